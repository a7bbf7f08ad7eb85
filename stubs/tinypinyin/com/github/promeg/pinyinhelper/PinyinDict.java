// Stand-in for TinyPinyin's PinyinDict (com.github.promeg.pinyinhelper): words whose reading
// Pinyin takes from the dictionary instead of reading their characters one by one.
package com.github.promeg.pinyinhelper;

import java.util.Map;

/**
 * TinyPinyin's PinyinDict instead declares words() and toPinyin(word).
 */
public interface PinyinDict {
    /** Each word with the upper-case pinyin of its characters, in order. */
    Map<String, String[]> mapping();
}
