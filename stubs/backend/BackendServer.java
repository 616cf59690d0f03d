/*
 * Answers the app's backend calls over loopback HTTP from one in-memory JSON state. Each route is
 * a lambda keyed by method and path and runs under the server's lock. The Twitter routes imitate
 * Twitter's REST v1.1 endpoints, with the differences noted at each one.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the event backend that RpcApi talks to: a small HTTP server on loopback that keeps
 * its state in memory, loaded from seed.json, and answers each call from that state.
 * setDown(true) refuses every call with 503, as a stopped backend; nothing new is faked.
 */
public final class BackendServer {

    private static final String SEED = "stubs/backend/seed.json";
    private static BackendServer running;

    interface Route {
        Object answer(Map<String, String> params) throws Exception;
    }

    static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private JsonObject state;
    private volatile boolean down;

    public static synchronized BackendServer start(int port) throws IOException {
        if (running == null) {
            running = new BackendServer(port);
        }
        running.reset();
        return running;
    }

    private BackendServer(int port) throws IOException {
        route("GET /settings", p -> state.get("settings"));
        route("GET /timeline", p -> voted(state.getAsJsonArray("timeline")));
        route("GET /profile", p -> shown(session()));
        route("POST /login", p -> {
            checkAccessCode(p);
            JsonObject profile = profileByEmail(p.get("email"));
            if (profile == null || !profile.get("password").getAsString().equals(p.get("password"))) {
                throw new Refusal(401, "wrong email or password");
            }
            state.add("session", profile.get("id"));
            return shown(profile);
        });
        route("POST /signup", p -> {
            checkAccessCode(p);
            if (profileByEmail(p.get("email")) != null) {
                throw new Refusal(409, "a profile with this email exists");
            }
            JsonObject profile = new JsonObject();
            profile.addProperty("id", "profile-" + (profiles().size() + 1));
            profile.addProperty("email", p.get("email"));
            profile.addProperty("password", p.get("password"));
            profile.addProperty("verified", false);
            profile.addProperty("verification_code", String.format("%06d", new java.util.Random().nextInt(1000000)));
            profile.add("settings", new JsonObject());
            profile.add("social", new JsonObject());
            profile.getAsJsonObject("social").addProperty("brivivel", p.get("email"));
            profiles().add(profile);
            state.add("session", profile.get("id"));
            return shown(profile);
        });
        route("POST /profile/verify", p -> {
            JsonObject profile = profileByEmail(p.get("email"));
            if (profile == null || !profile.get("verification_code").getAsString().equals(p.get("code"))) {
                throw new Refusal(403, "wrong verification code");
            }
            profile.addProperty("verified", true);
            return shown(profile);
        });
        route("GET /photo", p -> {
            JsonElement upload = state.getAsJsonObject("photos").get(p.get("name"));
            return upload != null ? Base64.getDecoder().decode(upload.getAsString())
                    : Files.readAllBytes(Paths.get("stubs/backend", p.get("name")));
        });
        route("GET /events", p -> state.get("events"));
        route("POST /polls/vote", p -> {
            if (session() == null) {
                throw new Refusal(401, "log in to vote");
            }
            JsonArray polls = new JsonArray();
            polls.addAll(state.getAsJsonArray("timeline"));
            for (Map.Entry<String, JsonElement> session : state.getAsJsonObject("session_polls").entrySet()) {
                polls.addAll(session.getValue().getAsJsonArray());
            }
            for (JsonElement item : polls) {
                JsonObject poll = item.getAsJsonObject().getAsJsonObject("entry");
                if (poll != null && poll.get("id").getAsString().equals(p.get("id"))) {
                    JsonObject stat = poll.has("stat") ? poll.getAsJsonObject("stat") : new JsonObject();
                    JsonObject voters = poll.has("voters") ? poll.getAsJsonObject("voters") : new JsonObject();
                    JsonElement earlier = voters.remove(session().get("id").getAsString());
                    if (earlier != null) {
                        stat.addProperty(earlier.getAsString(), stat.get(earlier.getAsString()).getAsInt() - 1);
                        poll.addProperty("votes", poll.get("votes").getAsInt() - 1);
                    }
                    stat.addProperty(p.get("option"), (stat.has(p.get("option")) ? stat.get(p.get("option")).getAsInt() : 0) + 1);
                    poll.add("stat", stat);
                    poll.addProperty("votes", poll.get("votes").getAsInt() + 1);
                    voters.addProperty(session().get("id").getAsString(), Integer.parseInt(p.get("option")));
                    poll.add("voters", voters);
                    return poll;
                }
            }
            throw new Refusal(404, "no such poll");
        });
        route("GET /attendees", p -> {
            JsonArray attendees = state.getAsJsonArray("attendees").deepCopy();
            for (JsonElement attendee : attendees) {
                JsonObject a = attendee.getAsJsonObject();
                a.addProperty("favorite", session() != null && a.getAsJsonArray("favorite_of").contains(session().get("id")));
            }
            return attendees;
        });
        route("POST /profile/settings", p -> {
            me().getAsJsonObject("settings").addProperty(p.get("key"), p.get("value"));
            return null;
        });
        route("POST /logout", p -> {
            state.remove("session");
            return null;
        });
        route("POST /profile/email", p -> {
            JsonObject social = me().getAsJsonObject("social");
            if (social.has("brivivel")) {
                checkPassword(p.get("password"));
            }
            me().addProperty("email", p.get("email"));
            me().addProperty("password", p.get("password"));
            social.addProperty("brivivel", p.get("email"));
            return null;
        });
        route("POST /profile/password", p -> {
            checkPassword(p.get("password"));
            me().addProperty("password", p.get("new_password"));
            return null;
        });
        route("POST /profile", p -> {
            me().addProperty("name", p.get("name"));
            me().addProperty("company", p.get("company"));
            return null;
        });
        route("GET /devices", p -> devices());
        route("POST /devices/remove", p -> {
            JsonArray devices = devices();
            for (int i = 0; i < devices.size(); i++) {
                if (devices.get(i).getAsJsonObject().get("id").getAsString().equals(p.get("id"))) {
                    devices.remove(i);
                }
            }
            return devices;
        });
        route("POST /photos", p -> {
            if (session() == null) {
                throw new Refusal(401, "log in to post");
            }
            JsonObject photos = state.getAsJsonObject("photos"), card = new JsonObject();
            String name = "upload-" + (photos.size() + 1) + ".png";
            photos.addProperty(name, p.get("photo"));
            card.addProperty("id", name);
            card.addProperty("type", "photo");
            card.add("author", session().get("name"));
            card.addProperty("photo", "photo?name=" + name);
            JsonArray timeline = new JsonArray();
            timeline.add(card);
            timeline.addAll(state.getAsJsonArray("timeline"));
            state.add("timeline", timeline);
            return card;
        });
        route("GET /conversations", p -> {
            JsonArray attendees = new JsonArray();
            for (JsonElement attendee : state.getAsJsonArray("attendees")) {
                if (chat(attendee.getAsJsonObject().get("id").getAsString()).size() > 0) {
                    attendees.add(attendee);
                }
            }
            return attendees;
        });
        route("GET /messages", p -> chat(p.get("attendee")));
        route("POST /messages", p -> {
            JsonArray chat = chat(p.get("attendee"));
            JsonObject message = new JsonObject();
            message.add("author", session().get("name"));
            message.addProperty("text", p.get("text"));
            chat.add(message);
            state.getAsJsonObject("chats").add(session().get("id").getAsString() + " " + p.get("attendee"), chat);
            return chat;
        });
        route("GET /briefcases", p -> briefcases());
        route("POST /notes", p -> {
            JsonObject note = null;
            for (JsonElement item : briefcases()) {
                note = item.getAsJsonObject().get("id").getAsString().equals(p.get("id")) ? item.getAsJsonObject() : note;
            }
            if (note == null) {
                note = new JsonObject();
                note.addProperty("id", "note-" + java.util.UUID.randomUUID());
                note.addProperty("timestamp", System.currentTimeMillis() / 1000);
                note.add("attrs", new JsonObject());
                briefcases().add(note);
            }
            note.getAsJsonObject("attrs").addProperty("text", p.get("text"));
            return briefcases();
        });
        route("POST /briefcases/delete", p -> {
            JsonArray all = briefcases();
            for (int i = all.size() - 1; i >= 0; i--) {
                if (java.util.Arrays.asList(p.get("ids").split(",")).contains(all.get(i).getAsJsonObject().get("id").getAsString())) {
                    all.remove(i);
                }
            }
            return all;
        });

        route("GET /config", p -> state.get("config"));
        route("GET /hub", p -> state.get("hub"));
        route("GET /sessions/polls", p -> voted(state.getAsJsonObject("session_polls").getAsJsonArray(p.get("id"))));
        // Twitter's search returns 15 tweets when no count is given, while this stub returns 20.
        // Neither this route nor the timeline caps count at Twitter's maxima of 100 and 200.
        route("GET /twitter/search/tweets.json", p -> {
            JsonObject result = new JsonObject();
            result.add("statuses", tweets(p, t -> t.get("text").getAsString().toLowerCase().contains(p.get("q").toLowerCase())));
            result.add("search_metadata", new JsonObject());
            return result;
        });
        route("GET /twitter/statuses/user_timeline.json", p ->
                tweets(p, t -> t.getAsJsonObject("user").get("screen_name").getAsString().equalsIgnoreCase(p.get("screen_name"))));
        // For an unknown id, get(0) on the empty page throws, so the caller gets 500 here, whereas
        // Twitter answers 404.
        route("GET /twitter/statuses/show/*", p -> tweets(p, t -> p.get("*").equals(t.get("id") + ".json")).get(0));
        route("POST /twitter/statuses/update.json", p -> {
            if (p.getOrDefault("status", "").trim().isEmpty()) {
                throw new Refusal(403, "Missing required parameter: status.");
            }
            JsonObject tweet = new JsonObject();
            // A new tweet's id is the highest stored id plus one. Unlike Twitter, this stub also
            // accepts a status that repeats an earlier tweet's text.
            tweet.addProperty("id", tweets(new HashMap<>(), t -> true).get(0).getAsJsonObject().get("id").getAsLong() + 1);
            tweet.addProperty("text", p.get("status"));
            tweet.add("user", state.get("twitter_account"));
            state.getAsJsonArray("tweets").add(tweet);
            return tweet;
        });
        route("GET /notifications", p -> session() == null ? 0 : state.getAsJsonObject("unread").get(session().get("id").getAsString()));

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private JsonArray voted(JsonArray polls) {
        if (polls == null) {
            return null;
        }
        JsonArray copy = polls.deepCopy();
        for (JsonElement item : copy) {
            JsonObject poll = item.getAsJsonObject().getAsJsonObject("entry");
            if (poll != null && poll.has("voters") && session() != null) {
                poll.add("voted", poll.getAsJsonObject("voters").get(session().get("id").getAsString()));
            }
        }
        return copy;
    }

    private JsonArray tweets(Map<String, String> p, java.util.function.Predicate<JsonObject> match) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement tweet : state.getAsJsonArray("tweets")) {
            if (match.test(tweet.getAsJsonObject())
                    && (!p.containsKey("max_id") || tweet.getAsJsonObject().get("id").getAsLong() <= Long.parseLong(p.get("max_id")))) {
                found.add(tweet.getAsJsonObject());
            }
        }
        found.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        JsonArray page = new JsonArray();
        found.stream().limit(p.containsKey("count") ? Integer.parseInt(p.get("count")) : 20).forEach(page::add);
        return page;
    }

    private JsonArray profiles() {
        return state.getAsJsonArray("profiles");
    }

    private JsonObject profileByEmail(String email) {
        for (JsonElement profile : profiles()) {
            if (profile.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(String.valueOf(email))) {
                return profile.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray chat(String attendee) {
        if (session() == null) {
            throw new Refusal(401, "log in to chat");
        }
        JsonElement chat = state.getAsJsonObject("chats").get(session().get("id").getAsString() + " " + attendee);
        return chat == null ? new JsonArray() : chat.getAsJsonArray();
    }

    JsonObject session() {
        for (JsonElement profile : profiles()) {
            if (profile.getAsJsonObject().get("id").equals(state.get("session"))) {
                return profile.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject me() {
        JsonObject profile = session();
        if (profile == null) {
            throw new Refusal(401, "not logged in");
        }
        return profile;
    }

    private void checkPassword(String password) {
        if (!me().get("password").getAsString().equals(password)) {
            throw new Refusal(403, "wrong password");
        }
    }

    private JsonArray devices() {
        return mine("devices");
    }

    private JsonArray briefcases() {
        return mine("briefcases");
    }

    private JsonArray mine(String key) {
        JsonObject all = state.getAsJsonObject(key);
        String id = me().get("id").getAsString();
        if (!all.has(id)) {
            all.add(id, new JsonArray());
        }
        return all.getAsJsonArray(id);
    }

    private static JsonObject shown(JsonObject profile) {
        if (profile == null) {
            return null;
        }
        JsonObject shown = profile.deepCopy();
        shown.remove("password");
        shown.remove("verification_code");
        return shown;
    }

    private void checkAccessCode(Map<String, String> p) {
        JsonObject access = state.getAsJsonObject("settings").getAsJsonObject("access");
        if (access.get("access_code_required").getAsBoolean()
                && !state.get("access_code").getAsString().equals(p.get("access_code"))) {
            throw new Refusal(403, "wrong access code");
        }
    }

    private void route(String methodAndPath, Route route) {
        routes.put(methodAndPath, route);
    }

    public synchronized void reset() throws IOException {
        down = false;
        state = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    public synchronized JsonElement get(String name) {
        return state.get(name);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        java.util.Scanner request = new java.util.Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        parse(request.hasNext() ? request.next() : null, params);
        String path = exchange.getRequestURI().getPath();
        Route route = routes.get(exchange.getRequestMethod() + " " + path);
        if (route == null) {
            params.put("*", path.substring(path.lastIndexOf('/') + 1));
            route = routes.get(exchange.getRequestMethod() + " " + path.substring(0, path.lastIndexOf('/') + 1) + "*");
        }
        int status = 200;
        Object answer;
        try {
            if (down) {
                throw new Refusal(503, "backend stopped");
            }
            if (route == null) {
                throw new Refusal(404, "no such call");
            }
            synchronized (this) {
                answer = route.answer(params);
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            answer = java.util.Collections.singletonMap("error", refusal.getMessage());
        } catch (Exception e) {
            status = 500;
            answer = java.util.Collections.singletonMap("error", String.valueOf(e));
        }
        byte[] body = answer instanceof byte[] ? (byte[]) answer : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String encoded, Map<String, String> into) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }
}
