/*
 * Robolectric tests that walk the settings jobs end to end: each one signs in, reaches a screen by
 * tapping rows, then checks views, toasts, dialogs, stored values and the stub server's state. The
 * screens' lifecycles are driven by hand through the instrumentation. open pauses the screen
 * underneath. close destroys the top screen and resumes the one below. toBack and toFront stop and
 * restart the app, and closeFinished destroys screens that finished on the way in. Each of these
 * idles the main looper so that posted work runs before the next check. A screen must be reached
 * with open before close can hand control back to it, and the default EventBus is reset before
 * every test.
 */
package com.dranovio.box.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.dranovio.box.JobTestBase;
import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.modules.login.ui.LoginStartActivity;
import com.dranovio.box.modules.login.ui.WebActivity;
import com.dranovio.box.modules.numlock.NumLockActivity;
import com.dranovio.box.modules.upload.ui.UploadMoreActivity;
import com.dranovio.box.modules.usercenter.ui.AccountActivity;
import com.dranovio.box.modules.usercenter.ui.LanguageActivity;
import com.dranovio.box.util.FileUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Jobs 33-38 and 40: number lock, clear cache, warn on mobile data, language, about, update check
 * and leaving the app, from the account screen (and Home) after signing in.
 */
public class SettingsJobTest extends JobTestBase {

