/*
 * Lazily creates one shared StationSearchHisData on the first getMMKV call, passing SAVE_KEY to
 * BaseSF. It defines the key name under which station search history is kept.
 */
package com.valvavia.ds.util.dataSave;

public class StationSearchHisData extends BaseSF {

    private static final String SAVE_KEY = "station_search_save_key";
    /**
     * 搜索历史
     */
    public static final String STATION_SEARCH_HISTORY = "station_search_history";

    private static StationSearchHisData kv;

    StationSearchHisData() {
        super(SAVE_KEY);

    }
    public static StationSearchHisData getMMKV(){
        synchronized (StationSearchHisData.class){
            if (kv == null){
                kv = new StationSearchHisData();
            }
        }
        return kv;
    }
}
