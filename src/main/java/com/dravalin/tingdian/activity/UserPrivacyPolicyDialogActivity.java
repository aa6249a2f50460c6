/*
 * Shows a blocking privacy prompt whose HTML notice links to the terms-of-use and privacy-policy
 * pages, and opens those links in WebviewActivity. initData builds the notice and hands it to
 * interceptHyperLink, which swaps each web link's URLSpan for a CustomUrlSpan. Agreeing stores the
 * consent, posts it on EventBus, initializes the vendor SDKs and closes with result code 1.
 * Rejecting ends the process and the back key is ignored, so the two buttons are the only ways
 * out.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.application.MyApplication;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class UserPrivacyPolicyDialogActivity extends BaseActivity {
    @BindView(R.id.txt_tip)
    TextView txtTip;

    private class CustomUrlSpan extends ClickableSpan {
        private Context context;
        private String url;

        public CustomUrlSpan(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            // Pairs the key "url" with this span's link; WebviewActivity reads that same "url"
            // extra in initViews and loads it.
            IntentUtils.showIntent(activity, WebviewActivity.class, new String[]{"url"}, new String[]{url});
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // super applies ClickableSpan's default link look (underline and link colour), then
            // the colour is replaced with a fixed opaque ARGB value.
            ds.setColor(0xFF664FCB);
        }
    }

    /**
     * Parses the HTML and, for every URLSpan, adds a ClickableSpan over the same range through
     * setLinkClickable; the URLSpans themselves stay in place.
     */
    private CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    private void interceptHyperLink(TextView txtText, String text) {
        CharSequence htmlText = Html.fromHtml(text);
        // If Html.fromHtml does not return a Spannable, the TextView is left untouched.
        if (htmlText instanceof Spannable) {
            int end = htmlText.length();
            Spannable sp = (Spannable) htmlText;
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
            // The builder copies htmlText along with its span objects, so the URLSpans found above
            // can be located and removed in it by identity.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(htmlText);
            for (URLSpan urlSpan : urlSpans) {
                String url = urlSpan.getURL();
                if (url.indexOf("http://") == 0 || url.indexOf("https://") == 0) {
                    CustomUrlSpan customUrlSpan = new CustomUrlSpan(activity, url);
                    spannableStringBuilder.setSpan(customUrlSpan, spannableStringBuilder.getSpanStart(urlSpan), spannableStringBuilder.getSpanEnd(urlSpan), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    // Removing the URLSpan means a tap runs only CustomUrlSpan.onClick.
                    spannableStringBuilder.removeSpan(urlSpan);
                }
            }
            txtText.setText(spannableStringBuilder);
            // Without LinkMovementMethod the TextView would not pass taps to the spans.
            txtText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Left empty so the back key cannot dismiss the prompt.
     */
    @Override
    public void onBackPressed() {
    }

    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        // The new span reuses the original flags; clicking it only logs the link URL.
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                Logger.d(urlSpan.getURL());
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    @OnClick(R.id.btn_agree)
    public void btnAgreeOnClick() {
        // The consent is saved and broadcast before the SDKs are initialized.
        SharedPreferencesUtils.getInstance(activity).setObject(Constant.SP_KEY_USER_AGREE_PRIVACY_POLICY, "YES");
        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_USER_AGREE_PRIVACY_POLICY));

        // 初始化第三方 SDK
        MyApplication.vendorSdkInit();

        setResult(1);
        finish();  // 关闭页面
    }

    @OnClick(R.id.btn_reject)
    public void btnRejectOnClick() {
        // Ends the whole app process, not just this screen.
        System.exit(0);
    }

    @Override
    public void finish() {
        super.finish();
        // 动画
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_privacy_policy_dialog;
    }

    @Override
    protected void setStatusBar() {
        // 隐私弹框，设置透明状态栏
        StatusBarUtils.setTranslucentStatusAndDark(activity);
    }

    @Override
    protected void initParams() {
        // 动画
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }

    @Override
    protected void initData(Bundle mSavedInstanceState) {
        // Non-breaking spaces indent each paragraph and br tags separate them; the terms-of-use
        // URL is linked in both of the first two paragraphs.
        String strCase2 =
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;欢迎使用听典英语！我们将通过<a href='" + Constant.URL_PAGE_TERMS_OF_USE + "'>《听典英语APP服务使用协议》</a>以及<a href='" + Constant.URL_PAGE_PRIVACY_POLICY + "'>《听典英语APP隐私政策》</a>帮助您了解本软件所提供的服务以及我们的搜集、使用、存储和共享您个人信息的情况，并告知您所享有的相关权利及可能须承担的义务。"
                + "<br />"
                + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;未经您的授权同意，我们不会主动向任何第三方共享您的个人信息。如您需要使用会员服务，请您详读<a href='" + Constant.URL_PAGE_TERMS_OF_USE + "'>《听典英语APP服务使用协议》</a>并遵守相关规定。"
                + "<br/>"
                + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;请您务必在使用本软件前仔细阅读前述法律文件。如您同意的，请点击“同意”后开始使用我们的服务。";

        interceptHyperLink(txtTip, strCase2);
    }
}
