// Stand-in for the box server, which can't be had: the in-memory data (users, workspaces, folders,
// files, shares, links, comments, events, device bindings), the seed, and the JSON shapes the app reads.
package com.dranovio.boxserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** All state of the server. Handlers run one at a time (they lock this object). */
public class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    static final String[] PERMISSIONS = {"can_delete", "can_download", "can_preview", "can_share", "can_update", "can_upload"};

    // Seed ids (fixed).
    public static final long ME = 101;
    public static final long COLLEAGUE_BELLA = 102;
    public static final long COLLEAGUE_CHRIS = 103;
    public static final long ENTERPRISE = 11;
    public static final long ROOT_DEPARTMENT = 12;
    public static final long GROUP_DESIGN = 13;
    public static final long COLLECTION = 14;
    public static final long PERSONAL_WORKSPACE = 1000;
    public static final long PERSONAL_ROOT_FOLDER = 1001;
    public static final long DOCUMENTS_FOLDER = 1002;
    public static final long TEXT_FILE = 1003;
    public static final long IMAGE_FILE = 1004;
    /** A workspace Bella manages and shares with me (view and download), for "shared with me". */
    public static final long TEAM_WORKSPACE = 1005;
    public static final long TEAM_ROOT_FOLDER = 1006;
    public static final long TEAM_FILE = 1007;
    public static final long TEAM_SHARE = 1008;
    public static final long SEED_COMMENT = 1009;

    public static class User {
        long id, avatarFileId;
        String name, displayName, email;
    }

    /** A group or a department: its members are user ids. */
    public static class Group {
        long id;
        String type, name;
        final List<Long> members = new ArrayList<>();
    }

    /** A workspace, folder or file. A workspace's root folder has parentId 0. */
    public static class Item {
        long id, parentId, workspaceId, rootFolderId, ownerId = ME, createdAt, updatedAt, lastUsedAt;
        String type, name, workspaceType = "workspace", description = "";
        byte[] data;
        int version = 1;
        final List<Long> managers = new ArrayList<>();

        public long id() { return id; }
        public String name() { return name; }
        public String type() { return type; }
        public byte[] data() { return data; }
        public long parentId() { return parentId; }
    }

    public static class Share {
        long id, targetId, granteeId, createdBy, createdAt, updatedAt;
        String granteeType, message = "", expiresIn = "";
        JsonObject permissions;
    }

    public static class Link {
        long id, itemId, createdAt, updatedAt;
        String access = "anyone", password = "", expiresIn = "";
        boolean hasPassword;
        JsonObject permissions;
    }

    public static class Comment {
        long id, fileId, authorId, createdAt, updatedAt;
        String message;
    }

    public static class Event {
        long id, createdBy, affectedUser, createdAt;
        String action;
        boolean unread = true;
        JsonObject context;
    }

    public static class Binding {
        long id, createdAt, updatedAt;
        String deviceId, deviceName, wipeStatus = "none", service = "none", token = "";
    }

    final BoxServer server;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<Long, Group> groups = new LinkedHashMap<>();
    final Map<Long, Item> items = new LinkedHashMap<>();
    final Map<Long, Share> shares = new LinkedHashMap<>();
    final Map<Long, Link> links = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final Map<Long, Event> events = new LinkedHashMap<>();
    final Map<Long, Binding> bindings = new LinkedHashMap<>();
    /** Collected item id -> time it was added. */
    final Map<Long, Long> collected = new LinkedHashMap<>();
    /** Uploaded blocks by Base64 SHA-256. */
    final Map<String, byte[]> blocks = new LinkedHashMap<>();
    /** Block upload sessions: id -> the entries it announced. */
    final Map<String, JsonArray> blockUploads = new LinkedHashMap<>();
    /** The signed-in user's settings, as GET /v1/me/settings answers them. */
    final JsonObject settings = new JsonObject();
    /** The signed-in user's restriction enable_file_comment, as GET /v1/me answers it. */
    boolean fileCommentEnabled = true;
    /** The signed-in user's restriction space_amount (mode "limited" or "unlimited"), as GET /v1/me answers it. */
    String spaceMode = "limited";
    long spaceValue = 10L * 1024 * 1024 * 1024;
    private long nextId = 2000;

    Store(BoxServer server) {
        this.server = server;
        seed();
    }

    long newId() {
        return nextId++;
    }

    // ----- seed -----

    private void seed() {
        long t = System.currentTimeMillis() - 3_600_000L;
        user(ME, "alex", "Alex Morgan", "alex@example.com");
        user(COLLEAGUE_BELLA, "bella", "Bella Chen", "bella@example.com");
        user(COLLEAGUE_CHRIS, "chris", "Chris Park", "chris@example.com");
        group(ROOT_DEPARTMENT, "department", "Example Corp", ME, COLLEAGUE_BELLA, COLLEAGUE_CHRIS);
        group(GROUP_DESIGN, "group", "Design", ME, COLLEAGUE_BELLA);

        workspace(PERSONAL_WORKSPACE, PERSONAL_ROOT_FOLDER, "My Space", "personal", ME, t);
        child(DOCUMENTS_FOLDER, "folder", "Documents", PERSONAL_ROOT_FOLDER, null, t);
        child(TEXT_FILE, "file", "notes.txt", PERSONAL_ROOT_FOLDER,
                "Meeting notes\nThe quarterly report is due on Friday.\n".getBytes(StandardCharsets.UTF_8), t);
        child(IMAGE_FILE, "file", "photo.png", PERSONAL_ROOT_FOLDER, png(48, 48, 0x2F80ED), t);
        workspace(TEAM_WORKSPACE, TEAM_ROOT_FOLDER, "Team Space", "workspace", COLLEAGUE_BELLA, t);
        child(TEAM_FILE, "file", "plan.txt", TEAM_ROOT_FOLDER, "Team plan\n".getBytes(StandardCharsets.UTF_8), t);

        Share share = new Share();
        share.id = TEAM_SHARE;
        share.targetId = TEAM_WORKSPACE;
        share.granteeId = ME;
        share.granteeType = "user";
        share.permissions = permissions(false, true, true, false, false, false);
        share.message = "Welcome to the team space";
        share.createdBy = COLLEAGUE_BELLA;
        share.createdAt = share.updatedAt = t;
        shares.put(share.id, share);

        Comment comment = new Comment();
        comment.id = SEED_COMMENT;
        comment.fileId = TEXT_FILE;
        comment.authorId = COLLEAGUE_BELLA;
        comment.message = "@" + ME + " please check the due date";
        comment.createdAt = comment.updatedAt = t + 60_000;
        comments.put(comment.id, comment);
        event("created_share", COLLEAGUE_BELLA, ME, shareContext(share), t + 30_000);
        event("created_comment", COLLEAGUE_BELLA, ME, commentContext(comment), t + 60_000);

        settings.addProperty("language", "en-US");
        settings.addProperty("display_name", "Alex Morgan");
        settings.addProperty("nick_name", "");
        settings.addProperty("address", "");
        settings.addProperty("job_title", "");
        settings.addProperty("time_zone", "UTC");
        settings.add("device_id_black_list", new JsonArray());
        JsonObject channel = obj("comment", "all", "share", "all", "device_binding", "all", "token", "all");
        settings.add("notification", obj("mobile", channel, "email", channel.deepCopy()));
    }

    private void user(long id, String name, String displayName, String email) {
        User u = new User();
        u.id = id;
        u.name = name;
        u.displayName = displayName;
        u.email = email;
        users.put(id, u);
    }

    private void group(long id, String type, String name, Long... members) {
        Group g = new Group();
        g.id = id;
        g.type = type;
        g.name = name;
        g.members.addAll(Arrays.asList(members));
        groups.put(id, g);
    }

    /** Adds an item; a workspace gets its root folder (same name, parent 0) with id rootId. */
    Item put(long id, String type, String name, long parentId, long workspaceId, long owner, long time) {
        Item it = new Item();
        it.id = id;
        it.type = type;
        it.name = name;
        it.parentId = parentId;
        it.workspaceId = workspaceId;
        it.ownerId = owner;
        it.createdAt = it.updatedAt = time;
        items.put(id, it);
        return it;
    }

    Item workspace(long id, long rootId, String name, String workspaceType, long owner, long time) {
        Item ws = put(id, "workspace", name, 0, id, owner, time);
        ws.workspaceType = workspaceType;
        ws.rootFolderId = rootId;
        ws.managers.add(owner);
        put(rootId, "folder", name, 0, id, owner, time);
        return ws;
    }

    Item child(long id, String type, String name, long parentId, byte[] data, long time) {
        Item parent = items.get(parentId);
        Item it = put(id, type, name, parentId, parent.workspaceId, parent.ownerId, time);
        it.data = data;
        it.lastUsedAt = "file".equals(type) ? time : 0;
        return it;
    }

    Event event(String action, long createdBy, long affected, JsonObject context, long time) {
        Event e = new Event();
        e.id = newId();
        e.action = action;
        e.createdBy = createdBy;
        e.affectedUser = affected;
        e.context = context;
        e.createdAt = time;
        events.put(e.id, e);
        return e;
    }

    // ----- tests' view -----

    /** Finds a workspace, folder or file by name (null if none). */
    public synchronized Item find(String name) {
        for (Item it : items.values()) {
            if (it.name.equals(name) && !(it.parentId == 0 && "folder".equals(it.type))) {
                return it;
            }
        }
        return null;
    }

    /** Binds a device (as POST /v1/device_bindings does) and gives the binding id. */
    public synchronized long bindDevice(String deviceId, String deviceName) {
        Binding b = new Binding();
        b.id = newId();
        b.deviceId = deviceId;
        b.deviceName = deviceName;
        b.createdAt = b.updatedAt = System.currentTimeMillis();
        bindings.put(b.id, b);
        return b.id;
    }

    /** The device binding created last (null if none). */
    public synchronized Long lastDeviceBindingId() {
        Long last = null;
        for (Long id : bindings.keySet()) {
            last = id;
        }
        return last;
    }

    /** Marks a device binding for remote wipe: the app then wipes and signs out. */
    public synchronized void requestWipe(long bindingId) {
        bindings.get(bindingId).wipeStatus = "pending";
    }

    /** A workspace, folder or file by id (null if none). */
    public synchronized Item item(long id) {
        return items.get(id);
    }

    /** Whether the item is in the user's collection (favourites). */
    public synchronized boolean isCollected(long id) {
        return collected.containsKey(id);
    }

    /** Sets the signed-in user's email and space quota, as GET /v1/me answers them. */
    public synchronized void setAccount(String email, String spaceMode, long spaceValue) {
        users.get(ME).email = email;
        this.spaceMode = spaceMode;
        this.spaceValue = spaceValue;
    }

    /** Records an event as the server does when someone acts; the context is the JSON text the app reads. */
    public synchronized long addEvent(String action, long createdBy, long affected, String context, long time) {
        return event(action, createdBy, affected, GSON.fromJson(context, JsonObject.class), time).id;
    }

    // ----- tree and permissions -----

    /** The parent folder; a root folder's parent is its workspace, a workspace has none. */
    Item parentOf(Item it) {
        return "workspace".equals(it.type) ? null : items.get(it.parentId == 0 ? it.workspaceId : it.parentId);
    }

    List<Item> children(long folderId) {
        List<Item> out = new ArrayList<>();
        for (Item it : items.values()) {
            if (it.parentId == folderId && !"workspace".equals(it.type)) {
                out.add(it);
            }
        }
        return out;
    }

    /** The folder whose items a workspace shows, or the folder itself. */
    Item container(Item it) {
        return "workspace".equals(it.type) ? items.get(it.rootFolderId) : it;
    }

    boolean isRootFolder(Item it) {
        return "folder".equals(it.type) && it.parentId == 0 && it.workspaceId != 0;
    }

    boolean isAncestor(Item ancestor, Item it) {
        for (Item x = it; x != null; x = parentOf(x)) {
            if (x.id == ancestor.id || (isRootFolder(ancestor) && x.id == ancestor.workspaceId)) {
                return true;
            }
        }
        return false;
    }

    long size(Item it) {
        if ("file".equals(it.type)) {
            return it.data.length;
        }
        long total = 0;
        for (Item c : children(container(it).id)) {
            total += size(c);
        }
        return total;
    }

    boolean grantsMe(Share s) {
        if ("user".equals(s.granteeType)) {
            return s.granteeId == ME;
        }
        Group g = groups.get(s.granteeId);
        return g != null && g.members.contains(ME);
    }

    static JsonObject permissions(boolean delete, boolean download, boolean preview, boolean share, boolean update, boolean upload) {
        return obj("can_delete", delete, "can_download", download, "can_preview", preview,
                "can_share", share, "can_update", update, "can_upload", upload);
    }

    /** The signed-in user's permissions on an item: all for managers, else the nearest share's. */
    JsonObject permissionsOf(Item it) {
        if (it.workspaceId == 0) {
            return permissions(it.ownerId == ME, true, true, false, it.ownerId == ME, false);
        }
        Item ws = items.get(it.workspaceId);
        if (ws.managers.contains(ME)) {
            boolean fixed = it == ws && "personal".equals(ws.workspaceType) || isRootFolder(it);
            return permissions(!fixed, true, true, true, !isRootFolder(it), true);
        }
        for (Item x = it; x != null; x = parentOf(x)) {
            for (Share s : shares.values()) {
                if (s.targetId == x.id && grantsMe(s) && !expired(s.expiresIn)) {
                    JsonObject p = s.permissions.deepCopy();
                    if (isRootFolder(it)) {
                        p.addProperty("can_delete", false);
                        p.addProperty("can_update", false);
                    }
                    return p;
                }
            }
        }
        return permissions(false, false, false, false, false, false);
    }

    boolean can(Item it, String permission) {
        return permissionsOf(it).get(permission).getAsBoolean();
    }

    static boolean expired(String time) {
        return time != null && !time.isEmpty() && parseTime(time) < System.currentTimeMillis();
    }

    // ----- JSON shapes -----

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static String string(JsonObject body, String key, String fallback) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    /** The "id" of a body's object member, such as {"parent":{"id":7}}; 0 when absent. */
    static long idOf(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e != null && e.isJsonObject() && e.getAsJsonObject().has("id") ? e.getAsJsonObject().get("id").getAsLong() : 0;
    }

    static JsonObject list(List<JsonObject> entries, int total) {
        JsonArray array = new JsonArray();
        entries.forEach(array::add);
        return obj("total_count", total, "entries", array);
    }

    static <T> List<T> page(List<T> all, Call c, int defaultLimit) {
        int offset = Math.max(0, c.qi("offset", 0));
        int limit = c.qi("limit", defaultLimit);
        return new ArrayList<>(all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + Math.max(0, limit))));
    }

    JsonObject user(long id) {
        User u = users.get(id);
        if (u == null) {
            return obj("id", id);
        }
        JsonObject o = obj("id", u.id, "name", u.name, "display_name", u.displayName, "email", u.email,
                "has_avatar", u.avatarFileId > 0, "space_used", id == ME ? spaceUsed() : 0, "status", "active");
        if (u.avatarFileId > 0) {
            o.add("avatar", obj("id", u.avatarFileId, "name", items.get(u.avatarFileId).name));
        }
        return o;
    }

    long spaceUsed() {
        long total = 0;
        for (Item it : items.values()) {
            if ("file".equals(it.type) && it.ownerId == ME) {
                total += it.data.length;
            }
        }
        return total;
    }

    JsonObject grantee(long id, String type) {
        if ("user".equals(type)) {
            JsonObject o = user(id);
            o.addProperty("type", "user");
            return o;
        }
        Group g = groups.get(id);
        return obj("id", id, "type", type, "name", g == null ? "" : g.name, "display_name", g == null ? "" : g.name,
                "email", "", "has_avatar", false);
    }

    JsonObject pathEntry(Item it) {
        if ("workspace".equals(it.type) || isRootFolder(it)) {
            Item ws = items.get(it.workspaceId);
            return obj("id", ws.id, "name", ws.name, "type", "workspace", "root_folder_id", ws.rootFolderId);
        }
        return obj("id", it.id, "name", it.name, "type", it.type);
    }

    /** Ancestors, workspace first, parent last (the item itself not included). */
    JsonObject path(Item it) {
        List<JsonObject> entries = new ArrayList<>();
        for (Item x = isRootFolder(it) ? null : parentOf(it); x != null; x = parentOf(x)) {
            if (isRootFolder(x)) {
                continue;
            }
            entries.add(0, pathEntry(x));
        }
        return list(entries, entries.size());
    }

    boolean hasLink(Item it) {
        for (Link l : links.values()) {
            if (l.itemId == it.id) {
                return true;
            }
        }
        return false;
    }

    int shareCount(Item it) {
        int n = 0;
        for (Share s : shares.values()) {
            if (s.targetId == it.id) {
                n++;
            }
        }
        return n;
    }

    /** The list entry (notes section 18) of a workspace, folder or file. */
    JsonObject entry(Item it) {
        JsonObject o = obj("id", it.id, "name", it.name, "type", "workspace".equals(it.type) ? it.workspaceType : it.type,
                "size", size(it), "shares", shareCount(it), "has_shared_link", hasLink(it),
                "owned_by", user(it.ownerId), "created_by", user(it.ownerId),
                "created_at", time(it.createdAt), "updated_at", time(it.updatedAt), "status", "active",
                "path_collection", path(it));
        if ("workspace".equals(it.type)) {
            o.addProperty("root_folder_id", it.rootFolderId);
            o.addProperty("description", it.description);
            o.addProperty("count", children(it.rootFolderId).size());
            JsonArray managers = new JsonArray();
            it.managers.forEach(m -> managers.add(user(m)));
            o.add("managers", managers);
        } else if ("folder".equals(it.type)) {
            o.addProperty("count", children(it.id).size());
            o.add("parent", obj("id", it.parentId));
        } else {
            o.addProperty("version", it.version);
            o.addProperty("versions", it.version);
            o.addProperty("version_id", it.id * 1000 + it.version);
            o.addProperty("last_used_at", it.lastUsedAt > 0 ? time(it.lastUsedAt) : "");
            o.add("parent", obj("id", it.parentId));
        }
        return o;
    }

    JsonObject shareJson(Share s) {
        Item target = items.get(s.targetId);
        JsonObject mini = obj("id", s.targetId, "name", target == null ? "" : target.name,
                "type", target == null ? "folder" : target.type);
        JsonObject o = obj("id", s.id, "granted_to", grantee(s.granteeId, s.granteeType),
                "permissions", s.permissions, "message", s.message, "expires_in", s.expiresIn,
                "status", "accepted", "created_by", user(s.createdBy),
                "created_at", time(s.createdAt), "updated_at", time(s.updatedAt), "folder", mini);
        if (target != null && "workspace".equals(target.type)) {
            o.add("workspace", mini);
        }
        return o;
    }

    JsonObject linkJson(Link l) {
        Item it = items.get(l.itemId);
        JsonObject owner = user(it.ownerId);
        owner.addProperty("rating", 0);
        return obj("id", l.id, "access", l.access, "has_password", l.hasPassword,
                "password", l.hasPassword ? l.password : "", "expires_in", l.expiresIn,
                "permissions", l.permissions, "url", server.url() + "/s/" + l.id,
                "created_at", time(l.createdAt), "updated_at", time(l.updatedAt),
                "item", obj("id", it.id, "name", it.name, "type", it.type, "created_at", time(it.createdAt),
                        "updated_at", time(it.updatedAt), "trashed_at", "", "owned_by", owner));
    }

    List<Long> mentions(String message) {
        List<Long> out = new ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("@(\\d+)").matcher(message == null ? "" : message);
        while (m.find()) {
            long id = Long.parseLong(m.group(1));
            if (users.containsKey(id) && !out.contains(id)) {
                out.add(id);
            }
        }
        return out;
    }

    JsonObject commentJson(Comment c) {
        Item file = items.get(c.fileId);
        JsonArray related = new JsonArray();
        mentions(c.message).forEach(id -> related.add(user(id)));
        return obj("id", c.id, "file", obj("id", c.fileId, "name", file == null ? "" : file.name),
                "created_by", user(c.authorId), "message", c.message, "related_users", related,
                "created_at", time(c.createdAt), "updated_at", time(c.updatedAt));
    }

    JsonObject commentContext(Comment c) {
        Item file = items.get(c.fileId);
        JsonObject comment = commentJson(c);
        return obj("comment", obj("id", c.id, "message", c.message, "related_users", comment.get("related_users")),
                "file", obj("id", c.fileId, "name", file.name, "path_collection", path(file)));
    }

    JsonObject shareContext(Share s) {
        Item target = items.get(s.targetId);
        JsonObject share = obj("id", s.id, "message", s.message);
        if ("workspace".equals(target.type)) {
            return obj("share", share, "workspace", obj("id", target.id, "name", target.name));
        }
        return obj("share", share, "folder", obj("id", target.id, "name", target.name, "path_collection", path(target)));
    }

    JsonObject eventJson(Event e) {
        JsonObject by = user(e.createdBy);
        return obj("id", e.id, "action", e.action, "created_by", by, "affected_user", user(e.affectedUser),
                "created_at", time(e.createdAt), "unread", e.unread, "ip_address", "127.0.0.1",
                "context", GSON.toJson(e.context));
    }

    // ----- utilities -----

    static String time(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static long parseTime(String text) {
        String pattern = text.contains(".") ? "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" : "yyyy-MM-dd'T'HH:mm:ss'Z'";
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return f.parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad time " + text);
        }
    }

    /** A time query parameter, or the fallback when it is absent or not a time. */
    static long parseTime(String text, long fallback) {
        try {
            return text == null || text.isEmpty() ? fallback : parseTime(text);
        } catch (IllegalStateException e) {
            return fallback;
        }
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    String contentType(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (extension) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "txt": case "md": case "csv": return "text/plain; charset=utf-8";
            case "pdf": return "application/pdf";
            default: return "application/octet-stream";
        }
    }

    /** A real one-page PDF that shows the text (ASCII) in one line. */
    static byte[] pdf(String text) {
        String line = text.replaceAll("[^ -~]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 18 Tf 72 720 Td (" + line + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A real PNG: a solid colour square with a darker border. */
    static byte[] png(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < height; y++) {
                raw.write(0);
                for (int x = 0; x < width; x++) {
                    boolean border = x < 2 || y < 2 || x >= width - 2 || y >= height - 2;
                    int c = border ? (rgb >> 1) & 0x7F7F7F : rgb;
                    raw.write(c >> 16 & 0xFF);
                    raw.write(c >> 8 & 0xFF);
                    raw.write(c & 0xFF);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (!deflater.finished()) {
                packed.write(buffer, 0, deflater.deflate(buffer));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", packed.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        d.write(typeBytes);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
