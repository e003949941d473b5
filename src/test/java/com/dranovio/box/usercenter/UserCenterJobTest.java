/*
 * Robolectric tests of the user centre: my account, my avatar and display name, notifications,
 * push settings and a push being opened, each starting from sign-in against the stub server.
 * Screens are reached by tapping and taken from next. The view-tree helpers text, texts, notices
 * and row read what each screen shows. camera and crop play the outside apps by writing files
 * where their intents ask and returning results. api, me, settings, mobile and unread query the
 * server directly as another client, with a fresh token, to check what the app saved.
 * FileProvider's static root cache is cleared before and after each test.
 */
package com.dranovio.box.usercenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dranovio.box.JobTestBase;
import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.db.DatabaseManager;
import com.dranovio.box.modules.comment.CommentActivity;
import com.dranovio.box.modules.filepicker.ui.SingleSelectionActivity;
import com.dranovio.box.modules.home.ui.HomeSegmentTabActivity;
import com.dranovio.box.modules.MainActivity;
import com.dranovio.box.modules.numlock.NumLockSetActivity;
import com.dranovio.box.modules.object.ui.RenameNewFolderActivity;
import com.dranovio.box.modules.preview.ui.FilePreviewActivity;
import com.dranovio.box.modules.usercenter.model.MessageBean;
import com.dranovio.box.modules.usercenter.ui.AboutActivity;
import com.dranovio.box.modules.usercenter.ui.AccountActivity;
import com.dranovio.box.modules.usercenter.ui.CacheActivity;
import com.dranovio.box.modules.usercenter.ui.LanguageActivity;
import com.dranovio.box.modules.usercenter.ui.MyProfileActivity;
import com.dranovio.box.modules.usercenter.ui.NotificationActivity;
import com.dranovio.box.modules.usercenter.ui.OfflineActivity;
import com.dranovio.box.modules.usercenter.ui.PushActivity;
import com.dranovio.box.modules.usercenter.ui.PushSettingsActivity;
import com.dranovio.box.util.FileUtils;
import com.dranovio.boxserver.Store;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The user centre: my account, my avatar and display name, notifications, push settings and a
 * push opened, each from the app's start against the stub server.
 */
public class UserCenterJobTest extends JobTestBase {

    /**
     * One day in milliseconds (24 × 60 × 60 × 1000), used to date seeded events, for example now -
     * 8 * DAY for one older than a week.
     */
    private static final long DAY = 86_400_000L;

    // ----- jobs -----

