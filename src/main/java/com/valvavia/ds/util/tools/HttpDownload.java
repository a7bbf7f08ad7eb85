/*
 * Downloads one file over HTTP with OkHttp into a local file and reports progress, success or
 * failure to a callback. A builder-style chain sets the URL, an optional directory and name, and
 * the callback. start validates them, fills in defaults and hands off to downLoad. Reading and
 * writing run on OkHttp's background thread. Every callback is posted through a Handler bound to
 * the context's main looper, so listeners can touch views directly.
 */
package com.valvavia.ds.util.tools;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * http文件下载
 * e.g：
 * HttpDownload.build(CarAddCopy2Activity.this)
 * .setFileUrl(fileUrl)
 * .setFileSavePath(mContext.getCacheDir().getAbsolutePath()+"/apk/")  可空
 * .setFileSaveName("测试.apk")  可空
 * .setCallBack(new HttpDownloadCallBack() {
 *
 * @Override public void downSuccess(String savePath, String saveName) {
 * Toast.make().setGravity(17,0,0).show("存储在："+savePath+saveName);
 * File file=new File(savePath,saveName);
 * InstallApk.uzuanInstallApk(CarAddCopy2Activity.this,file);//安装
 * }
 * @Override public void downLoadIng(int progress) {
 * Toast.make().setGravity(17,0,0).show("进度："+progress);
 * }
 * })
 * .start();
 */
public class HttpDownload {
    private OkHttpClient mOkHttpClient;
    private HttpDownloadCallBack callBack;
    private String fileUrl;
    private String fileSavePath;
    private String fileSaveName;
    /**
     * Bound to the main looper of the context given to build, so every callback method runs on
     * that thread.
     */
    private Handler handler = null;//用于在文件下载转移到主线程
    private Context context = null;

    private HttpDownload() {
    }

    private HttpDownload(Context context) {
        handler = new Handler(context.getMainLooper());
        this.context = context;
        mOkHttpClient = new OkHttpClient();
    }

    /**
     * The only public entry; it creates the Handler and the OkHttpClient that downLoad relies on.
     */
    public static HttpDownload build(Context context) {
        return new HttpDownload(context);
    }

    public HttpDownload setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
        return this;
    }

    public HttpDownload setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
        return this;
    }

    public HttpDownload setFileSaveName(String fileSaveName) {
        this.fileSaveName = fileSaveName;
        return this;
    }

    public HttpDownload setCallBack(HttpDownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void start() {
        // A missing URL or callback aborts without any request; the hint toast appears only when
        // the context is an Activity.
        if (TextUtils.isEmpty(fileUrl)) {
            if (context instanceof Activity) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请设置下载地址setFileUrl(String fileUrl)");
            }
            return;
        }
        if (callBack == null) {
            if (context instanceof Activity) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请设置下载回调setCallBack(MyDownloadCallBack callBack)");
            }
            return;
        }
        if (TextUtils.isEmpty(fileSaveName)) {
            this.fileSaveName = fileUrl.substring(fileUrl.lastIndexOf("/"), fileUrl.length());
        }
        if (TextUtils.isEmpty(fileSavePath)) {
            // The default directory is the external storage root.
            this.fileSavePath = Environment.getExternalStorageDirectory().getPath();
        }
        downLoad();
    }

    /**
     * Public, with no checks of its own: calling it directly instead of start skips the URL and
     * callback validation and the default name and path.
     */
    public void downLoad() {

        final Request request = new Request.Builder()
                .url(fileUrl)
                .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                LogUtils.e("下载失败" + e.getMessage());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.downError(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        throw new IOException("下载失败" + response.code());
                    }
                    // Taken from the response body's content length and used as the divisor for
                    // the progress percentage.
                    final long total = response.body().contentLength();
                    File file = new File(fileSavePath, fileSaveName);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent of bytes written so far. For example, with a total of 4096, the
                        // first 2048-byte chunk gives 50. One Runnable is posted per chunk, so
                        // small chunks produce repeated values.
                        final int progress = (int) (sum * 1.0f / total * 100);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.downLoadIng(progress);
                            }
                        });
                    }
                    // Success is posted only after the read loop reaches end of stream and the
                    // written data is flushed.
                    fos.flush();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.downSuccess(fileSavePath, fileSaveName);
                        }
                    });
                } catch (final Exception e) {
                    // Any failure while reading or writing, including the non-2xx case, is logged
                    // and reported once through downError. A partly written file stays on disk.
                    LogUtils.i("文件下载失败" + e.getMessage());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.downError(e);
                        }
                    });
                } finally {
                    // Each stream closes in its own try, so a failure closing one still lets the
                    // other close; close errors are ignored.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }


}
