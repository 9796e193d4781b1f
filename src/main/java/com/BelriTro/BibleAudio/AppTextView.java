/*
 * Adds no behaviour to TextView; its only constructor is the one that layout inflation calls with
 * attributes.
 */
package com.BelriTro.BibleAudio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The TextView of the drawer rows' title and subtitle.
 */
public class AppTextView extends TextView {
    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
