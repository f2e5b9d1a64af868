/*
 * Groups string and int codes for gender, sort order, media and access types and SMS purposes,
 * together with colors and a divider size read from app resources. The resource-backed fields are
 * not compile-time constants, so they are computed when the interface is first initialized, and
 * that first read needs ResourceUtil and MathUtil to be ready.
 */
package com.peltara.eduai.global;

import com.example.platformcore.utils.MathUtil;
import com.example.platformcore.utils.ResourceUtil;
import com.peltara.eduai.R;

public interface Enums {

    /**
     * The codes are zero-padded strings, so a string comparison with "1" would not match "01".
     */
    String GENDER_MALE = "01";
    String GENDER_FEMALE = "02";
    String GENDER_FETUS = "03";
    String SORT_ASC = "ASC";
    String SORT_DESC = "DESC";
    String ENCODING_UTF8 = "utf-8";
    String MIME_HTML = "text/html";

    //资源类型
    String RESOURCE_TYPE_COURSE = "course";

    //专辑类型：
    String MEDIA_AUDIO = "audio";//单书
    String MEDIA_ALBUM = "album";//专辑
    String MEDIA_BIG_ALBUM = "big_album";//大专辑
    String MEDIA_ALBUMS = "album_package";//专辑包
    String MEDIA_VIDEO = "video";//视频
    String MEDIA_TEXT = "text";//文本
    String MEDIA_GAME = "game";//游戏
    String MEDIA_DUBBING = "dubbing";//配音
    String MEDIA_HOMEWORK = "homework";//1v1互动
    String MEDIA_TIPS = "tips";
    String MEDIA_NOTE = "note";
    String MEDIA_RECORD = "record";
    String MEDIA_ESSAYS = "essays";

    //支付类型
    String PAY_TYPE_WECHAT = "wechat"; // 微信
    /**
     * Sent as "coin"; code comparing against this payment type must use that text.
     */
    String PAY_TYPE_TB = "coin"; // 淘币

    /**
     * 内容来源权限
     */
    String ACCESS_FREE = "free";          // 免费
    String ACCESS_SALE = "sale";          // 收费
    String ACCESS_SVIP = "sale_vip";      // svip 收费
    String ACCESS_VIP = "vip";            // 高级会员
    String ACCESS_DEPEND = "depend";      // 依赖会员等级
    String ACCESS_SALE_NO_VIP = "sale_no_vip"; // 以spu形式购买非VIP课程

    /*1-爸爸 2-妈妈*/
    int BABA = 1;
    int MAMA = 2;

    int STATUS_TEXT_BLACK = 0;
    int STATUS_TEXT_WHITE = 1;

    String LESSON_TYPE_ENGLISH = "english";
    String LESSON_TYPE_KNOWLEDGE = "knowledge";

    /*短信验证码类型*/
    String sms_register = "register";           //注册
    String sms_login = "login";                 //登录
    String sms_forget_pwd = "forget_pwd";       //忘记密码
    String sms_update_phone = "update_phone_no";//修改手机号
    String sms_bind_weixin = "bind_weixin";     //绑定微信
    /**
     * The value is "bind_channel", a generic channel code rather than one naming the platform.
     */
    String sms_bind_huawei = "bind_channel";         //绑定华为

    /**
     * Reading a compile-time constant such as GENDER_MALE does not initialize the interface, but
     * reading this or any color field does, which runs every resource lookup below in declaration
     * order.
     */
    int dividerHeight = MathUtil.INSTANCE.dip2px(0.5F);
    int dividerColor = ResourceUtil.getColor(R.color.divider);
    int text_dark = ResourceUtil.getColor(R.color.text_dark);
    int text_white = ResourceUtil.getColor(R.color.text_white);
    int text_hint = ResourceUtil.getColor(R.color.text_hint);
    int text_green = ResourceUtil.getColor(R.color.theme_green);
    int text_light = ResourceUtil.getColor(R.color.text_light);
    int text_555555 = ResourceUtil.getColor(R.color.text_555555);
    int text_888888 = ResourceUtil.getColor(R.color.text_888888);
    int text_222222 = ResourceUtil.getColor(R.color.text_222222);
    int bgWhite = ResourceUtil.getColor(R.color.whiteBg);
    int bgMain = ResourceUtil.getColor(R.color.mainBg);

    /**
     * These aliases copy the green value during initialization, so theme_color equals text_green.
     */
    int theme_green = text_green;
    int theme_color = theme_green;
}
