/*
 * Stands in for the backend's course service: the home catalogue, course packages, the course
 * tree (topics -> units -> lessons) with unlock and finish state, lesson content, access per
 * member, learning progress and the learn plan derived from it, learn records and the course
 * rewards with their claims. Units unlock one a day from the day access was granted; the first
 * unit of a course is open to everyone (is_listen).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Call;
import stubserver.Store.Access;
import stubserver.Store.Member;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class CourseApi {
    static final long DAY = 24 * 3600_000L;

    /** A unit in course order, with where it sits. */
    record Unit(JsonObject course, JsonObject topic, JsonObject unit, int index) {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.route("api/audios/homes/ai/home", c -> {
            JsonObject home = st.seed.getAsJsonObject("home"), o = new JsonObject();
            o.add("banners", ContentApi.withHost(home.get("banners"), c));
            o.add("floatingWindow", ContentApi.withHost(home.get("floatingWindow"), c));
            JsonArray tabs = new JsonArray();
            for (JsonElement t : home.getAsJsonArray("tabs")) {
                JsonObject tab = new JsonObject();
                tab.addProperty("title", Store.str(t.getAsJsonObject(), "title"));
                tab.addProperty("is_recommend", t.getAsJsonObject().has("is_recommend") && t.getAsJsonObject().get("is_recommend").getAsBoolean());
                JsonArray items = new JsonArray();
                for (JsonElement i : t.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("title", Store.str(i.getAsJsonObject(), "title"));
                    JsonArray courses = new JsonArray();
                    for (JsonElement p : i.getAsJsonObject().getAsJsonArray("packages")) {
                        courses.add(familyCourse(st, st.pkg(p.getAsInt()), c));
                    }
                    item.add("courses", courses);
                    items.add(item);
                }
                tab.add("list", items);
                tabs.add(tab);
            }
            o.add("tabs", tabs);
            return o;
        });
        s.route("api/m-course/coursePackage/getAuthAndGoodsInfo", c -> {
            JsonObject p = pkgOf(st, c.num("packageId", 0), c.num("courseId", 0));
            JsonObject o = new JsonObject();
            o.addProperty("authed", authed(st, c.member, p));
            o.addProperty("content_type", Store.str(p, "content_type"));
            o.add("goodsInfo", goods(p));
            return o;
        });
        s.route("api/m-course/coursePackage/getCoursePackage", c -> {
            JsonObject p = pkgOf(st, c.num("id", 0), 0);
            JsonObject o = ContentApi.withHost(p, c).getAsJsonObject();
            o.addProperty("authed", authed(st, c.member, p));
            JsonArray levels = new JsonArray();
            for (JsonElement id : p.getAsJsonArray("courses")) levels.add(courseHead(st, st.course(id.getAsInt()), c));
            o.add("courses", levels);
            return o;
        });
        s.route("api/m-course/coursePackage/courseTree", c -> courseTree(st, c));
        s.route("api/m-course/course/course", c -> courseTree(st, c));
        s.route("api/m-course/course/getLessonUnitTopicInfo", c -> lessonUnitTopic(st, c));
        for (String p : List.of("gameNew", "game", "richText", "bookNew", "gameReact", "action",
                "interactionVideoNew", "interactionVideo", "video")) {
            s.route("api/m-course/course/" + p, c -> content(st, c, c.need("contentId")));
        }
        s.route("api/m-course/miniapp-course/cardPackage", c -> {
            JsonObject o = content(st, c, c.need("contentId")).getAsJsonObject();
            o.addProperty("packageId", packageOfContent(st, c.str("contentId")));
            return o;
        });
        s.route("api/m-course/dubbing/dubbing", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("baseDubbing", content(st, c, c.need("contentId")).toString());
            return o;
        });
        s.route("api/m-course/course/mySpeaking", c -> {
            Member m = c.member();
            Unit u = unitById(st, c.num("unitId", 0));
            JsonObject o = new JsonObject();
            o.addProperty("packageId", u == null ? 0 : u.course.get("package_id").getAsInt());
            o.addProperty("nodeId", c.num("nodeId", 0));
            o.addProperty("is_finished", Math.max(0, st.learnState(m, c.num("nodeId", 0))));
            return o;
        });
        s.route("api/m-course/course/learn", c -> {
            Member m = c.member();
            int node = c.num("nodeId", 0), state = c.num("isFinished", -1);
            Unit u = unitWithLesson(st, l -> l.get("node_id").getAsInt() == node);
            if (u == null) throw new ApiError(404, "课时不存在");
            if (!open(st, m, u)) throw new ApiError(403, "请先购买课程");
            if (state != 0 && state != 1) throw new ApiError(400, "参数错误");
            Map<Integer, long[]> mine = st.progress.computeIfAbsent(m.id, k -> new java.util.HashMap<>());
            long[] old = mine.get(node);
            if (old == null || old[0] < state) mine.put(node, new long[]{state, System.currentTimeMillis()});
            Access a = st.accessTo(m, u.course.get("package_id").getAsInt());
            if (a != null) a.visitedAt = System.currentTimeMillis();
            return null;
        });
        s.route("api/appCommonCourse/course/recordLearnRecord", c -> {
            Member m = c.member();
            JsonObject r = new JsonObject();
            r.addProperty("member", m.id);
            c.params.forEach((k, v) -> {
                if (List.of("course_type", "course_id", "lesson_id", "learn_data").contains(k)) r.addProperty(k, v);
            });
            st.learnRecords.add(r);
            return null;
        });
        s.route("api/m-course/course/myCourses", c -> myCourses(st, c));
        s.route("api/appCommonCourse/course/getMyCourse", c -> myCourses(st, c));
        s.route("api/m-course/course/courseLearnPlan", c -> learnPlan(st, c));
        s.route("api/m-course/activity/userCCActivityReward", c -> {
            Member m = c.member();
            JsonArray out = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("activities")) {
                JsonObject a = e.getAsJsonObject();
                if (!earned(st, m, a)) continue;
                JsonObject r = ContentApi.withHost(a, c).getAsJsonObject();
                String key = rewardKey(m, a.get("activity_id").getAsInt());
                r.addProperty("course_title", Store.str(st.course(a.get("course_id").getAsInt()), "title"));
                r.addProperty("is_received", st.rewardsReceivedAt.containsKey(key) ? 1 : 0);
                r.addProperty("receive_time", st.rewardsReceivedAt.containsKey(key) ? time(st.rewardsReceivedAt.get(key)) : "");
                out.add(r);
            }
            return out;
        });
        StubServer.Handler check = c -> activityCheck(st, c.member(), c.num("course_id", 0));
        s.route("api/m-course/activity/checkCCActivity", check);
        s.route("api/m-course/activity/checkKCCActivity", check);
        StubServer.Handler claim = c -> {
            Member m = c.member();
            int id = c.num("activity_id", 0);
            for (JsonElement e : st.seed.getAsJsonArray("activities")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("activity_id").getAsInt() != id) continue;
                if (!earned(st, m, a)) throw new ApiError(1201, "还未完成任务，继续加油哦");
                String key = rewardKey(m, id);
                if (st.rewardsReceivedAt.putIfAbsent(key, System.currentTimeMillis()) != null) throw new ApiError(1202, "奖励已领取");
                return ContentApi.withHost(a, c);
            }
            throw new ApiError(404, "活动不存在");
        };
        s.route("api/m-course/activity/getCCReward", claim);
        s.route("api/m-course/activity/getRewardByCCActivity", claim);
    }

    static JsonObject pkgOf(Store st, int packageId, int courseId) throws ApiError {
        JsonObject p = packageId != 0 ? st.pkg(packageId) : st.pkgOfCourse(courseId);
        if (p == null) throw new ApiError(404, "课程不存在");
        return p;
    }

    static boolean authed(Store st, Member m, JsonObject pkg) {
        Access a = st.accessTo(m, pkg.get("id").getAsInt());
        return a != null && System.currentTimeMillis() < a.expiresAt;
    }

    static JsonObject goods(JsonObject p) {
        JsonObject g = new JsonObject();
        g.addProperty("spu_id", p.get("spu_id").getAsInt());
        g.add("attr", new JsonArray());
        g.addProperty("groupBuyActivity", 0);
        g.addProperty("limitBuyActivity", 0);
        g.addProperty("limitFreeActivity", 0);
        return g;
    }

    static JsonObject familyCourse(Store st, JsonObject p, Call c) {
        JsonObject o = new JsonObject();
        int first = p.getAsJsonArray("courses").get(0).getAsInt();
        o.addProperty("id", p.get("id").getAsInt());
        o.addProperty("course_id", first);
        for (String k : List.of("title", "sub_title", "type", "content_type")) o.addProperty(k, Store.str(p, k));
        o.addProperty("cover", c.url(Store.str(p, "cover")));
        o.addProperty("spu_id", p.get("spu_id").getAsInt());
        o.addProperty("authed", authed(st, c.member, p));
        JsonObject sale = new JsonObject();
        sale.addProperty("min_price", Store.str(p, "price"));
        sale.addProperty("max_price", Store.str(p, "price"));
        sale.addProperty("activity_tag", Store.str(p, "activity_tag"));
        o.add("saleInfo", sale);
        return o;
    }

    static JsonObject courseHead(Store st, JsonObject course, Call c) {
        JsonObject o = new JsonObject();
        for (String k : List.of("id", "package_id", "title", "sub_title", "subject", "language", "content_type")) {
            o.add(k, course.get(k));
        }
        o.addProperty("cover", c.url(Store.str(course, "cover")));
        o.addProperty("unit_num", units(course).size());
        return o;
    }

    /** Every unit of a course in order. */
    static List<Unit> units(JsonObject course) {
        List<Unit> out = new ArrayList<>();
        for (JsonElement t : course.getAsJsonArray("topics")) {
            for (JsonElement u : t.getAsJsonObject().getAsJsonArray("units")) {
                out.add(new Unit(course, t.getAsJsonObject(), u.getAsJsonObject(), out.size()));
            }
        }
        return out;
    }

    static Unit unitById(Store st, int unitId) {
        for (JsonElement c : st.seed.getAsJsonArray("courses")) {
            for (Unit u : units(c.getAsJsonObject())) if (u.unit.get("id").getAsInt() == unitId) return u;
        }
        return null;
    }

    /** The unit of the first lesson that matches, or null. */
    static Unit unitWithLesson(Store st, Predicate<JsonObject> lesson) {
        for (JsonElement c : st.seed.getAsJsonArray("courses")) {
            for (Unit u : units(c.getAsJsonObject())) {
                for (JsonElement l : u.unit.getAsJsonArray("lessons")) {
                    if (lesson.test(l.getAsJsonObject())) return u;
                }
            }
        }
        return null;
    }

    static int packageOfContent(Store st, String contentId) {
        Unit u = unitWithLesson(st, l -> Store.str(l, "content_id").equals(contentId));
        return u == null ? 0 : u.course.get("package_id").getAsInt();
    }

    static long unlockAt(Store st, Member m, Unit u) {
        Access a = st.accessTo(m, u.course.get("package_id").getAsInt());
        if (a == null) return -1;
        long day0 = a.grantedAt - Math.floorMod(a.grantedAt + java.util.TimeZone.getDefault().getOffset(a.grantedAt), DAY);
        return day0 + u.index * DAY;
    }

    static boolean listen(Unit u) {
        return u.index == 0;
    }

    /** Whether the member may open the unit: a listen unit, a unit of a course the member shared, or an unlocked unit of a package held. */
    static boolean open(Store st, Member m, Unit u) {
        if (listen(u) || m != null && st.sharedCourses.contains(m.id + "/" + u.course.get("id").getAsInt())) return true;
        JsonObject p = st.pkg(u.course.get("package_id").getAsInt());
        long at = unlockAt(st, m, u);
        return authed(st, m, p) && at >= 0 && at <= System.currentTimeMillis();
    }

    static JsonElement content(Store st, Call c, String contentId) throws ApiError {
        JsonObject all = st.seed.getAsJsonObject("contents");
        Unit u = unitWithLesson(st, l -> Store.str(l, "content_id").equals(contentId));
        if (!all.has(contentId) || u == null) throw new ApiError(404, "内容不存在");
        if (!open(st, c.member, u)) throw new ApiError(403, "请先购买课程");
        return ContentApi.withHost(all.get(contentId), c);
    }

    static boolean unitFinished(Store st, Member m, Unit u) {
        for (JsonElement l : u.unit.getAsJsonArray("lessons")) {
            if (st.learnState(m, l.getAsJsonObject().get("node_id").getAsInt()) != 1) return false;
        }
        return true;
    }

    static JsonObject lesson(Store st, Member m, JsonObject l, Call c) {
        JsonObject o = ContentApi.withHost(l, c).getAsJsonObject();
        o.addProperty("lesson_id", l.get("id").getAsInt());
        int state = st.learnState(m, l.get("node_id").getAsInt());
        if (state >= 0) o.addProperty("is_finished", state);
        return o;
    }

    static JsonObject unitJson(Store st, Member m, Unit u, Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.unit.get("id").getAsInt());
        o.addProperty("title", Store.str(u.unit, "title"));
        o.addProperty("cover", c.url(Store.str(u.unit, "cover")));
        o.addProperty("node_level", 2);
        o.addProperty("parent_id", u.topic.get("id").getAsInt());
        o.addProperty("order_value", u.index + 1);
        o.addProperty("is_listen", listen(u) ? 1 : 0);
        o.addProperty("is_unlocked", open(st, m, u));
        o.addProperty("is_authed", authed(st, m, st.pkg(u.course.get("package_id").getAsInt())));
        o.addProperty("is_finished", unitFinished(st, m, u) ? 1 : 0);
        long at = unlockAt(st, m, u);
        o.addProperty("unlock_time", at < 0 ? "" : time(at));
        JsonArray lessons = new JsonArray();
        for (JsonElement l : u.unit.getAsJsonArray("lessons")) lessons.add(lesson(st, m, l.getAsJsonObject(), c));
        o.add("lessons", lessons);
        o.addProperty("child_num", lessons.size());
        return o;
    }

    static JsonObject courseTree(Store st, Call c) throws ApiError {
        int courseId = c.num("courseId", c.num("id", 0));
        JsonObject course = st.course(courseId);
        if (course == null) {
            JsonObject p = st.pkg(c.num("packageId", 0));
            if (p == null) throw new ApiError(404, "课程不存在");
            course = st.course(p.getAsJsonArray("courses").get(0).getAsInt());
        }
        JsonObject p = st.pkg(course.get("package_id").getAsInt());
        Member m = c.member;
        Access a = st.accessTo(m, p.get("id").getAsInt());
        if (a != null) a.visitedAt = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("course_id", course.get("id").getAsInt());
        o.addProperty("id", course.get("id").getAsInt());
        for (String k : List.of("title", "subject", "language", "edition_title", "content_type", "operate_type", "bg_color")) {
            o.addProperty(k, Store.str(course, k));
        }
        o.addProperty("course_type", course.get("course_type").getAsInt());
        o.addProperty("course_bgpic", c.url(Store.str(course, "course_bgpic")));
        o.addProperty("titleInPackage", Store.str(p, "title"));
        JsonObject cont = new JsonObject();
        cont.addProperty("topicContinuePic", c.url("/media/continue_topic.png"));
        cont.addProperty("unitContinuePic", c.url("/media/continue_unit.png"));
        o.add("continuePic", cont);
        JsonArray topics = new JsonArray();
        List<Unit> all = units(course);
        Unit study = null;
        int order = 0;
        for (JsonElement t : course.getAsJsonArray("topics")) {
            JsonObject topic = t.getAsJsonObject(), tj = new JsonObject();
            tj.addProperty("id", topic.get("id").getAsInt());
            tj.addProperty("title", Store.str(topic, "title"));
            tj.addProperty("cover", c.url(Store.str(topic, "cover")));
            tj.addProperty("package_id", p.get("id").getAsInt());
            tj.addProperty("node_level", 1);
            tj.addProperty("order_value", ++order);
            tj.addProperty("is_authed", authed(st, m, p));
            JsonArray children = new JsonArray();
            for (Unit u : all) {
                if (u.topic != topic) continue;
                children.add(unitJson(st, m, u, c));
                if (study == null && open(st, m, u) && !unitFinished(st, m, u)) study = u;
            }
            tj.add("children", children);
            tj.addProperty("child_num", children.size());
            topics.add(tj);
        }
        o.add("topic", topics);
        o.addProperty("topics_num", topics.size());
        JsonArray levels = p.getAsJsonArray("courses");
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getAsInt() != course.get("id").getAsInt()) continue;
            JsonObject pre = i > 0 ? st.course(levels.get(i - 1).getAsInt()) : null;
            JsonObject next = i + 1 < levels.size() ? st.course(levels.get(i + 1).getAsInt()) : null;
            o.addProperty("pre_level_id", pre == null ? 0 : pre.get("id").getAsInt());
            o.addProperty("pre_level_title", Store.str(pre, "title"));
            o.addProperty("next_level_id", next == null ? 0 : next.get("id").getAsInt());
            o.addProperty("next_level_title", Store.str(next, "title"));
        }
        boolean authed = authed(st, m, p);
        JsonObject auth = new JsonObject();
        auth.addProperty("authed", authed);
        auth.addProperty("is_overdue", a != null && !authed);
        auth.addProperty("has_access", authed);
        o.add("courseAuth", auth);
        JsonObject formal = new JsonObject();
        formal.addProperty("authed", authed);
        formal.addProperty("content_type", Store.str(p, "content_type"));
        formal.addProperty("package_id", p.get("id").getAsInt());
        formal.addProperty("course_id", course.get("id").getAsInt());
        o.add("formalCourseAuth", formal);
        o.add("goodsInfo", goods(p));
        o.add("attr", new JsonArray());
        o.addProperty("has_seller", course.has("has_seller") && course.get("has_seller").getAsBoolean());
        JsonObject crm = new JsonObject();
        crm.addProperty("hasTeacher", false);
        o.add("crmInfo", crm);
        JsonObject seller = course.has("assistant") ? course.getAsJsonObject("assistant") : null;
        int launchId = seller == null ? 0 : seller.get("launch_id").getAsInt();
        if (seller != null) {
            JsonObject as = new JsonObject();
            as.addProperty("course_id", course.get("id").getAsInt());
            as.addProperty("launch_id", launchId);
            as.addProperty("course_type", Store.str(seller, "course_type"));
            o.add("assistant", as);
        }
        o.addProperty("launchId", launchId);
        JsonObject si = new JsonObject();
        si.addProperty("topic_id", study == null ? -1 : study.topic.get("id").getAsInt());
        si.addProperty("unit_id", study == null ? 0 : study.unit.get("id").getAsInt());
        o.add("studyInfo", si);
        o.addProperty("courseStartTime", a == null ? -1 : (int) ((System.currentTimeMillis() - a.grantedAt) / DAY));
        o.add("advertisements", course.has("advertisements") ? ContentApi.withHost(course.get("advertisements"), c) : new JsonArray());
        o.add("checkActivity", activityCheck(st, m, course.get("id").getAsInt()));
        o.add("appShareData", ContentApi.withHost(st.seed.getAsJsonObject("share"), c));
        return o;
    }

    static JsonObject lessonUnitTopic(Store st, Call c) throws ApiError {
        JsonObject course = st.course(c.num("courseId", 0));
        Unit u = unitById(st, c.num("unitId", 0));
        if (course == null || u == null || u.course != course) throw new ApiError(404, "课程不存在");
        Member m = c.member;
        if (!open(st, m, u)) throw new ApiError(403, "请先购买课程");
        JsonObject p = st.pkg(course.get("package_id").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("courseId", course.get("id").getAsInt());
        o.addProperty("currentPackageId", p.get("id").getAsInt());
        o.addProperty("courseTitle", Store.str(course, "title"));
        o.addProperty("courseBgpic", c.url(Store.str(course, "course_bgpic")));
        o.addProperty("currentTopicId", u.topic.get("id").getAsInt());
        JsonObject topic = new JsonObject();
        topic.addProperty("id", u.topic.get("id").getAsInt());
        topic.addProperty("title", Store.str(u.topic, "title"));
        o.add("currentTopic", topic);
        o.addProperty("currentUnitId", u.unit.get("id").getAsInt());
        o.addProperty("currentUnitIndex", u.index);
        JsonObject unit = unitJson(st, m, u, c);
        o.add("currentUnit", unit);
        for (JsonElement l : unit.getAsJsonArray("lessons")) {
            if (l.getAsJsonObject().get("id").getAsInt() == c.num("lessonId", 0)) o.add("lesson", l);
        }
        o.addProperty("currentLessonId", c.num("lessonId", 0));
        o.addProperty("language", Store.str(course, "language"));
        o.addProperty("isChinese", "chinese".equals(Store.str(course, "subject")));
        for (String k : List.of("bg_color", "operate_type", "subject")) o.addProperty(k, Store.str(course, k));
        o.addProperty("editionTitle", Store.str(course, "edition_title"));
        o.addProperty("contentType", Store.str(course, "content_type"));
        JsonArray finished = new JsonArray();
        int total = 0;
        for (Unit x : units(course)) {
            for (JsonElement l : x.unit.getAsJsonArray("lessons")) {
                total++;
                int node = l.getAsJsonObject().get("node_id").getAsInt();
                if (st.learnState(m, node) == 1) finished.add(node);
            }
        }
        JsonObject prog = new JsonObject();
        prog.add("finished", finished);
        o.add("progress", prog);
        JsonObject bought = new JsonObject();
        bought.addProperty("hasBought", authed(st, m, p));
        bought.addProperty("launchId", 0);
        bought.addProperty("complete_progress", total == 0 ? 0 : 100.0 * finished.size() / total);
        o.add("boughtInfo", bought);
        o.addProperty("perLessonProgress", total == 0 ? 0 : 100.0 / total);
        return o;
    }

    static JsonArray myCourses(Store st, Call c) throws ApiError {
        Member m = c.member();
        String subject = c.str("subject"), status = c.str("status");
        List<Object[]> rows = new ArrayList<>();
        for (Access a : st.access.getOrDefault(m.id, Map.of()).values()) {
            JsonObject p = st.pkg(a.packageId);
            for (JsonElement id : p.getAsJsonArray("courses")) {
                JsonObject course = st.course(id.getAsInt());
                if (!subject.isEmpty() && !subject.equals("all") && !subject.equals(Store.str(course, "subject"))) continue;
                List<Unit> us = units(course);
                int done = 0;
                boolean started = false;
                for (Unit u : us) {
                    if (unitFinished(st, m, u)) done++;
                    for (JsonElement l : u.unit.getAsJsonArray("lessons")) {
                        started |= st.learnState(m, l.getAsJsonObject().get("node_id").getAsInt()) >= 0;
                    }
                }
                String state = done == us.size() ? "finished" : started ? "studying" : "waiting";
                if (!status.isEmpty() && !status.equals("all") && !status.equals(state)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", course.get("id").getAsInt());
                o.addProperty("course_id", course.get("id").getAsInt());
                o.addProperty("package_id", a.packageId);
                o.addProperty("title", Store.str(course, "title"));
                o.addProperty("sub_title", Store.str(course, "sub_title"));
                o.addProperty("cover", c.url(Store.str(course, "cover")));
                o.addProperty("pic_url", c.url(Store.str(course, "cover")));
                o.addProperty("unit_num", us.size());
                o.addProperty("finish_unit_count", done);
                o.addProperty("content_type", Store.str(course, "content_type"));
                o.addProperty("buy_num", course.get("buy_num").getAsInt());
                o.addProperty("init_buy_num", course.get("buy_num").getAsInt());
                rows.add(new Object[]{"visit".equals(c.str("order")) ? a.visitedAt : a.grantedAt, o});
            }
        }
        rows.sort(Comparator.comparingLong(r -> -(Long) r[0]));
        JsonArray out = new JsonArray();
        rows.forEach(r -> out.add((JsonObject) r[1]));
        return out;
    }

    static JsonArray learnPlan(Store st, Call c) {
        JsonArray out = new JsonArray();
        Member m = c.member;
        if (m == null) return out;
        String subject = c.str("subject"), finish = c.str("has_finish"), before = c.str("last_earliest_time");
        long now = System.currentTimeMillis(), today = now - Math.floorMod(now + java.util.TimeZone.getDefault().getOffset(now), DAY);
        List<Object[]> rows = new ArrayList<>();
        for (Access a : st.access.getOrDefault(m.id, Map.of()).values()) {
            for (JsonElement id : st.pkg(a.packageId).getAsJsonArray("courses")) {
                JsonObject course = st.course(id.getAsInt());
                if (!subject.isEmpty() && !subject.equals("all") && !subject.equals(Store.str(course, "subject"))) continue;
                for (Unit u : units(course)) {
                    long at = unlockAt(st, m, u);
                    if (at < 0 || at >= today + 7 * DAY) continue;
                    boolean done = unitFinished(st, m, u);
                    if (finish.equals("finish") && !done || finish.equals("unfinish") && done) continue;
                    if (!before.isEmpty() && time(at).compareTo(before) >= 0) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", u.unit.get("id").getAsInt());
                    o.addProperty("course_id", course.get("id").getAsInt());
                    o.addProperty("launch_id", 0);
                    o.addProperty("course_title", Store.str(course, "title"));
                    o.addProperty("topic_id", u.topic.get("id").getAsInt());
                    o.addProperty("topic_title", Store.str(u.topic, "title"));
                    o.addProperty("is_unlock", at <= now ? 1 : 0);
                    o.addProperty("is_checkin", 0);
                    o.addProperty("unit_cover", c.url(Store.str(u.unit, "cover")));
                    o.addProperty("unit_id", u.unit.get("id").getAsInt());
                    o.addProperty("unit_title", Store.str(u.unit, "title"));
                    o.addProperty("subject", Store.str(course, "subject"));
                    o.addProperty("is_finished", done ? 1 : 0);
                    o.addProperty("nickname", "");
                    o.addProperty("head_img", "");
                    o.addProperty("item_type", "lesson");
                    o.addProperty("unlock_time", time(at));
                    o.addProperty("show_unlock_time", new SimpleDateFormat("MM月dd日").format(new Date(at)));
                    o.addProperty("is_today_first", 0);
                    rows.add(new Object[]{at, o});
                }
                // The course's assistant (add-teacher) card, dated the course's first day.
                long at = unlockAt(st, m, units(course).get(0));
                if (course.has("assistant") && !finish.equals("finish") && (before.isEmpty() || time(at).compareTo(before) < 0)) {
                    JsonObject as = course.getAsJsonObject("assistant"), o = new JsonObject();
                    o.addProperty("item_type", "assistant");
                    o.addProperty("course_id", course.get("id").getAsInt());
                    o.addProperty("launch_id", as.get("launch_id").getAsInt());
                    o.addProperty("course_title", Store.str(course, "title"));
                    o.addProperty("nickname", Store.str(as, "nickname"));
                    o.addProperty("head_img", c.url(Store.str(as, "head_img")));
                    o.addProperty("unlock_time", time(at));
                    rows.add(new Object[]{at, o});
                }
            }
        }
        rows.sort(Comparator.comparingLong(r -> (Long) r[0]));
        // Only today's first lesson is marked: the plan starts at it.
        rows.stream().filter(r -> (Long) r[0] >= today && (Long) r[0] < today + DAY
                && Store.str((JsonObject) r[1], "item_type").equals("lesson")).findFirst()
                .ifPresent(r -> ((JsonObject) r[1]).addProperty("is_today_first", 1));
        // An earlier page holds at most 20 items, the latest ones before the given time.
        int from = before.isEmpty() ? 0 : Math.max(0, rows.size() - 20);
        for (int i = from; i < rows.size(); i++) out.add((JsonObject) rows.get(i)[1]);
        return out;
    }

    /** A reward is earned once the member has finished the activity's number of units. */
    static boolean earned(Store st, Member m, JsonObject activity) {
        JsonObject course = st.course(activity.get("course_id").getAsInt());
        if (course == null || m == null) return false;
        int done = 0;
        for (Unit u : units(course)) if (unitFinished(st, m, u)) done++;
        return done >= activity.get("finish_units").getAsInt();
    }

    /** The key of a member's claim of an activity's reward. */
    static String rewardKey(Member m, int activityId) {
        return m.id + "/" + activityId;
    }

    /** {"activity":{"hasUnReceivedRewards":n}}: rewards earned and not yet claimed in a course (0: in any). */
    static JsonObject activityCheck(Store st, Member m, int courseId) {
        int unreceived = 0;
        for (JsonElement e : st.seed.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            if ((courseId == 0 || a.get("course_id").getAsInt() == courseId) && earned(st, m, a)
                    && !st.rewardsReceivedAt.containsKey(rewardKey(m, a.get("activity_id").getAsInt()))) {
                unreceived++;
            }
        }
        JsonObject act = new JsonObject(), o = new JsonObject();
        act.addProperty("hasUnReceivedRewards", unreceived);
        o.add("activity", act);
        return o;
    }

    static String time(long at) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(at));
    }
}
