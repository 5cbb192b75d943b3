/*
 * Binds a list of ReportCatesBean people to report_user_list rows. Each row shows name, age,
 * nickname, area, a sex icon and an avatar. The row's state value decides which sub-views are
 * visible. Taps go back to the host through one OnItemClickListener as a flag string plus the row
 * position: "1" for the agree view, "0" for the refuse view, "2" for a tap on the row body. Any
 * exception thrown while binding is caught and printed, and the rest of that row's binding steps
 * are skipped.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.List;

public class ReportOutherListAdapter extends BaseAdapter {
  /**
   * Row count and content come straight from this list, by index; the constructor stores the
   * caller's reference as is.
   */
  public List<ReportCatesBean> lists;

  private Context mContext;
  /**
   * Built once and shared by every Glide load. It shows icon_home_loading while loading and
   * icon_logo on error or a null model, and center-crops the result.
   */
  private final RequestOptions requestOptions;

  public void setOnItemClickListener(ReportOutherListAdapter.OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  private ReportOutherListAdapter.OnItemClickListener onItemClickListener;

  public ReportOutherListAdapter(Context context, List<ReportCatesBean> lis) {
    super(context);
    mContext = context;
    this.lists = lis;
    requestOptions =
      new RequestOptions()
        .placeholder(R.mipmap.icon_home_loading)
        .error(R.mipmap.icon_logo)
        .fallback(R.mipmap.icon_logo)
        .centerCrop();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Views are inflated against the parent without attaching, so RecyclerView can add them
    // itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_user_list, parent, false);
    return new MyViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    try {
      MyViewHolder myViewHolder = (MyViewHolder) holder;
      // Stored so the holder's row-body click, which is wired once at creation, reports the
      // position of the item bound most recently.
      myViewHolder.position = position;
      ReportCatesBean model = lists.get(position);

      final String age = model.getAge();
      final String realName = model.getRealName();
      final String imgUrl = model.getImgUrl();
      String id = model.getId();
      String sex = model.getSex();
      String state = model.getState();
      String nickName = model.getNickName();
      String area = model.getArea();
      String address = model.getAddress();
      // Empty name, age or nickname fields clear the view's text.
      if (!TextUtils.isEmpty(realName)) {
        myViewHolder.mtv_name.setText(realName);
      } else {
        myViewHolder.mtv_name.setText("");
      }
      if (!TextUtils.isEmpty(age)) {
        // The age string gets a "岁" suffix, so "30" is shown as "30岁".
        myViewHolder.mtv_age.setText(age + "岁");
      } else {
        myViewHolder.mtv_age.setText("");
      }
      if (!TextUtils.isEmpty(nickName)) {
        myViewHolder.mtv_nickname.setText(nickName);
      } else {
        myViewHolder.mtv_nickname.setText("");
      }
      //判断所属机构是否为空
      if (StringUtil.isNotNull(area)) {
        myViewHolder.mtv_position.setText(area);
      }
      // Each of the three branches sets all four views (position text, other_layout, state text,
      // age row) explicitly to shown or hidden. This matters because recycled holders keep the
      // visibility of whatever row they showed before. For example, a holder reused from a
      // masterCustomerInfos row has position hidden, and a customerInfos row turns it back on.
      if ("customerInfos".equals(state)) {//主管用户
        if (myViewHolder.mtv_position.getVisibility() == View.GONE) {
          myViewHolder.mtv_position.setVisibility(View.VISIBLE);
        }
        if (myViewHolder.mother_layout.getVisibility() == View.VISIBLE) {
          myViewHolder.mother_layout.setVisibility(View.GONE);
        }
        if (myViewHolder.mtv_state.getVisibility() == View.VISIBLE) {
          myViewHolder.mtv_state.setVisibility(View.GONE);
        }
        if (myViewHolder.mll_age.getVisibility() == View.GONE) {
          myViewHolder.mll_age.setVisibility(View.VISIBLE);
        }
      } else if ("masterCustomerInfos".equals(state)) {//总管用户
        if (myViewHolder.mtv_position.getVisibility() == View.VISIBLE) {
          myViewHolder.mtv_position.setVisibility(View.GONE);
        }
        if (myViewHolder.mother_layout.getVisibility() == View.VISIBLE) {
          myViewHolder.mother_layout.setVisibility(View.GONE);
        }
        if (myViewHolder.mtv_state.getVisibility() == View.GONE) {
          myViewHolder.mtv_state.setVisibility(View.VISIBLE);
        }
        if (myViewHolder.mll_age.getVisibility() == View.VISIBLE) {
          myViewHolder.mll_age.setVisibility(View.GONE);
        }
      } else { //其他用户
        if (myViewHolder.mtv_position.getVisibility() == View.VISIBLE) {
          myViewHolder.mtv_position.setVisibility(View.GONE);
        }
        if (myViewHolder.mtv_state.getVisibility() == View.VISIBLE) {
          myViewHolder.mtv_state.setVisibility(View.GONE);
        }
        if (myViewHolder.mother_layout.getVisibility() == View.GONE) {
          myViewHolder.mother_layout.setVisibility(View.VISIBLE);
        }
        if (myViewHolder.mll_age.getVisibility() == View.VISIBLE) {
          myViewHolder.mll_age.setVisibility(View.GONE);
        }
      }

      //同意
      myViewHolder.mtv_agree.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onItemClickListener.onItemClick("1", position);
        }
      });
      //拒绝
      myViewHolder.mtv_refuse.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onItemClickListener.onItemClick("0", position);
        }
      });
      // Only the exact string "0" selects the woman icon; any other value, including null, gets
      // the man icon.
      if("0".equals(sex)){
        Glide.with(mContext).load(R.mipmap.icon_report_woman).apply(requestOptions).into(myViewHolder.mll_sex);
      }else{
        Glide.with(mContext).load(R.mipmap.icon_report_man).apply(requestOptions).into(myViewHolder.mll_sex);
      }
      // With an empty URL miv_img shows the default logo instead.
      if (!TextUtils.isEmpty(imgUrl)) {
        Glide.with(mContext).load(imgUrl).apply(requestOptions).into(myViewHolder.miv_img);
      } else {
        Glide.with(mContext).load(R.mipmap.icon_logo).apply(requestOptions).into(myViewHolder.miv_img);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  public int getItemCount() {
    return lists.size();
  }

  /**
   * Views are looked up once per holder. Only ll_parent gets a click listener here, and the holder
   * itself serves as that listener.
   */
  class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    ImageView miv_img,mll_sex;
    TextView mtv_age, mtv_name, mtv_nickname, mtv_position, mtv_state;
    TextView mtv_address,mtv_agree,mtv_refuse;
    TextView mtv_hint, tv_edit, tv_delete;
    LinearLayout mother_layout;
    LinearLayout mll_age;
    public int position;
    LinearLayout mparent_layout;

    public MyViewHolder(View itemView) {
      super(itemView);

      miv_img = itemView.findViewById(R.id.pic_other_head);
      mtv_name = itemView.findViewById(R.id.text_other_name);
      mll_sex = itemView.findViewById(R.id.pic_other_sex);
      mtv_age = itemView.findViewById(R.id.text_other_age);
      mtv_nickname = itemView.findViewById(R.id.text_other_nickname);
      mtv_position = itemView.findViewById(R.id.text_other_position);
      mtv_state = itemView.findViewById(R.id.text_other_state);
      mother_layout = itemView.findViewById(R.id.other_layout);
      mll_age = itemView.findViewById(R.id.ll_age);

      mtv_agree = itemView.findViewById(R.id.other_binds_agree);
      mtv_refuse = itemView.findViewById(R.id.other_binds_refuse);

      mparent_layout = itemView.findViewById(R.id.ll_parent);
      mparent_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      // The id check keeps this handler to the row body; the agree and refuse views use their own
      // listeners set during binding.
      if (v.getId() == R.id.ll_parent) {
        onItemClickListener.onItemClick("2", position);
      }
    }

    @Override
    public boolean onLongClick(View v) {
      return false;
    }
  }

  /**
   * The flag tells the host which control was tapped: "1" agree, "0" refuse, "2" the row itself.
   */
  public interface OnItemClickListener {

    void onItemClick(String flag, int position);
  }
}
