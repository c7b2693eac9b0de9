/*
 * Makes web addresses in a message text clickable by putting a URLSpan over each match of
 * Android's WEB_URL pattern; the displayed text itself is unchanged.
 */
package com.in.livechat.ui.chat.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.widget.TextView;

import java.util.regex.Matcher;

/**
 * 把文字中的网址变成可点击的链接
 */
public class HyperLinkUtil {

    public static void setLinkText(Context context, TextView textView, String text) {
        if (text == null) {
            textView.setText("");
            return;
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            String url = matcher.group();
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }
            spannable.setSpan(new URLSpan(url), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }
}