    /**
     * Indexed by digit value: pin maps the character '7' to index '7' - '0' = 7, which is
     * R.id.btn_7, so the order of this array must stay 0 to 9.
     */
    private static final int[] DIGITS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};

    /**
     * EventBus's default bus is one per process: the screens of earlier tests, never destroyed by
     * the host, would still get the language event.
     */
    @Before
    public void freshEventBus() throws Exception {
        // Nulling the static default instance makes the next EventBus.getDefault() build a new bus
        // with no subscribers. getDeclaredField throws NoSuchFieldException if the library's
        // private field has another name, which fails every test in the class at setup.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * The whole life of a passcode: turned on, changed, asked for after a trip to the back, then
     * turned off. Every passcode screen is opened over set and closed back to it, so set's resumed
     * labels show each result.
     */
    @Test
    public void numberLockOnChangeLockAndOff() throws Exception {
        Activity account = account(signIn());
        tap(account.findViewById(R.id.llNumLock));
        Activity set = open(account);
        TextView lockSwitch = set.findViewById(R.id.tv_num_lock_switch);
        // With no passcode stored, the switch offers to turn the lock on and the change row is
        // hidden.
        assertEquals(set.getString(R.string.make_number_lock_on), lockSwitch.getText().toString());
        assertEquals(View.GONE, set.findViewById(R.id.tv_password_change).getVisibility());

        // on: the passcode twice; a second entry that differs is refused and asked again
        tap(lockSwitch);
        Activity on = open(set);
        View field = on.findViewById(R.id.pwd_view);
        // Width equal to four times the height means four square cells; for example, a height of
        // 50 px must give a width of 200 px.
        assertEquals("four square cells fill the field", 4 * field.getHeight(), field.getWidth());
        pin(on, "1234");
        assertShown(on, R.string.type_again);
        // 1243 has the same digits as 1234 in another order, so only an exact match counts as the
        // second entry.
        pin(on, "1243");
        assertShown(on, R.string.password_twice_not_equal);
        pin(on, "1234");
        assertEquals(on.getString(R.string.turn_on_password_success), lastToast());
        // close resumes set, which is when set refreshes its switch text and the change row's
        // visibility checked below.
        close(on, set);
        assertEquals(set.getString(R.string.make_number_lock_off), lockSwitch.getText().toString());
        assertEquals(View.VISIBLE, set.findViewById(R.id.tv_password_change).getVisibility());

        // change: the current passcode (a wrong one is refused), then the new one twice
        tap(set.findViewById(R.id.tv_password_change));
        Activity change = open(set);
        assertShown(change, R.string.password_modify_old);
        // The old passcode is verified first; a wrong one keeps the screen open and asks again.
        pin(change, "9999");
        assertShown(change, R.string.password_verify_failed_again);
        pin(change, "1234");
        assertShown(change, R.string.password_modify);
        pin(change, "5678");
        // The new passcode is entered twice, matching, before the screen finishes.
        pin(change, "5678");
        close(change, set);
        // Read straight from UserStoreData to prove the change was stored, not only shown.
        assertEquals("5678", UserStoreData.getNumLockPwd());

        // the app goes to the back and comes to the front again: the lock screen asks first
        toBack();
        // inTheBack moves the clock between the stop and the resume, so the resume in toFront
        // finds the app was away long enough and starts the lock screen.
        inTheBack();
        toFront(set);
        Activity lock = open(set);
        assertTrue(lock instanceof NumLockActivity);
        assertShown(lock, R.string.input_password_to_enter);
        pin(lock, "1234");
        // After the change, the old passcode 1234 is refused on the lock screen.
        assertShown(lock, R.string.password_verify_failed_again);
        pin(lock, "5678");
        close(lock, set);
        // Once unlocked and closed, set's resume starts nothing further.
        assertNull("unlocked", shadowOf(set).getNextStartedActivity());

        // off: the passcode verified once
        tap(lockSwitch);
        Activity off = open(set);
        pin(off, "5678");
        close(off, set);
        assertEquals(set.getString(R.string.make_number_lock_on), lockSwitch.getText().toString());
        // Turning the lock off may leave the passcode either removed or empty; both count as off.
        assertTrue(UserStoreData.getNumLockPwd() == null || UserStoreData.getNumLockPwd().isEmpty());
    }

    /**
     * The lock comes after more than LOCK_SCREEN_PERIOD (0 ms) in the back, so after any trip there,
     * and only with a passcode; back on the lock screen sends the app to the back still locked.
     */
    @Test
    public void lockAfterAnyTimeInTheBackWithAPasscode() throws Exception {
        Activity home = signIn();
        toBack();
        inTheBack();
        toFront(home);
        // No passcode stored: the trip to the back starts no lock screen.
        assertNull("no passcode, no lock", shadowOf(home).getNextStartedActivity());

        // Stored directly, without the set screens, so only the lock-after-the-back behaviour is
        // tested.
        UserStoreData.putNumLockPwd("2468");
        toBack();
        inTheBack();
        toFront(home);
        Activity lock = open(home);
        assertTrue(lock instanceof NumLockActivity);
        lock.onBackPressed();
        // Back on the lock screen does not finish it, so it cannot be used to skip the passcode.
        assertFalse(lock.isFinishing());
        toBack();
        inTheBack();
        toFront(home);
        // Another trip while the lock screen is still up starts the lock screen again.
        assertTrue("still locked", shadowOf(home).getNextStartedActivity().getComponent().getClassName()
                .endsWith("NumLockActivity"));
        pin(lock, "2468");
        close(lock, home);
        // No inTheBack between toBack and toFront here, so the clock is not moved on while the app
        // is in the back.
        toBack();
        toFront(home);
        assertNull("unlocked until the next trip to the back", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void clearCache() throws Exception {
        Activity home = signIn();
        // 300 KiB written to the cache folder, so the used size shown can no longer be the zero
        // size.
        File preview = new File(FileUtils.getCachePath(home), "plan.txt");
        Files.write(preview.toPath(), new byte[300 * 1024]);
        // A stored folder list and a copied-folders history, both of which the clear must remove
        // or reset.
        File listCache = new File(home.getFilesDir(), "ListFolderItems42_0");
        Files.write(listCache.toPath(), "{\"entries\":[]}".getBytes(StandardCharsets.UTF_8));
        UserStoreData.putString("folders_copied_in_local_history", "[\"Documents\"]");
        Activity account = account(home);
        tap(account.findViewById(R.id.tvCache));
        Activity cache = open(account);
        TextView sizes = cache.findViewById(R.id.tv_disk_used_free);
        // The prefix the label has when nothing is used; for example, with a zero size formatted
        // as "0 B" it reads "Used 0 B, free ".
        String nothing = "Used " + FileUtils.formatFileSize(cache, 0) + ", free ";
        // The label must start with "Used " but not with the zero-size prefix, proving the seeded
        // bytes were counted.
        assertTrue(sizes.getText().toString(), sizes.getText().toString().startsWith("Used ")
                && !sizes.getText().toString().startsWith(nothing));

        tap(cache.findViewById(R.id.tv_cache_clear));
        // The clear needs a confirmation in a dialog before anything is deleted.
        tapInDialog(cache.getString(R.string.clear));
        waitFor("the cleared sizes", () -> sizes.getText().toString().startsWith(nothing));
        assertFalse(preview.exists());
        assertFalse(listCache.exists());
        // The history key is reset to an empty string rather than left with the copied folder
        // list.
        assertEquals("", UserStoreData.getString("folders_copied_in_local_history"));
    }

    @Test
    public void warnOnMobileDataSwitch() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity account = account(signIn());
        CompoundButton warn = account.findViewById(R.id.actionSwitchView);
        // The warn-on-mobile-data switch is on before the user has ever touched it.
        assertTrue("on by default", warn.isChecked());
        warn.performClick();
        assertFalse(UserStoreData.getIns().isWarnOnMobileNet());
        // A new account screen reads the stored setting, so the switch stays off across screens.
        assertFalse("kept", ((CompoundButton) launch(AccountActivity.class, new Intent())
                .findViewById(R.id.actionSwitchView)).isChecked());

        // switched off, a file shared into the app goes up on mobile data without asking
        android.net.Uri file = android.net.Uri.parse("content://com.example.mail/attachments/receipt.pdf");
        // The content resolver is set up to answer this attachment's uri with the bytes "receipt",
        // as a mail app sharing a file would.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(file,
                () -> new java.io.ByteArrayInputStream("receipt".getBytes(StandardCharsets.UTF_8)));
        Intent share = new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, file);
        UploadMoreActivity upload = launch(UploadMoreActivity.class, share);
        waitFor("the target folder", () -> findText(upload, "My Space") != null);
        assertNotNull(findText(upload, "receipt.pdf"));
        // The upload button is a title-bar action, found through its Action tag rather than its
        // visible text.
        clickAction(upload, upload.getString(R.string.upload));
        waitFor("the file on the server", () -> server.store().find("receipt.pdf") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Either no dialog was shown or the latest one has no "Still start" button; both mean the
        // upload did not ask first.
        assertTrue("no warning", dialog == null || findText(dialog.getWindow().getDecorView(),
                upload.getString(R.string.Still_start)) == null);
    }

    @Test
    public void languageSavedOnTheServerThenEveryScreenRecreated() throws Exception {
        Activity home = signIn();
        // Destroys the finished launcher and sign-in screens, so resumed() below can only return
        // screens that are really on show.
        closeFinished();
        Activity account = account(home);
        assertEquals("English", ((TextView) account.findViewById(R.id.tv_language_set)).getText().toString());
        tap(account.findViewById(R.id.ll_language));
        Activity language = open(account);
        assertTrue(((RadioButton) language.findViewById(R.id.rb_en_us)).isChecked());

        tap(language.findViewById(R.id.rb_zh_cn));
        // A language change recreates screens, so this waits for a new AccountActivity instance,
        // not the original one, showing the Chinese label.
        waitFor("the account screen in Chinese", () -> {
            Activity now = resumed(AccountActivity.class);
            return now != null && now != account
                    && "简体中文".equals(((TextView) now.findViewById(R.id.tv_language_set)).getText().toString());
        });
        assertEquals("zh-CN", serverLanguage());
        assertEquals("zh-CN", UserStoreData.getString("language"));
        // The language screen was recreated as well, so the new instance is looked up again; the
        // old one is stale.
        Activity again = resumed(LanguageActivity.class);
        assertTrue(((RadioButton) again.findViewById(R.id.rb_zh_cn)).isChecked());

        // a refused save (401) puts the choice back and says it failed
        server.expireAccessTokens();
        tap(again.findViewById(R.id.rb_en_us));
        // The radio button goes back to Chinese and the failure toast shows; the local and server
        // values below stay zh-CN.
        waitFor("the choice put back", () -> ((RadioButton) again.findViewById(R.id.rb_zh_cn)).isChecked()
                && again.getString(R.string.toast_fail).equals(lastToast()));
        assertEquals("zh-CN", UserStoreData.getString("language"));
        assertEquals("zh-CN", serverLanguage());
    }

    @Test
    public void aboutVersionPagesAndCheck() throws Exception {
        // Points the update check at the stub server through the default preferences.
        releaseHostIsTheServer();
        Activity account = account(signIn());
        tap(account.findViewById(R.id.llAboutView));
        Activity about = open(account);
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        tap(about.findViewById(R.id.tv_privacy_policy));
        // Each policy link starts a WebActivity whose url extra points into the app's assets.
        WebActivity privacy = (WebActivity) next(about);
        assertEquals("file:///android_asset/html/privacy-policy.html", privacy.getIntent().getStringExtra("url"));
        tap(about.findViewById(R.id.tv_user_agreement));
        WebActivity agreement = (WebActivity) next(about);
        assertEquals("file:///android_asset/html/user-agreement.html", agreement.getIntent().getStringExtra("url"));
        // Proves the agreement page is really packaged under that asset path.
        assertNotNull(about.getAssets().open("html/user-agreement.html"));

        // the check: the same version as installed says so
        tap(about.findViewById(R.id.tv_version));
        waitFor("the answer", () -> dialogShows(about.getString(R.string.update_latest_msg)));
    }

    /** Weekly from Home: a newer release is offered, downloaded with a notification, then installed. */
    @Test
    public void updateOfferedDownloadedAndInstalled() throws Exception {
        releaseHostIsTheServer();
        // Per the test below, the arguments are versionCode 2, exitVersionCode 0 and name 1.1.0:
        // newer than the installed code 1, and not forced.
        server.setRelease(2, 0, "1.1.0");
        Activity home = signIn();
        // The offer appears on Home right after sign-in, with no tap, and offers both Later and
        // Now.
        waitFor("the offer", () -> dialogShows("Version 1.1.0"));
        assertTrue(dialogShows(home.getString(R.string.update_slower)));
        tapInDialog(home.getString(R.string.update_now));
        assertEquals(home.getString(R.string.downloading), lastToast());
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // take the same installer intent.
        waitFor("the installer", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        android.app.NotificationManager notifications = home.getSystemService(android.app.NotificationManager.class);
        // Exactly one notification, the download's, with the notification_text content.
        assertEquals(1, shadowOf(notifications).size());
        assertEquals(home.getString(R.string.notification_text),
                shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText().toString());
    }

    /** Installed versionCode 1 against the release: same, newer, newer with exitVersionCode at or above it. */
    @Test
    public void versionComparison() throws Exception {
        releaseHostIsTheServer();
        Activity account = account(signIn());
        View dot = account.findViewById(R.id.iv_dot_version);

        tap(account.findViewById(R.id.llVersionView));
        waitFor("same version", () -> dialogShows(account.getString(R.string.update_latest_msg)));
        // On the same version the dot is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, dot.getVisibility());
        // dialogShows checks only the latest dialog and whether it is showing, so this one is
        // dismissed before the next check.
        ShadowDialog.getLatestDialog().dismiss();

        server.setRelease(3, 0, "1.2.0");
        tap(account.findViewById(R.id.llVersionView));
        waitFor("newer", () -> dialogShows("Version 1.2.0"));
        assertEquals(View.VISIBLE, dot.getVisibility());
        tapInDialog(account.getString(R.string.update_slower));
        // Choosing Later records a skip time, so anything above zero proves it was stored.
        assertTrue(UserStoreData.getLong("skip_update_version_time", 0L) > 0);

        // exitVersionCode 1 is at or above the installed code 1, so the offer becomes forced: Exit
        // replaces Later.
        server.setRelease(3, 1, "1.2.0");
        tap(account.findViewById(R.id.llVersionView));
        waitFor("forced", () -> dialogShows("Version 1.2.0") && dialogShows(account.getString(R.string.exit)));
        assertFalse(dialogShows(account.getString(R.string.update_slower)));
        tapInDialog(account.getString(R.string.exit));
        assertTrue("every screen closed", account.isFinishing());
    }

    @Test
    public void leaveTheApp() throws Exception {
        // back on the sign-in start screen closes every screen
        Activity intro = startApp();
        // The intro screen's Login text leads to LoginStartActivity.
        tap(findText(intro, intro.getString(R.string.login)));
        Activity start = next(intro);
        assertTrue(start instanceof LoginStartActivity);
        start.onBackPressed();
        // Idling runs the posted work that finishes the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());

        // on Home, back twice within 2.2 s
        Activity home = signIn();
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(home.getString(R.string.common_exit_app_tip), lastToast());
        assertFalse(home.isFinishing());
        // 2300 ms is past the 2.2 s window, so this press only shows the tip again; the next press
        // falls inside the new window and closes Home.
        Thread.sleep(2300);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse("too late for a second press", home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    // ----- helpers -----

    private void releaseHostIsTheServer() {
        // commit writes the preferences synchronously, so the app's next read sees the stub
        // server's url.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("release_host", server.url()).commit();
    }

    /**
     * Asks the server directly with a freshly issued token, apart from the app's own session, and
     * returns the language field of /v1/me/settings. This throws if the field is missing.
     */
    private String serverLanguage() throws Exception {
        java.net.HttpURLConnection get = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/v1/me/settings").openConnection();
        get.setRequestProperty("Authorization", "Bearer " + server.issueAccessToken());
        try (java.io.Reader in = new java.io.InputStreamReader(get.getInputStream(), StandardCharsets.UTF_8)) {
            return com.google.gson.JsonParser.parseReader(in).getAsJsonObject().get("language").getAsString();
        }
    }

    /**
     * Waits for Home to show "My Space" before tapping the avatar; open also pauses Home, as the
     * account screen covers it.
     */
    private static Activity account(Activity home) {
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        tap(home.findViewById(R.id.iv_user_avatar));
        return open(home);
    }

    /**
     * The string must contain only the characters 0 to 9; for example, "1234" taps btn_1, btn_2,
     * btn_3 and btn_4 in that order.
     */
    private static void pin(Activity screen, String digits) {
        for (char digit : digits.toCharArray()) {
            tap(screen.findViewById(DIGITS[digit - '0']));
        }
    }

    private static void assertShown(Activity screen, int text) {
        // The expected text doubles as the failure message.
        assertNotNull(screen.getString(text), findText(screen, screen.getString(text)));
    }

    /**
     * Returns false when no dialog was ever shown or the latest one has been dismissed.
     */
    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null;
    }

    private static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        // Only the latest dialog is searched, so an older dialog still on screen is not seen.
        tap(findText(dialog.getWindow().getDecorView(), text));
    }

    /**
     * Idling after the click lets whatever the action posts to the main thread run before the
     * caller checks its effects.
     */
    private static void clickAction(Activity activity, String text) {
        View action = findAction(activity.getWindow().getDecorView(), text);
        assertNotNull("action " + text, action);
        action.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that skips INVISIBLE and GONE subtrees. It returns the first view, in
     * child order, that is tagged with a TitleBar.Action whose text equals the one asked for.
     */
    private static View findAction(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getTag() instanceof com.dranovio.box.common.ui.TitleBar.Action
                && text.equals(((com.dranovio.box.common.ui.TitleBar.Action) root.getTag()).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = findAction(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // The host plays the system's part in the screens' lives: a screen covered by another pauses,
    // a finished one is destroyed, and all of them stop when the app goes to the back.

    private static Instrumentation host() {
        return InstrumentationRegistry.getInstrumentation();
    }

    /** The screen that {@code under} starts next, over it. */
    private static Activity open(Activity under) {
        // next comes first to take the started screen; then the screen underneath pauses, as the
        // system does when it is covered.
        Activity top = next(under);
        host().callActivityOnPause(under);
        return top;
    }

    /** {@code top} has finished: it goes away and {@code under} is back in front. */
    private static void close(Activity top, Activity under) {
        // Once the top screen is finishing, it is taken through pause, stop and destroy in that
        // order; then the screen below resumes and the looper runs what the resume posted.
        waitFor(top.getClass().getSimpleName() + " to finish", top::isFinishing);
        host().callActivityOnPause(top);
        host().callActivityOnStop(top);
        host().callActivityOnDestroy(top);
        host().callActivityOnResume(under);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's time in the back: the clock the app reads moves on. */
    private static void inTheBack() throws InterruptedException {
        // The short real sleep moves the wall clock, and the one-second idle moves the main
        // looper's clock, so both have advanced by the time the app comes back.
        Thread.sleep(5);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The screens that finished on the way in (the launcher, the sign-in screens) are gone. */
    private static void closeFinished() {
        // Each stage gets only the steps it still lacks. A resumed screen is paused, stopped and
        // destroyed; a paused one is stopped and destroyed; a stopped one is only destroyed.
        for (Stage stage : new Stage[] {Stage.RESUMED, Stage.PAUSED, Stage.STOPPED}) {
            for (Activity activity : inStage(stage)) {
                if (activity.isFinishing()) {
                    if (stage == Stage.RESUMED) {
                        host().callActivityOnPause(activity);
                    }
                    if (stage != Stage.STOPPED) {
                        host().callActivityOnStop(activity);
                    }
                    host().callActivityOnDestroy(activity);
                }
            }
        }
    }

    private static ArrayList<Activity> inStage(Stage stage) {
        // Copied into a new list because the lifecycle calls made while looping move screens
        // between stages.
        return new ArrayList<>(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage));
    }

    /**
     * Returns the first resumed, non-finishing screen of the type, or null when there is none.
     */
    private static Activity resumed(Class<? extends Activity> type) {
        for (Activity activity : inStage(Stage.RESUMED)) {
            if (type.isInstance(activity) && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** Home pressed: every started screen stops. */
    private static void toBack() {
        // Pauses every resumed screen first; the second loop then reads the paused stage afresh,
        // so it stops both those screens and any that were already paused.
        for (Activity activity : inStage(Stage.RESUMED)) {
            host().callActivityOnPause(activity);
        }
        for (Activity activity : inStage(Stage.PAUSED)) {
            host().callActivityOnStop(activity);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app is brought back: its top screen starts again. */
    private static void toFront(Activity top) {
        // Only the given top screen is restarted, started and resumed; the screens under it stay
        // stopped.
        host().callActivityOnRestart(top);
        host().callActivityOnStart(top);
        host().callActivityOnResume(top);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
