/*
 * Lazily creates one shared UserFirstData under SAVE_KEY and defines four key names for first-run
 * markers: privacy, guide, first charge and first charge guide.
 */
package com.valvavia.ds.util.dataSave;

public class UserFirstData extends BaseSF {
    private static final String SAVE_KEY = "user_first_run";
    /**
     * 是否第一次进入App
     */
    public static final String USER_FIRST_RUN_PRIVATY = "user_first_run_privaty";
    public static final String USER_FIRST_RUN_GUIDE = "user_first_run_guide";
    public static final String USER_FIRST_CHARGE = "user_charge";
    public static final String USER_FIRST_CHARGE_GUIDE = "user_first_charge_guide";
    private static UserFirstData kv;

    UserFirstData() {
        super(SAVE_KEY);
    }

  /**
   * The null check and the creation both run under the class lock, so concurrent first calls get
   * one instance.
   */
  public static UserFirstData getMMKV(){
      synchronized (UserFirstData.class){
          if (kv == null){
              kv = new UserFirstData();
          }
      }

      return kv;
  }

}
