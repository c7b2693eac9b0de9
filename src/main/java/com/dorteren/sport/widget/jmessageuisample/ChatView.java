/*
 * Serves as a vertical LinearLayout root for the chat page's parts.
 */
package com.dorteren.sport.widget.jmessageuisample;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the sport detail chat page (fragment_sport_detail_chat): holds the message list, the
 * emoji panel and the input footer, stacked vertically.
 */
public class ChatView extends LinearLayout {

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors go through this one, so a view made in code and a view inflated from
        // XML both stack their children vertically.
        setOrientation(VERTICAL);
    }
}
