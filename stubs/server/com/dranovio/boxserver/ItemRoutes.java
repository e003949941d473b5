// Stand-in for the box server, which can't be had: workspaces, folders, files, permission checks,
// copy/move, download/preview, uploads (single, block flow), collections, recent files and search.
package com.dranovio.boxserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** The /v1 routes of the file tree. */
class ItemRoutes {
    private final BoxServer server;
    private final Store store;

    ItemRoutes(BoxServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        BoxServer s = server;
        // workspaces
        s.route("GET", "/v1/workspaces", this::listWorkspaces);
        s.route("OPTIONS", "/v1/workspaces", c -> check(c, "workspace"));
        s.route("POST", "/v1/workspaces", this::createWorkspace);
        s.route("GET", "/v1/workspaces/{id}", c -> get(c, "workspace"));
        s.route("PATCH", "/v1/workspaces/{id}", c -> rename(c, "workspace"));
        s.route("DELETE", "/v1/workspaces/{id}", c -> delete(c, "workspace"));
        s.route("GET", "/v1/workspaces/{id}/items", c -> items(c, "workspace"));
        s.route("GET", "/v1/workspaces/{id}/shares", c -> shares(c, "workspace"));
        s.route("GET", "/v1/workspaces/{id}/shared_link", c -> sharedLink(c, "workspace"));
        // folders
        s.route("OPTIONS", "/v1/folders", c -> check(c, "folder"));
        s.route("POST", "/v1/folders", this::createFolder);
        s.route("GET", "/v1/folders/{id}", c -> get(c, "folder"));
        s.route("PATCH", "/v1/folders/{id}", c -> rename(c, "folder"));
        s.route("DELETE", "/v1/folders/{id}", c -> delete(c, "folder"));
        s.route("GET", "/v1/folders/{id}/items", c -> items(c, "folder"));
        s.route("POST", "/v1/folders/{id}/copy", c -> copyOrMove(c, "folder", true));
        s.route("POST", "/v1/folders/{id}/move", c -> copyOrMove(c, "folder", false));
        s.route("GET", "/v1/folders/{id}/shares", c -> shares(c, "folder"));
        s.route("GET", "/v1/folders/{id}/shared_link", c -> sharedLink(c, "folder"));
        // files
        s.route("OPTIONS", "/v1/files", c -> check(c, "file"));
        s.route("GET", "/v1/files/recent", this::recent);
        s.route("POST", "/v1/files/content", this::uploadSingle);
        s.route("POST", "/v1/files/blocks", this::uploadFromBlocks);
        s.route("GET", "/v1/files/{id}", c -> get(c, "file"));
        s.route("PATCH", "/v1/files/{id}", c -> rename(c, "file"));
        s.route("DELETE", "/v1/files/{id}", c -> delete(c, "file"));
        s.route("POST", "/v1/files/{id}/copy", c -> copyOrMove(c, "file", true));
        s.route("POST", "/v1/files/{id}/move", c -> copyOrMove(c, "file", false));
        s.route("GET", "/v1/files/{id}/shared_link", c -> sharedLink(c, "file"));
        s.route("GET", "/v1/files/{id}/content", this::content);
        s.route("GET", "/v1/files/{id}/preview/{x}", this::preview);
        // blocks
        s.route("GET", "/v1/blocks/size", c -> c.send(200, Store.obj("max_size", 4 * 1024 * 1024)));
        s.route("POST", "/v1/blocks/uploads", this::initBlocks);
        s.route("PUT", "/v1/blocks/uploads/{x}/content", this::putBlocks);
        // collections, search
        s.route("GET", "/v1/collections/{id}/items", this::collectionItems);
        s.route("POST", "/v1/collections/{id}/items", this::collect);
        s.route("DELETE", "/v1/collections/{id}/{x}/{id}", this::uncollect);
        s.route("GET", "/v1/search", this::search);
    }

    // ----- helpers -----

    /** The item named by the path argument, of the given kind; else answers 404 and gives null. */
    private Store.Item item(Call c, String kind) throws IOException {
        return item(c, kind, false);
    }

