// Stand-in for Umeng share's bundled WeChat response type (com.umeng.weixin.umengwx.b), which the
// app only names in WXEntryActivity's override of WXCallbackActivity.a(b). Here it carries the
// fields of the WeChat response it was made from.
package com.umeng.weixin.umengwx;

public class b {
    public int type;
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    @Override
    public String toString() {
        return "type=" + type + " errCode=" + errCode + " errStr=" + errStr + " transaction=" + transaction;
    }
}
