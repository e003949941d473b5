/*
 * End-to-end tests of previewing files by type, making files available offline and managing the
 * offline files list, each starting from sign-in. openMySpace uploads any extra files through the
 * stub server's HTTP API, sets Wi-Fi on or off with the shadow ConnectivityManager and opens My
 * Space; the tests then tap rows or pick items from the row menus and poll with the base's
 * waitFor. Two downloaders are checked: getPreInstance holds files fetched for a preview, and
 * getInstance holds files made available offline. Tasks in both are keyed by the server's item id
 * as a string, and local reads the file at a task's progress.filePath.
 */
package com.dranovio.box.preview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dranovio.box.JobTestBase;
import com.dranovio.box.R;
import com.dranovio.box.modules.preview.ui.FilePreviewActivity;
import com.dranovio.box.modules.usercenter.ui.OfflineActivity;
import com.dranovio.box.server.Downloader;
import com.dranovio.box.server.download.DownloadTask;
import com.dranovio.boxserver.BoxServer;
import com.dranovio.boxserver.Store;
import com.lzy.okgo.model.Progress;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Jobs 15-17: preview a file by its type, make a file available offline (with the mobile-data
 * warning, pause and resume from the row), and the offline files list, each from the app's start.
 */
public class PreviewDownloadJobTest extends JobTestBase {

    /**
     * The content of notes.txt in the stub store: 14 bytes of "Meeting notes\n" plus 39 bytes of
     * the second line give 53 ASCII bytes, which the app shows as "53.00 B".
     */
    private static final String NOTES = "Meeting notes\nThe quarterly report is due on Friday.\n";

    @Test
    public void previewJob() throws Exception {
        // true means the tests run on Wi-Fi, so no mobile-data warning appears.
        Activity home = openMySpace(true);
        tapRow(home, "notes.txt");
        FilePreviewActivity preview = (FilePreviewActivity) next(home);
        WebView web = preview.findViewById(R.id.web_view);
        waitFor("the text shown", () -> shadowOf(web).getLastLoadedUrl() != null);

        File shown = new File(shadowOf(web).getLastLoadedUrl().substring("file://".length()));
        assertEquals(NOTES, new String(Files.readAllBytes(shown.toPath()), StandardCharsets.UTF_8));
        assertEquals("notes.txt | 53.00 B", text(preview, R.id.tv_file_info));
        // The permissions the server gives offer download, rename and delete in "⋯".
        preview.findViewById(R.id.iv_more).performClick();
        // The row of action items opens as a dialog, and getLatestDialog gives the one just shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        for (int item : new int[]{R.string.download, R.string.rename, R.string.delete}) {
            assertNotNull(findText(sheet.getWindow().getDecorView(), preview.getString(item)));
        }
        // Download there keeps the whole file just fetched for the preview.
        findText(sheet.getWindow().getDecorView(), preview.getString(R.string.download)).performClick();
        assertEquals(preview.getString(R.string.download_success), lastToast());
        assertTrue(finished(Downloader.getInstance(), id("notes.txt")));
        assertFalse(Downloader.getPreInstance().hasTask(id("notes.txt")));
        assertEquals(NOTES, local(Downloader.getInstance(), "notes.txt"));

