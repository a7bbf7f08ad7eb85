/*
 * Displays either one image loaded from a URL with Glide into a zoomable PhotoView, or a pager of
 * CouponType items through PhotoPagerAdapter. The two static starters each set one of the url and
 * pics extras plus a type, and a non-zero type switches the title to the position-guide text.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import lib.client.app.tab.station.adapter.PhotoPagerAdapter;
import lib.client.app.tab.station.bean.CouponType;

import java.util.ArrayList;

public class PhotoViewAc extends BaseAc {

    @BindView(R.id.pv_single)
    public PhotoView pv_single;

    @BindView(R.id.vp_photo)
    public ViewPager vp_photo;

    public PhotoPagerAdapter photoAdapter;
    public int viewType = 0;//不为0时为位置指引

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.photoview_ac);
        initView();
    }

    public void initView() {
        String url = getIntent().getStringExtra("url");
        viewType = getIntent().getIntExtra("type",0);
        // Unchecked cast from the serializable extra; null when started through startSinglePhoto.
        ArrayList<CouponType> pics = (ArrayList) getIntent().getSerializableExtra("pics");
        // With neither a URL nor a picture list there is nothing to show, so the activity
        // finishes.
        if(TextUtils.isEmpty(url) && pics == null){
            finish();
        }
        if(viewType != 0){
            tv_center.setText("位置指引");
        }
        // The URL takes precedence when both extras are present; the pager is used only when url
        // is null.
        if(url != null){
            pv_single.setVisibility(View.VISIBLE);
            Glide.with(this).load(url).into(pv_single);
        }else if(pics!=null){
            vp_photo.setVisibility(View.VISIBLE);
            photoAdapter = new PhotoPagerAdapter(this,pics);
            vp_photo.setAdapter(photoAdapter);
        }
    }

    public static void startSinglePhoto(Activity activity,String url,int type){
        Intent intent = new Intent(activity,PhotoViewAc.class);
        intent.putExtra("url",url);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    public static void startPhotoList(Activity activity,ArrayList<CouponType> pics,int type){
        Intent intent = new Intent(activity,PhotoViewAc.class);
        // The list is stored as a Serializable extra and read back with getSerializableExtra in
        // initView.
        intent.putExtra("pics",pics);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }
}
