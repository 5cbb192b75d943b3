/*
 * Lays out meeting members in two regions: a main area for members whose location flag is main,
 * and a top strip for the rest, five cells to a page, which the user can fold. Callers change
 * membership through updateData, removeData, changeWindowLocation or updateDataSort, then call a
 * notify method that rebuilds the main area or refreshes the strip adapter. Both regions share one
 * position code from getIndex: zero or more for the main list, -i-1 for strip index i. The main
 * area uses a fixed layout for up to four members, a 3 by 3 paged grid above that, and a two-cell
 * layout while a screen share is active. handleVisibleStream starts and stops video through the
 * Listener, comparing each member against the user ids the strip showed on its previous scroll.
 */
package com.tencent.liteav.tuiroom.ui.widget.page;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.welvilio.sdk.agent.engine.external.GsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.google.gson.Gson;
import com.tencent.liteav.basic.ImageLoader;
import com.tencent.liteav.tuiroom.R;
import com.tencent.liteav.tuiroom.model.TUIRoomCoreDef;
import com.tencent.liteav.tuiroom.ui.LocationBean;
import com.tencent.liteav.tuiroom.ui.MeetingMainListAdapter;
import com.tencent.liteav.tuiroom.ui.MeetingMemberListAdapter;
import com.tencent.liteav.tuiroom.ui.MemberEntity;
import com.tencent.liteav.tuiroom.ui.RoomVideoView;
import com.tencent.liteav.tuiroom.ui.UserLocationBean;
import com.tencent.liteav.tuiroom.ui.utils.SystemUtil;
import com.tencent.liteav.tuiroom.ui.utils.UserLocationUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Requires an Activity as its Context: the constructor and the layout code cast mContext to
 * Activity to read the screen width.
 */
public class MeetingListView extends RelativeLayout {

    private static final String TAG = "ftx AnchorListView";

    /**
     * Cells on one page of the main grid; it matches the 3 by 3 MeetingPageLayoutManager built in
     * showMultiMore, and updateScrollMainIndicator divides by it to get the page label.
     */
    public static final int                  MAX_MAIN_COUNT = 9;
    private Context                          mContext;
    /**
     * Holds members whose LocalFlag.isMain() is true, in the order updateDataSort sorts them by
     * main location; its indices are the non-negative codes that getIndex returns.
     */
    private List<MemberEntity>               mMemberEntityList;      // 主页面列表数据
    /**
     * Holds members whose flag is not main; rankTop keeps the master first and the local user
     * next. Index i is encoded as -i-1 by getIndex and removeData.
     */
    private List<MemberEntity>               mMemberTopEntityList;   // 上下列表数据
    private RecyclerView                     mRecyclerView;          // 上下列表
    /**
     * Paged 3 by 3 grid that replaces mMultiConversation when the main list has more than four
     * members.
     */
    private RecyclerView                     multiRv;                // 4位以上
    private ImageView                        topListFold;
    private ViewGroup                        mMultiConversation;     // 4位及以下
    private MeetingMemberListAdapter           mMemberListAdapter;
    private MeetingMainListAdapter             multiRvAdapter;
    private TextView                         multi_view;
    private RoomPageLayoutManager              mPageLayoutManager;
    private MeetingPageLayoutManager           mMultiPageLayoutManager;
    /**
     * User ids of the non-self members that processVideoPlay(start, end) treated as visible on the
     * last strip scroll. It stays null until the first such scroll, and handleVisibleStream reads
     * it to decide whether a stream is new.
     */
    private List<String>                     mVisibleVideoStreams;   // 正在渲染的视频流
    private Listener                         mListener;
    /**
     * Maps a main-list index to the holder bound in the fixed layouts, or, during a share, the
     * self index and the sharer index. The position-based update methods look holders up here and
     * do nothing when a position has no entry.
     */
    private Map<Integer, ViewHolder>         mViewHolderMap;
    private CircleIndicator                  mCircleIndicator;
    private View.OnClickListener             mSmallWindowTapListener; // 画面点击监听器
    /**
     * User ids that are sharing a screen; while it is non-empty, isShareScreen is true and
     * initView leaves the share layout in place.
     */
    private Set<String>                      mShareScreenList;
    /**
     * Number of strip cells shown, from one to five; showListFold multiplies it by width to place
     * the fold button just past the last cell.
     */
    private int                              foldNumber = 0;         // 折叠列表默认显示个数
    /**
     * Side length in pixels of one square strip cell, computed once from the screen width in the
     * constructor.
     */
    private int width;
    /**
     * True while the user has folded the top strip.
     */
    private boolean mListFolded = false;

    /**
     * Inflates the view's own layout, colours the page indicator and sizes the fold button. The
     * fold button starts hidden; the data methods show it once the strip has members.
     */
    public MeetingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mViewHolderMap = new HashMap<>();
        mShareScreenList = new HashSet<>();
        inflate(mContext, R.layout.tuiroom_meeting_list_view, this);
        mRecyclerView = findViewById(R.id.rv_list);       // 上下列表
        multiRv = findViewById(R.id.multi_rv);
        topListFold = findViewById(R.id.top_list_fold);   // 折叠列表按钮
        mMultiConversation = findViewById(R.id.multi_conversation);   // 4位及以下
        mCircleIndicator = findViewById(R.id.simple_view);   // 滚动指示
        multi_view = findViewById(R.id.multi_view);
        int colorUnSelect = getResources().getColor(R.color.tuiroom_color_indicator_un_select);
        int colorSelect = getResources().getColor(R.color.tuiroom_color_white);
        mCircleIndicator.setSelectDotColor(colorSelect);
        mCircleIndicator.setUnSelectDotColor(colorUnSelect);

        // 初始化折叠列表利用宽度的计算
        width = (SystemUtil.getWidthPixels((Activity) mContext) - SystemUtil.dp2px(mContext, 18) - SystemUtil.dp2px(mContext, 45)) / 5;
        // With the width formula above, a 1080 px screen at density 3 gives (1080 - 54 - 135) / 5
        // = 178 px per cell; the fold button gets that height so it lines up with the strip.
        RelativeLayout.LayoutParams foldParams = (RelativeLayout.LayoutParams) topListFold.getLayoutParams();
        foldParams.height = width;

        // 折叠按钮点击事件
        topListFold.setOnClickListener(new OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                // The enter and end calls bracket the handler body and must stay paired, including
                // on any early return added later.
                MethodInfo.onClickEventEnter(v, MeetingListView.class);
                // The strip's visibility is the fold state: visible means expanded, so a click
                // folds it and reports status 2, otherwise it unfolds and reports 1. mListener is
                // used unchecked here, so setListener must run before the button can be clicked.
                if (mRecyclerView.getVisibility() == View.VISIBLE) { // 展开状态
                    topListFold.setBackgroundResource(R.mipmap.ic_room_unfold);
                    mListFolded = true;
                    showListFold(false);
                    mListener.onViewFold(2);
                } else { // 收起状态
                    topListFold.setBackgroundResource(R.mipmap.ic_room_fold);
                    mListFolded = false;
                    showListFold(true);
                    mListener.onViewFold(1);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        // Stays hidden until updateData, removeData, updateDataSort or a window move finds members
        // in the strip.
        topListFold.setVisibility(View.GONE);
    }

    // 设置数据，根据角色渲染视图
    public void setData(List<MemberEntity> data) {
        // Replaces both lists with new ones and splits the input by LocalFlag.isMain(), keeping
        // input order; every member must have a non-null LocalFlag. Existing adapters keep
        // whatever list they were created with.
        mMemberTopEntityList = new ArrayList<>();
        mMemberTopEntityList.clear();
        mMemberEntityList = new ArrayList<>();
        mMemberEntityList.clear();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getLocalFlag().isMain()) {
                mMemberEntityList.add(data.get(i));
            } else {
                mMemberTopEntityList.add(data.get(i));
            }
        }

