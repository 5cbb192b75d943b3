/*
 * Keeps the upload queue as a list of UploadPressBean entries saved as JSON in SharedPreferences,
 * and answers the scheduling questions UploadPlanUtils asks. Entries are found by file path until
 * the uploader reports an md5, and by md5 after that. The status number drives the queue: 0 waits,
 * 1 is active, 3 stays as failed, while 2, 4 and 5 delete the entry. The list is capped at
 * MAX_UPLOAD_COUNT unless the unlimited add is used, and isAddPress limits how many entries may be
 * active to MAX_UPLOAD_PRESS. Most mutators write the whole list back through updateLocal right
 * away.
 */
package com.galsalor.lib_common.utils.uploadfile;

import android.text.TextUtils;
import android.util.Log;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadPressUtil {
    /**
     * Cap on stored entries, counting waiting, active and failed ones alike.
     */
    private static final int MAX_UPLOAD_COUNT = 20;

    private volatile static UploadPressUtil mInstance;

    private List<UploadPressBean> uploadPressBeans;

    /**
     * Number of uploads allowed at once; starts at 1 and changes only through setMaxUploadPress.
     */
    private int MAX_UPLOAD_PRESS = 1;

    //根据本地sp获取数据
    public UploadPressUtil() {
        // Restores the queue saved by updateLocal; a missing or empty value starts an empty list.
        String json = SharedPreferencesUtil.getPrefString(BaseApp.appContext,"UPLOAD_PRESS","");
        if(TextUtils.isEmpty(json)){
            uploadPressBeans = new ArrayList<>();
        }else{
            uploadPressBeans = GsonUtil.changeGsonToList(json,UploadPressBean.class);
        }
    }

    /**
     * Double-checked locking on the volatile field, so one instance holds the shared list.
     */
    public static UploadPressUtil getInstance() {
        if (mInstance == null) {
            synchronized (UploadPressUtil.class) {
                if (mInstance == null) {
                    mInstance = new UploadPressUtil();
                }
            }
        }
        return mInstance;
    }

    //    状态  0 未开始 1 上传中 2 成功 3 失败 4 取消 5 异常        添加新数据里默认为状态0

    /**
     * @param filePath 文件路径
     * @return -1 重复添加 0 数量大于XX不让添加 1添加成功
     */
    public int addFilePath(String filePath, String customerUuid) {
        // Duplicate check by exact path string; entries without a path are skipped, and an empty
        // filePath never matches.
        for (int i = 0; i < uploadPressBeans.size(); i++) {
            if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(uploadPressBeans.get(i).getFilePath())) {
                continue;
            }
            if (filePath.equals(uploadPressBeans.get(i).getFilePath())) {
                return -1;
            }
        }
        // The cap is checked only after the duplicate test, so a duplicate reports -1 even when
        // the list is full.
        if (isAddData()) {
            UploadPressBean uploadPressBean = new UploadPressBean();
            uploadPressBean.setFilePath(filePath);
            uploadPressBean.setCustomerUuid(customerUuid);
            uploadPressBean.setFileName(new File(filePath).getName());
            // Extension is the lower-cased text after the last dot, e.g. Report.Final.PDF gives
            // pdf; a name without a dot gets --.
            if (uploadPressBean.getFileName().contains(".")) {
                uploadPressBean.setExtension(uploadPressBean.getFileName().substring(uploadPressBean.getFileName().lastIndexOf(".") + 1).toLowerCase());
            } else {
                uploadPressBean.setExtension("--");
            }
            add(uploadPressBean);
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * @param filePath 文件路径
     * @return -1 重复添加 1添加成功
     */
    public int addFilePathUnlimitedCount(String filePath, String customerUuid) {
        // Same as addFilePath without the size check, so it never returns 0.
        for (int i = 0; i < uploadPressBeans.size(); i++) {
            if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(uploadPressBeans.get(i).getFilePath())) {
                continue;
            }
            if (filePath.equals(uploadPressBeans.get(i).getFilePath())) {
                return -1;
            }
        }
        UploadPressBean uploadPressBean = new UploadPressBean();
        uploadPressBean.setFilePath(filePath);
        uploadPressBean.setCustomerUuid(customerUuid);
        uploadPressBean.setFileName(new File(filePath).getName());
        if (uploadPressBean.getFileName().contains(".")) {
            uploadPressBean.setExtension(uploadPressBean.getFileName().substring(uploadPressBean.getFileName().lastIndexOf(".") + 1).toLowerCase());
        } else {
            uploadPressBean.setExtension("--");
        }
        add(uploadPressBean);
        return 1;
    }

    public void add(UploadPressBean bean) {
        uploadPressBeans.add(bean);
        updateLocal();
    }

    /**
     * 添加md5
     *
     * @param filePath 文件路径
     * @param md5      md5
     */
    public void updateMd5(String filePath, String md5) {
        // Every entry with this path gets the md5 and status 1; from then on the md5-based methods
        // can find it.
        for (int i = 0; i < uploadPressBeans.size(); i++) {
            if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(uploadPressBeans.get(i).getFilePath())) {
                continue;
            }
            if (filePath.equals(uploadPressBeans.get(i).getFilePath())) {
                uploadPressBeans.get(i).setMd5(md5);
                //状态置为上传中
                uploadPressBeans.get(i).setStatus(1);
            }
        }
        updateLocal();
    }

    /**
     * 根据本地数据获取customerUuid
     *
     * @param filePath 文件路径
     * @return customerUuid 无则为 ""
     */
    public String getCustomerUuid(String filePath) {
        // First match wins; an empty string comes back when nothing matches.
        for (int i = 0; i < uploadPressBeans.size(); i++) {
            if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(uploadPressBeans.get(i).getFilePath())) {
                continue;
            }
            if (filePath.equals(uploadPressBeans.get(i).getFilePath())) {
                return uploadPressBeans.get(i).getCustomerUuid();
            }
        }
        return "";
    }

    /**
     * 上传状态置为未开始
     *
     * @param filePath 文件路径
     */
    public void updatePathStatus(String filePath) {
        updatePathStatus(filePath, 0);
    }

    /**
     * 上传状态更新
     *
     * @param filePath 文件路径
     */
    public void updatePathStatus(String filePath, int status) {
        // Sets the status on each entry with this path and saves even when nothing matched.
        for (int i = 0; i < uploadPressBeans.size(); i++) {
            if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(uploadPressBeans.get(i).getFilePath())) {
                continue;
            }
            if (filePath.equals(uploadPressBeans.get(i).getFilePath())) {
                uploadPressBeans.get(i).setStatus(status);
            }

        }
        updateLocal();
    }

    /**
     * 上传进度更新
     *
     * @param md5   md5
     * @param press 进度
     * @param count 总数
     */
    public void updatePress(String md5, int press, int count) {
        // Stores both numbers as the uploader's onUpload reports them; entries without an md5 are
        // never touched.
        for (int i = 0; i < uploadPressBeans.size(); i++) {
            if (TextUtils.isEmpty(md5) || TextUtils.isEmpty(uploadPressBeans.get(i).getMd5())) {
                continue;
            }
            if (md5.equals(uploadPressBeans.get(i).getMd5())) {
                uploadPressBeans.get(i).setPress(press);
                uploadPressBeans.get(i).setCount(count);
            }
        }
        updateLocal();
    }

    /**
     * @param md5 md5
     * @return 返回对象
     */
    public UploadPressBean getBeanMd5(String md5) {
        // Returns the live entry, not a copy, or null when no md5 matches.
        for (int i = 0; i < uploadPressBeans.size(); i++) {
            if (TextUtils.isEmpty(md5) || TextUtils.isEmpty(uploadPressBeans.get(i).getMd5())) {
                continue;
            }
            if (md5.equals(uploadPressBeans.get(i).getMd5())) {
                return uploadPressBeans.get(i);
            }
        }
        return null;
    }

    /**
     * 上传状态更新
     *
     * @param md5    md5
     * @param status 状态
     */
    public void updateStatus(String md5, int status) {
        for (int i = 0; i < uploadPressBeans.size(); i++) {
            if (TextUtils.isEmpty(md5) || TextUtils.isEmpty(uploadPressBeans.get(i).getMd5())) {
                continue;
            }
            if (md5.equals(uploadPressBeans.get(i).getMd5())) {
                uploadPressBeans.get(i).setStatus(status);
                // After a remove, i-- keeps the next entry, now shifted into index i, from being
                // skipped; e.g. with [A, B] and A removed, i becomes -1, then 0, and B is checked.
                if (status == 2 || status == 4 || status == 5) {
                    uploadPressBeans.remove(i);
                    i--;
                    continue;
                }
                // A failed entry stays in the list with progress back at 0, so it still counts
                // toward the cap and the web count.
                if (status == 3) {
                    uploadPressBeans.get(i).setPress(0);
                }
            }
        }
        updateLocal();
    }

    /**
     * 自动开启下一上传
     *
     * @return 下一filePath地址
     */
    public String toNext() {
        // Returns the earliest-added waiting entry, so waiting files start in insertion order; an
        // empty string means none wait.
        for (int i = 0; i < uploadPressBeans.size(); i++) {
            if (uploadPressBeans.get(i).getStatus() == 0) {
                return uploadPressBeans.get(i).getFilePath();
            }
        }
        return "";
    }

    /**
     * 手动移除数据
     *
     * @param index 移除角标
     */
    public void remove(int index) {
        // Not saved here; the change reaches storage only with the next call that runs
        // updateLocal.
        uploadPressBeans.remove(index);
    }

    /**
     * @return 是否可以继续上传
     */
    public boolean isAddPress() {
        // Counts status-1 entries only; e.g. with MAX_UPLOAD_PRESS 2 and one active, a new start
        // is allowed, with 2 active it is not.
        int count = 0;
        for (int i = 0; i < uploadPressBeans.size(); i++) {
            if (uploadPressBeans.get(i).getStatus() == 1) {
                count++;
            }
        }
        if (count < MAX_UPLOAD_PRESS) {
            return true;
        }
        return false;
    }

    /**
     * @return 是否可以添加新的文件
     */
    public boolean isAddData() {
        // Counts every entry, failed ones included.
        if (uploadPressBeans.size() < MAX_UPLOAD_COUNT) {
            return true;
        }
        return false;
    }

    /**
     * 开启新线程数据获取
     */
    public List<UploadPressBean> getUploadPressBeans() {
        // Active entries first, then waiting ones in list order until MAX_UPLOAD_PRESS is reached;
        // e.g. limit 2 and [0-A, 1-B, 0-C] gives [B, A]. When active entries already fill the
        // limit, no waiting one is added and all active ones are kept.
        List<UploadPressBean> list = new ArrayList<>();
        for (int i = 0; i < uploadPressBeans.size(); i++) {
            if (uploadPressBeans.get(i).getStatus() == 1) {
                list.add(uploadPressBeans.get(i));
            }
        }
        Log.e("flll", MAX_UPLOAD_PRESS + "");
        if (list.size() < MAX_UPLOAD_PRESS) {
            for (int i = 0; i < uploadPressBeans.size(); i++) {
                if (uploadPressBeans.get(i).getStatus() == 0) {
                    list.add(uploadPressBeans.get(i));
                }
                if (list.size() >= MAX_UPLOAD_PRESS) {
                    break;
                }
            }
        }

        return list;
    }

    public int getMaxUploadPress() {
        return MAX_UPLOAD_PRESS;
    }

    public void setMaxUploadPress() {
        // Only a non-empty threads switch changes the limit; a non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(LocalCacheUtils.getSwitchDesc("threads"))) {
            MAX_UPLOAD_PRESS = Integer.valueOf(LocalCacheUtils.getSwitchDesc("threads"));
        }
    }

    public List<UploadPressBean> getBeans() {
        // Live list: changes made through it skip updateLocal.
        return uploadPressBeans;
    }

    /**
     * 更新本地化信息
     */
    public void updateLocal() {
        // Rewrites the whole queue as one JSON string under UPLOAD_PRESS, the key the constructor
        // reads.
        SharedPreferencesUtil.setPrefString(BaseApp.appContext,"UPLOAD_PRESS", GsonUtil.createGsonString(uploadPressBeans));

    }
}
