/*
 * A RecyclerView adapter for a two-level category grid. Each row shows a category name and a
 * nested grid built from TeacherCategoryTwoAdapter over its sub-categories. A tap in the nested
 * grid posts a click log for that sub-category. It then reports the outer position, inner position
 * and sub-item through the base adapter's mOnItemViewClickListener.
 */
package com.galsalor.lib_author.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galsalor.lib_author.R;
import com.galsalor.lib_author.databinding.ItemTeacherCategoryBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.main.BaseCategoryBean;
import com.galsalor.lib_common.net.bean.ResponseData;

import java.util.HashMap;
import java.util.Map;

public class TeacherCategoryAdapter extends BaseRecyclerAdapter<BaseCategoryBean> {
    /**
     * One request helper per adapter, shared by all rows for click logging.
     */
    private BaseHttpRequest baseHttpRequest = new BaseHttpRequest();

    public TeacherCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, BaseCategoryBean itemBean, int position) {
        ((AuthorViewHolder) holder).initView(itemBean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_teacher_category, parent, false);
        return new AuthorViewHolder(binding);
    }

    class AuthorViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        private ItemTeacherCategoryBinding binding;

        public AuthorViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemTeacherCategoryBinding) binding;
        }

        public void initView(BaseCategoryBean itemBean, int position) {
            String name = itemBean.getCategoryName();
            binding.tvName.setText(TextUtils.isEmpty(name) ? "" : name);

            // A new inner adapter and layout manager are created on every bind, so a recycled row
            // never shows the previous row's sub-categories.
            TeacherCategoryTwoAdapter adapter = new TeacherCategoryTwoAdapter(mContext);
            // showLineNumber sets the grid span count, and 0 means use 4. For example, a value of
            // 3 gives three columns.
            binding.rcyclerView.setLayoutManager(new GridLayoutManager(mContext, itemBean.getShowLineNumber() == 0 ? 4 : itemBean.getShowLineNumber()));
            binding.rcyclerView.setAdapter(adapter);
            adapter.setList(itemBean.getSubCategoryList());

            // The handler captures this row's position and inner adapter, so it reports the outer
            // row it was bound with.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerViewHolder holder, int subPosition) {
                    Log.w("ftx", "getCategoryName = " + adapter.getItem(subPosition).getCategoryName());
                    saveLog(adapter.getItem(subPosition).getCategoryUuid());
                    // The outer listener is optional. Without one, the tap is only logged and
                    // saved.
                    if (mOnItemViewClickListener != null) {
                        mOnItemViewClickListener.onItemViewClick(holder, position, subPosition, adapter.getItem(subPosition));
                    }
                }
            });

        }

    }

    /**
     * The log is sent and forgotten. Both callbacks are empty, so a failed request has no effect
     * on the UI.
     */
    private void saveLog(String categoryUuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryUuid", categoryUuid);
        baseHttpRequest.sendPostData("https://api.example/api/products/categorys/v0/createCategoryClickLog/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestFail(String msg, String code) {

            }

            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {

            }
        });
    }
}
