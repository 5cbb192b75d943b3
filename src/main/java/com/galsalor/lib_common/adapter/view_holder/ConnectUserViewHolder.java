/*
 * Binds a live-room connect-user row: fills the name, description and avatar from a
 * ConnectUserBean, then styles the status badge (stateTv) and the action button (tvStatus)
 * according to the bean's link status string.
 */
package com.galsalor.lib_common.adapter.view_holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.live.ConnectUserBean;
import com.galsalor.lib_common.databinding.ItemConnectUserBinding;
import com.galsalor.lib_common.utils.ImageUtils;

public class ConnectUserViewHolder extends BaseViewHolder<ItemConnectUserBinding> {
    public ConnectUserViewHolder(ItemConnectUserBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        // A null payload leaves the row exactly as its previous bind set it, because the method
        // returns before touching any view.
        ConnectUserBean connectUser = (ConnectUserBean) itemBean.getObject();
        if (connectUser == null) {
            return;
        }
        // Empty room names and titles show as blank text.
        dataBinding.tvName.setText(TextUtils.isEmpty(connectUser.getLiveRoomName()) ? "" : connectUser.getLiveRoomName());
        dataBinding.tvDes.setText(!TextUtils.isEmpty(connectUser.getTitle()) ? connectUser.getTitle() : "");
        ImageUtils.setHeadImage(mContext, connectUser.getThumbnailUrl(), dataBinding.headerIv);
        // Status "1" shows only the invite button, "2" shows a connected badge and a disconnect
        // button, "3" shows an invited badge and a cancel-invite button, and "4" hides the badge
        // and shows the connected text on the button; any other value changes neither view, so a
        // recycled row keeps whatever an earlier bind set.
        switch (connectUser.getLinkStatus()) {
            case "1":
                // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
                // shift between states.
                dataBinding.stateTv.setVisibility(View.INVISIBLE);
                dataBinding.tvStatus.setText("  邀请  ");
                dataBinding.tvStatus.setTextColor(mContext.getResources().getColor(R.color.white));
                dataBinding.tvStatus.setBackgroundResource(R.drawable.bg_corners_fc3060_6);
                break;

            case "2":
                dataBinding.stateTv.setVisibility(View.VISIBLE);
                dataBinding.stateTv.setText("连麦中");
                dataBinding.stateTv.setBackgroundResource(R.drawable.bg_corners_559db63_6);
                dataBinding.tvStatus.setText("断开连麦");
                dataBinding.tvStatus.setTextColor(mContext.getResources().getColor(R.color.fc3060));
                dataBinding.tvStatus.setBackgroundResource(R.drawable.bg_corners_2_solid_white_stroke_fc3060_1);

                break;

            case "3":
                dataBinding.stateTv.setVisibility(View.VISIBLE);
                dataBinding.stateTv.setText("已邀请");
                dataBinding.stateTv.setBackgroundResource(R.drawable.bg_corners_ff9200_2);
                dataBinding.tvStatus.setText("取消邀请");

                dataBinding.tvStatus.setTextColor(mContext.getResources().getColor(R.color.fc3060));
                dataBinding.tvStatus.setBackgroundResource(R.drawable.bg_corners_2_solid_white_stroke_fc3060_1);
                break;
            case "4":
                dataBinding.stateTv.setVisibility(View.INVISIBLE);
                dataBinding.tvStatus.setText(" 连麦中 ");
                dataBinding.tvStatus.setTextColor(mContext.getResources().getColor(R.color.fc3060));
                dataBinding.tvStatus.setBackgroundResource(R.drawable.bg_corners_2_solid_white_stroke_fc3060_1);
                break;
        }

    }
}
