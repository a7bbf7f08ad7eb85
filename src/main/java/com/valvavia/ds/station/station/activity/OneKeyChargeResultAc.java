/*
 * Shows the per-item result of a one-key start request as a list. startAc puts the item list into
 * the intent as a Serializable extra under "itemBeans". onCreate reads the list back under the
 * same key, inflates the view-binding layout and sets the title and back button. It then hands the
 * list to an adapter and rechecks the list's empty view, so the list only arrives when the
 * starting intent carries that key.
 */
package com.valvavia.ds.station.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valvavia.ds.databinding.OneKeyChargeResultAcBinding;
import com.valvavia.ds.group.adapter.OneKeyCahrgeResultAdapter;
import com.valvavia.ds.group.bean.ResOneKeyStartResultItemBean;
import com.valvavia.ds.util.viewGroup.MyRecyclerViewForEmptyAndNoMore;

import java.io.Serializable;
import java.util.List;

/** 
 * 功能描述 : 结果页
 */
public class OneKeyChargeResultAc extends AppCompatActivity
{
    
    private OneKeyChargeResultAcBinding binding;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        List<ResOneKeyStartResultItemBean> itemBeans = (List<ResOneKeyStartResultItemBean>)
            getIntent().getExtras().get("itemBeans");
        // The content view comes from the generated binding's root, so the binding's fields refer
        // to views on screen only after this point.
        binding = OneKeyChargeResultAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        MyRecyclerViewForEmptyAndNoMore rv = binding.rv;
        rv.setSupportEmptyView(true);
        binding.rv.setSupportNoMoreView(true, 1000);
        
        binding.includeTitle.tvCenter.setText("下发一键启动");
        binding.includeTitle.ibLeft.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        OneKeyCahrgeResultAdapter adapter = new OneKeyCahrgeResultAdapter(OneKeyChargeResultAc.this);
        binding.rv.setAdapter(adapter);
        // The empty-view check runs after update, so the empty or no-more view reflects the list
        // that was delivered.
        adapter.update(itemBeans);
        binding.rv.checkErrorDataView();
    }
    
    public static void startAc(Activity ac, List<ResOneKeyStartResultItemBean> itemBeans)
    {
        Intent intent = new Intent(ac, OneKeyChargeResultAc.class);
        // The cast is needed because putExtra has no List overload; onCreate reads the list back
        // under the same "itemBeans" key.
        intent.putExtra("itemBeans", (Serializable)itemBeans);
        ac.startActivity(intent);
    }
}
