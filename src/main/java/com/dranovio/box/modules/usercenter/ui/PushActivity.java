/*
 * Opened from a push notification click, it reports the app start to the push SDK. When a message
 * arrives it starts MainActivity flagged is_push if it is the root of its task, and opens
 * NotificationActivity otherwise. The message is then passed to the superclass, with any exception
 * logged, and the activity finishes in every case.
 */
package com.dranovio.box.modules.usercenter.ui;

import android.content.Intent;
import android.os.Bundle;

import com.dranovio.box.R;
import com.dranovio.box.modules.MainActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotifyClickActivity;

public class PushActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    public void onMessage(Intent intent) {
        boolean containsKey = isTaskRoot();
        if (containsKey) {
            Intent mainIntent = new Intent(this,MainActivity.class);
            mainIntent.putExtra("is_push",true);
            startActivity(mainIntent);

        } else {

            startActivity(new Intent(PushActivity.this, NotificationActivity.class));

        }
        try {
            super.onMessage(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            finish();
        }
    }
}
