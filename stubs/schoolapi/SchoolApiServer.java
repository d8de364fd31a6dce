/*
 * Stand-in for the school's web API, which can't be had here: a small HTTP server on this machine
 * that answers the paths and parameters the app's Retrofit clients send, from the data in
 * school-api.json beside it. Lists are the data set's entries that match every parameter named
 * for the path; a single object is the first such entry, or 404 when there is none.
 * Run: SchoolApiServer [port], default 8080.
 */
package schoolapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class SchoolApiServer {

    /** Path: the data set, then the parameters an entry must match. */
    private static final Map<String, String[]> LISTS = new HashMap<>();
    private static final Map<String, String[]> SINGLES = new HashMap<>();

    static {
        LISTS.put("/login/user", new String[]{"users", "schoolId", "userName", "password"});
        LISTS.put("/login/parent", new String[]{"parents", "schoolId", "userName", "password"});
        LISTS.put("/login/student", new String[]{"students", "schoolId", "userName", "password"});
        LISTS.put("/login/admin", new String[]{"admins", "schoolId", "userName", "password"});
        LISTS.put("/news", new String[]{"news", "schoolId"});
        LISTS.put("/notices", new String[]{"notices", "schoolId"});
        LISTS.put("/facilities", new String[]{"facilities", "schoolId", "category"});
        LISTS.put("/attendance/monthly", new String[]{"attendance", "studentId", "monthId", "yearId"});
        LISTS.put("/schedule/class", new String[]{"classSchedules", "classId", "groupId"});
        LISTS.put("/exam/schedule", new String[]{"examSchedules", "studentId"});
        LISTS.put("/homework", new String[]{"homework", "studentId"});
        LISTS.put("/exam/types", new String[]{"examTypes", "classId"});
        LISTS.put("/remarks", new String[]{"remarks", "studentId"});
        LISTS.put("/elibrary", new String[]{"elibrary", "classId", "elibraryType"});
        LISTS.put("/elibrary/types", new String[]{"elibraryTypes", "classId"});
        SINGLES.put("/fee/details", new String[]{"fees", "studentId"});
        SINGLES.put("/marks/obtained", new String[]{"obtainedMarks", "studentId", "examId"});
        SINGLES.put("/marks/obtained/group", new String[]{"groupObtainedMarks", "studentId", "examId"});
        SINGLES.put("/marksheet", new String[]{"markSheets", "studentId", "examId"});
        SINGLES.put("/marksheet/group", new String[]{"groupMarkSheets", "classId", "examId"});
        SINGLES.put("/admission/url", new String[]{"admission"});
    }

    private final JsonObject data;
    private final JsonArray complaints = new JsonArray();
    private final HttpServer server;

    public SchoolApiServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(SchoolApiServer.class.getResourceAsStream("school-api.json"), UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        // Query parameters, and the form fields of a login
        Map<String, String> parameters = parameters(exchange.getRequestURI().getRawQuery() + "&" + body);
        JsonElement answer = null;
        if (path.equals("/complain")) {
            answer = complain(JsonParser.parseString(body));
        } else if (LISTS.containsKey(path)) {
            answer = find(LISTS.get(path), parameters);
        } else if (SINGLES.containsKey(path)) {
            JsonArray found = find(SINGLES.get(path), parameters);
            answer = found.isEmpty() ? null : found.get(0);
        }
        byte[] bytes = (answer == null ? "{\"message\":\"Not found\"}" : answer.toString()).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The entries of route[0] whose fields route[1..] equal the request's parameters, passwords left out. */
    private JsonArray find(String[] route, Map<String, String> parameters) {
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(route[0])) {
            JsonObject entry = element.getAsJsonObject();
            boolean matches = true;
            for (int i = 1; i < route.length; i++) {
                matches &= entry.has(route[i]) && entry.get(route[i]).getAsString().equals(parameters.get(route[i]));
            }
            if (matches) {
                JsonObject copy = entry.deepCopy();
                copy.remove("password");
                found.add(copy);
            }
        }
        return found;
    }

    private synchronized JsonObject complain(JsonElement complaint) {
        complaints.add(complaint);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", "Complaint " + complaints.size() + " received.");
        return answer;
    }

    private static Map<String, String> parameters(String raw) {
        Map<String, String> parameters = new HashMap<>();
        for (String pair : String.valueOf(raw).split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) {
                parameters.put(URLDecoder.decode(nameValue[0], UTF_8), URLDecoder.decode(nameValue[1], UTF_8));
            }
        }
        return parameters;
    }

    public static void main(String[] args) throws IOException {
        SchoolApiServer server = new SchoolApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("School API stand-in at http://localhost:" + server.getPort() + "/");
    }
}
