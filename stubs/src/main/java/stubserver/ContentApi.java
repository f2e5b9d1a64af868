/*
 * Stands in for the backend's app services: settings by category/key, file upload (served back
 * under /files/), splash ad and home popup, the polled remind with its per-member "reminded"
 * record, the push-enabled log, the Mine page, app / Weex update checks, share data and the
 * client log uploads.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Call;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

class ContentApi {
    static void register(StubServer s) {
        Store st = s.store;
        s.route("api/mobile/app_config/getSettings", c -> {
            JsonObject cat = category(st, c.need("cat")), out = new JsonObject();
            for (String k : c.need("keys").split(",")) {
                if (cat.has(k.trim())) out.add(k.trim(), withHost(cat.get(k.trim()), c));
            }
            return out;
        });
        s.route("api/mobile/app_config/getSetting", c -> {
            JsonObject cat = category(st, c.need("cat"));
            String key = c.need("key");
            if (!cat.has(key)) throw new ApiError(404, "没有该配置: " + key);
            return withHost(cat.get(key), c);
        });
        s.route("api/mobile/tool/fileUpload", c -> {
            StubServer.Upload u = c.file("请选择要上传的文件");
            String url = st.keep(URLEncoder.encode(u.filename.isEmpty() ? "file" : u.filename, StandardCharsets.UTF_8), u, c);
            JsonObject o = new JsonObject();
            o.addProperty("url", url);
            o.addProperty("size", u.bytes.length);
            return o;
        });
        s.route("api/audios/ad/advertise/getAdPage", c -> ad(st, "splash", c));
        s.route("api/audios/ad/advertise/getPopup", c -> ad(st, "popup", c));
        s.route("api/mobile/user/member/getRemind", c -> {
            for (JsonElement e : st.seed.getAsJsonArray("reminds")) {
                JsonObject r = e.getAsJsonObject();
                if (!st.reminded.contains(viewer(c) + "/" + r.get("id").getAsInt())) return withHost(r, c);
            }
            JsonObject none = new JsonObject();
            none.addProperty("id", 0);
            return none;
        });
        s.route("api/mobile/user/member/reminded", c -> {
            st.reminded.add(viewer(c) + "/" + c.num("id", 0));
            return null;
        });
        s.route("api/audios/users/member/openPushUserLog", c -> {
            st.pushLogs.add(viewer(c) + " " + System.currentTimeMillis());
            return null;
        });
        s.route("api/audios/users/member/appMyPage", c -> {
            JsonObject o = new JsonObject();
            int week = 0;
            if (c.member != null) {
                long since = System.currentTimeMillis() - 7 * 24 * 3600_000L;
                for (long[] v : st.progress.getOrDefault(c.member.id, java.util.Map.of()).values()) {
                    if (v[0] == 1 && v[1] >= since) week++;
                }
            }
            o.addProperty("showStudyWeek", c.member != null ? 1 : 0);
            o.addProperty("studyWeekText", "本周已学习" + week + "节课");
            if (c.str("include").contains("banners")) o.add("banners", withHost(st.seed.getAsJsonArray("mineBanners"), c));
            return o;
        });
        s.route("api/mobile/other/setting/checkAppUpdate", c -> {
            JsonObject latest = st.seed.getAsJsonObject("appVersion");
            // Up to date: an empty payload. The build number decides; without one, the version name.
            boolean newer = c.str("version_code").isEmpty()
                    ? compare(Store.str(latest, "version_name"), c.str("version")) > 0
                    : latest.get("version_code").getAsLong() > c.num("version_code", 0);
            return newer ? withHost(latest, c) : "";
        });
        s.route("api/core/other/setting/checkoutWeexToUpdate", c -> new JsonArray());
        s.route("api/audios/activity/share/getShareData", c -> withHost(st.seed.getAsJsonObject("share"), c));
        s.route("api/audios/tools/uploadLog", c -> log(st, c));
        s.route("api/mobile/tool/recordLogOralEvalError2", c -> log(st, c));
    }

    private static Object log(Store st, Call c) {
        StubServer.Upload f = c.files.get("file");
        st.clientLogs.add(viewer(c) + " " + c.path + " " + (f != null ? f.bytes.length + " bytes" : c.params.toString()));
        return null;
    }

    /** Who is asking: the member, or the device for guests. */
    static String viewer(Call c) {
        return c.member != null ? "m" + c.member.id : "d" + c.str("device_id");
    }

    private static JsonObject category(Store st, String cat) throws ApiError {
        JsonObject all = st.seed.getAsJsonObject("settings");
        if (!all.has(cat)) throw new ApiError(404, "没有该配置分类: " + cat);
        return all.getAsJsonObject(cat);
    }

    private static JsonElement ad(Store st, String slot, Call c) {
        JsonObject ads = st.seed.getAsJsonObject("ads");
        if (ads.has(slot)) return withHost(ads.get(slot), c);
        JsonObject none = new JsonObject();
        none.addProperty("id", -1);
        none.addProperty("pic_url", "");
        return none;
    }

    /** A deep copy with every "/media/..." or "/files/..." path made a full URL for this client. */
    static JsonElement withHost(JsonElement e, Call c) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonPrimitive()) {
            String v = e.getAsJsonPrimitive().isString() ? e.getAsString() : null;
            if (v != null && v.contains("url=%2Fmedia%2F")) {
                return new com.google.gson.JsonPrimitive(v.replace("url=%2Fmedia%2F",
                        "url=" + URLEncoder.encode(c.url("/media/"), StandardCharsets.UTF_8)));
            }
            return v != null && (v.startsWith("/media/") || v.startsWith("/files/"))
                    ? new com.google.gson.JsonPrimitive(c.url(v)) : e;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(withHost(x, c));
            return a;
        }
        JsonObject o = new JsonObject();
        e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), withHost(x.getValue(), c)));
        return o;
    }

    /** Compares dotted versions ("1.10.0" > "1.9.2"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
