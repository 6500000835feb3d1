// Stand-in for the app's backend (ApiConfig.baseUrl, Const.Url, mybase/ApiService): a JDK HTTP server on 127.0.0.1 with in-memory data.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The HTTP plumbing: reads a request as the app sends it (query and form fields, the AES "args"
 * field, multipart files), hands the merged parameters to the handler registered for its path, and
 * writes the reply in the envelope the app parses: {"code":200,"msg":...,"data":...}.
 * Each endpoint group is a class whose constructor registers its handlers with {@link #on}, created
 * in this constructor; {@link SignIn}, which also holds the members, is the first.
 */
public class BackendServer {

    /** Passphrase of util/AesEncryptor: the AES key is its SHA-256 digest, the IV is zero. */
    private static final String PASSPHRASE = "AES_KEY_PLACEHOLDER";

    /** Success code: BasesActivity.parseResponse passes 200 to the listener. */
    public static final int OK = 200;
    /** Shown as a toast by BasesActivity; the listener is not called. */
    public static final int FAIL = 400;
    /** Shows the "login expired" dialog, which clears the stored login and reopens the start screen. */
    public static final int EXPIRED = 4002;

    /** One endpoint: the decoded request in, the reply out. */
    public interface Handler {
        Reply handle(Call call);
    }

    /** A file part of a multipart request. */
    public static final class Upload {
        public final String name;
        public final String fileName;
        public final byte[] bytes;

        Upload(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** A decoded request: plain and args parameters merged, files, headers. */
    public static final class Call {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final List<Upload> files = new ArrayList<>();
        public final Headers headers;

        Call(String path, Headers headers) {
            this.path = path;
            this.headers = headers;
        }

        /** The trimmed value, "" when absent. */
        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }
    }

    /** The envelope every caller parses (BaseResult, BaseEntityRes, RequestBean and the beans). */
    public static final class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(OK, msg, data);
    }

    public static Reply fail(int code, String msg) {
        return new Reply(code, msg, null);
    }

    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** Unpaid payment orders by order number: what crediting each one does. */
    private final Map<String, Runnable> orders = new HashMap<>();
    private final Map<String, Call> lastCalls = new HashMap<>();
    private final Gson gson = new Gson();
    /** The member store; the other endpoint groups resolve the calling member through it. */
    final SignIn signIn;
    final Maps maps;
    final Settings settings;
    final LikesGreetings likesGreetings;
    final Stories stories;
    final Chat chat;
    final Posts posts;
    final Cards cards;
    final BalloonEarth balloonEarth;
    final Music music;
    final Wallet wallet;
    final WorkMode workMode;
    final CoinsVip coinsVip;
    final Profile profile;

    private BackendServer(HttpServer http) {
        this.http = http;
        this.signIn = new SignIn(this);
        this.maps = new Maps(this);
        this.settings = new Settings(this);
        this.likesGreetings = new LikesGreetings(this);
        this.stories = new Stories(this);
        this.chat = new Chat(this);
        this.posts = new Posts(this);
        this.cards = new Cards(this);
        this.balloonEarth = new BalloonEarth(this);
        this.music = new Music(this);
        this.wallet = new Wallet(this);
        this.workMode = new WorkMode(this);
        this.coinsVip = new CoinsVip(this);
        this.profile = new Profile(this);
        on("notify/alipay", this::paymentNotice);
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. The chosen address is printed. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        BackendServer server = new BackendServer(http);
        http.createContext("/", server::exchange);
        http.start();
        System.out.println("[server] listening on " + server.baseUrl());
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** In the form of ApiConfig.baseUrl: ends with "/", paths are appended without a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verification code "sent" to this phone number or e-mail address, or null. */
    public String lastCode(String phoneOrEmail) {
        return signIn.lastCode(phoneOrEmail);
    }

    /** Moves the pairing time of members a and b back by seconds, as if they had paired that much earlier. */
    public void agePair(int a, int b, int seconds) {
        cards.agePair(a, b, seconds);
    }

    /** The last request to this path as the server decoded it (served or not), or null. */
    public synchronized Call lastCall(String path) {
        return lastCalls.get(path);
    }

    /** Registers the handler for a path as the app writes it after the base URL, e.g. "login/Login". */
    public synchronized void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Serves a stored text page at baseUrl() + path (the app opens such addresses in a WebView). */
    public synchronized void page(String path, String html) {
        pages.put(path, html);
    }

    /**
     * Opens an unpaid payment order; onPaid runs once, when the payment provider's notice (path notify/alipay,
     * out_trade_no and trade_status TRADE_SUCCESS) reports it paid. Only a test's own call sends that notice.
     * Answers the order number.
     */
    public synchronized String order(Runnable onPaid) {
        String number = "GG" + System.currentTimeMillis() + (orders.size() + 1);
        orders.put(number, onPaid);
        return number;
    }

    private Reply paymentNotice(Call call) {
        if (!"TRADE_SUCCESS".equals(call.get("trade_status"))) {
            return fail(FAIL, "not paid");
        }
        Runnable onPaid = orders.remove(call.get("out_trade_no"));
        if (onPaid == null) {
            return fail(FAIL, "no such unpaid order");
        }
        onPaid.run();
        return ok("success", null);
    }

    /** Stores a member's uploaded file and answers the address the server serves it back from. */
    public synchronized String store(Upload upload) {
        String name = "files/" + (files.size() + 1) + "-" + upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, upload.bytes);
        return baseUrl() + name;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String json;
            synchronized (this) {
                String html = pages.get(path);
                if (html != null) {
                    send(ex, 200, "text/html; charset=utf-8", html);
                    return;
                }
                byte[] file = files.get(path);
                if (file != null) {
                    ex.sendResponseHeaders(200, file.length);
                    try (OutputStream out = ex.getResponseBody()) {
                        out.write(file);
                    }
                    return;
                }
                Call call = decode(ex, path);
                if (call != null) {
                    lastCalls.put(path, call);
                }
                Handler handler = handlers.get(path);
                if (handler == null) {
                    send(ex, 404, "application/json; charset=utf-8", gson.toJson(fail(404, "no endpoint " + path)));
                    return;
                }
                Reply reply = call == null ? fail(FAIL, "invalid args") : handler.handle(call);
                json = gson.toJson(reply);
            }
            send(ex, 200, "application/json; charset=utf-8", json);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Query and body fields, then the decrypted args on top. Null when args can't be decrypted. */
    private Call decode(HttpExchange ex, String path) throws IOException {
        Call call = new Call(path, ex.getRequestHeaders());
        parseForm(ex.getRequestURI().getRawQuery(), call.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), call);
        } else if (body.length > 0 && body[0] == '{') {
            call.params.putAll(jsonParams(new String(body, StandardCharsets.UTF_8)));
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), call.params);
        }
        String args = call.params.remove("args");
        if (args != null && !args.isEmpty()) {
            Map<String, String> decoded = decryptArgs(args);
            if (decoded == null) {
                return null;
            }
            call.params.putAll(decoded);
        }
        return call;
    }

    /** util/TextUtil.buildEncryptedArgs backwards: Base64, AES/CBC with the zero IV, JSON object. */
    static Map<String, String> decryptArgs(String args) {
        try {
            // A '+' that reached us unescaped was read as a space; Base64 holds no spaces.
            byte[] cipherText = Base64.getMimeDecoder().decode(args.replace(' ', '+'));
            byte[] key = MessageDigest.getInstance("SHA-256").digest(PASSPHRASE.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
            return jsonParams(new String(cipher.doFinal(cipherText), StandardCharsets.UTF_8));
        } catch (Exception e) {
            System.out.println("[server] undecodable args: " + e);
            return null;
        }
    }

    /** A JSON object's fields as parameters (the args field, and the plain JSON bodies of HttpUtil.getJson). */
    private static Map<String, String> jsonParams(String json) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        Map<String, String> params = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            JsonElement v = e.getValue();
            params.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return params;
    }

    private static void parseForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Splits a multipart/form-data body: fields with a filename become files, the rest params. */
    private static void parseMultipart(byte[] body, String boundary, Call call) {
        // ISO-8859-1 maps each byte to one char, so string positions are byte positions.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int headersStart = start + delimiter.length();
            if (text.startsWith("--", headersStart)) {
                break;
            }
            int headersEnd = text.indexOf("\r\n\r\n", headersStart);
            int next = text.indexOf("\r\n" + delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = text.substring(headersStart, headersEnd);
            byte[] content = text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                call.files.add(new Upload(name, fileName, content));
            } else if (name != null) {
                call.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next + 2;
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 3;
        return new String(headers.substring(from, headers.indexOf('"', from)).getBytes(StandardCharsets.ISO_8859_1),
                StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
