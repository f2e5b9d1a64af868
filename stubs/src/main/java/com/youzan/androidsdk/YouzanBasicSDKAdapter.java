// Stand-in for the Youzan mall SDK's web-engine adapter base (see YouzanSDK).
package com.youzan.androidsdk;

public abstract class YouzanBasicSDKAdapter {
    /** A name for the web engine the mall pages would run in. */
    public abstract String engine();
}
