/*
 * Lists devices in rows that swipe open to reveal a delete menu, and remembers one open row at a
 * time. A row reports its swipe to openMenu, which stores the row's position and view. closeMenu
 * collapses that view and clears the record. A touch on another row, or a tap while a menu is
 * open, closes the menu instead of acting. Row taps on bound devices go to ItemClickListener, the
 * to-bind button goes to OnItemClickListener, and menu taps go to OnMenuClickListener once the
 * menu has closed.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.DeviceListBean;
import com.netease.nim.yunduo.author.bean.OnSwipeListener;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.utils.view.SwipeScrollView;

import java.util.List;

public class EquipmentListAdapter extends BaseAdapter {
    /**
     * Public backing list, read by index when binding and sized in getItemCount, so it must not be
     * null.
     */
    public List<DeviceListBean> deviceListBeans;
    private Context context;
    /**
     * Position of the row whose menu is open, or -1 when none is; openMenu and both closeMenu
     * overloads update it together with swipeView.
     */
    private int swipePosition = -1;
    private View swipeView;
    private OnItemClickListener onItemClickListener;
    private ItemClickListener itemClickListener;
    private OnMenuClickListener onMenuListener;
    /**
     * Appended to the label of bound devices; when it is null or empty, the fixed bound text shows
     * instead.
     */
    private String equipmentName;

    public EquipmentListAdapter(Context mContext, List<DeviceListBean> deviceListBeans) {
        super(mContext);
        this.context = mContext;
        this.deviceListBeans = deviceListBeans;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }

    public void setItemClickListener(ItemClickListener l) {
        itemClickListener = l;
    }

    public void setMenuClickListener(OnMenuClickListener l) {
        onMenuListener = l;
    }

    public void setEquipmentType(String type){
        this.equipmentName = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View childView;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater instanceof LayoutInflater) {
            childView = XMLParseInstrumentation.inflate(inflater, R.layout.item_equipment_list, parent, false);
        } else {
            childView = inflater.inflate(R.layout.item_equipment_list, parent, false);
        }
        return new MyViewHolder(childView);
    }

    public int getSwipePosition() {
        return swipePosition;
    }

    /**
     * Only records the row and its view for a later close; it does not collapse a previously open
     * row, since the touch listener on other rows does that.
     */
    public void openMenu(int position, View swipeView) {
        this.swipePosition = position;
        this.swipeView = swipeView;
    }

    /**
     * Collapses the open row, clears the record, then announces that the item at position was
     * removed, so the entry must already be gone from deviceListBeans to keep the count in step.
     */
    public void closeMenu(int position) {
        ((SwipeScrollView) swipeView).closeMenu();
        this.swipePosition = -1;
        this.swipeView = null;
        notifyItemRemoved(position);
    }

    /**
     * Collapses and forgets the open row without touching the data; it casts the stored view, so
     * it relies on openMenu having run since the last close.
     */
    public void closeMenu() {
        ((SwipeScrollView) swipeView).closeMenu();
        this.swipePosition = -1;
        this.swipeView = null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding, such as a bad index or an unexpected holder type, is
        // printed and swallowed, leaving the row with its previous content.
        try {
            MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder.position = position;
            final DeviceListBean deviceListBean = deviceListBeans.get(position);
            myHolder.deviceListBean = deviceListBean;
            myHolder.mtv_name.setText(deviceListBean.getDeviceName());
            myHolder.mtv_desc.setText(deviceListBean.getDeviceId());

            // The delete label comes from the cached language table and falls back to the string
            // resource when that lookup is empty.
            final String text_common_delete = LocalCacheUtils.getLanguageKVSName("common","common_delete");
            myHolder.btn_delete.setText(TextUtils.isEmpty(text_common_delete)?mContext.getString(R.string.text_common_delete):text_common_delete);

            // State "1" shows the label, so equipmentName "X" gives "去检测X", and "0" shows the
            // to-bind button. Any other value, null included, hides both but keeps the label's
            // space, since INVISIBLE keeps layout and GONE does not.
            if ("1".equals(deviceListBean.getBindState())) {
                myHolder.mtn_bind.setVisibility(View.VISIBLE);
                myHolder.mtn_tobind.setVisibility(View.GONE);
                myHolder.mtn_bind.setText(TextUtils.isEmpty(equipmentName)?"已绑定":"去检测"+equipmentName);
            } else if ("0".equals(deviceListBean.getBindState())) {
                myHolder.mtn_bind.setVisibility(View.GONE);
                myHolder.mtn_tobind.setVisibility(View.VISIBLE);
            } else {
                myHolder.mtn_bind.setVisibility(View.INVISIBLE);
                myHolder.mtn_tobind.setVisibility(View.GONE);
            }

            // While a different row's menu is open, a touch here closes it and is consumed, so
            // this row neither scrolls nor clicks; otherwise false lets the scroll view handle it.
            myHolder.swipeScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (swipePosition != -1 && swipePosition != myHolder.getAdapterPosition()) {
                        closeMenu();
                        return true;
                    }
                    return false;
                }
            });

            myHolder.swipeScrollView.setOnSwipeListener(new OnSwipeListener() {
                @Override
                public void onSwipe(boolean isOpen, View v) {
                    if (isOpen) {
                        openMenu(myHolder.getAdapterPosition(), v);
                    } else {
                        closeMenu();
                    }
                }

                @Override
                public void onClick() {
                    // With any menu open, a tap only closes it. Otherwise only bound devices reach
                    // itemClickListener, with the position captured at bind time rather than
                    // getAdapterPosition.
                    if (swipePosition != -1) {
                        closeMenu();
                    } else {
                        if ("1".equals(deviceListBean.getBindState())) {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(deviceListBean, position);
                            }
                        }
                    }
                }

                @Override
                public void onMenuClick(int menuPosition) {
                    // The menu closes before the callback, so swipePosition is already -1 if the
                    // listener removes the row; with no listener set, nothing happens, not even
                    // the close.
                    if (onMenuListener != null) {
                        closeMenu();
                        onMenuListener.onMenuClick(position, deviceListBean);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return deviceListBeans.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int position;
        public SwipeScrollView swipeScrollView;
        DeviceListBean deviceListBean;
        TextView mtn_bind, mtv_name, mtv_desc;
        Button mtn_tobind;
        Button btn_delete;
        LinearLayout mlayout;

        public MyViewHolder(View view) {
            super(view);
            swipeScrollView = view.findViewById(R.id.scrollView);
            mtn_bind = view.findViewById(R.id.btn_binding);
            mtn_tobind = view.findViewById(R.id.btn_tobinding);
            mtv_name = view.findViewById(R.id.tv_name);
            mtv_desc = view.findViewById(R.id.tv_describe);
            mlayout = view.findViewById(R.id.ll_parents);
            btn_delete = view.findViewById(R.id.btn_delete);
            mlayout.setOnClickListener(this);
            mtn_tobind.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            MethodInfo.onClickEventEnter(view, EquipmentListAdapter.class);
            // Only the to-bind button has a case; row layout clicks also land here but match none.
            // onItemClickListener has no null check, so it must be set before that button is
            // tapped.
            switch (view.getId()) {
                case R.id.btn_tobinding:
                    onItemClickListener.onItemClick(deviceListBean, position);
                    break;

            }
            MethodInfo.onClickEventEnd();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DeviceListBean deviceListBean, int position);
    }

    /**
     * Receives taps on a bound device's row, and only when no menu is open.
     */
    public interface ItemClickListener {
        void onItemClick(DeviceListBean deviceListBean, int position);
    }

    /**
     * Receives the row's bind-time position and its DeviceListBean as an Object.
     */
    public interface OnMenuClickListener {
        void onMenuClick(int pos, Object o);
    }
}
