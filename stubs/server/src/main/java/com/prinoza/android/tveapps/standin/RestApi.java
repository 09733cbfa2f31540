/*
 * Stand-in for the REST services that the app's config (vendor.*) names: CDN decision, media URL
 * (thePlatform-style redirect) and Argus, HLS streams, concurrency sessions (Adobe Pass CM), watch
 * progress (Pulse), newsletters (list, subscribe, e-mail hash), entitlements, and plain pages for the
 * sign-in providers (TV provider, SSO, reg-code activation), legal pages and images, the
 * identity-envelope service (LiveRamp) and the consent platform's message and privacy manager pages
 * (/consent/...). Other third-party hosts the config names (/3p/...) answer 204.
 * No licence or purchase check is passed here.
 */
package com.prinoza.android.tveapps.standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

@SuppressWarnings("unchecked")
final class RestApi {
    private static final int SEGMENTS = 3;
    private static final int PACKETS_PER_SEGMENT = 16;
    private static final int MAX_SESSIONS = 2;
    private static final long SESSION_MILLIS = 600_000;
    private static final Pattern SESSIONS = Pattern.compile("/v2/sessions/([^/]+)/([^/]+)(?:/([^/]+))?");
    /** A GPP header (type 3, version 1) naming the one section 6, US privacy (uspv1). */
    private static final String GPP_HEADER_USPV1 = "DBABTA";
    private static final Pattern HLS = Pattern.compile("/hls/([^/]+)/(master\\.m3u8|v\\.m3u8|seg(\\d+)\\.ts)");

    private final Catalogue data;
    private final Gson gson;

    RestApi(Catalogue data, Gson gson) {
        this.data = data;
        this.gson = gson;
    }

