/*
 * Lets the user correct a scanned card number. Creating the screen starts the scanner at once for
 * a result. A returned number fills the code view, and a cancel or a missing extra closes this
 * screen. Confirm returns the edited text to the caller with RESULT_OK, and rescan starts the
 * scanner again with the same request code.
 */
package com.valvavia.ds.my.card.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.my.card.viewGroup.VerificationCodeView;

public class MyCardScanCardIDResultAc extends BaseAc {
	//关于返回结果
	public static final int TOSCARNNING = 200;
	/**
	 * This key is used by both activities to pass the card number.
	 */
	public static final String TOSCARNNINGRESULT = "";
	@BindView(R.id.icv)
	protected VerificationCodeView icv;
	@BindView(R.id.tv_center)
	protected TextView tv_center;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_ac_scan_cardidresult);
		init();
	}


	protected void init() {
		// ib_left comes from BaseAc.
		ib_left.setVisibility(View.VISIBLE);
		tv_center.setText("卡号校正");
		Intent superIntent = new Intent(MyCardScanCardIDResultAc.this, MyCardScanCardIDAc.class);
		startActivityForResult(superIntent, TOSCARNNING);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case TOSCARNNING:
				if (resultCode == Activity.RESULT_OK) {
					// Returning without the key, or with no extras, is handled like a cancel and
					// closes this screen.
					if (data != null && data.getExtras() != null && data.getExtras().containsKey(MyCardScanCardIDResultAc.TOSCARNNINGRESULT)) {
						String cardID = data.getStringExtra(MyCardScanCardIDResultAc.TOSCARNNINGRESULT);
						icv.setEditeText(cardID);
					} else {
						finish();
					}
				} else {
					finish();
				}
				break;
		}
	}

	@OnClick({R.id.ib_left, R.id.bt_scarn_confirm, R.id.bt_scarnAgain})
	public void onClick(View view) {
		if (view.getId() == R.id.bt_scarn_confirm) {
			Intent intent = new Intent();
			intent.putExtra(MyCardScanCardIDResultAc.TOSCARNNINGRESULT, icv.getEditeText());
			setResult(Activity.RESULT_OK, intent);
			finish();
		} else if (view.getId() == R.id.bt_scarnAgain) {
			Intent intent = new Intent(MyCardScanCardIDResultAc.this, MyCardScanCardIDAc.class);
			startActivityForResult(intent, TOSCARNNING);
		} else if (view.getId() == R.id.ib_left) {
			finish();
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
		// The code view is resumed and paused together with the activity, so these two calls must
		// stay paired.
		icv.workOnResum();
	}

	@Override
	protected void onPause() {
		super.onPause();
		icv.sleepOnPause();
	}

	@Override
	public void finish() {
		super.finish();
	}

	private LinearLayout content;


	/**
	 * The caller gets the confirmed number under TOSCARNNINGRESULT with RESULT_OK in its own
	 * onActivityResult for reqCode.
	 */
	public static void launchAc(Activity ac, int reqCode) {
		Intent intent = new Intent(ac, MyCardScanCardIDResultAc.class);
		ac.startActivityForResult(intent, reqCode);
	}

}
