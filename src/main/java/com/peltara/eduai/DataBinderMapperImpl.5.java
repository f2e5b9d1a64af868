package com.peltara.eduai;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.peltara.eduai.databinding.ModuleFamilyFamilyBottomBindingImpl;
import com.peltara.eduai.databinding.ModuleFamilyFamilyLessonBindingImpl;
import com.peltara.eduai.databinding.ModuleHomeMyCourseBottomBindingImpl;
import com.peltara.eduai.databinding.ModuleHomeMyCourseBottomBindingLargeImpl;
import com.peltara.eduai.databinding.ModuleHomeMyCourseItemBindingImpl;
import com.peltara.eduai.databinding.ModuleHomeMyCourseItemBindingLargeImpl;
import com.peltara.eduai.databinding.PhotoPickerActivityBindingImpl;
import com.peltara.eduai.databinding.PhotoPickerItemBindingImpl;
import com.peltara.eduai.databinding.PopupMyBoughtTypeBindingImpl;
import com.peltara.eduai.databinding.SectionEngHomeworkAudioBindingImpl;
import com.peltara.eduai.databinding.SectionEngHomeworkAudioBindingLargeImpl;
import com.peltara.eduai.databinding.SectionEngHomeworkHeaderBindingImpl;
import com.peltara.eduai.databinding.SectionEngHomeworkHeaderBindingLargeImpl;
import com.peltara.eduai.databinding.SectionEngHomeworkImgBindingImpl;
import com.peltara.eduai.databinding.SectionEngHomeworkImgBindingLargeImpl;
import com.peltara.eduai.databinding.SectionEngHomeworkTextBindingImpl;
import com.peltara.eduai.databinding.SectionEngHomeworkTextBindingLargeImpl;
import com.peltara.eduai.databinding.SectionEngHomeworkVideoBindingImpl;
import com.peltara.eduai.databinding.SectionEngHomeworkVideoBindingLargeImpl;
import com.peltara.eduai.databinding.SectionEngMyHomeworkNinePatchBindingImpl;
import com.peltara.eduai.databinding.SectionEngMyHomeworkNinePatchBindingLargeImpl;
import com.peltara.eduai.databinding.SectionMyHomeworkAudioBindingImpl;
import com.peltara.eduai.databinding.SectionMyHomeworkAudioBindingLargeImpl;
import com.peltara.eduai.databinding.SectionMyHomeworkTextBindingImpl;
import com.peltara.eduai.databinding.SectionMyHomeworkTextBindingLargeImpl;
import com.peltara.eduai.databinding.SysLevelActivityBindingImpl;
import com.peltara.eduai.databinding.SysLevelActivityBindingLargeImpl;
import com.peltara.eduai.databinding.SysLevelItemBindingImpl;
import com.peltara.eduai.databinding.SysLevelItemBindingLargeImpl;
import com.peltara.eduai.databinding.SysTopicContentBindingImpl;
import com.peltara.eduai.databinding.SysTopicContentBindingLargeImpl;
import com.peltara.eduai.databinding.SysTopicNextTipBindingImpl;
import com.peltara.eduai.databinding.SysTopicNextTipBindingLargeImpl;
import com.peltara.eduai.databinding.SysTopicPreTipBindingImpl;
import com.peltara.eduai.databinding.SysTopicPreTipBindingLargeImpl;
import com.peltara.eduai.databinding.TabFamilyHomeBindingImpl;
import com.peltara.eduai.databinding.TabHomePadHomeBindingImpl;
import com.peltara.eduai.databinding.TabHomePadHomeBindingLargeImpl;
import com.peltara.eduai.databinding.TabHomeworkBindingImpl;
import com.peltara.eduai.databinding.TabHomeworkBindingLargeImpl;
import com.peltara.eduai.databinding.Test2BindingImpl;
import com.peltara.eduai.databinding.TestFragment2BindingImpl;
import com.peltara.eduai.databinding.ThirdPartyLoginBindingImpl;
import com.peltara.eduai.databinding.ViewCouponEntranceBindingImpl;
import com.peltara.eduai.databinding.ViewCouponItemBindingImpl;
import com.peltara.eduai.databinding.ViewGroupShoppingItemBindingImpl;
import com.peltara.eduai.databinding.ViewListBindingImpl;
import com.peltara.eduai.databinding.ViewOralevalAnalyzeBindingImpl;
import com.peltara.eduai.databinding.ViewOralevalAnalyzeBindingLargeImpl;
import com.peltara.eduai.databinding.WeexAppcompatTextviewBindingImpl;
import com.peltara.eduai.databinding.WeexTcWebViewBindingImpl;
import com.peltara.eduai.databinding.WindowAnalyzeToolBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves layouts to their binding classes by layout id and by the tag on the inflated root view.
 * Where a layout has a large-screen variant, the tag's prefix decides which class is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to the internal id that getDataBinder switches on. Only values above
   * 0 count as known, and an absent key reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(184);

  /**
   * Builds the binding for internal ids 151 to 184. The view's tag picks the class, choosing
   * between the default and the large-screen class where a layout has both. getDataBinder rejects
   * a null tag before calling this.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  151: {
        // Calling equals on the literal, not on tag, lets a tag of any type be compared without a
        // cast. A non-String tag just fails to match and ends in the exception below.
        if ("layout/module_family_family_bottom_0".equals(tag)) {
          return new ModuleFamilyFamilyBottomBindingImpl(component, view);
        }
        // A tag that matches neither variant throws instead of returning null. A view inflated
        // from some other layout is then reported with its actual tag.
        throw new IllegalArgumentException("The tag for module_family_family_bottom is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/module_family_family_lesson_0".equals(tag)) {
          return new ModuleFamilyFamilyLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_family_family_lesson is invalid. Received: " + tag);
      }
      case  153: {
        // The order of the two checks does not matter because the default and large tag strings
        // differ, so at most one branch can match. Cases below put the large check first or second
        // either way.
        if ("layout-large/module_home_my_course_bottom_0".equals(tag)) {
          return new ModuleHomeMyCourseBottomBindingLargeImpl(component, view);
        }
        if ("layout/module_home_my_course_bottom_0".equals(tag)) {
          return new ModuleHomeMyCourseBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_my_course_bottom is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/module_home_my_course_item_0".equals(tag)) {
          return new ModuleHomeMyCourseItemBindingImpl(component, view);
        }
        if ("layout-large/module_home_my_course_item_0".equals(tag)) {
          return new ModuleHomeMyCourseItemBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_my_course_item is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/photo_picker_activity_0".equals(tag)) {
          return new PhotoPickerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_picker_activity is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/photo_picker_item_0".equals(tag)) {
          return new PhotoPickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_picker_item is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/popup_my_bought_type_0".equals(tag)) {
          return new PopupMyBoughtTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_my_bought_type is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout-large/section_eng_homework_audio_0".equals(tag)) {
          return new SectionEngHomeworkAudioBindingLargeImpl(component, view);
        }
        if ("layout/section_eng_homework_audio_0".equals(tag)) {
          return new SectionEngHomeworkAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_eng_homework_audio is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout-large/section_eng_homework_header_0".equals(tag)) {
          return new SectionEngHomeworkHeaderBindingLargeImpl(component, view);
        }
        if ("layout/section_eng_homework_header_0".equals(tag)) {
          return new SectionEngHomeworkHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_eng_homework_header is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/section_eng_homework_img_0".equals(tag)) {
          return new SectionEngHomeworkImgBindingImpl(component, view);
        }
        if ("layout-large/section_eng_homework_img_0".equals(tag)) {
          return new SectionEngHomeworkImgBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_eng_homework_img is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/section_eng_homework_text_0".equals(tag)) {
          return new SectionEngHomeworkTextBindingImpl(component, view);
        }
        if ("layout-large/section_eng_homework_text_0".equals(tag)) {
          return new SectionEngHomeworkTextBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_eng_homework_text is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout-large/section_eng_homework_video_0".equals(tag)) {
          return new SectionEngHomeworkVideoBindingLargeImpl(component, view);
        }
        if ("layout/section_eng_homework_video_0".equals(tag)) {
          return new SectionEngHomeworkVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_eng_homework_video is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/section_eng_my_homework_nine_patch_0".equals(tag)) {
          return new SectionEngMyHomeworkNinePatchBindingImpl(component, view);
        }
        if ("layout-large/section_eng_my_homework_nine_patch_0".equals(tag)) {
          return new SectionEngMyHomeworkNinePatchBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_eng_my_homework_nine_patch is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout-large/section_my_homework_audio_0".equals(tag)) {
          return new SectionMyHomeworkAudioBindingLargeImpl(component, view);
        }
        if ("layout/section_my_homework_audio_0".equals(tag)) {
          return new SectionMyHomeworkAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_my_homework_audio is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout-large/section_my_homework_text_0".equals(tag)) {
          return new SectionMyHomeworkTextBindingLargeImpl(component, view);
        }
        if ("layout/section_my_homework_text_0".equals(tag)) {
          return new SectionMyHomeworkTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_my_homework_text is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout-large/sys_level_activity_0".equals(tag)) {
          return new SysLevelActivityBindingLargeImpl(component, view);
        }
        if ("layout/sys_level_activity_0".equals(tag)) {
          return new SysLevelActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sys_level_activity is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/sys_level_item_0".equals(tag)) {
          return new SysLevelItemBindingImpl(component, view);
        }
        if ("layout-large/sys_level_item_0".equals(tag)) {
          return new SysLevelItemBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sys_level_item is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/sys_topic_content_0".equals(tag)) {
          return new SysTopicContentBindingImpl(component, view);
        }
        if ("layout-large/sys_topic_content_0".equals(tag)) {
          return new SysTopicContentBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sys_topic_content is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/sys_topic_next_tip_0".equals(tag)) {
          return new SysTopicNextTipBindingImpl(component, view);
        }
        if ("layout-large/sys_topic_next_tip_0".equals(tag)) {
          return new SysTopicNextTipBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sys_topic_next_tip is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/sys_topic_pre_tip_0".equals(tag)) {
          return new SysTopicPreTipBindingImpl(component, view);
        }
        if ("layout-large/sys_topic_pre_tip_0".equals(tag)) {
          return new SysTopicPreTipBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sys_topic_pre_tip is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/tab_family_home_0".equals(tag)) {
          return new TabFamilyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_family_home is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout-large/tab_home_pad_home_0".equals(tag)) {
          return new TabHomePadHomeBindingLargeImpl(component, view);
        }
        if ("layout/tab_home_pad_home_0".equals(tag)) {
          return new TabHomePadHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_home_pad_home is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout-large/tab_homework_0".equals(tag)) {
          return new TabHomeworkBindingLargeImpl(component, view);
        }
        if ("layout/tab_homework_0".equals(tag)) {
          return new TabHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_homework is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/test2_0".equals(tag)) {
          return new Test2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test2 is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/test_fragment2_0".equals(tag)) {
          return new TestFragment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_fragment2 is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/third_party_login_0".equals(tag)) {
          return new ThirdPartyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for third_party_login is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/view_coupon_entrance_0".equals(tag)) {
          return new ViewCouponEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon_entrance is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/view_coupon_item_0".equals(tag)) {
          return new ViewCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon_item is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/view_group_shopping_item_0".equals(tag)) {
          return new ViewGroupShoppingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_shopping_item is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/view_list_0".equals(tag)) {
          return new ViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/view_oraleval_analyze_0".equals(tag)) {
          return new ViewOralevalAnalyzeBindingImpl(component, view);
        }
        if ("layout-large/view_oraleval_analyze_0".equals(tag)) {
          return new ViewOralevalAnalyzeBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oraleval_analyze is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/weex_appcompat_textview_0".equals(tag)) {
          return new WeexAppcompatTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weex_appcompat_textview is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/weex_tc_web_view_0".equals(tag)) {
          return new WeexTcWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weex_tc_web_view is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/window_analyze_tool_0".equals(tag)) {
          return new WindowAnalyzeToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_analyze_tool is invalid. Received: " + tag);
      }
    }
    // Reached for ids the caller routes to this block that have no case, 185 to 200. Those ids
    // return null rather than throw, unlike a known id with a wrong tag.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key. A layout id this module does not list
    // therefore skips the helpers and gets the null at the end, so the tag is never read for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view cannot be matched to a layout variant, so a known layout fails loudly
      // here instead of returning null. Views of unlisted layouts never reach this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper resolves one block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Internal ids start at 1, so subtracting 1 keeps each multiple of 50 in the lower block.
        // For example, 150 gives 149 / 50 = 2 and goes to helper 2, while 151 gives 150 / 50 = 3
        // and goes to helper 3.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. It must be non-null whenever the layout id is one
      // this mapper lists.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers need only test for 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing because auto-unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.platformcore.DataBinderMapperImpl());
    result.add(new com.peltara.library.uilibs.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout-id map that getLayoutId reads. Tags absent from it resolve to 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(272);
  }
}
