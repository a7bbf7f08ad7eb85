/*
 * Backs a grid of images chosen for a new post. Each image is a square tile sized to fit three per
 * row, and an empty-string entry stands for the "add image" tile. add places new paths in front of
 * that last entry and holds the list to 9 entries. The delete button removes a path and brings the
 * add tile back if it is gone. Tapping the add tile calls the CallBack, and getRealDatas returns
 * the paths without the placeholder.
 */
package com.valvavia.ds.community.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valvavia.ds.R;

import java.util.ArrayList;
import java.util.List;

public class SendShareImgAdapter extends RecyclerView.Adapter<SendShareImgAdapter.ViewHolder> {
    private CallBack callBack;

    /**
     * Image paths in display order. An empty string marks the add tile, which is kept as the last
     * entry.
     */
    private List<String> mDatas = new ArrayList<>();

    private Context mContext;

    public SendShareImgAdapter(Context context, CallBack callBack) {
        mContext = context;
        this.callBack = callBack;
        // Integer dp arithmetic: screen dp minus 60, split in three, minus 5, then back to px. For
        // a 1080px screen at density 3, that is 360dp, then (360 - 60) / 3 - 5 = 95dp, which is
        // 285px.
        itemWH = SizeUtils.dp2px(((SizeUtils.px2dp(ScreenUtils.getScreenWidth()))-60)/3-5);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_;
        ImageView iv_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_ = itemView.findViewById(R.id.iv_);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }

    // 每个图片项的宽高
    private int itemWH;

    @Override
    public SendShareImgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.send_share_img_item, parent, false);
        // Each inflated tile is forced to a square of itemWH, whatever the layout file declares.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(itemWH, itemWH);
        view.setLayoutParams(lp);
        return new SendShareImgAdapter.ViewHolder(view);
    }

    public List<String> getRealDatas() {
        List<String> datas = new ArrayList<>(mDatas);
        // Works on a copy and drops a trailing add-tile entry. The index is the same as the copy's
        // last index because the copy has the same size.
        if (TextUtils.isEmpty(datas.get(datas.size() - 1))) {
            datas.remove(getItemCount() - 1);
        }
        return datas;
    }

    /**
     * 插入到末尾的添加按钮之前，超过9项时移除最后一项
     */
    public void add(String path) {
        // Inserts just before the last entry (the add tile), or at index 0 when the list is empty.
        mDatas.add(getItemCount() - 1 < 0 ? 0 : getItemCount() - 1, path);
        // With 8 images plus the add tile, one more path gives 10 entries, so the add tile at the
        // end is removed, leaving 9 images.
        if (getItemCount() > 9) {
            mDatas.remove(getItemCount() - 1);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(final SendShareImgAdapter.ViewHolder holder, final int position) {
        ImageView imageView = holder.iv_;
        // An empty entry loads the add-tile drawable resource instead of a path.
        Object thumUrl = TextUtils.isEmpty(mDatas.get(position)) ? (Object) Integer.valueOf(R.mipmap.send_share_add_img) : (Object) mDatas.get(position);
        Glide.with(mContext).load(thumUrl).error(R.mipmap.select_img_load_default).fitCenter()
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(10)))).into(imageView);
        holder.iv_delete.setVisibility(TextUtils.isEmpty(mDatas.get(position)) ? View.GONE : View.VISIBLE);
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(mDatas.get(position))) {
                    mDatas.remove(position);
                }
                // Appends the add tile again when the last entry is an image, which is the case
                // after deleting from a full grid of 9 images.
                if (!TextUtils.isEmpty(mDatas.get(mDatas.size() - 1))) {
                    mDatas.add("");
                }
                notifyDataSetChanged();
            }
        });
        holder.iv_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the add tile reacts to taps; image tiles ignore them.
                if (TextUtils.isEmpty(mDatas.get(position))) {
                    callBack.callBack();
                }
            }
        });
    }


    public interface CallBack {
        void callBack();
    }
}
