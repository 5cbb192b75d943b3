/*
 * Binds a sign-up notice row holding either one notice or a list of notices, found directly in the
 * ItemBean or wrapped in a SignUpFieldBean's outData. A single notice shows its rich content, its
 * files as nested SIGN_NOTICE_FILE rows, and either divider lines and nameText or a deadline,
 * chosen by its type. A list hides content and deadline and shows each child notice as a nested
 * SIGN_NOTICE_GROUP row, after copying the list's type onto every child. The title row is hidden
 * in every case, and the wrapped and direct branches apply the same rules.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.action.SignNoticeBean;
import com.galsalor.lib_common.bean.action.SignNoticeListBean;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormSignNoticeBinding;
import com.galsalor.lib_common.enums.FormTypeEnum;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.zzhoujay.richtext.RichText;

import java.util.List;

/**
 * 报名须知
 */
public class FormSignNoticeViewHolder extends BaseViewHolder<ItemFormSignNoticeBinding> {

    private BaseRecyclerAdapter.OnItemClickListener mOnItemClickListener;

    public FormSignNoticeViewHolder(ItemFormSignNoticeBinding dataBinding) {
        super(dataBinding);
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        // The title row is hidden here for every object type.
        dataBinding.titleNameLl.setVisibility(View.GONE);
        // SignUpFieldBean is checked first, then SignNoticeBean, then SignNoticeListBean; any
        // other type leaves the remaining views as the previous bind left them.
        if (itemBean.getObject() instanceof SignUpFieldBean) {//单独处理SignUpFieldBean

            SignUpFieldBean signUpFieldBean = (SignUpFieldBean) itemBean.getObject();

            // An outData of another type, including null, binds nothing beyond the hidden title
            // row.
            if (signUpFieldBean.getOutData() instanceof SignNoticeBean) {//解析单个SignNoticeBean
                SignNoticeBean signNoticeBean = (SignNoticeBean) signUpFieldBean.getOutData();

                if (TextUtils.isEmpty(signNoticeBean.getContent())) {
                    dataBinding.contentText.setVisibility(View.GONE);
                } else {
                    dataBinding.contentText.setVisibility(View.VISIBLE);
                    RichText.from(signNoticeBean.getContent())
                            .bind(this)
                            .showBorder(false)
                            .autoPlay(true)
                            .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                            .into(dataBinding.contentText);
                }

                FormItemAdapter adapter = new FormItemAdapter(context);
                // File rows get this holder's listener as it is when init runs, so it must be set
                // before the bind.
                adapter.setOnItemClickListener(mOnItemClickListener);
                dataBinding.listRv.setLayoutManager(new LinearLayoutManager(context));
                dataBinding.listRv.setAdapter(adapter);

                List<FileUploadBean> serverFiles = signNoticeBean.getFiles();
                for (FileUploadBean fileUploadBean : serverFiles) {
                    adapter.add(new ItemBean(FormTypeEnum.SIGN_NOTICE_FILE.getType(), fileUploadBean));
                }

                // A non-zero type shows the lines and nameText and hides the time. Type 0 shows
                // the deadline and leaves the lines' and nameText's visibility as the layout or a
                // previous bind left it.
                if (signNoticeBean.getType() != 0) {
                    dataBinding.line1.setVisibility(View.VISIBLE);
                    dataBinding.line2.setVisibility(View.VISIBLE);
                    dataBinding.nameText.setVisibility(View.VISIBLE);
                    dataBinding.timeText.setVisibility(View.GONE);
                } else {
                    dataBinding.timeText.setVisibility(View.VISIBLE);
                    String text_deadline = LocalCacheUtils.getLanguageKVSName("activity", "deadline");
                    dataBinding.timeText.setText(TextUtils.isEmpty(signNoticeBean.getSignEndTime()) ? "" : (TextUtils.isEmpty(text_deadline) ? context.getString(R.string.text_deadline) : text_deadline) + signNoticeBean.getSignEndTime());
                }

            } else if (signUpFieldBean.getOutData() instanceof SignNoticeListBean) {//解析多个SignNoticeBean

                SignNoticeListBean signNoticeListBean = (SignNoticeListBean) signUpFieldBean.getOutData();
                if (signNoticeListBean == null) return;

                // A list shows no content of its own and no deadline; those belong to each child
                // group.
                dataBinding.contentText.setVisibility(View.GONE);
                dataBinding.timeText.setVisibility(View.GONE);

                // A non-zero list type shows the lines and nameText; type 0 leaves them as the
                // layout or an earlier bind left them.
                if (signNoticeListBean.getType() != 0) {
                    dataBinding.line1.setVisibility(View.VISIBLE);
                    dataBinding.line2.setVisibility(View.VISIBLE);
                    dataBinding.nameText.setVisibility(View.VISIBLE);
                    dataBinding.timeText.setVisibility(View.GONE);
                }

                // This nested group adapter gets no click listener, unlike the file adapters.
                FormItemAdapter adapter = new FormItemAdapter(context);
                dataBinding.listRv.setLayoutManager(new LinearLayoutManager(context));
                dataBinding.listRv.setAdapter(adapter);

                List<SignNoticeBean> childNotices = signNoticeListBean.getList();
                for (int i = 0; i < childNotices.size(); i++) {
                    SignNoticeBean childNotice = childNotices.get(i);
                    // The list's type overwrites each child's own type on the shared bean, so
                    // child rows follow the list's line rule.
                    childNotice.setType(signNoticeListBean.getType());
                    adapter.add(new ItemBean(FormTypeEnum.SIGN_NOTICE_GROUP.getType(), childNotice));
                }
            }
        } else if (itemBean.getObject() instanceof SignNoticeBean) {//解析单个SignNoticeBean
            // Same handling as a wrapped single notice, for a notice placed directly in the item.
            SignNoticeBean signNoticeBean = (SignNoticeBean) itemBean.getObject();

            if (TextUtils.isEmpty(signNoticeBean.getContent())) {
                dataBinding.contentText.setVisibility(View.GONE);
            } else {
                dataBinding.contentText.setVisibility(View.VISIBLE);
                RichText.from(signNoticeBean.getContent())
                        .bind(this)
                        .showBorder(false)
                        .autoPlay(true)
                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                        .into(dataBinding.contentText);
            }

            FormItemAdapter adapter = new FormItemAdapter(context);
            adapter.setOnItemClickListener(mOnItemClickListener);
            dataBinding.listRv.setLayoutManager(new LinearLayoutManager(context));
            dataBinding.listRv.setAdapter(adapter);

            List<FileUploadBean> serverFiles = signNoticeBean.getFiles();
            for (FileUploadBean fileUploadBean : serverFiles) {
                adapter.add(new ItemBean(FormTypeEnum.SIGN_NOTICE_FILE.getType(), fileUploadBean));
            }

            // As in the wrapped case, type 0 shows the deadline and leaves lines and nameText as
            // they were.
            if (signNoticeBean.getType() != 0) {
                dataBinding.line1.setVisibility(View.VISIBLE);
                dataBinding.line2.setVisibility(View.VISIBLE);
                dataBinding.nameText.setVisibility(View.VISIBLE);
                dataBinding.timeText.setVisibility(View.GONE);
            } else {
                dataBinding.timeText.setVisibility(View.VISIBLE);
                String text_deadline = LocalCacheUtils.getLanguageKVSName("activity", "deadline");
                // Deadline text is the cached label, or R.string.text_deadline when that is empty,
                // followed directly by the end time; an empty end time clears the text.
                dataBinding.timeText.setText(TextUtils.isEmpty(signNoticeBean.getSignEndTime()) ? "" : (TextUtils.isEmpty(text_deadline) ? context.getString(R.string.text_deadline) : text_deadline) + signNoticeBean.getSignEndTime());
            }

        } else if (itemBean.getObject() instanceof SignNoticeListBean) {//解析多个SignNoticeBean

            // Same handling as a wrapped list, for a list placed directly in the item.
            SignNoticeListBean signNoticeListBean = (SignNoticeListBean) itemBean.getObject();
            if (signNoticeListBean == null) return;

            dataBinding.contentText.setVisibility(View.GONE);
            dataBinding.timeText.setVisibility(View.GONE);

            // timeText was already hidden above, so only the lines and nameText change here.
            if (signNoticeListBean.getType() != 0) {
                dataBinding.line1.setVisibility(View.VISIBLE);
                dataBinding.line2.setVisibility(View.VISIBLE);
                dataBinding.nameText.setVisibility(View.VISIBLE);
            }

            FormItemAdapter adapter = new FormItemAdapter(context);
            dataBinding.listRv.setLayoutManager(new LinearLayoutManager(context));
            dataBinding.listRv.setAdapter(adapter);

            List<SignNoticeBean> childNotices = signNoticeListBean.getList();
            for (int i = 0; i < childNotices.size(); i++) {
                SignNoticeBean childNotice = childNotices.get(i);
                // Children take the list's type before being added as group rows, the same as in
                // the wrapped branch.
                childNotice.setType(signNoticeListBean.getType());
                adapter.add(new ItemBean(FormTypeEnum.SIGN_NOTICE_GROUP.getType(), childNotice));
            }
        }
    }

}
