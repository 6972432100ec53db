/*
 * Stand-in for the app's own backend, which cannot be had: a JDK HTTP server on 127.0.0.1 (a free
 * port) that answers the app's form and multipart POSTs (retrofit/http/ApiService) in the envelope
 * {"code":200,"msg":"操作成功","data":[...]} from its Store, stores uploaded files and serves them
 * back by GET /uploads/<name>, and serves the web pages (/pages/<name>) and plain colour images
 * (/static/<RRGGBB>.png) that its answers link to.
 */
package com.dorromex.mc.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StubServer {

    private HttpServer http;
    private Store store;
    private Path uploads;
    private int uploadCount;
    /** The params of the last request to each path (for tests: what the app sent). */
    private final Map<String, Map<String, String>> lastCalls = new HashMap<>();

    public StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        uploads = Files.createTempDirectory("stubserver-uploads");
        InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) throw new IOException("stubserver/seed.json is not on the class path");
        try {
            store = new Store(url(), new String(readAll(in), StandardCharsets.UTF_8));
        } finally {
            in.close();
        }
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) http.stop(0);
        File[] files = uploads == null ? null : uploads.toFile().listFiles();
        if (files != null) for (File f : files) f.delete();
        if (uploads != null) uploads.toFile().delete();
    }

    /** The form params of the last request to this path (e.g. "goods/create_goods"), or null if none came. */
    public Map<String, String> lastCall(String path) {
        synchronized (store) {
            return lastCalls.get(path);
        }
    }

    /** The token user/login would answer for this phone and password; null if refused. */
    public String signIn(String phone, String password) {
        synchronized (store) {
            try {
                return store.signIn(phone, password);
            } catch (Store.Fail f) {
                return null;
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (ex.getRequestMethod().equals("GET")) {
                serve(ex, path);
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> params = new HashMap<>();
            if (ex.getRequestURI().getRawQuery() != null) form(ex.getRequestURI().getRawQuery(), params);
            if (type != null && type.startsWith("multipart/")) {
                multipart(body, type, params);
            } else {
                form(new String(body, StandardCharsets.UTF_8), params);
            }
            JsonArray data;
            try {
                synchronized (store) {
                    lastCalls.put(path, params);
                    data = store.call(path, params);
                }
            } catch (Store.Fail f) {
                answer(ex, f.code, f.getMessage(), new JsonArray());
                return;
            }
            answer(ex, 200, "操作成功", data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer(ex, 500, "服务器错误：" + e, new JsonArray());
        }
    }

    /** The envelope {"code":..,"msg":..,"data":[..]}. */
    private static void answer(HttpExchange ex, int code, String msg, JsonArray data) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data);
        send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** GET: stored uploads, the linked web pages and plain colour images. */
    private void serve(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.indexOf('/') + 1);
        if (path.startsWith("uploads/") && name.matches("[\\w.-]+") && uploads.resolve(name).toFile().isFile()) {
            String type = name.endsWith(".mp4") ? "video/mp4" : name.matches(".*\\.(jpe?g|JPE?G)") ? "image/jpeg"
                    : name.matches(".*\\.(png|PNG)") ? "image/png" : "application/octet-stream";
            send(ex, 200, type, Files.readAllBytes(uploads.resolve(name)));
        } else if (path.startsWith("static/") && name.matches("[0-9A-Fa-f]{6}\\.png")) {
            BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            int rgb = Integer.parseInt(name.substring(0, 6), 16);
            for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
        } else if (path.startsWith("pages/") && !Store.str(store.pages(), name).isEmpty()) {
            String html = "<html><head><meta charset=\"utf-8\"></head><body>" + Store.str(store.pages(), name) + "</body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void form(String text, Map<String, String> params) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts become params; a file part is stored and its URL put under "_file_url". */
    private void multipart(byte[] body, String type, Map<String, String> params) throws IOException {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!boundary.find()) return;
        byte[] delimiter = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = Pattern.compile(";\\s*name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile(";\\s*filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                String stored = (++uploadCount) + "_" + file.group(1).replaceAll("[^\\w.-]", "_");
                Files.write(uploads.resolve(stored), content);
                params.put("_file_url", url() + "uploads/" + stored);
            } else if (name.find()) {
                params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
