// Stand-in for the box server, which can't be had: me and my settings, device bindings, the
// enterprise, contacts, avatars (assets), member shares, shared links, comments and events.
package com.dranovio.boxserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** The /v1 routes about people and what they do with items. */
class PeopleRoutes {
    private final BoxServer server;
    private final Store store;

    PeopleRoutes(BoxServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        BoxServer s = server;
        s.route("GET", "/v1/me", this::me);
        s.route("GET", "/v1/me/settings", c -> c.send(200, store.settings));
        s.route("PATCH", "/v1/me/settings", this::updateSettings);
        s.route("GET", "/v1/me/collections", c -> c.send(200, Store.list(java.util.Collections.singletonList(Store.obj("id", Store.COLLECTION,
                "name", "Favorites", "type", "collection", "count", store.collected.size())), 1)));
        s.route("GET", "/v1/enterprises/{id}/root_department", this::rootDepartment);
        s.route("POST", "/v1/device_bindings", this::bindDevice);
        s.route("GET", "/v1/device_bindings/{id}", c -> found(c, store.bindings.get(c.arg(0)), "Device binding", b -> c.send(200, bindingJson(b))));
        s.route("PATCH", "/v1/device_bindings/{id}", this::updateBinding);
        s.route("DELETE", "/v1/device_bindings/{id}", c -> found(c, store.bindings.get(c.arg(0)), "Device binding", b -> {
            store.bindings.remove(b.id);
            c.noContent();
        }));
        s.route("PATCH", "/v1/device_bindings/{id}/notification_settings", this::notificationSettings);
        s.route("GET", "/v1/contacts", this::contacts);
        s.route("GET", "/v1/assets", this::assets);
        s.route("POST", "/v1/assets/content", this::uploadAsset);
        s.route("POST", "/v1/shares", this::createShare);
        s.route("GET", "/v1/shares/{id}", c -> found(c, store.shares.get(c.arg(0)), "Share", sh -> c.send(200, store.shareJson(sh))));
        s.route("PATCH", "/v1/shares/{id}", this::updateShare);
        s.route("DELETE", "/v1/shares/{id}", this::deleteShare);
        s.route("POST", "/v1/shared_links", this::createLink);
        s.route("GET", "/v1/shared_links/{id}", c -> found(c, store.links.get(c.arg(0)), "Shared link", l -> c.send(200, store.linkJson(l))));
        s.route("PATCH", "/v1/shared_links/{id}", this::updateLink);
        s.route("DELETE", "/v1/shared_links/{id}", c -> found(c, store.links.get(c.arg(0)), "Shared link", l -> {
            store.links.remove(l.id);
            c.noContent();
        }));
        s.route("GET", "/v1/files/{id}/comments", this::listComments);
        s.route("POST", "/v1/comments", this::createComment);
        s.route("GET", "/v1/comments/{id}", c -> found(c, store.comments.get(c.arg(0)), "Comment", x -> c.send(200, store.commentJson(x))));
        s.route("PATCH", "/v1/comments/{id}", this::updateComment);
        s.route("DELETE", "/v1/comments/{id}", this::deleteComment);
        s.route("GET", "/v1/events", this::events);
        s.route("POST", "/v1/events/read", this::readEvents);
    }

    private interface Then<T> {
        void run(T value) throws IOException;
    }

    private static <T> void found(Call c, T value, String what, Then<T> then) throws IOException {
        if (value == null) {
            c.fail(404, "not_found", what + " is not found");
        } else {
            then.run(value);
        }
    }

    /** Copies the known permission flags of a body's "permissions" onto the target. */
    private static void mergePermissions(JsonObject target, JsonObject body) {
        JsonElement given = body.get("permissions");
        if (given != null && given.isJsonObject()) {
            for (String key : Store.PERMISSIONS) {
                if (given.getAsJsonObject().has(key)) {
                    target.addProperty(key, given.getAsJsonObject().get(key).getAsBoolean());
                }
            }
        }
    }

    /** The expiry after has_expires_in / expires_in (a bad time answers 400 through the router). */
    private static String expiry(JsonObject body, String current) {
        if (body.has("has_expires_in") && !body.get("has_expires_in").getAsBoolean()) {
            return "";
        }
        String given = Store.string(body, "expires_in", null);
        if (given == null || given.isEmpty()) {
            return current;
        }
        return Store.time(Store.parseTime(given));
    }

    // ----- me -----

