/*
 * Lets the user pick a payment method from a list and confirm it. The constructor fills the
 * adapter with two default entries, which stay until setPayType supplies another list. Tapping a
 * row only records the position in the adapter. The confirm button then passes
 * adapter.getSelectItem() to the callback, if one is set, before dismissing. The close icon, the
 * left button and a back press all dismiss without any callback.
 */
package com.valvavia.ds.util.viewGroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valvavia.ds.R;
import com.valvavia.ds.base.bean.UtilDicBean;
import com.valvavia.ds.my.wallet.adapter.PayTypeAdapter;
import com.valvavia.ds.my.wallet.bean.ResPayTypeBean;

import java.util.ArrayList;

public class DialogForSelectPayMeth extends Dialog {
    private ImageView iv_close;
    private TextView tv_left;
    private TextView tv_right;
    private ListView lv_recharge_type;
    /**
     * Public, so callers can read or change the selection directly. It is shared by the row
     * listener and the confirm button.
     */
    public PayTypeAdapter adapter;

    public DialogForSelectPayMeth(Context context) {
        super(context);

        adapter = new PayTypeAdapter(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new BitmapDrawable());

        setContentView(R.layout.select_paymeth_dialog);

        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_right = (TextView) findViewById(R.id.tv_right);

        lv_recharge_type = (ListView) findViewById(R.id.lv_recharge_type);
        setCancelable(true);

        lv_recharge_type.setAdapter(adapter);
        iv_close.setOnClickListener(clicklis);
        tv_left.setOnClickListener(clicklis);
        tv_right.setOnClickListener(clicklis);

        lv_recharge_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection lives in the adapter, not the dialog. The dialog stays open here,
                // so the user can change the choice before confirming.
                adapter.setPosition(position);
            }
        });

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // Applied after setContentView, so the window takes wrap-content size and sits centered on
        // screen.
        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        ArrayList<ResPayTypeBean> payTypeBeens = new ArrayList<ResPayTypeBean>();
        payTypeBeens.add(new ResPayTypeBean("", new UtilDicBean("02", "微信支付")));
        payTypeBeens.add(new ResPayTypeBean("", new UtilDicBean("01", "支付宝支付")));
        // The default entries carry codes "02" and "01" and show until setPayType replaces them.
        adapter.update(payTypeBeens);
    }


    public void setPayType(ArrayList<ResPayTypeBean> beens) {

        // A null list is ignored, and the current entries stay.
        if (beens != null) adapter.update(beens);
    }

    private View.OnClickListener clicklis = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.iv_close:
                    dismiss();
                    break;
                case R.id.tv_left:
                    dismiss();
                    break;
                case R.id.tv_right:
                    if (selectCallBack != null)
                        selectCallBack.selectCallBack(adapter.getSelectItem());
                    dismiss();
                    break;
            }
        }
    };

    private DialogForSelectPayMethCallBack selectCallBack;

    public DialogForSelectPayMeth setSelectCallBack(DialogForSelectPayMethCallBack selectCallBack) {
        this.selectCallBack = selectCallBack;
        return this;
    }

    public static abstract class DialogForSelectPayMethCallBack {
        public abstract void selectCallBack(ResPayTypeBean payTypeBean);
    }
}
