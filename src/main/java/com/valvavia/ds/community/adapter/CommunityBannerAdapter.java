/*
 * Fills the pages of a banner view: each page loads its picture URL with Glide, crops it to fill
 * the image and rounds the corners by 10 dp. A fallback drawable is shown when the picture fails
 * to load.
 */
package com.valvavia.ds.community.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valvavia.ds.R;
import com.valvavia.ds.community.bean.BannerdDataBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * banner adapter
 */
public class CommunityBannerAdapter extends BaseBannerAdapter<BannerdDataBean> {

    /**
     * Context passed to Glide for every page's load; it is set once by the constructor.
     */
    Context mContext = null;

    public CommunityBannerAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder<BannerdDataBean> holder, BannerdDataBean data, int position, int pageSize) {
        // Converts 10 dp to pixels for this device, so the corners look the same size across
        // screen densities.
        int cornerRadius = SizeUtils.dp2px(10);
        ImageView imageView = holder.findViewById(R.id.banner_image);
        RequestBuilder requestBuilder = Glide.with(mContext)
                .load(data.getPicUrl())
                .error(R.drawable.ic_empty_zhihu);
        // 设置CenterCrop和RoundedCorners属性
        RequestOptions requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(cornerRadius));
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // image that fills the view.
        requestBuilder.apply(requestOptions).into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every page uses this one layout whatever the viewType, so it must contain banner_image.
        return R.layout.layout_banner;
    }

}
