/*
 * Lists relative server API paths that request code joins to a base address. Each path lacks a
 * leading slash, so the base must supply the separator. The text must match the server route
 * exactly, and the field names often differ from the last path segment.
 */
package com.peltara.eduai.global;

public interface RTConstants {

    /**
     * Paths fall into trees such as api/m-course, api/mobile, api/core, api/goods, api/audios,
     * api/appCommonCourse and api/game.
     */
    String getUserHomeworkCommentList = "api/m-course/homework/getUserHomeworkCommentList";/*查询学生作业评论列表*/
    /**
     * Coin recharge sits under the goods/order/old tree, next to the other old order paths further
     * down.
     */
    String reCharge = "api/goods/order/old/coin/recharge";//淘币充值接口
    String postShareUnlock="api/m-course/shareCourse/shareCourse";//课程分享解锁
    String getUnlockedAuth="api/m-course/shareCourse/getUnlockedAuth";//获取分享解锁的权限
    String getUseRedeemCodeInfo = "api/mobile/knowlege/user/getRedeemCourse";// 兑换码课程信息
    String getTimeStamp = "api/core/user/member/getTimestamp";//获取时间戳

    String activitiesInfo = "api/goods/order/old/market/marketActivity"; //活动信息

    String getEnglishCourseInfo = "api/mobile/course/yaya/purchaseInfo";//获取购买课程状态
    String getUserReceiver = "api/mobile/course/yaya/getUserReceiver";//获取用户收货地址信息

    String myCourses = "api/m-course/course/myCourses";//查询我的课
    String sendSmsCode = "api/mobile/member/sendSmsCode";//发送手机短信验证码

    /**
     * The field is named autoLogin, but the route logs in by phone token under api/core.
     */
    String autoLogin = "api/core/user/login/loginByPhoneToken";//token
    String checkUpdate = "api/mobile/other/setting/checkAppUpdate";
    /**
     * Unlike checkUpdate just above, which sits under api/mobile, this one sits under api/core.
     */
    String checkWeexUpdate = "api/core/other/setting/checkoutWeexToUpdate";

    String getMemberInfo = "api/mobile/member/memberInfo";
    String updateMemberInfo = "api/mobile/member/updateMemberInfo";//修改个人信息
    String changePhone = "api/mobile/member/changePhone";//修改手机号

    // 检查手机号是否已注册
    String phoneExists = "api/core/user/login/phoneExists";
    /**
     * These share the api/core/user/login prefix with autoLogin, phoneExists, thirdChannelBind,
     * wxLogin, wxBind, register and loginByFlash2.
     */
    String smsLogin = "api/core/user/login/loginBySmsCode";
    String pwdLogin = "api/core/user/login/loginByPhone";

    String thirdChannelBind = "api/core/user/login/channelBindPhone";

    String wxLogin = "api/core/user/login/loginByCode";
    String wxBind = "api/core/user/login/wechatBindPhone";

    String aiHome = "api/audios/homes/ai/home";

    String register = "api/core/user/login/phoneRegister";
    String forgetPwd = "api/mobile/member/forgetPwd"; //忘记密码
    String loginByFlash2 = "api/core/user/login/loginByFlashV2";//Flash登录

    String search = "api/mobile/audios/search2/searchV22"; //搜索资源
    String memberAccount = "api/mobile/member/memberAccount"; // 拉取用户帐户信息
    String logout = "api/mobile/member/logout";
    String category = "api/mobile/audios/resource2/tagCategorys";//分类
    String getAreaCodeList = "api/mobile/member/getAreaCodeList";  //获取手机区号列表

    String fileUpload = "api/mobile/tool/fileUpload";//上传文件
    String logFileUpload = "api/audios/tools/uploadLog";//上传日志

    String toolsVoiceScore = "api/audios/tools/voiceScore";//口语打分

    /**
     * The field carries a 2 suffix, but the path ends in appMyPage without one.
     */
    String appMyPage2 = "api/audios/users/member/appMyPage";//我的主页
    String recordUserAudio = "api/m-course/course/recordAppUserAudio";// 上报用户录音

    String getSkuPermission = "api/appCommonCourse/course/checkAuth";//获取某资源(如sku码)的权限信息
    String getCourseCommonInfo ="api/m-course/course/getCourseCommonInfo";  //课程通用信息

    String getSysUnitPackage = "api/m-course/coursePackage/courseTree";//获取英语课程包
    String englishCourse = "api/m-course/course/course";//获取课程信息
    String recordLearnState = "api/m-course/course/learn";//上报学习状态
    String lessonUnitTopicInfo = "api/m-course/course/getLessonUnitTopicInfo";
    String engVideo = "api/m-course/course/video";//视频bean
    String getRichText = "api/m-course/course/richText";//获取富文本
    String enterUnit = "api/m-course/course/enterUnit";//进入单元上报

