/*
 * Shows course entries in rows that can be swiped sideways to reveal a delete menu, and keeps
 * track of at most one open row. swipePosition and swipeView record that row. openMenu sets them,
 * and both closeMenu overloads close the row's SwipeScrollView and reset them to -1 and null.
 * Every bound row wires its touch and swipe callbacks back into these methods, so touching or
 * tapping a different row first closes the open one. Row taps and menu presses go to listeners set
 * by the caller, together with the row's CourseListBean.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.CourseListBean;
import com.netease.nim.yunduo.author.bean.OnSwipeListener;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.SwipeScrollView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class CourListAdapter extends BaseAdapter {
    /**
     * Backing list, read by position in onBindViewHolder and sized by getItemCount. The
     * constructor stores the caller's list itself, so a caller that changes it must also notify
     * the adapter.
     */
    public List<CourseListBean> courseListBeans;
    private OnMenuClickListener onMenuListener;
    /**
     * Adapter position of the row whose menu is open, or -1 when none is open. swipeView holds
     * that row's view and is always set and cleared together with this field.
     */
    private int swipePosition = -1;
    private View swipeView;
    private HealthTopListAdapter.OnItemClickListener onItemClickListener;
    private Context mContext;

    public CourListAdapter(Context context, List<CourseListBean> courseListBeans) {
        super(context);
        mContext = context;
        this.courseListBeans = courseListBeans;
    }

    public void setMenuClickListener(OnMenuClickListener onMenuListener) {
        this.onMenuListener = onMenuListener;
    }

    public void setOnItemClickListener(HealthTopListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getSwipePosition() {
        return swipePosition;
    }

    /**
     * Only records the open row and touches no view. It runs from the swipe callback after the row
     * has already opened itself, so a second call simply replaces the record.
     */
    public void openMenu(int position, View view) {
        swipePosition = position;
        swipeView = view;
    }

    /**
     * Closes the open row, clears the record, and then reports position as removed. The caller
     * must already have taken that item out of courseListBeans, or RecyclerView's expected item
     * count stops matching getItemCount.
     */
    public void closeMenu(int position) {
        ((SwipeScrollView) swipeView).closeMenu();
        swipePosition = -1;
        swipeView = null;
        notifyItemRemoved(position);
    }

    /**
     * Closes the open row without changing the list. A menu must be open, because swipeView is
     * cast and called directly.
     */
    public void closeMenu() {
        ((SwipeScrollView) swipeView).closeMenu();
        swipePosition = -1;
        swipeView = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view;
        // LayoutInflater.from returns a LayoutInflater, so this test is false and the instrumented
        // inflate runs with the same layout, parent and attach flag.
        if (!(inflater instanceof LayoutInflater)) {
            view = inflater.inflate(R.layout.item_course_list, parent, false);
        } else {
            view = XMLParseInstrumentation.inflate(inflater, R.layout.item_course_list, parent, false);
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holders, final int position) {
        try {
            final MyViewHolder mholder = (MyViewHolder) holders;
            // The bind-time position is kept on the holder for its own click handler. The swipe
            // callbacks below use getAdapterPosition instead, except onClick, which reports this
            // same bind-time value.
            mholder.position = position;
            final CourseListBean hbBean = courseListBeans.get(position);
            mholder.mhbBean = hbBean;
            mholder.mTvName.setText(hbBean.getTitle());
            mholder.mTvtime.setText("上传:" + hbBean.getOpeTime());
            mholder.mTvperson.setText("观看人次:" + hbBean.getLockingcount());
            // Localized delete label from the cache. It falls back to the bundled string resource
            // when the cached value is null or empty.
            String delete = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
            mholder.btnDelete.setText(TextUtils.isEmpty(delete)? mContext.getString(R.string.text_common_delete):delete);
            // A null price and a price equal to 0.0 show the same fixed label. Any other value is
            // printed through string concatenation plus a suffix, so a price of 9.9 shows as 9.9
            // followed by the suffix.
            if (hbBean.getPrice() != null) {
                if (hbBean.getPrice().doubleValue() == 0.0) {
                    mholder.mTvMoney.setText("免费");
                } else {
                    mholder.mTvMoney.setText(hbBean.getPrice() + "元");
                }
            } else {
                mholder.mTvMoney.setText("免费");
            }
            GlideImageLoader glideImageLoader = new GlideImageLoader();
            glideImageLoader.displayImage(mContext, hbBean.getPoster(), mholder.mIv);
            // The duration string is used when StringUtil.isNotNull accepts it, otherwise getTime
            // is used. Either value is parsed as milliseconds and formatted as a GMT time of day,
            // so 3723000 shows as 01:02:03, and 90000000 (25 hours) shows as 01:00:00 because HH
            // is the hour of the day.
            try {
                boolean aNotNull = StringUtil.isNotNull(hbBean.getDuration());
                if (aNotNull) {
                    long durations = Long.parseLong(hbBean.getDuration());
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
                    format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                    String hms = format.format(durations);
                    mholder.mTvTime.setText(hms);
                } else {
                    long durations = Long.parseLong(hbBean.getTime());
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
                    format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                    String hms = format.format(durations);
                    mholder.mTvTime.setText(hms);
                }
            } catch (Exception e) {
                // an unparsable duration clears the time label
                mholder.mTvTime.setText("");
            }
            // While another row's menu is open, any touch on this row closes that menu and is
            // consumed by returning true, so the gesture goes no further. With no menu open, or
            // with this row's own menu open, the touch passes on to the SwipeScrollView.
            mholder.swipeScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (swipePosition != -1) {
                        if (swipePosition != mholder.getAdapterPosition()) {
                            closeMenu();
                            return true;
                        }
                    }
                    return false;
                }
            });
            mholder.swipeScrollView.setOnSwipeListener(new OnSwipeListener() {
                @Override
                public void onSwipe(boolean swipeToOpen, View swipeView) {
                    if (swipeToOpen) {
                        openMenu(mholder.getAdapterPosition(), swipeView);
                    } else {
                        closeMenu();
                    }
                }

                // A tap while any menu is open only closes that menu. Otherwise the tap reaches
                // the item listener with a null view and the bean and position captured at bind
                // time.
                @Override
                public void onClick() {
                    if (swipePosition != -1) {
                        closeMenu();
                        return;
                    }
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClick(null,hbBean, position);
                    }
                }

                @Override
                public void onMenuClick(int menuId) {
                    // The open-row record is cleared before the listener runs. The listener
                    // receives the row's current adapter position, not the bind-time one.
                    if (onMenuListener != null) {
                        closeMenu();
                        onMenuListener.onMenuClick(mholder.getAdapterPosition(), hbBean, menuId);
                    }
                }
            });

        } catch (Exception e) {
            // Any failure while binding is printed and swallowed. Views set before it keep their
            // new values, and the rest keep whatever a recycled holder last showed.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return courseListBeans.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, Object bean, int position);
    }

    public interface OnMenuClickListener {
        void onMenuClick(int position, Object o, int menuId);
    }

    /**
     * Holds the row's views plus the bean and position from the last bind, which its own click
     * handler forwards.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CourseListBean mhbBean;
        public int position;
        public SwipeScrollView swipeScrollView;
        private LinearLayout mLl_parent;
        private ImageView mIv;
        private TextView mTvName;
        private TextView mTvtime;
        private TextView mTvperson;
        private TextView mTvMoney;
        private TextView mTvTime;
        private Button btnDelete;
        private TextView mTvSampling;

        private TextView mTvGrade;

        public MyViewHolder(View itemView) {
            super(itemView);
            swipeScrollView = itemView.findViewById(R.id.scrollView);
            mIv = itemView.findViewById(R.id.iv_img);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvtime = itemView.findViewById(R.id.tv_upload_time);
            mTvperson = itemView.findViewById(R.id.tv_person);
            mTvMoney = itemView.findViewById(R.id.tv_money);
            mTvTime = itemView.findViewById(R.id.tv_time);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            mLl_parent = itemView.findViewById(R.id.ll_item);
            // Only the ll_item container is registered here, so that is the case that can fire in
            // onClick.
            mLl_parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            MethodInfo.onClickEventEnter(v, CourListAdapter.class);
            int id = v.getId();
            switch (id) {
                case R.id.ll_item:
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(mLl_parent, mhbBean, position);
                    }
                    break;
            }
            MethodInfo.onClickEventEnd();
        }
    }
}
