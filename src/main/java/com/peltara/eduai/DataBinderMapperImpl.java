/*
 * Resolves data binding for this app's layouts in two directions: from a layout resource id plus
 * the tag on an inflated view to a new binding object, and from a tag string back to a resource
 * id. getDataBinder turns the resource id into an index from 1 to 184 through a static sparse
 * table, requires the view to carry a tag, and hands the index to one of four private helpers
 * picked by block of 50. Each helper compares the tag with fixed strings and builds the matching
 * class. getLayoutId and convertBrIdToString read two nested holders whose static maps fill on
 * first use, and collectDependencies returns three further mappers, built fresh on each call.
 */
package com.peltara.eduai;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
 * Data binder mapper for the app's layouts. Each layout resource gets an internal numeric
 * index, and a sparse lookup table maps layout resource IDs to those indexes.
 *
 * Maps a layout id plus the tag on a view to the binding class built for that view. Lookup is by
 * number and tag string only, so each case number stays tied to one layout name: id 2 always means
 * activity_book_pager and id 50 always means dialog_confirm.
 *
 * Maps a layout id and the tag found on a view to the binding class for that layout and variant.
 * The id decides which layout is expected. The tag decides whether the plain or the large-screen
 * class is built.
 *
 * Turns a layout id and the tag on the inflated root view into the binding class for that layout.
 * Several layouts have a large-screen variant with its own binding class, and the "layout-large/"
 * prefix of the tag picks it.
 *
 * Resolves layouts to their binding classes by layout id and by the tag on the inflated root view.
 * Where a layout has a large-screen variant, the tag's prefix decides which class is built.
 *
 * Holds two nested lookup holders: one maps layout file keys to layout resource ids, and the
 * other maps binding ids to key names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ values are used only in the static block below, while the helper switches use bare
   * case numbers. Changing one of these values without changing the matching case label sends that
   * layout to another layout's case, where its tag fails the string test and the case throws.
   * Index 1 accepts only the layout/ tag.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 1;

  /**
   * Index 2 is one of 88 layouts whose case accepts both a layout-large/ and a layout/ tag,
   * building the BindingLargeImpl or the BindingImpl class to match. The other 96 indexes each
   * accept exactly one tag string.
   */
  private static final int LAYOUT_ACTIVITYBOOKPAGER = 2;

  /**
   * Index 3 has a single accepted tag, the layout/ form. Any other tag, including a layout-large/
   * string for the same layout, reaches the IllegalArgumentException in its case.
   */
  private static final int LAYOUT_ACTIVITYBOOKSPEAKINGWORK = 3;

  /**
   * Index 4 is handled by internalGetViewDataBinding0 because (4 - 1) / 50 truncates to 0. Its
   * case tests the layout-large/ tag first and the layout/ tag second.
   */
  private static final int LAYOUT_ACTIVITYCHECKCODE = 4;

  /**
   * Index 5 has one tag, so getLayoutId maps only "layout/activity_coupon_0" to the
   * activity_coupon resource id and no layout-large/ key exists for it.
   */
  private static final int LAYOUT_ACTIVITYCOUPON = 5;

  /**
   * Index 6 accepts both tag forms, and its case tests the large tag before the plain one.
   */
  private static final int LAYOUT_ACTIVITYCOURSEREWARDLIST = 6;

  /**
   * Index 7's case tests the plain tag before the large one, the reverse of index 6. Both orders
   * give the same result, because the two tags are different strings and at most one can equal the
   * view's tag.
   */
  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 7;

  private static final int LAYOUT_ACTIVITYENGDUBBINGWORK = 8;

  /**
   * Index 9 accepts both tags. Its large variant is built only when the tag string starts exactly
   * with "layout-large/" and names this layout.
   */
  private static final int LAYOUT_ACTIVITYENGGAME = 9;

  private static final int LAYOUT_ACTIVITYENGHOMEWORKEDITTEXT = 10;

  /**
   * Index 11 has two variants, so its resource id appears once in INTERNAL_LAYOUT_ID_LOOKUP but
   * twice as a value in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYENGHOMEWORKHOME = 11;

  private static final int LAYOUT_ACTIVITYENGLISHCOURSEDETAIL = 12;

  private static final int LAYOUT_ACTIVITYGUIDE2 = 13;

  /**
   * Index 14 accepts both tags, and its case checks the plain one first. Either way the tag, not
   * the resource id, picks the class.
   */
  private static final int LAYOUT_ACTIVITYHOMEMORECOURSE = 14;

  private static final int LAYOUT_ACTIVITYHOMEMYCOURSE = 15;

  /**
   * Indexes 16 and 17 both have large variants. Their cases sit in the first helper because (16 -
   * 1) / 50 and (17 - 1) / 50 both truncate to 0.
   */
  private static final int LAYOUT_ACTIVITYHOMEPADHOME = 16;

  private static final int LAYOUT_ACTIVITYHOMEPHONEHOME = 17;

  /**
   * Index 18 accepts only "layout/activity_image_picker_0". A large tag for this layout would
   * throw, because no case branch builds a large class for it.
   */
  private static final int LAYOUT_ACTIVITYIMAGEPICKER = 18;

  /**
   * Index 19 is the first of three consecutive indexes, 19 to 21, that each accept both tag forms.
   */
  private static final int LAYOUT_ACTIVITYLANDSCAPELINE = 19;

  private static final int LAYOUT_ACTIVITYLANDSCAPELINELEVEL = 20;

  private static final int LAYOUT_ACTIVITYLANDSCAPELINESECOND = 21;

  private static final int LAYOUT_ACTIVITYLANDSCAPESPEAKING = 22;

  /**
   * Index 23 accepts both tags, and its case tests the plain form first.
   */
  private static final int LAYOUT_ACTIVITYLOGINREGISTER = 23;

  private static final int LAYOUT_ACTIVITYMINEPADMINE = 24;

  private static final int LAYOUT_ACTIVITYMIPUSH = 25;

  /**
   * Index 26 accepts both tag forms. The two classes it can build differ only by the Large suffix
   * in their names.
   */
  private static final int LAYOUT_ACTIVITYMULTIMEDIA = 26;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 27;

  private static final int LAYOUT_ACTIVITYPREVIEWPICTUREORVIDEO = 28;

  private static final int LAYOUT_ACTIVITYPROMISEPROTOCAL = 29;

  /**
   * Index 30 accepts both tags, with the large form tested first.
   */
  private static final int LAYOUT_ACTIVITYPWDMODIFY = 30;

  private static final int LAYOUT_ACTIVITYREDEEMCODERESULT = 31;

  private static final int LAYOUT_ACTIVITYREGISTERAWARD = 32;

  /**
   * Index 33 accepts both tags. Its two tag keys in InnerLayoutIdLookup both map to the same
   * activity_splash_splash resource id.
   */
  private static final int LAYOUT_ACTIVITYSPLASHSPLASH = 33;

  private static final int LAYOUT_ACTIVITYUSERINFO = 34;

  private static final int LAYOUT_ACTIVITYUSERMYBOUGHT = 35;

  private static final int LAYOUT_ACTIVITYUSERMYORDER = 36;

  private static final int LAYOUT_ACTIVITYWXDEMO = 37;

  /**
   * Index 38 accepts both tags, with the plain form tested first in its case.
   */
  private static final int LAYOUT_ADAPTERHOMEWORKNINEPATCHCONTENT = 38;

  private static final int LAYOUT_BASELIST = 39;

  /**
   * Index 40 accepts both tag forms and its case tests the plain tag first. Index 41 right after
   * it tests the large one first.
   */
  private static final int LAYOUT_COMMONEMPTY = 40;

  /**
   * Index 41 is the last index below 42 with two variants. The four indexes after it each accept
   * only a large tag.
   */
  private static final int LAYOUT_COMMONFILTEREMPTY = 41;

  /**
   * Indexes 42 to 45 are the only four whose sole accepted tag starts with layout-large/. Their
   * cases build the class without the Large suffix, and a layout/ tag for these layouts throws.
   */
  private static final int LAYOUT_COURSEBOOKDETAILKNOWLEDGE = 42;

  private static final int LAYOUT_COURSEBOOKPAGER = 43;

  private static final int LAYOUT_COURSEBOOKTEXTITEM = 44;

  private static final int LAYOUT_COURSEBOOKTIPDIALOG = 45;

  /**
   * Index 46 follows the four large-only indexes but accepts both tags again. Its case builds the
   * BindingLargeImpl class for the large tag.
   */
  private static final int LAYOUT_COURSEBOOKTRANSLATION = 46;

  private static final int LAYOUT_DIALOGBABYGENDER = 47;

  private static final int LAYOUT_DIALOGBATCHDELETE = 48;

  private static final int LAYOUT_DIALOGBOTTOMLIST = 49;

  /**
   * Index 50 is the last one served by the first helper: (50 - 1) / 50 = 49 / 50 = 0.
   */
  private static final int LAYOUT_DIALOGCONFIRM = 50;

  /**
   * Index 51 opens the second block: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 handles it.
   */
  private static final int LAYOUT_DIALOGCOUPONLIST = 51;

  private static final int LAYOUT_DIALOGCOURSEEARLYREWARDS = 52;

  /**
   * Index 53 accepts both tags, tested plain first. It is the first two-tag layout in the second
   * block.
   */
  private static final int LAYOUT_DIALOGCOURSEEXITTIP = 53;

  private static final int LAYOUT_DIALOGDELETEMYLIKE = 54;

  private static final int LAYOUT_DIALOGEDIT = 55;

  /**
   * Index 56 accepts both tags, with the large form checked first in its case.
   */
  private static final int LAYOUT_DIALOGHOMEMYCOURSEFILTER = 56;

  private static final int LAYOUT_DIALOGLANDSCAPEATTENTION = 57;

  private static final int LAYOUT_DIALOGLANDSCAPEPARENTVERIFY = 58;

  private static final int LAYOUT_DIALOGLANDSCAPESHARE = 59;

  private static final int LAYOUT_DIALOGMEMBERRELATION = 60;

  private static final int LAYOUT_DIALOGMINIPROGRAMTEST = 61;

  private static final int LAYOUT_DIALOGPHOTOPICKER = 62;

  private static final int LAYOUT_DIALOGPORTRAITPARENTVERIFY = 63;

  private static final int LAYOUT_DIALOGREMIND = 64;

  private static final int LAYOUT_DIALOGRULES = 65;

  private static final int LAYOUT_DIALOGSHAREBOTTOMTWO = 66;

  private static final int LAYOUT_DIALOGSHAREUNLOCKLANDSCAPE = 67;

  private static final int LAYOUT_DIALOGSHAREUNLOCKLANDSCAPETWO = 68;

  private static final int LAYOUT_DIALOGSPLASH = 69;

  private static final int LAYOUT_DIALOGSYSFINISHREWARD = 70;

  private static final int LAYOUT_DIALOGTESTCHANGEBASEURL = 71;

  /**
   * Index 72 accepts both tags. Its two keys are the only getLayoutId entries that map to
   * dialog_tip.
   */
  private static final int LAYOUT_DIALOGTIP = 72;

  private static final int LAYOUT_DIALOGUSERPROTOCOL = 73;

  private static final int LAYOUT_DIALOGWEEXPAGETEST = 74;

  /**
   * Index 75 accepts both tags. The indexes from 75 to 78 all have large variants, though their
   * cases alternate which tag is tested first.
   */
  private static final int LAYOUT_ENGDUBBING = 75;

  private static final int LAYOUT_ENGDUBBINGFRAGMENT = 76;

  private static final int LAYOUT_ENGDUBBINGSTART = 77;

  private static final int LAYOUT_ENGHOMEWORKSUBMITFRAGMENT = 78;

  /**
   * Index 79 accepts only its layout/ tag, between runs of two-tag layouts on either side.
   */
  private static final int LAYOUT_ENGINTERACTION = 79;

  private static final int LAYOUT_ENGLAYOUTFINISH = 80;

  private static final int LAYOUT_ENGLAYOUTNEXT = 81;

  /**
   * Index 82 accepts both tags. Its tag strings contain a digit ("eng_list1"), and the match
   * requires those exact characters.
   */
  private static final int LAYOUT_ENGLIST1 = 82;

  private static final int LAYOUT_ENGLIST2 = 83;

  private static final int LAYOUT_ENGLIST2LESSON = 84;

  private static final int LAYOUT_ENGLOAD = 85;

  private static final int LAYOUT_ENGORALTIPLAYOUT = 86;

  private static final int LAYOUT_ENGVIDEO = 87;

  private static final int LAYOUT_FRAGMENTEMPTYHOMEWORK = 88;

  /**
   * Index 89 accepts both tags, with the large form tested first.
   */
  private static final int LAYOUT_FRAGMENTENGHOMEWORKTITLE = 89;

  private static final int LAYOUT_FRAGMENTFAMILYHOMEFAMILY = 90;

  private static final int LAYOUT_FRAGMENTMINEHOMEMINE = 91;

  /**
   * Index 92 accepts both tags. The spelling "homewrk" in its name is repeated exactly in both tag
   * strings and the resource field, so all three must change together.
   */
  private static final int LAYOUT_FRAGMENTMYHOMEWRK = 92;

  private static final int LAYOUT_FRAGMENTSCHOOLHOMESCHOOL = 93;

  private static final int LAYOUT_HEADERLESSON = 94;

  /**
   * Index 95 starts a run of four, 95 to 98, that each accept both tag forms.
   */
  private static final int LAYOUT_HOMEWORKPICTUREVIDEOITEM = 95;

  private static final int LAYOUT_HOMEWORKRECORDEMPTYSECTION = 96;

  private static final int LAYOUT_HOMEWORKRECORDITEMSECTION = 97;

  private static final int LAYOUT_HOMEWORKUPLOADPICTUREVIDEOITEM = 98;

  private static final int LAYOUT_IMAGEVIEWER = 99;

  /**
   * Index 100 is the last one in the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMANALYZETOOL = 100;

  /**
   * Index 101 opens the third block: (101 - 1) / 50 = 2, so internalGetViewDataBinding2 handles
   * it.
   */
  private static final int LAYOUT_ITEMBOOKLANDSCAPEDETAIL = 101;

  private static final int LAYOUT_ITEMBOOKSPEAKINGCONTENT = 102;

  private static final int LAYOUT_ITEMBOOKSPEAKINGDETAIL = 103;

  private static final int LAYOUT_ITEMCOURSE = 104;

  /**
   * Index 105 accepts both tags. In the third helper its case returns the plain class on a match,
   * throws if the tag is not the large one, and otherwise builds the large class.
   */
  private static final int LAYOUT_ITEMCOURSEREWARDS = 105;

  private static final int LAYOUT_ITEMEMPTY = 106;

  private static final int LAYOUT_ITEMENGFOOTER = 107;

  private static final int LAYOUT_ITEMENGHEADER = 108;

  private static final int LAYOUT_ITEMENGPIC = 109;

  /**
   * Index 110 accepts both tags, with the large form tested first.
   */
  private static final int LAYOUT_ITEMENGTEXT = 110;

  private static final int LAYOUT_ITEMENGVIDEO = 111;

  private static final int LAYOUT_ITEMENTRANCE = 112;

  private static final int LAYOUT_ITEMGUIDEPAGER = 113;

  private static final int LAYOUT_ITEMHOMEHOMEFILTER = 114;

  /**
   * Index 115 accepts both tags, with the plain form tested first.
   */
  private static final int LAYOUT_ITEMHOMEHOMELESSON = 115;

  private static final int LAYOUT_ITEMHOMEMORECOURSE = 116;

  private static final int LAYOUT_ITEMHOMEMORECOURSEITEM = 117;

  private static final int LAYOUT_ITEMHOMEMYCOURSEFILTER = 118;

  private static final int LAYOUT_ITEMKEYBOARDNUMBER = 119;

  /**
   * Index 120 begins a run of six, 120 to 125, that all accept both tag forms.
   */
  private static final int LAYOUT_ITEMLANDSCAPELINEONEBOTTOM = 120;

  private static final int LAYOUT_ITEMLANDSCAPELINEONETOP = 121;

  private static final int LAYOUT_ITEMLANDSCAPELINETOPIC = 122;

  private static final int LAYOUT_ITEMLANDSCAPELINETWOLEFT = 123;

  private static final int LAYOUT_ITEMLANDSCAPELINETWORIGHT = 124;

  /**
   * Index 125's name has no underscore between "landscape" and "line", unlike 120 to 124. Its tag
   * strings use the same spelling, so they must be matched exactly as written.
   */
  private static final int LAYOUT_ITEMLANDSCAPELINELEVEL = 125;

  private static final int LAYOUT_ITEMMINE2 = 126;

  private static final int LAYOUT_ITEMMYCOURSEDETAIL = 127;

  private static final int LAYOUT_ITEMOBTAINHISTORY = 128;

  /**
   * Index 129 accepts both tags, with the large form tested first.
   */
  private static final int LAYOUT_ITEMPICBOOKCOURSE = 129;

  private static final int LAYOUT_ITEMSCREENSEARCH = 130;

  private static final int LAYOUT_ITEMSCREENSEARCHLANDSCAPE = 131;

  private static final int LAYOUT_ITEMSIMPLE = 132;

  /**
   * Index 133 begins a run of four, 133 to 136, that all accept both tags and test the large form
   * first.
   */
  private static final int LAYOUT_ITEMSYSACTIVITYENTRANCE = 133;

  private static final int LAYOUT_ITEMSYSTOPIC = 134;

  private static final int LAYOUT_ITEMSYSUNIT = 135;

  private static final int LAYOUT_ITEMSYSUNITLINE = 136;

  private static final int LAYOUT_ITEMUSERCOURSEITEM = 137;

  private static final int LAYOUT_ITEMUSERMYBOUGHTCOURSE = 138;

  private static final int LAYOUT_ITEMUSEROBTAINHISTORY = 139;

  /**
   * Index 140 accepts both tags, with the plain form first. Index 141 next to it tests the large
   * form first.
   */
  private static final int LAYOUT_LANDSCAPELINENEXTTIP = 140;

  private static final int LAYOUT_LANDSCAPELINEPRETIP = 141;

  private static final int LAYOUT_LAYOUTEMPTY = 142;

  /**
   * Index 143 accepts both tags and is the last two-tag layout in the third block.
   */
  private static final int LAYOUT_LAYOUTHOMEWORKENTRANCE = 143;

  private static final int LAYOUT_LAYOUTRECORDERBUTTON = 144;

  private static final int LAYOUT_LAYOUTSCREENSEARCH = 145;

  private static final int LAYOUT_LAYOUTSCREENSEARCHLANDSCAPE = 146;

  private static final int LAYOUT_LAYOUTSECTIONEMPTY = 147;

  private static final int LAYOUT_LISTEMPTYDEFAULT = 148;

  private static final int LAYOUT_LISTHOMEWORKTEACHERANALYZES = 149;

  /**
   * Index 150 is the last in the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LISTHOSTUSER = 150;

  /**
   * Index 151 opens the fourth block: (151 - 1) / 50 = 3, so internalGetViewDataBinding3 handles
   * it.
   */
  private static final int LAYOUT_MODULEFAMILYFAMILYBOTTOM = 151;

  private static final int LAYOUT_MODULEFAMILYFAMILYLESSON = 152;

  /**
   * Index 153 accepts both tags, with the large form tested first.
   */
  private static final int LAYOUT_MODULEHOMEMYCOURSEBOTTOM = 153;

  private static final int LAYOUT_MODULEHOMEMYCOURSEITEM = 154;

  private static final int LAYOUT_PHOTOPICKERACTIVITY = 155;

  private static final int LAYOUT_PHOTOPICKERITEM = 156;

  private static final int LAYOUT_POPUPMYBOUGHTTYPE = 157;

  /**
   * Index 158 begins a run, 158 to 170, in which every index accepts both tag forms.
   */
  private static final int LAYOUT_SECTIONENGHOMEWORKAUDIO = 158;

  private static final int LAYOUT_SECTIONENGHOMEWORKHEADER = 159;

  private static final int LAYOUT_SECTIONENGHOMEWORKIMG = 160;

  private static final int LAYOUT_SECTIONENGHOMEWORKTEXT = 161;

  private static final int LAYOUT_SECTIONENGHOMEWORKVIDEO = 162;

  private static final int LAYOUT_SECTIONENGMYHOMEWORKNINEPATCH = 163;

  private static final int LAYOUT_SECTIONMYHOMEWORKAUDIO = 164;

  private static final int LAYOUT_SECTIONMYHOMEWORKTEXT = 165;

  /**
   * Index 166 accepts both tags, with the large form first. Index 167 after it tests the plain
   * form first.
   */
  private static final int LAYOUT_SYSLEVELACTIVITY = 166;

  private static final int LAYOUT_SYSLEVELITEM = 167;

  private static final int LAYOUT_SYSTOPICCONTENT = 168;

  private static final int LAYOUT_SYSTOPICNEXTTIP = 169;

  private static final int LAYOUT_SYSTOPICPRETIP = 170;

  private static final int LAYOUT_TABFAMILYHOME = 171;

  /**
   * Index 172 accepts both tags, and so does 173 after it.
   */
  private static final int LAYOUT_TABHOMEPADHOME = 172;

  private static final int LAYOUT_TABHOMEWORK = 173;

  /**
   * Index 174 accepts only "layout/test2_0". The digit belongs to the layout name, and "_0"
   * follows it as in every other tag.
   */
  private static final int LAYOUT_TEST2 = 174;

  private static final int LAYOUT_TESTFRAGMENT2 = 175;

  private static final int LAYOUT_THIRDPARTYLOGIN = 176;

  private static final int LAYOUT_VIEWCOUPONENTRANCE = 177;

  private static final int LAYOUT_VIEWCOUPONITEM = 178;

  private static final int LAYOUT_VIEWGROUPSHOPPINGITEM = 179;

  private static final int LAYOUT_VIEWLIST = 180;

  /**
   * Index 181 is the last two-tag layout. Indexes 182 to 184 each accept only the layout/ form.
   */
  private static final int LAYOUT_VIEWORALEVALANALYZE = 181;

  private static final int LAYOUT_WEEXAPPCOMPATTEXTVIEW = 182;

  private static final int LAYOUT_WEEXTCWEBVIEW = 183;

  /**
   * Index 184 is the highest: (184 - 1) / 50 = 3. A new index 185 would also route to block 3, but
   * without a new case there it would get null back.
   */
  private static final int LAYOUT_WINDOWANALYZETOOL = 184;

  /**
   * Maps a layout resource id to the internal id that getDataBinder switches on. Only values above
   * 0 count as known, and an absent key reads as 0.
   * Keys are layout resource IDs and values are the LAYOUT_ indexes above. The initial capacity of
   * 184 gives one slot per index, so putting all 184 entries needs no internal array growth.
   * SparseIntArray still grows when more keys are put than the capacity holds, so a capacity below
   * the count costs reallocations but gives the same results. Keys are kept sorted and found by
   * binary search. With 184 entries a lookup takes at most about 8 comparisons, since 2^8 = 256
   * covers 184. The field is static and final: one table is shared by every instance of the
   * mapper, and the reference cannot be reassigned, though its entries can still change.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(184);

  static {
    // One entry per layout: its R.layout id to the internal index above. getDataBinder reads
    // only this table, so a layout missing here would get no binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_account_manage, LAYOUT_ACTIVITYACCOUNTMANAGE);
    // Both the layout/ and the layout-large/ tag of book_pager arrive with this same resource id,
    // so one entry serves both variants and the tag alone decides which class is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_book_pager, LAYOUT_ACTIVITYBOOKPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_book_speaking_work, LAYOUT_ACTIVITYBOOKSPEAKINGWORK);
    // check_code also has two variants sharing this one resource id key, resolved later by the tag
    // test in case 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_check_code, LAYOUT_ACTIVITYCHECKCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_course_reward_list, LAYOUT_ACTIVITYCOURSEREWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_eng_dubbing_work, LAYOUT_ACTIVITYENGDUBBINGWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_eng_game, LAYOUT_ACTIVITYENGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_eng_homework_edit_text, LAYOUT_ACTIVITYENGHOMEWORKEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_eng_homework_home, LAYOUT_ACTIVITYENGHOMEWORKHOME);
    // SparseIntArray.put replaces the value of an existing key, so a resource id repeated in this
    // block would keep only the index from its later put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_english_course_detail, LAYOUT_ACTIVITYENGLISHCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_guide2, LAYOUT_ACTIVITYGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_home_more_course, LAYOUT_ACTIVITYHOMEMORECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_home_my_course, LAYOUT_ACTIVITYHOMEMYCOURSE);
    // activity_home_pad_home and activity_home_phone_home are separate resource ids with their own
    // indexes, 16 and 17, even though both also accept a large tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_home_pad_home, LAYOUT_ACTIVITYHOMEPADHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_home_phone_home, LAYOUT_ACTIVITYHOMEPHONEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_image_picker, LAYOUT_ACTIVITYIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_landscape_line, LAYOUT_ACTIVITYLANDSCAPELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_landscape_line_level, LAYOUT_ACTIVITYLANDSCAPELINELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_landscape_line_second, LAYOUT_ACTIVITYLANDSCAPELINESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_landscape_speaking, LAYOUT_ACTIVITYLANDSCAPESPEAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_mine_pad_mine, LAYOUT_ACTIVITYMINEPADMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_mipush, LAYOUT_ACTIVITYMIPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_multi_media, LAYOUT_ACTIVITYMULTIMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_preview_picture_or_video, LAYOUT_ACTIVITYPREVIEWPICTUREORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_promise_protocal, LAYOUT_ACTIVITYPROMISEPROTOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_pwd_modify, LAYOUT_ACTIVITYPWDMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_redeemcode_result, LAYOUT_ACTIVITYREDEEMCODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_register_award, LAYOUT_ACTIVITYREGISTERAWARD);
    // Splash maps to index 33. Because the lookup happens on each getDataBinder call, no ordering
    // among these puts matters once the block has run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_splash_splash, LAYOUT_ACTIVITYSPLASHSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_user_my_bought, LAYOUT_ACTIVITYUSERMYBOUGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_user_my_order, LAYOUT_ACTIVITYUSERMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.activity_wx_demo, LAYOUT_ACTIVITYWXDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.adapter_homework_nine_patch_content, LAYOUT_ADAPTERHOMEWORKNINEPATCHCONTENT);
    // base_list maps to index 39, a single-tag layout. Only "layout/base_list_0" is accepted in
    // its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.base_list, LAYOUT_BASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.common_empty, LAYOUT_COMMONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.common_filter_empty, LAYOUT_COMMONFILTEREMPTY);
    // course_book_detail_knowledge maps to index 42, the first of four layouts accepted only with
    // a layout-large/ tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.course_book_detail_knowledge, LAYOUT_COURSEBOOKDETAILKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.course_book_pager, LAYOUT_COURSEBOOKPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.course_book_text_item, LAYOUT_COURSEBOOKTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.course_book_tip_dialog, LAYOUT_COURSEBOOKTIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.course_book_translation, LAYOUT_COURSEBOOKTRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_baby_gender, LAYOUT_DIALOGBABYGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_batch_delete, LAYOUT_DIALOGBATCHDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_bottom_list, LAYOUT_DIALOGBOTTOMLIST);
    // dialog_confirm maps to index 50, the last index handled by the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    // dialog_coupon_list maps to index 51, so from here on the puts feed the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_coupon_list, LAYOUT_DIALOGCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_course_early_rewards, LAYOUT_DIALOGCOURSEEARLYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_course_exit_tip, LAYOUT_DIALOGCOURSEEXITTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_delete_my_like, LAYOUT_DIALOGDELETEMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_home_my_course_filter, LAYOUT_DIALOGHOMEMYCOURSEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_landscape_attention, LAYOUT_DIALOGLANDSCAPEATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_landscape_parent_verify, LAYOUT_DIALOGLANDSCAPEPARENTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_landscape_share, LAYOUT_DIALOGLANDSCAPESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_member_relation, LAYOUT_DIALOGMEMBERRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_mini_program_test, LAYOUT_DIALOGMINIPROGRAMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_photo_picker, LAYOUT_DIALOGPHOTOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_portrait_parent_verify, LAYOUT_DIALOGPORTRAITPARENTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_remind, LAYOUT_DIALOGREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_rules, LAYOUT_DIALOGRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_share_bottom_two, LAYOUT_DIALOGSHAREBOTTOMTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_share_unlock_landscape, LAYOUT_DIALOGSHAREUNLOCKLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_share_unlock_landscape_two, LAYOUT_DIALOGSHAREUNLOCKLANDSCAPETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_splash, LAYOUT_DIALOGSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_sys_finish_reward, LAYOUT_DIALOGSYSFINISHREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_test_change_base_url, LAYOUT_DIALOGTESTCHANGEBASEURL);
    // dialog_tip maps to 72, whose case accepts both of its tag forms.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_user_protocol, LAYOUT_DIALOGUSERPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.dialog_weex_page_test, LAYOUT_DIALOGWEEXPAGETEST);
    // eng_dubbing maps to 75. Its neighbours eng_dubbing_fragment and eng_dubbing_start are
    // separate resource ids with their own indexes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.eng_dubbing, LAYOUT_ENGDUBBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.eng_dubbing_fragment, LAYOUT_ENGDUBBINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.eng_dubbing_start, LAYOUT_ENGDUBBINGSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.eng_homework_submit_fragment, LAYOUT_ENGHOMEWORKSUBMITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.eng_interaction, LAYOUT_ENGINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.eng_layout_finish, LAYOUT_ENGLAYOUTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.eng_layout_next, LAYOUT_ENGLAYOUTNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.eng_list1, LAYOUT_ENGLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.eng_list2, LAYOUT_ENGLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.eng_list2_lesson, LAYOUT_ENGLIST2LESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.eng_load, LAYOUT_ENGLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.eng_oral_tip_layout, LAYOUT_ENGORALTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.eng_video, LAYOUT_ENGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.fragment_empty_homework, LAYOUT_FRAGMENTEMPTYHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.fragment_eng_homework_title, LAYOUT_FRAGMENTENGHOMEWORKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.fragment_family_home_family, LAYOUT_FRAGMENTFAMILYHOMEFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.fragment_mine_home_mine, LAYOUT_FRAGMENTMINEHOMEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.fragment_my_homewrk, LAYOUT_FRAGMENTMYHOMEWRK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.fragment_school_home_school, LAYOUT_FRAGMENTSCHOOLHOMESCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.header_lesson, LAYOUT_HEADERLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.homework_picture_video_item, LAYOUT_HOMEWORKPICTUREVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.homework_record_empty_section, LAYOUT_HOMEWORKRECORDEMPTYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.homework_record_item_section, LAYOUT_HOMEWORKRECORDITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.homework_upload_picture_video_item, LAYOUT_HOMEWORKUPLOADPICTUREVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.image_viewer, LAYOUT_IMAGEVIEWER);
    // item_analyze_tool maps to 100, the last index in the second helper's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_analyze_tool, LAYOUT_ITEMANALYZETOOL);
    // item_book_landscape_detail maps to 101, the first index handled by the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_book_landscape_detail, LAYOUT_ITEMBOOKLANDSCAPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_book_speaking_content, LAYOUT_ITEMBOOKSPEAKINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_book_speaking_detail, LAYOUT_ITEMBOOKSPEAKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_course_rewards, LAYOUT_ITEMCOURSEREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_eng_footer, LAYOUT_ITEMENGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_eng_header, LAYOUT_ITEMENGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_eng_pic, LAYOUT_ITEMENGPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_eng_text, LAYOUT_ITEMENGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_eng_video, LAYOUT_ITEMENGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_entrance, LAYOUT_ITEMENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_guide_pager, LAYOUT_ITEMGUIDEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_home_home_filter, LAYOUT_ITEMHOMEHOMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_home_home_lesson, LAYOUT_ITEMHOMEHOMELESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_home_more_course, LAYOUT_ITEMHOMEMORECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_home_more_course_item, LAYOUT_ITEMHOMEMORECOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_home_my_course_filter, LAYOUT_ITEMHOMEMYCOURSEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_keyboard_number, LAYOUT_ITEMKEYBOARDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_landscape_line_one_bottom, LAYOUT_ITEMLANDSCAPELINEONEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_landscape_line_one_top, LAYOUT_ITEMLANDSCAPELINEONETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_landscape_line_topic, LAYOUT_ITEMLANDSCAPELINETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_landscape_line_two_left, LAYOUT_ITEMLANDSCAPELINETWOLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_landscape_line_two_right, LAYOUT_ITEMLANDSCAPELINETWORIGHT);
    // item_landscapeline_level maps to 125 and uses its own spelling in the R.layout field name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_landscapeline_level, LAYOUT_ITEMLANDSCAPELINELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_mine2, LAYOUT_ITEMMINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_my_course_detail, LAYOUT_ITEMMYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_obtain_history, LAYOUT_ITEMOBTAINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_picbook_course, LAYOUT_ITEMPICBOOKCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_screen_search, LAYOUT_ITEMSCREENSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_screen_search_landscape, LAYOUT_ITEMSCREENSEARCHLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_simple, LAYOUT_ITEMSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_sys_activity_entrance, LAYOUT_ITEMSYSACTIVITYENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_sys_topic, LAYOUT_ITEMSYSTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_sys_unit, LAYOUT_ITEMSYSUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_sys_unit_line, LAYOUT_ITEMSYSUNITLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_user_course_item, LAYOUT_ITEMUSERCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_user_my_bought_course, LAYOUT_ITEMUSERMYBOUGHTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.item_user_obtain_history, LAYOUT_ITEMUSEROBTAINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.landscape_line_next_tip, LAYOUT_LANDSCAPELINENEXTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.landscape_line_pre_tip, LAYOUT_LANDSCAPELINEPRETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.layout_homework_entrance, LAYOUT_LAYOUTHOMEWORKENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.layout_recorder_button, LAYOUT_LAYOUTRECORDERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.layout_screen_search, LAYOUT_LAYOUTSCREENSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.layout_screen_search_landscape, LAYOUT_LAYOUTSCREENSEARCHLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.layout_section_empty, LAYOUT_LAYOUTSECTIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.list_empty_default, LAYOUT_LISTEMPTYDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.list_homework_teacher_analyzes, LAYOUT_LISTHOMEWORKTEACHERANALYZES);
    // list_host_user maps to 150, the last index in the third helper's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.list_host_user, LAYOUT_LISTHOSTUSER);
    // module_family_family_bottom maps to 151, the first index handled by the fourth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.module_family_family_bottom, LAYOUT_MODULEFAMILYFAMILYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.module_family_family_lesson, LAYOUT_MODULEFAMILYFAMILYLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.module_home_my_course_bottom, LAYOUT_MODULEHOMEMYCOURSEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.module_home_my_course_item, LAYOUT_MODULEHOMEMYCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.photo_picker_activity, LAYOUT_PHOTOPICKERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.photo_picker_item, LAYOUT_PHOTOPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.popup_my_bought_type, LAYOUT_POPUPMYBOUGHTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.section_eng_homework_audio, LAYOUT_SECTIONENGHOMEWORKAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.section_eng_homework_header, LAYOUT_SECTIONENGHOMEWORKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.section_eng_homework_img, LAYOUT_SECTIONENGHOMEWORKIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.section_eng_homework_text, LAYOUT_SECTIONENGHOMEWORKTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.section_eng_homework_video, LAYOUT_SECTIONENGHOMEWORKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.section_eng_my_homework_nine_patch, LAYOUT_SECTIONENGMYHOMEWORKNINEPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.section_my_homework_audio, LAYOUT_SECTIONMYHOMEWORKAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.section_my_homework_text, LAYOUT_SECTIONMYHOMEWORKTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.sys_level_activity, LAYOUT_SYSLEVELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.sys_level_item, LAYOUT_SYSLEVELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.sys_topic_content, LAYOUT_SYSTOPICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.sys_topic_next_tip, LAYOUT_SYSTOPICNEXTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.sys_topic_pre_tip, LAYOUT_SYSTOPICPRETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.tab_family_home, LAYOUT_TABFAMILYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.tab_home_pad_home, LAYOUT_TABHOMEPADHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.tab_homework, LAYOUT_TABHOMEWORK);
    // test2 maps to 174. Like every other layout here, it gets a binding only if its case string
    // matches the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.test2, LAYOUT_TEST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.test_fragment2, LAYOUT_TESTFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.third_party_login, LAYOUT_THIRDPARTYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.view_coupon_entrance, LAYOUT_VIEWCOUPONENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.view_coupon_item, LAYOUT_VIEWCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.view_group_shopping_item, LAYOUT_VIEWGROUPSHOPPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.view_list, LAYOUT_VIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.view_oraleval_analyze, LAYOUT_VIEWORALEVALANALYZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.weex_appcompat_textview, LAYOUT_WEEXAPPCOMPATTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.weex_tc_web_view, LAYOUT_WEEXTCWEBVIEW);
    // window_analyze_tool maps to 184, the highest index and the last case in the fourth helper.
    // This is the 184th put, matching the capacity passed to SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peltara.eduai.R.layout.window_analyze_tool, LAYOUT_WINDOWANALYZETOOL);
  }

  /**
   * Turns an internal layout id (1 to 50) and its tag into the matching generated
   * view binding, or returns null when no layout id matches.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId arrives already narrowed by getDataBinder to 1 to 50, so each value reaching this
    // switch has a case below.
    switch(internalId) {
      // The literal is the receiver of equals, so a tag of any type can be passed. A non-String
      // tag never equals the literal, and the case then throws.
      case  1: {
        if ("layout/activity_account_manage_0".equals(tag)) {
          return new ActivityAccountManageBindingImpl(component, view);
        }
        // The message includes the received tag through string concatenation, which uses
        // String.valueOf, so any tag object prints as its toString text.
        throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
      }
      case  2: {
        // The large tag is tested first here. The two literals differ, so at most one branch can
        // match, and the order of the tests does not change the result.
        if ("layout-large/activity_book_pager_0".equals(tag)) {
          return new ActivityBookPagerBindingLargeImpl(component, view);
        }
        if ("layout/activity_book_pager_0".equals(tag)) {
          return new ActivityBookPagerBindingImpl(component, view);
        }
        // Reached when the tag is neither of the two accepted strings, for example a tag naming
        // another layout. The exception propagates out of getDataBinder to its caller.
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
        // The plain tag is tested before the large one in this case. The order varies from case to
        // case but never changes which class a given tag builds.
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
      // Case 14 builds ActivityHomeMoreCourseBindingImpl for the plain tag and the Large class
      // otherwise, provided the tag is the exact large string.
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
      // Case 16 and case 17 both test the plain tag first. Each builds its own Impl class from the
      // two home-screen layouts.
      case  16: {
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
      // Case 24 accepts both tags. A tag of a different layout, such as the one from case 23,
      // throws here rather than building case 23's class.
      case  24: {
        if ("layout/activity_mine_pad_mine_0".equals(tag)) {
          return new ActivityMinePadMineBindingImpl(component, view);
        }
        if ("layout-large/activity_mine_pad_mine_0".equals(tag)) {
          return new ActivityMinePadMineBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_pad_mine is invalid. Received: " + tag);
      }
      // Case 25 has one accepted string. Anything else, including the layout-large/ form of the
      // same name, reaches the throw below.
      case  25: {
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
      // Case 30 builds ActivityPwdModifyBindingLargeImpl for the large tag and
      // ActivityPwdModifyBindingImpl for the plain one.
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
      // Case 38 accepts both tags, plain form first, and each builds its own class for the
      // homework content layout.
      case  38: {
        if ("layout/adapter_homework_nine_patch_content_0".equals(tag)) {
          return new AdapterHomeworkNinePatchContentBindingImpl(component, view);
        }
        if ("layout-large/adapter_homework_nine_patch_content_0".equals(tag)) {
          return new AdapterHomeworkNinePatchContentBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_homework_nine_patch_content is invalid. Received: " + tag);
      }
      // Case 39 accepts only the plain tag. Every return in this switch builds a new object, so
      // two calls for one view give two separate bindings.
      case  39: {
        if ("layout/base_list_0".equals(tag)) {
          return new BaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_list is invalid. Received: " + tag);
      }
      // Case 40 builds the large class only for the exact string "layout-large/common_empty_0".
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
      // Cases 42 to 45 accept only a layout-large/ tag and build a class without the Large suffix.
      // A layout/ tag for these layouts reaches the throw.
      case  42: {
        if ("layout-large/course_book_detail_knowledge_0".equals(tag)) {
          return new CourseBookDetailKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_book_detail_knowledge is invalid. Received: " + tag);
      }
      // Case 43: the same large-only pattern as case 42. "layout/course_book_pager_0" is not
      // accepted.
      case  43: {
        if ("layout-large/course_book_pager_0".equals(tag)) {
          return new CourseBookPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_book_pager is invalid. Received: " + tag);
      }
      // Case 44: again only the layout-large/ string is accepted, and
      // CourseBookTextItemBindingImpl is the class built.
      case  44: {
        if ("layout-large/course_book_text_item_0".equals(tag)) {
          return new CourseBookTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_book_text_item is invalid. Received: " + tag);
      }
      // Case 45 is the last of the four large-only layouts. A plain tag throws here.
      case  45: {
        if ("layout-large/course_book_tip_dialog_0".equals(tag)) {
          return new CourseBookTipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_book_tip_dialog is invalid. Received: " + tag);
      }
      // Case 46 returns to the two-tag pattern: the large string builds the Large class and the
      // plain string builds the ordinary one.
      case  46: {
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
      // Case 50 is the highest number this helper handles. Index 51 goes to
      // internalGetViewDataBinding1 instead.
      case  50: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder sends this helper only ids whose (id -
    // 1) / 50 is 0, so ids from the table never land here.
    return null;
  }

  /**
   * Resolves internal ids 51 to 100 the same way as the first helper: each case compares the tag
   * with one or two fixed strings and builds the matching class, or throws
   * IllegalArgumentException naming the layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Ids reaching this switch lie in 51 to 100, because (id - 1) / 50 = 1 holds exactly for that
    // range.
    switch (internalId) {
      // Case 51 accepts only its plain tag. Each case body ends in a return or a throw, so no case
      // falls through to the next.
      case  51: {
        if ("layout/dialog_coupon_list_0".equals(tag)) {
          return new DialogCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_list is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/dialog_course_early_rewards_0".equals(tag)) {
          return new DialogCourseEarlyRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_early_rewards is invalid. Received: " + tag);
      }
      // Case 53 is the first two-tag case in this helper. It builds
      // DialogCourseExitTipBindingLargeImpl only for the exact large string.
      case  53: {
        if ("layout/dialog_course_exit_tip_0".equals(tag)) {
          return new DialogCourseExitTipBindingImpl(component, view);
        }
        if ("layout-large/dialog_course_exit_tip_0".equals(tag)) {
          return new DialogCourseExitTipBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_exit_tip is invalid. Received: " + tag);
      }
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
      // Case 56 tests the large tag first. A plain tag skips the first branch and matches the
      // second.
      case  56: {
        if ("layout-large/dialog_home_my_course_filter_0".equals(tag)) {
          return new DialogHomeMyCourseFilterBindingLargeImpl(component, view);
        }
        if ("layout/dialog_home_my_course_filter_0".equals(tag)) {
          return new DialogHomeMyCourseFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_my_course_filter is invalid. Received: " + tag);
      }
      // Case 57 accepts both tags in the same order as case 56.
      case  57: {
        if ("layout-large/dialog_landscape_attention_0".equals(tag)) {
          return new DialogLandscapeAttentionBindingLargeImpl(component, view);
        }
        if ("layout/dialog_landscape_attention_0".equals(tag)) {
          return new DialogLandscapeAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_landscape_attention is invalid. Received: " + tag);
      }
      // Cases 58 to 71 each accept exactly one layout/ tag and build one class.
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
      // Case 72 accepts both tags, large first. Its two strings are the only keys that getLayoutId
      // maps to dialog_tip.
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
      // Case 75 accepts both tags, large first. The next three cases also accept both, though not
      // all in the same order.
      case  75: {
        if ("layout-large/eng_dubbing_0".equals(tag)) {
          return new EngDubbingBindingLargeImpl(component, view);
        }
        if ("layout/eng_dubbing_0".equals(tag)) {
          return new EngDubbingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eng_dubbing is invalid. Received: " + tag);
      }
      // Case 76 tests the plain tag first, unlike case 75. The result for a given tag is the same
      // either way.
      case  76: {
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
      // Case 82 builds EngList1BindingLargeImpl or EngList1BindingImpl. Case 83 does the same for
      // eng_list2.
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
      // Case 84 tests the plain tag first. Its strings contain "eng_list2_lesson", which differs
      // from case 83's tags, so neither case accepts the other's tag.
      case  84: {
        if ("layout/eng_list2_lesson_0".equals(tag)) {
          return new EngList2LessonBindingImpl(component, view);
        }
        if ("layout-large/eng_list2_lesson_0".equals(tag)) {
          return new EngList2LessonBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eng_list2_lesson is invalid. Received: " + tag);
      }
      // Case 85 accepts a single plain tag.
      case  85: {
        if ("layout/eng_load_0".equals(tag)) {
          return new EngLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eng_load is invalid. Received: " + tag);
      }
      // Case 86 accepts both tags, plain first.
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
      // Case 89 accepts both tags, with the large form first.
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
      // Case 92 uses the "homewrk" spelling in both of its tag strings, matching the resource
      // name.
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
      // Cases 95 to 98 each accept both tags. The order of the two tests alternates, and the
      // results do not depend on it.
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
      // Case 97 tests the large tag first, while its neighbours 96 and 98 test the plain one
      // first.
      case  97: {
        if ("layout-large/homework_record_item_section_0".equals(tag)) {
          return new HomeworkRecordItemSectionBindingLargeImpl(component, view);
        }
        if ("layout/homework_record_item_section_0".equals(tag)) {
          return new HomeworkRecordItemSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_record_item_section is invalid. Received: " + tag);
      }
      // Case 98 builds HomeworkUploadPictureVideoItemBindingImpl for the plain tag and the Large
      // class for the large tag.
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
      // Case 100 is the highest handled here and accepts only its plain tag.
      case  100: {
        if ("layout/item_analyze_tool_0".equals(tag)) {
          return new ItemAnalyzeToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analyze_tool is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, which getDataBinder's block routing does not send
    // to this helper.
    return null;
  }

  /**
   * Maps layout ids 101 to 150 to their view data binding implementation,
   * choosing between the regular and large-screen layouts by the layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Every case here ends in a return or a throw, so the absence of break statements causes no
    // fall-through. The switch reads layoutId, the internal index, not a resource id.
    switch (layoutId) {
      // Two-tag cases here return on the first string, throw unless the tag equals the second,
      // then build the second class. Each tag gets the same outcome as with two if tests followed
      // by a throw.
      case 101:
        if ("layout/item_book_landscape_detail_0".equals(tag)) {
          return new ItemBookLandscapeDetailBindingImpl(bindingComponent, view);
        }
        // A tag that failed the plain test and also fails this large test throws. Only the exact
        // large string passes on to build the Large class.
        if (!"layout-large/item_book_landscape_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_book_landscape_detail is invalid. Received: " + tag);
        }
        // Built only when the tag equals "layout-large/item_book_landscape_detail_0".
        return new ItemBookLandscapeDetailBindingLargeImpl(bindingComponent, view);
      // Single-tag cases invert the test: a mismatch throws at once, and the return follows the
      // if.
      case 102:
        // The negated equals throws for every tag except this one string, a null tag included,
        // although getDataBinder has already rejected null.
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
        if (!"layout/item_eng_pic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_eng_pic is invalid. Received: " + tag);
        }
        return new ItemEngPicBindingImpl(bindingComponent, view);
      // Case 110 tests the large string first, then falls back to requiring the plain string.
      case 110:
        if ("layout-large/item_eng_text_0".equals(tag)) {
          return new ItemEngTextBindingLargeImpl(bindingComponent, view);
        }
        if (!"layout/item_eng_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_eng_text is invalid. Received: " + tag);
        }
        return new ItemEngTextBindingImpl(bindingComponent, view);
      // Case 111 uses the same large-first order as case 110.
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
      // Case 120 starts six two-tag cases in a row. In 120 and 121 the large tag is tested first.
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
      // Cases 122 and 123 test the plain tag first, the reverse of 120 and 121.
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
      // Case 125's tags spell "landscapeline" without an underscore, so a tag built with
      // "landscape_line_level" matches nothing here.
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
      // Case 129 accepts both tags, large first.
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
      // Cases 133 to 136 all test the large string first, then require the plain one.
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
      // Case 140 tests the plain string first. Case 141 below tests the large one first.
      case 140:
        if ("layout/landscape_line_next_tip_0".equals(tag)) {
          return new LandscapeLineNextTipBindingImpl(bindingComponent, view);
        }
        if (!"layout-large/landscape_line_next_tip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for landscape_line_next_tip is invalid. Received: " + tag);
        }
        return new LandscapeLineNextTipBindingLargeImpl(bindingComponent, view);
      // Case 141 builds LandscapeLinePreTipBindingLargeImpl for the large tag and
      // LandscapeLinePreTipBindingImpl for the plain one.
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
      // Case 143 is the last two-tag case in this helper.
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
      // Case 150 is the highest handled here. Index 151 goes to internalGetViewDataBinding3.
      case 150:
        if (!"layout/list_host_user_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_host_user is invalid. Received: " + tag);
        }
        return new ListHostUserBindingImpl(bindingComponent, view);
      // Ids outside 101 to 150 fall to null here. getDataBinder routes only ids with (id - 1) / 50
      // = 2 to this method, so this arm does not run for table ids.
      default:
        return null;
    }
  }

  /**
   * Resolves internal ids 151 to 184 with the same per-case string tests as the other helpers. Its
   * block runs up to 200, but no cases exist above 184.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 185 to 200 would also be routed here by the block arithmetic and would match no case,
    // returning null.
    switch(internalId) {
      // Case 151 accepts only its plain tag.
      case  151: {
        if ("layout/module_family_family_bottom_0".equals(tag)) {
          return new ModuleFamilyFamilyBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_family_family_bottom is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/module_family_family_lesson_0".equals(tag)) {
          return new ModuleFamilyFamilyLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_family_family_lesson is invalid. Received: " + tag);
      }
      // Case 153 accepts both tags, large first. Case 154 tests plain first.
      case  153: {
        if ("layout-large/module_home_my_course_bottom_0".equals(tag)) {
          return new ModuleHomeMyCourseBottomBindingLargeImpl(component, view);
        }
        if ("layout/module_home_my_course_bottom_0".equals(tag)) {
          return new ModuleHomeMyCourseBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_my_course_bottom is invalid. Received: " + tag);
      }
      // Case 154 builds ModuleHomeMyCourseItemBindingImpl for the plain tag and the Large class
      // for the large tag.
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
      // Case 158 starts a run through case 170 in which every case accepts both tag forms.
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
      // Cases 160 and 161 test the plain string first, while 158 and 159 test the large one first.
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
      // Case 166 builds SysLevelActivityBindingLargeImpl or SysLevelActivityBindingImpl depending
      // on the tag prefix.
      case  166: {
        if ("layout-large/sys_level_activity_0".equals(tag)) {
          return new SysLevelActivityBindingLargeImpl(component, view);
        }
        if ("layout/sys_level_activity_0".equals(tag)) {
          return new SysLevelActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sys_level_activity is invalid. Received: " + tag);
      }
      // Cases 167 to 170 test the plain tag first.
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
      // Cases 172 and 173 accept both tags, large first.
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
      // Cases 174 to 180 each accept a single plain tag.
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
      // Case 181 is the last that accepts two tags.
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
      // Case 184 is the final case of all four helpers, matching the highest index put into the
      // lookup table.
      case  184: {
        if ("layout/window_analyze_tool_0".equals(tag)) {
          return new WindowAnalyzeToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_analyze_tool is invalid. Received: " + tag);
      }
    }
    // Reached only for an id above 184 within this block, or outside 151 to 200, neither of which
    // comes from the table as filled.
    return null;
  }

  /**
   * A null result means this mapper has no entry for layoutId. In androidx data binding the merged
   * mapper then tries the other mappers, including those returned by collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no index here is 0, so 0 marks a layout
    // this class does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for a known layout, so views of layouts held by other mappers are never
    // tested for a tag here.
    if(localizedLayoutId > 0) {
      // getTag is called on view without a null check, so a null view throws NullPointerException
      // on this line.
      final Object tag = view.getTag();
      // A tagless view cannot tell its variant, so this throws instead of returning null. That
      // stops the call rather than letting another mapper try.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper resolves one block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Index 50 gives 49 / 50 = 0, index 51 gives 50 / 50 = 1 and index 184 gives 183 / 50 = 3.
        // Subtracting 1 before the truncating division keeps 50, 100 and 150 in the lower block;
        // without it, 50 / 50 would be 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers 151 to 200 by the arithmetic, while its helper has cases only up to 184.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown id, or for a block number above 3, which needs an index above 200.
    return null;
  }

  /**
   * Handles a group of root views for one layout, reading only the first one's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is only read when the
    // array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an id missing from the table gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] itself is not null-checked, so a null first element throws NullPointerException
      // here.
      final Object tag = views[0].getTag();
      // For a known layout, a tagless first view throws, matching the rule in the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Reverses the tag scheme: a full tag string such as "layout/item_course_0" gives the R.layout
   * id of item_course. Both variants of a two-tag layout give the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null query does not trigger
    // InnerLayoutIdLookup's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static block, which fills all 272 entries
    // once. The JVM guards this class initialization against concurrent first access.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 before unboxing, since unboxing null would
    // throw NullPointerException. For example, "layout-large/dialog_tip_0" and
    // "layout/dialog_tip_0" both return R.layout.dialog_tip.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for ids 0 to 3 and null for any other id, since SparseArray.get gives null
   * for an absent key. For example, 2 returns "presenter".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup, filling its four entries once.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list and three new mapper instances on every call, so callers get no shared list
   * to modify.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base adapters mapper comes first. The order of these adds is the order of the
    // returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency mapper, from another package of the program, created with its
    // no-argument constructor.
    result.add(new com.example.platformcore.DataBinderMapperImpl());
    // The third dependency mapper, from the uilibs package, also created fresh on each call.
    result.add(new com.peltara.library.uilibs.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names by id for convertBrIdToString. Its static block runs once,
   * when the class is first used.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 with four entries below leaves one spare slot. SparseArray grows if more keys are
     * put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Key 0 is "_all", the name data binding uses for the id that means every bindable property
      // changed.
      sKeys.put(0, "_all");
      // Ids 1 to 3 name the binding variables, one each. For example, convertBrIdToString(1)
      // returns "weixinUserInfoBean".
      sKeys.put(1, "weixinUserInfoBean");
      // Id 2 maps to "presenter". Ids are consecutive from 0 to 3.
      sKeys.put(2, "presenter");
      // Id 3 is the highest key, so convertBrIdToString(4) returns null.
      sKeys.put(3, "defAreaCode");
    }
  }

  /**
   * Holds the tag-to-layout-id map that getLayoutId reads. Tags absent from it resolve to 0.
   * This works the same way as the id holder above. The map is built once, on first access to this
   * class, under the JVM's class initialization lock. HashMap is not synchronized, so after this
   * block it is only read. Any put made later from outside the block would need its own locking.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 272 equals the number of puts below. HashMap rounds it up to a table of 512
     * buckets, and with the default 0.75 load factor the resize threshold is 384, so the 272 puts
     * never rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(272);

    static {
      // The keys are the full tag strings that getDataBinder compares. Their 272 entries cover 184
      // layouts, because 88 layouts have both a layout/ and a layout-large/ key.
      sKeys.put("layout/activity_account_manage_0", com.peltara.eduai.R.layout.activity_account_manage);
      // Both variants of book_pager map to one resource id. getLayoutId cannot tell them apart,
      // and getDataBinder later uses the tag itself to choose.
      sKeys.put("layout-large/activity_book_pager_0", com.peltara.eduai.R.layout.activity_book_pager);
      sKeys.put("layout/activity_book_pager_0", com.peltara.eduai.R.layout.activity_book_pager);
      sKeys.put("layout/activity_book_speaking_work_0", com.peltara.eduai.R.layout.activity_book_speaking_work);
      // check_code's two keys map to the same R.layout value, as every two-tag pair here does.
      sKeys.put("layout-large/activity_check_code_0", com.peltara.eduai.R.layout.activity_check_code);
      sKeys.put("layout/activity_check_code_0", com.peltara.eduai.R.layout.activity_check_code);
      sKeys.put("layout/activity_coupon_0", com.peltara.eduai.R.layout.activity_coupon);
      sKeys.put("layout-large/activity_course_reward_list_0", com.peltara.eduai.R.layout.activity_course_reward_list);
      sKeys.put("layout/activity_course_reward_list_0", com.peltara.eduai.R.layout.activity_course_reward_list);
      // Key order within a pair does not matter: HashMap lookups do not depend on insertion order.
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
      // activity_home_more_course has both keys. Removing one would make getLayoutId return 0 for
      // that tag, while getDataBinder would still accept it.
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
      // activity_landscape_speaking has two keys, large first, matching the order in case 22.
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
      // The splash layout's two keys both resolve to R.layout.activity_splash_splash.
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
      // Only the layout-large/ key exists for course_book_detail_knowledge, so
      // getLayoutId("layout/course_book_detail_knowledge_0") returns 0.
      sKeys.put("layout-large/course_book_detail_knowledge_0", com.peltara.eduai.R.layout.course_book_detail_knowledge);
      // course_book_pager likewise has only its large key, matching case 43, which accepts only
      // that string.
      sKeys.put("layout-large/course_book_pager_0", com.peltara.eduai.R.layout.course_book_pager);
      sKeys.put("layout-large/course_book_text_item_0", com.peltara.eduai.R.layout.course_book_text_item);
      sKeys.put("layout-large/course_book_tip_dialog_0", com.peltara.eduai.R.layout.course_book_tip_dialog);
      // course_book_translation has both keys again, after the four large-only layouts above it.
      sKeys.put("layout-large/course_book_translation_0", com.peltara.eduai.R.layout.course_book_translation);
      sKeys.put("layout/course_book_translation_0", com.peltara.eduai.R.layout.course_book_translation);
      sKeys.put("layout/dialog_baby_gender_0", com.peltara.eduai.R.layout.dialog_baby_gender);
      sKeys.put("layout/dialog_batch_delete_0", com.peltara.eduai.R.layout.dialog_batch_delete);
      sKeys.put("layout/dialog_bottom_list_0", com.peltara.eduai.R.layout.dialog_bottom_list);
      // dialog_confirm's single key. Its resource id maps to internal index 50 in the other table.
      sKeys.put("layout/dialog_confirm_0", com.peltara.eduai.R.layout.dialog_confirm);
      // dialog_coupon_list's key. Its layout is index 51 on the getDataBinder side.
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
      // dialog_tip's two keys, large first, both giving the same resource id.
      sKeys.put("layout-large/dialog_tip_0", com.peltara.eduai.R.layout.dialog_tip);
      sKeys.put("layout/dialog_tip_0", com.peltara.eduai.R.layout.dialog_tip);
      sKeys.put("layout/dialog_user_protocol_0", com.peltara.eduai.R.layout.dialog_user_protocol);
      sKeys.put("layout/dialog_weex_page_test_0", com.peltara.eduai.R.layout.dialog_weex_page_test);
      // eng_dubbing's large and plain keys. eng_dubbing_fragment and eng_dubbing_start below have
      // their own keys and ids.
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
      // eng_list2_lesson's keys are distinct from eng_list2's, so each tag maps back to its own
      // layout.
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
      // item_analyze_tool's key, whose layout is index 100, the end of the second helper's range.
      sKeys.put("layout/item_analyze_tool_0", com.peltara.eduai.R.layout.item_analyze_tool);
      // item_book_landscape_detail's first key, whose layout is index 101, the start of the third
      // helper's range.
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
      // item_eng_text has two keys. getLayoutId gives the same id for either, and case 110 builds
      // different classes for them.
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
      // The "landscapeline" spelling in these keys matches case 125. A key with
      // "landscape_line_level" would find nothing.
      sKeys.put("layout-large/item_landscapeline_level_0", com.peltara.eduai.R.layout.item_landscapeline_level);
      sKeys.put("layout/item_landscapeline_level_0", com.peltara.eduai.R.layout.item_landscapeline_level);
      sKeys.put("layout/item_mine2_0", com.peltara.eduai.R.layout.item_mine2);
      sKeys.put("layout/item_my_course_detail_0", com.peltara.eduai.R.layout.item_my_course_detail);
      sKeys.put("layout/item_obtain_history_0", com.peltara.eduai.R.layout.item_obtain_history);
      // item_picbook_course's large and plain keys both map to R.layout.item_picbook_course.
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
      // landscape_line_pre_tip has two keys, large first, matching case 141.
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
      // list_host_user's key. Its layout is index 150, the end of the third helper's range.
      sKeys.put("layout/list_host_user_0", com.peltara.eduai.R.layout.list_host_user);
      // module_family_family_bottom's key. Its layout is index 151, the first in the fourth
      // helper.
      sKeys.put("layout/module_family_family_bottom_0", com.peltara.eduai.R.layout.module_family_family_bottom);
      sKeys.put("layout/module_family_family_lesson_0", com.peltara.eduai.R.layout.module_family_family_lesson);
      sKeys.put("layout-large/module_home_my_course_bottom_0", com.peltara.eduai.R.layout.module_home_my_course_bottom);
      sKeys.put("layout/module_home_my_course_bottom_0", com.peltara.eduai.R.layout.module_home_my_course_bottom);
      sKeys.put("layout/module_home_my_course_item_0", com.peltara.eduai.R.layout.module_home_my_course_item);
      sKeys.put("layout-large/module_home_my_course_item_0", com.peltara.eduai.R.layout.module_home_my_course_item);
      sKeys.put("layout/photo_picker_activity_0", com.peltara.eduai.R.layout.photo_picker_activity);
      sKeys.put("layout/photo_picker_item_0", com.peltara.eduai.R.layout.photo_picker_item);
      sKeys.put("layout/popup_my_bought_type_0", com.peltara.eduai.R.layout.popup_my_bought_type);
      // section_eng_homework_audio starts a run of layouts, through sys_topic_pre_tip, that all
      // have two keys.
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
      // section_my_homework_audio's two keys, large first, matching case 164.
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
      // tab_homework's two keys, both giving R.layout.tab_homework.
      sKeys.put("layout-large/tab_homework_0", com.peltara.eduai.R.layout.tab_homework);
      sKeys.put("layout/tab_homework_0", com.peltara.eduai.R.layout.tab_homework);
      sKeys.put("layout/test2_0", com.peltara.eduai.R.layout.test2);
      sKeys.put("layout/test_fragment2_0", com.peltara.eduai.R.layout.test_fragment2);
      sKeys.put("layout/third_party_login_0", com.peltara.eduai.R.layout.third_party_login);
      sKeys.put("layout/view_coupon_entrance_0", com.peltara.eduai.R.layout.view_coupon_entrance);
      sKeys.put("layout/view_coupon_item_0", com.peltara.eduai.R.layout.view_coupon_item);
      sKeys.put("layout/view_group_shopping_item_0", com.peltara.eduai.R.layout.view_group_shopping_item);
      sKeys.put("layout/view_list_0", com.peltara.eduai.R.layout.view_list);
      // view_oraleval_analyze is the last layout with two keys. The three keys after it are single
      // layout/ entries.
      sKeys.put("layout/view_oraleval_analyze_0", com.peltara.eduai.R.layout.view_oraleval_analyze);
      sKeys.put("layout-large/view_oraleval_analyze_0", com.peltara.eduai.R.layout.view_oraleval_analyze);
      sKeys.put("layout/weex_appcompat_textview_0", com.peltara.eduai.R.layout.weex_appcompat_textview);
      sKeys.put("layout/weex_tc_web_view_0", com.peltara.eduai.R.layout.weex_tc_web_view);
      // The 272nd put. It fills the map up to exactly the capacity passed to the constructor.
      sKeys.put("layout/window_analyze_tool_0", com.peltara.eduai.R.layout.window_analyze_tool);
    }
  }
}
