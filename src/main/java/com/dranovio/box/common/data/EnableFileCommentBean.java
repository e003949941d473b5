/*
 * Pairs a boolean value with a mode string; putUserInfo in UserStoreData fills it from JSON with
 * Gson and reads only the boolean.
 */
package com.dranovio.box.common.data;

public class EnableFileCommentBean {
    private boolean value;
    private String mode;

    public String getMode() {
        return mode;
    }

    public boolean isValue() {
        return value;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
