/*
 * Sends a feedback form with pictures: the files in the bean are compressed one at a time, each
 * becomes a multipart part, and once every entry is handled the fields and parts go out in one
 * request whose result goes to the presenter. feedBack reads the entry at fileIndex, advances the
 * index, then either calls itself for the next entry or, past the last one, calls loadFeedBack.
 * Each step starts only from the previous step's callback, so the pictures are handled in list
 * order. fileIndex and feedbackPics carry state across this chain and are reset when the request
 * ends either way.
 */
package com.valvavia.ds.station.station.mvpModel;

import android.content.Context;

import com.valvavia.ds.my.order.bean.ReqFeedBackBean;
import com.valvavia.ds.station.station.mvpPresenter.IStationFeedBackPresent;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;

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
     * Receives the request outcome; set once by the constructor.
     */
    IStationFeedBackPresent mPresent;

    public StationFeedBackModel(IStationFeedBackPresent present) {
        mPresent = present;
    }

    /**
     * Position of the next picture to read in the bean's list, shared by every step of the chain.
     */
    int fileIndex = 0;
    /**
     * Parts gathered so far, in list order because each compression waits for the previous one to
     * finish.
     */
    List<MultipartBody.Part> feedbackPics = new ArrayList<>();

    @Override
    public void feedBack(Context context, ReqFeedBackBean feedBackBean, List<String> filePath) {

        // The index is advanced before compression starts, so the callbacks below compare it with
        // the size to tell whether this was the last entry. E.g. with 2 pictures the first call
        // reads index 0 and leaves 1, the second reads 1 and leaves 2, which equals the size and
        // starts the upload.
        File file = feedBackBean.feedbackPics.get(fileIndex);
        fileIndex++;
        if (file != null) {
            // Compression runs on an io thread and its result is delivered on the main thread.
            new Compressor(context)
                    .compressToFileAsFlowable(file)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) {
                            // The media type comes from the compressed file's extension: "a.jpg"
                            // gives "image/jpg". A name without a dot gives the whole name, since
                            // lastIndexOf returns -1 and substring then starts at 0.
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + file.getName().substring(file.getName().lastIndexOf(".") + 1)), file);
                            MultipartBody.Part body = MultipartBody.Part.createFormData("feedbackPics", file.getName(), requestFile);

                            feedbackPics.add(body);
                            if (fileIndex >= feedBackBean.feedbackPics.size()) {
                                // The File list is dropped before toMap is called; from here the
                                // pictures travel only as the parts in feedbackPics.
                                feedBackBean.feedbackPics = null;
                                loadFeedBack(context, feedBackBean);
                            } else {
                                feedBack( context, feedBackBean, filePath);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // A picture that fails to compress is skipped, and the chain goes on
                            // as it does for a null entry.
                            throwable.printStackTrace();
                            if (fileIndex >= feedBackBean.feedbackPics.size()) {
                                feedBackBean.feedbackPics = null;
                                loadFeedBack(context, feedBackBean);
                            } else {
                                feedBack(context, feedBackBean, filePath);
                            }
                        }
                    });
        } else {
            // A null entry adds no part but still moves the chain on.
            if (fileIndex >= feedBackBean.feedbackPics.size()) {
                feedBackBean.feedbackPics = null;
                loadFeedBack(context, feedBackBean);

            } else {
                feedBack(context, feedBackBean, filePath);
            }
        }


    }

    private void loadFeedBack(Context context, ReqFeedBackBean feedBackBean) {
        // If no part was gathered, because every entry was null or failed to compress, the request
        // without images is used.
        ApiUtil.req(context, true, feedbackPics.size() == 0 ?  NetWorkManager.getRequest().feedBackNoImg( feedBackBean.toMap()):
                NetWorkManager.getRequest().feedBack( feedBackBean.toMap(),feedbackPics), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object data) {
                // State is reset before the presenter is told, so a new submission begins at index
                // 0 with no old parts.
                resetUpload();
                mPresent.feedBackSuccess(data);
            }

            @Override
            public void unSuccess(ApiException e) {
                resetUpload();
                mPresent.feedBackFail(e);
            }
        });
    }

    // 上传结束后清空状态，以便再次提交
    private void resetUpload() {
        fileIndex = 0;
        feedbackPics = new ArrayList<>();
    }
}
