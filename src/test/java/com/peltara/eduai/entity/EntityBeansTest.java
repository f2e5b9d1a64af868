/*
 * Parses small JSON samples with Gson into the entity beans and checks the outputs of their
 * methods. It covers how the home tabs become per-tab course lists with group-first markers, the
 * user's sex and identity labels, access decisions from unit and course flags, and lesson lookup
 * with color parsing.
 */
package com.peltara.eduai.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.peltara.eduai.entity.family.FamilyCourseBean;
import com.peltara.eduai.entity.family.FamilyTabBean;
import com.peltara.eduai.entity.school.eng.EngDetailBean;
import com.peltara.eduai.entity.school.eng.EngUnitBean;
import com.peltara.eduai.entity.school.sys.SysContentBean;
import com.peltara.eduai.entity.user.UserBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The bean methods with logic: splitting the home tabs into course lists, the user's labels, the
 * course-access flags as the server sends them, and finding the current and next lesson.
 */
public class EntityBeansTest {

    @Test
    public void homeTabsSplitIntoCourseListsWithGroupHeaders() {
        // Three tabs: the first, marked is_recommend, has groups of two courses and one course;
        // the second has one group of two; the third has no list at all.
        String json = "[{\"title\":\"推荐\",\"is_recommend\":true,\"list\":[{\"title\":\"体验课\",\"courses\":[{\"id\":1},{\"id\":2}]},"
                + "{\"title\":\"正式课\",\"courses\":[{\"id\":3}]}]},"
                + "{\"title\":\"英语\",\"list\":[{\"title\":\"启蒙\",\"courses\":[{\"id\":4},{\"id\":5}]}]},"
                + "{\"title\":\"空\"}]";
        List<FamilyTabBean> tabs = Arrays.asList(new Gson().fromJson(json, FamilyTabBean[].class));
        HashMap<Integer, ArrayList<FamilyCourseBean>> map = new HashMap<>();

        // Returns 0 here and -1 at the end, where the tab list no longer holds the recommend tab;
        // the map is keyed by tab index.
        assertEquals(0, FamilyTabBean.Companion.getHomeCourseList(tabs, map));
        List<FamilyCourseBean> recommend = map.get(0);
        assertEquals(3, recommend.size());
        // In the recommend tab the first course of each group is flagged, so ids 1 and 3 are
        // flagged but 2 is not, and each course carries its group's title.
        assertTrue(recommend.get(0).getRecommendTypeFirst());
        assertFalse(recommend.get(1).getRecommendTypeFirst());
        assertTrue(recommend.get(2).getRecommendTypeFirst());
        assertEquals("正式课", recommend.get(2).getTypeTitle());
        assertFalse(recommend.get(0).getNormalTypeFirst());
        List<FamilyCourseBean> english = map.get(1);
        assertEquals(5, english.get(1).getId());
        // In other tabs the first course of a group gets normalTypeFirst instead.
        assertTrue(english.get(0).getNormalTypeFirst());
        assertEquals("启蒙", english.get(1).getTypeTitle());
        // A tab without a list maps to an empty list, not to a missing key.
        assertTrue(map.get(2).isEmpty());

        HashMap<Integer, ArrayList<FamilyTabBean.FamilyTabItemBean>> more = new HashMap<>();
        // The more list keeps the groups themselves, keyed by index within the given sublist.
        FamilyTabBean.Companion.getMoreCourseList(tabs.subList(1, 3), more);
        assertEquals("启蒙", more.get(0).get(0).getTitle());
        assertTrue(more.get(1).isEmpty());
        assertEquals(-1, FamilyTabBean.Companion.getHomeCourseList(tabs.subList(1, 3), map));
    }

    @Test
    public void userLabelsFollowSexAndIdentity() {
        UserBean user = new Gson().fromJson("{\"baby_sex\":\"02\",\"identity_type\":1}", UserBean.class);
        assertEquals("女", user.getBabyGender());
        assertEquals("爸爸", user.getBabaOrMama());
        user.setBaby_sex("01");
        user.setIdentity_type(2);
        assertEquals("男", user.getBabyGender());
        assertEquals("妈妈", user.getBabaOrMama());
        // An empty sex and identity 0 both yield empty labels.
        user.setBaby_sex("");
        user.setIdentity_type(0);
        assertEquals("", user.getBabyGender());
        assertEquals("", user.getBabaOrMama());
    }

    @Test
    public void courseAccessFlagsDefaultToAllowed() {
        Gson gson = new Gson();
        EngUnitBean unit = gson.fromJson("{\"is_unlocked\":true}", EngUnitBean.class);
        SysContentBean course = gson.fromJson("{\"operate_type\":\"experience\",\"courseAuth\":{\"authed\":true}}", SysContentBean.class);
        // has_access is absent and the unit is unlocked, so access is allowed.
        assertTrue(unit.hasAccess(course));
        assertFalse(course.courseAuth.is_overdue());
        assertTrue(course.isExperience());
        assertFalse(course.isFormal());

        course = gson.fromJson("{\"courseAuth\":{\"is_overdue\":true}}", SysContentBean.class);
        assertTrue(course.courseAuth.is_overdue());
        // An overdue course denies access even with the unit unlocked, and so does an explicit
        // has_access of false below.
        assertFalse(unit.hasAccess(course));
        course = gson.fromJson("{\"courseAuth\":{\"has_access\":false}}", SysContentBean.class);
        assertFalse(unit.hasAccess(course));
    }

    @Test
    public void currentAndNextLessonFollowTheLessonId() {
        EngDetailBean detail = new Gson().fromJson("{\"currentLessonId\":7,\"bg_color\":\"#112233,#445566\","
                + "\"currentUnit\":{\"lessons\":[{\"lesson_id\":5},{\"lesson_id\":7},{\"lesson_id\":9}]}}", EngDetailBean.class);
        // Lesson id 7 sits at index 1 of 5, 7 and 9, so the next lesson is 9.
        assertEquals(1, detail.getCurrentLessonIndex());
        assertEquals(7, detail.getLesson().getLesson_id());
        assertEquals(9, detail.getNextLesson().getLesson_id());
        detail.setCurrentLessonId(9);
        assertFalse(detail.hasNextLesson());
        detail.setCurrentLessonId(4);
        // At the last lesson there is no next; an id not in the list gives index -1 and no next.
        assertEquals(-1, detail.getCurrentLessonIndex());
        assertFalse(detail.hasNextLesson());

        // parseColors takes the first entry of the comma list; the value blue leaves #FFFFFF
        // instead.
        detail.parseColors();
        assertEquals("#112233", detail.getBgColor());
        detail.setBg_color("blue");
        detail.parseColors();
        assertEquals("#FFFFFF", detail.getBgColor());
    }
}
