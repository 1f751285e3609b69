/*
 * 本项目 stubs/ 中的替身：代替 002_hospital 各适配器调用的外部服务器（真实服务器在此无法获得），即各医院的
 * HIS（SOAP 和 HTTP）、CA 电子签名服务和质控平台。它不是这些服务器的代码，而是 127.0.0.1 上的一个小型
 * JDK HttpServer，用使用者在文件夹中为每个请求存放的记录来应答。
 *
 * 对 /a/b 的请求，依次在 <folder>/a/b/<method> 和 <folder>/a/b 中查找，各按原名、加 .xml、加 .json 尝试，
 * 用找到的第一个文件应答；<method> 是 SOAP 操作（SOAPAction、SOAP 1.2 content type 中的 action，或 SOAP Body
 * 中的第一个元素）。没有记录：404。每个请求都会保存下来，调用方可以查看发出了什么。
 *
 * 单独运行：java stub.his.HisStandIn FOLDER [PORT]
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

    /** 到达替身的一个请求。 */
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

    /** 在 127.0.0.1 上启动替身；端口为 0 时取一个空闲端口。 */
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
