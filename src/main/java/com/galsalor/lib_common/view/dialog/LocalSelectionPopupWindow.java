/*
 * Bottom popup that offers to pick one audio file through the system chooser, or to cancel.
 * Choosing runs openSystemFile. On Android 11+ without all-files access, it opens the settings
 * page for that access and stops. Below Android 13 it then checks read-storage permission, and if
 * that is missing it requests it and stops. Only after both checks does it launch
 * ACTION_GET_CONTENT for audio through startActivityForResult with request code 198, so the result
 * is delivered to the hosting Activity.
 */
package com.galsalor.lib_common.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.databinding.PopupLocalSelectionBinding;
import com.galsalor.lib_common.utils.SystemUtil;

public class LocalSelectionPopupWindow extends BaseBindingBottomPopupWindow<PopupLocalSelectionBinding> {

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * When the read check fails, read and write are requested together under request code 1.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private OnChangeListener mOnChangeListener;

    public LocalSelectionPopupWindow(Context context) {
        super(context, R.layout.popup_local_selection,true,false);
        // The height is the screen height plus 28dp. The context must be an Activity.
        setHeight(SystemUtil.getHeightPixels((Activity) context) + SystemUtil.dp2px(context, 28));
    }



    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void showAtLocationBottom(View anchorView) {
        super.showAtLocationBottom(anchorView);
    }

    @Override
    protected void onListener() {
        dataBinding.cancelTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, LocalSelectionPopupWindow.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.tvSelect.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, LocalSelectionPopupWindow.class);
            // openSystemFile dismisses only after launching the picker. This call also closes the
            // popup on its early-return paths.
            openSystemFile(mContext);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
    }
    public void openSystemFile(Context context) {
        // On Android 11+ without all-files access, this first tries the app-specific settings page
        // and falls back to the general one if that launch throws. It then shows a toast and
        // returns without opening the picker, so the user has to choose again after granting
        // access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            try {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    // 退回到通用的文件管理权限设置页
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    context.startActivity(intent);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            Toast.makeText(context, "温馨提示:需手动授予文件管理权限", Toast.LENGTH_SHORT).show();
            return;
        }
        // False means a permission request was just shown. The picker is not opened until the user
        // chooses again.
        if (!checkPerMission(context)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*"); //选择音频

        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);//不进行多选
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            Activity localActivity = (Activity) context;
            // The context must be an Activity. Request code 198 identifies this result in that
            // Activity's result callback.
            localActivity.startActivityForResult(Intent.createChooser(intent, "请选择文件"), 198);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
        dismiss();
    }
    public boolean checkPerMission(Context context) {
        // On Android 13 and later no check is made and true is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // 检测是否有读的权限
            int exeternalStorage = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (exeternalStorage != PackageManager.PERMISSION_GRANTED) {
                // 没有读的权限，去申请读写权限，会弹出对话框
                ActivityCompat.requestPermissions((Activity) context, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                return false;
            }
        }
        return true;
    }


    public void setOnChangeListener(OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }
    public interface OnChangeListener {
        void OnClick(Object data, int status);
    }

}
