/*
 * Downloads an update APK through the system DownloadManager into the app's external Downloads
 * folder as jgxw.apk and opens the package installer once the download is complete. The download
 * id is saved in preferences under a key tied to the current version name, so a later downloadApk
 * call checks or installs that earlier download instead of starting a new one, and installing
 * resets the saved id to 0. resume and onPause register and unregister a content observer, which
 * reports progress to an OnUpdateListener, and a completion receiver, which installs after a
 * two-second delay. launchAppDetail can instead send the user to a store page chosen by device
 * brand.
 */
package com.netease.nim.yunduo.UpdateVersion;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.SystemUpdateDialog;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.StringUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AppDownloadManager {
    /**
     * Prefix of the preference key; the app version name is appended to it, so a saved download id
     * only applies to the version that saved it.
     */
    public static final String M_REQ_ID = "mReqId";
    public static final String TAG = "ftx";
    /**
     * Delay in milliseconds (2 s) before the installer opens after a finished download is
     * detected.
     */
    public static final long DELAY_TIME = 2000;

    private Context mContext;
    private DownloadManager mDownloadManager;
    /**
     * 0 means no saved download; downloadApk(String, String, String) loads the saved value and the
     * no-argument downloadApk replaces it with the new enqueue id.
     */
    private long mReqId = 0;
    private DownloadReceiver mDownloadReceiver;
    private DownloadChangeObserver mDownLoadChangeObserver;
    private String apkUrl;
    private String title;
    private String desc;
    private Uri uri;
    /**
     * Set by resume and cleared by onPause; it is only read for the log line in DownloadReceiver.
     */
    private boolean isRegisterReceiver = false;

    private static final String MARKET_PKG_NAME_HUAWEI = "com.huawei.appmarket";    //华为应用商店
    private static final String MARKET_PKG_NAME_YINGYONGBAO = "com.tencent.android.qqdownloader";  //腾讯应用宝
    private static final String MARKET_PKG_NAME_OPPO = "com.oppo.market";   //Oppo应用商店
    private static final String MARKET_PKG_NAME_VIVO = "com.bbk.appstore";  //vivo应用商店
    private static final String MARKET_PKG_NAME_MI = "com.xiaomi.market";   //小米应用商店
    /**
     * Chosen by device brand in launchAppDetail and read again when the dialog button is clicked.
     */
    private String marketPkg = "";

    public interface OnUpdateListener {
        /**
         * Receives the bytes downloaded so far and the total byte count from updateView; both are
         * 0 when no row matches mReqId.
         */
        public void update(int soFar, int total);
    }

    public interface AndroidOInstallPermissionListener {
        void permissionSuccess();

        void permissionFail();
    }

    private OnUpdateListener mUpdateListener;

    public void setUpdateListener(OnUpdateListener mUpdateListener) {
        this.mUpdateListener = mUpdateListener;
    }

    /**
     * Registration, file paths and system services go through this reference, while preferences,
     * dialogs and activity starts use mContext.
     */
    private WeakReference<Activity> weakReference;

    public AppDownloadManager(Activity mContext) {
        this.mContext = mContext;
        weakReference = new WeakReference<>(mContext);
        // new Handler() binds to the calling thread's Looper, so the constructor must run on a
        // thread that has one, and onChange callbacks are delivered on that thread.
        mDownloadManager = (DownloadManager) weakReference.get().getSystemService(Context.DOWNLOAD_SERVICE);
        mDownLoadChangeObserver = new DownloadChangeObserver(new Handler());
        mDownloadReceiver = new DownloadReceiver();
    }

    public void downloadApk(String apkUrl, String title, String desc) {
        this.apkUrl = apkUrl;
        this.title = title;
        this.desc = desc;
        // Example: a saved id of 42 for this version leads to updateQuery checking download 42; a
        // saved 0 leads to a fresh enqueue.
        mReqId = SharedPreferencesUtil.getPrefLong(mContext, M_REQ_ID + AppUtils.getAppVersionName(), 0L);
        Log.w(TAG, "mReqId = " + mReqId);
        if (mReqId != 0) {
            updateQuery();
        } else {
            downloadApk();
        }
    }

    public void downloadApk() {
        // Removing the old file keeps the fixed name jgxw.apk free for the new download, which
        // installApk opens through FileProvider on API 24 and later.
        File jgxw = new File(weakReference.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "jgxw.apk");
        if (jgxw.exists()) {
            jgxw.delete();
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setTitle(title);
        request.setDescription(desc);
        // The system notification is shown while downloading and stays after completion; the APK
        // mime type is set on the request.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(weakReference.get(), Environment.DIRECTORY_DOWNLOADS, "jgxw.apk");
        request.setMimeType("application/vnd.android.package-archive");
        // enqueue returns the id that later queries and the completion broadcast are compared
        // with; it is saved at once so a later downloadApk call can find the same download.
        mReqId = mDownloadManager.enqueue(request);
        SharedPreferencesUtil.put(mContext, M_REQ_ID + AppUtils.getAppVersionName(), mReqId);
    }

    public void cancel() {
        // remove stops the download and deletes its file, but the saved preference id is kept; a
        // later downloadApk with a URL then finds no row and enqueues again.
        mDownloadManager.remove(mReqId);
    }

    public synchronized void resume() {
        Log.w(TAG, "resume");
        try {
            weakReference.get().getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"),
                    true, mDownLoadChangeObserver);
            weakReference.get().registerReceiver(mDownloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            isRegisterReceiver = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public synchronized void onPause() {
        Log.w(TAG, "onPause");
        try {
            weakReference.get().getContentResolver().unregisterContentObserver(mDownLoadChangeObserver);
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; the catch absorbs it, and isRegisterReceiver then keeps its old value.
            weakReference.get().unregisterReceiver(mDownloadReceiver);

            isRegisterReceiver = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateQuery() {
        // Slots: [0] bytes downloaded so far, [1] total bytes, [2] download status.
        int bytesAndStatus[] = new int[]{0, 0, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(mReqId);
        Cursor c = null;
        try {
            c = mDownloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                //已经下载的字节数
                bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                //总需下载的字节数
                bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                //状态所在的列索引
                bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                Log.w(TAG, " bytesAndStatus0 = " + bytesAndStatus[0]);
                Log.w(TAG, " bytesAndStatus1 = " + bytesAndStatus[1]);
                Log.w(TAG, " bytesAndStatus2 = " + bytesAndStatus[2]);
                // Equal counts mean the file is complete, so the installer opens after DELAY_TIME;
                // for example 5242880 of 5242880 bytes installs, while 1048576 of 5242880 does
                // nothing here.
                if (bytesAndStatus[1] == bytesAndStatus[0]) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            installApk(mContext);
                        }
                    }, DELAY_TIME);
                }
                // A failed download is removed and enqueued again under a new id.
                if (bytesAndStatus[2] == DownloadManager.STATUS_FAILED) {
                    mDownloadManager.remove(mReqId);
                    downloadApk();
                }
            } else {
                downloadApk();
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

    }

    /**
     * Runs on every observed change; with no matching row the listener receives 0 and 0.
     */
    private void updateView() {
        int bytesAndStatus[] = new int[]{0, 0, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(mReqId);
        Cursor c = null;
        try {
            c = mDownloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                //已经下载的字节数
                bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                //总需下载的字节数
                bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                //状态所在的列索引
                bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        if (mUpdateListener != null) {
            mUpdateListener.update(bytesAndStatus[0], bytesAndStatus[1]);
        }
    }

    class DownloadChangeObserver extends ContentObserver {
        public DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            updateView();
        }
    }

    class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // The install is posted after DELAY_TIME on a Handler of the receiving thread;
            // installApk(Context, Intent) then checks the broadcast id against mReqId.
            Log.w(TAG, "----->下载更新包完成！！！接收器是否注册:" + isRegisterReceiver);
            try {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        installApk(context, intent);
                    }
                }, DELAY_TIME);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void installApk(Context context, Intent intent){
        // The id carried by the broadcast, or -1 when the extra is missing; the installer only
        // opens when it equals mReqId.
        long refernece = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

        Cursor c = null;
        try {
            // Status is looked up by mReqId: a failed download is removed and enqueued again, and
            // a missing row also starts a new download, both without installing.
            c = mDownloadManager.query(new DownloadManager.Query().setFilterById(mReqId));
            if (c != null && c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if(status == DownloadManager.STATUS_FAILED){
                    mDownloadManager.remove(mReqId);
                    downloadApk();
                    return;
                }
            }else{
                downloadApk();
                return;
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        // The saved id is reset to 0 before the id comparison, so it is reset even when the
        // broadcast is for another download.
        SharedPreferencesUtil.put(mContext, M_REQ_ID + AppUtils.getAppVersionName(), 0L);
        Intent install = new Intent();
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.setAction(Intent.ACTION_VIEW);
        if (refernece == mReqId) {
            Uri uri;
            // Below API 23 DownloadManager's own URI is used; on API 23 the file from
            // queryDownloadedApk is passed as a file URI; from API 24 a FileProvider URI for
            // jgxw.apk with read and write grants is used, because file URIs passed to other apps
            // are rejected there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                uri = mDownloadManager.getUriForDownloadedFile(refernece);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {//Android 6.0-7.0
                uri = Uri.fromFile(queryDownloadedApk(context, refernece));
            } else {//Android 7.0以上
                uri = FileProvider.getUriForFile(context, "com.galsalor.jgxw.apkprovider",
                        new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "jgxw.apk"));
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                install.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            install.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(install);
        }
    }

    /**
     * Used by updateQuery when the saved download is already complete; it checks neither status
     * nor broadcast id and installs mReqId directly, choosing the URI by the same API rules.
     */
    private void installApk(Context context){
        SharedPreferencesUtil.put(mContext, M_REQ_ID + AppUtils.getAppVersionName(), 0L);
        Intent install = new Intent();
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.setAction(Intent.ACTION_VIEW);

        Uri uri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            uri = mDownloadManager.getUriForDownloadedFile(mReqId);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {//Android 6.0-7.0
            uri = Uri.fromFile(queryDownloadedApk(context, mReqId));
        } else {//Android 7.0以上
            uri = FileProvider.getUriForFile(context, "com.galsalor.jgxw.apkprovider",
                    new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "jgxw.apk"));
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(install);
    }

    private static String mkdirs(String dir) {
        // Creates any missing parent directories and returns the given path unchanged, whether or
        // not creation succeeded.
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    private static String getAppDir() {
        // Uses the external storage root when it is mounted and the download cache directory
        // otherwise, with /Download/ appended in both cases.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory() + "/Download/";
        } else {
            return Environment.getDownloadCacheDirectory() + "/Download/";
        }
    }

    public static String getApkDir() {
        return mkdirs(getAppDir());
    }

    public static File queryDownloadedApk(Context context, long id) {
        // Returns null when id is -1, when no successful download has that id, or when its local
        // URI is empty; otherwise returns the path part of COLUMN_LOCAL_URI as a File.
        File targetApkFile = null;
        DownloadManager downloader = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (id != -1) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(id);
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor cur = downloader.query(query);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    String uriString = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (StringUtil.isNotNull(uriString)) {
                        targetApkFile = new File(Uri.parse(uriString).getPath());
                    }
                }
                cur.close();
            }
        }
        return targetApkFile;
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param context
     * @param packageName：应用包名
     * @return
     */
    public boolean isAvilible(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();

        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);

        // 用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<>();

        // 从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Collects the package names that getInstalledPackages(0) lists for this app and
            // checks packageName against them.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageNametmp = packageInfos.get(i).packageName;
                packageNames.add(packageNametmp);
            }
        }
        return packageNames.contains(packageName);
    }

    /**
     * 启动到应用商店app详情界面
     *
     * @return 是否启动成功
     */
    public boolean launchAppDetail() {
        try {
            if (TextUtils.isEmpty("com.galsalor.jgxw")) {
                return false;
            }
            // The brand is upper-cased before matching, so "Honor" becomes "HONOR" and selects
            // MARKET_PKG_NAME_HUAWEI; any brand without a match uses MARKET_PKG_NAME_YINGYONGBAO.
            String brand = SystemUtil.getDeviceBrand().toUpperCase();
            uri = Uri.parse("market://details?id=com.galsalor.jgxw");

            if ("HUAWEI".equals(brand) || "HONOR".equals(brand)) {//荣耀也属于华为，识别系统跟华为一样
                marketPkg = MARKET_PKG_NAME_HUAWEI;
            } else if ("OPPO".equals(brand)) {
                marketPkg = MARKET_PKG_NAME_OPPO;
            } else if ("VIVO".equals(brand) || "iQOO".equals(brand)) {
                marketPkg = MARKET_PKG_NAME_VIVO;
            } else if ("XIAOMI".equals(brand) || "REDMI".equals(brand)) {
                marketPkg = MARKET_PKG_NAME_MI;
            } else {
                marketPkg = MARKET_PKG_NAME_YINGYONGBAO;
            }

            // Localized texts come from LocalCacheUtils, and an empty value falls back to the
            // bundled string resource.
            String sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
            String update_tip = LocalCacheUtils.getLanguageKVSName("common", "update_tip");
            // Only when the chosen store app is installed does this show the non-cancelable dialog
            // and return true; its button opens the market details URI restricted to that store
            // package. Otherwise, and on any exception, it returns false so the caller can
            // download directly.
            if (isAvilible(mContext, marketPkg)) {///引导去市场更新版本
                new SystemUpdateDialog.Builder(mContext)
                        .setMessage(TextUtils.isEmpty(update_tip) ? mContext.getString(R.string.text_update_tip) : update_tip)
                        .setNegativeButton(TextUtils.isEmpty(sure) ? mContext.getString(R.string.text_common_sure) : sure,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        if (!TextUtils.isEmpty(marketPkg)) {
                                            intent.setPackage(marketPkg);
                                        }
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        mContext.startActivity(intent);
                                    }
                                }).setCancelable(false).show();
                return true;
            } else {
                Log.w(TAG, "直接下载。。。。");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