    /** As above; avatar files (outside every workspace) count only when withAvatars is set. */
    private Store.Item item(Call c, String kind, boolean withAvatars) throws IOException {
        Store.Item it = store.items.get(c.arg(0));
        if (it == null || !kind.equals(it.type) || it.workspaceId == 0 && !withAvatars) {
            c.fail(404, "not_found", Character.toUpperCase(kind.charAt(0)) + kind.substring(1) + " is not found");
            return null;
        }
        return it;
    }

    private boolean allowed(Call c, Store.Item it, String permission, String action) throws IOException {
        if (store.can(it, permission)) {
            return true;
        }
        c.fail(403, "permission_denied", "Not enough permission to " + action);
        return false;
    }

    /** The folder to put something in (a workspace gives its root folder) if the user may upload there. */
    private Store.Item destination(Call c, long id, String action) throws IOException {
        Store.Item parent = store.items.get(id);
        if (parent == null || "file".equals(parent.type) || parent.workspaceId == 0) {
            c.fail(404, "not_found", "Folder is not found");
            return null;
        }
        parent = store.container(parent);
        return allowed(c, parent, "can_upload", action) ? parent : null;
    }

    private static boolean invalidName(String name) {
        return name == null || name.trim().isEmpty() || name.contains("/") || name.contains("\\")
                || ".".equals(name) || "..".equals(name) || name.length() > 255;
    }

    private Store.Item sameName(long folderId, String name, long exceptId) {
        for (Store.Item it : store.children(folderId)) {
            if (it.name.equals(name) && it.id != exceptId) {
                return it;
            }
        }
        return null;
    }

    private boolean conflict(Call c, long folderId, String name, long exceptId) throws IOException {
        Store.Item other = sameName(folderId, name, exceptId);
        if (other != null) {
            c.fail(409, "conflict", "Folder already contains same name " + other.type + ".");
            return true;
        }
        return false;
    }

    private List<Store.Item> sorted(List<Store.Item> list, Call c, String defaultKey) {
        List<String> keys = c.qs("sort_by");
        String key = keys.isEmpty() ? defaultKey : keys.get(0);
        Comparator<Store.Item> order;
        if ("updated_at".equals(key)) {
            order = Comparator.comparingLong(it -> it.updatedAt);
        } else if ("created_at".equals(key)) {
            order = Comparator.comparingLong(it -> it.createdAt);
        } else if ("size".equals(key)) {
            order = Comparator.comparingLong(store::size);
        } else {
            order = Comparator.comparing(it -> it.name.toLowerCase());
        }
        order = order.thenComparingLong(it -> it.id);
        if (c.qb("reverse")) {
            order = order.reversed();
        }
        Comparator<Store.Item> foldersFirst = Comparator.comparingInt(it -> "file".equals(it.type) ? 1 : 0);
        list.sort(foldersFirst.thenComparing(order));
        return list;
    }

    private void sendPage(Call c, List<Store.Item> all, int defaultLimit) throws IOException {
        sendPage(c, all, defaultLimit, store::entry);
    }

    private void sendPage(Call c, List<Store.Item> all, int defaultLimit, Function<Store.Item, JsonObject> entry)
            throws IOException {
        List<JsonObject> entries = new ArrayList<>();
        for (Store.Item it : Store.page(all, c, defaultLimit)) {
            entries.add(entry.apply(it));
        }
        c.send(200, Store.list(entries, all.size()));
    }

    /** Ids from a body such as {"folder_ids":[1]} or {"folders":[{"id":1}]}. */
    private static List<Long> bodyIds(JsonObject body, String kind) {
        List<Long> ids = new ArrayList<>();
        if (body.has(kind + "_ids")) {
            body.getAsJsonArray(kind + "_ids").forEach(e -> ids.add(e.getAsLong()));
        }
        if (body.has(kind + "s")) {
            for (JsonElement e : body.getAsJsonArray(kind + "s")) {
                ids.add(e.isJsonObject() ? e.getAsJsonObject().get("id").getAsLong() : e.getAsLong());
            }
        }
        return ids;
    }

