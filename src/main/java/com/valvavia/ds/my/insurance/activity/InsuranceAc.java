/*
 * Lists three insurance images, each opening a fixed product page in the in-app web view. onCreate
 * sets the layout and title. onClick maps each image id to one of three helpers, and each helper
 * passes its own URL constant and a title to toBrowserUrl, which launches UtilWebView.
 */
package com.valvavia.ds.my.insurance.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvavia.ds.AppConfig;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.activity.UtilWebView;

/**
 * 我的保险
 */
@Route(path = AppConfig.TESTHEAD + AppConfig.InsuranceAc)
public class InsuranceAc extends BaseAc {
    //成人意外宝
    private static final String CRYWB="http://m.htbaobao.com/#/productDetailNormal?prodId=14991361348120200&prodName=%E6%88%90%E4%BA%BA%E6%84%8F%E5%A4%96%E5%AE%9D%E3%80%90%E4%B8%AA%E4%BA%BA%E6%84%8F%E5%A4%96%E9%99%A9%E3%80%91&prodCode=CYYWB&partnerCode=142";
    //交通意外宝
    private static final String JTYWB="http://m.htbaobao.com/#/productDetailNormal?prodId=14779112591040200&prodName=%E4%BA%A4%E9%80%9A%E6%84%8F%E5%A4%96%E5%AE%9D%E3%80%90%E4%BA%BA%E8%BA%AB%E6%84%8F%E5%A4%96%E9%99%A9%E3%80%91&prodCode=JTYWB&partnerCode=142";
    //账户安全宝
    private static final String ZHAQB="http://m.htbaobao.com/#/productDetailNormal?prodId=14719539941230200&prodName=%E8%B4%A6%E6%88%B7%E5%AE%89%E5%85%A8%E5%AE%9D%E3%80%90%E4%B8%AA%E4%BA%BA%E8%B4%A6%E6%88%B7%E8%B5%84%E9%87%91%E5%AE%89%E5%85%A8%E9%99%A9%E3%80%91&prodCode=ZHAQB&partnerCode=142";

    /**
     * These images act only as tap targets. onClick tells them apart by view id.
     */
    @BindView(R.id.iv_innsurance1)
    protected ImageView iv_innsurance1;
    @BindView(R.id.iv_innsurance2)
    protected ImageView iv_innsurance2;
    @BindView(R.id.iv_innsurance3)
    protected ImageView iv_innsurance3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ac_innsurance);//设置contentView
        initView();
    }

    /**
     * Only the title is set here; the images come from the layout.
     */
    protected void initView() {
        tv_center.setText("我的保险");
    }

    /**
     * The mapping is not positional: the second image opens the ZHAQB page and the third opens the
     * JTYWB page.
     */
    @OnClick({R.id.iv_innsurance1,R.id.iv_innsurance2,R.id.iv_innsurance3})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_innsurance1:
                toCRYWBUrl(this,"成人意外宝");
                break;
            case R.id.iv_innsurance2:
                toZHAQBUrl(this,"账户安全宝");
                break;
            case R.id.iv_innsurance3:
                toJTYWBUrl(this,"交通意外宝");
                break;
        }
    }

    /**
     * Starts the screen with no extras; this screen reads none.
     */
    public static void startAc(Activity activity) {
        activity.startActivity(new Intent(activity, InsuranceAc.class));
    }


    /**
     * 在内置网页中打开
     *
     * @param activity
     * @param Url
     */
    public static void toBrowserUrl(Activity activity, String Url, String Title) {
        // UtilWebView.launch takes the title before the URL, which is the reverse of this method's
        // parameter order.
        UtilWebView.launch(activity, Title, Url);

    }
    /**
     * The three helpers differ only in the URL constant they pass. toZHAQBUrl is static and can be
     * called without an instance; the other two need one.
     */
    public void toCRYWBUrl(Activity activity,String Title){
        toBrowserUrl(activity, CRYWB, Title);
    }
    public static void toZHAQBUrl(Activity activity,String Title){
        toBrowserUrl(activity, ZHAQB, Title);
    }
    public void toJTYWBUrl(Activity activity,String Title){
        toBrowserUrl(activity, JTYWB, Title);
    }
}
