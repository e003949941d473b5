package com.dranovio.box.modules.object.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the section header that stays pinned at the top of a list. The child is the header view
 * from the layout; StickyItemDecoration tells which row is on top (onDataChange) and how far the
 * next section's header pushes this one up (scrollChild).
 */
public class StickyHeadContainer extends FrameLayout {

    private DataCallback mDataCallback;
    private int mOffset;
    private int mLastPosition = -1;

    public StickyHeadContainer(Context context) {
        super(context);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDataCallback(DataCallback dataCallback) {
        mDataCallback = dataCallback;
    }

    /**
     * pos is the data position of the top row. The callback fills the header for it only when the
     * position changed since the last call.
     */
    public void onDataChange(int pos) {
        if (pos == mLastPosition) {
            return;
        }
        mLastPosition = pos;
        if (mDataCallback != null) {
            mDataCallback.onDataChange(pos);
        }
    }

    /**
     * Forgets the last position, so the next onDataChange fills the header again (after the
     * list data changed).
     */
    public void resetPosition() {
        mLastPosition = -1;
    }

    /**
     * Moves the header up by -offset pixels; 0 puts it back in place.
     */
    public void scrollChild(int offset) {
        if (mOffset == offset) {
            return;
        }
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(offset);
        }
    }

    public int getChildHeight() {
        if (getChildCount() == 0) {
            return getHeight();
        }
        return getChildAt(0).getHeight();
    }

    public interface DataCallback {
        void onDataChange(int pos);
    }
}
