/*
 * Counts down a resend delay and shows it on a bound button: it disables and greys the button on
 * every tick, then re-enables it with the primary colour when the countdown finishes or custCancel
 * is called. isTicking reports whether a countdown is showing.
 */
package com.peltara.eduai.module.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import com.peltara.eduai.R;

/**
 * 验证码倒计时
 */
public class TimeCountNew extends CountDownTimer {

    private Button btn_obtain;
    private Context context;
    private boolean isTicking = false;

    public TimeCountNew(Context context, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
    }

    public boolean isTicking() {
        return isTicking;
    }

    /**
     * This must be called before start, because onTick and onFinish use the button without a null
     * check.
     */
    public void setButton(Button button) {
        this.btn_obtain = button;
    }

    @Override
    public void onFinish() {//计时完毕时触发
        btn_obtain.setText("重新发送");
        btn_obtain.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        btn_obtain.setEnabled(true);
        isTicking = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {//计时过程显示
        btn_obtain.setEnabled(false);
        btn_obtain.setTextColor(context.getResources().getColor(R.color.color_999999));
        // The division truncates, so a value of 59500 ms shows as 59.
        btn_obtain.setText(millisUntilFinished / 1000 + " 秒后重新发送");
        // Stays true from the first tick until onFinish or custCancel.
        isTicking = true;
    }

    /**
     * Stops the timer and puts the button back in the same state onFinish leaves it in.
     */
    public void custCancel() {
        super.cancel();
        btn_obtain.setText("重新发送");
        btn_obtain.setEnabled(true);
        btn_obtain.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        isTicking = false;
    }
}
