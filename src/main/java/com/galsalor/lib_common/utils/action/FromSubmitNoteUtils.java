/*
 * Shows a submit-note dialog filled from a FormMoreBean and reports which of its two buttons was
 * pressed. setData must run first, since the dialog needs the stored context and bean. Both
 * buttons call the listener with an empty uuid: the positive one with code 1, the negative one
 * with code 2. Button labels come from the language cache, with string resources as the fallback
 * when a cached label is empty.
 */
package com.galsalor.lib_common.utils.action;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.bean.main.FormMoreBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.FromSubmitNoteDialog;
import com.ftx.dialog.SimpleLoadingDialog;

public class FromSubmitNoteUtils {

    private FormMoreBean formMoreBean;
    private Context mContext;

    private OnViewChangeListener mOnViewChangeListener;
    private SimpleLoadingDialog dialog;

    /**
     * Each call replaces the stored context and bean, so the next showView uses the latest pair.
     */
    public void setData(Context mContext, FormMoreBean formMoreBean) {
        this.mContext = mContext;
        this.formMoreBean = formMoreBean;
        dialog = new SimpleLoadingDialog(mContext);
    }

    public void showView() {
        getData();
    }

    /**
     * Each call builds and shows a fresh dialog, so calling it twice stacks two dialogs.
     */
    public void getData() {
        String positiveButtonText = LocalCacheUtils.getLanguageKVSName("activity","upload_bfg");
        String negativeButtonText = LocalCacheUtils.getLanguageKVSName("activity","upload_fg");
        FromSubmitNoteDialog.Builder builder = new FromSubmitNoteDialog.Builder(mContext);
        builder.setAuthorList(formMoreBean)
                .setPositiveButton(TextUtils.isEmpty(positiveButtonText) ? mContext.getString(R.string.text_upload_bfg) : positiveButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without a listener the press produces no callback.
                        if (mOnViewChangeListener!=null){
                            mOnViewChangeListener.OnClick("",1);
                        }
                    }
                })
                .setNegativeButton(TextUtils.isEmpty(negativeButtonText) ? mContext.getString(R.string.text_upload_fg) : negativeButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mOnViewChangeListener!=null) {
                            mOnViewChangeListener.OnClick("",2);
                        }
                    }
                }).setCancelable(true).show();
    }

    /**
     * 点击事件回调
     */
    public interface OnViewChangeListener {
        /**
         * From this class uuid is always empty; only the code 1 or 2 tells the buttons apart.
         */
        void OnClick(String uuid,int currentPosition);
    }

    public void setViewOnChangeListener(OnViewChangeListener changeListener) {
        mOnViewChangeListener = changeListener;
    }
}
