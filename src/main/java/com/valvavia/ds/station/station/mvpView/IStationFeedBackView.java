/*
 * Screen callbacks the feedback presenter uses for picture compression results and a finished
 * submission.
 */
package com.valvavia.ds.station.station.mvpView;

public interface IStationFeedBackView {
    void compressPicSuccess(String imgPath);

    void compressPicFail();

    /**
     * 提交成功
     */
    void feedBackSuccess();
}
