/*
 * Full-screen image viewer that shows either one image from a URL in a zoomable PhotoView, or a
 * set of pictures in a ViewPager. The startAc overloads differ in which extras they put: "url" or
 * "pics", always "type", and in one case "startPosition". The Context-based URL overload also sets
 * FLAG_ACTIVITY_NEW_TASK. onCreate sets the layout and then calls initView, which reads the extras
 * and makes visible only the view that matches them.
 */
package com.valvavia.ds.station.station.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.UtilDicBean;
import com.valvavia.ds.station.station.adapter.StationPicPageAdapter;

import java.util.ArrayList;

public class PhotoViewAc extends BaseAc
{
    @BindView(R.id.pv_single)
    public PhotoView       pv_single;
    
    @BindView(R.id.vp_photo)
    public ViewPager       vp_photo;
    
    public StationPicPageAdapter adapter;
    
    /**
     * Set from the "type" extra and defaulting to 0 when it is absent; any non-zero value switches
     * the title text.
     */
    public int type = 0;
    
    public void initView()
    {
        String url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type", 0);
        // -1 means no start position was given, so the pager stays on its first page unless a
        // caller passed a value of 0 or more.
        int startPosition = getIntent().getIntExtra("startPosition", -1);
        ArrayList pics = (ArrayList)getIntent().getSerializableExtra("pics") ;
    
        if(TextUtils.isEmpty(url) && pics == null)
        {
            finish();
        }
        if(type != 0)
        {
            tv_center.setText("位置指引");
        }
        
        // A URL takes precedence over the picture list: if both extras were present, only the
        // single view would be filled. Each shown starter puts only one of the two.
        if(url != null)
        {
            pv_single.setVisibility(View.VISIBLE);
            Glide.with(this).load(url).into(pv_single);
        }
        else if(pics != null)
        {
            vp_photo.setVisibility(View.VISIBLE);
           
            adapter = new StationPicPageAdapter(this,pics);
            vp_photo.setAdapter(adapter);
            // For example, startPosition 2 opens on the third picture, while the default of -1
            // skips this call and leaves the pager at index 0.
            if(startPosition >= 0)
            {
                vp_photo.setCurrentItem(startPosition);
            }
        }
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photoview_ac);
        // initView is called only after the layout is set, because it reads views from that
        // layout.
        initView();
    }
    
    public static void startAc(Activity ac, String url, int type)
    {
        Intent intent = new Intent(ac, PhotoViewAc.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        ac.startActivity(intent);
    }

    public static void startAc(Activity ac, ArrayList<UtilDicBean> urls, int type)
    {
        Intent intent = new Intent(ac, PhotoViewAc.class);
        intent.putExtra("pics", urls);
        intent.putExtra("type", type);
        ac.startActivity(intent);
    }

    public static void startAc(Context ac, ArrayList<UtilDicBean> urls, int type, int startPosition)
    {
        Intent intent = new Intent(ac, PhotoViewAc.class);
        intent.putExtra("pics", urls);
        intent.putExtra("type", type);
        intent.putExtra("startPosition", startPosition);
        ac.startActivity(intent);
    }
    
    public static void startAc(Context ac, String url, int type)
    {
        Intent intent = new Intent(ac, PhotoViewAc.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context that
        // is not an Activity, which this overload accepts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ac.startActivity(intent);
    }
}
