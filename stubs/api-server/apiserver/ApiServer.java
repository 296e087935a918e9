/*
 * Stand-in for the app's backend server, which is not available here: a small in-memory REST
 * server built on the JDK's HttpServer and Gson. It serves the app's REST API under /api/ (the
 * endpoints of JOBS.md §7), the app-version JSON at /stubs/androidmobVersion.json, and the three
 * Google web APIs the app calls (Places autocomplete and details, Time Zone) from its own place
 * data, and Firebase Cloud Messaging's delivery of its notifications to a device (/fcm/messages). Every answer is computed from the state it keeps in memory for the life of the process;
 * seed data (categories, tags, FAQ, places, app version) comes from seed.json beside this file.
 *
 * Start standalone:  java -cp <classes>:gson-2.8.9.jar apiserver.ApiServer 8080
 * In process:        ApiServer s = ApiServer.start(0); s.baseUrl(); ... s.stop();
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {

    /** A handler answers one route; it returns the value put under "result". */
    interface Handler {
        JsonElement handle(Req r) throws Exception;
    }

    /** Thrown by handlers to answer with an error status and the app's {"errors":[...]} body. */
    static final class ApiError extends RuntimeException {
        final int status;
        final JsonObject body;

        ApiError(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }

        static ApiError of(int status, String message) {
            JsonObject e = new JsonObject();
            e.addProperty("message", message);
            JsonArray errors = new JsonArray();
            errors.add(e);
            JsonObject b = new JsonObject();
            b.addProperty("message", message);
            b.add("errors", errors);
            return new ApiError(status, b);
        }

        static ApiError unauthorized() {
            return of(401, "Unauthenticated.");
        }

        static ApiError notFound(String what) {
            return of(404, what + " not found.");
        }

        static ApiError forbidden() {
            return of(403, "This action is unauthorized.");
        }
    }

    /** Collects 422 field errors in the shape the app reads. */
    static final class Invalid {
        private final String route;
        private final Map<String, List<String>> reasons = new LinkedHashMap<String, List<String>>();

        Invalid(Req r) {
            this.route = r.route;
        }

        Invalid add(String parameter, String reason) {
            List<String> list = reasons.get(parameter);
            if (list == null) {
                list = new ArrayList<String>();
                reasons.put(parameter, list);
            }
            list.add(reason);
            return this;
        }

        Invalid required(Req r, String parameter) {
            String v = r.str(parameter);
            if (v == null || v.trim().isEmpty()) add(parameter, "The " + parameter.replace('_', ' ') + " field is required.");
            return this;
        }

        void check() {
            if (reasons.isEmpty()) return;
            JsonArray errors = new JsonArray();
            for (Map.Entry<String, List<String>> e : reasons.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("parameter", e.getKey());
                JsonArray rs = new JsonArray();
                for (String s : e.getValue()) rs.add(s);
                o.add("reasons", rs);
                o.addProperty("message", e.getValue().get(0));
                o.addProperty("route", route);
                errors.add(o);
            }
            JsonObject body = new JsonObject();
            body.addProperty("message", "The given data was invalid.");
            body.add("errors", errors);
            throw new ApiError(422, body);
        }
    }

    /** One uploaded multipart part. */
    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** A parsed request: path variables, query, and body as JSON, form fields or multipart parts. */
    static final class Req {
        final String method;
        /** The path below /api/, e.g. "client/locations/3". */
        final String path;
        /** "api/" + path, as the app's 422 handling compares it. */
        final String route;
        final Map<String, String> query;
        final Map<String, String> pathVars = new LinkedHashMap<String, String>();
        final Map<String, List<String>> form = new LinkedHashMap<String, List<String>>();
        final List<Part> files = new ArrayList<Part>();
        JsonObject json;
        final String token;
        final String language;
        final Store store;
        /** Resolved from the token by ApiRoutes (null when none was sent). */
        Store.Client client;
        Store.Owner owner;
        Store.Employee employee;

        Req(HttpExchange ex, String path, Store store) throws IOException {
            this.method = ex.getRequestMethod().toUpperCase();
            this.path = path;
            this.route = "api/" + path;
            this.store = store;
            this.query = parseUrlEncoded(ex.getRequestURI().getRawQuery());
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String t = null;
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) t = auth.substring(7).trim();
            this.token = (t == null || t.isEmpty()) ? null : t;
            this.language = ex.getRequestHeaders().getFirst("Accept-Language");
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0) {
                String lower = ct == null ? "" : ct.toLowerCase();
                if (lower.startsWith("multipart/")) {
                    parseMultipart(body, ct);
                } else if (lower.startsWith("application/x-www-form-urlencoded")) {
                    for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                        if (pair.isEmpty()) continue;
                        int eq = pair.indexOf('=');
                        addForm(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                    }
                } else {
                    try {
                        JsonElement el = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                        if (el != null && el.isJsonObject()) json = el.getAsJsonObject();
                    } catch (RuntimeException ignored) {
                        // not JSON: treated as no body
                    }
                }
            }
        }

        private void addForm(String k, String v) {
            List<String> l = form.get(k);
            if (l == null) {
                l = new ArrayList<String>();
                form.put(k, l);
            }
            l.add(v);
        }

        boolean isJson() {
            return json != null;
        }

        private boolean multipart;

        boolean isMultipart() {
            return multipart;
        }

        /** A single value: path variable, JSON body field, form/multipart field, then query. */
        String str(String name) {
            if (pathVars.containsKey(name)) return pathVars.get(name);
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement e = json.get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            List<String> f = form.get(name);
            if (f != null && !f.isEmpty()) return f.get(0);
            return query.get(name);
        }

        boolean has(String name) {
            return str(name) != null;
        }

        Integer integer(String name) {
            String s = str(name);
            if (s == null || s.trim().isEmpty()) return null;
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        Double dbl(String name) {
            String s = str(name);
            if (s == null || s.trim().isEmpty()) return null;
            try {
                return Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        /** true for "1", "true" (any case); false for "0", "false"; null when absent. */
        Boolean bool(String name) {
            String s = str(name);
            if (s == null || s.trim().isEmpty()) return null;
            s = s.trim();
            return "1".equals(s) || "true".equalsIgnoreCase(s);
        }

        /** A list: a JSON array, or form fields name[], name[0], name[1]... */
        List<String> list(String name) {
            List<String> out = new ArrayList<String>();
            if (json != null && json.has(name) && json.get(name).isJsonArray()) {
                for (JsonElement e : json.getAsJsonArray(name)) {
                    if (!e.isJsonNull()) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
                }
                return out;
            }
            for (Map.Entry<String, List<String>> e : form.entrySet()) {
                String k = e.getKey();
                if (k.equals(name + "[]") || k.matches(Pattern.quote(name) + "\\[\\d+\\]")) out.addAll(e.getValue());
            }
            return out;
        }

        /** Uploaded files whose part name is name, name[] or name[i]. */
        List<Part> filesNamed(String name) {
            List<Part> out = new ArrayList<Part>();
            for (Part p : files) {
                if (p.name.equals(name) || p.name.equals(name + "[]") || p.name.matches(Pattern.quote(name) + "\\[\\d+\\]")) out.add(p);
            }
            return out;
        }

        private void parseMultipart(byte[] body, String ct) {
            multipart = true;
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
            if (!m.find()) return;
            byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the boundary
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) break;
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int dataStart = headerEnd + 4;
                int dataEnd = next - 2; // CRLF before the next boundary
                Part p = new Part();
                p.data = new byte[Math.max(0, dataEnd - dataStart)];
                System.arraycopy(body, dataStart, p.data, 0, p.data.length);
                for (String h : headers.split("\r\n")) {
                    String lh = h.toLowerCase();
                    if (lh.startsWith("content-disposition:")) {
                        Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(h);
                        if (n.find()) p.name = n.group(1);
                        Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(h);
                        if (f.find()) p.filename = f.group(1);
                    } else if (lh.startsWith("content-type:")) {
                        p.contentType = h.substring(13).trim();
                    }
                }
                if (p.name != null) {
                    if (p.filename != null) files.add(p);
                    else addForm(p.name, p.text());
                }
                pos = next;
            }
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final List<Object[]> routes = new ArrayList<Object[]>();

    private ApiServer(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
        this.store = new Store(loadSeed());
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static ApiServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ExecutorService ex = Executors.newFixedThreadPool(8);
            final ApiServer s = new ApiServer(http, ex);
            s.store.baseUrl = s.baseUrl();
            ApiRoutes.register(s);
            http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    s.dispatch(exchange);
                }
            });
            http.setExecutor(ex);
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the API server on port " + port, e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer s = start(port);
        System.out.println("API server listening on " + s.baseUrl() + " (REST base " + s.baseUrl() + "api/)");
        Thread.currentThread().join();
    }

    /** Registers a route under /api/; {name} segments become path variables. */
    void route(String method, String pattern, Handler h) {
        List<String> names = new ArrayList<String>();
        Matcher m = Pattern.compile("\\{([a-z_]+)\\}").matcher(pattern);
        StringBuffer re = new StringBuffer();
        while (m.find()) {
            names.add(m.group(1));
            m.appendReplacement(re, "([^/]+)");
        }
        m.appendTail(re);
        routes.add(new Object[]{method, Pattern.compile(re.toString()), names, h});
    }

    Store store() {
        return store;
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod().toUpperCase();
            if (path.startsWith("/api/")) {
                handleApi(ex, path.substring(5).replaceAll("/+$", ""));
            } else if (method.equals("GET") && path.startsWith("/storage/pictures/")) {
                Store.Picture p;
                synchronized (store) {
                    p = store.pictureByFile(path.substring("/storage/pictures/".length()));
                }
                if (p == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, p.contentType, p.data);
            } else if (method.equals("GET") && path.equals("/stubs/androidmobVersion.json")) {
                sendJson(ex, 200, store.appVersion());
            } else if (method.equals("GET") && path.equals("/fcm/messages")) {
                JsonObject answer = new JsonObject();
                synchronized (store) {
                    answer.add("messages", store.pushMessages(parseUrlEncoded(ex.getRequestURI().getRawQuery()).get("token")));
                }
                sendJson(ex, 200, answer);
            } else if (method.equals("GET") && path.startsWith("/maps/api/")) {
                Map<String, String> q = parseUrlEncoded(ex.getRequestURI().getRawQuery());
                JsonObject answer;
                synchronized (store) {
                    answer = Places.answer(store, path.substring("/maps/api/".length()), q);
                }
                sendJson(ex, answer == null ? 404 : 200, answer == null ? new JsonObject() : answer);
            } else {
                sendJson(ex, 404, ApiError.notFound("Route").body);
            }
        } catch (ApiError e) {
            sendJson(ex, e.status, said(e.body, ex.getRequestHeaders().getFirst("Accept-Language")));
        } catch (Exception e) {
            JsonObject b = ApiError.of(500, "Server error: " + e).body;
            sendJson(ex, 500, b);
        } finally {
            ex.close();
        }
    }

    private void handleApi(HttpExchange ex, String path) throws Exception {
        String method = ex.getRequestMethod().toUpperCase();
        boolean pathMatched = false;
        for (Object[] r : routes) {
            Matcher m = ((Pattern) r[1]).matcher(path);
            if (!m.matches()) continue;
            pathMatched = true;
            if (!r[0].equals(method)) continue;
            Req req = new Req(ex, path, store);
            @SuppressWarnings("unchecked")
            List<String> names = (List<String>) r[2];
            for (int i = 0; i < names.size(); i++) req.pathVars.put(names.get(i), decode(m.group(i + 1)));
            JsonElement result;
            synchronized (store) {
                result = ((Handler) r[3]).handle(req);
            }
            JsonObject body = new JsonObject();
            body.add("result", result == null ? ok() : result);
            sendJson(ex, 200, body);
            return;
        }
        if (pathMatched) throw ApiError.of(405, "Method not allowed.");
        throw ApiError.notFound("Route");
    }

    /** An error's message and reasons in the request's language (Store.say). */
    private JsonObject said(JsonObject body, String language) {
        body.addProperty("message", store.say(language, body.get("message").getAsString()));
        for (JsonElement e : body.getAsJsonArray("errors")) {
            JsonObject error = e.getAsJsonObject();
            error.addProperty("message", store.say(language, error.get("message").getAsString()));
            if (!error.has("reasons")) continue;
            JsonArray reasons = new JsonArray();
            for (JsonElement reason : error.getAsJsonArray("reasons")) reasons.add(store.say(language, reason.getAsString()));
            error.add("reasons", reasons);
        }
        return body;
    }

    /** The body of an answer that carries no data (Completable endpoints accept any 2xx). */
    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(data);
            os.close();
        }
    }

    static Map<String, String> parseUrlEncoded(String raw) {
        Map<String, String> out = new LinkedHashMap<String, String>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!out.containsKey(k)) out.put(k, v);
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** seed.json: from the class path first, then stubs/api-server/apiserver/seed.json under the working directory. */
    private static JsonObject loadSeed() {
        InputStream in = ApiServer.class.getResourceAsStream("seed.json");
        try {
            if (in == null) {
                File f = new File("stubs/api-server/apiserver/seed.json");
                if (!f.exists()) f = new File(System.getProperty("apiserver.seed", "seed.json"));
                if (!f.exists()) throw new IllegalStateException("seed.json not found (class path or " + f.getAbsolutePath() + ")");
                in = new FileInputStream(f);
            }
            try {
                return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed.json", e);
        }
    }
}
