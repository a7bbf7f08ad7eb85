/*
 * Lazily creates one shared ChargeSetData, passing SAVE_KEY to the BaseSF constructor. It defines
 * two key names: one for the charge settings and one for the flag about saving them.
 */
package com.valvavia.ds.util.dataSave;

public class ChargeSetData extends BaseSF {
    public static final String CHARGE_SETTING = "charge_setting";
    public static final String CHARGE_SETTING_IS_SAVE = "charge_setting_is_save";//用户是否保存参数至本地
    private static final String SAVE_KEY = "charge_set_save_key";
    private static ChargeSetData kv;
    ChargeSetData() {
        super(SAVE_KEY);

    }
    public static ChargeSetData getMMKV(){
        synchronized (UserMsgData.class){
            if (kv == null){
                kv = new ChargeSetData();
            }
        }
        return kv;
    }
}
