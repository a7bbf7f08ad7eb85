/*
 * Shows the station_map_desc layout as a dialog with no title and no dimming behind it. The close
 * icon dismisses it, and because it is cancelable, the back key can also cancel it.
 */
package com.valvavia.ds.station.station.viewGroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.valvavia.ds.R;

public class StationMapDescDialog extends Dialog {

    public StationMapDescDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.station_map_desc);
        //背景透明度 0 - 1
        getWindow().setDimAmount(0);
        setCancelable(true);

        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭按钮
                dismiss();
            }
        });
    }
}
