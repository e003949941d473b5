/*
 * Drives CommentActivity under Robolectric against the `server` of JobTestBase. Each test signs
 * in, reaches the comments of file 1003 (notes.txt) through the workspace list and the preview's
 * title bar, and acts as a user would by typing, tapping submit or a comment's popup menu. It then
 * checks both the screen and what the server stored, read back over plain HTTP with the signed-in
 * user's token. Mentions are stored as "@" plus a user id and shown as a coloured name, and the
 * tests compare the two forms side by side.
 */
package com.dranovio.box.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranovio.box.JobTestBase;
import com.dranovio.box.R;
import com.dranovio.box.common.adapter.recyclerview.BaseQuickAdapter;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.modules.comment.CommentActivity;
import com.dranovio.box.modules.comment.CommentsBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

/** Job 29: comments on a file (CommentActivity), reached from the preview's comment icon. */
public class CommentJobTest extends JobTestBase {

    /**
     * Used both to post comments and to read them back; openComments opens notes.txt, so this id
     * and that file must be the same for posted and seeded comments to appear together.
     */
    private static final String FILE = "1003";

    /**
     * Walks up from a view inside a list item to the item's root, the direct child of the
     * RecyclerView, which is the view the list's click handling sees.
     */
    private static View row(View text) {
        View v = text;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** From the Workspace tab: My Space, notes.txt, the preview's comment icon. */
    private static CommentActivity openComments(Activity home, String shown) {
        waitFor("the workspace list", () -> findText(home, "My Space") != null);
        row(findText(home, "My Space")).performClick();
        waitFor("the workspace", () -> findText(home, "notes.txt") != null);
        row(findText(home, "notes.txt")).performClick();
        Activity preview = next(home);
        // Child 2 of the title bar is taken as the group of action buttons; the tag check makes a
        // change in that layout fail here rather than tap the wrong button.
        ViewGroup actions = (ViewGroup) ((TitleBar) preview.findViewById(R.id.title_bar)).getChildAt(2);
        assertTrue(actions.getChildAt(0).getTag() instanceof TitleBar.IconAction);
        actions.getChildAt(0).performClick();
        CommentActivity comments = (CommentActivity) next(preview);
        // Comments load asynchronously, so the caller names a text it expects to see once loading
        // is done.
        waitFor("the comments", () -> findText(comments, shown) != null);
        return comments;
    }

    /** Sends a request to the server as the signed-in user; returns the reply's body. */
    private String call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        // Reuses the token the server handed out last, so this works only after signIn.
        c.setRequestProperty("Authorization", "Bearer " + server.lastAccessToken());
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // From status 400 up the error stream is read, so a rejected request still returns the
        // server's body instead of throwing from getInputStream.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
             Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    private void postComment(String message) throws Exception {
        // The message is put into the JSON as is, so callers pass text without quotes or
        // backslashes; a mention is written in its stored form, as in "@102 ok".
        call("POST", "/v1/comments", "{\"file\":{\"id\":" + FILE + ",\"name\":\"notes.txt\"},\"message\":\"" + message + "\"}");
    }

    /** The messages the server keeps for the file, newest first. */
    private String storedMessages() throws Exception {
        StringBuilder out = new StringBuilder();
        // reverse=true asks for newest first, which the startsWith checks rely on.
        JsonObject list = JsonParser.parseString(call("GET", "/v1/files/" + FILE + "/comments?reverse=true", null)).getAsJsonObject();
        // Joins the messages with "|", adding it only once something is written: entries "b" and
        // "a" give "b|a".
        list.getAsJsonArray("entries").forEach(e -> out.append(out.length() > 0 ? "|" : "").append(e.getAsJsonObject().get("message").getAsString()));
        return out.toString();
    }

    /** Types at the end of the text, as a user with the cursor there does. */
    private static void type(EditText input, String text) {
        input.append(text);
        input.setSelection(input.length());
    }

    private static void submit(CommentActivity comments) {
        comments.findViewById(R.id.tv_submit).performClick();
    }

    /** Taps a comment's menu icon and returns the popup's view (tv_edit, tv_delete). */
    private static View menuOf(CommentActivity comments, String content) {
        row(findText(comments, content)).findViewById(R.id.iv_edit).performClick();
        // Robolectric's shadow of the application tracks popups; the latest one is the menu this
        // click opened, and isShowing confirms the click reached it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    private static int mentionColor(TextView text, String mention) {
        // Only the first occurrence of the mention is checked.
        int at = text.getText().toString().indexOf(mention);
        ForegroundColorSpan[] spans = ((Spanned) text.getText()).getSpans(at, at + mention.length(), ForegroundColorSpan.class);
        // Exactly one span is required, so a doubled colour span over the mention fails too.
        assertEquals(text.getText() + " has one mention span at " + mention, 1, spans.length);
        return spans[0].getForegroundColor();
    }

    @Test
    public void commentOnAFileWithAMention() throws Exception {
        // Waits for "Bella Chen", whose seeded comment is on the file before any test posts.
        CommentActivity comments = openComments(signIn(), "Bella Chen");
        assertTrue("the title below the status strip", readable(findText(comments, comments.getString(R.string.comment))));
        TextView seeded = findText(comments, "@Alex Morgan please check the due date");
        assertNotNull(seeded);
        assertEquals(0xFF24B26B, mentionColor(seeded, "@Alex Morgan"));
        // The seeded comment's time is shown relative to now, as "N minutes ago".
        assertTrue(((TextView) row(seeded).findViewById(R.id.tv_time)).getText().toString().matches("\\d+ minutes ago"));

        EditText input = comments.findViewById(R.id.et_comment);
        RecyclerView picker = comments.findViewById(R.id.rv_at_someone);
        type(input, "Please see @");
        // Typing "@" opens the contact picker.
        assertEquals(View.VISIBLE, picker.getVisibility());
        type(input, "zz");
        // Advances the main looper by 500 ms so that a search posted with a delay gets to run
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView empty = comments.findViewById(R.id.tvEmpty);
        // With "zz" after the "@" the picker shows no_matching_file filled with "zz".
        waitFor("no match", () -> comments.getString(R.string.no_matching_file, "zz").contentEquals(empty.getText()));
        // Typing back to the "@" keeps the picker open for another word.
        input.getText().delete(input.length() - 2, input.length());
        assertEquals(View.VISIBLE, picker.getVisibility());
        type(input, "be");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor("the contact picker", () -> findText(picker, "Bella Chen (bella@example.com)") != null);
        row(findText(picker, "Bella Chen (bella@example.com)")).performClick();
        assertEquals(View.GONE, picker.getVisibility());
        // Picking replaces the "@be" with " @Bella Chen ", so "Please see @be" becomes "Please see
        // " + " @Bella Chen ", with the double space.
        assertEquals("Please see  @Bella Chen ", input.getText().toString());
        type(input, "today");
        submit(comments);

        // The shown text is "Please see @Bella Chen today", without the extra spaces of the input.
        waitFor("the new comment", () -> findText(comments, "Please see @Bella Chen today") != null);
        assertEquals("", input.getText().toString());
        assertEquals(0xFF24B26B, mentionColor(findText(comments, "Please see @Bella Chen today"), "@Bella Chen"));
        // The new row names its author, the signed-in user Alex Morgan.
        assertNotNull(findText(row(findText(comments, "Please see @Bella Chen today")), "Alex Morgan"));
        // The same comment is stored as "Please see @102today": the mention becomes "@102", and
        // the padding spaces around it are not sent.
        assertTrue(storedMessages().startsWith("Please see @102today|"));
    }

    @Test
    public void editAndDeleteOnlyYourOwnComments() throws Exception {
        Activity home = signIn();
        // Posted over HTTP by the signed-in user before the screen opens, so it is this user's own
        // comment, shown as "@Bella Chen ok".
        postComment("@102 ok");
        CommentActivity comments = openComments(home, "@Bella Chen ok");

        // Bella's comment: no edit, no delete.
        View menu = menuOf(comments, "@Alex Morgan please check the due date");
        assertFalse(menu.findViewById(R.id.tv_edit).isEnabled());
        assertFalse(menu.findViewById(R.id.tv_delete).isEnabled());
        // Closes the first menu before the next one is opened.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        // Mine: editing puts the mention back as a mention (under the account name), and it is sent
        // as the user id again.
        menu = menuOf(comments, "@Bella Chen ok");
        assertTrue(menu.findViewById(R.id.tv_edit).isEnabled());
        menu.findViewById(R.id.tv_edit).performClick();
        EditText input = comments.findViewById(R.id.et_comment);
        // Editing writes the mention back under the account name "bella", not the display name,
        // with a space before it and two after.
        assertEquals(" @bella  ok", input.getText().toString());
        // The hint strip is shown while a comment is being edited and hidden once edit mode ends.
        assertEquals(View.VISIBLE, comments.findViewById(R.id.ll_comment_hint).getVisibility());
        // Cancel leaves edit mode with an empty input; Edit starts it again.
        tap(comments.findViewById(R.id.tv_cancel_edit));
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, comments.findViewById(R.id.ll_comment_hint).getVisibility());
        menuOf(comments, "@Bella Chen ok").findViewById(R.id.tv_edit).performClick();
        type(input, " again");
        submit(comments);
        waitFor("the edited comment", () -> findText(comments, "@Bella Chen ok again") != null);
        assertEquals(View.GONE, comments.findViewById(R.id.ll_comment_hint).getVisibility());
        // After the edit the stored message is "@102 ok again", the mention sent as the user id
        // once more.
        assertTrue(storedMessages().startsWith("@102 ok again|"));

        menu = menuOf(comments, "@Bella Chen ok again");
        menu.findViewById(R.id.tv_delete).performClick();
        waitFor("the comment gone", () -> findText(comments, "@Bella Chen ok again") == null);
        // Only the seeded comment is left, stored as "@101 please check the due date", which the
        // screen shows as "@Alex Morgan please check the due date".
        assertEquals("@101 please check the due date", storedMessages());
    }

