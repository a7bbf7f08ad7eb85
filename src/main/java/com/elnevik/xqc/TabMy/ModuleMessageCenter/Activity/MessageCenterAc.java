/*
 * Shows the logged-in user's messages in a paged, pull-to-refresh list and turns taps into network
 * requests or navigation. onCreate sets the layout and calls initView, which sets up the adapter,
 * divider and refresh listeners, then starts a refresh automatically. The listener objects are
 * built with this activity, and its paging state is exposed through loadMessages and the static
 * getters for the adapter and page size. A tap on an item either fetches a detail or opens an
 * order screen, and a delete tap goes through deleteMessage.
 */
package com.elnevik.xqc.TabMy.ModuleMessageCenter.Activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.core.http.helper.HttpHelper;
import app.client.main.module.message.adapter.MessageAdapter;
import app.client.main.module.message.bean.MessageBean;
import app.client.main.module.message.callback.DeleteMessageCallback;
import app.client.main.module.message.callback.MessageDetailCallback;
import app.client.main.module.message.callback.MessageListCallback;
import app.client.main.module.message.callback.MessageLoadMoreListener;
import app.client.main.module.message.callback.MessageRefreshListener;
import app.client.main.util.net.ApiClient;
import app.client.main.util.net.param.RequestParams;

import butterknife.BindView;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderDetailForChargeAc;
import com.elnevik.xqc.XqcApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import e.c.a.a.a_2;

public class MessageCenterAc extends BaseAc implements MessageAdapter.OnMessageClickListener {
    public MessageAdapter adapter;
    /**
     * Number of messages asked for per page, sent as the limit of each list request.
     */
    public int pageSize = 20;


    @BindView(R.id.sl_refresh)
    public SmartRefreshLayout sl_refresh;

    @BindView(R.id.rv_message)
    public RecyclerView rv_message;

    @BindView(R.id.include_empty)
    public View include_empty;


    /**
     * Returns the activity's adapter, which stays null until initView has run.
     */
    public static MessageAdapter getAdapter(MessageCenterAc ac) {
        return ac.adapter;
    }

    public static int getPageSize(MessageCenterAc ac) {
        return ac.pageSize;
    }

    /**
     * The screen opens only when the login check returns true. The true argument is passed to that
     * check unchanged.
     */
    public static void start(Activity activity){
        if(XqcApplication.checkLogin(activity, true)) {
            a_2.a(activity, MessageCenterAc.class);
        }
    }


    public void initView(){
        tv_center.setText("消息中心");
        ((ImageView) include_empty.findViewById(R.id.iv_empty)).setImageResource(R.mipmap.default_nomessage);
        ((TextView) include_empty.findViewById(R.id.tv_desc)).setText("暂无消息");

        // Pull-to-refresh is on, but manual load-more starts off, so at first only refresh can
        // request data.
        sl_refresh.setEnableRefresh(true);
        sl_refresh.setEnableAutoLoadMore(true);
        sl_refresh.setEnableLoadMore(false);

        adapter = new MessageAdapter(this);
        rv_message.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_message.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.c_line_d);
        // A missing divider drawable stops initialization with an exception instead of adding a
        // divider with no drawable.
        if (divider == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        } else {
            dividerItemDecoration.setDrawable(divider);
            rv_message.addItemDecoration(dividerItemDecoration);
        }

        // Both listener objects hold this activity. autoRefresh then triggers the refresh
        // programmatically, so the first page loads when the screen opens.
        sl_refresh.a(new MessageRefreshListener(this));
        sl_refresh.a(new MessageLoadMoreListener(this));
        sl_refresh.autoRefresh();
    }

    // 删除
    public void deleteMessage(int index) {
        // The bounds check skips the request when the adapter or its list is not ready, or when
        // index is past the end (for example index 5 with 5 items). The callback is given the row
        // index along with the activity.
        if (adapter != null && adapter.dataList != null && adapter.dataList.size() > index) {
            MessageBean message = adapter.dataList.get(index);
            RequestParams params = new RequestParams();
            HttpHelper.request(this, true, true, ApiClient.getInstance().deleteMessage(message.id, params), new DeleteMessageCallback(this, index));
        }
    }

    public void queryDetail(MessageBean message) {
        RequestParams params = new RequestParams();
        // The tapped message goes to the callback, not into the request parameters. The second
        // flag is false here, unlike in the list and delete requests.
        HttpHelper.request(this, false, true, ApiClient.getInstance().getMessageDetail(params), new MessageDetailCallback(this, message));
    }

    /**
     * offset is the position of the first record, sent as first, and pageSize is sent as limit.
     * For example, offset 40 asks for records 40 to 59. The same offset is handed to the callback.
     */
    public void loadMessages(int offset) {
        RequestParams params = new RequestParams();
        params.put("first", offset);
        params.put("limit", this.pageSize);
        HttpHelper.request(this, true, true, ApiClient.getInstance().getMessageList(params), new MessageListCallback(this, offset));
    }

    public void openOrderDetail(Integer orderType, String billPayId) {
        try {
            // billPayId comes in as a string. A non-numeric value makes parseInt throw, and the
            // exception is caught and printed, so the tap has no effect.
            OrderDetailForChargeAc.start(this, orderType,Integer.parseInt(billPayId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**--------------------------覆写的方法----------------------------------**/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView reads the views, so it runs only after the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ac_messagecenter);
        initView();
    }

    @Override
    public void onItemClick(View view, int index) {
        if (adapter != null && adapter.dataList != null && adapter.dataList.size() > index) {
            MessageBean message = adapter.dataList.get(index);
            if(message != null) {
                // Type 2 fetches its detail from the server and type 5 does nothing on tap. Every
                // other type opens the linked order detail.
                if(message.type == 2){
                    queryDetail(message);
                }else if(message.type != 5) {
                    openOrderDetail(message.orderType, message.billPayId);
                }
            }
        }
    }

    @Override
    public void onDeleteClick(View view, int index) {
        // Delete taps reuse deleteMessage's bounds check, so an out-of-range index is ignored.
        deleteMessage(index);
    }
}