    @Test
    public void myAccountShowsProfileStorageDotsAndOpensItsScreens() throws Exception {
        Activity home = signIn();
        // an earlier update check found a newer release
        UserStoreData.putLong("latest_version", 999);
        AccountActivity account = openAccount(home);
        waitFor("my account loaded", () -> "185 B of 10.00 GB used".equals(text(account, R.id.tv_used_percent)));
        assertEquals("Alex Morgan", text(account, R.id.tvUserName));
        assertEquals("alex@example.com", text(account, R.id.tvEmail));
        // 185 B of 10.00 GB is far below one percent, so the bar shows 0.
        assertEquals(0, ((ProgressBar) account.findViewById(R.id.progress_used)).getProgress());
        assertEquals(View.GONE, account.findViewById(R.id.view_dash).getVisibility());
        // the seeded share and comment events are unread
        waitFor("the unread dot", () -> account.findViewById(R.id.iv_dot).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, account.findViewById(R.id.iv_dot_version).getVisibility());

        // rows and screens are parallel: the tap on rows[i] must start screens[i].
        int[] rows = {R.id.rlUser, R.id.llNotification, R.id.tv_push, R.id.tvCache, R.id.llOfflineView,
                R.id.ll_language, R.id.llNumLock, R.id.llAboutView};
        Class<?>[] screens = {MyProfileActivity.class, NotificationActivity.class, PushSettingsActivity.class,
                CacheActivity.class, OfflineActivity.class, LanguageActivity.class, NumLockSetActivity.class,
                AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(account.findViewById(rows[i]));
            // getNextStartedActivity takes the intent off the queue, so each row's check sees only
            // the screen that row started.
            Intent started = shadowOf(account).getNextStartedActivity();
            assertNotNull("a screen opens for row " + i, started);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough for the whole list
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as it is drawn
    public void everyRowShowsItsLabelBesideItsValue() throws Exception {
        Activity home = signIn();
        UserStoreData.putLong("latest_version", 999);
        String name = "Alexandra Morgan-Featherstonehaugh of the Quarterly Review Board";
        // The long name is set through the API, as another client would, before the account screen
        // opens.
        api("PATCH", "/v1/me/settings", "{\"display_name\":\"" + name + "\"}");
        server.store().setAccount("alexandra.morgan-featherstonehaugh@accounts.example.com", "limited", 1000);
        AccountActivity account = openAccount(home);
        // Waits until the new long email has replaced the old one, so the layout checked below is
        // the final one.
        waitFor("my account loaded", () -> text(account, R.id.tvEmail).startsWith("alexandra"));
        // A long name and email keep a line each, left of the arrow.
        int[] arrow = new int[2];
        account.findViewById(R.id.ivArray).getLocationInWindow(arrow);
        for (int id : new int[]{R.id.tvUserName, R.id.tvEmail}) {
            TextView line = account.findViewById(id);
            int[] at = new int[2];
            line.getLocationInWindow(at);
            // Each line must be readable, fit on one line, and end at or left of the arrow's x
            // position.
            assertTrue(readable(line) && line.getLineCount() == 1 && at[0] + line.getWidth() <= arrow[0]);
        }
        TextView cache = findText(account, "Cache");
        for (String label : new String[]{"Cache", "Language", "Notifications", "Push notifications", "Version"}) {
            TextView row = findText(account, label);
            assertTrue(label, readable(row));
            // Every row label must match the Cache label's text size and colour.
            assertTrue(label + " looks like the other rows", row.getTextSize() == cache.getTextSize()
                    && row.getCurrentTextColor() == cache.getCurrentTextColor());
        }
        assertTrue(readable(account.findViewById(R.id.tv_language_set)) && readable(account.findViewById(R.id.tvVersionName)));
        assertTrue("the update dot", shownWhole(account.findViewById(R.id.iv_dot_version)));

        tap(cache);
        Activity cacheScreen = next(account);
        assertTrue(readable(findText(cacheScreen, "Storage")) && readable(cacheScreen.findViewById(R.id.tv_disk_used_free)));
        tap(account.findViewById(R.id.rlUser));
        Activity profile = next(account);
        assertTrue(readable(findText(profile, "Full name")) && readable(findText(profile, "User name")));
        assertTrue(readable(profile.findViewById(R.id.tv_full_name)) && readable(profile.findViewById(R.id.tv_user_name)));
    }

    @Test
    public void storageBarAndEmailCases() throws Exception {
        Activity home = signIn();
        server.store().setAccount("", "unlimited", 0);
        AccountActivity account = openAccount(home);
        // Quota type unlimited with quota 0 shows "Unlimited" in place of a size.
        waitFor("unlimited", () -> "185 B of Unlimited used".equals(text(account, R.id.tv_used_percent)));
        assertEquals(account.getString(R.string.email_address_is_empty), text(account, R.id.tvEmail));
        // In the unlimited case the bar is set to 10 and the dashed view is shown.
        assertEquals(10, ((ProgressBar) account.findViewById(R.id.progress_used)).getProgress());
        assertEquals(View.VISIBLE, account.findViewById(R.id.view_dash).getVisibility());
        back(account);

        // used over the quota stays a full bar; otherwise the whole percent of used over quota
        long[] quotas = {100, 370};
        int[] percents = {100, 50};
        for (int i = 0; i < quotas.length; i++) {
            server.store().setAccount("alex@example.com", "limited", quotas[i]);
            // A new account screen is opened for each quota so that it loads the changed account
            // from the server.
            AccountActivity again = openAccount(home);
            String used = "185 B of " + quotas[i] + " B used";
            waitFor(used, () -> used.equals(text(again, R.id.tv_used_percent)));
            assertEquals("alex@example.com", text(again, R.id.tvEmail));
            assertEquals(percents[i], ((ProgressBar) again.findViewById(R.id.progress_used)).getProgress());
            assertEquals(View.GONE, again.findViewById(R.id.view_dash).getVisibility());
            back(again);
        }
    }

    @Test
    public void changeMyAvatarFromTheGallery() throws Exception {
        // A picture in the camera folder of external storage, registered with the media store so
        // that the picker's grid can list it.
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/me.png");
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), png());
        mediaStore(picture);
        Activity home = signIn();
        AccountActivity account = openAccount(home);
        tap(account.findViewById(R.id.rlUser));
        MyProfileActivity profile = (MyProfileActivity) next(account);

        tap(profile.findViewById(R.id.ll_profile_photo));
        pickSheetItem(profile.getString(R.string.choose_from_gallery));
        // the system asks for the storage permission and the user allows it
        ShadowActivity.PermissionsRequest ask = shadowOf(profile).getLastRequestedPermission();
        shadowOf(profile.getApplication()).grantPermissions(ask.requestedPermissions);
        profile.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {0, 0});
        SingleSelectionActivity picker = (SingleSelectionActivity) next(profile);
        RecyclerView grid = picker.findViewById(R.id.recyclerView);
        waitFor("the picture in the grid", () -> grid.getAdapter() != null && grid.getChildCount() > 0);
        tap(grid.getChildAt(0));
        returnTo(profile, picker);
        // The crop writes png() again, the same picture as the gallery file, which is why the
        // server's bytes are compared with that file.
        crop(profile, true);

