/*
 * Stands in for the backend's account service: password / SMS / WeChat / one-key (ShanYan) login,
 * auto-login by token, logout, registration, forgotten password, SMS codes with the timestamp
 * signature check, member info and account, phone change, area codes and the Youzan mall token.
 * There is no SMS gateway (codes go to the server log), no WeChat code exchange (the WeChat code
 * itself stands for the WeChat account) and no carrier (the one-key token carries the phone).
 */
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Call;
import stubserver.Store.Member;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

/**
 * Each route registered here reads parameters through Call, reads and changes the one Store held
 * by the StubServer, and either returns a JSON body or null, or throws ApiError with a code and a
 * message. sendSmsCode is where issueSms is called, with the same area, phone and type literals
 * that later routes pass to useSms. WeChat login takes two calls that share pendingWechat:
 * loginByCode parks an openid under the WeChat code, and wechatBindPhone takes it back out.
 * Successful logins end in Store.signIn, so sessions are minted there and not in this class.
 */
class AccountApi {
    /**
     * sendSmsCode accepts only these six types, and each one is the literal that exactly one route
     * passes to useSms.
     */
    private static final List<String> SMS_TYPES =
            List.of("register", "login", "forget_pwd", "update_phone_no", "bind_weixin", "bind_channel");

    static void register(StubServer s) {
        Store st = s.store;
        s.route("api/core/user/login/loginByPhoneToken", c -> {
            Member m = c.member;
            if (m == null) {
                // A dead session: success with an empty token and the asking member's uuid.
                JsonObject o = new JsonObject();
                o.addProperty("token", "");
                JsonObject u = new JsonObject();
                u.addProperty("mem_uuid", c.str("member_uuid"));
                o.add("user", u);
                return o;
            }
            // A live session goes to loginBean with the request's own token instead of through
            // signIn.
            return st.loginBean(m, c.str("token"), c);
        });
        s.route("api/core/user/login/loginByPhone", c -> {
            Member m = st.byPhone(c.str("area_code"), c.need("phone"));
            // An unknown phone and a wrong password give the same error, and an empty stored hash
            // refuses every password.
            if (m == null || m.pwdHash.isEmpty() || !m.pwdHash.equals(Store.pwdHash(m, c.need("password")))) {
                throw new ApiError(1001, "手机号或密码错误");
            }
            return st.signIn(m, c);
        });
        s.route("api/core/user/login/loginBySmsCode", c -> {
            String area = areaOf(c), phone = c.need("phone");
            // useSms runs before memberFor, so a rejected code stops the route before any member
            // is looked up.
            st.useSms(area, phone, "login", smsCode(c));
            Member m = st.memberFor(area, phone, areaIdOf(c));
            return st.signIn(m, c);
        });
        s.route("api/core/user/login/phoneExists", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("exists", st.byPhone(areaOf(c), c.need("phone")) != null);
            return o;
        });
        s.route("api/core/user/login/phoneRegister", c -> {
            String area = areaOf(c), phone = c.need("phone");
            // The duplicate check comes before useSms, so trying to register a number that is
            // taken does not reach the code check.
            if (st.byPhone(area, phone) != null) throw new ApiError(1002, "该手机号已注册");
            st.useSms(area, phone, "register", smsCode(c));
            // An empty password becomes null for addMember.
            Member m = st.addMember(phone, area, areaIdOf(c), c.str("password").isEmpty() ? null : c.str("password"));
            return st.signIn(m, c);
        });
        s.route("api/core/user/login/loginByCode", c -> {
            String openid = openid(c.need("code"));
            // A linear scan over all members; the first whose openid matches signs in.
            for (Member m : st.members) {
                if (m.wechat_openid.equals(openid)) return st.signIn(m, c);
            }
            // No phone bound to this WeChat account yet: an empty token starts the bind flow.
            st.pendingWechat.put(c.str("code"), openid);
            JsonObject o = new JsonObject();
            o.addProperty("token", "");
            return o;
        });
        s.route("api/core/user/login/wechatBindPhone", c -> {
            // The key is the same WeChat code that loginByCode stored the openid under.
            String openid = st.pendingWechat.get(c.need("code"));
            if (openid == null) throw new ApiError(1010, "微信授权已失效，请重新登录");
            String area = areaOf(c), phone = c.need("phone");
            st.useSms(area, phone, "bind_weixin", smsCode(c));
            Member m = st.memberFor(area, phone, areaIdOf(c));
            m.wechat_openid = openid;
            m.wechat_nickname = c.str("nickname").isEmpty() ? "微信用户" : c.str("nickname");
            // The pending entry is dropped only after the SMS check passes, so a wrong code leaves
            // it in place for another try.
            st.pendingWechat.remove(c.str("code"));
            return st.signIn(m, c);
        });
        s.route("api/core/user/login/channelBindPhone", c -> {
            String area = areaOf(c), phone = c.need("phone");
            st.useSms(area, phone, "bind_channel", smsCode(c));
            Member m = st.memberFor(area, phone, areaIdOf(c));
            return st.signIn(m, c);
        });
        s.route("api/core/user/login/loginByFlashV2", c -> {
            String phone = flashPhone(c.str("flash_token"));
            // The carrier's signature over the login result: md5(appId + accessToken + timestamp + randoms).
            String sign = Store.md5(c.str("appId") + c.str("accessToken") + c.str("timestamp") + c.str("randoms"));
            // Three conditions must all hold: the token decodes to a phone, accessToken equals
            // flash_token, and the recomputed signature matches, compared ignoring case.
            if (phone == null || !c.str("accessToken").equals(c.str("flash_token")) || !sign.equalsIgnoreCase(c.str("sign"))) {
                throw new ApiError(1011, "一键登录失败，请使用其他方式登录");
            }
            // Area +86 and id "1" are fixed, as flashPhone only yields 11-digit numbers starting
            // with 1.
            Member m = st.memberFor("+86", phone, "1");
            return st.signIn(m, c);
        });
        s.route("api/mobile/member/logout", c -> {
            st.logout(c.str("token"));
            return null;
        });
        s.route("api/core/user/member/getTimestamp", c -> {
            JsonObject o = new JsonObject();
            // Whole seconds, the same unit sendSmsCode compares against.
            o.addProperty("timestamp", System.currentTimeMillis() / 1000);
            return o;
        });
        s.route("api/mobile/member/sendSmsCode", c -> {
            String phone = c.need("telephone"), type = c.need("type"), ts = c.need("timestamp");
            long t;
            try {
                t = Long.parseLong(ts);
            } catch (NumberFormatException e) {
                // A timestamp that is not a number gets the same error as a bad signature.
                throw new ApiError(1003, "签名错误");
            }
            // The signature is md5 of "sendSmsCode" followed by the exact timestamp text, checked
            // before the type and the phone format.
            if (Math.abs(System.currentTimeMillis() / 1000 - t) > Store.TIMESTAMP_SKEW_S
                    || !Store.md5("sendSmsCode" + ts).equalsIgnoreCase(c.str("sign"))) {
                throw new ApiError(1003, "签名错误");
            }
            if (!SMS_TYPES.contains(type)) throw new ApiError(400, "验证码类型错误");
            if (!phone.matches("\\d{5,15}")) throw new ApiError(1004, "手机号格式错误");
            String area = areaOf(c);
            boolean exists = st.byPhone(area, phone) != null;
            // && binds tighter than ||, so this reads as (register and exists) or (update_phone_no
            // and exists); login and the bind types skip the existence check.
            if (type.equals("register") && exists || type.equals("update_phone_no") && exists) {
                throw new ApiError(1002, "该手机号已注册");
            }
            if (type.equals("forget_pwd") && !exists) throw new ApiError(1009, "该手机号未注册");
            st.issueSms(area, phone, type);
            return null;
        });
        s.route("api/mobile/member/forgetPwd", c -> {
            String area = areaOf(c), phone = c.need("phone"), pwd = c.need("new_pwd");
            Member m = st.byPhone(area, phone);
            if (m == null) throw new ApiError(1009, "该手机号未注册");
            // Only the parameter "smscode" is read here, not the fallbacks of smsCode.
            st.useSms(area, phone, "forget_pwd", c.need("smscode"));
            m.pwdHash = Store.pwdHash(m, pwd);
            return null;
        });
        s.route("api/mobile/member/memberInfo", c -> st.user(c.member(), c));
        s.route("api/mobile/member/memberAccount", c -> {
            Member m = c.member();
            JsonObject o = new JsonObject();
            // "13812345678" becomes "138****5678"; a seven-digit number such as "1234567" gives
            // "123****4567", which shows every digit, and shorter numbers are returned as they
            // are.
            o.addProperty("phone", m.phone.length() >= 7
                    ? m.phone.substring(0, 3) + "****" + m.phone.substring(m.phone.length() - 4) : m.phone);
            o.addProperty("area_code", m.area_code);
            o.addProperty("area_code_id", m.area_code_id);
            o.addProperty("wechat_nickname", m.wechat_nickname);
            return o;
        });
        s.route("api/mobile/member/changePhone", c -> {
            Member m = c.member();
            String area = areaOf(c), phone = c.need("phone");
            // byPhone finds the caller as well, so changing to one's own current number fails as
            // already registered.
            if (st.byPhone(area, phone) != null) throw new ApiError(1002, "该手机号已注册");
            st.useSms(area, phone, "update_phone_no", c.need("sms_code"));
            m.phone = phone;
            m.area_code = area;
            m.area_code_id = areaIdOf(c);
            return null;
        });
        s.route("api/mobile/member/updateMemberInfo", c -> {
            Member m = c.member();
            // Only keys present in the request change anything, and unknown keys are ignored. An
            // error thrown partway leaves fields already assigned in this loop changed.
            for (String k : c.params.keySet()) {
                String v = c.str(k);
                switch (k) {
                    case "avatar_url" -> m.avatar_url = v;
                    case "member_nick" -> m.member_nick = v;
                    case "identity_type" -> m.identity_type = c.num(k, m.identity_type);
                    case "baby_avatar_url" -> m.baby_avatar_url = v;
                    case "baby_nick" -> {
                        // Length counts UTF-16 chars, so twelve is the most allowed.
                        if (v.length() > 12) throw new ApiError(400, "宝宝昵称不能超过12个字");
                        m.baby_nick = v;
                    }
                    case "baby_sex" -> {
                        // Only "01", "02" or "03" pass.
                        if (!v.matches("0[123]")) throw new ApiError(400, "性别错误");
                        m.baby_sex = v;
                    }
                    case "baby_birthday" -> {
                        // An empty birthday is accepted and clears the field; any other value must
                        // give a non-empty babyAge.
                        if (!v.isEmpty() && Store.babyAge(v).isEmpty()) throw new ApiError(400, "生日格式错误");
                        m.baby_birthday = v;
                    }
                    default -> {
                    }
                }
            }
            return st.user(m, c);
        });
        s.route("api/mobile/member/getAreaCodeList", c -> st.seed.getAsJsonArray("areaCodes"));
        s.route("api/mobile/member/youzanInfo", c -> {
            Member m = c.member();
            JsonObject o = new JsonObject();
            // Each member gets one token the first time it is asked for, and later calls reuse it.
            o.addProperty("access_token", st.youzanTokens.computeIfAbsent(m.id, k -> Store.token()));
            o.addProperty("cookie_key", "open_cookie_" + m.id);
            // Derived from mem_uuid, so the same member always gets the same value.
            o.addProperty("cookie_value", Store.md5("youzan:" + m.mem_uuid));
            return o;
        });
    }

    static String areaOf(Call c) {
        return Store.areaOrDefault(c.str("area_code"));
    }

    static String areaIdOf(Call c) {
        // A missing or empty area_code_id falls back to "1".
        return c.str("area_code_id").isEmpty() ? "1" : c.str("area_code_id");
    }

    static String smsCode(Call c) throws ApiError {
        // The first non-empty of sms_code, smscode and code wins, in that order.
        for (String k : List.of("sms_code", "smscode", "code")) if (!c.str(k).isEmpty()) return c.str(k);
        throw new ApiError(400, "请输入验证码");
    }

    static String openid(String code) {
        // The openid is "o" plus the first 27 hex digits of the md5 of "wechat:" and the code, 28
        // chars, and the same code always gives the same openid.
        return "o" + Store.md5("wechat:" + code).substring(0, 27);
    }

    /** The phone a one-key token carries: base64 of the digits, as the ShanYan stand-in issues it. */
    static String flashPhone(String token) {
        try {
            String p = new String(Base64.getDecoder().decode(token.trim()), StandardCharsets.UTF_8);
            // Only text of exactly 11 digits starting with 1 counts as a phone; anything else that
            // decodes gives null.
            return p.matches("1\\d{10}") ? p : null;
        } catch (IllegalArgumentException e) {
            // Text that is not valid base64 gives null instead of an exception.
            return null;
        }
    }
}
