/*
 * Shows release detail rows (type 1) and, inside each one, a horizontal strip of button rows (type
 * 2) built by a nested VideoReleaseAdapter. How a detail row looks depends on its code string.
 * Taps on the channel view or on a button are passed to mOnItemViewClickListener with the outer
 * row's position. The adapter also tracks one selected position and refreshes the previous and new
 * rows whenever that position changes.
 */
package com.galsalor.lib_video_edit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.videolive.ButtonBean;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.bean.ReleaseDetailBean;
import com.galsalor.lib_video_edit.databinding.ItemReleaseDetailBinding;
import com.galsalor.lib_video_edit.databinding.ItemVideoButtonVideoReleaseBinding;

public class VideoReleaseAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Selected row index; it starts at -1, meaning no row has been chosen yet.
     */
    private int setSelector = -1;

    public VideoReleaseAdapter(Context context) {
        super(context);
    }

    /**
     * Setting the current value again does nothing; otherwise both rows are refreshed, so going
     * from 2 to 5 calls notifyItemChanged(2) and then notifyItemChanged(5).
     */
    public void setSetSelector(int setSelector) {
        if (setSelector != this.setSelector) {
            int curPosition = this.setSelector;
            this.setSelector = setSelector;
            //取消以前的选中
            notifyItemChanged(curPosition);
            //选中现在的
            notifyItemChanged(this.setSelector);
        }
    }

    public int getSetSelector() {
        return setSelector;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {

        // Only types 1 and 2 are bound, each with the holder that onCreateViewHolder built for it.
        if (getItemViewType(position) == 1) {
            ((ItemReleaseDetailViewHolder) holder).init(itemBean, position);
        }else if(getItemViewType(position) == 2) {
            ((ViewButtonHolder) holder).init(mContext, itemBean, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // holder starts null, and only view types 1 and 2 replace it: detail rows use
        // item_release_detail, and button rows use item_video_button_video_release.
        BaseRecyclerViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case 1:
                ItemReleaseDetailBinding itemReleaseDetailBinding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.item_release_detail, parent, false);
                holder = new ItemReleaseDetailViewHolder(itemReleaseDetailBinding);
                break;
            case 2:
                final ItemVideoButtonVideoReleaseBinding mainBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_video_button_video_release, parent, false);
                holder = new ViewButtonHolder(mainBinding);
                break;
        }
        return holder;
    }

    class ItemReleaseDetailViewHolder extends BaseRecyclerViewHolder<ItemReleaseDetailBinding> {
        public ItemReleaseDetailViewHolder(@NonNull ItemReleaseDetailBinding binding) {
            super(binding);
        }

        public void init(ItemBean itemBean, int position) {
            // The instanceof test also rejects a null object, so only items carrying a
            // ReleaseDetailBean get bound.
            if (!(itemBean.getObject() instanceof ReleaseDetailBean)) {
                return;
            }
            final ReleaseDetailBean releaseDetailBean = (ReleaseDetailBean) itemBean.getObject();
            dataBinding.nickName.setText(releaseDetailBean.getChannel());
            dataBinding.des.setText(releaseDetailBean.getRemark());
            dataBinding.verify.setText(releaseDetailBean.getState());
            // The remark and channel views start hidden, and the button row shown, on every bind
            // because holders are recycled. Each code below turns on only what it needs.
            dataBinding.buttonLl.setVisibility(View.VISIBLE);
            dataBinding.des.setVisibility(View.GONE);
            dataBinding.channel.setVisibility(View.GONE);
            // Code "0" hides the buttons; "1" hides them and shows the channel view, whose tap
            // sends action code 3 with the bean; "2" to "5" reveal the remark; an empty or any
            // other code keeps the defaults set above.
            if (!TextUtils.isEmpty(releaseDetailBean.getCode())) {
                switch (releaseDetailBean.getCode()) {
                    case "0":
                        dataBinding.buttonLl.setVisibility(View.GONE);
                        break;
                    case "1":
                        dataBinding.buttonLl.setVisibility(View.GONE);
                        dataBinding.channel.setVisibility(View.VISIBLE);
                        dataBinding.channel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != mOnItemViewClickListener) {
                                    mOnItemViewClickListener.onItemViewClick(ItemReleaseDetailViewHolder.this, position, 3, releaseDetailBean);
                                }
                            }
                        });
                        break;
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                        dataBinding.des.setVisibility(View.VISIBLE);
                        break;
                }
            }

            // A null or empty button list hides the strip; otherwise a new nested adapter is built
            // on each bind, so buttons from a previously bound row are not carried over.
            if (releaseDetailBean.getShowButtonList() == null || releaseDetailBean.getShowButtonList().size() == 0) {
                dataBinding.buttonRv.setVisibility(View.GONE);
            }else {
                dataBinding.buttonRv.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                dataBinding.buttonRv.setLayoutManager(linearLayoutManager);
                final VideoReleaseAdapter videoHomeMainAdapter = new VideoReleaseAdapter(mContext);
                videoHomeMainAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerViewHolder holder, int buttonPosition) {
                        // A button tap is sent with action code -1, the outer row's position and
                        // the tapped ButtonBean; buttonPosition only indexes the nested adapter.
                        if (mOnItemViewClickListener != null) {
                            mOnItemViewClickListener.onItemViewClick(ItemReleaseDetailViewHolder.this, position, -1, videoHomeMainAdapter.getItem(buttonPosition).getObject());
                        }
                    }
                });
                dataBinding.buttonRv.setAdapter(videoHomeMainAdapter);
                for (int i = 0;i<releaseDetailBean.getShowButtonList().size();i++) {
                    // Each button is added as a type-2 item, so the nested adapter's
                    // onCreateViewHolder builds a ViewButtonHolder for it.
                    videoHomeMainAdapter.add(new ItemBean(2 , releaseDetailBean.getShowButtonList().get(i)));
                }
            }
        }
    }

    /**
     * Button cell for the nested strip; it sets the label only when the item carries a ButtonBean,
     * and a null item or a different object is skipped.
     */
    class ViewButtonHolder extends BaseViewHolder<ItemVideoButtonVideoReleaseBinding> {
        public ViewButtonHolder(@NonNull ItemVideoButtonVideoReleaseBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean itemBean, int position) {

            if (itemBean == null || !(itemBean.getObject() instanceof ButtonBean)) {
                return;
            }
            final ButtonBean buttonBean = (ButtonBean) itemBean.getObject();
            dataBinding.button.setText(buttonBean.getButtonName());
        }
    }
}
