/*
 * Lets a list item carry a selected flag that callers read and set.
 */
package com.dranovio.box.modules.filepicker.listener;

public interface ITrackSelection {
    public boolean isSelected();

    public void setSelected(boolean selected);
}
