/*
 * Holder for a report template tile. It shows the template name and image and, when tapped, opens
 * ReportThirdActivity with the name as the "basicTemp" extra and the id as the "templateId" extra.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.ui.report.ReportThirdActivity;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class ReportSecondHolder extends SuperRcvHolder<ReportCatesBean> {

    TextView txtName;
    ImageView img;
    LinearLayout layout;

    private final RequestOptions requestOptions;

    public ReportSecondHolder(View view) {
        super(view);
        txtName = view.findViewById(R.id.title_add_report);
        img = view.findViewById(R.id.pic_report);
        layout = view.findViewById(R.id.report_second_layout);
        // Loading placeholder while fetching, logo on error or null model, centre crop; built once
        // per holder and reused on every bind.
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_home_loading)
                .error(R.mipmap.icon_logo)
                .fallback(R.mipmap.icon_logo)
                .centerCrop();
    }

    @Override
    public void assignDatasAndEvents(Activity context, ReportCatesBean data, int position, boolean isSelected, boolean isShowAnimation, List<ReportCatesBean> listBase, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(context, data, position, isSelected, isShowAnimation, listBase, adapter);

        String imgUrl = data.getImgUrl();
        String name = data.getName();
        String id = data.getId();

        // An empty name clears the text so a recycled holder does not show the previous template's
        // name.
        if (!TextUtils.isEmpty(name)) {
            txtName.setText(name);
        } else {
            txtName.setText("");
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(context).load(imgUrl).apply(requestOptions).into(img);
        } else {
            // Clearing first cancels any pending Glide request on this view. A slow earlier load
            // therefore cannot finish later and cover the logo set on the next line.
            Glide.with(context).clear(img);
            img.setImageResource(R.mipmap.icon_logo);
        }
        // The listener captures this bind's name and id and is replaced on each rebind. An empty
        // name or a null id is still put into the intent unchanged.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportSecondHolder.class);
                Intent intent = new Intent();
                intent.putExtra("basicTemp", name);
                intent.putExtra("templateId", id);
                intent.setClass(context, ReportThirdActivity.class);
                ActivityUtils.startActivity(intent);
                MethodInfo.onClickEventEnd();

            }
        });
    }
}
