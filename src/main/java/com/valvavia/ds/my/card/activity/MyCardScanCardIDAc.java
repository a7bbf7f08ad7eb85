/*
 * Scans a card number with a camera view and returns the recognised text to the activity that
 * started it. Before scanning, it makes sure a Tesseract data file of the expected size exists
 * under the Tesseract base path, copying it from assets on a background task if not, and finishes
 * when that copy fails. onCreate wires the views, prepares a delayed runnable that animates a scan
 * line over the frame, and shows a tip dialog. Only that dialog's callback attaches the result
 * listener, which puts the text in an Intent extra and finishes with RESULT_OK.
 */
package com.valvavia.ds.my.card.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import com.valvavia.ds.R;
import com.valvavia.ds.my.card.viewGroup.ScanCardIDCameraView;
import com.valvavia.ds.util.tools.RecycledImageView;
import com.valvavia.ds.util.tools.TesseractUtil;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@SuppressWarnings("deprecation")
public class MyCardScanCardIDAc extends Activity {

	ScanCardIDCameraView mCameraView;
	RecycledImageView mImageView;
	View frame;
	ImageView iv_blueline;//扫描线
	private ImageView iv_back;
	private CheckBox cb_flashlight;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_ac_scan_cardid);

		mCameraView = findViewById(R.id.main_camera);
		mImageView = findViewById(R.id.main_image);
		iv_blueline = findViewById(R.id.iv_blueline);
		frame = findViewById(R.id.tv_frame);
		iv_back = findViewById(R.id.iv_back);
		cb_flashlight = findViewById(R.id.cb_flashlight);
		iv_back.setOnClickListener(clickListener);
		cb_flashlight.setOnClickListener(clickListener);
		mCameraView.setTag(mImageView);

		handler = new Handler();
		// The frame height is read when the runnable runs, not here, because in onCreate no layout
		// has happened yet and the measured height would still be 0.
		runnable = new Runnable() {
			@Override
			public void run() {
				int measuredHeight = frame.getMeasuredHeight();
				// The line moves from 5 px above its start to the frame height minus 8, so a 400
				// px frame gives a travel from -5 to 392, reversing every 2 seconds forever.
				translateAnimation = new TranslateAnimation(0, 0, -5, measuredHeight - 8);
				translateAnimation.setDuration(2000);
				translateAnimation.setRepeatMode(Animation.REVERSE);
				translateAnimation.setRepeatCount(Animation.INFINITE);
				iv_blueline.startAnimation(translateAnimation);
			}
		};
		// The result listener is set only in the dialog's callback, so until the user confirms the
		// tip the camera view has no result callback from this activity.
		if (tipDialog == null) {
			tipDialog = new DialogUtilForOneButton(this);
			tipDialog.setIcon(R.mipmap.pop_ico_card);
			tipDialog.setMsg("* 扫描卡号前请除去卡片保护套\n* 确保光线充足下扫描，识别不出可尝试调整距离");
			tipDialog.setCallBack(new DialogUtilForOneButton.DialogUtilCallBack() {
				@Override
				public void callBack() {
					mCameraView.setResultCallBack(getCodeLisInter);
				}
			});
		}
		tipDialog.show();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// This runs on every onStart, so coming back to the screen checks the file again, and a
		// copy starts only when a path, not null, is returned.
		String result = checkDataFileExist();
		if (null != result) {
			CheckTessData checkTessData = new CheckTessData(dataName, result, this);
			// The thread-pool executor lets this copy run alongside other AsyncTasks instead of
			// waiting in the default serial queue.
			checkTessData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	public String dataName = "num.traineddata";
	public int fileSize = 137082;

	/**
	 * Copies the asset named dataName to endPath while a progress dialog is shown, then reports
	 * the outcome in a toast and closes the activity on failure.
	 */
	public class CheckTessData extends AsyncTask<Void, Void, Boolean> {
		private String dataName;
		private String endPath;
		private ProgressDialog progressDialog;
		private Activity context;

		public CheckTessData(String dataName, String endPath, Activity context) {
			this.context = context;
			this.dataName = dataName;
			this.endPath = endPath;
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage("正在初始化");

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog.show();
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (null != progressDialog) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				progressDialog = null;
			}
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			InputStream in = null;
			OutputStream out = null;
			try {
				File file = new File(endPath);
				if (file.exists()) {
					file.delete();//删除可能超过容量的文件
				}
				// After the delete above this is normally true, so the parent directories and an
				// empty file are created before writing.
				if (!file.exists()) {
					File fileParent = new File(file.getParent());
					if (!fileParent.exists()) {
						fileParent.mkdirs();//创建父级目录
					}
					file.createNewFile();
				}
				in = context.getApplication().getAssets().open(dataName);
				file = new File(endPath);
				out = new FileOutputStream(file);
				byte buffer[] = new byte[2048];
				int read = 0;
				while ((read = in.read(buffer)) != -1) {
					out.write(buffer, 0, read);
				}
				out.flush();
				return true;
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Both streams are closed whether the copy finished or threw; close errors are
				// only logged, so a true result already chosen stays true.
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
			return false;
		}

		@Override
		protected void onPostExecute(Boolean s) {
			if (null != progressDialog) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				progressDialog = null;
			}
			// doInBackground returns only true or false, never null, so unboxing here cannot fail.
			if (s) {
				Toast.makeText(context.getApplicationContext(), "初始化成功", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(context.getApplicationContext(), "初始化失败,请检查内存卡是否还有容量或手动输入卡号", Toast.LENGTH_SHORT).show();
				context.finish();
			}
		}
	}

	/**
	 * 检查数据文件是否存在,存在返回null
	 * 不存在返回存放路径
	 */
	public String checkDataFileExist() {
		String endFile = TesseractUtil.TESSBASE_PATH + "/tessdata/";
		File file = new File(endFile, dataName);
		// A file that is present but has the wrong length, such as a half-finished copy, also
		// returns its path, so it is copied again.
		if (!file.exists() || fileSize != file.length()) {
			return file.getAbsolutePath();
		} else {
			return null;
		}
	}

	private DialogUtilForOneButton tipDialog;

	TranslateAnimation translateAnimation;
	private Handler handler;
	private Runnable runnable;

	/**
	 * The first call posts the runnable with a one-second delay so the animation is built after
	 * layout; later calls from onResume restart the existing animation.
	 */
	public void creatAndPlayAni() {
		if (translateAnimation == null) {
			handler.postDelayed(runnable, 1000);
		} else {
			iv_blueline.startAnimation(translateAnimation);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (handler != null) {
			// Removes a pending runnable so it cannot run on views after the activity is
			// destroyed.
			handler.removeCallbacks(runnable);
			handler = null;
		}
	}

	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v == iv_back) {
				finish();
			} else if (v == cb_flashlight) {
				mCameraView.handFlash(cb_flashlight.isChecked());
			}
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		creatAndPlayAni();
	}

	/**
	 * The first result is returned under the result screen's extra key, and the activity finishes
	 * straight away.
	 */
	private ScanCardIDCameraView.GetCodeLisInter getCodeLisInter = new ScanCardIDCameraView.GetCodeLisInter() {
		@Override
		public void getResult(String str) {
			Intent intent = new Intent();
			intent.putExtra(MyCardScanCardIDResultAc.TOSCARNNINGRESULT, str);
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	};
}
