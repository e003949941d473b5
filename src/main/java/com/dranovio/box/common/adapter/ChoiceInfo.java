package com.dranovio.box.common.adapter;

import java.io.Serializable;

/**
 * One row of CommonChoiceActivity. Lists of these travel in the intent, so the class is
 * Serializable. desc is the text shown under the title; value is the custom time picked on the
 * row and, once set, is shown instead of desc.
 */
public class ChoiceInfo implements Serializable {
    private String title;
    private String desc;
    private String value;
    private boolean checked;
    /**
     * New rows accept clicks.
     */
    private boolean enabled = true;

    public ChoiceInfo(String title) {
        this.title = title;
    }

    public ChoiceInfo(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
