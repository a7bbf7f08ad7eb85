/*
 * Binds car brand or model items to rows of a list view built from the brand_item layout, showing
 * each item's text in one label. Callers replace the rows with update or append rows with add, and
 * both calls redraw the list; getData hands out the same list the adapter draws from. Alongside
 * the rows it keeps a selected brand, a selected model and a list type that callers read and
 * write; drawing a row here does not read them.
 */
package com.valvavia.ds.my.carAuth.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valvavia.ds.R;
import com.valvavia.ds.my.carAuth.bean.ResCarBrandItemBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BrandModelAdapter extends CommonAdapter<ResCarBrandItemBean> {

    private Context context;
    /**
     * Starts as an empty bean rather than null, so a getter called before any selection returns an
     * object whose fields are all null.
     */
    private ResCarBrandItemBean selectBrand = new ResCarBrandItemBean();
    private ResCarBrandItemBean selectModel = new ResCarBrandItemBean();

    private int listType = 0;

    public ResCarBrandItemBean  getSelectBrand() {
        return selectBrand;
    }

    public void setSelectBrand(ResCarBrandItemBean  selectBrandId) {
        this.selectBrand = selectBrandId;
    }

    public ResCarBrandItemBean  getSelectModel() {
        return selectModel;
    }

    public void setSelectModel(ResCarBrandItemBean  selectModelId) {
        this.selectModel = selectModelId;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    /**
     * Starts with an empty list, so rows appear only after update or add.
     */
    public BrandModelAdapter(Context activity) {
        super(activity, R.layout.brand_item,new ArrayList<>());
        context = activity;

    }

    public BrandModelAdapter(Context activity, List<ResCarBrandItemBean> datas, boolean needArrow) {
        super(activity, R.layout.brand_item,datas);
        this.context = activity;

    }

    public List<ResCarBrandItemBean> getData(){
        return mDatas;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows; only the second constructor can hand one in.
        if (mDatas!=null){
            return mDatas.size();
        }else {
            return 0;
        }
    }
    public void update(List<ResCarBrandItemBean> stationBeens) {
        // Clears and refills the same list instance instead of swapping it, so a list obtained
        // earlier from getData sees the new rows.
        mDatas.clear();
        mDatas.addAll(stationBeens);
        notifyDataSetChanged();
    }

    public void add(List<ResCarBrandItemBean> stationBeens) {
        mDatas.addAll(stationBeens);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder,final ResCarBrandItemBean item, int position) {

        // An empty or null text is set as an empty string, so a recycled row never keeps an
        // earlier item's label.
        if (TextUtils.isEmpty(item.text)){
            holder.setText(R.id.tv_brandmodel,"");
        }else {
            holder.setText(R.id.tv_brandmodel, item.text);
        }

    }

}
