/*
 * Renders three kinds of ItemBean rows in one RecyclerView, chosen by each item's item_type: 1 for
 * AiCreateListBean, 2 for AiCreateVideoListBean and 3 for AiVideoListBean. Any other type falls
 * back to BaseRecyclerAdapter's holders, with -1 bound as the empty view. onCreateViewHolder
 * inflates the binding for a type, and onInitView casts the holder back to the class made for that
 * same type and binds it. Button taps in type 1 and type 2 rows go to mOnItemViewClickListener
 * with an action code from 0 to 3 and the row's data. Type 3 rows instead show a single-selection
 * marker tracked by setSelector.
 */
package com.galsalor.lib_video_edit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.bean.AiCreateListBean;
import com.galsalor.lib_video_edit.bean.AiCreateVideoListBean;
import com.galsalor.lib_video_edit.bean.AiVideoListBean;
import com.galsalor.lib_video_edit.databinding.ItemAiCreateBinding;
import com.galsalor.lib_video_edit.databinding.ItemAiCreateVideoListBinding;
import com.galsalor.lib_video_edit.databinding.ItemAiVideoListBinding;

public class AiCreateAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Adapter position of the selected row, or -1 while none is selected; only type 3 rows read it
     * when binding.
     */
    private  int setSelector =-1;

    public AiCreateAdapter(Context context) {
        super(context);
    }

    /**
     * Changing the selection rebinds only the old and new rows. For example, moving from 2 to 5
     * calls notifyItemChanged(2) and notifyItemChanged(5), so row 2 redraws with the "no" icon and
     * row 5 with the "yes" icon. Passing the current value does nothing.
     */
    public void setSetSelector(int setSelector) {
        if (setSelector!=this.setSelector) {
            int oldPosition=this.setSelector;
            this.setSelector = setSelector;
            notifyItemChanged(oldPosition);
            notifyItemChanged(setSelector);
        }

    }

    public int getSetSelector() {
       return setSelector;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // Each branch casts the holder to the class that onCreateViewHolder built for the same
        // type number, so the two switches must stay in step or the cast throws
        // ClassCastException.
        if (getItemViewType(position) == 1) {
            ((ItemAiCreateViewHolder) holder).init(item, position);
        } else if (getItemViewType(position) == 2) {
            ((ItemAiCreateVideoListViewHolder) holder).init(item, position);
        }else if (getItemViewType(position) == 3) {
            ((ItemVideoListViewHolder) holder).init(item, position);
        } else if (getItemViewType(position) == -1) {
            ((BaseRecyclerAdapter.EmptyViewHolder) holder).initView(item, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item, so every ItemBean must carry a type that
        // this adapter or its base can build.
        return getItem(position).getItem_type();
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建ViewHolder,返回每一项的布局
        BaseRecyclerViewHolder holder;
        ViewDataBinding binding;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case 1:
                binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_ai_create, parent, false);
                holder = new ItemAiCreateViewHolder((ItemAiCreateBinding) binding);
                break;
            case 2:
                binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_ai_create_video_list, parent, false);
                holder = new ItemAiCreateVideoListViewHolder((ItemAiCreateVideoListBinding) binding);
                break;
            case 3:
                binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_ai_video_list, parent, false);
                holder = new ItemVideoListViewHolder((ItemAiVideoListBinding) binding);
                break;
            // Types other than 1, 2 and 3 are left to the base adapter; onInitView expects it to
            // return an EmptyViewHolder for -1.
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }


    class ItemAiCreateViewHolder extends BaseRecyclerViewHolder<ItemAiCreateBinding> {

        public ItemAiCreateViewHolder(ItemAiCreateBinding dataBinding) {
            super(dataBinding);
        }

        public void init(ItemBean bean, int position) {
            // Rows whose object is not an AiCreateListBean get no text and no listeners from this
            // holder.
            if (bean.getObject() instanceof AiCreateListBean) {
                AiCreateListBean data= (AiCreateListBean) bean.getObject();
                dataBinding.title.setText(data.getTitle());
                dataBinding.name.setText(data.getContent());
                // Action codes for this row type are 0 delete, 1 video, 2 check and 3 videoScript.
                // The listener receives a null view, the position captured at bind time, the code
                // and the bean.
                dataBinding.delete.setOnClickListener(view -> {
                    if (mOnItemViewClickListener!=null) {
                        mOnItemViewClickListener.onItemViewClick(null,position, 0,data);
                    }
                });
                dataBinding.video.setOnClickListener(view -> {
                    if (mOnItemViewClickListener!=null) {
                        mOnItemViewClickListener.onItemViewClick(null,position, 1,data);
                    }
                });
                dataBinding.check.setOnClickListener(view -> {
                    if (mOnItemViewClickListener!=null) {
                        mOnItemViewClickListener.onItemViewClick(null,position, 2,data);
                    }
                });
                dataBinding.videoScript.setOnClickListener(view -> {
                    if (mOnItemViewClickListener!=null) {
                        mOnItemViewClickListener.onItemViewClick(null,position, 3,data);
                    }
                });
            }
        }

    }

    class ItemAiCreateVideoListViewHolder extends BaseRecyclerViewHolder<ItemAiCreateVideoListBinding> {

        public ItemAiCreateVideoListViewHolder(ItemAiCreateVideoListBinding dataBinding) {
            super(dataBinding);
        }

        public void init(ItemBean bean, int position) {
            // Rows whose object is not an AiCreateVideoListBean are left unbound by this holder.
            if (bean.getObject() instanceof AiCreateVideoListBean) {
                AiCreateVideoListBean data= (AiCreateVideoListBean) bean.getObject();
                dataBinding.title.setText(data.getTitle());
                dataBinding.name.setText(data.getContent());
                dataBinding.duration.setText(data.getDuration());
                ImageUtils.setRoundCorner4Image(mContext,data.getThumbnail_url(),dataBinding.img);

                // Same listener contract with different meanings: 0 edit, 1 sub, 2 remove, 3
                // download. A receiver that handles both row types must tell them apart by the
                // data's class, because the codes overlap.
                dataBinding.edit.setOnClickListener(view -> {
                    if (mOnItemViewClickListener!=null) {
                        mOnItemViewClickListener.onItemViewClick(null,position, 0,data);
                    }
                });
                dataBinding.sub.setOnClickListener(view -> {
                    if (mOnItemViewClickListener!=null) {
                        mOnItemViewClickListener.onItemViewClick(null,position, 1,data);
                    }
                });
                dataBinding.remove.setOnClickListener(view -> {
                    if (mOnItemViewClickListener!=null) {
                        mOnItemViewClickListener.onItemViewClick(null,position, 2,data);
                    }
                });
                dataBinding.download.setOnClickListener(view -> {
                    if (mOnItemViewClickListener!=null) {
                        mOnItemViewClickListener.onItemViewClick(null,position, 3,data);
                    }
                });
            }
        }

    }


    /**
     * Type 3 rows register no click listeners here; their selection is applied from outside
     * through setSetSelector.
     */
    class ItemVideoListViewHolder extends BaseRecyclerViewHolder<ItemAiVideoListBinding> {

        public ItemVideoListViewHolder(ItemAiVideoListBinding dataBinding) {
            super(dataBinding);
        }

        public void init(ItemBean bean, int position) {
            if (bean.getObject() instanceof AiVideoListBean) {
                AiVideoListBean data= (AiVideoListBean) bean.getObject();
                dataBinding.title.setText(data.getTitle());
                dataBinding.name.setText(data.getIntroduce());
                dataBinding.duration.setText(data.getDuration());
                ImageUtils.setRoundCorner4Image(mContext,data.getThumbnail_url(),dataBinding.img);

                // The marker compares the bind-time position with setSelector, which is why
                // setSetSelector must notify both the old and the new row for the icons to update.
                if (position==setSelector) {
                    dataBinding.select.setImageResource(R.mipmap.ic_def_select_yes);
                }else {
                    dataBinding.select.setImageResource(R.mipmap.ic_def_select_no);
                }
            }
        }

    }
}
