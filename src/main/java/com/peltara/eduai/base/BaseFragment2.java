package com.peltara.eduai.base;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.example.platformcore.Executors;
import com.peltara.eduai.objects.wrapper.ReceiverPair;

/**
 * Data-binding fragment: inflates (and binds) the layout given to the constructor, registers the
 * receiver of generateReceiver while its view lives, then runs initView(view) and requestData().
 * onVisible() runs each time it comes to the front.
 */
public class BaseFragment2 extends Fragment implements View.OnClickListener, BaseKitK, BaseNet {

    @LayoutRes
    private final int mLayoutId;
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    private ViewDataBinding mBinding;
    private BroadcastReceiver mReceiver;

    public BaseFragment2() {
        this(0);
    }

    public BaseFragment2(@LayoutRes int layoutId) {
        mLayoutId = layoutId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mLayoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(mLayoutId, container, false);
        mBinding = BasicActivity.bindIfDataBinding(view, getViewLifecycleOwner());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ReceiverPair pair = generateReceiver();
        if (pair != null && pair.getReceiver() != null && pair.getFilter() != null) {
            mReceiver = pair.getReceiver();
            Executors.INSTANCE.registerReceiver(requireContext(), mReceiver, pair.getFilter());
        }
        initView(view);
        requestData();
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends ViewDataBinding> T getBinding() {
        return (T) mBinding;
    }

    protected void initView(View view) {
    }

    protected void requestData() {
    }

    /** The receiver registered while the view lives, or null. */
    protected ReceiverPair generateReceiver() {
        return null;
    }

    /** Called each time the fragment comes to the front (resumed and not hidden). */
    protected void onVisible() {
    }

    /** Status bar text wanted while this fragment shows: 0 dark, 1 light, null leaves it. */
    public Integer getStatusTextColor() {
        return null;
    }

    public void startRefresh() {
    }

    /** Ends the fragment's own refresh indicator. */
    public void endRefresh() {
    }

    @Override
    public void onClick(View v) {
        processClick(v);
    }

    protected void processClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onVisible();
        }
    }

    @Override
    public void onDestroyView() {
        if (mReceiver != null) {
            try {
                requireContext().unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException ignored) {
                // already unregistered
            }
            mReceiver = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        mBinding = null;
        super.onDestroyView();
    }
}
