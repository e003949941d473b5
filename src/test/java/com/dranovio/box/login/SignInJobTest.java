/*
 * Drives sign-in from the launcher through LoginStartActivity and the LoginActivity web page to
 * the home screen, then checks what was stored and which addresses are refused. signInScreen gets
 * past the first-run intro when it appears; refused types an address into whichever address field
 * is visible and checks the bad-URL toast and that no activity was started. The refused-code case
 * hands redirect URLs straight to the WebView's client, first with an unknown code and then with
 * the Location the server's sign-in page answers with, and expects RESULT_OK.
 */
package com.dranovio.box.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.dranovio.box.JobTestBase;
import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.modules.SplashActivity;
import com.dranovio.box.modules.home.ui.HomeSegmentTabActivity;
import com.dranovio.box.modules.login.ui.LoginActivity;
import com.dranovio.box.modules.login.ui.LoginStartActivity;
import com.dranovio.boxserver.Store;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Job 1: sign in on LoginStartActivity, the sign-in page, the token, the device binding. */
public class SignInJobTest extends JobTestBase {

    /** From the launcher to the sign-in screen (through the intro on a first run). */
    static LoginStartActivity signInScreen() {
        Activity first = startApp();
        // On a first run the start lands on the intro, whose sign-in button leads on; later starts
        // land on the sign-in screen directly, so the cast holds either way.
        if (first instanceof SplashActivity) {
            findText(first, first.getString(R.string.login)).performClick();
            first = next(first);
        }
        return (LoginStartActivity) first;
    }

    /** Types the address in the field the screen shows, taps sign in, waits for the screen's error. */
    private static void refused(LoginStartActivity start, String address) {
        EditText field = start.findViewById(R.id.etLink);
        // Two address fields share the screen, etLink in URL mode and etAnyboxLink in
        // workspace-name mode; the text goes into the visible one.
        if (field.getVisibility() != View.VISIBLE) {
            field = start.findViewById(R.id.etAnyboxLink);
        }
        // Clears earlier toasts, so the wait below can only be satisfied by the toast this tap
        // causes.
        ShadowToast.reset();
        field.setText(address);
        start.findViewById(R.id.btnLogin).performClick();
        // The address is checked asynchronously, so the toast is awaited before its text is
        // compared.
        waitFor("the error for '" + address + "'", () -> lastToast() != null);
        assertEquals(address, start.getString(R.string.error_bad_url), lastToast());
        // No started activity means the address was refused before LoginActivity could open.
        assertNull("no sign-in page for '" + address + "'", shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void signInWithServerAddress() throws Exception {
        Activity home = signIn();
        assertTrue(home.getClass().getName(), home instanceof HomeSegmentTabActivity);
        assertEquals("http:// is added to the typed address", server.url(), UserStoreData.getString("login_url"));
        assertEquals(server.lastAccessToken(), UserStoreData.getString("token"));
        assertEquals(String.valueOf(server.store().lastDeviceBindingId()), UserStoreData.getString("device_binding_id"));
        // CONSOLE_HOSTS may hold other hosts too; only that it ends with this server's address is
        // checked.
        assertTrue(UserStoreData.getString("CONSOLE_HOSTS"), UserStoreData.getString("CONSOLE_HOSTS").endsWith(server.url()));
        // The start's device check loaded the user, the collection and the root department.
        assertEquals(String.valueOf(Store.ME), UserStoreData.getString("user_id"));
        assertEquals(String.valueOf(Store.COLLECTION), UserStoreData.getString("collections_id"));
        assertEquals(Store.ROOT_DEPARTMENT, UserStoreData.getLong("enterprise_root_group_id", 0));
    }

    @Test
    public void addressErrors() throws Exception {
        LoginStartActivity start = signInScreen();
        // The workspace-name mode (the default): an empty name builds no address. A name would be
        // asked for on the fixed tenant domain, off this machine, so none is tried.
        assertEquals(View.VISIBLE, start.findViewById(R.id.layoutAnyboxUrl).getVisibility());
        refused(start, "");
        // Switches to URL mode, where etLink shows; the addresses that follow (empty, not a URL, a
        // path the server doesn't serve) are all refused.
        start.findViewById(R.id.tvUrlMode).performClick();
        assertEquals(View.VISIBLE, start.findViewById(R.id.etLink).getVisibility());
        refused(start, "");
        refused(start, "not an address");
        refused(start, server.url() + "/missing");
        // A server whose /services lacks the sign-in link.
        HttpServer partial = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        partial.createContext("/services", exchange -> {
            byte[] body = ("{\"api_endpoint\":\"" + server.url() + "\"}").getBytes(StandardCharsets.UTF_8);
            // The length passed is the UTF-8 byte count of the body, which must match what is
            // written.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        partial.start();
        // The finally stops the extra server even when refused fails its assertions; stop(0) does
        // not wait for open exchanges.
        try {
            refused(start, "127.0.0.1:" + partial.getAddress().getPort());
        } finally {
            partial.stop(0);
        }
    }

    @Test
    public void refusedCodeShowsErrorAndPageAgain() throws Exception {
        LoginStartActivity start = signInScreen();
        start.findViewById(R.id.tvUrlMode).performClick();
        ((EditText) start.findViewById(R.id.etLink)).setText(server.url());
        start.findViewById(R.id.btnLogin).performClick();
        // A valid address opens LoginActivity, which loads the server's sign-in page into its
        // WebView.
        LoginActivity login = (LoginActivity) next(start);
        WebView web = login.findViewById(R.id.web_view);
        String page = shadowOf(web).getLastLoadedUrl();

        ShadowToast.reset();
        // Loading about:blank first means the later equality proves the sign-in page was loaded
        // again rather than left in place.
        web.loadUrl("about:blank");
        // Takes all text after "redirect_uri=", so the parameter must be the last one in the page
        // URL; Uri.decode then undoes its percent-encoding before "?code=unknown" is appended.
        String redirect = page.substring(page.indexOf("redirect_uri=") + "redirect_uri=".length());
        // Calling the client's shouldOverrideUrlLoading directly plays the page redirecting back
        // to the app with a code the server does not know.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Uri.decode(redirect) + "?code=unknown");
        waitFor("the error", () -> lastToast() != null);
        assertFalse(login.isFinishing());
        assertEquals("the sign-in page is shown again", page, shadowOf(web).getLastLoadedUrl());
        // A refused code leaves no binding id stored.
        assertEquals("", UserStoreData.getString("device_binding_id"));

        // Opens the sign-in page as a browser would but without following redirects, so the
        // Location header holds the redirect carrying a code the server issued.
        HttpURLConnection browser = (HttpURLConnection) new URL(page).openConnection();
        browser.setInstanceFollowRedirects(false);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, browser.getHeaderField("Location"));
        // With a valid code LoginActivity finishes, and its result must be RESULT_OK.
        waitFor("the sign-in to finish", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }
}
