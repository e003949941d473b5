/*
 * Drives the app's upload flows end to end under Robolectric: picking files in the picker, files
 * shared in by another app, camera photos, the upload queue screen, renaming before upload, block
 * hashing, and tasks restored after a restart. Each test signs in, walks the screens through the
 * click helpers, then polls until the server's store holds the expected bytes in the expected
 * folder. The process-wide Uploader queue is emptied before and after every test, and the upload
 * records in UploadManager carry over into a restart. Every click helper idles the main looper
 * afterwards, so work posted by a click has run before the next assertion.
 */
package com.dranovio.box.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dranovio.box.JobTestBase;
import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.modules.filepicker.fragments.AllFilesFragment;
import com.dranovio.box.modules.filepicker.ui.FilePickerActivity;
import com.dranovio.box.modules.filepicker.utils.FileNavigator;
import com.dranovio.box.modules.filepicker.utils.PickerManager;
import com.dranovio.box.modules.home.ui.HomeSegmentTabActivity;
import com.dranovio.box.modules.upload.ui.UploadMoreActivity;
import com.dranovio.box.modules.upload.ui.UploadListActivity;
import com.dranovio.box.server.ServerUtil;
import com.dranovio.box.server.Uploader;
import com.dranovio.box.server.upload.UploadTask;
import com.dranovio.box.server.upload.bean.InitBlocksUploadInput;
import com.dranovio.box.server.upload.bean.UploadModel;
import com.dranovio.box.util.FileUtils;
import com.dranovio.boxserver.Store;
import com.lzy.okgo.db.UploadManager;
import com.lzy.okgo.model.Progress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

/**
 * Jobs 24 and 25: upload files picked on the device, shared into the app or taken with the
 * camera, the upload queue, and renaming files before they are uploaded.
 */
public class UploadJobTest extends JobTestBase {

    /**
     * Runs before every test so that the file picker and reads of device files find both storage
     * permissions granted.
     */
    @Before
    public void storageAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The upload queue outlives a test (the uploader is one per process); each starts empty. */
    @Before
    @After
    public void emptyQueue() {
        // Runs after each test as well as before it, so tasks left behind by a test that failed
        // mid-upload never reach the next test.
        Uploader.getInstance().removeAll();
    }

