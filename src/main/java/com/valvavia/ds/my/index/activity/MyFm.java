/*
 * Builds the "my" tab: a grid of function entries, plus header, wallet, voucher and social-count
 * areas, each wired to open another screen. init sets up pull-to-refresh and a fixed first grid,
 * then loads data if the user is logged in; pull-to-refresh and becoming visible reload it too.
 * Loading is a chain: netGetMyInfo stores the response in indexBean and rebuilds the grid through
 * updateView, then calls netGetMyCount, whose success calls netGetMsgCenterCount to mark the
 * message entry. Separator entries span a full grid row. Click handlers read indexBean, so they
 * see the last response or the empty starting bean.
 */
package com.valvavia.ds.my.index.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.community.activity.MsgCenterAc;
import com.valvavia.ds.community.activity.MyFansListAc;
import com.valvavia.ds.community.activity.MyFollowListAc;
import com.valvavia.ds.community.activity.MySendOrCollectListAc;
import com.valvavia.ds.community.bean.ResMyFmCountBean;
import com.valvavia.ds.databinding.MyFmBinding;
import com.valvavia.ds.my.carAuth.activity.CarAuthAcTemp;
import com.valvavia.ds.my.carAuth.activity.NetCarPreferentialAc;
import com.valvavia.ds.my.card.activity.CardListAc;
import com.valvavia.ds.my.collect.activity.MyCollectAc;
import com.valvavia.ds.my.consLevel.activity.MyConsLevelAc;
import com.valvavia.ds.my.coupon.activity.MyCouponLitAc;
import com.valvavia.ds.my.deductible.activity.DeductibleAc;
import com.valvavia.ds.my.index.adapter.FunctionAdapter;
import com.valvavia.ds.my.index.bean.ResMyIndexBean;
import com.valvavia.ds.my.index.bean.ResMyIndexFunctionBean;
import com.valvavia.ds.my.integral.activity.IntegralManagerAc;
import com.valvavia.ds.my.inviteForGift.activity.InviteAc;
import com.valvavia.ds.my.inviteForGift.activity.InviteCodeAc;
import com.valvavia.ds.my.invoice.activity.InvoiceAc;
import com.valvavia.ds.my.order.activity.OrderListAc;
import com.valvavia.ds.my.setting.activity.SettingAc;
import com.valvavia.ds.my.setting.activity.UserInfoAc;
import com.valvavia.ds.my.wallet.activity.WalletAc;
import com.valvavia.ds.promotion.activity.CouponListAc;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 功能描述：我的——fm
 */
public class MyFm extends Fragment {


