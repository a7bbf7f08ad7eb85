/*
 * Hosts two card lists as tabs over one container: a list built with the phone number from the
 * launching intent, shown first, and a second list shown when the other tab is tapped. Fragments
 * are shown or hidden rather than replaced, so each keeps its loaded rows between tab switches.
 * While alive, the activity listens on the default EventBus; one event reveals the tab bar and
 * another makes the first list reload. startAc puts the phone number into the intent that onCreate
 * reads back.
 */
package com.valvavia.ds.my.card.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvavia.ds.R;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.databinding.CardListAcBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CardListAc extends AppCompatActivity {

    private CardListAcBinding binding;
    private FragmentManager fmManager;
    private CardListFm idCardListFm;
    private CardM1ListFm m1CardListFm;


    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() is used without a null check, so the activity must be started with the phone
        // extra, as startAc does.
        phone = (String)getIntent().getExtras().get("phone");
        // Registration here is paired with unregistering in onDestroy, so the activity stops
        // receiving events once destroyed.
        EventBus.getDefault().register(this);

        binding = CardListAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void eventBusReceive(EventBusBean eventBusBean) {
        // Tag 13 reveals the tab bar. Tag 14 starts the first list's pull-to-refresh through its
        // binding, which resets it to the first page, so that list's view must already exist.
        if (eventBusBean.tag == 13) {
            binding.llTabNav.setVisibility(View.VISIBLE);
        } else if (eventBusBean.tag == 14) {
            idCardListFm.binding.slRefresh.autoRefresh();
        }
    }

    private void init() {
        binding.includeTitle.ibLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.includeTitle.tvCenter.setText("我的卡片");

        fmManager = getSupportFragmentManager();
        idCardListFm = (CardListFm) fmManager.findFragmentByTag("idCardList");
        m1CardListFm = (CardM1ListFm) fmManager.findFragmentByTag("m1CardList");
        FragmentTransaction transaction = fmManager.beginTransaction();
        // Both fragments are added once (restored ones are reused); the tab taps below only flip
        // their visibility and never add them again.
        if (idCardListFm == null) {
            idCardListFm = new CardListFm(phone);
            transaction.add(binding.flCardList.getId(), idCardListFm, "idCardList");
        }
        if (m1CardListFm == null) {
            m1CardListFm = new CardM1ListFm();
            transaction.add(binding.flCardList.getId(), m1CardListFm, "m1CardList");
        }

        // Each transaction shows one fragment and hides the other, so exactly one list is visible
        // after commit.
        transaction.show(idCardListFm);
        transaction.hide(m1CardListFm);
        transaction.commit();
        binding.tvId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new transaction is built per tap because a committed FragmentTransaction
                // cannot be committed again.
                FragmentTransaction transaction = fmManager.beginTransaction();
                transaction.show(idCardListFm);
                transaction.hide(m1CardListFm);
                transaction.commit();
                // The underline and text colours are switched by hand to match which fragment is
                // now visible.
                binding.vBottom0.setVisibility(View.VISIBLE);
                binding.vBottom1.setVisibility(View.GONE);
                binding.tvId.setTextColor(getResources().getColor(R.color.c_theme));
                binding.tvM1.setTextColor(getResources().getColor(R.color.c_666666));

            }
        });
        binding.tvM1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = fmManager.beginTransaction();
                transaction.hide(idCardListFm);
                transaction.show(m1CardListFm);
                transaction.commit();
                binding.vBottom1.setVisibility(View.VISIBLE);
                binding.vBottom0.setVisibility(View.GONE);
                binding.tvM1.setTextColor(getResources().getColor(R.color.c_theme));
                binding.tvId.setTextColor(getResources().getColor(R.color.c_666666));
            }
        });

    }

    /**
     * Static launcher that sets the phone extra onCreate expects.
     */
    public static void startAc(Activity activity,
                               String phone) {
        Intent intent = new Intent(activity, CardListAc.class);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }
}
