package com.peltara.eduai;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.databinding.ActivityAccountManageBindingImpl;
import com.peltara.eduai.databinding.ActivityBookPagerBindingImpl;
import com.peltara.eduai.databinding.ActivityBookPagerBindingLargeImpl;
import com.peltara.eduai.databinding.ActivityBookSpeakingWorkBindingImpl;
import com.peltara.eduai.databinding.ActivityCheckCodeBindingImpl;
import com.peltara.eduai.databinding.ActivityCheckCodeBindingLargeImpl;
import com.peltara.eduai.databinding.ActivityCouponBindingImpl;
import com.peltara.eduai.databinding.ActivityCourseRewardListBindingImpl;
import com.peltara.eduai.databinding.ActivityCourseRewardListBindingLargeImpl;
import com.peltara.eduai.databinding.ActivityEditUserInfoBindingImpl;
import com.peltara.eduai.databinding.ActivityEditUserInfoBindingLargeImpl;
import com.peltara.eduai.databinding.ActivityEngDubbingWorkBindingImpl;
import com.peltara.eduai.databinding.ActivityEngGameBindingImpl;
import com.peltara.eduai.databinding.ActivityEngGameBindingLargeImpl;
import com.peltara.eduai.databinding.ActivityEngHomeworkEditTextBindingImpl;
import com.peltara.eduai.databinding.ActivityEngHomeworkHomeBindingImpl;
import com.peltara.eduai.databinding.ActivityEngHomeworkHomeBindingLargeImpl;
import com.peltara.eduai.databinding.ActivityEnglishCourseDetailBindingImpl;
import com.peltara.eduai.databinding.ActivityGuide2BindingImpl;
import com.peltara.eduai.databinding.ActivityHomeMoreCourseBindingImpl;
import com.peltara.eduai.databinding.ActivityHomeMoreCourseBindingLargeImpl;
import com.peltara.eduai.databinding.ActivityHomeMyCourseBindingImpl;
import com.peltara.eduai.databinding.ActivityHomeMyCourseBindingLargeImpl;
import com.peltara.eduai.databinding.ActivityHomePadHomeBindingImpl;
import com.peltara.eduai.databinding.ActivityHomePadHomeBindingLargeImpl;
import com.peltara.eduai.databinding.ActivityHomePhoneHomeBindingImpl;
import com.peltara.eduai.databinding.ActivityHomePhoneHomeBindingLargeImpl;
import com.peltara.eduai.databinding.ActivityImagePickerBindingImpl;
import com.peltara.eduai.databinding.ActivityLandscapeLineBindingImpl;
import com.peltara.eduai.databinding.ActivityLandscapeLineBindingLargeImpl;
import com.peltara.eduai.databinding.ActivityLandscapeLineLevelBindingImpl;
import com.peltara.eduai.databinding.ActivityLandscapeLineLevelBindingLargeImpl;
import com.peltara.eduai.databinding.ActivityLandscapeLineSecondBindingImpl;
import com.peltara.eduai.databinding.ActivityLandscapeLineSecondBindingLargeImpl;
import com.peltara.eduai.databinding.ActivityLandscapeSpeakingBindingImpl;
import com.peltara.eduai.databinding.ActivityLandscapeSpeakingBindingLargeImpl;
import com.peltara.eduai.databinding.ActivityLoginRegisterBindingImpl;
import com.peltara.eduai.databinding.ActivityLoginRegisterBindingLargeImpl;
import com.peltara.eduai.databinding.ActivityMinePadMineBindingImpl;
import com.peltara.eduai.databinding.ActivityMinePadMineBindingLargeImpl;
import com.peltara.eduai.databinding.ActivityMipushBindingImpl;
import com.peltara.eduai.databinding.ActivityMultiMediaBindingImpl;
import com.peltara.eduai.databinding.ActivityMultiMediaBindingLargeImpl;
import com.peltara.eduai.databinding.ActivityMyCouponBindingImpl;
import com.peltara.eduai.databinding.ActivityPreviewPictureOrVideoBindingImpl;
import com.peltara.eduai.databinding.ActivityPromiseProtocalBindingImpl;
import com.peltara.eduai.databinding.ActivityPwdModifyBindingImpl;
import com.peltara.eduai.databinding.ActivityPwdModifyBindingLargeImpl;
import com.peltara.eduai.databinding.ActivityRedeemcodeResultBindingImpl;
import com.peltara.eduai.databinding.ActivityRegisterAwardBindingImpl;
import com.peltara.eduai.databinding.ActivitySplashSplashBindingImpl;
import com.peltara.eduai.databinding.ActivitySplashSplashBindingLargeImpl;
import com.peltara.eduai.databinding.ActivityUserInfoBindingImpl;
import com.peltara.eduai.databinding.ActivityUserMyBoughtBindingImpl;
import com.peltara.eduai.databinding.ActivityUserMyOrderBindingImpl;
import com.peltara.eduai.databinding.ActivityWxDemoBindingImpl;
import com.peltara.eduai.databinding.AdapterHomeworkNinePatchContentBindingImpl;
import com.peltara.eduai.databinding.AdapterHomeworkNinePatchContentBindingLargeImpl;
import com.peltara.eduai.databinding.BaseListBindingImpl;
import com.peltara.eduai.databinding.CommonEmptyBindingImpl;
import com.peltara.eduai.databinding.CommonEmptyBindingLargeImpl;
import com.peltara.eduai.databinding.CommonFilterEmptyBindingImpl;
import com.peltara.eduai.databinding.CommonFilterEmptyBindingLargeImpl;
import com.peltara.eduai.databinding.CourseBookDetailKnowledgeBindingImpl;
import com.peltara.eduai.databinding.CourseBookPagerBindingImpl;
import com.peltara.eduai.databinding.CourseBookTextItemBindingImpl;
import com.peltara.eduai.databinding.CourseBookTipDialogBindingImpl;
import com.peltara.eduai.databinding.CourseBookTranslationBindingImpl;
import com.peltara.eduai.databinding.CourseBookTranslationBindingLargeImpl;
import com.peltara.eduai.databinding.DialogBabyGenderBindingImpl;
import com.peltara.eduai.databinding.DialogBatchDeleteBindingImpl;
import com.peltara.eduai.databinding.DialogBottomListBindingImpl;
import com.peltara.eduai.databinding.DialogConfirmBindingImpl;

