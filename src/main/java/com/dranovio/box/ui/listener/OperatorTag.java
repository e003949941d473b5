package com.dranovio.box.ui.listener;

/**
 * Marker interface with no members.
 */
public interface OperatorTag {
}
