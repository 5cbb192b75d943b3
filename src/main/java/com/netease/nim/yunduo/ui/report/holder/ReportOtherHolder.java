/*
 * Holder that keeps a click callback and Glide options. On bind it fetches its bean from listBase
 * by an offset position instead of using a bean passed in, and reads the bean's profile fields
 * into locals.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class ReportOtherHolder extends SuperRcvHolder<ReportCatesBean> {
    /**
     * Callback given by whoever creates the holder; stored for click handling on the item.
     */
    private onItemClickViewByPostion onItemClickViewByPostion;

    private final RequestOptions requestOptions;

    public ReportOtherHolder(View view, onItemClickViewByPostion onItemClickViewByPostion) {
        super(view);
        this.onItemClickViewByPostion = onItemClickViewByPostion;

        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_home_loading)
                .error(R.mipmap.icon_logo)
                .fallback(R.mipmap.icon_logo)
                .centerCrop();
    }

    @Override
    public void assignDatasAndEvents(Activity context, int position, boolean isSelected, boolean isShowAnimation, List<ReportCatesBean> listBase, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(context, position, isSelected, isShowAnimation, listBase, adapter);

        // The adapter position is offset by one: position 1 reads element 0 and position 3 reads
        // element 2. Position 0 would index -1 and throw, so this holder must only be bound at
        // positions 1 through listBase.size().
        ReportCatesBean data = listBase.get(position - 1);
        String age = data.getAge();
        String name = data.getName();
        String imgUrl = data.getImgUrl();
        String id = data.getId();
        String sex = data.getSex();
        String stateaccount = data.getState();
        String nickName = data.getNickName();

    }

    /**
     * Contract for item clicks: handRequest receives the item's id and its position.
     */
    public interface onItemClickViewByPostion {

        void handRequest(String id, int position);

    }
}