    private static long parentId(JsonObject body) {
        return body.has("parent") ? Store.idOf(body, "parent") : body.has("parent_id") ? body.get("parent_id").getAsLong() : 0;
    }

    // ----- workspaces -----

    private void listWorkspaces(Call c) throws IOException {
        String type = c.q("type");
        List<Store.Item> out = new ArrayList<>();
        for (Store.Item it : store.items.values()) {
            boolean managed = it.managers.contains(Store.ME);
            // A workspace I manage that is also shared with me (say, with my group) is listed under
            // "share" too, as the app drops those itself.
            boolean sharedWithMe = store.shares.values().stream().anyMatch(sh -> sh.targetId == it.id && store.grantsMe(sh));
            if ("workspace".equals(it.type) && (managed ? !"share".equals(type) || sharedWithMe : !"manage".equals(type) && store.can(it, "can_preview"))) {
                out.add(it);
            }
        }
        sendPage(c, sorted(out, c, "name"), 100);
    }

    private void check(Call c, String kind) throws IOException {
        JsonArray out = new JsonArray();
        for (long id : bodyIds(c.json(), kind)) {
            Store.Item it = store.items.get(id);
            if (it != null && kind.equals(it.type)) {
                out.add(Store.obj("id", id, "type", kind, "permissions", store.permissionsOf(it)));
            }
        }
        c.send(200, Store.obj(kind + "s", out));
    }

    private void createWorkspace(Call c) throws IOException {
        JsonObject body = c.json();
        String name = Store.string(body, "name", null);
        if (invalidName(name)) {
            c.fail(400, "invalid_name", "Workspace name is invalid.");
            return;
        }
        for (Store.Item it : store.items.values()) {
            if ("workspace".equals(it.type) && it.name.equals(name) && it.managers.contains(Store.ME)) {
                c.fail(409, "conflict", "Workspace with the same name already exists.");
                return;
            }
        }
        Store.Item ws = store.workspace(store.newId(), store.newId(), name, "workspace", Store.ME, System.currentTimeMillis());
        ws.description = Store.string(body, "description", "");
        if (body.has("managers") && body.get("managers").isJsonArray()) {
            for (JsonElement m : body.getAsJsonArray("managers")) {
                long id = m.isJsonObject() ? m.getAsJsonObject().get("id").getAsLong() : m.getAsLong();
                if (store.users.containsKey(id) && !ws.managers.contains(id)) {
                    ws.managers.add(id);
                }
            }
        }
        c.send(201, store.entry(ws));
    }

    private void createFolder(Call c) throws IOException {
        JsonObject body = c.json();
        String name = Store.string(body, "name", null);
        Store.Item parent = destination(c, parentId(body), "create folder");
        if (parent == null) {
            return;
        }
        if (invalidName(name)) {
            c.fail(400, "invalid_name", "Folder name is invalid.");
            return;
        }
        if (!conflict(c, parent.id, name, -1)) {
            Store.Item folder = store.child(store.newId(), "folder", name, parent.id, null, System.currentTimeMillis());
            folder.ownerId = Store.ME;
            c.send(201, store.entry(folder));
        }
    }

    // ----- shared by all kinds -----

    private void get(Call c, String kind) throws IOException {
        Store.Item it = item(c, kind);
        if (it != null && allowed(c, it, "can_preview", "get " + kind)) {
            if ("file".equals(kind)) {
                it.lastUsedAt = System.currentTimeMillis();
            }
            c.send(200, store.entry(it));
        }
    }

    private void items(Call c, String kind) throws IOException {
        Store.Item it = item(c, kind);
        if (it != null && allowed(c, it, "can_preview", "list folder items")) {
            sendPage(c, sorted(store.children(store.container(it).id), c, "name"), 100);
        }
    }

