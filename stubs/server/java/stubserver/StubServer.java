// Stand-in for the app's backend server, which cannot be had: a small HTTP server (JDK httpserver +
// Gson) on 127.0.0.1 that serves every path of com.bj.boyu.net.api under /api/ from an in-memory
// store seeded from stubs/server/seed.json, plus placeholder images and audio under /api/media/.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static Store store;

    /** Starts the server (0 = a free port) and returns its port; a running server's port otherwise. */
    public static synchronized int start(int port) {
        if (server != null) return server.getAddress().getPort();
        try {
            Store s = new Store(System.getProperty("boyu.server.seed", "stubs/server/seed.json"));
            // Binds the loopback address only, so unlike a backend the app reaches over the
            // network, it answers only clients on this same host.
            HttpServer h = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            h.createContext("/api/", ex -> handle(s, ex));
            h.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r);
                t.setDaemon(true);
                return t;
            }));
            h.start();
            store = s;
            server = h;
            return h.getAddress().getPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        store = null;
    }

    /** The latest code sent to a phone number or email address, or null. */
    public static synchronized String lastCode(String phoneOrEmail) {
        return store == null ? null : store.lastCode(phoneOrEmail);
    }

    public static void main(String[] args) {
        String p = System.getProperty("boyu.server.port", System.getenv("BOYU_SERVER_PORT"));
        int port = start(p == null || p.isEmpty() ? 0 : Integer.parseInt(p));
        System.out.println("http://127.0.0.1:" + port + "/api/");
    }

    private static void handle(Store s, HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(5);
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + server.getAddress().getPort() : host) + "/api/";
            if (path.startsWith("media/")) {
                byte[] b;
                synchronized (s) {
                    b = media(s, path.substring(6));
                }
                String type = path.endsWith(".png") ? "image/png" : path.endsWith(".wav") ? "audio/wav" : "image/jpeg";
                send(ex, b == null ? 404 : 200, b == null ? "not found".getBytes() : b, b == null ? "text/plain" : type);
                return;
            }
            Req r = new Req(ex, path.matches("(user|email|pay)/.*"));
            JsonObject env = new JsonObject();
            int status = 200;
            String msg = "ok";
            synchronized (s) {
                try {
                    Object data = s.call(path, r, base);
                    if (data == null) {
                        send(ex, 404, "not found".getBytes(), "text/plain");
                        return;
                    }
                    env.add("data", GSON.toJsonTree(data));
                } catch (Store.Fail f) {
                    status = f.status;
                    msg = f.getMessage();
                }
            }
            env.addProperty("status", status);
            env.addProperty("msg", msg);
            env.addProperty("des", msg);
            send(ex, 200, GSON.toJson(env).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, byte[] b, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
    }

    private static byte[] media(Store s, String name) {
        int dot = name.lastIndexOf('.');
        if (name.startsWith("img/") && name.endsWith(".png")) return png(name.hashCode());
        if (name.startsWith("audio/") && dot > 6 && s.hasAudio(name.substring(6, dot)))
            return wav(name.substring(6, dot));
        return name.startsWith("upload/") ? s.uploads.get(name.substring(7)) : null;
    }

    /** Seconds of the generated audio of an item: 3 to 8, fixed per id. */
    static int seconds(String id) {
        return 3 + Math.floorMod(id.hashCode(), 6);
    }

    static final int RATE = 8000;

    /** A WAV file (PCM, 8 kHz, 8-bit mono) holding a tone of seconds(id) seconds. */
    private static byte[] wav(String id) {
        int n = RATE * seconds(id);
        byte[] b = new byte[44 + n];
        java.nio.ByteBuffer h = java.nio.ByteBuffer.wrap(b).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(RATE).putInt(RATE).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(n);
        double f = 220 + Math.floorMod(id.hashCode(), 440);
        for (int i = 0; i < n; i++) b[44 + i] = (byte) (128 + 40 * Math.sin(2 * Math.PI * f * i / RATE));
        return b;
    }

    /** A 64x64 PNG of one colour taken from seed. */
    private static byte[] png(int seed) {
        int w = 64;
        byte[] raw = new byte[w * (1 + 3 * w)];
        for (int y = 0; y < w; y++)
            for (int x = 0; x < w; x++) {
                int o = y * (1 + 3 * w) + 1 + 3 * x;
                raw[o] = (byte) (seed >> 16 | 0x40);
                raw[o + 1] = (byte) (seed >> 8 | 0x40);
                raw[o + 2] = (byte) (seed | 0x40);
            }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] z = new byte[raw.length + 64];
        int zn = d.deflate(z);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", Arrays.copyOf(z, zn));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes();
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** AES.decryptAES_oneUrlDecode of the protocol; the value itself when it does not decrypt. */
    static String dec(String s) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(System.getProperty("boyu.aes.key", "BoyuStubAesKey16")
                    .getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] b = Base64.getMimeDecoder().decode(URLDecoder.decode(s, StandardCharsets.UTF_8));
            return new String(c.doFinal(b), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return s;
        }
    }

    /** A request's parameters (query, form or multipart) and its uploaded file. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        byte[] file;
        String fileName;

        Req(HttpExchange ex, boolean aes) throws IOException {
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = ex.getRequestBody().readAllBytes();
            form(ex.getRequestURI().getRawQuery(), aes);
            if (type.startsWith("application/x-www-form-urlencoded"))
                form(new String(body, StandardCharsets.UTF_8), aes);
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (type.startsWith("multipart/") && m.find()) multipart(body, ("--" + m.group(1)).getBytes());
        }

        private void form(String q, boolean aes) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                p.put(k, aes && !v.isEmpty() ? dec(v) : v);
            }
        }

        private void multipart(byte[] b, byte[] delim) {
            int at = find(b, delim, 0);
            while (at >= 0 && at + delim.length + 2 <= b.length && b[at + delim.length] != '-') {
                int start = at + delim.length + 2;
                int next = find(b, delim, start);
                int head = find(b, "\r\n\r\n".getBytes(), start);
                if (next < 0 || head < 0) return;
                String h = new String(b, start, head - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(b, head + 4, next - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(h);
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(h);
                if (fn.find()) {
                    file = content;
                    fileName = fn.group(1);
                } else if (name.find()) {
                    p.put(name.group(1), dec(new String(content, StandardCharsets.UTF_8)));
                }
                at = next;
            }
        }

        private static int find(byte[] b, byte[] t, int from) {
            outer:
            for (int i = from; i <= b.length - t.length; i++) {
                for (int j = 0; j < t.length; j++) if (b[i + j] != t[j]) continue outer;
                return i;
            }
            return -1;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return 1;
            }
        }
    }
}
