package com.peltara.eduai;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binder mapper for the app's layouts. Each layout resource gets an internal numeric
 * index, and a sparse lookup table maps layout resource IDs to those indexes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes run from 1 to 184 with no gaps, one per layout, and each value must be unique: two
   * layouts sharing an index could not be told apart once looked up. Zero is never used as an
   * index. SparseIntArray.get returns 0 for a key that was never put, so a lookup that yields 0
   * can only mean the layout resource ID is not in the table. Giving any layout index 0 would make
   * it look the same as a miss.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 1;

  private static final int LAYOUT_ACTIVITYBOOKPAGER = 2;

  private static final int LAYOUT_ACTIVITYBOOKSPEAKINGWORK = 3;

  private static final int LAYOUT_ACTIVITYCHECKCODE = 4;

  private static final int LAYOUT_ACTIVITYCOUPON = 5;

  private static final int LAYOUT_ACTIVITYCOURSEREWARDLIST = 6;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 7;

  private static final int LAYOUT_ACTIVITYENGDUBBINGWORK = 8;

  private static final int LAYOUT_ACTIVITYENGGAME = 9;

  private static final int LAYOUT_ACTIVITYENGHOMEWORKEDITTEXT = 10;

  private static final int LAYOUT_ACTIVITYENGHOMEWORKHOME = 11;

  private static final int LAYOUT_ACTIVITYENGLISHCOURSEDETAIL = 12;

  private static final int LAYOUT_ACTIVITYGUIDE2 = 13;

  private static final int LAYOUT_ACTIVITYHOMEMORECOURSE = 14;

  private static final int LAYOUT_ACTIVITYHOMEMYCOURSE = 15;

  private static final int LAYOUT_ACTIVITYHOMEPADHOME = 16;

  private static final int LAYOUT_ACTIVITYHOMEPHONEHOME = 17;

  private static final int LAYOUT_ACTIVITYIMAGEPICKER = 18;

  private static final int LAYOUT_ACTIVITYLANDSCAPELINE = 19;

  private static final int LAYOUT_ACTIVITYLANDSCAPELINELEVEL = 20;

  private static final int LAYOUT_ACTIVITYLANDSCAPELINESECOND = 21;

  private static final int LAYOUT_ACTIVITYLANDSCAPESPEAKING = 22;

  private static final int LAYOUT_ACTIVITYLOGINREGISTER = 23;

  private static final int LAYOUT_ACTIVITYMINEPADMINE = 24;

  private static final int LAYOUT_ACTIVITYMIPUSH = 25;

  private static final int LAYOUT_ACTIVITYMULTIMEDIA = 26;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 27;

  private static final int LAYOUT_ACTIVITYPREVIEWPICTUREORVIDEO = 28;

  private static final int LAYOUT_ACTIVITYPROMISEPROTOCAL = 29;

  private static final int LAYOUT_ACTIVITYPWDMODIFY = 30;

  private static final int LAYOUT_ACTIVITYREDEEMCODERESULT = 31;

  private static final int LAYOUT_ACTIVITYREGISTERAWARD = 32;

  private static final int LAYOUT_ACTIVITYSPLASHSPLASH = 33;

  private static final int LAYOUT_ACTIVITYUSERINFO = 34;

  private static final int LAYOUT_ACTIVITYUSERMYBOUGHT = 35;

  private static final int LAYOUT_ACTIVITYUSERMYORDER = 36;

  private static final int LAYOUT_ACTIVITYWXDEMO = 37;

  private static final int LAYOUT_ADAPTERHOMEWORKNINEPATCHCONTENT = 38;

  private static final int LAYOUT_BASELIST = 39;

  private static final int LAYOUT_COMMONEMPTY = 40;

  private static final int LAYOUT_COMMONFILTEREMPTY = 41;

  private static final int LAYOUT_COURSEBOOKDETAILKNOWLEDGE = 42;

  private static final int LAYOUT_COURSEBOOKPAGER = 43;

  private static final int LAYOUT_COURSEBOOKTEXTITEM = 44;

  private static final int LAYOUT_COURSEBOOKTIPDIALOG = 45;

  private static final int LAYOUT_COURSEBOOKTRANSLATION = 46;

  private static final int LAYOUT_DIALOGBABYGENDER = 47;

  private static final int LAYOUT_DIALOGBATCHDELETE = 48;

  private static final int LAYOUT_DIALOGBOTTOMLIST = 49;

  private static final int LAYOUT_DIALOGCONFIRM = 50;

  private static final int LAYOUT_DIALOGCOUPONLIST = 51;

  private static final int LAYOUT_DIALOGCOURSEEARLYREWARDS = 52;

  private static final int LAYOUT_DIALOGCOURSEEXITTIP = 53;

  private static final int LAYOUT_DIALOGDELETEMYLIKE = 54;

  private static final int LAYOUT_DIALOGEDIT = 55;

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

  private static final int LAYOUT_DIALOGTIP = 72;

  private static final int LAYOUT_DIALOGUSERPROTOCOL = 73;

  private static final int LAYOUT_DIALOGWEEXPAGETEST = 74;

  private static final int LAYOUT_ENGDUBBING = 75;

  private static final int LAYOUT_ENGDUBBINGFRAGMENT = 76;

  private static final int LAYOUT_ENGDUBBINGSTART = 77;

  private static final int LAYOUT_ENGHOMEWORKSUBMITFRAGMENT = 78;

  private static final int LAYOUT_ENGINTERACTION = 79;

  private static final int LAYOUT_ENGLAYOUTFINISH = 80;

  private static final int LAYOUT_ENGLAYOUTNEXT = 81;

  private static final int LAYOUT_ENGLIST1 = 82;

  private static final int LAYOUT_ENGLIST2 = 83;

  private static final int LAYOUT_ENGLIST2LESSON = 84;

  private static final int LAYOUT_ENGLOAD = 85;

  private static final int LAYOUT_ENGORALTIPLAYOUT = 86;

  private static final int LAYOUT_ENGVIDEO = 87;

  private static final int LAYOUT_FRAGMENTEMPTYHOMEWORK = 88;

  private static final int LAYOUT_FRAGMENTENGHOMEWORKTITLE = 89;

  private static final int LAYOUT_FRAGMENTFAMILYHOMEFAMILY = 90;

  private static final int LAYOUT_FRAGMENTMINEHOMEMINE = 91;

  private static final int LAYOUT_FRAGMENTMYHOMEWRK = 92;

  private static final int LAYOUT_FRAGMENTSCHOOLHOMESCHOOL = 93;

  private static final int LAYOUT_HEADERLESSON = 94;

  private static final int LAYOUT_HOMEWORKPICTUREVIDEOITEM = 95;

  private static final int LAYOUT_HOMEWORKRECORDEMPTYSECTION = 96;

  private static final int LAYOUT_HOMEWORKRECORDITEMSECTION = 97;

  private static final int LAYOUT_HOMEWORKUPLOADPICTUREVIDEOITEM = 98;

  private static final int LAYOUT_IMAGEVIEWER = 99;

  private static final int LAYOUT_ITEMANALYZETOOL = 100;

  private static final int LAYOUT_ITEMBOOKLANDSCAPEDETAIL = 101;

  private static final int LAYOUT_ITEMBOOKSPEAKINGCONTENT = 102;

  private static final int LAYOUT_ITEMBOOKSPEAKINGDETAIL = 103;

  private static final int LAYOUT_ITEMCOURSE = 104;

  private static final int LAYOUT_ITEMCOURSEREWARDS = 105;

  private static final int LAYOUT_ITEMEMPTY = 106;

  private static final int LAYOUT_ITEMENGFOOTER = 107;

  private static final int LAYOUT_ITEMENGHEADER = 108;

  private static final int LAYOUT_ITEMENGPIC = 109;

  private static final int LAYOUT_ITEMENGTEXT = 110;

  private static final int LAYOUT_ITEMENGVIDEO = 111;

  private static final int LAYOUT_ITEMENTRANCE = 112;

  private static final int LAYOUT_ITEMGUIDEPAGER = 113;

  private static final int LAYOUT_ITEMHOMEHOMEFILTER = 114;

  private static final int LAYOUT_ITEMHOMEHOMELESSON = 115;

  private static final int LAYOUT_ITEMHOMEMORECOURSE = 116;

  private static final int LAYOUT_ITEMHOMEMORECOURSEITEM = 117;

  private static final int LAYOUT_ITEMHOMEMYCOURSEFILTER = 118;

  private static final int LAYOUT_ITEMKEYBOARDNUMBER = 119;

  private static final int LAYOUT_ITEMLANDSCAPELINEONEBOTTOM = 120;

  private static final int LAYOUT_ITEMLANDSCAPELINEONETOP = 121;

  private static final int LAYOUT_ITEMLANDSCAPELINETOPIC = 122;

  private static final int LAYOUT_ITEMLANDSCAPELINETWOLEFT = 123;

  private static final int LAYOUT_ITEMLANDSCAPELINETWORIGHT = 124;

  private static final int LAYOUT_ITEMLANDSCAPELINELEVEL = 125;

  private static final int LAYOUT_ITEMMINE2 = 126;

  private static final int LAYOUT_ITEMMYCOURSEDETAIL = 127;

  private static final int LAYOUT_ITEMOBTAINHISTORY = 128;

  private static final int LAYOUT_ITEMPICBOOKCOURSE = 129;

  private static final int LAYOUT_ITEMSCREENSEARCH = 130;

  private static final int LAYOUT_ITEMSCREENSEARCHLANDSCAPE = 131;

  private static final int LAYOUT_ITEMSIMPLE = 132;

  private static final int LAYOUT_ITEMSYSACTIVITYENTRANCE = 133;

  private static final int LAYOUT_ITEMSYSTOPIC = 134;

  private static final int LAYOUT_ITEMSYSUNIT = 135;

  private static final int LAYOUT_ITEMSYSUNITLINE = 136;

  private static final int LAYOUT_ITEMUSERCOURSEITEM = 137;

  private static final int LAYOUT_ITEMUSERMYBOUGHTCOURSE = 138;

  private static final int LAYOUT_ITEMUSEROBTAINHISTORY = 139;

  private static final int LAYOUT_LANDSCAPELINENEXTTIP = 140;

  private static final int LAYOUT_LANDSCAPELINEPRETIP = 141;

  private static final int LAYOUT_LAYOUTEMPTY = 142;

  private static final int LAYOUT_LAYOUTHOMEWORKENTRANCE = 143;

  private static final int LAYOUT_LAYOUTRECORDERBUTTON = 144;

  private static final int LAYOUT_LAYOUTSCREENSEARCH = 145;

  private static final int LAYOUT_LAYOUTSCREENSEARCHLANDSCAPE = 146;

  private static final int LAYOUT_LAYOUTSECTIONEMPTY = 147;

  private static final int LAYOUT_LISTEMPTYDEFAULT = 148;

  private static final int LAYOUT_LISTHOMEWORKTEACHERANALYZES = 149;

  private static final int LAYOUT_LISTHOSTUSER = 150;

  private static final int LAYOUT_MODULEFAMILYFAMILYBOTTOM = 151;

  private static final int LAYOUT_MODULEFAMILYFAMILYLESSON = 152;

  private static final int LAYOUT_MODULEHOMEMYCOURSEBOTTOM = 153;

  private static final int LAYOUT_MODULEHOMEMYCOURSEITEM = 154;

  private static final int LAYOUT_PHOTOPICKERACTIVITY = 155;

  private static final int LAYOUT_PHOTOPICKERITEM = 156;

  private static final int LAYOUT_POPUPMYBOUGHTTYPE = 157;

  private static final int LAYOUT_SECTIONENGHOMEWORKAUDIO = 158;

  private static final int LAYOUT_SECTIONENGHOMEWORKHEADER = 159;

  private static final int LAYOUT_SECTIONENGHOMEWORKIMG = 160;

  private static final int LAYOUT_SECTIONENGHOMEWORKTEXT = 161;

  private static final int LAYOUT_SECTIONENGHOMEWORKVIDEO = 162;

  private static final int LAYOUT_SECTIONENGMYHOMEWORKNINEPATCH = 163;

  private static final int LAYOUT_SECTIONMYHOMEWORKAUDIO = 164;

  private static final int LAYOUT_SECTIONMYHOMEWORKTEXT = 165;

  private static final int LAYOUT_SYSLEVELACTIVITY = 166;

  private static final int LAYOUT_SYSLEVELITEM = 167;

  private static final int LAYOUT_SYSTOPICCONTENT = 168;

  private static final int LAYOUT_SYSTOPICNEXTTIP = 169;

  private static final int LAYOUT_SYSTOPICPRETIP = 170;

  private static final int LAYOUT_TABFAMILYHOME = 171;

  private static final int LAYOUT_TABHOMEPADHOME = 172;

  private static final int LAYOUT_TABHOMEWORK = 173;

  private static final int LAYOUT_TEST2 = 174;

  private static final int LAYOUT_TESTFRAGMENT2 = 175;

  private static final int LAYOUT_THIRDPARTYLOGIN = 176;

  private static final int LAYOUT_VIEWCOUPONENTRANCE = 177;

  private static final int LAYOUT_VIEWCOUPONITEM = 178;

  private static final int LAYOUT_VIEWGROUPSHOPPINGITEM = 179;

  private static final int LAYOUT_VIEWLIST = 180;

  private static final int LAYOUT_VIEWORALEVALANALYZE = 181;

  private static final int LAYOUT_WEEXAPPCOMPATTEXTVIEW = 182;

  private static final int LAYOUT_WEEXTCWEBVIEW = 183;

  /**
   * This is the highest index, and it equals the lookup table's initial capacity below. A layout
   * added after it takes the next value, 185, and the capacity should rise to match.
   */
  private static final int LAYOUT_WINDOWANALYZETOOL = 184;

  /**
   * Keys are layout resource IDs and values are the LAYOUT_ indexes above. The initial capacity of
   * 184 gives one slot per index, so putting all 184 entries needs no internal array growth.
   * SparseIntArray still grows when more keys are put than the capacity holds, so a capacity below
   * the count costs reallocations but gives the same results. Keys are kept sorted and found by
   * binary search. With 184 entries a lookup takes at most about 8 comparisons, since 2^8 = 256
   * covers 184. The field is static and final: one table is shared by every instance of the
   * mapper, and the reference cannot be reassigned, though its entries can still change.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(184);
}
