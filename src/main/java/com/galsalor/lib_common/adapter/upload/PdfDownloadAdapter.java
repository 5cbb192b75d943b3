/*
 * Shows a list of PDF entries, each with a title, a status label and an image that toggles whether
 * the entry is selected. The row type comes from each ItemBean's item type. Only type 0 is
 * inflated from item_pdf_download and bound through PdfViewHolder, which reads a FilePdfBean from
 * the item. The selected flag is stored on the FilePdfBean itself, so the rows and anything else
 * holding the beans see the same selection.
 */
package com.galsalor.lib_common.adapter.upload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.FilePdfBean;
import com.galsalor.lib_common.databinding.ItemPdfDownloadBinding;

public class PdfDownloadAdapter extends BaseRecyclerAdapter<ItemBean> {

    public PdfDownloadAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean data, int position) {
        // The type is read again from the item at this position, so it matches what
        // onCreateViewHolder was given; rows of any other type are not bound.
        int type = getItemViewType(position);
        switch (type){
            case 0:
                PdfDownloadAdapter.PdfViewHolder pdfViewHolder = (PdfDownloadAdapter.PdfViewHolder) holder;
                pdfViewHolder.init(mContext, data, position);
                break;
            default:
                break;
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;

        switch (viewType) {

            case 0:
                ItemPdfDownloadBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_pdf_download, parent, false);
                holder = new PdfDownloadAdapter.PdfViewHolder(binding);
                break;

            default:
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The row type is whatever item type the ItemBean carries; in this adapter only 0 gets a
        // holder.
        return getItem(position).getItem_type();
    }


    public class PdfViewHolder extends BaseViewHolder<ItemPdfDownloadBinding> {

        public PdfViewHolder(ItemPdfDownloadBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context mContext, ItemBean data, int position) {
            // The row is filled only when the item's object is a FilePdfBean; otherwise none of
            // the row's views are touched.
            if (data.getObject() instanceof FilePdfBean) {
                FilePdfBean filePdfBean = (FilePdfBean) data.getObject();
                dataBinding.pdfName.setText(filePdfBean.getTitle());
                // The label is shown only when the status equals this exact text. Any other status
                // hides it, so a recycled row does not keep a label from an earlier bean.
                if (filePdfBean.getStatus().equals("已下载")){
                    dataBinding.downloadStatus.setText(filePdfBean.getStatus());
                    dataBinding.downloadStatus.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.downloadStatus.setVisibility(View.GONE);
                }
                if (filePdfBean.isSelect()){
                    dataBinding.tagRadioCb.setImageResource(R.mipmap.ic_square_select_yes);
                } else {
                    dataBinding.tagRadioCb.setImageResource(R.mipmap.ic_square_select_no);
                }
                // Every bind sets a new listener, replacing the old one, so a recycled row always
                // toggles the bean it currently shows. The click flips the bean's flag and swaps
                // the icon in place, without asking the adapter to rebind.
                dataBinding.tagRadioCb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodInfo.onClickEventEnter(view, PdfDownloadAdapter.class);
                        if (filePdfBean.isSelect()){
                            filePdfBean.setSelect(false);
                            dataBinding.tagRadioCb.setImageResource(R.mipmap.ic_square_select_no);
                        } else {
                            filePdfBean.setSelect(true);
                            dataBinding.tagRadioCb.setImageResource(R.mipmap.ic_square_select_yes);
                        }
                        MethodInfo.onClickEventEnd();
                    }
                });
            }
        }
    }
}
