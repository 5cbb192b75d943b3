/*
 * Holder for a health-management category tile. It binds the name and the image from a
 * ReportCatesBean, loading the image with Glide, and answers every tap with a feature-not-open
 * toast instead of navigating anywhere. The Glide options are built once per holder and reused for
 * every bind.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class ReportHealthManagerHolder extends SuperRcvHolder<ReportCatesBean> {

    LinearLayout layout;
    ImageView img;
    TextView txtName;
    private final RequestOptions requestOptions;

    public ReportHealthManagerHolder(View view) {
        super(view);
        layout = view.findViewById(R.id.report_type_layout);
        img = view.findViewById(R.id.report_type_pic);
        txtName = view.findViewById(R.id.report_type_name);
        // Shows the loading placeholder while fetching, the logo on a failed load or a null model,
        // and crops to the view's centre.
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_home_loading)
                .error(R.mipmap.icon_logo)
                .fallback(R.mipmap.icon_logo)
                .centerCrop();
    }

    @Override
    public void assignDatasAndEvents(Activity context, ReportCatesBean data, int position, boolean isSelected, boolean isShowAnimation, List<ReportCatesBean> listBase, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(context, data, position, isSelected, isShowAnimation, listBase, adapter);

        String name = data.getName();
        String imgUrl = data.getImgUrl();
        String id = data.getId();
        // An empty name clears the text, so a recycled holder does not keep the previous tile's
        // label.
        if (!TextUtils.isEmpty(name)) {
            txtName.setText(name);
        } else {
            txtName.setText("");
        }
        // An empty URL is loaded as a null model, so the image view shows the fallback logo
        // instead of its previous content.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(context).load(imgUrl).apply(requestOptions).into(img);
        } else {
            Glide.with(context).load((String) null).apply(requestOptions).into(img);
        }
        // Each bind sets a new listener on the layout, replacing the one from the holder's
        // previous position.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportHealthManagerHolder.class);
                // The toast uses the bound Activity as context and reads nothing from the bean, so
                // every tile behaves the same when tapped.
                ToastUtils.showLong(context, "此功能未开放");
                MethodInfo.onClickEventEnd();
            }
        });


    }


}
