/*
 * Downloads a URL into a file asynchronously through an instrumented OkHttp client and reports
 * progress, success or failure to a listener. get() returns a shared instance that is created on
 * first use. download() enqueues the request and returns at once. The callback then creates the
 * target directory, streams the body into the file through a 2048-byte buffer and reports to the
 * listener. Listener methods run on OkHttp's callback thread, not on the Android main thread.
 */
package com.netease.nim.yunduo.utils;

import com.welvilio.sdk.agent.engine.external.OkHttp3Instrumentation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Android OkHttp 下载文件
 */
public class DownloadFileUtils {

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    private final OkHttpClient okHttpClient;
    /**
     * Shared instance, set on the first call to get() and reused afterwards.
     */
    private static DownloadFileUtils downloadFileUtils;

    public static DownloadFileUtils get() {
        if (downloadFileUtils == null) {
            downloadFileUtils = new DownloadFileUtils();
        }
        return downloadFileUtils;
    }

    /**
     * The constructor is public, so callers can also create separate instances, each with its own
     * client.
     */
    public DownloadFileUtils() {
        okHttpClient = OkHttp3Instrumentation.init();
    }

    /**
     * @param url             下载连接
     * @param destFileDir     下载的文件储存目录
     * @param destFileName 下载文件名称，后面记得拼接后缀，否则手机没法识别文件类型
     * @param listener        下载监听
     */
    public void download(String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        OkHttp3Instrumentation.newCall(okHttpClient, request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dir = new File(destFileDir);
                // If the directory still cannot be made, opening the file below throws, and the
                // catch reports the failure through onDownloadFailed.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, destFileName);
                try {
                    is = response.body().byteStream();
                    // A non-2xx response is reported as a failure with the message "HTTP <code>"
                    // before the file is opened, so no output file is written.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server gives no length, and in that case the
                    // progress call below is skipped.
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage of bytes written so far, for example 1024 of 2048 gives 50.
                        // It is reported once per buffer read of up to 2048 bytes, and only when
                        // the length is known.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        if (total > 0) listener.onDownloading(progress);
                    }
                    // Success is reported only after the whole body has been written and flushed.
                    // The streams are closed in finally, after the listener has returned.
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // Catches any exception, including a null body or a write error, and passes it
                    // to the listener.
                    listener.onDownloadFailed(e);
                } finally {
                    // Close errors are ignored so that the second stream is still closed when the
                    // first close fails.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

}
