/*
 * Shows one PDF invoice per list entry, where each entry is a path or URL string. Binding takes a
 * file name from the text after the last slash and looks for that name in the external storage
 * root. If the file is there, it is rendered straight away; otherwise it is downloaded there
 * first. After a download succeeds, the rendering and an empty message with what 0 are posted to
 * the main thread. The button under each item opens the same local file through
 * OpenResourceUtils.openPdf.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.DownloadFileUtils;
import com.netease.nim.yunduo.utils.OpenResourceUtils;

import java.io.File;
import java.util.List;

public class InvoiceItemAdapter extends RecyclerView.Adapter<InvoiceItemAdapter.InvoiceItemViewHolder> {

    private List<String> invoiceList;
    private final Context mContext;
    private ItemClickListener mItemClickListener;
    private Handler handler;

    public void setOnItemClickListener(ItemClickListener mItemClickListener){
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * The handler gets an empty message with what 0 each time a download finishes and its PDF is
     * loaded. The list is kept as passed, and getItemCount reads its current size.
     */
    public InvoiceItemAdapter(Context context, List<String> deviceList, Handler handler) {
        this.mContext = context;
        this.invoiceList = deviceList;
        this.handler = handler;
    }

    @Override
    public InvoiceItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.invoice_item, null);
        return new InvoiceItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InvoiceItemViewHolder holder, final int position) {
        // The file name is the last segment after "/". For "a/b/inv123.pdf" that is "inv123.pdf",
        // stored as <external storage root>/inv123.pdf. A string with no slash is used whole as
        // the name.
        String[] spitFile = invoiceList.get(position).split("/");
        String fileName = spitFile[spitFile.length-1];
        File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),fileName);
        // A local file with a matching name is reused as a cache, so two entries whose paths end
        // in the same name share one file.
        if(f.exists()){
            OpenResourceUtils.loadPdf(holder.pdfView,f,mContext);
        }else {
            DownloadFileUtils.get().download(invoiceList.get(position), Environment.getExternalStorageDirectory().getAbsolutePath(), fileName, new DownloadFileUtils.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    // Posting to the main looper makes the PDF load and the handler message run on
                    // the UI thread, whichever thread calls onDownloadSuccess.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        OpenResourceUtils.loadPdf(holder.pdfView,file,mContext);
                        handler.sendEmptyMessage(0);
                    });
                }

                @Override
                public void onDownloading(int progress) {
                }

                // A failure is only logged; the item's PDF view stays empty and the handler gets
                // no message.
                @Override
                public void onDownloadFailed(Exception e) {
                    e.printStackTrace();
                }
            });
        }
        // The label comes from the language key-value cache under "invoice"/"download_tip" and
        // falls back to the bundled string when that lookup is null or empty.
        String dTip = LocalCacheUtils.getLanguageKVSName("invoice", "download_tip");
        holder.downloadBtn.setText(TextUtils.isEmpty(dTip) ? mContext.getString(R.string.text_download_tip) : dTip);
        // The click captures the local path worked out above, so the button points at that file
        // whether or not its download has finished.
        holder.downloadBtn.setOnClickListener(v -> OpenResourceUtils.openPdf(mContext, f));
    }

    @Override
    public int getItemCount() {
        return invoiceList.size();
    }

    public class InvoiceItemViewHolder extends RecyclerView.ViewHolder {

        PDFView pdfView;
        TextView downloadBtn;

        public InvoiceItemViewHolder(View view) {
            super(view);
            pdfView = view.findViewById(R.id.pdf_file);
            downloadBtn = view.findViewById(R.id.download_btn);
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
