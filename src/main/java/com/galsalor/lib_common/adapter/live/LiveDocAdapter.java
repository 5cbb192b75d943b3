/*
 * Binds a list of ItemBean rows into a RecyclerView, drawing each LIVE_UNION row from the
 * item_live_doc layout with a thumbnail and a title taken from the LiveDocBean it wraps.
 * getItemViewType reads the type from each ItemBean. onCreateViewHolder picks the holder by that
 * type, and onInitView binds only LIVE_UNION rows. Rows of any other type get their holder from
 * the base adapter and are not bound here.
 */
package com.galsalor.lib_common.adapter.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.live.LiveDocBean;
import com.galsalor.lib_common.databinding.ItemLiveDocBinding;
import com.galsalor.lib_common.utils.ImageUtils;

public class LiveDocAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * View type value stored in ItemBean.item_type that routes a row to LiveUnionViewHolder;
     * onInitView binds only items that carry it.
     */
    public static final int LIVE_UNION = 1;
    private Context mContext;

    public LiveDocAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case LIVE_UNION:
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_live_doc, parent, false);
                holder = new LiveUnionViewHolder(binding);
                break;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        int type = getItemViewType(position);
        if (type == LIVE_UNION) {
            ((LiveUnionViewHolder) holder).initView(bean, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item, so the same number drives both holder
        // creation and the binding check in onInitView.
        return getItem(position).getItem_type();
    }

    class LiveUnionViewHolder extends BaseRecyclerViewHolder {

        ItemLiveDocBinding mBinding;

        public LiveUnionViewHolder(ViewDataBinding itemView) {
            super(itemView);
            mBinding = (ItemLiveDocBinding) itemView;
        }

        private void initView(ItemBean itemBean, int position) {
            // A null bean or a payload other than a LiveDocBean leaves the row unbound. A null or
            // empty title is written as an empty string, so a reused view does not keep the
            // previous row's title.
            if (itemBean != null && itemBean.getObject() instanceof LiveDocBean) {
                LiveDocBean liveUnionBean = (LiveDocBean) itemBean.getObject();
                ImageUtils.setImage(mContext, liveUnionBean.getThumbnailUrl(), mBinding.picImg);
                mBinding.nameText.setText(TextUtils.isEmpty(liveUnionBean.getTitle()) ? "" : liveUnionBean.getTitle());
            }
        }
    }
}
