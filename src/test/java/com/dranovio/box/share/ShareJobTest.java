/*
 * Drives the share screens end to end under Robolectric. Each case signs in, walks the home list
 * to a workspace or folder, opens its row menu and taps through the link, invite and member
 * screens. It then reads the stub server's JSON back over plain HTTP to check what the app sent.
 * The server is also written to directly, either to seed shares and links beforehand or to change
 * state in the middle of a flow. Navigation helpers find rows by their text, tap dialog items
 * after idling the main looper, and replay a finished screen's result to its caller by hand.
 * Polling helpers wait for the asynchronous network work before anything is asserted.
 */
package com.dranovio.box.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranovio.box.JobTestBase;
import com.dranovio.box.R;
import com.dranovio.box.common.adapter.ChoiceInfo;
import com.dranovio.box.modules.share.data.MembersListModel;
import com.dranovio.box.modules.share.data.SendShareModel;
import com.dranovio.box.modules.share.ui.NewShareActivity;
import com.dranovio.box.modules.share.ui.PasswordSettingsActivity;
import com.dranovio.box.modules.share.ui.ShareLinkSettingsActivity;
import com.dranovio.box.modules.share.ui.ShareSettingsActivity;
import com.dranovio.box.modules.share.utils.ShareUtil;
import com.dranovio.box.util.DateUtils2;
import com.dranovio.editag.EditTag;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Jobs 26-28: share with a link, invite people, manage members; from the app's start, signed in,
 * against the stub server.
 */
@Config(qualifiers = "h1000dp")
public class ShareJobTest extends JobTestBase {

