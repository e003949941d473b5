/*
 * Runs Home (HomeSegmentTabActivity) and its four tab fragments against the `server` of
 * JobTestBase. Each test starts from home(), which signs in and waits for "My Space". It then
 * changes the server's data with signedInRequest and checks what the tabs show: rows, footer
 * counts, stars, tool-bar actions, action sheets, the sort stored in UserStoreData and paging.
 * Helpers find a tab's fragment by exact class, find a row by its text and scroll the RecyclerView
 * when that row is off screen, and run the main looper between taps.
 */
package com.dranovio.box.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dranovio.box.JobTestBase;
import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.modules.collection.CollectionFragment;
import com.dranovio.box.modules.home.ui.BaseObjectFragment;
import com.dranovio.box.modules.home.ui.HomeSegmentTabActivity;
import com.dranovio.box.modules.object.adapter.FileSectionAdapter;
import com.dranovio.box.modules.object.data.FileSection;
import com.dranovio.box.modules.object.ui.ObjectListFragment;
import com.dranovio.box.modules.object.ui.RecentlyListFragment;
import com.dranovio.box.modules.share.ui.SharedToMeFragment;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.util.UiUtil;
import com.dranovio.boxserver.Store;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/**
 * Jobs 8 to 13: Home and its four tabs, browsing workspaces and folders, sort and multi-select,
 * favourites, recent files and "shared with me", each from the app's start against the stub server.
 */
public class HomeJobTest extends JobTestBase {

    /**
     * ToastUtil keeps its toasts in static fields, which outlive the application of an earlier
     * test in the same run; each test starts and ends without them so its toasts are its own.
     */
    @Before
    @After
    public void forgetToasts() throws Exception {
        // The names must match ToastUtil's static fields; if one is renamed, getDeclaredField
        // throws and every test fails in this setup.
        for (String name : new String[]{"centerToast", "topToast", "customToast"}) {
            Field field = ToastUtil.class.getDeclaredField(name);
            field.setAccessible(true);
            // A null target works for static fields; the value null clears the kept toast.
            field.set(null, null);
        }
    }

