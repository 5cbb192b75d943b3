package com.netease.nim.yunduo.ui.mine.version;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityVersionInformationBinding;
import com.netease.nim.yunduo.ui.product.CoursewareWbeviewActivity;

public class VersionInformationActivity extends BaseActivity implements VersionInformationContract.view {
    private VersionInformationPresenter mPresenter;
    /**
     * Filing link taken from the latest response; it stays null until getWebSitInfo receives a
     * non-null bean, so a tap before then sends a null "url" extra.
     */
    private String url;

    private ActivityVersionInformationBinding dataBinding;

    @Override
    public int bindLayout() {
        return R.layout.activity_version_information;
    }

    @Override
    public void doBusiness(Context mContext, View rootView) {
        dataBinding = DataBindingUtil.bind(rootView);
        if (mPresenter == null) {
            mPresenter = new VersionInformationPresenter(this);
        }
        initLanguage();
        dataBinding.ivCover.setImageResource(R.mipmap.icon_logo);
        dataBinding.tvVersion.setText("Version 1.1.70");
        mPresenter.getWebSit();

        Event();
    }

    /**
     * Looks up the "version_info" key in the "mine" module's cached language strings and falls
     * back to the bundled string resource when the lookup is null or empty.
     */
    private void initLanguage() {
        String titleStr = "version_info";
        String moduleName = "mine";
        String text = LocalCacheUtils.getLanguageKVSName(moduleName, titleStr);
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(text) ? getString(R.string.text_version_info) : text);
    }

    private void Event() {
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, VersionInformationActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        // Opens the ICP filing page in the in-app web view
        dataBinding.llIcpNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, VersionInformationActivity.class);
                Intent intent = new Intent(mContext, CoursewareWbeviewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "");
                startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });
    }


    @Override
    public void onError(String info) {

    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void getWebSitInfo(WebSitIBean bean) {
        if (bean != null) {
            // Title and number are joined with no separator, so "ICP:" and "123" show as
            // "ICP:123".
            dataBinding.tvIcpNum.setText(bean.getIcpTitle() + bean.getIcpNum());
            dataBinding.tvCopyright.setText(bean.getCopyright());
            dataBinding.tvSiteCompany.setText(bean.getSiteCompany());
            url = bean.getIcpUrl();
        }
    }
}
