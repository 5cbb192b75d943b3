/*
 * Shows the page images of a PDF, one url per item, in cells inflated from item_pdf_index. Each
 * image is loaded with Glide and labeled with its 1-based position. Only PageViewHolder is ever
 * created, so the cast in onInitView holds for every row.
 */
package com.galsalor.lib_common.adapter.upload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.databinding.ItemPdfIndexBinding;

/**
 * Thumbnails of the pages of a PDF, each with its page number; items are the page image urls.
 */
public class PdfPreviewListAdapter extends BaseRecyclerAdapter<String> {

    public PdfPreviewListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, String url, int position) {
        ItemPdfIndexBinding binding = ((PageViewHolder) holder).binding;
        // Glide cancels any earlier load into the same ImageView, so a recycled cell does not end
        // up showing an older page.
        Glide.with(mContext).load(url).into(binding.ivPage);
        // The label is 1-based: position 0 shows "1".
        binding.tvIndex.setText(String.valueOf(position + 1));
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPdfIndexBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_pdf_index, parent, false);
        return new PageViewHolder(binding);
    }

    static class PageViewHolder extends BaseRecyclerViewHolder<ItemPdfIndexBinding> {
        /**
         * A typed handle on the cell's views, read in onInitView.
         */
        final ItemPdfIndexBinding binding;

        PageViewHolder(ItemPdfIndexBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
