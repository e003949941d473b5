// Stand-in for the box server, which can't be had: a small in-memory replacement (JDK HTTP server +
// Gson) answering the requests the app's jobs make. Tests start it in-process; main() starts it by hand.
package com.dranovio.boxserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server: lifecycle, the router, sign-in (discovery, authorize page, tokens), the release
 * JSON, download tickets and the public shared-link page. The resources live in {@link Store}, the
 * API routes in {@link ItemRoutes} and {@link PeopleRoutes}.
 */
public class BoxServer {
    public interface Handler {
        void handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        /** {id} in the template matches a number, {x} any path segment. */
        Route(String method, String template, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(template.replace(".", "\\.").replace("{id}", "(\\d+)").replace("{x}", "([^/]+)"));
            this.open = open;
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Route> routes = new ArrayList<>();
    final Store store;

    private final Set<String> codes = new HashSet<>();
    private final Map<String, Long> accessTokens = new HashMap<>();
    private final Set<String> refreshTokens = new HashSet<>();
    private final Map<String, Object[]> tickets = new HashMap<>();
    private String lastCode;
    private String lastAccessToken;
    private int releaseVersionCode = 1;
    private int releaseExitVersionCode = 0;
    private String releaseVersionName = "1.0.0";
    volatile int downloadDelayMillis;

    private BoxServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(this);
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        registerSignIn();
        registerPublic();
        new ItemRoutes(this, store).register();
        new PeopleRoutes(this, store).register();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static BoxServer start(int port) {
        try {
            BoxServer server = new BoxServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("box server could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        BoxServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.url());
    }

    // ----- state helpers for tests -----

    /** The authorization code the authorize page issued last (null before any). */
    public synchronized String lastAuthCode() {
        return lastCode;
    }

    /** The access token issued last (null before any). */
    public synchronized String lastAccessToken() {
        return lastAccessToken;
    }

    /** Issues an access token for the signed-in user without the sign-in pages. */
    public synchronized String issueAccessToken() {
        lastAccessToken = Store.randomHex(16);
        accessTokens.put(lastAccessToken, Store.ME);
        return lastAccessToken;
    }

    /** Issues a refresh token that the token endpoint accepts. */
    public synchronized String issueRefreshToken() {
        String token = Store.randomHex(16);
        refreshTokens.add(token);
        return token;
    }

    /** Makes every access token issued so far answer 401 (refresh tokens stay valid). */
    public synchronized void expireAccessTokens() {
        accessTokens.clear();
    }

    /** Makes file content arrive slowly: each 8 KB of a download waits this long (0: at once). */
    public void slowDownloads(int millisPer8k) {
        downloadDelayMillis = millisPer8k;
    }

    /** The release the update JSON announces. */
    public synchronized void setRelease(int versionCode, int exitVersionCode, String versionName) {
        releaseVersionCode = versionCode;
        releaseExitVersionCode = exitVersionCode;
        releaseVersionName = versionName;
    }

    /** Sets the signed-in user's restriction enable_file_comment, which GET /v1/me answers. */
    public synchronized void setFileCommentEnabled(boolean enabled) {
        store.fileCommentEnabled = enabled;
    }

    /** The data store, for reading state (seed ids are constants of {@link Store}). */
    public Store store() {
        return store;
    }

    // ----- routing -----

    void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, false, handler));
    }

