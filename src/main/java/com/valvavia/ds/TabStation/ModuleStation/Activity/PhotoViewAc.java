/*
 * Shows images full screen, either one picture from a URL or a pageable set of pictures. Each
 * startAc overload puts either url or pics, plus type, into the intent. initView reads them back
 * and shows one of two views: the zoomable PhotoView loaded through Glide, or the ViewPager backed
 * by StationPicPageAdapter.
 */
package com.valvavia.ds.TabStation.ModuleStation.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.Base.Bean.UtilDicBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabStation.ModuleStation.Adapter.StationPicPageAdapter;

import java.util.ArrayList;

public class PhotoViewAc extends BaseAc {

    @BindView(R.id.pv_single)
    public PhotoView pv_single;
    @BindView(R.id.vp_photo)
    public ViewPager vp_photo;
    public StationPicPageAdapter adapter;
    /**
     * 0 keeps the layout's title; any other value switches the title to the location-guide text.
     */
    public int type = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photoview_ac);
        initView();
    }

    public void initView() {
        String url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type",0);
        ArrayList<UtilDicBean> pics = (ArrayList<UtilDicBean>) getIntent().getSerializableExtra("pics");
        // finish() only schedules closing, so the method keeps running; with both extras null,
        // neither view is made visible.
        if (TextUtils.isEmpty(url) && pics == null) {
            finish();
        }
        if(type!=0){
            tv_center.setText("位置指引");
        }
        // A non-null url wins over pics, and each startAc overload sets only one of them.
        if (url != null) {
            pv_single.setVisibility(View.VISIBLE);
            Glide.with(this).load(url).into(pv_single);
        } else if (pics != null) {
            vp_photo.setVisibility(View.VISIBLE);
            adapter = new StationPicPageAdapter(this, pics);
            vp_photo.setAdapter(adapter);
        }
    }

    public static void startAc(Activity activity, String url,int type) {
        Intent intent = new Intent(activity, PhotoViewAc.class);
        intent.putExtra("url", url);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    public static void startAc(Activity activity, ArrayList<UtilDicBean> pics,int type) {
        Intent intent = new Intent(activity, PhotoViewAc.class);
        intent.putExtra("pics", pics);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }
}
