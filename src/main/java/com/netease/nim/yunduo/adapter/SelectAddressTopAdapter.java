/*
 * Shows the chain of address levels chosen so far, followed by one trailing "select region" row,
 * up to four rows in total. setModel appends or replaces a level. Tapping a chosen level tells the
 * listener which level is being changed and cuts the chain back to before it. Tapping the trailing
 * row asks the listener to add the next level below the last chosen one. The host feeds results
 * back through setModel, and getSelectAddress exposes the current chain.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.DialogListBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressTopAdapter extends RecyclerView.Adapter {

  private final int TYPE_CONTENT = 0, TYPE_EMPTY = 1;
  private ArrayList<DialogListBean> models = new ArrayList<>();
  private OnAddressItemClickListener listener;
  private Context context;

  public SelectAddressTopAdapter(Context context) {
    this.context = context;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Both view types inflate the same layout; only the holder differs. The default case never
    // happens, because getItemViewType returns only these two values.
    switch (viewType) {
      case TYPE_EMPTY:
        View viewEmpty = LayoutInflater.from(parent.getContext()).inflate(
          R.layout.item_select_address,
          parent,
          false
        );
        return new EmptyViewHolder(viewEmpty);
      case TYPE_CONTENT: {
        View view = LayoutInflater.from(parent.getContext()).inflate(
          R.layout.item_select_address,
          parent,
          false
        );
        return new ContentViewHolder(view);
      }
      default:
        return null;
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == TYPE_CONTENT) {
      ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
      String text = models.get(position).getName();
      contentViewHolder.textView.setText(text);
    }
  }

  @Override
  public int getItemCount() {
    // The extra row is the select placeholder, and the total is capped at 4. For example, 2 chosen
    // levels give 3 rows (two content rows plus the placeholder), while 4 or more give exactly 4
    // content rows with no placeholder.
    return models.size() < 4 ? models.size() + 1 : 4;
  }

  @Override
  public int getItemViewType(int position) {
    return position >= models.size() ? TYPE_EMPTY : TYPE_CONTENT;
  }

  public void setModel(DialogListBean data, int position) {
    // A position equal to the size appends a new level and refreshes. A smaller position
    // overwrites that level in place without a refresh. A larger position is ignored.
    if (models.size() == position) {
      models.add(data);
      notifyDataSetChanged();
    } else if (models.size() > position) {
      models.set(position, data);
    }
  }

  public ArrayList<DialogListBean> getSelectAddress() {
    // Returns the adapter's own list instance. A content-row tap later replaces the field with a
    // new list, so a reference obtained earlier won't see that truncation.
    return models;
  }

  public void setOnAddressItemClickListener(OnAddressItemClickListener listener) {
    this.listener = listener;
  }

  private class ContentViewHolder extends RecyclerView.ViewHolder {

    private final TextView textView;

    ContentViewHolder(View view) {
      super(view);
      textView = view.findViewById(R.id.tv_item);
      textView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            // The listener gets the level before the tapped one, or null for the first level,
            // along with the tapped position.
            listener.changeAddress(getLayoutPosition() <= 0 ? null : models.get(getLayoutPosition() - 1),
              getLayoutPosition());
          }
          // Keeps only the levels before the tapped one. For example, tapping position 1 of
          // [province, city, district] leaves [province], and the placeholder then appears at
          // position 1.
          List<DialogListBean> subList = models.subList(0, getLayoutPosition());
          models = new ArrayList<>(subList);
          notifyDataSetChanged();
        }
      });
    }
  }

  private class EmptyViewHolder extends RecyclerView.ViewHolder {

    private final TextView textView;

    EmptyViewHolder(View view) {
      super(view);
      textView = view.findViewById(R.id.tv_item);
      // A cached localized label is used when present; otherwise the bundled string resource is
      // shown.
      String kvValue = LocalCacheUtils.getLanguageKVSName("address", "region_select");
      textView.setText(TextUtils.isEmpty(kvValue) ? context.getString(R.string.text_region_select) : kvValue);
      textView.setTextColor(context.getResources().getColor(R.color.blue_1));
      textView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            // The data passed is the last chosen level, which is the parent for the new one, or
            // null when nothing is chosen yet.
            listener.addAddress(getLayoutPosition() <= 0 ? null : models.get(getLayoutPosition() - 1),
              getLayoutPosition());
          }
        }
      });
    }
  }

  public interface OnAddressItemClickListener {

    void addAddress(DialogListBean data, int position);

    void changeAddress(DialogListBean data, int position);
  }
}
