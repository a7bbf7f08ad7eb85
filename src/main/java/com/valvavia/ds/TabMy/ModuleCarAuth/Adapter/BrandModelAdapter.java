/*
 * Backs a list of car brands or models: each row inflates brand_item and shows only the item's
 * text in tv_brandmodel. The adapter also keeps a selected brand, a selected model and an integer
 * list type, which callers set and read back through the accessors. Row drawing uses none of these
 * three. update replaces the rows and add appends to them, and both redraw the list afterwards.
 */
package com.valvavia.ds.TabMy.ModuleCarAuth.Adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleCarAuth.Bean.ResCarBrandItemBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BrandModelAdapter extends CommonAdapter<ResCarBrandItemBean> {
    private Context context;
    /**
     * Both selections start as empty beans rather than null, so the getters return an object with
     * null fields until a setter replaces it.
     */
    private ResCarBrandItemBean selectBrand = new ResCarBrandItemBean(), selectModel = new ResCarBrandItemBean();
    private int listType = 0;

    public BrandModelAdapter(Context context) {
        super(context, R.layout.brand_item, new ArrayList<ResCarBrandItemBean>());
        this.context = context;
    }

    public BrandModelAdapter(Context context, List<ResCarBrandItemBean> mDatas, boolean needArrow) {
        super(context, R.layout.brand_item, mDatas);
        this.context = context;
    }

    public ResCarBrandItemBean getSelectBrand() {
        return selectBrand;
    }

    public void setSelectBrand(ResCarBrandItemBean selectBrand) {
        this.selectBrand = selectBrand;
    }

    public ResCarBrandItemBean getSelectModel() {
        return selectModel;
    }

    public void setSelectModel(ResCarBrandItemBean selectModelId) {
        this.selectModel = selectModelId;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    @Override
    public List<ResCarBrandItemBean> getData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows instead of failing.
        if (mDatas != null) {
            return mDatas.size();
        } else {
            return 0;
        }
    }

    @Override
    public void update(List<ResCarBrandItemBean> newRechargeOrderBeens) {
        mDatas.clear();
        mDatas.addAll(newRechargeOrderBeens);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<ResCarBrandItemBean> newRechargeOrderBeens) {
        mDatas.addAll(newRechargeOrderBeens);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, final ResCarBrandItemBean mData, int position) {
        //名称
        if (TextUtils.isEmpty(mData.text)) {
            // TextUtils.isEmpty is true for both null and "", so a missing name shows as a blank
            // label rather than the text "null".
            holder.setText(R.id.tv_brandmodel, "");
        } else {
            holder.setText(R.id.tv_brandmodel, mData.text);
        }
    }
}
