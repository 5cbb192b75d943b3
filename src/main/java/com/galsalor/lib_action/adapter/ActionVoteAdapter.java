/*
 * Feeds a RecyclerView of award entries whose rows have item type 90 or 91. Each such row is a
 * LeftSlideView that wraps an award card and a swipe-out delete menu; other types fall back to the
 * base adapter's holders. onCreateViewHolder builds the slide view and fills its localized labels,
 * getItemViewType reads the type from each ItemBean, and BindingViewHolder.initView lays out the
 * card from an ActionAwardBean. The last slide view that reports itself open is kept in
 * mLeftSlideView, so restoreItemView and resetDelStatus can close it later. Taps on the card body
 * and on the delete menu are passed to the OnItemTouchListener set by the host.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.viewholder.DetailsMeetingViewHolder;
import com.galsalor.lib_action.bean.ActionAwardBean;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.LeftSlideView;

public class ActionVoteAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Receives card and delete-menu taps. It may stay null, in which case the click listeners set
     * in initView do nothing.
     */
    private OnItemTouchListener onItemTouchListener;
    /**
     * Last slide view whose status listener reported it open. It is set only on open and stays set
     * after that view closes, so restoreItemView and resetDelStatus keep acting on it until
     * another row opens.
     */
    private LeftSlideView mLeftSlideView;

    /**
     * The list hosting these rows; it is handed to every LeftSlideView created in
     * onCreateViewHolder.
     */
    private RecyclerView mRecyclerView;
    public static DetailsMeetingViewHolder meetingViewHolder;

    public ActionVoteAdapter(Context mContext, RecyclerView mRecyclerView) {
        super(mContext);
        this.mRecyclerView = mRecyclerView;
    }

    public void setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    /**
     * Closes the open delete menu when a touch lands outside that row. The point must be in window
     * coordinates, the same space getLocationInWindow reports, and the row's bounds are tested
     * inclusively. For a row spanning x 0..1080 and y 400..600, a touch at (500, 650) closes it
     * while (500, 600) does not. If no row has opened yet, nothing happens.
     */
    public void restoreItemView(Point point) {
        if (mLeftSlideView != null) {
            //获取DelView在窗口中的位置
            int[] delViewPoint = new int[2];
            mLeftSlideView.getLocationInWindow(delViewPoint);
            int delViewWidth = mLeftSlideView.getWidth();
            int delViewHeight = mLeftSlideView.getHeight();
            //判断触摸点是否在DelView可见状态时在DelView之外
            if (!(point.x >= delViewPoint[0] && point.y >= delViewPoint[1] && point.x <= delViewPoint[0] + delViewWidth && point.y <= delViewPoint[1] + delViewHeight)) {
                mLeftSlideView.resetDelStatus();
            }
        }
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        // Types 90 and 91 share one layout and holder, and -1 uses the base adapter's empty
        // holder. Rows of any other type are created by the base adapter but are left unbound
        // here.
        if (getItemViewType(position) == 90) {
            BindingViewHolder viewHolder = (BindingViewHolder) holder;
            viewHolder.initView(bean, position);
        } else if (getItemViewType(position) == 91) {
            BindingViewHolder viewHolder = (BindingViewHolder) holder;
            viewHolder.initView(bean, position);
        } else if (getItemViewType(position) == -1) {
            EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
            viewHolder.initView(bean, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = null;
        // Only types 90 and 91 get a slide view. For any other type holder stays null, so the base
        // adapter creates the holder.
        if (viewType == 90 ||
                viewType == 91) {//作品
            LeftSlideView leftSlideView = new LeftSlideView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 1dp bottom margin leaves a thin gap between consecutive rows.
            params.bottomMargin = SystemUtil.dp2px(mContext, 1);
            leftSlideView.setLayoutParams(params);
            //侧滑菜单
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_action_vote_awards_show, null);
            View delView = LayoutInflater.from(mContext).inflate(R.layout.layout_binding_menu_del, null);
            TextView delTV = delView.findViewById(R.id.tv_binding);
            TextView tvDetails = contentView.findViewById(R.id.praise_tv);
            TextView tvRegistration = contentView.findViewById(R.id.check_tv);
            // Labels come from the cached language table, and an empty result falls back to the
            // bundled string resource. For the view label, the ">>" suffix is added only to the
            // cached text, not to the fallback.
            String votes = LocalCacheUtils.getLanguageKVSName("activity", "vote");
            tvDetails.setText(TextUtils.isEmpty(votes) ? mContext.getString(R.string.text_vote) : votes);
            String checkAward = LocalCacheUtils.getLanguageKVSName("activity", "view_cszl");
            tvRegistration.setText(TextUtils.isEmpty(checkAward) ? mContext.getString(R.string.text_view_cszl) : checkAward + ">>");
            if (viewType == 90 || viewType == 91) {
                String del = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
                delTV.setText(TextUtils.isEmpty(del) ? mContext.getString(R.string.text_common_delete) : del);
            }
            leftSlideView.addContentView(contentView);
            // The delete menu gets a fixed width of 67dp, converted to pixels for the current
            // density.
            leftSlideView.addMenuView(delView, SystemUtil.dp2px(mContext, 67));
            //传入所在的RecyclerView
            leftSlideView.setRecyclerView(mRecyclerView);
            // Remembers this row when its menu opens, so that a later touch elsewhere can close it
            // through restoreItemView; close events are ignored.
            leftSlideView.setStatusChangeLister(new LeftSlideView.OnDelViewStatusChangeLister() {
                @Override
                public void onStatusChange(boolean isOpen) {
                    if (isOpen) {
                        mLeftSlideView = leftSlideView;
                    }
                }
            });
            holder = new BindingViewHolder(leftSlideView);
        }

        if (holder != null) {
            return holder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }


    public void resetDelStatus() {
        if (mLeftSlideView != null) {
            mLeftSlideView.resetDelStatus();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is whatever item_type the ItemBean at this position carries, so whoever
        // builds the list chooses 90, 91, -1 or another base type.
        return getItem(position).getItem_type();
    }


    /**
     * 判断spanSize
     *
     * @param position 位置
     * @param nums     个数
     * @return spansize
     */
    public static int getSpanSize(int position, int nums) {
        // Splits a 6-span grid so that rows of thumbnails fill exactly: span 6 puts one item per
        // row, 3 puts two and 2 puts three. For 5 items the first two take 3 and the last three
        // take 2, giving rows of 2 then 3. Seven items give rows of 2, 2, 3, eight give 3, 3, 2,
        // and three give one full-width item then two halves. A count of 1, 0 or anything above 9
        // gives full width through the default branch.
        int count;
        switch (nums) {
            case 1:
            default:
                count = 6;
                break;
            case 2:
            case 4:
                count = 3;
                break;
            case 3:
                count = position == 0 ? 6 : 3;
                break;
            case 5:
                count = (position == 0 || position == 1) ? 3 : 2;
                break;
            case 6:
            case 9:
                count = 2;
                break;
            case 7:
                count = (position == 0 || position == 1 || position == 2 || position == 3) ? 3 : 2;
                break;
            case 8:
                count = (position == 0 || position == 1 || position == 2 || position == 3 || position == 4 || position == 5) ? 2 : 3;
                break;
        }
        return count;
    }

    /**
     * Binds the award card inside a slide-view row. The view lookups rely on the award layout
     * having been added to itemView by onCreateViewHolder.
     */
    public class BindingViewHolder extends BaseRecyclerViewHolder {
        private LinearLayout showNumberLl;
        private RelativeLayout showRl;
        private TextView titleTv;
        private TextView contestantTv;
        private TextView companyTv;
        private RecyclerView headRv;
        private RecyclerView bottomRv;
        private ImageView showImg;
        private CardView headCv;
        private ImageView videoImg;

        public BindingViewHolder(View itemView) {
            super(itemView);
            showNumberLl = itemView.findViewById(R.id.show_number_ll);
            showRl = itemView.findViewById(R.id.show_rl);

            titleTv = itemView.findViewById(R.id.title_tv);
            contestantTv = itemView.findViewById(R.id.contestant_tv);
            companyTv = itemView.findViewById(R.id.company_tv);
            headRv = itemView.findViewById(R.id.head_rv);
            bottomRv = itemView.findViewById(R.id.bottom_rv);
            showImg = itemView.findViewById(R.id.show_img);
            headCv = itemView.findViewById(R.id.head_cv);
            videoImg = itemView.findViewById(R.id.video_img);
        }

        public void initView(ItemBean bean, int position) {
            // The cast holds because onCreateViewHolder only builds this holder around a
            // LeftSlideView.
            LeftSlideView mRoot = (LeftSlideView) itemView;
            View menuView = mRoot.findViewWithTag("menuView");
            View contentView = mRoot.findViewWithTag("contentView");

            // Entries whose object is not an ActionAwardBean get no binding at all, so a recycled
            // row keeps the text, images and listeners it showed before.
            if (bean.getObject() instanceof ActionAwardBean) {
                ActionAwardBean actionAwardBean = (ActionAwardBean) bean.getObject();
                showNumberLl.setVisibility(View.GONE);

                // Text sizes are reapplied in sp on every bind: 18 for the title, 15 for the
                // contestant and company lines.
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                contestantTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                companyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);

                showRl.setVisibility(View.VISIBLE);
                // The image, its container, the card and the thumbnail grid all get the same 10:7
                // box: width 108dp, height width*7/10 with integer division. For example, 324px
                // wide at density 3 gives 2268/10 = 226px tall.
                int width = SystemUtil.dp2px(mContext, 108);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) showImg.getLayoutParams();
                params.width = width;
                params.height = width * 7 / 10;
                showImg.setLayoutParams(params);

                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) showRl.getLayoutParams();
                params2.width = width;
                params2.height = width * 7 / 10;
                showRl.setLayoutParams(params2);

                RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) headCv.getLayoutParams();
                params3.width = width;
                params3.height = width * 7 / 10;
                headCv.setLayoutParams(params3);

                FrameLayout.LayoutParams params4 = (FrameLayout.LayoutParams) headRv.getLayoutParams();
                params4.width = width;
                params4.height = width * 7 / 10;
                headRv.setLayoutParams(params4);

                // A single image is shown when there are no images or winnerObjType is not 1;
                // awardsType 2 uses getImage and any other type uses getCoverImg. Otherwise up to
                // nine thumbnails are shown in a grid inside headCv.
                if (actionAwardBean.getImages() == null || actionAwardBean.getImages().size() <= 0 || actionAwardBean.getWinnerObjType() != 1) {
                    headCv.setVisibility(View.GONE);
                    bottomRv.setVisibility(View.GONE);
                    showImg.setVisibility(View.VISIBLE);
                    ImageUtils.setRoundCorner4DefImage(mContext, actionAwardBean.getAwardsType() == 2 ? actionAwardBean.getImage() : actionAwardBean.getCoverImg(), showImg);
                } else {
                    // A new adapter and layout manager are created on every bind, replacing
                    // whatever a recycled row's headRv held.
                    ActionDetailsShowHeadAdapter headAdapter = new ActionDetailsShowHeadAdapter(mContext, width);
                    int count = actionAwardBean.getImages().size();
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 6);
                    // With 3 or 7 images the grid is laid out horizontally, so the six spans run
                    // down the column axis instead of across. Every other count lays out
                    // vertically.
                    if (count == 3 || count == 7) {
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    } else {
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    }
                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int i) {
                            // count is the full image count, so it is capped at 9 here to match
                            // the number of thumbnails added below.
                            return ActionVoteAdapter.getSpanSize(i, Math.min(count, 9));
                        }
                    });
                    headRv.setLayoutManager(layoutManager);
                    headRv.setAdapter(headAdapter);
                    // Thumbnails are added after the adapter is attached, and at most nine are
                    // used. For example, 12 images show the first 9 in rows of three.
                    for (int i = 0; i < Math.min(actionAwardBean.getImages().size(), 9); i++) {
                        headAdapter.add(new ItemBean(1, actionAwardBean.getImages().get(i)));
                    }
                    // A tap on any thumbnail counts as a tap on the whole row. The outer adapter's
                    // mOnItemClickListener receives this holder and the row position, not the
                    // thumbnail index i.
                    headAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseRecyclerViewHolder holder, int i) {
                            mOnItemClickListener.onItemClick(BindingViewHolder.this, position);
                        }
                    });
                    headCv.setVisibility(View.VISIBLE);
                    showImg.setVisibility(View.GONE);
                    bottomRv.setVisibility(View.GONE);
                }


                // Text lines depend on the award. With awardsType 2, only the contestant name is
                // shown, as the title. Otherwise, winnerObjType 1 shows the contestant name as the
                // title plus the company if present. Any other winner type shows the works name,
                // contestant and company, each only when it is non-empty.
                if (actionAwardBean.getAwardsType() == 2) {
                    titleTv.setText(actionAwardBean.getContestantName());
                    videoImg.setVisibility(View.GONE);
                    contestantTv.setVisibility(View.GONE);
                    companyTv.setVisibility(View.GONE);
                } else {
                    if (actionAwardBean.getWinnerObjType() == 1) {
                        titleTv.setText(actionAwardBean.getContestantName());
                        videoImg.setVisibility(View.GONE);
                        contestantTv.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(actionAwardBean.getCompanyName())) {
                            companyTv.setVisibility(View.GONE);
                        } else {
                            companyTv.setVisibility(View.VISIBLE);
                            companyTv.setText(actionAwardBean.getCompanyName());
                        }
                    } else {
                        if (TextUtils.isEmpty(actionAwardBean.getContestantName())) {
                            contestantTv.setVisibility(View.GONE);
                        } else {
                            contestantTv.setVisibility(View.VISIBLE);
                            contestantTv.setText(actionAwardBean.getContestantName());
                        }
                        if (TextUtils.isEmpty(actionAwardBean.getCompanyName())) {
                            companyTv.setVisibility(View.GONE);
                        } else {
                            companyTv.setVisibility(View.VISIBLE);
                            companyTv.setText(actionAwardBean.getCompanyName());
                        }
                        if (TextUtils.isEmpty(actionAwardBean.getWorksName())) {
                            titleTv.setVisibility(View.GONE);
                        } else {
                            titleTv.setVisibility(View.VISIBLE);
                            titleTv.setText(actionAwardBean.getWorksName());
                        }
                    }
                }

                // position is captured when the row is bound, so listeners report the index the
                // row had at that bind. The menu tap also passes the award's uuid so the host can
                // tell which entry it was.
                menuView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemTouchListener != null) {
                            onItemTouchListener.OnMenuClick(position, actionAwardBean.getUuid());
                        }
                    }
                });

                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemTouchListener != null) {
                            onItemTouchListener.OnItemClick(position);
                        }
                    }
                });
            }
        }
    }

    /**
     * Host callbacks: OnItemClick for taps on the card body, and OnMenuClick for taps on the
     * swiped-out menu, with the entry's uuid.
     */
    public interface OnItemTouchListener {
        void OnItemClick(int position);

        void OnMenuClick(int position, String uuid);

    }
}
