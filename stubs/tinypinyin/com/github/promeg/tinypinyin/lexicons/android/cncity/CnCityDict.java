// Stand-in for TinyPinyin's city lexicon (com.github.promeg.tinypinyin.lexicons.android.cncity):
// a small plain list of Chinese place names whose usual reading differs from reading each
// character alone; not the full lexicon.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.HashMap;
import java.util.Map;

public final class CnCityDict implements PinyinDict {
    private static CnCityDict instance;
    private final Map<String, String[]> words = new HashMap<>();

    private CnCityDict() {
        put("长沙", "CHANG SHA");
        put("长春", "CHANG CHUN");
        put("长治", "CHANG ZHI");
        put("重庆", "CHONG QING");
        put("厦门", "XIA MEN");
        put("蚌埠", "BENG BU");
        put("六安", "LU AN");
        put("乐清", "YUE QING");
        put("丽水", "LI SHUI");
        put("丽江", "LI JIANG");
        put("番禺", "PAN YU");
    }

    private void put(String word, String pinyin) {
        words.put(word, pinyin.split(" "));
    }

    /**
     * The context is ignored here, while the library's CnCityDict reads its word list from the
     * app's assets through it.
     */
    public static synchronized CnCityDict getInstance(Context context) {
        if (instance == null) {
            instance = new CnCityDict();
        }
        return instance;
    }

    @Override
    public Map<String, String[]> mapping() {
        return words;
    }
}
