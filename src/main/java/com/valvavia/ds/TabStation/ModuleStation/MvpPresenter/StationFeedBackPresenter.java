/*
 * Validates the feedback form, builds the request from it, hands it to the model, and reacts to
 * the result. The screen first supplies context through setIntentData, then calls checkContent.
 * checkContent checks the busy flags and the required text, composes the final text with
 * makeUpText and starts netToFeedBack. The feedBacking flag stays set from the start of a request
 * until the model reports success or failure, which blocks a second submission in between. On
 * success with feedBackType 0 and an order position set, an event carrying that position is posted
 * on the default EventBus before the view is told.
 */
package com.valvavia.ds.TabStation.ModuleStation.MvpPresenter;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.valvavia.ds.TabMy.ModuleOrder.Bean.ReqFeedBackBean;
import com.valvavia.ds.TabStation.ModuleStation.Bean.FeedBackSatisfactBean;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResFeedBackPicItem;
import com.valvavia.ds.TabStation.ModuleStation.MvpModel.IStationFeedBackModel;
import com.valvavia.ds.TabStation.ModuleStation.MvpModel.StationFeedBackModel;
import com.valvavia.ds.TabStation.ModuleStation.MvpView.IStationFeedBackView;
import com.valvavia.ds.Util.Network.Exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StationFeedBackPresenter implements IStationFeedBackPresent {

    public Activity mActivity;
    public IStationFeedBackView mView;

    public IStationFeedBackModel model;


    public StationFeedBackPresenter(Activity activity, IStationFeedBackView mView) {
        this.mActivity = activity;
        this.mView = mView;
        // The model keeps this presenter to deliver its results.
        model = new StationFeedBackModel(this);
    }

    private String feedBackContent;          //反馈给后台的内容
    /**
     * Final text sent to the server: the chosen reason labels followed by the typed content.
     */
    private String lastFeedBackContent;
    private String uniqueStationId;        //站点id
    private String stationName;            //站点名称，
    private int feedBackType = 1;  //反馈来源
    private String orderNo;
    private List<ResFeedBackPicItem> mPicData;
    //订单列表信息使用
    public int mOrderPosition = -1;

    /**
     * Call before submitting; otherwise the source stays 1, station and order stay null, and the
     * position stays -1, meaning no order entry is updated on success.
     */
    public void setIntentData(int feedBackType, String stationName, String uniqueStationId, String orderNo, int orderPosition) {
        this.feedBackType = feedBackType;
        this.stationName = stationName;
        this.uniqueStationId = uniqueStationId;
        this.orderNo = orderNo;
        this.mOrderPosition = orderPosition;
    }

    private boolean updataing = false;
    private boolean feedBacking = false;      //是否正在反馈

    public String checkContent(Boolean reason1, Boolean reason2, Boolean reason3, Boolean reason4, Boolean reason5,
                               Boolean reasonOtherIsVisAble, String content, List<ResFeedBackPicItem> datas) {

        // Returns a message to show when it refuses; an empty string means the request was
        // started.
        if (updataing || feedBacking) {
            return "正在上传，请稍后";
        } else {
            this.mPicData = datas;
            this.feedBackContent = content;
            // When reason4 is chosen and the other-reason input is visible, typed text is required
            // even if other reasons are also ticked.
            if (reason4 && reasonOtherIsVisAble) {      //如果选择的是其他，则要求文字，不选择也不予许
                if (TextUtils.isEmpty(content)) {
                    return "请填写您的问题";
                } else {
                    makeUpText(reason1, reason2, reason3, reason4, reason5);
                    netToFeedBack();
                    return "";
                }
            } else {
                // With no reason ticked, the typed text is the only content, so it must be
                // non-empty; any single ticked reason is enough without text.
                if (!(reason1) && !(reason2) && !(reason3) && !(reason4) && !(reason5)) {
                    if (TextUtils.isEmpty(content)) {
                        return "请填写您的问题";
                    } else {
                        makeUpText(reason1, reason2, reason3, reason4, reason5);
                        netToFeedBack();
                        return "";
                    }
                } else {
                    makeUpText(reason1, reason2, reason3, reason4, reason5);
                    netToFeedBack();
                    return "";
                }
            }
        }
    }


    /**
     * Labels are appended in the order 1, 2, 3, 5, 4, each ending with a comma except reason4,
     * whose label ends with a period.
     */
    public void makeUpText(Boolean reason1, Boolean reason2, Boolean reason3, Boolean reason4, Boolean reason5) {
        StringBuilder builder = new StringBuilder();
        if (reason1) {
            builder.append("位置不好找,");
        }
        if (reason2) {
            builder.append("车位被燃油车占用,");
        }
        if (reason3) {
            builder.append("设备故障,");
        }
        if (reason5) {
            builder.append("订单结算太久,");
        }
        if (reason4) {
            builder.append("其他.");
        }
        int length = builder.length();
        // A trailing comma becomes a period. For reasons 1 and 3 with content X, the result is
        // label one, a comma, label three, a period, then X.
        if (length > 0 && ",".equals(builder.substring(length - 1, length))) {
            builder = builder.replace(length - 1, length, ".");
        }
        if (!TextUtils.isEmpty(feedBackContent)) {
            builder.append(feedBackContent);
        }
        this.lastFeedBackContent = builder.toString();
    }

    @Override
    public void netToFeedBack() {       //发起反馈
        // Set before the model call and cleared only by feedBackSuccess or feedBackFail.
        feedBacking = true;
        ReqFeedBackBean bean = new ReqFeedBackBean();
        bean.appVersion = AppUtils.getAppVersionName();
        if (!TextUtils.isEmpty(orderNo)) {
            bean.billPayNo = orderNo;
        }

        bean.content = lastFeedBackContent;
        // Starts null and is created only when there is at least one picture item.
        bean.feedbackPics = null;
        bean.osVersion = DeviceUtils.getSDKVersionName();
        bean.phoneMode = DeviceUtils.getModel();
        // Source is sent as the decimal string of feedBackType, so 1 becomes "1".
        bean.source = feedBackType + "";
        bean.stationName = stationName;
        bean.type = "1";
        bean.uniqueStationId = uniqueStationId;

        // Passed to the model empty; the pictures travel through bean.feedbackPics instead.
        ArrayList<String> mFiles = new ArrayList<>();
        for (ResFeedBackPicItem i : mPicData) {
            if (bean.feedbackPics == null) {
                bean.feedbackPics = new ArrayList<>();
            }
            bean.feedbackPics.add(i.imgFile);
        }
        model.feedBack(mActivity, bean, mFiles);
    }

    /******************************************************************************/
    public void compressPicSuccess(String path) {
        // Compression results are forwarded straight to the view without touching presenter state.
        mView.compressPicSuccess(path);
    }

    public void compressPicFail() {
        mView.compressPicFail();
    }

    /******************************************************************************/
    @Override
    public void feedBackSuccess(Object o) {
        // Only feedBackType 0 with a real order position notifies the order list, through a
        // FeedBackSatisfactBean carrying that position.
        if (feedBackType == 0 && mOrderPosition != -1) {
            FeedBackSatisfactBean bean = new FeedBackSatisfactBean();
            bean.position = mOrderPosition;
            EventBus.getDefault().post(bean);
        }
        feedBacking = false;
        mView.feedBackSuccess();
    }

    @Override
    public void feedBackFail(ApiException ex) {
        // Only clears the busy flag, so another submission is allowed.
        feedBacking = false;
    }
}