    @Test
    public void uploadPickedPictureIntoFolder() throws Exception {
        // A 300 KB file whose bytes come from a Random seeded with the size, so the content is the
        // same on every run.
        File picture = deviceFile("DCIM/Camera/beach.jpg", 300 * 1024);
        mediaStore(picture);
        Activity home = signIn();
        openMySpace(home);
        // The second time the picture has changed on the device: the folder gets the new version.
        for (int round = 0; round < 2; round++) {
            if (round == 1) {
                // The second round overwrites the picture with 100 KB of zeros, giving it a
                // different size and content from round 0.
                Files.write(picture.toPath(), new byte[100 * 1024]);
            }
            // Read afresh each round, so the comparison in round 1 is against the overwritten
            // zeros and not the first version.
            byte[] data = Files.readAllBytes(picture.toPath());
            clickAction(home, R.drawable.header_icon_add);
            clickInDialog(home.getString(R.string.str_choose_file));
            FilePickerActivity picker = (FilePickerActivity) next(home);
            // Pauses home before the picker takes over, so the later comeBack resumes it the way a
            // return from another screen would.
            leave(home);
            RecyclerView grid = picker.findViewById(R.id.recyclerView);
            // Waits until the adapter is set and at least one row is laid out; child 0 is then the
            // only picture on the device.
            waitFor("the picture in the grid", () -> grid.getAdapter() != null && grid.getChildCount() > 0);
            grid.getChildAt(0).performClick();
            clickAction(picker, picker.getString(R.string.next_step));

            UploadMoreActivity upload = (UploadMoreActivity) next(picker);
            waitFor("the target folder", () -> findText(upload, "My Space") != null);
            assertNotNull(findText(upload, "beach.jpg"));
            clickAction(upload, upload.getString(R.string.upload));

            // the device is on mobile data: the warning names the size, the user goes on
            assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                    upload.getString(R.string.Total_flow_upload_warning, FileUtils.formatFileSize(upload, data.length))));
            // Confirming the mobile-data warning starts the upload and finishes the upload screen,
            // which the next line checks.
            clickInDialog(upload.getString(R.string.Still_start));
            assertTrue(upload.isFinishing());
            comeBack(home);
            // In round 1 a file of this name already exists from round 0, so only the byte
            // comparison shows that the new version arrived.
            waitFor("the file on the server", () -> server.store().find("beach.jpg") != null
                    && Arrays.equals(data, server.store().find("beach.jpg").data()));
            // The file lands in the personal root because openMySpace opened My Space before the
            // picker was started.
            assertEquals(Store.PERSONAL_ROOT_FOLDER, server.store().find("beach.jpg").parentId());
        }
        waitFor("the folder shows the new file", () -> findText(home, "beach.jpg") != null);
    }

    @Test
    public void aSingleChoicePickerHandsOnThePictureAtOnce() throws Exception {
        mediaStore(deviceFile("DCIM/Camera/beach.jpg", 20 * 1024));
        Activity home = signIn();
        openMySpace(home);
        clickAction(home, R.drawable.header_icon_add);
        clickInDialog(home.getString(R.string.str_choose_file));
        FilePickerActivity picker = (FilePickerActivity) next(home);
        // Set after the picker opens but before the tap, so a single tap moves straight on to the
        // upload screen without the next-step action.
        PickerManager.getInstance().setMaxCount(1);
        RecyclerView grid = picker.findViewById(R.id.recyclerView);
        waitFor("the picture in the grid", () -> grid.getAdapter() != null && grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        UploadMoreActivity upload = (UploadMoreActivity) next(picker);
        waitFor("the target folder", () -> findText(upload, "My Space") != null);
        assertNotNull(findText(upload, "beach.jpg"));
    }

    @Test
    public void uploadFilesSharedFromAnotherApp() throws Exception {
        Activity home = signIn();
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        byte[] report = "quarterly report".getBytes(StandardCharsets.UTF_8);
        byte[] minutes = new byte[200 * 1024];
        // Seeded with 7 so the 200 KB of bytes are the same on every run.
        new Random(7).nextBytes(minutes);
        Uri first = Uri.parse("content://com.example.mail/attachments/report.pdf");
        Uri second = Uri.parse("content://com.example.mail/attachments/minutes.doc");
        // Holds back every read of the second attachment until it is counted down, keeping the
        // copy of shared files in progress while another folder is chosen.
        CountDownLatch mailAppSlow = new CountDownLatch(1);
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        resolver.registerInputStreamSupplier(first, () -> new ByteArrayInputStream(report));
        resolver.registerInputStreamSupplier(second, () -> new FilterInputStream(new ByteArrayInputStream(minutes)) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                try {
                    mailAppSlow.await();
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                return super.read(b, off, len);
            }
        });

        // The form another app uses to share several files: ACTION_SEND_MULTIPLE with the Uris
        // listed in EXTRA_STREAM.
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList(first, second)));
        UploadMoreActivity upload = launch(UploadMoreActivity.class, share);
        waitFor("the personal workspace as target", () -> findText(upload, "My Space") != null);
        // The count of 2 shows that the screen took both shared Uris.
        assertNotNull(findText(upload, upload.getString(R.string.file_selected, 2)));

        // another folder is chosen while the files are still being copied: the upload that follows
        // waits for the copy, then goes on
        clickText(upload, upload.getString(R.string.select_other_path));
        Activity select = next(upload);
        waitFor("the workspaces", () -> findText(select, "My Space") != null);
        clickRow(findText(select, "My Space"));
        waitFor("the folders", () -> findText(select, "Documents") != null);
        clickRow(findText(select, "Documents"));
        // The personal root lists notes.txt; once it is gone, the Documents folder has been
        // opened.
        waitFor("the folder opened", () -> findText(select, "notes.txt") == null);
        select.findViewById(R.id.tvSelect).performClick();
        assertTrue(select.isFinishing());
        // Robolectric does not return results between activities by itself, so the chooser's
        // result code and intent are passed to the request that the upload screen started.
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent,
                shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The slow attachment is still blocked here, so the copying dialog must be showing.
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), upload.getString(R.string.copying)));
        // Lets the copy finish; the upload confirmed next then goes ahead after the copy.
        mailAppSlow.countDown();
        waitFor("the mobile-data warning", () -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                upload.getString(R.string.Still_start)) != null);
        clickInDialog(upload.getString(R.string.Still_start));

        Activity back = next(upload);
        assertTrue(back instanceof HomeSegmentTabActivity);
        waitFor("both files on the server", () -> server.store().find("minutes.doc") != null
                && server.store().find("report.pdf") != null);
        // Documents was chosen while the copy was running, so this checks that the change of
        // folder still took effect.
        assertEquals(Store.DOCUMENTS_FOLDER, server.store().find("report.pdf").parentId());
        assertArrayEquals(report, server.store().find("report.pdf").data());
        assertArrayEquals(minutes, server.store().find("minutes.doc").data());
    }

    @Test
    public void photoFromCameraThroughTheUploadQueue() throws Exception {
        Activity home = signIn();
        openMySpace(home);
        clickAction(home, R.drawable.header_icon_add);
        clickInDialog(home.getString(R.string.str_take_photo));

        // the camera app writes the photo where it is asked to
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] photo = new byte[150 * 1024];
        new Random(3).nextBytes(photo);
        // Writes the photo into the cache directory under the Uri's last path segment, the place
        // the camera was asked to write it.
        Files.write(new File(FileUtils.getCachePath(home), output.getLastPathSegment()).toPath(), photo);
        leave(home);
        // Null result data, as with a camera that wrote to EXTRA_OUTPUT.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, null);
        UploadMoreActivity upload = (UploadMoreActivity) next(home);
        String name = ((TextView) upload.findViewById(R.id.tv_file_name)).getText().toString();
        // The name is the failure message, so a wrong name shows up in the report.
        assertTrue(name, name.startsWith(home.getString(R.string.str_take_photo)) && name.endsWith(".jpg"));

        // on mobile data the user holds the upload back
        clickAction(upload, upload.getString(R.string.upload));
        // Cancelling the warning leaves the task in the queue without starting it, which the top
        // bar and the queue screen then show.
        clickInDialog(upload.getString(R.string.Cancel));
        assertEquals(upload.getString(R.string.Transfer_canceled), lastToast());
        assertTrue(upload.isFinishing());
        comeBack(home);
        View topBar = home.findViewById(R.id.fl_top_upload_progress);
        assertTrue(shownWhole(topBar));
        // getLocationInWindow fills x into index 0 and y into index 1; only the y values are
        // compared below.
        int[] banner = new int[2];
        int[] list = new int[2];
        topBar.getLocationInWindow(banner);
        home.findViewById(R.id.object_listview).getLocationInWindow(list);
        assertEquals("the banner lies over the list's top", list[1], banner[1]);
        // Zero transfers running, followed by one stopped upload, with empty strings in the two
        // outer format slots.
        assertEquals(home.getString(R.string.transferring, 0) + home.getString(R.string.upload_has_stop, "", 1, ""),
                ((TextView) home.findViewById(R.id.tv_message)).getText().toString());

        // the top bar opens the queue, where the held-back upload is resumed, then removed when done
        topBar.performClick();
        leave(home);
        Activity queue = next(home);
        assertNotNull(findText(queue, name));
        assertNotNull(findText(queue, queue.getString(R.string.upload_pause)));
        // The queue was emptied before the test, so the first task in the map is the photo.
        UploadTask task = Uploader.getInstance().getTaskMap().values().iterator().next();
        findRow(findText(queue, name)).findViewById(R.id.buttonProgress).performClick();
        // The block holds the store's monitor until the pause click; the test relies on this to
        // keep the upload from finishing before it is checked and paused.
        synchronized (server.store()) {
            // while the server is slow to answer, the running upload is paused
            clickInDialog(queue.getString(R.string.Still_start));
            // Both conditions are needed: the task must be LOADING and its row must no longer show
            // the paused label.
            waitFor("the upload running", () -> task.progress.status == Progress.LOADING
                    && findText(queue, queue.getString(R.string.upload_pause)) == null);
            View ring = findRow(findText(queue, name)).findViewById(R.id.buttonProgress);
            float dp = queue.getResources().getDisplayMetrics().density;
            // The ring: a 17dp radius from the padding's corner, its 2.5dp stroke half outside.
            assertTrue("the ring shows whole", ring.getPaddingLeft() >= 1.25f * dp && ring.getPaddingTop() >= 1.25f * dp
                    && ring.getWidth() >= ring.getPaddingLeft() + 35.25f * dp && ring.getHeight() >= ring.getPaddingTop() + 35.25f * dp);
            // The second click on the ring while it is running pauses it.
            findRow(findText(queue, name)).findViewById(R.id.buttonProgress).performClick();
        }
        waitFor("the row paused", () -> findText(queue, queue.getString(R.string.upload_pause)) != null);
        // The pause came before the upload could complete, so the server has no file of that name
        // yet.
        assertNull(server.store().find(name));
        findRow(findText(queue, name)).findViewById(R.id.buttonProgress).performClick();
        // Resuming asks again about mobile data; confirming starts the upload.
        clickInDialog(queue.getString(R.string.Still_start));
        waitFor("the photo on the server", () -> server.store().find(name) != null);
        assertArrayEquals(photo, server.store().find(name).data());
        waitFor("the row done", () -> findText(queue, queue.getString(R.string.upload_finished)) != null);
        findRow(findText(queue, name)).findViewById(R.id.ivDelete).performClick();
        clickInDialog(queue.getString(R.string.confirm_delete));
        waitFor("the empty queue", () -> findText(queue, queue.getString(R.string.no_upload_tip)) != null);
        // Deleting the row from the queue also drops the task from the Uploader.
        assertTrue(Uploader.getInstance().getTaskMap().isEmpty());

        findText(queue, queue.getString(R.string.completed)).performClick();
        returnTo(home, queue);
        comeBack(home);
        // With the queue empty, the progress banner is gone once home is back.
        assertEquals(View.GONE, topBar.getVisibility());
        // The photo finished while the queue was shown: the folder lists it on the way back.
        RecyclerView rows = home.findViewById(R.id.object_listview);
        waitFor("the folder lists the photo", () -> {
            // RecyclerView only has views for the rows in view, so each poll scrolls to the last
            // row, where the new photo may be, before searching the text.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return findText(home, name) != null;
        });
    }

    @Test
    public void renameFilesBeforeUpload() throws Exception {
        File picture = deviceFile("DCIM/Camera/IMG_0001.jpg", 20 * 1024);
        File document = deviceFile("Download/report.pdf", 30 * 1024);
        // Only the picture is put in the media store, so the grid is expected to hold exactly one
        // child; the document is reached through the folders.
        mediaStore(picture);
        Activity home = signIn();
        openMySpace(home);
        clickAction(home, R.drawable.header_icon_add);
        clickInDialog(home.getString(R.string.str_choose_file));

        // a picture from the grid and a document from the device's folders
        FilePickerActivity picker = (FilePickerActivity) next(home);
        RecyclerView grid = picker.findViewById(R.id.recyclerView);
        waitFor("the picture in the grid", () -> grid.getAdapter() != null && grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        ((View) findText(picker, picker.getString(R.string.all_files)).getParent()).performClick();
        View allFiles = null;
        // The all-files tab's view is found among the fragments; if several fragments match, the
        // last one wins.
        for (Fragment fragment : picker.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AllFilesFragment) {
                allFiles = fragment.getView();
            }
        }
        // Copied into a variable that is never reassigned so that the lambdas below can capture
        // it.
        View folders = allFiles;
        waitFor("the device's folders", () -> findText(folders, "Download") != null);
        clickRow(findText(folders, "Download"));
        waitFor("the folder's files", () -> findText(folders, "report.pdf") != null);
        clickRow(findText(folders, "report.pdf"));
        // The count is passed as the String "2" to fill the format.
        assertNotNull(findText(picker, picker.getString(R.string.files_selected_count, "2")));
        clickAction(picker, picker.getString(R.string.next_step));
        UploadMoreActivity upload = (UploadMoreActivity) next(picker);

        upload.findViewById(R.id.ll_rename).performClick();
        Activity rename = next(upload);
        ((EditText) rename.findViewById(R.id.et_input)).setText("trip");
        // With the base name "trip", the document becomes trip-1.pdf and the picture trip-2.jpg,
        // each keeping its own extension, even though the picture was picked first.
        waitFor("the batch names", () -> findText(rename, "trip-1.pdf") != null && findText(rename, "trip-2.jpg") != null);
        clickAction(rename, rename.getString(R.string.completed));
        assertTrue(rename.isFinishing());
        // Same manual delivery of a result as with the folder chooser.
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent,
                shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());

        waitFor("the target folder", () -> findText(upload, "My Space") != null);
        clickAction(upload, upload.getString(R.string.upload));
        clickInDialog(upload.getString(R.string.Still_start));
        waitFor("the renamed files on the server", () -> server.store().find("trip-1.pdf") != null
                && server.store().find("trip-2.jpg") != null);
        // The bytes are checked against each source file, so a swap of names between the two files
        // would fail.
        assertArrayEquals(Files.readAllBytes(document.toPath()), server.store().find("trip-1.pdf").data());
        assertArrayEquals(Files.readAllBytes(picture.toPath()), server.store().find("trip-2.jpg").data());
    }

    @Test
    public void blocksAndHashesOfAFile() throws Exception {
        File file = deviceFile("Download/big.bin", 300 * 1024);
        byte[] data = Files.readAllBytes(file.toPath());

        // 300 KB is 307200 bytes: two blocks of 131072 bytes and a third of 307200 - 262144 =
        // 45056 bytes, which is the 44 KB expected below.
        UploadModel model = ServerUtil.sha256(file, 128 * 1024, 3);
        List<InitBlocksUploadInput.EntriesBean> entries = model.getBlocks().getEntries();
        assertEquals(3, entries.size());
        int offset = 0;
        for (int i = 0; i < 3; i++) {
            int size = i < 2 ? 128 * 1024 : 44 * 1024;
            assertEquals(size, entries.get(i).getSize());
            // Each block's SHA-256 is computed over its own slice at the running offset and
            // compared in the Base64 form that digest produces.
            assertEquals(digest("SHA-256", Arrays.copyOfRange(data, offset, offset + size)), entries.get(i).getSha256());
            offset += size;
        }
        // The MD5 covers the whole file, not a single block.
        assertEquals(digest("MD5", data), model.getMd5());

        // an empty file is one empty block
        File empty = deviceFile("Download/empty.txt", 0);
        // An empty file still yields one entry, with size 0 and the SHA-256 of empty input.
        entries = ServerUtil.sha256(empty, 128 * 1024, 1).getBlocks().getEntries();
        assertEquals(1, entries.size());
        assertEquals(0, entries.get(0).getSize());
        assertEquals(digest("SHA-256", new byte[0]), entries.get(0).getSha256());
    }

    @Test
    public void savedTasksComeBackAfterRestart() throws Exception {
        signIn();
        // Three records as a previous run might have left them: one mid-upload, one finished, and
        // one pointing at a folder id the test store is expected not to have.
        Progress running = saved(deviceFile("Download/contract.pdf", 90 * 1024), Store.PERSONAL_ROOT_FOLDER, Progress.LOADING);
        Progress finished = saved(deviceFile("Download/old.txt", 10), Store.PERSONAL_ROOT_FOLDER, Progress.FINISH);
        Progress folderGone = saved(deviceFile("Download/lost.txt", 10), 999999, Progress.ERROR);

        // the app starts again and puts the saved tasks back, as MainApp does
        Uploader.restore(UploadManager.getInstance().getAll());
        // A task saved as LOADING comes back as NONE, not running; FINISH and ERROR are kept as
        // saved.
        assertEquals(Progress.NONE, Uploader.getInstance().getTask(running.tag).progress.status);
        assertEquals(Progress.FINISH, Uploader.getInstance().getTask(finished.tag).progress.status);
        assertEquals(Progress.ERROR, Uploader.getInstance().getTask(folderGone.tag).progress.status);

        UploadListActivity queue = launch(UploadListActivity.class, new Intent());
        // The restored NONE task shows as paused and the finished one as completed.
        assertNotNull(findText(queue, queue.getString(R.string.upload_pause)));
        assertNotNull(findText(queue, queue.getString(R.string.upload_completed)));
        clickAction(queue, R.drawable.nav_item_more);
        // Start from the more menu is followed by the mobile-data warning, which the next lines
        // wait for and confirm.
        clickInDialog(queue.getString(R.string.start));
        waitFor("the mobile-data warning", () -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                queue.getString(R.string.Still_start)) != null);
        clickInDialog(queue.getString(R.string.Still_start));

        waitFor("the restored upload on the server", () -> server.store().find("contract.pdf") != null);
        // The expected row text joins the error label and the reason with a comma and a space.
        String failed = queue.getString(R.string.upload_error) + ", " + queue.getString(R.string.Service_unavailable);
        waitFor("the failed upload's reason", () -> findText(queue, failed) != null);
        clickAction(queue, R.drawable.nav_item_more);
        clickInDialog(queue.getString(R.string.delete));
        // Deleting from the more menu removes the failed task from both the Uploader and the
        // UploadManager store, while the task that ran stays in the Uploader.
        waitFor("the failed upload removed", () -> Uploader.getInstance().getTask(folderGone.tag) == null);
        assertNotNull(Uploader.getInstance().getTask(running.tag));
        assertNull(UploadManager.getInstance().get(folderGone.tag));
    }

    // ----- helpers -----

    /** A file in the device's shared storage, where the picker's all-files tab starts. */
    private static File deviceFile(String path, int size) throws Exception {
        // Placed under the navigator's root node, the folder that the picker's all-files tab
        // lists.
        File file = new File(FileNavigator.getInstance().getmRootNode(), path);
        file.getParentFile().mkdirs();
        byte[] data = new byte[size];
        // Seeded with the size, so two files of the same size get the same bytes; size 0 writes an
        // empty file.
        new Random(size).nextBytes(data);
        Files.write(file.toPath(), data);
        return file;
    }

    /** The record an earlier run of the app left in the upload store. */
    private static Progress saved(File file, long folder, int status) {
        Progress progress = new Progress();
        // The tag is the folder id, an underscore, then the absolute path, e.g. 999999_ followed
        // by lost.txt's path; the restore and deletion checks look tasks up by this tag.
        progress.tag = folder + "_" + file.getAbsolutePath();
        progress.filePath = file.getAbsolutePath();
        progress.fileName = file.getName();
        progress.folder = String.valueOf(folder);
        progress.totalSize = file.length();
        progress.status = status;
        UploadManager.getInstance().replace(progress);
        return progress;
    }

    private static String digest(String algorithm, byte[] data) throws Exception {
        // Base64 of the raw digest, the same form as the block hashes and MD5 the tests compare it
        // with.
        return java.util.Base64.getEncoder().encodeToString(MessageDigest.getInstance(algorithm).digest(data));
    }

    /** Another screen covers the activity. */
    private static void leave(Activity activity) {
        // Pauses the activity only; it is not stopped.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
    }

    /** The user is back on the activity (its fragments resume with it). */
    private static void comeBack(Activity activity) {
        // Calls the framework's hidden performResume through reflection so the activity and its
        // fragments go through resume, then idles the main looper so work posted during resume has
        // run.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false),
                ReflectionHelpers.ClassParameter.from(String.class, "back"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens the personal workspace from the Workspace tab. */
    private static void openMySpace(Activity home) {
        // The assertion message is the activity's class name, so a wrong landing screen shows up
        // in the failure.
        assertTrue(home.getClass().getName(), home instanceof HomeSegmentTabActivity);
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        clickRow(findText(home, "My Space"));
        // The personal root is expected to list notes.txt, which marks its files as loaded.
        waitFor("the folder's files", () -> findText(home, "notes.txt") != null);
    }

    private static View clickRow(View view) {
        View row = findRow(view);
        row.performClick();
        return row;
    }

    private static View findRow(View view) {
        // Climbs parents until reaching a direct child of a RecyclerView, so the view passed in
        // must lie inside a list row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    private static void clickText(View root, String text) {
        TextView view = findText(root, text);
        assertNotNull(text, view);
        view.performClick();
        // Idles the main looper so work posted by the click has run before the caller's next
        // check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks the visible title-bar action with the given icon (a drawable id) or text. */
    private static void clickAction(Activity activity, Object iconOrText) {
        // Searches the whole window, starting from the decor view.
        View action = findAction(activity.getWindow().getDecorView(), iconOrText);
        assertNotNull("action " + iconOrText, action);
        action.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View findAction(View root, Object iconOrText) {
        // Subtrees that are not visible are skipped, so an action hidden in another state of the
        // title bar is not matched.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getTag() instanceof TitleBar.Action) {
            TitleBar.Action action = (TitleBar.Action) root.getTag();
            // One argument serves both lookups: it is compared by equals against the action's
            // drawable and against its text.
            if (iconOrText.equals(action.getDrawable()) || iconOrText.equals(action.getText())) {
                return root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth first, in child order; the first match wins.
                View found = findAction(((ViewGroup) root).getChildAt(i), iconOrText);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void clickInDialog(String text) {
        // Only the most recently shown dialog is searched, so an earlier sheet still open behind
        // it is never clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a sheet is shown", dialog);
        clickText(dialog.getWindow().getDecorView(), text);
    }
}
