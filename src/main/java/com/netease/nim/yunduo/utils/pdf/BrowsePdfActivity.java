/*
 * Shows a PDF from a URL passed in the launching intent, drawing it with a PageTurningView
 * attached to the activity's read layout. startBrowsePdfActivity stores the URL under "fileUrl",
 * and doBusiness reads it back and closes at once if it is empty or lacks ".pdf". Otherwise it
 * builds the view, loads the data and finishes the activity when the view reports a close.
 */
package com.netease.nim.yunduo.utils.pdf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PageTurningView;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

public class BrowsePdfActivity extends BaseActivity {

    private LinearLayout readLayout;
    private PageTurningView pageTurningView;
    private String fileUrl;

    @Override
    public int bindLayout() {
        return R.layout.activity_browse_pdf;
    }

    @Override
    public void onDestroyView() {

    }

    public static void startBrowsePdfActivity(Context context, String url) {
        Intent intent = new Intent(context, BrowsePdfActivity.class);
        // NEW_TASK lets callers start this screen from a non-activity context, such as an
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fileUrl", url);
        context.startActivity(intent);
    }

    @Override
    public void doBusiness(Context context, View mContentView) {
        ImmersionBar.with(this).transparentBar().init();
        fileUrl = getIntent().getStringExtra("fileUrl");
        // This is a plain substring test, so "a.pdf?x=1" passes while "a.PDF" does not.
        if (TextUtils.isEmpty(fileUrl) || !fileUrl.contains(".pdf")) {
            finish();
            return;
        }
        readLayout = findViewById(R.id.read_layout);
        pageTurningView = new PageTurningView(mContext, readLayout);
        pageTurningView.loadData(fileUrl);
        readLayout.setVisibility(View.VISIBLE);
        pageTurningView.setLoadOnePageListener(new PageTurningView.OnLoadOnePageListener() {
            @Override
            public void OnLoadOnePage(Bitmap bitmap) {
                Log.w("ftx", "OnLoadOnePage");
            }

            @Override
            public void OnClose() {
                Log.w("ftx", "OnClose");
                // Closing the page-turning view ends the whole activity.
                finish();
            }
        });
    }

}
