/*
 * What the feedback screen must handle: picture compression results and a successful submission.
 */
package com.valvavia.ds.TabStation.ModuleStation.MvpView;

public interface IStationFeedBackView {

    public void compressPicSuccess(String imgPath);

    public void compressPicFail();

    public void feedBackSuccess();
}
