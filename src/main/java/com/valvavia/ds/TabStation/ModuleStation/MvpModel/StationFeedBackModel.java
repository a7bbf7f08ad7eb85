/*
 * Compresses the feedback pictures one at a time, then uploads them with the form fields in a
 * single multipart request and reports the outcome to the presenter. feedBack takes the file at
 * fileIndex, and once its compressed copy is added to feedbackPics it calls itself again until
 * every entry is handled. The list and the index are instance state shared across those calls.
 * They are reset after the request is sent or when compression fails, so a new submission should
 * not start while one is still running.
 */
package com.valvavia.ds.TabStation.ModuleStation.MvpModel;

import android.content.Context;

import com.valvavia.ds.TabMy.ModuleOrder.Bean.ReqFeedBackBean;
import com.valvavia.ds.TabStation.ModuleStation.MvpPresenter.IStationFeedBackPresent;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StationFeedBackModel implements IStationFeedBackModel {

    /**
     * Receives feedBackSuccess or feedBackFail once the network request finishes.
     */
    IStationFeedBackPresent mPresent;

    public StationFeedBackModel(IStationFeedBackPresent mPresent) {
        this.mPresent = mPresent;
    }

    /**
     * Parts gathered so far for the current submission; kept across the recursive calls.
     */
    List<MultipartBody.Part> feedbackPics = new ArrayList<>();
    /**
     * Position of the next file in reqBean.feedbackPics; it is incremented before compression
     * starts, so the callback compares it directly against the list size.
     */
    int fileIndex = 0;

    @Override
    public void feedBack(Context mActivity, ReqFeedBackBean reqBean, List<String> mPicFile) {
        // Requires reqBean.feedbackPics to be non-null with fileIndex inside it; with three
        // pictures, calls read index 0, 1 and 2, and after the third fileIndex is 3 and the
        // request goes out.
        File mFile = reqBean.feedbackPics.get(fileIndex);
        fileIndex++;
        if (mFile != null) {
            // Compression runs on the io scheduler and its result arrives on the main thread, so
            // the next recursive call and the request both start from the main thread.
            new Compressor(mActivity)
                    .compressToFileAsFlowable(mFile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) {
                            // The media type comes from the extension: a name ending in .jpg gives
                            // image/jpg, and a name with no dot gives the whole name as subtype
                            // because lastIndexOf returns -1.
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + file.getName().substring(file.getName().lastIndexOf(".") + 1)), file);
                            // Every picture uses the same form field name, so they are sent as
                            // repeated parts.
                            MultipartBody.Part body = MultipartBody.Part.createFormData("feedbackPics", file.getName(), requestFile);
                            feedbackPics.add(body);
                            if (fileIndex >= reqBean.feedbackPics.size()) {
                                // Cleared before building the field map; the pictures go only as
                                // multipart parts.
                                reqBean.feedbackPics = null;
                                ApiUtil.req(mActivity, true, NetWorkManager.getRequest().feedBack(reqBean.toMap(), feedbackPics), new ApiUtil.CallBack<Object>() {
                                    @Override
                                    public void success(Object data) {
                                        mPresent.feedBackSuccess(data);
                                    }

                                    @Override
                                    public void unSuccess(ApiException ex) {
                                        mPresent.feedBackFail(ex);
                                    }
                                });
                                // The call above already holds the old list reference, so
                                // replacing it here gives the next submission an empty list and
                                // index zero.
                                feedbackPics = new ArrayList<>();
                                fileIndex = 0;

                            } else {
                                feedBack(mActivity, reqBean, mPicFile);
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // On a compression error nothing is sent and neither presenter
                            // callback runs; only the shared state is reset.
                            throwable.printStackTrace();
                            feedbackPics = new ArrayList<>();
                            fileIndex = 0;
                        }
                    });
        } else {
            // A null entry is skipped without compression; if it was the last entry, the request
            // is sent with whatever parts exist so far.
            if (fileIndex >= reqBean.feedbackPics.size()) {
                reqBean.feedbackPics = null;
                // If no picture produced a part, the no-image endpoint is used instead of the
                // multipart one.
                ApiUtil.req(mActivity, true, feedbackPics.size() == 0 ? NetWorkManager.getRequest().feedBackNoImg(reqBean.toMap()) : NetWorkManager.getRequest().feedBack(reqBean.toMap(), feedbackPics), new ApiUtil.CallBack<Object>() {
                    @Override
                    public void success(Object data) {
                        mPresent.feedBackSuccess(data);
                    }

                    @Override
                    public void unSuccess(ApiException ex) {
                        mPresent.feedBackFail(ex);
                    }
                });
                feedbackPics = new ArrayList<>();
                fileIndex = 0;
            } else {
                // A null entry in the middle moves straight on to the next file.
                feedBack(mActivity, reqBean, mPicFile);
            }

        }
    }

}
