/*
 * Stands in for the backend's database: members, session tokens, SMS codes, uploads and the
 * per-member records (reminds seen, course access, learning progress, rewards claimed, orders),
 * all in memory, plus the catalogue, settings, area codes and ads read from the seed data file
 * stubserver/seed.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {
    static final long SMS_TTL_MS = 5 * 60_000, SMS_RESEND_MS = 60_000, TIMESTAMP_SKEW_S = 300;
    static final int SMS_MAX_TRIES = 5, SMS_DAILY_LIMIT = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    public static class Member {
        public int id;
        public String mem_uuid, phone, area_code, area_code_id, pwdHash = "";
        public String member_nick = "", avatar_url = "", baby_nick = "", baby_name = "", baby_sex = "01",
                baby_birthday = "", baby_avatar_url = "", wechat_openid = "", wechat_nickname = "";
        public int identity_type = 1, coins;
        public boolean vip;
    }

    static class Sms {
        String code;
        long sentAt, expiresAt;
        int tries;
    }

    public static class Access {
        public int packageId;
        public long grantedAt, expiresAt, visitedAt;
    }

    public static class Order {
        public String tid, pay_type, order_type, product_type, status = "unpaid";
        public int memberId, product_id;
        public double total_fee;
        public long createdAt;
    }

    final JsonObject seed;
    final List<Member> members = new ArrayList<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, List<Long>> smsDay = new HashMap<>();
    final Map<String, StubServer.Upload> uploads = new HashMap<>();
    final Map<String, String> pendingWechat = new HashMap<>();
    final Set<String> reminded = new HashSet<>();
    final List<String> pushLogs = new ArrayList<>(), clientLogs = new ArrayList<>();
    final Map<Integer, Map<Integer, Access>> access = new HashMap<>();
    /** member id -> lesson node id -> learn state (0 opened, 1 finished) and when. */
    final Map<Integer, Map<Integer, long[]>> progress = new HashMap<>();
    final List<JsonObject> learnRecords = new ArrayList<>();
    final Map<String, Long> rewardsReceivedAt = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final Map<Integer, String> youzanTokens = new HashMap<>();
    /** Dubbings made by members: member, content id, audio url, published. */
    final List<JsonObject> dubbings = new ArrayList<>();
    /** member id + "/" + lesson node id -> the speaking recording's url. */
    final Map<String, String> recordings = new HashMap<>();
    /** member id + "/" + course id: the share courses (course_type 3) a member unlocked by sharing. */
    final Set<String> sharedCourses = new HashSet<>();

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            Member mem = addMember(m.get("phone").getAsString(), m.get("area_code").getAsString(),
                    m.get("area_code_id").getAsString(), md5(m.get("password").getAsString()));
            mem.member_nick = str(m, "member_nick");
            mem.baby_nick = str(m, "baby_nick");
            mem.baby_sex = m.has("baby_sex") ? str(m, "baby_sex") : mem.baby_sex;
            mem.baby_birthday = str(m, "baby_birthday");
            for (JsonElement p : m.has("packages") ? m.getAsJsonArray("packages") : new JsonArray()) {
                grant(mem, p.getAsInt(), System.currentTimeMillis());
            }
        }
    }

    static Store seeded() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            return new Store(StubServer.GSON.fromJson(r, JsonObject.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed data unreadable", e);
        }
    }

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return String.format("%032x", new BigInteger(1, b));
    }

    /** The stored password: a salted hash of the MD5 text the app sends. */
    static String pwdHash(Member m, String clientMd5) {
        return md5(m.mem_uuid + ":" + clientMd5.toLowerCase());
    }

    Member addMember(String phone, String areaCode, String areaCodeId, String clientMd5) {
        Member m = new Member();
        m.id = 1000 + members.size() + 1;
        m.mem_uuid = UUID.randomUUID().toString().replace("-", "");
        m.phone = phone;
        m.area_code = areaCode;
        m.area_code_id = areaCodeId;
        if (clientMd5 != null) m.pwdHash = pwdHash(m, clientMd5);
        m.member_nick = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        members.add(m);
        return m;
    }

    Member byPhone(String areaCode, String phone) {
        for (Member m : members) {
            if (m.phone.equals(phone) && sameArea(m.area_code, areaCode)) return m;
        }
        return null;
    }

    /** The member of (area, phone), made now if there is none yet. */
    Member memberFor(String areaCode, String phone, String areaCodeId) {
        Member m = byPhone(areaCode, phone);
        return m != null ? m : addMember(phone, areaCode, areaCodeId, null);
    }

    static boolean sameArea(String a, String b) {
        return a.replace("+", "").equals(areaOrDefault(b).replace("+", ""));
    }

    /** An area code, +86 when none is given. */
    static String areaOrDefault(String areaCode) {
        return areaCode.isEmpty() ? "+86" : areaCode;
    }

    /** (area, phone) as one key: the area's digits, then the phone. */
    static String phoneKey(String areaCode, String phone) {
        return areaCode.replace("+", "") + phone;
    }

    Member byId(int id) {
        for (Member m : members) if (m.id == id) return m;
        return null;
    }

    Member session(String token, String uuid) {
        Integer id = token.isEmpty() ? null : sessions.get(token);
        Member m = id == null ? null : byId(id);
        return m != null && m.mem_uuid.equals(uuid) ? m : null;
    }

    String login(Member m) {
        String t = token();
        sessions.put(t, m.id);
        return t;
    }

    /** Starts a session for the member and answers its LoginBean. */
    JsonObject signIn(Member m, StubServer.Call c) {
        return loginBean(m, login(m), c);
    }

    void logout(String token) {
        sessions.remove(token);
    }

    /** Issues a 4-digit code for (area, phone, type) unless one went out in the last minute. */
    String issueSms(String areaCode, String phone, String type) throws StubServer.ApiError {
        String key = phoneKey(areaCode, phone) + "/" + type;
        long now = System.currentTimeMillis();
        Sms old = sms.get(key);
        if (old != null && now - old.sentAt < SMS_RESEND_MS) {
            throw new StubServer.ApiError(1005, "验证码发送太频繁，请" + ((SMS_RESEND_MS - (now - old.sentAt)) / 1000 + 1) + "秒后再试");
        }
        List<Long> day = smsDay.computeIfAbsent(phoneKey(areaCode, phone), k -> new ArrayList<>());
        day.removeIf(t -> now - t > 24 * 3600_000L);
        if (day.size() >= SMS_DAILY_LIMIT) throw new StubServer.ApiError(1006, "今日验证码发送次数已达上限");
        day.add(now);
        Sms s = new Sms();
        s.code = String.format("%04d", RANDOM.nextInt(10000));
        s.sentAt = now;
        s.expiresAt = now + SMS_TTL_MS;
        sms.put(key, s);
        // Nothing is texted here: the code only goes to the server log and back to the caller, so
        // a tester reads it from the log, where a real SMS service would deliver it to the phone.
        StubServer.LOG.info("SMS code for " + areaCode + " " + phone + " (" + type + "): " + s.code);
        return s.code;
    }

    /** Checks and uses up the code sent to (area, phone) for type. */
    void useSms(String areaCode, String phone, String type, String code) throws StubServer.ApiError {
        String key = phoneKey(areaCode, phone) + "/" + type;
        Sms s = sms.get(key);
        if (s == null || System.currentTimeMillis() > s.expiresAt) {
            sms.remove(key);
            throw new StubServer.ApiError(1007, "验证码已失效，请重新获取");
        }
        if (!s.code.equals(code.trim())) {
            if (++s.tries >= SMS_MAX_TRIES) sms.remove(key);
            throw new StubServer.ApiError(1008, "验证码错误");
        }
        sms.remove(key);
    }

    /** Keeps an upload under a fresh prefix and answers the URL it is served at. */
    String keep(String name, StubServer.Upload f, StubServer.Call c) {
        String path = token().substring(0, 12) + "/" + name;
        uploads.put(path, f);
        return c.url("/files/" + path);
    }

    /** The UserBean the app reads. */
    JsonObject user(Member m, StubServer.Call c) {
        JsonObject u = new JsonObject();
        u.addProperty("id", m.id);
        u.addProperty("mem_uuid", m.mem_uuid);
        u.addProperty("user_telephone", m.phone);
        u.addProperty("area_code", m.area_code);
        u.addProperty("mobile_prefix_id", m.area_code_id);
        u.addProperty("member_nick", m.member_nick);
        u.addProperty("avatar_url", c.url(m.avatar_url));
        u.addProperty("identity_type", m.identity_type);
        u.addProperty("baby_nick", m.baby_nick);
        u.addProperty("baby_name", m.baby_name.isEmpty() ? m.baby_nick : m.baby_name);
        u.addProperty("baby_sex", m.baby_sex);
        u.addProperty("baby_birthday", m.baby_birthday);
        u.addProperty("baby_age", babyAge(m.baby_birthday));
        u.addProperty("baby_avatar_url", c.url(m.baby_avatar_url));
        return u;
    }

    static String babyAge(String birthday) {
        try {
            Period p = Period.between(LocalDate.parse(birthday), LocalDate.now());
            if (p.isNegative()) return "孕育中";
            return p.getYears() > 0 ? p.getYears() + "岁" + (p.getMonths() > 0 ? p.getMonths() + "个月" : "") : p.getMonths() + "个月";
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The LoginBean: token, user, vip and the included extras. */
    JsonObject loginBean(Member m, String token, StubServer.Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("user", user(m, c));
        o.addProperty("vip", m.vip);
        List<String> include = List.of(c.str("include").split(","));
        if (include.contains("jpush_data")) {
            JsonObject push = new JsonObject();
            push.addProperty("alias", m.mem_uuid);
            JsonArray tags = new JsonArray();
            tags.add(c.str("channel").isEmpty() ? "android" : c.str("channel"));
            push.add("tags", tags);
            o.add("jpush_data", push);
        }
        if (include.contains("share_data")) {
            o.add("share_data", ContentApi.withHost(seed.getAsJsonObject("share"), c));
        }
        return o;
    }

    void grant(Member m, int packageId, long at) {
        Access a = access.computeIfAbsent(m.id, k -> new LinkedHashMap<>()).get(packageId);
        if (a == null) {
            a = new Access();
            a.packageId = packageId;
            a.grantedAt = at;
            JsonObject pkg = pkg(packageId);
            int days = pkg != null && pkg.has("valid_days") ? pkg.get("valid_days").getAsInt() : 365;
            a.expiresAt = at + days * 24L * 3600_000L;
            access.get(m.id).put(packageId, a);
        }
    }

    /** The member's access to a package, or null (none, or for guests). */
    Access accessTo(Member m, int packageId) {
        return m == null ? null : access.getOrDefault(m.id, Map.of()).get(packageId);
    }

    /** The first object of the array whose field holds the value, or null. */
    static JsonObject find(JsonArray array, String field, int value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(field).getAsInt() == value) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject pkg(int id) {
        return find(seed.getAsJsonArray("packages"), "id", id);
    }

    JsonObject course(int id) {
        return find(seed.getAsJsonArray("courses"), "id", id);
    }

    /** The package a course belongs to. */
    JsonObject pkgOfCourse(int courseId) {
        JsonObject c = course(courseId);
        return c == null ? null : pkg(c.get("package_id").getAsInt());
    }

    int learnState(Member m, int nodeId) {
        long[] v = m == null ? null : progress.getOrDefault(m.id, Map.of()).get(nodeId);
        return v == null ? -1 : (int) v[0];
    }
}
