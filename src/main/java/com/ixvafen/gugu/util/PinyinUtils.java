/*
 * Converts Chinese text to pinyin with pinyin4j. toPinyin gives full toneless lowercase syllables,
 * and toPinyinInitials gives one first letter per character. Both use the first reading of a
 * character that has several.
 */
package com.ixvafen.gugu.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {


    /**
     * 汉字转换为汉语拼音，非汉字原样保留
     */
    public static String toPinyin(String inputString) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        String output = "";
        // inputString must not be null; surrounding whitespace is trimmed before conversion.
        char[] input = inputString.trim().toCharArray();
        try {
            for (char curchar : input) {

                // Only characters from U+4E00 to U+9FA5 are looked up; everything else is copied,
                // so "中a" gives zhonga. WITH_V writes ü as v.
                if (java.lang.Character.toString(curchar).matches(
                        "[\\u4E00-\\u9FA5]+")) {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(
                            curchar, format);
                    output += temp != null && temp.length > 0 ? temp[0] : java.lang.Character.toString(curchar);
                } else
                    output += java.lang.Character.toString(curchar);
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // If the format is rejected, the text converted so far is returned.
            e.printStackTrace();
        }

        return output;
    }




    /**
     * 汉字转换为汉语拼音首字母（小写），ASCII字符原样保留，
     * 最后去掉所有非单词字符
     */
    public static String toPinyinInitials(String inputString) {
        StringBuffer out = new StringBuffer();
        char[] input = inputString.toCharArray();

        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        for (char curchar : input) {
            // Characters above 128 are looked up. Those with no pinyin are dropped.
            if (curchar > 128) {
                // 非ASCII字符尝试转为汉语拼音首字母
                String[] temp = null;
                try {
                    temp = PinyinHelper.toHanyuPinyinStringArray(curchar, format);

                    if (temp != null && temp.length > 0){
                        out.append(temp[0].charAt(0));
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }

            } else {
                out.append(curchar);
            }
        }
        // \\W removes spaces, punctuation and any other non-word character, while letters, digits
        // and underscore remain. For example, "张三 Li!" gives zsLi.
        return out.toString().replaceAll("\\W", "").trim();// 去掉特殊字符
    }

}
