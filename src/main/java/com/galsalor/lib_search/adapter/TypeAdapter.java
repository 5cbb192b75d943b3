/*
 * Renders a row of string tabs. The tab at seletorPosition is highlighted in the main color with
 * fake bold, and every tab is sized to an equal share of the screen width minus marginLeft. The
 * setters only store values, so the caller must refresh the adapter before a new selection, text
 * size or margin appears.
 */
package com.galsalor.lib_search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_search.R;
import com.galsalor.lib_search.databinding.ItemSearchTypeBinding;

public class TypeAdapter extends BaseRecyclerAdapter<String> {

    private boolean isScroll = false;
    private int seletorPosition = 0;
    private float mTextSize = 16f;
    /**
     * Field initializers run after super(mContext), so mContext is already set here. The default
     * is 25dp converted to pixels.
     */
    private int marginLeft = DensityUtil.dip2px(mContext, 25);

    public TypeAdapter(Context mContext) {
        super(mContext);
    }

    public void setmTextSize(float textSize) {
        this.mTextSize = textSize;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setSeletorPosition(int seletorPosition) {
        this.seletorPosition = seletorPosition;
    }

    public int getSeletorPosition() {
        return this.seletorPosition;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, String object, int position) {
        ((WorksTypeViewHolder)holder).initView(object, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_type, parent, false);
        return new WorksTypeViewHolder(dataBinding);
    }

    class WorksTypeViewHolder extends BaseRecyclerViewHolder {

        ItemSearchTypeBinding mBinding;

        public WorksTypeViewHolder(@NonNull ViewDataBinding dataBinding) {
            super(dataBinding);
            mBinding = (ItemSearchTypeBinding) dataBinding;
        }

        public void initView(String str, int pos) {

            // Each bind sets color and bold for both cases, so a recycled holder does not keep the
            // style of an earlier selection.
            if (seletorPosition == pos) {
                mBinding.tvWorksTitle.setTextColor(mContext.getResources().getColor(com.galsalor.lib_common.R.color.mainColor));
                mBinding.tvWorksTitle.getPaint().setFakeBoldText(true);
            } else {
                mBinding.tvWorksTitle.setTextColor(mContext.getResources().getColor(com.galsalor.lib_common.R.color.night_26));
                mBinding.tvWorksTitle.getPaint().setFakeBoldText(false);
            }

            mBinding.tvWorksTitle.setTextSize(mTextSize);
            mBinding.tvWorksTitle.setText(str);

            if (!isScroll) {
                // Only RecyclerView layout params are resized; with any other params the width
                // stays as inflated.
                ViewGroup.LayoutParams layoutParams = getView().getLayoutParams();
                if (layoutParams instanceof RecyclerView.LayoutParams) {
                    RecyclerView.LayoutParams params1 = (RecyclerView.LayoutParams) layoutParams;
                    // Uses integer division over the item count. For example, a 1080px screen with
                    // a 75px margin and 4 tabs gives (1080-75)/4 = 251px each. Binding happens
                    // only when there is at least one item, so the count is never zero here.
                    params1.width = (ScreenUtil.getScreenWidth(mContext) - marginLeft) / getItemCount();
                    getView().setLayoutParams(params1);
                }
            }

        }
    }
}
