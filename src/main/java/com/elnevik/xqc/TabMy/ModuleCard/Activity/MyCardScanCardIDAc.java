/*
 * Runs the card-number scanning screen: it finds the camera preview, scan line, frame, back button
 * and flash checkbox, and routes both buttons to one click listener. On every start it checks the
 * data file under ScanConfig.storagePath and copies the asset in the background only when the
 * stored copy is missing or has a different length. Each resume starts the scan-line animation,
 * and onDestroy cancels any pending animation post. The click listener, result callback and
 * animation runnable are all built with this activity and reach its views through the public
 * fields or the static accessors.
 */
package com.elnevik.xqc.TabMy.ModuleCard.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import com.valvavia.ds.R;
import com.elnevik.xqc.TabMy.ModuleCard.ViewGroup.ScanCardIDCameraView;
import com.elnevik.xqc.Util.Tools.RecycledImageView;

import app.client.main.tabs.card.activity.ScanAnimationRunnable;
import app.client.main.tabs.card.activity.ScanCardClickListener;
import app.client.main.tabs.card.activity.ScanResultCallback;
import app.client.main.tabs.card.activity.ScanTipDialogListener;
import app.client.main.util.tools.ScanConfig;
import app.client.main.util.widget.TipDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MyCardScanCardIDAc extends Activity {

	/**
	 * 摄像头预览SurfaceView
	 */
	public ScanCardIDCameraView cameraView;
	/**
	 * 结果图像预览
	 */
	public RecycledImageView resultImage;
	/**
	 * 扫描动画
	 */
	public TranslateAnimation scanAnimation;
	/**
	 * 扫描线
	 */
	public ImageView scanLine;
	/**
	 * 扫描区域
	 */
	public View scanFrame;
	/**
	 * 返回按钮
	 */
	public ImageView backButton;
	/**
	 * 闪光灯
	 */
	public CheckBox flashBox;

	/**
	 * Used both as the asset to read and as the file name in the tessdata directory, so the copy
	 * keeps the same name; trainedDataSize is the exact byte length that getPendingDataPath treats
	 * as already installed.
	 */
	public String trainedDataName = "num.traineddata";
	// 模型大小
	public int trainedDataSize = 137082;
	
	/**
	 * Created lazily in onCreate and shown on every onCreate.
	 */
	public TipDialog dialog=null;
	
	/**
	 * Created in onCreate and set to null in onDestroy; startScanAnimation posts through it, so it
	 * relies on onCreate having run first.
	 */
	public Handler handler;
	public Runnable animationRunnable;

	/*
	 * 按钮点击事件
	 */
	public View.OnClickListener clickListener = new ScanCardClickListener(this);

	/*
	 * 扫描结果回调
	 */
	public ScanCardIDCameraView.ResultCallback resultCallback = new ScanResultCallback(this);

	/**
	 * Static accessors that return the given activity's field as it is; the views are null until
	 * onCreate has looked them up.
	 */
	public static ImageView getBackButton(MyCardScanCardIDAc ac) {
		return ac.backButton;
	}

	public static CheckBox getFlashBox(MyCardScanCardIDAc ac) {
		return ac.flashBox;
	}

	public static ScanCardIDCameraView.ResultCallback getResultCallback(MyCardScanCardIDAc ac) {
		return ac.resultCallback;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or every lookup returns
		// null.
		setContentView(R.layout.my_ac_scan_cardid);
		cameraView = (ScanCardIDCameraView) findViewById(R.id.main_camera);
		resultImage = (RecycledImageView) findViewById(R.id.main_image);
		scanLine = (ImageView) findViewById(R.id.iv_blueline);
		scanFrame = findViewById(R.id.tv_frame);

		backButton = (ImageView) findViewById(R.id.iv_back);
		flashBox = (CheckBox) findViewById(R.id.cb_flashlight);
		backButton.setOnClickListener(clickListener);
		flashBox.setOnClickListener(clickListener);

		// The result ImageView rides on the camera view as its tag, so code that holds only the
		// camera view can still reach the preview image.
		cameraView.setTag(resultImage);

		handler = new Handler();
		animationRunnable = new ScanAnimationRunnable(this);
		/**
		 * 提示
		 */
		if(dialog==null){
			dialog=new TipDialog(this);
			dialog.setIcon(R.mipmap.pop_ico_card);
			dialog.setContent("* 扫描卡号前请除去卡片保护套\n* 确保光线充足下扫描，识别不出可尝试调整距离");
			dialog.actionListener=new ScanTipDialogListener(this);
		}
		dialog.show();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (handler != null) {
			// Removes a delayed animation post that may still be queued, so it cannot run after
			// the activity is gone.
			handler.removeCallbacks(animationRunnable);
			handler = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so the animation restarts after returning from the background as
		// well as on first show.
		startScanAnimation();
	}

	/**
	 * 拷贝assets目录中的以传入的语言命名的字库文件到sd卡上
	 *
	 */
	public class CopyAssetTask extends AsyncTask<Void, Void, Boolean> {

		/**
		 * The dialog is made in the constructor, which onStart calls on the main thread; it is
		 * shown in onPreExecute and set to null once dismissed.
		 */
		public ProgressDialog progressDialog;
		public Activity activity;
		public String assetName;
		public String targetPath;

		public CopyAssetTask(String assetName, String targetPath,
							 Activity activity) {
			this.activity = activity;
			this.assetName = assetName;
			this.targetPath = targetPath;
			progressDialog = new ProgressDialog(activity);
			progressDialog.setMessage("正在初始化");
		}

		@Override
		public Boolean doInBackground(Void... params) {
			InputStream in = null;
			FileOutputStream out = null;
			try {
				File targetFile = new File(targetPath);
				if (targetFile.exists()) {
					// Deleting first means an existing file of the wrong length is replaced from
					// scratch instead of partly reused.
					targetFile.delete();
				}
				// After the delete this normally holds, so missing parent directories are created
				// before the empty file.
				if (!targetFile.exists()) {
					File dataDir = new File(targetFile.getParent());
					if (!dataDir.exists()) {
						dataDir.mkdirs();
					}
					targetFile.createNewFile();
				}

				in = activity.getApplication().getAssets().open(assetName);
				File file = new File(targetPath);
				out = new FileOutputStream(file);
				int len;
				byte[] buffer = new byte[2048];
				// read returns -1 only at the end of the asset, and len bytes are written each
				// time, so a short last chunk is not padded.
				while ((len = in.read(buffer)) != -1) {
					out.write(buffer, 0, len);
				}
				out.flush();
				return true;
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			} finally {
				try {
					if (in != null) {
						in.close();
					}
					if (out != null) {
						out.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}

			}
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			if (progressDialog != null) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				progressDialog = null;
			}
		}

		@Override
		public void onPostExecute(Boolean result) {
			if (progressDialog != null) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				progressDialog = null;
			}
			if (result)
				Toast.makeText(activity.getApplicationContext(), "初始化成功",
						Toast.LENGTH_SHORT).show();
			else {
				Toast.makeText(activity.getApplicationContext(),
						"初始化失败,请检查内存卡是否还有容量或手动输入卡号", Toast.LENGTH_SHORT).show();
				activity.finish();
			}

		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog.show();
		}

	}

	@Override
	public void onStart() {
		super.onStart();
		String pendingDataPath = getPendingDataPath();
		if (null != pendingDataPath) {
			CopyAssetTask copyTask = new CopyAssetTask(trainedDataName,
					pendingDataPath, MyCardScanCardIDAc.this);
			// The thread pool executor lets this copy run alongside other AsyncTasks instead of
			// waiting in the default serial queue.
			copyTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	/**
	 * 获取待拷贝的语言库文件路径，文件已存在且大小一致时返回null
	 */
	public String getPendingDataPath() {
		// Returns null only when the file exists and is exactly trainedDataSize bytes; a missing
		// file, or one of 100 bytes, yields its absolute path and triggers a copy.
		File file = new File(ScanConfig.storagePath+"/tessdata/",trainedDataName);
		if (file.exists()) {
			if (trainedDataSize == file.length()) {
				return null;
			}
		}
		return file.getAbsolutePath();
	}

	/**
	 * While scanAnimation is still null the runnable is posted with a 1000 ms delay; once it has
	 * been set, a resume restarts it directly on scanLine.
	 */
	public void startScanAnimation() {
		if (scanAnimation == null) {
			handler.postDelayed(animationRunnable, 1000);
		} else
			scanLine.startAnimation(scanAnimation);
	}
}
