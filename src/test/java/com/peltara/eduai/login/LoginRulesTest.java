/*
 * Checks single rules of the login and profile pages, each on a page opened straight from an
 * intent. They cover whether the forgot-password button enables for a given password, how the nick
 * field filters input, how the resend button counts down on the main looper's clock, and what
 * auto-login does when the server refuses the stored token.
 */
package com.peltara.eduai.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.platformcore.utils.storage.RTStorage;
import com.peltara.eduai.R;
import com.peltara.eduai.entity.common.SmsParams;
import com.peltara.eduai.entity.login.LoginBean;
import com.peltara.eduai.executor.RTUser;
import com.peltara.eduai.global.ClientN;
import com.peltara.eduai.login.activity.PwdForgetActivity;
import com.peltara.eduai.module.user.ModifyMemberNickActivity;
import com.peltara.eduai.module.user.ModifyPhoneNumNewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The rules the login jobs rest on: password rule, nick filter, SMS resend countdown, dead token. */
public class LoginRulesTest extends LoginRig {

    private static PwdForgetActivity codeAlreadySent() {
        SmsParams p = new SmsParams();
        p.setPhone("13800000000");
        p.setArea_code("+86");
        p.setArea_code_id("1");
        p.setType("forget_pwd");
        // The sent extra opens the page as if the forget_pwd code had already been sent.
        return open(PwdForgetActivity.class, new Intent(RuntimeEnvironment.getApplication(), PwdForgetActivity.class)
                .putExtra("params", p).putExtra("sent", true));
    }

    @Test
    public void newPasswordNeeds6To20CharsOfMoreThanOneKind() {
        PwdForgetActivity page = codeAlreadySent();
        // A four-digit code is typed first, so only the password decides whether Next enables.
        type(page.findViewById(R.id.etCode), "1234");
        // Length 6 to 20 and more than one kind: letters alone or digits alone fail, ab12 is too
        // short, the 23-character case is too long, and letters with symbols pass.
        String[][] cases = {{"abcdef", "false"}, {"123456", "false"}, {"ab12", "false"}, {"abc123", "true"},
                {"Ab_12345678901234567890", "false"}, {"ABC!@#", "true"}};
        for (String[] c : cases) {
            type(page.findViewById(R.id.etPassword), c[0]);
            // The password is the failure message, so a failing case names itself.
            assertEquals(c[0], Boolean.parseBoolean(c[1]), page.findViewById(R.id.btnNext).isEnabled());
        }
    }

    @Test
    public void memberNickKeepsAtMost12NickCharacters() {
        ModifyMemberNickActivity page = open(ModifyMemberNickActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyMemberNickActivity.class));
        EditText nick = page.findViewById(R.id.et_input_nick);
        nick.setText("豆豆 mom!_1234567890");
        // The space and the ! are dropped and the rest is cut to 12 characters: 2 + 3 + 1 + 6.
        assertEquals("豆豆mom_123456", nick.getText().toString());
    }

    @Test
    public void smsResendWaits60Seconds() throws Exception {
        // The phone-change page is used by a signed-in member.
        newMember(newPhone());
        ModifyPhoneNumNewActivity page = open(ModifyPhoneNumNewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ModifyPhoneNumNewActivity.class).putExtra("delever_phone_num", "13900000000"));
        String phone = newPhone();
        type(page.findViewById(R.id.et_input_phone_num), phone);
        TextView again = page.findViewById(R.id.btn_get_verification_code);
        again.performClick();
        smsCode("+86", phone, "update_phone_no");
        assertTrue(await(() -> again.getText().toString().endsWith("秒后重新发送")));
        assertFalse(again.isEnabled());
        // After 30 of the 60 seconds the button is still disabled; 31 more seconds pass the end,
        // and it comes back enabled with the resend text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(again.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(again.isEnabled());
        assertEquals("重新发送", again.getText().toString());
    }

    @Test
    public void deadTokenLogsOutOnAutoLogin() throws Exception {
        RTStorage.INSTANCE.put("LoginResult", member("小豆"));
        assertEquals(1, RTUser.INSTANCE.autoLogin(null, null));
        // Auto-login first signs in from the stored member at once; the server's refusal of the
        // token then makes the client a guest and empties the stored token.
        assertTrue(ClientN.INSTANCE.isLogin());
        assertTrue(await(() -> ClientN.INSTANCE.isGuest()));
        assertEquals("", RTStorage.INSTANCE.get("LoginResult", LoginBean.class).getToken());
    }
}
