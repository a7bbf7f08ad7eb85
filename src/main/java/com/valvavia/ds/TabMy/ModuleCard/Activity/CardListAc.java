/*
 * Screen listing the user's cards under two tabs that share one container: the identity-card list
 * (CardListFm, given the phone number) and the M1 card list. init adds each fragment once, or
 * reuses the ones the fragment manager restored under their tags. Tab clicks only show one
 * fragment and hide the other, moving the underline and text color with them. EventBus events
 * arrive between register in onCreate and unregister in onDestroy: tag 14 reveals the bottom tab
 * bar and tag 15 refreshes the identity-card list. Start the screen through startAc so the phone
 * extra is present.
 */
package com.valvavia.ds.TabMy.ModuleCard.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.R;
import com.valvavia.ds.databinding.CardListAcBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CardListAc extends AppCompatActivity {

    private CardListAcBinding binding;

    private CardListFm idCardListFm;
    private CardM1ListFm m1CardListFm;
    private FragmentManager fmManager;

    // 手机号
    private String phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the extra put by startAc; an intent with no extras makes getExtras return null,
        // and this line throws.
        phone = (String) getIntent().getExtras().get("phone");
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
    public void eventBusReceive(EventBusBean event) {
        if (event.tag == 14) {
            // 显示底部栏
            binding.llTabNav.setVisibility(View.VISIBLE);
        } else if (event.tag == 15) { // 刷新列表
            // Calls through the fragment's public binding, which is set only once its view exists
            // and is cleared in its onDestroy.
            idCardListFm.binding.slRefresh.autoRefresh();
        }
    }

    private void init() {
        //标题栏左按钮
        binding.includeTitle.ibLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        //标题栏中间
        binding.includeTitle.tvCenter.setText("我的卡片");

        // 默认显示 身份证
        fmManager = getSupportFragmentManager();
        // After the activity is recreated, the manager already holds the fragments under these
        // tags; looking them up first keeps a second copy from being added on top.
        this.idCardListFm = (CardListFm) fmManager.findFragmentByTag("idCardList");
        this.m1CardListFm = (CardM1ListFm) fmManager.findFragmentByTag("m1CardList");
        // Both fragments are added to the same container once (restored ones are reused), then
        // only shown or hidden. Each keeps its loaded list across tab switches.
        FragmentTransaction st0 = fmManager.beginTransaction();
        if (idCardListFm == null) {
            this.idCardListFm = new CardListFm(phone);
            st0.add(binding.flCardList.getId(), idCardListFm, "idCardList");
        }
        if (m1CardListFm == null) {
            this.m1CardListFm = new CardM1ListFm();
            st0.add(binding.flCardList.getId(), m1CardListFm, "m1CardList");
        }
        // Opens on the identity-card tab with the M1 list hidden.
        st0.show(idCardListFm);
        st0.hide(m1CardListFm);
        st0.commit();

        binding.tvId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a fresh transaction because a committed transaction cannot be
                // committed again.
                FragmentTransaction st0 = fmManager.beginTransaction();
                st0.show(idCardListFm);
                st0.hide(m1CardListFm);
                st0.commit();

                binding.vBottom0.setVisibility(View.VISIBLE);
                binding.vBottom1.setVisibility(View.GONE);

                binding.tvId.setTextColor(getResources().getColor(R.color.c_theme));
                binding.tvM1.setTextColor(getResources().getColor(R.color.c_666666));
            }
        });

        binding.tvM1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction st0 = fmManager.beginTransaction();
                st0.hide(idCardListFm);
                st0.show(m1CardListFm);
                st0.commit();

                binding.vBottom1.setVisibility(View.VISIBLE);
                binding.vBottom0.setVisibility(View.GONE);

                binding.tvM1.setTextColor(getResources().getColor(R.color.c_theme));
                binding.tvId.setTextColor(getResources().getColor(R.color.c_666666));
            }
        });
    }

    /**
     * Entry point that packs the phone number under the "phone" key read back in onCreate.
     */
    public static void startAc(Activity activity, String phone) {
        Intent intent = new Intent(activity, CardListAc.class);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }
}
