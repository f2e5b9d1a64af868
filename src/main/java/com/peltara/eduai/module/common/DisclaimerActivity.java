/*
 * Shows a page in a WebView whose address comes from the app configuration. initView prepares the
 * WebView. initData attaches a client that drives the refresh indicator and the network-error
 * cover, then calls requestData, which fetches the config and loads its user protocol URL.
 * reloadData repeats that fetch, and onDestroy tears the WebView down.
 */
package com.peltara.eduai.module.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.platformcore.utils.network.ConnectUtil;
import com.peltara.eduai.R;
import com.peltara.eduai.base.BasicActivity;
import com.peltara.eduai.entity.common.ConfigBean;
import com.peltara.eduai.executor.RTCommon;

public class DisclaimerActivity extends BasicActivity {

    private WebView webView;
    public static void launch(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, DisclaimerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_disclaimer;
    }

    @Override
    protected void initView() {

        webView = findViewById(R.id.webView);
        // Pull-to-refresh is disabled; the refresh indicator is driven only by the page-load
        // callbacks below.
        setRefreshDisabled();
        setRefreshOffset();

        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);

    }

    @Override
    protected void initData() {

        setTitle(getString(R.string.disclaimer));

        // The client is attached before requestData so that the very first load already reports
        // progress and errors.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link inside this WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                startRefresh();

                // Connectivity is checked when a page starts and again when it finishes, so the
                // cover reflects the state at those two moments only.
                if (ConnectUtil.isNetworkConnected(getApplicationContext())) {
                    hideNetworkErrorCover();
                } else {
                    showNetworkErrorCover();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                endRefresh();
                if (ConnectUtil.isNetworkConnected(getApplicationContext())) {
                    hideNetworkErrorCover();
                } else {
                    showNetworkErrorCover();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                endRefresh();
                // Any resource error shows the cover, whatever the connectivity.
                showNetworkErrorCover();
            }
        });

        requestData();
    }

    @Override
    protected void reloadData() {
        requestData();
    }

    @Override
    protected void requestData() {

        // The config arrives in a callback, and the URL is loaded only once it does.
        RTCommon.INSTANCE.getAppConfig((ConfigBean bean) -> {
            log("requestData : " + "url= " + bean.getUserProtocolUrl());
            webView.loadUrl(bean.getUserProtocolUrl());
            // The callback type expects a return value, so null is returned.
            return null;
        });

    }



    @Override
    protected void onDestroy() {
        destroyView();
        super.onDestroy();
    }
    private void destroyView() {
        if(webView!=null){
            webView.loadUrl("");
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            // Clearing the field makes a second call do nothing.
            webView = null;
        }
    }
}
