/*
 * Shows a PDF named by the intent's "fileName" extra, read from the root of external storage. If
 * the file is not there yet, the PDF is first downloaded from the "fileUrl" extra. The name is
 * first checked so that the resolved path stays inside that directory, and the activity closes if
 * it does not. A file already on disk is opened at once; otherwise DownloadFileUtils saves it
 * under the same name and its listener opens or abandons it on the main thread. Lifecycle methods
 * report to ActivityInfo around their super calls.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.DownloadFileUtils;
import com.netease.nim.yunduo.utils.OpenResourceUtils;

import java.io.File;
import java.io.IOException;

public class ExperienceReadingActivity extends AppCompatActivity {

    private PDFView pdfView;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(ExperienceReadingActivity.this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_reading);
        mContext = this;
        pdfView = findViewById(R.id.pdf_view);
        String fileName = getIntent().getStringExtra("fileName");
        String downUrl = getIntent().getStringExtra("fileUrl");
        //先读取内存卡    如果没有下载后再进行读取
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), fileName);
        // A name such as "../x" resolves outside the storage root, so the activity closes before
        // any read or download. The end trace is reported here because the early return skips the
        // one at the end of onCreate.
        if (!isInsideDirectory(Environment.getExternalStorageDirectory(), file)) {
            finish();
            ActivityInfo.endTraceActivity(ExperienceReadingActivity.this.getClass().getName());
            return;
        }
        if (file.exists()) {
            OpenResourceUtils.loadPreReadingPdf(pdfView, file, mContext);
        } else {
            // The download's target folder and name match the path checked above, so a later
            // launch finds the saved file and skips the download.
            DownloadFileUtils.get().download(downUrl, Environment.getExternalStorageDirectory().getAbsolutePath() ,fileName, new DownloadFileUtils.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    // The answer comes on the download's thread: the viewer is set on the main
                    // thread, and the download's thread is left free to end.
                    runOnUiThread(() -> OpenResourceUtils.loadPreReadingPdf(pdfView, file, mContext));
                }

                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadFailed(Exception e) {
                    e.printStackTrace();
                    // The empty screen is closed with a message, so the user can open it again.
                    runOnUiThread(() -> {
                        ToastUtils.showShort(mContext, "文件下载失败，请重试");
                        finish();
                    });
                }
            });
        }
        ActivityInfo.endTraceActivity(ExperienceReadingActivity.this.getClass().getName());

    }

    /**
     * Compares canonical paths, so "..", "." and symbolic links are resolved before the test, and
     * any IOException counts as outside. A separator is added to the base before the prefix test
     * so that a sibling such as "/storage/emulated/0abc" does not match a base of
     * "/storage/emulated/0". A path equal to the base itself also fails, because it lacks the
     * trailing separator.
     */
    private static boolean isInsideDirectory(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reports the finish to ActivityInfo after super.finish; both the path check and a failed
     * download end up here.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(ExperienceReadingActivity.this.getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(ExperienceReadingActivity.this.getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(ExperienceReadingActivity.this.getClass().getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(ExperienceReadingActivity.this.getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(ExperienceReadingActivity.this.getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(ExperienceReadingActivity.this.getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(ExperienceReadingActivity.this.getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(ExperienceReadingActivity.this.getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(ExperienceReadingActivity.this.getClass().getName());
    }

    /**
     * Unlike the other lifecycle overrides, this one reports only after super and passes no class
     * name.
     */
    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