        // Back, at the left of the white bar, shows and leaves the preview.
        TextView back = (TextView) ((ViewGroup) preview.findViewById(R.id.title_bar)).getChildAt(0);
        Bitmap icon = ((BitmapDrawable) back.getCompoundDrawables()[0]).getBitmap();
        int drawn = 0;
        // Counts fully opaque pixels that are not white. At least one such pixel means the icon
        // can be seen against the white bar.
        for (int x = 0; x < icon.getWidth(); x++) {
            for (int y = 0; y < icon.getHeight(); y++) {
                int pixel = icon.getPixel(x, y);
                drawn += Color.alpha(pixel) == 255 && pixel != Color.WHITE ? 1 : 0;
            }
        }
        assertTrue(drawn > 0);
        // The comment icon at its right has room inside the bar.
        View comment = action(preview.getWindow().getDecorView(), R.drawable.ic_comment);
        // The comment icon must lie wholly on screen, with non-negative top padding and room left
        // for its content once its padding is taken off.
        assertTrue(shownWhole(comment) && comment.getPaddingTop() >= 0
                && comment.getHeight() - comment.getPaddingTop() - comment.getPaddingBottom() > 0);
        tap(back);
        // Tapping Back finishes the preview.
        assertTrue(preview.isFinishing());
    }

    @Test
    public void previewRoutesEachTypeToItsViewer() throws Exception {
        // The varargs alternate a name with its bytes, so each pair becomes one uploaded file.
        Activity home = openMySpace(true, "readme.md", "# Title\n".getBytes(StandardCharsets.UTF_8),
                "manual.pdf", pdf(), "song.mp3", new byte[2048], "clip.mp4", new byte[4096],
                "report.docx", new byte[1024], "archive.zip", new byte[512]);

        assertEquals(View.VISIBLE, previewOf(home, "readme.md", R.id.markdown_view).getVisibility());
        assertEquals(View.VISIBLE, previewOf(home, "manual.pdf", R.id.pdf_view).getVisibility());
        assertEquals(View.VISIBLE, previewOf(home, "song.mp3", R.id.audio_player).getVisibility());
        assertEquals(View.VISIBLE, previewOf(home, "clip.mp4", R.id.video_player).getVisibility());
        // Office: the server's PDF preview, by the URL its redirect names, in the WebView.
        WebView office = (WebView) previewOf(home, "report.docx", R.id.web_view);
        // Fetches the URL the WebView loaded, to check that it holds a PDF: the first five bytes
        // are "%PDF-".
        byte[] converted = get(shadowOf(office).getLastLoadedUrl());
        assertEquals("%PDF-", new String(converted, 0, 5, StandardCharsets.US_ASCII));
        // A type the code can't preview gets its message and no download.
        TextView message = (TextView) previewOf(home, "archive.zip", R.id.tv_cannot_preview);
        assertEquals("Files of type .zip cannot be previewed", message.getText().toString());
        // For a type that cannot be previewed, nothing is queued in the preview downloader.
        assertFalse(Downloader.getPreInstance().hasTask(id("archive.zip")));
    }

    /**
     * Native graphics mode gives Robolectric real bitmap decoding, so the image view gets a
     * drawable from the file's bytes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imagesOpenInAPagerOverTheFolder() throws Exception {
        // second.png is a copy of photo.png's bytes, so the folder holds two images.
        Activity home = openMySpace(true, "second.png", server.store().find("photo.png").data());
        tapRow(home, "second.png");
        FilePreviewActivity pager = (FilePreviewActivity) next(home);
        ViewPager images = pager.findViewById(R.id.vp_image);
        assertEquals(2, images.getAdapter().getCount());
        // The pager holds the folder's two images, and the tapped one, second.png, is page 1.
        assertEquals(1, images.getCurrentItem());
        waitFor("the image shown", () -> {
            for (int i = 0; i < images.getChildCount(); i++) {
                if (((ImageView) images.getChildAt(i)).getDrawable() != null) {
                    return true;
                }
            }
            return false;
        });
        // Only the image on screen is fetched; photo.png gets no preview task.
        assertTrue(finished(Downloader.getPreInstance(), id("second.png")));
        assertFalse(Downloader.getPreInstance().hasTask(id("photo.png")));
        assertTrue(text(pager, R.id.tv_file_info).startsWith("second.png | "));
    }

    @Test
    public void openWithAnotherAppDownloadsFirst() throws Exception {
        Activity home = openMySpace(true, "archive.zip", new byte[512]);
        tapRow(home, "archive.zip");
        FilePreviewActivity preview = (FilePreviewActivity) next(home);
        waitFor("the message", () -> text(preview, R.id.tv_cannot_preview).contains(".zip"));

        preview.findViewById(R.id.iv_open_with_third_app).performClick();
        // A one-element array lets the lambda hand the started Intent back out.
        Intent[] viewer = new Intent[1];
        // getNextStartedActivity removes the Intent it returns, so the result has to be kept on
        // the first call that finds it.
        waitFor("another app asked to open it", () -> (viewer[0] = shadowOf(preview).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, viewer[0].getAction());
        assertTrue(viewer[0].getData().getPath().endsWith("/archive.zip"));
        // The file is downloaded before another app is asked to open it.
        assertTrue(finished(Downloader.getPreInstance(), id("archive.zip")));
    }

    @Test
    public void changedServerVersionOffersDownloadAgainOrContinue() throws Exception {
        Activity home = openMySpace(true);
        tapRow(home, "notes.txt");
        FilePreviewActivity first = (FilePreviewActivity) next(home);
        // Waits until the first version is fully fetched, so a saved copy exists to compare with.
        waitFor("the first preview", () -> finished(Downloader.getPreInstance(), id("notes.txt")));
        first.finish();
        // Uploading under the same name gives the server a new version of the same file.
        upload("notes.txt", "Version two\n".getBytes(StandardCharsets.UTF_8));

        // Continue: the saved copy is shown, the offer comes again next time.
        tapRow(home, "notes.txt");
        FilePreviewActivity second = (FilePreviewActivity) next(home);
        clickInDialog(second.getString(R.string.file_version_not_same_note), second.getString(R.string.continue_preview));
        waitFor("the old copy shown", () -> shadowOf((WebView) second.findViewById(R.id.web_view)).getLastLoadedUrl() != null);
        // Choosing Continue shows the old copy and leaves it unchanged on the device.
        assertEquals(NOTES, local(Downloader.getPreInstance(), "notes.txt"));
        second.finish();

        // Download again: the new version replaces the copy.
        tapRow(home, "notes.txt");
        FilePreviewActivity third = (FilePreviewActivity) next(home);
        clickInDialog(third.getString(R.string.file_version_not_same_note), third.getString(R.string.action_re_download));
        // After Download again, the task finishes with the new content.
        waitFor("the new version", () -> finished(Downloader.getPreInstance(), id("notes.txt"))
                && "Version two\n".equals(local(Downloader.getPreInstance(), "notes.txt")));
        assertEquals(2, Downloader.getPreInstance().getTask(id("notes.txt")).progress.extra2);
    }

    @Test
    public void downloadJob() throws Exception {
        Activity home = openMySpace(true);
        rowMenu(home, "notes.txt", home.getString(R.string.make_available_offline));
        waitFor("the download", () -> finished(Downloader.getInstance(), id("notes.txt")));

        assertEquals(NOTES, local(Downloader.getInstance(), "notes.txt"));
        // The row's status text ends with the "finished" label once the download has finished.
        waitFor("the row says so", () -> text(row(home, "notes.txt"), R.id.tv_t).endsWith(home.getString(R.string.download_finish)));
        // Its menu now opens the file from the device.
        rowMenu(home, "notes.txt", home.getString(R.string.open_file));
        FilePreviewActivity preview = (FilePreviewActivity) next(home);
        WebView web = preview.findViewById(R.id.web_view);
        waitFor("the file shown", () -> shadowOf(web).getLastLoadedUrl() != null);
        // Opening from the row menu loads the offline copy by its path, and no preview download is
        // started.
        assertEquals("file://" + Downloader.getInstance().getTask(id("notes.txt")).progress.filePath,
                shadowOf(web).getLastLoadedUrl());
        assertFalse(Downloader.getPreInstance().hasTask(id("notes.txt")));
    }

    @Test
    public void downloadFromSearchResults() throws Exception {
        Activity home = openMySpace(true);
        // The search field sits inside the first visible list.
        list(home.getWindow().getDecorView()).findViewById(R.id.tv_search).performClick();
        Activity search = next(home);
        ((TextView) search.findViewById(R.id.et_search)).setText("notes");
        // The search waits for the typing to pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String download = search.getString(R.string.label_action_download);
        // menuHas opens and closes the row menu on each poll, until the result's permissions offer
        // Download.
        waitFor("the result and its permissions", () -> findText(search, "notes.txt") != null
                && menuHas(search, "notes.txt", download));
        rowMenu(search, "notes.txt", download);
        waitFor("the download", () -> finished(Downloader.getInstance(), id("notes.txt")));
        assertEquals(NOTES, local(Downloader.getInstance(), "notes.txt"));
    }

    @Test
    public void downloadReusesAFinishedPreviewOfTheSameSize() throws Exception {
        Activity home = openMySpace(true);
        tapRow(home, "notes.txt");
        FilePreviewActivity preview = (FilePreviewActivity) next(home);
        waitFor("the preview", () -> finished(Downloader.getPreInstance(), id("notes.txt")));
        String previewPath = Downloader.getPreInstance().getTask(id("notes.txt")).progress.filePath;
        preview.finish();

        rowMenu(home, "notes.txt", home.getString(R.string.make_available_offline));
        // The finished preview copy is moved straight into the offline downloader: the task is
        // finished without any wait, and the preview file is gone.
        assertFalse(Downloader.getPreInstance().hasTask(id("notes.txt")));
        DownloadTask moved = Downloader.getInstance().getTask(id("notes.txt"));
        assertEquals(Progress.FINISH, moved.progress.status);
        assertFalse(new File(previewPath).exists());
        assertEquals(NOTES, local(Downloader.getInstance(), "notes.txt"));
    }

    @Test
    public void onMobileDataTheDownloadAsksFirst() throws Exception {
        // false marks Wi-Fi as disconnected, so the app treats the device as being on mobile data.
        Activity home = openMySpace(false);
        rowMenu(home, "notes.txt", home.getString(R.string.make_available_offline));
        // The warning text includes the file size, here 53 bytes.
        String warning = String.format(home.getString(R.string.Total_flow_download_warning), "53.00 B");
        // Cancel: the task stays, not started, and the row offers to start it.
        clickInDialog(warning, home.getString(R.string.Cancel));
        DownloadTask task = Downloader.getInstance().getTask(id("notes.txt"));
        // After Cancel, the task exists but stays in NONE and has not started.
        assertEquals(Progress.NONE, task.progress.status);
        waitFor("the row", () -> text(row(home, "notes.txt"), R.id.tv_t).endsWith(home.getString(R.string.download_pause)));

        // Tapping the row's progress control starts the task, and the same warning comes again.
        row(home, "notes.txt").findViewById(R.id.custom_progress).performClick();
        clickInDialog(warning, home.getString(R.string.Still_start));
        waitFor("the download", () -> finished(Downloader.getInstance(), id("notes.txt")));
        assertEquals(NOTES, local(Downloader.getInstance(), "notes.txt"));
    }

    @Test
    public void pauseAndResumeFromTheRow() throws Exception {
        // 256 KiB gives the download enough bytes to be paused part way.
        byte[] big = new byte[256 * 1024];
        for (int i = 0; i < big.length; i++) {
            // The byte value changes with the position, so a byte written in the wrong place would
            // fail the final comparison.
            big[i] = (byte) (i * 31 + i / 977);
        }
        Activity home = openMySpace(true, "big.bin", big);
        String id = id("big.bin");
        // The server holds its state while it streams, so the file comes slowly enough to pause.
        server.slowDownloads(40);
        rowMenu(home, "big.bin", home.getString(R.string.make_available_offline));
        waitFor("the download", () -> Downloader.getInstance().hasTask(id));
        DownloadTask task = Downloader.getInstance().getTask(id);
        // The pause is tapped only once bytes have arrived, so it interrupts a download that is
        // running.
        waitFor("bytes arriving", () -> task.progress.status == Progress.LOADING && task.progress.currentSize > 0);

        row(home, "big.bin").findViewById(R.id.custom_progress).performClick();
        waitFor("the pause", () -> task.progress.status == Progress.PAUSE
                && text(row(home, "big.bin"), R.id.tv_t).endsWith(home.getString(R.string.download_pause)));
        // The partial file must hold some but not all of the bytes, and its length must equal
        // currentSize, which is where the resume continues from.
        long kept = new File(task.progress.filePath).length();
        assertTrue(kept > 0 && kept < big.length);
        assertEquals(kept, task.progress.currentSize);

        // Turns the delay back off, so the rest arrives quickly.
        server.slowDownloads(0);
        row(home, "big.bin").findViewById(R.id.custom_progress).performClick();
        waitFor("the rest", () -> task.progress.status == Progress.FINISH);
        // The resumed file is checked byte for byte against what was uploaded.
        assertArrayEquals(big, Files.readAllBytes(new File(task.progress.filePath).toPath()));
    }

    @Test
    public void offlineFilesJob() throws Exception {
        Activity home = openMySpace(true, "agenda.txt", "Agenda\n".getBytes(StandardCharsets.UTF_8));
        rowMenu(home, "notes.txt", home.getString(R.string.make_available_offline));
        rowMenu(home, "agenda.txt", home.getString(R.string.make_available_offline));
        waitFor("both downloads", () -> finished(Downloader.getInstance(), id("notes.txt"))
                && finished(Downloader.getInstance(), id("agenda.txt")));
        // The path is kept now, because the task is gone after the removal.
        File agenda = new File(Downloader.getInstance().getTask(id("agenda.txt")).progress.filePath);

        OfflineActivity offline = (OfflineActivity) next(account(home));
        waitFor("the offline files", () -> findText(offline, "notes.txt") != null);
        RecyclerView list = list(offline.getWindow().getDecorView());
        // agenda.txt sorts before notes.txt by name, so its adapter position is lower.
        assertTrue("sorted by name", rowIndex(list, "agenda.txt") < rowIndex(list, "notes.txt"));

        // Removing one deletes the local copy only.
        rowMenu(offline, "agenda.txt", offline.getString(R.string.delete_offline_file));
        Dialog confirm = ShadowDialog.getLatestDialog();
        String sure = String.format(offline.getString(R.string.sure), offline.getString(R.string.common_operator_remove));
        // The removal is confirmed with the "sure" string filled in with the remove label.
        findText(confirm.getWindow().getDecorView(), sure).performClick();
        waitFor("the row gone", () -> findText(offline, "agenda.txt") == null);
        assertFalse(agenda.exists());
        assertFalse(Downloader.getInstance().hasTask(id("agenda.txt")));
        // Removing an offline file deletes only the local copy; the file stays on the server.
        assertNotNull(server.store().find("agenda.txt"));
        assertNotNull(findText(offline, "notes.txt"));
    }

    @Test
    public void offlineListKeepsTheLastKnownPermissionsWithoutTheServer() throws Exception {
        Activity home = openMySpace(true);
        rowMenu(home, "notes.txt", home.getString(R.string.make_available_offline));
        waitFor("the download", () -> finished(Downloader.getInstance(), id("notes.txt")));
        Activity account = account(home);
        OfflineActivity online = (OfflineActivity) next(account);
        waitFor("the permissions", () -> findText(online, "notes.txt") != null
                && menuHas(online, "notes.txt", online.getString(R.string.common_rename)));
        // Finishes the first list, so the click below opens a new one that loads afresh.
        online.finish();

        // The server is gone (a new one answers elsewhere): the list shows the permissions it saved.
        server.stop();
        // A new server on port 0 listens on a free port, so the app's requests no longer reach a
        // server.
        server = BoxServer.start(0);
        account.findViewById(R.id.llOfflineView).performClick();
        OfflineActivity offline = (OfflineActivity) next(account);
        waitFor("the offline files", () -> findText(offline, "notes.txt") != null);
        // Lets a second of main-looper time pass, so any failed refresh has run before the menu is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(menuHas(offline, "notes.txt", offline.getString(R.string.common_rename)));
    }

    // ----- helpers -----

    /** Back to the workspaces, then the avatar: the account screen, whose row opens the offline files. */
    private static Activity account(Activity home) {
        // Back leaves My Space; the workspace list no longer shows Documents.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor("back at the workspaces", () -> findText(home, "Documents") == null);
        home.findViewById(R.id.iv_user_avatar).performClick();
        Activity account = next(home);
        // Clicks the offline files row; the caller then takes the screen it opens with
        // next(account).
        account.findViewById(R.id.llOfflineView).performClick();
        return account;
    }

    /** Whether the row's "⋯" menu offers the item (the menu is closed again). */
    private static boolean menuHas(Activity activity, String name, String item) {
        row(activity, name).findViewById(R.id.iv_more).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        boolean has = findText(sheet.getWindow().getDecorView(), item) != null;
        // Dismissing the sheet and idling the looper leaves no menu open for the next check.
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return has;
    }

    /**
     * Signs in, sets the network (Wi-Fi or mobile data only), puts the files (name, bytes, ...)
     * into My Space as another client would, and opens "My Space" in the Workspace tab.
     */
    private Activity openMySpace(boolean wifi, Object... files) throws Exception {
        Activity home = signIn();
        // Steps through the varargs two at a time as a name and its bytes; any other types fail
        // the casts.
        for (int i = 0; i < files.length; i += 2) {
            upload((String) files[i], (byte[]) files[i + 1]);
        }
        // Uses the application's ConnectivityManager, the one the app's code reads.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the Wi-Fi entry is changed, to connected or to disconnected.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                wifi ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // The broadcast makes the app's listeners read the new state before My Space is opened.
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        tapRow(home, "My Space");
        // Documents is listed once My Space's items have loaded.
        waitFor("the workspace's items", () -> findText(home, "Documents") != null);
        return home;
    }

    /** Puts a file into My Space's root folder as another client would (same name: a new version). */
    private void upload(String name, byte[] data) throws Exception {
        // The parent folder and the encoded name go in the query string, and the raw bytes are the
        // body.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/v1/files/content?parent_id="
                + Store.PERSONAL_ROOT_FOLDER + "&name=" + URLEncoder.encode(name, "UTF-8")).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // Uses the last token the server issued, which is the app's token after signIn.
        c.setRequestProperty("Authorization", "Bearer " + server.lastAccessToken());
        c.setRequestProperty("Content-Type", "application/octet-stream");
        try (OutputStream out = c.getOutputStream()) {
            out.write(data);
        }
        // The server answers 201 for an accepted upload.
        assertEquals(201, c.getResponseCode());
    }

    private static byte[] get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Fails unless the server answered 200, then reads the whole body.
        assertEquals(200, c.getResponseCode());
        return c.getInputStream().readAllBytes();
    }

    /** A small well-formed PDF file. */
    private static byte[] pdf() {
        return ("%PDF-1.4\n1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n2 0 obj\n<< /Type /Pages /Kids [] /Count 0 >>\n"
                + "endobj\ntrailer\n<< /Root 1 0 R >>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII);
    }

    private String id(String name) {
        // Fails with a NullPointerException when no item has the name.
        return String.valueOf(server.store().find(name).id());
    }

    private static boolean finished(Downloader downloader, String id) {
        DownloadTask task = downloader.getTask(id);
        // A missing task counts as not finished, so it can be used directly as a wait condition.
        return task != null && task.progress.status == Progress.FINISH;
    }

    private String local(Downloader downloader, String name) {
        // Any failure gives null: a missing task, a path not yet set, or a missing file. A wait
        // that compares the result then simply stays false.
        try {
            return new String(Files.readAllBytes(new File(downloader.getTask(id(name)).progress.filePath).toPath()),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Opens the file's preview from the list and gives its view of the id once it has settled. */
    private View previewOf(Activity home, String name, int viewId) {
        tapRow(home, name);
        FilePreviewActivity preview = (FilePreviewActivity) next(home);
        View view = preview.findViewById(viewId);
        // Settled means the viewer is visible and either the loading area is hidden or its message
        // is no longer the loading text.
        waitFor(name + " shown", () -> view.getVisibility() == View.VISIBLE
                && (preview.findViewById(R.id.ll_loading).getVisibility() != View.VISIBLE
                || !text(preview, R.id.tv_cannot_preview).equals(preview.getString(R.string.loading))));
        // The preview is finished before returning, but the returned view keeps the visibility it
        // had while shown.
        preview.finish();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static void clickInDialog(String message, String button) {
        Dialog[] dialog = new Dialog[1];
        // Waits until the latest dialog is showing and contains the message, so a dialog left over
        // from earlier cannot match.
        waitFor("the dialog \"" + message + "\"", () -> (dialog[0] = ShadowDialog.getLatestDialog()) != null
                && dialog[0].isShowing() && findText(dialog[0].getWindow().getDecorView(), message) != null);
        // The button is looked up by its label inside that same dialog.
        findText(dialog[0].getWindow().getDecorView(), button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(View root) {
        // A view that is not visible is skipped together with everything inside it.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Searches depth first and returns the first visible RecyclerView found.
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row showing the text, scrolled into view. */
    private static View row(Activity activity, String text) {
        View shown = findText(activity, text);
        // When the text is not bound yet, the first visible list is used; when it is, the list is
        // the text's nearest RecyclerView ancestor.
        RecyclerView list = shown == null ? list(activity.getWindow().getDecorView()) : null;
        for (View v = shown; list == null; v = (View) v.getParent()) {
            list = v.getParent() instanceof RecyclerView ? (RecyclerView) v.getParent() : null;
        }
        // Scrolls one position at a time until a row shows the text. Each step measures and lays
        // out the list by hand, so the rows for that position are bound without waiting for a
        // frame.
        for (int i = 0; findText(list, text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        View view = findText(list, text);
        assertNotNull("a row " + text, view);
        // Climbs from the text up to the direct child of the list.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static int rowIndex(RecyclerView list, String text) {
        View row = findText(list, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        // Gives the adapter position, which follows the data order rather than the order of the
        // views on screen.
        return list.getChildAdapterPosition(row);
    }

    private static void tapRow(Activity activity, String text) {
        // performClick runs the row's listener at once; idle then runs the work it posted, such as
        // starting the next screen.
        row(activity, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** "⋯" on the row, then the item of its action sheet. */
    private static void rowMenu(Activity activity, String name, String item) {
        row(activity, name).findViewById(R.id.iv_more).performClick();
        // The sheet opened by the "more" tap is the latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView entry = findText(sheet.getWindow().getDecorView(), item);
        // Fails with the item's name when the row's permissions do not offer it.
        assertNotNull(item + " in the menu of " + name, entry);
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
