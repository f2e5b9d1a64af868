/*
 * Stands in for the backend's lesson-side services that the lesson screens and the Cocos game
 * call: course access checks, entering a unit, course info, speaking recordings with a loudness
 * based score (there is no speech engine: the share of loud samples in the WAV sent is the score),
 * dubbings saved / published / listed per member, the obtain history, the game manifests and
 * share to unlock (a course of course_type 3 opens its locked units to a member who shares it).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Call;
import stubserver.StubServer.Upload;
import stubserver.Store.Access;
import stubserver.Store.Member;

import java.util.Map;

class StudyApi {
    static void register(StubServer s) {
        Store st = s.store;
        s.route("api/appCommonCourse/course/checkAuth", c -> {
            JsonObject p = CourseApi.pkgOf(st, c.num("packageId", c.num("package_id", 0)), c.num("courseId", c.num("course_id", 0)));
            JsonObject o = new JsonObject();
            o.addProperty("authed", CourseApi.authed(st, c.member, p));
            o.addProperty("package_id", p.get("id").getAsInt());
            return o;
        });
        s.route("api/m-course/course/getCourseCommonInfo", c -> {
            JsonObject course = st.course(c.num("courseId", c.num("course_id", 0)));
            if (course == null) throw new ApiError(404, "课程不存在");
            JsonObject o = CourseApi.courseHead(st, course, c);
            o.addProperty("authed", CourseApi.authed(st, c.member, st.pkg(course.get("package_id").getAsInt())));
            return o;
        });
        s.route("api/m-course/course/enterUnit", c -> {
            CourseApi.Unit u = CourseApi.unitById(st, c.num("unitId", c.num("unit_id", 0)));
            if (u == null) throw new ApiError(404, "单元不存在");
            if (!CourseApi.open(st, c.member, u)) throw new ApiError(403, "请先购买课程");
            Access a = st.accessTo(c.member, u.course().get("package_id").getAsInt());
            if (a != null) a.visitedAt = System.currentTimeMillis();
            return CourseApi.unitJson(st, c.member, u, c);
        });
        s.route("api/m-course/shareCourse/shareCourse", c -> {
            Member m = c.member();
            JsonObject course = st.course(c.num("courseId", 0));
            if (course == null || course.get("course_type").getAsInt() != 3) throw new ApiError(404, "课程不存在");
            st.sharedCourses.add(m.id + "/" + course.get("id").getAsInt());
            return null;
        });
        s.route("api/m-course/shareCourse/getUnlockedAuth", c -> {
            if (!st.sharedCourses.contains(c.member().id + "/" + c.num("courseId", 0))) throw new ApiError(403, "分享后才能解锁");
            JsonObject o = new JsonObject();
            o.addProperty("is_unlocked", 1);
            return o;
        });
        s.route("api/m-course/course/recordAppUserAudio", c -> {
            Member m = c.member();
            Upload f = c.file("请先录音");
            String url = keep(st, f, c);
            st.recordings.put(m.id + "/" + c.num("nodeId", 0), url);
            JsonObject o = new JsonObject();
            o.addProperty("url", url);
            o.addProperty("score", score(f.bytes));
            return o;
        });
        s.route("api/audios/tools/voiceScore", c -> {
            Upload f = c.file("请先录音");
            JsonObject o = new JsonObject();
            o.addProperty("score", score(f.bytes));
            return o;
        });
        s.route("api/m-course/course/finishSpeaking", c -> {
            Member m = c.member();
            int node = c.num("nodeId", 0);
            if (!st.recordings.containsKey(m.id + "/" + node)) throw new ApiError(1401, "请先完成录音");
            st.progress.computeIfAbsent(m.id, k -> new java.util.HashMap<>()).put(node, new long[]{1, System.currentTimeMillis()});
            return null;
        });
        s.route("api/m-course/dubbing/saveDubbing", c -> {
            Member m = c.member();
            Upload f = c.file("请先完成配音");
            JsonObject d = new JsonObject();
            d.addProperty("id", st.dubbings.size() + 1);
            d.addProperty("member", m.id);
            d.addProperty("contentId", c.str("contentId"));
            d.addProperty("audio_url", keep(st, f, c));
            d.addProperty("is_publish", 0);
            d.addProperty("create_time", CourseApi.time(System.currentTimeMillis()));
            st.dubbings.add(d);
            return d;
        });
        s.route("api/m-course/dubbing/publishDubbing", c -> {
            Member m = c.member();
            for (JsonObject d : st.dubbings) {
                if (d.get("id").getAsInt() == c.num("id", 0) && d.get("member").getAsInt() == m.id) {
                    d.addProperty("is_publish", 1);
                    return d;
                }
            }
            throw new ApiError(404, "配音不存在");
        });
        s.route("api/m-course/dubbing/myDubbing", c -> {
            Member m = c.member();
            JsonArray out = new JsonArray();
            for (JsonObject d : st.dubbings) if (d.get("member").getAsInt() == m.id) out.add(d);
            return out;
        });
        s.route("api/audios/users/member/authObtainLog", c -> {
            Member m = c.member();
            JsonArray out = new JsonArray();
            for (Access a : st.access.getOrDefault(m.id, Map.of()).values()) {
                JsonObject p = st.pkg(a.packageId), o = new JsonObject();
                o.addProperty("id", a.packageId);
                o.addProperty("type", Store.str(p, "type"));
                o.addProperty("title", Store.str(p, "title"));
                o.addProperty("product_type", "course_package");
                o.addProperty("obtain_type", "buy");
                o.addProperty("cover", c.url(Store.str(p, "cover")));
                o.addProperty("create_time", CourseApi.time(a.grantedAt));
                o.addProperty("valid_time", CourseApi.time(a.expiresAt));
                out.add(o);
            }
            return out;
        });
        s.route("api/game/cocos/getManifest", c -> {
            JsonObject games = st.seed.getAsJsonObject("games");
            String type = c.str("gameType").isEmpty() ? c.str("game_type") : c.str("gameType");
            if (!games.has(type)) throw new ApiError(404, "游戏不存在");
            return ContentApi.withHost(games.get(type), c);
        });
        s.route("api/game/cocos/getVideo", c -> CourseApi.content(st, c, c.need("contentId")));
    }

    /** Keeps an upload under its file name made safe ("audio" when it has none) and answers its URL. */
    static String keep(Store st, Upload f, Call c) {
        return st.keep(f.filename.isEmpty() ? "audio" : f.filename.replaceAll("[^\\w.-]", "_"), f, c);
    }

    /**
     * 0-100: the share of 16-bit PCM samples (of a WAV, after its 44-byte header) louder than
     * about -30 dBFS, doubled (speech leaves pauses) and capped.
     */
    static int score(byte[] wav) {
        int start = wav.length > 44 && wav[0] == 'R' && wav[1] == 'I' ? 44 : 0, loud = 0, n = 0;
        for (int i = start; i + 1 < wav.length; i += 2, n++) {
            int sample = (short) ((wav[i + 1] << 8) | (wav[i] & 0xFF));
            if (Math.abs(sample) > 1000) loud++;
        }
        return n == 0 ? 0 : Math.min(100, (int) Math.round(200.0 * loud / n));
    }
}
