/*
 * Lets the user pick a date on a DatePicker and then either saves it straight to the member
 * profile or hands it back to the caller. The launch helpers choose the pad or phone activity and
 * pass the starting date and the mode flag as extras. initView reads the mode, initData moves the
 * picker to the starting date, and the finish button runs startModifyDate. The mode flag,
 * isModifyAuto, defaults to true and decides both what the finish button does and whether back is
 * allowed.
 */
package com.peltara.eduai.module.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;

import com.example.platformcore.utils.DateUtils;
import com.example.platformcore.utils.StringUtils;
import com.example.platformcore.utils.device.DeviceUtil;
import com.example.platformcore.view.util.DialogUtils;
import com.peltara.eduai.R;
import com.peltara.eduai.base.BasicActivity;
import com.peltara.eduai.base.RTBug;
import com.peltara.eduai.module.user.ModifyMemberNickActivity;
import com.peltara.eduai.module.user.RTUserInfo;
import com.peltara.library.uilibs.widget.button.RTButton;

public class DatePickerActivity extends BasicActivity {
    private String oldDate;
    private DatePicker datePicker;
    private RTButton btn_finish;
    /**
     * When true, a changed date is written to the profile and the nickname screen follows; when
     * false, the date is returned through setResult. It is read once in initView.
     */
    private boolean isModifyAuto;

    public static final String DELIVER_DATE_KEY = "deliver_date_key";
    public static final String DELIVER_MODIFY_AUTO_KEY = "deliver_modify_auto_key";

    public static final int REQUEST_CODE_START_DATE_PICKER = 0x233;


    public static void launch(Activity activity) {
        if (activity == null) {
            return;
        }
        // Pads open DatePickerLandscapeActivity instead of this class. No extras are passed, so
        // isModifyAuto falls back to true in initView.
        Intent intent = DeviceUtil.INSTANCE.isPad() ? new Intent(activity, DatePickerLandscapeActivity.class) : new Intent(activity, DatePickerActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Starts the picker for a result. oldDate seeds the picker and is later compared with the
     * chosen date; isModifyAuto selects the mode.
     */
    public static void launchForResult(Activity activity, int requestCode, String oldDate, boolean isModifyAuto) {
        if (activity == null) {
            return;
        }
        Intent intent = DeviceUtil.INSTANCE.isPad() ? new Intent(activity, DatePickerLandscapeActivity.class) : new Intent(activity, DatePickerActivity.class);
        intent.putExtra(DELIVER_DATE_KEY, oldDate);
        intent.putExtra(DELIVER_MODIFY_AUTO_KEY, isModifyAuto);
        activity.startActivityForResult(intent, requestCode);

    }

    @Override
    protected int getLayoutId() {
        // Makes the window fullscreen as a side effect of supplying the layout id.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_date_picker;
    }

    @Override
    protected void initView() {
        datePicker = findViewById(R.id.datePicker);
        btn_finish = findViewById(R.id.btn_finish);
        // Defaults to true when the extra is absent, as it is after launch().
        isModifyAuto = getIntent().getBooleanExtra(DELIVER_MODIFY_AUTO_KEY, true);
        if (isModifyAuto) {
            btn_finish.setText(getString(R.string.nextstep));
        }
    }

    @Override
    protected void initListener() {
        btn_finish.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        oldDate = intent.getStringExtra(DELIVER_DATE_KEY);


        // Without a usable start date, the picker keeps its own default date.
        if (!StringUtils.isNull(oldDate)) {

            int date[] = DateUtils.convertStringToDate(oldDate);
            if (date != null && date.length >= 3) {
                try {
                    // The parsed month is 1-based while DatePicker months are 0-based, so
                    // "2020-03-05" becomes updateDate(2020, 2, 5). A rejected date is reported
                    // with the values tried and then rethrown, so the failure still surfaces.
                    datePicker.updateDate(date[0], date[1] - 1, date[2]);
                } catch (Exception e) {
                    RTBug.INSTANCE.postDefinedError(DatePickerActivity.this, 166959, "DatePickerActivity initData oldDate is: " + oldDate + " year is: " + date[0] + " month is: " + (date[1] - 1) + " day is: " + date[2], false);
                    throw e;
                }
            }
        }

    }

    @Override
    protected void processClick(View v) {
        switch (v.getId()) {
            case R.id.btn_finish:
                startModifyDate();
                break;
        }

    }

    private void startModifyDate() {
        int year = datePicker.getYear();
        // Converts back to a 1-based month.
        int month = datePicker.getMonth() + 1;
        int day = datePicker.getDayOfMonth();

        // Zero-pads month and day to the yyyy-MM-dd shape; year 2020, month 3, day 5 gives
        // "2020-03-05".
        String date = year + "-" + (month < 10 ? "0" : "") + month + "-" +
                (day >= 10 ? "" : "0") + day;

        // This is a plain string comparison, so an oldDate of "2020-3-5" differs from "2020-03-05"
        // and counts as a change. An unchanged date finishes without setting a result, so the
        // caller sees the default cancelled result.
        boolean isChangeDate = !date.equals(oldDate);
        if (isChangeDate) {
        if (isModifyAuto) {
            RTUserInfo.updateMemberInfo("baby_birthday", date);
            ModifyMemberNickActivity.launch(this);
        } else {
            Intent intent = getIntent();
            // The chosen date goes back under the same key the caller used for the starting date.
            intent.putExtra(DELIVER_DATE_KEY, date);
            setResult(Activity.RESULT_OK, intent);
        }
            finish();
        } else {
            finish();
        }


    }


    @Override
    public void finish() {
        super.finish();
        // Applies the slide-out animation on every exit path, since each of them ends in finish().
        overridePendingTransition(0, R.anim.activity_bottom_out);
    }

    @Override
    public void onBackPressed() {
        // In auto mode, back is refused with a toast, so the finish button is the only way
        // forward.
        if (isModifyAuto) {
            DialogUtils.showToast(getString(R.string.please_write_baby_nick));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean isShowRemindDialog() {
        return false;
    }
}
