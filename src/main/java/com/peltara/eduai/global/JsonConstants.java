/*
 * Names the JSON or request fields exchanged with the server, plus a few fixed values.
 */
package com.peltara.eduai.global;

public interface JsonConstants {
    String VERSION = "version";

    /**
     * Sent as mobile_prefix_id even though the field is named prefix_id.
     */
    String prefix_id = "mobile_prefix_id";// 手机号前缀id
    String phone = "phone";
    String PHONE_NO = "phone_no";
    String sms_code = "sms_code";
    String WORD = "word";

    String SNS_LIKE = "sns_like";
    String SNS_RE_COMMENT = "sns_re_comment";
    String app_name = "app_name";

    String BABY_BIRTHDAY = "baby_birthday";
    String BABY_AGE = "baby_age";
    String BABY_NAME = "baby_name";
    String BABY_SEX = "baby_sex";
    String BABY_AVATAR_URL = "baby_avatar_url";
    String MEMBER_NICK = "member_nick";
    String BABY_NICK = "baby_nick";
    String AVATAR_URL = "avatar_url";

    String PASSWORD = "password";
    String AREA_CODE = "area_code";
    String AREA_CODE_ID = "area_code_id";
    String LOGIN_SYS = "login_sys";
    String LOGIN_SYS_ANDRIOD = "android";
    String CLEAN_TIME = "clean_time";
    String WX_OP_APPID = "appid";
    String IDENTITY_TYPE = "identity_type";

    String VERIFICATION_TYPE_GET_PERMISSION = "get_permission";//获取权限验证
    /**
     * Same name and value as Constants.FROM; implementing both interfaces makes an unqualified
     * FROM ambiguous.
     */
    String FROM = "from";
    /**
     * The flag values are the strings "1" and "0", not booleans or ints.
     */
    String IS_UERS_ACTION_TRUE = "1";
    String IS_UERS_ACTION_FALSE = "0";

    String sign = "sign";

    String timestamp = "timestamp";
}