    @Test
    public void withCommentsOffTheInputAndDeleteAreDisabled() throws Exception {
        // Set before signIn so the file's comment setting is already off when the comments load.
        server.setFileCommentEnabled(false);
        Activity home = signIn();
        postComment("an earlier note");
        CommentActivity comments = openComments(home, "an earlier note");

        EditText input = comments.findViewById(R.id.et_comment);
        assertFalse(input.isEnabled());
        assertEquals(comments.getString(R.string.have_not_permission_comment), input.getHint().toString());
        View menu = menuOf(comments, "an earlier note");
        // With comments off the user's own comment can be neither edited nor deleted.
        assertFalse(menu.findViewById(R.id.tv_edit).isEnabled());
        assertFalse(menu.findViewById(R.id.tv_delete).isEnabled());
    }

    @Test
    public void pagesLoadUntilAnEmptyPageAndServerErrorsAreShown() throws Exception {
        Activity home = signIn();
        // 25 posts plus the one seeded comment make the 26 rows expected below.
        for (int i = 1; i <= 25; i++) {
            postComment("note " + i);
        }
        CommentActivity comments = openComments(home, "note 25");
        RecyclerView list = comments.findViewById(R.id.rv_comment);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Newest first, so the last note posted heads the list.
        assertEquals("note 25", ((CommentsBean.EntriesBean) adapter.getData().get(0)).getMessage());
        // The first page holds 20 of the 26 comments.
        assertEquals(20, adapter.getData().size());
        // Scrolling to the end loads the next page, until an empty page ends the paging.
        waitFor("every comment and the end of paging", () -> {
            list.scrollToPosition(adapter.getItemCount() - 1);
            return adapter.getData().size() == 26 && adapter.getLoadMoreViewCount() == 0;
        });

        // A message of blanks: the server's reason is shown, and the text stays to be mended.
        EditText input = comments.findViewById(R.id.et_comment);
        type(input, "   ");
        submit(comments);
        // The server's own reason for rejecting the blank message is shown as a toast, word for
        // word.
        waitFor("the server's reason", () -> "Comment message is invalid.".equals(lastToast()));
        assertEquals("   ", input.getText().toString());
        // A rejected submit adds no row.
        assertEquals(26, adapter.getData().size());
    }
}
