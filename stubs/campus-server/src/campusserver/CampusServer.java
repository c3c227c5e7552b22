package campusserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the school's web API, which can't be had here. It serves the endpoints the app calls
 * on loopback, computing each reply from data.json (loaded into memory at start) and the request;
 * what the app stores is kept in memory only. Run: java campusserver.CampusServer [port] [data.json]
 */
public class CampusServer {
    public final JsonObject data;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    static final Gson GSON = new Gson();

    interface Handler {
        Object handle(Request request) throws Exception;
    }

    public CampusServer(int port, File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        route("/api/ActivityLog/Save", r -> {
            table("activityLog").add(GSON.toJsonTree(r.params));
            return reply("StatusId", "1");
        });
        route("/api/Student/GetStudentInfoSearch", r -> {
            List<JsonObject> found = where("students", "idNo", r.param("IdNo"), "batchId", r.param("BatchId"), "orgId", r.param("OrgId"));
            return found.isEmpty() ? new JsonObject() : found.get(0);
        });
        route("/api/Dashboard/GetUnreadCount", r -> where("unreadItems", "UserId", r.param("UserId")));
        TimeTableApi.register(this);
        HomeworkApi.register(this);
        FeeApi.register(this);
        TaskApi.register(this);
        BehaviourApi.register(this);
        LeaveApi.register(this);
        AttendanceApi.register(this);
        DashboardApi.register(this);
        CircularApi.register(this);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /**
     * The named list of data.json, created empty when missing.
     */
    public JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /**
     * The rows of a table whose fields equal the given values, compared as text:
     * where("employees", "orgId", "1").
     */
    public List<JsonObject> where(String name, String... fieldsAndValues) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : table(name)) {
            JsonObject row = element.getAsJsonObject();
            boolean match = true;
            for (int i = 0; i < fieldsAndValues.length; i += 2) {
                match &= row.has(fieldsAndValues[i]) && row.get(fieldsAndValues[i]).getAsString().equals(fieldsAndValues[i + 1]);
            }
            if (match) {
                rows.add(row);
            }
        }
        return rows;
    }

    static JsonObject reply(Object... keysAndValues) {
        JsonObject reply = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            reply.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return reply;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            Handler handler = routes.get(exchange.getRequestURI().getPath());
            if (handler == null) {
                status = 404;
                body = reply("Message", "No endpoint " + exchange.getRequestURI().getPath());
            } else {
                Request request = new Request(exchange);
                synchronized (this) {
                    body = handler.handle(request);
                }
            }
        } catch (Exception e) {
            status = 400;
            body = reply("Message", String.valueOf(e.getMessage()));
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A request: its query and form parameters, and its body.
     */
    static class Request {
        final Map<String, String> params = new HashMap<>();
        /** The files of a multipart request. */
        final List<Part> files = new ArrayList<>();
        final byte[] body;
        final String contentType;

        Request(HttpExchange exchange) throws IOException {
            body = exchange.getRequestBody().readAllBytes();
            contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            parse(exchange.getRequestURI().getRawQuery());
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            } else if (contentType.startsWith("multipart/form-data")) {
                parseMultipart(contentType.substring(contentType.indexOf("boundary=") + 9));
            }
        }

        /**
         * Text parts go to params, file parts to files.
         */
        private void parseMultipart(String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote("--" + boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(part);
                if (split < 0 || !name.find() || name.start() > split) {
                    continue;
                }
                byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                Matcher fileName = Pattern.compile("; filename=\"([^\"]*)\"").matcher(part.substring(0, split));
                if (fileName.find()) {
                    files.add(new Part(name.group(1), fileName.group(1), content));
                } else {
                    params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
        }

        private void parse(String encoded) {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        /**
         * A required parameter.
         */
        String param(String name) {
            String value = params.get(name);
            if (value == null) {
                throw new IllegalArgumentException("Missing parameter " + name);
            }
            return value;
        }

        JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * A file sent in a multipart request.
     */
    static class Part {
        final String name;
        final String fileName;
        final byte[] content;

        Part(String name, String fileName, byte[] content) {
            this.name = name;
            this.fileName = fileName;
            this.content = content;
        }
    }

    public static void main(String[] args) throws IOException {
        CampusServer server = new CampusServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                new File(args.length > 1 ? args[1] : "stubs/campus-server/data.json"));
        System.out.println("Campus stand-in server on http://localhost:" + server.port() + "/");
    }
}
