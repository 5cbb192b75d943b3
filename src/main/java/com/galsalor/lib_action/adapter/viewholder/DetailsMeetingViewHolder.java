/*
 * Binds a list of ChildRenBean days into a two-level header and a pager of agenda lists. The
 * horizontal date row (rvGrede1) gets one entry per top-level bean. If the first bean has
 * children, a second horizontal row (rvGrede2) lists those children and the pager gets one page
 * per child; otherwise the pager gets one page built from the first bean itself. init creates the
 * adapters, hands a clone of whichever adapter drives selection to OnTitleAdapterListener, and
 * routes clicks to setOnItemClick. setOnItemClick rebuilds the rows and pages through initChild,
 * initMeeting and initPager, which rewrite the shared views, mPageAdapter and pager fields each
 * time.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.adapter.ActionDetailsMeetingAdapter;
import com.galsalor.lib_action.adapter.ActionDetailsMeetingDateAdapter;
import com.galsalor.lib_action.adapter.ActionDetailsMeetingTitleAdapter;
import com.galsalor.lib_action.bean.AgendaBean;
import com.galsalor.lib_action.bean.ChildRenBean;
import com.galsalor.lib_action.databinding.FragmentActionDetailsListMeetingBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsMeetingBinding;
import com.galsalor.lib_action.view_model.ActionDetailsActivityViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.SpacesItemDecoration;
import com.galsalor.lib_common.view.viewpage.NestedViewPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class DetailsMeetingViewHolder extends BaseViewHolder<ItemActionDetailsMeetingBinding> {
    private MBaseActivity activity;
    private ActionDetailsMeetingDateAdapter mDateAdapter;
    private ActionDetailsMeetingTitleAdapter mTitleAdapter;
    private List<View> views;
    NestedViewPagerAdapter mPageAdapter;
    /**
     * Copy of either the date adapter or the title adapter, taken in init before any items are
     * added; setOnItemClick checks its type to decide whether a click changes the day or only the
     * page.
     */
    BaseRecyclerAdapter clone;
    /**
     * Must be set before init runs on a non-empty list, because init calls setAdapter on it
     * without a null check.
     */
    private DetailsMeetingViewHolder.OnTitleAdapterListener adapterListener;
    /**
     * May be null; it is read only in setOnItemClick, to post a message with what = 1 after a day
     * without children is chosen.
     */
    private Handler handler;

    public void setAdapterListener(DetailsMeetingViewHolder.OnTitleAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Layout managers and the item decoration are set once per holder here, not in init, so
     * rebinding the same holder does not stack decorations on rvGrede1.
     */
    public DetailsMeetingViewHolder(MBaseActivity activity, ItemActionDetailsMeetingBinding dataBinding, Handler handler) {
        super(dataBinding);
        this.activity = activity;
        this.handler = handler;

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity);
        mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.rvGrede1.setLayoutManager(mLinearLayoutManager);

        // SpacesItemDecoration reads these keys; only the left and right gaps are non-zero, each
        // 10dp converted to pixels.
        HashMap<String, Integer> spacingVal = new HashMap<>();
        spacingVal.put("top_space", 0);
        spacingVal.put("bottom_space", 0);
        spacingVal.put("left_space", DensityUtil.dip2px(activity,10));
        spacingVal.put("right_space", DensityUtil.dip2px(activity,10));
        dataBinding.rvGrede1.addItemDecoration(new SpacesItemDecoration(spacingVal, true));

        LinearLayoutManager mLinearLayoutManager2 = new LinearLayoutManager(activity);
        mLinearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.rvGrede2.setLayoutManager(mLinearLayoutManager2);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        // Fresh adapters on every bind, so entries from a previously bound item never carry over
        // into this one.
        mDateAdapter = new ActionDetailsMeetingDateAdapter(context);
        dataBinding.rvGrede1.setAdapter(mDateAdapter);
        mTitleAdapter = new ActionDetailsMeetingTitleAdapter(context);
        dataBinding.rvGrede2.setAdapter(mTitleAdapter);
        //动态计算PageView高度
        views = new ArrayList<>();
        List<ChildRenBean> mListBase = null;
        // If the object is not a List, mListBase stays null and the whole row is hidden by the
        // check below.
        if (itemBean.getObject() instanceof List) {
            mListBase = (List<ChildRenBean>) itemBean.getObject();
        }
        if (mListBase == null || mListBase.size() == 0) {
            dataBinding.root.setVisibility(View.GONE);

            return;
        } else {
            dataBinding.root.setVisibility(View.VISIBLE);
        }
        // With more than one day, the date row drives selection, so its clone goes to the listener
        // whatever the first day contains.
        if (mListBase.size() > 1) {
            //第一列展示
            try {
                clone = mDateAdapter.clone();
                adapterListener.setAdapter(clone);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        } else {

            //如果二级菜单有内容，则一级标题为动态日期，二级标题为具体内容
            //如果一级菜单有内容，则二级菜单为动态日期，一级菜单固定
            if (mListBase.get(0).getChildren() != null && mListBase.get(0).getChildren().size() != 0) {
                //第二列展示
                try {
                    // Single day that has children: the title row drives selection instead.
                    clone = mTitleAdapter.clone();
                    adapterListener.setAdapter(clone);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            } else {
                //第一列展示
                try {
                    // Single day without children: nothing but the date row can be clicked, so it
                    // drives selection.
                    clone = mDateAdapter.clone();
                    adapterListener.setAdapter(clone);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }

            }
        }

        // Only the first day's children decide the initial layout, even when there are several
        // days.
        List<ChildRenBean> mList = mListBase.get(0).getChildren();

        // With children, both rows show: the date row lists every day and the title row plus pager
        // come from the first day's children.
        if (mList != null && mList.size() != 0) {

            dataBinding.rvGrede1.setVisibility(View.VISIBLE);
            for (ChildRenBean cb : mListBase) {
                ItemBean item = new ItemBean();
                item.setObject(cb.getDate());
                mDateAdapter.add(item);
            }
            dataBinding.rvGrede2.setVisibility(View.VISIBLE);
            //初始化二级标题数据
            initChild(mList, mTitleAdapter);

        } else {
            // Without children, the pager gets one page from the first day's agenda; for example 3
            // days whose first has no children give 3 date entries and 1 page.
            dataBinding.rvGrede1.setVisibility(View.VISIBLE);
            for (ChildRenBean cb : mListBase) {
                ItemBean item = new ItemBean();
                item.setObject(cb.getDate());
                mDateAdapter.add(item);
            }
            dataBinding.rvGrede2.setVisibility(View.GONE);
            initMeeting(Arrays.asList(mListBase.get(0)));
            dataBinding.vpMeetingList.setCurrentItem(0);
            dataBinding.vpMeetingList.resetHeight(0);
        }
        // The listener captures itemBean so setOnItemClick can look up the clicked day in the same
        // list that filled the date row.
        mDateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {

                setOnItemClick(itemBean, position);
            }
        });
        ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.tvTips, "agenda");

    }

    /**
     * When clone is a date adapter, position is a day index: it is published to the activity
     * ViewModel, highlighted, and the title row and pager are rebuilt for that day. Otherwise
     * position is a title index and only the pager moves.
     */
    public void setOnItemClick(ItemBean itemBean, int position) {

        if (clone instanceof ActionDetailsMeetingDateAdapter) {
            //第一列根据点击展示第二列
            ActionDetailsActivityViewModel mViewModel = new ViewModelProvider(activity).get(ActionDetailsActivityViewModel.class);
            // ViewModelProvider(activity) gives the activity-scoped instance, so anything else
            // observing mPosition in that activity sees the chosen day.
            mViewModel.mPosition.setValue(position);
            mDateAdapter.setCurrentPosition(position);
            mDateAdapter.notifyDataSetChanged();
            ChildRenBean cb = ((List<ChildRenBean>) (itemBean.getObject())).get(position);
            List<ChildRenBean> mList = cb.getChildren();
            // Clearing first and resetting the selection to 0 makes the rebuilt title row start on
            // its first child, not on the index picked for the previous day.
            mTitleAdapter.clear();
            mTitleAdapter.setCurrentPosition(0);
            if (mList == null || mList.size() == 0) {
                dataBinding.rvGrede2.setVisibility(View.GONE);
                initMeeting(Arrays.asList(cb));
                dataBinding.vpMeetingList.setCurrentItem(0);
                dataBinding.vpMeetingList.resetHeight(0);
                // The message is only sent in the no-children branch, after the single page has
                // been built and resized.
                if (handler!=null){
                    Message msg = Message.obtain();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }

            } else {
                // initChild fills the title adapter that was just cleared and shows page 0.
                initChild(mList, mTitleAdapter);
                dataBinding.rvGrede2.setVisibility(View.VISIBLE);
            }
        } else {
            //第二列根据点击切换View
            //高度适配
            mTitleAdapter.setCurrentPosition(position);
            mTitleAdapter.notifyDataSetChanged();
            // resetHeight after setCurrentItem makes the pager take the height of the page just
            // shown.
            dataBinding.vpMeetingList.setCurrentItem(position);
            dataBinding.vpMeetingList.resetHeight(position);
        }
    }


    /**
     * Adds one title per child (its date), builds one page per child, then shows page 0, so title
     * index i and page index i point at the same child.
     */
    private void initChild(List<ChildRenBean> mList, ActionDetailsMeetingTitleAdapter childAdapter) {
        for (ChildRenBean cb : mList) {
            ItemBean item2 = new ItemBean();
            item2.setObject(cb.getDate());
            childAdapter.add(item2);
        }
        initMeeting(mList);

        dataBinding.vpMeetingList.setCurrentItem(0);
        dataBinding.vpMeetingList.resetHeight(0);

        // This listener does not call resetHeight itself; the height follows from the
        // onPageSelected listener installed by initMeeting.
        childAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                //高度适配
                childAdapter.setCurrentPosition(position);
                childAdapter.notifyDataSetChanged();
                dataBinding.vpMeetingList.setCurrentItem(position);
            }
        });
    }

    /**
     * Replaces views with a new list and fills it in list order, so page i always belongs to
     * mList.get(i).
     */
    private void initMeeting(List<ChildRenBean> mList) {
        views = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            initPager(i, mList.get(i).getAgendaList());
        }
        mPageAdapter = new NestedViewPagerAdapter(views);
        dataBinding.vpMeetingList.setAdapter(mPageAdapter);
        dataBinding.vpMeetingList.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Any page change, including setCurrentItem from the row clicks, resizes the pager
                // to the selected page.
                dataBinding.vpMeetingList.resetHeight(arg0);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        dataBinding.vpMeetingList.setScrollble(false);
    }

    /**
     * Inflates a vertical list of the given AgendaBeans as one page and registers it with the
     * pager under position, which resetHeight uses for that index.
     */
    private void initPager(int position, List<AgendaBean> mList) {
        FragmentActionDetailsListMeetingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.fragment_action_details_list_meeting, null, false);
        ActionDetailsMeetingAdapter detailsMeetingAdapter = new ActionDetailsMeetingAdapter(activity);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvMeeting.setLayoutManager(mLinearLayoutManager);
        binding.rvMeeting.setAdapter(detailsMeetingAdapter);
        for (int i = 0; i < mList.size(); i++) {
            ItemBean item2 = new ItemBean();
            item2.setObject(mList.get(i));
            detailsMeetingAdapter.add(item2);
        }
        dataBinding.vpMeetingList.setObjectForPosition(binding.getRoot(), position);
        // Appended in call order, so initMeeting must call this for indexes 0 to n-1 in sequence
        // to keep pages aligned with positions.
        views.add(binding.getRoot());
    }

    /**
     * Receives the cloned adapter chosen in init.
     */
    public interface OnTitleAdapterListener {
        void setAdapter(BaseRecyclerAdapter adapter);
    }

    public interface OnViewHeightListener {
        void setObjectForPosition(View view, int position);
    }
}
