package org.android.agoo.huawei;

import android.app.Application;

/**
 * Stand-in for Umeng push's Huawei channel (org.android.agoo, not served by the registries the
 * build uses). The vendor's push service is not on this host, so there is nothing to register.
 */
public class HuaWeiRegister {

    public static void register(Application application) {
    }
}
