// Part of the stand-in backend server (see StubServer): the in-memory store and the endpoints of
// com.bj.boyu.net.api, answering in the shapes the app's beans read.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Store {
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private static final class User {
        String id, name, pwd, nick, icon, sex = "3", desc = "", address = "", phone = "", email = "";
        int type, emailState, coins;
        final Set<String> subs = new LinkedHashSet<>();
        final Set<String> bought = new LinkedHashSet<>();
    }

    private static final class Song {
        String id, albumId, name;
        int index, pay;
    }

    private static final class Comment {
        String id, parent, user, type, record, text, time;
    }

    private static final class Bullet {
        String id, user, record, content;
        long ts;
    }

    private static final class Order {
        String no, user, channel;
        int coins;
        boolean paid;
    }

    private static final Gson GSON = new Gson();
    private static final String PHONE = "1[3-9]\\d{9}", EMAIL = "[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+";
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<StubServer.Req, Object>> routes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private String base;
    private long seq = 5000, nextUser = 10001;

    private final JsonObject seed;
    private final Map<String, JsonObject> albums = new LinkedHashMap<>(), anchors = new LinkedHashMap<>(),
            inters = new LinkedHashMap<>(), recs = new LinkedHashMap<>(), types = new LinkedHashMap<>(),
            plates = new HashMap<>(), nodes = new HashMap<>();
    private final Map<String, String> nodeInter = new HashMap<>();
    private final Map<String, Song> songs = new HashMap<>();
    private final Map<String, List<Song>> albumSongs = new HashMap<>();
    private final Map<String, Integer> plays = new HashMap<>(), rotation = new HashMap<>();

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    private final Map<String, Set<String>> praises = new HashMap<>();
    private final List<Bullet> bullets = new ArrayList<>();
    private final List<String[]> complaints = new ArrayList<>();
    private final Map<String, Order> orders = new HashMap<>();

    Store(String seedPath) throws IOException {
        seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("types")) types.put(str(e, "albumTypeId"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("anchors")) anchors.put(str(e, "cvId"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("albums")) {
            JsonObject a = e.getAsJsonObject();
            List<Song> list = new ArrayList<>();
            List<String> lock = strs(a, "lock");
            for (JsonElement t : a.getAsJsonArray("songs")) {
                Song s = new Song();
                s.index = list.size();
                s.id = str(a, "id") + String.format("%03d", s.index + 1);
                s.albumId = str(a, "id");
                s.name = t.getAsString();
                s.pay = lock.contains(String.valueOf(s.index + 1)) ? 3 : a.get("pay").getAsInt();
                list.add(s);
                songs.put(s.id, s);
            }
            albums.put(str(a, "id"), a);
            albumSongs.put(str(a, "id"), list);
        }
        for (JsonElement e : seed.getAsJsonArray("interactions")) {
            inters.put(str(e, "id"), e.getAsJsonObject());
            indexNodes(str(e, "id"), e.getAsJsonObject().getAsJsonArray("nodes"));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("recommends").entrySet()) {
            recs.put(e.getKey(), e.getValue().getAsJsonObject());
            if (e.getValue().getAsJsonObject().has("plates"))
                for (JsonElement p : e.getValue().getAsJsonObject().getAsJsonArray("plates"))
                    plates.put(str(p, "id"), p.getAsJsonObject());
        }
        routes();
    }

    private void indexNodes(String inter, JsonArray list) {
        for (JsonElement n : list) {
            nodes.put(str(n, "id"), n.getAsJsonObject());
            nodeInter.put(str(n, "id"), inter);
            indexNodes(inter, n.getAsJsonObject().getAsJsonArray("children"));
        }
    }

    Object call(String path, StubServer.Req r, String base) {
        Function<StubServer.Req, Object> f = routes.get(path);
        this.base = base;
        return f == null ? null : f.apply(r);
    }

    synchronized String lastCode(String to) {
        String[] c = codes.get(to);
        return c == null ? null : c[0];
    }

    boolean hasAudio(String id) {
        return songs.containsKey(id) || nodes.containsKey(id);
    }

    // ---- helpers ----

    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            j.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    private static JsonArray arr(List<?> l) {
        JsonArray a = new JsonArray();
        for (Object x : l) a.add(x instanceof JsonElement ? (JsonElement) x : GSON.toJsonTree(x));
        return a;
    }

    private static String str(JsonElement j, String k) {
        JsonElement e = j.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject j, String k) {
        return j.has(k) ? j.get(k).getAsInt() : 0;
    }

    private static List<String> strs(JsonObject j, String k) {
        List<String> l = new ArrayList<>();
        if (j.has(k)) for (JsonElement e : j.getAsJsonArray(k)) l.add(e.getAsString());
        return l;
    }

    private static <T> List<T> page(List<T> l, int pageNo) {
        int from = Math.max(0, (pageNo - 1) * 20);
        return from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + 20));
    }

    private String img(String key) {
        return base + "media/img/" + key + ".png";
    }

    private String audio(String id) {
        return base + "media/audio/" + id + ".wav";
    }

    private static String duration(String id) {
        return String.format("00:%02d", StubServer.seconds(id));
    }

    private int plays(String id) {
        return plays.getOrDefault(id, 0);
    }

    private int listen(JsonObject a) {
        return num(a, "listen") + plays(str(a, "id"));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static JsonObject code(boolean ok, String msg) {
        return o("code", ok, "msg", msg);
    }

    private static JsonObject reg(int code, String id) {
        return o("code", code, "appUserId", id == null ? "" : id);
    }

    private User user(String id) {
        User u = users.get(id);
        if (u == null) throw new Fail(401, "用户不存在，请先登录");
        return u;
    }

    private <T> T need(T x, String what) {
        if (x == null) throw new Fail(404, what + "不存在");
        return x;
    }

    private int subscribers(String key) {
        return (int) users.values().stream().filter(u -> u.subs.contains(key)).count();
    }

    private void on(String path, Function<StubServer.Req, Object> f) {
        routes.put(path, f);
    }

    // ---- catalogue shapes ----

    private JsonObject anchor(JsonObject c) {
        JsonObject j = c.deepCopy();
        j.addProperty("icon", img("cv" + str(c, "cvId")));
        j.addProperty("fans", num(c, "fans") + subscribers("cv:" + str(c, "cvId")));
        return j;
    }

    private JsonArray cvs(JsonObject x) {
        return arr(strs(x, "cv").stream().map(id -> anchor(anchors.get(id))).collect(Collectors.toList()));
    }

    private JsonObject album(JsonObject a, User u) {
        String id = str(a, "id");
        int n = albumSongs.get(id).size();
        List<String> ts = strs(a, "types");
        JsonArray typeInfo = arr(ts.stream().map(t -> o("albumTypeId", Integer.parseInt(t), "albumTypeName",
                str(types.get(t), "albumTypeName"))).collect(Collectors.toList()));
        return o("albumId", id, "id", id, "albumName", str(a, "name"), "name", str(a, "name"), "logo", img("album" + id),
                "description", str(a, "desc"), "descriptionSimple", str(a, "brief"), "listenNum", String.valueOf(listen(a)),
                "songCount", n, "total", n, "isNeedPay", num(a, "pay"), "buyFlag", u != null && u.bought.contains(id),
                "price", str(a, "price"), "isOver", num(a, "over"), "over", num(a, "over") == 1 ? "完结" : "连载",
                "tagsList", a.get("tags"), "createTime", str(a, "time"), "upDownNum", num(a, "updown"),
                "albumType", Integer.parseInt(ts.get(0)), "albumTypeInfo", typeInfo, "state", 1, "cvInfo", cvs(a),
                "sort", "asc", "pageNo", 1, "pageCount", (n + 19) / 20, "songList", new JsonArray());
    }

    private JsonObject albumPage(JsonObject a, User u, int pageNo, String sort) {
        List<Song> list = new ArrayList<>(albumSongs.get(str(a, "id")));
        if ("desc".equals(sort)) java.util.Collections.reverse(list);
        JsonObject j = album(a, u);
        j.addProperty("sort", "desc".equals(sort) ? "desc" : "asc");
        j.addProperty("pageNo", pageNo);
        j.add("songList", arr(page(list, pageNo).stream().map(this::song).collect(Collectors.toList())));
        return j;
    }

    private List<JsonObject> albums(List<JsonObject> l, int pageNo) {
        return page(l, pageNo).stream().map(a -> album(a, null)).collect(Collectors.toList());
    }

    private JsonObject song(Song s) {
        JsonObject a = albums.get(s.albumId);
        List<String> roles = strs(a, "roles");
        JsonArray dub = new JsonArray(), makers = new JsonArray();
        List<String> cv = strs(a, "cv");
        for (int i = 0; i < cv.size(); i++)
            dub.add(o("cvId", cv.get(i), "cvName", str(anchors.get(cv.get(i)), "cvName"), "icon", img("cv" + cv.get(i)),
                    "play", i < roles.size() ? roles.get(i) : ""));
        if (a.has("makers"))
            for (JsonElement m : a.getAsJsonArray("makers"))
                makers.add(o("cvId", "", "cvName", m.getAsJsonArray().get(1).getAsString(), "icon",
                        img("maker" + m.getAsJsonArray().get(1).getAsString().hashCode()), "play", m.getAsJsonArray().get(0).getAsString()));
        return o("songId", s.id, "id", s.id, "songName", s.name, "index", s.index, "albumId", s.albumId,
                "logo", img("album" + s.albumId), "listenNum", plays(s.id), "createTime", str(a, "time"),
                "updateTime", str(a, "time"), "isNeedPay", s.pay, "playUrl", audio(s.id), "downloadUrl", audio(s.id),
                "duration", duration(s.id), "size", 44 + StubServer.RATE * StubServer.seconds(s.id),
                "description", str(a, "desc"), "introUrl", img("song" + s.id), "dubbingList", dub, "makersList", makers);
    }

    private JsonObject inter(JsonObject i, boolean detail) {
        String id = str(i, "id");
        int total = (int) nodeInter.values().stream().filter(id::equals).count();
        JsonObject j = o("interactionId", id, "id", id, "interactionName", str(i, "name"), "name", str(i, "name"),
                "logo", img("inter" + id), "description", str(i, "desc"), "descriptionSimple", str(i, "brief"),
                "total", total, "listenNum", String.valueOf(num(i, "listen") + plays(id)), "albumType", 0, "state", 1,
                "sort", "asc", "pageNo", 1, "pageCount", 1, "cvInfo", cvs(i));
        if (detail) j.add("listenInfo", tree(i.getAsJsonArray("nodes")));
        return j;
    }

    private JsonArray tree(JsonArray list) {
        JsonArray a = new JsonArray();
        for (JsonElement n : list)
            a.add(o("id", str(n, "id"), "fileName", str(n, "fileName"), "label", str(n, "label"),
                    "duration", duration(str(n, "id")), "mp3Url", audio(str(n, "id")),
                    "children", tree(n.getAsJsonObject().getAsJsonArray("children"))));
        return a;
    }

    /** A plate item, banner or ad from a seed reference: a(lbum), d (album page), c(v), i(nteraction), r(ecommend), t(ype), u(rl), l(ist). */
    private JsonObject content(String ref, int contentId, int plateId) {
        String id = ref.substring(1);
        JsonObject j = o("contentId", contentId, "plateId", plateId, "logoWH", "h,1:1", "recordId", id, "linkUrl", "",
                "createTime", "", "listenNum", 0, "keyWord", "", "isNeedPay", 1, "albumTypeInfo", new JsonArray(),
                "isOver", 0, "songCount", 0, "tagsList", new JsonArray(), "upDownNum", 0, "contentDesc", "");
        switch (ref.charAt(0)) {
            case 'a':
            case 'd': {
                JsonObject a = album(need(albums.get(id), "专辑"), null);
                for (String k : new String[]{"isNeedPay", "albumTypeInfo", "isOver", "songCount", "tagsList", "upDownNum", "createTime", "logo"})
                    j.add(k, a.get(k));
                return fill(j, "album", ref.charAt(0) == 'a' ? "album_details" : "album_play", a.get("albumName").getAsString(),
                        str(a, "descriptionSimple"), listen(albums.get(id)));
            }
            case 'u':
                j.addProperty("linkUrl", id);
                j.addProperty("logo", img("link"));
                return fill(j, "link", "inner_link", id, "", 0);
            case 'c': {
                JsonObject c = anchor(need(anchors.get(id), "主播"));
                j.add("logo", c.get("icon"));
                return fill(j, "cv", "cv_details", str(c, "cvName"), str(c, "cvDesc"), num(c, "fans"));
            }
            case 'i': {
                JsonObject i = inter(need(inters.get(id), "互动剧"), false);
                j.add("logo", i.get("logo"));
                return fill(j, "interaction", "interaction_details", str(i, "name"), str(i, "descriptionSimple"), Integer.parseInt(str(i, "listenNum")));
            }
            case 'r':
                j.addProperty("logo", img("rec" + id));
                return fill(j, "recommend", "recommend", str(need(recs.get(id), "推荐"), "name"), "", 0);
            case 't':
                j.addProperty("logo", img("type" + id));
                return fill(j, "album_type", "album_type", str(need(types.get(id), "分类"), "albumTypeName"), "", 0);
            default:
                j.addProperty("logo", img("interlist"));
                return fill(j, "interaction", "interaction_list", "互动剧", "", 0);
        }
    }

    private static JsonObject fill(JsonObject j, String type, String click, String name, String desc, int listen) {
        j.addProperty("recordType", type);
        j.addProperty("clickType", click);
        j.addProperty("contentName", name);
        j.addProperty("title", name);
        j.addProperty("contentDesc", desc);
        j.addProperty("listenNum", listen);
        return j;
    }

    private JsonArray items(JsonObject p, int from) {
        List<String> pool = strs(p, "pool");
        JsonArray a = new JsonArray();
        for (int k = 0; k < Math.min(num(p, "n"), pool.size()); k++)
            a.add(content(pool.get((from + k) % pool.size()), num(p, "id") * 100 + k, num(p, "id")));
        return a;
    }

    private JsonObject plate(JsonObject p, int sort) {
        return o("contentType", "1", "exchange", num(p, "ex"), "plateId", num(p, "id"), "plateName", str(p, "name"),
                "plateDesc", str(p, "desc"), "recommendId", num(p, "id"), "style", str(p, "style"), "sort", sort,
                "logo", img("plate" + str(p, "id")), "moreShow", num(p, "more"), "moreName", "更多",
                "clickType", str(p, "click"), "albumTypeIds", str(p, "typeIds"), "recordId", str(p, "recordId"),
                "createTime", "", "contentInfoList", items(p, 0));
    }

    private List<JsonObject> recAlbums(JsonObject rec) {
        if (rec.has("albums")) return strs(rec, "albums").stream().map(albums::get).collect(Collectors.toList());
        if (rec.has("types")) return ofTypes(strs(rec, "types"));
        return sorted(new ArrayList<>(albums.values()), "listen");
    }

    private List<JsonObject> ofTypes(List<String> ids) {
        return albums.values().stream().filter(a -> strs(a, "types").stream().anyMatch(ids::contains)).collect(Collectors.toList());
    }

    private List<JsonObject> sorted(List<JsonObject> l, String by) {
        if ("listen".equals(by)) l.sort(Comparator.comparingInt(a -> -listen(a)));
        if ("time".equals(by)) l.sort(Comparator.comparing((JsonObject a) -> str(a, "time")).reversed());
        if ("sub".equals(by)) l.sort(Comparator.comparingInt((JsonObject a) -> -subscribers("album:" + str(a, "id"))).thenComparingInt(a -> -listen(a)));
        return l;
    }

    private boolean has(String text, String key) {
        return text.toLowerCase().contains(key.toLowerCase());
    }

    // ---- accounts ----

    private JsonObject userJson(User u) {
        return o("appUserId", u.id, "appUserName", u.name, "nickName", u.nick, "icon", u.icon, "sex", u.sex,
                "birthday", "", "userDesc", u.desc, "address", u.address, "type", u.type, "yubiCount", String.valueOf(u.coins),
                "phone", u.phone, "email", u.email, "emailState", u.emailState);
    }

    private User newUser(String name, String pwd, int type) {
        User u = new User();
        u.id = String.valueOf(nextUser++);
        u.name = name;
        u.pwd = pwd;
        u.type = type;
        u.nick = "鱼友" + u.id;
        u.icon = img("user" + u.id);
        if (type == 5) u.phone = name;
        if (type == 4) u.email = name;
        users.put(u.id, u);
        return u;
    }

    private User byAccount(String account) {
        return users.values().stream().filter(u -> u.type > 3 && (account.equals(u.name) || account.equals(u.phone)
                || account.equals(u.email))).findFirst().orElse(null);
    }

    private void send(String to, String kind, String userId, String text) {
        String c = String.format("%06d", random.nextInt(1000000));
        codes.put(to, new String[]{c, kind, userId});
        System.out.println("[outbox] to " + to + " (" + kind + "): " + text.replace("{code}", c));
    }

    /** Checks a code sent to `to` for one of kinds; uses it up when use is set. */
    private boolean codeOk(String to, String code, boolean use, String... kinds) {
        String[] c = codes.get(to);
        boolean ok = c != null && c[0].equals(code) && Arrays.asList(kinds).contains(c[1]);
        if (ok && use) codes.remove(to);
        return ok;
    }

    private void sendMail(String email, String kind, User u, String what) {
        String link = base + "email/verify?email=" + URLEncoder.encode(email, StandardCharsets.UTF_8) + "&code={code}";
        send(email, kind, u.id, what + "，请打开链接 " + link);
    }

    private JsonObject register(StubServer.Req r) {
        String name = r.s("appUserName");
        int type = r.i("type");
        if (!r.p.containsKey("password")) {
            if (name.isEmpty() || type < 1 || type > 3) return reg(3, null);
            if (users.values().stream().anyMatch(u -> u.type == type && name.equals(u.name))) return reg(2, null);
            User u = newUser(name, null, type);
            if (!r.s("nickName").isEmpty()) u.nick = r.s("nickName");
            if (!r.s("icon").isEmpty()) u.icon = r.s("icon");
            return reg(1, u.id);
        }
        if (!(type == 5 && name.matches(PHONE) || type == 4 && name.matches(EMAIL)) || r.s("password").length() < 6)
            return reg(3, null);
        User old = byAccount(name);
        if (old != null) return reg(old.name.equals(name) ? 2 : 4, null);
        return reg(1, newUser(name, r.s("password"), type).id);
    }

    private JsonObject login(StubServer.Req r) {
        String name = r.s("appUserName");
        int type = r.i("type");
        if (type >= 1 && type <= 3) {
            User u = users.values().stream().filter(x -> x.type == type && name.equals(x.name)).findFirst().orElse(null);
            return u == null ? reg(2, null) : reg(1, u.id);
        }
        User u = byAccount(name);
        if (u == null) return reg(2, null);
        return u.pwd != null && u.pwd.equals(r.s("password")) ? reg(1, u.id) : reg(3, null);
    }

    private JsonObject bindPhone(StubServer.Req r, boolean replace) {
        User u = user(r.s("appUserId"));
        String phone = r.s("phone");
        if (!phone.matches(PHONE) || !replace && !u.phone.isEmpty()) return o("code", 3);
        User other = byAccount(phone);
        if (other != null && other != u) return o("code", 2);
        u.phone = phone;
        return o("code", 1);
    }

    private JsonObject emailVerify(StubServer.Req r) {
        String email = r.s("email");
        String[] c = codes.get(email);
        if (!codeOk(email, r.s("code"), false, "bind", "unbind", "reset")) return code(false, "验证码错误");
        User u = users.get(c[2]);
        if (u == null) return code(false, "用户不存在");
        if ("reset".equals(c[1])) {
            u.pwd = "pw" + (100000 + random.nextInt(900000));
        } else if ("bind".equals(c[1]) && email.equals(u.email)) {
            u.emailState = 1;
        } else if ("unbind".equals(c[1]) && email.equals(u.email)) {
            u.email = "";
            u.emailState = 0;
        }
        codes.remove(email);
        return code(true, "reset".equals(c[1]) ? "密码已重置为 " + u.pwd : "bind".equals(c[1]) ? "邮箱验证成功" : "邮箱已解绑");
    }

    private JsonObject comment(Comment c, String viewer) {
        Set<String> ps = praises.getOrDefault(c.id, new HashSet<>());
        User u = users.get(c.user);
        JsonObject j = o("appUserId", c.user, "nickName", u == null ? "已注销用户" : u.nick, "icon", u == null ? img("user0") : u.icon,
                "information", c.text, "createTime", c.time, "recordType", c.type, "recordId", c.record);
        if (c.parent != null) {
            j.addProperty("commentId", c.parent);
            j.addProperty("levelTwoId", c.id);
            return j;
        }
        j.addProperty("commentId", c.id);
        j.addProperty("praiseCount", String.valueOf(ps.size()));
        j.addProperty("praise", ps.contains(viewer));
        j.addProperty("isPraise", ps.contains(viewer));
        j.addProperty("startLevel", 4);
        j.add("comment2Info", replies(c.id));
        return j;
    }

    private JsonArray replies(String parent) {
        return arr(comments.stream().filter(x -> parent.equals(x.parent)).map(x -> comment(x, "")).collect(Collectors.toList()));
    }

    private Comment findComment(String id, boolean reply) {
        return comments.stream().filter(c -> c.id.equals(id) && (c.parent != null) == reply).findFirst().orElse(null);
    }

    private Comment addComment(String parent, StubServer.Req r) {
        if (r.s("information").isEmpty()) throw new Fail(400, "评论内容不能为空");
        Comment c = new Comment();
        c.id = String.valueOf(++seq);
        c.parent = parent;
        c.user = user(r.s("appUserId")).id;
        c.type = r.s("recordType");
        c.record = r.s("recordId");
        c.text = r.s("information");
        c.time = now();
        comments.add(c);
        return c;
    }

    private JsonObject order(StubServer.Req r, String channel) {
        User u = user(r.s("appUserId"));
        JsonObject pk = null;
        for (JsonElement e : seed.getAsJsonArray("packages")) if (str(e, "packageId").equals(r.s("packageId"))) pk = e.getAsJsonObject();
        if (pk == null) return o("code", false, "outTradeNo", "", "aliOrder", "");
        Order od = new Order();
        od.no = channel + System.currentTimeMillis() + (++seq);
        od.user = u.id;
        od.channel = channel;
        od.coins = num(pk, "yubiCount");
        orders.put(od.no, od);
        String subject = od.coins + "鱼币";
        // Unlike the order string a real Alipay merchant backend gives the Alipay app SDK, this
        // aliOrder has no biz_content, sign or sign_type parameters, and its app_id is a fixed
        // placeholder rather than an RSA-signed request.
        if (channel.equals("ali"))
            return o("code", true, "outTradeNo", od.no, "aliOrder", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + od.no
                    + "&total_amount=" + String.format("%.2f", pk.get("price").getAsDouble()) + "&subject=" + URLEncoder.encode(subject, StandardCharsets.UTF_8));
        String nonce = Long.toHexString(random.nextLong());
        // The sign here is the hexadecimal of Java's String.hashCode over the order number plus
        // nonce. WeChat Pay app requests are instead signed with an MD5 or HMAC-SHA256 digest over
        // the sorted parameters and the merchant key. The appId and partnerId are fixed strings,
        // not values WeChat issued.
        return o("code", true, "outTradeNo", od.no, "aliOrder", "", "wcPayResultDto", o("appId", "wxstub", "partnerId", "stub",
                "prePayId", "wx" + od.no, "nonceStr", nonce, "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", Integer.toHexString((od.no + nonce).hashCode()), "outTradeNo", od.no));
    }

    private JsonObject payCallback(StubServer.Req r, String channel) {
        Order od = orders.get(r.s("outTradeNo"));
        User u = user(r.s("appUserId"));
        boolean ok = od != null && od.user.equals(u.id) && od.channel.equals(channel) && !od.paid;
        if (ok) {
            od.paid = true;
            u.coins += od.coins;
        }
        return o("code", ok, "outTradeNo", r.s("outTradeNo"), "aliOrder", "");
    }

    private List<JsonObject> subsOf(User u, String type, int pageNo) {
        List<String> ids = new ArrayList<>();
        for (String k : u.subs) if (k.startsWith(type + ":")) ids.add(0, k.substring(type.length() + 1));
        return page(ids, pageNo).stream().map(id -> "cv".equals(type) ? anchor(anchors.get(id)) : album(albums.get(id), u))
                .collect(Collectors.toList());
    }

    private String subKey(StubServer.Req r) {
        String type = r.s("recordType"), id = r.s("recordId");
        need("cv".equals(type) ? anchors.get(id) : "album".equals(type) ? albums.get(id) : null, "订阅对象");
        return type + ":" + id;
    }

    // ---- endpoints ----

    private void routes() {
        on("ad/getAdInfo", r -> {
            String ref = seed.getAsJsonObject("ad").has(r.s("adType")) ? str(seed.get("ad"), r.s("adType")) : null;
            if (ref == null) return o("logo", "", "clickType", "", "recordId", "", "linkUrl", "");
            JsonObject j = content(ref, 0, 0);
            j.addProperty("adId", r.s("adType"));
            j.addProperty("logo", img("ad" + r.s("adType")));
            return j;
        });

        on("album/getAlbumBaseInfo", r -> album(need(albums.get(r.s("albumId")), "专辑"), users.get(r.s("appUserId"))));
        on("album/getAlbumDetailsInfo", r -> albumPage(need(albums.get(r.s("albumId")), "专辑"), users.get(r.s("appUserId")),
                Math.max(1, r.i("pageNo")), r.s("sort")));
        on("album/getAlbumDetailsBySongId", r -> {
            Song s = songs.get(r.s("songId"));
            JsonObject a = need(albums.get(s == null ? r.s("albumId") : s.albumId), "专辑");
            int pos = s == null ? 0 : "desc".equals(r.s("sort")) ? albumSongs.get(s.albumId).size() - 1 - s.index : s.index;
            return albumPage(a, null, pos / 20 + 1, r.s("sort"));
        });
        on("album/getAlbumTypeList", r -> new ArrayList<>(types.values()));
        on("album/getAlbumRankType", r -> seed.get("rankTypes"));
        on("album/getAlbumRankList", r -> {
            String by = "listen";
            for (JsonElement e : seed.getAsJsonArray("rankTypes")) if (str(e, "rankId").equals(r.s("rankId"))) by = str(e, "by");
            String t = r.s("albumTypeId");
            List<JsonObject> l = t.isEmpty() || !types.containsKey(t) ? new ArrayList<>(albums.values()) : ofTypes(List.of(t));
            return albums(sorted(l, by), r.i("pageNo"));
        });
        on("album/unLockScriptSong", r -> code(false, "解锁码无效"));
        on("album/unLockScriptAlbum", r -> code(false, "解锁码无效"));

        on("cv/getCvInfo", r -> {
            User u = users.get(r.s("cvId"));
            return u == null ? anchor(need(anchors.get(r.s("cvId")), "主播")) : o("cvId", u.id, "cvName", u.nick, "icon", u.icon,
                    "sex", u.sex, "cvDesc", u.desc, "fllow", u.subs.stream().filter(k -> k.startsWith("cv:")).count(), "fans", 0);
        });
        on("cv/getAlbumList", r -> albums(albums.values().stream().filter(a -> strs(a, "cv").contains(r.s("cvId")))
                .collect(Collectors.toList()), r.i("pageNo")));

        on("bulletChat/addBulletChatInfo", r -> {
            if (!users.containsKey(r.s("userId"))) return code(false, "请先登录");
            if (r.s("content").isEmpty()) return code(false, "弹幕内容不能为空");
            Bullet b = new Bullet();
            b.id = String.valueOf(++seq);
            b.user = r.s("userId");
            b.record = r.s("recordType") + ":" + r.s("recordId");
            b.content = r.s("content");
            b.ts = Long.parseLong(r.s("timeStamp").isEmpty() ? "0" : r.s("timeStamp"));
            bullets.add(b);
            return code(true, "发送成功");
        });
        on("bulletChat/getBulletChatInfo", r -> {
            long from = Long.parseLong(r.s("timeQuery").isEmpty() ? "0" : r.s("timeQuery")) * 1000;
            String key = r.s("recordType") + ":" + r.s("recordId");
            return bullets.stream().filter(b -> b.record.equals(key) && b.ts >= from && b.ts < from + 5000)
                    .map(b -> o("id", b.id, "timeStamp", b.ts, "content", b.content, "userId", b.user)).collect(Collectors.toList());
        });
        on("bulletChat/deleteBulletChatInfo", r -> bullets.removeIf(b -> b.id.equals(r.s("id")) && b.user.equals(r.s("userId"))) ? 1 : 0);
        on("complaint/add", r -> {
            complaints.add(new String[]{user(r.s("userId")).id, r.s("recordType"), r.s("recordId"), r.s("content")});
            System.out.println("[complaint] " + String.join(" | ", complaints.get(complaints.size() - 1)));
            return 1;
        });

        on("comment/addCommentInfo", r -> addComment(null, r).id);
        on("comment/addCommentLevel2Info", r -> addComment(need(findComment(r.s("commentId"), false), "评论").id, r).id);
        on("comment/deleteComment", r -> {
            Comment c = findComment(r.s("commentId"), false);
            if (c == null || !c.user.equals(r.s("appUserId"))) return 0;
            comments.removeIf(x -> x == c || c.id.equals(x.parent));
            return 1;
        });
        on("comment/deleteComment2", r -> {
            Comment c = findComment(r.s("commentId2"), true);
            return c != null && c.user.equals(r.s("appUserId")) && comments.remove(c) ? 1 : 0;
        });
        on("comment/getCommentLevel2List", r -> replies(r.s("commentId")));
        on("comment/getCommentInfo", r -> {
            List<Comment> l = new ArrayList<>();
            for (Comment c : comments)
                if (c.parent == null && c.type.equals(r.s("recordType")) && c.record.equals(r.s("recordId"))) l.add(0, c);
            return page(l, r.i("pageNo")).stream().map(c -> comment(c, r.s("appUserId"))).collect(Collectors.toList());
        });

        on("geteway/sendShortMessage", r -> {
            String phone = r.s("phone"), type = r.s("verType");
            if (!phone.matches(PHONE)) return code(false, "手机号格式不正确");
            if ("findPassword".equals(type) && byAccount(phone) == null) return code(false, "该手机号未注册");
            send(phone, type, "", "【短信】您的验证码是 {code}");
            return code(true, "验证码已发送");
        });
        on("geteway/judegVercode", r -> codeOk(r.s("phone"), r.s("verCode"), false, r.s("verType"))
                ? code(true, "验证成功") : code(false, "验证码错误"));

        on("recommend/getRecommedInfo", r -> {
            JsonObject rec = need(recs.get(r.s("recommendId")), "推荐");
            List<String> banner = strs(rec, "banner");
            JsonArray b = new JsonArray(), p = new JsonArray();
            for (int i = 0; i < banner.size(); i++) {
                JsonObject j = content(banner.get(i), i + 1, 0);
                j.addProperty("bannerId", i + 1);
                j.addProperty("logo", img("banner" + banner.get(i)));
                b.add(j);
            }
            if (rec.has("plates")) for (JsonElement e : rec.getAsJsonArray("plates")) p.add(plate(e.getAsJsonObject(), p.size()));
            return o("banner", b, "label_show", num(rec, "label_show"), "plate", p);
        });
        on("recommend/getRecommedList", r -> recs.entrySet().stream().filter(e -> num(e.getValue(), "tab") == 1)
                .map(e -> o("recommendId", e.getKey(), "recommendName", str(e.getValue(), "name"), "name", str(e.getValue(), "name")))
                .collect(Collectors.toList()));
        on("recommend/getRecommendAlbumList", r -> albums(recAlbums(need(recs.get(r.s("recommendId")), "推荐")), r.i("pageNo")));
        on("recommend/getRecommendChangeList", r -> {
            JsonObject p = need(plates.get(r.s("recommendId")), "板块");
            int from = rotation.merge(str(p, "id"), num(p, "n"), Integer::sum) % strs(p, "pool").size();
            return items(p, from);
        });
        on("recommend/getRecommendAlbumType", r -> {
            List<JsonObject> l = Arrays.stream(r.s("albumTypeIds").split(",")).map(String::trim).filter(types::containsKey)
                    .map(types::get).collect(Collectors.toList());
            return l.isEmpty() ? new ArrayList<>(types.values()) : l;
        });
        on("recommend/getAlbumListByTypeIds", r -> {
            String sort = r.s("sort");
            return albums(sorted(ofTypes(Arrays.asList(r.s("albumTypeIds").split(","))),
                    "create_time".equals(sort) ? "time" : "listen_num".equals(sort) ? "listen" : ""), r.i("pageNo"));
        });

        on("interaction/getInteractionList", r -> page(new ArrayList<>(inters.values()), r.i("pageNo")).stream()
                .map(i -> inter(i, false)).collect(Collectors.toList()));
        on("interaction/getInteraction", r -> inter(need(inters.get(r.s("id")), "互动剧"), true));

        on("pay/getYubiList", r -> seed.get("packages"));
        on("pay/getAliPayOrder", r -> order(r, "ali"));
        on("pay/getWeChatPayAppOrder", r -> order(r, "wx"));
        on("pay/aliPayCallBack", r -> payCallback(r, "ali"));
        on("pay/wechatPayAppCallBack", r -> payCallback(r, "wx"));
        on("pay/payAlbumByYuBi", r -> {
            User u = user(r.s("appUserId"));
            JsonObject a = need(albums.get(r.s("albumId")), "专辑");
            if (num(a, "pay") != 2) return code(false, "该专辑无需购买");
            if (u.bought.contains(str(a, "id"))) return code(false, "已经购买过了");
            if (u.coins < num(a, "price")) return code(false, "鱼币余额不足");
            u.coins -= num(a, "price");
            u.bought.add(str(a, "id"));
            return code(true, "购买成功");
        });
        on("pay/getMyBuyAlbumList", r -> {
            User u = user(r.s("appUserId"));
            List<String> ids = new ArrayList<>(u.bought);
            java.util.Collections.reverse(ids);
            return page(ids, r.i("pageNo")).stream().map(id -> album(albums.get(id), u)).collect(Collectors.toList());
        });

        on("search/getSearchHotWord", r -> seed.get("hotWords"));
        on("search/getSearchTodayHotList", r -> sorted(new ArrayList<>(albums.values()), "listen").stream().limit(10)
                .map(a -> o("name", str(a, "name"), "key", str(types.get(strs(a, "types").get(0)), "albumTypeName")))
                .collect(Collectors.toList()));
        on("search/getSearchByRecommendId", r -> {
            JsonObject rec = recs.get(r.s("recommendId"));
            List<String> l = (rec == null ? new ArrayList<JsonObject>() : recAlbums(rec)).stream().map(a -> str(a, "name"))
                    .limit(5).collect(Collectors.toList());
            if (l.isEmpty()) for (JsonElement e : seed.getAsJsonArray("hotWords")) l.add(str(e, "name"));
            return l.stream().map(k -> o("keyWord", k)).collect(Collectors.toList());
        });
        on("search/superSearch", r -> {
            String k = r.s("keyWord");
            if ("cv".equals(r.s("recordType")))
                return page(anchors.values().stream().filter(c -> has(str(c, "cvName") + str(c, "cvDesc"), k))
                        .collect(Collectors.toList()), r.i("pageNo")).stream().map(this::anchor).collect(Collectors.toList());
            return albums(albums.values().stream().filter(a -> has(str(a, "name") + str(a, "brief") + str(a, "desc")
                    + strs(a, "tags"), k)).collect(Collectors.toList()), r.i("pageNo"));
        });

        on("song/getSongList", r -> {
            JsonObject a = albumPage(need(albums.get(r.s("albumId")), "专辑"), null, Math.max(1, r.i("pageNo")), r.s("sort"));
            return a.get("songList");
        });
        on("song/getSongInfoById", r -> {
            String id = r.s("songId");
            if (songs.containsKey(id)) return song(songs.get(id));
            JsonObject n = need(nodes.get(id), "节目");
            JsonObject i = inters.get(nodeInter.get(id));
            return o("songId", id, "id", id, "songName", str(n, "fileName"), "index", 0, "albumId", str(i, "id"),
                    "logo", img("inter" + str(i, "id")), "listenNum", plays(id), "createTime", "", "updateTime", "",
                    "isNeedPay", 1, "playUrl", audio(id), "downloadUrl", audio(id), "duration", duration(id),
                    "size", 44 + StubServer.RATE * StubServer.seconds(id), "description", str(i, "desc"),
                    "introUrl", img("inter" + str(i, "id")), "dubbingList", new JsonArray(), "makersList", new JsonArray());
        });
        on("song/upSongListen", r -> {
            String id = r.s("songId");
            String owner = songs.containsKey(id) ? songs.get(id).albumId : need(nodeInter.get(id), "节目");
            plays.merge(owner, 1, Integer::sum);
            return String.valueOf(plays.merge(id, 1, Integer::sum));
        });

        on("user/register", this::register);
        on("user/login", this::login);
        on("user/loginVerCode", r -> {
            String phone = r.s("phone");
            if (!codeOk(phone, r.s("veriCode"), true, "login")) return reg(3, null);
            User u = byAccount(phone);
            return reg(1, (u == null ? newUser(phone, null, 5) : u).id);
        });
        on("user/getAppUserInfo", r -> userJson(user(r.s("appUserId"))));
        on("user/updateAppUserInfo", r -> {
            User u = user(r.s("appUserId"));
            if (r.p.containsKey("nickName")) u.nick = r.s("nickName");
            if (r.p.containsKey("icon")) u.icon = r.s("icon");
            if (r.p.containsKey("sex")) u.sex = r.s("sex");
            if (r.p.containsKey("userDesc")) u.desc = r.s("userDesc");
            if (r.p.containsKey("address")) u.address = r.s("address");
            return reg(1, u.id);
        });
        on("user/uploadUserIcon", r -> {
            User u = user(r.s("appUserId"));
            if (r.file == null) throw new Fail(400, "没有上传文件");
            String key = u.id + "-" + (++seq) + ".jpg";
            uploads.put(key, r.file);
            u.icon = base + "media/upload/" + key;
            return o("url", u.icon);
        });
        on("user/cancellationUserInfo", r -> {
            User u = user(r.s("appUserId"));
            users.remove(u.id);
            return reg(1, u.id);
        });
        on("user/resetPassword", r -> {
            User u = byAccount(r.s("phone"));
            if (u == null) return code(false, "该手机号未注册");
            if (r.s("password").length() < 6) return code(false, "密码至少6位");
            if (!codeOk(r.s("phone"), r.s("veriCode"), true, "findPassword")) return code(false, "验证码错误");
            u.pwd = r.s("password");
            return code(true, "修改成功");
        });
        on("user/bindPhone", r -> bindPhone(r, false));
        on("user/replacePhone", r -> bindPhone(r, true));
        on("user/getUserSubscribeInfo", r -> subsOf(user(r.s("appUserId")), r.s("recordType"), r.i("pageNo")));
        on("user/judgeUserSubscribeInfo", r -> {
            User u = users.get(r.s("appUserId"));
            boolean ok = u != null && u.subs.contains(r.s("recordType") + ":" + r.s("recordId"));
            return code(ok, ok ? "已订阅" : "未订阅");
        });
        on("user/addUserSubscribeInfo", r -> {
            User u = user(r.s("appUserId"));
            String k = subKey(r);
            u.subs.remove(k);
            u.subs.add(k);
            return "订阅成功";
        });
        on("user/removeUserSubscribeInfo", r -> user(r.s("appUserId")).subs.remove(subKey(r)) ? "取消成功" : "未订阅");
        on("user/userPraise", r -> {
            User u = user(r.s("appUserId"));
            need(findComment(r.s("recordId"), "comment2".equals(r.s("recordType"))), "评论");
            return praises.computeIfAbsent(r.s("recordId"), k -> new HashSet<>()).add(u.id)
                    ? code(true, "点赞成功") : code(false, "已经点过赞了");
        });
        on("user/userUnPraise", r -> praises.getOrDefault(r.s("recordId"), new HashSet<>()).remove(user(r.s("appUserId")).id)
                ? code(true, "已取消点赞") : code(false, "还没有点赞"));

        on("email/bindEmail", r -> {
            User u = user(r.s("appUserId"));
            String email = r.s("email");
            if (!email.matches(EMAIL)) return o("code", 3);
            User other = byAccount(email);
            if (other != null && other != u) return o("code", 2);
            u.email = email;
            u.emailState = 0;
            sendMail(email, "bind", u, "【邮件】绑定邮箱");
            return o("code", 1);
        });
        on("email/unBindEmail", r -> {
            User u = user(r.s("appUserId"));
            if (u.email.isEmpty() || !u.email.equals(r.s("email"))) return o("code", 3);
            sendMail(u.email, "unbind", u, "【邮件】解绑邮箱");
            return o("code", 1);
        });
        on("email/resetPasswordByEmail", r -> {
            User u = byAccount(r.s("email"));
            if (u == null || !r.s("email").matches(EMAIL)) return code(false, "该邮箱未绑定账号");
            sendMail(r.s("email"), "reset", u, "【邮件】重置密码");
            return code(true, "邮件已发送，请查收");
        });
        on("email/verify", this::emailVerify);
    }
}
