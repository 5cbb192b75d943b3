/*
 * Drives the upload queue: it decides when each queued file starts, resumes or is cancelled as a
 * chunked UploadMoreFile upload, and reacts to that uploader's callbacks. The saved queue state
 * lives in UploadPressUtil. This class keeps only an in-memory md5-to-uploader map, the split-file
 * folder path, the last page view and the unlimited-count flag. uploadData adds a path to the
 * queue and starts it when UploadPressUtil reports a free slot. Each completion, failure or cancel
 * asks toNext for the first waiting path and feeds it back into uploadData, so the queue drains
 * file by file. Creating the singleton resumes uploads saved by an earlier run, and queue changes
 * push the remaining entry count to a WebView page through JavaScript.
 */
package com.galsalor.lib_common.utils.uploadfile;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.bean.file.BeforeBean;
import com.galsalor.lib_common.bean.h5.UpdatePressNumBean;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.FileUploadPlanPopupWindow;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadPlanUtils {
    private volatile static UploadPlanUtils mInstance;

    /**
     * Root of the split-file folders; a file's folder is named by its md5, and reloadFailData
     * deletes it before a retry.
     */
    private String base;

    private UploadPlanUtils() {
        //初始化拆分文件夹
        base = Environment.getExternalStorageDirectory() + File.separator + "cutMoreFile";

        //本地数据每次开启后更新上传列表
        List<UploadPressBean> beans = UploadPressUtil.getInstance().getUploadPressBeans();
        // getUploadPressBeans yields the entries marked uploading plus enough waiting ones to fill
        // MAX_UPLOAD_PRESS, which is still 1 here unless setMaxUploadPress already ran in this
        // process.
        for (int i = 0; i < beans.size(); i++) {
            // An entry with an md5 already passed updateInfo, so it resumes by md5 through
            // reloadData, with no free-slot check.
            if (!TextUtils.isEmpty(beans.get(i).getMd5())) {
                reloadData(beans.get(i).getMd5(), beans.get(i).getFilePath(), beans.get(i).getCustomerUuid());
            } else {
                // Without an md5, status goes back to 0 first so the entry no longer counts as
                // active in isAddPress; uploadData then sees the path as a duplicate and starts it
                // if a slot is free.
                UploadPressUtil.getInstance().updatePathStatus(beans.get(i).getFilePath());
                uploadData(beans.get(i).getFilePath());
            }
        }
    }

    /**
     * Double-checked locking on the volatile field; the first call runs the constructor and with
     * it the resume of saved uploads.
     */
    public static UploadPlanUtils getInstance() {
        if (mInstance == null) {
            synchronized (UploadPlanUtils.class) {
                if (mInstance == null) {
                    mInstance = new UploadPlanUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * Uploader per md5, added in updateInfo and removed on completion or cancel; cancelData can
     * stop only uploads registered here.
     */
    private Map<String, UploadMoreFile> map = new HashMap<>();

    /**
     * 重新上传
     *
     * @param md5
     */
    public void reloadFailData(String md5, String filePath, String customerUuid) {
        // A retry goes through the normal queue: the old split folder is cleared, status is reset
        // to 0, and uploadData starts the file if a slot is free, otherwise toNext picks it later.
        // A missing source file gets status 5, which drops the entry.
        File f = new File(filePath);
        if (f.exists()) {
            String outputPath = base + File.separator + md5;
            File dir = new File(outputPath);
            if (dir.exists()) {
                deleteDirFile(dir);
            }
            UploadPressUtil.getInstance().updatePathStatus(filePath);
            uploadData(filePath);
        } else {
            //状态置为异常
            UploadPressUtil.getInstance().updateStatus(md5, 5);
        }
    }

    /**
     * 取消上传，下一个文件继续上传
     *
     * @param md5
     */
    public void cancelData(String md5) {
        // Status 4 removes the entry before anything else, so toNext below cannot return this
        // file. A slot is freed, and the next file started, only when an uploader was registered
        // for this md5.
        UploadPressUtil.getInstance().updateStatus(md5, 4);
        if (map.containsKey(md5)) {
            map.get(md5).cancelData();
            map.remove(md5);
            String filePath = UploadPressUtil.getInstance().toNext();
            if (!TextUtils.isEmpty(filePath)) {
                uploadData(filePath);
            }
        }
        updateWebPress();
    }

    /**
     * 重新上传
     *
     * @param md5
     */
    public void reloadData(String md5, String filePath, String customerUuid) {
        // Resumes an upload by md5; the callbacks below match those in uploadData and update the
        // same stored entry, first by path and then by md5.
        UploadMoreFile mUploadMoreFile = new UploadMoreFile(BaseApp.appContext);
        mUploadMoreFile.loadFile(filePath, customerUuid);
        mUploadMoreFile.setOnUpLoadListener(new UploadMoreFile.OnUpLoadListener() {
            @Override
            public void start() {
                Log.e("ftx", "start======");
            }

            @Override
            public void updateInfo(UploadFileInfoBean bean) {
                //更新数据，做好断点
                UploadPressUtil.getInstance().updateMd5(bean.getFilePath(), bean.getFileMd5());
                // updateInfo is the first point where the md5 is known, so the uploader is
                // registered under it here.
                map.put(bean.getFileMd5(), mUploadMoreFile);
            }

            @Override
            public void onUpload(String ossId, int currentNum, int allNum) {
                Log.e("ftx", "currentNum ====== " + currentNum);
                Log.e("ftx", "allNum ====== " + allNum);
                //更新数据，做好断点
                UploadPressUtil.getInstance().updatePress(ossId, currentNum, allNum);
            }

            @Override
            public void onComplete(String ossId, BeforeBean beforeBean) {
                Log.w("ftx", "gson = " + GsonUtil.createGsonString(beforeBean));
                // Localized text from the cache wins; the bundled string resource is used when it
                // is empty.
                String languageKVSName = LocalCacheUtils.getLanguageKVSName("common", "upload_uploaded");
                String tv = TextUtils.isEmpty(languageKVSName) ?
                        BaseApp.appContext.getString(R.string.text_upload_uploaded) : languageKVSName;
                ToastUtils.showShort(BaseApp.appContext, beforeBean.getRealFileName() + tv);
                if (map.containsKey(ossId)) {
                    map.remove(ossId);
                }

                //状态置为完成
                UploadPressUtil.getInstance().updateStatus(ossId, 2);

                //上传完成后 开启下一任务
                String filePath = UploadPressUtil.getInstance().toNext();
                if (!TextUtils.isEmpty(filePath)) {
                    uploadData(filePath);
                }
                updateWebPress();
            }

            @Override
            public void onUploadFailed(String ossId, String tip) {
                // Status 3 keeps the entry with progress reset to 0, so it still takes one of the
                // MAX_UPLOAD_COUNT places until retried or removed; the web count is not pushed on
                // this path.
                ToastUtils.showShort(BaseApp.appContext, tip);
                //状态置为异常
                UploadPressUtil.getInstance().updateStatus(ossId, 3);

                //上传失败  开启下一任务
                String filePath = UploadPressUtil.getInstance().toNext();
                if (!TextUtils.isEmpty(filePath)) {
                    uploadData(filePath);
                }
            }
        });
        // Called without the isAddPress check that uploadData makes.
        mUploadMoreFile.reStart(md5);
    }

    /**
     * 所有上传数据存到一个list 容器内 然后开启新上传。
     *
     * @param filePath 文件路径
     */
    public void uploadData(String filePath) {
        // Meant for paths already in the queue, so their stored customerUuid is reused; an unknown
        // path gets an empty one.
        uploadData(filePath, UploadPressUtil.getInstance().getCustomerUuid(filePath));
    }

    /**
     * 所有上传数据存到一个list 容器内 然后开启新上传。
     *
     * @param filePath     文件路径
     * @param customerUuid customerUuid
     */
    public int uploadData(String filePath, String customerUuid) {
        // Reloads the thread-count switch before isAddPress is consulted, so a changed limit takes
        // effect from this call on.
        UploadPressUtil.getInstance().setMaxUploadPress();
        int flag;
        // isUnlimited 0 applies the 20-entry cap; flag is -1 for a path already queued, 0 when the
        // cap is hit, 1 when added.
        if (isUnlimited == 0) {
            flag = UploadPressUtil.getInstance().addFilePath(filePath, customerUuid);
        } else {
            flag = UploadPressUtil.getInstance().addFilePathUnlimitedCount(filePath, customerUuid);

        }
        Log.e("ftx", "flag======" + flag);
        updateWebPress();

        // A duplicate (-1) also starts when a slot is free; this is how entries already waiting at
        // status 0, handed back by toNext or a retry, get started.
        if (flag != 0 && UploadPressUtil.getInstance().isAddPress()) {
            //未上传 开启任务
            UploadPressUtil.getInstance().updatePathStatus(filePath, 1);
            UploadMoreFile mUploadMoreFile = new UploadMoreFile(BaseApp.appContext);
            mUploadMoreFile.loadFile(filePath, customerUuid);
            mUploadMoreFile.setOnUpLoadListener(new UploadMoreFile.OnUpLoadListener() {
                @Override
                public void start() {
                    Log.e("ftx", "start======");
                }

                @Override
                public void updateInfo(UploadFileInfoBean bean) {
                    //更新数据，做好断点
                    UploadPressUtil.getInstance().updateMd5(bean.getFilePath(), bean.getFileMd5());
                    map.put(bean.getFileMd5(), mUploadMoreFile);
                }

                @Override
                public void onUpload(String ossId, int currentNum, int progress) {
                    Log.e("ftx", "currentNum ====== " + currentNum);
                    Log.e("ftx", "allNum ====== " + progress);
                    //更新数据，做好断点
                    UploadPressUtil.getInstance().updatePress(ossId, currentNum, progress);
                }

                @Override
                public void onComplete(String ossId, BeforeBean beforeBean) {
                    Log.w("ftx", "gson = " + GsonUtil.createGsonString(beforeBean));
                    String languageKVSName = LocalCacheUtils.getLanguageKVSName("common", "upload_uploaded");
                    String tv = TextUtils.isEmpty(languageKVSName) ?
                            BaseApp.appContext.getString(R.string.text_upload_uploaded) : languageKVSName;
                    ToastUtils.showShort(BaseApp.appContext, beforeBean.getRealFileName() + tv);
                    if (map.containsKey(ossId)) {
                        map.remove(ossId);
                    }

                    //状态置为完成
                    UploadPressUtil.getInstance().updateStatus(ossId, 2);

                    //上传完成后 开启下一任务
                    String filePath = UploadPressUtil.getInstance().toNext();
                    if (!TextUtils.isEmpty(filePath)) {
                        uploadData(filePath);
                    }
                    updateWebPress();
                }

                @Override
                public void onUploadFailed(String ossId, String tip) {
                    ToastUtils.showShort(BaseApp.appContext, tip);
                    //状态置为异常
                    UploadPressUtil.getInstance().updateStatus(ossId, 3);

                    //上传失败  开启下一任务
                    String filePath = UploadPressUtil.getInstance().toNext();
                    if (!TextUtils.isEmpty(filePath)) {
                        uploadData(filePath);
                    }
                }
            });
            mUploadMoreFile.start();
        } else {
            // When all slots are busy, a newly added entry simply waits at status 0 until toNext
            // returns it.
            if (flag == 0) {
                return -1;
            }
        }
        // Flags are remapped for callers: cap reached gives -1, already queued gives 1, newly
        // added gives 0; e.g. flag 1 with no free slot still returns 0.
        if (flag == -1) {
            return 1;
        }
        return 0;
    }

    /**
     * Last view passed in; updateWebPress(View) overwrites it, so the no-argument form pushes to
     * the most recent page.
     */
    private View view;

    public void setView(View view) {
        this.view = view;
    }

    public void updateWebPress() {
        updateWebPress(this.view);
    }

    /**
     * Sends the number of entries still queued (waiting, uploading or failed, since finished,
     * cancelled and abnormal ones are removed) to the page's updatePressNum as a single-quoted
     * JSON string.
     */
    public void updateWebPress(View view) {
        this.view = view;
        if (view == null) {
            return;
        }
        if (view instanceof WebView) {
            WebView mWebView = (WebView) view;
            // Non-WebView views and pages with JavaScript off get nothing.
            if (mWebView.getSettings().getJavaScriptEnabled()) {
                UpdatePressNumBean pressNum = new UpdatePressNumBean();
                pressNum.setNumber(UploadPressUtil.getInstance().getBeans().size());
                String url = "javascript:updatePressNum('" + GsonUtil.createGsonString(pressNum) + "')";
                Log.w("ftx", "url = " + url);
                // Posted to the main looper because WebView must be called on its UI thread, while
                // upload callbacks also reach this method.
                new Handler(Looper.getMainLooper()).post(() -> {
                    mWebView.loadUrl(url);
                });
            }
        }
    }


    /**
     * 显示进度
     */
    public void showPlan(Context context, View mView) {
        FileUploadPlanPopupWindow planPopupWindow = new FileUploadPlanPopupWindow(context);
        planPopupWindow.showAtLocationBottom(mView);
        planPopupWindow.setOnChangeListener(new FileUploadPlanPopupWindow.OnChangeListener() {
            @Override
            public void OnClick(Object obj, int typeNum) {
                UploadPressBean bean = (UploadPressBean) obj;
                if (typeNum == 3) {
                    reloadFailData(bean.getMd5(), bean.getFilePath(), bean.getCustomerUuid());
                } else if (typeNum == 4) {
                    //  状态为未开始 现在只执行web刷新
                    if (bean.getStatus() == 0) {
                        updateWebPress();
                    } else {
                        // An entry without an md5 never reached updateInfo, so no uploader is in
                        // map to cancel.
                        if (TextUtils.isEmpty(bean.getMd5())) {
                            updateWebPress();
                        } else {
                            cancelData(bean.getMd5());
                        }
                    }

                } else if (typeNum == 5) {
                    UploadPressUtil.getInstance().updateStatus(bean.getMd5(), 5);
                }
            }
        });
    }

    /**
     * 删除文件夹和文件夹里面的文件
     */
    public void deleteDirFile(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        // Contents go first because File.delete does not remove a non-empty directory.
        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete();
            else if (file.isDirectory())
                deleteDirFile(file);
        }
        dir.delete();// 删除目录本身
    }

    /**
     * 0 keeps the MAX_UPLOAD_COUNT cap in uploadData; any other value skips it.
     */
    private int isUnlimited = 0;

    public int getIsUnlimited() {
        return isUnlimited;
    }

    /**
     * 非0 文件数量无上限
     *
     * @param isUnlimited
     */
    public UploadPlanUtils setIsUnlimited(int isUnlimited) {
        this.isUnlimited = isUnlimited;
        // Returns the singleton for chaining, e.g.
        // getInstance().setIsUnlimited(1).uploadData(path, uuid).
        return mInstance;
    }
}
