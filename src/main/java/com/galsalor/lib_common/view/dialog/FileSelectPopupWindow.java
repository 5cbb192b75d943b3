/*
 * Shows a bottom popup offering three upload sources: two buttons that open a multi-select image
 * picker, and one that opens the system file chooser. Picked images are passed one by one,
 * together with customerUuid, to the shared UploadPlanUtils singleton. Its return codes decide
 * whether a notice dialog is shown. The file button first makes sure storage access is granted,
 * then starts a chooser whose result goes back to the hosting Activity under request code 198.
 * Button labels and dialog texts come from LocalCacheUtils language keys, with bundled string
 * resources used when a key is empty or missing.
 */
package com.galsalor.lib_common.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.databinding.PopupSelectFlieBinding;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.uploadfile.UploadPlanUtils;

public class FileSelectPopupWindow extends BaseBindingBottomPopupWindow<PopupSelectFlieBinding> {

    private FileSelectPopupWindow.OnChangeListener mOnChangeListener;
    /**
     * Filled by initLanguage and read later by the dialog buttons inside the picker callbacks; a
     * null or empty value makes those buttons use R.string.text_common_confirm instead.
     */
    private String commonConfirm;
    private String commonCancel;
    /**
     * 企业用户标识
     */
    private String customerUuid;
    private String limitTypeAndroid;

    public FileSelectPopupWindow(Context context) {
        super(context, R.layout.popup_select_flie, true, false);
        // The context is cast to Activity, so constructing this popup with any other Context
        // throws ClassCastException; the height is the screen height plus 28dp.
        setHeight(SystemUtil.getHeightPixels((Activity) context) + SystemUtil.dp2px(context, 28));
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Labels are set here rather than in initView because initLanguage also caches
        // commonConfirm and commonCancel for the later dialogs.
        initLanguage();
    }

