/*
 * Tests HtmlActivity, which shows the title and loads the URL from its intent, shows a progress
 * bar while loading and closes on back. It also sends a request to the server, but only when an
 * oaid is stored. One more check makes sure the FAQ screen shows a known question.
 */
package com.renladex.record.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renladex.record.AppTestBase;
import com.renladex.record.R;
import com.renladex.record.util.CommonDataCacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The information pages: HtmlActivity and the FAQ (ProblemActivity). */
public class PagesTest extends AppTestBase {
    /**
     * This URL is never fetched, because ShadowWebView only records the URL it was asked to load.
     */
    private static final String URL = "http://legal.example/agreement/x.html";

    private static HtmlActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                .putExtra("title", "用户协议").putExtra("url", URL);
        return Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheTitleLoadsThePageWithProgressAndBackCloses() {
        HtmlActivity page = open();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = page.findViewById(R.id.wv_web);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(URL, shadow.getLastLoadedUrl());
        ProgressBar progress = page.findViewById(R.id.progressBar1);
        // The client callbacks are called by hand, because the shadow WebView loads nothing and
        // fires none of them itself.
        shadow.getWebViewClient().onPageStarted(web, URL, null);
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // During loading the bar is visible and takes the progress value, 40 here, and a finished
        // page hides it.
        assertEquals(40, progress.getProgress());
        shadow.getWebViewClient().onPageFinished(web, URL);
        assertEquals(View.GONE, progress.getVisibility());
        click(page.findViewById(R.id.iv_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theReviewRecordGoesToTheServerOnlyWithAnOaid() {
        // Requests are counted first, because the shared server keeps requests from earlier tests.
        int before = server.requests("review/reviewRecord.do").size();
        // The first open has no oaid stored, so exactly one new request is expected, from the
        // second open, carrying oaid-html-1.
        open();
        CommonDataCacheUtils.putString("local_oaid", "oaid-html-1");
        open();
        waitFor(() -> server.requests("review/reviewRecord.do").size() > before);
        List<Map<String, String>> reviews = server.requests("review/reviewRecord.do");
        assertEquals(before + 1, reviews.size());
        assertEquals("oaid-html-1", reviews.get(before).get("oaid"));
    }

    @Test
    public void theFaqPageShowsTheQuestionsAndAnswers() {
        View root = Robolectric.buildActivity(ProblemActivity.class).setup().get().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole window for the exact question text, and get(0) throws if no view
        // matches.
        root.findViewsWithText(found, "问：如何开始录音？", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(View.VISIBLE, found.get(0).getVisibility());
    }
}
