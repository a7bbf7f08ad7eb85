/*
 * Shows the outcome of a one-key start as a list of result items handed over by the caller.
 * startAc stores the list in the intent as a Serializable extra named itemBeans. onCreate reads it
 * back, inflates the view binding, turns on the recycler view's empty and no-more views and fills
 * the adapter. The title's left button closes the screen.
 */
package com.valvavia.ds.TabStation.ModuleStation.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valvavia.ds.TabGroup.ModuleGroup.Adapter.OneKeyCahrgeResultAdapter;
import com.valvavia.ds.TabGroup.ModuleGroup.bean.ResOneKeyStartResultItemBean;
import com.valvavia.ds.Util.ViewGroup.MyRecyclerViewForEmptyAndNoMore;
import com.valvavia.ds.databinding.OneKeyChargeResultAcBinding;

import java.io.Serializable;
import java.util.List;

public class OneKeyChargeResultAc extends AppCompatActivity {

    private OneKeyChargeResultAcBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs the extras set by startAc; the unchecked cast relies on the itemBeans extra
        // holding a list of result items.
        List<ResOneKeyStartResultItemBean> itemBeans = (List<ResOneKeyStartResultItemBean>) getIntent().getExtras().get("itemBeans");

        binding = OneKeyChargeResultAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyRecyclerViewForEmptyAndNoMore rv = binding.rv;
        rv.setSupportEmptyView(true);
        binding.rv.setSupportNoMoreView(true,1000);

        binding.includeTitle.tvCenter.setText("下发一键启动");
        binding.includeTitle.ibLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        OneKeyCahrgeResultAdapter adapter = new OneKeyCahrgeResultAdapter(this);
        binding.rv.setAdapter(adapter);
        adapter.update(itemBeans);
        // Runs after the adapter has the data, so the empty view reflects the loaded list.
        binding.rv.checkErrorDataView();

    }

    public static void startAc(Activity activity,List<ResOneKeyStartResultItemBean> itemBeans){
        Intent intent = new Intent(activity,OneKeyChargeResultAc.class);
        // The cast throws ClassCastException if the passed List implementation is not
        // Serializable.
        intent.putExtra("itemBeans",(Serializable)itemBeans);
        activity.startActivity(intent);
    }
}
