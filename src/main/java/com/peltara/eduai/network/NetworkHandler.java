/*
 * Defines request lifecycle callbacks. Every method has a default, so an implementer overrides
 * only the ones it needs. onBegin, onEnd and onEmpty do nothing by default.
 */
package com.peltara.eduai.network;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.example.platformcore.Toolkit;
import com.peltara.eduai.executor.RTLifecycle;

public interface NetworkHandler {
    /**
     * 请求开始
     */
    default void onBegin() {
    }

    /**
     * 请求结束
     */
    default void onEnd() {
    }

    /**
     * 数据源为空时
     */
    default void onEmpty() {
    }

    /**
     * 请求失败
     *
     * @param message 错误描述
     */
    default void onFail(@NonNull String message) {
        // The failure message is shown as a long toast only while the app is visible, and is
        // otherwise dropped.
        if (RTLifecycle.INSTANCE.isAppVisible()) {
            Toolkit.INSTANCE.toast(message, Toast.LENGTH_LONG);
        }
    }
}