    private void initLanguage() {
        commonConfirm = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
        commonCancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        // TextUtils.isEmpty is true for both null and "", so a missing language key and an empty
        // translation both fall back to the resource string.
        dataBinding.cancelTv.setText(TextUtils.isEmpty(commonCancel) ? mContext.getString(R.string.text_common_cancel) : commonCancel);
        String localFile = LocalCacheUtils.getLanguageKVSName("mine", "local_file");
        dataBinding.tvLocalFile.setText(TextUtils.isEmpty(localFile) ? mContext.getString(R.string.text_local_file) : localFile);
        String takePhoto = LocalCacheUtils.getLanguageKVSName("mine", "take_photo");
        dataBinding.tvTakePhoto.setText(TextUtils.isEmpty(takePhoto) ? mContext.getString(R.string.text_take_photo) : takePhoto);
        String selectAlbum = LocalCacheUtils.getLanguageKVSName("mine", "select_album");
        dataBinding.tvSelectAlbum.setText(TextUtils.isEmpty(selectAlbum) ? mContext.getString(R.string.text_select_album) : selectAlbum);
        String uploadFile = LocalCacheUtils.getLanguageKVSName("mine", "upload_file");
        dataBinding.tvTitle.setText(TextUtils.isEmpty(uploadFile) ? mContext.getString(R.string.text_upload_file) : uploadFile);
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public void setLimitTypeAndroid(String limitTypeAndroid) {
        this.limitTypeAndroid = limitTypeAndroid;
    }

    @Override
    public void showAtLocationBottom(View view) {
        super.showAtLocationBottom(view);
        // Hands the anchor view to the UploadPlanUtils singleton, so the upload code has a view to
        // work with after this popup is gone; each new show replaces the stored view.
        UploadPlanUtils.getInstance().setView(view);
    }

    @Override
    protected void onListener() {
        dataBinding.cancelTv.setOnClickListener(v -> dismiss());
        // Opens a multi-select image picker allowing up to 9 images with GIFs included; the
        // selection arrives later in onEvent through the RxBus subscription.
        dataBinding.pic.setOnClickListener(v -> {
            RxGalleryFinal rxGalleryFinal = RxGalleryFinal.with(mContext);
            rxGalleryFinal.image();
            rxGalleryFinal.multiple()
                    .gif(true)
                    .maxSize(9)
                    .imageLoader(ImageLoaderType.FRESCO)

                    .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                        @Override
                        protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                            // Paths are uploaded in selection order; if a call returns -1 or 1,
                            // the remaining paths of the same selection are never passed to
                            // uploadData.
                            for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {
                                // Only -1 and 1 are acted on here: each shows a non-cancelable
                                // notice with a single confirm button and ends onEvent. Any other
                                // return value moves on to the next path.
                                int data = UploadPlanUtils.getInstance().uploadData(imageMultipleResultEvent.getResult().get(i).getOriginalPath(), customerUuid);

                                if (data == -1) {
                                    String message = LocalCacheUtils.getLanguageKVSName("common", "notice");
                                    CommonBlueShowDialog.Builder builder =
                                            new CommonBlueShowDialog.Builder(mContext);
                                    builder.setTitle(TextUtils.isEmpty(message) ? mContext.getString(R.string.text_notice) : message)
                                            .setMessage("您上传的文件数量已超出20个")
                                            .setNegativeButton(TextUtils.isEmpty(commonConfirm) ? mContext.getString(R.string.text_common_confirm) : commonConfirm, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.cancel();

                                                }
                                            }).setCancelable(false).show();
                                    // Returns from onEvent itself, not just the loop, so for
                                    // example with 5 images where the third returns -1, images 4
                                    // and 5 are skipped.
                                    return;
                                } else if (data == 1) {
                                    String message = LocalCacheUtils.getLanguageKVSName("common", "notice");
                                    CommonBlueShowDialog.Builder builder =
                                            new CommonBlueShowDialog.Builder(mContext);
                                    builder.setTitle(TextUtils.isEmpty(message) ? mContext.getString(R.string.text_notice) : message)
                                            .setMessage("已有相同文件正在上传")
                                            .setNegativeButton(TextUtils.isEmpty(commonConfirm) ? mContext.getString(R.string.text_common_confirm) : commonConfirm, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.cancel();
                                                }
                                            }).setCancelable(false).show();
                                    return;
                                }

                            }

                        }
                    });
            // The subscription is set up before the gallery opens, so the result handler is in
            // place when the picker reports. customerUuid is read only when the event arrives, so
            // a later setCustomerUuid call still takes effect.
            rxGalleryFinal.openGallery();
            // Dismissing right away does not cancel the subscription; the notice dialogs are built
            // on mContext, not on this popup.
            dismiss();
        });

        // Sets up the picker the same way as the pic button (image mode, multiple, GIFs, max 9)
        // and runs the same return-code handling.
        dataBinding.video.setOnClickListener(v -> {
            RxGalleryFinal rxGalleryFinal = RxGalleryFinal.with(mContext);
            rxGalleryFinal.image();
            rxGalleryFinal.multiple()
                    .gif(true)
                    .maxSize(9)
                    .imageLoader(ImageLoaderType.FRESCO)
                    .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                        @Override
                        protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                            for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {
                                int data = UploadPlanUtils.getInstance().uploadData(imageMultipleResultEvent.getResult().get(i).getOriginalPath(), customerUuid);

                                if (data == -1) {
                                    String message = LocalCacheUtils.getLanguageKVSName("common", "notice");
                                    CommonBlueShowDialog.Builder builder =
                                            new CommonBlueShowDialog.Builder(mContext);
                                    builder.setTitle(TextUtils.isEmpty(message) ? mContext.getString(R.string.text_notice) : message)
                                            .setMessage("您上传的文件数量已超出20个")
                                            .setNegativeButton(TextUtils.isEmpty(commonConfirm) ? mContext.getString(R.string.text_common_confirm) : commonConfirm, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.cancel();
                                                }
                                            }).setCancelable(false).show();
                                    return;
                                } else if (data == 1) {
                                    String message = LocalCacheUtils.getLanguageKVSName("common", "notice");
                                    CommonBlueShowDialog.Builder builder =
                                            new CommonBlueShowDialog.Builder(mContext);
                                    builder.setTitle(TextUtils.isEmpty(message) ? mContext.getString(R.string.text_notice) : message)
                                            .setMessage("已有相同文件正在上传")
                                            .setNegativeButton(TextUtils.isEmpty(commonConfirm) ? mContext.getString(R.string.text_common_confirm) : commonConfirm, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.cancel();

                                                }
                                            }).setCancelable(false).show();
                                    return;
                                }

                            }

                        }
                    });
            rxGalleryFinal.openGallery();
            dismiss();

        });
        // Dismisses after openSystemFile returns, whether or not the chooser was actually started.
        dataBinding.file.setOnClickListener(v -> {
            openSystemFile(mContext);

            dismiss();
        });
    }

    /**
     * Works in three stages: on Android 11+ it requires all-files access, below Android 13 it
     * requires the storage runtime permission, and only then does it launch a chooser for any file
     * type with multi-select allowed.
     */
    public void openSystemFile(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Without all-files access it opens the settings screen, shows a toast and returns, so
            // the user has to tap again after granting; the chooser is not opened in that pass.
            if (!Environment.isExternalStorageManager()) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    // The package URI opens this app's own settings entry; if that screen can't be
                    // started, the generic all-files settings list is tried instead.
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        context.startActivity(intent);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                Toast.makeText(context, "温馨提示:需手动授予文件管理权限", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Below API 33, a missing permission triggers a request and stops here; the caller must
        // try again once the user has answered.
        if (!checkPerMission(context)) return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
        // With multiple selection, results may arrive in the returned Intent's ClipData instead of
        // getData, so the onActivityResult handler must check both.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Request code 198 is what the hosting Activity's onActivityResult must match; if no app
        // can handle the chooser, the exception is only logged.
        try {
            ((Activity) context).startActivityForResult(Intent.createChooser(intent, "请选择文件"), 198);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        dismiss();
    }

    /**
     * Request code 1 is passed to requestPermissions, so the Activity's onRequestPermissionsResult
     * receives it with the answer.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Returns true when the app can go ahead right away. On API 33 and above it returns true
     * without any check. Below that it checks READ_EXTERNAL_STORAGE only, but asks for both read
     * and write.
     */
    public boolean checkPerMission(Context activity) {

        if (Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    (Activity) activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
            // False means a system prompt was started; its result is delivered asynchronously to
            // the Activity, not to this method.
            return false;
        } else {
            return true;
        }
    }

    /**
     * The id lets one callback tell different events apart; object carries the related data.
     */
    public interface OnChangeListener {
        void OnClick(Object object, int id);
    }

    public void setOnChangeListener(OnChangeListener mOnChangeListener) {
        this.mOnChangeListener = mOnChangeListener;
    }
}
