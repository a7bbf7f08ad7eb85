/*
 * Callbacks the feedback model reports to, plus the call that starts a submission.
 */
package com.valvavia.ds.station.station.mvpPresenter;

import com.valvavia.ds.util.network.exception.ApiException;

public interface IStationFeedBackPresent {
    void netToFeedBack();

    void feedBackSuccess(Object data);

    void feedBackFail(ApiException e);
}