    @Test
    public void homeListsMyWorkspacesWithTabsCountsAndPermissionMenus() throws Exception {
        HomeSegmentTabActivity home = home();
        // tl_3 is the tab bar, and the titles are looked up inside it.
        View tabs = home.findViewById(R.id.tl_3);
        for (String tab : new String[]{"Workspaces", "Favorites", "Recent", "Shared"}) {
            assertNotNull(tab, findText(tabs, tab));
        }
        View list = list(home, ObjectListFragment.class);
        // The title bar keeps its title below the status strip laid over the top of the screen.
        int[] title = new int[2];
        // getLocationInWindow puts the y offset in title[1], which must be at least the status
        // bar's height.
        findText(fragment(home, ObjectListFragment.class).toolBar, "Workspaces").getLocationInWindow(title);
        assertTrue(title[1] >= UiUtil.getStatusBarHeight(home.getResources()));
        assertNull("a shared workspace is not one of mine", findText(list, "Team Space"));
        // The footer counts only this user's workspaces: My Space, but not the shared Team Space.
        waitFor("the footer count", () -> findText(list, "1 workspaces") != null);
        // Loading the list stores the root workspace id as a string and the root folder id as a
        // long.
        assertEquals(String.valueOf(Store.PERSONAL_WORKSPACE), UserStoreData.getString("user_root_workspace_id"));
        assertEquals(Store.PERSONAL_ROOT_FOLDER, UserStoreData.getLong("user_root_id", 0));

        // The manager's row menu offers what the permissions allow.
        row(list, "My Space").findViewById(R.id.iv_more).performClick();
        // The row menu opens as an action sheet dialog, read through sheet().
        assertSheetShows("Create share link", "Share", "Permissions", "Add to favorites", "Rename");
        assertNull("a personal workspace can't be deleted", findText(sheet(), "Remove"));

        // A collected workspace is starred once the list is shown again.
        signedInRequest("POST", "/v1/collections/" + Store.COLLECTION + "/items", "{\"id\":" + Store.PERSONAL_WORKSPACE + ",\"type\":\"workspace\"}");
        // Switching to another tab and back makes the Workspaces list show again with the new
        // star.
        tab(home, "Favorites");
        tab(home, "Workspaces");
        // Compares the drawable's resource id, as read by star().
        waitFor("the star", () -> star(list, "My Space") == R.drawable.favorite_list);

        // Back twice leaves.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        // The first back only shows the toast and leaves Home open; the second finishes it.
        assertEquals("Press back again to exit", lastToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(home.isFinishing());
    }

    @Test
    public void openWorkspaceAndFolderThenGoBackUp() throws Exception {
        HomeSegmentTabActivity home = home();
        ObjectListFragment page = fragment(home, ObjectListFragment.class);
        View list = page.getView();
        row(list, "My Space").performClick();
        waitFor("the workspace items", () -> findText(list, "notes.txt") != null);
        assertNotNull(findText(list, "Folders"));
        assertNotNull(findText(list, "Files"));
        assertNotNull(findText(list, "photo.png"));
        assertNotNull(findText(list, "Documents"));
        // Polls until the bitmap from the server is set; before that thumbnailColor gives 0.
        waitFor("the image's thumbnail from the server", () -> thumbnailColor(list, "photo.png") == 0xFF2F80ED);
        TextView line = row(list, "notes.txt").findViewById(R.id.tv_t);
        // The row's second line ends with the file size, 53 bytes shown as "53.00 B".
        assertTrue(line.getText().toString(), line.getText().toString().endsWith(" · 53.00 B"));
        // The footer is the last row, so the list is scrolled to the end before it is looked for.
        waitFor("the footer count", () -> findText(scrollToEnd(list), "1 folders, 2 files") != null);
        assertEquals("the share icon follows can_share", View.VISIBLE, action(page, R.mipmap.header_menu_icon_share).getVisibility());
        // The add icon's drawable level follows can_upload; level 0 is the look for a folder the
        // user may upload to.
        assertEquals("\"+\" follows can_upload", 0, ((ImageView) action(page, R.drawable.header_icon_add)).getDrawable().getLevel());

        // Creates "Inner" under Documents on the server before Documents is opened, so the first
        // listing already has it.
        signedInRequest("POST", "/v1/folders", "{\"name\":\"Inner\",\"parent\":{\"id\":" + Store.DOCUMENTS_FOLDER + "}}");
        row(list, "Documents").performClick();
        waitFor("the folder", () -> findText(list, "Inner") != null);
        row(list, "Inner").performClick();
        waitFor("the empty folder", () -> findText(list, "This folder is empty") != null);
        assertNotNull(findText(page.toolBar, "Inner"));

        // Back goes up one level at a time, by the title's back or the back key.
        findText(page.toolBar, "Documents").performClick();
        waitFor("Documents again", () -> findText(list, "This folder is empty") == null && findText(list, "Inner") != null);
        // rootId follows the level shown: the folder id inside a folder, the workspace id at the
        // top of a workspace, and -110 at the workspace list.
        assertEquals(Store.DOCUMENTS_FOLDER, page.rootId);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        waitFor("the workspace again", () -> findText(list, "notes.txt") != null);
        assertEquals(Store.PERSONAL_WORKSPACE, page.rootId);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        waitFor("the workspace list again", () -> findText(list, "My Space") != null && findText(list, "notes.txt") == null);
        assertEquals(-110, page.rootId);
        // A key other than back is passed to onKeyDown and must not close Home.
        home.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse("another key leaves Home open", home.isFinishing());
    }

    @Test
    public void multiSelectBarsAndTheSortSheet() throws Exception {
        HomeSegmentTabActivity home = home();
        ObjectListFragment page = fragment(home, ObjectListFragment.class);
        View list = page.getView();
        row(list, "My Space").performClick();
        waitFor("the workspace items", () -> findText(list, "notes.txt") != null);

        // Long-press selects a row and opens the bars; a tap in selection mode ticks a row.
        row(list, "notes.txt").performLongClick();
        // Lets the bars lay out before their visibility is read.
        settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.multi_operator_ll).getVisibility());
        assertEquals(View.VISIBLE, page.topOperatorLl.getVisibility());
        assertNotNull(findText(home, "0 workspaces, 0 folders, 1 files selected"));
        row(list, "photo.png").performClick();
        settle();
        assertNotNull(findText(home, "0 workspaces, 0 folders, 2 files selected"));
        // Select all also takes the Documents folder: 1 folder and 2 files.
        findText(page.topOperatorLl, "Select all").performClick();
        assertNotNull(findText(home, "0 workspaces, 1 folders, 2 files selected"));
        findText(page.topOperatorLl, "Cancel").performClick();
        assertEquals(View.GONE, home.findViewById(R.id.multi_operator_ll).getVisibility());
        // Leaving selection mode brings back the normal tool bar.
        assertEquals(View.VISIBLE, page.toolBar.getVisibility());