    private void me(Call c) throws IOException {
        Store.User me = store.users.get(Store.ME);
        Store.Item avatar = store.items.get(me.avatarFileId);
        c.send(200, Store.obj("id", me.id, "name", me.name, "scope", "user", "status", "active", "origin", "local",
                "rating", 0, "enterprise_id", Store.ENTERPRISE,
                "enterprise", Store.obj("id", Store.ENTERPRISE, "name", "Example Corp", "slug", "example"),
                "metadata", Store.obj("avatar", Store.obj("id", avatar == null ? 0 : avatar.id, "name", avatar == null ? "" : avatar.name),
                        "email", me.email, "phone", "", "space_used", store.spaceUsed(), "has_password", true),
                "restrictions", Store.obj("enable_file_comment", String.valueOf(store.fileCommentEnabled),
                        "space_amount", Store.obj("mode", store.spaceMode, "value", store.spaceValue)),
                "settings", Store.obj("display_name", me.displayName),
                "created_at", Store.time(System.currentTimeMillis() - 86_400_000L * 30),
                "updated_at", Store.time(System.currentTimeMillis())));
    }

    private void updateSettings(Call c) throws IOException {
        JsonObject body = c.json();
        String language = Store.string(body, "language", null);
        if (language != null && !language.equals("en-US") && !language.equals("zh-CN")) {
            c.fail(400, "invalid_language", "Language is invalid.");
            return;
        }
        String displayName = Store.string(body, "display_name", null);
        if (displayName != null && displayName.trim().isEmpty()) {
            c.fail(400, "invalid_display_name", "Display name is invalid.");
            return;
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if ("notification".equals(e.getKey()) && e.getValue().isJsonObject()) {
                JsonObject notification = store.settings.getAsJsonObject("notification");
                for (Map.Entry<String, JsonElement> channel : e.getValue().getAsJsonObject().entrySet()) {
                    if (!notification.has(channel.getKey())) {
                        notification.add(channel.getKey(), new JsonObject());
                    }
                    channel.getValue().getAsJsonObject().entrySet().forEach(
                            f -> notification.getAsJsonObject(channel.getKey()).add(f.getKey(), f.getValue()));
                }
            } else if (store.settings.has(e.getKey())) {
                store.settings.add(e.getKey(), e.getValue());
            }
        }
        if (displayName != null) {
            store.users.get(Store.ME).displayName = displayName;
        }
        c.send(200, store.settings);
    }

    private void rootDepartment(Call c) throws IOException {
        if (c.arg(0) != Store.ENTERPRISE) {
            c.fail(404, "not_found", "Enterprise is not found");
            return;
        }
        Store.Group root = store.groups.get(Store.ROOT_DEPARTMENT);
        c.send(200, Store.obj("id", root.id, "name", root.name, "type", "department", "parent_id", 0,
                "enterprise_id", Store.ENTERPRISE, "user_count", root.members.size()));
    }

    // ----- device bindings -----

    private JsonObject bindingJson(Store.Binding b) {
        return Store.obj("id", b.id, "device_id", b.deviceId, "device_name", b.deviceName, "wipe_status", b.wipeStatus,
                "notification_settings", Store.obj("service", b.service, "token", b.token),
                "owned_by", store.user(Store.ME), "created_at", Store.time(b.createdAt), "updated_at", Store.time(b.updatedAt));
    }

    private void bindDevice(Call c) throws IOException {
        JsonObject body = c.json();
        long id = store.bindDevice(Store.string(body, "device_id", ""), Store.string(body, "device_name", ""));
        c.send(201, bindingJson(store.bindings.get(id)));
    }

    private void updateBinding(Call c) throws IOException {
        JsonObject body = c.json();
        found(c, store.bindings.get(c.arg(0)), "Device binding", b -> {
            b.wipeStatus = Store.string(body, "wipe_status", b.wipeStatus);
            b.deviceName = Store.string(body, "device_name", b.deviceName);
            b.updatedAt = System.currentTimeMillis();
            c.send(200, bindingJson(b));
        });
    }

    private void notificationSettings(Call c) throws IOException {
        JsonObject body = c.json();
        found(c, store.bindings.get(c.arg(0)), "Device binding", b -> {
            b.service = Store.string(body, "service", b.service);
            b.token = Store.string(body, "token", b.token);
            b.updatedAt = System.currentTimeMillis();
            c.send(200, Store.obj("service", b.service, "token", b.token));
        });
    }

    // ----- contacts, assets -----

