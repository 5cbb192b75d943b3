/*
 * Renders an area list mixing three row kinds chosen by each ItemBean's item_type: type 1 rows
 * show an AreaListBean.AreaBean name, while types 2 and 3 show an AreaListBean letter in two
 * different layouts. The uuid given to the constructor is compared with each type 1 row's area
 * name, and the matching row shows its icon. Other types are created by the base adapter and get
 * no binding here.
 */
package com.galsalor.lib_common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.AreaListBean;
import com.galsalor.lib_common.databinding.ItemSignUpCountryBinding;
import com.galsalor.lib_common.databinding.ItemSignUpSpellBinding;
import com.galsalor.lib_common.databinding.ItemSignUpTypeBinding;
import com.galsalor.lib_common.utils.StringUtil;

@SuppressWarnings("ALL")
public class SignUpAreaListAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Compared for equality with each area name in type 1 rows; when null or empty, no row's icon
     * visibility is changed.
     */
    private  String uuid;

    public SignUpAreaListAdapter(Context content,String uuid) {
        super(content);
        this.uuid=uuid;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean it, int position) {
        // Each type maps to the holder built for it in onCreateViewHolder; unlisted types are
        // skipped.
        if (getItemViewType(position) == 1) {
            ViewHolder mHolder = (ViewHolder) holder;
            mHolder.initView(it, position);
        }else if (getItemViewType(position) == 3) {
            ViewSpellHolder mHolder = (ViewSpellHolder) holder;
            mHolder.initView(it, position);
        }
        else if (getItemViewType(position) == 2) {
            TypeViewHolder mHolder = (TypeViewHolder) holder;
            mHolder.initView(it, position);
        }

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;

        // Types 1, 3 and 2 inflate the country, spell and type layouts; anything else comes from
        // the base adapter.
        switch (viewType) {
            case 1: {
                ItemSignUpCountryBinding binding = (ItemSignUpCountryBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_sign_up_country, parent, false);
                holder = new ViewHolder(binding);

                break;
            }
            case 3: {
                ItemSignUpSpellBinding binding = (ItemSignUpSpellBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_sign_up_spell, parent, false);
                holder = new ViewSpellHolder(binding);
                break;
            }
            case 2: {
                ItemSignUpTypeBinding binding = (ItemSignUpTypeBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_sign_up_type, parent, false);
                holder = new TypeViewHolder(binding);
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
        ItemBean ib = getItem(position);
        return ib.getItem_type();
    }

    class ViewHolder extends BaseRecyclerViewHolder {

        ItemSignUpCountryBinding mBinding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemSignUpCountryBinding)binding;
        }

        private void initView(ItemBean it, int position) {
            AreaListBean.AreaBean bean = null;
            // A payload of any other class, or null, leaves the row unbound.
            if (it.getObject() instanceof AreaListBean.AreaBean) {
                bean = (AreaListBean.AreaBean) it.getObject();
            }
            if (bean == null) {
                return;
            }
            mBinding.name.setText(bean.getName());
            // With uuid set, exactly the rows whose name equals it show the icon, e.g. uuid "X"
            // shows it on the row named "X" and hides it on all others; with uuid empty the icon
            // keeps whatever visibility the layout or an earlier bind left.
            if(StringUtil.isNotNull(uuid)){
                if(bean.getName().equals(uuid)){
                    mBinding.icon.setVisibility(View.VISIBLE);
                }else{
                    mBinding.icon.setVisibility(View.GONE);
                }
            }

        }
    }

    class ViewSpellHolder extends BaseRecyclerViewHolder {

        ItemSignUpSpellBinding mBinding;

        public ViewSpellHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemSignUpSpellBinding)binding;
        }

        private void initView(ItemBean itemBean, int position) {
            AreaListBean bean=null;
            // Letter rows expect the whole AreaListBean group rather than a single area, so an
            // AreaBean payload leaves the row unbound.
            if (itemBean.getObject() instanceof AreaListBean) {
                bean= (AreaListBean) itemBean.getObject();
            }
            if(bean==null){
                return;
            }
            mBinding.spellText.setText(bean.getLetter());

        }


    }

    class TypeViewHolder extends BaseRecyclerViewHolder {
        ItemSignUpTypeBinding mBinding;

        public TypeViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemSignUpTypeBinding)binding;
        }

        private void initView(ItemBean it, int position) {
            AreaListBean bean = null;
            if (it.getObject() instanceof AreaListBean) {
                bean = (AreaListBean) it.getObject();
            }
            if (bean == null) {
                return;
            }
            // Shows the same letter field as the type 3 row, but in the type layout.
            mBinding.name.setText(bean.getLetter());
        }
    }
}
