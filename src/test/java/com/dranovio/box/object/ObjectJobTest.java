/*
 * End-to-end tests that sign in through the app, then create, rename, delete, copy, move and
 * favourite workspaces, folders and files by tapping through the real screens, and check both what
 * the screens show and what the stub server's store then holds. Rows are found by their shown text
 * and climbed up to the child of their RecyclerView, which is the view that taps and the "more"
 * button act on. Every asynchronous step is awaited by polling with this class's waitFor, so
 * replies from the stub server and delayed main-looper posts both get to run. Screens opened by a
 * tap are taken with next(...) and closed with returnTo(...), innermost first.
 */
package com.dranovio.box.object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dranovio.box.JobTestBase;
import com.dranovio.box.R;
import com.dranovio.box.modules.collection.CollectionFragment;
import com.dranovio.box.modules.home.ui.BaseObjectFragment;
import com.dranovio.box.modules.object.ui.FileSelectActivity;
import com.dranovio.box.modules.object.ui.ObjectListFragment;
import com.dranovio.box.modules.object.ui.RenameNewFolderActivity;
import com.dranovio.box.modules.object.ui.SelectObjectFragment;
import com.dranovio.box.modules.preview.ui.FilePreviewActivity;
import com.dranovio.box.modules.workspace.ui.NewWorkspaceActivity;
import com.dranovio.box.server.Downloader;
import com.dranovio.boxserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Jobs 18 to 23: create a folder, create a workspace, rename, delete, copy and move, add and remove
 * favourites, each from the app's start through the screens, against the stub server. A phone's
 * height, so that a list still shows its rows under the select bars.
 */
@Config(qualifiers = "h760dp")
public class ObjectJobTest extends JobTestBase {

    /**
     * Runs before each test and empties both downloaders, the one used for offline files and the
     * one used for previews, so no task carries over between tests.
     */
    @Before
    public void emptyDevice() {
        // The downloaders are process-wide: a new install starts with none of an earlier test's tasks.
        Downloader.getInstance().removeAll();
        Downloader.getPreInstance().removeAll();
    }