    private void rename(Call c, String kind) throws IOException {
        Store.Item it = item(c, kind);
        if (it == null || !allowed(c, it, "can_update", "update " + kind + " name")) {
            return;
        }
        JsonObject body = c.json();
        String name = Store.string(body, "name", null);
        if (name != null) {
            if (invalidName(name)) {
                c.fail(400, "invalid_name", Character.toUpperCase(kind.charAt(0)) + kind.substring(1) + " name is invalid.");
                return;
            }
            if (!"workspace".equals(kind) && conflict(c, it.parentId, name, it.id)) {
                return;
            }
            it.name = name;
            if ("workspace".equals(kind)) {
                store.items.get(it.rootFolderId).name = name;
            }
        }
        it.description = Store.string(body, "description", it.description);
        it.updatedAt = System.currentTimeMillis();
        c.send(200, store.entry(it));
    }

    private void delete(Call c, String kind) throws IOException {
        Store.Item it = item(c, kind);
        if (it != null && allowed(c, it, "can_delete", "delete " + kind)) {
            remove(it);
            c.noContent();
        }
    }

    void remove(Store.Item it) {
        for (Store.Item child : store.children(store.container(it).id)) {
            remove(child);
        }
        if ("workspace".equals(it.type)) {
            remove(store.items.get(it.rootFolderId));
        }
        store.items.remove(it.id);
        store.shares.values().removeIf(s -> s.targetId == it.id);
        store.links.values().removeIf(l -> l.itemId == it.id);
        store.comments.values().removeIf(x -> x.fileId == it.id);
        store.collected.remove(it.id);
    }

    private void shares(Call c, String kind) throws IOException {
        Store.Item it = item(c, kind);
        if (it == null || !allowed(c, it, "can_preview", "list shares")) {
            return;
        }
        List<JsonObject> out = new ArrayList<>();
        for (Store.Share s : store.shares.values()) {
            if (s.targetId == it.id) {
                out.add(store.shareJson(s));
            }
        }
        if (c.qb("reverse")) {
            java.util.Collections.reverse(out);
        }
        c.send(200, Store.list(Store.page(out, c, 500), out.size()));
    }

    private void sharedLink(Call c, String kind) throws IOException {
        Store.Item it = item(c, kind);
        if (it == null) {
            return;
        }
        for (Store.Link l : store.links.values()) {
            if (l.itemId == it.id) {
                c.send(200, store.linkJson(l));
                return;
            }
        }
        c.fail(404, "not_found", "Shared link is not found");
    }

    // ----- copy / move -----

    private void copyOrMove(Call c, String kind, boolean copy) throws IOException {
        Store.Item it = item(c, kind);
        if (it == null || !allowed(c, it, copy ? "can_download" : "can_delete", (copy ? "copy " : "move ") + kind)) {
            return;
        }
        JsonObject body = c.json();
        Store.Item dest = destination(c, parentId(body), (copy ? "copy " : "move ") + kind);
        if (dest == null) {
            return;
        }
        if ("folder".equals(kind) && store.isAncestor(it, dest)) {
            c.fail(400, "invalid_destination", "Cannot " + (copy ? "copy" : "move") + " a folder into itself.");
            return;
        }
        String name = Store.string(body, "name", null);
        name = name == null || name.isEmpty() ? it.name : name;
        if (invalidName(name) || conflict(c, dest.id, name, copy ? -1 : it.id)) {
            if (invalidName(name)) {
                c.fail(400, "invalid_name", "Folder name is invalid.");
            }
            return;
        }
        Store.Item result;
        if (copy) {
            result = copyTree(it, dest, name);
        } else {
            it.name = name;
            it.parentId = dest.id;
            it.updatedAt = System.currentTimeMillis();
            setWorkspace(it, dest.workspaceId);
            result = it;
        }
        c.send(copy ? 201 : 200, store.entry(result));
    }

    private Store.Item copyTree(Store.Item source, Store.Item dest, String name) {
        Store.Item copy = store.child(store.newId(), source.type, name, dest.id,
                source.data == null ? null : source.data.clone(), System.currentTimeMillis());
        copy.ownerId = Store.ME;
        for (Store.Item child : store.children(source.id)) {
            copyTree(child, copy, child.name);
        }
        return copy;
    }

