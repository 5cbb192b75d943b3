/*
 * Shows each invoice URL in the list as a PDF inside a row, with print and download actions. Each
 * row builds a local File from the last path segment of its URL. On API levels above 29 the file
 * goes in the app's external files directory, and on lower levels in the root of external storage.
 * If the file already exists it is loaded at once. If not, DownloadFileUtils saves it to that
 * place, and the success callback loads it on the main thread. Print passes the local path and
 * download passes the File to the listeners given to the two setters. Both listeners are called
 * without a null check, so they must be set before any tap.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.DownloadFileUtils;
import com.netease.nim.yunduo.utils.OpenResourceUtils;

import java.io.File;
import java.util.List;

public class InvoiceDetailAdapter extends RecyclerView.Adapter<InvoiceDetailAdapter.ViewHolder>{

    private final Context mContext;

    /**
     * Each entry is a URL or path. Only the part after its last "/" is used, as the local file
     * name.
     */
    private List<String> list;

    public InvoiceDetailAdapter(Context context, List<String> list ) {
        this.mContext = context;
        this.list = list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        PDFView invoice_img;
        LinearLayout print;
        LinearLayout download;
        TextView tv_print;
        TextView tv_download;
        public ViewHolder(View view) {
            super(view);
            invoice_img = view.findViewById(R.id.invoice_img);
            print = view.findViewById(R.id.print);
            download = view.findViewById(R.id.download);
            tv_print = view.findViewById(R.id.tv_print);
            tv_download = view.findViewById(R.id.tv_download);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View orderListView = XMLParseInstrumentation.inflate(mContext, R.layout.item_invoice_detail, null);
        ViewHolder mViewHolder = new ViewHolder(orderListView);
        return mViewHolder;
    }

    private PrintClickListener mPrintClickListener;

    /**
     * Receives the local file path, not the source URL.
     */
    public interface PrintClickListener {
        void onClick(String path) ;
    }

    public void setOnPrintClickListener(PrintClickListener onClickListener) {
        this.mPrintClickListener = onClickListener;
    }

    private DownloadClickListener mDownloadClickListener;

    /**
     * Receives the local File for the row, whether or not it has been downloaded yet.
     */
    public interface DownloadClickListener {
        void onClick(File file) ;
    }

    public void setOnDownloadtClickListener(DownloadClickListener onClickListener) {
        this.mDownloadClickListener = onClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // For example, "a/b/inv.pdf" splits into ["a", "b", "inv.pdf"], so fileName is "inv.pdf".
        // Trailing empty strings are dropped by split, so "a/b/" gives "b".
        String[] path=list.get(position).split("/");
        String fileName = path[path.length-1];
        String filePath = "";
        // A value above 29 means API 30 or later. On those levels the app-specific directory from
        // getExternalFilesDir is used; lower levels use the shared external storage root.
        if(Build.VERSION.SDK_INT>29) {
             filePath = mContext.getExternalFilesDir(null).getAbsolutePath();
        }else {
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() ;
        }
        // The file name alone decides the local file. Two URLs that end in the same name map to
        // the same File, and a later row finds it already there.
        File file = new File(filePath, fileName);

        // Finding the file skips the network entirely.
        if(file.exists()) {
        //意味着 这个文件已经有了
            // 直接显示
            OpenResourceUtils.loadPdf(holder.invoice_img,file,mContext);
        }else {

            // The download runs asynchronously. The row shows no PDF until onDownloadSuccess posts
            // the load.
            DownloadFileUtils.get().download(
                    list.get(position),
                    filePath,
                    fileName,
                    new DownloadFileUtils.OnDownloadListener() {
                        // Runs on the thread the download utility calls back on. The PDF is
                        // loaded on the main thread, and only if the holder still shows this row.
                        @Override
                        public void onDownloadSuccess(File file) {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                // getAdapterPosition returns NO_POSITION while an update is
                                // pending, and that also fails this check, so the load is skipped
                                // then.
                                if (holder.getAdapterPosition() == position) {
                                    OpenResourceUtils.loadPdf(holder.invoice_img, file, mContext);
                                }
                            });
                        }

                        @Override
                        public void onDownloading(int progress) {

                        }

                        @Override
                        public void onDownloadFailed(final Exception e) {
                            // A failure is only logged. The row stays empty, and a later bind
                            // checks for the file again.
                            Log.e("SYKKK", "invoice download failed", e);
                            e.printStackTrace();
                        }
                    });
        }
        // The lambda captures the File built above, so the listener gets this row's local path
        // even if the download has not finished.
        holder.download.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, InvoiceDetailAdapter.class);
            mDownloadClickListener.onClick(file);
            MethodInfo.onClickEventEnd();
        });

        // Both labels come from the language cache, under "orders"/"print" and
        // "common"/"download". A null or empty result falls back to the matching string resource.
        String print=LocalCacheUtils.getLanguageKVSName("orders","print");
        holder.tv_print.setText(TextUtils.isEmpty(print)?mContext.getString(R.string.text_print):print);
        String download=LocalCacheUtils.getLanguageKVSName("common","download");
        holder.tv_download.setText(TextUtils.isEmpty(download)?mContext.getString(R.string.text_download):download);
        holder.print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, InvoiceDetailAdapter.class);
                // Passes the local path built from the storage directory and the file name, not
                // the URL.
                mPrintClickListener.onClick(file.getPath());
                MethodInfo.onClickEventEnd();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size() ;
    }

}
