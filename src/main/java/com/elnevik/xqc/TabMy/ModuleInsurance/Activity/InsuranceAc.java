/*
 * Shows a screen with three tappable insurance images and opens a web page for the one tapped. The
 * generated binding attaches a listener to each image, and onClick switches on the view id. Each
 * branch passes a fixed product-detail URL and an empty string to UtilWebView.start. The first and
 * third images go through public helper methods that take the activity and that string as
 * arguments.
 */
package com.elnevik.xqc.TabMy.ModuleInsurance.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.Activity.UtilWebView;
import com.elnevik.xqc.Base.BaseAc;

public class InsuranceAc extends BaseAc {

    /**
     * Launches this screen from the given activity with a plain intent, so the screen reads no
     * extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InsuranceAc.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ac_innsurance);
        clearTitle();
    }

    @OnClick({R.id.iv_innsurance1, R.id.iv_innsurance2, R.id.iv_innsurance3})
    public void onClick(View v) {
        // Dispatches on the tapped view's id; any id not listed here falls through to the empty
        // default and does nothing.
        switch (v.getId()) {
            case R.id.iv_innsurance1:
                openAdultAccidentInsurance(this, "");
                break;
            case R.id.iv_innsurance2:
                String url = "http://m.htbaobao.com/#/productDetailNormal?prodId=14719539941230200&prodName=%E8%B4%A6%E6%88%B7%E5%AE%89%E5%85%A8%E5%AE%9D%E3%80%90%E4%B8%AA%E4%BA%BA%E8%B4%A6%E6%88%B7%E8%B5%84%E9%87%91%E5%AE%89%E5%85%A8%E9%99%A9%E3%80%91&prodCode=ZHAQB&partnerCode=PARTNER_CODE";
                UtilWebView.start(this, "", url);
                break;
            case R.id.iv_innsurance3:
                openTrafficAccidentInsurance(this, "");
                break;
            default:
                break;
        }
    }

    /**
     * 交通意外
     */
    public void openTrafficAccidentInsurance(Activity activity, String s) {
        // Opens the fixed traffic-accident product page; s is handed unchanged to
        // UtilWebView.start as its second argument, and onClick passes an empty string.
        String url = "http://m.htbaobao.com/#/productDetailNormal?prodId=14779112591040200&prodName=%E4%BA%A4%E9%80%9A%E6%84%8F%E5%A4%96%E5%AE%9D%E3%80%90%E4%BA%BA%E8%BA%AB%E6%84%8F%E5%A4%96%E9%99%A9%E3%80%91&prodCode=JTYWB&partnerCode=PARTNER_CODE";
        UtilWebView.start(activity, s, url);
    }

    /**
     * 成人意外
     */
    public void openAdultAccidentInsurance(Activity activity, String s) {
        String url = "http://m.htbaobao.com/#/productDetailNormal?prodId=14991361348120200&prodName=%E6%88%90%E4%BA%BA%E6%84%8F%E5%A4%96%E5%AE%9D%E3%80%90%E4%B8%AA%E4%BA%BA%E6%84%8F%E5%A4%96%E9%99%A9%E3%80%91&prodCode=CYYWB&partnerCode=PARTNER_CODE";
        UtilWebView.start(activity, s, url);
    }

    /**
     * Blanks tv_center, the title view inherited from BaseAc; onCreate calls this right after
     * setContentView.
     */
    public void clearTitle() {
        tv_center.setText("");
    }
}