    private void setWorkspace(Store.Item it, long workspaceId) {
        it.workspaceId = workspaceId;
        for (Store.Item child : store.children(it.id)) {
            setWorkspace(child, workspaceId);
        }
    }

    // ----- download and preview -----

    private void content(Call c) throws IOException {
        Store.Item file = item(c, "file", true);
        if (file != null && allowed(c, file, "can_download", "download file")) {
            file.lastUsedAt = System.currentTimeMillis();
            c.redirect(302, server.ticketUrl(file, null, null));
        }
    }

    private static boolean previewable(Store store, Store.Item file, String format) {
        String type = store.contentType(file.name);
        switch (format) {
            case "png":
            case "jpeg":
            case "raw":
                return true;
            case "text":
                return type.startsWith("text/");
            case "pdf":
                return type.equals("application/pdf") || isOffice(file.name);
            default:
                return false;
        }
    }

    private void preview(Call c) throws IOException {
        Store.Item file = item(c, "file", true);
        String format = c.args.get(1);
        if (file == null || !allowed(c, file, "can_preview", "preview file")) {
            return;
        }
        if (!previewable(store, file, format)) {
            c.fail(400, "preview_not_supported", "Previewing for this file is not supported.");
            return;
        }
        c.redirect(302, server.ticketUrl(file, format, c.q("dimension")));
    }

    /** Office documents, which the server converts to PDF for previews. */
    static boolean isOffice(String name) {
        return name.toLowerCase().matches(".*\\.(docx?|dotx?|xlsx?|csv|pptx?|pps|odt|ods|odp)");
    }

    /**
     * Answers a preview: image files as they are, other files as a generated PNG, text as text,
     * office documents as a generated one-page PDF.
     */
    static void sendPreview(Call c, Store store, Store.Item file, String format, String dimension) throws IOException {
        String type = store.contentType(file.name);
        if ("pdf".equals(format) && isOffice(file.name)) {
            c.ranged("application/pdf", Store.pdf(file.name));
            return;
        }
        if ("raw".equals(format) || "pdf".equals(format) || "text".equals(format)
                || type.equals("image/" + format)) {
            c.ranged(type, file.data);
            return;
        }
        int width = 128;
        int height = 128;
        if (dimension != null && dimension.matches("\\d+x\\d+")) {
            width = Math.min(512, Math.max(1, Integer.parseInt(dimension.split("x")[0])));
            height = Math.min(512, Math.max(1, Integer.parseInt(dimension.split("x")[1])));
        }
        c.bytes(200, "image/png", Store.png(width, height, file.name.hashCode() & 0xFFFFFF));
    }

    // ----- uploads -----

    private void saveUpload(Call c, long parentId, String name, byte[] data) throws IOException {
        Store.Item parent = destination(c, parentId, "upload file");
        if (parent == null) {
            return;
        }
        if (invalidName(name)) {
            c.fail(400, "invalid_name", "File name is invalid.");
            return;
        }
        Store.Item same = sameName(parent.id, name, -1);
        long now = System.currentTimeMillis();
        if (same != null && "folder".equals(same.type)) {
            c.fail(409, "conflict", "Folder already contains same name folder.");
            return;
        }
        if (same != null) {
            same.data = data;
            same.version++;
            same.updatedAt = same.lastUsedAt = now;
        } else {
            same = store.child(store.newId(), "file", name, parent.id, data, now);
            same.ownerId = Store.ME;
        }
        c.send(201, store.entry(same));
    }

    /** POST /v1/files/content: multipart (parent_id, name, file) or a raw body with query parent_id and name. */
    private void uploadSingle(Call c) throws IOException {
        Map<String, String> form = new java.util.HashMap<>();
        byte[] data;
        String fileName = null;
        if (String.valueOf(c.header("Content-Type")).startsWith("multipart/")) {
            Map<String, byte[][]> parts = c.multipart();
            byte[][] file = parts.remove("file");
            parts.forEach((k, v) -> form.put(k, new String(v[1], StandardCharsets.UTF_8)));
            data = file == null ? new byte[0] : file[1];
            fileName = file == null || file[0] == null ? null : new String(file[0], StandardCharsets.UTF_8);
        } else {
            data = c.body();
        }
        String parent = form.containsKey("parent_id") ? form.get("parent_id") : c.q("parent_id");
        String name = form.containsKey("name") ? form.get("name") : c.q("name") != null ? c.q("name") : fileName;
        saveUpload(c, parent == null ? 0 : Long.parseLong(parent.trim()), name, data);
    }

