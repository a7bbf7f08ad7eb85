/*
 * Runs the back camera in a SurfaceView, crops a strip from live preview frames and has
 * TesseractUtil read a card number from it. Surface callbacks drive the camera: creation opens it,
 * a size change runs initCameraParams, and destruction releases it. initCameraParams sets the
 * preview size, starts preview and posts a delayed computation of the crop rectangle. Frames are
 * ignored until that computation sets canget; after that, one frame at a time goes to a worker
 * thread, guarded by isScanning. The first getCarId match goes to the GetCodeLisInter from
 * setResultCallBack and stops further recognition.
 */
package com.valvavia.ds.my.card.viewGroup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

import com.valvavia.ds.R;
import com.valvavia.ds.util.tools.SimpleCallback;
import com.valvavia.ds.util.tools.TesseractUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Function: 卡片相机ID扫描
 */

public class ScanCardIDCameraView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final String TAG = "CameraView";
    private Camera mCamera;
    private SurfaceHolder mHolder;
    private boolean isPreviewOn;

    /**
     * Requested preview size; initCameraParams overwrites these with the size actually chosen, and
     * the crop scaling uses the overwritten values.
     */
    private int imageWidth = 1920;
    private int imageHeight = 1080;
    private int frameRate = 30;
    /**
     * 扫描区域参数是否已计算完成，可以开始识别
     */
    private boolean canget = false;

    /**
     * Set while a worker thread processes a frame; every exit path of that thread clears it so the
     * next frame can be taken.
     */
    public boolean isScanning = false;
    private long starTime;
    private long endTime;
    /**
     * Measured in preview orientation: width holds the view's vertical extent and height its
     * horizontal one, because frames are landscape while the view is shown upright.
     */
    private int width;
    private int height;
    /**
     * Crop parameters in preview-image pixels, set by firstRunable: marginTop is the strip's left
     * edge, prehight its width and preWith half its height around the frame's vertical center.
     */
    private int marginTop;
    private int preWith;
    private int prehight;
    /**
     * Runs firstRunable; surfaceDestroyed removes it so the region is not computed after release.
     */
    private Handler firstHandler;
    private Runnable firstRunable;
    private GetCodeLisInter mCodeInter;
    /**hintImage在滤除背景时回显*/
    private ImageView hintImage;


    public ScanCardIDCameraView(Context context) {
        super(context);
        init();
    }

    public ScanCardIDCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScanCardIDCameraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mHolder = getHolder();
        mHolder.addCallback(this);
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Created on the constructing thread, so firstRunable runs there.
        firstHandler = new Handler();
    }

    //在Surface创建的时候调用
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // openCamera can leave mCamera null, and then no parameters or preview are set up.
        if (this.mCamera != null) {
            initCameraParams(); //初始化摄像参数
        }
    }

    /**
     * Together with doAutoFocus this forms a repeating cycle: each finished focus schedules the
     * next attempt one second later, until release removes the pending runnable.
     */
    Camera.AutoFocusCallback autoFocusCB = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean paramAnonymousBoolean, Camera paramAnonymousCamera) {
            postDelayed(doAutoFocus, 1000L);
        }
    };

    private Runnable doAutoFocus = new Runnable() {
        @Override
        public void run() {
            if (mCamera != null)
                try {
                    //有些手机不支持自动聚焦功能并会出现Exception
                    mCamera.autoFocus(autoFocusCB);
                } catch (Exception e) {
                }
        }
    };

    //在Surface销毁的时候调用
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        try {
            // Drops a pending region computation before the camera goes away.
            firstHandler.removeCallbacks(firstRunable);
            release();
        } catch (Exception e) {

        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {
        // Skips frames while one is still being processed or before the crop region exists;
        // setting the flag here, on the callback thread, keeps further frames out before the
        // worker starts.
        if (!isScanning && canget) {
            isScanning = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.d("scantest", "-------------Start------------------");
                        //统计时间
                        starTime = System.currentTimeMillis();
                        //防止camera未打开时出现崩溃的问题
                        if (camera == null) {
                            isScanning = false;
                            return;
                        }
                        //切图 因为只需要切出卡号的那一行进行解析就好
                        //获取图片，切图 然后转换成bitmap
                        Camera.Size size = null;
                        try {
                            size = camera.getParameters().getPreviewSize();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (size == null) {
                            isScanning = false;
                            return;
                        }
                        // Builds Rect(x1, y, x2, y2) in the landscape frame, e.g. a 1920x1080
                        // preview with marginTop 200, prehight 100 and preWith 300 gives x 200 to
                        // 300 and y 240 to 840, a tall narrow strip that becomes a horizontal line
                        // after the 90 degree rotation below.
                        int y = size.height / 2 - preWith;
                        int x1 = marginTop;
                        int x2 = marginTop + prehight;
                        int y2 = size.height / 2 + preWith;
                        YuvImage image = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
                        ByteArrayOutputStream outputSteam = new ByteArrayOutputStream();
                        // Only the cropped region is encoded, at a quality lowered by getQuality
                        // for tall frames.
                        image.compressToJpeg(new Rect(x1, y, x2, y2), getQuality(size.height), outputSteam);
                        //此处是图片裁剪区域，为图片的中部位置，参数为 左上，右上，左下 ，右下距屏幕顶部的距离
                        Bitmap bitmap = BitmapFactory.decodeByteArray(outputSteam.toByteArray(), 0, outputSteam.size());

                        endTime = System.currentTimeMillis();
                        Log.d("scantest", "帧数据转Bitmap: " + (endTime - starTime) + "ms");
                        starTime = endTime;

                        if (bitmap == null) {
                            isScanning = false;
                            return;
                        }

                        /**hintImage在滤除背景时回显*/
                        if (hintImage == null
                                && getTag() != null && getTag() instanceof ImageView){
                                // The view's tag, when it is an ImageView, is taken once as the
                                // target that shows the filtered image.
                                hintImage = (ImageView) getTag();
                        }

                        // Rotates the strip upright before TesseractUtil filters it; a null result
                        // means no usable content and frees the scanner for the next frame.
                        Bitmap resultMap = TesseractUtil.getInstance().catchPhoneRect(TesseractUtil.rotateToDegrees(bitmap, 90), hintImage);
                        if (resultMap == null) {
                            isScanning = false;
                            return;
                        }

                        endTime = System.currentTimeMillis();
                        Log.d("scantest", "图像旋转、二值化、内容过滤: " + (endTime - starTime) + "ms");
                        starTime = endTime;

                        //这个方法是Tesseract封装的 通过bitmap内容 如果有效的话 则可以识别,应该在子线程中调用
                        TesseractUtil.getInstance().scanNumber(resultMap, new SimpleCallback() {
                            @Override
                            public void response(String content) {
                                endTime = System.currentTimeMillis();
                                Log.d("scantest", "内容识别: " + (endTime - starTime) + "ms");
                                starTime = endTime;
                                Log.d("scantest", "扫描结果：  " + content);
                                // Removing spaces lets digits separated by OCR spacing form one
                                // run of carIdCount digits.
                                content = content.replace(" ", "");

                                /**
                                 * 开始拿取数据并处理
                                 */
                                String result = getCarId(content);
                                // A match clears canget, so later frames are ignored; mCodeInter
                                // is called without a null check, so setResultCallBack must come
                                // first.
                                if (!TextUtils.isEmpty(result)) {
                                    canget = false;
                                    /** 将对应的结果回传过去 */
                                    mCodeInter.getResult(result);
                                }
                                // Cleared even without a match, so the next frame is scanned.
                                isScanning = false;
                                Log.d("scantest", "-------------End------------------");
                            }
                        });

                        Log.d("scantest", "-------------End------------------");
                    } catch (Exception e) {
                        Log.d("scantest", e.getMessage());
                        //必须要解开生锁，否则就死锁再也不会扫描结果了
                        isScanning = false;
                    }
                }
            }).start();
        }
    }

    /**
     * 图片将被保存到本地磁盘
     *
     * @param mBitmap
     * @param strFileName
     * @return 保存后的文件路径，失败时为null
     */
    public String saveMyBitmap(Bitmap mBitmap, String strFileName) {
        if (mBitmap == null) return null;
        File f = null;
        try {
            // strFileName is appended directly to the cache directory path, so it needs its own
            // leading separator.
            f = new File(getContext().getCacheDir().getAbsolutePath() + strFileName);
            if (!f.exists()) {
                f.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Writes at full JPEG quality; the path is returned only if the file exists afterwards.
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (f.exists()) {
            return f.getAbsolutePath();
        }
        return null;
    }

    /**
     * 卡号 正则匹配
     *
     * @param content
     * @return 如果返回内容不为空代表匹配成功
     */
    public String getCarId(String content) {
        if (content.length() <= 0) {
            return "";
        }
        Log.d("scantest", "正则前:" + content);
        // Finds the first run of exactly carIdCount digits, which may sit inside a longer run;
        // e.g. with a count of 4, "ab123456" yields "1234".
        Pattern p = Pattern.compile("\\d{" + TesseractUtil.carIdCount + "}");
        Matcher m = p.matcher(content);
        StringBuilder s = new StringBuilder();
        //只取第一个匹配
        if (m.find()) {
            s.append(m.group());
            // The trailing comma is removed below, so the result is the matched digits alone or an
            // empty string.
            s.append(",");
        }

        int len = s.length();
        if (len > 0) {
            s.deleteCharAt(len - 1);
        }
        return s.toString();
    }

    /**
     * 手机号 正则匹配
     *
     * @param content
     * @return 如果返回内容不为空代表匹配成功
     */
    public String getTelnum(String content) {
        if (content.length() <= 0) {
            return "";
        }
        Log.d("scantest", "正则前:" + content);
        Pattern p = Pattern.compile("(1|861)(3|5|8)\\d{9}$*");
        Matcher m = p.matcher(content);
        StringBuilder s = new StringBuilder();
        //循环查找匹配
        while (m.find()) {
            s.append(m.group());
            s.append(",");
        }
        int len = s.length();
        if (len > 0) {
            s.deleteCharAt(len - 1);
        }
        return s.toString();
    }

    public String getOrder(String content) {
        if (content.length() <= 0) {
            return "";
        }
        // Matches runs of twelve or more digits and joins all of them with commas, like getTelnum.
        Pattern p = Pattern.compile("\\d{12,}$*");
        Matcher m = p.matcher(content);
        StringBuilder s = new StringBuilder();
        //循环查找匹配
        while (m.find()) {
            s.append(m.group());
            s.append(",");
        }
        int len = s.length();
        if (len > 0) {
            s.deleteCharAt(len - 1);
        }
        return s.toString();
    }

    public void setResultCallBack(GetCodeLisInter infor) {
        mCodeInter = infor;
    }

    public interface GetCodeLisInter {
        void getResult(String text);
    }

    public static Bitmap bitmapCrop(Bitmap src, int left, int upper, int right, int lower) {
        // Returns null for a missing source or a non-positive right; a source narrower than right
        // or shorter than lower is returned unchanged.
        if (null == src || right <= 0 || lower < 0) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        if (w >= right && h >= lower) {
            Bitmap tmpB = null;
            try {
                // right and lower are passed as the width and height of a region starting at left
                // and upper; if that region leaves the bitmap, createBitmap throws and null is
                // returned.
                tmpB = Bitmap.createBitmap(src, left, upper, right, lower);
            } catch (Exception e) {
                return null;
            }
            return tmpB;
        }
        return src;
    }

    /**
     * 反转出需要的图像
     *
     * @param tmpBitmap
     * @param degress
     * @return
     */
    public static Bitmap rotateToDegrees(Bitmap tmpBitmap, float degress) {
        Matrix matrix = new Matrix();
        matrix.reset();
        matrix.setRotate(degress);
        // Uses filtering; for 90 or 270 degrees the result has width and height swapped.
        return Bitmap.createBitmap(tmpBitmap, 0, 0, tmpBitmap.getWidth(), tmpBitmap.getHeight(), matrix, true);
    }


    public void initCameraParams() {
        // Preview is stopped before the parameters change.
        stopPreview();
        Camera.Parameters params = mCamera.getParameters();

        //如果将手机设置为竖屏 则打开相机的显示为横屏 此时图片的高宽 和屏幕的高宽为对调的
        //获取识别范围内的图片需要进行高宽的换算
        List<Camera.Size> supportedPreviewSizes = params.getSupportedPreviewSizes();

        //设置摄像图片高宽 首先要获取设备提供的高宽
        for (int i = 0; i < supportedPreviewSizes.size(); i++) {
            // Picks the first supported size at least as large as the requested one in both
            // dimensions, or the last listed size if none is, in the order the camera reports
            // them.
            if ((supportedPreviewSizes.get(i).width >= imageWidth && supportedPreviewSizes.get(i).height >= imageHeight)
                    || i == supportedPreviewSizes.size() - 1) {
                imageWidth = supportedPreviewSizes.get(i).width;
                imageHeight = supportedPreviewSizes.get(i).height;
                break;
            }
        }
        params.setPreviewSize(imageWidth, imageHeight);
        params.setPictureSize(imageWidth, imageHeight);
        params.setPreviewFrameRate(frameRate);
        // If the chosen size is rejected, 1280x720 is tried; a second rejection propagates out of
        // this method.
        try {
            mCamera.setParameters(params);
        } catch (Exception e) {
            //部分低配的手机难以达到这么高的分辨率 就需要降低一下分辨率
            imageWidth = 1280;
            imageHeight = 720;
            params.setPreviewSize(imageWidth, imageHeight);
            params.setPictureSize(imageWidth, imageHeight);
            mCamera.setParameters(params);
        }
        mCamera.setDisplayOrientation(90); //相机方向矫正（我们的应用场景为竖屏）

        //为了精准锁定扫描区域 需要考虑界面的宽高
        firstRunable = new Runnable() {
            @Override
            public void run() {
                // Runs one second after posting, reading the view's laid-out bounds at that
                // moment.
                width = getBottom() - getTop();
                height = getRight() - getLeft();

                // Scales dimension resources from view pixels to preview pixels, multiplying
                // before dividing, e.g. imageWidth 1920, a 150 px dimension and a 1600 px tall
                // view give 1920*150/1600 = 180.
                marginTop = imageWidth * (int) getResources().getDimension(R.dimen.x150) / width;
                preWith = imageHeight * (int) getResources().getDimension(R.dimen.x125) / height;
                prehight = imageWidth * (int) getResources().getDimension(R.dimen.x40) / width;//图片的高度
                // Only from here on may onPreviewFrame start recognition.
                canget = true;
            }
        };
        firstHandler.postDelayed(firstRunable, 1000);
        startPreview();
    }

    /**
     * 开启预览相机方法
     */
    public void startPreview() {
        try {
            // Marked before the camera calls so release knows preview was started.
            isPreviewOn = true;
            mCamera.setPreviewCallback(this);
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
            try {
                //有些手机不支持自动聚焦功能并会出现Exception
                mCamera.autoFocus(autoFocusCB);
            } catch (RuntimeException e) {
            }
        } catch (IOException e) {
            // If the surface cannot be attached, the camera is released and mCamera becomes null,
            // so later calls must check it.
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 停止预览相机方法
     */
    public void stopPreview() {
        if (mCamera != null) {
            // Detaching the callback first stops frames reaching onPreviewFrame after preview
            // ends.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.cancelAutoFocus();
        }
    }

    /**
     * 打开后置摄像头
     */
    public void openCamera() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // The loop ends at the first back-facing camera whether or not Camera.open succeeds.
        for (int cameraIndex = 0; cameraIndex < Camera.getNumberOfCameras(); cameraIndex++) {//循环获取摄像设备
            Camera.getCameraInfo(cameraIndex, cameraInfo);
            if (cameraInfo.facing != Camera.CameraInfo.CAMERA_FACING_BACK)
                continue;
            try {
                mCamera = Camera.open(cameraIndex); //加载
            } catch (Exception e) {
                if (null != mCamera) { //防止camera没打开进行操作
                    mCamera.release(); //销毁
                    mCamera = null; //置空
                }
            }
            break;
        }
    }


    /**
     * 开关闪光灯方法
     *
     * @param isOpen
     */
    public void handFlash(boolean isOpen) {
        // Torch mode keeps the light on continuously; without a camera the call does nothing.
        if (mCamera != null) {
            Camera.Parameters param = mCamera.getParameters();
            if (isOpen) {
                param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH); //开启闪光
            } else {
                param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
            mCamera.setParameters(param);
        }
    }

    public void release() {
        // Does nothing unless startPreview has run since the last release; it also ends the focus
        // cycle.
        if ((this.isPreviewOn) && (this.mCamera != null)) {
            this.isPreviewOn = false;
            removeCallbacks(doAutoFocus);
            this.mCamera.setPreviewCallback(null);
            this.mCamera.stopPreview();
            this.mCamera.release();
            this.mCamera = null;
        }
    }

    /**
     * 这个方法是可以用来压缩摄像区域的图像大小的 以免太大的图片造成识别慢
     *
     * @param y
     * @return
     */
    private int getQuality(int y) {
        // Lowers JPEG quality in proportion for heights above 480, e.g. 1080 gives
        // (int)(480/1080*100) = 44 and 720 gives 66; heights up to 480 keep 100.
        int q = 100;
        if (y > 480) {
            q = (int) (480f / y * 100);
        }
        return q;
    }

}
