package com.umeng.message;

/**
 * Stand-in for Umeng push's registration callback (com.umeng, not served by the registries the
 * build uses): given the device token, or the reason registration failed.
 */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
