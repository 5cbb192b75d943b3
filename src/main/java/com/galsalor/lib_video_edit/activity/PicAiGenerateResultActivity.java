/*
 * Shows a locally generated picture and lets the user either upload it and hand its remote URL
 * back to the caller, or copy it into the device's shared Pictures collection. The caller starts
 * it through startForResult with a local file path. The use button calls uploadAndReturn, which
 * raises isUploading and asks the view model to upload. The observer registered in onListener then
 * clears that flag and either returns the URL under EXTRA_PIC_URL with RESULT_CODE or shows a
 * failure toast. The download button writes through a MediaStore insert on Android 10 and later,
 * or a direct file copy plus a media-scan broadcast on older releases.
 */
package com.galsalor.lib_video_edit.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ActivityPicAiGenerateResultBinding;
import com.galsalor.lib_video_edit.view_model.VideoScriptViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 图片AI生成结果页
 */
public class PicAiGenerateResultActivity extends MBaseActivity<ActivityPicAiGenerateResultBinding, VideoScriptViewModel> {

    public static final String EXTRA_LOCAL_PATH = "localPath";
    public static final String EXTRA_PIC_URL = "picUrl";
    /**
     * startForResult always uses REQUEST_CODE, so callers match on it in onActivityResult; a
     * successful upload answers with RESULT_CODE rather than RESULT_OK, and leaving any other way
     * gives no URL.
     */
    public static final int REQUEST_CODE = 5001;
    public static final int RESULT_CODE = 5011;

    /**
     * Path read from the launch intent, normalised to an empty string so the later isEmpty checks
     * never meet null.
     */
    private String localPath;
    /**
     * True from the moment an upload is sent until its result is handled; it blocks repeat taps on
     * the use button and makes the observer ignore results this screen did not ask for.
     */
    private boolean isUploading = false;

    public static void startForResult(Activity activity, String localPath) {
        Intent intent = new Intent(activity, PicAiGenerateResultActivity.class);
        intent.putExtra(EXTRA_LOCAL_PATH, localPath);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pic_ai_generate_result;
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(VideoScriptViewModel.class);
    }

    @Override
    protected void initData() {
        localPath = getIntent().getStringExtra(EXTRA_LOCAL_PATH);
        if (localPath == null) localPath = "";

        dataBinding.include.tvTitle.setText("生成结果");
        dataBinding.include.line.setVisibility(View.GONE);
        dataBinding.include.tvHeadRight.setVisibility(View.GONE);

        // With no path nothing is loaded, and the use and download buttons also return early.
        if (!TextUtils.isEmpty(localPath)) {
            ImageUtils.setNormalImage(mContext, localPath, dataBinding.ivResult);
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, PicAiGenerateResultActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.btnUse.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, PicAiGenerateResultActivity.class);
            // A tap while an upload is in flight is dropped so only one upload runs at a time.
            if (isUploading) {
                MethodInfo.onClickEventEnd();
                return;
            }
            if (TextUtils.isEmpty(localPath)) {
                MethodInfo.onClickEventEnd();
                return;
            }
            uploadAndReturn();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.btnDownload.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, PicAiGenerateResultActivity.class);
            if (TextUtils.isEmpty(localPath)) {
                MethodInfo.onClickEventEnd();
                return;
            }
            saveToGallery();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.btnContinue.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, PicAiGenerateResultActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        viewModel.getResultUploadFile().observe(this, resultMap -> {
            // LiveData hands a value it already holds to an observer as soon as it attaches, so a
            // result is acted on only while an upload from this screen is pending.
            if (!isUploading) return;
            isUploading = false;
            // The button is restored before the result is checked, so both the success and the
            // failure paths leave it usable.
            dataBinding.btnUse.setEnabled(true);
            dataBinding.tvUse.setText("使用");

            if (resultMap != null && resultMap.containsKey("success")) {
                FileUploadBean bean = resultMap.get("success");
                String picUrl = "";
                if (bean != null) {
                    // The full remote path is preferred and the min path is the fallback; if both
                    // are empty the upload counts as failed.
                    picUrl = bean.getRemotePaths();
                    if (TextUtils.isEmpty(picUrl)) {
                        picUrl = bean.getMinRemotePaths();
                    }
                }
                if (!TextUtils.isEmpty(picUrl)) {
                    Intent data = new Intent();
                    data.putExtra(EXTRA_PIC_URL, picUrl);
                    setResult(RESULT_CODE, data);
                    finish();
                } else {
                    ToastUtils.showShort(mContext, "上传失败，请重试");
                }
            } else {
                ToastUtils.showShort(mContext, "上传失败，请重试");
            }
        });
    }

    /**
     * Stops with a toast if the file has vanished; otherwise it locks the use button and hands the
     * file to the view model, and the observer in onListener finishes the flow.
     */
    private void uploadAndReturn() {
        File file = new File(localPath);
        if (!file.exists()) {
            ToastUtils.showShort(mContext, "图片文件不存在");
            return;
        }

        isUploading = true;
        dataBinding.btnUse.setEnabled(false);
        dataBinding.tvUse.setText("上传中...");

        // The map holds a single entry keyed by the file's name.
        Map<String, File> stringFileMap = new HashMap<>();
        stringFileMap.put(file.getName(), file);
        viewModel.uploadFile(mContext, stringFileMap);
    }

    private void saveToGallery() {
        File file = new File(localPath);
        if (!file.exists()) {
            ToastUtils.showShort(mContext, "图片文件不存在");
            return;
        }

        // The millisecond timestamp keeps names from successive saves distinct.
        String displayName = "pic_ai_" + System.currentTimeMillis() + ".png";
        boolean success;
        // From Android 10 (Q) the file goes in through MediaStore; older releases write directly
        // to the public Pictures directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            success = saveImageAndroidQ(displayName, file);
        } else {
            success = saveImageLegacy(displayName, file);
        }

        if (success) {
            ToastUtils.showShort(mContext, "已保存到相册");
        } else {
            ToastUtils.showShort(mContext, "保存失败，请重试");
        }
    }

    private boolean saveImageAndroidQ(String displayName, File sourceFile) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // RELATIVE_PATH puts the image in a subfolder of Pictures named after the app's
            // app_name string.
            values.put(MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/" + mContext.getString(R.string.app_name));

            android.net.Uri uri = mContext.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // insert yields null when the provider cannot create the entry, which is reported as a
            // failed save.
            if (uri == null) return false;

            // try-with-resources closes both streams even if the copy throws, and any exception
            // surfaces as false through the outer catch.
            try (OutputStream os = mContext.getContentResolver().openOutputStream(uri)) {
                if (os == null) return false;

                try (FileInputStream fis = new FileInputStream(sourceFile)) {
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = fis.read(buf)) != -1) {
                        os.write(buf, 0, len);
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean saveImageLegacy(String displayName, File sourceFile) {
        try {
            File picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // If the directory still cannot be written, FileOutputStream throws and the catch
            // returns false.
            if (!picDir.exists()) picDir.mkdirs();
            File outFile = new File(picDir, displayName);

            try (FileInputStream fis = new FileInputStream(sourceFile);
                 FileOutputStream fos = new FileOutputStream(outFile)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = fis.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
            }

            // The scan broadcast asks the media scanner to index the new file so gallery apps can
            // list it.
            android.content.Intent scanIntent = new android.content.Intent(
                    android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(android.net.Uri.fromFile(outFile));
            mContext.sendBroadcast(scanIntent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
