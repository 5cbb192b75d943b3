/*
 * Binds one expandable notice group: a title, rich-text content, a nested list of its files and a
 * deadline line. The bean's show value drives the state: -1 keeps the content open with no arrow
 * or toggle, 0 starts collapsed, and any other value starts expanded. Tapping the title flips show
 * between 0 and 1 and writes it back to the bean, so a rebind of the same bean keeps the state.
 * The nested file rows get this holder's click listener as it stands when init runs, so
 * setOnItemClickListener must come first.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.action.SignNoticeBean;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.databinding.ItemFormSignNoticeBinding;
import com.galsalor.lib_common.enums.FormTypeEnum;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.zzhoujay.richtext.RichText;

import java.util.List;

/**
 * 报名须知
 * 二级可展开
 */
public class FormSignNoticeGroupViewHolder extends BaseViewHolder<ItemFormSignNoticeBinding> {

    private BaseRecyclerAdapter.OnItemClickListener mOnItemClickListener;

    public FormSignNoticeGroupViewHolder(ItemFormSignNoticeBinding dataBinding) {
        super(dataBinding);
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        // Group rows never show nameText.
        dataBinding.nameText.setVisibility(View.GONE);

        // Objects of any other type leave every view as the previous bind left it.
        if (itemBean.getObject() instanceof SignNoticeBean) {
            SignNoticeBean signNoticeBean = (SignNoticeBean) itemBean.getObject();

            if (TextUtils.isEmpty(signNoticeBean.getContent())) {
                dataBinding.contentText.setVisibility(View.GONE);
            } else {
                dataBinding.contentText.setVisibility(View.VISIBLE);
                // Content is rendered as rich text bound to this holder, with no border and
                // autoplay on.
                RichText.from(signNoticeBean.getContent())
                        .bind(this)
                        .showBorder(false)
                        .autoPlay(true)
                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                        .into(dataBinding.contentText);
            }

            if (signNoticeBean.getShow() != -1) {
                dataBinding.rightImg.setVisibility(View.VISIBLE);
                if (signNoticeBean.getShow() == 0) {
                    dataBinding.contentLl.setVisibility(View.GONE);
                    dataBinding.rightImg.setImageResource(R.mipmap.ic_notice_down);
                } else {
                    dataBinding.contentLl.setVisibility(View.VISIBLE);
                    dataBinding.rightImg.setImageResource(R.mipmap.ic_notice_up);
                }
                dataBinding.titleNameLl.setOnClickListener(view -> {
                    MethodInfo.onClickEventEnter(view, FormSignNoticeGroupViewHolder.class);
                    // Example: show 0 becomes 1 and expands with the up arrow; show 1, or any
                    // other expanded value such as 2, becomes 0 and collapses with the down arrow.
                    signNoticeBean.setShow(signNoticeBean.getShow() == 0 ? 1 : 0);
                    if (signNoticeBean.getShow() == 0) {
                        dataBinding.contentLl.setVisibility(View.GONE);
                        dataBinding.rightImg.setImageResource(R.mipmap.ic_notice_down);
                    } else {
                        dataBinding.contentLl.setVisibility(View.VISIBLE);
                        dataBinding.rightImg.setImageResource(R.mipmap.ic_notice_up);
                    }
                    MethodInfo.onClickEventEnd();
                });
            } else {
                dataBinding.rightImg.setVisibility(View.GONE);
                // Clearing the listener keeps a recycled holder from toggling a group that must
                // stay open.
                dataBinding.titleNameLl.setOnClickListener(null);
                dataBinding.contentLl.setVisibility(View.VISIBLE);
            }

            dataBinding.titleNameLl.setVisibility(View.VISIBLE);
            dataBinding.titleNameText.setText(signNoticeBean.getAwardsTitle());

            FormItemAdapter adapter = new FormItemAdapter(context);
            // The listener reference is copied now, so setting one later does not reach these file
            // rows.
            adapter.setOnItemClickListener(mOnItemClickListener);
            dataBinding.listRv.setLayoutManager(new LinearLayoutManager(context));
            dataBinding.listRv.setAdapter(adapter);

            List<FileUploadBean> serverFiles = signNoticeBean.getFiles();
            // Each file becomes a SIGN_NOTICE_FILE row in the nested list.
            for (FileUploadBean fileUploadBean : serverFiles) {
                adapter.add(new ItemBean(FormTypeEnum.SIGN_NOTICE_FILE.getType(), fileUploadBean));
            }

            // A non-zero type hides both divider lines; type 0 leaves them as the layout or an
            // earlier bind left them.
            if (signNoticeBean.getType() != 0) {
                dataBinding.line1.setVisibility(View.GONE);
                dataBinding.line2.setVisibility(View.GONE);
            }

            String text_deadline = LocalCacheUtils.getLanguageKVSName("activity", "deadline");
            // The deadline is the cached label, or R.string.text_deadline when that is empty,
            // joined to the end time with no separator; an empty end time gives empty text.
            dataBinding.timeText.setText(TextUtils.isEmpty(signNoticeBean.getSignEndTime()) ? "" : (TextUtils.isEmpty(text_deadline) ? context.getString(R.string.text_deadline) : text_deadline) + signNoticeBean.getSignEndTime());
        }
    }

}
