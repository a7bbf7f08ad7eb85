/*
 * Shows the back-facing camera and hands preview frames to recognition. Surface events drive the
 * camera: surfaceCreated opens it, surfaceChanged chooses a preview size, sets orientation,
 * schedules autofocus and starts the preview, and surfaceDestroyed cancels the autofocus post and
 * releases the camera. A frame starts a PreviewFrameTask thread only while scanEnabled is true and
 * no task is marked as processing. The static getters and setters expose crop, timing and counter
 * state to helper classes, and extractDigits pulls a card-length run of digits from recognized
 * text.
 */
package com.elnevik.xqc.TabMy.ModuleCard.ViewGroup;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

import app.client.main.tabs.card.view.AutoFocusLoopRunnable;
import app.client.main.tabs.card.view.AutoFocusStartRunnable;
import app.client.main.tabs.card.view.CardAutoFocusCallback;
import app.client.main.tabs.card.view.PreviewFrameTask;
import app.client.main.util.tools.ScanConfig;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScanCardIDCameraView extends SurfaceView implements
		SurfaceHolder.Callback, Camera.PreviewCallback {

	/**
	 * 扫描结果回调
	 *
	 */
	public interface ResultCallback {
	}

	public SurfaceHolder surfaceHolder;

	public Camera camera;

	/**
	 * Set true in startPreview; releaseCamera only releases while it is true.
	 */
	public boolean previewing;

	/**
	 * Both values are the minimum wanted preview size and are replaced by the size configureCamera
	 * picks, so a later call searches from the last chosen size.
	 */
	public int previewWidth = 1920; // 手机摄像头支持的分辨率
	public int previewHeight = 1080;

	public int frameRate = 30;

	/**
	 * Starts false, so no frame is processed until setScanEnabled turns scanning on.
	 */
	public boolean scanEnabled = false;
	public ImageView overlay;
	public ResultCallback resultCallback;
	public Handler handler;
	public Runnable autoFocusRunnable;
	/**
	 * Set true in onPreviewFrame before a task thread starts, which keeps later frames from
	 * starting a second recognition thread while it stays true.
	 */
	public boolean processing = false;
	public long lastScanTime;
	public long lastFrameTime;
	public int frameCounter;
	/**
	 * The crop rectangle is only written and read here through the static setters and getters.
	 */
	public int cropLeft;
	public int cropTop;
	public int cropWidth;
	public int cropHeight;
	/**
	 * Both are built with this view during field initialization, before any constructor body runs.
	 */
	public Camera.AutoFocusCallback autoFocusCallback = new CardAutoFocusCallback(this);
	public Runnable autoFocusLoop = new AutoFocusLoopRunnable(this);

	/**
	 * Every constructor calls init, so the holder callback and handler exist however the view is
	 * inflated.
	 */
	public ScanCardIDCameraView(Context context) {
		super(context);
		init();
	}

	public ScanCardIDCameraView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ScanCardIDCameraView(Context context, AttributeSet attrs,
								int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public static long getLastScanTime(ScanCardIDCameraView view) {
		return view.lastScanTime;
	}

	public static int getCropTop(ScanCardIDCameraView view) {
		return view.cropTop;
	}

	public static int getCropLeft(ScanCardIDCameraView view) {
		return view.cropLeft;
	}

	public static int getPreviewWidth(ScanCardIDCameraView view) {
		return view.previewWidth;
	}

	public static int getPreviewHeight(ScanCardIDCameraView view) {
		return view.previewHeight;
	}

	public static Runnable getAutoFocusLoop(ScanCardIDCameraView view) {
		return view.autoFocusLoop;
	}

	public static Camera getCamera(ScanCardIDCameraView view) {
		return view.camera;
	}

	public static int getCropWidth(ScanCardIDCameraView view) {
		return view.cropWidth;
	}

	public static int getCropHeight(ScanCardIDCameraView view) {
		return view.cropHeight;
	}

	public static long getLastFrameTime(ScanCardIDCameraView view) {
		return view.lastFrameTime;
	}

	public static ImageView getOverlay(ScanCardIDCameraView view) {
		return view.overlay;
	}

	public static ResultCallback getResultCallback(ScanCardIDCameraView view) {
		return view.resultCallback;
	}

	public static int getFrameCounter(ScanCardIDCameraView view) {
		return view.frameCounter;
	}

	/**
	 * Each static setter stores the value and returns it, so setFrameCounter(v, 3) both sets and
	 * yields 3.
	 */
	public static long setLastScanTime(ScanCardIDCameraView view, long lastScanTime) {
		view.lastScanTime = lastScanTime;
		return lastScanTime;
	}

	public static int setCropTop(ScanCardIDCameraView view, int cropTop) {
		view.cropTop = cropTop;
		return cropTop;
	}

	public static int setCropWidth(ScanCardIDCameraView view, int cropWidth) {
		view.cropWidth = cropWidth;
		return cropWidth;
	}

	public static int setCropHeight(ScanCardIDCameraView view, int cropHeight) {
		view.cropHeight = cropHeight;
		return cropHeight;
	}

	public static int computeScale(ScanCardIDCameraView view, int value) {
		return view.scaleFor(value);
	}

	public static int setFrameCounter(ScanCardIDCameraView view, int frameCounter) {
		view.frameCounter = frameCounter;
		return frameCounter;
	}

	public static int setCropLeft(ScanCardIDCameraView view, int cropLeft) {
		view.cropLeft = cropLeft;
		return cropLeft;
	}

	public static long setLastFrameTime(ScanCardIDCameraView view, long lastFrameTime) {
		view.lastFrameTime = lastFrameTime;
		return lastFrameTime;
	}

	public static ImageView setOverlay(ScanCardIDCameraView view, ImageView overlay) {
		view.overlay = overlay;
		return overlay;
	}

	public static boolean setScanEnabled(ScanCardIDCameraView view, boolean scanEnabled) {
		view.scanEnabled = scanEnabled;
		return scanEnabled;
	}

	/**
	 * The Handler binds to the looper of the thread that builds the view, so posted autofocus
	 * runnables run there.
	 */
	public final void init() {
		surfaceHolder = getHolder();
		surfaceHolder.addCallback(this);
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		handler = new Handler();
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// 上一帧处理完且允许扫描时才在子线程中识别当前帧
		if (!processing && scanEnabled) {
			processing = true;
			new Thread(new PreviewFrameTask(this, camera, data)).start();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
							   int height) {
		// Configures only when openCamera succeeded; otherwise the surface shows nothing.
		if (camera != null) {
			configureCamera();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		openCamera();
	}

	/**
	 * surfaceView状态销毁
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		try {
			// The pending runnable is cancelled; the handler and the surface callback are kept so
			// the camera is reopened when the surface comes back. Exceptions during teardown are
			// discarded.
			handler.removeCallbacks(autoFocusRunnable);
			releaseCamera();
		} catch (Exception e) {
		}
	}

	public void openCamera() {
		// Opens the first back-facing camera and stops looking after it, whether or not open
		// succeeds; on failure camera stays null.
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				try {
					camera = Camera.open(i);
				} catch (Exception e) {
					if (camera != null) {
						camera.release();
						camera = null;
					}
				}
				break;
			}

		}
	}

	public void releaseCamera() {
		// The preview callback is cleared before stopping, so no frame reaches this view after
		// release; removeCallbacks here clears the view's own message queue.
		if (previewing && camera != null) {
			previewing = false;
			removeCallbacks(autoFocusLoop);
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	/**
	 * 打开预览
	 */
	public void startPreview() {
		try {
			// Set before the calls below so releaseCamera will act on this camera even if a later
			// step fails.
			previewing = true;

			camera.setPreviewCallback(this);
			camera.setPreviewDisplay(surfaceHolder);
			camera.startPreview();
			try {
				// 自动对焦 有些手机不支持自动聚焦功能并会出现Exception
				camera.autoFocus(autoFocusCallback);
			} catch (RuntimeException e) {
			}
		} catch (IOException e) {
			camera.release();
			camera = null;
		}
	}

	/**
	 * 停止预览
	 */
	public void stopPreview() {
		// Clears the callback first so no frame arrives after stopPreview, then cancels any
		// autofocus in progress.
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.cancelAutoFocus();
		}
	}

	public void setResultCallBack(ResultCallback resultCallback) {
		this.resultCallback = resultCallback;
	}

	public void configureCamera() {
		stopPreview();
		Camera.Parameters parameters = camera.getParameters();
		List<Camera.Size> listSize = parameters.getSupportedPreviewSizes();
		// Takes the first size in list order whose width and height both reach the current
		// minimum, or the last one; with [640x480, 1280x720] and a 1920x1080 minimum it settles on
		// 1280x720.
		for (int i = 0; i < listSize.size(); i++) {
			if ((listSize.get(i).width >= previewWidth && listSize.get(i).height >= previewHeight)
					|| i == listSize.size() - 1) {
				previewWidth = listSize.get(i).width;
				previewHeight = listSize.get(i).height;
				break;
			}
		}
		parameters.setPreviewSize(previewWidth, previewHeight);
		parameters.setPictureSize(previewWidth, previewHeight);
		parameters.setPreviewFrameRate(frameRate);
		try {
			camera.setParameters(parameters);
		} catch (Exception e) {
			previewWidth = 1280;
			previewHeight = 720;
			parameters.setPreviewSize(previewWidth, previewHeight);
			parameters.setPictureSize(previewWidth, previewHeight);
			camera.setParameters(parameters);
		}

		// The 90-degree turn shows the landscape sensor upright in portrait; autofocus is posted a
		// second later while the preview starts at once.
		camera.setDisplayOrientation(90);
		autoFocusRunnable = new AutoFocusStartRunnable(this);
		handler.postDelayed(autoFocusRunnable, 1000);
		startPreview();
	}

	/**
	 * Does nothing without an open camera; the flash mode is set on the live parameters and
	 * written back.
	 */
	public void setTorch(boolean enabled) {
		if (camera != null) {
			Camera.Parameters parameter = camera.getParameters();
			if (enabled)
				parameter.setFlashMode(android.hardware.Camera.Parameters.FLASH_MODE_TORCH);
			else
				parameter.setFlashMode(android.hardware.Camera.Parameters.FLASH_MODE_OFF);
			camera.setParameters(parameter);
		}
	}

	public final int scaleFor(int value) {
		// Returns 100 for values up to 480, otherwise 480/value*100 truncated: 1080 gives 44, 1280
		// gives 37 and 1920 gives 25.
		return value > 480 ? (int) (480f / value * 100) : 100;
	}

	public String extractDigits(String source) {
		// An empty input returns ""; a null input throws NullPointerException. Only the first run
		// of exactly ScanConfig.cardNumberLength digits is kept, and the added comma is removed
		// again; with a length of 16, "62220210011234567890" gives "6222021001123456" and "6222
		// 0210" gives "".
		if (source.length() <= 0) {
			return "";
		} else {
			String msg="正则前:" + source;
			String pattern = "\\d{" + ScanConfig.cardNumberLength + "}";
			Pattern p = Pattern.compile(pattern);
			Matcher m = p.matcher(source);
			StringBuilder stringBuilder = new StringBuilder();
			if (m.find()) {
				stringBuilder.append(m.group());
				stringBuilder.append(",");
			}
			int length = stringBuilder.length();
			if (length > 0) {
				stringBuilder.deleteCharAt(length - 1);// 最后一个逗号删去
			}
			return stringBuilder.toString();
		}
	}
}
