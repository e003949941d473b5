package com.cpiz.android.bubbleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for BubbleView's BubbleLinearLayout (com.cpiz.android.bubbleview, not served by the
 * registries the build uses): a LinearLayout used as a bubble's content. The bubble's look comes
 * from the popup's background.
 */
public class BubbleLinearLayout extends LinearLayout implements BubbleStyle {

    public BubbleLinearLayout(Context context) {
        super(context);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
