/*
 * Downloads a URL with OkHttp into a file on external storage, first checking storage permission
 * and showing a loading dialog while the transfer runs. The three- and four-argument-or-fewer
 * downloadUrlFile overloads strip a "?t=" parameter, save under the public Download/files folder
 * and use downloadCompleted to ignore new requests while one is running. The listener-taking
 * overloads save to a caller-given folder and pass progress and outcome to the caller's listener.
 * Both paths go through download(), which enqueues the request and streams the body to disk,
 * reporting to an OnDownloadListener; all of them share the single dialog field.
 */
package com.galsalor.lib_common.utils.download;

import static android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION;
import static android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.welvilio.sdk.agent.engine.external.OkHttp3Instrumentation;
import com.galsalor.lib_common.utils.ToastUtils;
import com.ftx.dialog.SimpleLoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadFileUtils {

    /**
     * Obtained from OkHttp3Instrumentation.init() in the constructor and used for every request
     * made by download().
     */
    private final OkHttpClient okHttpClient;
    /**
     * Shared instance handed out by get(); the constructor stays public, so other instances with
     * their own client, handler and dialog can still exist.
     */
    private static DownloadFileUtils downloadFileUtils;


    public DownloadFileUtils() {
        okHttpClient = OkHttp3Instrumentation.init();
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static DownloadFileUtils get() {
        if (downloadFileUtils == null) {
            downloadFileUtils = new DownloadFileUtils();
        }
        return downloadFileUtils;
    }


    /**
     * Request code passed to requestPermissions; the grant result is delivered to the Activity's
     * onRequestPermissionsResult under this code.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * 申请 sd 读写权限
     */
    public boolean checkPerMission(Context context) {
        // Only the write permission is checked, but both read and write are requested together.
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here. On false the caller simply returns, so the download has to be started again after
        // the user grants.
        if (ActivityCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }

    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Built with no Looper argument, so it uses the looper of the thread that constructs this
     * instance, and the delayed completion runnables below run on that thread.
     */
    Handler handler = new Handler();

    /**
     * Set false when a download starts (and whenever progress below 100 is reported) and set true
     * again 500 ms after success or failure; while false, the four-argument downloadUrlFile returns
     * without starting anything.
     */
    private volatile boolean downloadCompleted = true;

    /**
     * An empty type and fileName mean the file keeps the last segment of the URL as its name.
     */
    public void downloadUrlFile(String url, Context context) {
        downloadUrlFile(url, "", "", context);
    }

    public void downloadUrlFile(String url, String type, Context context) {
        downloadUrlFile(url, type, "", context);
    }


    public void downloadUrlFile(String url, String type, String fileName, Context mContext) {
        // Drops a "?t=" parameter before the URL is used both for the request and for deriving the
        // file name.
        url = cleanFileName(url);
        // From API 30 the all-files-access grant is required instead of the runtime read/write
        // permissions.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                //申请文件管理权限
                try {
                    // Opens this app's own all-files-access settings page; if that activity cannot
                    // be started, the catch falls back to the general list page.
                    Intent intent = new Intent(ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Intent intent = new Intent(ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        mContext.startActivity(intent);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                Toast.makeText(mContext, "温馨提示:需手动授予文件管理权限", Toast.LENGTH_SHORT).show();
                // Nothing is downloaded on this pass, even once the user grants access; the caller
                // must invoke the method again.
                return;
            }
        } else {
            if (!checkPerMission(mContext)) {
                return;
            }
        }
        // A download started through this overload is still running, so the request is dropped
        // without any message.
        if (!downloadCompleted) {
            return;
        }
        // Set before the asynchronous work begins, so a second call arriving before the callbacks
        // run is ignored.
        downloadCompleted = false;
        String saveName = "";
        String[] temp = url.split("/");
        saveName = temp[temp.length - 1];
        if (TextUtils.isEmpty(fileName)) {
            saveName = saveName;
        } else {
            // With fileName "invoice" and segment "report.pdf" the result is "invoice.pdf". A
            // segment without a dot makes fileName the whole name.
            if (saveName.contains(".") && saveName.lastIndexOf(".") != -1) {
                saveName = fileName + saveName.substring(saveName.lastIndexOf("."));
            } else {
                saveName = fileName;
            }
        }
        dialogShow(mContext);
        String finalSaveName = saveName;
        // Resolves to <external storage root>/Download/files; download() creates the folder if it
        // is missing.
        download(url, Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/files", saveName, new OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Log.w("ftx", "file = " + file.getAbsolutePath());
                // After 500 ms this re-enables downloads, closes the dialog, tells the user where
                // the file went and asks the media scanner to index the file.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        downloadCompleted = true;
                        dialog.dismiss();
                        ToastUtils.showLong(mContext, finalSaveName + " 已下载到/Download/files目录");
                        Log.w("ftx", "update source");
                        MediaScannerConnection.scanFile(mContext, new String[]{file.getAbsolutePath()}, null, null);
                    }
                }, 500);
            }

            @Override
            public void onDownloading(int progress) {
                // Keeps the guard closed during the transfer. When the content length is unknown,
                // progress comes out negative and also lands here.
                if (progress < 100) {
                    downloadCompleted = false;
                }
            }

            @Override
            public void onDownloadFailed(Exception e) {
                // Runs after the same 500 ms delay as success, so the guard reopens and the dialog
                // closes on either outcome.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        downloadCompleted = true;
                        dialog.dismiss();
                        ToastUtils.showLong(mContext, "下载异常，请查看读写权限是否打开");
                    }
                }, 500);
                Log.w("ftx", "file Exception = " + e.getMessage());
            }
        });
    }


    public String cleanFileName(String url) {
        // 去掉链接中 "?t=" 之后的参数
        if (url != null && url.contains("?t=")) {
            String[] parts = url.split("\\?t=");
            return parts[0];
        }
        return url;
    }


    /**
     * @param url      //下载链接
     * @param type     //下载类型（分为图片类型 判断是否需要同步系统本地图库 普通文件类型无法查看，需要第三方软件）
     * @param filePath //下载路径地址
     * @param mContext
     */
    public void downloadUrlFile(String url, String type, String filePath, Context mContext, OnDownloadListener onDownloadListener) {
        // Passes an empty fileName, so the saved name is the URL's last path segment.
        downloadUrlFile(url, type, "", filePath, mContext, onDownloadListener);
    }

    /**
     * Unlike the four-argument overload, this one neither cleans the URL nor consults
     * downloadCompleted, so concurrent calls each start a download.
     */
    public void downloadUrlFile(String url, String type, String fileName, String filePath, Context mContext, OnDownloadListener onDownloadListener) {
        if (Build.VERSION.SDK_INT >= 30) {
            if (!android.os.Environment.isExternalStorageManager()) {
                //申请文件管理权限
                try {
                    Intent intent = new Intent(ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Intent intent = new Intent(ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        mContext.startActivity(intent);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                Toast.makeText(mContext, "温馨提示:需手动授予文件管理权限", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            if (!checkPerMission(mContext)) {
                return;
            }
        }
        String saveName = "";
        String[] temp = url.split("/");
        // No query stripping happens on this path, so "x.pdf?t=1" as the last segment becomes the
        // file name as written.
        saveName = temp[temp.length - 1];
        if (TextUtils.isEmpty(fileName)) {
            saveName = saveName;
        } else {
            // A non-empty fileName replaces the whole name; no extension is carried over from the
            // URL.
            saveName = fileName;
        }
        dialogShow(mContext);
        download(url, filePath, saveName, new OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Log.w("ftx", "file = " + file.getAbsolutePath());
                // Dismissed directly within the download callback rather than posted to the
                // handler.
                dialogDismiss();
                onDownloadListener.onDownloadSuccess(file);
                // Only "img" and "video" trigger a media scan; any other type, including null or
                // empty, skips it.
                if (!TextUtils.isEmpty(type) && (type.equals("img") || type.equals("video"))) {
                    Log.w("ftx", "update pic source");
                    MediaScannerConnection.scanFile(mContext, new String[]{file.getAbsolutePath()}, null, null);
                }
            }

            @Override
            public void onDownloading(int progress) {
                onDownloadListener.onDownloading(progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                Log.w("ftx", "file Exception = " + e.getMessage());
                dialogDismiss();
                onDownloadListener.onDownloadFailed(e);
            }
        });
    }

    /**
     * Null- and visibility-safe, so it can be called before any dialog exists or twice in a row.
     */
    public void dialogDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * One dialog per instance; each dialogShow replaces it, so overlapping downloads share
     * whichever dialog was created last.
     */
    private SimpleLoadingDialog dialog;

    public void dialogShow(Context mContext) {
        // Closes any dialog still open from an earlier call before the field is overwritten.
        dialogDismiss();
        dialog = new SimpleLoadingDialog(mContext);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Callbacks invoked by download() from OkHttp's asynchronous callback, not from the caller's
     * thread.
     */
    public interface OnDownloadListener {

        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }


    /**
     * @param url      下载连接
     * @param saveDir  储存下载文件的目录
     * @param listener 下载监听
     */
    public void download(final String url, final String saveDir, final String name, final OnDownloadListener listener) {
        Log.w("ftx", "download  === 1");
        Request request = new Request.Builder().url(url).build();
        Log.w("ftx", "download  === 2");

        // The call is made through OkHttp3Instrumentation.newCall and enqueued, so this method
        // returns immediately and results arrive only through the listener.
        Call call = OkHttp3Instrumentation.newCall(okHttpClient, request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Covers failures before any response is received, such as connection or timeout
                // errors.
                Log.w("ftx", "download  === onFailure");
                // 下载失败
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.w("ftx", "download  === onResponse");
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dir = new File(saveDir);
                // Creates missing parent folders as well; the mkdirs result is not checked.
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                File file = new File(dir, name);
                try {
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        // A non-2xx status is turned into an IOException and reaches
                        // onDownloadFailed through the catch below.
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength() is -1 when the server sends no length.
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // With total 10000 and sum 2048 this gives 20 (20.48 truncated). When
                        // total is -1 it gives negative values.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        listener.onDownloading(progress);
                    }
                    // Success is reported only after every byte has been read and written.
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // Any exception, including one thrown from the listener's own onDownloading or
                    // onDownloadSuccess, is reported here as a failure.
                    listener.onDownloadFailed(e);
                } finally {
                    // Errors while closing are swallowed, so the outcome already reported to the
                    // listener stands.
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

}
