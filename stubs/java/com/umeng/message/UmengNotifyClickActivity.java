package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Umeng push's notification-click activity (com.umeng, not served by the registries
 * the build uses). A tapped push notification starts it; once created it hands its intent to
 * onMessage.
 */
public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onMessage(getIntent());
    }

    /**
     * The real one reports the click to the push service, which is not there.
     */
    public void onMessage(Intent intent) {
    }
}
