package com.dranovio.box.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Status codes that end the session, leaving the app, and the way to the app's system settings
 * after a refused permission.
 */
public class AccountUtil {

    private AccountUtil() {
    }

    /**
     * The device binding or the account is gone on the server: 403 (forbidden, e.g. a disabled
     * account) or 404 (the binding was deleted). The caller signs out.
     */
    public static boolean isAccountInvalid(Integer statusCode) {
        return statusCode != null && (statusCode == 403 || statusCode == 404);
    }

    /**
     * The session can no longer be used: a code for which isAccountInvalid holds. The caller (the
     * device check on resume) sends the user to sign in again. A 401 is not one: it only says the
     * access token expired, which the screen's own calls renew with the refresh token.
     */
    public static boolean isLoginExpired(Integer statusCode) {
        return isAccountInvalid(statusCode);
    }

    /**
     * Closes every open screen: the exit broadcast that each BaseActivity listens for, then this
     * activity itself.
     */
    public static void exitApp(Activity activity) {
        Intent exitIntent = new Intent(activity.getPackageName() + ".ExitListenerReceiver");
        exitIntent.putExtra("ALL_EXIT", true);
        activity.sendBroadcast(exitIntent);
        activity.finish();
    }

    /**
     * Confirming the "permission refused" dialog opens the app's page in the system settings,
     * where the permission can be granted.
     */
    public static void onDialogConfirmed(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
