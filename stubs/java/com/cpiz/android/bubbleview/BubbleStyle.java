package com.cpiz.android.bubbleview;

/**
 * Stand-in for BubbleView's bubble style (com.cpiz.android.bubbleview, not served by the
 * registries the build uses): the side of the bubble its arrow points from.
 */
public interface BubbleStyle {

    enum ArrowDirection {
        /** The arrow points up at the anchor, so the bubble stands below it. */
        Up
    }
}
