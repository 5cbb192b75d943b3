/*
 * Binds one feed entry to a row with a title, a time and a single picture, and opens the entry's
 * content page in BrowserActivity when the row is tapped. The click listener is made once, in the
 * constructor, but it reads the data field only at tap time. After the holder is reused, a tap
 * therefore opens the entry that refreshData bound last.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.BaseHolder;

/**
 * Feed card with a title, a time and one picture. Tapping the card opens the content page in
 * BrowserActivity; healthSource, when set, tells the page which list the card came from.
 */
public class HealthTopOneImageHolder extends BaseHolder<ReportHealthTopBean> {
    public String healthSource;
    private final TextView tvTitle;
    private final TextView tvTime;
    private final ImageView ivImage;
    private final Context mContext;
    private ReportHealthTopBean data;

    public HealthTopOneImageHolder(Context context, int resId, ViewGroup parent, int viewType) {
        super(context, resId, parent, viewType);
        mContext = context;
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvTime = itemView.findViewById(R.id.tv_time);
        ivImage = itemView.findViewById(R.id.iv_image);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HealthTopOneImageHolder.class);
                // The address carries the entry's uuid and a fixed showType=top. healthSource is
                // appended as a second query parameter only when it is neither null nor empty.
                String url = "https://app.example/api/front/recommendNews/getByContentUuid/" + data.getUuid() + "?showType=top";
                if (!TextUtils.isEmpty(healthSource)) {
                    url += "&healthSource=" + healthSource;
                }
                BrowserActivity.open(url);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void refreshData(ReportHealthTopBean data, int position) {
        super.refreshData(data, position);
        this.data = data;
        tvTitle.setText(data.getTitle());
        tvTime.setText(data.getNowTime());
        // Uses only the first picture, so [a, b] loads a; a null or empty list passes null to the
        // loader.
        String image = data.getImage() == null || data.getImage().isEmpty() ? null : data.getImage().get(0);
        new GlideImageLoader().displayImage(mContext, image, ivImage);
    }
}
