/*
 * Lays out a row of title tabs from plain strings and highlights the tab at seletorPosition. In
 * fixed mode each tab's width is the screen width minus marginLeft, split evenly across all tabs;
 * in scroll mode tabs keep their own width and get marginLeft as spacing instead. The setters only
 * change fields, so callers need to refresh the adapter for a new selection, text size or margin
 * to appear.
 */
package com.galsalor.lib_common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.databinding.ItemTitleTypeBinding;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ScreenUtils;
import com.belraria.configer.AppValueService;

import io.github.prototypez.appjoint.AppJoint;

/**
 * 标题
 */
@SuppressWarnings("ALL")
public class TitleTypeAdapter extends BaseRecyclerAdapter<String> {
    /**
     * False splits the screen width between tabs; true lets tabs keep their width and adds
     * margins.
     */
    private boolean isScroll = false;
    /**
     * Index of the highlighted tab; it is not checked against the list size.
     */
    private int seletorPosition = 0;
    private float mTextSize=14F;
    /**
     * Defaults to 25dp in pixels and serves as the width deduction in fixed mode and as the tab
     * margin in scroll mode.
     */
    private int marginLeft = DensityUtil.dip2px(mContext, 25);

    public TitleTypeAdapter(Context content) {
        super(content);
    }

    public void setmTextSize(float mTextSize) {
        this.mTextSize = mTextSize;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    public void setSeletorPosition(int position) {
        seletorPosition = position;
    }

    public int getSeletorPosition() {
        return seletorPosition;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, String it, int position) {
        WorksTypeViewHolder mHolder = (WorksTypeViewHolder) holder;
        mHolder.initView(it, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTitleTypeBinding binding = (ItemTitleTypeBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_title_type, parent, false);
        return new WorksTypeViewHolder(binding);
    }

    class WorksTypeViewHolder extends BaseRecyclerViewHolder {

        ItemTitleTypeBinding mBinding;

        public WorksTypeViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemTitleTypeBinding)binding;
        }

        public void initView(String text, int position) {
            // A selected tab gets the main color and bold text only when there are at least two
            // tabs; a lone tab takes the unselected branch and is made bold again below.
            if (seletorPosition == position&&getItemCount()!=1) {
                mBinding.tvWorksTitle.setTextColor(mContext.getResources().getColor(R.color.mainColor));
                mBinding.tvWorksTitle.getPaint().setFakeBoldText(true);
            } else {
                if (AppJoint.service(AppValueService.class).getAppType() == 3
                        || AppJoint.service(AppValueService.class).getAppType() == 4
                        || AppJoint.service(AppValueService.class).getAppType() == 5) {
                    mBinding.tvWorksTitle.setTextColor(mContext.getResources().getColor(R.color.night_26));
                } else {
                    mBinding.tvWorksTitle.setTextColor(mContext.getResources().getColor(R.color.night_26));
                }

                // The line view is only ever hidden here; nothing in this adapter makes it
                // visible.
                mBinding.line.setVisibility(View.GONE);
                mBinding.tvWorksTitle.getPaint().setFakeBoldText(false);
            }

            if(seletorPosition == position&&getItemCount()==1){
                mBinding.tvWorksTitle.getPaint().setFakeBoldText(true);
            }

            // mTextSize is applied as sp on every bind, defaulting to 14.
            mBinding.tvWorksTitle.setTextSize(mTextSize);
            mBinding.tvWorksTitle.setText(text);

            if (!isScroll) {
                ViewGroup.LayoutParams params = mBinding.getRoot().getLayoutParams();
                if (params instanceof RecyclerView.LayoutParams) {
                    ViewGroup.MarginLayoutParams mlp = (RecyclerView.LayoutParams) params;
                    // Integer division floors the width, e.g. a 1080 px screen with a 75 px margin
                    // and 4 tabs gives (1080 - 75) / 4 = 251 px per tab.
                    mlp.width = (ScreenUtils.getScreenWidth(mContext) - marginLeft) / getItemCount();
                    mBinding.getRoot().setLayoutParams(mlp);
                }
            } else {
                ViewGroup.LayoutParams params = mBinding.getRoot().getLayoutParams();
                if (params instanceof RecyclerView.LayoutParams) {
                    ViewGroup.MarginLayoutParams mlp = (RecyclerView.LayoutParams) params;
                    mlp.leftMargin = marginLeft;
                    // Only the last tab also gets a right margin, so the row ends with the same
                    // gap it starts with; other tabs reset it to 0 because recycled views keep
                    // their old margins.
                    if (position == mList.size() - 1) {
                        mlp.rightMargin = marginLeft;
                    } else {
                        mlp.rightMargin = 0;
                    }
                    mBinding.getRoot().setLayoutParams(mlp);
                }
            }

        }
    }
}
