/*
 * Builds a mixed list of three row kinds, picked by using each ItemBean's item_type as an index
 * into AfterLogisticsEnum. A VISIT_TITLE row shows two localized texts, a VISIT_TYPE row shows an
 * AfterLogisticsBean's icon, name and checked state, and a VISIT_NO row shows a localized label
 * with a checkbox whose changes go to mOnItemClickListener. Localized texts come from
 * LocalCacheUtils under the "orders" group and fall back to string resources when the lookup is
 * empty. onCreateViewHolder and onInitView have to map the same enum constant to the same holder
 * class, or the casts fail.
 */
package com.galsalor.lib_common.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.order.AfterLogisticsBean;
import com.galsalor.lib_common.databinding.ItemAfterLogisticsVisitBinding;
import com.galsalor.lib_common.databinding.ItemAfterLogisticsVisitNoBinding;
import com.galsalor.lib_common.databinding.ItemAfterLogisticsVisitTypeBinding;
import com.galsalor.lib_common.enums.AfterLogisticsEnum;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

public class AfterLogisticsItemAdapter extends BaseRecyclerAdapter<ItemBean> {

    public AfterLogisticsItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean data, int position) {
        // item_type is used as an ordinal, so a value outside the enum's range throws
        // ArrayIndexOutOfBoundsException. Enum constants other than these three bind nothing.
        switch (AfterLogisticsEnum.values()[getItemViewType(position)]){
            case VISIT_TITLE:
                ((TittleViewHolder)holder).init(mContext,data,position);
                break;
            case VISIT_TYPE:
                ((TypeViewHolder)holder).init(mContext,data,position);
                break;
            case VISIT_NO:
                ((NoViewHolder)holder).init(mContext,data,position);
                break;
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder;
        switch (AfterLogisticsEnum.values()[viewType]){
            case VISIT_TITLE:
                ItemAfterLogisticsVisitBinding visitTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_after_logistics_visit, parent, false);
                viewHolder= new TittleViewHolder(visitTitleBinding);
                break;
            case VISIT_TYPE:
                ItemAfterLogisticsVisitTypeBinding visitTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_after_logistics_visit_type, parent, false);
                viewHolder= new TypeViewHolder(visitTypeBinding);
                break;
            case VISIT_NO:
                ItemAfterLogisticsVisitNoBinding visitNoBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_after_logistics_visit_no, parent, false);
                viewHolder= new NoViewHolder(visitNoBinding);
                break;
            // Types without a case here get the base adapter's holder, which onInitView then
            // leaves unbound.
            default:
                viewHolder= super.onCreateViewHolder(parent, viewType);
                break;
        }
        return viewHolder;
    }


    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    private class TittleViewHolder extends BaseViewHolder<ItemAfterLogisticsVisitBinding>{

        public TittleViewHolder(ItemAfterLogisticsVisitBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean data, int position) {
            // An empty cached text falls back to the bundled string resource; the hint below
            // follows the same rule.
            String message = LocalCacheUtils.getLanguageKVSName("orders","return_smqjmtdz");
            dataBinding.requiredText.setText(TextUtils.isEmpty(message)?mContext.getString(R.string.text_return_smqjmtdz):message);
            String hint = LocalCacheUtils.getLanguageKVSName("orders","return_smqj");
            dataBinding.tvReturnSmqj.setText(TextUtils.isEmpty(hint)?mContext.getString(R.string.text_return_smqj):hint);
        }
    }

    private class TypeViewHolder extends BaseViewHolder<ItemAfterLogisticsVisitTypeBinding> {

        public TypeViewHolder(ItemAfterLogisticsVisitTypeBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean data, int position) {
            // A null payload, or one of another type, returns early, so a recycled row keeps its
            // earlier icon, name and check state.
            if (data.getObject()==null){
                return;
            }
            if (data.getObject() instanceof AfterLogisticsBean){
                AfterLogisticsBean afterLogisticsBean = (AfterLogisticsBean) data.getObject();
                ImageUtils.setCircleImage(mContext,afterLogisticsBean.getIcon(),dataBinding.iconImg);
                dataBinding.logisticsNameText.setText(TextUtils.isEmpty(afterLogisticsBean.getName())?"":afterLogisticsBean.getName());
                // No listener is attached here, so this checkbox only reflects the bean's state.
                dataBinding.cbCheck.setChecked(afterLogisticsBean.isCheck());
            }
        }
    }

    private class NoViewHolder extends BaseViewHolder<ItemAfterLogisticsVisitNoBinding> {

        public NoViewHolder(ItemAfterLogisticsVisitNoBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean data, int position) {
            if (data.getObject()==null){
                return;
            }
            // This row's payload is a plain Boolean holding its checked state.
            if (data.getObject() instanceof Boolean){
                Boolean isCheck = (Boolean) data.getObject();
                String logisticsName = LocalCacheUtils.getLanguageKVSName("orders","return_zxjh");
                dataBinding.logisticsNameText.setText(TextUtils.isEmpty(logisticsName)?mContext.getString(R.string.text_return_zxjh):logisticsName);
                // The listener is cleared before setChecked so that restoring the bound state does
                // not fire the callback left by an earlier bind of this holder.
                dataBinding.cbCheck.setOnCheckedChangeListener(null);
                dataBinding.cbCheck.setChecked(isCheck);
                dataBinding.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (mOnItemClickListener!=null){
                            // The sign of the position carries the new state: at position 3,
                            // checking sends 3 and unchecking sends -3. At position 0 both give 0,
                            // so the two states cannot be told apart there.
                            mOnItemClickListener.onItemClick(null,isChecked? position:-position);
                        }
                    }
                });
            }
        }
    }
}