    private void contacts(Call c) throws IOException {
        List<String> types = c.qs("types");
        String word = String.valueOf(c.q("search_word") == null ? "" : c.q("search_word")).toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (u.id != Store.ME && (types.isEmpty() || types.contains("user"))
                    && (u.name + "\n" + u.displayName + "\n" + u.email).toLowerCase().contains(word)) {
                out.add(store.grantee(u.id, "user"));
            }
        }
        for (Store.Group g : store.groups.values()) {
            if ((types.isEmpty() || types.contains(g.type)) && g.name.toLowerCase().contains(word)) {
                JsonObject o = store.grantee(g.id, g.type);
                o.addProperty("user_count", g.members.size());
                out.add(o);
            }
        }
        out.sort(Comparator.comparing(o -> o.get("display_name").getAsString().toLowerCase()));
        if (c.qb("reverse")) {
            java.util.Collections.reverse(out);
        }
        c.send(200, Store.list(Store.page(out, c, 100), out.size()));
    }

    private JsonObject assetJson(Store.User u) {
        return Store.obj("id", u.avatarFileId, "type", "user_avatar",
                "file", Store.obj("id", u.avatarFileId, "name", store.items.get(u.avatarFileId).name),
                "belong_to", Store.obj("id", u.id, "type", "user"));
    }

    /** Avatars of the given users (user_ids); with no user_ids and no group_ids, all of them. */
    private void assets(Call c) throws IOException {
        List<String> ids = c.qs("user_ids");
        boolean all = ids.isEmpty() && c.qs("group_ids").isEmpty();
        List<JsonObject> out = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (u.avatarFileId > 0 && (all || ids.contains(String.valueOf(u.id)))) {
                out.add(assetJson(u));
            }
        }
        c.send(200, Store.list(out, out.size()));
    }

    private void uploadAsset(Call c) throws IOException {
        Map<String, byte[][]> parts = c.multipart();
        byte[][] file = parts.get("file");
        String owner = parts.containsKey("belong_to_id") ? new String(parts.get("belong_to_id")[1], StandardCharsets.UTF_8).trim() : "";
        if (file == null || file[1].length == 0) {
            c.fail(400, "invalid_file", "File is required.");
            return;
        }
        if (!String.valueOf(Store.ME).equals(owner)) {
            c.fail(403, "permission_denied", "Not enough permission to upload asset");
            return;
        }
        Store.User me = store.users.get(Store.ME);
        store.items.remove(me.avatarFileId);
        String name = parts.containsKey("name") ? new String(parts.get("name")[1], StandardCharsets.UTF_8)
                : file[0] == null ? "avatar.png" : new String(file[0], StandardCharsets.UTF_8);
        Store.Item avatar = store.put(store.newId(), "file", name, 0, 0, Store.ME, System.currentTimeMillis());
        avatar.data = file[1];
        me.avatarFileId = avatar.id;
        c.send(201, assetJson(me));
    }

    // ----- member shares -----

    /** Tells the users a share or comment concerns (other than the actor) by events. */
    private void notify(String action, List<Long> users, JsonObject context) {
        for (long id : users) {
            store.event(action, Store.ME, id, context, System.currentTimeMillis());
        }
    }

    private List<Long> granteeUsers(Store.Share s) {
        List<Long> out = new ArrayList<>();
        if ("user".equals(s.granteeType)) {
            out.add(s.granteeId);
        } else if (store.groups.containsKey(s.granteeId)) {
            out.addAll(store.groups.get(s.granteeId).members);
        }
        out.remove(Store.ME);
        return out;
    }

    private void createShare(Call c) throws IOException {
        JsonObject body = c.json();
        long targetId = body.has("target") ? Store.idOf(body, "target") : Store.idOf(body, "folder");
        JsonObject granted = body.has("granted_to") ? body.getAsJsonObject("granted_to") : new JsonObject();
        long granteeId = granted.has("id") ? granted.get("id").getAsLong() : 0;
        String granteeType = Store.string(granted, "type", "user");
        Store.Item target = store.items.get(targetId);
        if (target == null || "file".equals(target.type)) {
            c.fail(404, "not_found", "Folder is not found");
            return;
        }
        if (!store.can(target, "can_share")) {
            c.fail(403, "permission_denied", "Not enough permission to create share");
            return;
        }
        if ("user".equals(granteeType) ? !store.users.containsKey(granteeId) : !store.groups.containsKey(granteeId)) {
            c.fail(404, "not_found", "Grantee is not found");
            return;
        }
        for (Store.Share other : store.shares.values()) {
            if (other.targetId == targetId && other.granteeId == granteeId && other.granteeType.equals(granteeType)) {
                c.fail(409, "conflict", "conflict");
                return;
            }
        }
        Store.Share s = new Store.Share();
        s.id = store.newId();
        s.targetId = target.id;
        s.granteeId = granteeId;
        s.granteeType = granteeType;
        s.permissions = Store.permissions(false, true, true, false, false, false);
        mergePermissions(s.permissions, body);
        s.message = Store.string(body, "message", "");
        s.expiresIn = expiry(body, "");
        s.createdBy = Store.ME;
        s.createdAt = s.updatedAt = System.currentTimeMillis();
        store.shares.put(s.id, s);
        notify("created_share", granteeUsers(s), store.shareContext(s));
        c.send(201, store.shareJson(s));
    }

    private void updateShare(Call c) throws IOException {
        JsonObject body = c.json();
        found(c, store.shares.get(c.arg(0)), "Share", s -> {
            if (!store.can(store.items.get(s.targetId), "can_share")) {
                c.fail(403, "permission_denied", "Not enough permission to update share");
                return;
            }
            mergePermissions(s.permissions, body);
            s.expiresIn = expiry(body, s.expiresIn);
            s.message = Store.string(body, "message", s.message);
            s.updatedAt = System.currentTimeMillis();
            notify("updated_share", granteeUsers(s), store.shareContext(s));
            c.send(200, store.shareJson(s));
        });
    }

    private void deleteShare(Call c) throws IOException {
        found(c, store.shares.get(c.arg(0)), "Share", s -> {
            if (!store.can(store.items.get(s.targetId), "can_share") && !store.grantsMe(s)) {
                c.fail(403, "permission_denied", "Not enough permission to delete share");
                return;
            }
            notify("deleted_share", granteeUsers(s), store.shareContext(s));
            store.shares.remove(s.id);
            c.noContent();
        });
    }

    // ----- shared links -----

    private static String newPassword() {
        return Store.randomHex(3);
    }

    private void createLink(Call c) throws IOException {
        JsonObject body = c.json();
        Store.Item it = store.items.get(Store.idOf(body, "item"));
        if (it == null || it.workspaceId == 0) {
            c.fail(404, "not_found", "Item is not found");
            return;
        }
        if (!store.can(it, "can_share")) {
            c.fail(403, "permission_denied", "Not enough permission to create " + it.type + " shared link");
            return;
        }
        for (Store.Link other : store.links.values()) {
            if (other.itemId == it.id) {
                c.fail(409, "conflict", "conflict");
                return;
            }
        }
        Store.Link l = new Store.Link();
        l.id = store.newId();
        l.itemId = it.id;
        l.permissions = Store.permissions(false, true, true, false, false, false);
        l.createdAt = System.currentTimeMillis();
        store.links.put(l.id, l);
        applyLink(l, body);
        c.send(201, store.linkJson(l));
    }

    private void applyLink(Store.Link l, JsonObject body) {
        l.access = Store.string(body, "access", l.access);
        mergePermissions(l.permissions, body);
        l.expiresIn = expiry(body, l.expiresIn);
        if (body.has("has_password")) {
            l.hasPassword = body.get("has_password").getAsBoolean();
        }
        String password = Store.string(body, "password", null);
        if (!l.hasPassword) {
            l.password = "";
        } else if (password != null && !password.isEmpty()) {
            l.password = password;
        } else if (l.password.isEmpty() || body.has("reset_password") && body.get("reset_password").getAsBoolean()) {
            l.password = newPassword();
        }
        l.updatedAt = System.currentTimeMillis();
    }

    private void updateLink(Call c) throws IOException {
        JsonObject body = c.json();
        found(c, store.links.get(c.arg(0)), "Shared link", l -> {
            if (!store.can(store.items.get(l.itemId), "can_share")) {
                c.fail(403, "permission_denied", "Shared link is not found");
                return;
            }
            applyLink(l, body);
            c.send(200, store.linkJson(l));
        });
    }

    // ----- comments -----

    private void listComments(Call c) throws IOException {
        Store.Item file = store.items.get(c.arg(0));
        if (file == null || !"file".equals(file.type)) {
            c.fail(404, "not_found", "File is not found");
            return;
        }
        List<Store.Comment> all = new ArrayList<>();
        for (Store.Comment x : store.comments.values()) {
            if (x.fileId == file.id) {
                all.add(x);
            }
        }
        Comparator<Store.Comment> order = "updated_at".equals(c.q("sort_by"))
                ? Comparator.comparingLong(x -> x.updatedAt) : Comparator.comparingLong(x -> x.createdAt);
        order = order.thenComparingLong(x -> x.id);
        all.sort(c.qb("reverse") ? order.reversed() : order);
        List<JsonObject> entries = new ArrayList<>();
        for (Store.Comment x : Store.page(all, c, 20)) {
            entries.add(store.commentJson(x));
        }
        c.send(200, Store.list(entries, all.size()));
    }

    private List<Long> concerned(Store.Comment x) {
        List<Long> out = store.mentions(x.message);
        long owner = store.items.get(x.fileId).ownerId;
        if (!out.contains(owner)) {
            out.add(owner);
        }
        out.remove(Store.ME);
        return out;
    }

    private void createComment(Call c) throws IOException {
        JsonObject body = c.json();
        Store.Item file = store.items.get(Store.idOf(body, "file"));
        String message = Store.string(body, "message", "");
        if (file == null || !"file".equals(file.type) || file.workspaceId == 0) {
            c.fail(404, "not_found", "File is not found");
            return;
        }
        if (!store.can(file, "can_preview")) {
            c.fail(403, "permission_denied", "Not enough permission to create comment");
            return;
        }
        if (message.trim().isEmpty()) {
            c.fail(400, "invalid_message", "Comment message is invalid.");
            return;
        }
        Store.Comment x = new Store.Comment();
        x.id = store.newId();
        x.fileId = file.id;
        x.authorId = Store.ME;
        x.message = message;
        x.createdAt = x.updatedAt = System.currentTimeMillis();
        store.comments.put(x.id, x);
        notify("created_comment", concerned(x), store.commentContext(x));
        c.send(201, store.commentJson(x));
    }

    private void updateComment(Call c) throws IOException {
        JsonObject body = c.json();
        found(c, store.comments.get(c.arg(0)), "Comment", x -> {
            String message = Store.string(body, "message", "");
            if (x.authorId != Store.ME) {
                c.fail(403, "permission_denied", "Not enough permission to update comment");
            } else if (message.trim().isEmpty()) {
                c.fail(400, "invalid_message", "Comment message is invalid.");
            } else {
                x.message = message;
                x.updatedAt = System.currentTimeMillis();
                notify("updated_comment", concerned(x), store.commentContext(x));
                c.send(200, store.commentJson(x));
            }
        });
    }

    private void deleteComment(Call c) throws IOException {
        found(c, store.comments.get(c.arg(0)), "Comment", x -> {
            if (x.authorId != Store.ME && store.items.get(x.fileId).ownerId != Store.ME) {
                c.fail(403, "permission_denied", "Not enough permission to delete comment");
                return;
            }
            notify("deleted_comment", concerned(x), store.commentContext(x));
            store.comments.remove(x.id);
            c.noContent();
        });
    }

    // ----- events -----

    private void events(Call c) throws IOException {
        List<String> actions = c.qs("actions");
        long start = Store.parseTime(c.q("start_time"), 0);
        long end = Store.parseTime(c.q("end_time"), Long.MAX_VALUE);
        List<Store.Event> all = new ArrayList<>();
        for (Store.Event e : store.events.values()) {
            if ((e.affectedUser == Store.ME || e.createdBy == Store.ME) && (actions.isEmpty() || actions.contains(e.action))
                    && e.createdAt >= start && e.createdAt <= end) {
                all.add(e);
            }
        }
        Comparator<Store.Event> order = Comparator.comparingLong((Store.Event e) -> e.createdAt).thenComparingLong(e -> e.id);
        all.sort(c.qb("reverse") ? order.reversed() : order);
        List<JsonObject> entries = new ArrayList<>();
        for (Store.Event e : Store.page(all, c, 100)) {
            entries.add(store.eventJson(e));
        }
        c.send(200, Store.list(entries, all.size()));
    }

    private void readEvents(Call c) throws IOException {
        JsonObject body = c.json();
        JsonArray given = body.has("events") ? body.getAsJsonArray("events") : body.has("event_ids") ? body.getAsJsonArray("event_ids") : new JsonArray();
        for (JsonElement e : given) {
            Store.Event event = store.events.get(e.isJsonObject() ? e.getAsJsonObject().get("id").getAsLong() : e.getAsLong());
            if (event != null) {
                event.unread = false;
            }
        }
        c.noContent();
    }
}
