/*
 * Lazily creates one shared UserMsgData under SAVE_KEY. It gathers the key names for per-user
 * values: login data, organisation type and phone, invoice details, group control state, station
 * list filters and dark mode.
 */
package com.valvavia.ds.util.dataSave;

public class UserMsgData extends BaseSF {
    private static final String SAVE_KEY = "user_save_key";
    public static final String USER_KEY = "user_key";//保存登录后的数据
    public static final String CONS_TYPE_CODE = "cons_type_code";//保存组织号所属类型
    public static final String ORG_PHONE = "org_phone";//保存组织的客服电话
    public static final String USER_INVOICE_MSG = "user_invoice_msg";//保存用户的发票信息
    /**组织号控制类型*/
    public static final String GROUP_CONS_TYPE = "group_cons_type";//用户组织号的控制状态

    public static final String STATION_LIST_FILTER_KEY = "station_list_filter_key";//充电站列表筛选条件保存

    public static final String DARK_MODE = "DARK_MODE";//夜间模式
    private static UserMsgData kv;
    UserMsgData() {
        super(SAVE_KEY);

    }
  /**
   * Every call after the first returns the instance made on the first call.
   */
  public static UserMsgData getMMKV(){
      synchronized (UserMsgData.class){
          if (kv == null){
              kv = new UserMsgData();
          }
      }

      return kv;
  }

}
