/*
 * Callbacks the feedback model uses to report its result, plus the call that starts a submission.
 */
package com.valvavia.ds.TabStation.ModuleStation.MvpPresenter;

import com.valvavia.ds.Util.Network.Exception.ApiException;

public interface IStationFeedBackPresent {

    public void netToFeedBack();

    public void feedBackSuccess(Object o);

    public void feedBackFail(ApiException ex);
}
