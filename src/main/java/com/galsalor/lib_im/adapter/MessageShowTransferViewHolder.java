/*
 * Shows a list of service-option buttons parsed from a message and reports which one the user
 * tapped. initView builds a new TransferButtonListAdapter on every bind and fills it with one item
 * per AllCustSvcBean from CustomMessageUtil.getSelectAllCustSvc. A tapped position is forwarded as
 * its bean to the listener set through setViewOnChangeListener.
 */
package com.galsalor.lib_im.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.im.AllCustSvcBean;
import com.galsalor.lib_im.databinding.ItemImMessageShowTransferChatBinding;
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.dalrevex.im.database.MessageDataEntity;

import java.util.List;

class MessageShowTransferViewHolder extends  BaseRecyclerAdapter.BaseRecyclerViewHolder{

    ItemImMessageShowTransferChatBinding mBinding;
    /**
     * Read at click time, so a listener set after initView still receives taps; while it is null,
     * taps are ignored.
     */
    private OnViewChangeListener mOnViewChangeListener;
    public MessageShowTransferViewHolder(ViewDataBinding binding){
        super(binding);
        mBinding=(ItemImMessageShowTransferChatBinding)binding;
    }

    public void initView(Context mContext,ItemBean itemBean,int position){
       if (itemBean!=null){
           LinearLayoutManager manager=new LinearLayoutManager(mContext);
           TransferButtonListAdapter mAdatper=new TransferButtonListAdapter(mContext);
           mBinding.showButtonRl.setLayoutManager(manager);
           List<AllCustSvcBean> cardsList=CustomMessageUtil.getSelectAllCustSvc((MessageDataEntity) itemBean.getObject());
           mBinding.showButtonRl.setAdapter(mAdatper);
           for (AllCustSvcBean allCustSvcBean:cardsList){
               ItemBean itemBean_1=new ItemBean();
               // Items are added in list order, so a tapped adapter position is the same index
               // used to read cardsList below.
               itemBean_1.setItem_type(1);
               itemBean_1.setObject(allCustSvcBean);
               mAdatper.add(itemBean_1);
           }
           mAdatper.setOnItemClickListener((mView,posit)->{
               if (mOnViewChangeListener!=null){
                   mOnViewChangeListener.OnClick(cardsList.get(posit));
               }
           });
       }
    }

    public interface OnViewChangeListener{
        public  void  OnClick(AllCustSvcBean mAllCustSvcBean);
    }

    public void setViewOnChangeListener(OnViewChangeListener onViewChangeListener){
        this.mOnViewChangeListener=onViewChangeListener;
    }
}
