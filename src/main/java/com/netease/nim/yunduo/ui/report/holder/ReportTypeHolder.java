/*
 * Holder for a report category tile. It shows the category name and image and, on tap, opens the
 * category's HTML5 URL in BrowserActivity, except at adapter position 8, where it shows a
 * not-yet-available toast. It keeps the ReportPresenter given at construction.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class ReportTypeHolder extends SuperRcvHolder<ReportCatesBean> {

    TextView txtName;
    ImageView img;
    LinearLayout layout;
    private final RequestOptions requestOptions;
    private ReportPresenter presenter;

    public ReportTypeHolder(View view, ReportPresenter presenter) {
        super(view);
        this.presenter = presenter;
        txtName = view.findViewById(R.id.report_type_name);
        img = view.findViewById(R.id.report_type_pic);
        layout = view.findViewById(R.id.report_type_layout);
        // Loading placeholder while fetching, logo on error or null model, centre crop; built once
        // and reused on each bind.
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_home_loading)
                .error(R.mipmap.icon_logo)
                .fallback(R.mipmap.icon_logo)
                .centerCrop();

    }

    @Override
    public void assignDatasAndEvents(Activity context, ReportCatesBean data, int position, boolean isSelected, boolean isShowAnimation, List<ReportCatesBean> listBase, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(context, data, position, isSelected, isShowAnimation, listBase, adapter);

        String name = data.getCategoryName();
        String imgUrl = data.getImgUrl();
        String urlHtml5 = data.getCategoryUrl();
        // An empty name or URL leaves the view untouched, so a recycled holder keeps the previous
        // item's text or image in that case.
        if (!TextUtils.isEmpty(name)) {
            txtName.setText(name);
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(context).load(imgUrl).apply(requestOptions).into(img);

        }
        // The listener captures this bind's position and URL and is replaced each time the holder
        // is bound again.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportTypeHolder.class);
                // The check uses the adapter position, not a bean field, so whichever category
                // sits at index 8 (the ninth tile) gets the toast.
                if (position == 8) {
                    ToastUtils.showShort(AppGlobals.getsApplication(), "该功能暂未开放,敬请期待!");
                } else {
                    Intent intent = new Intent(context, BrowserActivity.class);
                    // The URL is passed as the "param_url" extra exactly as read from the bean,
                    // null or empty included.
                    intent.putExtra("param_url", urlHtml5);
                    context.startActivity(intent);
                }
                MethodInfo.onClickEventEnd();
            }
        });


    }


}
