/*
 * Lists countries or areas grouped under header rows, and marks with an icon the entry that
 * matches the uuid passed at construction. The view type stored on each ItemBean picks the row.
 * Type 1 is a country row bound from CountryBean. Types 2 and 3 are header rows, from item_type
 * and item_spell, both bound from InitialCountryBean. onCreateViewHolder and onInitView use the
 * same type numbers, so each holder is cast back to the class that created it.
 */
package com.dalrevex.lib_mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.mine.CountryBean;
import com.galsalor.lib_common.bean.mine.InitialCountryBean;
import com.galsalor.lib_common.utils.StringUtil;
import com.dalrevex.lib_mine.R;
import com.dalrevex.lib_mine.databinding.ItemCountryBinding;
import com.dalrevex.lib_mine.databinding.ItemSpellBinding;
import com.dalrevex.lib_mine.databinding.ItemTypeBinding;

public class CountryListAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Value to highlight. It is compared with a row's calling code when the row has one, otherwise
     * with the row's uuid. If StringUtil.isNotNull rejects it, no icon state is set.
     */
    private String uuid;

    public CountryListAdapter(Context mContext, String uuid) {
        super(mContext);
        this.uuid = uuid;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item_obj, int position) {
        // Types other than 1, 2 and 3 are not bound here.
        if (getItemViewType(position) == 1) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.initView(item_obj, position);
        } else if (getItemViewType(position) == 3) {
            ViewSpellHolder viewHolder = (ViewSpellHolder) holder;
            viewHolder.initView(item_obj, position);
        } else if (getItemViewType(position) == 2) {
            TypeViewHolder viewHolder = (TypeViewHolder) holder;
            viewHolder.initView(item_obj, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 2:
                ItemTypeBinding typeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_type, parent, false);
                return new TypeViewHolder(typeBinding);
            case 3:
                ItemSpellBinding itemSpellBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_spell, parent, false);
                return new ViewSpellHolder(itemSpellBinding);
            case 1:
                ItemCountryBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_country, parent, false);
                return new ViewHolder(itemBinding);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each item carries its own type. Any value other than 1, 2 or 3 falls through to the base
        // adapter's onCreateViewHolder.
        return getItem(position).getItem_type();
    }

    class ViewSpellHolder extends BaseRecyclerViewHolder {
        ItemSpellBinding mBinding;

        public ViewSpellHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemSpellBinding) binding;
        }

        private void initView(ItemBean item_obj, int position) {
            InitialCountryBean initialCountryBean = null;
            if (item_obj.getObject() instanceof InitialCountryBean) {
                initialCountryBean = (InitialCountryBean) item_obj.getObject();
            }
            // Covers both a null payload and a payload of another class; the row is then left
            // unbound.
            if (initialCountryBean == null) {
                return;
            }
            // Empty or null names show as blank text.
            mBinding.spellText.setText(TextUtils.isEmpty(initialCountryBean.getName()) ? "" : initialCountryBean.getName());
        }
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        ItemCountryBinding mBinding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemCountryBinding) binding;
        }

        private void initView(ItemBean item_obj, int position) {
            CountryBean countryBean = null;
            if (item_obj.getObject() instanceof CountryBean) {
                countryBean = (CountryBean) item_obj.getObject();
            }
            if (countryBean == null) {
                return;
            }
            // Falls back to the area name when the name is empty.
            mBinding.name.setText(TextUtils.isEmpty(countryBean.getName()) ? countryBean.getAreaName() : countryBean.getName());
            mBinding.nameCode.setText(TextUtils.isEmpty(countryBean.getGlobalRoaming()) ? "" : countryBean.getGlobalRoaming());
            // When uuid fails this check the icon's visibility is not set, so it stays as the
            // layout or the last bind left it.
            if (StringUtil.isNotNull(uuid)) {
                // Rows without a calling code compare their uuid, which must then be non-null;
                // rows with one compare the code. For example, globalRoaming "44" with uuid "44"
                // shows the icon, while the same row with uuid "86" hides it.
                if (TextUtils.isEmpty(countryBean.getGlobalRoaming())) {
                    if (countryBean.getUuid().equals(uuid)) {
                        mBinding.icon.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.icon.setVisibility(View.GONE);
                    }
                } else {
                    if (countryBean.getGlobalRoaming().equals(uuid)) {
                        mBinding.icon.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.icon.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    class TypeViewHolder extends BaseRecyclerViewHolder {
        ItemTypeBinding mBinding;

        public TypeViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemTypeBinding) binding;
        }

        private void initView(ItemBean item_obj, int position) {
            InitialCountryBean initialCountryBean = null;
            if (item_obj.getObject() instanceof InitialCountryBean) {
                initialCountryBean = (InitialCountryBean) item_obj.getObject();
            }
            if (initialCountryBean == null) {
                return;
            }
            // Unlike the spell header, the name is set as it is, with no fallback to an empty
            // string.
            mBinding.name.setText(initialCountryBean.getName());
        }
    }
}
