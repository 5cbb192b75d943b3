/*
 * Binds a mixed list of ItemBean rows whose own item_type is returned as the view type, so that
 * value decides both which layout onCreateViewHolder inflates and which holder onInitView casts
 * to. Types 27 and 29 show a description text, 28 and 30 show an image with a delete icon, and all
 * other types are created by the base adapter. Delete taps in image rows reach a per-holder
 * listener that onInitView forwards to the adapter-level OnItemDeleteClickListener, so that
 * listener has to be set before image rows are bound and tapped.
 */
package com.galsalor.lib_common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.form.PictureListImgViewHolder;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemNewPictureBinding;
import com.galsalor.lib_common.databinding.ItemPictureBinding;
import com.galsalor.lib_common.databinding.ItemPictureImgBinding;
import com.galsalor.lib_common.databinding.ItemPictureImgNewBinding;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

public class PictureListAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Receives delete-icon taps from image rows of types 28 and 30, with the row position captured
     * when that row was bound.
     */
    private OnItemDeleteClickListener mListener;


    public void setOnItemDeleteClickListener(OnItemDeleteClickListener listener) {
        mListener = listener;
    }

    public PictureListAdapter(Context content) {
        super(content);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean it, int position) {
        // Each branch must match the holder class that onCreateViewHolder builds for the same
        // type, or the cast fails; type -1 uses a holder created by the base adapter through the
        // default branch.
        if (getItemViewType(position) == 27) {
            PictureListViewHolder mHolder = (PictureListViewHolder) holder;
            mHolder.init(mContext, it, position);
        } else if (getItemViewType(position) == 29) {
            NewPictureListViewHolder mHolder = (NewPictureListViewHolder) holder;
            mHolder.init(mContext, it, position);
        } else if (getItemViewType(position) == 28) {
            PictureListImgViewHolder mHolder = (PictureListImgViewHolder) holder;
            mHolder.init(mContext, it, position);
            // Forwards the holder's delete callback to the adapter-level listener using the
            // position the holder reports.
            mHolder.setOnItemClickListener(new PictureListImgViewHolder.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    mListener.onItemClick(position);
                }
            });
        } else if (getItemViewType(position) == 30) {
            PictureListImgExamViewHolder mHolder = (PictureListImgExamViewHolder) holder;
            mHolder.init(mContext, it, position);
            // A new forwarding listener is attached on every bind, replacing the one left by the
            // holder's previous row.
            mHolder.setOnItemClickListener(new PictureListImgExamViewHolder.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    mListener.onItemClick(position);
                }
            });
        } else if (getItemViewType(position) == -1) {
            //空得布局填充
            ((EmptyViewHolder) holder).initView(it, position);
        } else if (getItemViewType(position) == position) {
            //暂无数据
            ((NoDataViewHolder) holder).initView(it, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;

        // Only the four picture types are inflated here; -1 and every other type fall through to
        // the base adapter's holders.
        switch (viewType) {
            case 27: {
                ItemPictureBinding binding = (ItemPictureBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_picture, parent, false);
                holder = new PictureListViewHolder(binding);
                break;
            }
            case 29: {
                ItemNewPictureBinding binding = (ItemNewPictureBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_new_picture, parent, false);
                holder = new NewPictureListViewHolder(binding);
                break;
            }
            case 28: {
                ItemPictureImgBinding binding = (ItemPictureImgBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_picture_img, parent, false);
                holder = new PictureListImgViewHolder(binding);
                break;
            }
            case 30: {
                ItemPictureImgNewBinding binding = (ItemPictureImgNewBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_picture_img_new, parent, false);
                holder = new PictureListImgExamViewHolder(binding);
                break;
            }
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The row type is read straight from the bean, so a new layout needs a new item_type on
        // its beans plus matching cases in both onCreateViewHolder and onInitView.
        ItemBean it = getItem(position);
        return it.getItem_type();
    }

    class PictureListViewHolder extends BaseViewHolder<ItemPictureBinding> {
        public PictureListViewHolder(ItemPictureBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context context, ItemBean it, int position) {
            // Only a SignUpFieldBean payload sets the description to its placeholder; a null item
            // or any other payload leaves the text unchanged.
            if (it != null && it.getObject() instanceof SignUpFieldBean) {
                SignUpFieldBean bean = (SignUpFieldBean) it.getObject();
                dataBinding.desText.setText(bean.getPlaceholder());
            }
        }
    }

    class NewPictureListViewHolder extends BaseViewHolder<ItemNewPictureBinding> {
        public NewPictureListViewHolder(ItemNewPictureBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context context, ItemBean it, int position) {
            // Text comes from the cached language table under the education group and falls back
            // to the bundled string resource when the lookup is empty.
            String text = LocalCacheUtils.getLanguageKVSName("education", "exams_photoAnswer");
            dataBinding.desText.setText(TextUtils.isEmpty(text) ? context.getString(R.string.text_exams_photo_answer)
                    : text);
        }
    }

    static class PictureListImgExamViewHolder extends BaseViewHolder<ItemPictureImgNewBinding> {
        private OnItemClickListener mListener;


        public void setOnItemClickListener(OnItemClickListener listener) {
            mListener = listener;
        }

        public PictureListImgExamViewHolder(ItemPictureImgNewBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context context, ItemBean it, int position) {
            // The payload is cast without a type check, so type 30 rows must hold a
            // FileUploadBean; a null payload leaves the row unbound.
            FileUploadBean bean = (FileUploadBean) it.getObject();
            if (bean == null) {
                return;
            }
            // When type is set, "1" (view-only) hides the icon. Any other non-empty type shows it.
            if(StringUtil.isNotNull(bean.getType())){
                if(bean.getType().equals("1")){//1代表查看
                    dataBinding.imgDelete.setVisibility(View.GONE);
                }else{
                    dataBinding.imgDelete.setVisibility(View.VISIBLE);
                }
            }else{
                // Without a type, answerType "1" shows the delete icon and any other value hides
                // it.
                if(bean.getAnswerType().equals("1")){//答题状态
                    dataBinding.imgDelete.setVisibility(View.VISIBLE);
                }else{
                    dataBinding.imgDelete.setVisibility(View.GONE);
                }
            }

            // The first image is loaded when it is non-empty; otherwise getMinRemotePaths supplies
            // the source, e.g. an empty firstImage with a remote path set shows the remote
            // picture.
            Glide.with(context).load(TextUtils.isEmpty(bean.getFirstImage()) ? bean.getMinRemotePaths() :
                    bean.getFirstImage()).into(dataBinding.img);
            dataBinding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the bind-time argument captured by this listener, not a live
                    // adapter position, so it stays the same until the row is rebound.
                    mListener.onItemClick(position);
                }
            });
        }

        public interface OnItemClickListener {
            void onItemClick(int position);
        }
    }


    /**
     * Callback for delete taps from image rows, given the row position from the last bind.
     */
    public interface OnItemDeleteClickListener {
        void onItemClick(int position);
    }
}
