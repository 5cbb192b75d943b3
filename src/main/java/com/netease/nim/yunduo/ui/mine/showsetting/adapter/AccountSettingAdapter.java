/*
 * A RecyclerView adapter over SettingItem rows, each showing a name and an on/off switch image
 * chosen from the row's value. It keeps the caller's list by reference, so edits the caller makes
 * appear after a notify call. Row clicks go to a single ItemClickListener together with the row's
 * position.
 */
package com.netease.nim.yunduo.ui.mine.showsetting.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.showsetting.module.SettingItem;

import java.util.List;

public class AccountSettingAdapter extends RecyclerView.Adapter<AccountSettingAdapter.AccountSettingItemViewHolder> {
    private final Context mContext;
    /**
     * Assigned directly from the constructor argument, so it is the same list the caller holds.
     */
    private List<SettingItem> settingItemList;
    /**
     * Optional; when it is null at bind time, rows get no click handler.
     */
    private AccountSettingAdapter.ItemClickListener mItemClickListener;

    public void setOnItemClickListener(AccountSettingAdapter.ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public AccountSettingAdapter(Context mContext, List<SettingItem> settingItemList) {
        this.mContext = mContext;
        this.settingItemList = settingItemList;
    }

    @NonNull
    @Override
    public AccountSettingItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is inflated from account_setting_item without a parent view.
        View view = XMLParseInstrumentation.inflate(this.mContext, R.layout.account_setting_item, (ViewGroup)null);
        AccountSettingItemViewHolder viewHolder = new AccountSettingItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AccountSettingItemViewHolder holder, final int position) {
        holder.viewName.setText(this.settingItemList.get(position).getViewName());
        // "1" shows the on image and "0" the off image. Null, empty or any other value sets no
        // image, so a recycled row keeps the image from its earlier bind.
        String value = this.settingItemList.get(position).getValue();
        if (value != null && !value.isEmpty()) {
            if (value.equals("1")) {
                holder.switchButton.setImageResource(R.mipmap.switch_on);
            }

            if (value.equals("0")) {
                holder.switchButton.setImageResource(R.mipmap.switch_off);
            }
        }

        // The listener and the position are captured when the row is bound; a listener set later
        // reaches rows only once they are bound again.
        if (this.mItemClickListener != null) {
            holder.itemView.setOnClickListener((v) -> {
                MethodInfo.onClickEventEnter(v, AccountSettingAdapter.class);
                this.mItemClickListener.onItemClick(position);
                MethodInfo.onClickEventEnd();
            });
        }

    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so items added or removed by the caller show after a
        // notify.
        return this.settingItemList.size();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The two child views are looked up once per holder and then reused on every bind.
     */
    class AccountSettingItemViewHolder extends RecyclerView.ViewHolder {
        TextView viewName;
        ImageView switchButton;

        public AccountSettingItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.viewName = itemView.findViewById(R.id.view_name);
            this.switchButton = itemView.findViewById(R.id.switch_button);
        }
    }
}
