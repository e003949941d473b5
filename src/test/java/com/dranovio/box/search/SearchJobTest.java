/*
 * Drives the search screen opened from the workspace list through the shared job-test helpers for
 * sign-in, waiting, text lookup and the next started screen. search() types a query, advances the
 * main looper past the screen's typing pause and waits for the search to settle. row() and names()
 * turn result or history texts back into RecyclerView rows. The tests cover the pause before
 * searching, query highlighting and file preview. They also cover workspace results opening in the
 * calling list with later searches kept to that workspace, history order and storage, and the
 * per-row action sheet, whose entries depend on the permissions collected in foldersCheck.
 */
package com.dranovio.box.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranovio.box.JobTestBase;
import com.dranovio.box.R;
import com.dranovio.box.modules.preview.ui.FilePreviewActivity;
import com.dranovio.box.modules.search.ui.SearchActivity;
import com.dranovio.box.sdk.model.FolderListModel;
import com.dranovio.box.server.Downloader;
import com.lzy.okgo.model.Progress;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 14: search from the search bar of a list (SearchActivity). */
public class SearchJobTest extends JobTestBase {

    /** Signs in and waits for the Workspace tab's list. */
    private Activity home() throws Exception {
        Activity home = signIn();
        // "My Space" appearing is taken as the sign that the Workspace tab's list has loaded.
        waitFor("the workspace list", () -> findText(home, "My Space") != null);
        return home;
    }

    private static SearchActivity openSearch(Activity list) {
        // Clicking the search bar starts SearchActivity, and next() hands back that newly started
        // screen.
        list.findViewById(R.id.tv_search).performClick();
        return (SearchActivity) next(list);
    }

    /** Types the query and lets the code's pause pass, then waits for the search to end. */
    private static void search(SearchActivity search, String query) {
        ((EditText) search.findViewById(R.id.et_search)).setText(query);
        // 600 ms is longer than the screen's typing pause; the first test shows that a 300 ms gap
        // is not enough to start a search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Waiting ends as soon as either the progress bar or the empty view is no longer visible.
        waitFor("the search for " + query, () -> search.findViewById(R.id.pb_search).getVisibility() != View.VISIBLE
                || search.findViewById(R.id.ll_empty).getVisibility() != View.VISIBLE);
    }

    /**
     * The text view must sit inside a RecyclerView; walking up its parents stops at the item view
     * that is a direct child of the list, which is what takes the click.
     */
    private static View row(View text) {
        View v = text;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The texts of the visible rows of a list. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only attached children are counted, so rows not laid out are missing, and rows without a
        // tv_filename view are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_filename);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static boolean starred(RecyclerView results, String name) {
        TextView row = findText(results, name);
        // Index 2 of getCompoundDrawables is the right-hand drawable, where the star is drawn next
        // to the name.
        return row != null && row.getCompoundDrawables()[2] != null;
    }

