/*
 * Holds shared constants as public static fields: six int request codes with distinct values from
 * 10001 to 10006, and seven String keys. It has no methods or state.
 */
package com.valvavia.ds.station.charge.util;

public class ChargeDefaultValues {
    /**
     * Each code is distinct, so a handler comparing against these can tell the six requests apart.
     */
    public final static int REQ_CODE_REQ_TO_SELECT_GUN = 10006;
    public final static int REQ_CODE_REQ_TO_CHARGE_SETTING = 10003;
    public final static int REQ_CODE_REQ_TO_CHARGE_STARTING = 10005;
    public final static int REQ_CODE_REQ_TO_SELECT_IMG = 10004;
    public final static int REQ_CODE_REQ_TO_FAST_CHARGE_RECHARGE = 10002;
    public final static int REQ_CODE_TO_INPUT_CODE_CHARGE = 10001;
    /**
     * The key strings are all distinct, so values stored under different keys never overwrite each
     * other.
     */
    public static final String INTENT_EX_KEY_START_CHARGE_IS_SUCCESS = "startChargeIsSuccess";
    public static final String INTENT_EX_KEY_START_CHARGE_RESULT_BEAN = "startChargeResultBean";
    public static final String INTENT_EX_KEY_START_CHARGE_RESULT_ERROR_BEAN = "startChargeResultErrorBean";
    public static final String INTENT_EX_KEY_START_CHARGE_SUCCESS_BEAN = "startChargeSuccessBean";
    public static final String INTENT_EX_KEY_WALLET_INFO_BEAN = "walletInfoBean";
    public static final String INTENT_EX_KEY_PAY_RESULT_BEAN = "payResultBean";
    public static final String INTENT_EX_KEY_START_CHARGE_BEAN = "startChargeBean";
}