    /**
     * As the base's waitFor, but the main looper's clock moves on as real time does, so that
     * frames (the layout of rows that arrived) and delayed posts run while waiting.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is 15 seconds of wall-clock time, not of the looper's clock, so a wait that
        // never comes true fails with the name of what it was waiting for.
        long end = System.currentTimeMillis() + 15000;
        // The condition is tested before anything is advanced, so a condition that already holds
        // returns at once and leaves the clock where it is.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Each round moves the paused main looper on by 20 ms and then sleeps 20 ms for real.
            // Background threads get real time to talk to the stub server, and the main looper
            // runs both their posted results and any delayed posts now due.
            pass(20);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The method declares no checked exception, so an interrupt becomes a test failure
                // instead of a return with the condition still unmet.
                throw new AssertionError(e);
            }
        }
    }

    /** Lets delayed work on the main looper (debounces, button checks) run. */
    private static void pass(long millis) {
        // idleFor runs every task due within the window, including posts delayed by up to that
        // many milliseconds, and moves the looper's clock on by that amount.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The list row showing the name (the view the list's adapter binds). */
    private static View row(Activity screen, String name) {
        // Searches the whole window, so the first view anywhere that shows the name is the one
        // used.
        return rowIn(screen.getWindow().getDecorView(), name);
    }

    private static View rowIn(View list, String name) {
        View view = findText(list, name);
        assertNotNull("a row shows " + name, view);
        // Climbs from the text view to the direct child of the RecyclerView. That child is the
        // row's root view, and findViewById on it reaches the row's own buttons, such as the
        // "more" icon.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Waits until the list of the Workspace tab (or of the picker) shows the name and knows the
     * user's permissions on each row, which the row menu and the picker's buttons follow.
     */
    private static void waitForRows(Activity screen, String name) {
        // The fragment is resolved once, before the wait, so the condition keeps polling the same
        // list instance.
        BaseObjectFragment list = list(screen);
        // Holds only when the name is shown and every adapter entry is either a header, has no
        // item, or has an entry in foldersCheck under its type followed by its id. Permissions
        // arrive after the rows do, so acting before then would meet a menu or buttons built
        // without them.
        waitFor(name + " and the permissions of the rows", () -> findText(screen, name) != null && list.mAdapter.getData().stream()
                .allMatch(row -> row.isHeader || row.t == null || list.foldersCheck.containsKey(row.t.getType() + row.t.getId())));
    }

    private static BaseObjectFragment list(Activity screen) {
        // Takes the first attached fragment that is either list type. get() throws when there is
        // none, so this only works on the home screen's Workspace tab or in the picker.
        return (BaseObjectFragment) ((FragmentActivity) screen).getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof ObjectListFragment || f instanceof SelectObjectFragment).findFirst().get();
    }

    /**
     * Plays the start of a reload, which builds the next rows off the main thread in a new list:
     * the rows shown stay, and taps still act on them.
     */
    private static void reloadStarts(Activity screen, String shown) {
        waitForRows(screen, shown);
        // Runs only once the rows and their permissions are known. It then gives the fragment an
        // empty mData while the adapter keeps its rows, so the taps that follow have to act on the
        // adapter's rows.
        list(screen).mData = new ArrayList<>();
    }

    /** Opens the "more" menu of the row showing the name. */
    private static void rowMenu(Activity screen, String name) {
        waitForRows(screen, name);
        tap(row(screen, name).findViewById(R.id.iv_more));
    }

    /** Opens the workspace or folder of the row and waits for one of its items. */
    private static void open(Activity screen, String name, String shown) {
        // Waits for permissions before the tap. The shown name must not already be on the current
        // screen, or the second wait passes at once.
        waitForRows(screen, name);
        tap(row(screen, name));
        waitFor(shown + " in " + name, () -> findText(screen, shown) != null);
    }

    private static void type(EditText field, String text) {
        // setText runs the field's TextWatchers at once; idle then runs whatever they posted, such
        // as turning a button on or off.
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in and opens My Space on the Workspace tab. */
    private Activity mySpace() throws Exception {
        // The names passed on are the My Space row on the Workspace tab and notes.txt, a file in
        // its root folder.
        Activity home = signIn();
        open(home, "My Space", "notes.txt");
        return home;
    }

    @Test
    public void createWorkspace() throws Exception {
        Activity home = signIn();
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        // The "add" action in the header opens an action sheet, and pickSheetItem chooses from it
        // by its label.
        tap(action(home.getWindow().getDecorView(), R.drawable.header_icon_add));
        pickSheetItem(home.getString(R.string.new_workspace));
        // next(home) gives the activity that the tap started from home.
        NewWorkspaceActivity screen = (NewWorkspaceActivity) next(home);

        type(screen.findViewById(R.id.workspace_name), "Projects");
        type(screen.findViewById(R.id.workspace_describe), "Team projects");
        // Typing "bel" into the tag field starts a user search. pass(600) lets its debounce elapse
        // before waiting for the result.
        type(screen.getEditTag().getEditText(), "bel");
        pass(600);
        String bella = "Bella Chen (bella@example.com)";
        waitFor("Bella in the search", () -> findText(screen, bella) != null);
        // The shown text sits two levels below the tappable result item, so the tap goes to its
        // grandparent.
        tap((View) findText(screen, bella).getParent().getParent());
        // Lets delayed work run after the pick, before Complete is tapped.
        pass(200);
        tap(findText(screen, screen.getString(R.string.complete)));
        returnTo(home, screen);
        assertEquals(screen.getString(R.string.create_workspace_succ), lastToast());
        waitFor("the new workspace listed", () -> findText(home, "Projects") != null);
        // Looks the new workspace up by name in the store, then reads it back through the server's
        // API.
        String created = signedInRequest("GET", "/v1/workspaces/" + server.store().find("Projects").id(), null);
        // Both user names must appear among the workspace's members.
        assertTrue("the owner and the picked manager", created.contains("\"bella\"") && created.contains("\"alex\""));
        assertTrue(created.contains("Team projects"));
    }

    @Test
    public void createFolder() throws Exception {
        Activity home = mySpace();
        tap(action(home.getWindow().getDecorView(), R.drawable.header_icon_add));
        pickSheetItem(home.getString(R.string.title_new_page));
        // The sheet's "new" item opens the same screen that renaming uses.
        RenameNewFolderActivity screen = (RenameNewFolderActivity) next(home);
        type(screen.findViewById(R.id.et_input), "Reports");
        TextView create = findText(screen, screen.getString(R.string.create));
        assertTrue("the action reads on the white bar", create.getCurrentTextColor() != Color.WHITE);
        tap(create);
        returnTo(home, screen);
        waitFor("the new folder listed", () -> findText(home, "Reports") != null);
        assertEquals("a workspace's folders go in its root folder", Store.PERSONAL_ROOT_FOLDER, server.store().find("Reports").parentId());
    }

    @Test
    public void renameFile() throws Exception {
        Activity home = mySpace();
        rowMenu(home, "notes.txt");
        pickSheetItem(home.getString(R.string.common_rename));
        RenameNewFolderActivity screen = (RenameNewFolderActivity) next(home);
        EditText input = screen.findViewById(R.id.et_input);
        // When renaming, the screen opens with the current name already filled in.
        assertEquals("notes.txt", input.getText().toString());
        type(input, "minutes.txt");
        // Renaming confirms with the "completed" label, while creating uses "create".
        tap(findText(screen, screen.getString(R.string.completed)));
        returnTo(home, screen);
        waitFor("the new name listed", () -> findText(home, "minutes.txt") != null);
        // The store is read by the fixed id of the text file, so the check holds whatever the file
        // is now named.
        assertEquals("minutes.txt", server.store().item(Store.TEXT_FILE).name());
    }

    @Test
    public void deleteFromRowMenu() throws Exception {
        Activity home = mySpace();
        // Starts a reload before the delete, so the delete has to work from the rows on screen
        // while the fragment's mData is empty.
        reloadStarts(home, "notes.txt");
        rowMenu(home, "notes.txt");
        pickSheetItem(home.getString(R.string.common_operator_remove));
        // The second sheet is the confirmation, whose label is the "sure" string with the action's
        // label put into it.
        pickSheetItem(String.format(home.getString(R.string.sure), home.getString(R.string.common_operator_remove)));
        waitFor("the file gone from the list", () -> findText(home, "notes.txt") == null);
        assertEquals(home.getString(R.string.remove_success_msg), lastToast());
        // find gives null when no item in the store has that name.
        assertNull(server.store().find("notes.txt"));
    }

    /**
     * Copies notes.txt from the row menu into Documents through the target picker; {@code beforeSelect}
     * runs in the picker just before Select is tapped.
     */
    private Activity copyToDocuments(Consumer<FileSelectActivity> beforeSelect) throws Exception {
        Activity home = mySpace();
        rowMenu(home, "notes.txt");
        pickSheetItem(home.getString(R.string.actionbar_copy));
        // Copy first opens an intermediate screen, and that screen starts the target picker, so
        // both are taken in turn and later closed innermost first.
        Activity more = next(home);
        FileSelectActivity picker = (FileSelectActivity) next(more);
        // The picker starts at the workspaces; opening My Space there waits until its Documents
        // folder is listed.
        open(picker, "My Space", "Documents");
        waitForRows(picker, "Documents");
        tap(row(picker, "Documents"));
        // Documents is open once notes.txt, which lives in the root folder, is no longer listed.
        // Select turns on only once the user's permissions on the folder are known.
        waitFor("Documents opened", () -> findText(picker, "notes.txt") == null && picker.getTvSelect().isEnabled());
        beforeSelect.accept(picker);
        tap(picker.getTvSelect());
        // Select finishes the picker and then the intermediate screen, so control returns step by
        // step to home.
        returnTo(more, picker);
        returnTo(home, more);
        return home;
    }

    @Test
    public void aCopyWithoutTheServerSaysItFailed() throws Exception {
        Activity home = copyToDocuments(picker -> {
            // A volume key sent to the picker must not close it.
            picker.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
            assertFalse("only back leaves the picker", picker.isFinishing());
            // The server is stopped before Select is tapped, so the copy request cannot be
            // answered.
            server.stop();
        });
        waitFor("the failure toast", () -> home.getString(R.string.copy_failed).equals(lastToast()));
    }

    @Test
    public void moveIntoAFolderCreatedInThePicker() throws Exception {
        Activity home = mySpace();
        rowMenu(home, "notes.txt");
        pickSheetItem(home.getString(R.string.actionbar_move));
        Activity more = next(home);
        FileSelectActivity picker = (FileSelectActivity) next(more);
        // Starts a reload in the picker's first list, so the taps into My Space and Documents act
        // on the rows on screen.
        reloadStarts(picker, "My Space");
        open(picker, "My Space", "Documents");
        waitForRows(picker, "Documents");
        tap(row(picker, "Documents"));
        // Create folder, like Select, turns on only once the permissions of the folder shown are
        // known.
        waitFor("Documents opened", () -> findText(picker, "notes.txt") == null && picker.getTvCreateFolder().isEnabled());

        // The picker's "create folder" opens the new-folder screen for the folder it shows.
        tap(picker.getTvCreateFolder());
        RenameNewFolderActivity newFolder = (RenameNewFolderActivity) next(picker);
        type(newFolder.findViewById(R.id.et_input), "Archive");
        tap(findText(newFolder, newFolder.getString(R.string.create)));
        returnTo(picker, newFolder);
        waitFor("Archive listed in the picker", () -> findText(picker, "Archive") != null);
        // The folder is created in the folder the picker shows, here Documents, not in the root
        // folder.
        assertEquals(Store.DOCUMENTS_FOLDER, server.store().find("Archive").parentId());
        waitForRows(picker, "Archive");
        tap(row(picker, "Archive"));
        // The id is read from the store to recognise the open folder, because an empty folder
        // lists no name to wait for.
        long archive = server.store().find("Archive").id();
        BaseObjectFragment shown = list(picker);
        // rootId of the picker's list fragment becomes the id of the opened folder.
        waitFor("Archive opened", () -> shown.rootId == archive && picker.getTvSelect().isEnabled());
        tap(picker.getTvSelect());
        returnTo(more, picker);
        returnTo(home, more);

        waitFor("the moved toast", () -> home.getString(R.string.move_success_text).equals(lastToast()));
        // Moving changes the parent of the same item, so the file keeps its id.
        assertEquals(archive, server.store().item(Store.TEXT_FILE).parentId());
    }

    @Test
    public void aWorkspaceSharedReadOnlyIsNoTarget() throws Exception {
        Activity home = mySpace();
        rowMenu(home, "notes.txt");
        pickSheetItem(home.getString(R.string.actionbar_copy));
        Activity more = next(home);
        FileSelectActivity picker = (FileSelectActivity) next(more);
        // Team Space is a workspace shared with the user; plan.txt is one of its files.
        open(picker, "Team Space", "plan.txt");
        // With only read access, the picker shows the "no upload permission" notice and turns off
        // both of its actions.
        waitFor("the notice", () -> findText(picker, picker.getString(R.string.no_authority_upload)) != null);
        assertFalse(picker.getTvCreateFolder().isEnabled());
        assertFalse(picker.getTvSelect().isEnabled());
    }

    @Test
    public void addAndRemoveFavourite() throws Exception {
        Activity home = mySpace();
        rowMenu(home, "notes.txt");
        pickSheetItem(home.getString(R.string.add_collection));
        // Index 2 of getCompoundDrawables is the drawable to the right of the text, which is where
        // the favourite star appears on the row.
        waitFor("the star on the row", () -> findText(home, "notes.txt").getCompoundDrawables()[2] != null);
        // isCollected reads the server's favourites, not the app's state.
        assertTrue(server.store().isCollected(Store.TEXT_FILE));

        // The Favorites tab lists it; removing it there takes it off that list.
        tap((View) findText(home.findViewById(R.id.tl_3), home.getString(R.string.home_collections)).getParent());
        // Searches only the Favorites fragment's view, so a match on the Workspace tab's list
        // cannot satisfy the waits that follow.
        View list = ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CollectionFragment).findFirst().get().getView();
        waitFor("the favourite listed", () -> findText(list, "notes.txt") != null);
        tap(rowIn(list, "notes.txt").findViewById(R.id.iv_more));
        pickSheetItem(home.getString(R.string.remove_collection));
        waitFor("the favourite gone from the tab", () -> findText(list, "notes.txt") == null);
        assertFalse(server.store().isCollected(Store.TEXT_FILE));
    }

    @Test
    public void favouriteTheOwnWorkspace() throws Exception {
        // My Space is a row in the workspace list itself, so the test only signs in and does not
        // open it.
        Activity home = signIn();
        rowMenu(home, "My Space");
        pickSheetItem(home.getString(R.string.add_collection));
        waitFor("the workspace collected", () -> server.store().isCollected(Store.PERSONAL_WORKSPACE));

        // The Favorites tab lists it under its section; removing it there takes it off.
        tap((View) findText(home.findViewById(R.id.tl_3), home.getString(R.string.home_collections)).getParent());
        View list = ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CollectionFragment).findFirst().get().getView();
        waitFor("the favourite listed", () -> findText(list, "My Space") != null);
        // The Favorites list shows a section header labelled with the "workspace" string above the
        // workspace.
        assertNotNull(findText(list, home.getString(R.string.workspace)));
        tap(rowIn(list, "My Space").findViewById(R.id.iv_more));
        pickSheetItem(home.getString(R.string.remove_collection));
        waitFor("the favourite gone from the tab", () -> findText(list, "My Space") == null);
        assertFalse(server.store().isCollected(Store.PERSONAL_WORKSPACE));
    }

