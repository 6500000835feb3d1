/*
 * Builds clickable text from a string. URLs open through an ACTION_VIEW intent, and eleven-digit
 * numbers starting with 1 open the dialer. Each span is a ColoredClickableSpan over the matched
 * range.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.ixvafen.gugu.span.ColoredClickableSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkifyUtil {
    public static final String REG_URL = "(http|https|ftp|svn)://([a-zA-Z0-9]+[/?.?])+[a-zA-Z0-9]*\\??([a-zA-Z0-9]*=[a-zA-Z0-9]*&?)*";

    /**
     * Eleven digits starting with 1 whose second digit is 3, 4, 5, 7 or 8, e.g. 13812345678. The
     * pattern is unanchored, so it also matches inside a longer run of digits.
     */
    public static final String REG_PHONE = "[1][34578][0-9]{9}";

    /**
     * Null or empty text gives an empty builder. URL spans are added first, then phone spans over
     * the same original text, so a matching number inside a URL also gets a dial span. On any
     * exception, the builder is returned with the spans set so far.
     */
    public static SpannableStringBuilder linkify(final String text) {

        if (!TextUtils.isEmpty(text)) {

            SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

            try {
                Pattern pattern = Pattern.compile(REG_URL);
                Matcher matcher = pattern.matcher(text);
                // URL
                while (matcher.find()) {
                    final String url = matcher.group();
                    if (!TextUtils.isEmpty(url)) {
                        spannableString.setSpan(
                                new ColoredClickableSpan() {
                            @Override
                            public void onClick(final View widget) {
                                Uri uri = Uri.parse(url);
                                //调用系统内置浏览器
                                Context context = widget.getContext();
                                Intent intent_url = new Intent("android.intent.action.VIEW", uri);
                                // EXTRA_APPLICATION_ID tells the browser which app sent the link,
                                // so it can reuse one window for this app's links.
                                intent_url.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                                context.startActivity(intent_url);

                            }
                        }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // phone
                Matcher phoneMatcher = Pattern.compile(REG_PHONE).matcher(text);
                while (phoneMatcher.find()) {
                    final String phone = phoneMatcher.group();
                    if (!TextUtils.isEmpty(phone)) {
                        spannableString.setSpan(new ColoredClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Context context = widget.getContext();
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                                        .parse("tel:" + phone));
                                // NEW_TASK lets the dialer start even when the view's context is
                                // not an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        }, phoneMatcher.start(), phoneMatcher.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return spannableString;
        }

        return new SpannableStringBuilder();
    }

}
