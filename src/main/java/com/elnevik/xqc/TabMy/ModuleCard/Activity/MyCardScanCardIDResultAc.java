/*
 * Opens the scan screen with request code 200 from onCreate, then shows the scanned number in the
 * VerificationCodeView so the user can correct it. Confirm returns the edited text with result -1
 * to whoever started this screen through start(), rescan opens the scan screen again, and back
 * closes the screen. The keyboard is shown on resume and hidden on pause.
 */
package com.elnevik.xqc.TabMy.ModuleCard.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.TabMy.ModuleCard.ViewGroup.VerificationCodeView;

public class MyCardScanCardIDResultAc extends BaseAc {
    @BindView(R.id.icv)
    public VerificationCodeView icv;
    @BindView(R.id.tv_center)
    public TextView tv_center;
    /**
     * The caller picks the request code, and the confirmed number comes back in its
     * onActivityResult.
     */
    public static void start(Activity activity, int requestCode){
        activity.startActivityForResult(new Intent(activity, MyCardScanCardIDResultAc.class),requestCode);
    }
    @SuppressLint("HandlerLeak")
    public void beginScan() {
        ib_left.setVisibility(View.VISIBLE);
        tv_center.setText("卡号校正");
        Intent intent=new Intent(this,MyCardScanCardIDAc.class);
        startActivityForResult(intent,200);
    }
    @Override
    public void finish() {
        super.finish();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==200){
            if(resultCode==0){//cancel
                finish();
            }else if(resultCode==-1){//ok
                if(data == null || data.getExtras() == null || !data.getExtras().containsKey("")){//未能获取信息
                    finish();
                    return;
                }
                String key = data.getStringExtra("");
                icv.setEditeText(key);
            }else{//错误
                finish();
            }
        }
    }
    @OnClick({R.id.bt_scarn_confirm,R.id.bt_scarnAgain,R.id.ib_left})
    public void onClick(View v){
        // The edited text, not the raw scan, is returned, so the user's corrections reach the
        // caller.
        if(v.getId()==R.id.bt_scarn_confirm){//提交卡号
            Intent intent=new Intent();
            intent.putExtra("", icv.getEditeText());
            setResult(-1,intent);
            finish();
        }else if(v.getId()==R.id.bt_scarnAgain){//重新扫描
            //重新获取扫描结果
            Intent intent=new Intent(this,MyCardScanCardIDAc.class);
            // Uses the same request code 200, so a rescan fills the view again through
            // onActivityResult.
            startActivityForResult(intent,200);
        }else if(v.getId()==R.id.ib_left){//返回
            finish();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ac_scan_cardidresult);
        beginScan();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Hidden on pause and shown again on resume, so the keyboard does not stay up while the
        // scan screen is in front.
        icv.hideKeyboard();
    }
	@Override
	public void onResume() {
		super.onResume();
		icv.showKeyboard();
	}
}
