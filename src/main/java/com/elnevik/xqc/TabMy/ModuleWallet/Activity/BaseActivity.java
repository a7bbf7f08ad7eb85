/*
 * An abstract activity base for a payment flow. run fetches a text value over HTTP and hands it to
 * the main thread through a Handler. onActivityResult turns the payment result extras into a
 * dialog message. run blocks on network I/O, so it belongs on a worker thread, and it posts
 * through handler, which exists only after onCreate. handleMessage then dismisses progressDialog,
 * which must already be set through setProgressDialog. It passes a non-empty value to the
 * subclass's showPayMessage and shows an error dialog for a null or empty one.
 */
package com.elnevik.xqc.TabMy.ModuleWallet.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.common.util.helper.ActivityNavigator;
import app.main.module.tab.wallet.activity.PaymentErrorDismissListener;
import app.main.module.tab.wallet.activity.PaymentInitTask;
import app.main.module.tab.wallet.activity.PaymentResultDismissListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提供公共的方法，给各个Activity调用。<br>
 */
public abstract class BaseActivity extends Activity implements Handler.Callback, Runnable{

	public Context context = null;

	public Handler handler = null;

	public ProgressDialog progressDialog = null;

	public BaseActivity() {
		new PaymentInitTask(this);
	}

	/**
	 * A static setter that stores the dialog and returns it, so a caller can assign and use it in
	 * one expression.
	 */
	public static ProgressDialog setProgressDialog(BaseActivity activity, ProgressDialog progressDialog) {
		activity.progressDialog = progressDialog;
		return progressDialog;
	}

	public abstract void showPayMessage(Activity activity,String msg,String status);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// A Handler built without a Looper binds to the thread running onCreate, so messages sent
		// from run are handled there by handleMessage.
		handler = new Handler(this);
	}

	@Override
	public boolean handleMessage(Message msg) {
		ActivityNavigator.newBuilder("").append(msg.obj).toString();
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// A null value, which run leaves when the request throws, and an empty body both take the
		// error-dialog path.
		if (msg.obj == null || ((String) msg.obj).length() == 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("");
			builder.setMessage("");
			builder.setNegativeButton("",
					new PaymentErrorDismissListener(this));
			builder.create().show();
		} else {
			showPayMessage(this,(String) msg.obj, "01");
		}
		// Returning false lets the Handler also call its own handleMessage, which does nothing by
		// default.
		return false;
	}

	@Override
	public void run() {
		URL url;
		String tn = null;
		try {
			url = new URL("https://101.231.204.84:8091/sim/getacptn");

			URLConnection conn = url.openConnection();
			// The connect timeout is two minutes (1000 ms × 2 × 60 = 120000 ms); no read timeout
			// is set.
			conn.setConnectTimeout(1000 * 2 * 60);
			InputStream is = conn.getInputStream();
			int len = -1;

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// The body is read one byte at a time into the buffer; toString then decodes it with
			// the platform default charset.
			while ((len = is.read()) != -1) {
				bos.write(len);
			}
			tn = bos.toString();

			is.close();
			bos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The message is sent even after an exception, carrying null, so handleMessage runs for
		// every call of run.
		Message msg = handler.obtainMessage();
		msg.obj = tn;
		handler.sendMessage(msg);
	}

	/**
	 * 获取支付返回结果<br/>
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null Intent returns here, and no dialog is shown.
		if (data == null) {
			return;
		}
		String str = "";
		String pay_result = data.getExtras().getString("pay_result");
		// Only success, fail and cancel are recognised, ignoring case; any other value leaves str
		// empty, and the dialog is still shown.
		if (pay_result.equalsIgnoreCase("success")) {// 支付成功情况下，读取返回结果里面的签名信息
			if (data.hasExtra("result_data")) {
				String resultStr = data.getExtras().getString("result_data");
				try {
					// A result_data that is not valid JSON, or that lacks either key, ends in the
					// empty catch and leaves str as it was.
					JSONObject resultJson = new JSONObject(resultStr);
					// 只读取签名信息，这里不做验签
					resultJson.getString("sign");
					resultJson.getString("data");
					str = "";
				} catch (JSONException e) {
				}
			}
		} else if (pay_result.equalsIgnoreCase("fail")) {
			str = "";
		} else if (pay_result.equalsIgnoreCase("cancel")) {
			str = "用户取消了支付";
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("");
		builder.setMessage(str);
		builder.setInverseBackgroundForced(true);
		builder.setNegativeButton("", new PaymentResultDismissListener(this));
		builder.create().show();
	}

	public static Context contextOf(BaseActivity activity) {
		return activity.context;
	}

	// 原样返回传入的值
	public static int identity(BaseActivity activity, int value) {
		return value;
	}

}
