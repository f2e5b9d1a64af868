// Stand-in for the Youzan mall SDK's adapter that runs the mall pages in Tencent X5 (see YouzanSDK).
package com.youzan.androidsdkx5;

import com.youzan.androidsdk.YouzanBasicSDKAdapter;

public class YouZanSDKX5Adapter extends YouzanBasicSDKAdapter {
    @Override
    public String engine() {
        return "x5";
    }
}
