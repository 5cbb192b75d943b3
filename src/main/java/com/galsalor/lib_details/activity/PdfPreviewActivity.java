/*
 * Shows a document as page images the user can flip through, and lets the user download the source
 * file and open it in another app. initData reads the "url" and "index" extras and asks the view
 * model for the page images. The observer in onListener waits for a "success" entry, then hands
 * the page image URLs to the page-turning view, starting at the 1-based index. The menu button
 * downloads the file to external storage; the download callback stores it in pdfFile and sends
 * message 0 to mHandler, which opens it through a chooser.
 */
package com.galsalor.lib_details.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.adapter.upload.PdfPreviewListAdapter;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.download.DownloadFileUtils;
import com.galsalor.lib_common.utils.download.MimeType;
import com.galsalor.lib_common.view.turning.TurningPageView;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.bean.PdfImagesBean;
import com.galsalor.lib_details.databinding.ActivityPdfPreviewBinding;
import com.galsalor.lib_details.view_model.PdfPreviewActivityViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PdfPreviewActivity extends MBaseActivity<ActivityPdfPreviewBinding, PdfPreviewActivityViewModel> {

    private String url;
    /**
     * A 1-based page number kept as a string and parsed with Integer.valueOf wherever it is used.
     */
    private String index;
    private PdfImagesBean pdfImagesBean;
    private PdfPreviewListAdapter mAdapter;
    private TurningPageView pageTurningView;
    private File pdfFile;
    // Opens the downloaded file in an external app once the download has finished
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is sent only from the download success callback, after pdfFile has been
            // set.
            if (msg.what == 0) {
                if (pdfFile != null) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(mContext,mContext.getApplicationInfo().packageName + ".fileprovider", pdfFile);
                        } else {
                            uri = Uri.fromFile(pdfFile);
                        }
                        // Without this grant, the app receiving the content URI could not read the
                        // file.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(uri, MimeType.getMIMEType(pdfFile));
                        startActivity(Intent.createChooser(intent, "请选择打开此文件的应用"));
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }
        }
    };

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pdf_preview;
    }

    @Override
    protected void initData() {
        url = getIntent().getStringExtra("url");
        index = getIntent().getStringExtra("index");
        viewModel.setContext(mContext);
        // The result comes back through the getImages LiveData that is observed in onListener.
        viewModel.requestImages(url);
    }

    @Override
    protected void initView() {
        dataBinding.include.ivMenu.setImageResource(R.mipmap.icon_pdf_open_file);
        // Each time the page changes, the listener copies the page counter text that the view
        // supplies into sizeTv.
        pageTurningView = new TurningPageView(mContext, dataBinding.readLayout);
        pageTurningView.setViewOnChangeListener(new TurningPageView.OnViewChangeListener() {
            @Override
            public void OnClick(String size) {
                dataBinding.sizeTv.setText(size);
            }
        });
    }

    @Override
    protected void onListener() {
        viewModel.getImages().observe(this, new Observer<Map<String, PdfImagesBean>>() {
            @Override
            public void onChanged(Map<String, PdfImagesBean> stringPdfImagesBeanMap) {
                // Only the "success" key is handled, so any other map contents leave the screen
                // unchanged.
                if (stringPdfImagesBeanMap.containsKey("success")) {
                    pdfImagesBean = stringPdfImagesBeanMap.get("success");
                    // When the list is null or empty, nothing is shown and the menu is not made
                    // visible here.
                    if (pdfImagesBean != null && pdfImagesBean.getImages() != null && pdfImagesBean.getImages().size() > 0) {
                        List<String> images = new ArrayList<>();
                        for (int i = 0; i < pdfImagesBean.getImages().size(); i++) {
                            images.add(pdfImagesBean.getImages().get(i).getFileUrl());
                        }
                        Glide.with(mContext)
                                .asBitmap()
                                .load(images.get(Integer.valueOf(index) - 1))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                    }
                                });
                        // For index "3" and 10 images this shows "3/10" and starts the page view
                        // at zero-based position 2, so index must lie between 1 and the image
                        // count or the list lookup above throws.
                        dataBinding.sizeTv.setText(Integer.valueOf(index) + "/" + images.size());
                        pageTurningView.setListData(images, "", "", Integer.valueOf(index) - 1);
                        dataBinding.include.tvTitle.setText(pdfImagesBean.getTitle());
                        dataBinding.include.ivMenu.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBinding.include.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pdfImagesBean is set only by the observer, so tapping the menu before a
                // successful load does nothing.
                if (pdfImagesBean != null) {
                    // Downloads are saved under Download/files on primary external storage.
                    String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/files";
                    DownloadFileUtils.get().downloadUrlFile(pdfImagesBean.getUrl(), "", dir, mContext, new DownloadFileUtils.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            // The file is kept in a field, and opening it is handed to mHandler,
                            // which was created on the thread that built the activity and so
                            // handles the message on that thread's looper.
                            pdfFile = file;
                            mHandler.sendEmptyMessage(0);
                        }

                        @Override
                        public void onDownloading(int progress) {

                        }

                        @Override
                        public void onDownloadFailed(Exception e) {

                        }
                    });
                }
            }
        });
    }

    @Override
    protected void createViewModel() {
        // Because the provider is scoped to this activity, the same view model and its LiveData
        // survive configuration changes.
        viewModel = new ViewModelProvider(this).get(PdfPreviewActivityViewModel.class);
    }

}
