/*
 * Stand-in for the app's GraphQL API (the "Yoga" endpoint that ApolloClientParamsProvider names):
 * executes the operations the app sends against standin/schema.graphqls (written from the tree's
 * generated types and selections) with resolvers over the Catalogue. Used by StandInServer only.
 */
package com.prinoza.android.tveapps.standin;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLTypeUtil;
import graphql.schema.TypeResolver;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.InterfaceWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.ScalarInfo;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.UnionWiringEnvironment;
import graphql.schema.idl.WiringFactory;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

@SuppressWarnings("unchecked")
final class GraphQLApi {
    private final Catalogue data;
    private final GraphQL graphQL;
    private final Map<String, DataFetcher<?>> resolvers = new HashMap<>();

    GraphQLApi(Catalogue data) {
        this.data = data;
        registerResolvers();
        String sdl;
        try (InputStream in = GraphQLApi.class.getResourceAsStream("/standin/schema.graphqls")) {
            sdl = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        TypeResolver byTypename = env -> env.getSchema().getObjectType(
                (String) ((Map<String, Object>) env.getObject()).get("__typename"));
        TypeDefinitionRegistry types = new SchemaParser().parse(sdl);
        RuntimeWiring.Builder builder = RuntimeWiring.newRuntimeWiring();
        types.scalars().keySet().stream().filter(n -> !ScalarInfo.isGraphqlSpecifiedScalar(n)).forEach(n ->
                builder.scalar(GraphQLScalarType.newScalar().name(n).coercing(new PassThrough()).build()));
        RuntimeWiring wiring = builder
                .wiringFactory(new WiringFactory() {
                    @Override
                    public boolean providesTypeResolver(InterfaceWiringEnvironment env) {
                        return true;
                    }

                    @Override
                    public TypeResolver getTypeResolver(InterfaceWiringEnvironment env) {
                        return byTypename;
                    }

                    @Override
                    public boolean providesTypeResolver(UnionWiringEnvironment env) {
                        return true;
                    }

                    @Override
                    public TypeResolver getTypeResolver(UnionWiringEnvironment env) {
                        return byTypename;
                    }

                    @Override
                    public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment env) {
                        return fetcher(env.getParentType().getName(), env.getFieldDefinition().getName());
                    }
                }).build();
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(types, wiring))
                .build();
    }

    /** Runs one request: {query, operationName, variables} to the GraphQL response {data, errors}. */
    Map<String, Object> execute(Map<String, Object> request) {
        Map<String, Object> vars = (Map<String, Object>) request.get("variables");
        ExecutionResult r = graphQL.execute(ExecutionInput.newExecutionInput()
                .query((String) request.get("query"))
                .operationName((String) request.get("operationName"))
                .variables(vars == null ? Map.of() : vars).build());
        return r.toSpecification();
    }

    private DataFetcher<?> fetcher(String type, String field) {
        DataFetcher<?> own = resolvers.get(type + "." + field);
        if (own != null) return own;
        DataFetcher<?> any = resolvers.get("*." + field);
        return env -> {
            if (any != null) return any.get(env);
            Object src = env.getSource();
            return src instanceof Map<?, ?> m ? value(m.get(field), env) : null;
        };
    }

    /** A value of the file as the field's type wants it: references followed, list items wrapped, limit applied. */
    private Object value(Object v, DataFetchingEnvironment env) {
        String want = GraphQLTypeUtil.unwrapAll(env.getFieldType()).getName();
        if (v instanceof List<?> list) {
            List<Object> out = new ArrayList<>();
            for (Object o : list) {
                Object r = one(o, want);
                if (r != null) out.add(r);
            }
            Integer limit = env.getArgument("limit");
            return limit != null && limit < out.size() ? out.subList(0, limit) : out;
        }
        return one(v, want);
    }

    private Object one(Object v, String want) {
        Object r = data.resolve(v);
        if (r instanceof Map<?, ?> node && (want.equals("ListItem") || want.matches("List\\w+Item"))
                && !String.valueOf(node.get("__typename")).endsWith("Item")) {
            return listItem((Map<String, Object>) node);
        }
        return r;
    }

    private static Map<String, Object> listItem(Map<String, Object> node) {
        String type = (String) node.get("__typename");
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("__typename", "List" + type + "Item");
        item.put("id", "li-" + node.get("id"));
        item.put("type", type.toLowerCase(Locale.ROOT));
        item.put("doc", node);
        return item;
    }

    private Map<String, Object> progressOf(String videoId) {
        Map<String, Object> p = data.progress.get(videoId);
        if (p == null) return null;
        double pos = ((Number) p.get("position")).doubleValue();
        double runtime = ((Number) p.get("runtime")).doubleValue();
        Map<String, Object> out = new LinkedHashMap<>(p);
        out.put("__typename", "Progress");
        out.put("id", "p-" + videoId);
        out.put("percentage", String.valueOf(runtime > 0 ? Math.round(pos * 100 / runtime) : 0));
        out.put("displayMetadata", Map.of("resume", (runtime - pos > 60 ? Math.round((runtime - pos) / 60) : 1) + " min left"));
        out.put("video", data.node(videoId));
        return out;
    }

    /** The videos of a series, movie or special in watching order, or the items of a playlist. */
    private List<Map<String, Object>> videosOf(Map<String, Object> program) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (program == null) return out;
        switch ((String) program.get("__typename")) {
            case "Series" -> {
                for (Object s : (List<Object>) program.get("seasons")) {
                    for (Object e : (List<Object>) ((Map<String, Object>) data.resolve(s)).get("episodes")) {
                        out.add((Map<String, Object>) data.resolve(((Map<String, Object>) data.resolve(e)).get("primaryVideo")));
                    }
                }
            }
            case "List" -> {
                for (Object o : (List<Object>) program.get("items")) {
                    Map<String, Object> n = (Map<String, Object>) data.resolve(o);
                    out.add("Video".equals(n.get("__typename")) ? n : (Map<String, Object>) data.resolve(n.get("primaryVideo")));
                }
            }
            case "Video" -> out.add(program);
            default -> out.add((Map<String, Object>) data.resolve(program.get("primaryVideo")));
        }
        out.removeIf(Objects::isNull);
        return out;
    }

    /** The program a video belongs to (series, movie or special). */
    private Map<String, Object> programOf(Map<String, Object> video) {
        for (String k : List.of("series", "movie", "special")) {
            if (video.get(k) != null) return (Map<String, Object>) data.resolve(video.get(k));
        }
        return null;
    }

    private Map<String, Object> nextVideo(String videoId, String playlistSlug, boolean fallback) {
        Map<String, Object> video = data.node(videoId);
        Map<String, Object> playlist = data.find(null, playlistSlug, "List");
        List<Map<String, Object>> order = videosOf(playlist != null ? playlist : video == null ? null : programOf(video));
        int at = order.indexOf(video);
        if (at >= 0 && at + 1 < order.size()) return order.get(at + 1);
        if (!fallback) return null;
        for (Map<String, Object> v : videosOf(data.find("l-upnext", null, "List"))) {
            if (v != video) return v;
        }
        return null;
    }

    private boolean watched(Map<String, Object> video) {
        Map<String, Object> p = data.progress.get((String) video.get("id"));
        return p != null && ((Number) p.get("position")).doubleValue() >= 0.95 * ((Number) p.get("runtime")).doubleValue();
    }

    private Map<String, Object> schedule(Map<String, Object> channel, int ahead) {
        List<Map<String, Object>> programs = (List<Map<String, Object>>) channel.get("schedule");
        long period = 0;
        for (Map<String, Object> p : programs) period += ((Number) p.get("minutes")).longValue() * 60_000;
        long now = System.currentTimeMillis();
        long start = now - Math.floorMod(now, period);
        int i = 0;
        while (start + minutes(programs.get(i)) <= now) {
            start += minutes(programs.get(i));
            i = (i + 1) % programs.size();
        }
        for (int k = 0; k < ahead; k++) {
            start += minutes(programs.get(i));
            i = (i + 1) % programs.size();
        }
        Map<String, Object> p = new LinkedHashMap<>(programs.get(i));
        long end = start + minutes(p);
        p.put("timeSlot", Map.of("startTime", time(start), "endTime", time(end), "duration", (end - start) / 1000));
        p.put("startMillis", start);
        p.put("endMillis", end);
        return p;
    }

    private static long minutes(Map<String, Object> p) {
        return ((Number) p.get("minutes")).longValue() * 60_000;
    }

    private static Map<String, Object> time(long millis) {
        return Map.of("iso", Instant.ofEpochMilli(millis).toString(), "millisTimestamp", millis);
    }

    private Map<String, Object> listing(int ahead) {
        Map<String, Object> p = schedule(data.ofType("LiveChannels_Channel").get(0), ahead);
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("__typename", "Listings");
        l.put("id", "listing-" + p.get("startMillis"));
        l.put("startTime", (long) p.get("startMillis") / 1000);
        l.put("endTime", (long) p.get("endMillis") / 1000);
        l.put("program", data.resolve(p.get("program")));
        return l;
    }

    private static String arg(DataFetchingEnvironment env, String name) {
        Object v = env.getArgument(name);
        return v == null ? null : v.toString();
    }

    private void registerResolvers() {
        Map<String, DataFetcher<?>> r = resolvers;
        r.put("Query.config", env -> data.config);
        r.put("Query.screens", env -> data.find(arg(env, "id"), arg(env, "slug"), "Screens"));
        for (String t : List.of("Series", "Movie", "Special", "Episode", "Season", "Video", "Topic", "List")) {
            String field = t.equals("Series") ? "series" : Character.toLowerCase(t.charAt(0)) + t.substring(1);
            r.put("Query." + field, env -> data.find(arg(env, "id"), arg(env, "slug"), t));
        }
        r.put("Query.allMovies", env -> data.ofType("Movie"));
        r.put("Query.allSeries", env -> data.ofType("Series"));
        r.put("Query.allSpecials", env -> data.ofType("Special"));
        r.put("Query.searchSeries", env -> data.search(arg(env, "title"), "Series"));
        r.put("Query.searchMovies", env -> data.search(arg(env, "title"), "Movie"));
        r.put("Query.searchSpecials", env -> data.search(arg(env, "title"), "Special"));
        r.put("Query.searchTopics", env -> data.search(arg(env, "keyword"), "Topic"));
        r.put("Query.mvpd", env -> data.mvpd);
        r.put("Query.nowPlaying", env -> listing(0));
        r.put("Query.upNext", env -> listing(1));
        r.put("Query.programByUri", env -> {
            String uri = arg(env, "uri");
            if (uri == null) return null;
            String last = uri.replaceAll("[?#].*", "").replaceAll(".*/", "");
            for (Map<String, Object> n : data.ofType("Series", "Movie", "Special", "Episode")) {
                if (uri.endsWith(String.valueOf(n.get("canonical"))) || last.equals(n.get("slug"))) return n;
            }
            return null;
        });
        r.put("Query.videoMetaToken", env -> data.node(arg(env, "id")) == null ? null
                : Base64.getUrlEncoder().withoutPadding().encodeToString(
                        (arg(env, "id") + ":" + (System.currentTimeMillis() + 3_600_000)).getBytes(StandardCharsets.UTF_8)));
        r.put("Query.cPlayNextVideo", env -> nextVideo(arg(env, "id"), arg(env, "playlistSlug"),
                Boolean.TRUE.equals(env.getArgument("fallback"))));
        r.put("Query.cPlayNextVideoDirectPlay", env -> nextVideo(arg(env, "id"), arg(env, "playlistSlug"), false));
        r.put("Query.cPlayCallToAction", env -> {
            for (Map<String, Object> v : videosOf(data.node(arg(env, "id")))) {
                if (!watched(v)) return Map.of("seriesWithRunPattern", Map.of("video", v));
            }
            return null;
        });
        r.put("Query.cPlayContinueWatchVideo", env -> videosOf(data.node(arg(env, "id"))).stream()
                .map(v -> progressOf((String) v.get("id"))).filter(Objects::nonNull)
                .max(Comparator.comparingLong(p -> ((Number) p.get("updated")).longValue())).orElse(null));
        r.put("Query.pulseRetrieveBatchProgress", env -> {
            List<Object> out = new ArrayList<>();
            for (Object id : (List<Object>) env.getArgumentOrDefault("videoIds", List.of())) {
                Map<String, Object> p = progressOf(String.valueOf(id));
                if (p != null) out.add(p);
            }
            return out;
        });
        r.put("Query.existsInQueue", env -> {
            synchronized (data.myList) {
                return data.myList.containsKey(arg(env, "contentId"));
            }
        });
        r.put("Query.retrieveMetadataByToken", env -> data.metadataTokens.get(arg(env, "token")));
        r.put("Query.authenticateRegCode", env -> {
            Map<String, Object> code = data.regCodes.get(String.valueOf(arg(env, "regCode")).toUpperCase(Locale.ROOT));
            if (code == null) return Map.of("regcode", String.valueOf(arg(env, "regCode")), "code", 404);
            Map<String, Object> user = (Map<String, Object>) code.get("user");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("regcode", code.get("regcode"));
            out.put("deviceId", code.get("deviceId"));
            out.put("code", user == null ? 401 : 200);
            if (user != null) {
                long ts = System.currentTimeMillis();
                out.put("email", user.get("email"));
                out.put("firstname", user.get("firstName"));
                out.put("uid", user.get("uid"));
                out.put("aetn", user.get("uid"));
                out.put("signature_timestamp", String.valueOf(ts));
                out.put("signature", Catalogue.hash(user.get("uid") + ":" + ts));
            }
            return out;
        });
        r.put("Query.newsletters", env -> Map.of());
        r.put("NewslettersNamespace.list", env -> {
            Map<String, Object> options = (Map<String, Object>) env.getArgumentOrDefault("options", Map.<String, Object>of());
            int skip = options.get("skip") == null ? 0 : ((Number) options.get("skip")).intValue();
            int limit = options.get("limit") == null ? Integer.MAX_VALUE : ((Number) options.get("limit")).intValue();
            List<Map<String, Object>> all = data.newsletters;
            return all.subList(Math.min(skip, all.size()), (int) Math.min(all.size(), (long) skip + limit));
        });

        r.put("Mutation.addToQueue", env -> {
            if (data.node(arg(env, "contentId")) == null) return "NOT_FOUND";
            synchronized (data.myList) {
                data.myList.put(arg(env, "contentId"), arg(env, "contentType"));
            }
            return "OK";
        });
        r.put("Mutation.removeFromQueue", env -> {
            synchronized (data.myList) {
                return data.myList.remove(arg(env, "contentId")) == null ? "NOT_FOUND" : "OK";
            }
        });
        r.put("Mutation.generateRegCode", env -> {
            String device = UUID.randomUUID().toString();
            return Map.of("regcode", data.newRegCode(device), "deviceId", device);
        });
        r.put("Mutation.generateMetadataToken", env -> {
            Map<String, Object> p = (Map<String, Object>) env.getArgumentOrDefault("params", Map.<String, Object>of());
            Map<String, Object> meta = new LinkedHashMap<>();
            meta.put("authorized", p.get("signature") != null && p.get("uuid") != null);
            meta.put("client", p.get("client"));
            meta.put("device_type", p.get("device_type"));
            meta.put("rdid", p.get("rdid"));
            meta.put("signature", p.get("signature"));
            meta.put("signature_timestamp", p.get("signature_timestamp"));
            meta.put("uuid", p.get("uuid"));
            String token = UUID.randomUUID().toString();
            data.metadataTokens.put(token, meta);
            return token;
        });
        r.put("Mutation.newsletters", env -> Map.of());
        r.put("NewsletterMutation.subscribe", env -> {
            Map<String, Object> p = (Map<String, Object>) env.getArgumentOrDefault("params", Map.<String, Object>of());
            String email = (String) p.get("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Map.of("status", "error", "errorCode", "INVALID_EMAIL");
            }
            synchronized (data.subscriptions) {
                data.subscriptions.add(p);
            }
            return Map.of("status", "success");
        });

        r.put("Video.progress", env -> progressOf((String) ((Map<String, Object>) env.getSource()).get("id")));
        r.put("DynamicSectionContinueWatching.items", env -> {
            List<Map<String, Object>> ps = new ArrayList<>(data.progress.values());
            ps.sort(Comparator.comparingLong(p -> -((Number) p.get("updated")).longValue()));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : ps) {
                Map<String, Object> v = data.node((String) p.get("video_id"));
                if (v != null && !watched(v)) out.add(v);
            }
            Integer limit = env.getArgument("limit");
            return limit != null && limit < out.size() ? out.subList(0, limit) : out;
        });
        r.put("DynamicSectionMyList.items", env -> {
            List<Object> out = new ArrayList<>();
            synchronized (data.myList) {
                for (Map.Entry<String, String> e : data.myList.entrySet()) {
                    Map<String, Object> q = new LinkedHashMap<>();
                    q.put("contentType", e.getValue());
                    q.put("contentId", e.getKey());
                    Map<String, Object> n = data.node(e.getKey());
                    q.put("item", n == null ? null : listItem(n));
                    out.add(q);
                }
            }
            Integer limit = env.getArgument("limit");
            return limit != null && limit < out.size() ? out.subList(0, limit) : out;
        });
        r.put("DynamicSectionAllMovies.items", env -> data.ofType("Movie"));
        r.put("DynamicSectionAllSeries.items", env -> data.ofType("Series"));
        r.put("DynamicSectionAllSeriesAndSpecials.items", env -> data.ofType("Series", "Special"));
        r.put("DynamicSectionAllMoviesFilteredByNetwork.items", env -> {
            List<Object> networks = env.getArgument("networks");
            return data.ofType("Movie").stream().filter(m -> networks == null || networks.isEmpty()
                    || networks.contains(m.get("network"))).toList();
        });
        r.put("DynamicSectionAllShowsFilteredByGenre.items", env -> byGenre(env, "Series"));
        r.put("DynamicSectionAllSpecialsFilteredByGenre.items", env -> byGenre(env, "Special"));
        r.put("DynamicSectionAllMoviesFilteredByGenre.items", env -> byGenre(env, "Movie"));
        r.put("DynamicSectionAllTopics.items", env -> data.ofType("Topic"));
        r.put("LiveChannels_Channel.nowPlaying", env -> schedule(env.getSource(), 0));
        r.put("LiveChannels_Channel.upNext", env -> schedule(env.getSource(), 1));
        r.put("*.images", env -> {
            Map<String, Object> src = env.getSource();
            return src.containsKey("images") ? src.get("images") : Map.of("sizes", Map.of("owner", src.getOrDefault("id", "image")));
        });
        for (String size : List.of("noTitle16x9", "featured16x9", "video16x9", "priorityFeatureTitleLogo", "boxart1188x904",
                "priorityFeature16x9", "primary16x9", "primary2x3", "primary1x1", "hero16x9", "hero1x1", "noTitle1x1")) {
            r.put("*." + size, env -> {
                Map<String, Object> src = env.getSource();
                return src.containsKey(size) ? src.get(size) : data.base + "/img/" + src.get("owner") + "/" + size + ".png";
            });
        }
    }

    private List<Map<String, Object>> byGenre(DataFetchingEnvironment env, String type) {
        Object genre = ((Map<String, Object>) env.getSource()).get("genre");
        return data.ofType(type).stream().filter(n -> genre == null
                || ((List<Object>) n.getOrDefault("genres", List.of())).contains(genre)).toList();
    }

    /** The schema's custom scalars (those the tree names without their values): passed through as they are. */
    @SuppressWarnings("deprecation")
    private static final class PassThrough implements Coercing<Object, Object> {
        @Override
        public Object serialize(Object value) {
            return value;
        }

        @Override
        public Object parseValue(Object input) {
            return input;
        }

        @Override
        public Object parseLiteral(Object input) {
            return input instanceof StringValue s ? s.getValue() : input;
        }
    }
}
