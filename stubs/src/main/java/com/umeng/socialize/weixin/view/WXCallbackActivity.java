// Stand-in for Umeng share's WeChat callback screen (com.umeng.socialize.weixin.view
// .WXCallbackActivity), the base of the app's WXEntryActivity. It reads the WeChat response the
// screen was opened with through the WeChat OpenSDK and hands a share response (a copy of its
// fields in a umengwx.b) to a(b); a(b) keeps it (lastShareResponse()), logs it and closes the
// screen. Other responses (login, mini program) are left to the subclass.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.weixin.umengwx.b;

public class WXCallbackActivity extends Activity {
    private static volatile b lastShareResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatch(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dispatch(intent);
    }

    /** A share response: kept, logged, and the screen closes. */
    public void a(b response) {
        lastShareResponse = response;
        Log.i("UmengShare", "wechat share response " + response);
        finish();
    }

    public static b lastShareResponse() {
        return lastShareResponse;
    }

    private void dispatch(Intent intent) {
        if (intent == null) return;
        try {
            WXAPIFactory.createWXAPI(getApplicationContext(), null, false).handleIntent(intent, new IWXAPIEventHandler() {
                @Override
                public void onReq(BaseReq req) {
                }

                @Override
                public void onResp(BaseResp resp) {
                    if (resp.getType() != ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) return;
                    b r = new b();
                    r.type = resp.getType();
                    r.errCode = resp.errCode;
                    r.errStr = resp.errStr;
                    r.transaction = resp.transaction;
                    r.openId = resp.openId;
                    a(r);
                }
            });
        } catch (RuntimeException e) {
            Log.w("UmengShare", "cannot read the wechat intent", e);
        }
    }
}
