/*
 * Collects fixed keys, request codes, display messages, package ids and request-parameter lists
 * that other code reads by name. Every field is implicitly public, static and final because it
 * sits in an interface. Most are compile-time constants, which are inlined into the code that uses
 * them, so a changed value reaches a caller only when that caller is recompiled.
 */
package com.peltara.eduai.global;

public interface Constants {

    String ACCOUNT = "Account";
    String LOGOUT = "Logout";
    String MODIFY_PHONE_NUMBER = "ModifyPhoneNumber";
    String SETTINGS = "Settings";
    String Player = "Player";

    /**
     * Despite the setting-like name this is a fixed constant, not a stored user preference;
     * reading it always yields false.
     */
    boolean SETTINGS_NOT_USE_MOBILE_NETWORK = false;
    /**
     * The request codes 20010, 20020 to 20022 and 20202 differ from each other and from 0x105
     * (261) and 1 defined below, which keeps each returned result attributable to one request.
     */
    int REQ_CODE = 20010;
    int REQ_CAMERA = 20020;
    int REQ_ALBUM = 20021;
    int REQ_ZOOM = 20022;
    int REQ_PERMISSION = 20202;
    /*
    * 跳转"选择区号页面对应的请求码"
    * */
    int REQUEST_CODE_CHOOSE_AREA_CODE = 0x105;


    String AREA_CODE_DEFAULT = "+86";
    String AREA_CODE_ID_DEFAULT = "1";
    /**
     * Concatenation yields a single-line JSON object whose area_code text matches
     * AREA_CODE_DEFAULT; the spaces inside do not affect JSON parsing.
     */
    String AREA_CODE_BEAN_DEFAULT = "{" +
            "    \"area_code\": \"+86\"," +
            "    \"area_code_id\": \"\"" +
            "}";
    /**
     * 区号
     */
    String DELIVER_AREA_CODE = "deliver_area_code";

    /**
     * 区号实体类
     */
    String DELIVER_AREA_CODE_BEAN = "deliver_area_code_bean";

    /**
     * 手机号
     */
    String DELIVER_PHONE = "deliver_phone";

    int MAX_CLICK_INTERVAL_TIME = 500;

    /**
     * 通用URL参数
     */
    String DELIVER_COMMON_URL = "url";

    /**
     * 通用Activity标题
     */
    String DELIVER_ACTIVITY_TITLE = "title";
    // 帐号修改对应的手机号 value as String
    String DELEVER_PHONE_NUM = "delever_phone_num";
    /**
     * These hold Chinese display text rather than lookup keys, so editing one changes the wording
     * everywhere it is used.
     */
    String DOWNLOAD_ERROR = "下载失败，请检查网络后重试";
    String NETWORK_ERROR_TIMEOUT = "网络不畅，请刷新重试";
    String NETWORK_ERROR_NOCACHE_UNCONNECTED = "无网络，请连接网络后重试";
    String NETWORK_ERROR_NOCACHE_TIMEOUT = "网速太慢连接超时，请稍后重试";
    String NETWORK_ERROR_CACHED_UNCONNECTED = "无可用网络，你可以听已下载的音频";
    String NETWORK_ERROR_CACHED_TIMEOUT = "网络不畅，请检查网络";
    String NETWORK_ERROR_UNCONNECTED = "无可用网络";
    String NETWORK_ERROR_UNCONNECTED_CLICK_BTN = "网络不畅，请稍后重试";
    String NETWORK_ERROR_SERVICE_ERROR = "服务器正在升级中，请稍后重试";

    /**
     * 标识：是否正常启动
     */
    String IS_NORMAL_LAUNCH = "is_normal_launch";

    /**
     * 标记需要进入注册
     */
    String IS_NEED_TO_REGISTER_LOGIN = "is_need_to_register_login";

    /**
     * JsonConstants also declares FROM with the same value; a class implementing both interfaces
     * must qualify the name, because an unqualified FROM is an ambiguous reference there.
     */
    String FROM = "from";

    String LAUNCH_MAIN_WITH_INDEX = "launch_main_with_index";

    /**
     * 从我的界面进入"我的member页面"
     */

    int REQUEST_CODE_TO_MY_MEMBER = 1;



    /**
     * Written as 15 * 60, this is 900; because it is a long, products with it use long arithmetic,
     * so scaling it by 1000 cannot overflow an int.
     */
    long REFRESH_TIMEOUT = 15 * 60;


    /**
     * 开通会员的入口来源
     */
    String OPEN_MY_MEMBER_FORM_PLAYER_MEMBER_EXCLUSIVE =
            "播放器【会员专享】按钮";
    /**
     * Like the entry above, the value is Chinese label text naming a button, not a key.
     */
    String OPEN_MY_MEMBER_FORM_ALBUM_DETAIL =
            "专辑详情【立即开通】按钮";

    /**
     * intent lunch page, extra_list class type
     */
    String EXTRA_TYPE = "extra_type";
    String EXTRA_LIST = "extra_list";


    String PAGE_NAME_USE_REDEEM_CODE = "UseRedeemCode";

    /**
     * The Android package id of the WeChat app.
     */
    String PACKAGE_NAME_WEIXIN = "com.tencent.mm";

    /**
     * 微信支付 appid
     */
    String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";

    /**
     * 微信支付 AppSecret
     */
    String WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";


    /**
     * 有赞 client_id
     */
    String YOUZAN_CLIENT_ID = "YOUR_YOUZAN_CLIENT_ID";
    String ExtraResult = "extra_result";

    /**
     * These values are Chinese words rather than English keys, so any comparison against them
     * depends on that exact text.
     */
    String NavigationName = "导航名字";
    String OpenNavigation = "OpenNavigation";
    String PositionAlbum = "专辑";
    String PositionBigAlbum = "大专辑";
    String PositionISBN = "扫码";
    String PositionPurchasedRecord = "购买记录";