    private static TextView sheetItem(String text) {
        // The latest dialog has to be showing and hold the text; otherwise an older sheet could
        // match.
        waitFor("a sheet showing " + text, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void searchFromTheListAndPreviewAFile() throws Exception {
        SearchActivity search = openSearch(home());
        EditText field = search.findViewById(R.id.et_search);
        assertTrue("the field and Cancel show whole below the status strip",
                readable(field) && readable(search.findViewById(R.id.tv_cancel)));
        // "note" then "notes" are typed 300 ms apart, and after another 300 ms fl_layout is still
        // hidden, so no search has run yet.
        field.setText("note");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Still typing: nothing is searched before the pause.
        field.setText("notes");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, search.findViewById(R.id.fl_layout).getVisibility());
        search(search, "notes");

        RecyclerView results = search.findViewById(R.id.rv_search_result);
        assertEquals(View.VISIBLE, results.getVisibility());
        TextView name = findText(results, "notes.txt");
        assertNotNull(name);
        // Spans 0 to 5 cover "notes" in "notes.txt", and exactly one colour span is expected over
        // that range.
        ForegroundColorSpan[] marks = ((Spanned) name.getText()).getSpans(0, 5, ForegroundColorSpan.class);
        assertEquals("the query is highlighted", 1, marks.length);
        assertEquals(0xFF037BFF, marks[0].getForegroundColor());
        // The summary line counts the result kinds: here 0 workspaces, 0 folders and 1 file.
        assertNotNull(findText(results, "0 workspaces, 0 folders, 1 files"));

        row(name).performClick();
        // A file opens the preview through a plain start, and the search screen stays open behind
        // it.
        Intent preview = shadowOf(search).getNextStartedActivity();
        assertEquals(FilePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the tapped entry in the "ITEM" list; the ID is compared as the
        // string "1003".
        ArrayList<FolderListModel.EntriesBean> items = preview.getParcelableArrayListExtra("ITEM");
        assertEquals("1003", items.get(0).getId());
        assertFalse(search.isFinishing());
    }

    @Test
    public void aWorkspaceOrFolderFoundOpensInTheList() throws Exception {
        Activity home = home();
        SearchActivity search = openSearch(home);
        search(search, "team");
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        // "team" matches two rows, the Team Space workspace and one file; the names are printed if
        // the count differs.
        assertEquals(names(results).toString(), 2, names(results).size());
        assertNotNull(findText(results, "1 workspaces, 0 folders, 1 files"));

        row(findText(results, "Team Space")).performClick();
        // A workspace result closes the search and returns its choice as a result instead of
        // opening it there.
        assertTrue(search.isFinishing());
        // Robolectric does not deliver activity results by itself, so the search's result code and
        // intent are handed to home's pending request here.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent,
                shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor("the workspace opened in the list", () -> findText(home, "plan.txt") != null);

        // Inside a workspace the search keeps to it: the other workspace's file is not found.
        search = openSearch(home);
        search(search, "notes");
        // notes.txt lives outside Team Space, so this search finds nothing and shows the no-match
        // text.
        assertEquals(search.getString(R.string.label_no_match_search),
                ((TextView) search.findViewById(R.id.tv_empty)).getText().toString());
        search(search, "plan");
        assertEquals("[plan.txt]", names(search.findViewById(R.id.rv_search_result)).toString());
    }

    @Test
    public void historyIsKeptNewestFirstAndCanBeCleared() throws Exception {
        Activity home = home();
        SearchActivity search = openSearch(home);
        RecyclerView history = search.findViewById(R.id.rv_search_history);
        search(search, "notes");
        search(search, "photo");
        search(search, "notes");
        // The history list stays hidden while results are shown.
        assertEquals(View.GONE, history.getVisibility());

        // An empty field shows the history: each word once, the newest first.
        search.onBackPressed();
        assertFalse(search.isFinishing());
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.fl_layout).getVisibility());
        waitFor("the history", () -> names(history).size() == 2);
        // notes, photo, notes collapses to each word once with the last search first, giving
        // [notes, photo].
        assertEquals("[notes, photo]", names(history).toString());

        // Tapping a word searches it again.
        row(findText(history, "photo")).performClick();
        assertEquals("photo", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
        search(search, "photo");
        assertNotNull(findText(search.findViewById(R.id.rv_search_result), "photo.png"));
        // This back only empties the field again, and re-searching photo has moved it to the
        // front; the next back closes the screen.
        search.onBackPressed();

        // The history is in the database: a new search screen shows it.
        search.onBackPressed();
        search = openSearch(home);
        RecyclerView kept = search.findViewById(R.id.rv_search_history);
        waitFor("the kept history", () -> names(kept).size() == 2);
        // The new screen reads the list from the database, in the order [photo, notes].
        assertEquals("[photo, notes]", names(kept).toString());

        // One word is deleted, then the rest is cleared, also in the database.
        row(findText(kept, "notes")).findViewById(R.id.iv_delete_history).performClick();
        waitFor("one word left", () -> names(kept).size() == 1);
        findText(kept, search.getString(R.string.label_clear_search_history)).performClick();
        waitFor("no words left", () -> names(kept).isEmpty());
        assertNull(findText(kept, search.getString(R.string.label_clear_search_history)));
        search.onBackPressed();
        search = openSearch(home);
        // One idle lets the new screen load its stored history before the list is checked for
        // being empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(names(search.findViewById(R.id.rv_search_history)).isEmpty());
    }

    @Test
    public void theRowMenuFollowsPermissionsAndHandsOn() throws Exception {
        Activity home = home();
        SearchActivity search = openSearch(home);
        search(search, "plan");
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        // Shared to me with view and download only: no share, move, rename or remove.
        View shared = row(findText(results, "plan.txt"));
        // The sheet's entries come from foldersCheck, so opening it before the entry for this item
        // arrives could show the wrong actions.
        waitFor("the permissions", () -> search.foldersCheck.containsKey(String.valueOf(1007)));
        shared.findViewById(R.id.iv_more).performClick();
        // Waiting for the download entry makes sure the sheet is built before the missing entries
        // are checked.
        sheetItem(search.getString(R.string.label_action_download));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(sheet, search.getString(R.string.label_action_copy)));
        assertNull(findText(sheet, search.getString(R.string.label_share)));
        assertNull(findText(sheet, search.getString(R.string.label_action_move)));
        assertNull(findText(sheet, search.getString(R.string.label_action_rename)));
        assertNull(findText(sheet, search.getString(R.string.label_action_remove)));
        ShadowDialog.getLatestDialog().dismiss();

        // My own file: every action; share, copy and download hand on.
        search(search, "notes");
        waitFor("the permissions", () -> search.foldersCheck.containsKey(String.valueOf(1003)));
        row(findText(results, "notes.txt")).findViewById(R.id.iv_more).performClick();
        sheet = sheetItem(search.getString(R.string.label_share)).getRootView();
        for (int label : new int[]{R.string.label_action_download, R.string.label_action_move, R.string.label_action_copy,
                R.string.label_action_bookmark, R.string.label_action_rename, R.string.label_action_remove}) {
            assertNotNull(findText(sheet, search.getString(label)));
        }
        while (shadowOf(search).getNextStartedActivityForResult() != null) {
            // Drops the screens started earlier (the started list is the application's).
        }
        findText(sheet, search.getString(R.string.label_share)).performClick();
        waitFor("the share screen", () -> shadowOf(search).peekNextStartedActivityForResult() != null);
        // Share is started for a result with request code 6011; copy below uses 10014.
        assertEquals(6011, shadowOf(search).getNextStartedActivityForResult().requestCode);
        row(findText(results, "notes.txt")).findViewById(R.id.iv_more).performClick();
        sheetItem(search.getString(R.string.label_action_copy)).performClick();
        assertEquals(10014, shadowOf(search).getNextStartedActivityForResult().requestCode);
        row(findText(results, "notes.txt")).findViewById(R.id.iv_more).performClick();
        sheetItem(search.getString(R.string.label_action_download)).performClick();
        // The host's network is mobile data, so the app asks first (job 35).
        sheetItem(search.getString(R.string.Still_start)).performClick();
        // The download counts as done only once Downloader holds a task keyed "1003" whose
        // progress status is FINISH.
        waitFor("the download", () -> Downloader.getInstance().hasTask("1003")
                && Downloader.getInstance().getTask("1003").progress.status == Progress.FINISH);

        // Favourite it, and the star shows, also on a new search.
        row(findText(results, "notes.txt")).findViewById(R.id.iv_more).performClick();
        sheetItem(search.getString(R.string.label_action_bookmark)).performClick();
        waitFor("the star", () -> starred(results, "notes.txt"));
        // A fresh search for "note" rebuilds the rows, so the star this time has to come from the
        // server's data.
        search(search, "note");
        waitFor("the star from the server", () -> starred(results, "notes.txt"));

        // Rename hands on to the rename screen.
        waitFor("the permissions", () -> search.foldersCheck.containsKey(String.valueOf(1003)));
        row(findText(results, "notes.txt")).findViewById(R.id.iv_more).performClick();
        sheetItem(search.getString(R.string.label_action_rename)).performClick();
        // Rename is a plain start, not one for a result, so it is read with
        // getNextStartedActivity.
        Intent rename = shadowOf(search).getNextStartedActivity();
        assertNotNull(rename);
        assertTrue(rename.getComponent().getClassName().endsWith(".RenameNewFolderActivity"));

        // Remove asks first, then deletes and searches again.
        search(search, "photo");
        waitFor("the permissions", () -> search.foldersCheck.containsKey(String.valueOf(1004)));
        row(findText(results, "photo.png")).findViewById(R.id.iv_more).performClick();
        // The first remove tap opens a confirming sheet with the same label; the second tap
        // confirms it.
        sheetItem(search.getString(R.string.label_action_remove)).performClick();
        sheetItem(search.getString(R.string.label_action_remove)).performClick();
        // After the delete the screen searches "photo" again, and success is the no-match text
        // with the empty view showing.
        waitFor("the file gone", () -> search.getString(R.string.label_no_match_search)
                .contentEquals(((TextView) search.findViewById(R.id.tv_empty)).getText())
                && search.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }
}
