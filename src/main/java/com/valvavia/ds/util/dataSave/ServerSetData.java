/*
 * Lazily creates one shared ServerSetData, passing SAVE_KEY to BaseSF, and defines the key name
 * for the server address.
 */
package com.valvavia.ds.util.dataSave;

public class ServerSetData extends BaseSF {
    private static final String SAVE_KEY = "server_set_data";
    /**
     * 服务器地址,http地址
     */
    public static final String SERVER_URL = "server_url";
    private static ServerSetData kv;
    ServerSetData() {
        super(SAVE_KEY);

    }
    public static ServerSetData getMMKV(){
        synchronized (ServerSetData.class){
            if (kv == null){
                kv = new ServerSetData();
            }
        }
        return kv;
    }

}
