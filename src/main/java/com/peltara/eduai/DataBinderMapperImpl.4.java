package com.peltara.eduai;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.peltara.eduai.databinding.ItemBookLandscapeDetailBindingImpl;
import com.peltara.eduai.databinding.ItemBookLandscapeDetailBindingLargeImpl;
import com.peltara.eduai.databinding.ItemBookSpeakingContentBindingImpl;
import com.peltara.eduai.databinding.ItemBookSpeakingDetailBindingImpl;
import com.peltara.eduai.databinding.ItemBookSpeakingDetailBindingLargeImpl;
import com.peltara.eduai.databinding.ItemCourseBindingImpl;
import com.peltara.eduai.databinding.ItemCourseRewardsBindingImpl;
import com.peltara.eduai.databinding.ItemCourseRewardsBindingLargeImpl;
import com.peltara.eduai.databinding.ItemEmptyBindingImpl;
import com.peltara.eduai.databinding.ItemEngFooterBindingImpl;
import com.peltara.eduai.databinding.ItemEngFooterBindingLargeImpl;
import com.peltara.eduai.databinding.ItemEngHeaderBindingImpl;
import com.peltara.eduai.databinding.ItemEngPicBindingImpl;
import com.peltara.eduai.databinding.ItemEngTextBindingImpl;
import com.peltara.eduai.databinding.ItemEngTextBindingLargeImpl;
import com.peltara.eduai.databinding.ItemEngVideoBindingImpl;
import com.peltara.eduai.databinding.ItemEngVideoBindingLargeImpl;
import com.peltara.eduai.databinding.ItemEntranceBindingImpl;
import com.peltara.eduai.databinding.ItemGuidePagerBindingImpl;
import com.peltara.eduai.databinding.ItemHomeHomeFilterBindingImpl;
import com.peltara.eduai.databinding.ItemHomeHomeFilterBindingLargeImpl;
import com.peltara.eduai.databinding.ItemHomeHomeLessonBindingImpl;
import com.peltara.eduai.databinding.ItemHomeHomeLessonBindingLargeImpl;
import com.peltara.eduai.databinding.ItemHomeMoreCourseBindingImpl;
import com.peltara.eduai.databinding.ItemHomeMoreCourseBindingLargeImpl;
import com.peltara.eduai.databinding.ItemHomeMoreCourseItemBindingImpl;
import com.peltara.eduai.databinding.ItemHomeMoreCourseItemBindingLargeImpl;
import com.peltara.eduai.databinding.ItemHomeMyCourseFilterBindingImpl;
import com.peltara.eduai.databinding.ItemHomeMyCourseFilterBindingLargeImpl;
import com.peltara.eduai.databinding.ItemKeyboardNumberBindingImpl;
import com.peltara.eduai.databinding.ItemLandscapeLineOneBottomBindingImpl;
import com.peltara.eduai.databinding.ItemLandscapeLineOneBottomBindingLargeImpl;
import com.peltara.eduai.databinding.ItemLandscapeLineOneTopBindingImpl;
import com.peltara.eduai.databinding.ItemLandscapeLineOneTopBindingLargeImpl;
import com.peltara.eduai.databinding.ItemLandscapeLineTopicBindingImpl;
import com.peltara.eduai.databinding.ItemLandscapeLineTopicBindingLargeImpl;
import com.peltara.eduai.databinding.ItemLandscapeLineTwoLeftBindingImpl;
import com.peltara.eduai.databinding.ItemLandscapeLineTwoLeftBindingLargeImpl;
import com.peltara.eduai.databinding.ItemLandscapeLineTwoRightBindingImpl;
import com.peltara.eduai.databinding.ItemLandscapeLineTwoRightBindingLargeImpl;
import com.peltara.eduai.databinding.ItemLandscapelineLevelBindingImpl;
import com.peltara.eduai.databinding.ItemLandscapelineLevelBindingLargeImpl;
import com.peltara.eduai.databinding.ItemMine2BindingImpl;
import com.peltara.eduai.databinding.ItemMyCourseDetailBindingImpl;
import com.peltara.eduai.databinding.ItemObtainHistoryBindingImpl;
import com.peltara.eduai.databinding.ItemPicbookCourseBindingImpl;
import com.peltara.eduai.databinding.ItemPicbookCourseBindingLargeImpl;
import com.peltara.eduai.databinding.ItemScreenSearchBindingImpl;
import com.peltara.eduai.databinding.ItemScreenSearchLandscapeBindingImpl;
import com.peltara.eduai.databinding.ItemSimpleBindingImpl;
import com.peltara.eduai.databinding.ItemSysActivityEntranceBindingImpl;
import com.peltara.eduai.databinding.ItemSysActivityEntranceBindingLargeImpl;
import com.peltara.eduai.databinding.ItemSysTopicBindingImpl;
import com.peltara.eduai.databinding.ItemSysTopicBindingLargeImpl;
import com.peltara.eduai.databinding.ItemSysUnitBindingImpl;
import com.peltara.eduai.databinding.ItemSysUnitBindingLargeImpl;
import com.peltara.eduai.databinding.ItemSysUnitLineBindingImpl;
import com.peltara.eduai.databinding.ItemSysUnitLineBindingLargeImpl;
import com.peltara.eduai.databinding.ItemUserCourseItemBindingImpl;
import com.peltara.eduai.databinding.ItemUserMyBoughtCourseBindingImpl;
import com.peltara.eduai.databinding.ItemUserObtainHistoryBindingImpl;
import com.peltara.eduai.databinding.LandscapeLineNextTipBindingImpl;
import com.peltara.eduai.databinding.LandscapeLineNextTipBindingLargeImpl;
import com.peltara.eduai.databinding.LandscapeLinePreTipBindingImpl;
import com.peltara.eduai.databinding.LandscapeLinePreTipBindingLargeImpl;
import com.peltara.eduai.databinding.LayoutEmptyBindingImpl;
import com.peltara.eduai.databinding.LayoutHomeworkEntranceBindingImpl;
import com.peltara.eduai.databinding.LayoutHomeworkEntranceBindingLargeImpl;
import com.peltara.eduai.databinding.LayoutRecorderButtonBindingImpl;
import com.peltara.eduai.databinding.LayoutScreenSearchBindingImpl;
import com.peltara.eduai.databinding.LayoutScreenSearchLandscapeBindingImpl;
import com.peltara.eduai.databinding.LayoutSectionEmptyBindingImpl;
import com.peltara.eduai.databinding.ListEmptyDefaultBindingImpl;
import com.peltara.eduai.databinding.ListHomeworkTeacherAnalyzesBindingImpl;
import com.peltara.eduai.databinding.ListHostUserBindingImpl;

