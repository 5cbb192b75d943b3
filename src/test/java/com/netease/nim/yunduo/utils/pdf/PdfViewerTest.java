package com.netease.nim.yunduo.utils.pdf;

import static com.netease.nim.yunduo.ui.ScreenTestSupport.await;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.galsalor.lib_common.view.WebViewUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The PDF viewer, as an article page's link to a PDF opens it: the document the backend serves shows its page. */
@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void showsServedDocument() {
        Application app = ApplicationProvider.getApplicationContext();
        // The article pages' web view (set up by the details module at the app's start): a tapped
        // link to a PDF opens the viewer.
        WebView article = WebViewUtils.getInstance().getmWebView();
        shadowOf(article).getWebViewClient().shouldOverrideUrlLoading(article, "https://assets.example/docs/guide.pdf");
        BrowsePdfActivity viewer = open(shadowOf(app).getNextStartedActivity());
        await(() -> {
            PDFView pdf = pdfView(viewer.getWindow().getDecorView());
            return pdf != null && pdf.getPageCount() == 1 && pdf.getCurrentPage() == 0;
        });
    }

    private static PDFView pdfView(View view) {
        if (view instanceof PDFView) {
            return (PDFView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PDFView found = pdfView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