    /**
     * Valid only between onCreateView and view destruction; every network callback writes through
     * it.
     */
    private MyFmBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = MyFmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init touches binding views, so it must run after onCreateView has inflated them.
        init();
    }

    //专属功能线，拟分界线功能用，不要删除
    public final int ENDLINE = -1;
    //所有功能分界线
    public final int MYFUNCLINE = 0;
    //我的订单 功能
    public final int MYORDER = 1;
    //我的卡包 功能
    public final int MYCARD = 2;
    //车辆认证 功能
    public final int MYCARAUTH = 3;
    //会员等级 功能
    public final int MYVIPLEVER = 4;
    //消息中心 功能
    public final int MYMESSAGECENTER = 5;
    //我的收藏 功能
    public final int MYCOLLECT = 6;
    //我的发票柜 功能
    public final int MYINVOICE = 7;
    //网约车认证 功能
    public final int MYONLINECARAUTH = 8;
    //促销活动 功能
    public final int MYACTIVITY = 9;
    //积分管理 功能
    public final int MYINERGRAL = 10;
    //我的优惠券 功能
    public final int MYCOUPON = 11;
    //我的保单 功能
    public final int MYINSURE = 13;
    //我的用户邀请码
    public final int MYINVITE = 14;

    /**
     * Shared by the grid, the span lookup, the click listener and the message-count callback; each
     * update replaces its list.
     */
    FunctionAdapter functionAdapter;

    protected void init() {
        binding.smartRl.setEnableRefresh(true);
        binding.smartRl.setEnableLoadMore(false);
        functionAdapter = new FunctionAdapter(getActivity());
        binding.rlvFunction.setAdapter(functionAdapter);
        // This first list includes the optional entries (member level, ride-hailing, invite code)
        // until updateView replaces it with the list filtered by the response.
        ArrayList<ResMyIndexFunctionBean> datas = new ArrayList<>();
        datas.add(new ResMyIndexFunctionBean(MYORDER, "我的订单", R.mipmap.my_btn_order, null, true));
        datas.add(new ResMyIndexFunctionBean(MYCARD, "我的卡片", R.mipmap.my_btn_card, null, true));
        datas.add(new ResMyIndexFunctionBean(MYCARAUTH, "车辆认证", R.mipmap.my_btn_car, null, true));
        datas.add(new ResMyIndexFunctionBean(MYVIPLEVER, "会员等级", R.mipmap.my_btn_crown, null, true));
        datas.add(new ResMyIndexFunctionBean(MYMESSAGECENTER, "消息中心", R.mipmap.my_btn_message, null, true));//消息是否有
        datas.add(new ResMyIndexFunctionBean(MYCOLLECT, "收藏夹", R.mipmap.my_btn_favorite_btn, null, true));
        datas.add(new ResMyIndexFunctionBean(MYINVOICE, "发票管理", R.mipmap.my_btn_invoice, null, true));
        datas.add(new ResMyIndexFunctionBean(MYONLINECARAUTH, "网约车认证", R.mipmap.my_ride_hailing, null, true));
        // Separator entry with an empty label; the span lookup gives it a whole row.
        datas.add(new ResMyIndexFunctionBean(MYFUNCLINE, "", R.mipmap.my_ride_hailing, null, true));
        datas.add(new ResMyIndexFunctionBean(MYACTIVITY, "促销活动", R.mipmap.my_btn_sale, null, true));
        datas.add(new ResMyIndexFunctionBean(MYINERGRAL, "积分管理", R.mipmap.my__btn_integral, null, true));//积分详情
        datas.add(new ResMyIndexFunctionBean(MYCOUPON, "优惠券", R.mipmap.my_btn_coupon, null, true));
        datas.add(new ResMyIndexFunctionBean(MYINVITE, "用户邀请码", R.mipmap.ico_invite, null, true));
        //占位用，去除会移除（拟分界线功能）
        datas.add(new ResMyIndexFunctionBean(ENDLINE, "", R.mipmap.my_ride_hailing, null, false));
        functionAdapter.update(datas);
        // Created with 6 spans, but setSpanCount(4) below makes each row hold 4 entries.
        GridLayoutManager functionGmanager = new GridLayoutManager(getActivity(), 6, GridLayoutManager.VERTICAL, false);
        binding.rlvFunction.setLayoutManager(functionGmanager);
        functionGmanager.setOrientation(RecyclerView.VERTICAL);
        functionGmanager.setSpanCount(4);
        // Example for the first list: 8 entries give two full rows, MYFUNCLINE takes its own row,
        // the next 4 fill one row, and ENDLINE takes the last row.
        functionGmanager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the adapter's current list, so the layout follows each new list after
                // update.
                ResMyIndexFunctionBean bean = functionAdapter.getDatas().get(position);
                if(bean!=null){
                    // A separator returns the full span count, so it fills its row and pushes the
                    // next entry onto a new row.
                    if (bean.funcID == ENDLINE || bean.funcID == MYFUNCLINE) {
                        return functionGmanager.getSpanCount();
                    } else {
                        return 1;
                    }
                }else {
                    return 1;
                }
            }
        });
        functionAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ResMyIndexFunctionBean bean = functionAdapter.getDatas().get(position);
                if(bean!=null){
                    int funcID = bean.funcID;
                    // The login check comes before the switch; when it fails, no entry opens
                    // anything.
                    if (XqcApplication.isLogin(getActivity(),true)){
                        switch (funcID) {
                            case MYORDER:
                                //我的订单
                                OrderListAc.launch(getActivity());
                                break;
                            case MYCARD:
                                //我的卡卷
                                CardListAc.startAc(getActivity(),indexBean.consPhone);
                                break;
                            case MYCARAUTH:
                                //车辆认证
                                getActivity().startActivity(new Intent(getActivity(), CarAuthAcTemp.class));
                                break;
                            case MYVIPLEVER:
                                //会员等级
                                MyConsLevelAc.startAc(getActivity());
                                break;
                            case MYMESSAGECENTER:
                                //消息中心
                                MsgCenterAc.startAc(getActivity());
                                break;
                            case MYCOLLECT:
                                //收藏夹
                                MyCollectAc.startAc(getActivity());
                                break;
                            case MYINVOICE:
                                //我的发票柜
                                InvoiceAc.launch(getActivity());
                                break;
                            case MYONLINECARAUTH:
                                    //网约车认证
                                    NetCarPreferentialAc.startAc(getActivity());
                                break;
                            case MYACTIVITY:
                                //促销活动
                                CouponListAc.startAc(getActivity());
                                break;
                            case MYINERGRAL:
                                //积分管理
                                IntegralManagerAc.startAc(getActivity());
                                break;
                            case MYCOUPON:
                                //优惠券
                                MyCouponLitAc.startAc(getActivity());
                                break;
                            case MYINSURE:
                                //我的保单
                                break;
                            case MYINVITE:
                                // 邀请码
                                InviteCodeAc.startAc(getActivity());
                                break;
                        }
                    }

                }



            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        // When logged out the spinner is stopped at once; when logged in, the callbacks of the
        // request chain stop it.
        binding.smartRl.setOnRefreshListener(refreshLayout -> {
            if (XqcApplication.isLogin()){
                netGetMyInfo();
            }else {
                binding.smartRl.finishRefresh();
            }
        });
        binding.civUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoAc.launch(getActivity());
            }
        });
        binding.vCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the voucher amount from the last info response on to the voucher screen.
                DeductibleAc.startAc(getActivity(),indexBean.voucherAmount);
            }
        });
        binding.vWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WalletAc.launch(getActivity());
            }
        });
        binding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settings screen receives the whole cached info bean.
                SettingAc.launch(getActivity(),indexBean);
            }
        });
        binding.ivAdInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InviteAc.startAc(getActivity());
            }
        });
       binding.llSend.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The same list screen opens with 0 here and with 1 from llCollect below.
               MySendOrCollectListAc.startAc(getActivity(),0);
           }
       });
       binding.llFollow.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               MyFollowListAc.startAc(getActivity());
           }
       });
       binding.llCollect.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               MySendOrCollectListAc.startAc(getActivity(),1);
           }
       });
       binding.llFans.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               MyFansListAc.startAc(getActivity());
           }
       });
        //初始化请求数据4创建时候
        if (XqcApplication.isLogin()) {
            // On first creation data loads only for a logged-in user; otherwise the fixed list
            // from above stays.
            netGetMyInfo();
        }
    }

    /**
     * Changes only the cached bean: the grid is not rebuilt here, and the next info response
     * replaces the whole bean.
     */
    public void eventBusReceive(EventBusBean bean){
        if(bean.tag==10){
            indexBean.inviteCodeFlag = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again through show/hide.
        if(!hidden){
            netGetMyInfo();
        }
    }

    /**
     * Starts non-null so click handlers can read its fields before any response arrives; each
     * successful response replaces it as a whole.
     */
    ResMyIndexBean indexBean = new ResMyIndexBean();

    public void netGetMyInfo() {
        ApiUtil.req(getActivity(), false, NetWorkManager.getRequest().getMyIndexInfo(new ParamsMap()), new ApiUtil.CallBack<ResMyIndexBean>() {
            @Override
            public void success(ResMyIndexBean response) {
                // Stops the refresh spinner before the view update, so it ends even if later steps
                // of the chain fail.
                binding.smartRl.finishRefresh();
                indexBean = response;
                updateView(response);
                // Counts load only after the info succeeds, so a failed info request leaves the
                // old counts and marks on screen.
                netGetMyCount();
            }

            @Override
            public void unSuccess(ApiException ex) {
                binding.smartRl.finishRefresh();
            }
        });
    }

    public void netGetMyCount() {
        ApiUtil.req(getActivity(), false, NetWorkManager.getRequest().getMyFmCount(), new ApiUtil.CallBack<ResMyFmCountBean>() {
            @Override
            public void success(ResMyFmCountBean response) {
                // A null count is shown as "0" instead of being passed to String.valueOf.
                binding.tvSendCount.setText(response.pubs==null?"0":String.valueOf(response.pubs));//发布数量
                binding.tvCollectCount.setText(response.collects==null?"0":String.valueOf(response.collects));//收藏
                binding.tvFansCount.setText(response.fans==null?"0":String.valueOf(response.fans));//粉丝
                binding.tvFollowCount.setText(response.follows==null?"0":String.valueOf(response.follows));//关注
                // The message count is requested only after the social counts have loaded
                // successfully.
                netGetMsgCenterCount();
            }

            @Override
            public void unSuccess(ApiException ex) {
                binding.smartRl.finishRefresh();
            }
        });
    }

    public void netGetMsgCenterCount(){
        ApiUtil.req(getActivity(), false, NetWorkManager.getRequest().getMsgCenterCount(new HashMap<>()), new ApiUtil.CallBack<Integer>() {
            @Override
            public void success(Integer response) {
                // A null or zero count leaves the current marks as they are; updateView has
                // already rebuilt the entries with null marks.
                if(response!=null&&response>0) {
                    for(ResMyIndexFunctionBean it:functionAdapter.getDatas()){
                        if(it.funcID==MYMESSAGECENTER){
                            // Example: a count of 3 gives the message entry the red dot and clears
                            // the mark on every other entry.
                            it.mark=R.drawable.redpiont;
                        }else{
                            it.mark=null;
                        }
                    }
                    // Needed because the beans are changed in place, which the adapter would not
                    // otherwise notice.
                    functionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void unSuccess(ApiException ex) {
                binding.smartRl.finishRefresh();
            }
        });
    }

    /**
     * Rebuilds the grid from the response flags in the same order as init; member level,
     * ride-hailing and invite code appear only when their flags are set.
     */
    private void updateView(ResMyIndexBean response) {
        binding.tvUserName.setText(response.consName);
        ArrayList<ResMyIndexFunctionBean> datas = new ArrayList<>();
        //我的订单
        datas.add(new ResMyIndexFunctionBean(MYORDER, "我的订单", R.mipmap.my_btn_order, null, true));
        //我的卡片默认显示
        datas.add(new ResMyIndexFunctionBean(MYCARD, "我的卡片", R.mipmap.my_btn_card, null, true));
        //车辆认证默认显示
        datas.add(new ResMyIndexFunctionBean(MYCARAUTH, "车辆认证", R.mipmap.my_btn_car, null, true));
        //会员等级就客户等级
        if (response.pointGradeFlag) {
            datas.add(new ResMyIndexFunctionBean(MYVIPLEVER, "会员等级", R.mipmap.my_btn_crown, null, true));
        }
        //消息中心默认显示
        datas.add(new ResMyIndexFunctionBean(MYMESSAGECENTER, "消息中心", R.mipmap.my_btn_message, null, true));//消息是否有
        //我的收藏默认显示
        datas.add(new ResMyIndexFunctionBean(MYCOLLECT, "收藏夹", R.mipmap.my_btn_favorite_btn, null, true));
        //我的发票柜默认显示
        datas.add(new ResMyIndexFunctionBean(MYINVOICE, "发票管理", R.mipmap.my_btn_invoice, null, true));
        //网约车认证
        if (response.netCarConsFlag) {
            // This view is only made visible here; nothing in this class hides it again.
            binding.tvOnlinecarCons.setVisibility(View.VISIBLE);
        }
        //网约车权益显示
        if (response.netCarCouponFlag) {
            datas.add(new ResMyIndexFunctionBean(MYONLINECARAUTH, "网约车认证", R.mipmap.my_ride_hailing, null, true));
        }
        //占位
        datas.add(new ResMyIndexFunctionBean(MYFUNCLINE, "", R.mipmap.my_ride_hailing, null, true));
        //促销活动
        datas.add(new ResMyIndexFunctionBean(MYACTIVITY, "促销活动", R.mipmap.my_btn_sale, null, true));
        //积分管理
        datas.add(new ResMyIndexFunctionBean(MYINERGRAL, "积分管理", R.mipmap.my__btn_integral, null, true));//积分详情
        //用户等级显示
        if (TextUtils.isEmpty(response.gradeName) && TextUtils.isEmpty(response.consTypeName)) {
            if (response.points != null) {
                binding.tvUserLevel.setVisibility(View.VISIBLE);
                //游客会员
                binding.tvUserLevel.setText(response.points + "积分");//游客会员
            } else {
                binding.tvUserLevel.setVisibility(View.GONE);
            }
        } else {
            binding.tvUserLevel.setVisibility(View.VISIBLE);
            //游客会员
            if ((!TextUtils.isEmpty(response.gradeName)) && (!TextUtils.isEmpty(response.consTypeName))) {
                binding.tvUserLevel.setText(response.gradeName + " | " + response.consTypeName);
            } else {
                binding.tvUserLevel.setText(!TextUtils.isEmpty(response.gradeName) ? response.gradeName : response.consTypeName);
            }
        }
        //优惠券
        datas.add(new ResMyIndexFunctionBean(MYCOUPON, "优惠券", R.mipmap.my_btn_coupon, null, true));
        if(response.inviteCodeFlag){
            datas.add(new ResMyIndexFunctionBean(MYINVITE, "用户邀请码", R.mipmap.ico_invite, null, true));
        }
        //占位用，去除会移除（拟分界线功能）
        datas.add(new ResMyIndexFunctionBean(ENDLINE, "", R.mipmap.my_ride_hailing, null, true));
        functionAdapter.update(datas);
        // With no photo URL the current avatar stays; a failed load falls back to the default head
        // icon.
        if (!TextUtils.isEmpty(response.photo)) {
            Glide.with(getActivity()).load(response.photo).error(R.mipmap.myinfo_ico_head).into(binding.civUserIcon);
        }
        // Like the ride-hailing label, the invite banner is only shown here, never hidden again.
        if(response.inviteCouponFlag){
            binding.ivAdInvite.setVisibility(View.VISIBLE);
        }
        //赋值优惠券和钱包
        binding.tvWalletValue.setText(""+response.acctAmount);
        binding.tvCouponValue.setText(""+response.voucherAmount);
    }
}
