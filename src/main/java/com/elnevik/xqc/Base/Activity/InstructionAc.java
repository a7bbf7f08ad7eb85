/*
 * Shows a set of image resources passed in the intent, in one of two modes chosen by the "type"
 * extra. Mode 0 hides the title bar and shows one full-screen image at a time, keeping the current
 * index in the image view's tag so that nextPage can advance it. Mode 1 shows every image in a
 * ListView through an ImageAdapter under a title bar. start launches mode 1 with four guide images
 * and a title.
 */
package com.elnevik.xqc.Base.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import charging.client.core.base.listener.InstructionTouchListener;
import charging.client.core.base.adapter.ImageAdapter;

import java.util.ArrayList;

public class InstructionAc extends BaseAc {
    @BindView(R.id.lv_imge)
    public ListView lv_imge;
    @BindView(R.id.iv_black)
    public ImageView iv_black;
    @BindView(R.id.ib_left)
    public ImageView ib_left;
    @BindView(R.id.include_title)
    public ConstraintLayout include_title;

    @BindView(R.id.tv_center)
    public TextView tv_center;

    /**
     * type=0  单张图片，点击翻页
     * type=1  list页面
     */
    public int type;
    public int[] resourceIds;
    public ImageAdapter adapter;
    public String title;

    /**
     * Built with this activity and attached to the full-screen image only in mode 0.
     */
    public View.OnTouchListener touchListener = new InstructionTouchListener(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instruction_ac);
        initView();
    }

    @OnClick({R.id.ib_left})
    public void onClick() {
        finish();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, InstructionAc.class);
        int[] ids = new int[]{R.mipmap.charge_guide0, R.mipmap.charge_guide1, R.mipmap.charge_guide2, R.mipmap.charge_guide3};
        intent.putExtra("type", 1);
        // The key "resoursIds" must match the one read in initView.
        intent.putExtra("resoursIds", ids);
        intent.putExtra("title", "充电指南");
        activity.startActivity(intent);
    }

    public void initView() {
        resourceIds = getIntent().getIntArrayExtra("resoursIds");
        // -1 is the default when the "type" extra is absent.
        type = getIntent().getIntExtra("type", -1);
        title = getIntent().getStringExtra("title");
        if (type == -1 || resourceIds == null) {
            finish();
        }
        if (type == 0) {
            include_title.setVisibility(View.GONE);
            lv_imge.setVisibility(View.GONE);
            iv_black.setVisibility(View.VISIBLE);
            iv_black.setOnTouchListener(touchListener);
            // An empty array loads nothing and leaves the tag unset, so a later nextPage finds a
            // null tag.
            if (resourceIds != null && resourceIds.length > 0) {
                Glide.with(this).load(resourceIds[0]).into(iv_black);
                // The tag holds the index of the image on screen and is read back by nextPage.
                iv_black.setTag(0);
            }
        } else if (type == 1) {
            include_title.setVisibility(View.VISIBLE);
            lv_imge.setVisibility(View.VISIBLE);
            ib_left.setVisibility(View.VISIBLE);
            iv_black.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(title)) {
                tv_center.setText(title);
            }
            // The ids are boxed into a list, and the adapter's imageIds is replaced with it before
            // the list is attached.
            adapter = new ImageAdapter(this);
            ArrayList<Integer> res = new ArrayList<>();
            for (int id : resourceIds) {
                res.add(id);
            }
            adapter.imageIds.clear();
            adapter.imageIds.addAll(res);
            adapter.notifyDataSetChanged();
            lv_imge.setAdapter(adapter);
        } else {
            finish();
        }
    }

    /**
     * For 4 images and tag 2, 2 < 3, so index 3 loads and the tag becomes 3; on the next call 3 <
     * 3 fails and the screen finishes, as it also does for a null tag.
     */
    public void nextPage(View view) {
        Integer t_page_seq = (Integer) view.getTag();

        if (t_page_seq != null) {
            if (resourceIds != null && t_page_seq < resourceIds.length - 1) {
                Glide.with(this).load(resourceIds[t_page_seq + 1]).into(iv_black);
                iv_black.setTag(t_page_seq + 1);
            } else {
                //最后一页点击，finish page
                finish();
            }
        } else {
            finish();
        }
    }
}
