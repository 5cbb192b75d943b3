/*
 * Renders a mixed list of ItemBean rows, where each row's item_type chooses both the layout
 * inflated and which holder init runs. Type 1 is a title, 2 a four-column grid of channels, 3 a
 * single channel button, 4 an account row with three action buttons, and 5 an account row with a
 * select toggle; any other type is created by the base adapter. The channel grid is itself a new
 * UnionAccountAdapter filled with type 3 rows, so the class nests inside itself. The field
 * setSelector marks the highlighted channel position, and a tap in the grid writes it to both the
 * nested and the outer adapter. Row actions reach the inherited mOnItemViewClickListener with an
 * action code: 0 channel, 1 look, 2 edit, 3 delete, 4 select.
 */
package com.galsalor.lib_video_edit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.videolive.ButtonBean;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.bean.UnionAccountBean;
import com.galsalor.lib_video_edit.bean.UnionAccountChannelBean;
import com.galsalor.lib_video_edit.databinding.ItemUnionAccountAllChannelBinding;
import com.galsalor.lib_video_edit.databinding.ItemUnionAccountBinding;
import com.galsalor.lib_video_edit.databinding.ItemUnionAccountChannelBinding;
import com.galsalor.lib_video_edit.databinding.ItemUnionAccountReleaseBinding;
import com.galsalor.lib_video_edit.databinding.ItemUnionAccountTitleBinding;

import java.util.List;

public class UnionAccountAdapter extends BaseRecyclerAdapter<ItemBean> {

