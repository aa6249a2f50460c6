/*
 * Displays either a web page or an HTML string in a WebView, with a progress bar and a title bar.
 * initViews reads the url, html, title and focusTitle extras. initData then sets the title,
 * attaches the clients and settings, and loads the content; from there the clients drive the
 * progress bar and title. The back key steps through the page history before leaving.
 */
package com.dravalin.tingdian.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;

import org.apache.commons.lang3.StringUtils;

public class WebviewActivity extends BaseActivity {
    @BindView(R.id.txt_nav_title)
    TextView navTitle;
    @BindView(R.id.webview_progressbar)
    ProgressBar progressBar;

    @BindView(R.id.webview)
    WebView webView;
    /**
     * Each of these is empty, never null, when its extra is absent.
     */
    private String url = "";
    private String html = "";
    private String title = "";
    /**
     * When focusTitle is non-empty it stays as the nav title and page titles are ignored.
     */
    private String focusTitle = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    /**
     * 消息监听器
     */
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Shown at every page start and hidden at every finish, so each new navigation shows
            // the bar again.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
        }

    };

    /**
     * 网页进度
     */
    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message).setPositiveButton("确定", null);
            b.setCancelable(false);
            b.create().show();
            // The alert is confirmed at once, so the script resumes without waiting for the dialog
            // to close; returning true marks the alert as handled here.
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (TextUtils.isEmpty(focusTitle)) {
                navTitle.setText(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
        }
    };

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        this.url = intent.getStringExtra("url") == null ? "" : String.valueOf(intent.getStringExtra("url"));
        this.html = intent.getStringExtra("html") == null ? "" : String.valueOf(intent.getStringExtra("html"));
        this.title = intent.getStringExtra("title") == null ? "" : String.valueOf(intent.getStringExtra("title"));
        this.focusTitle = intent.getStringExtra("focusTitle") == null ? "" : String.valueOf(intent.getStringExtra("focusTitle"));
        // A missing or empty title becomes the loading placeholder shown until a page title
        // arrives.
        title = StringUtils.equals(title, "") ? "加载中..." : title;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        navTitle.setText(this.title);
        if (!TextUtils.isEmpty(focusTitle)) {
            navTitle.setText(this.focusTitle);
        }
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);

        // url takes priority: html loads only when no url was given, and with neither, nothing
        // loads.
        if (!StringUtils.equals(url, "")) {
            webView.loadUrl(url);
        } else if (!StringUtils.equals(html, "")) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then the WebView is destroyed and the field is dropped.
        webView.destroy();
        webView = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, back returns to the previous page and consumes the key;
        // otherwise the default back handling runs.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webView.goBack();// 返回前一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @OnClick(R.id.btn_nav_back)
    public void btnNavBackOnClick() {
        // Closes the activity directly, without walking the WebView history.
        finish();
    }
}
