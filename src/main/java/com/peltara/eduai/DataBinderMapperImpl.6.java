package com.peltara.eduai;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Holds two nested lookup holders: one maps layout file keys to layout resource ids, and the
// other maps binding ids to key names.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Because this is a static nested class, its static block runs only when sKeys is first touched,
   * not when the outer class loads. The JVM runs that block once under the class initialization
   * lock. Every reader that reaches sKeys through this class therefore sees all four entries. A
   * later put would not have that guarantee, since SparseArray does no locking of its own.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity is 5 but only four ids are put below. For SparseArray this is a sizing
     * hint, not a limit, and the array grows if more ids are added. Ids are held sorted, so
     * SparseArray.get uses a binary search. An id with no entry returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Data binding reserves id 0 as "_all", meaning that every property changed. It stays at 0
      // and is not reused for a named property.
      sKeys.put(0, "_all");
      // Each id maps to exactly one name. A new name needs the next unused id. A put with an id
      // already present replaces the earlier name, so that name could no longer be found by its
      // id.
      sKeys.put(1, "weixinUserInfoBean");
      sKeys.put(2, "presenter");
      sKeys.put(3, "defAreaCode");
    }
  }

  /**
   * This works the same way as the id holder above. The map is built once, on first access to this
   * class, under the JVM's class initialization lock. HashMap is not synchronized, so after this
   * block it is only read. Any put made later from outside the block would need its own locking.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 272 is exactly the number of puts below. HashMap rounds the capacity up to 512, and with the
     * 0.75 load factor it resizes only past 384 entries, so this table never rehashes while it
     * fills. If entries are added, keep this hint near the real count. Going past 384 costs only a
     * resize, not correctness.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(272);

    static {
      // Keys have the form "<resource directory>/<layout name>_0". The directory part is either
      // "layout" or "layout-large", and the value is the R.layout id for that name. The "_0"
      // suffix appears on every key, so a lookup string must carry it too.
      sKeys.put("layout/activity_account_manage_0", com.peltara.eduai.R.layout.activity_account_manage);
      // This key and the next map to the same R.layout.activity_book_pager id. Android gives one
      // id to every configuration variant of a layout and picks the file at inflation time. The
      // two keys tell the variants apart, while the id stays shared.
      sKeys.put("layout-large/activity_book_pager_0", com.peltara.eduai.R.layout.activity_book_pager);
      // Entry order within the block has no effect, because HashMap does not keep insertion order.
      // Some pairs list "layout-large" first and others "layout" first, and either order gives the
      // same map. A repeated key would not add an entry. The later put would replace the earlier
      // value and leave the map with fewer than 272 entries.
      sKeys.put("layout/activity_book_pager_0", com.peltara.eduai.R.layout.activity_book_pager);
      sKeys.put("layout/activity_book_speaking_work_0", com.peltara.eduai.R.layout.activity_book_speaking_work);
      sKeys.put("layout-large/activity_check_code_0", com.peltara.eduai.R.layout.activity_check_code);
      sKeys.put("layout/activity_check_code_0", com.peltara.eduai.R.layout.activity_check_code);
      sKeys.put("layout/activity_coupon_0", com.peltara.eduai.R.layout.activity_coupon);
      sKeys.put("layout-large/activity_course_reward_list_0", com.peltara.eduai.R.layout.activity_course_reward_list);
      sKeys.put("layout/activity_course_reward_list_0", com.peltara.eduai.R.layout.activity_course_reward_list);
      sKeys.put("layout/activity_edit_user_info_0", com.peltara.eduai.R.layout.activity_edit_user_info);
      sKeys.put("layout-large/activity_edit_user_info_0", com.peltara.eduai.R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_eng_dubbing_work_0", com.peltara.eduai.R.layout.activity_eng_dubbing_work);
      sKeys.put("layout-large/activity_eng_game_0", com.peltara.eduai.R.layout.activity_eng_game);
      sKeys.put("layout/activity_eng_game_0", com.peltara.eduai.R.layout.activity_eng_game);
      sKeys.put("layout/activity_eng_homework_edit_text_0", com.peltara.eduai.R.layout.activity_eng_homework_edit_text);
      sKeys.put("layout-large/activity_eng_homework_home_0", com.peltara.eduai.R.layout.activity_eng_homework_home);
      sKeys.put("layout/activity_eng_homework_home_0", com.peltara.eduai.R.layout.activity_eng_homework_home);
      sKeys.put("layout/activity_english_course_detail_0", com.peltara.eduai.R.layout.activity_english_course_detail);
      sKeys.put("layout/activity_guide2_0", com.peltara.eduai.R.layout.activity_guide2);
      sKeys.put("layout/activity_home_more_course_0", com.peltara.eduai.R.layout.activity_home_more_course);
      sKeys.put("layout-large/activity_home_more_course_0", com.peltara.eduai.R.layout.activity_home_more_course);
      sKeys.put("layout-large/activity_home_my_course_0", com.peltara.eduai.R.layout.activity_home_my_course);
      sKeys.put("layout/activity_home_my_course_0", com.peltara.eduai.R.layout.activity_home_my_course);
      sKeys.put("layout/activity_home_pad_home_0", com.peltara.eduai.R.layout.activity_home_pad_home);
      sKeys.put("layout-large/activity_home_pad_home_0", com.peltara.eduai.R.layout.activity_home_pad_home);
      sKeys.put("layout/activity_home_phone_home_0", com.peltara.eduai.R.layout.activity_home_phone_home);
      sKeys.put("layout-large/activity_home_phone_home_0", com.peltara.eduai.R.layout.activity_home_phone_home);
      sKeys.put("layout/activity_image_picker_0", com.peltara.eduai.R.layout.activity_image_picker);
      sKeys.put("layout-large/activity_landscape_line_0", com.peltara.eduai.R.layout.activity_landscape_line);
      sKeys.put("layout/activity_landscape_line_0", com.peltara.eduai.R.layout.activity_landscape_line);
      sKeys.put("layout/activity_landscape_line_level_0", com.peltara.eduai.R.layout.activity_landscape_line_level);
      sKeys.put("layout-large/activity_landscape_line_level_0", com.peltara.eduai.R.layout.activity_landscape_line_level);
      sKeys.put("layout/activity_landscape_line_second_0", com.peltara.eduai.R.layout.activity_landscape_line_second);
      sKeys.put("layout-large/activity_landscape_line_second_0", com.peltara.eduai.R.layout.activity_landscape_line_second);
      sKeys.put("layout-large/activity_landscape_speaking_0", com.peltara.eduai.R.layout.activity_landscape_speaking);
      sKeys.put("layout/activity_landscape_speaking_0", com.peltara.eduai.R.layout.activity_landscape_speaking);
      sKeys.put("layout/activity_login_register_0", com.peltara.eduai.R.layout.activity_login_register);
      sKeys.put("layout-large/activity_login_register_0", com.peltara.eduai.R.layout.activity_login_register);
      sKeys.put("layout/activity_mine_pad_mine_0", com.peltara.eduai.R.layout.activity_mine_pad_mine);
      sKeys.put("layout-large/activity_mine_pad_mine_0", com.peltara.eduai.R.layout.activity_mine_pad_mine);
      sKeys.put("layout/activity_mipush_0", com.peltara.eduai.R.layout.activity_mipush);
      sKeys.put("layout/activity_multi_media_0", com.peltara.eduai.R.layout.activity_multi_media);
      sKeys.put("layout-large/activity_multi_media_0", com.peltara.eduai.R.layout.activity_multi_media);
      sKeys.put("layout/activity_my_coupon_0", com.peltara.eduai.R.layout.activity_my_coupon);
      sKeys.put("layout/activity_preview_picture_or_video_0", com.peltara.eduai.R.layout.activity_preview_picture_or_video);
      sKeys.put("layout/activity_promise_protocal_0", com.peltara.eduai.R.layout.activity_promise_protocal);
      sKeys.put("layout-large/activity_pwd_modify_0", com.peltara.eduai.R.layout.activity_pwd_modify);
      sKeys.put("layout/activity_pwd_modify_0", com.peltara.eduai.R.layout.activity_pwd_modify);
      sKeys.put("layout/activity_redeemcode_result_0", com.peltara.eduai.R.layout.activity_redeemcode_result);
      sKeys.put("layout/activity_register_award_0", com.peltara.eduai.R.layout.activity_register_award);
      sKeys.put("layout-large/activity_splash_splash_0", com.peltara.eduai.R.layout.activity_splash_splash);
      sKeys.put("layout/activity_splash_splash_0", com.peltara.eduai.R.layout.activity_splash_splash);
      sKeys.put("layout/activity_user_info_0", com.peltara.eduai.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_my_bought_0", com.peltara.eduai.R.layout.activity_user_my_bought);
      sKeys.put("layout/activity_user_my_order_0", com.peltara.eduai.R.layout.activity_user_my_order);
      sKeys.put("layout/activity_wx_demo_0", com.peltara.eduai.R.layout.activity_wx_demo);
      sKeys.put("layout/adapter_homework_nine_patch_content_0", com.peltara.eduai.R.layout.adapter_homework_nine_patch_content);
      sKeys.put("layout-large/adapter_homework_nine_patch_content_0", com.peltara.eduai.R.layout.adapter_homework_nine_patch_content);
      sKeys.put("layout/base_list_0", com.peltara.eduai.R.layout.base_list);
      sKeys.put("layout/common_empty_0", com.peltara.eduai.R.layout.common_empty);
      sKeys.put("layout-large/common_empty_0", com.peltara.eduai.R.layout.common_empty);
      sKeys.put("layout-large/common_filter_empty_0", com.peltara.eduai.R.layout.common_filter_empty);
      sKeys.put("layout/common_filter_empty_0", com.peltara.eduai.R.layout.common_filter_empty);
      // From here down to the next line, these layouts have only a "layout-large/" key and no
      // plain "layout/" key. A lookup with "layout/course_book_pager_0" gets null from
      // HashMap.get, not an id. Each directory variant whose tag can be looked up needs its own
      // entry.
      sKeys.put("layout-large/course_book_detail_knowledge_0", com.peltara.eduai.R.layout.course_book_detail_knowledge);
      sKeys.put("layout-large/course_book_pager_0", com.peltara.eduai.R.layout.course_book_pager);
      sKeys.put("layout-large/course_book_text_item_0", com.peltara.eduai.R.layout.course_book_text_item);
      sKeys.put("layout-large/course_book_tip_dialog_0", com.peltara.eduai.R.layout.course_book_tip_dialog);
      sKeys.put("layout-large/course_book_translation_0", com.peltara.eduai.R.layout.course_book_translation);
      sKeys.put("layout/course_book_translation_0", com.peltara.eduai.R.layout.course_book_translation);
      sKeys.put("layout/dialog_baby_gender_0", com.peltara.eduai.R.layout.dialog_baby_gender);
      sKeys.put("layout/dialog_batch_delete_0", com.peltara.eduai.R.layout.dialog_batch_delete);
      sKeys.put("layout/dialog_bottom_list_0", com.peltara.eduai.R.layout.dialog_bottom_list);
      sKeys.put("layout/dialog_confirm_0", com.peltara.eduai.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_coupon_list_0", com.peltara.eduai.R.layout.dialog_coupon_list);
      sKeys.put("layout/dialog_course_early_rewards_0", com.peltara.eduai.R.layout.dialog_course_early_rewards);
      sKeys.put("layout/dialog_course_exit_tip_0", com.peltara.eduai.R.layout.dialog_course_exit_tip);
      sKeys.put("layout-large/dialog_course_exit_tip_0", com.peltara.eduai.R.layout.dialog_course_exit_tip);
      sKeys.put("layout/dialog_delete_my_like_0", com.peltara.eduai.R.layout.dialog_delete_my_like);
      sKeys.put("layout/dialog_edit_0", com.peltara.eduai.R.layout.dialog_edit);
      sKeys.put("layout-large/dialog_home_my_course_filter_0", com.peltara.eduai.R.layout.dialog_home_my_course_filter);
      sKeys.put("layout/dialog_home_my_course_filter_0", com.peltara.eduai.R.layout.dialog_home_my_course_filter);
      sKeys.put("layout-large/dialog_landscape_attention_0", com.peltara.eduai.R.layout.dialog_landscape_attention);
      sKeys.put("layout/dialog_landscape_attention_0", com.peltara.eduai.R.layout.dialog_landscape_attention);
      sKeys.put("layout/dialog_landscape_parent_verify_0", com.peltara.eduai.R.layout.dialog_landscape_parent_verify);
      sKeys.put("layout/dialog_landscape_share_0", com.peltara.eduai.R.layout.dialog_landscape_share);
      sKeys.put("layout/dialog_member_relation_0", com.peltara.eduai.R.layout.dialog_member_relation);
      sKeys.put("layout/dialog_mini_program_test_0", com.peltara.eduai.R.layout.dialog_mini_program_test);
      sKeys.put("layout/dialog_photo_picker_0", com.peltara.eduai.R.layout.dialog_photo_picker);
      sKeys.put("layout/dialog_portrait_parent_verify_0", com.peltara.eduai.R.layout.dialog_portrait_parent_verify);
      sKeys.put("layout/dialog_remind_0", com.peltara.eduai.R.layout.dialog_remind);
      sKeys.put("layout/dialog_rules_0", com.peltara.eduai.R.layout.dialog_rules);
      sKeys.put("layout/dialog_share_bottom_two_0", com.peltara.eduai.R.layout.dialog_share_bottom_two);
      sKeys.put("layout/dialog_share_unlock_landscape_0", com.peltara.eduai.R.layout.dialog_share_unlock_landscape);
      sKeys.put("layout/dialog_share_unlock_landscape_two_0", com.peltara.eduai.R.layout.dialog_share_unlock_landscape_two);
      sKeys.put("layout/dialog_splash_0", com.peltara.eduai.R.layout.dialog_splash);
      sKeys.put("layout/dialog_sys_finish_reward_0", com.peltara.eduai.R.layout.dialog_sys_finish_reward);
      sKeys.put("layout/dialog_test_change_base_url_0", com.peltara.eduai.R.layout.dialog_test_change_base_url);
      sKeys.put("layout-large/dialog_tip_0", com.peltara.eduai.R.layout.dialog_tip);
      sKeys.put("layout/dialog_tip_0", com.peltara.eduai.R.layout.dialog_tip);
      sKeys.put("layout/dialog_user_protocol_0", com.peltara.eduai.R.layout.dialog_user_protocol);
      sKeys.put("layout/dialog_weex_page_test_0", com.peltara.eduai.R.layout.dialog_weex_page_test);
      sKeys.put("layout-large/eng_dubbing_0", com.peltara.eduai.R.layout.eng_dubbing);
      sKeys.put("layout/eng_dubbing_0", com.peltara.eduai.R.layout.eng_dubbing);
      sKeys.put("layout/eng_dubbing_fragment_0", com.peltara.eduai.R.layout.eng_dubbing_fragment);
      sKeys.put("layout-large/eng_dubbing_fragment_0", com.peltara.eduai.R.layout.eng_dubbing_fragment);
      sKeys.put("layout-large/eng_dubbing_start_0", com.peltara.eduai.R.layout.eng_dubbing_start);
      sKeys.put("layout/eng_dubbing_start_0", com.peltara.eduai.R.layout.eng_dubbing_start);
      sKeys.put("layout/eng_homework_submit_fragment_0", com.peltara.eduai.R.layout.eng_homework_submit_fragment);
      sKeys.put("layout-large/eng_homework_submit_fragment_0", com.peltara.eduai.R.layout.eng_homework_submit_fragment);
      sKeys.put("layout/eng_interaction_0", com.peltara.eduai.R.layout.eng_interaction);
      sKeys.put("layout-large/eng_layout_finish_0", com.peltara.eduai.R.layout.eng_layout_finish);
      sKeys.put("layout/eng_layout_finish_0", com.peltara.eduai.R.layout.eng_layout_finish);
      sKeys.put("layout-large/eng_layout_next_0", com.peltara.eduai.R.layout.eng_layout_next);
      sKeys.put("layout/eng_layout_next_0", com.peltara.eduai.R.layout.eng_layout_next);
      sKeys.put("layout-large/eng_list1_0", com.peltara.eduai.R.layout.eng_list1);
      sKeys.put("layout/eng_list1_0", com.peltara.eduai.R.layout.eng_list1);
      sKeys.put("layout-large/eng_list2_0", com.peltara.eduai.R.layout.eng_list2);
      sKeys.put("layout/eng_list2_0", com.peltara.eduai.R.layout.eng_list2);
      sKeys.put("layout/eng_list2_lesson_0", com.peltara.eduai.R.layout.eng_list2_lesson);
      sKeys.put("layout-large/eng_list2_lesson_0", com.peltara.eduai.R.layout.eng_list2_lesson);
      sKeys.put("layout/eng_load_0", com.peltara.eduai.R.layout.eng_load);
      sKeys.put("layout/eng_oral_tip_layout_0", com.peltara.eduai.R.layout.eng_oral_tip_layout);
      sKeys.put("layout-large/eng_oral_tip_layout_0", com.peltara.eduai.R.layout.eng_oral_tip_layout);
      sKeys.put("layout-large/eng_video_0", com.peltara.eduai.R.layout.eng_video);
      sKeys.put("layout/eng_video_0", com.peltara.eduai.R.layout.eng_video);
      sKeys.put("layout/fragment_empty_homework_0", com.peltara.eduai.R.layout.fragment_empty_homework);
      sKeys.put("layout-large/fragment_eng_homework_title_0", com.peltara.eduai.R.layout.fragment_eng_homework_title);
      sKeys.put("layout/fragment_eng_homework_title_0", com.peltara.eduai.R.layout.fragment_eng_homework_title);
      sKeys.put("layout/fragment_family_home_family_0", com.peltara.eduai.R.layout.fragment_family_home_family);
      sKeys.put("layout-large/fragment_mine_home_mine_0", com.peltara.eduai.R.layout.fragment_mine_home_mine);
      sKeys.put("layout/fragment_mine_home_mine_0", com.peltara.eduai.R.layout.fragment_mine_home_mine);
      sKeys.put("layout-large/fragment_my_homewrk_0", com.peltara.eduai.R.layout.fragment_my_homewrk);
      sKeys.put("layout/fragment_my_homewrk_0", com.peltara.eduai.R.layout.fragment_my_homewrk);
      sKeys.put("layout/fragment_school_home_school_0", com.peltara.eduai.R.layout.fragment_school_home_school);
      sKeys.put("layout/header_lesson_0", com.peltara.eduai.R.layout.header_lesson);
      sKeys.put("layout/homework_picture_video_item_0", com.peltara.eduai.R.layout.homework_picture_video_item);
      sKeys.put("layout-large/homework_picture_video_item_0", com.peltara.eduai.R.layout.homework_picture_video_item);
      sKeys.put("layout/homework_record_empty_section_0", com.peltara.eduai.R.layout.homework_record_empty_section);
      sKeys.put("layout-large/homework_record_empty_section_0", com.peltara.eduai.R.layout.homework_record_empty_section);
      sKeys.put("layout-large/homework_record_item_section_0", com.peltara.eduai.R.layout.homework_record_item_section);
      sKeys.put("layout/homework_record_item_section_0", com.peltara.eduai.R.layout.homework_record_item_section);
      sKeys.put("layout/homework_upload_picture_video_item_0", com.peltara.eduai.R.layout.homework_upload_picture_video_item);
      sKeys.put("layout-large/homework_upload_picture_video_item_0", com.peltara.eduai.R.layout.homework_upload_picture_video_item);
      sKeys.put("layout/image_viewer_0", com.peltara.eduai.R.layout.image_viewer);
      sKeys.put("layout/item_analyze_tool_0", com.peltara.eduai.R.layout.item_analyze_tool);
      sKeys.put("layout/item_book_landscape_detail_0", com.peltara.eduai.R.layout.item_book_landscape_detail);
      sKeys.put("layout-large/item_book_landscape_detail_0", com.peltara.eduai.R.layout.item_book_landscape_detail);
      sKeys.put("layout/item_book_speaking_content_0", com.peltara.eduai.R.layout.item_book_speaking_content);
      sKeys.put("layout/item_book_speaking_detail_0", com.peltara.eduai.R.layout.item_book_speaking_detail);
      sKeys.put("layout-large/item_book_speaking_detail_0", com.peltara.eduai.R.layout.item_book_speaking_detail);
      sKeys.put("layout/item_course_0", com.peltara.eduai.R.layout.item_course);
      sKeys.put("layout/item_course_rewards_0", com.peltara.eduai.R.layout.item_course_rewards);
      sKeys.put("layout-large/item_course_rewards_0", com.peltara.eduai.R.layout.item_course_rewards);
      sKeys.put("layout/item_empty_0", com.peltara.eduai.R.layout.item_empty);
      sKeys.put("layout/item_eng_footer_0", com.peltara.eduai.R.layout.item_eng_footer);
      sKeys.put("layout-large/item_eng_footer_0", com.peltara.eduai.R.layout.item_eng_footer);
      sKeys.put("layout/item_eng_header_0", com.peltara.eduai.R.layout.item_eng_header);
      sKeys.put("layout/item_eng_pic_0", com.peltara.eduai.R.layout.item_eng_pic);
      sKeys.put("layout-large/item_eng_text_0", com.peltara.eduai.R.layout.item_eng_text);
      sKeys.put("layout/item_eng_text_0", com.peltara.eduai.R.layout.item_eng_text);
      sKeys.put("layout-large/item_eng_video_0", com.peltara.eduai.R.layout.item_eng_video);
      sKeys.put("layout/item_eng_video_0", com.peltara.eduai.R.layout.item_eng_video);
      sKeys.put("layout/item_entrance_0", com.peltara.eduai.R.layout.item_entrance);
      sKeys.put("layout/item_guide_pager_0", com.peltara.eduai.R.layout.item_guide_pager);
      sKeys.put("layout/item_home_home_filter_0", com.peltara.eduai.R.layout.item_home_home_filter);
      sKeys.put("layout-large/item_home_home_filter_0", com.peltara.eduai.R.layout.item_home_home_filter);
      sKeys.put("layout/item_home_home_lesson_0", com.peltara.eduai.R.layout.item_home_home_lesson);
      sKeys.put("layout-large/item_home_home_lesson_0", com.peltara.eduai.R.layout.item_home_home_lesson);
      sKeys.put("layout-large/item_home_more_course_0", com.peltara.eduai.R.layout.item_home_more_course);
      sKeys.put("layout/item_home_more_course_0", com.peltara.eduai.R.layout.item_home_more_course);
      sKeys.put("layout/item_home_more_course_item_0", com.peltara.eduai.R.layout.item_home_more_course_item);
      sKeys.put("layout-large/item_home_more_course_item_0", com.peltara.eduai.R.layout.item_home_more_course_item);
      sKeys.put("layout-large/item_home_my_course_filter_0", com.peltara.eduai.R.layout.item_home_my_course_filter);
      sKeys.put("layout/item_home_my_course_filter_0", com.peltara.eduai.R.layout.item_home_my_course_filter);
      sKeys.put("layout/item_keyboard_number_0", com.peltara.eduai.R.layout.item_keyboard_number);
      sKeys.put("layout-large/item_landscape_line_one_bottom_0", com.peltara.eduai.R.layout.item_landscape_line_one_bottom);
      sKeys.put("layout/item_landscape_line_one_bottom_0", com.peltara.eduai.R.layout.item_landscape_line_one_bottom);
      sKeys.put("layout-large/item_landscape_line_one_top_0", com.peltara.eduai.R.layout.item_landscape_line_one_top);
      sKeys.put("layout/item_landscape_line_one_top_0", com.peltara.eduai.R.layout.item_landscape_line_one_top);
      sKeys.put("layout/item_landscape_line_topic_0", com.peltara.eduai.R.layout.item_landscape_line_topic);
      sKeys.put("layout-large/item_landscape_line_topic_0", com.peltara.eduai.R.layout.item_landscape_line_topic);
      sKeys.put("layout/item_landscape_line_two_left_0", com.peltara.eduai.R.layout.item_landscape_line_two_left);
      sKeys.put("layout-large/item_landscape_line_two_left_0", com.peltara.eduai.R.layout.item_landscape_line_two_left);
      sKeys.put("layout-large/item_landscape_line_two_right_0", com.peltara.eduai.R.layout.item_landscape_line_two_right);
      sKeys.put("layout/item_landscape_line_two_right_0", com.peltara.eduai.R.layout.item_landscape_line_two_right);
      sKeys.put("layout-large/item_landscapeline_level_0", com.peltara.eduai.R.layout.item_landscapeline_level);
      sKeys.put("layout/item_landscapeline_level_0", com.peltara.eduai.R.layout.item_landscapeline_level);
      sKeys.put("layout/item_mine2_0", com.peltara.eduai.R.layout.item_mine2);
      sKeys.put("layout/item_my_course_detail_0", com.peltara.eduai.R.layout.item_my_course_detail);
      sKeys.put("layout/item_obtain_history_0", com.peltara.eduai.R.layout.item_obtain_history);
      sKeys.put("layout-large/item_picbook_course_0", com.peltara.eduai.R.layout.item_picbook_course);
      sKeys.put("layout/item_picbook_course_0", com.peltara.eduai.R.layout.item_picbook_course);
      sKeys.put("layout/item_screen_search_0", com.peltara.eduai.R.layout.item_screen_search);
      sKeys.put("layout/item_screen_search_landscape_0", com.peltara.eduai.R.layout.item_screen_search_landscape);
      sKeys.put("layout/item_simple_0", com.peltara.eduai.R.layout.item_simple);
      sKeys.put("layout-large/item_sys_activity_entrance_0", com.peltara.eduai.R.layout.item_sys_activity_entrance);
      sKeys.put("layout/item_sys_activity_entrance_0", com.peltara.eduai.R.layout.item_sys_activity_entrance);
      sKeys.put("layout-large/item_sys_topic_0", com.peltara.eduai.R.layout.item_sys_topic);
      sKeys.put("layout/item_sys_topic_0", com.peltara.eduai.R.layout.item_sys_topic);
      sKeys.put("layout-large/item_sys_unit_0", com.peltara.eduai.R.layout.item_sys_unit);
      sKeys.put("layout/item_sys_unit_0", com.peltara.eduai.R.layout.item_sys_unit);
      sKeys.put("layout-large/item_sys_unit_line_0", com.peltara.eduai.R.layout.item_sys_unit_line);
      sKeys.put("layout/item_sys_unit_line_0", com.peltara.eduai.R.layout.item_sys_unit_line);
      sKeys.put("layout/item_user_course_item_0", com.peltara.eduai.R.layout.item_user_course_item);
      sKeys.put("layout/item_user_my_bought_course_0", com.peltara.eduai.R.layout.item_user_my_bought_course);
      sKeys.put("layout/item_user_obtain_history_0", com.peltara.eduai.R.layout.item_user_obtain_history);
      sKeys.put("layout/landscape_line_next_tip_0", com.peltara.eduai.R.layout.landscape_line_next_tip);
      sKeys.put("layout-large/landscape_line_next_tip_0", com.peltara.eduai.R.layout.landscape_line_next_tip);
      sKeys.put("layout-large/landscape_line_pre_tip_0", com.peltara.eduai.R.layout.landscape_line_pre_tip);
      sKeys.put("layout/landscape_line_pre_tip_0", com.peltara.eduai.R.layout.landscape_line_pre_tip);
      sKeys.put("layout/layout_empty_0", com.peltara.eduai.R.layout.layout_empty);
      sKeys.put("layout/layout_homework_entrance_0", com.peltara.eduai.R.layout.layout_homework_entrance);
      sKeys.put("layout-large/layout_homework_entrance_0", com.peltara.eduai.R.layout.layout_homework_entrance);
      sKeys.put("layout/layout_recorder_button_0", com.peltara.eduai.R.layout.layout_recorder_button);
      sKeys.put("layout/layout_screen_search_0", com.peltara.eduai.R.layout.layout_screen_search);
      sKeys.put("layout/layout_screen_search_landscape_0", com.peltara.eduai.R.layout.layout_screen_search_landscape);
      sKeys.put("layout/layout_section_empty_0", com.peltara.eduai.R.layout.layout_section_empty);
      sKeys.put("layout/list_empty_default_0", com.peltara.eduai.R.layout.list_empty_default);
      sKeys.put("layout/list_homework_teacher_analyzes_0", com.peltara.eduai.R.layout.list_homework_teacher_analyzes);
      sKeys.put("layout/list_host_user_0", com.peltara.eduai.R.layout.list_host_user);
      sKeys.put("layout/module_family_family_bottom_0", com.peltara.eduai.R.layout.module_family_family_bottom);
      sKeys.put("layout/module_family_family_lesson_0", com.peltara.eduai.R.layout.module_family_family_lesson);
      sKeys.put("layout-large/module_home_my_course_bottom_0", com.peltara.eduai.R.layout.module_home_my_course_bottom);
      sKeys.put("layout/module_home_my_course_bottom_0", com.peltara.eduai.R.layout.module_home_my_course_bottom);
      sKeys.put("layout/module_home_my_course_item_0", com.peltara.eduai.R.layout.module_home_my_course_item);
      sKeys.put("layout-large/module_home_my_course_item_0", com.peltara.eduai.R.layout.module_home_my_course_item);
      sKeys.put("layout/photo_picker_activity_0", com.peltara.eduai.R.layout.photo_picker_activity);
      sKeys.put("layout/photo_picker_item_0", com.peltara.eduai.R.layout.photo_picker_item);
      sKeys.put("layout/popup_my_bought_type_0", com.peltara.eduai.R.layout.popup_my_bought_type);
      sKeys.put("layout-large/section_eng_homework_audio_0", com.peltara.eduai.R.layout.section_eng_homework_audio);
      sKeys.put("layout/section_eng_homework_audio_0", com.peltara.eduai.R.layout.section_eng_homework_audio);
      sKeys.put("layout-large/section_eng_homework_header_0", com.peltara.eduai.R.layout.section_eng_homework_header);
      sKeys.put("layout/section_eng_homework_header_0", com.peltara.eduai.R.layout.section_eng_homework_header);
      sKeys.put("layout/section_eng_homework_img_0", com.peltara.eduai.R.layout.section_eng_homework_img);
      sKeys.put("layout-large/section_eng_homework_img_0", com.peltara.eduai.R.layout.section_eng_homework_img);
      sKeys.put("layout/section_eng_homework_text_0", com.peltara.eduai.R.layout.section_eng_homework_text);
      sKeys.put("layout-large/section_eng_homework_text_0", com.peltara.eduai.R.layout.section_eng_homework_text);
      sKeys.put("layout-large/section_eng_homework_video_0", com.peltara.eduai.R.layout.section_eng_homework_video);
      sKeys.put("layout/section_eng_homework_video_0", com.peltara.eduai.R.layout.section_eng_homework_video);
      sKeys.put("layout/section_eng_my_homework_nine_patch_0", com.peltara.eduai.R.layout.section_eng_my_homework_nine_patch);
      sKeys.put("layout-large/section_eng_my_homework_nine_patch_0", com.peltara.eduai.R.layout.section_eng_my_homework_nine_patch);
      sKeys.put("layout-large/section_my_homework_audio_0", com.peltara.eduai.R.layout.section_my_homework_audio);
      sKeys.put("layout/section_my_homework_audio_0", com.peltara.eduai.R.layout.section_my_homework_audio);
      sKeys.put("layout-large/section_my_homework_text_0", com.peltara.eduai.R.layout.section_my_homework_text);
      sKeys.put("layout/section_my_homework_text_0", com.peltara.eduai.R.layout.section_my_homework_text);
      sKeys.put("layout-large/sys_level_activity_0", com.peltara.eduai.R.layout.sys_level_activity);
      sKeys.put("layout/sys_level_activity_0", com.peltara.eduai.R.layout.sys_level_activity);
      sKeys.put("layout/sys_level_item_0", com.peltara.eduai.R.layout.sys_level_item);
      sKeys.put("layout-large/sys_level_item_0", com.peltara.eduai.R.layout.sys_level_item);
      sKeys.put("layout/sys_topic_content_0", com.peltara.eduai.R.layout.sys_topic_content);
      sKeys.put("layout-large/sys_topic_content_0", com.peltara.eduai.R.layout.sys_topic_content);
      sKeys.put("layout/sys_topic_next_tip_0", com.peltara.eduai.R.layout.sys_topic_next_tip);
      sKeys.put("layout-large/sys_topic_next_tip_0", com.peltara.eduai.R.layout.sys_topic_next_tip);
      sKeys.put("layout/sys_topic_pre_tip_0", com.peltara.eduai.R.layout.sys_topic_pre_tip);
      sKeys.put("layout-large/sys_topic_pre_tip_0", com.peltara.eduai.R.layout.sys_topic_pre_tip);
      sKeys.put("layout/tab_family_home_0", com.peltara.eduai.R.layout.tab_family_home);
      sKeys.put("layout-large/tab_home_pad_home_0", com.peltara.eduai.R.layout.tab_home_pad_home);
      sKeys.put("layout/tab_home_pad_home_0", com.peltara.eduai.R.layout.tab_home_pad_home);
      sKeys.put("layout-large/tab_homework_0", com.peltara.eduai.R.layout.tab_homework);
      sKeys.put("layout/tab_homework_0", com.peltara.eduai.R.layout.tab_homework);
      // These names get no special handling. Every layout listed here, whatever its name, gets an
      // entry of the same form, and removing a line makes its key return null.
      sKeys.put("layout/test2_0", com.peltara.eduai.R.layout.test2);
      sKeys.put("layout/test_fragment2_0", com.peltara.eduai.R.layout.test_fragment2);
      sKeys.put("layout/third_party_login_0", com.peltara.eduai.R.layout.third_party_login);
      sKeys.put("layout/view_coupon_entrance_0", com.peltara.eduai.R.layout.view_coupon_entrance);
      sKeys.put("layout/view_coupon_item_0", com.peltara.eduai.R.layout.view_coupon_item);
      sKeys.put("layout/view_group_shopping_item_0", com.peltara.eduai.R.layout.view_group_shopping_item);
      sKeys.put("layout/view_list_0", com.peltara.eduai.R.layout.view_list);
      sKeys.put("layout/view_oraleval_analyze_0", com.peltara.eduai.R.layout.view_oraleval_analyze);
      sKeys.put("layout-large/view_oraleval_analyze_0", com.peltara.eduai.R.layout.view_oraleval_analyze);
      // Layouts here sit alongside the app's own screens under the same naming scheme. The key's
      // name part must match the layout file name exactly, because the value is taken from
      // R.layout under that same name.
      sKeys.put("layout/weex_appcompat_textview_0", com.peltara.eduai.R.layout.weex_appcompat_textview);
      sKeys.put("layout/weex_tc_web_view_0", com.peltara.eduai.R.layout.weex_tc_web_view);
      sKeys.put("layout/window_analyze_tool_0", com.peltara.eduai.R.layout.window_analyze_tool);
    }
  }
}
