/*
 * Shows the users the current account has invited, with a header that totals the people and money.
 * onCreate sets the layout and calls initView, which sets up pull-to-refresh, builds the list
 * header and adapter, and then starts a refresh. That refresh calls getRecordData, which sends the
 * request; a successful response goes to upData, and the refresh spinner is stopped in both
 * outcomes. initView uses the @BindView fields, so they must be bound before it runs.
 */
package com.valvavia.ds.TabMy.ModuleInviteForGift.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleInviteForGift.Adapter.InvitePeopleAdapter;
import com.valvavia.ds.TabMy.ModuleInviteForGift.Bean.ResInviteRecordBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class InvitePeopleAc extends BaseAc {

  @BindView(R.id.sl_invitepeople)
  protected SmartRefreshLayout sl_invitepeople;
  @BindView(R.id.lv_invitepeople)
  protected MyListViewForEmptyAndNoMore lv_invitepeople;
  /**
   * Not annotation-bound; both counters are taken from the inflated list header in initView and
   * are null before that.
   */
  public TextView tv_people_num;
  public TextView tv_coupon_num;

  /**
   * Created in initView; upData replaces its rows with each response.
   */
  public InvitePeopleAdapter adapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.invite_people_ac);
    this.tv_center.setText("已邀请用户");
    initView();
  }

  protected void initView() {
    tv_center.setText("已邀请用户");
    sl_invitepeople.setEnableRefresh(true);
    // Requests carry no paging parameters, so only pull-to-refresh is enabled.
    sl_invitepeople.setEnableLoadMore(false);
    sl_invitepeople.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        getRecordData(InvitePeopleAc.this, 0);
      }
    });
    adapter = new InvitePeopleAdapter(this);
    // The header is added before setAdapter, which older ListView versions require.
    View listHeader = LayoutInflater.from(this).inflate(R.layout.invite_list_header, null);
    tv_people_num = (TextView) listHeader.findViewById(R.id.tv_people_num);
    tv_coupon_num = (TextView) listHeader.findViewById(R.id.tv_coupon_num);
    lv_invitepeople.addHeaderView(listHeader);
    lv_invitepeople.setEmptyDesc("暂无数据");
    lv_invitepeople.setEmptyIconResId(R.mipmap.default_noload);
    lv_invitepeople.setSupportEmptyView(true);
    lv_invitepeople.setSupportNoMoreView(true, 20);
    lv_invitepeople.setAdapter(adapter);
    // Starts the refresh animation and fires the listener above, which performs the first load.
    sl_invitepeople.autoRefresh();

  }

  @OnClick({R.id.ib_left})
  public void click(View view) {
    int id = view.getId();
    if (id == R.id.ib_left) {
      finish();
    }
  }

  /**
   * Sends an empty parameter map; the state argument is not used in the request.
   */
  public void getRecordData(final Context activity, int state) {
    ParamsMap paramsMap = new ParamsMap();
    ApiUtil.req(activity, NetWorkManager.getRequest().invitePeopleList(paramsMap),
        new ApiUtil.CallBack<ResInviteRecordBean>() {
          @Override
          public void success(ResInviteRecordBean data) {
            // Called on both paths so the spinner stops whether or not the request succeeds.
            sl_invitepeople.finishRefresh();
            if (data != null) {
              upData(data);
            }
            // Runs after every successful reply, including one with null data.
            lv_invitepeople.checkErrorDataView();
          }

          @Override
          public void unSuccess(ApiException e) {
            // On failure the header and list keep whatever they showed before.
            sl_invitepeople.finishRefresh();
          }
        });
  }

  public void upData(ResInviteRecordBean data) {
    // A null count shows as zero; for example, inviteCount 3 and money 12.5 show "3人" and "12.5元".
    tv_people_num.setText(data.inviteCount == null ? "0人" : data.inviteCount + "人");
    tv_coupon_num.setText(data.money == null ? "0.0元" : data.money + "元");
    // A null list leaves the previous rows; a non-null list replaces them.
    if (data.list != null) {
      adapter.update(data.list);
    }
  }


  /**
   * Started without extras, because the screen loads all of its data itself.
   */
  public static void startAc(Activity activity) {
    Intent intent = new Intent(activity, InvitePeopleAc.class);
    activity.startActivity(intent);
  }

}
