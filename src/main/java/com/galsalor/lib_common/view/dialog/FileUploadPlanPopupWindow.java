/*
 * Shows a bottom popup listing the upload entries held in the UploadPressUtil singleton and
 * rebuilds that list from the singleton every second while the popup is visible. The refresh loop
 * runs on mHandler: it starts in showAtLocationBottom and stops on dismiss or destroy. Tapping an
 * item's cancel control confirms and then removes the entry from both the adapter and the
 * singleton. Tapping retry checks that the file still exists. Both outcomes are reported through
 * OnChangeListener ids 3, 4 and 5, and the actual upload work is left to the listener.
 */
package com.galsalor.lib_common.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.upload.UploadPlanAdapter;
import com.galsalor.lib_common.databinding.PopupFlieUploadPlanBinding;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.uploadfile.UploadPressBean;
import com.galsalor.lib_common.utils.uploadfile.UploadPressUtil;

import java.io.File;

public class FileUploadPlanPopupWindow extends BaseBindingBottomPopupWindow<PopupFlieUploadPlanBinding> {

    /**
     * Receives the tapped UploadPressBean with id 3 (retry, file exists), 4 (cancel confirmed) or
     * 5 (retry on a missing file, after the notice is confirmed).
     */
    private FileUploadPlanPopupWindow.OnChangeListener mOnChangeListener;
    private UploadPlanAdapter adapter;

    public FileUploadPlanPopupWindow(Context context) {
        super(context, R.layout.popup_flie_upload_plan, true, false);
        // The context is cast to Activity, so only an Activity may create this popup; the height
        // is set to the screen height plus 28dp before setGoldenHeight runs.
        setHeight(SystemUtil.getHeightPixels((Activity) context) + SystemUtil.dp2px(context, 28));
        setGoldenHeight();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // onListener dereferences adapter, so it relies on initData having created it first.
        adapter = new UploadPlanAdapter(mContext);
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.rv.setAdapter(adapter);
        initLanguage();
    }

    private void initLanguage() {
        String commonCancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        dataBinding.cancelTv.setText(TextUtils.isEmpty(commonCancel) ? mContext.getString(R.string.text_common_cancel) : commonCancel);
        String uploadProgress = LocalCacheUtils.getLanguageKVSName("mine", "upload_progress");
        dataBinding.tvTitle.setText(TextUtils.isEmpty(uploadProgress) ? mContext.getString(R.string.text_upload_progress) : uploadProgress);
        String noUploading = LocalCacheUtils.getLanguageKVSName("mine", "no_uploading");
        dataBinding.tvNoUploading.setText(TextUtils.isEmpty(noUploading) ? mContext.getString(R.string.text_no_uploading) : noUploading);
    }

    @Override
    public void showAtLocationBottom(View view) {
        super.showAtLocationBottom(view);
        // Starts the refresh loop with an immediate message 1; handleMessage then reschedules
        // itself every 1000 ms.
        mHandler.sendEmptyMessage(1);
    }