    /** Answers the request if a REST path matches; false otherwise. */
    boolean handle(HttpExchange ex, String path, Map<String, String> q, byte[] body) throws IOException {
        String method = ex.getRequestMethod();
        Matcher m;
        if (path.startsWith("/cdn-decision")) {
            Map<String, Object> cdn = (Map<String, Object>) ((Map<String, Object>) data.config.get("vendor")).get("cdnDecision");
            Map<String, Object> backup = (Map<String, Object>) cdn.get("backupCDN");
            Map<String, Object> custom = new LinkedHashMap<>((Map<String, Object>) backup.get("rendition"));
            custom.put("provider", backup.get("provider"));
            Map<String, Object> provider = Map.of("provider", backup.get("provider"), "host", backup.get("host"), "custom", custom);
            json(ex, 200, Map.of("providers", List.of(provider), "cdns", List.of(provider)));
        } else if (path.startsWith("/media/")) {
            Map<String, Object> video = data.node(path.substring("/media/".length()));
            if (video == null) {
                json(ex, 404, Map.of("error", "no such video"));
            } else if (Boolean.TRUE.equals(video.get("isBehindWall")) && q.getOrDefault("auth", "").isEmpty()) {
                json(ex, 403, Map.of("error", "a media token (auth) is needed for this video"));
            } else {
                redirect(ex, data.base + "/hls/" + video.get("id") + "/master.m3u8");
            }
        } else if (path.startsWith("/argus")) {
            String token = ex.getRequestHeaders().getFirst("x-video-meta-token");
            String id = null;
            try {
                id = token == null ? null : new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8).split(":")[0];
            } catch (IllegalArgumentException ignored) {
                // not a token of this server
            }
            if (data.node(id) == null) json(ex, 401, Map.of("error", "invalid meta token"));
            else json(ex, 200, Map.of("url", data.base + "/hls/" + id + "/master.m3u8", "logTraceId", UUID.randomUUID().toString()));
        } else if (path.startsWith("/livetv")) {
            redirect(ex, data.base + "/hls/live-" + q.getOrDefault("channel", "ch1") + "/master.m3u8");
        } else if ((m = HLS.matcher(path)).matches()) {
            hls(ex, m);
        } else if ((m = SESSIONS.matcher(path.replaceFirst("^/cm", ""))).matches()) {
            sessions(ex, method, m.group(2), m.group(3));
        } else if (path.startsWith("/pulse/")) {
            pulse(ex, method, path.substring("/pulse".length()), body);
        } else if (path.startsWith("/newsletters/")) {
            newsletters(ex, path, q, body);
        } else if (path.startsWith("/entitlements/")) {
            entitlements(ex, path, q, body);
        } else if (path.startsWith("/mvpd") || path.startsWith("/ssa") || path.startsWith("/pages/")) {
            pages(ex, method, path, q, body);
        } else if (path.startsWith("/img/") || path.startsWith("/sites/")) {
            send(ex, 200, "image/png", image(path));
        } else if (path.startsWith("/consent/")) {
            consent(ex, method, path.substring("/consent/".length()), q, body);
        } else if (path.startsWith("/3p/liveramp/envelope")) {
            envelope(ex, path.endsWith("/refresh"), q);
        } else if (path.startsWith("/3p/")) {
            ex.sendResponseHeaders(204, -1);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The identity-envelope service: an envelope (an opaque token) for a hashed e-mail (iv), or a
     * new one for the same identity in place of an envelope it issued (refresh: iv is the envelope).
     * Only with the viewer's GPP consent string and sections.
     */
    private void envelope(HttpExchange ex, boolean refresh, Map<String, String> q) throws IOException {
        String iv = q.getOrDefault("iv", "");
        if (iv.isEmpty() || q.getOrDefault("gpp", "").isEmpty() || q.getOrDefault("gpp_sid", "").isEmpty()) {
            json(ex, 400, Map.of("error", "iv, gpp and gpp_sid are needed"));
            return;
        }
        String identity = refresh ? data.envelopes.remove(iv) : iv;
        Map<String, Object> envelope = new LinkedHashMap<>(Map.of("type", Integer.parseInt(q.getOrDefault("it", "4")), "source", "standin"));
        if (identity == null) {
            envelope.put("value", "");
            envelope.put("err", "unknown envelope");
        } else {
            String value = UUID.randomUUID().toString();
            data.envelopes.put(value, identity);
            envelope.put("value", value);
        }
        json(ex, 200, Map.of("envelopes", List.of(envelope)));
    }

    /**
     * The consent platform's pages for the config's account and property (vendor.sourcepoint): its
     * message and its privacy manager (the config's ccpaPMID). The viewer's choice, posted back, opts
     * out of the sale or sharing of personal information or not; the page that answers it holds the
     * consent record the SDK stores: the US privacy string (notice given, the opt-out, no LSPA) and a
     * GPP string of that one section (uspv1, section 6).
     */
    private void consent(HttpExchange ex, String method, String page, Map<String, String> q, byte[] body) throws IOException {
        Map<String, Object> sp = (Map<String, Object>) ((Map<String, Object>) data.config.get("vendor")).get("sourcepoint");
        boolean ours = String.valueOf(sp.get("accountID")).equals(q.get("account")) && String.valueOf(sp.get("propertyID")).equals(q.get("property"))
                && (page.equals("message") || page.equals("privacy-manager") && String.valueOf(sp.get("ccpaPMID")).equals(q.get("pmId")));
        if (!ours) {
            json(ex, 404, Map.of("error", "no such account, property or privacy manager"));
            return;
        }
        String html;
        if (method.equals("POST")) {
            String usp = "1Y" + ("yes".equals(form(body).get("optOut")) ? "Y" : "N") + "N";
            Map<String, Object> record = Map.of("gppString", GPP_HEADER_USPV1 + "~" + usp, "gppSid", "6", "uspString", usp);
            html = "<h1>Your choices are saved</h1><pre id=consent-record>" + esc(gson.toJson(record)) + "</pre>";
        } else if (page.equals("message")) {
            html = "<h1>We value your privacy</h1><p>We and our partners use personal information for ads and"
                    + " measurement. You may opt out of its sale or sharing.</p><form method=post>"
                    + "<button name=optOut value=no>Accept all</button>"
                    + "<button name=optOut value=yes>Do not sell or share my personal information</button></form>";
        } else {
            html = "<h1>Privacy manager</h1><form method=post><label><input type=checkbox name=optOut value=yes>"
                    + " Opt out of the sale or sharing of my personal information</label><button>Save and exit</button></form>";
        }
        send(ex, 200, "text/html; charset=utf-8", ("<!doctype html><html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private void hls(HttpExchange ex, Matcher m) throws IOException {
        String id = m.group(1);
        if (!id.startsWith("live-") && data.node(id) == null) {
            json(ex, 404, Map.of("error", "no such video"));
            return;
        }
        if (m.group(2).equals("master.m3u8")) {
            send(ex, 200, "application/vnd.apple.mpegurl",
                    "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=150000,RESOLUTION=320x180\nv.m3u8\n".getBytes(StandardCharsets.UTF_8));
        } else if (m.group(2).equals("v.m3u8")) {
            // Unlike a real live HLS playlist, which adds segments and raises EXT-X-MEDIA-SEQUENCE
            // as time passes, this one stays the same on every request. A live- id therefore gets
            // the same three two-second segments each time, starting from sequence 0. Only the
            // missing VOD type and ENDLIST tags mark it as live.
            StringBuilder s = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n");
            if (!id.startsWith("live-")) s.append("#EXT-X-PLAYLIST-TYPE:VOD\n");
            for (int i = 0; i < SEGMENTS; i++) s.append("#EXTINF:2.0,\nseg").append(i).append(".ts\n");
            if (!id.startsWith("live-")) s.append("#EXT-X-ENDLIST\n");
            send(ex, 200, "application/vnd.apple.mpegurl", s.toString().getBytes(StandardCharsets.UTF_8));
        } else if (Integer.parseInt(m.group(3)) < SEGMENTS) {
            send(ex, 200, "video/mp2t", segment(Integer.parseInt(m.group(3))));
        } else {
            json(ex, 404, Map.of("error", "no such segment"));
        }
    }

    /** MPEG-TS null packets, numbered by the continuity counter. */
    private static byte[] segment(int n) {
        // Unlike a segment of a real transport stream, which carries a PAT, a PMT and packets of
        // audio and video, each packet here has the null PID 0x1FFF and a payload of 0xFF bytes. A
        // player can fetch and parse these segments but finds no track in them to decode.
        byte[] b = new byte[188 * PACKETS_PER_SEGMENT];
        java.util.Arrays.fill(b, (byte) 0xFF);
        for (int p = 0; p < PACKETS_PER_SEGMENT; p++) {
            b[p * 188] = 0x47;
            b[p * 188 + 1] = 0x1F;
            b[p * 188 + 2] = (byte) 0xFF;
            b[p * 188 + 3] = (byte) (0x10 | ((n * PACKETS_PER_SEGMENT + p) & 0x0F));
        }
        return b;
    }

    private void sessions(HttpExchange ex, String method, String subject, String sessionId) throws IOException {
        long now = System.currentTimeMillis();
        data.sessions.values().removeIf(s -> (long) s.get("expires") < now);
        if (sessionId == null && method.equals("POST")) {
            if (data.sessions.values().stream().filter(s -> subject.equals(s.get("subject"))).count() >= MAX_SESSIONS) {
                json(ex, 409, Map.of("error", "too many streams"));
                return;
            }
            String id = UUID.randomUUID().toString();
            data.sessions.put(id, new HashMap<>(Map.of("subject", subject, "expires", now + SESSION_MILLIS)));
            json(ex, 201, Map.of("sessionId", id, "currentDate", now, "expireDate", now + SESSION_MILLIS));
        } else if (sessionId != null && data.sessions.containsKey(sessionId)) {
            if (method.equals("DELETE")) {
                data.sessions.remove(sessionId);
                ex.sendResponseHeaders(204, -1);
            } else {
                data.sessions.get(sessionId).put("expires", now + SESSION_MILLIS);
                json(ex, 200, Map.of("sessionId", sessionId, "currentDate", now, "expireDate", now + SESSION_MILLIS));
            }
        } else {
            json(ex, 410, Map.of("error", "no such session"));
        }
    }

    private void pulse(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        if (method.equals("POST") && (path.equals("/point/videos/sync") || path.equals("/point/merge"))) {
            // a list of {video_id, position, runtime}, or one of them
            Object sent = gson.fromJson(new String(body, StandardCharsets.UTF_8), Object.class);
            for (Map<String, Object> p : sent instanceof List<?> l ? (List<Map<String, Object>>) l
                    : sent instanceof Map<?, ?> one ? List.of((Map<String, Object>) one) : List.<Map<String, Object>>of()) {
                data.saveProgress(String.valueOf(p.get("video_id")), ((Number) p.get("position")).doubleValue(),
                        ((Number) p.getOrDefault("runtime", 0)).doubleValue());
            }
            json(ex, 200, new ArrayList<>(data.progress.values()));
        } else if (path.equals("/point/videos")) {
            json(ex, 200, new ArrayList<>(data.progress.values()));
        } else if (path.startsWith("/point/video/") && data.progress.containsKey(path.substring("/point/video/".length()))) {
            json(ex, 200, data.progress.get(path.substring("/point/video/".length())));
        } else {
            json(ex, 404, Map.of("error", "no progress"));
        }
    }

    private void newsletters(HttpExchange ex, String path, Map<String, String> q, byte[] body) throws IOException {
        if (path.endsWith("/userid")) {
            String email = q.get("email");
            if (email == null || email.isBlank()) json(ex, 400, Map.of("code", 400, "status", "email required"));
            else json(ex, 200, Map.of("results", Map.of("userId", Catalogue.hash(email))));
        } else if (path.endsWith("/newsletters/subscribe")) {
            Map<String, String> form = form(body);
            String email = form.get("email");
            if (email == null || !email.contains("@")) {
                json(ex, 400, Map.of("status", "error", "code", 400));
                return;
            }
            synchronized (data.subscriptions) {
                data.subscriptions.add(new LinkedHashMap<>(form));
            }
            json(ex, 200, Map.of("status", "success", "code", 200));
        } else if (path.endsWith("/newsletters")) {
            List<Object> results = new ArrayList<>();
            for (Map<String, Object> n : data.newsletters) {
                Map<String, Object> d = (Map<String, Object>) n.get("subscriptionDetails");
                Map<String, Object> item = (Map<String, Object>) data.resolve(((Map<String, Object>) n.get("preferenceCenterDetails")).get("item"));
                results.add(Map.of("id", d.get("subscriptionId"), "slug", item.get("slug"),
                        "subscription_id", d.get("subscriptionId"), "source_mobile", d.get("mobileSourceName")));
            }
            Map<String, Object> page = new HashMap<>(Map.of("current_page", 1, "from", 1, "last_page", 1, "per_page", results.size(),
                    "to", results.size(), "total", results.size()));
            page.put("next_page_url", null);
            page.put("prev_page_url", null);
            json(ex, 200, Map.of("code", 200, "status", "ok", "data", page, "results", results));
        } else {
            json(ex, 404, Map.of("code", 404, "status", "not found"));
        }
    }

    /** Accounts, their subscription state and password resets ("Ok" as the app reads it); a purchase is never granted here (unpaid unless a test sets it). */
    private void entitlements(HttpExchange ex, String path, Map<String, String> q, byte[] body) throws IOException {
        Map<String, String> in = new HashMap<>(q);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) ((Map<String, Object>) gson.fromJson(text, Map.class)).forEach((k, v) -> in.put(k, String.valueOf(v)));
        else in.putAll(form(body));
        String email = in.get("email");
        Map<String, Object> account = data.account(email);
        String p = path.toLowerCase();
        Map<String, Object> results = new LinkedHashMap<>();
        int code = 200;
        if (p.contains("register")) {
            if (email == null || account != null) code = 409;
            else account = data.register(email, in.getOrDefault("first_name", in.get("firstName")), in.get("password"));
        } else if (p.contains("login")) {
            if (account == null || !String.valueOf(account.get("password")).equals(in.get("password"))) code = 401;
        } else if (p.contains("purchase") || p.contains("add")) {
            code = 402;
        } else if (p.contains("exist") || p.contains("check")) {
            results.put("availableForRegister", account == null);
        } else if (p.contains("reset") || p.contains("forgot")) {
            if (account == null) code = 404;
            else data.passwordResets.add(Map.of("email", account.get("email"), "product_id", in.getOrDefault("product_id", "")));
        }
        boolean subscribed = account != null && Boolean.TRUE.equals(account.get("subscribed"));
        if (account != null) {
            results.put("email", account.get("email"));
            results.put("uid", account.get("uid"));
        }
        results.put("subscribed", subscribed);
        results.put("subscriptionStatus", subscribed ? "active" : "none");
        json(ex, code, Map.of("code", code, "status", code == 200 ? "Ok" : "error", "results", results));
    }

    private void pages(HttpExchange ex, String method, String path, Map<String, String> q, byte[] body) throws IOException {
        Map<String, String> form = form(body);
        String html;
        if (path.startsWith("/mvpd/services") || path.startsWith("/mvpd/preflight")) {
            json(ex, 200, Map.of("resources", List.of()));
            return;
        } else if (path.startsWith("/mvpd") && method.equals("POST")) {
            redirect(ex, form.getOrDefault("redirect_uri", data.base + "/pages/signed-in"));
            return;
        } else if (path.startsWith("/mvpd")) {
            html = "<h1>" + esc(q.getOrDefault("provider", "TV provider")) + "</h1><form method=post action=/mvpd/login>"
                    + "<input type=hidden name=redirect_uri value=\"" + esc(q.getOrDefault("redirect_uri", "")) + "\">"
                    + "<input name=username placeholder=Username><input name=password type=password placeholder=Password>"
                    + "<button type=submit>Sign in</button></form>";
        } else if (path.equals("/ssa/activate") && method.equals("POST")) {
            Map<String, Object> code = data.regCodes.get(form.getOrDefault("code", "").trim().toUpperCase());
            String email = form.getOrDefault("email", "");
            if (code == null || !email.contains("@")) {
                html = "<h1>Activation failed</h1><p>Unknown code or e-mail.</p>";
            } else {
                Map<String, Object> account = data.account(email);
                code.put("user", account != null ? account : data.register(email, form.get("firstName"), null));
                html = "<h1>Your TV is signed in</h1>";
            }
        } else if (path.startsWith("/ssa") && method.equals("POST")) {
            String email = form.getOrDefault("email", "");
            Map<String, Object> account = data.account(email);
            boolean ok = account != null && String.valueOf(account.get("password")).equals(form.get("password"));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("loggedIn", ok);
            r.put("mode", Map.of("signin", "login", "status", "silent").getOrDefault(path.substring("/ssa/".length()), path.substring("/ssa/".length())));
            if (ok) {
                long ts = System.currentTimeMillis();
                r.put("userName", account.get("firstName"));
                r.put("uid", account.get("uid"));
                r.put("email", account.get("email"));
                r.put("signatureTimestamp", String.valueOf(ts));
                r.put("signature", Catalogue.hash(account.get("uid") + ":" + ts));
                r.put("provider", "standin");
            }
            html = "<h1>" + (ok ? "Signed in" : "Sign-in failed") + "</h1><pre id=sso-response>" + esc(gson.toJson(r)) + "</pre>";
        } else if (path.startsWith("/ssa")) {
            html = "<h1>" + esc(path.substring(1)) + "</h1><form method=post>"
                    + (path.equals("/ssa/activate") ? "<input name=code placeholder=Code>" : "")
                    + "<input name=email placeholder=E-mail><input name=password type=password placeholder=Password>"
                    + "<button type=submit>Continue</button></form>";
        } else {
            html = "<h1>" + esc(path.substring("/pages/".length())) + "</h1><p>Stand-in page.</p>";
        }
        send(ex, 200, "text/html; charset=utf-8", ("<!doctype html><html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** A solid 160x90 PNG whose colour follows the path, so different images look different. */
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xFF) / 255f, 0.45f, 0.6f);
        for (int y = 0; y < 90; y++) for (int x = 0; x < 160; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static Map<String, String> form(byte[] body) {
        return StandInServer.params(new String(body, StandardCharsets.UTF_8));
    }

    private void redirect(HttpExchange ex, String to) throws IOException {
        ex.getResponseHeaders().set("Location", to);
        ex.sendResponseHeaders(302, -1);
    }

    void json(HttpExchange ex, int code, Object value) throws IOException {
        send(ex, code, "application/json", gson.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    /** Sends the body, or the part a Range header asks for; HEAD gets the headers alone. */
    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher r = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
        if (code == 200 && r != null && r.matches() && !(r.group(1).isEmpty() && r.group(2).isEmpty())) {
            int from;
            int to;
            if (r.group(1).isEmpty()) {
                from = Math.max(0, body.length - Integer.parseInt(r.group(2)));
                to = body.length - 1;
            } else {
                from = Integer.parseInt(r.group(1));
                to = r.group(2).isEmpty() ? body.length - 1 : Math.min(body.length - 1, Integer.parseInt(r.group(2)));
            }
            if (from >= body.length || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            body = java.util.Arrays.copyOfRange(body, from, to + 1);
            code = 206;
        }
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
