// Stand-in for the box server, which can't be had: one request and its answer (query, JSON body,
// form and multipart bodies, JSON/bytes/redirect replies).
package com.dranovio.boxserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request: path arguments, query (repeated keys and comma lists), body; and the reply. */
public class Call {
    final BoxServer server;
    final HttpExchange exchange;
    final String method;
    final String path;
    final List<String> args = new ArrayList<>();
    private final Map<String, List<String>> query;
    private byte[] body;

    Call(BoxServer server, HttpExchange exchange) {
        this.server = server;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        String p = exchange.getRequestURI().getPath();
        this.path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
        this.query = parsePairs(exchange.getRequestURI().getRawQuery());
    }

    private static Map<String, List<String>> parsePairs(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return s;
        }
    }

    long arg(int index) {
        return Long.parseLong(args.get(index));
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** First value of a query parameter, or null. */
    String q(String key) {
        List<String> values = query.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    int qi(String key, int fallback) {
        String v = q(key);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
    }

    boolean qb(String key) {
        return "true".equalsIgnoreCase(q(key));
    }

    /** All values of a list parameter, whether sent as repeated keys, a comma list or "[a,b]". */
    List<String> qs(String key) {
        List<String> out = new ArrayList<>();
        for (String v : query.getOrDefault(key, new ArrayList<>())) {
            for (String part : v.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                if (!part.trim().isEmpty()) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    boolean has(String key) {
        return query.containsKey(key);
    }

    byte[] body() throws IOException {
        if (body == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[16384];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            body = out.toByteArray();
        }
        return body;
    }

    /** The raw JSON body as an object (an empty body gives an empty object). */
    JsonObject json() throws IOException {
        String text = new String(body(), StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    /** Url-encoded form fields merged over the query. */
    Map<String, String> form() throws IOException {
        Map<String, String> out = new HashMap<>();
        query.forEach((k, v) -> out.put(k, v.get(0)));
        parsePairs(new String(body(), StandardCharsets.UTF_8)).forEach((k, v) -> out.put(k, v.get(0)));
        return out;
    }

    /** multipart/form-data parts: name -> {file name bytes (or null), content}. */
    Map<String, byte[][]> multipart() throws IOException {
        Map<String, byte[][]> parts = new LinkedHashMap<>();
        String type = String.valueOf(header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = body();
        int start = indexOf(data, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int next = indexOf(data, boundary, headerStart);
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            if (next < 0 || headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(data, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            byte[] content = Arrays.copyOfRange(data, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            if (name != null) {
                // A field name that repeats keeps only its last part here, because put overwrites,
                // though multipart/form-data lets several parts share one name.
                parts.put(name, new byte[][]{fileName == null ? null : fileName.getBytes(StandardCharsets.UTF_8), content});
            }
            start = next;
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ----- replies -----

    void send(int status, JsonElement json) throws IOException {
        bytes(status, "application/json; charset=utf-8", Store.GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    void noContent() throws IOException {
        exchange.sendResponseHeaders(204, -1);
    }

    void fail(int status, String code, String message) throws IOException {
        send(status, BoxServer.error(code, message));
    }

    void html(int status, String html) throws IOException {
        bytes(status, "text/html; charset=utf-8", ("<!DOCTYPE html><html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    void redirect(int status, String location) throws IOException {
        exchange.getResponseHeaders().add("Location", location);
        exchange.sendResponseHeaders(status, -1);
    }

    void bytes(int status, String contentType, byte[] data) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", contentType);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    /** Content bytes honouring a "Range: bytes=N-[M]" header (206), else 200. */
    void ranged(String contentType, byte[] data) throws IOException {
        String range = header("Range");
        exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] bounds = range.substring(6).split("-", -1);
            int from = bounds[0].isEmpty() ? Math.max(0, data.length - Integer.parseInt(bounds[1])) : Integer.parseInt(bounds[0]);
            int to = bounds[0].isEmpty() || bounds[1].isEmpty() ? data.length - 1 : Math.min(Integer.parseInt(bounds[1]), data.length - 1);
            if (from >= data.length || from > to) {
                exchange.getResponseHeaders().add("Content-Range", "bytes */" + data.length);
                exchange.sendResponseHeaders(416, -1);
                return;
            }
            exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
            content(206, contentType, Arrays.copyOfRange(data, from, to + 1));
            return;
        }
        content(200, contentType, data);
    }

    /** File content, in 8 KB steps as slow as the server's download delay. */
    private void content(int status, String contentType, byte[] data) throws IOException {
        if (server.downloadDelayMillis <= 0) {
            bytes(status, contentType, data);
            return;
        }
        exchange.getResponseHeaders().add("Content-Type", contentType);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int from = 0; from < data.length; from += 8192) {
                try {
                    Thread.sleep(server.downloadDelayMillis);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                out.write(data, from, Math.min(8192, data.length - from));
                out.flush();
            }
        }
    }
}
