package com.dranovio.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.modules.MainActivity;
import com.dranovio.box.modules.filepicker.utils.PickerManager;
import com.dranovio.box.modules.SplashActivity;
import com.dranovio.box.modules.login.ui.LoginActivity;
import com.dranovio.box.modules.login.ui.LoginStartActivity;
import com.dranovio.box.server.Downloader;
import com.dranovio.box.server.Uploader;
import com.dranovio.box.util.UiUtil;
import com.dranovio.boxserver.BoxServer;

import androidx.core.content.FileProvider;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Runs the app under Robolectric against the stub box server: the server per test, the screens
 * driven as a user would (type, click, read), and the sign-in that every signed-in job starts with.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    protected BoxServer server;

    @Before
    public void startServer() throws Exception {
        server = BoxServer.start(0);
        pointReleaseHostAt(server);
        // ButterKnife's click debounce is static: a re-enable still queued when the last test
        // ended is dropped with that test's looper, which would swallow every later click.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // FileProvider caches the roots it read, naming the data folder of the test that used it first.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Each test is a fresh start of the app: the picker's shared selections start empty, and
        // the process-wide transfer queues hold none of an earlier test's tasks.
        PickerManager.getInstance().clearSelections();
        Downloader.getInstance().removeAll();
        Downloader.getPreInstance().removeAll();
        Uploader.getInstance().removeAll();
    }

    @After
    public void stopServer() {
        // What the test's requests still post to the main looper runs here, not in the next test.
        long end = System.currentTimeMillis() + 300;
        waitFor("the last replies", () -> System.currentTimeMillis() > end);
        server.stop();
    }

    /** The update check reads its release JSON from the host in this setting: the stub server. */
    static void pointReleaseHostAt(BoxServer server) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("release_host", server.url()).commit();
    }

    /** Lets the main looper run, until the condition holds or 15 s have passed. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits for the activity that {@code from} starts next and launches it. */
    protected static Activity next(Activity from) {
        final Intent[] started = new Intent[1];
        waitFor("an activity started by " + from.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            return launch(Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class), started[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Whether the view shows whole: laid out (a frame drawn after the last change) with a size, below
     * the status strip, cut by no parent.
     */
    protected static boolean shownWhole(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Rect shown = new Rect();
        return view != null && view.isShown() && view.getGlobalVisibleRect(shown)
                && shown.width() == view.getWidth() && shown.height() == view.getHeight()
                && shown.top >= UiUtil.getStatusBarHeight(view.getResources());
    }

    /** Whether a user can read the text: shown whole, its lines within its own height. */
    protected static boolean readable(TextView view) {
        return shownWhole(view) && view.getLayout() != null && view.getLayout().getHeight()
                + view.getCompoundPaddingTop() + view.getCompoundPaddingBottom() <= view.getHeight();
    }

    /** A request to the server as the signed-in user, for state a test needs beside the screens. */
    protected String signedInRequest(String method, String path, String json) throws Exception {
        Request request = new Request.Builder().url(server.url() + path)
                .header("Authorization", "Bearer " + server.lastAccessToken())
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(method + " " + path + ": " + response.code(), response.isSuccessful());
            return response.body().string();
        }
    }

    /** The text the latest toast shows (ToastUtil reuses its toasts and changes only their view's text). */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() instanceof TextView
                ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** A user's tap: only on a shown, enabled view. */
    protected static void tap(View view) {
        assertNotNull("the view to tap is shown", view);
        assertTrue("the view to tap is enabled", view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown toolbar action with the given icon. */
    protected static View action(View root, int drawable) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getTag() instanceof TitleBar.Action && ((TitleBar.Action) root.getTag()).getDrawable() == drawable) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = action(((ViewGroup) root).getChildAt(i), drawable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks an item of the action sheet shown last. */
    protected static void pickSheetItem(String text) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("a sheet is shown", sheet != null && sheet.isShowing());
        tap(findText(sheet.getWindow().getDecorView(), text));
    }

    /** Hands the result of a finished screen back to the screen that started it. */
    protected static void returnTo(Activity caller, Activity child) {
        waitFor(child.getClass().getSimpleName() + " to finish", child::isFinishing);
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Plays the device's MediaStore: the given pictures, one bucket, answering image queries. */
    protected static void mediaStore(File... pictures) {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
                MatrixCursor cursor = new MatrixCursor(projection);
                if (args != null && args.length > 0
                        && String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE).equals(args[0])) {
                    int id = 1;
                    for (File picture : pictures) {
                        Object[] row = new Object[projection.length];
                        for (int i = 0; i < projection.length; i++) {
                            switch (projection[i]) {
                                case MediaStore.Files.FileColumns.DATA: row[i] = picture.getAbsolutePath(); break;
                                case MediaStore.Files.FileColumns.TITLE: row[i] = picture.getName(); break;
                                case MediaStore.Files.FileColumns.MIME_TYPE:
                                    row[i] = picture.getName().endsWith(".png") ? "image/png" : "image/jpeg";
                                    break;
                                case MediaStore.Files.FileColumns.MEDIA_TYPE: row[i] = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE; break;
                                case MediaStore.Images.Media.BUCKET_ID: row[i] = "camera"; break;
                                case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[i] = "Camera"; break;
                                default: row[i] = id;
                            }
                        }
                        cursor.addRow(row);
                        id++;
                    }
                }
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    /** The first visible view under {@code root} showing exactly {@code text}, or null. */
    protected static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** Starts the app from its launcher, MainActivity, and returns the screen it hands on to. */
    protected static Activity startApp() {
        return next(launch(MainActivity.class, new Intent(Intent.ACTION_MAIN)));
    }

    /**
     * The sign-in job from the app's start: through the intro on a first run to LoginStartActivity
     * in its URL mode, the server's address typed, the sign-in page played as a browser would (the
     * WebView loads no pages here), the redirect handed to the activity's WebViewClient. Returns
     * the screen the app opens afterwards.
     */
    protected Activity signIn() throws Exception {
        Activity first = startApp();
        if (first instanceof SplashActivity) {
            findText(first, first.getString(R.string.login)).performClick();
            first = next(first);
        }
        LoginStartActivity start = (LoginStartActivity) first;
        TextView urlMode = start.findViewById(R.id.tvUrlMode);
        EditText link = start.findViewById(R.id.etLink);
        if (link.getVisibility() != View.VISIBLE) {
            urlMode.performClick();
        }
        link.setText(server.url().replace("http://", ""));
        start.findViewById(R.id.btnLogin).performClick();

        LoginActivity login = (LoginActivity) next(start);
        WebView web = login.findViewById(R.id.web_view);
        String page = shadowOf(web).getLastLoadedUrl();
        assertNotNull("the sign-in page is opened", page);
        HttpURLConnection browser = (HttpURLConnection) new URL(page).openConnection();
        browser.setInstanceFollowRedirects(false);
        assertEquals(302, browser.getResponseCode());
        String redirect = browser.getHeaderField("Location");
        browser.disconnect();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect);

        waitFor("the sign-in to finish", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        shadowOf(start).receiveResult(shadowOf(start).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, null);
        Activity main = next(start);
        return next(main);
    }
}