    @Override
    protected void onListener() {
        dataBinding.cancelTv.setOnClickListener(v -> dismiss());
        // Clearing all messages on dismiss stops the loop, so no refresh touches the bindings
        // while the popup is hidden.
        setOnDismissListener(() -> {
            Log.w("ftx", "dismiss");
            mHandler.removeCallbacksAndMessages(null);
        });
        adapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position, int type, Object object) {
                // The adapter items wrap the singleton's beans directly, so this is the same
                // object the singleton holds, which is what indexOf below relies on.
                UploadPressBean uploadPressBean = (UploadPressBean) adapter.getItem(position).getObject();
                String commonConfirm = LocalCacheUtils.getLanguageKVSName("common","common_confirm");
                String commonCancel = LocalCacheUtils.getLanguageKVSName("common","common_cancel");
                String message = LocalCacheUtils.getLanguageKVSName("common","notice");
                String alertCancel = LocalCacheUtils.getLanguageKVSName("mine","alert_cancel");
                // type identifies which control in the row was tapped: 0 asks to cancel the upload
                // and 1 asks to retry it; any other value does nothing.
                switch (type) {
                    case 0:
                        //删除
                        CommonBlueShowDialog.Builder builder =
                                new CommonBlueShowDialog.Builder(mContext);
                        builder.setTitle(TextUtils.isEmpty(message)?mContext.getString(R.string.text_notice):message)
                                .setMessage(TextUtils.isEmpty(alertCancel)?mContext.getString(R.string.text_alert_cancel):alertCancel)
                                .setPositiveButton(TextUtils.isEmpty(commonCancel)?mContext.getString(R.string.text_common_cancel):commonCancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                }).setNegativeButton(TextUtils.isEmpty(commonConfirm)?mContext.getString(R.string.text_common_confirm):commonConfirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        // Nothing is removed when no listener is set, because the
                                        // removal code sits inside this null check.
                                        if (mOnChangeListener != null){
                                            //删除上传进度文件
                                            int index = UploadPressUtil.getInstance().getBeans().indexOf(uploadPressBean);
                                            if (index < 0){
                                                // The entry is no longer in the list.
                                            }else if (uploadPressBean.getStatus() == 0){
                                                // Adapter and singleton are removed at the same
                                                // index; this works because setAdapter adds the
                                                // beans in list order, so adapter position i holds
                                                // singleton entry i.
                                                adapter.remove(index);
                                                UploadPressUtil.getInstance().remove(index);
                                            }else {
                                                // For any status other than 0, the entry is removed
                                                // only when it has no MD5 yet; otherwise it stays in
                                                // the list and only the listener is told.
                                                if (TextUtils.isEmpty(uploadPressBean.getMd5())){
                                                    adapter.remove(index);
                                                    UploadPressUtil.getInstance().remove(index);
                                                }
                                            }
                                            // Id 4 is sent in every branch, including when the
                                            // bean was no longer in the list or was kept.
                                            mOnChangeListener.OnClick(uploadPressBean,4);
                                        }
                                    }
                                }).setCancelable(false).show();
                        break;
                    case 1:
                        //重新上传
                        if (checkPerMission(mContext)) {
                            // Before the existence check, checkPerMission must return true; if it
                            // asked for permission instead, the tap does nothing and must be
                            // repeated.
                            File file = new File(uploadPressBean.getFilePath());
                            if (file.exists()){
                                if (mOnChangeListener != null) {
                                    // Id 3 hands the bean to the listener to start the upload
                                    // again; this popup does not change the entry itself.
                                    mOnChangeListener.OnClick(uploadPressBean,3);
                                }
                            } else {
                                // The notice is non-cancelable, and id 5 is sent only after the
                                // user confirms it.
                                CommonBlueShowDialog.Builder builders =
                                        new CommonBlueShowDialog.Builder(mContext);
                                builders.setTitle(TextUtils.isEmpty(message)?mContext.getString(R.string.text_notice):message)
                                        .setMessage("该文件不存在请重新选择文件上传")
                                        .setNegativeButton(TextUtils.isEmpty(commonConfirm)?mContext.getString(R.string.text_common_confirm):commonConfirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                                if (mOnChangeListener != null) {
                                                    mOnChangeListener.OnClick(uploadPressBean,5);
                                                }
                                            }
                                        }).setCancelable(false).show();
                            }
                        }
                        break;
                }
            }
        });
    }

    // Refreshes the upload list every second while the popup is shown
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Only message 1 drives the refresh; any other message is ignored.
            if (msg.what == 1){
                setAdapter();
                // Removing queued 1s before posting keeps a single refresh pending, even if
                // showAtLocationBottom is called again while a message is still waiting.
                mHandler.removeMessages(1);
                mHandler.sendEmptyMessageDelayed(1,1000);
            }
            // Returning false lets the Handler's own handleMessage run as well; the plain Handler
            // created here does nothing there.
            return false;
        }
    });

    /**
     * Rebuilds the whole list from scratch on each tick, so item order and count always match the
     * singleton at that moment.
     */
    private void setAdapter() {
        adapter.clear();
        // An empty list hides the RecyclerView and title and shows emptyLl; any entries reverse
        // that.
        if (UploadPressUtil.getInstance().getBeans().size() > 0) {
            dataBinding.emptyLl.setVisibility(View.GONE);
            dataBinding.rv.setVisibility(View.VISIBLE);
            dataBinding.tvTitle.setVisibility(View.VISIBLE);
            for (int i = 0;i<UploadPressUtil.getInstance().getBeans().size();i++){
                adapter.add(new ItemBean(0,UploadPressUtil.getInstance().getBeans().get(i)));
            }
        } else {
            dataBinding.emptyLl.setVisibility(View.VISIBLE);
            dataBinding.rv.setVisibility(View.GONE);
            dataBinding.tvTitle.setVisibility(View.GONE);
        }
    }
    /**
     * Stops the refresh loop the same way dismissing does, for owners that tear the popup down
     * without dismissing it.
     */
    public void destroy(){
        mHandler.removeCallbacksAndMessages(null);
    }
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Same rule as the picker popup: true on API 33 and above. Below that it checks only
     * READ_EXTERNAL_STORAGE, and when it is missing it requests both storage permissions with code
     * 1 and returns false.
     */
    public boolean checkPerMission(Context activity) {

        if (Build.VERSION.SDK_INT>=33){
            return true;
        }else {
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(
                        (Activity) activity,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
                return false;
            }else {
                return true;

            }
        }
    }



    /**
     * The ids sent here are 3, 4 and 5, as listed on mOnChangeListener.
     */
    public interface OnChangeListener{
        void OnClick(Object data, int id);
    }
    /**
     * Must be set before the user confirms a cancel, or the entry stays in the list.
     */
    public void setOnChangeListener(FileUploadPlanPopupWindow.OnChangeListener mOnChangeListener){
        this.mOnChangeListener = mOnChangeListener;
    }
}
