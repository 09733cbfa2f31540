/*
 * Stand-in for the data behind the app's back ends (GraphQL API, watch progress, my list, newsletters,
 * sign-in and entitlements services): the catalogue file standin/catalogue.json plus what the calls
 * change at run time. Used by StandInServer only.
 */
package com.prinoza.android.tveapps.standin;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings("unchecked")
final class Catalogue {
    final String base;
    final Map<String, Object> config;
    final List<Map<String, Object>> nodes;
    final List<Map<String, Object>> mvpd;
    final List<Map<String, Object>> newsletters;
    private final Map<String, Map<String, Object>> byId = new HashMap<>();

    /** contentId -> contentType, in the order added. */
    final Map<String, String> myList = new LinkedHashMap<>();
    /** videoId -> {video_id, position, runtime, updated}. */
    final Map<String, Map<String, Object>> progress = new ConcurrentHashMap<>();
    final List<Map<String, Object>> subscriptions = new ArrayList<>();
    /** reg code -> {regcode, deviceId, user?}. */
    final Map<String, Map<String, Object>> regCodes = new ConcurrentHashMap<>();
    /** metadata token -> SSAMetadata. */
    final Map<String, Map<String, Object>> metadataTokens = new ConcurrentHashMap<>();
    /** email -> account {email, firstName, password, subscribed}. */
    final Map<String, Map<String, Object>> accounts = new ConcurrentHashMap<>();
    /** Password-reset requests {email, product_id}, the mails the service would send. */
    final List<Map<String, Object>> passwordResets = new CopyOnWriteArrayList<>();
    /** identity envelope -> the hashed e-mail it stands for. */
    final Map<String, String> envelopes = new ConcurrentHashMap<>();
    /** concurrency session id -> {subject, expires}. */
    final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();

    Catalogue(String base) {
        this.base = base;
        String text;
        try (InputStream in = Catalogue.class.getResourceAsStream("/standin/catalogue.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${BASE}", base);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Map<String, Object> root = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                .create().fromJson(text, Map.class);
        config = (Map<String, Object>) root.get("config");
        nodes = (List<Map<String, Object>>) root.get("nodes");
        mvpd = (List<Map<String, Object>>) root.get("mvpd");
        newsletters = (List<Map<String, Object>>) root.get("newsletters");
        for (Map<String, Object> n : nodes) byId.put((String) n.get("id"), n);
        for (Map<String, Object> e : (List<Map<String, Object>>) root.get("myList")) {
            myList.put((String) e.get("contentId"), (String) e.get("contentType"));
        }
        for (Map<String, Object> p : (List<Map<String, Object>>) root.get("progress")) {
            saveProgress((String) p.get("video_id"), ((Number) p.get("position")).doubleValue(),
                    ((Number) p.get("runtime")).doubleValue());
        }
    }

    Map<String, Object> node(String id) {
        return id == null ? null : byId.get(id);
    }

    /** A value of the file: "@id" names a node. */
    Object resolve(Object v) {
        if (v instanceof String s && s.startsWith("@")) return byId.get(s.substring(1));
        return v;
    }

    List<Map<String, Object>> ofType(String... types) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : nodes) {
            if (List.of(types).contains(n.get("__typename"))) out.add(n);
        }
        return out;
    }

    /** The node of one of the types whose id, slug or alias matches. */
    Map<String, Object> find(String id, String slug, String... types) {
        for (Map<String, Object> n : ofType(types)) {
            if (id != null && id.equals(n.get("id"))) return n;
            if (slug != null && (slug.equals(n.get("slug"))
                    || ((List<Object>) n.getOrDefault("aliases", List.of())).contains(slug))) return n;
        }
        return null;
    }

    List<Map<String, Object>> search(String text, String... types) {
        List<Map<String, Object>> out = new ArrayList<>();
        String t = text == null ? "" : text.toLowerCase(Locale.ROOT);
        for (Map<String, Object> n : ofType(types)) {
            if (((String) n.getOrDefault("title", "")).toLowerCase(Locale.ROOT).contains(t)) out.add(n);
        }
        return out;
    }

    synchronized void saveProgress(String videoId, double position, double runtime) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("video_id", videoId);
        p.put("position", position);
        p.put("runtime", runtime);
        p.put("updated", System.currentTimeMillis() + progress.size());
        progress.put(videoId, p);
    }

    /** The account's entitlement: unpaid unless a test's own call set it (StandInServer.setSubscribed). */
    Map<String, Object> account(String email) {
        return email == null ? null : accounts.get(email.toLowerCase(Locale.ROOT));
    }

    Map<String, Object> register(String email, String firstName, String password) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("email", email.toLowerCase(Locale.ROOT));
        a.put("firstName", firstName);
        a.put("password", password);
        a.put("uid", "u-" + hash(email).substring(0, 12));
        a.put("subscribed", false);
        accounts.put(email.toLowerCase(Locale.ROOT), a);
        return a;
    }

    String newRegCode(String deviceId) {
        String code;
        do {
            code = UUID.randomUUID().toString().replace("-", "").substring(0, 6).toUpperCase(Locale.ROOT);
        } while (regCodes.containsKey(code));
        Map<String, Object> r = new HashMap<>();
        r.put("regcode", code);
        r.put("deviceId", deviceId);
        regCodes.put(code, r);
        return code;
    }

    static String hash(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256")
                    .digest(text.trim().toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
