// Stand-in for ShanYan's click callback of a custom view on the one-key login page
// (see com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig.Builder.addCustomView).
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
