package com.dranovio.box.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.dranovio.box.util.CommonUtils;

/**
 * Registered by every BaseActivity for connectivity changes; keeps the Wi-Fi and mobile data
 * flags of MainApp current, which decide whether transfers warn about mobile data.
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            CommonUtils.refreshNetworkState(context);
        }
    }
}
