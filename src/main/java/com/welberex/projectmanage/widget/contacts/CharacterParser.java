/*
 * Converts text to pinyin with pinyin4j. Each character with a known reading becomes its first
 * reading, in lowercase, without tone, and with ü written as v. Any other character is copied
 * unchanged. One lazily created instance, from the synchronized getInstance, holds the shared
 * output format.
 */
package com.welberex.projectmanage.widget.contacts;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（pinyin4j）：每个汉字换成它的第一个读音（小写、无声调、ü 写作 v），其他字符照抄
 */
public class CharacterParser {

    private static CharacterParser characterParser;
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    /**
     * The format is set once here and reused for every character converted.
     */
    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static synchronized CharacterParser getInstance() {
        if (characterParser == null) {
            characterParser = new CharacterParser();
        }
        return characterParser;
    }

    /**
     * 一段文字的拼音，如 "张San" 为 "zhangSan"
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        // chs must not be null. An empty string gives an empty result.
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            String[] pinyins = null;
            try {
                // pinyin4j returns null for characters that are not Chinese. A character with
                // several readings returns all of them, and only the first is used.
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // Null or empty results fall back to the original character, which keeps the Latin
            // part "San" in "zhangSan".
            if (pinyins != null && pinyins.length > 0) {
                buffer.append(pinyins[0]);
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