    /** The list row showing {@code name}. */
    private static View row(Activity list, String name) {
        // Climbs from the text view to the direct child of the RecyclerView, so the view returned
        // is the whole list item rather than the label inside it; rowMenu relies on this to find
        // the item's own iv_more icon.
        View row = findText(list, name);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Opens the row menu of the row showing {@code name} and picks {@code item}. */
    private static void rowMenu(Activity list, String name, String item) {
        // Every row carries its own overflow icon with id iv_more. The action sheet it opens is
        // then read from the latest dialog by pick.
        row(list, name).findViewById(R.id.iv_more).performClick();
        pick(item);
    }

    /** Taps {@code item} in the dialog shown last (an action sheet or a picker). */
    private static void pick(String item) {
        // Idles first so the dialog opened by the preceding click exists before
        // ShadowDialog.getLatestDialog reads it. Idles again after the tap so whatever the item
        // posts (a request, a new screen or another dialog) has run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Searches only the dialog's decor view, so a matching text on the activity behind the
        // dialog is never tapped by mistake.
        TextView view = findText(dialog.getWindow().getDecorView(), item);
        assertNotNull(item + " is offered", view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result {@code from} set back to the activity that started it. */
    private static void back(Activity from, Activity to) {
        // Robolectric does not route setResult back to the caller by itself, so this replays
        // onActivityResult on to with the request intent, code and data that from set. Call it
        // only after from has set its result, usually once it is finishing.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As {@link #waitFor}, letting the main looper's clock run too, for delayed messages. */
    private static void waitLonger(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // Each poll advances the main looper's clock by 100 ms, so handlers posted with a
            // delay get to run. Plain waitFor never moves that clock, so a delayed message would
            // never fire while it polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Picks {@code item} on the choice screen {@code from} opens, and hands the choice back. */
    private static void choose(Activity from, String item) {
        // The choice screen finishes itself when a row is tapped; the assertion checks that before
        // the result is replayed to from.
        Activity choice = next(from);
        tapChoice(choice, item);
        assertTrue(choice.isFinishing());
        back(choice, from);
    }

    /**
     * On the expiry choice screen {@code from} opens: Custom, then the picker's confirm on its first
     * day; hands the choice back and gives that day (tomorrow) as the screens show it.
     */
    private static String customTomorrow(Activity from) {
        Activity choice = next(from);
        // Custom opens a picker dialog. Confirming it without turning any wheel keeps the picker's
        // first value, which the return value takes to be tomorrow.
        tapChoice(choice, choice.getString(R.string.common_custom));
        pick(choice.getString(R.string.cleanup_multiple_selection_confirm));
        assertTrue(choice.isFinishing());
        back(choice, from);
        // Builds the expected text with the same DateUtils2.formatDate the screens use, so callers
        // compare display strings rather than Date values.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        return DateUtils2.formatDate(tomorrow.getTime());
    }

    /** Taps the row of the choice screen that shows {@code item}. */
    private static void tapChoice(Activity choice, String item) {
        View row = findText(choice, item);
        assertNotNull(item + " is offered", row);
        // Clicks are handled on the ancestor with id ll_root, not on the text view nested inside
        // it, so the loop climbs up to that ancestor.
        while (row.getId() != R.id.ll_root) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of {@code list} whose text starts with {@code name}, once the list shows it. */
    private static View listRow(RecyclerView list, String name) {
        // A one-element array lets the lambda hand the matching view out, since a lambda may only
        // capture effectively final locals.
        View[] found = new View[1];
        waitLonger(name + " in the list", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Matching is by prefix through startsWith, so a row whose text begins with name
                // and continues still counts; the case must match.
                if (startsWith(list.getChildAt(i), name)) {
                    found[0] = list.getChildAt(i);
                    // A matching row counts only once the list itself is shown; until then polling
                    // goes on, and found[0] holds the latest match.
                    return list.isShown();
                }
            }
            return false;
        });
        return found[0];
    }

    private static boolean startsWith(View view, String text) {
        // Searches depth first and returns true at the first TextView at or under view whose text
        // starts with text. Example: a row holding Bella Chen matches Bella Chen and Bel, but not
        // bel.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (startsWith(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A signed-in request to the stub server, as another client (the web) would send it. */
    private HttpURLConnection request(String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod(method);
        // Uses whatever lastAccessToken returns at call time, so requests made after the app
        // refreshes its session carry the newer token.
        connection.setRequestProperty("Authorization", "Bearer " + server.lastAccessToken());
        // A body is written only when one is given. The request completes when the caller reads
        // the response code or stream.
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        return connection;
    }

    private JsonObject api(String path) throws Exception {
        // An error status makes getInputStream throw an IOException, so a failed GET surfaces as
        // an exception rather than as an empty object.
        return json(request("GET", path, null));
    }

    private JsonObject post(String path, String body) throws Exception {
        return json(request("POST", path, body));
    }

    private static JsonObject json(HttpURLConnection connection) throws Exception {
        // try-with-resources closes the stream even when parsing throws. A body that is not a JSON
        // object makes getAsJsonObject throw.
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Grants {@code user} the given rights on the folder or workspace {@code target}. */
    private long grant(long target, String type, long user, String permissions) throws Exception {
        // Builds the JSON by concatenation. permissions is inserted raw, so it must already be a
        // JSON object such as {"can_preview":true}. Returns the id the server assigns to the new
        // share.
        return post("/v1/shares", "{\"target\":{\"id\":" + target + ",\"type\":\"" + type + "\"},"
                + "\"granted_to\":{\"id\":" + user + ",\"type\":\"user\"},\"permissions\":" + permissions + "}")
                .get("id").getAsLong();
    }

    /** The texts of the rows {@code list} shows, from the top. */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Keeps only rows that have a visible userName view, so filtered-out rows and rows
            // without that view are skipped. The order is that of the attached children, which
            // covers only the rows laid out.
            TextView name = list.getChildAt(i).findViewById(R.id.userName);
            if (name != null && name.isShown()) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }

    private static int status(String url) throws Exception {
        // Sent without the access token, as a visitor following the link would. getResponseCode
        // returns codes such as 401 or 404 without throwing.
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }

    private static String page(String url) throws Exception {
        // Also sent unauthenticated; unlike status, openStream throws on an error status, so a
        // wrong password fails the call.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void shareWithALink() throws Exception {
        Activity home = signIn();
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        rowMenu(home, "My Space", home.getString(R.string.create_outside_link));
        ShareLinkSettingsActivity settings = (ShareLinkSettingsActivity) next(home);
        SwitchButton linkOn = settings.findViewById(R.id.svEnableShareLink);
        // The link already exists once the settings screen opens, which is why the next line can
        // fetch it by workspace id without any further tap.
        assertTrue("the link is made as the screen opens", linkOn.isChecked());
        long id = api("/v1/workspaces/1000/shared_link").get("id").getAsLong();

        settings.findViewById(R.id.layoutEnablePassword).performClick();
        PasswordSettingsActivity password = (PasswordSettingsActivity) next(settings);
        password.findViewById(R.id.sv_enable_password).performClick();
        // The password is read from the server rather than from the screen, because the screen
        // shows it masked.
        waitFor("a password", () -> link(id).get("has_password").getAsBoolean());
        String secret = link(id).get("password").getAsString();
        TextView shown = password.findViewById(R.id.cb_password);
        // replaceAll(".", "*") turns each character into a star, so a six-character secret must
        // show as six stars.
        waitFor("the masked password", () -> shown.getText().toString().equals(secret.replaceAll(".", "*")));
        password.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) password.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(secret, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Back finishes the password screen with its result, and back() then delivers that result
        // so the link settings show the password status.
        password.onBackPressed();
        back(password, settings);
        assertEquals(settings.getString(R.string.share_link_settings_btn_enable_password),
                ((TextView) settings.findViewById(R.id.tvPasswordStatus)).getText().toString());
        assertTrue(readable(findText(settings, settings.getString(R.string.enable_share_password)))
                && readable(settings.findViewById(R.id.tvPasswordStatus)));

        settings.findViewById(R.id.tvSendShareLink).performClick();
        // Sending goes through the system chooser; the text to send is the EXTRA_TEXT of the
        // intent it wraps.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        String url = server.url() + "/s/" + id;
        // Requiring a newline right after the URL keeps a longer link from passing, e.g. /s/12
        // does not match a text holding /s/123.
        assertTrue(text, text.contains(url + "\n") && text.contains(secret));
        // Without the password the page answers 401. With the password as a query parameter it
        // returns the page naming the workspace.
        assertEquals(401, status(url));
        assertTrue(page(url + "?password=" + secret).contains("My Space"));

        // Turning the main switch off deletes the link. The send button hiding shows the request
        // has finished, after which the URL answers 404.
        linkOn.performClick();
        waitFor("the link to be removed", () -> settings.findViewById(R.id.tvSendShareLink).getVisibility() != View.VISIBLE);
        assertEquals(404, status(url));
    }

    @Test
    public void invitePeople() throws Exception {
        Activity home = signIn();
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        rowMenu(home, "My Space", home.getString(R.string.share));
        NewShareActivity invite = (NewShareActivity) next(home);
        EditTag tags = invite.findViewById(R.id.tags_edittext);
        // Typing a prefix starts a member search. listRow waits for the result row, and tapping it
        // turns the person into a tag.
        tags.getEditText().setText("bel");
        listRow(invite.findViewById(R.id.recycler_search), "Bella Chen").performClick();
        assertEquals(Arrays.asList("Bella Chen"), tags.getTagList());
        // Clears the typed text and idles, so any work the text change posts has run before the
        // other fields are touched.
        tags.getEditText().setText("");
        shadowOf(Looper.getMainLooper()).idle();

        invite.findViewById(R.id.expiration_time).performClick();
        // A week of validity plus the preview-and-download preset. The server check below finds
        // can_upload true as well, so this preset also grants upload.
        choose(invite, invite.getString(R.string.week_valid));
        invite.findViewById(R.id.file_authority).performClick();
        choose(invite, invite.getString(R.string.authority_preview_download));
        ((EditText) invite.findViewById(R.id.workspace_describe)).setText("For the review");
        for (int label : new int[]{R.string.new_share_member, R.string.new_share_time, R.string.new_share_authority}) {
            assertTrue(invite.getString(label), readable(findText(invite, invite.getString(label))));
        }
        findText(invite, invite.getString(R.string.send)).performClick();
        // The screen finishes only after sending completes, so waiting on isFinishing waits for
        // the request.
        waitFor("the invitation to be sent", invite::isFinishing);
        assertEquals(invite.getString(R.string.share_success), lastToast());

        // A single picked person must give exactly one share entry; 102 is the id the stub holds
        // for Bella Chen.
        JsonArray shares = api("/v1/workspaces/1000/shares").getAsJsonArray("entries");
        assertEquals(1, shares.size());
        JsonObject share = shares.get(0).getAsJsonObject();
        assertEquals(102, share.getAsJsonObject("granted_to").get("id").getAsLong());
        assertEquals("For the review", share.get("message").getAsString());
        JsonObject rights = share.getAsJsonObject("permissions");
        assertTrue(rights.get("can_download").getAsBoolean() && rights.get("can_upload").getAsBoolean());
        assertFalse(rights.get("can_update").getAsBoolean() || rights.get("can_share").getAsBoolean()
                || rights.get("can_delete").getAsBoolean());
        // expires_in is empty when no expiry is set, so a non-empty value shows the week choice
        // was sent.
        assertTrue(share.get("expires_in").getAsString(), !share.get("expires_in").getAsString().isEmpty());
    }

    @Test
    public void manageMembers() throws Exception {
        Activity home = signIn();
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        // Seeds two member shares on folder 1002, listed as Documents: user 102 with preview and
        // download, and user 103 with preview only. A link on the folder is also created for the
        // send check at the end.
        grant(1002, "folder", 102, "{\"can_preview\":true,\"can_download\":true}");
        grant(1002, "folder", 103, "{\"can_preview\":true}");
        long link = post("/v1/shared_links", "{\"item\":{\"id\":1002,\"type\":\"folder\"}}").get("id").getAsLong();
        row(home, "My Space").performClick();
        waitFor("the folder", () -> findText(home, "Documents") != null);
        rowMenu(home, "Documents", home.getString(R.string.permissions));
        Activity members = next(home);
        RecyclerView list = members.findViewById(R.id.recycler_members);
        // Three rows: the owner Alex Morgan plus the two members granted above.
        waitFor("the members", () -> rows(list).size() == 3);
        assertEquals(Arrays.asList("Alex Morgan", "Bella Chen", "Chris Park"), rows(list));
        EditText filter = members.findViewById(R.id.et_input);
        filter.setText("bel");
        // The filter's effect is polled with waitLonger, which lets delayed messages on the main
        // looper run.
        waitLonger("the filter", () -> rows(list).equals(Arrays.asList("Bella Chen")));
        // The first row of the filtered list is a member, not the owner.
        member(list, "Bella Chen").performClick();
        // member() returns the permission label, whose click opens that member's action sheet;
        // granted_property opens the member's settings.
        pick(members.getString(R.string.granted_property));
        Activity settings = next(members);
        TextView rights = settings.findViewById(R.id.tv_content);
        // Preview plus download, as seeded, reads back as the download-only preset.
        assertEquals(settings.getString(R.string.authority_only_download), rights.getText().toString());
        rights.performClick();
        choose(settings, settings.getString(R.string.authority_only_preview));
        waitFor("the new rights", () -> settings.getString(R.string.authority_only_preview).contentEquals(rights.getText()));
        // Once changed, the rights label must use the primary text colour.
        assertEquals(settings.getColor(R.color.text_primary), rights.getCurrentTextColor());
        assertTrue(readable(findText(settings, settings.getString(R.string.expiration_time)))
                && readable(findText(settings, settings.getString(R.string.new_share_authority))));
        settings.findViewById(R.id.rl_item_time).performClick();
        choose(settings, settings.getString(R.string.week_valid));
        waitFor("the expiry", () -> settings.getString(R.string.week_valid)
                .contentEquals(((TextView) settings.findViewById(R.id.tv_item_authority)).getText()));
        // Bella's share is the folder's first entry; choosing preview only must have removed her
        // download right.
        JsonObject bella = api("/v1/folders/1002/shares").getAsJsonArray("entries").get(0).getAsJsonObject();
        assertFalse(bella.getAsJsonObject("permissions").get("can_download").getAsBoolean());
        assertFalse(bella.get("expires_in").getAsString().isEmpty());
        // Clearing the filter must bring all three rows back before Chris can be found.
        filter.setText("");
        waitFor("the whole list", () -> rows(list).size() == 3);

        member(list, "Chris Park").performClick();
        pick(members.getString(R.string.delete_perm));
        pick(members.getString(R.string.delete_perm_confirm));
        waitFor("Chris to be removed", () -> rows(list).equals(Arrays.asList("Alex Morgan", "Bella Chen")));
        assertEquals(members.getString(R.string.delete_perm_success), lastToast());
        // Only Bella's share is left on the server.
        assertEquals(1, api("/v1/folders/1002/shares").getAsJsonArray("entries").size());

        members.findViewById(R.id.tv_send_share_link).performClick();
        Intent chooser = shadowOf(members).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The members screen sends the folder's existing link, the one seeded earlier with the id
        // in link.
        assertTrue(text, text.contains(server.url() + "/s/" + link));
    }

    /** The permission label (the member's menu) of the member row showing {@code name}. */
    private static View member(RecyclerView list, String name) {
        // Only attached children are searched, so the row must be laid out. Unlike listRow, the
        // whole name must match, not just a prefix.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(R.id.userName);
            if (view != null && name.contentEquals(view.getText())) {
                return list.getChildAt(i).findViewById(R.id.authorityTv);
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /** Opens the settings of Bella, the one member of Documents beside the owner, from its menu. */
    private static Activity bellasSettings(Activity home) {
        Activity members = documentsMembers(home);
        RecyclerView list = members.findViewById(R.id.recycler_members);
        // Expects exactly two rows, so callers must have granted only Bella on Documents
        // beforehand.
        waitFor("the members", () -> rows(list).size() == 2);
        member(list, "Bella Chen").performClick();
        pick(members.getString(R.string.granted_property));
        return next(members);
    }

    /** Opens the members screen of the folder Documents in My Space, from the row menu. */
    private static Activity documentsMembers(Activity home) {
        // Opens My Space first, because Documents is listed only inside it.
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        row(home, "My Space").performClick();
        waitFor("the folder", () -> findText(home, "Documents") != null);
        rowMenu(home, "Documents", home.getString(R.string.permissions));
        return next(home);
    }

    @Test
    public void presetsReadBackAsChosen() {
        Context context = RuntimeEnvironment.getApplication();
        // For each preset, turns its title into the flags that would be sent and builds a member
        // carrying those flags. The settings screen must map them back to the same title, so no
        // two presets may share a flag set.
        for (ChoiceInfo preset : ShareUtil.getAuthorityItems(context)) {
            // The rights a preset sends, as the members screen reads them back from the server.
            SendShareModel.PermissionsBean sent = ShareUtil.getPermission(context, preset.getTitle());
            MembersListModel member = new MembersListModel();
            member.setUserName("Bella Chen");
            member.setType("user");
            member.setCanPreview(sent.isCan_preview());
            member.setCanDownload(sent.isCan_download());
            member.setCanUpload(sent.isCan_upload());
            member.setCanUpdate(sent.isCan_update());
            member.setCanShare(sent.isCan_share());
            member.setCanDelete(sent.isCan_delete());
            // launch opens the screen directly with the member as an extra, with no server round
            // trip.
            Activity settings = launch(ShareSettingsActivity.class,
                    new Intent(context, ShareSettingsActivity.class).putExtra(ShareSettingsActivity.MODEL, member));
            assertEquals(preset.getTitle(), ((TextView) settings.findViewById(R.id.tv_content)).getText().toString());
        }
    }

    @Test
    public void customRightsAreEditedBoxByBox() throws Exception {
        Activity home = signIn();
        // Preview and delete without download match no preset, so the screen must show Custom.
        grant(1002, "folder", 102, "{\"can_preview\":true,\"can_download\":false,\"can_delete\":true}");
        Activity settings = bellasSettings(home);
        TextView rights = settings.findViewById(R.id.tv_content);
        assertEquals(settings.getString(R.string.Custom), rights.getText().toString());

        rights.performClick();
        // With Custom shown, tapping the rights opens box-by-box editing instead of the preset
        // list.
        Activity custom = next(settings);
        CheckBox delete = custom.findViewById(R.id.cb_deletable);
        CheckBox download = custom.findViewById(R.id.cb_downloadable);
        assertTrue(delete.isChecked() && !download.isChecked());
        // Unticking delete and ticking download leaves preview plus download, which reads back as
        // download-only once saved.
        delete.performClick();
        download.performClick();
        findText(custom, custom.getString(R.string.save)).performClick();
        waitFor("the save", custom::isFinishing);
        assertEquals(custom.getString(R.string.share_settings_saved), lastToast());
        back(custom, settings);
        assertEquals(settings.getString(R.string.authority_only_download), rights.getText().toString());
        JsonObject saved = api("/v1/folders/1002/shares").getAsJsonArray("entries").get(0).getAsJsonObject()
                .getAsJsonObject("permissions");
        assertTrue(saved.get("can_download").getAsBoolean());
        assertFalse(saved.get("can_delete").getAsBoolean());
    }

    @Test
    public void aNewCustomExpiryReplacesTheOldOne() throws Exception {
        Activity home = signIn();
        // An expiry 60 days ahead, trimmed to whole seconds, in the ISO-8601 UTC form that
        // Instant.toString produces.
        String later = Instant.now().plus(60, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString();
        post("/v1/shares", "{\"target\":{\"id\":1002,\"type\":\"folder\"},\"granted_to\":{\"id\":102,\"type\":\"user\"},"
                + "\"permissions\":{\"can_preview\":true},\"expires_in\":\"" + later + "\"}");
        Activity settings = bellasSettings(home);
        TextView shown = settings.findViewById(R.id.tv_item_desc);
        // The screen shows the stored UTC time as a local date, formatted by the same helpers used
        // here.
        assertEquals(DateUtils2.formatDate(DateUtils2.parseUtc(later)), shown.getText().toString());

        // Custom again, with the picker's first day: tomorrow.
        settings.findViewById(R.id.rl_item_time).performClick();
        String date = customTomorrow(settings);
        waitFor("the new date", () -> date.contentEquals(shown.getText()));
        String saved = api("/v1/folders/1002/shares").getAsJsonArray("entries").get(0).getAsJsonObject()
                .get("expires_in").getAsString();
        // The stored expiry, parsed and formatted, must equal tomorrow's display date, so the new
        // value replaced the 60-day one.
        assertEquals(date, DateUtils2.formatDate(DateUtils2.parseUtc(saved)));
    }

    @Test
    public void aCustomMixKeepsItsRightsWhenOnlyTheExpiryChanges() throws Exception {
        Activity home = signIn();
        grant(1002, "folder", 102, "{\"can_preview\":true,\"can_download\":false,\"can_delete\":true}");
        Activity settings = bellasSettings(home);
        settings.findViewById(R.id.rl_item_time).performClick();
        // Changing only the expiry must resend the member's current custom flags rather than a
        // preset's, so delete stays on and download stays off.
        String date = customTomorrow(settings);
        waitFor("the new date", () -> date.contentEquals(((TextView) settings.findViewById(R.id.tv_item_desc)).getText()));
        JsonObject saved = api("/v1/folders/1002/shares").getAsJsonArray("entries").get(0).getAsJsonObject();
        assertEquals(date, DateUtils2.formatDate(DateUtils2.parseUtc(saved.get("expires_in").getAsString())));
        assertTrue(saved.getAsJsonObject("permissions").get("can_delete").getAsBoolean());
        assertFalse(saved.getAsJsonObject("permissions").get("can_download").getAsBoolean());
    }

    @Test
    public void removingYourselfClosesTheScreen() throws Exception {
        Activity home = signIn();
        ((View) findText(home, home.getString(R.string.shared)).getParent()).performClick();
        // Team Space is listed only under the shared tab opened just above.
        waitFor("the spaces shared with me", () -> findText(home, "Team Space") != null);
        rowMenu(home, "Team Space", home.getString(R.string.permissions));
        Activity members = next(home);
        RecyclerView list = members.findViewById(R.id.recycler_members);
        // In this space Bella Chen is listed first as its owner and Alex Morgan second.
        waitFor("the members", () -> rows(list).equals(Arrays.asList("Bella Chen", "Alex Morgan")));

        member(list, "Bella Chen").performClick();
        // Tapping the owner's label shows a refusal toast and opens no menu.
        assertEquals(members.getString(R.string.refuse_share_owner), lastToast());
        member(list, "Alex Morgan").performClick();
        pick(members.getString(R.string.delete_perm));
        pick(members.getString(R.string.delete_perm_confirm));
        // Removing Alex's own access closes the members screen with RESULT_OK.
        waitFor("the screen to close", members::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(members).getResultCode());
        // The same session now gets 403 when asking for workspace 1005's shares.
        assertEquals("the space is no longer mine to see", 403,
                request("GET", "/v1/workspaces/1005/shares", null).getResponseCode());
    }

    @Test
    public void linkSettingsKeepEachOther() throws Exception {
        Activity home = signIn();
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        // Seeds an enterprise-only link first, so opening the settings must load this link instead
        // of creating a new one.
        long id = post("/v1/shared_links", "{\"item\":{\"id\":1000,\"type\":\"workspace\"},\"access\":\"enterprise\"}")
                .get("id").getAsLong();
        rowMenu(home, "My Space", home.getString(R.string.create_outside_link));
        ShareLinkSettingsActivity settings = (ShareLinkSettingsActivity) next(home);
        assertTrue("the existing link is opened", ((SwitchButton) settings.findViewById(R.id.svOnlyEnterprise)).isChecked());

        settings.findViewById(R.id.svEnableDownloading).performClick();
        // Each switch updates the link on the server. Access staying enterprise shows that the
        // update keeps fields it did not touch.
        waitFor("download to be off", () -> !link(id).getAsJsonObject("permissions").get("can_download").getAsBoolean());
        assertEquals("enterprise", link(id).get("access").getAsString());

        settings.findViewById(R.id.svExpiringDate).performClick();
        waitFor("an expiry", () -> !link(id).get("expires_in").getAsString().isEmpty());
        // Whole days from now to the expiry, rounded down by integer division. A week ahead minus
        // the moments since the request is six days and some hours, which gives 6.
        long days = (DateUtils2.parseUtc(link(id).get("expires_in").getAsString()).getTime() - System.currentTimeMillis()) / 86_400_000L;
        assertEquals("a week from now", 6, days);
        TextView until = settings.findViewById(R.id.tvExpiringDate);
        waitFor("the expiry shown", () -> until.isShown() && until.length() > 0);

        // The date picker offers tomorrow up to 730 days ahead.
        settings.findViewById(R.id.layoutExpiringDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the year wheel is checked. Its bounds must be the years of tomorrow and of 730 days
        // ahead, which differ whenever those two dates fall in different years.
        NumberPicker year = findPicker(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        Calendar first = Calendar.getInstance();
        first.add(Calendar.DAY_OF_MONTH, 1);
        Calendar last = Calendar.getInstance();
        last.add(Calendar.DAY_OF_MONTH, 730);
        assertEquals(first.get(Calendar.YEAR), year.getMinValue());
        assertEquals(last.get(Calendar.YEAR), year.getMaxValue());
        // Cancel closes the picker without changing the stored expiry, which the next lines rely
        // on.
        pick(settings.getString(R.string.btn_cancel));

        // Turning the password on keeps the expiry.
        String expiry = link(id).get("expires_in").getAsString();
        // The expiry saved just before is compared after the password is switched on.
        settings.findViewById(R.id.layoutEnablePassword).performClick();
        PasswordSettingsActivity password = (PasswordSettingsActivity) next(settings);
        password.findViewById(R.id.sv_enable_password).performClick();
        waitFor("a password", () -> link(id).get("has_password").getAsBoolean());
        // Switching the password on must resend the existing expiry unchanged.
        assertEquals(expiry, link(id).get("expires_in").getAsString());
        password.onBackPressed();
        back(password, settings);
        // Back on the link settings, the expiry switch must still be on.
        assertTrue(((SwitchButton) settings.findViewById(R.id.svExpiringDate)).isChecked());
    }

    @Test
    public void thePasswordSwitchFollowsTheServerAfterASessionRefresh() throws Exception {
        Activity home = signIn();
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        long id = post("/v1/shared_links", "{\"item\":{\"id\":1000,\"type\":\"workspace\"},\"access\":\"enterprise\"}")
                .get("id").getAsLong();
        rowMenu(home, "My Space", home.getString(R.string.create_outside_link));
        Activity settings = next(home);
        settings.findViewById(R.id.layoutEnablePassword).performClick();
        PasswordSettingsActivity password = (PasswordSettingsActivity) next(settings);
        // Keeps the current token, then makes the server expire its tokens, so the app's next
        // request is made under the old session.
        String expired = server.lastAccessToken();
        server.expireAccessTokens();
        SwitchButton enabled = password.findViewById(R.id.sv_enable_password);
        enabled.performClick();
        // Both conditions must hold: the app now holds a different token, and the password exists,
        // so the password request went through after the refresh.
        waitFor("a password after the refresh", () -> !expired.equals(server.lastAccessToken()) && link(id).get("has_password").getAsBoolean());
        // The switch must end up checked, in line with the server.
        waitFor("the switch on", enabled::isChecked);
    }

    private JsonObject link(long id) {
        // Wraps api for use inside waitFor lambdas, which cannot throw checked exceptions; any
        // failure becomes an AssertionError.
        try {
            return api("/v1/shared_links/" + id);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The first wheel (the year) under {@code root}. */
    private static NumberPicker findPicker(View root) {
        // Searches depth first in child order and returns the first NumberPicker found, or null
        // when there is none.
        if (root instanceof NumberPicker) {
            return (NumberPicker) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                NumberPicker found = findPicker(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void inviteByGroupUntilACustomDate() throws Exception {
        Activity home = signIn();
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        // Bella already has rights on the workspace, so picking her in the search must add no tag.
        grant(1000, "workspace", 102, "{\"can_preview\":true}");
        rowMenu(home, "My Space", home.getString(R.string.share));
        NewShareActivity invite = (NewShareActivity) next(home);
        EditTag tags = invite.findViewById(R.id.tags_edittext);
        RecyclerView results = invite.findViewById(R.id.recycler_search);
        tags.getEditText().setText("bel");
        listRow(results, "Bella Chen").performClick();
        assertTrue("a member already is not invited again", tags.getTagList().isEmpty());

        invite.findViewById(R.id.member_property).performClick();
        // After the remove_member choice on member_property, a search for des offers the group
        // Design, which becomes the only tag.
        choose(invite, invite.getString(R.string.remove_member));
        tags.getEditText().setText("des");
        listRow(results, "Design").performClick();
        assertEquals(Arrays.asList("Design"), tags.getTagList());
        tags.getEditText().setText("");
        shadowOf(Looper.getMainLooper()).idle();

        // A custom date: the picker starts at tomorrow, its confirm button reads OK.
        invite.findViewById(R.id.expiration_time).performClick();
        String date = customTomorrow(invite);
        assertEquals(date, ((TextView) invite.findViewById(R.id.time_desc)).getText().toString());
        invite.findViewById(R.id.expiration_time).performClick();
        // Reopening the expiry screen: its custom row must now show the date that was picked.
        Activity again = next(invite);
        assertNotNull("the custom row shows the date picked", findText(again, date));

        findText(invite, invite.getString(R.string.send)).performClick();
        waitFor("the invitation to be sent", invite::isFinishing);
        assertEquals(invite.getString(R.string.share_success), lastToast());
        JsonArray shares = api("/v1/workspaces/1000/shares").getAsJsonArray("entries");
        // Entry 0 is Bella's earlier grant, so the group's share is the second entry.
        JsonObject group = shares.get(1).getAsJsonObject();
        assertEquals("group", group.getAsJsonObject("granted_to").get("type").getAsString());
        assertEquals(date, DateUtils2.formatDate(DateUtils2.parseUtc(group.get("expires_in").getAsString())));
    }

    @Test
    public void inviteResults() throws Exception {
        Activity home = signIn();
        waitFor("the workspaces", () -> findText(home, "My Space") != null);
        row(home, "My Space").performClick();
        waitFor("the folder", () -> findText(home, "Documents") != null);

        // Someone else shared with Chris meanwhile: the conflict counts as done.
        rowMenu(home, "Documents", home.getString(R.string.share));
        NewShareActivity invite = (NewShareActivity) next(home);
        EditTag tags = invite.findViewById(R.id.tags_edittext);
        tags.getEditText().setText("chr");
        listRow(invite.findViewById(R.id.recycler_search), "Chris Park").performClick();
        // Chris is granted over the API after being picked but before sending, so the app's
        // request meets an existing share; the screen must still report success.
        grant(1002, "folder", 103, "{\"can_preview\":true}");
        findText(invite, invite.getString(R.string.send)).performClick();
        waitFor("the invitation to be sent", invite::isFinishing);
        assertEquals(invite.getString(R.string.share_success), lastToast());

        // The folder was removed meanwhile: every invitation fails.
        rowMenu(home, "Documents", home.getString(R.string.share));
        NewShareActivity second = (NewShareActivity) next(home);
        EditTag secondTags = second.findViewById(R.id.tags_edittext);
        secondTags.getEditText().setText("bel");
        listRow(second.findViewById(R.id.recycler_search), "Bella Chen").performClick();
        // The folder is deleted after Bella is picked, so every invitation fails; the screen still
        // finishes, but with the failure toast.
        assertEquals(204, request("DELETE", "/v1/folders/1002", null).getResponseCode());
        findText(second, second.getString(R.string.send)).performClick();
        waitFor("the invitation to be sent", second::isFinishing);
        assertEquals(second.getString(R.string.share_fail), lastToast());
    }
}