        // Rebuilds the screen from the new lists; while a share is active initView returns early
        // and the share layout stays.
        initView();
    }

    // 通过不同的数量渲染界面
    private void initView() {
        // Full rebuild of the main area from the current lists. It returns without any change
        // during a screen share, so share and normal layouts never overlap.
        if (mMemberEntityList == null) {
            return;
        }
        // Checked before any view work, so an active share also skips the strip refresh below.
        if (isShareScreen()) {
            return;
        }
        final int memberSize = mMemberEntityList.size();
        Log.d(TAG, "initView memberList size is " + memberSize);

        // The strip is resized and shown only when it has members; an empty strip keeps its last
        // state.
        if (mMemberTopEntityList != null && mMemberTopEntityList.size() > 0) {
            showListView();
        }
        // Resets the grid and page label first; showMultiMore turns them back on. Counts map to
        // layouts as 5 or more to the paged grid, then 4, 3 and 2 to their fixed layouts, and 1 or
        // 0 to the one-member layout, where 0 simply binds nothing.
        multiRv.setVisibility(View.GONE);
        multi_view.setVisibility(View.GONE);
        // 超过4位使用分页列表
        if (memberSize > 4) {
            showMultiMore();
        } else if (memberSize > 3) {
            initMultiConversationView(R.layout.tuiroom_anchor_list_view_four_member);
        } else if (memberSize > 2) {
            initMultiConversationView(R.layout.tuiroom_anchor_list_view_three_member);
        } else if (memberSize > 1) {
            initMultiConversationView(R.layout.tuiroom_anchor_list_view_two_member);
        } else {
            initMultiConversationView(R.layout.tuiroom_anchor_list_view_one_member);
        }
    }

    private void clearTapListener() {
        mSmallWindowTapListener = null;
    }

    /**
     * Shows the local user in item1 and the sharer in item2 of the share layout. shareViewIndex
     * must be a valid main-list index; notifyScreenShare passes indexOf, which is -1 when the
     * sharer is not in the main list.
     */
    private void initScreenShareView(int shareViewIndex) {
        if (mMemberEntityList == null) {
            return;
        }
        mMultiConversation.setVisibility(View.VISIBLE);
        mMultiConversation.removeAllViews();
        inflate(mContext, R.layout.tuiroom_anchor_list_view_screen_share, mMultiConversation);
        // Ends at the last self entry in the list, or stays 0 when there is none, so the first
        // main member then fills item1.
        int selfIndex = 0;
        for (int i = 0; i < mMemberEntityList.size(); i++) {
            if (mMemberEntityList.get(i).isSelf()) {
                selfIndex = i;
            }
        }
        // mViewHolderMap is not cleared here, so holders from the previous layout stay in the map
        // for indices the share layout does not reuse.
        initViewHolder(selfIndex, R.id.item1);
        initViewHolder(shareViewIndex, R.id.item2);
    }

    /**
     * Binds index 0 to item1 and every later index to item2; createViewHolder empties the cell
     * first, so with more than two members the last one ends up in item2. Info bars get a zero
     * bottom margin.
     */
    private void initTwoMemberView() {
        if (mMemberEntityList == null) {
            return;
        }
        mViewHolderMap.clear();
        mMultiConversation.setVisibility(View.VISIBLE);
        mMultiConversation.removeAllViews();
        inflate(mContext, R.layout.tuiroom_anchor_list_view_two_member, mMultiConversation);
        for (int i = 0; i < mMemberEntityList.size(); i++) {
            MemberEntity entity = mMemberEntityList.get(i);
            if (i == 0) {
                initViewHolder(i, R.id.item1);
            } else {
                initViewHolder(i, R.id.item2);
            }
            ViewHolder viewHolder = mViewHolderMap.get(i);
            viewHolder.setMarginBottom(0);
        }
    }

    /**
     * Turns the two-member layout into a full-screen cell plus a 96 by 170 dp inset pinned 92 dp
     * below the top right of rl_content. Heights must already be measured; with equal heights
     * item2 becomes the inset.
     */
    private void updateTwoConversationWindow(View container) {
        RelativeLayout item1 = container.findViewById(R.id.item1);
        RelativeLayout item2 = container.findViewById(R.id.item2);
        RelativeLayout itemFirst;
        RelativeLayout itemSecond;
        if (item1.getHeight() > item2.getHeight()) {
            itemFirst = item1;
            itemSecond = item2;
        } else {
            itemFirst = item2;
            itemSecond = item1;
        }
        // Both items are detached and re-added so the new layout params take effect in the parent
        // ConstraintLayout.
        ViewGroup containerParent = (ViewGroup) item1.getParent();
        containerParent.removeAllViews();

        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(SizeUtils.dp2px(96), SizeUtils
                .dp2px(170));
        layoutParams.width = SizeUtils.dp2px(96);
        layoutParams.height = SizeUtils.dp2px(170);
        layoutParams.rightToRight = R.id.rl_content;
        layoutParams.topToTop = R.id.rl_content;
        layoutParams.topMargin = SizeUtils.dp2px(92);
        ConstraintLayout.LayoutParams firstLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        itemSecond.setLayoutParams(firstLayoutParams);
        itemFirst.setLayoutParams(layoutParams);
        // The full-screen item is added first and the inset second, so the inset is drawn on top
        // of it.
        containerParent.addView(itemSecond);
        containerParent.addView(itemFirst);

        // The full-screen item's info bar is raised 92 dp, the same as the inset's top margin,
        // while the inset's bar sits at its bottom edge.
        View userInfoView2 = itemSecond.findViewById(R.id.user_info_group);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) userInfoView2.getLayoutParams();
        params2.bottomMargin = SizeUtils.dp2px(92);
        userInfoView2.setLayoutParams(params2);

        View userInfoView1 = itemFirst.findViewById(R.id.user_info_group);
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) userInfoView1.getLayoutParams();
        params1.bottomMargin = 0;
        userInfoView1.setLayoutParams(params1);
        // Only the full-screen item loses its click listener; the inset keeps the one set by
        // createViewHolder.
        itemSecond.setOnClickListener(null);
    }

    /**
     * Full rebind of one main cell; position must be a main-list index. Positions without a
     * holder, such as grid members above four, are ignored. The local user only reattaches its
     * video view, while others go through handleVisibleStream.
     */
    private void updateMultiConversationView(int position) {
        ViewHolder viewHolder = mViewHolderMap.get(position);
        if (viewHolder != null) {
            MemberEntity memberEntity = mMemberEntityList.get(position);
            viewHolder.bind(mMemberEntityList.get(position));
            if (memberEntity.isSelf()) {
                RoomVideoView videoView = memberEntity.getRoomVideoView();
                videoView.refreshParent();
            } else {
                processVideoPlay(position);
            }
        }
    }

    /**
     * Partial refresh for one main cell: "quality" updates the signal state and "volume" the
     * talking state, any other payload changes nothing.
     */
    private void updateMultiConversationView(int position, String payload) {
        ViewHolder viewHolder = mViewHolderMap.get(position);
        if (viewHolder == null) {
            return;
        }
        // An unknown payload falls through both branches below, so nothing is redrawn.
        MemberEntity memberEntity = mMemberEntityList.get(position);
        // 更新网络视图
        if ("quality".equals(payload)) {
            viewHolder.setQuality(memberEntity.getQuality());
        } else if ("volume".equals(payload)) {
            if (viewHolder instanceof OtherViewHolder) {
                ((OtherViewHolder) viewHolder).setVolume(memberEntity.isTalk());
            } else if (viewHolder instanceof SelfViewHolder) {
                ((SelfViewHolder) viewHolder).setVolume(memberEntity.isTalk());
            }
        }
    }

    // 初始化界面视图
    private ViewHolder initItemView(boolean isSelf) {
        // Inflated with no parent; createViewHolder attaches the view to its cell afterwards.
        View itemView = inflate(mContext, R.layout.tuiroom_item_meeting_member, null);
        ViewHolder itemViewHolder;
        if (isSelf) {
            itemViewHolder = new SelfViewHolder(itemView);
        } else {
            itemViewHolder = new OtherViewHolder(itemView);
        }
        return itemViewHolder;
    }

    // 初始化所有UI视图和数据
    private void initViewHolder(int position) {
        // Positions 0 to 4 map to item1 to item5; any other position leaves groupId at 0, so
        // findViewById finds no cell. initMultiConversationView calls this for at most four
        // members.
        int groupId = 0;
        switch (position) {
            case 0:
                groupId = R.id.item1;
                break;
            case 1:
                groupId = R.id.item2;
                break;
            case 2:
                groupId = R.id.item3;
                break;
            case 3:
                groupId = R.id.item4;
                break;
            case 4:
                groupId = R.id.item5;
                break;
            default:
                break;
        }

        // Entries are bound in list order, so the main list's sort order decides which cell a
        // member gets.
        MemberEntity entity = mMemberEntityList.get(position);
        ViewHolder itemViewHolder = createViewHolder(groupId, entity);
        mViewHolderMap.put(position, itemViewHolder);
        RoomVideoView videoView = entity.getRoomVideoView();
        if (entity.isSelf()) {
            videoView.refreshParent();
        } else {
            processVideoPlay(position);
        }
    }

    /**
     * Same steps as initViewHolder(position) but with a caller-chosen cell, which the share and
     * two-member layouts need because the member index and cell do not line up.
     */
    private void initViewHolder(int position, int groupId) {
        MemberEntity entity = mMemberEntityList.get(position);
        ViewHolder itemViewHolder = createViewHolder(groupId, entity);
        mViewHolderMap.put(position, itemViewHolder);
        RoomVideoView videoView = entity.getRoomVideoView();
        if (entity.isSelf()) {
            videoView.refreshParent();
        } else {
            processVideoPlay(position);
        }
    }

    // 初始化4位及以下视图
    private void initMultiConversationView(int resId) {
        // Replaces the main area with a fixed layout for up to four members and binds them in
        // order. The strip indicator is hidden here; showListView, which initView calls before
        // this, may have just shown it.
        mViewHolderMap.clear();
        mCircleIndicator.setVisibility(View.GONE);
        mMultiConversation.setVisibility(View.VISIBLE);
        mMultiConversation.removeAllViews();
        View rootView = inflate(mContext, resId, mMultiConversation);
        // For two to four members the content area is made as tall as the screen is wide, giving a
        // square area; a single member keeps the layout's own height.
        if (mMemberEntityList.size() <= 4 && mMemberEntityList.size() > 1) {
            LinearLayout contentLl = rootView.findViewById(R.id.contentLl);
            contentLl.getLayoutParams().height = SystemUtil.getWidthPixels((Activity) mContext);
        }
        for (int i = 0; i < mMemberEntityList.size(); i++) {
            initViewHolder(i);
        }
    }


    // 创建主界面窗口视图
    private ViewHolder createViewHolder(int groupId, final MemberEntity entity) {
        // Builds the holder for one member, puts its view into the cell with id groupId and wires
        // a click that reports onChangeView with position 1. The cell id is searched across this
        // whole view, so it must exist in the layout inflated just before.
        ViewHolder viewHolder = initItemView(entity.isSelf());
        viewHolder.bind(entity);
        ViewGroup parentView = findViewById(groupId);
        parentView.removeAllViews();
        parentView.addView(viewHolder.mItemView);
        parentView.setOnClickListener(new OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, MeetingListView.class);
                Log.w("ftx", String.format("点击主界面窗口 userId:%s LocalFlag:%s", entity.getUserId(), entity.getLocalFlag()));
                // mListener is used without a null check, so a cell click before setListener would
                // fail.
                mListener.onChangeView(entity.getUserId(), 1);
                MethodInfo.onClickEventEnd();
            }
        });
        return viewHolder;
    }

    // 折叠列表展开或收起
    private void showListFold(boolean isShow) {
        // Expanded: the strip shows and the fold button moves right by width * foldNumber, for
        // example 178 * 3 = 534 px after three cells. Folded: the strip hides and the button
        // returns to the left edge.
        RelativeLayout.LayoutParams foldParams = (RelativeLayout.LayoutParams) topListFold.getLayoutParams();
        if (isShow) {
            mRecyclerView.setVisibility(View.VISIBLE);
            foldParams.leftMargin = width * foldNumber;
            topListFold.setLayoutParams(foldParams);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            foldParams.leftMargin = 0;
            topListFold.setLayoutParams(foldParams);
        }
    }

    /**
     * Shows the 3 by 3 paged grid for more than four main members, sized to a square of the screen
     * width. The adapter, layout manager, listeners and page snapping are set up only on the first
     * call; later calls just tell the adapter its data changed.
     */
    private void showMultiMore() {
        multiRv.setVisibility(View.VISIBLE);
        mViewHolderMap.clear();
        mCircleIndicator.setVisibility(View.GONE);
        mMultiConversation.removeAllViews();
        mMultiConversation.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParamsRv = (RelativeLayout.LayoutParams) multiRv.getLayoutParams();
        layoutParamsRv.height = SystemUtil.getWidthPixels((Activity) mContext);
        // The adapter keeps the list object passed here, so later calls depend on
        // mMemberEntityList still being that same list.
        if (multiRvAdapter == null) {
            multiRvAdapter = new MeetingMainListAdapter(mContext, mMemberEntityList);
            // The 3 by 3 arguments match MAX_MAIN_COUNT, which updateScrollMainIndicator uses to
            // compute the page label.
            mMultiPageLayoutManager = new MeetingPageLayoutManager(3, 3, 1);
            // 禁止滑动页超出边界
            mMultiPageLayoutManager.setAllowContinuousScroll(false);
            // 页面发生改变监听器
            mMultiPageLayoutManager.setPageListener(new MeetingPageLayoutManager.PageListener() {
                /**
                 * 第一次选中索引
                 *
                 * @param position
                 */
                @Override
                public void onPageSelect(int position) {

                }

                /**
                 * 滑动后始末位置
                 *
                 * @param start
                 * @param end
                 */
                @Override
                public void onItemVisible(int start, int end) {
                    Log.d(TAG, "onItemVisible: " + start + " to " + end);
                    // The page label is refreshed both when the visible range changes and when the
                    // scroll state changes.
                    updateScrollMainIndicator();
                }

                /**
                 * 页面的总大小（也就是 Item 的总个数）
                 *
                 * @param pageSize
                 */
                @Override
                public void onPageSizeChanged(int pageSize) {

                }
            });
            // 设置布局管理器
            multiRv.setLayoutManager(mMultiPageLayoutManager);
            // 设置适配器
            multiRv.setAdapter(multiRvAdapter);
            multiRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                /**
                 * 滑动状态变化时更新分页指示
                 *
                 * @param recyclerView
                 * @param newState
                 */
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    updateScrollMainIndicator();
                }
            });
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(multiRv);

            multiRvAdapter.setListener(new MeetingMainListAdapter.ListCallback() {
                @Override
                public void onItemClick(String userId) {
                    Log.w("ftx", String.format("点击列表窗口 userId:%s ", userId));
                }
            });
        } else {
            multiRvAdapter.notifyDataSetChanged();
        }
        // Runs on every call, so the label also reflects a member count that changed without
        // scrolling.
        updateScrollMainIndicator();
    }

    // 显示折叠列表
    private void showListView() {
        // Sizes the strip to at most five square cells, restores the user's fold choice and, on
        // the first call only, builds the one-row paged adapter. Example: eight strip members give
        // foldNumber 5 and a strip 5 * width wide.
        foldNumber = Math.min(mMemberTopEntityList.size(), 5);
        RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
        listParams.height = width;
        listParams.width = width * foldNumber;
        // Passes the inverse of mListFolded so a rebuild does not reopen a strip the user folded.
        showListFold(!mListFolded);     // 默认为展开列表; a strip the user folded stays folded
        if (!isShareScreen()) {
            mCircleIndicator.setVisibility(View.VISIBLE);
        }
        // Later calls rely on the caller to notify the existing adapter; this method only resizes
        // the strip.
        if (mMemberListAdapter == null) {
            mMemberListAdapter = new MeetingMemberListAdapter(mContext, mMemberTopEntityList);
            mPageLayoutManager = new RoomPageLayoutManager(1, 5, 1);
            // 禁止滑动页超出边界
            mPageLayoutManager.setAllowContinuousScroll(false);
            // 页面发生改变监听器
            mPageLayoutManager.setPageListener(new RoomPageLayoutManager.PageListener() {
                /**
                 * 第一次选中索引
                 *
                 * @param position
                 */
                @Override
                public void onPageSelect(int position) {

                }

                /**
                 * 滑动后始末位置
                 *
                 * @param start
                 * @param end
                 */
                @Override
                public void onItemVisible(int start, int end) {
                    // Each visible range on the strip drives playback for that range and resizes
                    // the fold area. foldNumber becomes the count of visible cells, for example 10
                    // to 11 gives 2, and showListFold(true) shows the strip whatever mListFolded
                    // holds.
                    Log.d(TAG, "onItemVisible: " + start + " to " + end);

                    // 处理渲染
                    processVideoPlay(start, end);
                    // 改变折叠框显示
                    foldNumber = Math.abs(end - start) + 1;
                    showListFold(true);
                }

                /**
                 * 页面的总大小（也就是 Item 的总个数）
                 *
                 * @param pageSize
                 */
                @Override
                public void onPageSizeChanged(int pageSize) {

                }
            });
            // 设置布局管理器
            mRecyclerView.setLayoutManager(mPageLayoutManager);
            // 设置适配器
            mRecyclerView.setAdapter(mMemberListAdapter);
            // Page count uses five cells per page, so the dots match the layout manager's
            // one-by-five pages.
            mCircleIndicator.setPageNum(getPageNumber());
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                /**
                 * 滑动状态变化时更新分页指示
                 *
                 * @param recyclerView
                 * @param newState
                 */
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    updateScrollIndicator();
                }
            });
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(mRecyclerView);

            // A strip click reports position 0, telling the listener the tap came from the strip
            // rather than a main cell.
            mMemberListAdapter.setListener(new MeetingMemberListAdapter.ListCallback() {
                @Override
                public void onItemClick(String userId) {
                    Log.w("ftx", String.format("点击列表窗口 userId:%s ", userId));
                    if (mListener != null) {
                        mListener.onChangeView(userId, 0);
                    }
                }
            });
        }
    }

    //更新主窗口分页指示器
    private void updateScrollMainIndicator() {
        // Shows a "current/total" label for the main grid when it has more than one page. The
        // total is a ceiling division: 10 members give (10 + 8) / 9 = 2, and a first visible
        // position of 9 gives page 9 / 9 + 1 = 2, so "2/2".
        int position = mMultiPageLayoutManager.findFirstVisibleItemPosition();
        int itemCount = mMemberEntityList.size();
        int pageNum = (itemCount + MAX_MAIN_COUNT -1)/MAX_MAIN_COUNT;
        int current;

        Log.w("ftx", "position = " + position);
        Log.w("ftx", "itemCount = " + itemCount);
        Log.w("ftx", "pageNum = " + pageNum);

        if (pageNum > 1) {
            current = position / MAX_MAIN_COUNT + 1;
            Log.w("ftx", "indicatorIndex = " + current);
            multi_view.setVisibility(VISIBLE);
            multi_view.setText(current + "/" + pageNum);
        } else {
            multi_view.setVisibility(View.GONE);
        }
    }

    //更新分页指示器
    private void updateScrollIndicator() {
        // Moves the strip's dot to the page of the first visible item, with nothing done when
        // there is only one page.
        int position = mPageLayoutManager.findFirstVisibleItemPosition();
        int pageNum = getPageNumber();
        int indicatorIndex = 0;

        if (pageNum > 1) {
            // A position part way into a page selects the next dot, wrapping from the last to the
            // first. With 12 members and 3 pages: position 7 gives 1, then 2 because 7 % 5 is 2;
            // position 12 gives 2, then wraps to 0.
            indicatorIndex = (position / 5) % pageNum;
            if ((position % 5) > 0) {
                if (indicatorIndex == pageNum - 1) {
                    indicatorIndex = 0;
                } else {
                    indicatorIndex++;
                }
            }

            mCircleIndicator.onPageScrolled(indicatorIndex, 0.0f);
        }
    }

    // 上下列表的页数，每页5个
    private int getPageNumber() {
        // Ceiling of the strip size over five cells per page: 0 members give 0 pages, 5 give 1 and
        // 11 give 3.
        int pageNum = 0;
        int itemNum = mMemberTopEntityList.size();
        int mod = itemNum % 5;
        int div = itemNum / 5;

        pageNum = div;
        if (mod != 0) {
            pageNum += 1;
        }

        return pageNum;
    }

    /**
     * The local user's view only needs reattaching to its container; nothing is started or stopped
     * through the listener.
     */
    private void processSelfVideoPlay(MemberEntity entity) {
        if (entity.isShowOutSide()) {
            return;
        }
        RoomVideoView videoView = entity.getRoomVideoView();
        videoView.refreshParent();
    }


    // 在滑动操作后展示视图
    private void processVideoPlay(int start, int end) {
        // Decides playback after a strip scroll. The visible set is the strip items from start to
        // end, clipped to the list size, plus every main member; the local user is handled
        // separately and never enters the set.
        List<String> visibleItemList = new ArrayList<>();
        if (mVisibleVideoStreams == null) {
            mVisibleVideoStreams = new ArrayList<>();
        }
        // 寻找上下框中需要渲染的数据
        for (int i = start; i <= end; i++) {
            // The layout manager may report an end beyond the last member, so out-of-range indices
            // are skipped.
            if (i < mMemberTopEntityList.size()){
                MemberEntity entity = mMemberTopEntityList.get(i);
                if (entity.isSelf()) {
                    processSelfVideoPlay(entity);
                } else {
                    visibleItemList.add(entity.getUserId());
                    Log.w("ftx", "UserName = " + entity.getUserName() + " ---- 0 ");
                    handleVisibleStream(entity);
                }
            }
        }

        // 寻找主窗口中需要渲染的数据
        for (int i = 0; i < mMemberEntityList.size(); i++) {
            // Main members are included on every strip scroll, so scrolling the strip never stops
            // a main-area stream.
            MemberEntity entity = mMemberEntityList.get(i);
            if (entity.isSelf()) {
                processSelfVideoPlay(entity);
            } else {
                visibleItemList.add(entity.getUserId());
                Log.w("ftx", "UserName = " + entity.getUserName() + " ---- 0.ssss ");
                handleVisibleStream(entity);
            }
        }
        // 停止不再可见的视频流
        for (String lastSteam : mVisibleVideoStreams) {
            // Ids seen on the last scroll but not this time get onViewStopPlay; the listener must
            // be set, or these stops are skipped.
            if (!visibleItemList.contains(lastSteam) && mListener != null) {
                Log.w("ftx", "UserName userId = " + lastSteam + " ---- 0.000 ");
                mListener.onViewStopPlay(lastSteam);
            }
        }

        // Replaced only after the loops so that handleVisibleStream above compares each member
        // against the previous scroll's set.
        mVisibleVideoStreams = visibleItemList;
    }


    // 在滚动切换时候进行对应视图的渲染
    private void processVideoPlay(int position) {
        // Handles one main member by position without touching mVisibleVideoStreams, so it does
        // not stop any other stream.
        Log.w("ftx", "processVideoPlay index" + position);
        List<String> visibleItemList = new ArrayList<>();
        MemberEntity entity = mMemberEntityList.get(position);
        visibleItemList.add(entity.getUserId());
        handleVisibleStream(entity);
    }

    // 对需要进行渲染操作的视图进行操作
    private void handleVisibleStream(MemberEntity entity) {
        // Members shown outside this view are left to whoever shows them. Otherwise the video view
        // is reattached first, then a pending refresh or the previous visible set decides whether
        // to start or stop.
        if (entity.isShowOutSide()) {
            return;
        }
        Log.w("ftx", "handleVisibleStream UserName = " + entity.getUserName() + " ---- 1 ");
        RoomVideoView videoView = entity.getRoomVideoView();
        videoView.refreshParent();
        // A pending refresh is handled once and clears its flag. With video it always calls
        // onViewStart, even if already playing, so a caller can force a restart; without video it
        // stops only a playing view.
        if (entity.isNeedFresh()) {
            entity.setNeedFresh(false);
            Log.w("ftx", "UserName = " + entity.getUserName() + " ---- 1.2 ");
            if (entity.isVideoAvailable()) {
                videoView.setPlaying(true);
                Log.w("ftx", "UserName = " + entity.getUserName() + " ---- 1.3 ");
                if (mListener != null) {
                    Log.w("ftx", "UserName = " + entity.getUserName() + " ---- 2 ");
                    mListener.onViewStart(entity.getUserId(), entity.getRoomVideoView().getPlayVideoView(),
                            entity.isScreenShareAvailable());
                }
            } else {    // 关闭视频
                Log.w("ftx", "UserName = " + entity.getUserName() + " ---- 1.4 ");
                if (videoView.isPlaying()) {
                    videoView.setPlaying(false);
                    if (mListener != null) {
                        mListener.onViewStop(entity.getUserId(), entity.isScreenShareAvailable());
                    }
                }
            }
            return;
        }
        Log.w("ftx", "UserName = " + entity.isNeedFresh() + " ---- 1.555 ");
        // Until the first strip scroll there is no previous set, so without a pending refresh
        // nothing more happens.
        if (mVisibleVideoStreams == null) {
            return;
        }
        // A member new to the visible set starts only if it has video and is not playing, and
        // stops if it lost video while playing. Example: a user scrolled into view with video on
        // and not playing gets setPlaying(true) and onViewStart.
        if (!mVisibleVideoStreams.contains(entity.getUserId())) {
            if (entity.isVideoAvailable()) {
                if (!videoView.isPlaying()) {
                    videoView.setPlaying(true);
                    if (mListener != null) {
                        mListener.onViewStart(entity.getUserId(), entity.getRoomVideoView().getPlayVideoView(),
                                entity.isScreenShareAvailable());
                    }
                    videoView.refreshParent();
                }
            } else {
                if (videoView.isPlaying()) {
                    videoView.setPlaying(false);
                    if (mListener != null) {
                        mListener.onViewStop(entity.getUserId(), entity.isScreenShareAvailable());
                    }
                }
            }
        } else {
            // Members already in the visible set are only stopped, when their video went away;
            // starting again needs a pending refresh.
            if (!entity.isVideoAvailable()) {
                if (videoView.isPlaying()) {
                    videoView.setPlaying(false);
                    if (mListener != null) {
                        mListener.onViewStop(entity.getUserId(), entity.isScreenShareAvailable());
                    }
                }
            }
        }
    }

    /**
     * Most callbacks check for null, but the fold button, cell clicks and window moves use it
     * directly, so it should be set before the view takes input.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    // 根据保存的位置重新分配并排序，返回主界面是否有成员
    public boolean updateDataSort() {
        // Reassigns every member's region and order from the saved locations, then rebuilds the
        // screen. It returns whether any member ended in the main area, which lets a caller react
        // to an empty main area.
        List<UserLocationBean> userLocationBeans = UserLocationUtils.getsInstance().getLocationBeans();
        List<MemberEntity> newEntityList = new ArrayList<>();
        newEntityList.addAll(mMemberEntityList);
        newEntityList.addAll(mMemberTopEntityList);

        // Both lists are cleared in place and refilled, so the adapters that hold them see the new
        // contents.
        mMemberEntityList.clear();
        mMemberTopEntityList.clear();
        for (int i = 0; i < newEntityList.size(); i++) {
            // A saved location is matched by userId; when several entries match, the last one
            // wins.
            if (userLocationBeans.size() > 0) {
                for (int j = 0; j < userLocationBeans.size(); j++) {
                    if (userLocationBeans.get(j).getUserId().equals(newEntityList.get(i).getUserId())) {
                        newEntityList.get(i).setLocalFlag(userLocationBeans.get(j).getLocation());
                    }
                }
            }
            // A missing flag, or a main flag with main location -1, is reset to LocationBean(1001,
            // false), the same two-argument form changeWindowLocation uses when moving a member to
            // the strip.
            if (newEntityList.get(i).getLocalFlag() == null || (newEntityList.get(i).getLocalFlag().isMain() && newEntityList.get(i).getLocalFlag().getMainLocation() == -1)) {
                newEntityList.get(i).setLocalFlag(new LocationBean(1001, false));
            }
        }

        boolean existMain = false;
        for (MemberEntity memberEntity : newEntityList) {
            if (memberEntity.getLocalFlag().isMain()) {
                mMemberEntityList.add(memberEntity);
                existMain = true;
            } else {
                mMemberTopEntityList.add(memberEntity);
            }
        }

        // Sorted ascending by main location and by top location; the comparators subtract the two
        // values.
        Collections.sort(mMemberEntityList, new Comparator<MemberEntity>() {
            @Override
            public int compare(MemberEntity o1, MemberEntity o2) {
                return o1.getLocalFlag().getMainLocation() - o2.getLocalFlag().getMainLocation();
            }
        });

        Collections.sort(mMemberTopEntityList, new Comparator<MemberEntity>() {
            @Override
            public int compare(MemberEntity o1, MemberEntity o2) {
                return o1.getLocalFlag().getTopLocation() - o2.getLocalFlag().getTopLocation();
            }
        });

        // Runs after sorting, so the master and the local user are forced to the front of the
        // strip whatever their saved positions.
        rankTop();

        if (mMemberTopEntityList.size() > 0) {
            topListFold.setVisibility(View.VISIBLE);
        } else {
            topListFold.setVisibility(View.GONE);
        }

        // Triggers a full rebuild through initView and a strip data-set change.
        notifyItemChanged();

        return existMain;
    }

    /**
     * Sets the render mode on the first member with this userId, searching the main list before
     * the strip; an unknown id changes nothing.
     */
    public void updateDataRnderMode(String userId, int renderMode) {
        for (int i = 0; i < mMemberEntityList.size(); i++) {
            if (mMemberEntityList.get(i).getUserId().equals(userId)) {
                mMemberEntityList.get(i).setRenderMode(renderMode);
                return;
            }
        }

        for (int i = 0; i < mMemberTopEntityList.size(); i++) {
            if (mMemberTopEntityList.get(i).getUserId().equals(userId)) {
                mMemberTopEntityList.get(i).setRenderMode(renderMode);
                return;
            }
        }
    }

    /**
     * Same search order as updateDataRnderMode; returns -1 when the user is in neither list.
     */
    public int getDataRenderMode(String userId) {
        for (int i = 0; i < mMemberEntityList.size(); i++) {
            if (mMemberEntityList.get(i).getUserId().equals(userId)) {
                return mMemberEntityList.get(i).getRenderMode();
            }
        }

        for (int i = 0; i < mMemberTopEntityList.size(); i++) {
            if (mMemberTopEntityList.get(i).getUserId().equals(userId)) {
                return mMemberTopEntityList.get(i).getRenderMode();
            }
        }
        return -1;
    }

    // 更新数据
    public void updateData(MemberEntity entity) {
        // Adds the member to the region its flag names, lazily creating the list. A userId already
        // in that region is ignored, but the other region is not checked. No views are refreshed
        // here; callers follow with notifyItemInserted.
        if (entity.getLocalFlag().isMain()) {
            if (mMemberEntityList != null) {
                for (int i = 0; i < mMemberEntityList.size(); i++) {
                    if (mMemberEntityList.get(i).getUserId().equals(entity.getUserId())) {
                        // 位置已占有
                        return;
                    }
                }
            } else {
                mMemberEntityList = new ArrayList<>();
            }
            mMemberEntityList.add(entity);
        } else {
            if (mMemberTopEntityList != null) {
                for (int i = 0; i < mMemberTopEntityList.size(); i++) {
                    if (mMemberTopEntityList.get(i).getUserId().equals(entity.getUserId())) {
                        // 位置已占有
                        return;
                    }
                }
            } else {
                mMemberTopEntityList = new ArrayList<>();
            }
            mMemberTopEntityList.add(entity);
            // The size is at least one after the add, so this branch always shows the fold button.
            if (mMemberTopEntityList.size() > 0) {
                topListFold.setVisibility(View.VISIBLE);
            } else {
                topListFold.setVisibility(View.GONE);
            }
        }

        // Runs even when the member went to the main list, which still makes the strip adapter
        // reload when the strip has members.
        rankTop();
    }

    // 移除数据
    public int removeData(String userId) {
        // Removes the first match, searching the strip before the main list, and returns its
        // position in getIndex's code. It returns 0 when no member matches, and leaves view
        // updates to notifyItemRemoved.
        if (mMemberTopEntityList != null && mMemberTopEntityList.size() > 0) {
            for (int i = 0; i < mMemberTopEntityList.size(); i++) {
                if (mMemberTopEntityList.get(i).getUserId().equals(userId)) {
                    mMemberTopEntityList.remove(i);
                    if (mMemberTopEntityList.size() > 0) {
                        topListFold.setVisibility(View.VISIBLE);
                    } else {
                        topListFold.setVisibility(View.GONE);
                    }
                    // Strip index i is returned as -i-1, so index 0 becomes -1 and stays apart
                    // from main index 0.
                    return -i - 1;
                }
            }
        }
        if (mMemberEntityList != null && mMemberEntityList.size() > 0) {
            for (int i = 0; i < mMemberEntityList.size(); i++) {
                if (mMemberEntityList.get(i).getUserId().equals(userId)) {
                    mMemberEntityList.remove(i);
                    return i;
                }
            }
        }
        return 0;
    }

    // 更新某个特定item
    public void notifyItemChanged(String userId, String payload) {
        // Decodes the position: 1001 means not found, zero or more is a main cell, and a negative
        // value is strip index -(p+1), so -3 becomes 2.
        int position = getIndex(userId);
        if (position == 1001) {
            return;
        }
        if (position >= 0) {
            updateMultiConversationView(position, payload);
        } else {
            position = -(position + 1);
            if (mMemberListAdapter != null) {
                mMemberListAdapter.notifyItemChanged(position, payload);
            }
        }
    }

    // 更新某个特定item
    public void notifyItemChanged(String userId) {
        // Full rebind of one member's cell or strip item, with no change to layout or order.
        int position = getIndex(userId);
        if (position == 1001) {
            return;
        }
        if (position >= 0) {
            updateMultiConversationView(position);
        } else {
            position = -(position + 1);
            if (mMemberListAdapter != null) {
                mMemberListAdapter.notifyItemChanged(position);
            }
        }
    }

    // 更新当前界面
    public void notifyItemChanged() {
        // Passing an empty id with changeSort true rebuilds everything, so the id is not used.
        notifyItemChanged("", true);
    }

    // 更新当前界面，并执行排序
    public void notifyItemChanged(String userId, boolean changeSort) {
        // true rebuilds the main area and reloads the strip and ignores userId; false refreshes
        // only the member's own cell or strip item.
        if (changeSort) {
            initView();
            if (mMemberListAdapter != null) {
                mMemberListAdapter.notifyDataSetChanged();
            }
        } else {
            // This branch has no 1001 check, so an unknown user falls into the main-cell path with
            // position 1001.
            int position = getIndex(userId);
            Log.w("ftx", "position = " + position + " changeSort = " + changeSort);
            if (position >= 0) {
                updateMultiConversationView(position);
            } else {
                position = -(position + 1);
                if (mMemberListAdapter != null) {
                    mMemberListAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    // 插入一条数据
    public void notifyItemInserted(String userId) {
        // Call after updateData. A main insert rebuilds the whole main area; a strip insert
        // resizes the strip, inserts at the decoded index and updates the dots, after which
        // rankTop may reorder the strip.
        int position = getIndex(userId);
        Log.w("ftx", "position = " + position);
        if (position == 1001) {
            return;
        }

        if (position >= 0) {
            initView();
        } else {
            showListView();
            if (mMemberListAdapter != null) {
                mMemberListAdapter.notifyItemInserted(-(position + 1));
            }
            updateCircleIndicator();
        }
        rankTop();
    }

    /**
     * position must be the value returned by removeData, because the user is already gone and
     * getIndex can no longer find it. A non-null user is also dropped from the share set, so the
     * share layout ends once no sharer remains; null keeps the share set as it is.
     */
    public void notifyItemRemoved(int position, String userId) {
        mShareScreenList.remove(userId);
        if (position >= 0) {
            initView();
        } else {
            position = -(position + 1);
            showListView();
            if (mMemberListAdapter != null) {
                mMemberListAdapter.notifyItemRemoved(position);
            }
            updateCircleIndicator();
        }
    }

    /**
     * Returns the userId of the first member with the MASTER role, or an empty string when the
     * list is null, empty or has no master.
     */
    private String getMaster(List<MemberEntity> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getRole().equals(TUIRoomCoreDef.Role.MASTER)) {
                    return list.get(i).getUserId();
                }
            }
        }
        return "";
    }

    /**
     * Looks up a member's location flag, strip first, then main; null when the user is in neither
     * list.
     */
    private LocationBean getLocation(String userId) {
        if (mMemberTopEntityList != null && mMemberTopEntityList.size() > 0) {
            for (int i = 0; i < mMemberTopEntityList.size(); i++) {
                if (mMemberTopEntityList.get(i).getUserId().equals(userId)) {
                    return mMemberTopEntityList.get(i).getLocalFlag();
                }
            }
        }
        if (mMemberEntityList != null && mMemberEntityList.size() > 0) {
            for (int i = 0; i < mMemberEntityList.size(); i++) {
                if (mMemberEntityList.get(i).getUserId().equals(userId)) {
                    return mMemberEntityList.get(i).getLocalFlag();
                }
            }
        }

        return null;
    }

    // 特定位置处理
    public int getIndex(String userId) {
        // A user is looked up in the strip first, so if an id sat in both lists the strip code is
        // returned. Example: the third strip member gives -3, the second main member gives 1.
        if (mMemberTopEntityList != null && mMemberTopEntityList.size() > 0) {
            for (int i = 0; i < mMemberTopEntityList.size(); i++) {
                if (mMemberTopEntityList.get(i).getUserId().equals(userId)) {
                    return -i - 1;
                }
            }
        }
        if (mMemberEntityList != null && mMemberEntityList.size() > 0) {
            for (int i = 0; i < mMemberEntityList.size(); i++) {
                if (mMemberEntityList.get(i).getUserId().equals(userId)) {
                    return i;
                }
            }
        }
        // 不存在位置
        return 1001;
    }

    // 返回用户实体类
    public MemberEntity getLocationBean(String userId) {
        // Returns the member entity for a userId with the same search order as getIndex, or null
        // when absent.
        if (mMemberTopEntityList != null && mMemberTopEntityList.size() > 0) {
            for (int i = 0; i < mMemberTopEntityList.size(); i++) {
                if (mMemberTopEntityList.get(i).getUserId().equals(userId)) {
                    return mMemberTopEntityList.get(i);
                }
            }
        }
        if (mMemberEntityList != null && mMemberEntityList.size() > 0) {
            for (int i = 0; i < mMemberEntityList.size(); i++) {
                if (mMemberEntityList.get(i).getUserId().equals(userId)) {
                    return mMemberEntityList.get(i);
                }
            }
        }

        return null;
    }

    /**
     * Shows the dots unless a share is active, sets the page count and moves to the current page;
     * a strip of one page or less hides the dots.
     */
    private void updateCircleIndicator() {
        if (mCircleIndicator != null) {
            mCircleIndicator.setVisibility(isShareScreen() ? View.GONE : View.VISIBLE);

            int frameCount = getPageNumber();
            mCircleIndicator.setPageNum(getPageNumber());
            if (frameCount > 1) {
                updateScrollIndicator();
            } else {
                mCircleIndicator.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starting a share records the id and switches to the two-cell layout at the sharer's
     * main-list index. Stopping removes the id and calls initView, which rebuilds only if no other
     * sharer remains.
     */
    public void notifyScreenShare(boolean isShare, MemberEntity memberEntity) {
        if (isShare) {
            mShareScreenList.add(memberEntity.getUserId());
            initScreenShareView(mMemberEntityList.indexOf(memberEntity));
        } else {
            mShareScreenList.remove(memberEntity.getUserId());
            initView();
        }
    }

    // 返回现在界面是否为分屏
    public boolean isShareScreen() {
        // Based only on the recorded ids, so a sharer removed through notifyItemRemoved with its
        // id also ends the share layout.
        return !mShareScreenList.isEmpty();
    }

    public interface Listener {
        /**
         * Asks the host to play userId's stream into view; isScreenShare tells it which stream
         * that is.
         */
        void onViewStart(String userId, TXCloudVideoView view, boolean isScreenShare);

        /**
         * Sent when a playing member's video becomes unavailable.
         */
        void onViewStop(String userId, boolean isScreenShare);

        /**
         * Sent when a member scrolls out of the strip's visible set.
         */
        void onViewStopPlay(String userId);

        /**
         * position is 1 for a tap on a main cell and 0 for a tap on a strip item.
         */
        void onChangeView(String userId, int position);

        /**
         * status is 2 when the strip is folded and 1 when it is unfolded.
         */
        void onViewFold(int status);

        /**
         * Sent with 1 after window moves.
         */
        void onSortData(int type);
    }

    // 在主界面和上下列表之间切换用户位置
    public void changeWindowLocation(String userId) {
        // Moves a member between the main area and the strip and refreshes both. A move into the
        // strip goes to its end, and rankTop may then pull master or self forward; a move into the
        // main area takes the next main location.
        int fromPos = getIndex(userId);
        MemberEntity bean;
        if (fromPos >= 0) {
            // The master is never moved out when they are the only main member, so the main area
            // does not become empty that way.
            if (mMemberEntityList.size() == 1 && mMemberEntityList.get(0).getUserId().equals(getMaster(mMemberEntityList))) {
                return;
            }
            if (fromPos >= mMemberEntityList.size()) {
                return;
            }
            bean = mMemberEntityList.get(fromPos);
            bean.setApplyFlag(0);
            bean.setLocalFlag(new LocationBean(mMemberTopEntityList.size(), false));
        } else {
            // At 50 main members, the first main member is moved out before the requested one
            // moves in, and the method returns after that inner call.
            if (mMemberEntityList.size() == 50) {
                changeWindowLocation(mMemberEntityList.get(0).getUserId());
                changeWindowLocation(userId);
                return;
            }
            int topPos = -(fromPos + 1);
            if (topPos >= mMemberTopEntityList.size()) {
                return;
            }
            bean = mMemberTopEntityList.get(topPos);
            bean.setApplyFlag(0);
            bean.setLocalFlag(new LocationBean(mMemberEntityList.size()));
        }
        // The code from getIndex must be taken before removeData, because notifyItemRemoved needs
        // it and the user can no longer be found afterwards.
        removeData(userId);
        // The member stays in the room, so its share state is kept.
        notifyItemRemoved(fromPos, null);
        updateData(bean);
        notifyItemInserted(userId);
        // If the main area emptied and a master sits in the strip, the master is moved in by a
        // recursive call.
        if (mMemberEntityList.size() == 0 && !TextUtils.isEmpty(getMaster(mMemberTopEntityList))) {
            changeWindowLocation(getMaster(mMemberTopEntityList));
        }
        mListener.onSortData(1);
        if (mMemberTopEntityList.size() > 0) {
            topListFold.setVisibility(View.VISIBLE);
        } else {
            topListFold.setVisibility(View.GONE);
        }
    }

    // 将主持人置为大屏幕
    public void setMasterToMain() {
        // Does nothing when the strip has no master, including when the master is already in the
        // main area.
        String masterId = getMaster(mMemberTopEntityList);
        if (!TextUtils.isEmpty(masterId)) {
            changeWindowLocation(masterId);
            mListener.onSortData(1);
        }
    }

    // 除主持人外所有人移到上面列表排列
    public void moveAllNonMasterToTop() {
        // When the main list has no master, masterId is empty and every main member moves.
        String masterId = getMaster(mMemberEntityList);
        // The members are copied first because moving them removes them from mMemberEntityList,
        // which would break a loop over that list.
        List<MemberEntity> nonMasterList = new ArrayList<>();
        for (MemberEntity entity : mMemberEntityList) {
            if (!entity.getUserId().equals(masterId)) {
                nonMasterList.add(entity);
            }
        }

        for (MemberEntity entity : nonMasterList) {
            int fromPos = getIndex(entity.getUserId());
            if (fromPos >= 0) {
                removeData(entity.getUserId());
                notifyItemRemoved(fromPos, null);
            }
            entity.setApplyFlag(0);
            // Each member takes the current strip size as its top location, so they keep their
            // main order at the strip's end before rankTop runs.
            entity.setLocalFlag(new LocationBean(mMemberTopEntityList.size(), false));
            updateData(entity);
            notifyItemInserted(entity.getUserId());
        }

        mListener.onSortData(1);
        if (mMemberTopEntityList.size() > 0) {
            topListFold.setVisibility(View.VISIBLE);
        } else {
            topListFold.setVisibility(View.GONE);
        }
    }

    // 获取主界面或上下列表的位置信息
    public String getLocationInfo(boolean isMain) {
        // Passing -1 means no limit, so the whole list is serialized.
        return getLocationInfo(isMain, -1);
    }

    // 上下主界面位置区分
    public String getLocationInfo(boolean isMain, int count) {
        // Serializes the first count members of the chosen region as UserLocationBean entries. A
        // count of -1 takes all; a null or empty list, or a count of 0 or less other than -1,
        // gives an empty JSON array.
        if (isMain) {
            List<UserLocationBean> userLocationBeans = new ArrayList<>();
            if (mMemberEntityList != null && mMemberEntityList.size() > 0) {
                int size = mMemberEntityList.size();
                if (count != -1) {
                    size = Math.min(count, size);
                }
                for (int i = 0; i < size; i++) {
                    userLocationBeans.add(new UserLocationBean(mMemberEntityList.get(i)));
                }
            }
            return memberEntityListToJson(userLocationBeans);
        } else {
            List<UserLocationBean> userLocationBeans = new ArrayList<>();
            if (mMemberTopEntityList != null && mMemberTopEntityList.size() > 0) {
                int size = mMemberTopEntityList.size();
                if (count != -1) {
                    size = Math.min(count, size);
                }
                for (int i = 0; i < size; i++) {
                    userLocationBeans.add(new UserLocationBean(mMemberTopEntityList.get(i)));
                }
            }
            return memberEntityListToJson(userLocationBeans);
        }
    }

    // 用户信息列表转化为json字符串
    private String memberEntityListToJson(List<UserLocationBean> userLocationBeans) {
        // Serialized with a new Gson instance through the imported GsonInstrumentation helper.
        Gson gson = new Gson();
        return GsonInstrumentation.toJson(gson,userLocationBeans);
    }

    // 按角色排列
    private void rankTop() {
        // Reorders the strip so the master comes first and the local user second, or first when
        // there is no master; everyone else keeps their order. Example: [B, self, C, master]
        // becomes [master, self, B, C].
        if (mMemberTopEntityList != null && mMemberTopEntityList.size() > 0) {
            MemberEntity masterBean = null;
            MemberEntity selfBean = null;
            // The scan runs backwards so removals do not shift the indices still to visit; if
            // several entries match, the last assignment is the one nearest the front.
            for (int i = mMemberTopEntityList.size() - 1; i >= 0; i--) {
                if (mMemberTopEntityList.get(i).getRole() == TUIRoomCoreDef.Role.MASTER) {
                    masterBean = mMemberTopEntityList.get(i);
                    mMemberTopEntityList.remove(i);
                } else if (mMemberTopEntityList.get(i).isSelf()) {
                    selfBean = mMemberTopEntityList.get(i);
                    mMemberTopEntityList.remove(i);
                }
            }
            // Master is checked before self in the loop, so a local user who is master goes to
            // index 0 as master.
            if (masterBean != null && selfBean != null) {
                mMemberTopEntityList.add(0, masterBean);
                mMemberTopEntityList.add(1, selfBean);
            } else if (masterBean == null && selfBean != null) {
                mMemberTopEntityList.add(0, selfBean);
            } else if (masterBean != null) {
                mMemberTopEntityList.add(0, masterBean);
            }

            // Reloads the strip even when nothing moved.
            if (mMemberListAdapter != null) {
                mMemberListAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Cell for the local user; it shows a master or "me" label instead of the name and voice
     * icons.
     */
    public class SelfViewHolder extends ViewHolder {
        private RoomVideoView mViewVideo;
        private MemberEntity    mMemberEntity;
        private Runnable      mRunnable = new Runnable() {
            @Override
            public void run() {
                mTalkView.setVisibility(View.GONE);
                if (mMemberEntity != null) {
                    mMemberEntity.setTalk(false);
                }
            }
        };

        public SelfViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Hands the member's video view the container to bind into, clears the container and shows
         * either video or the avatar with its background. A single main member moves the info bar
         * based on whether video is available.
         */
        public void bind(MemberEntity memberEntity) {
            mMemberEntity = memberEntity;
            mUserNameTv.setText(mMemberEntity.getUserName());
            bottomImg.setBackgroundColor(Color.parseColor("#333333"));
            ImageLoader.loadImage(mContext, mUserHeadImg, mMemberEntity.getUserAvatar(), R.drawable.tuiroom_head);
            // The container is emptied right after the handoff, so the video view is not inside it
            // yet; refreshParent later attaches it.
            mMemberEntity.getRoomVideoView().setWaitBindGroup(mVideoContainer);
            mVideoContainer.removeAllViews();
            if (mMemberEntity.isVideoAvailable()) {
                mVideoContainer.setVisibility(View.VISIBLE);
                mUserHeadImg.setVisibility(View.GONE);
                bottomImg.setVisibility(View.GONE);
            } else {
                mVideoContainer.setVisibility(View.GONE);
                mUserHeadImg.setVisibility(View.VISIBLE);
                bottomImg.setVisibility(View.VISIBLE);
            }
            mUserInfoGroup.setVisibility(View.VISIBLE);
            // A master sees only the master label; for others only the "me" label may show.
            if(mMemberEntity.getRole() == TUIRoomCoreDef.Role.MASTER) {
                imgVideo.setVisibility(View.GONE);
                masterText.setVisibility(View.VISIBLE);
                selfText.setVisibility(View.GONE);
                imgVoice.setVisibility(View.GONE);
                mUserNameTv.setVisibility(View.GONE);
            } else {
                if(mMemberEntity.getLocalFlag() != null && mMemberEntity.getLocalFlag().isMain()
                        && mMemberEntity.getLocalFlag().getMainLocation() == -1) {  // 大界面不展示“我”
                    selfText.setVisibility(View.GONE);
                } else {
                    selfText.setVisibility(View.VISIBLE);
                }
                imgVideo.setVisibility(View.GONE);
                masterText.setVisibility(View.GONE);
                imgVoice.setVisibility(View.GONE);
                mUserNameTv.setVisibility(View.GONE);

            }

            imgVideo.setVisibility(View.GONE);
            // With a single member in the main area, the info bar moves below the middle of the
            // cell, 14dp from the left with video and centred without.
            if(mMemberEntityList.size() == 1){
                if(mMemberEntity.isVideoAvailable()){
                    positionBelowMiddleWithVideo();
                }else {
                    positionBelowUserHead();
                }

            }
        }

        public MemberEntity getMemberEntity() {
            return mMemberEntity;
        }

        public FrameLayout getVideoContainer() {
            return mVideoContainer;
        }

        public RoomVideoView getViewVideo() {
            return mViewVideo;
        }

        public void hideTalkView() {
            mTalkView.setVisibility(View.GONE);
        }

        public void removeVideoView() {
            mVideoContainer.removeAllViews();
        }

        public void setVolume(boolean isTalk) {
        }
    }


    /**
     * Cell for remote members; it shows name, microphone state and a master label.
     */
    public class OtherViewHolder extends ViewHolder {
        // 正在说话使用
        private Runnable      mRunnable = new Runnable() {
            @Override
            public void run() {
                mTalkView.setVisibility(View.GONE);
                if (mMemberEntity != null) {
                    mMemberEntity.setTalk(false);
                }
            }
        };
        private MemberEntity    mMemberEntity;


        public OtherViewHolder(View itemView) {
            super(itemView);
        }

        public void hideTalkView() {
            mTalkView.setVisibility(View.GONE);
        }

        /**
         * Shows video only when it is available and no screen share is running; otherwise the
         * avatar and dark background cover the cell.
         */
        public void bind(MemberEntity memberEntity) {
            mMemberEntity = memberEntity;
            // During a screen share the video view is not given this container to bind into.
            if (!mMemberEntity.isScreenShareAvailable()) {
                RoomVideoView videoView = mMemberEntity.getRoomVideoView();
                if (videoView != null) {
                    videoView.setWaitBindGroup(mVideoContainer);
                }
            }
            mVideoContainer.removeAllViews();
            bottomImg.setBackgroundColor(Color.parseColor("#333333"));
            ImageLoader.loadImage(mContext, mUserHeadImg, mMemberEntity.getUserAvatar(), R.drawable.tuiroom_head);
            mUserNameTv.setText(mMemberEntity.getUserName());
            // The expression is the same for the background and the avatar, so they always show or
            // hide together.
            bottomImg.setVisibility(mMemberEntity.isVideoAvailable() == true && !mMemberEntity.isScreenShareAvailable() ? View.GONE : View.VISIBLE);
            mUserHeadImg.setVisibility(mMemberEntity.isVideoAvailable() == true && !mMemberEntity.isScreenShareAvailable() ? View.GONE : View.VISIBLE);
            imgVoice.setImageResource(mMemberEntity.isAudioAvailable() ? R.mipmap.ic_room_audio : R.mipmap.ic_room_close_audio);
            imgVideo.setImageResource(mMemberEntity.isVideoAvailable() ? R.mipmap.ic_room_video : R.mipmap.ic_room_close_video);
            mUserInfoGroup.setVisibility(View.VISIBLE);
            // 不显示“我”
            selfText.setVisibility(View.GONE);
            // 当前视频按钮隐藏，声音按钮展示
            imgVideo.setVisibility(View.GONE);
            imgVoice.setVisibility(View.VISIBLE);
            mUserNameTv.setVisibility(View.VISIBLE);
            masterText.setVisibility(mMemberEntity.getRole() == TUIRoomCoreDef.Role.MASTER ? View.VISIBLE : View.GONE);
            // 如果当前主窗口只有一个人，改变显示位置
            if (mMemberEntityList.size() == 1) {
                // Screen sharing counts as no video here, so the bar goes under the avatar.
                if(mMemberEntity.isVideoAvailable() && !mMemberEntity.isScreenShareAvailable()) {
                    positionBelowMiddleWithVideo();
                } else {
                    positionBelowUserHead();
                }
            }
        }

        public void setVolume(boolean isTalk) {
        }
    }

    /**
     * Base holder for one member cell. It finds the child views of the member item layout once and
     * holds the layout helpers both subclasses use; bind is overridden by each of them.
     */
    public class ViewHolder {
        protected TextView mUserNameTv;
        protected CircleImageView mUserHeadImg;
        protected ImageView mUserSignal;
        protected FrameLayout mVideoContainer;
        protected ImageView bottomImg;
        protected TextView masterText;
        protected TextView selfText;
        protected ImageView mIvMaster;
        protected ImageView imgVoice;
        protected ImageView imgVideo;
        protected View mUserInfoGroup;
        protected View mTalkView;
        protected View mItemView;

        public ViewHolder(View itemView) {
            this.mItemView = itemView;
            initView(itemView);
        }

        /**
         * Views absent from the inflated item come back null, so later calls would fail on them.
         */
        private void initView(View view) {
            mUserNameTv = view.findViewById(R.id.tv_user_name);
            mVideoContainer = view.findViewById(R.id.fl_container);
            mUserHeadImg = view.findViewById(R.id.img_user_head);       // 用户头像
            bottomImg = view.findViewById(R.id.bottom_img);         // 底部背景图
            mUserSignal = view.findViewById(R.id.img_signal);
            mIvMaster = view.findViewById(R.id.img_master);        // 房主图标
            selfText = view.findViewById(R.id.self_text);           // 我
            masterText = view.findViewById(R.id.master_text);       // 房主
            imgVoice = view.findViewById(R.id.img_voice);          // 麦克风
            imgVideo = view.findViewById(R.id.img_video);          // 摄像头
            mUserInfoGroup = view.findViewById(R.id.user_info_group);  // 用户信息展示框
            mTalkView = view.findViewById(R.id.talk_view);                  // 正在说话画框
        }

        protected void bind(MemberEntity resultEntity) {
        }

        /**
         * The margin is given in dp and converted here; the left margin is reset to 0.
         */
        public void setMarginBottom(int margin) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mUserInfoGroup.getLayoutParams();
            layoutParams.bottomMargin = SizeUtils.dp2px(margin);
            layoutParams.leftMargin = 0;
            mUserInfoGroup.setLayoutParams(layoutParams);
        }

        /**
         * Same as the one-argument form but also sets the left margin, both in dp.
         */
        public void setMarginBottom(int bottomMargin, int leftMargin) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mUserInfoGroup.getLayoutParams();
            layoutParams.bottomMargin = SizeUtils.dp2px(bottomMargin);
            layoutParams.leftMargin = SizeUtils.dp2px(leftMargin);
            mUserInfoGroup.setLayoutParams(layoutParams);
        }

        /**
         * With video and a single member, puts the info bar 34dp below half the parent height plus
         * 25dp, 14dp from the left. Posted so the parent has been measured: a 1000px parent at
         * density 3 gives 500 + 75 + 102 = 677px.
         */
        public void positionBelowMiddleWithVideo() {
            mUserInfoGroup.post(new Runnable() {
                @Override
                public void run() {
                    int halfHeight = ((View)mUserInfoGroup.getParent()).getHeight()/2;
                    int offsetTop = SizeUtils.dp2px(25);
                    int topPx =  halfHeight + offsetTop;
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mUserInfoGroup.getLayoutParams();
                    // Removes every rule that could compete with ALIGN_PARENT_TOP, so only the top
                    // margin decides the vertical position.
                    layoutParams.removeRule(RelativeLayout.ABOVE);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.removeRule(RelativeLayout.BELOW);
                    layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.topMargin = topPx + SizeUtils.dp2px(34);
                    layoutParams.leftMargin = SizeUtils.dp2px(14);
                    layoutParams.bottomMargin = 0;
                    mUserInfoGroup.setLayoutParams(layoutParams);
                }
            });
        }

        /**
         * 将用户信息框定位到容器中线下方、头像之下
         */
        public void positionBelowUserHead() {
            mUserInfoGroup.post(new Runnable() {
                @Override
                public void run() {
                    // Runs after layout so the parent height is known. With a 1000 px parent at
                    // density 3 the bar goes 500 + 75 + 12 = 587 px from the top, centred
                    // horizontally.
                    ViewGroup parent = (ViewGroup) mUserInfoGroup.getParent();
                    int viewGroupHeight = parent.getHeight();
                    int imageHeightDp = 50;
                    int offsetDp = 4;
                    int halfImageHeightPx = viewGroupHeight / 2;
                    int offsetPx = SizeUtils.dp2px(imageHeightDp / 2);
                    int topPx = halfImageHeightPx + offsetPx+ SizeUtils.dp2px(offsetDp);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mUserInfoGroup.getLayoutParams();
                    layoutParams.removeRule(RelativeLayout.ABOVE);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.removeRule(RelativeLayout.BELOW);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams.topMargin = topPx;
                    layoutParams.leftMargin = 0;
                    layoutParams.bottomMargin = 0; // 清除可能存在的底部边距

                    mUserInfoGroup.setLayoutParams(layoutParams);
                }
            });

        }

        /**
         * Empty here and not overridden by either holder, so a "quality" payload currently changes
         * nothing on screen.
         */
        protected void setQuality(int quality) {

        }
    }
}
