/*
 * Shows charging curves and values for one charge session. start() packs the pile address, port
 * number, bill id, mode and order type into the Intent, and initData reads them back under the
 * same keys. initData then builds a charge-detail request from them and passes it, together with a
 * ChargeDetailCharsAcResponseCallback holding this activity, to U.a. The two LineChart fields are
 * also handed to U.a after the request is issued.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import e.h.a.c.m.U;
import com.station.app.module.charge.listener.ChargeDetailCharsAcResponseCallback;
import com.station.app.util.net.ApiClient;
import com.station.app.util.net.param.RequestParams;

public class ChargeDetailCharsAc extends BaseAc {

    @BindView(R.id.lc_0)
    public LineChart lc_0;
    @BindView(R.id.lc_1)
    public LineChart lc_1;
    @BindView(R.id.tv_A)
    public TextView tv_A;
    @BindView(R.id.tv_soc)
    public TextView tv_soc;
    @BindView(R.id.tv_temp)
    public TextView tv_temp;

    public String pileAddr,portNo,billPayId;
    public Integer orderMode, orderType;

    /**
     * These extra keys are the contract with initData; note that the mode is stored under
     * "ortMode", not "orderMode".
     */
    public static void start(Activity activity,
                             String pileAddr, String portNo, String billPayId, Integer ort_mode, Integer orderType) {
        Intent intent = new Intent(activity, ChargeDetailCharsAc.class);
        intent.putExtra("pileAddr", pileAddr);
        intent.putExtra("portNo", portNo);
        intent.putExtra("billPayId", billPayId);
        intent.putExtra("ortMode", ort_mode);
        intent.putExtra("orderType", orderType);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charge_detail_chars_ac);
        initData();
    }

    /**
     * Expects to be opened through start(), because getExtras() is non-null only when extras were
     * put on the Intent.
     */
    public void initData() {
        tv_center.setText("充电详情");
        ib_left.setVisibility(View.VISIBLE);
        ib_left.setOnClickListener(v -> finish());

        Bundle extras = getIntent().getExtras();
        this.pileAddr = (String) extras.get("pileAddr");
        this.portNo = (String) extras.get("portNo");
        this.billPayId = (String) extras.get("billPayId");
        // A missing Integer extra comes back as null, and the cast keeps it null rather than
        // failing.
        this.orderMode =(Integer)  extras.get("ortMode");
        this.orderType =(Integer)  extras.get("orderType");

        RequestParams params = new RequestParams();
        params.put("pileAddr", this.pileAddr);
        params.put("portNo", this.portNo);
        params.put("billPayId", this.billPayId);
        params.put("orderType", this.orderType);
        // The response goes to ChargeDetailCharsAcResponseCallback, which receives this activity.
        U.a(this, true, true,
                ApiClient.getInstance().requestChargeDetail(params),
                new ChargeDetailCharsAcResponseCallback(this));


        U.a(lc_0);
        U.a(lc_1);
    }
}
