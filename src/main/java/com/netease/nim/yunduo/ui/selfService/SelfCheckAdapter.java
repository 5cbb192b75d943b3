/*
 * Adapter for an expandable list in which a parent row (type 0) can open a child row (type 1)
 * directly below it. Each bean's getType picks its layout; parent rows are bound with this
 * adapter's ItemClickListener and child rows with the isHtml flag. Expanding inserts a copied
 * child bean after the parent, found by ID. Hiding removes the row after the parent. Either action
 * may ask the OnScrollListener to scroll. The list given to the constructor is kept as is, so add
 * and remove change the caller's list.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;

import java.util.List;

public class SelfCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SelfCheckBean> dataBeanList;

    private LayoutInflater mInflater;

    private Context context;

    private OnScrollListener mOnScrollListener;

    /**
     * Passed to each child row when it is bound.
     */
    private boolean isHtml;

    public SelfCheckAdapter(Context context, List<SelfCheckBean> dataBeanList, boolean isHtml) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        mInflater = LayoutInflater.from(context);
        this.isHtml = isHtml;
    }

    /**
     * Giving a different list empties the old one first, and because the adapter holds the
     * caller's list, that list is emptied too. No change notification is sent.
     */
    public void setDataBeanList(List<SelfCheckBean> dataBeanList) {
        if (this.dataBeanList != dataBeanList) {
            this.dataBeanList.clear();
        }
        this.dataBeanList = dataBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 gets the parent layout.
        switch (viewType) {
            case 0:
                return new ParentViewHolder(context, XMLParseInstrumentation.inflate(mInflater, R.layout.recycleview_item_parent, parent, false));
            case 1:
                return new ChildViewHolder(context, XMLParseInstrumentation.inflate(mInflater, R.layout.recycleview_item_child, parent, false));
            default:
                return new ParentViewHolder(context, XMLParseInstrumentation.inflate(mInflater, R.layout.recycleview_item_parent, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        // Types other than 0 and 1 get a parent holder but are not bound here.
        switch (itemType) {
            case 0:
                ((ParentViewHolder) holder).bindView(dataBeanList.get(position), position, itemClickListener);
                break;
            case 1:

                ((ChildViewHolder) holder).bindView(dataBeanList.get(position), position, isHtml);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataBeanList.get(position).getType();
    }

    public void add(SelfCheckBean bean, int position) {
        dataBeanList.add(position, bean);
        notifyItemInserted(position);
    }

    protected void remove(int position) {
        dataBeanList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * IDs are compared ignoring case, and the first match wins. A result of -1 makes expanding
     * insert at position 0 and hiding remove position 0.
     */
    protected int getCurrentPosition(String currentID) {
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (currentID.equalsIgnoreCase(dataBeanList.get(i).getID())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Copies the texts and the nested SelfCheckBean and marks the copy as type 1. ID and pid are
     * not copied.
     */
    private SelfCheckBean getChildDataBean(SelfCheckBean parentDataBean) {
        SelfCheckBean bean = new SelfCheckBean();
        bean.setType(1);
        bean.setParentLeftTxt(parentDataBean.getParentLeftTxt());
        bean.setParentRightTxt(parentDataBean.getParentRightTxt());
        bean.setChildLeftTxt(parentDataBean.getChildLeftTxt());
        bean.setChildRightTxt(parentDataBean.getChildRightTxt());
        bean.setSelfCheckBean(parentDataBean.getSelfCheckBean());
        return bean;
    }

    public void setOnScrollListener(OnScrollListener mOnScrollListener) {
        this.mOnScrollListener = mOnScrollListener;
    }

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onExpandChildren(SelfCheckBean adapterBean) {
            int currentPosition = getCurrentPosition(adapterBean.getID());

            SelfCheckBean bean = getChildDataBean(adapterBean);
            if (bean == null) {
                return;
            }

            add(bean, currentPosition + 1);
            // The size check runs after the insertion, so it is true only when the new child is
            // the last row. Example: with 4 rows, expanding the parent at 3 gives 5 rows, and 3 ==
            // 5 - 2, so the list scrolls to 4.
            if (currentPosition == dataBeanList.size() - 2) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.scrollTo(currentPosition + 1);
                }
            }
        }

        @Override
        public void onHideChildren(SelfCheckBean adapterBean) {
            int currentPosition = getCurrentPosition(adapterBean.getID());
            // The null check looks at the bean's child link, not at whether a child row is
            // actually open.
            SelfCheckBean checkBean = adapterBean.getChildBean();
            if (checkBean == null) {
                return;
            }

            // Removes whatever row follows the parent, so it relies on the parent's child row
            // being open.
            remove(currentPosition + 1);
            if (mOnScrollListener != null) {
                mOnScrollListener.scrollTo(currentPosition);
            }
        }
    };

    /**
     * The fragment implements this to forward positions to its RecyclerView.
     */
    public interface OnScrollListener {
        void scrollTo(int position);
    }
}