    private static String sha256(byte[] data, int from, int to) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(data, from, to - from);
            return Base64.getEncoder().encodeToString(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void initBlocks(Call c) throws IOException {
        JsonArray entries = c.json().getAsJsonArray("entries");
        if (entries == null) {
            c.fail(400, "invalid_entries", "Entries are required.");
            return;
        }
        String id = Store.randomHex(8);
        store.blockUploads.put(id, entries);
        long size = 0;
        JsonArray out = new JsonArray();
        for (JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject();
            size += entry.get("size").getAsLong();
            out.add(Store.obj("sha256", entry.get("sha256").getAsString(), "size", entry.get("size").getAsLong(),
                    "uploaded", store.blocks.containsKey(entry.get("sha256").getAsString())));
        }
        c.send(201, Store.obj("id", id, "size", size, "entries", out));
    }

    /** The body is one announced block, or announced blocks back to back from the first. */
    private void putBlocks(Call c) throws IOException {
        JsonArray entries = store.blockUploads.get(c.args.get(0));
        if (entries == null) {
            c.fail(404, "not_found", "Blocks upload is not found");
            return;
        }
        byte[] data = c.body();
        String whole = sha256(data, 0, data.length);
        boolean single = false;
        for (JsonElement e : entries) {
            single |= e.getAsJsonObject().get("sha256").getAsString().equals(whole);
        }
        if (single) {
            store.blocks.put(whole, data);
        } else {
            int offset = 0;
            for (JsonElement e : entries) {
                int size = e.getAsJsonObject().get("size").getAsInt();
                if (offset + size > data.length) {
                    break;
                }
                store.blocks.put(sha256(data, offset, offset + size), java.util.Arrays.copyOfRange(data, offset, offset + size));
                offset += size;
            }
        }
        c.send(200, Store.obj("id", c.args.get(0), "size", data.length));
    }

    private void uploadFromBlocks(Call c) throws IOException {
        JsonObject body = c.json();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        JsonArray blocks = body.has("blocks") ? body.getAsJsonArray("blocks") : new JsonArray();
        for (JsonElement e : blocks) {
            byte[] block = store.blocks.get(e.getAsJsonObject().get("sha256").getAsString());
            if (block == null) {
                c.fail(400, "block_missing", "Block is missing.");
                return;
            }
            out.write(block);
        }
        saveUpload(c, parentId(body), Store.string(body, "name", null), out.toByteArray());
    }

    // ----- collections -----

    private boolean collection(Call c) throws IOException {
        if (c.arg(0) != Store.COLLECTION) {
            c.fail(404, "not_found", "Collection is not found");
            return false;
        }
        return true;
    }

    private void collectionItems(Call c) throws IOException {
        if (!collection(c)) {
            return;
        }
        boolean filtered = c.has("workspace_ids") || c.has("folder_ids") || c.has("file_ids");
        List<Store.Item> out = new ArrayList<>();
        for (long id : store.collected.keySet()) {
            Store.Item it = store.items.get(id);
            if (it != null && (!filtered || c.qs(it.type + "_ids").contains(String.valueOf(id)))) {
                out.add(it);
            }
        }
        List<String> keys = c.qs("sort_by");
        if (keys.isEmpty() || "created_at".equals(keys.get(0))) {
            out.sort(Comparator.comparingLong(it -> store.collected.get(it.id)));
            if (c.qb("reverse")) {
                java.util.Collections.reverse(out);
            }
        } else {
            sorted(out, c, "name");
        }
        sendPage(c, out, 100, it -> {
            JsonObject o = store.entry(it);
            // The collection names each workspace, the personal one too, "workspace".
            o.addProperty("type", it.type);
            return o;
        });
    }

    private void collect(Call c) throws IOException {
        if (!collection(c)) {
            return;
        }
        JsonObject body = c.json();
        Store.Item it = store.items.get(body.get("id").getAsLong());
        if (it == null || it.workspaceId == 0 || store.isRootFolder(it)) {
            c.fail(404, "not_found", "Item is not found");
        } else if (store.collected.containsKey(it.id)) {
            c.fail(409, "conflict", "conflict");
        } else {
            store.collected.put(it.id, System.currentTimeMillis());
            c.send(201, store.entry(it));
        }
    }

    private void uncollect(Call c) throws IOException {
        Long id = Long.valueOf(c.args.get(2));
        Store.Item it = store.items.get(id);
        if (!collection(c)) {
            return;
        }
        if (it == null || !c.args.get(1).equals(it.type + "s") || store.collected.remove(id) == null) {
            c.fail(404, "not_found", "Item is not in the collection");
        } else {
            c.noContent();
        }
    }

    // ----- recent, search -----

    private void recent(Call c) throws IOException {
        List<Store.Item> out = new ArrayList<>();
        for (Store.Item it : store.items.values()) {
            if ("file".equals(it.type) && it.workspaceId != 0 && it.lastUsedAt > 0 && store.can(it, "can_preview")) {
                out.add(it);
            }
        }
        out.sort(Comparator.comparingLong((Store.Item it) -> it.lastUsedAt).thenComparingLong(it -> it.id).reversed());
        sendPage(c, out, 100);
    }

    private static String mark(String text, String query, String pre, String post) {
        StringBuilder out = new StringBuilder();
        String lower = text.toLowerCase();
        int from = 0;
        for (int at; (at = lower.indexOf(query, from)) >= 0; from = at + query.length()) {
            out.append(text, from, at).append(pre).append(text, at, at + query.length()).append(post);
        }
        return out.append(text.substring(from)).toString();
    }

    private void search(Call c) throws IOException {
        String query = String.valueOf(c.q("query")).trim().toLowerCase();
        String pre = c.q("highlight_pre_tag") == null ? "<em>" : c.q("highlight_pre_tag");
        String post = c.q("highlight_post_tag") == null ? "</em>" : c.q("highlight_post_tag");
        List<String> resources = c.qs("resources");
        List<Store.Item> scopes = new ArrayList<>();
        for (String id : c.qs("parent_ids")) {
            Store.Item scope = store.items.get(Long.valueOf(id));
            if (scope != null) {
                scopes.add(store.container(scope));
            }
        }
        List<JsonObject> entries = new ArrayList<>();
        for (Store.Item it : store.items.values()) {
            if (query.isEmpty() || it.workspaceId == 0 || store.isRootFolder(it) || "workspace".equals(it.type) && !scopes.isEmpty()
                    || !resources.isEmpty() && !resources.contains(it.type) || !store.can(it, "can_preview")) {
                continue;
            }
            boolean inScope = scopes.isEmpty();
            for (Store.Item scope : scopes) {
                inScope |= scope != it && store.isAncestor(scope, it);
            }
            String text = "file".equals(it.type) && store.contentType(it.name).startsWith("text/")
                    ? new String(it.data, StandardCharsets.UTF_8) : "";
            boolean nameHit = it.name.toLowerCase().contains(query);
            int textAt = text.toLowerCase().indexOf(query);
            if (!inScope || !nameHit && textAt < 0) {
                continue;
            }
            JsonArray names = new JsonArray();
            JsonArray content = new JsonArray();
            if (nameHit) {
                names.add(mark(it.name, query, pre, post));
            }
            if (textAt >= 0) {
                String snippet = text.substring(Math.max(0, textAt - 40), Math.min(text.length(), textAt + query.length() + 40));
                content.add(mark(snippet, query, pre, post));
            }
            JsonObject entry = store.entry(it);
            entry.add("highlights", Store.obj("name", names, "content_text", content));
            entries.add(entry);
        }
        c.send(200, Store.list(Store.page(entries, c, 100), entries.size()));
    }
}
