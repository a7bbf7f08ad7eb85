/*
 * Shows a series of image resources passed in by id, in one of two modes chosen by the "type"
 * extra. In type 0 the title bar and list are hidden and one full-screen image is shown. Each
 * finger lift advances to the next id, whose index is kept as an Integer tag on the image view,
 * and the activity finishes after the last image. In type 1 the title bar shows the optional title
 * and every image is listed through InstructionAdapter. The static startAc helpers write the same
 * extra keys that init reads, so the keys must change together.
 */
package com.valvavia.ds.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.adapter.InstructionAdapter;

import java.util.ArrayList;

/**
 * 充电指南和使用说明界面
 * 注意：不是所有界面都需要标题栏的 一些单图的页面不带标题栏
 */
public class InstructionAc extends BaseAc {
    @BindView(R.id.lv_imge)
    public ListView lv_imge;
    @BindView(R.id.iv_black)
    public ImageView iv_black;
    @BindView(R.id.ib_left)
    public ImageView ib_left;
    @BindView(R.id.tv_center)
    public TextView tv_center;
    @BindView(R.id.include_title)
    public FrameLayout include_title;
    public int[] mIds;
    public int type;
    public InstructionAdapter instructionAdapter;
    public String title;

    protected void init() {
        // These extra keys must match the ones written in startAc.
        mIds = getIntent().getIntArrayExtra("resoursIds");
        type = getIntent().getIntExtra("type",-1);
        title = getIntent().getStringExtra("title");
        // A type of -1 is the default, which means the caller passed no type.
        if (type == -1||mIds==null){
            finish();
        }
        if (type == 0){//大图
            include_title.setVisibility(View.GONE);
            lv_imge.setVisibility(View.GONE);
            iv_black.setVisibility(View.VISIBLE);
            iv_black.setOnTouchListener(onTouchListener);
            // Tag 0 records that the first image is showing; nextPage reads this tag to pick the
            // next index.
            if (mIds!=null&&mIds.length>0){
                Glide.with(this).load(mIds[0]).into(iv_black);
                iv_black.setTag(0);
            }
        }
        else if (type == 1){ //小图
            include_title.setVisibility(View.VISIBLE);
            lv_imge.setVisibility(View.VISIBLE);
            ib_left.setVisibility(View.VISIBLE);
            iv_black.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(title)){
                tv_center.setText(title);
            }

            instructionAdapter = new InstructionAdapter(this);
            ArrayList<Integer> datas = new ArrayList<>();
            // The primitive ids are boxed into an ArrayList<Integer> so they can be handed to the
            // adapter.
            for (int id : mIds) {
                datas.add(id);
            }
            instructionAdapter.updateData(datas);
            lv_imge.setAdapter(instructionAdapter);
        }else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instruction_ac);
        init();
    }

    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN://触摸屏幕时刻
                    break;
                case MotionEvent.ACTION_UP://终止触摸时刻
                    nextPage(view);
                    break;
                case MotionEvent.ACTION_MOVE://移动时刻
                    break;
            }
            // Returning true consumes every event, including ACTION_DOWN, so the view keeps
            // receiving the rest of the gesture and ACTION_UP reaches nextPage.
            return true;
        }
    };

    public void nextPage(View view) {
        // Example with seven ids: tag 5 is below 6, so mIds[6] is loaded and the tag becomes 6. On
        // the next lift, 6 is not below 6, so the activity finishes.
        Integer tag = (Integer) view.getTag();
        // The tag is null when init loaded no image, which happens when the id array is empty.
        if (tag==null){
            finish();
            return;
        }
        if (mIds!=null&&tag<mIds.length-1){
            Glide.with(this).load(mIds[tag+1]).into(iv_black);
            iv_black.setTag(tag + 1);
        }else {
            finish();
        }
    }

    @OnClick(R.id.ib_left)
    public void onClick() {
        finish();
    }

    /**
     * @param    type 1 小图  0 大图
     * @param    mIds 图片集
     * @param    title 标题  type==0的情况下title无用。
     */
    public static void startAc(Activity context,int type,int[] mIds,String title){
        // The id array travels as an int-array extra, and the title is written even when the
        // full-screen mode ignores it.
        Intent intent = new Intent(context, InstructionAc.class);
        intent.putExtra("type", type);
        intent.putExtra("resoursIds", mIds);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
    /**
     * 主界面使用说明
     */
    public static void startAcForMainAc(Activity context) {
        // Seven full-screen images, so the user lifts a finger seven times to leave.
        int[] ids = {R.mipmap.home_explanation_1,R.mipmap.home_explanation_2,R.mipmap.home_explanation_3,R.mipmap.home_explanation_4,R.mipmap.home_explanation_5,R.mipmap.home_explanation_6,R.mipmap.home_explanation_7};
        startAc(context, 0, ids,"");
    }
    /**
     * 充电界面使用说明
     */
    public static void startAcForChargeAc(Activity context) {
        int[] ids = {R.mipmap.charge_explanation_1,R.mipmap.charge_explanation_2,R.mipmap.charge_explanation_3,R.mipmap.charge_explanation_4,R.mipmap.charge_explanation_5};
        startAc(context, 0, ids,"");
    }
    /**
     * 充电指南
     */
    public static void startAcForChargeGuidAc(Activity context) {
        int[] ids = {R.mipmap.charge_guide0,R.mipmap.charge_guide1,R.mipmap.charge_guide2,R.mipmap.charge_guide3};
        // List mode is used here, so the fixed title appears in the title bar.
        startAc(context, 1, ids,"充电指南");
    }
}
