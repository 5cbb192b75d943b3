/*
 * Produces one item_today_new row per string in the given list. Each holder looks up an image view
 * and two text views from that layout.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

import java.util.ArrayList;
import java.util.List;

public class RvAdapter extends RecyclerView.Adapter<RvAdapter.RvViewHolder> {
  private List<String> dataList = new ArrayList<>();
  private Context mContext;

  public RvAdapter(List<String> dataList){
    this.dataList = dataList;
  }

  @Override
  public RvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The context is captured from the parent when a row is created, so mContext stays null until
    // the first row exists.
    mContext = parent.getContext();
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_today_new,parent,false);
    RvViewHolder holder = new RvViewHolder(view);
    // Marking holders non-recyclable stops RecyclerView from reusing them, so every row that comes
    // into view gets a freshly created holder.
    holder.setIsRecyclable(false);
    return holder;
  }

  @Override
  public void onBindViewHolder(RvViewHolder holder, int position) {
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  class RvViewHolder extends RecyclerView.ViewHolder{

    private ImageView img;
    private TextView tv_name;
    private TextView tv_price;

    public RvViewHolder(View view){
      super(view);

      img = view.findViewById(R.id.img_today);
      tv_name = view.findViewById(R.id.tv_today_name);
      tv_price = view.findViewById(R.id.tv_today_price);
    }
  }
}
