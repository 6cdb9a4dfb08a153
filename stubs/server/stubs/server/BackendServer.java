// Stand-in for the app's backend, which can't be reached here: the node API (ldnode.example,
// ApiInterface), the lambda API (prod-api.example, ApiLambdaInterface), the file host
// (downloads.example) and the WordPress news sites (the other .example hosts). One HTTPS server
// on 127.0.0.1:443 serves them all from an in-memory store seeded from seed.json beside it. The
// JVM reaches it by settings: -Djdk.net.hosts.file=stubs/server/hosts and the trust store
// stubs/server/truststore.p12 (password lanlalin); the app's res/raw/lanlalin_link is ca.pem.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {
    private static final String DIR = System.getProperty("lanlalin.server.dir", "stubs/server");
    private static final char[] PASSWORD = "lanlalin".toCharArray();
    private static final String FILES = "https://downloads.example/";
    private static final String SMS_FAIL = "There was a problem for sending sms";
    private static final long OTP_MILLIS = 10 * 60 * 1000;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final List<String> PROFILE = List.of("firstName", "lastName", "userImg", "addressLine1", "zip", "city", "state", "country");
    private static BackendServer running;

    private record Otp(String code, long at) {}
    private record Req(String host, Map<String, String> query, JsonObject in, byte[] body, String type, List<String> path, JsonObject user) {}
    private record Reply(int code, byte[] body, String type, Map<String, String> headers) {}
    private interface Handler { Object on(Req r) throws Exception; }
    private record Route(String method, Pattern path, boolean guarded, Handler handler) {}

    private final JsonObject seed;
    private final Map<String, JsonObject> movies = new LinkedHashMap<>(), theaters = new LinkedHashMap<>(),
            tracks = new LinkedHashMap<>(), users = new LinkedHashMap<>(), downloads = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), sentOtps = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>(), audio = new HashMap<>();
    private final Map<String, List<JsonObject>> events = new HashMap<>(), trailers = new HashMap<>(), searches = new HashMap<>();
    private final Map<String, JsonArray> surveys = new HashMap<>();
    private final Map<String, Map<String, Integer>> ratings = new HashMap<>();
    private final Set<String> reservations = new HashSet<>();
    private final List<Route> routes = new ArrayList<>();
    private long nextUser = 1001, nextDownload = 1;

    private BackendServer(JsonObject seed) {
        this.seed = seed;
        index("movies", "id", movies);
        index("theaters", "theater_id", theaters);
        index("tracks", "trackId", tracks);
        route("POST", "api/auth/register", false, this::register);
        route("POST", "api/auth/socialLogin", false, this::socialLogin);
        route("POST", "api/auth/login", false, this::login);
        route("POST", "api/fp/otpVerify", false, this::verifyOtp);
        route("POST", "api/common/resendOTP", false, this::sendOtpAgain);
        route("POST", "api/fp/mobileValidate", false, this::forgotPassword);
        route("PUT", "api/fp/changePassword", false, this::changePassword);
        route("POST", "api/auth/termsAndConditions", false, this::terms);
        route("POST", "api/auth/contactNumber", false, this::changeContact);
        route("POST", "api/auth/logout", false, this::logout);
        route("POST", "api/survey", false, r -> obj("isSuccess", true, "data", List.of(obj("questionsAndAnswer", seed.get("survey")))));
        route("POST", "api/surveyReport/addEmail", false, this::surveyAnswers);
        route("GET", "api/common/cities/{}", true, this::cities);
        route("GET", "api/movies/details/{}/{}", true, this::movieDetails);
        route("GET", "api/faq/{}", true, this::faq);
        route("POST", "api/movies/user/reserve", true, this::reserve);
        route("GET", "api/appEvent/{}", true, this::appEvents);
        route("GET", "api/grace/getRecentSearch/{}", true, r -> mine(r, 0) ? obj("isSuccess", true, "data", list(searches, r.path.get(0))) : forbidden());
        route("POST", "api/common/timezone", true, this::timezone);
        route("GET", "api/trailer/{}", true, r -> mine(r, 0) ? obj("isSuccess", true, "data", list(trailers, r.path.get(0))) : forbidden());
        route("POST", "api/movieRating/add", true, this::rate);
        route("GET", "api/downloadTracks/{}", true, this::downloadHistory);
        route("GET", "api/common/languages/?", true, r -> obj("isSuccess", true, "data", seed.get("languages")));
        route("GET", "api/users/{}", true, r -> mine(r, 0) ? profile(r.user, "Profile") : forbidden());
        route("PUT", "api/users/{}", true, this::updateProfile);
        route("POST", "api/upload/profile", true, this::uploadPicture);
        route("GET", "movieslegacy", false, this::movieLists);
        route("POST", "theaters-nearby", false, this::theatersNearby);
        route("POST", "download-track-v2", true, this::downloadTrack);
        route("POST", "cancel-track", true, r -> endDownload(r, "track_id", "canceled"));
        route("POST", "delete-track", true, r -> endDownload(r, "trackId", "deleted"));
        route("POST", "change-showtime", true, this::changeShowtime);
        route("POST", "log-downloadtrack-android", true, this::downloaded);
        route("POST", "log-sync-start", true, r -> record(r, "Sync Started"));
        route("POST", "log-sync-stop", true, r -> record(r, "Sync Stopped"));
        route("POST", "user-journey", true, r -> record(r, "User Journey"));
        route("POST", "prod-android-sub", true, this::subscribe);
        route("GET", "files/{}", false, r -> file("files/" + r.path.get(0), "application/octet-stream"));
        route("GET", "uploads/{}", false, r -> file("uploads/" + r.path.get(0), r.path.get(0).endsWith(".png") ? "image/png" : "image/jpeg"));
        route("GET", "img/{}.png", false, r -> new Reply(200, png(r.path.get(0)), "image/png", Map.of()));
        route("GET", "media/trailer/{}/{}", false, this::trailer);
        route("GET", "wp-json/wp/v2/news-category", false, this::newsCategories);
        route("GET", "wp-json/wp/v2/news", false, this::news);
        route("GET", "wp-json/wp/v2/users/{}", false, this::newsUser);
        route("GET", "wp-json/buddypress/v1/members/{}/avatar", false, this::avatar);
    }

    /** Starts the server once per JVM, in the system class loader's copy of this class (a
     * Robolectric sandbox has its own copy). If port 443 is taken by another process, that one is
     * taken to be this server. */
    public static synchronized void start() {
        Class<?> home = home();
        if (home != BackendServer.class) {
            call(home, "start");
            return;
        }
        if (running != null) return;
        try {
            BackendServer backend = new BackendServer(JsonParser.parseString(Files.readString(Paths.get(DIR, "seed.json"))).getAsJsonObject());
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(Paths.get(DIR, "server.p12").toFile())) {
                keys.load(in, PASSWORD);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            tls.createSSLEngine();  // sets up the JDK's TLS tables now, before Robolectric puts Conscrypt first
            HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("ldnode.example"), 443), 64);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            server.createContext("/", backend::exchange);
            server.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "backend-stand-in");
                thread.setDaemon(true);
                return thread;
            }));
            Thread starter = new Thread(server::start);  // the server's dispatcher inherits daemon
            starter.setDaemon(true);
            starter.start();
            starter.join();
            running = backend;
            System.out.println("[backend] listening on https://" + InetAddress.getByName("ldnode.example").getHostAddress() + ":443");
        } catch (BindException e) {
            System.out.println("[backend] port 443 is in use; taking it to be the stand-in started elsewhere");
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** The last OTP sent to this phone number (any formatting), or null. */
    public static String lastOtp(String contact) {
        Class<?> home = home();
        if (home != BackendServer.class) return (String) call(home, "lastOtp", contact);
        if (running == null) return null;
        synchronized (running) {
            return running.sentOtps.get(digits(contact));
        }
    }

    /** The plain WAV of a seeded track, the audio that download-track-v2 hands out encrypted. */
    public static byte[] trackAudio(String trackId) {
        Class<?> home = home();
        if (home != BackendServer.class) return (byte[]) call(home, "trackAudio", trackId);
        if (running == null) return null;
        synchronized (running) {
            JsonObject track = running.tracks.get(trackId);
            return track == null ? null : running.audio(track);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    private static Class<?> home() {
        try {
            return Class.forName(BackendServer.class.getName(), true, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            return BackendServer.class;
        }
    }

    private static Object call(Class<?> home, String method, String... args) {
        try {
            Class<?>[] types = new Class<?>[args.length];
            Arrays.fill(types, String.class);
            return home.getMethod(method, types).invoke(null, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP ----

    private void index(String list, String key, Map<String, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(list)) into.put(s(e.getAsJsonObject(), key), e.getAsJsonObject());
    }

    private void route(String method, String path, boolean guarded, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replace("{}", "([^/]+)")), guarded, handler));
    }

    private void exchange(HttpExchange x) throws IOException {
        Reply reply;
        String path = x.getRequestURI().getPath().replaceFirst("^/+", "");
        String host = String.valueOf(x.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        try {
            byte[] body = x.getRequestBody().readAllBytes();
            synchronized (this) {
                reply = dispatch(x, host, path, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = json(500, fail(String.valueOf(e)));
        }
        System.out.println("[backend] " + x.getRequestMethod() + " " + host + "/" + path + " -> " + reply.code);
        reply.headers.forEach(x.getResponseHeaders()::set);
        x.getResponseHeaders().set("Content-Type", reply.type);
        x.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        x.getResponseBody().write(reply.body);
        x.close();
    }

    private Reply dispatch(HttpExchange x, String host, String path, byte[] body) throws Exception {
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!m.matches() || !route.method.equals(x.getRequestMethod())) continue;
            String token = String.valueOf(x.getRequestHeaders().getFirst("Authorization")).replaceFirst("^(null|Bearer)", "").trim();
            JsonObject user = users.get(tokens.get(token));
            if (user == null && (route.guarded || !token.isEmpty())) return json(401, fail("Unauthorized"));
            List<String> groups = new ArrayList<>();
            for (int i = 1; i <= m.groupCount(); i++) groups.add(m.group(i));
            String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> query = form(x.getRequestURI().getRawQuery());
            JsonObject in = type.startsWith("application/x-www-form-urlencoded") ? GSON.toJsonTree(form(new String(body, StandardCharsets.UTF_8))).getAsJsonObject()
                    : type.startsWith("application/json") && body.length > 0 ? JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
            Object out = route.handler.on(new Req(host, query, in, body, type, groups, user));
            return out instanceof Reply reply ? reply : json(200, out instanceof JsonElement e ? e : GSON.toJsonTree(out));
        }
        return json(404, fail("No such path: " + path));
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }

    private static Reply json(int code, JsonElement body) {
        return new Reply(code, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8", Map.of());
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject ok(String message) {
        return obj("isSuccess", true, "message", message);
    }

    private static JsonObject fail(String message) {
        return obj("isSuccess", false, "message", message);
    }

    private static Reply forbidden() {
        return json(403, fail("Forbidden"));
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean b(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static boolean blank(String value) {
        return value == null || value.isBlank();
    }

    private static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder out = new StringBuilder();
        for (byte x : b) out.append(String.format("%02x", x));
        return out.toString();
    }

    private static String image(String name) {
        return FILES + "img/" + name.toLowerCase().replaceAll("[^a-z0-9]+", "-") + ".png";
    }

    private boolean mine(Req r, int pathIndex) {
        return s(r.user, "userId").equals(r.path.get(pathIndex));
    }

    private <T> List<T> list(Map<String, List<T>> map, String userId) {
        return map.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private void event(JsonObject user, String name, String details) {
        list(events, s(user, "userId")).add(0, obj("eventName", name, "eventDetails", details, "eventTime", iso(System.currentTimeMillis())));
    }

    // ---- sign-in ----

    static String digits(String phone) {
        if (phone == null) return null;
        String d = phone.replaceAll("\\D", "");
        return d.length() == 11 && d.startsWith("1") ? d.substring(1) : d;
    }

    private JsonObject byContact(String phone) {
        String d = digits(phone);
        if (blank(d)) return null;
        return users.values().stream().filter(u -> d.equals(digits(s(u, "contactNumber")))).findFirst().orElse(null);
    }

    private JsonObject byEmail(String email) {
        if (blank(email)) return null;
        return users.values().stream().filter(u -> email.trim().equalsIgnoreCase(s(u, "email"))).findFirst().orElse(null);
    }

    private boolean sendOtp(String phone) {
        String d = digits(phone);
        if (d == null || d.length() < 10) return false;
        String code = String.format("%04d", RANDOM.nextInt(10000));
        otps.put(d, new Otp(code, System.currentTimeMillis()));
        sentOtps.put(d, code);
        System.out.println("[backend] OTP for " + phone + ": " + code);
        return true;
    }

    private JsonObject newUser(JsonObject in) {
        JsonObject u = obj("userId", String.valueOf(nextUser++), "verified", false, "terms", false, "isPaid", false, "userImg", "");
        for (String k : List.of("firstName", "lastName", "email", "contactNumber", "password", "socialType", "socialTypeId"))
            if (!blank(s(in, k))) u.addProperty(k, s(in, k).trim());
        users.put(s(u, "userId"), u);
        return u;
    }

    private static JsonObject userData(JsonObject u) {
        return obj("firstName", s(u, "firstName"), "lastName", s(u, "lastName"), "contactNumber", s(u, "contactNumber"),
                "userId", s(u, "userId"), "isPaid", b(u, "isPaid"));
    }

    private static JsonObject status(JsonObject u, int status, String message) {
        JsonObject out = fail(message);
        out.addProperty("status", status);
        if (u != null) out.add("data", userData(u));
        return out;
    }

    private JsonObject session(JsonObject u) {
        String token = hex(24);
        tokens.put(token, s(u, "userId"));
        event(u, "App Launch", "Signed in");
        JsonObject out = ok("Signed in");
        out.add("data", userData(u));
        out.addProperty("token", token);
        out.addProperty("status", 0);
        return out;
    }

    /** What a known user still lacks before a session: a phone (1), its OTP (2), the terms (3). */
    private JsonObject gate(JsonObject u) {
        if (s(u, "contactNumber") == null) return status(u, 1, "Contact number required");
        if (!b(u, "verified")) return sendOtp(s(u, "contactNumber")) ? status(u, 2, "OTP sent") : status(u, 5, SMS_FAIL);
        if (!b(u, "terms")) return status(u, 3, "Terms and conditions not accepted");
        return session(u);
    }

    private Object register(Req r) {
        for (String k : List.of("firstName", "lastName", "email", "contactNumber", "password"))
            if (blank(s(r.in, k))) return fail("Missing " + k);
        if (s(r.in, "password").length() < 8) return fail("Password must have at least 8 characters");
        boolean email = byEmail(s(r.in, "email")) != null, phone = byContact(s(r.in, "contactNumber")) != null;
        if (email || phone) return fail("User validation failed: " + (email ? "email: Email is already in use!" : "")
                + (email && phone ? ", " : "") + (phone ? "contactNumber: Contact Number is already in use!" : ""));
        if (!sendOtp(s(r.in, "contactNumber"))) return fail(SMS_FAIL);
        JsonObject out = ok("OTP sent");
        out.add("data", userData(newUser(r.in)));
        return out;
    }

    private Object login(Req r) {
        JsonObject u = blank(s(r.in, "email")) ? byContact(s(r.in, "contactNumber")) : byEmail(s(r.in, "email"));
        if (u == null) return status(null, 5, "No user found");
        if (s(u, "password") == null || !s(u, "password").equals(s(r.in, "password"))) return status(null, 5, "Password is InCorrect");
        return gate(u);
    }

    private Object socialLogin(Req r) {
        String type = s(r.in, "socialType"), id = s(r.in, "socialTypeId");
        if (blank(type) || blank(id)) return fail("Missing social account");
        JsonObject u = users.values().stream().filter(x -> type.equals(s(x, "socialType")) && id.equals(s(x, "socialTypeId")))
                .findFirst().orElse(byEmail(s(r.in, "email")));
        if (u == null) return gate(newUser(r.in));
        u.addProperty("socialType", type);
        u.addProperty("socialTypeId", id);
        return gate(u);
    }

    private Object verifyOtp(Req r) {
        String phone = s(r.in, "contactNumber");
        JsonObject u = byContact(phone);
        Otp otp = otps.get(digits(phone));
        if (u == null) return fail("No user found");
        if (otp == null || !otp.code.equals(s(r.in, "OTP"))) return fail("Invalid OTP");
        if (System.currentTimeMillis() - otp.at > OTP_MILLIS) return fail("OTP expired");
        otps.remove(digits(phone));
        u.addProperty("verified", true);
        u.addProperty("passwordReset", b(u, "resetRequested"));
        u.remove("resetRequested");
        return b(u, "terms") ? session(u) : status(u, 3, "Terms and conditions not accepted");
    }

    private Object sendOtpAgain(Req r) {
        if (byContact(s(r.in, "contactNumber")) == null) return fail("No user found");
        return sendOtp(s(r.in, "contactNumber")) ? ok("OTP sent") : fail(SMS_FAIL);
    }

    private Object forgotPassword(Req r) {
        JsonObject u = byContact(s(r.in, "contactNumber"));
        if (u != null) u.addProperty("resetRequested", true);
        return sendOtpAgain(r);
    }

    private Object changePassword(Req r) {
        JsonObject u = byContact(s(r.in, "contactNumber"));
        if (u == null) return fail("No user found");
        if (!b(u, "passwordReset")) return fail("OTP not verified");
        if (blank(s(r.in, "newPassword")) || s(r.in, "newPassword").length() < 8) return fail("Password must have at least 8 characters");
        u.addProperty("password", s(r.in, "newPassword"));
        u.addProperty("passwordReset", false);
        return ok("Password changed");
    }

    private Object terms(Req r) {
        JsonObject u = byContact(s(r.in, "contactNumber"));
        if (u == null) return fail("No user found");
        if (!b(u, "verified")) return fail("OTP not verified");
        u.addProperty("terms", true);
        return session(u);
    }

    private Object changeContact(Req r) {
        JsonObject u = byEmail(s(r.in, "email")), other = byContact(s(r.in, "contactNumber"));
        if (u == null) return fail("No user found");
        if (other != null && other != u) return fail("User validation failed: contactNumber: Contact Number is already in use!");
        if (!sendOtp(s(r.in, "contactNumber"))) return fail(SMS_FAIL);
        u.addProperty("contactNumber", s(r.in, "contactNumber"));
        u.addProperty("verified", false);
        return ok("OTP sent");
    }

    private Object logout(Req r) {
        JsonObject u = users.get(s(r.in, "userId"));
        if (u == null) return fail("No user found");
        tokens.values().removeIf(s(u, "userId")::equals);
        event(u, "Logout", "Signed out");
        return ok("Signed out");
    }

    // ---- user data ----

    private Object profile(JsonObject u, String message) {
        JsonObject data = obj("userId", s(u, "userId"), "firstName", s(u, "firstName"), "lastName", s(u, "lastName"),
                "email", s(u, "email"), "contactNumber", s(u, "contactNumber"), "isPaid", b(u, "isPaid"));
        for (String k : PROFILE) if (u.has(k)) data.add(k, u.get(k));
        JsonObject out = ok(message);
        out.add("data", data);
        return out;
    }

    private Object updateProfile(Req r) {
        if (!mine(r, 0)) return forbidden();
        for (String k : PROFILE) if (r.in.has(k)) r.user.add(k, r.in.get(k));
        return profile(r.user, "Profile updated");
    }

    private Object uploadPicture(Req r) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.type);
        if (boundary.find()) for (String part : new String(r.body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) continue;
            byte[] picture = part.substring(head + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0)).getBytes(StandardCharsets.ISO_8859_1);
            if (picture.length == 0) break;
            String name = "uploads/" + s(r.user, "userId") + "-" + hex(6) + (picture[0] == (byte) 0x89 ? ".png" : ".jpg");
            files.put(name, picture);
            r.user.addProperty("userImg", FILES + name);
            return profile(r.user, "Picture uploaded");
        }
        return fail("No file");
    }

    private Object cities(Req r) {
        for (JsonElement e : seed.getAsJsonArray("states")) {
            if (!r.path.get(0).equals(s(e.getAsJsonObject(), "Id"))) continue;
            JsonArray out = new JsonArray();
            for (JsonElement city : e.getAsJsonObject().getAsJsonArray("cities")) out.add(obj("Id", city.getAsString(), "name", city.getAsString()));
            return obj("isSuccess", true, "data", out);
        }
        return obj("isSuccess", false, "message", "No such state", "data", new JsonArray());
    }

    private Object timezone(Req r) {
        String pin = s(r.in, "pincode");
        JsonObject zones = seed.getAsJsonObject("timezones");
        if (blank(pin) || !pin.matches("\\d{5}") || !zones.has(pin.substring(0, 1))) return fail("Invalid pincode");
        r.user.addProperty("timezone", s(zones, pin.substring(0, 1)));
        return obj("isSuccess", true, "data", obj("timezone", s(zones, pin.substring(0, 1))));
    }

    private Object appEvents(Req r) {
        if (!mine(r, 0)) return forbidden();
        List<JsonObject> all = list(events, r.path.get(0));
        int limit = Math.max(1, Integer.parseInt(r.query.getOrDefault("limit", "10"))), page = Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1")));
        int pages = Math.max(1, (all.size() + limit - 1) / limit), from = Math.min(all.size(), (page - 1) * limit);
        return obj("isSuccess", true, "data", all.subList(from, Math.min(all.size(), from + limit)), "currentPage", page, "pages", pages);
    }

    private Object surveyAnswers(Req r) {
        JsonArray answers = r.in.has("data") ? r.in.getAsJsonArray("data") : new JsonArray();
        if (answers.isEmpty()) return fail("No answers");
        Set<String> questions = new HashSet<>();
        for (JsonElement q : seed.getAsJsonArray("survey")) questions.add(s(q.getAsJsonObject(), "id"));
        for (JsonElement a : answers) {
            JsonObject answer = a.getAsJsonObject();
            if (!questions.contains(s(answer, "questionId")) || !users.containsKey(s(answer, "userId"))) return fail("Unknown question or user");
        }
        for (JsonElement a : answers) surveys.computeIfAbsent(s(a.getAsJsonObject(), "userId"), k -> new JsonArray()).add(a);
        return ok("Survey saved");
    }

    private Object rate(Req r) {
        JsonObject movie = movies.get(s(r.in, "movieID"));
        if (!s(r.user, "userId").equals(s(r.in, "userId"))) return forbidden();
        if (movie == null) return fail("Movie not found");
        int stars = r.in.has("rating") ? r.in.get("rating").getAsInt() : 0;
        if (stars < 1 || stars > 5) return fail("Rating must be 1 to 5");
        ratings.computeIfAbsent(s(movie, "id"), k -> new HashMap<>()).put(s(r.user, "userId"), stars);
        return ok("Rating saved");
    }

    private Object reserve(Req r) {
        JsonObject movie = movies.get(s(r.in, "movieId"));
        if (!s(r.user, "userId").equals(s(r.in, "userId"))) return forbidden();
        if (movie == null) return fail("Movie not found");
        if (!b(movie, "isPrebook")) return fail("This movie can't be reserved");
        reservations.add(s(movie, "id") + "|" + s(r.user, "userId"));
        return ok("Reservation confirmed");
    }

    // ---- movies ----

    private double rating(JsonObject movie) {
        Map<String, Integer> votes = ratings.get(s(movie, "id"));
        if (votes == null) return movie.get("rating").getAsDouble();
        return Math.round(10 * votes.values().stream().mapToInt(Integer::intValue).average().orElse(0)) / 10.0;
    }

    private static long released(JsonObject movie) {
        return LocalDate.now().plusDays(movie.get("releaseInDays").getAsLong()).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
    }

    private Object movieLists(Req r) {
        JsonArray featured = new JsonArray(), all = new JsonArray();
        for (JsonObject m : movies.values()) {
            JsonObject item = obj("Id", s(m, "id"), "movieName", s(m, "name"), "movieImg", image(s(m, "id") + "-poster"),
                    "isPrebook", b(m, "isPrebook"), "isReserved", r.user != null && reservations.contains(s(m, "id") + "|" + s(r.user, "userId")),
                    "whereToWatch", s(m, "whereToWatch"), "releaseDate", released(m), "titleLang", s(m, "titleLang"),
                    "descriptionLang", s(m, "descriptionLang"), "categoryEnglish", s(m, "category"), "mpaaRating", s(m, "mpaaRating"),
                    "rating", rating(m), "duration", m.get("duration"), "releasedOn", LocalDate.now().plusDays(m.get("releaseInDays").getAsLong()).getYear(),
                    "categories", m.get("categories"));
            all.add(item);
            if (b(m, "featured")) featured.add(item);
        }
        return obj("featured", featured, "all", all);
    }

    private Object movieDetails(Req r) {
        if (!mine(r, 1)) return forbidden();
        JsonObject m = movies.get(r.path.get(0));
        if (m == null) return fail("Movie not found");
        String id = s(m, "id");
        JsonArray cast = new JsonArray(), directors = new JsonArray(), videos = new JsonArray(), photos = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("cast")) cast.add(obj("name", e.getAsString(), "photo", image("cast-" + e.getAsString())));
        for (JsonElement e : m.getAsJsonArray("directors")) directors.add(obj("name", e.getAsString()));
        for (int i = 0; i < m.getAsJsonArray("videos").size(); i++)
            videos.add(obj("description", m.getAsJsonArray("videos").get(i).getAsString(), "photo", image(id + "-video" + i),
                    "video", FILES + "media/trailer/" + id + "/" + i + "?u=" + r.path.get(1)));
        for (int i = 0; i < m.get("pictures").getAsInt(); i++) photos.add(obj("photo", image(id + "-picture" + i)));
        JsonObject data = obj("Id", id, "name", s(m, "name"), "photo", image(id + "-poster"), "producedBy", s(m, "producedBy"),
                "writtenBy", s(m, "writtenBy"), "distributedBy", s(m, "distributedBy"), "mpaaRating", s(m, "mpaaRating"),
                "releaseDate", Instant.ofEpochSecond(released(m)).toString(), "duration", m.get("duration"), "cast", cast,
                "videos", videos, "photos", photos, "synopsis", s(m, "synopsis"), "secondarySynopsis", s(m, "secondarySynopsis"),
                "directors", directors, "whereToWatch", s(m, "whereToWatch"), "rating", rating(m));
        return obj("isSuccess", true, "data", data);
    }

    private Object trailer(Req r) {
        JsonObject m = movies.get(r.path.get(0));
        int index = Integer.parseInt(r.path.get(1));
        if (m == null || index >= m.getAsJsonArray("videos").size()) return json(404, fail("No such video"));
        String description = m.getAsJsonArray("videos").get(index).getAsString();
        if (users.containsKey(r.query.get("u"))) {
            List<JsonObject> seen = list(trailers, r.query.get("u"));
            seen.removeIf(t -> s(m, "name").equals(s(t, "movieName")) && description.equals(s(t, "description")));
            seen.add(0, obj("movieName", s(m, "name"), "description", description, "updatedAt", iso(System.currentTimeMillis())));
        }
        return new Reply(200, Track.wav((s(m, "id") + index).hashCode(), 8), "audio/wav", Map.of());
    }

    // ---- theaters, tracks ----

    private List<JsonObject> showtimes(JsonObject theater) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> movie : theater.getAsJsonObject("showtimes").entrySet())
            for (int day = 0; day < seed.get("showDays").getAsInt(); day++)
                for (JsonElement time : movie.getValue().getAsJsonArray()) {
                    LocalDateTime at = LocalDate.now().plusDays(day).atTime(LocalTime.parse(time.getAsString()));
                    out.add(obj("showtime_id", s(theater, "theater_id") + "_" + movie.getKey() + "_" + at.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm")),
                            "theater_id", s(theater, "theater_id"), "movie_id", movie.getKey(), "showtime", at.atZone(ZoneId.systemDefault()).toEpochSecond()));
                }
        out.sort(Comparator.comparingLong(o -> o.get("showtime").getAsLong()));
        return out;
    }

    private JsonObject showtime(String id) {
        for (JsonObject theater : theaters.values())
            for (JsonObject showtime : showtimes(theater)) if (s(showtime, "showtime_id").equals(id)) return showtime;
        return null;
    }

    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 3958.8 * Math.asin(Math.sqrt(h));
    }

    private Object theatersNearby(Req r) {
        JsonObject location = r.in.getAsJsonObject("location");
        JsonObject geo = location == null ? null : location.getAsJsonObject("geoCode");
        if (geo == null || !geo.has("latitude") || !geo.has("longitude")) return json(400, fail("location.geoCode is required"));
        double lat = geo.get("latitude").getAsDouble(), lng = geo.get("longitude").getAsDouble();
        JsonArray near = new JsonArray(), times = new JsonArray();
        theaters.values().stream()
                .map(t -> Map.entry(t, miles(lat, lng, t.get("latitude").getAsDouble(), t.get("longitude").getAsDouble())))
                .filter(e -> e.getValue() <= seed.get("radiusMiles").getAsDouble())
                .sorted(Map.Entry.comparingByValue())
                .forEach(e -> {
                    JsonObject theater = e.getKey().deepCopy();
                    theater.remove("showtimes");
                    theater.addProperty("distance", Math.round(10 * e.getValue()) / 10f);
                    near.add(theater);
                    showtimes(e.getKey()).forEach(times::add);
                });
        String userId = s(r.in, "user_id");
        if (users.containsKey(userId)) {
            JsonObject search = obj("location", obj("displayText", s(location, "displayText"),
                    "geoCode", obj("latitude", String.valueOf(lat), "longitude", String.valueOf(lng))));
            List<JsonObject> recent = list(searches, userId);
            recent.removeIf(search::equals);
            recent.add(0, search);
            if (recent.size() > 10) recent.remove(10);
        }
        return obj("theaters", near, "showtimes", times);
    }

    private byte[] audio(JsonObject track) {
        return audio.computeIfAbsent(s(track, "trackId"), k -> Track.wav(track.get("seed").getAsLong(), track.get("seconds").getAsInt()));
    }

    private static byte[] encrypt(byte[] key, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        return cipher.doFinal(data);
    }

    private Object downloadTrack(Req r) throws GeneralSecurityException {
        if (!s(r.user, "userId").equals(s(r.in, "user_id"))) return forbidden();
        JsonObject movie = movies.get(s(r.in, "movie_id"));
        if (movie == null) return json(404, fail("Movie not found"));
        JsonObject track = tracks.values().stream().filter(t -> s(movie, "id").equals(s(t, "movieId")) && s(t, "language").equals(s(r.in, "language_code")))
                .findFirst().orElse(null);
        if (track == null) return json(404, fail("No track in this language"));
        JsonObject show = showtime(s(r.in, "showtime_id"));
        boolean home = movie.getAsJsonArray("categories").contains(GSON.toJsonTree("At Home")) && s(r.in, "showtime_id") == null;
        if (!home && (show == null || !s(show, "theater_id").equals(s(r.in, "theater_id")) || !s(show, "movie_id").equals(s(movie, "id"))))
            return json(400, fail("Invalid showtime"));
        if (!surveys.containsKey(s(r.user, "userId"))) return obj("show_survey", true);
        byte[] audioKey = new byte[16], printKey = new byte[16];
        RANDOM.nextBytes(audioKey);
        RANDOM.nextBytes(printKey);
        String audioFile = "files/" + hex(16), printFile = "files/" + hex(16), id = "ut" + nextDownload++;
        files.put(audioFile, encrypt(audioKey, audio(track)));
        files.put(printFile, encrypt(printKey, Fingerprint.of(audio(track))));
        downloads.put(id, obj("userTrackId", id, "trackId", s(track, "trackId"), "userId", s(r.user, "userId"), "movieId", s(movie, "id"),
                "theaterId", home ? null : s(show, "theater_id"), "showtimeId", home ? null : s(show, "showtime_id"),
                "showtime", home ? null : show.get("showtime"), "status", "started", "createdAt", System.currentTimeMillis(),
                "files", List.of(audioFile, printFile)));
        if (!home) event(r.user, "Selected Showtime", s(theaters.get(s(show, "theater_id")), "name") + " " + iso(show.get("showtime").getAsLong() * 1000));
        event(r.user, "Download Started", s(movie, "name"));
        Base64.Encoder b64 = Base64.getEncoder();
        return obj("show_survey", false, "track_id", s(track, "trackId"), "user_track_id", id,
                "audio_key", b64.encodeToString(audioKey), "fingerprint_key", b64.encodeToString(printKey),
                "audio_url", FILES + audioFile, "fingerprint_url", FILES + printFile);
    }

    private JsonObject download(Req r, String idField) {
        JsonObject d = downloads.get(s(r.in, idField));
        return d != null && s(d, "userId").equals(s(r.user, "userId")) ? d : null;
    }

    private Object endDownload(Req r, String idField, String status) {
        JsonObject d = download(r, idField);
        if (d == null) return json(404, fail("No such track"));
        // A cancelled download stays cancelled when the app's audit then deletes its track.
        if (!"canceled".equals(s(d, "status"))) d.addProperty("status", status);
        d.getAsJsonArray("files").forEach(f -> files.remove(f.getAsString()));
        return ok("Track " + status);
    }

    private Object changeShowtime(Req r) {
        JsonObject d = download(r, "trackId"), show = showtime(s(r.in, "newShowtimeId"));
        if (d == null) return json(404, fail("No such track"));
        if (show == null || !s(show, "theater_id").equals(s(r.in, "newTheaterId")) || !s(show, "movie_id").equals(s(d, "movieId")))
            return json(400, fail("Invalid showtime"));
        d.addProperty("theaterId", s(show, "theater_id"));
        d.addProperty("showtimeId", s(show, "showtime_id"));
        d.add("showtime", show.get("showtime"));
        event(r.user, "Selected Showtime", s(theaters.get(s(show, "theater_id")), "name") + " " + iso(show.get("showtime").getAsLong() * 1000));
        return ok("Showtime changed");
    }

    private Object downloaded(Req r) {
        JsonObject d = download(r, "user_track_id");
        if (d == null) return json(404, fail("No such track"));
        d.addProperty("status", "downloaded");
        event(r.user, "Download Finished", s(movies.get(s(d, "movieId")), "name"));
        return ok("Logged");
    }

    private Object record(Req r, String name) {
        event(r.user, r.in.has("eventName") ? s(r.in, "eventName") : name, r.in.has("eventDetails") ? s(r.in, "eventDetails") : s(r.in, "movieName"));
        return ok("Logged");
    }

    private Object subscribe(Req r) {
        if (!s(r.user, "userId").equals(s(r.in, "userId"))) return forbidden();
        if (blank(s(r.in, "planId")) || blank(s(r.in, "paymentToken"))) return json(400, fail("planId and paymentToken are required"));
        Instant now = Instant.now(), expires = now.atZone(ZoneOffset.UTC).plusMonths("Monthly".equals(s(r.in, "planName")) ? 1 : 12).toInstant();
        record(r, "Subscription");
        r.user.addProperty("isPaid", true);
        return obj("email", s(r.user, "email"), "name", (s(r.user, "firstName") + " " + s(r.user, "lastName")).trim(), "isPaid", true,
                "exp", iso(expires.toEpochMilli()), "exp_ms", String.valueOf(expires.toEpochMilli()),
                "transactionData", obj("planId", s(r.in, "planId"), "planName", s(r.in, "planName"), "planAmount", r.in.get("planAmount"),
                        "paymentToken", s(r.in, "paymentToken"), "purchaseDate", iso(now.toEpochMilli())));
    }

    private Object downloadHistory(Req r) {
        if (!mine(r, 0)) return forbidden();
        Map<String, JsonArray> days = new LinkedHashMap<>();
        List<JsonObject> mine = new ArrayList<>(downloads.values());
        Collections.reverse(mine);
        for (JsonObject d : mine) {
            if (!s(d, "userId").equals(r.path.get(0)) || "canceled".equals(s(d, "status"))) continue;
            JsonObject movie = movies.get(s(d, "movieId"));
            boolean home = d.get("showtime").isJsonNull();
            long created = d.get("createdAt").getAsLong(), when = home ? created : d.get("showtime").getAsLong() * 1000;
            days.computeIfAbsent(DAY.format(Instant.ofEpochMilli(created).atZone(ZoneId.systemDefault())), k -> new JsonArray())
                    .add(obj("movieId", s(movie, "id"), "movieName", s(movie, "name"), "movieImg", image(s(movie, "id") + "-poster"),
                            "theaterId", s(d, "theaterId"), "theaterName", s(theaters.get(s(d, "theaterId")), "name"),
                            "showTimeId", s(d, "showtimeId"), "showTime", home ? null : iso(when),
                            "formatDate", DAY.format(Instant.ofEpochMilli(when).atZone(ZoneId.systemDefault())), "createdAt", iso(created)));
        }
        JsonArray data = new JsonArray();
        days.forEach((day, lists) -> data.add(obj("date", day, "lists", lists)));
        return obj("isSuccess", true, "data", data);
    }

    private Object faq(Req r) {
        JsonObject faq = seed.getAsJsonObject("faq");
        if (!faq.has(r.path.get(0))) return fail("No FAQ in " + r.path.get(0));
        return obj("isSuccess", true, "data", faq.get(r.path.get(0)));
    }

    // ---- files ----

    private Reply file(String name, String type) {
        byte[] bytes = files.get(name);
        return bytes == null ? json(404, fail("No such file")) : new Reply(200, bytes, type, Map.of());
    }

    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(120, 180, BufferedImage.TYPE_INT_RGB);
        int color = name.hashCode() & 0xFFFFFF;
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, y < 150 ? color : ~color & 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- news (WordPress REST) ----

    private static JsonObject rendered(String html) {
        return obj("rendered", html);
    }

    private static JsonObject link(String href) {
        return obj("href", href);
    }

    private JsonObject author(int id) {
        for (JsonElement e : seed.getAsJsonArray("authors")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private JsonObject wpUser(JsonObject author, String base) {
        String avatar = image("avatar-" + s(author, "id"));
        return obj("id", author.get("id"), "name", s(author, "name"), "slug", s(author, "name").toLowerCase().replace(' ', '-'),
                "avatar_urls", obj("24", avatar, "48", avatar, "96", avatar),
                "_links", obj("self", List.of(link(base + "wp-json/wp/v2/users/" + s(author, "id"))), "collection", List.of(link(base + "wp-json/wp/v2/users"))));
    }

    private JsonObject post(JsonObject p, String base, boolean embed) {
        LocalDateTime at = LocalDateTime.now().minusHours(p.get("hoursAgo").getAsLong()).truncatedTo(ChronoUnit.SECONDS);
        String html = "<p>" + s(p, "text") + "</p>", picture = image("news-" + s(p, "id"));
        JsonObject out = obj("id", p.get("id"), "date", at.toString(), "date_gmt", at.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime().toString(),
                "slug", s(p, "title").toLowerCase().replaceAll("[^a-z0-9]+", "-"), "title", rendered(s(p, "title")), "content", rendered(html),
                "excerpt", rendered(html), "author", p.get("author"), "featured_media", p.get("id").getAsInt() + 1000, "news-category", p.get("categories"));
        if (embed) {
            JsonObject sizes = new JsonObject();
            for (String size : List.of("thumbnail", "medium", "medium_large", "large", "full"))
                sizes.add(size, obj("source_url", picture, "width", 120, "height", 180, "mime_type", "image/png"));
            JsonObject media = obj("id", p.get("id").getAsInt() + 1000, "author", p.get("author"), "source_url", picture,
                    "media_details", obj("width", 120, "height", 180, "sizes", sizes),
                    "_links", obj("author", List.of(link(base + "wp-json/wp/v2/users/" + p.get("author")))));
            out.add("_embedded", obj("author", List.of(wpUser(author(p.get("author").getAsInt()), base)), "wp:featuredmedia", List.of(media)));
        }
        return out;
    }

    private Object newsCategories(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("newsCategories")) {
            JsonObject c = e.getAsJsonObject();
            long count = seed.getAsJsonArray("news").asList().stream().filter(p -> p.getAsJsonObject().getAsJsonArray("categories").contains(c.get("id"))).count();
            out.add(obj("id", c.get("id"), "count", count, "name", s(c, "name"), "slug", s(c, "name").toLowerCase().replace(' ', '-'), "taxonomy", "news-category"));
        }
        return out;
    }

    private Object news(Req r) {
        Set<String> wanted = new HashSet<>(List.of(r.query.getOrDefault("news-category", "").split(",")));
        wanted.remove("");
        // WordPress also applies query parameters such as search, orderby, order and offset. This
        // stub ignores every parameter except news-category, per_page, page and _embed, and always
        // returns the newest posts first.
        List<JsonObject> posts = seed.getAsJsonArray("news").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(p -> wanted.isEmpty() || p.getAsJsonArray("categories").asList().stream().anyMatch(c -> wanted.contains(c.getAsString())))
                .sorted(Comparator.comparingLong(p -> p.get("hoursAgo").getAsLong())).toList();
        // WordPress answers a per_page outside 1 to 100 with a 400 rest_invalid_param error. This
        // stub clamps the value instead, so 0 becomes 1 and 500 becomes 100. A non-numeric
        // per_page or page makes Integer.parseInt throw, and exchange then answers 500 rather than
        // 400.
        int perPage = Math.min(100, Math.max(1, Integer.parseInt(r.query.getOrDefault("per_page", "10"))));
        int page = Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1"))), pages = (posts.size() + perPage - 1) / perPage;
        if (page > Math.max(1, pages))
            return json(400, obj("code", "rest_post_invalid_page_number", "message", "The page number requested is larger than the number of pages available.", "data", obj("status", 400)));
        JsonArray out = new JsonArray();
        for (JsonObject p : posts.subList((page - 1) * perPage, Math.min(posts.size(), page * perPage)))
            out.add(post(p, "https://" + r.host + "/", r.query.containsKey("_embed")));
        Reply reply = json(200, out);
        return new Reply(200, reply.body, reply.type, Map.of("X-WP-Total", String.valueOf(posts.size()), "X-WP-TotalPages", String.valueOf(pages)));
    }

    private Object newsUser(Req r) {
        JsonObject author = r.path.get(0).matches("\\d+") ? author(Integer.parseInt(r.path.get(0))) : null;
        if (author == null) return json(404, obj("code", "rest_user_invalid_id", "message", "Invalid user ID.", "data", obj("status", 404)));
        return wpUser(author, "https://" + r.host + "/");
    }

    private Object avatar(Req r) {
        JsonObject author = r.path.get(0).matches("\\d+") ? author(Integer.parseInt(r.path.get(0))) : null;
        if (author == null) return json(404, obj("code", "bp_rest_member_invalid_id", "message", "Invalid member ID.", "data", obj("status", 404)));
        return List.of(obj("full", image("avatar-" + s(author, "id") + "-full"), "thumb", image("avatar-" + s(author, "id"))));
    }
}
