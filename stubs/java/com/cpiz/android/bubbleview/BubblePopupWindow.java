package com.cpiz.android.bubbleview;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Stand-in for BubbleView's BubblePopupWindow (com.cpiz.android.bubbleview, not served by the
 * registries the build uses), with the members the app calls: a popup shown next to an anchor
 * view, centred on it, kept the padding away from the screen's edges and the margin away from the
 * anchor. A touch outside closes it.
 */
public class BubblePopupWindow extends PopupWindow {

    private int padding;
    private int margin;

    public BubblePopupWindow(View contentView, BubbleStyle bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
    }

    /**
     * Sets the least distance, in pixels, between the bubble and the screen's edges.
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    /**
     * Sets the distance, in pixels, between the bubble and its anchor.
     */
    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void showArrowTo(View anchor, BubbleStyle.ArrowDirection direction) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] + (anchor.getWidth() - width) / 2;
        x = Math.max(padding, Math.min(x, screenWidth - padding - width));
        showAtLocation(anchor, Gravity.LEFT | Gravity.TOP, x, location[1] + anchor.getHeight() + margin);
    }
}
