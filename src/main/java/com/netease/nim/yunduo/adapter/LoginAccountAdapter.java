/*
 * Holds its own list of account strings. setModels clears it and refills it from an array. Tapping
 * an account's text reports that account, while tapping the delete icon removes the row at its
 * current position, animates the removal and reports a copy of the accounts that remain. Both
 * click paths are wrapped in MethodInfo enter and end calls.
 */
package com.netease.nim.yunduo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rows of the used-accounts popup of the login screen: a tap on the account picks it, the delete
 * icon removes it from the list and reports the accounts that remain.
 */
public class LoginAccountAdapter extends RecyclerView.Adapter<LoginAccountAdapter.AccountViewHolder> {

    /**
     * Owned by the adapter: setModels copies the array into it, so deleting rows never changes the
     * caller's array.
     */
    private final List<String> models = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setModels(String[] accounts) {
        models.clear();
        // A null array leaves the list empty.
        if (accounts != null) {
            models.addAll(Arrays.asList(accounts));
        }
        notifyDataSetChanged();
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_login_account, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        String account = models.get(position);
        holder.tvAccount.setText(account);
        // Set on every bind, capturing this row's account string, so a recycled row reports what
        // it currently shows.
        holder.tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, LoginAccountAdapter.class);
                if (onItemClickListener != null) {
                    onItemClickListener.itemAccountClick(account);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, LoginAccountAdapter.class);
                // The position is read at the click instead of being captured at bind time,
                // because deletes shift rows without rebinding them. Example: in [a, b, c],
                // deleting a moves b to index 0. A position of 1 captured earlier would then
                // remove c.
                int index = holder.getAdapterPosition();
                // NO_POSITION marks a holder that is already being removed, so tapping its icon
                // again removes nothing.
                if (index != RecyclerView.NO_POSITION) {
                    models.remove(index);
                    notifyItemRemoved(index);
                    if (onItemClickListener != null) {
                        // A copy is passed so the listener can keep or change it without touching
                        // this adapter's list.
                        onItemClickListener.onItemDelete(new ArrayList<>(models));
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public interface OnItemClickListener {
        void itemAccountClick(String account);

        void onItemDelete(List<String> accounts);
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {
        final TextView tvAccount;
        final ImageView imgDelete;

        AccountViewHolder(View itemView) {
            super(itemView);
            tvAccount = itemView.findViewById(R.id.tv_login_account_item);
            imgDelete = itemView.findViewById(R.id.img_login_account_delete);
        }
    }
}
