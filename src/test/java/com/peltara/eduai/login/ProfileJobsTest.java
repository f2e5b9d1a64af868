/*
 * Drives the member-profile screens end to end against the server that Http talks to. Each test
 * makes a fresh member with newMember(newPhone()), opens one screen, fills in and clicks its
 * views, then checks the client state in ClientN and the record the server returns. serverUser is
 * the shared read-back step. Child screens such as pickers are finished by taking the started
 * intent from the Robolectric shadow and handing a result back with receiveResult.
 */
package com.peltara.eduai.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.DatePicker;
import android.widget.TextView;

import com.example.platformcore.utils.device.DeviceUtil;
import com.peltara.eduai.R;
import com.peltara.eduai.databinding.ActivityAccountManageBinding;
import com.peltara.eduai.entity.user.UserBean;
import com.peltara.eduai.global.ClientN;
import com.peltara.eduai.module.common.DatePickerActivity;
import com.peltara.eduai.module.common.DatePickerLandscapeActivity;
import com.peltara.eduai.module.user.AccountManageActivity;
import com.peltara.eduai.module.user.ModifyMemberNickActivity;
import com.peltara.eduai.module.user.ModifyPhoneNumNewActivity;
import com.peltara.eduai.module.user.UserInfoActivity;
import com.peltara.eduai.network.Http;
import com.peltara.eduai.user.activity.EditBabyInfoPortraitActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Baby info, date picker, member nick, personal info, account, phone change. */
public class ProfileJobsTest extends LoginRig {

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** The member as the server now has it. */
    private static UserBean serverUser() throws InterruptedException {
        // The subscriber adds into this list and await waits for it to fill; if nothing has
        // arrived by then, get(0) throws.
        List<UserBean> got = new ArrayList<>();
        Http.get("api/mobile/member/memberInfo").result(UserBean.class).subscribe(got::add);
        await(() -> !got.isEmpty());
        return got.get(0);
    }

    @Test
    public void babyInfoIsUploadedAndSaved() throws Exception {
        // A brand-new member has no baby info, so needEditInfo starts true and can later serve as
        // the sign that saving finished.
        newMember(newPhone());
        assertTrue(ClientN.INSTANCE.needEditInfo());
        EditBabyInfoPortraitActivity page = open(EditBabyInfoPortraitActivity.class, intent(EditBabyInfoPortraitActivity.class));

        page.findViewById(R.id.ivBabyAvatar).performClick();
        // The file is written after the click but before the result is delivered, so it exists
        // when the page reads the returned file Uri.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "baby.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        // The avatar click started an activity for result; its intent is taken from the shadow so
        // the result answers that request.
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        type(page.findViewById(R.id.ivyBabyNick), "小树");
        // The words of the gender and birthday rows take the taps to their rows.
        tap(page, page.findViewById(R.id.tvGirl));
        tap(page, page.findViewById(R.id.tvBabyBirthday));
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(DatePickerActivity.class.getName(), picker.getComponent().getClassName());
        // The result carries the date as text under DELIVER_DATE_KEY, in the same form the server
        // later returns as the birthday.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(DatePickerActivity.DELIVER_DATE_KEY, "2021-02-03"));

        page.findViewById(R.id.ivyStore).performClick();
        // needEditInfo turning false is awaited as the sign that the store step is done, before
        // the server record is read.
        assertTrue(await(() -> !ClientN.INSTANCE.needEditInfo()));
        UserBean u = serverUser();
        assertEquals("小树", u.getBaby_nick());
        // Tapping the girl row is expected to store the sex code "02".
        assertEquals("02", u.getBaby_sex());
        assertEquals("2021-02-03", u.getBaby_birthday());
        // A local file Uri would start with "file", so an http prefix shows the server keeps its
        // own URL for the avatar.
        assertTrue(u.getBaby_avatar_url().startsWith("http"));
    }

