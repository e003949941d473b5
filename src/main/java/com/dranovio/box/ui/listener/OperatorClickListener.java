package com.dranovio.box.ui.listener;

import com.dranovio.box.listener.OperatorItem;

public interface OperatorClickListener {
    /**
     * Receives the item's position together with the item itself.
     */
    public void onOperatorClick(int index ,OperatorItem operatorItem);
}
