/*
 * Shows a list of BaseCategoryBean items as rows inflated from item_teacher_category_two, each
 * with the item's image and category name. onCreateViewHolder inflates the data-binding layout and
 * wraps it in an AuthorViewHolder. The base adapter then passes each item to onInitView, which
 * casts the holder back and hands the item to initView.
 */
package com.galsalor.lib_author.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;
import com.galsalor.lib_author.databinding.ItemTeacherCategoryTwoBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.bean.main.BaseCategoryBean;
import com.galsalor.lib_common.utils.ImageUtils;

public class TeacherCategoryTwoAdapter extends BaseRecyclerAdapter<BaseCategoryBean> {

    public TeacherCategoryTwoAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, BaseCategoryBean item, int position) {
        // The cast holds because onCreateViewHolder in this adapter only ever returns
        // AuthorViewHolder instances.
        AuthorViewHolder viewHolder = (AuthorViewHolder) holder;
        viewHolder.initView(item, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTeacherCategoryTwoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_teacher_category_two, parent,false);
        return new AuthorViewHolder(binding);
    }

    class AuthorViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder{
        private ItemTeacherCategoryTwoBinding binding;
        public AuthorViewHolder(ViewDataBinding binding) {
            super(binding);
            // Keeps the typed binding so that initView can reach img and tvName without casting
            // again.
            this.binding = (ItemTeacherCategoryTwoBinding) binding;
        }

        public void initView(BaseCategoryBean item, int position){
            ImageUtils.setImage(mContext, item.getImgUrl(), binding.img);
            // A null or empty category name is written as an empty string, so the name view is
            // overwritten on every bind.
            binding.tvName.setText(TextUtils.isEmpty(item.getCategoryName())?"":item.getCategoryName());
        }

    }
}
