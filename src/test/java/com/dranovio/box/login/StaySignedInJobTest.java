/*
 * Covers the handling of a 401, where the stored refresh token buys a new access token and the
 * call is run again. Each case first waits out the period after a token change in which no second
 * refresh is made, then expires the server's access tokens. The cases cover a fresh start, a
 * resumed screen whose calls meet the 401 together, and BaseActivity.handleOutput called directly,
 * including a second 401 inside the period and a refresh token the server refuses.
 */
package com.dranovio.box.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dranovio.box.JobTestBase;
import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.modules.home.ui.HomeSegmentTabActivity;
import com.dranovio.box.modules.login.ui.LoginStartActivity;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.boxserver.Store;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;

/** Job 2: a 401 refreshes the token and repeats the call. */
public class StaySignedInJobTest extends JobTestBase {

    /** The time after a token change within which the code skips a second refresh. */
    private static void leaveRefreshWindow() throws InterruptedException {
        // 3100 ms, a little over three seconds, so the next 401 falls after the period.
        Thread.sleep(3100);
    }

    @Test
    public void expiredTokenIsRefreshedAtStart() throws Exception {
        signIn();
        String old = UserStoreData.getString("token");
        // Removing collections_id lets the wait below see the start's calls rerun: it returns only
        // once a call made with the new token has succeeded.
        UserStoreData.removeString("collections_id");
        leaveRefreshWindow();
        server.expireAccessTokens();

        Activity home = startApp();
        assertTrue(home.getClass().getName(), home instanceof HomeSegmentTabActivity);
        // The stored token differs from the old one and equals the server's latest, so it came
        // from a refresh.
        assertNotEquals(old, UserStoreData.getString("token"));
        assertEquals(server.lastAccessToken(), UserStoreData.getString("token"));
        waitFor("the start's calls repeated with the new token",
                () -> String.valueOf(Store.COLLECTION).equals(UserStoreData.getString("collections_id")));
    }

    @Test
    public void expiredTokenOnResumeIsRefreshed() throws Exception {
        Activity home = signIn();
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        String old = UserStoreData.getString("token");
        leaveRefreshWindow();
        server.expireAccessTokens();

        // The account screen's device check and its own calls meet the expired token.
        home.findViewById(R.id.iv_user_avatar).performClick();
        Activity account = next(home);
        // The refresh finishes asynchronously, so the stored token is polled until it changes.
        waitFor("the token refreshed", () -> !old.equals(UserStoreData.getString("token")));
        // A short sleep and a looper idle let other refreshes and their callbacks settle before
        // the checks.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Calls that met the 401 at the same time may each have refreshed: any stored token is live.
        HttpURLConnection me = (HttpURLConnection) new URL(server.url() + "/v1/me").openConnection();
        me.setRequestProperty("Authorization", "Bearer " + UserStoreData.getString("token"));
        assertEquals(200, me.getResponseCode());
        assertFalse("still signed in", account.isFinishing());
        assertNull(shadowOf(account).getNextStartedActivity());
    }

    @Test
    public void refreshRules() throws Exception {
        BaseActivity home = (BaseActivity) signIn();
        // A bare OutputModel with status 401 drives handleOutput's refresh path; the one-element
        // array lets the retry lambda change a count that a plain local int would not allow.
        OutputModel unauthorized = new OutputModel();
        unauthorized.setStatueCode(401);
        int[] retries = {0};

        leaveRefreshWindow();
        server.expireAccessTokens();
        home.handleOutput(unauthorized, () -> retries[0]++);
        assertEquals("refreshed, then the call repeated once", 1, retries[0]);
        String refreshed = server.lastAccessToken();
        assertEquals(refreshed, UserStoreData.getString("token"));

        // A second 401 inside the period after the refresh: the call is repeated, but the server's
        // latest token is unchanged, so no new refresh was made.
        home.handleOutput(unauthorized, () -> retries[0]++);
        assertEquals("repeated without a second refresh", 2, retries[0]);
        assertEquals(refreshed, server.lastAccessToken());

        // A refresh token the server does not know is refused: signed out with the message.
        UserStoreData.putString("refresh_token", "revoked");
        leaveRefreshWindow();
        home.handleOutput(unauthorized, () -> retries[0]++);
        assertEquals(2, retries[0]);
        assertEquals(home.getString(R.string.login_expired), lastToast());
        assertTrue(next(home) instanceof LoginStartActivity);
        waitFor("the session cleared", () -> "logged out".equals(UserStoreData.getString("token")));
    }
}
