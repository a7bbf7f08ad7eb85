/*
 * A plain, non-dimming popup that shows the station_map_desc layout and closes through its close
 * icon or the back key.
 */
package com.valvavia.ds.TabStation.ModuleStation.ViewGroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.valvavia.ds.R;

public class StationMapDescDialog extends Dialog {


    public StationMapDescDialog(Context context) {
        super(context);
        // Must run before setContentView, since requesting a window feature after the content is
        // set throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏标题
        // An empty drawable replaces the default window background, so only the layout's own
        // background is drawn.
        getWindow().setBackgroundDrawable(new BitmapDrawable());

        setContentView(R.layout.station_map_desc);

        getWindow().setDimAmount(0.0f); //不变暗
        setCancelable(true);

        // Looked up after setContentView because the view exists only once the layout is inflated.
        ImageView iv_close = (ImageView) findViewById(R.id.iv_close);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