    /**
     * 单书
     */
    int FAMILY_AUDIO_LIST_TYPE_SINGLE_BOOK = 0;
    /**
     * 歌单
     */
    int FAMILY_AUDIO_LIST_TYPE_SONG_LIST = 1;
    /**
     * 睡前故事
     */
    int FAMILY_AUDIO_LIST_TYPE_SLEEP_LIST = 2;
    /**
     * 已下载
     */
    int FAMILY_AUDIO_LIST_TYPE_DOWNLOADED_LIST_AUDIO = 3;
    /**
     * 喜欢
     */
    int FAMILY_AUDIO_LIST_TYPE_LIKE_LIST = 4;
    /**
     * 电台
     */
    int FAMILY_AUDIO_LIST_TYPE_RADIO_LIST = 5;
    /**
     * 播放列表
     */
    int FAMILY_AUDIO_LIST_TYPE_PLAY_LIST = 6;
    /**
     * 新增
     */
    int FAMILY_AUDIO_LIST_TYPE_ADD_FEED = 7;
    /**
     * 已下载 之 专辑
     */
    int FAMILY_AUDIO_LIST_TYPE_DOWNLOADED_LIST_ALBUM = 8;

    /**
     * 授权宝贝的进入场景type
     */
    int FAMILY_AUDIO_LIST_TYPE_AUTHORITY_RECORD = 9;

    /**
     * 无类型
     */
    int FAMILY_AUDIO_LIST_TYPE_NONE = -1;

    /**
     * 是否需要显示闪屏
     */
    String IS_NEED_SHOW_SPLASH_SCREEN = "is_need_show_splash_screen";

    /**
     * Same text as APP_NAME_PREFIX, but the two are separate constants, so editing one leaves the
     * other as it is.
     */
    String PELTARA_PACKAGE_NAME = "com.peltara.eduai";

    /**
     * Joined with nothing between them, prefix and suffix give com.peltara.eduai.apk.
     */
    String APP_NAME_PREFIX = "com.peltara.eduai";
    String APP_NAME_SUBFIX = ".apk";

    /**
     * Android package ids of app stores, one per constant from here to
     * MARKET_SAMSUNG_PACKAGE_NAME.
     */
    String MARKET_MI_PACKAGE_NAME = "com.xiaomi.market";
    String MARKET_WANDOUJIA_PACKAGE_NAME = "com.wandoujia.phoenix2";
    String MARKET_HW_PACKAGE_NAME = "com.huawei.appmarket";
    String MARKET_TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
    String MARKET_BAI_DU_PACKAGE_NAME = "com.baidu.appsearch";
    String MARKET_VIVO_PACKAGE_NAME = "com.bbk.appstore";
    String MARKET_OPPO_PACKAGE_NAME = "com.oppo.market";
    String MARKET_SOUGOU_PACKAGE_NAME = "com.sogou.androidtool";
    String MARKET_LENOVO_PACKAGE_NAME = "com.lenovo.leos.appstore";
    String MARKET_MEIZU_PACKAGE_NAME = "com.meizu.mstore";
    String MARKET_THREE_SIX_ZERO_PACKAGE_NAME = "com.qihoo.appstore";
    String MARKET_GOOGLE_PACKAGE_NAME = "com.android.vending";
    String MARKET_SAMSUNG_PACKAGE_NAME = "com.sec.android.app.samsungapps";

    /**
     * 短信验证码的时间间隔,单位:秒
     */
    int SMS_DURATION = 60;

    /**
     * Starts with a slash, so appending it to a base that already ends in one yields a doubled
     * slash.
     */
    String MALL_YOUZAN_URL_GOODS = "/goods";

    /**
     * 下单类型
     */
    String ORDER_CREATE_UNIFORM = "uniform";
    /**
     * Together with ORDER_CREATE_UNIFORM above, these values are all distinct, so a string
     * comparison selects exactly one of them.
     */
    String ORDER_CREATE_TYPE_WX = "wxPay";
    String ORDER_CREATE_TYPE_TB = "tbPay";
    String ORDER_CREATE_TYPE_THIRD = "thirdPay";
    String ORDER_CREATE_TYPE_RECHARGE = "recharge";
    String ORDER_CREATE_TYPE_GROUP = "groupPay";
    String ORDER_PAY_FINAL = "pay_final";

    /********************* 详情请求参数合集 **********************/
    String loginIncludes =
            "jpush_data,share_data";
    /**
     * Comma-separated field lists with no spaces; splitting this one on commas gives 10 names,
     * from recommend_is_bought to advertise.
     */
    String albumParam =
            "recommend_is_bought,audios,books,description,is_like,has_download,comment_count,share_data,groups,advertise";
    String albumsParam =
            "albums,description,share_data";
    String audioParam =
            "is_like,has_download,books,share_data,comment_count,lyric,play_list";
    /**
     * Shares its first six names with audioParam, then ends with original_album and advertise
     * instead of play_list, for 8 names in all.
     */
    String audioParam2 =
            "is_like,has_download,books,share_data,comment_count,lyric,original_album,advertise";
    String bookParams =
            "goods,share_data,activity,has_knowledge";

    String snsArticleIncludes =
            "punch,comment_count,punch_count,like_count,is_like,share_data";

    /**
     * Same text as snsCardIncludes below; they are separate constants, so one can change without
     * the other.
     */
    String snsCommentIncludes =
            "comment_count,like_count,is_like,comment,share_data";
    String snsCardIncludes =
            "comment_count,like_count,is_like,comment,share_data";

    /**
     * URL路径与参数的分隔符（正则）
     */
    String SYMBOL_SPLIT_URL_PARAMS = "\\?";

}