    String engDubbing = "api/m-course/dubbing/dubbing";//配音
    String getGameContent = "api/m-course/course/game";
    String courseLearnPlan = "api/m-course/course/courseLearnPlan";//学习计划
    String reminded = "api/mobile/user/member/reminded";
    String getResource = "api/m-course/prpen/getResource";//获取预加载资源列表
    String finishSpeaking = "api/m-course/course/finishSpeaking";//完成跟读操作
    String engDubbingSave = "api/m-course/dubbing/saveDubbing";//保存配音
    String getBookNewContent = "api/m-course/course/bookNew";//点读书
    String getPopup = "api/audios/ad/advertise/getPopup";
    String getGameUpdateInfo = "api/game/cocos/getManifest";
    String getRemind = "api/mobile/user/member/getRemind";
    String getAd = "api/audios/ad/advertise/getAdPage";
    /**
     * getSettings and getSetting differ by one letter and map to different routes, so check which
     * one a caller uses.
     */
    String getSettings = "api/mobile/app_config/getSettings";
    String getSetting = "api/mobile/app_config/getSetting";

    String recordLearnRecord = "api/appCommonCourse/course/recordLearnRecord";

    String getVideoInfo = "api/game/cocos/getVideo";
    String getCardPackage = "api/m-course/miniapp-course/cardPackage";
    String getCoursePackage = "api/m-course/coursePackage/getCoursePackage";
    String getMySpeaking = "api/m-course/course/mySpeaking";
    String getAuthAndGoodsInfo = "api/m-course/coursePackage/getAuthAndGoodsInfo";

    String engDubbingPublish = "api/m-course/dubbing/publishDubbing";//发布配音
    String setUserHomework = "api/m-course/homework/setUserHomework";//上传1v1家庭作业数据
    String setHomeworkPraise = "api/m-course/homework/setHomeworkPraise";//点赞
    /**
     * The field name says Title, while the route is homework/getHomework; getUserHomework on the
     * next line is a different route.
     */
    String getHomeworkTitle = "api/m-course/homework/getHomework";//获取主题信息
    String getUserHomework = "api/m-course/homework/getUserHomework";//获取1v1家庭作业
    String getCount = "api/mobile/playlist/getCount";//获取用户所有列表的资源总数
    String translation = "api/audios/resource/book/translation";
    String getRewardsState = "api/m-course/activity/checkCCActivity";// 查询CC活动状态
    String getRewardByCCActivity = "api/m-course/activity/getRewardByCCActivity";// 获取奖励
    String getCCReward = "api/m-course/activity/getCCReward";//获取CC奖励
    String getUserCCRewardsList = "api/m-course/activity/userCCActivityReward";// 获取CC活动领取奖励的用户列表
    String getCouponMoreList = "api/mobile/coupon/coupon/processingCouponActivity"; //活动中的优惠券列表
    String acquireCoupon = "api/mobile/coupon/coupon/acquireCoupon";  // 领取优惠券
    String getKnowledgeRewardState = "api/m-course/activity/checkKCCActivity";// 查询小知识活动状态
    /**
     * The route segment must stay resourceRseRelation exactly as written, since any change to the
     * text reaches a different path.
     */
    String getResourceInfo = "api/audios/resource/category/resourceRseRelation";  // 通过sku码获取资源

    /**
     * A separate route from myCourses above: this one is under api/appCommonCourse, that one under
     * api/m-course.
     */
    String getMyCourseV26 = "api/appCommonCourse/course/getMyCourse";  // 我的课程


    /**
     * The trailing 2 is part of the route itself, not only of the field name.
     */
    String oralMsg2 = "api/mobile/tool/recordLogOralEvalError2";  // 口语评测错误日志记录
    String openPushUserLog = "api/audios/users/member/openPushUserLog";

    String youzanInfo="api/mobile/member/youzanInfo"; // 有赞商城信息
    String createFinalOrder = "api/goods/order/order/payFinalPresellOrder";  // 预售订单尾款支付

    /**
     * Named in upper case unlike its neighbours, but it is an ordinary path like the rest.
     */
    String GET_SHARE_DATA = "api/audios/activity/share/getShareData";  // 获取分享数据


    /**
     * Order creation uses two trees, goods/order/old and goods/order/order; createUniformOrder and
     * createUniformTBOrder, like createFinalOrder above, use the second.
     */
    String createOrderThird = "api/goods/order/old/general/create";//第三方支付--创建订单
    String wxPayCreateOrder = "api/goods/order/old/general/createOrderWechat";//微信--创建订单
    String createUniformOrder = "api/goods/order/order/submit";//通用下单接口
    String createUniformTBOrder = "api/goods/order/order/submitCoinOrder";//通用淘币下单接口
    String createTbOrder = "api/goods/order/old/coin/payOrder";//淘币--创建订单
    String createGroupOrder = "api/goods/order/old/general/createGroupOrder"; //团购下单


    String getMyDubbing = "api/m-course/dubbing/myDubbing";//查询个人配音作品记录

    /**
     * Per its route name, getAssistantInfoByOrderId, the assistant info is looked up by order id.
     */
    String getAssistantInfo = "api/mobile/course/newCourse/getAssistantInfoByOrderId";//根据订单加载助教信息


    /**
     * Like appMyPage2 and openPushUserLog, this route sits under api/audios/users/member.
     */
    String AUTH_OBTAIN_LOG = "api/audios/users/member/authObtainLog";  //授权获取记录

}