/**
 * Turns a layout id and the tag on the inflated root view into the binding class for that layout.
 * Several layouts have a large-screen variant with its own binding class, and the "layout-large/"
 * prefix of the tag picks it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 101 to 150 to their view data binding implementation,
   * choosing between the regular and large-screen layouts by the layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Only a known id with a tag that matches none of its expected strings throws. An id outside
    // 101..150 reaches the default and returns null, so an unknown id gives null rather than an
    // exception.
    switch (layoutId) {
      // The case numbers follow the alphabetical order of layout names, from
      // item_book_landscape_detail at 101 to list_host_user at 150. Each number must stay paired
      // with the name its tag checks. A view passed with the wrong id fails the tag check and
      // throws instead of being bound.
      case 101:
        // Each comparison calls equals on the string literal, so a null tag never throws a
        // NullPointerException here. It fails every match and ends in the
        // IllegalArgumentException, with "Received: null" in the message.
        if ("layout/item_book_landscape_detail_0".equals(tag)) {
          return new ItemBookLandscapeDetailBindingImpl(bindingComponent, view);
        }
        // A layout with two variants accepts exactly two tags. The "layout/" tag builds the
        // regular binding and the "layout-large/" tag builds the Large one. Any other tag, null
        // included, throws.
        if (!"layout-large/item_book_landscape_detail_0".equals(tag)) {
          // The message names the layout and echoes the received tag. This shows whether the view
          // came from a different layout or carried no tag at all.
          throw new IllegalArgumentException("The tag for item_book_landscape_detail is invalid. Received: " + tag);
        }
        // Both variants are built from the same two arguments. A Large binding class must
        // therefore offer the same (DataBindingComponent, View) constructor as its regular
        // counterpart.
        return new ItemBookLandscapeDetailBindingLargeImpl(bindingComponent, view);
      case 102:
        // A layout with one variant accepts only its "layout/" tag. A "layout-large/" tag for this
        // name throws, so a large version of the layout needs a second branch here and a matching
        // Large binding class.
        if (!"layout/item_book_speaking_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_book_speaking_content is invalid. Received: " + tag);
        }
        return new ItemBookSpeakingContentBindingImpl(bindingComponent, view);
      case 103:
        if ("layout/item_book_speaking_detail_0".equals(tag)) {
          return new ItemBookSpeakingDetailBindingImpl(bindingComponent, view);
        }
        if (!"layout-large/item_book_speaking_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_book_speaking_detail is invalid. Received: " + tag);
        }
        return new ItemBookSpeakingDetailBindingLargeImpl(bindingComponent, view);
      case 104:
        if (!"layout/item_course_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
        }
        return new ItemCourseBindingImpl(bindingComponent, view);
      case 105:
        if ("layout/item_course_rewards_0".equals(tag)) {
          return new ItemCourseRewardsBindingImpl(bindingComponent, view);
        }
        if (!"layout-large/item_course_rewards_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_course_rewards is invalid. Received: " + tag);
        }
        return new ItemCourseRewardsBindingLargeImpl(bindingComponent, view);
      case 106:
        if (!"layout/item_empty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        // item_screen_search_landscape is a separate layout with its own tag, not a large variant
        // of item_screen_search. Only the "layout-large/" prefix selects a Large binding class.
        return new ItemEmptyBindingImpl(bindingComponent, view);
      case 107:
        if ("layout/item_eng_footer_0".equals(tag)) {
          return new ItemEngFooterBindingImpl(bindingComponent, view);
        }
        if (!"layout-large/item_eng_footer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_eng_footer is invalid. Received: " + tag);
        }
        return new ItemEngFooterBindingLargeImpl(bindingComponent, view);
      case 108:
        if (!"layout/item_eng_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_eng_header is invalid. Received: " + tag);
        }
        return new ItemEngHeaderBindingImpl(bindingComponent, view);
      case 109:
        // As with case 131, the landscape name marks a separate layout with one accepted tag, not
        // a "layout-large/" variant.
        if (!"layout/item_eng_pic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_eng_pic is invalid. Received: " + tag);
        }
        return new ItemEngPicBindingImpl(bindingComponent, view);
      case 110:
        // Here the "layout-large/" tag is tested before the "layout/" tag, the reverse of case
        // 101. The two literals can never both equal one tag, so either check can come first.
        if ("layout-large/item_eng_text_0".equals(tag)) {
          return new ItemEngTextBindingLargeImpl(bindingComponent, view);
        }
        if (!"layout/item_eng_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_eng_text is invalid. Received: " + tag);
        }
        return new ItemEngTextBindingImpl(bindingComponent, view);
      case 111:
        if ("layout-large/item_eng_video_0".equals(tag)) {
          return new ItemEngVideoBindingLargeImpl(bindingComponent, view);
        }
        if (!"layout/item_eng_video_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_eng_video is invalid. Received: " + tag);
        }
        return new ItemEngVideoBindingImpl(bindingComponent, view);
      case 112:
        if (!"layout/item_entrance_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_entrance is invalid. Received: " + tag);
        }
        return new ItemEntranceBindingImpl(bindingComponent, view);
      case 113:
        if (!"layout/item_guide_pager_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_guide_pager is invalid. Received: " + tag);
        }
        return new ItemGuidePagerBindingImpl(bindingComponent, view);
      case 114:
        if ("layout/item_home_home_filter_0".equals(tag)) {
          return new ItemHomeHomeFilterBindingImpl(bindingComponent, view);
        }
        if (!"layout-large/item_home_home_filter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_home_filter is invalid. Received: " + tag);
        }
        return new ItemHomeHomeFilterBindingLargeImpl(bindingComponent, view);
      case 115:
        if ("layout/item_home_home_lesson_0".equals(tag)) {
          return new ItemHomeHomeLessonBindingImpl(bindingComponent, view);
        }
        if (!"layout-large/item_home_home_lesson_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_home_lesson is invalid. Received: " + tag);
        }
        return new ItemHomeHomeLessonBindingLargeImpl(bindingComponent, view);
      case 116:
        if ("layout-large/item_home_more_course_0".equals(tag)) {
          return new ItemHomeMoreCourseBindingLargeImpl(bindingComponent, view);
        }
        if (!"layout/item_home_more_course_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_more_course is invalid. Received: " + tag);
        }
        return new ItemHomeMoreCourseBindingImpl(bindingComponent, view);
      case 117:
        if ("layout/item_home_more_course_item_0".equals(tag)) {
          return new ItemHomeMoreCourseItemBindingImpl(bindingComponent, view);
        }
        if (!"layout-large/item_home_more_course_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_more_course_item is invalid. Received: " + tag);
        }
        return new ItemHomeMoreCourseItemBindingLargeImpl(bindingComponent, view);
      case 118:
        if ("layout-large/item_home_my_course_filter_0".equals(tag)) {
          return new ItemHomeMyCourseFilterBindingLargeImpl(bindingComponent, view);
        }
        if (!"layout/item_home_my_course_filter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_my_course_filter is invalid. Received: " + tag);
        }
        return new ItemHomeMyCourseFilterBindingImpl(bindingComponent, view);
      case 119:
        if (!"layout/item_keyboard_number_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_keyboard_number is invalid. Received: " + tag);
        }
        return new ItemKeyboardNumberBindingImpl(bindingComponent, view);
      case 120:
        if ("layout-large/item_landscape_line_one_bottom_0".equals(tag)) {
          return new ItemLandscapeLineOneBottomBindingLargeImpl(bindingComponent, view);
        }
        if (!"layout/item_landscape_line_one_bottom_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_landscape_line_one_bottom is invalid. Received: " + tag);
        }
        return new ItemLandscapeLineOneBottomBindingImpl(bindingComponent, view);
      case 121:
        if ("layout-large/item_landscape_line_one_top_0".equals(tag)) {
          return new ItemLandscapeLineOneTopBindingLargeImpl(bindingComponent, view);
        }
        if (!"layout/item_landscape_line_one_top_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_landscape_line_one_top is invalid. Received: " + tag);
        }
        return new ItemLandscapeLineOneTopBindingImpl(bindingComponent, view);
      case 122:
        if ("layout/item_landscape_line_topic_0".equals(tag)) {
          return new ItemLandscapeLineTopicBindingImpl(bindingComponent, view);
        }
        if (!"layout-large/item_landscape_line_topic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_landscape_line_topic is invalid. Received: " + tag);
        }
        return new ItemLandscapeLineTopicBindingLargeImpl(bindingComponent, view);
      case 123:
        if ("layout/item_landscape_line_two_left_0".equals(tag)) {
          return new ItemLandscapeLineTwoLeftBindingImpl(bindingComponent, view);
        }
        if (!"layout-large/item_landscape_line_two_left_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_landscape_line_two_left is invalid. Received: " + tag);
        }
        return new ItemLandscapeLineTwoLeftBindingLargeImpl(bindingComponent, view);
      case 124:
        if ("layout-large/item_landscape_line_two_right_0".equals(tag)) {
          return new ItemLandscapeLineTwoRightBindingLargeImpl(bindingComponent, view);
        }
        if (!"layout/item_landscape_line_two_right_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_landscape_line_two_right is invalid. Received: " + tag);
        }
        return new ItemLandscapeLineTwoRightBindingImpl(bindingComponent, view);
      case 125:
        if ("layout-large/item_landscapeline_level_0".equals(tag)) {
          return new ItemLandscapelineLevelBindingLargeImpl(bindingComponent, view);
        }
        if (!"layout/item_landscapeline_level_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_landscapeline_level is invalid. Received: " + tag);
        }
        return new ItemLandscapelineLevelBindingImpl(bindingComponent, view);
      case 126:
        if (!"layout/item_mine2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_mine2 is invalid. Received: " + tag);
        }
        return new ItemMine2BindingImpl(bindingComponent, view);
      case 127:
        if (!"layout/item_my_course_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_my_course_detail is invalid. Received: " + tag);
        }
        return new ItemMyCourseDetailBindingImpl(bindingComponent, view);
      case 128:
        if (!"layout/item_obtain_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_obtain_history is invalid. Received: " + tag);
        }
        return new ItemObtainHistoryBindingImpl(bindingComponent, view);
      case 129:
        if ("layout-large/item_picbook_course_0".equals(tag)) {
          return new ItemPicbookCourseBindingLargeImpl(bindingComponent, view);
        }
        if (!"layout/item_picbook_course_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_picbook_course is invalid. Received: " + tag);
        }
        return new ItemPicbookCourseBindingImpl(bindingComponent, view);
      case 130:
        if (!"layout/item_screen_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_screen_search is invalid. Received: " + tag);
        }
        return new ItemScreenSearchBindingImpl(bindingComponent, view);
      case 131:
        if (!"layout/item_screen_search_landscape_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_screen_search_landscape is invalid. Received: " + tag);
        }
        return new ItemScreenSearchLandscapeBindingImpl(bindingComponent, view);
      case 132:
        if (!"layout/item_simple_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_simple is invalid. Received: " + tag);
        }
        return new ItemSimpleBindingImpl(bindingComponent, view);
      case 133:
        if ("layout-large/item_sys_activity_entrance_0".equals(tag)) {
          return new ItemSysActivityEntranceBindingLargeImpl(bindingComponent, view);
        }
        if (!"layout/item_sys_activity_entrance_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sys_activity_entrance is invalid. Received: " + tag);
        }
        return new ItemSysActivityEntranceBindingImpl(bindingComponent, view);
      case 134:
        if ("layout-large/item_sys_topic_0".equals(tag)) {
          return new ItemSysTopicBindingLargeImpl(bindingComponent, view);
        }
        if (!"layout/item_sys_topic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sys_topic is invalid. Received: " + tag);
        }
        return new ItemSysTopicBindingImpl(bindingComponent, view);
      case 135:
        if ("layout-large/item_sys_unit_0".equals(tag)) {
          return new ItemSysUnitBindingLargeImpl(bindingComponent, view);
        }
        if (!"layout/item_sys_unit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sys_unit is invalid. Received: " + tag);
        }
        return new ItemSysUnitBindingImpl(bindingComponent, view);
      case 136:
        if ("layout-large/item_sys_unit_line_0".equals(tag)) {
          return new ItemSysUnitLineBindingLargeImpl(bindingComponent, view);
        }
        if (!"layout/item_sys_unit_line_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sys_unit_line is invalid. Received: " + tag);
        }
        return new ItemSysUnitLineBindingImpl(bindingComponent, view);
      case 137:
        if (!"layout/item_user_course_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_user_course_item is invalid. Received: " + tag);
        }
        return new ItemUserCourseItemBindingImpl(bindingComponent, view);
      case 138:
        if (!"layout/item_user_my_bought_course_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_user_my_bought_course is invalid. Received: " + tag);
        }
        return new ItemUserMyBoughtCourseBindingImpl(bindingComponent, view);
      case 139:
        if (!"layout/item_user_obtain_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_user_obtain_history is invalid. Received: " + tag);
        }
        return new ItemUserObtainHistoryBindingImpl(bindingComponent, view);
      case 140:
        if ("layout/landscape_line_next_tip_0".equals(tag)) {
          return new LandscapeLineNextTipBindingImpl(bindingComponent, view);
        }
        if (!"layout-large/landscape_line_next_tip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for landscape_line_next_tip is invalid. Received: " + tag);
        }
        return new LandscapeLineNextTipBindingLargeImpl(bindingComponent, view);
      case 141:
        if ("layout-large/landscape_line_pre_tip_0".equals(tag)) {
          return new LandscapeLinePreTipBindingLargeImpl(bindingComponent, view);
        }
        if (!"layout/landscape_line_pre_tip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for landscape_line_pre_tip is invalid. Received: " + tag);
        }
        return new LandscapeLinePreTipBindingImpl(bindingComponent, view);
      case 142:
        if (!"layout/layout_empty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        return new LayoutEmptyBindingImpl(bindingComponent, view);
      case 143:
        if ("layout/layout_homework_entrance_0".equals(tag)) {
          return new LayoutHomeworkEntranceBindingImpl(bindingComponent, view);
        }
        if (!"layout-large/layout_homework_entrance_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_homework_entrance is invalid. Received: " + tag);
        }
        return new LayoutHomeworkEntranceBindingLargeImpl(bindingComponent, view);
      case 144:
        if (!"layout/layout_recorder_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_recorder_button is invalid. Received: " + tag);
        }
        return new LayoutRecorderButtonBindingImpl(bindingComponent, view);
      case 145:
        if (!"layout/layout_screen_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_screen_search is invalid. Received: " + tag);
        }
        return new LayoutScreenSearchBindingImpl(bindingComponent, view);
      case 146:
        if (!"layout/layout_screen_search_landscape_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_screen_search_landscape is invalid. Received: " + tag);
        }
        return new LayoutScreenSearchLandscapeBindingImpl(bindingComponent, view);
      case 147:
        if (!"layout/layout_section_empty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_section_empty is invalid. Received: " + tag);
        }
        return new LayoutSectionEmptyBindingImpl(bindingComponent, view);
      case 148:
        if (!"layout/list_empty_default_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_empty_default is invalid. Received: " + tag);
        }
        return new ListEmptyDefaultBindingImpl(bindingComponent, view);
      case 149:
        if (!"layout/list_homework_teacher_analyzes_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_homework_teacher_analyzes is invalid. Received: " + tag);
        }
        return new ListHomeworkTeacherAnalyzesBindingImpl(bindingComponent, view);
      case 150:
        if (!"layout/list_host_user_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_host_user is invalid. Received: " + tag);
        }
        return new ListHostUserBindingImpl(bindingComponent, view);
      // Any id not listed, below 101 or above 150, returns null without looking at the tag.
      default:
        return null;
    }
  }
}
