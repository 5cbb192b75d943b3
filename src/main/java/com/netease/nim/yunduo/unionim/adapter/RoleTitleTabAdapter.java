/*
 * Renders each role tab as "name(count)" in a single layout. The tab whose position equals the
 * stored selection index is coloured red, and the rest are dark grey.
 */
package com.netease.nim.yunduo.unionim.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.unionim.bean.UserRoleListBean;

/**
 * The role tabs above the role pages: each tab's name and number of chats, the selected one
 * (setSeletor) in red.
 */
public class RoleTitleTabAdapter extends BaseRecyclerAdapter<UserRoleListBean> {
    /**
     * Index of the highlighted tab, with the first tab as the default. The setter only stores the
     * index, so colours change only when the rows are bound again.
     */
    private int setSeletor = 0;

    public RoleTitleTabAdapter(Context context) {
        super(context);
    }

    public int getSetSeletor() {
        return setSeletor;
    }

    public void setSetSeletor(int setSeletor) {
        this.setSeletor = setSeletor;
    }

    @Override
    public int getItemViewType(int position) {
        // Every tab uses the same layout, so there is one view type.
        return 0;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_role_title_tab, parent, false));
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, UserRoleListBean item, int position) {
        TextView title = holder.getView().findViewById(R.id.tv_role_title_tab);
        // For example, a tab named "A" with size 3 shows "A(3)".
        title.setText(item.getName() + "(" + item.getSize() + ")");
        title.setTextColor(position == setSeletor ? Color.parseColor("#E60012") : Color.parseColor("#333333"));
    }
}
