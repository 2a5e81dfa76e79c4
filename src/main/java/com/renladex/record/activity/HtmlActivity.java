/*
 * Shows a web page in a WebView, using the title and url passed as extras by start(). Page-load
 * callbacks drive a progress bar. Opening the page marks the flag "is_look_xieyi" in
 * CommonDataCacheUtils. If an oaid is cached under "local_oaid", it also posts a ReviewRecordApi
 * request whose result is only logged.
 */
package com.renladex.record.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.renladex.record.R;
import com.renladex.record.base.BaseActivity;
import com.renladex.record.http.api.ReviewRecordApi;
import com.renladex.record.http.model.HttpData;
import com.renladex.record.util.CommonDataCacheUtils;

public class HtmlActivity extends BaseActivity {
    @BindView(R.id.wv_web)
    WebView wv_web;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;


    String title;
    String url;

    /**
     * Writes the extras "title" and "url", which init reads back under the same keys.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wangye;
    }

    @Override
    public void init() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");


        // An empty or missing title leaves the layout's default title text in place.
        if (!TextUtils.isEmpty(title)) {
            // The flag is set here only for the user agreement and privacy policy titles, but
            // requestReviewRecord sets it again for every page this activity opens.
            if (title.equals("用户协议") || title.equals("隐私政策")) {
                CommonDataCacheUtils.putBoolean("is_look_xieyi", true);
            }
            tv_title.setText(title);
        }

        WebSettings webSetting = wv_web.getSettings();
        // JavaScript is enabled, and mixed content is always allowed, so an https page can still
        // load http resources.
        webSetting.setJavaScriptEnabled(true);
        wv_web.getSettings().setBlockNetworkImage(false);

        wv_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        wv_web.getSettings().setDefaultTextEncodingName("utf-8");//设置编码格式
        wv_web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Each callback checks progressBar1 for null before touching it, so a missing bar
                // never throws from a WebView callback.
                if (progressBar1 != null) {
                    progressBar1.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progressBar1 != null) {
                    progressBar1.setVisibility(View.VISIBLE);
                }
                super.onPageStarted(view, url, favicon);
            }
        });

        wv_web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar1 != null) {
                    // newProgress is the WebView's 0 to 100 load percentage. It is copied straight
                    // into the bar while onPageStarted and onPageFinished show and hide it.
                    progressBar1.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        wv_web.loadUrl(url);

        // Runs on every open, whether or not the page loads.
        requestReviewRecord();
    }

    public final void requestReviewRecord() {
        CommonDataCacheUtils.putBoolean("is_look_xieyi", true);
        // If no oaid is cached, the empty default makes this return before any network call.
        if (TextUtils.isEmpty(CommonDataCacheUtils.getString("local_oaid", ""))) {
            return;
        }
        ReviewRecordApi reviewRecordApi = new ReviewRecordApi();
        reviewRecordApi.setOaid(CommonDataCacheUtils.getString("local_oaid", ""));

        // The request is tied to the application lifecycle rather than this activity's, so it can
        // finish after the user leaves the page.
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(reviewRecordApi)
                .request(new OnHttpListener<HttpData>() {
                    @Override
                    public void onSucceed(HttpData data) {
                        Log.e("111111", "doReviewRecord success");
                    }

                    @Override
                    public void onFail(Exception e) {
                        Log.e("111111", "doReviewRecord Exception=" + e.getMessage());
                    }
                });
    }

    /**
     * The iv_back click is wired in HtmlActivity_ViewBinding and only closes the activity.
     */
    @OnClick({R.id.iv_back})
    @Override
    public void back() {
        finish();
    }

}
