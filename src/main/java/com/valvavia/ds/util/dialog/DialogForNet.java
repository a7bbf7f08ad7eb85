/*
 * Shows a non-cancelable, undimmed loading dialog whose icon steps through the mipmap frames
 * loading_1 to loading_36. show(true) posts a runnable on the icon. Each run advances the counter
 * and calls setIcon, which reposts the runnable, so the chain runs until dismiss or another show
 * removes it.
 */
package com.valvavia.ds.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.valvavia.ds.R;

public class DialogForNet extends Dialog {
    private Context context;
    private ImageView iv_icon;

    public DialogForNet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setDimAmount(0f);
        getWindow().setBackgroundDrawableResource(R.color.netDialogBackground);
        setCancelable(false);
        this.context = context;
        setContentView(R.layout.dialog_for_net);
        iv_icon = findViewById(R.id.iv_icon);

    }
    public void show(boolean isShow){
        super.show();
        iv_icon.setVisibility(isShow?View.VISIBLE:View.GONE);
        // Clearing pending posts first keeps repeated show calls from starting a second frame
        // chain at double speed.
        iv_icon.removeCallbacks(runnable);
        if (isShow){
            iv_icon.post(runnable);
        }
    }

    int resIdNo = 1;
    Runnable runnable = () -> {
        // The counter is advanced before the frame loads, so the first frame shown is loading_2.
        // After loading_36 it wraps to loading_1.
        if (++resIdNo > 36){
            resIdNo = 1;
        }
        setIcon("loading_"+resIdNo);
    };

    @Override
    public void dismiss() {
        super.dismiss();
        iv_icon.removeCallbacks(runnable);
    }

    private void setIcon(String srcIdStr){
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int resId = context.getResources().getIdentifier(srcIdStr, "mipmap", applicationInfo.packageName);
        iv_icon.setImageDrawable( context.getResources().getDrawable(resId));
        // 1000*80/1000 is 80 ms per frame, so a full 36-frame cycle takes 2.88 s.
        iv_icon.postDelayed(runnable,1000*80/1000);
    }
}
