package com.peltara.eduai.base;

import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.platformcore.Executors;
import com.example.platformcore.utils.ResourceUtil;
import com.example.platformcore.view.util.ViewUtil;
import com.peltara.eduai.R;
import com.peltara.eduai.base.internal.BaseLifecycle;
import com.peltara.eduai.global.interfaces.ILoading;
import com.peltara.eduai.module.view.SimpleSwipeRefreshLayout;
import com.peltara.eduai.module.view.TitleBarView;
import com.peltara.eduai.objects.wrapper.ReceiverPair;

import java.util.ArrayList;
import java.util.List;

/**
 * Root activity. onCreate runs, in order: beforeSetContentView (true stops here), setStatusBarTheme,
 * getLayoutId and the content (bound through data binding when the layout is a binding layout,
 * wrapped in a pull-to-refresh layout for RefreshType.ProgressBar), the receiver of
 * generateReceiver, then initView, initListener and initData. Clicks go to processClick, and to
 * processNoFastClick unless they come within FAST_CLICK_INTERVAL of the last one let through.
 */
public abstract class BasicActivity extends AppCompatActivity implements View.OnClickListener, BaseKitK, BaseNet, ILoading {

    /** How the refresh state is shown by startRefresh / endRefresh. */
    public enum RefreshType {
        /** Nothing is shown. */
        None,
        /** The spinner of a pull-to-refresh layout wrapping the content; pulling reloads. */
        ProgressBar,
        /** A modal loading dialog with getLoadingContent(). */
        ProgressDialog
    }

    public static final long FAST_CLICK_INTERVAL = 500L;

    /** Page name for statistics, set by screens in initView. */
    protected static String sPageName;

    protected Handler mHandler = new Handler(Looper.getMainLooper());

