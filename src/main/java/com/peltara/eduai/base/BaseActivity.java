package com.peltara.eduai.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.peltara.eduai.utils.Util;


import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Main app activity: layout id by constructor, results delivered to callbacks, network checks,
 * input checks and binding inflation.
 */
public class BaseActivity extends BasicActivity {

    /** Request codes handed out by startForResult start here, below the codes screens pick. */
    private static final int AUTO_REQUEST_CODE_START = 0x3000;

    @LayoutRes
    private final int mLayoutId;
    private int mNextRequestCode = AUTO_REQUEST_CODE_START;
    private final Map<Integer, Function1<Intent, Unit>> mResultCallbacks = new HashMap<>();

    public BaseActivity() {
        this(0);
    }

    public BaseActivity(@LayoutRes int layoutId) {
        mLayoutId = layoutId;
    }

    @Override
    protected int getLayoutId() {
        return mLayoutId;
    }

    /** Starts an activity from a context that may not be an activity (the application). */
    public static void launchFromBg(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public BaseActivity getSelf() {
        return this;
    }

    /** What requests of this page are bound to: they end when it is destroyed. */
    public LifecycleOwner getHttpLifecycle() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T find(int id) {
        return (T) findViewById(id);
    }

    public void post(Runnable r) {
        mHandler.post(r);
    }

    public void postDelayed(long delayMs, Runnable r) {
        mHandler.postDelayed(r, delayMs);
    }

    /** Closes every activity of the app. */
    public void exitApp() {
        finishAffinity();
    }

    /** Toasts msg, focuses the field and returns true when it holds no text. */
    public boolean checkEmpty(EditText editText, @StringRes int msg) {
        return checkEmpty(editText, getString(msg));
    }

    public boolean checkEmpty(EditText editText, String msg) {
        if (!isEmpty(editText)) {
            return false;
        }
        toast(msg);
        editText.requestFocus();
        return true;
    }

    /** Focuses the field after delayMs, puts the cursor at the end and opens the keyboard. */
    public void focusAndInput(EditText editText, long delayMs) {
        mHandler.postDelayed(() -> {
            editText.requestFocus();
            editText.setSelection(editText.getText().length());
            Util.showSoftInput(editText);
        }, delayMs);
    }

    public <T extends ViewDataBinding> T dataInflate(@LayoutRes int layoutId) {
        return dataInflate(layoutId, null, false);
    }

    public <T extends ViewDataBinding> T dataInflate(@LayoutRes int layoutId, @Nullable ViewGroup parent) {
        return dataInflate(layoutId, parent, parent != null);
    }

    public <T extends ViewDataBinding> T dataInflate(@LayoutRes int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(getLayoutInflater(), layoutId, parent, attachToParent);
    }

    /** Starts intent and hands its result (data, or an empty intent) to cb. */
    public void startForResult(Intent intent, Function1<Intent, Unit> cb) {
        int requestCode = mNextRequestCode++;
        mResultCallbacks.put(requestCode, cb);
        startActivityForResult(intent, requestCode);
    }

    /** The result of a start with requestCode made elsewhere goes to cb. */
    public void setActivityResult(Function1<Intent, Unit> cb, int requestCode) {
        mResultCallbacks.put(requestCode, cb);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Function1<Intent, Unit> cb = mResultCallbacks.remove(requestCode);
        if (cb != null) {
            cb.invoke(data != null ? data : new Intent());
        }
    }
}
