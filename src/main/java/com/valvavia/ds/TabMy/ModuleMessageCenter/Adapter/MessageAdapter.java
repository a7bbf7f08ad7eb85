/*
 * Keeps the message list in memory and binds each row, whose root is a sliding view that reveals a
 * delete button when swiped. update replaces the rows, add appends, and removeData drops one row.
 * It tracks at most one open sliding row: rows report opening through onMenuIsOpen and touches
 * through onDownOrMove, which closes a different open row. Tapping content while a row is open
 * only closes it. Row taps and delete taps go to the hosting context, which must implement the
 * listener interface.
 */
package com.valvavia.ds.TabMy.ModuleMessageCenter.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleMessageCenter.Bean.ResMsgListItemBean;
import com.valvavia.ds.TabMy.ModuleMessageCenter.ViewGroup.SlidingButtonView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> implements SlidingButtonView.IonSlidingButtonListener{

    private Context mContext;
    //删除Item按钮的监听接口
    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    /**
     * Never null; getData hands out this same list, so the activity reads the live rows.
     */
    private List<ResMsgListItemBean> mDatas = new ArrayList<ResMsgListItemBean>();
    //上一个打开的 侧滑布局
    private SlidingButtonView mMenu = null;

    //Item的事件回调接口
    public interface IonSlidingViewClickListener {
        void onItemClick(View view , int position);
        void onDeleteBtnCilck(View view, int position);
    }

    public MessageAdapter(Context context) {
        this.mContext = context;
        // The context must implement the interface, or this cast throws ClassCastException.
        mIDeleteBtnClickListener = (IonSlidingViewClickListener) context;
    }

    public List<ResMsgListItemBean> getData(){
        return mDatas;
    }

    /**
     * Clears and refills the list, then redraws every row.
     */
    public void update(List<ResMsgListItemBean> msgBeens) {
        mDatas.clear();
        mDatas.addAll(msgBeens);
        notifyDataSetChanged();
    }
    public void add(List<ResMsgListItemBean> msgBeens) {
        mDatas.addAll(msgBeens);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        ResMsgListItemBean item = mDatas.get(position);
        if (item != null){
            holder.tv_title.setText(item.title);
            // Types 2, 3 and 4 get their own icons; null, 5 and any other type use the general
            // message icon.
            if (item.type == null){
                holder.iv_message_photo.setImageResource(R.mipmap.mymes_ico_message);
            }else if (item.type == 2){
                holder.iv_message_photo.setImageResource(R.mipmap.mymes_ico_start);
            }else if (item.type == 3){
                holder.iv_message_photo.setImageResource(R.mipmap.mymes_ico_stop);
            }else if (item.type == 4){
                holder.iv_message_photo.setImageResource(R.mipmap.mymes_ico_success);
            }else if (item.type == 5){
                holder.iv_message_photo.setImageResource(R.mipmap.mymes_ico_message);
            }else {
                holder.iv_message_photo.setImageResource(R.mipmap.mymes_ico_message);
            }
            // createTime is in milliseconds and shown as a date only; a missing time shows blank.
            if (item.createTime == null){
                holder.tv_time.setText("");
            }else {
                holder.tv_time.setText(TimeUtils.millis2String(item.createTime, new SimpleDateFormat("yyyy-MM-dd")));
            }
            holder.tv_text.setText(item.text);
        }

        //设置内容布局的宽为屏幕宽度
        holder.layout_content.getLayoutParams().width = ScreenUtils.getScreenWidth();
        //详情点击
        holder.layout_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays correct after earlier rows are removed.
                    int n = holder.getLayoutPosition();
                    mIDeleteBtnClickListener.onItemClick(view, n);
                }
            }
        });
        //删除
        holder.btn_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Also read at click time, so the activity deletes the row currently at this
                // place.
                int n = holder.getLayoutPosition();
                mIDeleteBtnClickListener.onDeleteBtnCilck(view, n);
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_message_center_item, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup layout_content;
        public TextView textView;
        public TextView btn_Delete;
        public TextView tv_time;
        public TextView tv_title;
        public TextView tv_text;
        public ImageView iv_message_photo;

        /**
         * Finds the row views once; the root must be a SlidingButtonView, and this adapter listens
         * to it.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            btn_Delete = (TextView) itemView.findViewById(R.id.tv_delete);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_text = (TextView) itemView.findViewById(R.id.tv_text);
            iv_message_photo = itemView.findViewById(R.id.iv_message_photo);
            layout_content = (ViewGroup) itemView.findViewById(R.id.layout_content);
            ((SlidingButtonView) itemView).setSlidingButtonListener(MessageAdapter.this);
        }
    }

    //删除数据
    public void removeData(int position) {
        mDatas.remove(position);
        // Only this row is animated out; later rows shift up one place.
        notifyItemRemoved(position);
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Remembers the row that just opened so a later touch or tap can close it.
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // A touch on any other row closes the open one, keeping at most one row open.
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    public void closeMenu() {
        // Callers must check menuIsOpen first, because mMenu null throws here.
        mMenu.closeMenu();
        mMenu = null;
    }

    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

}
