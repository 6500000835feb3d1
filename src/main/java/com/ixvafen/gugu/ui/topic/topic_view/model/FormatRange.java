/*
 * Describes a span of text between two indexes, handed to the Range base, plus the string to show
 * in its place and a FormatData that can produce formatted text; both extras stay null until their
 * setters are called.
 */
package com.ixvafen.gugu.ui.topic.topic_view.model;

public class FormatRange extends Range {

    public interface FormatData {
        CharSequence formatCharSequence(); //返回格式化后的字符串
    }

    /**
     * 将要替换的字符串范围
     */
    public FormatRange(int startIndex, int endIndex) {
        super(startIndex, endIndex);
    }

    public FormatData getConvert() {
        return convert;
    }

    /**
     * 格式化后要显示的字符串
     */
    private CharSequence rangeCharSequence;

    /**
     * rangeCharSequence的格式化类
     */
    private FormatData convert;

    public CharSequence getRangeCharSequence() {
        return rangeCharSequence;
    }

    public void setConvert(FormatData convert) {
        this.convert = convert;
    }

    public void setRangeCharSequence(CharSequence replaceCharSequence) {
        this.rangeCharSequence = replaceCharSequence;
    }
}
