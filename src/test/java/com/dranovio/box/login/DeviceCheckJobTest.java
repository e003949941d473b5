/*
 * Checks how the app reacts when the server changes its device binding: a requested wipe or a
 * binding deleted by another client sends the app back to LoginStartActivity with a toast and
 * signs it out, both at a fresh start and when a screen resumes. The static call and binding
 * helpers reach the same server's API with a newly issued access token, so they act as a second
 * client of the same user; SignOutJobTest reuses them. Each case signs in first, then changes the
 * binding on the server, then drives the app and checks the UI, the server's binding record and
 * the stored token.
 */
package com.dranovio.box.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dranovio.box.JobTestBase;
import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.modules.login.ui.LoginStartActivity;
import com.dranovio.box.modules.usercenter.ui.AccountActivity;
import com.dranovio.boxserver.BoxServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Job 3: the device binding check at start and on resume, and the remote wipe. */
public class DeviceCheckJobTest extends JobTestBase {

    /** An API call to the server as another client of the same user; null for 404 or no body. */
    static JsonObject call(BoxServer server, String method, String path, String json) throws IOException {
        // The bearer token comes from server.issueAccessToken(), not from the app's stored token,
        // so these calls neither use nor change the app's session; a null json sends no body, as
        // GET and DELETE need.
        Request request = new Request.Builder().url(server.url() + path)
                .header("Authorization", "Bearer " + server.issueAccessToken())
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json))
                .build();
        // Try-with-resources closes the response, and with it its body, once the body has been
        // read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            // A 404 and an empty body both give null, which lets a caller assertNull on a deleted
            // binding; any other body, error codes included, must be a JSON object or the parse
            // throws.
            return response.code() == 404 || body.isEmpty() ? null : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    /**
     * Reads one binding record by id, or null once the server answers 404 for it.
     */
    static JsonObject binding(BoxServer server, long id) throws IOException {
        return call(server, "GET", "/v1/device_bindings/" + id, null);
    }

    @Test
    public void remoteWipeAtStart() throws Exception {
        Activity home = signIn();
        long id = server.store().lastDeviceBindingId();
        // Writes a one-byte file into the signed-in app's cache dir, so the wipe has a local file
        // to remove; the last wait checks it is gone.
        File cached = new File(home.getCacheDir(), "preview.txt");
        Files.write(cached.toPath(), new byte[]{1});
        server.store().requestWipe(id);

        // A fresh start runs the device check, which meets the pending wipe.
        Activity next = startApp();
        assertTrue(next.getClass().getName(), next instanceof LoginStartActivity);
        assertEquals(home.getString(R.string.remote_erase_tk), lastToast());
        // At start the binding itself is removed on the server, so the lookup must come back null.
        assertNull("the binding is deleted", binding(server, id));
        // File removal and sign-out are polled rather than asserted at once, since they may finish
        // after the sign-in screen is shown.
        waitFor("local files removed and signed out",
                () -> !cached.exists() && "logged out".equals(UserStoreData.getString("token")));
    }

    @Test
    public void deletedBindingSignsOutAtStart() throws Exception {
        Activity home = signIn();
        // Deletes the binding as another client would; no wipe is pending, yet the start gives the
        // same remote erase toast and sign-out.
        call(server, "DELETE", "/v1/device_bindings/" + server.store().lastDeviceBindingId(), null);

        Activity next = startApp();
        assertTrue(next.getClass().getName(), next instanceof LoginStartActivity);
        assertEquals(home.getString(R.string.remote_erase_tk), lastToast());
        waitFor("signed out", () -> "logged out".equals(UserStoreData.getString("token")));
    }

    @Test
    public void remoteWipeOnResume() throws Exception {
        Activity home = signIn();
        // Waits until the home screen shows its workspaces, so the wipe is requested only after
        // its first load is done.
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        long id = server.store().lastDeviceBindingId();
        server.store().requestWipe(id);

        // Opening the account screen runs the device check on that screen, which then moves on to
        // the sign-in screen.
        home.findViewById(R.id.iv_user_avatar).performClick();
        Activity account = next(home);
        assertTrue(account instanceof AccountActivity);
        Activity next = next(account);
        assertTrue(next.getClass().getName(), next instanceof LoginStartActivity);
        // On resume the toast is login_expired, not the remote erase text shown at start.
        assertEquals(home.getString(R.string.login_expired), lastToast());
        // Unlike at start, the binding stays on the server with wipe_status "succeeded"; had it
        // been deleted, binding() would return null and this line would throw.
        assertEquals("succeeded", binding(server, id).get("wipe_status").getAsString());
        waitFor("signed out", () -> "logged out".equals(UserStoreData.getString("token")));
    }
}
