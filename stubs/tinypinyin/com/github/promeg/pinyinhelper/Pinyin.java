// Stand-in for TinyPinyin's Pinyin (com.github.promeg.pinyinhelper): turns Chinese text into
// upper-case pinyin without tones. Words of the dictionaries given to init are read as the
// dictionary says; other Chinese characters are read by the platform's ICU "Han-Latin"
// transliterator (android.icu, API 29+); other characters stay as they are.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Pinyin {
    private static final List<PinyinDict> dicts = new ArrayList<>();
    private static Transliterator hanToLatin;

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    public static synchronized void init(Config config) {
        dicts.clear();
        dicts.addAll(config.dicts);
    }

    /**
     * Private in this stub, unlike TinyPinyin, where isChinese(char) is public; here any character
     * of the Han script counts.
     */
    private static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    /** The pinyin of each Chinese character (or the character itself otherwise), joined by separator. */
    public static synchronized String toPinyin(String str, String separator) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String[] words = null;
            int wordLength = 0;
            for (PinyinDict dict : dicts) {
                for (Map.Entry<String, String[]> entry : dict.mapping().entrySet()) {
                    String word = entry.getKey();
                    if (word.length() > wordLength && str.startsWith(word, i)) {
                        words = entry.getValue();
                        wordLength = word.length();
                    }
                }
            }
            if (words == null) {
                words = new String[]{toPinyin(str.charAt(i))};
                wordLength = 1;
            }
            for (String w : words) {
                if (out.length() > 0) {
                    out.append(separator);
                }
                out.append(w);
            }
            i += wordLength;
        }
        return out.toString();
    }

    /**
     * Private in this stub, unlike TinyPinyin, where toPinyin(char) is public.
     */
    private static String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        if (hanToLatin == null) {
            hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");
        }
        return hanToLatin.transliterate(String.valueOf(c)).trim();
    }

    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        Config() {
        }

        public Config with(PinyinDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }
}