    @Test
    public void padPickerInAutoModeSavesTheBirthdayThenAsksTheNick() throws Exception {
        newMember(newPhone());
        // With the pad flag set, launch opens the landscape picker, and its finish button shows
        // the next-step label rather than a finish label.
        DeviceUtil.INSTANCE.setPad(true);
        DatePickerActivity.launch(host());
        DatePickerLandscapeActivity page = open(DatePickerLandscapeActivity.class, started(DatePickerLandscapeActivity.class));
        assertEquals(page.getString(R.string.nextstep), ((TextView) page.findViewById(R.id.btn_finish)).getText().toString());
        ((DatePicker) page.findViewById(R.id.datePicker)).updateDate(2019, 2, 5);
        // DatePicker months count from zero, so updateDate(2019, 2, 5) picks the fifth of March,
        // expected back as "2019-03-05".
        page.findViewById(R.id.btn_finish).performClick();
        // The one click both starts the nick screen and finishes the picker; the birthday is then
        // checked in ClientN and on the server.
        assertNotNull(started(ModifyMemberNickActivity.class));
        assertTrue(page.isFinishing());
        assertTrue(await(() -> "2019-03-05".equals(ClientN.INSTANCE.user().getBaby_birthday())));
        assertEquals("2019-03-05", serverUser().getBaby_birthday());
    }

    @Test
    public void memberNickIsSaved() throws Exception {
        newMember(newPhone());
        ModifyMemberNickActivity page = open(ModifyMemberNickActivity.class, intent(ModifyMemberNickActivity.class));
        type(page.findViewById(R.id.et_input_nick), "豆豆妈");
        page.findViewById(R.id.btn_complete).performClick();
        assertTrue(await(page::isFinishing));
        assertEquals("豆豆妈", ClientN.INSTANCE.memberNick());
        assertEquals("豆豆妈", serverUser().getMember_nick());
    }

    @Test
    public void personalInfoShowsTheServerUserAndEditsTheRelation() throws Exception {
        newMember(newPhone());
        UserInfoActivity page = open(UserInfoActivity.class, intent(UserInfoActivity.class));
        String nick = serverUser().getMember_nick();
        // The nick view fills in asynchronously, so it is compared with the server's own value
        // once that value appears.
        assertTrue(await(() -> nick.equals(((TextView) page.findViewById(R.id.tvMyNick)).getText().toString())));

        page.findViewById(R.id.tvMyRelation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The relation row opens a dialog; its mom button is expected to save identity type 2,
        // re-read from the server until it matches.
        dialog.findViewById(R.id.btnMom).performClick();
        assertTrue(await(() -> {
            try {
                return serverUser().getIdentity_type() == 2;
            } catch (InterruptedException e) {
                return false;
            }
        }));
    }

    @Test
    public void accountShowsTheBoundPhoneAndOpensPhoneChange() throws Exception {
        String phone = newPhone();
        newMember(phone);
        AccountManageActivity page = open(AccountManageActivity.class, intent(AccountManageActivity.class));
        ActivityAccountManageBinding b = (ActivityAccountManageBinding) page.getBinding();
        assertTrue(await(() -> b.getWeixinUserInfoBean() != null));
        String shown = b.getWeixinUserInfoBean().getPhone_num();
        // The bound phone is expected masked: for 13000001234 the expected text is 130****1234,
        // the first three digits, four stars, then everything from index 7.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), shown);
        tap(page, b.tvUserPhoneNum);
        // The phone-change screen receives the masked number, not the full one, under the extra
        // key delever_phone_num.
        assertEquals(shown, started(ModifyPhoneNumNewActivity.class).getStringExtra("delever_phone_num"));
    }

    @Test
    public void phoneChangesWithAnSmsCode() throws Exception {
        String old = newPhone();
        newMember(old);
        ModifyPhoneNumNewActivity page = open(ModifyPhoneNumNewActivity.class,
                intent(ModifyPhoneNumNewActivity.class).putExtra("delever_phone_num", old));
        String phone = newPhone();
        type(page.findViewById(R.id.et_input_phone_num), phone);
        // The code is requested with this click before smsCode fetches it for the new number and
        // the update_phone_no purpose.
        page.findViewById(R.id.btn_get_verification_code).performClick();
        type(page.findViewById(R.id.et_input_verification_code), smsCode("+86", phone, "update_phone_no"));
        page.findViewById(R.id.btn_complete).performClick();
        assertTrue(await(page::isFinishing));
        List<JSONObject> got = new ArrayList<>();
        Http.get("api/mobile/member/memberAccount").result().subscribe(got::add);
        assertTrue(await(() -> !got.isEmpty()));
        // Only the tail from index 7 of the new number is compared, so a masked phone in the
        // account record still matches.
        assertTrue(got.get(0).optString("phone").endsWith(phone.substring(7)));
    }
}
