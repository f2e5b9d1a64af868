package com.peltara.eduai;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.peltara.eduai.databinding.DialogCouponListBindingImpl;
import com.peltara.eduai.databinding.DialogCourseEarlyRewardsBindingImpl;
import com.peltara.eduai.databinding.DialogCourseExitTipBindingImpl;
import com.peltara.eduai.databinding.DialogCourseExitTipBindingLargeImpl;
import com.peltara.eduai.databinding.DialogDeleteMyLikeBindingImpl;
import com.peltara.eduai.databinding.DialogEditBindingImpl;
import com.peltara.eduai.databinding.DialogHomeMyCourseFilterBindingImpl;
import com.peltara.eduai.databinding.DialogHomeMyCourseFilterBindingLargeImpl;
import com.peltara.eduai.databinding.DialogLandscapeAttentionBindingImpl;
import com.peltara.eduai.databinding.DialogLandscapeAttentionBindingLargeImpl;
import com.peltara.eduai.databinding.DialogLandscapeParentVerifyBindingImpl;
import com.peltara.eduai.databinding.DialogLandscapeShareBindingImpl;
import com.peltara.eduai.databinding.DialogMemberRelationBindingImpl;
import com.peltara.eduai.databinding.DialogMiniProgramTestBindingImpl;
import com.peltara.eduai.databinding.DialogPhotoPickerBindingImpl;
import com.peltara.eduai.databinding.DialogPortraitParentVerifyBindingImpl;
import com.peltara.eduai.databinding.DialogRemindBindingImpl;
import com.peltara.eduai.databinding.DialogRulesBindingImpl;
import com.peltara.eduai.databinding.DialogShareBottomTwoBindingImpl;
import com.peltara.eduai.databinding.DialogShareUnlockLandscapeBindingImpl;
import com.peltara.eduai.databinding.DialogShareUnlockLandscapeTwoBindingImpl;
import com.peltara.eduai.databinding.DialogSplashBindingImpl;
import com.peltara.eduai.databinding.DialogSysFinishRewardBindingImpl;
import com.peltara.eduai.databinding.DialogTestChangeBaseUrlBindingImpl;
import com.peltara.eduai.databinding.DialogTipBindingImpl;
import com.peltara.eduai.databinding.DialogTipBindingLargeImpl;
import com.peltara.eduai.databinding.DialogUserProtocolBindingImpl;
import com.peltara.eduai.databinding.DialogWeexPageTestBindingImpl;
import com.peltara.eduai.databinding.EngDubbingBindingImpl;
import com.peltara.eduai.databinding.EngDubbingBindingLargeImpl;
import com.peltara.eduai.databinding.EngDubbingFragmentBindingImpl;
import com.peltara.eduai.databinding.EngDubbingFragmentBindingLargeImpl;
import com.peltara.eduai.databinding.EngDubbingStartBindingImpl;
import com.peltara.eduai.databinding.EngDubbingStartBindingLargeImpl;
import com.peltara.eduai.databinding.EngHomeworkSubmitFragmentBindingImpl;
import com.peltara.eduai.databinding.EngHomeworkSubmitFragmentBindingLargeImpl;
import com.peltara.eduai.databinding.EngInteractionBindingImpl;
import com.peltara.eduai.databinding.EngLayoutFinishBindingImpl;
import com.peltara.eduai.databinding.EngLayoutFinishBindingLargeImpl;
import com.peltara.eduai.databinding.EngLayoutNextBindingImpl;
import com.peltara.eduai.databinding.EngLayoutNextBindingLargeImpl;
import com.peltara.eduai.databinding.EngList1BindingImpl;
import com.peltara.eduai.databinding.EngList1BindingLargeImpl;
import com.peltara.eduai.databinding.EngList2BindingImpl;
import com.peltara.eduai.databinding.EngList2BindingLargeImpl;
import com.peltara.eduai.databinding.EngList2LessonBindingImpl;
import com.peltara.eduai.databinding.EngList2LessonBindingLargeImpl;
import com.peltara.eduai.databinding.EngLoadBindingImpl;
import com.peltara.eduai.databinding.EngOralTipLayoutBindingImpl;
import com.peltara.eduai.databinding.EngOralTipLayoutBindingLargeImpl;
import com.peltara.eduai.databinding.EngVideoBindingImpl;
import com.peltara.eduai.databinding.EngVideoBindingLargeImpl;
import com.peltara.eduai.databinding.FragmentEmptyHomeworkBindingImpl;
import com.peltara.eduai.databinding.FragmentEngHomeworkTitleBindingImpl;
import com.peltara.eduai.databinding.FragmentEngHomeworkTitleBindingLargeImpl;
import com.peltara.eduai.databinding.FragmentFamilyHomeFamilyBindingImpl;
import com.peltara.eduai.databinding.FragmentMineHomeMineBindingImpl;
import com.peltara.eduai.databinding.FragmentMineHomeMineBindingLargeImpl;
import com.peltara.eduai.databinding.FragmentMyHomewrkBindingImpl;
import com.peltara.eduai.databinding.FragmentMyHomewrkBindingLargeImpl;
import com.peltara.eduai.databinding.FragmentSchoolHomeSchoolBindingImpl;
import com.peltara.eduai.databinding.HeaderLessonBindingImpl;
import com.peltara.eduai.databinding.HomeworkPictureVideoItemBindingImpl;
import com.peltara.eduai.databinding.HomeworkPictureVideoItemBindingLargeImpl;
import com.peltara.eduai.databinding.HomeworkRecordEmptySectionBindingImpl;
import com.peltara.eduai.databinding.HomeworkRecordEmptySectionBindingLargeImpl;
import com.peltara.eduai.databinding.HomeworkRecordItemSectionBindingImpl;
import com.peltara.eduai.databinding.HomeworkRecordItemSectionBindingLargeImpl;
import com.peltara.eduai.databinding.HomeworkUploadPictureVideoItemBindingImpl;
import com.peltara.eduai.databinding.HomeworkUploadPictureVideoItemBindingLargeImpl;
import com.peltara.eduai.databinding.ImageViewerBindingImpl;
import com.peltara.eduai.databinding.ItemAnalyzeToolBindingImpl;

