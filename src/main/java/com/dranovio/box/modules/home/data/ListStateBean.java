/*
 * Remembers a list's scroll state as a last position and an offset, both 0 until they are set.
 */
package com.dranovio.box.modules.home.data;

public class ListStateBean {
    private int lastPosition = 0;
    private int lastOffset = 0;

    public int getLastOffset() {
        return lastOffset;
    }

    public int getLastPosition() {
        return lastPosition;
    }

    public void setLastOffset(int lastOffset) {
        this.lastOffset = lastOffset;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }
}
