/*
 * Shows one text row per ItemBean, each holding an AllCustSvcBean whose button text fills the row.
 * Every item gets the same holder and layout, and binding only copies that text.
 */
package com.galsalor.lib_im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.im.AllCustSvcBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_im.R;

/**
 * 转接会话框中 按钮数据列表
 */
public class TransferButtonListAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Holds the OnViewChangeListener callbacks; it is assigned only through
     * setViewOnChangeListener.
     */
    private OnViewChangeListener mOnViewChangeListener;


    public TransferButtonListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean data, int position) {
            ((SelectDataHolder) holder).initView(data, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout and holder, even though
        // getItemViewType returns each item's type.
        return  new SelectDataHolder(
                        XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_im_message_transfer_button_chat, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    class SelectDataHolder extends BaseRecyclerViewHolder {
        TextView showText;

        public SelectDataHolder(View view) {
            super(view);
            showText = view.findViewById(R.id.show_text);
        }

        private void initView(ItemBean data, int position) {
            // The object must be an AllCustSvcBean. The text is reset on every bind, so recycled
            // rows show the current item's label.
            AllCustSvcBean object = (AllCustSvcBean) data.getObject();
            showText.setText(object.getButtonText());
        }
    }

    //设置该链接了点击监听接口
    public void setViewOnChangeListener(OnViewChangeListener OnViewChangeListener) {
        // Replaces any earlier listener; null clears it.
        mOnViewChangeListener = OnViewChangeListener;
    }

    public interface OnViewChangeListener {
        /**
         * 点击了引用列表中的 选择订单
         *
         * @param orderCard 点击item的对象
         */
        void OnClick(OrderCard orderCard);

        /**
         * 点击了引用列表中的 选择商品
         *
         * @param productCard 点击item的对象
         */
        void OnClick(ProductCard productCard);
    }
}
