/*
 * Shows a sign-up field's template file and lets the user download it. initData takes the
 * SignUpFieldBean from the intent. initView reads its template URL into fileUrl and opens it in a
 * page-turning PDF view if the URL contains ".pdf", or as an image otherwise. The download handler
 * reuses that same fileUrl. An empty template URL finishes the screen straight away.
 */
package com.galsalor.lib_action.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.databinding.ActivityActionTemplateBinding;
import com.galsalor.lib_action.view_model.IActivonViewModel;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.download.DownloadFileUtils;
import com.github.barteksc.pdfviewer.PageTurningView;

public class ActionTemplateActivity extends MBaseActivity<ActivityActionTemplateBinding, IActivonViewModel> {

    private PageTurningView pageTurningView;

    private SignUpFieldBean signUpFieldBean;

    private String fileUrl;

    public static void startActionTemplateActivity(Context context, SignUpFieldBean signUpFieldBean) {
        Intent intent = new Intent(context, ActionTemplateActivity.class);
        intent.putExtra("signUpFieldBean", signUpFieldBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_action_template;
    }

    @Override
    protected void initData() {
        initLanguage();
        // signUpFieldBean must be set here, because initView reads its template without a null
        // check.
        signUpFieldBean = (SignUpFieldBean) getIntent().getSerializableExtra("signUpFieldBean");
    }

    private void initLanguage() {
        // A cached translation for the download label is used when present; an empty or missing
        // one falls back to the string resource.
        String download = LocalCacheUtils.getLanguageKVSName("common", "download");
        dataBinding.downText.setText(TextUtils.isEmpty(download) ? mContext.getString(R.string.text_download) : download);
    }

    @Override
    protected void initView() {
        String viewTemplate = LocalCacheUtils.getLanguageKVSName("activity", "view_template");
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(viewTemplate) ? getString(R.string.text_view_template) : viewTemplate);

        fileUrl = signUpFieldBean.getTemplate();
        if (!TextUtils.isEmpty(fileUrl)){
            // This is a substring test, so "x.pdf?v=1" opens the PDF viewer while "x.png" goes to
            // the image branch; null and "" never reach here.
            if (fileUrl.contains(".pdf")) {
                pageTurningView = new PageTurningView(mContext, dataBinding.readLayout, false);
                pageTurningView.loadData(fileUrl);

                // Only one of the two containers is visible at a time, matching the branch taken.
                dataBinding.readLayout.setVisibility(View.VISIBLE);
                dataBinding.picImg.setVisibility(View.GONE);

                pageTurningView.setLoadOnePageListener(new PageTurningView.OnLoadOnePageListener() {
                    @Override
                    public void OnLoadOnePage(Bitmap bitmap) {
                        Log.w("ftx", "OnLoadOnePage");
                    }

                    // Closing the PDF viewer also finishes this activity.
                    @Override
                    public void OnClose() {
                        Log.w("ftx", "OnClose");
                        finish();
                    }
                });
            } else {
                dataBinding.readLayout.setVisibility(View.GONE);
                dataBinding.picImg.setVisibility(View.VISIBLE);
                ImageUtils.setImage(mContext,fileUrl, dataBinding.picImg);
            }
        }else {
            finish();
        }
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ActionTemplateActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.downText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ActionTemplateActivity.class);
                // Downloads the fileUrl chosen in initView; if it was empty, the activity has
                // already been finished.
                DownloadFileUtils.get().downloadUrlFile(fileUrl, mContext);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * No view model is created, and nothing in this activity reads viewModel.
     */
    @Override
    protected void createViewModel() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
