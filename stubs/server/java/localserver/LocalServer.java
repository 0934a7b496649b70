package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A local stand-in for the servers the app calls and that can't be had: the REST content API
 * (app.api.ApiService: GET entity/N, and image and voice files by URL), the customer API
 * (app.api.ValvoNorService) and the app-watcher (app.api.AppWatcherService).
 * Content comes from the small data set in stubs/server/data (entity/N.json holds the
 * entityData {name, data} of entity N; "{{BASE}}" in it is replaced by this server's url());
 * what is PUT or POSTed is kept in memory for tests to read.
 * Start: LocalServer.start(0) in tests, or from the repo root
 * `java stubs/server/java/localserver/LocalServer.java 8080` (README).
 */
public final class LocalServer {

    private static final String BASE = "{{BASE}}";

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "local-server");
        t.setDaemon(true);
        return t;
    });
    private final File data;
    /** Every request as {method, path without the leading slash, body}. */
    private final List<String[]> log = new CopyOnWriteArrayList<>();

    private LocalServer(int port, File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the server on port (0 = a free port). */
    public static LocalServer start(int port) {
        try {
            return new LocalServer(port, dataDir());
        } catch (IOException e) {
            throw new IllegalStateException("local server can't start on port " + port, e);
        }
    }

    /** "http://127.0.0.1:PORT/", with the trailing slash a Retrofit base URL needs. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Bodies of the PUT/POST requests whose path (no leading slash) starts with pathPrefix. */
    public List<String> received(String pathPrefix) {
        List<String> out = new ArrayList<>();
        for (String[] r : log) {
            if (!r[0].equals("GET") && r[1].startsWith(pathPrefix)) out.add(r[2]);
        }
        return out;
    }

    /** "METHOD path" of every request whose path starts with pathPrefix. */
    public List<String> requests(String pathPrefix) {
        List<String> out = new ArrayList<>();
        for (String[] r : log) {
            if (r[1].startsWith(pathPrefix)) out.add(r[0] + " " + r[1]);
        }
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath().substring(1);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            log.add(new String[] {method, path, body});
            if (method.equals("GET") && path.matches("entity/\\d+")) {
                File f = new File(data, path + ".json");
                if (!f.isFile()) {
                    send(ex, 404, "application/json", ("{\"errors\":[\"no " + path + "\"]}").getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String entityData = Files.readString(f.toPath()).replace(BASE, url());
                String json = "{\"status\":true,\"data\":{\"entityData\":" + entityData + "}}";
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.startsWith("files/") && !path.contains("..")) {
                File f = new File(data, path);
                if (!f.isFile()) {
                    send(ex, 404, "text/plain", new byte[0]);
                    return;
                }
                String type = path.endsWith(".png") ? "image/png" : path.endsWith(".wav") ? "audio/wav" : "application/octet-stream";
                send(ex, 200, type, Files.readAllBytes(f.toPath()));
            } else if ((method.equals("PUT") && path.matches("api/v1/customers/[^/]+(/devices)?"))
                    || (method.equals("POST") && (path.matches("api/v1/customers/[^/]+/events")
                    || path.equals("push/events") || path.equals("app-watcher/")))) {
                send(ex, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** stubs/server/data, found from the working directory or its parents. */
    private static File dataDir() {
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File d = new File(dir, "stubs/server/data");
            if (d.isDirectory()) return d;
        }
        throw new IllegalStateException("stubs/server/data not found");
    }

    public static void main(String[] args) throws InterruptedException {
        LocalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("local server at " + s.url());
        Thread.currentThread().join();
    }
}
