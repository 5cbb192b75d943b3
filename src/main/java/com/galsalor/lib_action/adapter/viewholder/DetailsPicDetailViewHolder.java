/*
 * Lays out one picture of a three-column image grid inside the outer list and forwards taps on it.
 * The holder keeps the outer adapter's item list and finds in it the index returned by
 * ItemUtil.getIndex. The distance from that index decides the picture's column and margins. Size
 * is derived from the screen width, so the bound context must be an Activity.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_action.databinding.ItemActionMultiPicDetailBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.SystemUtil;

import java.util.List;

public class DetailsPicDetailViewHolder extends BaseViewHolder<ItemActionMultiPicDetailBinding>{
    protected BaseRecyclerAdapter.OnItemViewClickListener mOnItemClickListener;
    /**
     * The outer adapter's item list, passed in at construction. It is read on every bind to locate
     * the start of the picture run.
     */
    private List<ItemBean> list;
    public DetailsPicDetailViewHolder(ItemActionMultiPicDetailBinding dataBinding, List<ItemBean> list) {
        super(dataBinding);
        this.list = list;
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemViewClickListener l) {
        mOnItemClickListener = l;
    }

    @Override
    public void init(final Context context, final ItemBean bean, final int position) {
        final CommonBean commonBean = (CommonBean) bean.getObject();
        if(commonBean==null) return;
        int pos = ItemUtil.getIndex(143,list);
        // Three pictures share the screen width minus 50dp. Example: a screen 1080px wide at
        // density 3 gives (1080 - 150) / 3 = 310px wide and 310 * 2 / 3 = 206px high, using
        // integer division.
        int width = (SystemUtil.getWidthPixels((Activity) context)-SystemUtil.dp2px(context,50))/3;

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) dataBinding.picImg.getLayoutParams();
        linearParams.width = width;
        linearParams.height =width*2/3;
        // three pictures per row: outer margins on the first and last column
        switch ((position-pos)%3){
            case 0:
                linearParams.setMargins(SystemUtil.dp2px(context,15),SystemUtil.dp2px(context,5),SystemUtil.dp2px(context,0),SystemUtil.dp2px(context,5));
                break;
            case 1:
                linearParams.setMargins(SystemUtil.dp2px(context,5),SystemUtil.dp2px(context,5),SystemUtil.dp2px(context,5),SystemUtil.dp2px(context,5));
                break;
            case 2:
                linearParams.setMargins(SystemUtil.dp2px(context,0),SystemUtil.dp2px(context,5),SystemUtil.dp2px(context,15),SystemUtil.dp2px(context,5));
                break;

        }

        dataBinding.picImg.setLayoutParams(linearParams);

        ImageUtils.setNormalImage(context,commonBean.getImage(),dataBinding.picImg);
        dataBinding.picImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DetailsPicDetailViewHolder.class);
                if (mOnItemClickListener!=null) {
                    // Sends the bind-time position and this picture's CommonBean to the listener,
                    // if one is set.
                    mOnItemClickListener.onItemViewClick(DetailsPicDetailViewHolder.this, position,4,commonBean);
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