        // The sort sheet stores the sort; its "Select" opens the bars with nothing selected.
        ((RecyclerView) list.findViewById(R.id.object_listview)).scrollToPosition(0);
        settle();
        findText(list, "Sort by").performClick();
        // The first pick opens the sort kinds; the second chooses one, here "Date", stored as
        // updated_at ascending.
        pick("Sort by");
        pick("Date");
        assertEquals("updated_at", UserStoreData.getString("file_sort_type"));
        assertTrue(UserStoreData.getBoolean("asc"));
        findText(list, "Sort by").performClick();
        // Select from the same sheet starts selection mode with a count of zero.
        pick("Select");
        assertNotNull(findText(home, "0 workspaces, 0 folders, 0 files selected"));
    }

    @Test
    public void theStoredSortOrdersTheList() throws Exception {
        HomeSegmentTabActivity home = home();
        ObjectListFragment page = fragment(home, ObjectListFragment.class);
        View list = page.getView();
        // Renames notes.txt to zz.txt, so that ordering by name, size and date give different
        // lists.
        signedInRequest("PATCH", "/v1/files/" + Store.TEXT_FILE, "{\"name\":\"zz.txt\"}");
        row(list, "My Space").performClick();
        waitFor("the workspace items", () -> findText(list, "zz.txt") != null);
        // Documents, the only folder, heads each order below; the files follow in name order here.
        assertEquals(Arrays.asList("Documents", "photo.png", "zz.txt"), names(page));

        findText(list, "Sort by").performClick();
        pick("Sort by");
        pick("Size");
        // By size zz.txt (53 B) comes before photo.png.
        waitFor("the list by size", () -> Arrays.asList("Documents", "zz.txt", "photo.png").equals(names(page)));
        assertEquals("size", UserStoreData.getString("file_sort_type"));
        findText(list, "Sort by").performClick();
        pick("Sort by");
        pick("Date");
        // By date photo.png comes before zz.txt.
        waitFor("the list by date", () -> Arrays.asList("Documents", "photo.png", "zz.txt").equals(names(page)));
    }

    @Test
    public void favouritesTabListsCollectedItemsAndOpensThemInTheWorkspaceTab() throws Exception {
        HomeSegmentTabActivity home = home();
        // Collects one folder and one file over HTTP, so the Favorites tab shows both and no
        // workspace.
        signedInRequest("POST", "/v1/collections/" + Store.COLLECTION + "/items", "{\"id\":" + Store.DOCUMENTS_FOLDER + ",\"type\":\"folder\"}");
        signedInRequest("POST", "/v1/collections/" + Store.COLLECTION + "/items", "{\"id\":" + Store.TEXT_FILE + ",\"type\":\"file\"}");
        tab(home, "Favorites");
        View list = list(home, CollectionFragment.class);
        waitFor("the favourites", () -> findText(list, "Documents") != null && findText(list, "notes.txt") != null);
        assertNull(findText(list, "photo.png"));
        // A collected file shows the star after its name in the Favorites list too.
        assertEquals(R.drawable.favorite_list, star(list, "notes.txt"));
        waitFor("the footer count", () -> findText(scrollToEnd(list), "0 workspaces, 1 folders, 1 files") != null);

        // Opening a collected folder switches to the Workspaces tab, whose fragment then lists
        // Documents.
        row(list, "Documents").performClick();
        ObjectListFragment workspaces = fragment(home, ObjectListFragment.class);
        waitFor("Documents in the workspace tab", () -> workspaces.rootId == Store.DOCUMENTS_FOLDER
                && findText(workspaces.getView(), "This folder is empty") != null);
    }

    @Test
    public void recentTabListsRecentlyUsedFiles() throws Exception {
        HomeSegmentTabActivity home = home();
        tab(home, "Recent");
        View list = list(home, RecentlyListFragment.class);
        waitFor("the recent files", () -> findText(list, "notes.txt") != null && findText(list, "photo.png") != null);
        // Recent lists files only, not the Documents folder.
        assertNull("folders are not recent files", findText(list, "Documents"));
    }

    @Test
    public void sharedTabListsWorkspacesSharedWithMeButNotThoseIManage() throws Exception {
        HomeSegmentTabActivity home = home();
        tab(home, "Shared");
        View list = list(home, SharedToMeFragment.class);
        waitFor("the shared workspace", () -> findText(list, "Team Space") != null);
        assertNull(findText(list, "My Space"));

        row(list, "Team Space").findViewById(R.id.iv_more).performClick();
        // The Team Space menu offers only view and download actions, so Rename and Share are
        // missing.
        assertSheetShows("Permissions", "Add to favorites");
        assertNull("view and download only", findText(sheet(), "Rename"));
        assertNull(findText(sheet(), "Share"));
        // It opens in place; what I may not do is offered as not allowed.
        SharedToMeFragment page = fragment(home, SharedToMeFragment.class);
        // The shared workspace opens inside the Shared tab's own fragment, whose rootId changes.
        row(list, "Team Space").performClick();
        waitFor("the shared workspace's items", () -> findText(list, "plan.txt") != null);
        assertEquals(View.GONE, action(page, R.mipmap.header_menu_icon_share).getVisibility());
        // With no upload right, the add button shows exits_limited_error instead of an upload
        // choice.
        action(page, R.drawable.header_icon_add).performClick();
        assertEquals(home.getString(R.string.exits_limited_error), lastToast());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        waitFor("the shared list again", () -> findText(list, "Team Space") != null && findText(list, "plan.txt") == null);
        // At the top of the Shared list rootId is -4.
        assertEquals(-4, page.rootId);
    }

    @Test
    public void restartedWithoutTheServerShowsTheCachedWorkspaces() throws Exception {
        // Finishes the first Home and stops the server, so the restarted app can only show what it
        // kept from the first load.
        home().finish();
        server.stop();
        HomeSegmentTabActivity home = (HomeSegmentTabActivity) startApp();
        View list = list(home, ObjectListFragment.class);
        waitFor("the cached list", () -> findText(list, "My Space") != null);
        // The failed request is reported with the network_bad toast while the kept list stays on
        // screen.
        waitFor("the network notice", () -> home.getString(R.string.network_bad).equals(lastToast()));
        assertNotNull(findText(list, "My Space"));
    }

    @Test
    public void workspacePagingGoesOnWhileAPageIsFullAndStopsOnAShortOne() throws Exception {
        HomeSegmentTabActivity home = home();
        // 100 new workspaces plus My Space make 101.
        for (int i = 0; i < 100; i++) {
            signedInRequest("POST", "/v1/workspaces", String.format("{\"name\":\"W%03d\"}", i));
        }
        tab(home, "Favorites");
        tab(home, "Workspaces");
        ObjectListFragment page = fragment(home, ObjectListFragment.class);
        // mData holds one entry more than the workspace rows (names() skips entries without an
        // item): 101 entries after the first page mean 100 workspaces, and the load-more row still
        // shows because that page was full.
        waitFor("the first page", () -> page.mData.size() == 101 && page.mAdapter.getLoadMoreViewCount() == 1);
        scrollToEnd(page.getView());
        // The second page brings the one workspace left, 102 entries in all, and a page that short
        // sets isHasMore() false.
        waitFor("the second page", () -> page.mData.size() == 102 && !page.isHasMore());
        // W099, the last one created, is reached only through the second page.
        assertNotNull(findText(scrollToEnd(page.getView()), "W099"));
        assertNotNull(findText(page.getView(), "101 workspaces"));
        assertEquals("a short page ends paging", 0, page.mAdapter.getLoadMoreViewCount());
    }

    @Test
    public void folderPagingLoadsTheLastEntryWhenOneIsLeft() throws Exception {
        HomeSegmentTabActivity home = home();
        // 101 new folders under Documents: one more than the first page holds, as the 101 entries
        // (with the one entry that is not an item) show.
        for (int i = 0; i < 101; i++) {
            signedInRequest("POST", "/v1/folders", String.format("{\"name\":\"F%03d\",\"parent\":{\"id\":%d}}", i, Store.DOCUMENTS_FOLDER));
        }
        ObjectListFragment page = fragment(home, ObjectListFragment.class);
        row(page.getView(), "My Space").performClick();
        waitFor("the workspace items", () -> findText(page.getView(), "Documents") != null);
        row(page.getView(), "Documents").performClick();
        waitFor("the first page, one entry left to load", () -> page.rootId == Store.DOCUMENTS_FOLDER
                && page.mData.size() == 101 && page.mAdapter.getLoadMoreViewCount() == 1);
        scrollToEnd(page.getView());
        // The second page holds just F100, the 101st folder, and ends paging.
        waitFor("the last entry", () -> page.mData.size() == 102 && !page.isHasMore());
        assertNotNull(findText(scrollToEnd(page.getView()), "F100"));
    }

    @Test
    public void sharedTabDropsAWorkspaceIManageThatIsAlsoSharedWithMe() throws Exception {
        HomeSegmentTabActivity home = home();
        String created = signedInRequest("POST", "/v1/workspaces", "{\"name\":\"Design Space\"}");
        long id = new JsonParser().parse(created).getAsJsonObject().get("id").getAsLong();
        // Shares the new workspace with the design group, so the server lists it among shared
        // workspaces although this user manages it.
        signedInRequest("POST", "/v1/shares", "{\"target\":{\"id\":" + id + "},\"granted_to\":{\"id\":" + Store.GROUP_DESIGN + ",\"type\":\"group\"}}");
        assertTrue("the server lists it as shared", signedInRequest("GET", "/v1/workspaces?type=share", null).contains("Design Space"));
        tab(home, "Shared");
        View list = list(home, SharedToMeFragment.class);
        waitFor("the shared list", () -> findText(list, "Team Space") != null);
        // The Shared tab leaves out a workspace the user manages, even though the server lists it
        // as shared.
        assertNull(findText(list, "Design Space"));
    }

    // ----- helpers -----

    /** The colour in the middle of a row's icon. */
    private static int thumbnailColor(View list, String name) {
        Drawable icon = ((ImageView) row(list, name).findViewById(R.id.iv_head)).getDrawable();
        // Before the thumbnail arrives the icon is not a BitmapDrawable, and 0 is returned so that
        // waitFor keeps polling.
        if (!(icon instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) icon).getBitmap();
        // The pixel at the centre of the bitmap stands for its colour; the server's test image is
        // one solid colour.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The names of the list's rows, in order. */
    private static List<String> names(BaseObjectFragment page) {
        List<String> names = new ArrayList<>();
        for (FileSection row : page.mData) {
            // Entries with a null t are skipped, so only item names are listed.
            if (row.t != null) {
                names.add(row.t.getName());
            }
        }
        return names;
    }

    /** The icon drawn after a row's name (the star or lock), 0 for none. */
    private static int star(View list, String name) {
        // Index 2 of getCompoundDrawables() is the drawable on the right of the text;
        // Robolectric's shadow gives the resource id it was made from.
        Drawable icon = ((TextView) row(list, name).findViewById(R.id.tv_filename)).getCompoundDrawables()[2];
        return icon == null ? 0 : shadowOf(icon).getCreatedFromResId();
    }

    /**
     * Every test starts here: signIn returns the home activity, and the workspace list must have
     * loaded before the test goes on.
     */
    private HomeSegmentTabActivity home() throws Exception {
        HomeSegmentTabActivity home = (HomeSegmentTabActivity) signIn();
        View list = list(home, ObjectListFragment.class);
        waitFor("the workspace list", () -> findText(list, "My Space") != null);
        return home;
    }

    /** Taps a tab of the tab bar. */
    private static void tab(HomeSegmentTabActivity home, String title) {
        ((View) findText(home.findViewById(R.id.tl_3), title).getParent()).performClick();
    }

    /**
     * The class must match exactly, so a subclass of the requested type is not returned; an
     * AssertionError names the fragment when none matches.
     */
    private static <T extends BaseObjectFragment> T fragment(HomeSegmentTabActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View list(HomeSegmentTabActivity home, Class<? extends BaseObjectFragment> type) {
        return fragment(home, type).getView();
    }

    /** The tool bar's action button with the given icon. */
    private static View action(BaseObjectFragment page, int icon) {
        // Tool-bar buttons carry a TitleBar.Action tag; the one whose drawable id matches is
        // returned.
        return find(page.toolBar, v -> v.getTag() instanceof TitleBar.Action && ((TitleBar.Action) v.getTag()).getDrawable() == icon);
    }

    /**
     * Depth-first search that tests a view before its children and returns the first match, or
     * null if nothing in the tree matches.
     */
    private static View find(View root, Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the list of a page to its last row and lets it lay out; gives the page back. */
    private static View scrollToEnd(View page) {
        RecyclerView list = page.findViewById(R.id.object_listview);
        // Scrolling to the last adapter position brings the footer row into view; settle() then
        // lets the list lay it out.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        return page;
    }

    /** Lets the main looper run the next frames (layout passes), as between two taps. */
    private static void settle() {
        // 100 ms of looper time lets posted layout and click work run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The list row that shows {@code name}. */
    private static View row(View list, String name) {
        View view = findText(list, name);
        // A row not on screen is found in the adapter's data, scrolled to, and then looked up
        // again.
        if (view == null) {
            RecyclerView recycler = list.findViewById(R.id.object_listview);
            List<FileSection> rows = ((FileSectionAdapter) recycler.getAdapter()).getData();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).t != null && name.equals(rows.get(i).t.getName())) {
                    // Data index i sits at adapter position i + 1, one row later, and the loop
                    // goes on past a match, so the last row with that name is the one scrolled to.
                    recycler.scrollToPosition(i + 1);
                    settle();
                }
            }
            view = findText(list, name);
        }
        assertNotNull(name, view);
        // Walks up to the item's root, the direct child of the RecyclerView, which receives the
        // taps.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps an item of the action sheet shown last. */
    private static void pick(String item) {
        // The action sheet is a Dialog; Robolectric keeps the one shown last.
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView view = findText(sheet.getWindow().getDecorView(), item);
        assertNotNull(item, view);
        view.performClick();
        // Lets the tap's work run, such as the next sheet opening or the list reloading.
        settle();
    }

    private static View sheet() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void assertSheetShows(String... items) {
        View sheet = sheet();
        // Each missing item fails with its own text as the message.
        for (String item : items) {
            assertNotNull(item, findText(sheet, item));
        }
    }
}
