/*
 * Binds one file row of a sign-up notice: the file's real name plus either a download label or a
 * usage hint, chosen by the flag given at construction. Both labels come from the language cache
 * and fall back to string resources when the cached text is empty. Taps on the download label are
 * throttled per holder through lastClickTime and hand the file's remote paths to
 * DownloadFileUtils.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.databinding.ItemFormSignNoticeFileBinding;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.download.DownloadFileUtils;

/**
 * 报名须知
 */
public class FormSignNoticeFileViewHolder extends BaseViewHolder<ItemFormSignNoticeFileBinding> {

    private int flag = 0;//0:表示下载；1：表示邀请函

    /**
     * Time in milliseconds of the last accepted download tap; it lives on the holder, so it
     * carries over when the holder is rebound to another file.
     */
    private long lastClickTime = 0L;

    private BaseRecyclerAdapter.OnItemClickListener mOnItemClickListener;

    public FormSignNoticeFileViewHolder(ItemFormSignNoticeFileBinding dataBinding) {
        super(dataBinding);
        flag = 0;
    }

    public FormSignNoticeFileViewHolder(ItemFormSignNoticeFileBinding dataBinding, int flag) {
        super(dataBinding);
        this.flag = flag;
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        FileUploadBean fileUploadBean = (FileUploadBean) itemBean.getObject();
        if (fileUploadBean == null) return;

        // An empty real file name hides the name text instead of showing a blank line.
        if (TextUtils.isEmpty(fileUploadBean.getRealFileName())) {
            dataBinding.contentText.setVisibility(View.GONE);
        } else {
            dataBinding.contentText.setVisibility(View.VISIBLE);
            dataBinding.contentText.setText(fileUploadBean.getRealFileName());
        }

        // Only flag 1 shows the hint; any other value, including the default 0, shows the download
        // label.
        if (flag == 1) {
            dataBinding.downloadText.setVisibility(View.GONE);
            dataBinding.useText.setVisibility(View.VISIBLE);
            String text_xz_tip = LocalCacheUtils.getLanguageKVSName("activity", "xz_tip");
            dataBinding.useText.setText(TextUtils.isEmpty(text_xz_tip) ? context.getString(R.string.text_xz_tip) : text_xz_tip);
        } else {
            dataBinding.useText.setVisibility(View.GONE);
            dataBinding.downloadText.setVisibility(View.VISIBLE);
            String text_download = LocalCacheUtils.getLanguageKVSName("common", "download");
            dataBinding.downloadText.setText(TextUtils.isEmpty(text_download) ? context.getString(R.string.text_download) : text_download);
        }

        // MethodInfo enter and end calls bracket the handler. Example: after a tap accepted at
        // 4500 ms, a tap at 5000 ms gives 500, not over 1000, and is dropped; one at 5600 ms gives
        // 1100 and starts the download. The first tap passes because lastClickTime starts at 0.
        dataBinding.downloadText.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, FormSignNoticeFileViewHolder.class);
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastClickTime) > 1000) {
                lastClickTime = currentTime;
                DownloadFileUtils.get().downloadUrlFile(fileUploadBean.getRemotePaths(), context);
            }
            MethodInfo.onClickEventEnd();
        });
    }

}
