package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for Umeng's push agent (com.umeng, not served by the registries the build uses), with
 * the members the app calls. No push service stands behind it: registering makes a device token
 * once, keeps it on the device and hands it to the callback; no message ever arrives.
 */
public class PushAgent {

    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static PushAgent instance;

    private final SharedPreferences preferences;

    private PushAgent(Context context) {
        preferences = context.getSharedPreferences("push_agent", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context.getApplicationContext());
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        String token = getRegistrationId();
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_DEVICE_TOKEN, token).apply();
        }
        if (callback != null) {
            callback.onSuccess(token);
        }
    }

    /**
     * The device token, or "" before the first registration.
     */
    public String getRegistrationId() {
        return preferences.getString(KEY_DEVICE_TOKEN, "");
    }

    /**
     * Reports the start of the app to the push service, which is not there.
     */
    public void onAppStart() {
    }
}
