/*
 * Runs the feedback screen's submit flow. checkContent checks the ticked reasons and the typed
 * text, makeUpText joins them into one string, and netToFeedBack fills a request bean with that
 * string, app and device details, the station and order data given to setIntentData, and the
 * picture files, then hands it to the model. The model answers through feedBackSuccess or
 * feedBackFail. feedBacking is set when a request starts and cleared by either answer, and
 * checkContent turns away new submissions while it is set. A success from the order page also
 * posts the order position on EventBus.
 */
package com.valvavia.ds.station.station.mvpPresenter;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.valvavia.ds.my.order.bean.ReqFeedBackBean;
import com.valvavia.ds.station.station.bean.FeedBackSatisfactBean;
import com.valvavia.ds.station.station.bean.ResFeedBackPicItem;
import com.valvavia.ds.station.station.mvpModel.IStationFeedBackModel;
import com.valvavia.ds.station.station.mvpModel.StationFeedBackModel;
import com.valvavia.ds.station.station.mvpView.IStationFeedBackView;
import com.valvavia.ds.util.network.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StationFeedBackPresenter implements IStationFeedBackPresent {
    public IStationFeedBackModel model;
    public IStationFeedBackView mView;
    public Activity mActivity;
    private int feedBackType = 1;//1:充电站 0：订单页面
    private String stationName;
    private String uniqueStationId;
    private String orderNo;

    private String feedBackContent; // 填写的信息
    private String lastFeedBackContent; // 提交给后台的内容
    private List<ResFeedBackPicItem> mPicData;
    /**
     * -1 means no order position was given; feedBackSuccess posts the event only when a real
     * position is held.
     */
    public int mOrderPosition = -1;

    public StationFeedBackPresenter(Activity activity, IStationFeedBackView view) {
        mActivity = activity;
        mView = view;

        model = new StationFeedBackModel(this);
    }

    /**
     * Call before any submission; these values go into every request bean netToFeedBack builds.
     */
    public void setIntentData(int type, String stationName, String uniqueStationId, String orderNo, int orderPosition) {
        feedBackType = type;
        this.stationName = stationName;
        this.uniqueStationId = uniqueStationId;
        this.orderNo = orderNo;
        mOrderPosition = orderPosition;
    }

    /**
     * Returns a message for the user when the input is refused, or an empty string once a
     * submission has started. When ch4 is ticked and isStationChch4IsVisAbleEnable is true, typed
     * text is required; otherwise any ticked box is enough, and with no box ticked typed text is
     * required. E.g. only ch2 ticked with empty text starts a submission; only ch4 ticked with the
     * flag true and empty text returns the prompt.
     */
    public String checkContent(Boolean ch1, Boolean ch2, Boolean ch3, Boolean ch4, Boolean ch5, Boolean isStationChch4IsVisAbleEnable, String content, List<ResFeedBackPicItem> data) {
        if (updataing || feedBacking) {
            return "正在上传，请稍后";
        }

        // Kept for netToFeedBack, which reads the pictures after makeUpText.
        mPicData = data;

        // Stored before makeUpText because makeUpText reads the text from this field.
        feedBackContent = content;
        if (ch4 && isStationChch4IsVisAbleEnable) {

            if (TextUtils.isEmpty(content)) {
                return "请填写您的问题";
            } else {
                makeUpText(ch1, ch2, ch3, ch4, ch5);
                netToFeedBack();
            }
        } else {
            if (ch1 || ch2 || ch3 || ch4 || ch5) {
                //提交
                makeUpText(ch1, ch2, ch3, ch4, ch5);
                netToFeedBack();
            } else {
                if (TextUtils.isEmpty(content)) {
                    return "请填写您的问题";
                } else {
                    // 提交内容
                    makeUpText(ch1, ch2, ch3, ch4, ch5);
                    netToFeedBack();
                }
            }
        }
        return "";
    }

    /**
     * Each ticked reason adds its label with a trailing comma, ch4 comes last with a period, and a
     * trailing comma is turned into a period before the typed text is appended. E.g. ch1 and ch3
     * ticked with text "abc" give "位置不好找,设备故障.abc".
     */
    public void makeUpText(Boolean ch1, Boolean ch2, Boolean ch3, Boolean ch4, Boolean ch5) {
        StringBuilder reasons = new StringBuilder();
        if (ch1) {
            reasons.append("位置不好找,");
        }
        if (ch2) {
            reasons.append("车位被燃油车占用,");
        }
        if (ch3) {
            reasons.append("设备故障,");
        }

        if (ch5) {
            reasons.append("订单结算太久,");
        }
        // Appended after ch5 so that, when ticked, its period ends the reason list and no comma
        // needs replacing.
        if (ch4) {
            reasons.append("其他.");

        }
        int length = reasons.length();
        if (length > 0) {
            String s = reasons.substring(length - 1, length);
            if (",".equals(s)) {
                reasons = reasons.replace(length - 1, length, ".");
            }
        }

        // With no reason ticked the result is the typed text alone, or an empty string when there
        // is none.
        if (!TextUtils.isEmpty(feedBackContent)) {
            reasons.append(feedBackContent);
        }

        lastFeedBackContent = reasons.toString();
    }

    @Override
    public void netToFeedBack() {
        // Set before the request is built so checkContent refuses another tap until the model
        // answers.
        feedBacking = true;
        ReqFeedBackBean marketBean = new ReqFeedBackBean();
        marketBean.appVersion = AppUtils.getAppVersionName();
        // The order number is sent only when one was given; otherwise billPayNo keeps the bean's
        // default.
        if (!TextUtils.isEmpty(orderNo)) {
            marketBean.billPayNo =orderNo;
        }
        marketBean.content = lastFeedBackContent;

        //图片处理
        marketBean.feedbackPics = null;
        marketBean.osVersion = DeviceUtils.getSDKVersionName();
        marketBean.phoneMode = DeviceUtils.getModel();
        // Sent as text, e.g. 0 becomes "0".
        marketBean.source = feedBackType + "";
        marketBean.stationName =stationName;
        marketBean.type ="1";
        marketBean.uniqueStationId = uniqueStationId;

        List<String> filePathList = new ArrayList<>();
        // The list is created on the first item, so it stays null when no picture item was passed.
        for (ResFeedBackPicItem gridItem : mPicData) {
            if (marketBean.feedbackPics == null) {
                marketBean.feedbackPics = new ArrayList<>();
            }
            marketBean.feedbackPics.add(gridItem.imgFile);
        }
        // filePathList stays empty; the model works from the files in the bean.
        model.feedBack(mActivity, marketBean, filePathList);
    }

    public void compressPicSuccess(String imgPath) {
        mView.compressPicSuccess(imgPath);
    }

    public void compressPicFail() {
        mView.compressPicFail();
    }

    @Override
    public void feedBackSuccess(Object data) {
        // Only feedback from the order page with a known position posts FeedBackSatisfactBean,
        // carrying that position, on EventBus.
        if (feedBackType == 0 && mOrderPosition != -1) {
            FeedBackSatisfactBean feedBackSatisfactBean = new FeedBackSatisfactBean();
            feedBackSatisfactBean.position = mOrderPosition;
            EventBus.getDefault().post(feedBackSatisfactBean);
        }

        feedBacking = false;
        mView.feedBackSuccess();
    }

    @Override
    public void feedBackFail(ApiException e) {
        // A failure only ends the busy state; the view is not told, and the user can submit again.
        feedBacking = false;
    }

    private boolean updataing = false;
    /**
     * Busy flag for a running submission, read by checkContent.
     */
    private boolean feedBacking = false;
}
