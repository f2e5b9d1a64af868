package com.peltara.eduai.entity.school.sys;

import com.peltara.eduai.entity.common.JumpBean;
import com.peltara.eduai.entity.school.eng.EngTopicBean;
import com.peltara.umeng.entity.share.ShareDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A course's tree (api/m-course/coursePackage/courseTree): the course, its topics with their
 * units and lessons, the member's access to it, and what its page offers around the route.
 * operate_type tells the course's kind: "experience", "formal", "flow" or "other".
 * courseStartTime is the number of days until the course starts; -1 means not unlocked.
 */
public class SysContentBean {
    public int id;
    public int course_id;
    public String title = "";
    public String subject = "";
    public String language = "";
    public String bg_color = "";
    public String course_bgpic = "";
    public String content_type = "";
    public String edition_title = "";
    public String operate_type;
    public int course_type;
    public long courseStartTime;
    public int launchId;
    public int topics_num;
    public List<EngTopicBean> topic = new ArrayList<>();
    public int pre_level_id;
    public String pre_level_title = "";
    public int next_level_id;
    public String next_level_title = "";
    public String titleInPackage = "";
    // Not sent: the package the course was opened in.
    public int currentPackageId;
    public boolean has_seller;
    public CourseAuth courseAuth;
    public FormalCourseAuth formalCourseAuth;
    public GoodsInfo goodsInfo;
    public ArrayList<Object> attr;
    public CrmInfo crmInfo;
    public Assistant assistant;
    public StudyInfo studyInfo;
    public List<JumpBean> advertisements;
    public CheckActivity checkActivity;
    public ContinuePic continuePic;
    public ShareDataBean appShareData;

    public boolean isFormal() { return "formal".equals(operate_type); }
    public boolean isExperience() { return "experience".equals(operate_type); }
    public boolean isFlow() { return "flow".equals(operate_type); }
    public boolean isOther() { return "other".equals(operate_type); }

    /** The member's access to the course. A missing flag counts as allowed and not expired. */
    public static class CourseAuth {
        public Boolean authed = false;
        public Boolean has_access = true;
        public Boolean is_overdue = false;

        public boolean is_overdue() { return Boolean.TRUE.equals(is_overdue); }
    }

    /** The member's access to the formal course an experience course leads to. */
    public static class FormalCourseAuth {
        public Boolean authed = false;
        public String content_type = "";
        public int package_id;
        public int course_id;
    }

    /** The goods that sell the course; each activity flag is 1 while that sale runs. */
    public static class GoodsInfo {
        public int spu_id;
        public int groupBuyActivity;
        public int limitBuyActivity;
        public int limitFreeActivity;
    }

    public static class CrmInfo {
        public boolean hasTeacher;
    }

    /** The study group of the course. */
    public static class Assistant {
        public int course_id;
        public int launch_id;
        public String course_type = "";
    }

    /** Where the member last studied; topic_id -1 means the first topic. */
    public static class StudyInfo {
        public int topic_id;
        public int unit_id;
    }

    public static class CheckActivity {
        public Activity activity;

        /** The punch-in activity; hasUnReceivedRewards is 1 while a reward waits. */
        public static class Activity {
            public int hasUnReceivedRewards;
        }
    }

    /** Pictures of the entries that stand for units and topics still to come. */
    public static class ContinuePic {
        public String unitContinuePic = "";
        public String topicContinuePic = "";
    }
}