    @Test
    public void fromThePreviewStarRenameAndDelete() throws Exception {
        Activity home = mySpace();
        // On Wi-Fi, so that the preview loads the file without asking first.
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the Wi-Fi network info is changed, here to connected.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The broadcast makes the app's connectivity listeners read the new state.
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitForRows(home, "notes.txt");
        tap(row(home, "notes.txt"));
        FilePreviewActivity preview = (FilePreviewActivity) next(home);
        // The text is shown once the preview knows the file and the user's permissions on it.
        waitFor("the text shown", () -> shadowOf((WebView) preview.findViewById(R.id.web_view)).getLastLoadedUrl() != null);
        // The star in the preview toggles the favourite on the server.
        tap(preview.findViewById(R.id.iv_collection));
        waitFor("the file collected", () -> server.store().isCollected(Store.TEXT_FILE));

        tap(preview.findViewById(R.id.iv_more));
        pickSheetItem(preview.getString(R.string.rename));
        RenameNewFolderActivity screen = (RenameNewFolderActivity) next(preview);
        type(screen.findViewById(R.id.et_input), "todo.txt");
        tap(findText(screen, screen.getString(R.string.completed)));
        returnTo(preview, screen);
        // After the rename screen closes, the preview's title bar shows the new name.
        assertNotNull("the new title", findText(preview.findViewById(R.id.title_bar), "todo.txt"));
        assertEquals("todo.txt", server.store().item(Store.TEXT_FILE).name());

        tap(preview.findViewById(R.id.iv_more));
        pickSheetItem(preview.getString(R.string.delete));
        // Deleting from the preview confirms with the confirm_action string, where the row menu
        // uses the "sure" string.
        pickSheetItem(String.format(preview.getString(R.string.confirm_action), preview.getString(R.string.delete)));
        // The delete closes the preview and returns to home.
        returnTo(home, preview);
        assertNull(server.store().item(Store.TEXT_FILE));
        waitFor("the list without the file", () -> findText(home, "photo.png") != null && findText(home, "todo.txt") == null);
    }

