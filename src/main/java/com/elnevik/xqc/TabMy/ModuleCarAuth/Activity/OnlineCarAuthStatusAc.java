/*
 * Shows the user's vehicle authentication status, online-service authentication status and any
 * preferential discount on one screen. onCreate inflates the layout, starts a status request whose
 * response goes to CarAuthStatusCallback, and registers with EventBus. showStatus renders an
 * AuthResultInfo by switching visibility patterns through updateCarStatus and updateOnlineStatus
 * and then filling or hiding the discount block. Taps are routed by view id through click. The
 * status field is read by click and eventBusReceive, and while it stays null both of them skip
 * their status-dependent work.
 */
package com.elnevik.xqc.TabMy.ModuleCarAuth.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import common.nav.core.launch.ActivityNavigator;
import common.http.core.request.helper.RequestHelper;
import common.client.app.base.event.EventMessage;
import common.client.app.mine.carauth.activity.CarAuthStatusCallback;
import app.client.main.mine.carauth.bean.AuthResultInfo;
import common.client.app.util.net.ApiClient;
import common.client.app.util.net.params.RequestParams;
import common.client.app.util.tools.helper.DateUtil;
import common.client.app.util.tools.helper.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OnlineCarAuthStatusAc extends BaseAc {

    @BindView(R.id.tv_discount)
    public TextView tv_discount;
    @BindView(R.id.tv_carbrand)
    public TextView tv_carbrand;
    @BindView(R.id.tv_cartip2)
    public TextView tv_cartip2;
    @BindView(R.id.tv_cartip3)
    public TextView tv_cartip3;
    @BindView(R.id.tv_cartip4)
    public TextView tv_cartip4;
    @BindView(R.id.tv_onlinecartip2)
    public TextView tv_onlinecartip2;
    @BindView(R.id.tv_onlinecartip3)
    public TextView tv_onlinecartip3;
    @BindView(R.id.tv_onlinecartip4)
    public TextView tv_onlinecartip4;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.title1)
    public TextView title1;
    @BindView(R.id.tv_discount_tip)
    public TextView tv_discount_tip;
    @BindView(R.id.tv_tip1)
    public TextView tv_tip1;
    @BindView(R.id.tv_tip2)
    public TextView tv_tip2;
    @BindView(R.id.tv_stations)
    public TextView tv_stations;

    @BindView(R.id.iv_cararrow)
    public ImageView iv_cararrow;
    @BindView(R.id.iv_certified)
    public ImageView iv_certified;
    @BindView(R.id.iv_onlinecararrow)
    public ImageView iv_onlinecararrow;
    @BindView(R.id.iv_onlinecertified)
    public ImageView iv_onlinecertified;
    @BindView(R.id.iv_onlinecarbg)
    public ImageView iv_onlinecarbg;
    @BindView(R.id.v_point2)
    public View v_point2;

    @BindView(R.id.ll_discount)
    public LinearLayout ll_discount;

    /**
     * Only click and eventBusReceive read this field, and eventBusReceive writes back to it.
     * showStatus does not store its argument here, so this stays null until something outside this
     * class assigns it.
     */
    public AuthResultInfo status = null;

    /**
     * result must be non-null because it is dereferenced at once. The car and online rows are
     * switched first, then the discount block is filled or hidden, and the brand line is set last.
     */
    public void showStatus(AuthResultInfo result){

        updateCarStatus(result.vehicleAuthStatus);
        updateOnlineStatus(result.onlineServiceStatus);

        if (null != result.preferentialRules) {
            tv_discount.setText(result.preferentialRules.discount);
            title1.setText("");
            title1.setText(result.preferentialRules.preferentialName);
            // Title text is 20 dip when discount rules exist and 30 dip when they do not.
            title1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);

            // equals on a literal never matches null, so a null discountRange leaves the tip text
            // as it was.
            if ("".equals(result.preferentialRules.discountRange)){
                tv_discount_tip.setText("");
            }else if ("".equals(result.preferentialRules.discountRange)){
                tv_discount_tip.setText("");
            }else if ("".equals(result.preferentialRules.discountRange)){
                tv_discount_tip.setText("");
            }
            // String concatenation renders a null start or end time as the text "null".
            tv_time.setText("" + result.preferentialRules.startTime + "" +result.preferentialRules.endTime);
            tv_tip1.setText(result.preferentialRules.preferentialDesc);

                // Whenever discount rules are present, the second tip and its bullet view are
                // hidden.
                tv_tip2.setVisibility(View.GONE);
                v_point2.setVisibility(View.GONE);

            // With no end time the stations link is hidden. Otherwise the end time is parsed with
            // DateUtil's default format, and the link is hidden only when that instant is already
            // past. A parse failure is swallowed and leaves the link's visibility unchanged.
            if (TextUtils.isEmpty(result.preferentialRules.endTime)){
                tv_stations.setVisibility(View.GONE);
            }else{
                try {
                    long end = DateUtil.parseToMillis(result.preferentialRules.endTime, DateUtil.defaultFormat());
                    if (end < System.currentTimeMillis())
                        tv_stations.setVisibility(View.GONE);
                }catch (Exception e){

                }
            }
        }else {
            // With no discount rules, the whole discount block, the time line and the stations
            // link are all hidden.
            title1.setText("");
            title1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,30);

            ll_discount.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);
            tv_stations.setVisibility(View.GONE);
        }
        // Brand and model are joined with no separator, and a null part shows as "null".
        tv_carbrand.setText(result.carBrand + result.carModel);

    }

    /**
     * Each listed id is wired by the generated binding to a debounced listener that calls this
     * method.
     */
    @OnClick({R.id.ib_left, R.id.tv_cartip2, R.id.tv_cartip3, R.id.iv_certified, R.id.tv_carbrand, R.id.tv_cartip4,
        R.id.tv_onlinecartip2, R.id.iv_onlinecararrow, R.id.tv_onlinecartip3, R.id.iv_onlinecertified, R.id.tv_onlinecartip4,
        R.id.tv_stations})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ib_left:
                finish();
                break;
            case R.id.tv_carbrand:
            case R.id.tv_cartip2:
            case R.id.tv_cartip3:
            case R.id.tv_cartip4:
            case R.id.iv_certified:
                // Every car-row view opens CarAuthAc, whatever the current status.
                ActivityNavigator.start(this, CarAuthAc.class);
                break;
            case R.id.tv_onlinecartip2:
            case R.id.iv_onlinecararrow:
                // These taps do nothing until status is set. If vehicleAuthStatus matches either
                // literal, OnlineCarAuthAc opens with the vehicle id; otherwise a toast is shown.
                if (null != status) {
                    if ("".equals(status.vehicleAuthStatus)) {
                        OnlineCarAuthAc.start(this, status.vehicleId);
                    } else if ("".equals(status.vehicleAuthStatus)) {
                        OnlineCarAuthAc.start(this, status.vehicleId);
                    } else {
                        ToastUtil.show("");
                    }
                }
                break;
            case R.id.tv_onlinecartip3:
            case R.id.tv_onlinecartip4:
            case R.id.iv_onlinecertified:
                //查看详情
                if (null != status) {
                    // The whole status object is handed to the result screen, but only when
                    // vehicleAuthStatus matches this literal.
                    if ("".equals(status.vehicleAuthStatus)) {
                        OnlineCarAuthResultAc.start(this, status);
                    }
                }
                break;
            case R.id.tv_stations:
                //查看可用站点
                PreferentialStationListAc.launch(this);
                break;
        }
    }

    /**
     * The branches are tested in order and the first match wins. Each match sets a full visibility
     * pattern for the six car-row views and the online background. A null or unmatched status
     * leaves every view as it was.
     */
    public void updateCarStatus(String status){
        // Pattern one shows the second tip and its arrow, hides the brand, and shows the online
        // background.
        if ("".equals(status)){
            tv_cartip2.setVisibility(View.VISIBLE);
            iv_cararrow.setVisibility(View.VISIBLE);
            tv_carbrand.setVisibility(View.GONE);
            tv_cartip3.setVisibility(View.GONE);
            tv_cartip4.setVisibility(View.GONE);
            iv_certified.setVisibility(View.GONE);

            iv_onlinecarbg.setVisibility(View.VISIBLE);
        }else if ("".equals(status)){
            tv_cartip2.setVisibility(View.GONE);
            iv_cararrow.setVisibility(View.GONE);
            tv_carbrand.setVisibility(View.VISIBLE);
            tv_cartip3.setVisibility(View.GONE);
            tv_cartip4.setVisibility(View.VISIBLE);
            iv_certified.setVisibility(View.GONE);

            iv_onlinecarbg.setVisibility(View.GONE);
        }else if ("".equals(status)){
            tv_cartip2.setVisibility(View.GONE);
            iv_cararrow.setVisibility(View.GONE);
            tv_carbrand.setVisibility(View.VISIBLE);
            tv_cartip3.setVisibility(View.GONE);
            tv_cartip4.setVisibility(View.GONE);
            iv_certified.setVisibility(View.VISIBLE);

            iv_onlinecarbg.setVisibility(View.GONE);
        }else if ("".equals(status)){
            tv_cartip2.setVisibility(View.GONE);
            iv_cararrow.setVisibility(View.GONE);
            tv_carbrand.setVisibility(View.GONE);
            tv_cartip3.setVisibility(View.VISIBLE);
            tv_cartip4.setVisibility(View.GONE);
            iv_certified.setVisibility(View.GONE);

            iv_onlinecarbg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This is the online-row counterpart of updateCarStatus: first match wins, and null or
     * unmatched input changes nothing. The four patterns show, in order: the second tip with its
     * arrow, the fourth tip, the certified badge, or the third tip.
     */
    public void updateOnlineStatus(String status){
        if ("".equals(status)){
            tv_onlinecartip2.setVisibility(View.VISIBLE);
            iv_onlinecararrow.setVisibility(View.VISIBLE);
            tv_onlinecartip3.setVisibility(View.GONE);
            tv_onlinecartip4.setVisibility(View.GONE);
            iv_onlinecertified.setVisibility(View.GONE);
        }else if ("".equals(status)){
            tv_onlinecartip2.setVisibility(View.GONE);
            iv_onlinecararrow.setVisibility(View.GONE);
            tv_onlinecartip3.setVisibility(View.GONE);
            tv_onlinecartip4.setVisibility(View.VISIBLE);
            iv_onlinecertified.setVisibility(View.GONE);
        }else if ("".equals(status)){
            tv_onlinecartip2.setVisibility(View.GONE);
            iv_onlinecararrow.setVisibility(View.GONE);
            tv_onlinecartip3.setVisibility(View.GONE);
            tv_onlinecartip4.setVisibility(View.GONE);
            iv_onlinecertified.setVisibility(View.VISIBLE);
        }else if ("".equals(status)){
            tv_onlinecartip2.setVisibility(View.GONE);
            iv_onlinecararrow.setVisibility(View.GONE);
            tv_onlinecartip3.setVisibility(View.VISIBLE);
            tv_onlinecartip4.setVisibility(View.GONE);
            iv_onlinecertified.setVisibility(View.GONE);
        }
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread, and these view updates
     * need that to be the main thread. Both tags do nothing while status is null. Tag 12 updates
     * the online row and the cached field. Tag 13 updates the car row and the field, then requests
     * fresh status from the server.
     */
    @Subscribe
    public void eventBusReceive(EventMessage message) {
        switch (message.tag) {
            case 12:
                if (null != status) {
                    updateOnlineStatus("");
                    status.onlineServiceStatus = "";
                }
                break;
            case 13:
                if (null != status) {
                    updateCarStatus("");
                    status.vehicleAuthStatus = "";
                    loadStatus(OnlineCarAuthStatusAc.this);
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before loadStatus, because the response is rendered into its
        // views.
        setContentView(R.layout.my_ac_authen_onlinecar_status);
        tv_center.setText("");
        loadStatus(this);
        // Registration comes after the request starts, so no event reaches this screen before that
        // point.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity, whose views are no longer
        // on screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The request is sent with empty params, and the response is handled by a
     * CarAuthStatusCallback built around this activity.
     */
    public void loadStatus(Context context){
        RequestParams jsonParams = new RequestParams();
        RequestHelper.request(context, true, true, ApiClient.getInstance().getOnlineCarAuthStatus(jsonParams), new CarAuthStatusCallback(OnlineCarAuthStatusAc.this));
    }

    public static void launch(Activity activity) {
        ActivityNavigator.start(activity, OnlineCarAuthStatusAc.class);
    }

}
