/*
 * A RecyclerView adapter for a flat list of category names that highlights the selected ones. Each
 * row is one data-bound text view. Its background and text color switch on the bean's select flag,
 * so a caller changes selection by updating select and rebinding the row.
 */
package com.galsalor.lib_author.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;
import com.galsalor.lib_author.databinding.ItemTeacherCategoryThreeBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.bean.main.BaseCategoryBean;

public class TeacherCategoryThreeAdapter extends BaseRecyclerAdapter<BaseCategoryBean> {
    public TeacherCategoryThreeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, BaseCategoryBean itemBean, int position) {
        ((AuthorViewHolder) holder).initView(itemBean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_teacher_category_three, parent, false);
        return new AuthorViewHolder(binding);
    }

    class AuthorViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        private ItemTeacherCategoryThreeBinding binding;

        public AuthorViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemTeacherCategoryThreeBinding) binding;
        }

        public void initView(BaseCategoryBean itemBean, int position) {
            String name = itemBean.getCategoryName();
            // A null or empty name shows as "" so a recycled row keeps no old text.
            binding.tvName.setText(TextUtils.isEmpty(name) ? "" : name);
            // select 0 gets the unselected background and theme text color. Any other value gets
            // the selected background and a fixed text color. Both states are set on every bind,
            // so recycled rows never keep the wrong style.
            if (itemBean.getSelect() == 0) {
                binding.tvName.setBackgroundResource(R.drawable.shape_f6f6f6_bg_6);
                binding.tvName.setTextColor(mContext.getResources().getColor(R.color.night_33));
            } else {
                binding.tvName.setBackgroundResource(R.drawable.shape_fcecec_bg_6);
                binding.tvName.setTextColor(Color.parseColor("#E14545"));
            }
        }

    }
}
