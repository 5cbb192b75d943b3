/*
 * Downloads a PDF from a url and shows it in a PDF view, with a share button when a bean is
 * supplied. The caller passes either a title and url or a serialized H5NewBrowserBean. initData
 * reads these into the header and the url field and then calls getPdf. getPdf opens the url stream
 * on an AsyncTask background thread and hands it to the view on the main thread. When the stream
 * cannot be opened, a toast is shown instead.
 */
package com.galsalor.lib_action.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.databinding.PdfPreviewActivityBinding;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.h5.H5NewBrowserBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.ftx.dialog.SimpleLoadingDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class PdfPreviewActivity extends MBaseActivity<PdfPreviewActivityBinding, ViewModel> {
    /**
     * Starts as "", so a launch with neither a bean nor a "url" extra passes "" to getPdf.
     */
    private String url = "";
    private SimpleLoadingDialog dialog;

    public static void start(Context context, String name, String url) {
        Intent starter = new Intent(context, PdfPreviewActivity.class);
        starter.putExtra("title", name);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    public static void start(Context context, H5NewBrowserBean h5NewBrowserBean) {
        Intent starter = new Intent(context, PdfPreviewActivity.class);
        starter.putExtra("info", h5NewBrowserBean);

        context.startActivity(starter);
    }

    @Override
    protected void createViewModel() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pdf_preview_activity;
    }

    @Override
    protected void initData() {
        dataBinding.include.tvTitle.setText("文件预览");
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, PdfPreviewActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        dialog = new SimpleLoadingDialog(this);
        // Checks hasExtra before reading the bean, so this branch runs only when the bean overload
        // of start was used.
        if (getIntent().hasExtra("info")) {
            H5NewBrowserBean info = (H5NewBrowserBean) getIntent().getSerializableExtra("info");
            // A null or empty bean title becomes "", leaving the header blank instead of showing
            // text the bean does not supply.
            dataBinding.include.tvTitle.setText(TextUtils.isEmpty(info.getTitle()) ? "" : info.getTitle());
            url = info.getUrl();
            // Only the bean path recolours the header to the report colour with white icons and
            // text; the title and url path keeps the layout's defaults.
            dataBinding.include.rlLayout.setBackground(getResources().getDrawable(R.color.report_color));
            dataBinding.include.btnBack.setColorFilter(Color.parseColor("#ffffff"));
            dataBinding.include.tvTitle.setTextColor(Color.parseColor("#ffffff"));
            dataBinding.include.tvHeadRight.setVisibility(View.VISIBLE);
            dataBinding.include.tvHeadRight.setTextColor(Color.parseColor("#ffffff"));
            dataBinding.include.tvHeadRight.setText("分享");
            // The share click passes the url field, the bean's title text, image and action, and
            // two empty strings to the main service's share screen.
            dataBinding.include.tvHeadRight.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, PdfPreviewActivity.class);
                JGServiceFactory.getInstance().getService(IMainService.class)
                        .startUmShareCommodityInfoActivity(mContext, url, info.getTitleText(), "",
                                info.getImgUrl(), info.getAction(), "");
                MethodInfo.onClickEventEnd();
            });
        } else {
            // Each plain extra is read only when present, so a missing "url" keeps the "" default.
            if (getIntent().hasExtra("title"))
                dataBinding.include.tvTitle.setText(getIntent().getStringExtra("title"));
            if (getIntent().hasExtra("url"))
                url = getIntent().getStringExtra("url");
        }
        // The download starts as soon as the extras are read; initView is empty and plays no part
        // in loading.
        getPdf(url);
    }

    @Override
    protected void initView() {

    }

    /**
     * Opens the url on a background thread and passes the stream to the PDF view once the task
     * completes.
     */
    private void getPdf(String url) {
        // A one-element array lets the anonymous task write the stream, because local variables
        // captured by it must be effectively final.
        InputStream[] input = new InputStream[1];
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // AsyncTask runs onPostExecute on the main thread only after this method
                    // returns, so the value stored here is visible there. For example, url ""
                    // makes new URL throw MalformedURLException, a subclass of IOException, so
                    // input[0] stays null.
                    input[0] = new URL(url).openStream();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void o) {
                super.onPostExecute(o);

                // A null stream means opening failed, so a load-failure toast replaces rendering
                // and the PDF view is left untouched.
                if (input[0] == null) {
                    Toast.makeText(PdfPreviewActivity.this, "文件加载失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The open stream is handed to the PDF view with annotation rendering turned on,
                // and the view's load step does the reading and drawing.
                dataBinding.pdfview.fromStream(input[0])
                        .enableAnnotationRendering(true)
                        .load();
            }
        };
        task.execute();
    }

    @Override
    protected void onListener() {

    }


}