        waitFor("the new avatar shown", () -> ((ImageView) profile.findViewById(R.id.iv_profile_head)).getDrawable() != null);
        // The new avatar's id is read from /v1/me, and the server's stored item with that id is
        // compared byte for byte.
        long avatar = me().getAsJsonObject("metadata").getAsJsonObject("avatar").get("id").getAsLong();
        assertArrayEquals(Files.readAllBytes(picture.toPath()), server.store().item(avatar).data());
        back(profile);
        returnTo(account, profile);
        waitFor("the avatar on my account", () -> ((ImageView) account.findViewById(R.id.profileImage)).getDrawable() != null);
    }

    @Test
    public void avatarFromTheCameraAfterARejectedUpload() throws Exception {
        Activity home = signIn();
        AccountActivity account = openAccount(home);
        tap(account.findViewById(R.id.rlUser));
        MyProfileActivity profile = (MyProfileActivity) next(account);

        // the crop app gives back an empty picture: the server refuses it, the screen says so
        camera(profile);
        // The crop writes zero bytes, so the upload reaches the server empty.
        crop(profile, false);
        waitFor("the refusal shown", () -> "File is required.".equals(lastToast()));
        assertNull(((ImageView) profile.findViewById(R.id.iv_profile_head)).getDrawable());
        // After the refusal, the avatar id at the server is still 0, so nothing was stored.
        assertEquals(0, me().getAsJsonObject("metadata").getAsJsonObject("avatar").get("id").getAsLong());

        camera(profile);
        crop(profile, true);
        waitFor("the new avatar shown", () -> ((ImageView) profile.findViewById(R.id.iv_profile_head)).getDrawable() != null);
        assertTrue(me().getAsJsonObject("metadata").getAsJsonObject("avatar").get("id").getAsLong() > 0);
    }

    @Test
    public void changeMyDisplayName() throws Exception {
        Activity home = signIn();
        AccountActivity account = openAccount(home);
        tap(account.findViewById(R.id.rlUser));
        MyProfileActivity profile = (MyProfileActivity) next(account);
        assertEquals("Alex Morgan", text(profile, R.id.tv_full_name));
        assertEquals("alex", text(profile, R.id.tv_user_name));
        tap(profile.findViewById(R.id.ll_full_name));
        RenameNewFolderActivity rename = (RenameNewFolderActivity) next(profile);
        EditText input = rename.findViewById(R.id.et_input);
        assertEquals("Alex Morgan", input.getText().toString());

        // blanks only: the server refuses, the screen stays open with its message
        input.setText("   ");
        tap(findText(rename, rename.getString(R.string.completed)));
        waitFor("the refusal", () -> "Display name is invalid.".contentEquals(((TextView) rename.findViewById(R.id.tv_error_hint)).getText()));
        assertFalse(rename.isFinishing());

        // Quotes in the name must survive the JSON round trip to the server and back intact.
        input.setText("Alex \"AJ\" Morgan");
        tap(findText(rename, rename.getString(R.string.completed)));
        returnTo(profile, rename);
        assertEquals("Alex \"AJ\" Morgan", text(profile, R.id.tv_full_name));
        assertEquals("Alex \"AJ\" Morgan", settings().get("display_name").getAsString());
        back(profile);
        returnTo(account, profile);
        assertEquals("Alex \"AJ\" Morgan", text(account, R.id.tvUserName));
    }

    @Test
    public void notificationsOpenTheFileWithCommentsOrTheWorkspace() throws Exception {
        Activity home = signIn();
        AccountActivity account = openAccount(home);
        waitFor("the unread dot", () -> account.findViewById(R.id.iv_dot).getVisibility() == View.VISIBLE);
        tap(account.findViewById(R.id.llNotification));
        NotificationActivity notes = (NotificationActivity) next(account);
        waitFor("the notifications", () -> texts(notes).contains("Shared you a workspace: Team Space"));
        // The list opens with the "Unread" head, followed by the seeded comment and the seeded
        // workspace share.
        assertEquals(Arrays.asList("Unread", "Created a comment to the file notes.txt\n@Alex Morgan please check the due date", "Shared you a workspace: Team Space"), notices(notes));

        // a comment opens the file's preview, which opens its comments
        tap(row(notes, "notes.txt"));
        FilePreviewActivity preview = (FilePreviewActivity) next(notes);
        // 600 ms of looper time lets the preview start the comments screen it posts after opening.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        CommentActivity comments = (CommentActivity) next(preview);
        waitFor("the comment", () -> findText(comments, "@Alex Morgan please check the due date") != null);
        waitFor("the comment event read", () -> !unread().contains(Store.SEED_COMMENT));
        // After the comment is read, its row moves under a new "Read" head below the unread share.
        assertEquals(Arrays.asList("Unread", "Shared you a workspace: Team Space", "Read", "Created a comment to the file notes.txt\n@Alex Morgan please check the due date"), notices(notes));

        // a shared workspace opens in Home, the screen already open
        tap(row(notes, "Shared you a workspace: Team Space"));
        assertTrue(notes.isFinishing());
        Intent toHome = shadowOf(notes).getNextStartedActivity();
        assertEquals(HomeSegmentTabActivity.class.getName(), toHome.getComponent().getClassName());
        // Home is singleTask, so the existing Home gets the intent through onNewIntent instead of
        // a new instance; the test delivers it that way.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                home.getPackageManager().getActivityInfo(toHome.getComponent(), 0).launchMode);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, toHome);
        waitFor("the workspace opened", () -> findText(home, "plan.txt") != null);
        waitFor("every event read", () -> unread().isEmpty());
    }

    @Test
    public void eventsOfAFetchThatNeededARefreshAreNotLost() throws Exception {
        Activity home = signIn();
        AccountActivity account = openAccount(home);
        waitFor("the unread dot", () -> account.findViewById(R.id.iv_dot).getVisibility() == View.VISIBLE);
        // The real clock moves on a little after the first load, before the new event is dated
        // with System.currentTimeMillis().
        Thread.sleep(5);
        server.store().addEvent("updated_share", Store.COLLEAGUE_BELLA, Store.ME,
                "{\"share\":{\"id\":1008},\"folder\":{\"id\":1002,\"name\":\"Documents\"}}", System.currentTimeMillis());
        // With the tokens expired, the notification fetch is refused first and must refresh; the
        // event added above must still be listed.
        server.expireAccessTokens();
        tap(account.findViewById(R.id.llNotification));
        NotificationActivity notes = (NotificationActivity) next(account);
        waitFor("the new event", () -> texts(notes).contains("Update your permission to the folder: Documents"));
    }

    @Test
    public void markAllReadClearsTheDot() throws Exception {
        Activity home = signIn();
        AccountActivity account = openAccount(home);
        waitFor("the unread dot", () -> account.findViewById(R.id.iv_dot).getVisibility() == View.VISIBLE);
        tap(account.findViewById(R.id.llNotification));
        NotificationActivity notes = (NotificationActivity) next(account);
        waitFor("the notifications", () -> texts(notes).contains("Shared you a workspace: Team Space"));
        // The mark-all action is found by its icon drawable, then confirmed in the sheet.
        View markAll = action(notes.getWindow().getDecorView(), R.drawable.ic_notification_all_read);
        tap(markAll);
        pickSheetItem(notes.getString(R.string.notification_all_read));

        // Checked at once, without waiting: every row is already under the "Read" head.
        assertEquals(Arrays.asList("Read", "Created a comment to the file notes.txt\n@Alex Morgan please check the due date", "Shared you a workspace: Team Space"), notices(notes));
        assertFalse(markAll.isEnabled());
        waitFor("the events read on the server", () -> unread().isEmpty());
        back(notes);
        back(account);

        AccountActivity again = openAccount(home);
        shadowOf(Looper.getMainLooper()).idle();
        // INVISIBLE rather than GONE once nothing is unread.
        assertEquals(View.INVISIBLE, again.findViewById(R.id.iv_dot).getVisibility());
    }

    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough for the whole list
    public void notificationRulesFilterWordingAndShareTexts() throws Exception {
        Store store = server.store();
        long now = System.currentTimeMillis();
        String documents = "{\"share\":{\"id\":1008},\"folder\":{\"id\":1002,\"name\":\"Documents\"}}";
        store.addEvent("updated_share", Store.COLLEAGUE_BELLA, Store.ME, documents, now - DAY);
        store.addEvent("deleted_share", Store.COLLEAGUE_CHRIS, Store.ME,
                "{\"share\":{\"id\":77},\"workspace\":{\"id\":1005,\"name\":\"Team Space\"}}", now - 2 * DAY);
        store.addEvent("updated_comment", Store.COLLEAGUE_BELLA, Store.ME,
                "{\"comment\":{\"id\":5,\"message\":\"<b>bold</b> & @103 ok\",\"related_users\":[{\"id\":103,\"name\":\"chris\",\"display_name\":\"Chris Park\"}]},"
                        + "\"file\":{\"id\":1003,\"name\":\"notes.txt\"}}", now - 3 * DAY);
        // mine, older than seven days, and a share of neither a folder nor a workspace: not shown
        store.addEvent("created_share", Store.ME, Store.COLLEAGUE_BELLA, documents, now - DAY);
        store.addEvent("created_share", Store.COLLEAGUE_CHRIS, Store.ME,
                "{\"share\":{\"id\":1008},\"folder\":{\"id\":1002,\"name\":\"Old news\"}}", now - 8 * DAY);
        store.addEvent("created_share", Store.COLLEAGUE_CHRIS, Store.ME, "{\"share\":{\"id\":1008}}", now - DAY);
        Activity home = signIn();
        // rows an earlier run stored before their share texts were fetched
        DatabaseManager.getInstance().getDaoSession().getMessageBeanDao().insert(new MessageBean("Bella Chen",
                now - 4 * DAY, "", "", "created_share", null, 9001, 0, true, 0, "Old folder", "folder", Store.COLLEAGUE_BELLA, 4242, ""));
        DatabaseManager.getInstance().getDaoSession().getMessageBeanDao().insert(new MessageBean("Bella Chen",
                now - 5 * DAY, "", "", "updated_share", null, 9002, 0, true, 0, "", "workspace", Store.COLLEAGUE_BELLA, Store.TEAM_SHARE, ""));
        // and one kept from weeks ago: still listed last
        DatabaseManager.getInstance().getDaoSession().getMessageBeanDao().insert(new MessageBean("Chris Park",
                now - 40 * DAY, "给您共享了一个文件夹: <b>Archive</b>", "Shared you a folder: <b>Archive</b>", "created_share", null, 9003, 0, true,
                1002, "Archive", "folder", Store.COLLEAGUE_CHRIS, 4243, ""));

        AccountActivity account = openAccount(home);
        waitFor("the unread dot", () -> account.findViewById(R.id.iv_dot).getVisibility() == View.VISIBLE);
        tap(account.findViewById(R.id.llNotification));
        NotificationActivity notes = (NotificationActivity) next(account);
        waitFor("the share texts", () -> texts(notes).contains("Invite you to edit the folder Old folder (deleted)")
                && texts(notes).contains("Update your permission to the workspace Team Space (viewable)"));
        // Within each head the rows run newest first. Unread: the two seeded events, Documents (1
        // day), Team Space removal (2 days), the comment edit (3 days). Read: Old folder (4), Team
        // Space permission (5), Archive (40). In the comment, @103 becomes its related user's
        // display name and the message's HTML stays as text, while the stored Archive row's bold
        // tags are dropped.
        assertEquals(Arrays.asList("Unread", "Created a comment to the file notes.txt\n@Alex Morgan please check the due date", "Shared you a workspace: Team Space",
                "Update your permission to the folder: Documents",
                "Moved you out of the workspace Team Space",
                "Update a comment to the file notes.txt\n<b>bold</b> & @Chris Park ok",
                "Read", "Invite you to edit the folder Old folder (deleted)",
                "Update your permission to the workspace Team Space (viewable)",
                "Shared you a folder: Archive"), notices(notes));
    }

    @Test
    public void pushSettingsReadAndWriteTheServer() throws Exception {
        Activity home = signIn();
        // changed on another device since the sign-in
        api("PATCH", "/v1/me/settings", "{\"notification\":{\"mobile\":{\"share\":\"none\"}}}");
        AccountActivity account = openAccount(home);
        tap(account.findViewById(R.id.tv_push));
        PushSettingsActivity push = (PushSettingsActivity) next(account);
        CompoundButton share = push.findViewById(R.id.sv_share);
        CompoundButton comment = push.findViewById(R.id.sv_files_comments);
        CompoundButton device = push.findViewById(R.id.sv_bind_device);
        CompoundButton token = push.findViewById(R.id.sv_token);
        // the switches first show what was stored at the sign-in, then what the server says
        waitFor("the settings read", () -> !share.isChecked());
        assertTrue(comment.isChecked() && device.isChecked() && token.isChecked());

        tap(share);
        // the reply refreshes every switch: it is in before the next one is touched
        waitFor("share on at the server", () -> "all".equals(mobile("share")) && share.isChecked()
                && !ShadowDialog.getLatestDialog().isShowing());
        tap(token);
        waitFor("token off at the server", () -> "none".equals(mobile("token")) && !token.isChecked());
        assertTrue(share.isChecked());
        // Turning off the token push leaves the other mobile settings at "all".
        assertEquals("all", mobile("comment"));
        assertEquals("all", mobile("device_binding"));
    }

    @Test
    public void aPushOpensNotificationsThenTheFolder() throws Exception {
        signIn();
        // the app is not running: the push starts it with is_push, Home opens the notifications
        ActivityController<PushActivity> click = Robolectric.buildActivity(PushActivity.class,
                new Intent("com.dranovio.box.action.PUSH_CLICK"));
        click.setup();
        assertTrue(click.get().isFinishing());
        MainActivity main = (MainActivity) next(click.get());
        assertTrue(main.getIntent().getBooleanExtra("is_push", false));
        HomeSegmentTabActivity home = (HomeSegmentTabActivity) next(main);
        NotificationActivity notes = (NotificationActivity) next(home);
        waitFor("the notifications", () -> texts(notes).contains("Shared you a workspace: Team Space"));
        tap(row(notes, "Shared you a workspace: Team Space"));
        // Tapping the shared workspace closes the notifications and returns to Home, where the
        // workspace's files appear.
        returnTo(home, notes);
        waitFor("the workspace opened", () -> findText(home, "plan.txt") != null);

        // the app is open: the push opens the notifications over it
        ActivityController<PushActivity> again = Robolectric.buildActivity(PushActivity.class,
                new Intent("com.dranovio.box.action.PUSH_CLICK"));
        // Not being the task root stands for the app already running, so the push opens the
        // notifications directly.
        shadowOf(again.get()).setIsTaskRoot(false);
        again.setup();
        assertEquals(NotificationActivity.class.getName(),
                shadowOf(again.get()).getNextStartedActivity().getComponent().getClassName());
    }

    // ----- helpers -----

    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        // FileProvider keeps the roots it read in a static cache, naming the data folder of the
        // test that used it first: cleared for these tests and for the ones after them
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // Reflection on FileProvider's private static sCache; clearing the map makes the next
        // FileProvider use read its roots again under this test's data folder.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Taps the back arrow of the screen's title bar. */
    private static void back(Activity screen) {
        // The back arrow is taken to be the toolbar's first child.
        tap(((ViewGroup) screen.findViewById(R.id.toolBar)).getChildAt(0));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts shown on the screen, trimmed, in order. */
    private static List<String> texts(Activity screen) {
        // Depth-first over the visible views; subclasses of TextView, such as buttons and edit
        // fields, are collected too.
        List<String> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An INVISIBLE or GONE view hides its whole subtree, so none of its texts are collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The section heads and notification texts the list shows, in order. */
    private static List<String> notices(Activity screen) {
        // Only the rows the RecyclerView has laid out as children are read; a row gives its
        // section head if it has one, otherwise its notification text.
        List<String> out = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.rv_notification);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView head = list.getChildAt(i).findViewById(R.id.stv_tag);
            TextView notice = list.getChildAt(i).findViewById(R.id.tv_notification);
            if (head != null || notice != null) {
                out.add((head != null ? head : notice).getText().toString().trim());
            }
        }
        return out;
    }

    /** The list row holding a text that contains the given words. */
    private static View row(Activity screen, String words) {
        // A one-element array serves as the out parameter for the recursive find.
        View[] found = new View[1];
        find(screen.getWindow().getDecorView(), words, found);
        View view = found[0];
        assertNotNull("a row shows " + words, view);
        // Climbs from the matched text to the direct child of the RecyclerView, which is the row
        // that takes the tap; the text must lie inside a RecyclerView.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void find(View view, String words, View[] found) {
        // Stops as soon as a match is found, so the first matching TextView in depth-first order
        // wins.
        if (found[0] != null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(words)) {
            found[0] = view;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), words, found);
            }
        }
    }

    /** Taps my avatar on the Workspace tab. */
    private static AccountActivity openAccount(Activity home) {
        // Waits for "My Space" so the avatar tapped belongs to a loaded Home; unlike open in the
        // settings tests, Home is not paused here.
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        tap(home.findViewById(R.id.iv_user_avatar));
        return (AccountActivity) next(home);
    }

    /** Takes a photo with the camera app, which writes it where it is asked to. */
    private static void camera(MyProfileActivity profile) throws Exception {
        tap(profile.findViewById(R.id.ll_profile_photo));
        pickSheetItem(profile.getString(R.string.new_take_photo));
        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The app chooses where the photo goes; the file is written into the cache folder under
        // the uri's last path segment, then the result is sent back as RESULT_OK.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(FileUtils.getCachePath(profile), output.getLastPathSegment()).toPath(), png());
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /** Plays the system crop app: it writes the cropped picture (or nothing) where it is asked to. */
    private static void crop(MyProfileActivity profile, boolean writes) throws Exception {
        // The next started-for-result intent must be the crop app's, asking for 256 px output; the
        // uri's path is used as a plain file path.
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(256, crop.intent.getIntExtra("outputX", 0));
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(output.getPath()).toPath(), writes ? png() : new byte[0]);
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, null);
    }

    private static byte[] png() {
        // A 16 by 16 opaque bitmap filled with one colour, encoded as PNG at full quality.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2F80ED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** An API call to the server as another client of the same user. */
    private JsonObject api(String method, String path, String json) throws IOException {
        // Each call gets a new token from the server and uses a new OkHttpClient; a null json
        // gives no request body, as a GET needs.
        Request request = new Request.Builder().url(server.url() + path)
                .header("Authorization", "Bearer " + server.issueAccessToken())
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // try-with-resources closes the response; a body that is not a JSON object throws.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private JsonObject me() throws IOException {
        return api("GET", "/v1/me", null);
    }

    private JsonObject settings() throws IOException {
        return api("GET", "/v1/me/settings", null);
    }

    /**
     * IOException becomes an AssertionError so the method can be called inside waitFor lambdas,
     * which cannot declare it.
     */
    private String mobile(String key) {
        try {
            return settings().getAsJsonObject("notification").getAsJsonObject("mobile").get(key).getAsString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The ids of the comments and shares whose events are still unread at the server. */
    private List<Long> unread() {
        try {
            List<Long> out = new ArrayList<>();
            // Reads every event from /v1/events and keeps the ids of the unread ones.
            for (JsonElement e : api("GET", "/v1/events", null).getAsJsonArray("entries")) {
                JsonObject event = e.getAsJsonObject();
                if (event.get("unread").getAsBoolean()) {
                    // The context arrives as a JSON string inside the event and is parsed again; a
                    // comment event gives its comment id, otherwise the share id, for example 1008
                    // from {"share":{"id":1008}}.
                    JsonObject context = JsonParser.parseString(event.get("context").getAsString()).getAsJsonObject();
                    out.add(context.has("comment") ? context.getAsJsonObject("comment").get("id").getAsLong()
                            : context.getAsJsonObject("share").get("id").getAsLong());
                }
            }
            return out;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
