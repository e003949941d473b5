package org.android.agoo.xiaomi;

import android.content.Context;

/**
 * Stand-in for Umeng push's Xiaomi channel (org.android.agoo, not served by the registries the
 * build uses). The vendor's push service is not on this host, so there is nothing to register.
 */
public class MiPushRegistar {

    public static void register(Context context, String appId, String appKey) {
    }
}