/**
 * Maps a layout id plus the tag on a view to the binding class built for that view. Lookup is by
 * number and tag string only, so each case number stays tied to one layout name: id 2 always means
 * activity_book_pager and id 50 always means dialog_confirm.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Turns an internal layout id (1 to 50) and its tag into the matching generated
   * view binding, or returns null when no layout id matches.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case falls into the next one. Ids 1 to 50 are
    // handled here; any other id, including 0 and negatives, skips the switch and reaches the null
    // return at the end.
    switch(internalId) {
      case  1: {
        // The tag names a resource folder and a layout. This layout has only the plain "layout/"
        // variant, so exactly one tag is accepted. A null tag, or a tag of another type, fails
        // equals and falls through to the throw, because the literal is always the receiver of
        // equals.
        if ("layout/activity_account_manage_0".equals(tag)) {
          return new ActivityAccountManageBindingImpl(component, view);
        }
        // Within a known id, a tag mismatch throws rather than returning null. Callers can
        // therefore tell an unknown id (null) from a view whose tag does not fit its id
        // (exception). The message appends the tag as received, so a null tag shows as "null".
        throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
      }
      case  2: {
        // Layouts with both folder variants get one check per folder. The two tags are different
        // strings, so at most one branch can match and the order of the checks does not change the
        // result. For example, with id 2, "layout-large/activity_book_pager_0" yields
        // ActivityBookPagerBindingLargeImpl and "layout/activity_book_pager_0" yields
        // ActivityBookPagerBindingImpl; a null tag throws.
        if ("layout-large/activity_book_pager_0".equals(tag)) {
          return new ActivityBookPagerBindingLargeImpl(component, view);
        }
        if ("layout/activity_book_pager_0".equals(tag)) {
          return new ActivityBookPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_pager is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_book_speaking_work_0".equals(tag)) {
          return new ActivityBookSpeakingWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_speaking_work is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout-large/activity_check_code_0".equals(tag)) {
          return new ActivityCheckCodeBindingLargeImpl(component, view);
        }
        if ("layout/activity_check_code_0".equals(tag)) {
          return new ActivityCheckCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_code is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout-large/activity_course_reward_list_0".equals(tag)) {
          return new ActivityCourseRewardListBindingLargeImpl(component, view);
        }
        if ("layout/activity_course_reward_list_0".equals(tag)) {
          return new ActivityCourseRewardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_reward_list is invalid. Received: " + tag);
      }
      case  7: {
        // The default-folder check comes first here and the large check second. As with id 2, the
        // result is the same either way, since only one literal can equal the tag.
        if ("layout/activity_edit_user_info_0".equals(tag)) {
          return new ActivityEditUserInfoBindingImpl(component, view);
        }
        if ("layout-large/activity_edit_user_info_0".equals(tag)) {
          return new ActivityEditUserInfoBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_eng_dubbing_work_0".equals(tag)) {
          return new ActivityEngDubbingWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eng_dubbing_work is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout-large/activity_eng_game_0".equals(tag)) {
          return new ActivityEngGameBindingLargeImpl(component, view);
        }
        if ("layout/activity_eng_game_0".equals(tag)) {
          return new ActivityEngGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eng_game is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_eng_homework_edit_text_0".equals(tag)) {
          return new ActivityEngHomeworkEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eng_homework_edit_text is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout-large/activity_eng_homework_home_0".equals(tag)) {
          return new ActivityEngHomeworkHomeBindingLargeImpl(component, view);
        }
        if ("layout/activity_eng_homework_home_0".equals(tag)) {
          return new ActivityEngHomeworkHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eng_homework_home is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_english_course_detail_0".equals(tag)) {
          return new ActivityEnglishCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_english_course_detail is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_guide2_0".equals(tag)) {
          return new ActivityGuide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide2 is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_home_more_course_0".equals(tag)) {
          return new ActivityHomeMoreCourseBindingImpl(component, view);
        }
        if ("layout-large/activity_home_more_course_0".equals(tag)) {
          return new ActivityHomeMoreCourseBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_more_course is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout-large/activity_home_my_course_0".equals(tag)) {
          return new ActivityHomeMyCourseBindingLargeImpl(component, view);
        }
        if ("layout/activity_home_my_course_0".equals(tag)) {
          return new ActivityHomeMyCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_my_course is invalid. Received: " + tag);
      }
      case  16: {
        // activity_home_pad_home also has a "layout/" variant. The word "pad" in the name does not
        // restrict it to the large folder; both tags are accepted.
        if ("layout/activity_home_pad_home_0".equals(tag)) {
          return new ActivityHomePadHomeBindingImpl(component, view);
        }
        if ("layout-large/activity_home_pad_home_0".equals(tag)) {
          return new ActivityHomePadHomeBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_pad_home is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_home_phone_home_0".equals(tag)) {
          return new ActivityHomePhoneHomeBindingImpl(component, view);
        }
        if ("layout-large/activity_home_phone_home_0".equals(tag)) {
          return new ActivityHomePhoneHomeBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_phone_home is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_image_picker_0".equals(tag)) {
          return new ActivityImagePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_picker is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout-large/activity_landscape_line_0".equals(tag)) {
          return new ActivityLandscapeLineBindingLargeImpl(component, view);
        }
        if ("layout/activity_landscape_line_0".equals(tag)) {
          return new ActivityLandscapeLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landscape_line is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_landscape_line_level_0".equals(tag)) {
          return new ActivityLandscapeLineLevelBindingImpl(component, view);
        }
        if ("layout-large/activity_landscape_line_level_0".equals(tag)) {
          return new ActivityLandscapeLineLevelBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landscape_line_level is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_landscape_line_second_0".equals(tag)) {
          return new ActivityLandscapeLineSecondBindingImpl(component, view);
        }
        if ("layout-large/activity_landscape_line_second_0".equals(tag)) {
          return new ActivityLandscapeLineSecondBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landscape_line_second is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout-large/activity_landscape_speaking_0".equals(tag)) {
          return new ActivityLandscapeSpeakingBindingLargeImpl(component, view);
        }
        if ("layout/activity_landscape_speaking_0".equals(tag)) {
          return new ActivityLandscapeSpeakingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landscape_speaking is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_login_register_0".equals(tag)) {
          return new ActivityLoginRegisterBindingImpl(component, view);
        }
        if ("layout-large/activity_login_register_0".equals(tag)) {
          return new ActivityLoginRegisterBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_mine_pad_mine_0".equals(tag)) {
          return new ActivityMinePadMineBindingImpl(component, view);
        }
        if ("layout-large/activity_mine_pad_mine_0".equals(tag)) {
          return new ActivityMinePadMineBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_pad_mine is invalid. Received: " + tag);
      }
      case  25: {
        // This is a single-variant layout: only the "layout/" tag builds a binding, so a view
        // tagged from "layout-large/" throws for this id.
        if ("layout/activity_mipush_0".equals(tag)) {
          return new ActivityMipushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mipush is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_multi_media_0".equals(tag)) {
          return new ActivityMultiMediaBindingImpl(component, view);
        }
        if ("layout-large/activity_multi_media_0".equals(tag)) {
          return new ActivityMultiMediaBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_media is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_my_coupon_0".equals(tag)) {
          return new ActivityMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_preview_picture_or_video_0".equals(tag)) {
          return new ActivityPreviewPictureOrVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_picture_or_video is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_promise_protocal_0".equals(tag)) {
          return new ActivityPromiseProtocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promise_protocal is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout-large/activity_pwd_modify_0".equals(tag)) {
          return new ActivityPwdModifyBindingLargeImpl(component, view);
        }
        if ("layout/activity_pwd_modify_0".equals(tag)) {
          return new ActivityPwdModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwd_modify is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_redeemcode_result_0".equals(tag)) {
          return new ActivityRedeemcodeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeemcode_result is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_register_award_0".equals(tag)) {
          return new ActivityRegisterAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_award is invalid. Received: " + tag);
      }
      case  33: {
        // Adding another folder variant for a layout means adding one more equals branch inside
        // its existing case, with its own binding class. Without that branch, a view inflated from
        // the new folder would reach the throw.
        if ("layout-large/activity_splash_splash_0".equals(tag)) {
          return new ActivitySplashSplashBindingLargeImpl(component, view);
        }
        if ("layout/activity_splash_splash_0".equals(tag)) {
          return new ActivitySplashSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_splash is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_user_my_bought_0".equals(tag)) {
          return new ActivityUserMyBoughtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_my_bought is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_user_my_order_0".equals(tag)) {
          return new ActivityUserMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_my_order is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_wx_demo_0".equals(tag)) {
          return new ActivityWxDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_demo is invalid. Received: " + tag);
      }
      case  38: {
        // The binding class is chosen from the tag, not from the id alone. So the same id can
        // produce either AdapterHomeworkNinePatchContentBindingImpl or its Large class, depending
        // on which folder the view came from.
        if ("layout/adapter_homework_nine_patch_content_0".equals(tag)) {
          return new AdapterHomeworkNinePatchContentBindingImpl(component, view);
        }
        if ("layout-large/adapter_homework_nine_patch_content_0".equals(tag)) {
          return new AdapterHomeworkNinePatchContentBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_homework_nine_patch_content is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/base_list_0".equals(tag)) {
          return new BaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_list is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/common_empty_0".equals(tag)) {
          return new CommonEmptyBindingImpl(component, view);
        }
        if ("layout-large/common_empty_0".equals(tag)) {
          return new CommonEmptyBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_empty is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout-large/common_filter_empty_0".equals(tag)) {
          return new CommonFilterEmptyBindingLargeImpl(component, view);
        }
        if ("layout/common_filter_empty_0".equals(tag)) {
          return new CommonFilterEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_filter_empty is invalid. Received: " + tag);
      }
      case  42: {
        // Ids 42 to 45 accept only a "layout-large/" tag. A view tagged
        // "layout/course_book_detail_knowledge_0" would throw here, not fall back to a default
        // binding.
        if ("layout-large/course_book_detail_knowledge_0".equals(tag)) {
          // The class name carries no Large suffix even though the only accepted tag is from
          // layout-large. The suffix therefore does not tell which folder a binding belongs to;
          // the tag checked above does.
          return new CourseBookDetailKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_book_detail_knowledge is invalid. Received: " + tag);
      }
      case  43: {
        // This case follows the same rule as id 42: only the layout-large tag is matched, and it
        // builds the class without a Large suffix.
        if ("layout-large/course_book_pager_0".equals(tag)) {
          return new CourseBookPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_book_pager is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout-large/course_book_text_item_0".equals(tag)) {
          return new CourseBookTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_book_text_item is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout-large/course_book_tip_dialog_0".equals(tag)) {
          return new CourseBookTipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_book_tip_dialog is invalid. Received: " + tag);
      }
      case  46: {
        // Id 46 returns to the two-variant pattern. The large tag maps to
        // CourseBookTranslationBindingLargeImpl and the default tag maps to
        // CourseBookTranslationBindingImpl.
        if ("layout-large/course_book_translation_0".equals(tag)) {
          return new CourseBookTranslationBindingLargeImpl(component, view);
        }
        if ("layout/course_book_translation_0".equals(tag)) {
          return new CourseBookTranslationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_book_translation is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_baby_gender_0".equals(tag)) {
          return new DialogBabyGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_baby_gender is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dialog_batch_delete_0".equals(tag)) {
          return new DialogBatchDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_batch_delete is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_bottom_list_0".equals(tag)) {
          return new DialogBottomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_list is invalid. Received: " + tag);
      }
      case  50: {
        // This is the last id handled here. An id of 51 or above gets no exception from this
        // method; it returns null.
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
    }
    // This null return is reached only when internalId matches no case. A matching id with a bad
    // tag never gets here, because its case has already thrown.
    return null;
  }

}