    public UnionAccountAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {

        // The type codes here must match those in onCreateViewHolder, since each branch casts the
        // holder to the class created for that code. A type with no branch here gets no init call.
        if (getItemViewType(position) == 1) {
            //添加标题
            ((ViewTitleHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 2) {
            ((ViewAllChannelHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 3) {//中间渠道
            ((ViewChannelHolder) holder).init(mContext, item, position);

        } else if (getItemViewType(position) == 4) {
            ((ViewHolder) holder).init(mContext, item, position);

        } else if (getItemViewType(position) == 5) {
            ((ViewReleaseHolder) holder).init(mContext, item, position);

        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) holder).initView(item, position);

        } else if (getItemViewType(position) == -2) {
            ((NoDataViewHolder) holder).initView(item, position);

        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        // Types 1 to 5 inflate this module's own layouts. Every other type, including -1 and -2
        // whose holders are initialised in onInitView, goes to the base adapter.
        if (viewType == 1) {
            ItemUnionAccountTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_union_account_title, parent, false);
            holder = new ViewTitleHolder(binding);
        } else if (viewType == 2) {
            ItemUnionAccountAllChannelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_union_account_all_channel, parent, false);
            holder = new ViewAllChannelHolder(binding);

        } else if (viewType == 3) {//中间渠道
            ItemUnionAccountChannelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_union_account_channel, parent, false);
            holder = new ViewChannelHolder(binding);
        } else if (viewType == 4) {
            ItemUnionAccountBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_union_account, parent, false);
            holder = new ViewHolder(binding);
        } else if (viewType == 5) {
            ItemUnionAccountReleaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_union_account_release, parent, false);
            holder = new ViewReleaseHolder(binding);
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        ItemBean item = getItem(position);
        // The row type comes straight from the bean, so whoever builds the list picks each row's
        // layout and holder.
        return item.getItem_type();
    }

    //公会渠道
    class ViewChannelHolder extends BaseViewHolder<ItemUnionAccountChannelBinding> {

        public ViewChannelHolder(ItemUnionAccountChannelBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {

            // Rows whose object is not a UnionAccountChannelBean are left as they were.
            if (item != null && item.getObject() instanceof UnionAccountChannelBean) {
                UnionAccountChannelBean channelBean = (UnionAccountChannelBean) item.getObject();
                dataBinding.button.setText(channelBean.getName());
                // Inside the grid built by ViewAllChannelHolder, position is the channel's index
                // in its list. The button at setSelector gets the selected background and text
                // colour, and every other button gets the default pair.
                if (position == setSelector) {
                    dataBinding.button.setBackgroundResource(R.drawable.btn_rect_wh_2_red6);
                    dataBinding.button.setTextColor(mContext.getResources().getColor(R.color.red_d6));
                } else {
                    dataBinding.button.setBackgroundResource(R.drawable.btn_rect_2_f5f5f5);
                    dataBinding.button.setTextColor(mContext.getResources().getColor(R.color.night_66));
                }

            }
        }
    }


    //标题
    class ViewTitleHolder extends BaseViewHolder<ItemUnionAccountTitleBinding> {


        public ViewTitleHolder(ItemUnionAccountTitleBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            if (item != null) {
                if (item.getObject() instanceof ButtonBean) {

                }

            }
        }
    }

    //全部公会渠道
    class ViewAllChannelHolder extends BaseViewHolder<ItemUnionAccountAllChannelBinding> {


        public ViewAllChannelHolder(ItemUnionAccountAllChannelBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            if (item != null) {
                // A fresh layout manager and nested adapter are built on every bind. The grid's
                // selection is therefore seeded from this adapter's setSelector each time, and
                // nothing is carried over from an earlier nested adapter.
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
                dataBinding.rv.setLayoutManager(layoutManager);
                UnionAccountAdapter adapter = new UnionAccountAdapter(mContext);
                dataBinding.rv.setAdapter(adapter);
                // Unchecked cast: the row's object must be a List of UnionAccountChannelBean. A
                // null object fails at size() below.
                List<UnionAccountChannelBean> channelList = (List<UnionAccountChannelBean>) item.getObject();
                // Set before the rows are added, so each channel's first bind already sees the
                // selection.
                adapter.setSetSelector(setSelector);

                for (int i = 0; i < channelList.size(); i++) {
                    // Each channel becomes a type 3 row in list order, so its nested position
                    // matches its index in channelList.
                    adapter.add(new ItemBean(3, channelList.get(i)));
                }

                adapter.setOnItemClickListener((holder, channelPosition) -> {
                    // Also stored on the outer adapter, so the next rebind of this row recreates
                    // the grid with the same channel highlighted.
                    UnionAccountAdapter.this.setSelector = channelPosition;
                    // Redraws the previously and newly selected buttons in the nested grid.
                    adapter.setSetSelector(channelPosition);
                    if (mOnItemViewClickListener != null) {
                        // Reports action code 0 with the tapped channel's bean, looked up in the
                        // nested adapter by its position.
                        mOnItemViewClickListener.onItemViewClick(ViewAllChannelHolder.this, channelPosition, 0, adapter.getItem(channelPosition).getObject());
                    }
                });
            }
        }
    }

    //公会渠道账号
    class ViewHolder extends BaseViewHolder<ItemUnionAccountBinding> {

        public ViewHolder(ItemUnionAccountBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            if (item != null) {
                // Rows without a UnionAccountBean are left unbound.
                if (item.getObject() instanceof UnionAccountBean) {
                    UnionAccountBean data = (UnionAccountBean) item.getObject();
                    dataBinding.nickName.setText(data.getNickName());
                    // The look, edit and delete buttons report the same account with codes 1, 2
                    // and 3, along with the position captured at this bind.
                    dataBinding.look.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, ViewHolder.class);
                            if (mOnItemViewClickListener != null) {
                                mOnItemViewClickListener.onItemViewClick(ViewHolder.this, position, 1, data);
                            }
                            MethodInfo.onClickEventEnd();
                        }
                    });
                    dataBinding.edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, ViewHolder.class);
                            if (mOnItemViewClickListener != null) {
                                mOnItemViewClickListener.onItemViewClick(ViewHolder.this, position, 2, data);
                            }
                            MethodInfo.onClickEventEnd();
                        }
                    });
                    dataBinding.del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, ViewHolder.class);
                            if (mOnItemViewClickListener != null) {
                                mOnItemViewClickListener.onItemViewClick(ViewHolder.this, position, 3, data);
                            }
                            MethodInfo.onClickEventEnd();
                        }
                    });
                }

            }
        }


    }

    //作品发布
    class ViewReleaseHolder extends BaseViewHolder<ItemUnionAccountReleaseBinding> {

        public ViewReleaseHolder(ItemUnionAccountReleaseBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            if (item != null) {
                if (item.getObject() instanceof UnionAccountBean) {
                    UnionAccountBean data = (UnionAccountBean) item.getObject();
                    dataBinding.nickName.setText(data.getNickName());
                    dataBinding.select.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, ViewReleaseHolder.class);
                            // Flips select between 1 and 0, and any value other than 1 becomes 1.
                            // The change is made on the bean itself, so it survives rebinding.
                            data.setSelect(data.getSelect() == 1 ? 0 : 1);
                            // Rebinds this row so the icon chosen below matches the new value, and
                            // only then does the listener hear code 4.
                            notifyItemChanged(position);
                            if (mOnItemViewClickListener != null) {
                                mOnItemViewClickListener.onItemViewClick(ViewReleaseHolder.this, position, 4, data);
                            }
                            MethodInfo.onClickEventEnd();
                        }
                    });
                    // The icon is set on every bind from the bean's value, so a recycled row never
                    // keeps the previous account's state.
                    if (data.getSelect() == 1) {//选中
                        dataBinding.select.setImageResource(R.mipmap.ic_def_select_yes);
                    } else {//未选中
                        dataBinding.select.setImageResource(R.mipmap.ic_def_select_no);
                    }

                }
            }
        }
    }

    /**
     * -1 means no channel is highlighted. The outer adapter's value seeds each new nested grid,
     * and each nested adapter then holds its own copy.
     */
    private int setSelector = -1;

    public void setSetSelector(int setSelector) {
        // Does nothing when the position is unchanged. Otherwise it redraws the old and the new
        // position: moving from 2 to 5 rebinds rows 2 and 5, so only row 5 shows the selected
        // style.
        if (setSelector != this.setSelector) {
            int oldPos = this.setSelector;
            this.setSelector = setSelector;
            notifyItemChanged(oldPos);
            notifyItemChanged(this.setSelector);
        }
    }
}
