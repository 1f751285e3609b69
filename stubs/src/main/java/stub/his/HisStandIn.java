/*
 * Stand-in, in this project's stubs/, for the outside servers that 002_hospital's adapters call: hospitals' HIS (SOAP
 * and HTTP), CA e-signature services and quality-control platforms. It is not their code: a small JDK HttpServer on
 * 127.0.0.1 that answers each request with the record that its user keeps for it in a folder.
 *
 * A request to /a/b is answered from the first file found of <folder>/a/b/<method> and <folder>/a/b, each tried as is,
 * with .xml and with .json; <method> is the SOAP operation (the SOAPAction, the action of a SOAP 1.2 content type, or
 * the first element in the SOAP Body). No record: 404. Every request is kept, so a caller can see what was sent.
 *
 * Run alone: java stub.his.HisStandIn FOLDER [PORT]
 */
package stub.his;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HisStandIn {

    private static final Pattern BODY_ELEMENT = Pattern.compile("<(?:\\w+:)?Body[^>]*>\\s*<(?:\\w+:)?([\\w.-]+)");
    private static final Pattern ACTION = Pattern.compile("action=\"?([^\";]+)");

    /** A request that reached the stand-in. */
    public static class Received {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Received(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    private final Path folder;
    private final HttpServer server;
    private final List<Received> received = new CopyOnWriteArrayList<>();

    private HisStandIn(Path folder, int port) throws IOException {
        this.folder = folder.toAbsolutePath().normalize();
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.server.createContext("/", this::answer);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free one. */
    public static HisStandIn start(Path folder, int port) throws IOException {
        HisStandIn standIn = new HisStandIn(folder, port);
        standIn.server.start();
        return standIn;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Received> received() {
        return received;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        received.add(new Received(exchange.getRequestMethod(), path, exchange.getRequestURI().getQuery(), body));
        Path base = folder.resolve(path.replaceFirst("^/+", ""));
        String operation = soapOperation(exchange, body);
        Path record = null;
        for (Path candidate : operation == null ? List.of(base) : List.of(base.resolve(operation), base)) {
            for (String ending : new String[]{"", ".xml", ".json"}) {
                Path file = Paths.get(candidate + ending);
                if (record == null && file.normalize().startsWith(folder) && Files.isRegularFile(file)) {
                    record = file;
                }
            }
        }
        byte[] answer = record == null ? ("no record for " + path).getBytes(StandardCharsets.UTF_8) : Files.readAllBytes(record);
        String type = record == null ? "text/plain" : record.toString().endsWith(".json") ? "application/json" : "text/xml";
        exchange.getResponseHeaders().set("Content-Type", type + ";charset=UTF-8");
        exchange.sendResponseHeaders(record == null ? 404 : 200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static String soapOperation(HttpExchange exchange, String body) {
        String action = exchange.getRequestHeaders().getFirst("SOAPAction");
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher inType = contentType == null ? null : ACTION.matcher(contentType);
        if ((action == null || action.replace("\"", "").isBlank()) && inType != null && inType.find()) {
            action = inType.group(1);
        }
        if (action != null && !action.replace("\"", "").isBlank()) {
            String plain = action.replace("\"", "").trim();
            return plain.substring(Math.max(plain.lastIndexOf('/'), plain.lastIndexOf('#')) + 1);
        }
        Matcher element = BODY_ELEMENT.matcher(body);
        return element.find() ? element.group(1) : null;
    }

    public static void main(String[] args) throws IOException {
        HisStandIn standIn = start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("HIS stand-in at " + standIn.url() + " serving " + args[0]);
    }
}