/**
 * Maps a layout id and the tag found on a view to the binding class for that layout and variant.
 * The id decides which layout is expected. The tag decides whether the plain or the large-screen
 * class is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles ids 51 to 100. Each id stands for exactly one layout name. An id in range whose tag
   * doesn't match throws. An id outside the range returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Ids are compared as plain ints, so each layout's id must stay fixed to its case. Renumbering
    // one layout without moving its case would build the wrong binding class or throw.
    switch (internalId) {
      case  51: {
        // The tag is compared with the constant as the receiver. A null tag or a non-String tag
        // gives false rather than a NullPointerException, and so falls through to the throw below.
        if ("layout/dialog_coupon_list_0".equals(tag)) {
          return new DialogCouponListBindingImpl(component, view);
        }
        // This is reached when the id is known but the tag names no variant of its layout, for
        // example a null tag or a tag from another layout. The message includes the received tag,
        // and prints "null" when there is none.
        throw new IllegalArgumentException("The tag for dialog_coupon_list is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/dialog_course_early_rewards_0".equals(tag)) {
          return new DialogCourseEarlyRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_early_rewards is invalid. Received: " + tag);
      }
      // This is one of the layouts with two variants. The tag prefix picks the class. For example,
      // "layout-large/dialog_course_exit_tip_0" builds DialogCourseExitTipBindingLargeImpl.
      // "layout/dialog_course_exit_tip_0" builds DialogCourseExitTipBindingImpl. Any other prefix
      // throws.
      case  53: {
        if ("layout/dialog_course_exit_tip_0".equals(tag)) {
          return new DialogCourseExitTipBindingImpl(component, view);
        }
        if ("layout-large/dialog_course_exit_tip_0".equals(tag)) {
          return new DialogCourseExitTipBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_exit_tip is invalid. Received: " + tag);
      }
      // Layouts with only a "layout/" entry accept no other tag. A view inflated from a large
      // variant of this layout would throw here until a matching "layout-large/" check and class
      // are added.
      case  54: {
        if ("layout/dialog_delete_my_like_0".equals(tag)) {
          return new DialogDeleteMyLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_my_like is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/dialog_edit_0".equals(tag)) {
          return new DialogEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
      }
      case  56: {
        // The large check comes first here, but the plain check comes first elsewhere, as in case
        // 53. The order has no effect, since the two tags are distinct strings and at most one can
        // match.
        if ("layout-large/dialog_home_my_course_filter_0".equals(tag)) {
          return new DialogHomeMyCourseFilterBindingLargeImpl(component, view);
        }
        if ("layout/dialog_home_my_course_filter_0".equals(tag)) {
          return new DialogHomeMyCourseFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_my_course_filter is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout-large/dialog_landscape_attention_0".equals(tag)) {
          return new DialogLandscapeAttentionBindingLargeImpl(component, view);
        }
        if ("layout/dialog_landscape_attention_0".equals(tag)) {
          return new DialogLandscapeAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_landscape_attention is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/dialog_landscape_parent_verify_0".equals(tag)) {
          return new DialogLandscapeParentVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_landscape_parent_verify is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/dialog_landscape_share_0".equals(tag)) {
          return new DialogLandscapeShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_landscape_share is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/dialog_member_relation_0".equals(tag)) {
          return new DialogMemberRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_relation is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/dialog_mini_program_test_0".equals(tag)) {
          return new DialogMiniProgramTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mini_program_test is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/dialog_photo_picker_0".equals(tag)) {
          return new DialogPhotoPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_picker is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/dialog_portrait_parent_verify_0".equals(tag)) {
          return new DialogPortraitParentVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_portrait_parent_verify is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/dialog_remind_0".equals(tag)) {
          return new DialogRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remind is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/dialog_rules_0".equals(tag)) {
          return new DialogRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rules is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/dialog_share_bottom_two_0".equals(tag)) {
          return new DialogShareBottomTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_bottom_two is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/dialog_share_unlock_landscape_0".equals(tag)) {
          return new DialogShareUnlockLandscapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_unlock_landscape is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/dialog_share_unlock_landscape_two_0".equals(tag)) {
          return new DialogShareUnlockLandscapeTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_unlock_landscape_two is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/dialog_splash_0".equals(tag)) {
          return new DialogSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_splash is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/dialog_sys_finish_reward_0".equals(tag)) {
          return new DialogSysFinishRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sys_finish_reward is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/dialog_test_change_base_url_0".equals(tag)) {
          return new DialogTestChangeBaseUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test_change_base_url is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout-large/dialog_tip_0".equals(tag)) {
          return new DialogTipBindingLargeImpl(component, view);
        }
        if ("layout/dialog_tip_0".equals(tag)) {
          return new DialogTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/dialog_user_protocol_0".equals(tag)) {
          return new DialogUserProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_protocol is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/dialog_weex_page_test_0".equals(tag)) {
          return new DialogWeexPageTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weex_page_test is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout-large/eng_dubbing_0".equals(tag)) {
          return new EngDubbingBindingLargeImpl(component, view);
        }
        if ("layout/eng_dubbing_0".equals(tag)) {
          return new EngDubbingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eng_dubbing is invalid. Received: " + tag);
      }
      case  76: {
        // The plain variant is tested before the large one here. The two tags can't both equal the
        // same value, so swapping the checks changes nothing.
        if ("layout/eng_dubbing_fragment_0".equals(tag)) {
          return new EngDubbingFragmentBindingImpl(component, view);
        }
        if ("layout-large/eng_dubbing_fragment_0".equals(tag)) {
          return new EngDubbingFragmentBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eng_dubbing_fragment is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout-large/eng_dubbing_start_0".equals(tag)) {
          return new EngDubbingStartBindingLargeImpl(component, view);
        }
        if ("layout/eng_dubbing_start_0".equals(tag)) {
          return new EngDubbingStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eng_dubbing_start is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/eng_homework_submit_fragment_0".equals(tag)) {
          return new EngHomeworkSubmitFragmentBindingImpl(component, view);
        }
        if ("layout-large/eng_homework_submit_fragment_0".equals(tag)) {
          return new EngHomeworkSubmitFragmentBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eng_homework_submit_fragment is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/eng_interaction_0".equals(tag)) {
          return new EngInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eng_interaction is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout-large/eng_layout_finish_0".equals(tag)) {
          return new EngLayoutFinishBindingLargeImpl(component, view);
        }
        if ("layout/eng_layout_finish_0".equals(tag)) {
          return new EngLayoutFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eng_layout_finish is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout-large/eng_layout_next_0".equals(tag)) {
          return new EngLayoutNextBindingLargeImpl(component, view);
        }
        if ("layout/eng_layout_next_0".equals(tag)) {
          return new EngLayoutNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eng_layout_next is invalid. Received: " + tag);
      }
      // The layout name includes its digit, so "eng_list1" and "eng_list2" are separate ids, 82
      // and 83. Their tags differ only in that digit. A tag for one never builds the other's
      // class.
      case  82: {
        if ("layout-large/eng_list1_0".equals(tag)) {
          return new EngList1BindingLargeImpl(component, view);
        }
        if ("layout/eng_list1_0".equals(tag)) {
          return new EngList1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eng_list1 is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout-large/eng_list2_0".equals(tag)) {
          return new EngList2BindingLargeImpl(component, view);
        }
        if ("layout/eng_list2_0".equals(tag)) {
          return new EngList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eng_list2 is invalid. Received: " + tag);
      }
      // The id 84 layout "eng_list2_lesson" has its own id apart from "eng_list2". Its tag must
      // carry the full name, since a tag that stops at "eng_list2" matches case 83, not this one.
      case  84: {
        if ("layout/eng_list2_lesson_0".equals(tag)) {
          return new EngList2LessonBindingImpl(component, view);
        }
        if ("layout-large/eng_list2_lesson_0".equals(tag)) {
          return new EngList2LessonBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eng_list2_lesson is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/eng_load_0".equals(tag)) {
          return new EngLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eng_load is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/eng_oral_tip_layout_0".equals(tag)) {
          return new EngOralTipLayoutBindingImpl(component, view);
        }
        if ("layout-large/eng_oral_tip_layout_0".equals(tag)) {
          return new EngOralTipLayoutBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eng_oral_tip_layout is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout-large/eng_video_0".equals(tag)) {
          return new EngVideoBindingLargeImpl(component, view);
        }
        if ("layout/eng_video_0".equals(tag)) {
          return new EngVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eng_video is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_empty_homework_0".equals(tag)) {
          return new FragmentEmptyHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_homework is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout-large/fragment_eng_homework_title_0".equals(tag)) {
          return new FragmentEngHomeworkTitleBindingLargeImpl(component, view);
        }
        if ("layout/fragment_eng_homework_title_0".equals(tag)) {
          return new FragmentEngHomeworkTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_homework_title is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_family_home_family_0".equals(tag)) {
          return new FragmentFamilyHomeFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_home_family is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout-large/fragment_mine_home_mine_0".equals(tag)) {
          return new FragmentMineHomeMineBindingLargeImpl(component, view);
        }
        if ("layout/fragment_mine_home_mine_0".equals(tag)) {
          return new FragmentMineHomeMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_home_mine is invalid. Received: " + tag);
      }
      // The class and tag use the spelling "homewrk" as it stands. The tag string and the class
      // name must keep this same spelling, or this case throws for every view.
      case  92: {
        if ("layout-large/fragment_my_homewrk_0".equals(tag)) {
          return new FragmentMyHomewrkBindingLargeImpl(component, view);
        }
        if ("layout/fragment_my_homewrk_0".equals(tag)) {
          return new FragmentMyHomewrkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_homewrk is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_school_home_school_0".equals(tag)) {
          return new FragmentSchoolHomeSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_home_school is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/header_lesson_0".equals(tag)) {
          return new HeaderLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_lesson is invalid. Received: " + tag);
      }
      // The plain-first order also applies in cases 95, 96 and 98. A new variant of any layout
      // needs both a class and an equals check added to its own case.
      case  95: {
        if ("layout/homework_picture_video_item_0".equals(tag)) {
          return new HomeworkPictureVideoItemBindingImpl(component, view);
        }
        if ("layout-large/homework_picture_video_item_0".equals(tag)) {
          return new HomeworkPictureVideoItemBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_picture_video_item is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/homework_record_empty_section_0".equals(tag)) {
          return new HomeworkRecordEmptySectionBindingImpl(component, view);
        }
        if ("layout-large/homework_record_empty_section_0".equals(tag)) {
          return new HomeworkRecordEmptySectionBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_record_empty_section is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout-large/homework_record_item_section_0".equals(tag)) {
          return new HomeworkRecordItemSectionBindingLargeImpl(component, view);
        }
        if ("layout/homework_record_item_section_0".equals(tag)) {
          return new HomeworkRecordItemSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_record_item_section is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/homework_upload_picture_video_item_0".equals(tag)) {
          return new HomeworkUploadPictureVideoItemBindingImpl(component, view);
        }
        if ("layout-large/homework_upload_picture_video_item_0".equals(tag)) {
          return new HomeworkUploadPictureVideoItemBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_upload_picture_video_item is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/image_viewer_0".equals(tag)) {
          return new ImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_viewer is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/item_analyze_tool_0".equals(tag)) {
          return new ItemAnalyzeToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analyze_tool is invalid. Received: " + tag);
      }
    }
    // An id with no case gets null here instead of an exception. Callers must be able to tell "not
    // this range" apart from a bad tag, which does throw.
    return null;
  }

}
