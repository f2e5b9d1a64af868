/*
 * Optional loading-indicator contract: every method defaults to a no-op, and showLoading()
 * forwards the localized is_loading text.
 */
package com.peltara.eduai.global.interfaces;

import com.example.platformcore.utils.ResourceUtil;
import com.peltara.eduai.R;

public interface ILoading {

    default void showLoading() {
        showLoading(ResourceUtil.getString(R.string.is_loading));
    }

    default void showLoading(String loadingText) {
    }

    default void hideLoading() {
    }
}