    @Test
    public void newFolderNameChecks() throws Exception {
        Activity home = mySpace();
        tap(action(home.getWindow().getDecorView(), R.drawable.header_icon_add));
        pickSheetItem(home.getString(R.string.title_new_page));
        RenameNewFolderActivity screen = (RenameNewFolderActivity) next(home);
        EditText input = screen.findViewById(R.id.et_input);
        TextView create = findText(screen, screen.getString(R.string.create));
        TextView hint = screen.findViewById(R.id.tv_error_hint);
        // Create starts off with an empty name.
        assertFalse("Create is off while the name is empty", create.isEnabled());
        // Typing a character and then clearing it checks that Create turns off again, not just
        // that it starts off.
        type(input, "x");
        type(input, "");
        assertFalse(create.isEnabled());

        // The limit is 255 bytes of UTF-8: 86 Chinese characters are 258 bytes.
        String tooLong = new String(new char[86]).replace('\0', '\u6587');
        type(input, tooLong);
        tap(create);
        // The byte limit is checked on the phone: the hint shows, and the store has no folder of
        // that name.
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(screen.getString(R.string.file_error_over_length), hint.getText().toString());
        assertNull(server.store().find(tooLong));

        // A name in use: the server's conflict message shows and the screen stays.
        type(input, "Documents");
        tap(create);
        // The hint shows the server's message text as it was received.
        waitFor("the conflict message", () -> "Folder already contains same name folder.".equals(hint.getText().toString()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void newWorkspaceNeedsANameAndAFreeOne() throws Exception {
        Activity home = signIn();
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        tap(action(home.getWindow().getDecorView(), R.drawable.header_icon_add));
        pickSheetItem(home.getString(R.string.new_workspace));
        NewWorkspaceActivity screen = (NewWorkspaceActivity) next(home);
        TextView done = findText(screen, screen.getString(R.string.complete));
        // Lets the delayed check of Done run before its state is read.
        pass(200);
        assertFalse("Done is off without a name", done.isEnabled());

        // My Space is the name of the user's existing workspace.
        type(screen.findViewById(R.id.workspace_name), "My Space");
        pass(200);
        tap(done);
        // For workspaces, the conflict is reported in a toast, not in a hint on the screen.
        waitFor("the conflict message", () -> "Workspace with the same name already exists.".equals(lastToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void renameWorkspaceAndNameConflict() throws Exception {
        Activity home = signIn();
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        rowMenu(home, "My Space");
        pickSheetItem(home.getString(R.string.common_rename));
        RenameNewFolderActivity screen = (RenameNewFolderActivity) next(home);
        type(screen.findViewById(R.id.et_input), "Personal");
        tap(findText(screen, screen.getString(R.string.completed)));
        returnTo(home, screen);
        waitFor("the new workspace name", () -> findText(home, "Personal") != null);
        assertEquals("Personal", server.store().item(Store.PERSONAL_WORKSPACE).name());

        // A folder renamed to the name of a file beside it: the server refuses, the screen says why.
        open(home, "Personal", "Documents");
        rowMenu(home, "Documents");
        pickSheetItem(home.getString(R.string.common_rename));
        RenameNewFolderActivity again = (RenameNewFolderActivity) next(home);
        // notes.txt is a file in the same folder as Documents, so this name conflicts with a file
        // rather than a folder.
        type(again.findViewById(R.id.et_input), "notes.txt");
        tap(findText(again, again.getString(R.string.completed)));
        TextView hint = again.findViewById(R.id.tv_error_hint);
        waitFor("the conflict message", () -> "Folder already contains same name file.".equals(hint.getText().toString()));
        assertFalse(again.isFinishing());
        // The store keeps the folder's old name after the refusal.
        assertEquals("Documents", server.store().item(Store.DOCUMENTS_FOLDER).name());
    }

    @Test
    public void deleteAWorkspaceIManage() throws Exception {
        // Issues a token before the app signs in, so the API request below is accepted.
        server.issueAccessToken();
        // Creates the workspace through the server's API before the app starts, so it is already
        // in the first workspace list.
        signedInRequest("POST", "/v1/workspaces", "{\"name\":\"Old projects\"}");
        Activity home = signIn();
        rowMenu(home, "Old projects");
        pickSheetItem(home.getString(R.string.common_operator_remove));
        pickSheetItem(String.format(home.getString(R.string.sure), home.getString(R.string.common_operator_remove)));
        waitFor("the workspace gone from the list", () -> findText(home, "Old projects") == null);
        assertNull(server.store().find("Old projects"));
        // Only the deleted workspace leaves the list.
        assertNotNull(findText(home, "My Space"));
    }

    @Test
    public void deleteManyFromTheSelectBar() throws Exception {
        Activity home = mySpace();
        waitForRows(home, "notes.txt");
        // A long press starts selection mode with notes.txt selected; performLongClick returns
        // true when the press was handled.
        assertTrue(row(home, "notes.txt").performLongClick());
        pass(100);
        // In selection mode, a tap adds the row to the selection instead of opening it.
        tap(row(home, "Documents"));
        // tv_delete is the delete action of the selection bar; its confirmation uses the plain
        // "delete" label.
        tap(home.findViewById(R.id.tv_delete));
        pickSheetItem(home.getString(R.string.delete));
        waitFor("the file and the folder gone", () -> findText(home, "notes.txt") == null && findText(home, "Documents") == null);
        assertNull(server.store().item(Store.TEXT_FILE));
        assertNull(server.store().item(Store.DOCUMENTS_FOLDER));
        // Items that were not selected stay listed.
        assertNotNull(findText(home, "photo.png"));
    }

    @Test
    public void copyIntoAFolderAndBackWhereTheNameIsTaken() throws Exception {
        Activity home = copyToDocuments(picker -> { });
        waitFor("the copied toast", () -> home.getString(R.string.copy_success_text).equals(lastToast()));
        // Home ends up inside Documents: it shows the copy, and photo.png, which lives in the root
        // folder, is not listed.
        waitFor("Home showing the copy in Documents", () -> findText(home, "notes.txt") != null && findText(home, "photo.png") == null);
        // Copying leaves the original in the root folder under its fixed id.
        assertEquals(Store.PERSONAL_ROOT_FOLDER, server.store().item(Store.TEXT_FILE).parentId());

        // Copied back into My Space, where notes.txt is taken: the server's 409 makes a numbered name.
        rowMenu(home, "notes.txt");
        pickSheetItem(home.getString(R.string.actionbar_copy));
        Activity more = next(home);
        FileSelectActivity picker = (FileSelectActivity) next(more);
        // Select is tapped with My Space's root folder open in the picker, so the copy goes back
        // to the root folder, where notes.txt already exists.
        open(picker, "My Space", "Documents");
        tap(picker.getTvSelect());
        returnTo(more, picker);
        returnTo(home, more);
        // The expected name is the file's stem, followed by the app's "copy" label and the number
        // 1, with the .txt extension kept.
        String numbered = "notes" + home.getString(R.string.copy) + "1.txt";
        waitFor("the numbered copy in My Space", () -> findText(home, numbered) != null);
        assertEquals(Store.PERSONAL_ROOT_FOLDER, server.store().find(numbered).parentId());
    }

    @Test
    public void aStaleStarStillTogglesOnTheServersConflictOrNotFound() throws Exception {
        Activity home = mySpace();
        // The path of the user's favourites collection on the server.
        String collection = "/v1/collections/" + Store.COLLECTION;
        // Collected elsewhere meanwhile: adding meets 409, which counts as added.
        signedInRequest("POST", collection + "/items", "{\"id\":" + Store.TEXT_FILE + ",\"type\":\"file\"}");
        rowMenu(home, "notes.txt");
        pickSheetItem(home.getString(R.string.add_collection));
        waitFor("the star on the row", () -> findText(home, "notes.txt").getCompoundDrawables()[2] != null);

        // Removed elsewhere meanwhile: removing meets 404, which counts as removed.
        signedInRequest("DELETE", collection + "/files/" + Store.TEXT_FILE, null);
        rowMenu(home, "notes.txt");
        pickSheetItem(home.getString(R.string.remove_collection));
        waitFor("the star cleared", () -> findText(home, "notes.txt").getCompoundDrawables()[2] == null);
        assertFalse(server.store().isCollected(Store.TEXT_FILE));
    }
}
