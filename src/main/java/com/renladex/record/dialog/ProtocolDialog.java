/*
 * Consent dialog that turns the user-agreement and privacy-policy titles in its text into blue
 * links, each opening an HtmlActivity page. Agreeing stores false under fristopen_bool, reports an
 * empty result through the callback and closes. Declining closes the dialog and finishes the host
 * activity. setupViews builds the links after BaseDialog has bound tv_content, by finding the
 * titles in the trimmed text and attaching spans at those offsets.
 */
package com.renladex.record.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renladex.record.R;
import com.renladex.record.activity.HtmlActivity;
import com.renladex.record.base.BaseDialog;
import com.renladex.record.util.CommonDataCacheUtils;

public class ProtocolDialog extends BaseDialog {
    Activity mActivity;
    @BindView(R.id.tv_cancal)
    TextView tv_cancal;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    public ProtocolDialog(Context context) {
        super(context);
        // The host must be an Activity, since declining finishes it.
        this.mActivity = (Activity) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_protocol;
    }

    @Override
    public void setupViews() {
        // Both the first and the last occurrence of each title become links
        String content = this.tv_content.getText().toString().trim();
        // Each title must occur in the text, because indexOf returns -1 when it is absent and
        // setSpan with a negative start throws. When a title occurs only once, its first and last
        // index match and both of its spans cover the same range.
        int agreeStartIndex1 = content.indexOf("《用户协议》");
        int agreeStartIndex2 = content.lastIndexOf("《用户协议》");
        int secretStartIndex1 = content.indexOf("《隐私政策》");
        int secretStartIndex2 = content.lastIndexOf("《隐私政策》");
        // The two agreement spans open the same page, as do the two policy spans. Separate objects
        // are needed because one span instance can be attached at only one range, and setting it
        // again moves it.
        ClickableSpan spanAgree1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                HtmlActivity.start(ProtocolDialog.this.getContext(), "用户协议", "http://policy.example/agreement/app.record/vivo.html");
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(textPaint.linkColor);
                textPaint.setUnderlineText(false);
            }
        };
        ClickableSpan spanAgree2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                HtmlActivity.start(ProtocolDialog.this.getContext(), "用户协议", "http://policy.example/agreement/app.record/vivo.html");
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(textPaint.linkColor);
                textPaint.setUnderlineText(false);
            }
        };
        ClickableSpan spanSecret1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                HtmlActivity.start(ProtocolDialog.this.getContext(), "隐私政策", "http://policy.example/privacy/app.record/vivo.html");
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(textPaint.linkColor);
                textPaint.setUnderlineText(false);
            }
        };
        ClickableSpan spanSecret2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                HtmlActivity.start(ProtocolDialog.this.getContext(), "隐私政策", "http://policy.example/privacy/app.record/vivo.html");
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(textPaint.linkColor);
                textPaint.setUnderlineText(false);
            }
        };
        // The builder is made from the same trimmed string the indexes came from, so the offsets
        // line up; untrimmed text with leading spaces would shift every span.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.tv_content.getText().toString().trim());
        // Each span ends at start plus the title length of six characters, so a title at offset 10
        // covers 10 to 16. A separate ForegroundColorSpan paints the same range in a fixed opaque
        // blue.
        spannableStringBuilder.setSpan(spanAgree1, agreeStartIndex1, agreeStartIndex1 + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3388FF")), agreeStartIndex1, agreeStartIndex1 + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(spanAgree2, agreeStartIndex2, agreeStartIndex2 + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3388FF")), agreeStartIndex2, agreeStartIndex2 + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(spanSecret1, secretStartIndex1, secretStartIndex1 + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3388FF")), secretStartIndex1, secretStartIndex1 + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(spanSecret2, secretStartIndex2, secretStartIndex2 + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3388FF")), secretStartIndex2, secretStartIndex2 + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.tv_content.setText(spannableStringBuilder);
        // LinkMovementMethod routes taps on the text to the clickable spans; without it the links
        // would not respond.
        this.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        this.tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before the callback, so code run by onResult already reads
                // false.
                CommonDataCacheUtils.putBoolean("fristopen_bool", false);
                if (ProtocolDialog.this.dialogCallBack != null) {
                    ProtocolDialog.this.dialogCallBack.onResult("");
                }
                ProtocolDialog.this.dismiss();
            }
        });
        this.tv_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProtocolDialog.this.dismiss();
                // Declining dismisses the dialog first, then finishes the activity that created
                // it.
                ProtocolDialog.this.mActivity.finish();
            }
        });
    }

    @Override
    public int getDialogWidth() {
        return 0;
    }

    @Override
    public int getDialogHeight() {
        return 0;
    }
}