    void open(String method, String template, Handler handler) {
        routes.add(new Route(method, template, true, handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Call call = new Call(this, exchange);
        try {
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(call.path);
                if (!m.matches()) {
                    continue;
                }
                pathKnown = true;
                if (!route.method.equals(call.method)) {
                    continue;
                }
                for (int i = 1; i <= m.groupCount(); i++) {
                    call.args.add(m.group(i));
                }
                if (!route.open && !authorized(call)) {
                    call.fail(401, "unauthorized", "Login expired.");
                    return;
                }
                synchronized (store) {
                    route.handler.handle(call);
                }
                return;
            }
            if (pathKnown) {
                call.fail(405, "method_not_allowed", "Method not allowed");
            } else {
                call.fail(404, "not_found", "Not found");
            }
        } catch (NumberFormatException | IllegalStateException | com.google.gson.JsonParseException e) {
            call.fail(400, "bad_request", "Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            call.fail(500, "internal_error", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private synchronized boolean authorized(Call call) {
        String header = call.header("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return false;
        }
        return accessTokens.containsKey(header.substring(7).trim());
    }

    // ----- sign-in -----

    private void registerSignIn() {
        open("GET", "/services", c -> c.send(200, Store.obj(
                "api_endpoint", url(),
                "oauth2_link", url() + "/oauth2/authorize?response_type=code&client_id=YOUR_CLIENT_ID",
                "slug", "example",
                "base_url", url(),
                "disable_slug", 1)));
        // This stub issues a code as soon as the page is asked for, with no sign-in or consent
        // step and no check of client_id, response_type or redirect_uri, unlike an OAuth 2.0
        // authorization server, which first authenticates the user before it redirects with a
        // code.
        open("GET", "/oauth2/authorize", c -> {
            String redirect = c.q("redirect_uri");
            if (redirect == null || redirect.isEmpty()) {
                redirect = url() + "/auth";
            }
            String code;
            synchronized (this) {
                code = Store.randomHex(12);
                codes.add(code);
                lastCode = code;
            }
            String state = c.q("state");
            c.redirect(302, redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                    + (state == null ? "" : "&state=" + URLEncoder.encode(state, "UTF-8")));
        });
        open("GET", "/auth", c -> c.html(200, "<h1>Signed in</h1><p>code: " + Store.escape(c.q("code")) + "</p>"));
        // This stub checks no client credentials and never compares redirect_uri with the one the
        // code was issued for, as an OAuth 2.0 token endpoint does; a code still works only once,
        // because codes.remove takes it out on first use.
        open("POST", "/oauth2/token", c -> {
            Map<String, String> form = c.form();
            String grant = form.get("grant_type");
            synchronized (this) {
                boolean ok;
                if ("authorization_code".equals(grant)) {
                    ok = codes.remove(form.get("code"));
                } else if ("refresh_token".equals(grant)) {
                    ok = refreshTokens.contains(form.get("refresh_token"));
                } else {
                    c.fail(400, "unsupported_grant_type", "unsupported_grant_type");
                    return;
                }
                if (!ok) {
                    c.fail(400, "invalid_grant", "invalid_grant");
                    return;
                }
                String access = issueAccessToken();
                String refresh = "refresh_token".equals(grant) ? form.get("refresh_token") : issueRefreshToken();
                c.exchange.getResponseHeaders().add("Cache-Control", "no-store");
                // expires_in announces 7200 seconds, but this stub never expires an access token
                // by time: tokens answer 401 only after expireAccessTokens, and a refresh grant
                // hands back the same refresh token it was given.
                c.send(200, Store.obj("access_token", access, "token_type", "Bearer",
                        "refresh_token", refresh, "expires_in", 7200));
            }
        });
    }

    // ----- public pages: release JSON, download tickets, shared links -----

    /** A URL that serves a file's content (or a preview of it) without credentials. */
    synchronized String ticketUrl(Store.Item file, String format, String dimension) throws IOException {
        String ticket = Store.randomHex(12);
        tickets.put(ticket, new Object[]{file.id, format, dimension});
        return url() + "/v1/downloads/" + ticket + "/" + URLEncoder.encode(file.name, "UTF-8").replace("+", "%20");
    }

    private void registerPublic() {
        open("GET", "/android/{x}/app_{x}_update.json", c -> {
            String channel = c.args.get(0);
            synchronized (this) {
                c.send(200, Store.obj("versionCode", releaseVersionCode,
                        "exitVersionCode", releaseExitVersionCode,
                        "versionName", releaseVersionName,
                        "downloadURL", url() + "/android/" + channel + "/app_" + channel + ".apk",
                        "updateMessage", "\u7248\u672c " + releaseVersionName,
                        "updateMessageEN", "Version " + releaseVersionName));
            }
        });
        open("GET", "/android/{x}/{x}", c -> c.bytes(200, "application/vnd.android.package-archive",
                ("release " + releaseVersionName).getBytes(StandardCharsets.UTF_8)));
        open("GET", "/v1/downloads/{x}/{x}", c -> {
            Object[] ticket;
            synchronized (this) {
                ticket = tickets.get(c.args.get(0));
            }
            Store.Item file = ticket == null ? null : store.items.get((Long) ticket[0]);
            if (file == null) {
                c.fail(404, "not_found", "Download is not found");
                return;
            }
            String format = (String) ticket[1];
            if (format == null) {
                c.ranged(store.contentType(file.name), file.data);
            } else {
                ItemRoutes.sendPreview(c, store, file, format, (String) ticket[2]);
            }
        });
        open("GET", "/s/{x}", c -> sharedLinkPage(c, false));
        open("GET", "/s/{x}/download", c -> sharedLinkPage(c, true));
    }

    private void sharedLinkPage(Call c, boolean download) throws IOException {
        Store.Link link = store.links.get(Long.valueOf(c.args.get(0)));
        Store.Item item = link == null ? null : store.items.get(link.itemId);
        if (item == null) {
            c.html(404, "<h1>Shared link is not found</h1>");
        } else if (!link.expiresIn.isEmpty() && Store.parseTime(link.expiresIn) < System.currentTimeMillis()) {
            c.html(410, "<h1>This shared link has expired</h1>");
        } else if (link.hasPassword && !link.password.equals(c.q("password"))) {
            c.html(401, "<form><p>Password required</p><input name=\"password\"><button>Open</button></form>");
        } else if (download && "file".equals(item.type) && link.permissions.get("can_download").getAsBoolean()) {
            c.ranged(store.contentType(item.name), item.data);
        } else if (download) {
            c.html(403, "<h1>Download is not allowed</h1>");
        } else {
            String pass = c.q("password") == null ? "" : "?password=" + URLEncoder.encode(c.q("password"), "UTF-8");
            boolean canDownload = "file".equals(item.type) && link.permissions.get("can_download").getAsBoolean();
            c.html(200, "<h1>" + Store.escape(item.name) + "</h1><p>" + item.type + ", shared by "
                    + Store.escape(store.users.get(item.ownerId).displayName) + "</p>"
                    + (canDownload ? "<a href=\"/s/" + link.id + "/download" + pass + "\">Download</a>" : ""));
        }
    }

    static JsonObject error(String code, String message) {
        return Store.obj("code", code, "message", message, "request_id", Store.randomHex(8));
    }
}
