/*
 * Stand-in for the app's servers, the hosts *.example that the code names (universities, backend, media,
 * data, tips-service, tips-api, clientid, paymentstatus, www.vocabulary-app, www.app-site): one HTTP
 * server on the JDK's com.sun.net.httpserver that answers the paths the app requests from the plain data
 * files in stubs/server/data, filtered by each request's parameters:
 *   the university name lists and detail records (data/fields.txt, data/universities/*.txt), their images
 *   (data/images), the daily tips (data/tips.txt), the push client-id registration, the payment-status
 *   report and the privacy-policy page (data/privacy-policy.html).
 * The app reaches it through its setting "server_base" (BaseAddress). Tests start it in-process on a free
 * port and read what it was sent; main() runs it by itself.
 */
package com.zaldenia.wordoftheday.server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInServer {

    /** A push registration the app sent: its analytics client id, push token and SIM country code. */
    public record Registration(String userId, String pushId, String countryCode) {}

    /** A payment status the app reported: success or fail, the plan, the order id and the SIM country code. */
    public record PaymentStatus(String status, String plan, String purchaseId, String countryCode) {}

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");

    private static class University {
        String[] record;
        String logo;
        /** "category|subdivision" (with "_" for spaces, as the app sends it) to the college in that list */
        final Map<String, String> colleges = new HashMap<>();
    }

    private interface Answer {
        /** The body for the request's parameters and path; null when there is nothing there. */
        byte[] to(Map<String, String> query, String path) throws IOException;
    }

    private final HttpServer server;
    private final Path data;
    private final List<University> universities = new ArrayList<>();
    private final TreeMap<LocalDateTime, String> tips = new TreeMap<>();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private final List<PaymentStatus> paymentStatuses = new CopyOnWriteArrayList<>();

    /** Starts a server on the port (0 for a free one) that answers from stubs/server/data under the working directory. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port, Paths.get("stubs", "server", "data"));
    }

    public StandInServer(int port, Path data) throws IOException {
        this.data = data;
        loadUniversities();
        for (String line : Files.readAllLines(data.resolve("tips.txt"), UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                String[] tip = line.split(" \\| ", 2);
                tips.put(LocalDateTime.parse(tip[0], TIME), tip[1]);
            }
        }
        server = HttpServer.create(new InetSocketAddress(port), 0);
        answer("/Familylocator/wod_universities/universities_name_test.aspx", "text/plain; charset=UTF-8", (query, path) -> {
            String key = query(query, "category") + "|" + query(query, "subcategory");
            List<String> rows = new ArrayList<>();
            for (University university : listed(query)) {
                rows.add(university.record[0] + "*" + university.logo + "*" + university.colleges.get(key));
            }
            return String.join("$", rows).getBytes(UTF_8);
        });
        answer("/Familylocator/wod_universities/university_details_test.aspx", "text/plain; charset=UTF-8", (query, path) -> {
            List<University> listed = listed(query);
            int id = Integer.parseInt(query(query, "id"));
            return id < 0 || id >= listed.size() ? null : String.join("**", listed.get(id).record).getBytes(UTF_8);
        });
        answer("/wod_universities/images/", "image/jpeg", (query, path) -> {
            Path image = data.resolve("images").resolve(path.substring(path.lastIndexOf('/') + 1));
            return Files.isRegularFile(image) ? Files.readAllBytes(image) : null;
        });
        answer("/wordofday_retdailytips.aspx", "text/plain; charset=UTF-8", (query, path) -> {
            LocalDate today = LocalDate.parse(query(query, "ucurrentdate"), DAY);
            String last = query(query, "ulastrecdate");
            LocalDate after = last.equals("0") ? LocalDate.MIN : LocalDate.parse(last, DAY);
            List<String> records = new ArrayList<>();
            tips.forEach((date, tip) -> {
                if (date.toLocalDate().isAfter(after) && !date.toLocalDate().isAfter(today)) {
                    records.add(tip + "----" + date.format(TIME));
                }
            });
            return String.join("$$$$", records).getBytes(UTF_8);
        });
        answer("/trackappInsertClientid_wod.aspx", "text/plain", (query, path) -> {
            Registration registration = new Registration(query(query, "userid"), query(query, "pushid"), query.getOrDefault("pcountrycode", ""));
            registrations.add(registration);
            return (registration.userId().isEmpty() || registration.pushId().isEmpty() ? "fail" : "success").getBytes(UTF_8);
        });
        answer("/wod_paymentstatus.aspx", "text/plain", (query, path) -> {
            PaymentStatus status = new PaymentStatus(query(query, "pstatus"), query.getOrDefault("ptype", ""),
                    query.getOrDefault("purchaseid", ""), query.getOrDefault("countrycode", ""));
            paymentStatuses.add(status);
            return status.status().getBytes(UTF_8);
        });
        answer("/privacy-policy", "text/html; charset=UTF-8", (query, path) -> Files.readAllBytes(data.resolve("privacy-policy.html")));
        server.start();
    }

    /** fields.txt gives each field's index, label and default; each universities/*.txt gives its universities. */
    private void loadUniversities() throws IOException {
        Map<String, Integer> indices = new HashMap<>();
        List<String> defaults = new ArrayList<>();
        for (String line : Files.readAllLines(data.resolve("fields.txt"), UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                String[] field = line.substring(4).split(": ", 2);
                indices.put(field[0], Integer.parseInt(line.substring(0, 3)));
                defaults.add(field[1]);
            }
        }
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(data.resolve("universities"), "*.txt")) {
            dir.forEach(files::add);
        }
        files.sort(Comparator.naturalOrder());
        for (Path file : files) {
            String[] header = defaults.toArray(new String[0]);
            University university = null;
            for (String line : Files.readAllLines(file, UTF_8)) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] field = line.split(": ", 2);
                if (field[0].equals("Name")) {
                    university = new University();
                    university.record = header.clone();
                    universities.add(university);
                }
                if (field[0].equals("Logo")) {
                    university.logo = field[1];
                } else if (field[0].equals("List")) {
                    String[] list = field[1].split(" \\| ");
                    university.colleges.put(list[0] + "|" + list[1].replace(' ', '_'), list[2]);
                } else if (indices.containsKey(field[0])) {
                    (university == null ? header : university.record)[indices.get(field[0])] = field[1];
                } else {
                    throw new IOException(file + ": no field " + field[0]);
                }
            }
        }
    }

    /** The universities in the request's category, subcategory and country, in their files' order. */
    private List<University> listed(Map<String, String> query) {
        String key = query(query, "category") + "|" + query(query, "subcategory");
        String country = query(query, "country");
        List<University> listed = new ArrayList<>();
        for (University university : universities) {
            if (university.record[130].equals(country) && university.colleges.containsKey(key)) {
                listed.add(university);
            }
        }
        return listed;
    }

    private static String query(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null) {
            throw new IllegalArgumentException("no " + name);
        }
        return value;
    }

    /** Answers the path (and those below it): 200 with the body, 404 for null, 400 for a bad request. */
    private void answer(String path, String type, Answer answer) {
        server.createContext(path, exchange -> {
            URI uri = exchange.getRequestURI();
            Map<String, String> query = new LinkedHashMap<>();
            if (uri.getQuery() != null) {
                for (String pair : uri.getQuery().split("&")) {
                    int equals = pair.indexOf('=');
                    query.put(equals < 0 ? pair : pair.substring(0, equals), equals < 0 ? "" : pair.substring(equals + 1));
                }
            }
            int code = 200;
            byte[] body;
            try {
                body = answer.to(query, uri.getPath());
                if (body == null) {
                    code = 404;
                    body = new byte[0];
                }
            } catch (RuntimeException e) {
                code = 400;
                body = String.valueOf(e.getMessage()).getBytes(UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", code == 200 ? type : "text/plain");
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app's setting "server_base". */
    public String base() {
        return "http://localhost:" + port();
    }

    /** The push registrations the app has sent, oldest first. */
    public List<Registration> registrations() {
        return List.copyOf(registrations);
    }

    /** The payment statuses the app has reported, oldest first. */
    public List<PaymentStatus> paymentStatuses() {
        return List.copyOf(paymentStatuses);
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the server by itself: arguments [port (default 8080)] [data folder (default stubs/server/data)]. */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/data"));
        System.out.println("Serving " + server.data.toAbsolutePath() + " at " + server.base() + " (the app's server_base); Ctrl-C stops it");
    }
}