    private ViewDataBinding mViewDataBinding;
    private SimpleSwipeRefreshLayout mRefreshLayout;
    private View mNetworkErrorCover;
    private int mRefreshStarts;
    private long mLastNoFastClickTime = -FAST_CLICK_INTERVAL;
    private final List<android.content.BroadcastReceiver> mReceivers = new ArrayList<>();
    private final List<Animatable> mPausedAnims = new ArrayList<>();

    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Pages holding fragments build them anew instead of restoring stale copies.
        super.onCreate(isContainFragment() ? null : savedInstanceState);
        getLifecycle().addObserver(new BaseLifecycle(!isRelease()));
        if (beforeSetContentView()) {
            return;
        }
        setStatusBarTheme();
        View content = inflateContent(getLayoutId());
        if (getRefreshType() == RefreshType.ProgressBar) {
            mRefreshLayout = new SimpleSwipeRefreshLayout(this);
            mRefreshLayout.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mRefreshLayout.setOnRefreshListener(this::onPullRefresh);
            setContentView(mRefreshLayout);
        } else {
            setContentView(content);
        }
        switchAnim();
        ReceiverPair pair = generateReceiver();
        if (pair != null && pair.getReceiver() != null && pair.getFilter() != null) {
            addReceiver(pair.getReceiver(), pair.getFilter());
        }
        initView();
        initListener();
        initData();
    }

    /** Inflates the layout (0: an empty FrameLayout); a binding layout (root tagged "layout/...") is bound as well. */
    private View inflateContent(@LayoutRes int layoutId) {
        if (layoutId == 0) {
            // No layout: an empty container, for pages that build or host their content.
            FrameLayout container = new FrameLayout(this);
            container.setId(View.generateViewId());
            return container;
        }
        View view = getLayoutInflater().inflate(layoutId, null, false);
        mViewDataBinding = bindIfDataBinding(view, this);
        return view;
    }

    /**
     * Binds an inflated binding layout (root tagged "layout/...") with owner as its lifecycle
     * owner; null for a plain layout. Shared with BaseFragment2.
     */
    @Nullable
    static ViewDataBinding bindIfDataBinding(View view, LifecycleOwner owner) {
        Object tag = view.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout")) {
            return null;
        }
        ViewDataBinding binding = DataBindingUtil.bind(view);
        if (binding != null) {
            binding.setLifecycleOwner(owner);
        }
        return binding;
    }

    /** The content's binding, or null for a plain layout. */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    /** Returning true stops onCreate before the content is set (the screen is leaving). */
    protected boolean beforeSetContentView() {
        return false;
    }

    /** Called before the content is set; the place for window and status bar setup. */
    protected void setStatusBarTheme() {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    /** Loads the screen's data (with the loading view). */
    protected void requestData() {
        requestDataWithLoading(true);
    }

    protected void requestDataWithLoading(boolean isAddLoading) {
    }

    /** Loads again, after a pull or a tap on the network error cover. */
    protected void reloadData() {
        requestData();
    }

    protected RefreshType getRefreshType() {
        return RefreshType.ProgressBar;
    }

    /** A pull reloads; if the reload started nothing that ends the refresh, the spinner stops. */
    private void onPullRefresh() {
        int starts = mRefreshStarts;
        reloadData();
        if (mRefreshStarts == starts && mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /** The receiver registered for the activity's lifetime, or null. */
    protected ReceiverPair generateReceiver() {
        return null;
    }

    /** Whether fragments carry this page (then they are not restored from saved state). */
    protected boolean isContainFragment() {
        return false;
    }

    /** Whether running animations in the page are stopped while it is hidden. */
    protected boolean isAutoProcessPlayAnim() {
        return true;
    }

    /** Whether the app's remind popup may show over this page. */
    public boolean isShowRemindDialog() {
        return true;
    }

    /** Status bar text: 0 dark, 1 light, null leaves it. */
    public Integer getStatusTextColor() {
        return null;
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    public String getLoadingContent() {
        return ResourceUtil.getString(R.string.is_loading);
    }

    /** The enter transition, run once the content is set. */
    public void switchAnim() {
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_exit);
    }

    /** Leaves the page (back key, back buttons). */
    public void exitActivity() {
        finish();
        overridePendingTransition(0, R.anim.activity_bottom_out);
    }

    @Override
    public void onBackPressed() {
        exitActivity();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        TitleBarView bar = findTitleBar(getWindow().getDecorView());
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    private static TitleBarView findTitleBar(View view) {
        if (view instanceof TitleBarView) {
            return (TitleBarView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBarView bar = findTitleBar(group.getChildAt(i));
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }

    // ---- clicks

    @Override
    public void onClick(View v) {
        processClick(v);
        long now = SystemClock.uptimeMillis();
        if (now - mLastNoFastClickTime >= FAST_CLICK_INTERVAL) {
            mLastNoFastClickTime = now;
            processNoFastClick(v);
        }
    }

    /** Every click of a view wired with setListeners / setOnClickListener(this). */
    protected void processClick(View v) {
    }

    /** Clicks that are not quick repeats (navigation goes here). */
    protected void processNoFastClick(View v) {
    }

    // ---- refresh, loading, error cover

    public void startRefresh() {
        mRefreshStarts++;
        switch (getRefreshType()) {
            case ProgressBar:
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(true);
                }
                break;
            case ProgressDialog:
                showLoading(getLoadingContent());
                break;
            default:
        }
    }

    public void endRefresh() {
        switch (getRefreshType()) {
            case ProgressBar:
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
                break;
            case ProgressDialog:
                hideLoading();
                break;
            default:
        }
    }

    /** Pulling no longer refreshes; startRefresh still shows the spinner. */
    public void setRefreshDisabled() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnabled(false);
        }
    }

    /** Moves the spinner below a title bar. */
    public void setRefreshOffset() {
        if (mRefreshLayout != null) {
            int end = (int) (96 * getResources().getDisplayMetrics().density);
            mRefreshLayout.setProgressViewOffset(false, 0, end);
        }
    }

    /** Covers the page with a "network error, tap to retry" view; the tap reloads. */
    public void showNetworkErrorCover() {
        endRefresh();
        if (mNetworkErrorCover == null) {
            TextView cover = new TextView(this);
            cover.setText("网络异常，点击重试");
            cover.setGravity(Gravity.CENTER);
            cover.setBackgroundColor(Color.WHITE);
            cover.setTextColor(Color.GRAY);
            cover.setClickable(true);
            cover.setOnClickListener(v -> {
                hideNetworkErrorCover();
                reloadData();
            });
            ViewGroup root = findViewById(android.R.id.content);
            root.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mNetworkErrorCover = cover;
        }
        mNetworkErrorCover.setVisibility(View.VISIBLE);
    }

    public void hideNetworkErrorCover() {
        if (mNetworkErrorCover != null) {
            mNetworkErrorCover.setVisibility(View.GONE);
        }
    }

    public boolean isNetworkErrorCoverShowing() {
        return mNetworkErrorCover != null && mNetworkErrorCover.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showLoading(String loadingText) {
        if (!isFinishing()) {
            ViewUtil.INSTANCE.showLoading(this, true, loadingText == null ? getLoadingContent() : loadingText);
        }
    }

    @Override
    public void hideLoading() {
        ViewUtil.INSTANCE.hideLoadingDialog(this);
    }

    // ---- receivers

    /** Registers a receiver that is unregistered when the page is destroyed. */
    public void addReceiver(android.content.BroadcastReceiver receiver, IntentFilter filter) {
        Executors.INSTANCE.registerReceiver(this, receiver, filter);
        mReceivers.add(receiver);
    }

    // ---- animations paused while hidden

    @Override
    protected void onStart() {
        super.onStart();
        for (Animatable anim : mPausedAnims) {
            anim.start();
        }
        mPausedAnims.clear();
    }

    @Override
    protected void onStop() {
        if (isAutoProcessPlayAnim()) {
            collectRunningAnims(getWindow().getDecorView());
        }
        super.onStop();
    }

    private void collectRunningAnims(View view) {
        if (view instanceof ImageView) {
            Drawable d = ((ImageView) view).getDrawable();
            if (d instanceof Animatable && ((Animatable) d).isRunning()) {
                ((Animatable) d).stop();
                mPausedAnims.add((Animatable) d);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectRunningAnims(group.getChildAt(i));
            }
        }
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        for (android.content.BroadcastReceiver receiver : mReceivers) {
            try {
                unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // already unregistered by the page itself
            }
        }
        mReceivers.clear();
        super.onDestroy();
    }
}
