// Stand-in for the maker's more-apps server (the exit screen's app list and icons), for tests only.
package moreapps;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * POST / with form field packagename answers the catalogue ({"data":[{AppName, PkgName, AppIcon}, ...]})
 * with icon URLs pointing back here; GET /icons/&lt;file&gt; serves an icon.
 */
public class MoreAppsServer {

    private final HttpServer server;

    /** Binds to 127.0.0.1 on the port (0 = a free one). */
    public MoreAppsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Base URL, such as http://127.0.0.1:12345/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (method.equals("POST") && path.equals("/")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (formField(body, "packagename") == null) {
                    send(exchange, 400, "text/plain", "missing packagename".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String base = "http://127.0.0.1:" + server.getAddress().getPort();
                String catalogue = new String(resource("catalogue.json"), StandardCharsets.UTF_8);
                send(exchange, 200, "application/json", catalogue.replace("{base}", base).getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.matches("/icons/[a-z0-9_]+\\.png")) {
                byte[] icon = resource(path.substring("/icons/".length()));
                if (icon == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, "image/png", icon);
                }
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    private static String formField(String body, String name) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = MoreAppsServer.class.getResourceAsStream("/moreapps/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
