/*
 * Dialog listing PDF files in a RecyclerView, assembled by the nested Builder. Callers set the
 * file list, cancelability and an optional negative-button listener, then call create or show.
 * create inflates the layout, fills the adapter with each file reset to unselected, localizes the
 * title and buttons, and wires the buttons. The negative button, labelled with the confirm text,
 * forwards to the caller's listener with which 0. The positive button, labelled cancel, only
 * dismisses.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.upload.PdfDownloadAdapter;
import com.galsalor.lib_common.bean.FilePdfBean;
import com.galsalor.lib_common.databinding.DialogPdfDownloadLayoutBinding;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.ArrayList;

public class PdfDownloadDialog extends Dialog {
    /**
     * Constructor without a theme; Builder uses the themed one.
     */
    public PdfDownloadDialog(Context context) {
        super(context);
    }

    public PdfDownloadDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Holds options until create() reads them. Each create call builds a fresh dialog and a fresh
     * adapter.
     */
    public static class Builder {
        private boolean mCancelable = true;
        /**
         * Must be set before create, which iterates it directly. A null list throws on iteration,
         * and an empty list gives an empty RecyclerView.
         */
        private ArrayList<FilePdfBean> filePdfBeans;
        private PdfDownloadAdapter adapter;
        private Context context;

        private DialogInterface.OnClickListener
                negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPdfList(ArrayList<FilePdfBean> list) {
            this.filePdfBeans = list;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.mCancelable = isCancelable;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        public PdfDownloadDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            PdfDownloadDialog dialog = new PdfDownloadDialog(context, R.style.Dialog);
            // Outside touches never dismiss; back-press cancelling follows mCancelable, applied
            // later in create.
            dialog.setCanceledOnTouchOutside(false);
            DialogPdfDownloadLayoutBinding binding; // 绑定实例变量
            View view;
            if (!(inflater instanceof LayoutInflater)) {
                view = inflater.inflate(R.layout.dialog_pdf_download_layout, null);
            } else {
                view = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_pdf_download_layout, null);
            }
            // The content fills the dialog's width and wraps its height.
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            binding = DataBindingUtil.bind(view);
            adapter = new PdfDownloadAdapter(context);
            binding.rvPdf.setLayoutManager(new LinearLayoutManager(context));
            binding.rvPdf.setAdapter(adapter);
            // Clears the adapter, then resets each file's selected flag before adding it, so
            // entries start unselected even if the same beans were selected before. This changes
            // the caller's beans. Each file becomes an item of view type 0.
            adapter.clear();
            for (FilePdfBean s : filePdfBeans) {
                s.setSelect(false);
                adapter.add(new ItemBean(0, s));
            }

            String selectTipText = LocalCacheUtils.getLanguageKVSName("activity", "select_tip1");
            binding.titleContent.setText(TextUtils.isEmpty(selectTipText) ?
                    context.getString(R.string.text_select_tip1) : selectTipText);
            // Without a listener, the negative button gets no click handler, so tapping it leaves
            // the dialog open.
            if (negativeButtonClickListener != null) {
                binding.negativeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodInfo.onClickEventEnter(view,PdfDownloadDialog.class);
                        // The listener receives which = 0 and must dismiss the dialog itself if it
                        // should close.
                        negativeButtonClickListener.onClick(dialog, 0);
                        MethodInfo.onClickEventEnd();
                    }
                });
            }
            binding.positiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view,PdfDownloadDialog.class);
                    dialog.dismiss();
                    MethodInfo.onClickEventEnd();
                }
            });
            dialog.setContentView(view);
            dialog.setCancelable(mCancelable);
            // Button labels are set last: the negative button shows the "sure" text and the
            // positive button shows the "cancel" text, matching their handlers.
            initLanguage(binding);
            return dialog;
        }

        private void initLanguage(DialogPdfDownloadLayoutBinding binding) {

            String sureText = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
            binding.negativeBtn.setText(TextUtils.isEmpty(sureText) ?
                    context.getString(R.string.text_common_sure) : sureText);
            String cancelText = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
            binding.positiveBtn.setText(TextUtils.isEmpty(cancelText) ?
                    context.getString(R.string.text_common_cancel) : cancelText);
        }

        /**
         * Builds and shows in one call, returning the dialog so the caller can dismiss it later.
         */
        public PdfDownloadDialog show() {
            PdfDownloadDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
