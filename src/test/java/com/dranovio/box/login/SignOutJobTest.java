/*
 * Signs in, sets up each kind of state that sign-out must clear, signs out through the account
 * screen's confirm sheet, then checks both the app and the server. Locally the token must read
 * "logged out", the HTTP cache table must be empty, the binding id blank and the cache file gone;
 * on the server the binding's push settings must be reset. DeviceCheckJobTest's helpers act as the
 * second client that sets and reads those settings.
 */
package com.dranovio.box.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.dranovio.box.JobTestBase;
import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.db.DatabaseManager;
import com.dranovio.box.modules.login.ui.LoginStartActivity;
import com.dranovio.box.util.FileUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Job 4: sign out from the account screen. */
public class SignOutJobTest extends JobTestBase {

    @Test
    public void signOutFromAccount() throws Exception {
        Activity home = signIn();
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        long id = server.store().lastDeviceBindingId();
        // Registers a push service and token on the binding first, so the final "none" and "" show
        // that sign-out reset them.
        DeviceCheckJobTest.call(server, "PATCH", "/v1/device_bindings/" + id + "/notification_settings",
                "{\"service\":\"upush\",\"token\":\"push-token\"}");
        FileUtils.saveJsonCache("{}", "ListWorkspaces");
        File cached = new File(home.getCacheDir(), "preview.txt");
        Files.write(cached.toPath(), new byte[]{1});

        home.findViewById(R.id.iv_user_avatar).performClick();
        Activity account = next(home);
        account.findViewById(R.id.tvSignOut).performClick();
        // Idles the main looper so the sheet opened by the tap is showing before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("the confirm sheet is shown", sheet != null && sheet.isShowing());
        // The confirm button is searched for by its text in the sheet's own view tree, not the
        // activity's.
        findText(sheet.getWindow().getDecorView(), account.getString(R.string.confirm)).performClick();

        Activity next = next(account);
        assertTrue(next.getClass().getName(), next instanceof LoginStartActivity);
        waitFor("the local data removed", () -> "logged out".equals(UserStoreData.getString("token"))
                && DatabaseManager.getInstance().getDaoSession().getHttpCacheDao().count() == 0);
        assertEquals("", UserStoreData.getString("device_binding_id"));
        assertFalse(cached.exists());
        // The binding still exists after sign-out, so binding() returns a record and only its push
        // settings have changed.
        JsonObject push = DeviceCheckJobTest.binding(server, id).getAsJsonObject("notification_settings");
        assertEquals("none", push.get("service").getAsString());
        assertEquals("", push.get("token").getAsString());
    }
}
