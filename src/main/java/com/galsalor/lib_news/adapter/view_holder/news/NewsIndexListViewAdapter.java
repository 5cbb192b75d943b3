/*
 * Binds rows of category groups, each ItemBean carrying a CategoryListResult, into item_news_index
 * views and picks one of three layouts per row from the group's icon style. Style "4" fills a
 * selectable tab strip whose clicks are saved to preferences and posted on EventBus. Style "3"
 * pages the items ten at a time in a non-cycling pager of five-column grids. Any other style lays
 * the items out in one horizontal list with an optional scroll indicator. The flags set by the
 * constructor, setParams and setFocusBeans are read only when a row binds, so they must be set
 * before binding to take effect.
 */
package com.galsalor.lib_news.adapter.view_holder.news;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.news.CategoryItem;
import com.galsalor.lib_common.bean.news.CategoryListResult;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.view.banner.ListMenuObjectViewPager;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.bean.FocusBean;
import com.galsalor.lib_news.databinding.ItemNewsIndexBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class NewsIndexListViewAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Only "1" turns on the divider line between rows; the two-argument constructor sets it,
     * otherwise it stays "0".
     */
    private String cutLine = "0";
    /**
     * showText and showLocation are passed unchanged to each default-style NewsIndexPicAdapter
     * through its setParams.
     */
    private String showText = "0";
    private String showLocation = "0";
    /**
     * "1" shows the sliding scroll indicator under default-style rows; any other value hides it.
     */
    private String showSliderBar = "0";
    /**
     * Running sum of horizontal scroll dx, used to place the indicator. It lives on the adapter,
     * so every row's scroll listener adds to the same total and rebinding does not reset it.
     */
    private int sidDis = 0;
    private String ceilingDisplay = "0";
    /**
     * Candidates for the report shortcut in default-style rows; when this is null or empty,
     * report-link clicks do nothing.
     */
    private List<FocusBean> focusBeans;

    /**
     * These values are read only when a row binds, so rows already on screen keep the old flags
     * until they are rebound.
     */
    public void setParams(String showText, String showSliderBar, String showLocation) {
        this.showText = showText;
        this.showSliderBar = showSliderBar;
        this.showLocation = showLocation;
    }

    public void setFocusBeans(List<FocusBean> focusBeans) {
        this.focusBeans = focusBeans;
    }

    public NewsIndexListViewAdapter(Context context) {
        super(context);
    }

    public NewsIndexListViewAdapter(Context context, String cutLine) {
        super(context);
        this.cutLine = cutLine;
    }

    /**
     * The cast holds because onCreateViewHolder returns an IndexViewHoler for every view type.
     */
    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        IndexViewHoler hoder = (IndexViewHoler) holder;
        hoder.initView(itemBean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemNewsIndexBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_news_index, viewGroup, false);
        return new IndexViewHoler(binding);
    }

    class IndexViewHoler extends BaseRecyclerAdapter.BaseRecyclerViewHolder<ItemNewsIndexBinding> {
        public IndexViewHoler(ItemNewsIndexBinding itemView) {
            super(itemView);
        }

        /**
         * Rows whose object is null or has a null item list return before any view is touched, so
         * a recycled view keeps whatever it showed before.
         */
        public void initView(ItemBean itemBean, int position) {
            final CategoryListResult ambassadorResult = (CategoryListResult) itemBean.getObject();
            if (ambassadorResult == null) {
                return;
            }
            List<CategoryItem> list = ambassadorResult.getItems();
            if (list == null) {
                return;
            }

            // Spacing: with cutLine "1", rows after the first show the divider and 5dp of bottom
            // padding, and the first row gets 10dp. Without it, the last row gets 15dp, the others
            // 8dp, and the divider is hidden. Style "3" later overrides this padding with 1dp.
            if (position != 0 && !TextUtils.isEmpty(cutLine) && cutLine.equals("1")) {
                dataBinding.lineV.setVisibility(View.VISIBLE);
                dataBinding.itemLl.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 5));
            } else {
                if ((position == 0) && (!TextUtils.isEmpty(cutLine) && cutLine.equals("1"))) {
                    dataBinding.itemLl.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 10));
                } else {
                    if (position == getItemCount() - 1) {
                        dataBinding.itemLl.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 15));
                    } else {
                        dataBinding.itemLl.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 8));
                    }
                }
                dataBinding.lineV.setVisibility(View.GONE);
            }

            // count is the whole group's item count, and it is passed to every NewsIndexPicAdapter
            // in both the paged and the default layouts.
            int count = list.size();
            if (!TextUtils.isEmpty(ambassadorResult.getIconStyle()) && ambassadorResult.getIconStyle().equals("4")) {
                dataBinding.topListMenu.setVisibility(View.GONE);
                dataBinding.rvView.setVisibility(View.VISIBLE);
                dataBinding.slidingLl.setVisibility(View.GONE);
                // Clearing first removes any slider listener that an earlier default-style bind
                // left on this reused RecyclerView.
                dataBinding.rvView.clearOnScrollListeners();
                final NewsIndexTabAdapter newsIndexTabAdapter = new NewsIndexTabAdapter(mContext);
                // More than 8 tabs scroll in a horizontal list. Otherwise a grid puts every tab on
                // one row with one column each; an empty list still gets one column, because
                // GridLayoutManager rejects a span count below 1.
                if (ambassadorResult.getItems().size() > 8) {
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    dataBinding.rvView.setLayoutManager(manager);
                    newsIndexTabAdapter.setType(1);
                } else {
                    GridLayoutManager manager = new GridLayoutManager(mContext, Math.max(ambassadorResult.getItems().size(), 1));
                    dataBinding.rvView.setLayoutManager(manager);
                    newsIndexTabAdapter.setType(0);
                }
                dataBinding.rvView.setAdapter(newsIndexTabAdapter);
                for (int i = 0; i < ambassadorResult.getItems().size(); i++) {
                    newsIndexTabAdapter.add(new ItemBean(0, ambassadorResult.getItems().get(i)));
                }

                newsIndexTabAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerViewHolder holder, int position) {
                        // The tapped position is stored under FLASH_TAB and posted with event code
                        // 119900, so code elsewhere can react to the chosen tab.
                        SharedPreferencesUtil.put(mContext, "FLASH_TAB", position);
                        newsIndexTabAdapter.setSelectPosition(position);
                        EventBus.getDefault().post(new MessageEvent(true, 119900, position));
                    }
                });


            } else if (!TextUtils.isEmpty(ambassadorResult.getIconStyle()) && ambassadorResult.getIconStyle().equals("3")) {
                dataBinding.rvView.setVisibility(View.GONE);
                dataBinding.slidingLl.setVisibility(View.GONE);
                dataBinding.topListMenu.setVisibility(View.VISIBLE);
                // Replaces the spacing chosen above, so paged rows always end with 1dp of bottom
                // padding.
                dataBinding.itemLl.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 1));
                //设置数据源
                List<Object> pagingList = new ArrayList<Object>();

                // Splits the items into at most two pages: the first ten, then every remaining
                // item, with no cap on the second page. For 23 items that gives pages of 10 and
                // 13; for 10 or fewer there is one page and no indicator.
                List<CategoryItem> firstPage = new ArrayList<>(), secondPage = new ArrayList<>();
                if (list.size() > 10) {
                    for (int i = 0; i < 10; i++) {
                        firstPage.add(list.get(i));
                    }
                    for (int i = firstPage.size(); i < list.size(); i++) {
                        secondPage.add(list.get(i));
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        firstPage.add(list.get(i));
                    }
                }
                if (list.size() > 10) {
                    dataBinding.topListMenu.setIndicatorVisibility(true);
                    pagingList.add(firstPage);
                    pagingList.add(secondPage);
                } else {
                    dataBinding.topListMenu.setIndicatorVisibility(false);
                    pagingList.add(firstPage);
                }
                // Neither auto-advance nor wrap-around, so the pager stops at its first and last
                // pages.
                dataBinding.topListMenu.setWheel(false);
                dataBinding.topListMenu.setCycle(false);
                //设置分页数据
                dataBinding.topListMenu.setData((List) pagingList, new ListMenuObjectViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(List<Object> info, int postion, View imageView) {

                    }

                    @Override
                    public View getView(List<Object> info) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_menu_page, null);
                        RelativeLayout rl = (RelativeLayout) view;

                        RecyclerView rv = view.findViewById(R.id.special_column_list);
                        GridLayoutManager manager = new GridLayoutManager(mContext, 5);
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        rv.setLayoutManager(manager);
                        // Receives the whole group's count rather than this page's size, and a
                        // fixed 10 in the slot where default rows pass their summed column count.
                        final NewsIndexPicAdapter adapter = new NewsIndexPicAdapter(mContext, count, 10, ambassadorResult.getIconStyle());
                        rv.setHasFixedSize(true);
                        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
                        rv.setAdapter(adapter);
                        for (int i = 0; i < info.size(); i++) {
                            ItemBean bean = new ItemBean();
                            bean.setItem_type(0);
                            bean.setObject(info.get(i));
                            adapter.add(bean);
                        }

                        // 前几次展示时延迟重新填充一次数据
                        int isFirst = pagingList.size();
                        int data = SharedPreferencesUtil.getPrefInt(mContext, "isNewsIndex", 0);
                        if (data < isFirst) {
                            Log.w("ftx", "is first data");
                            SharedPreferencesUtil.put(mContext, "isNewsIndex", data + 1);
                            // After 500ms this page's adapter is cleared and filled again with the
                            // same items.
                            rv.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.clear();
                                    for (int i = 0; i < info.size(); i++) {
                                        ItemBean bean = new ItemBean();
                                        bean.setItem_type(0);
                                        bean.setObject(info.get(i));
                                        adapter.add(bean);
                                    }
                                }
                            }, 500);
                        }


                        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseRecyclerViewHolder holder, int position) {
                                // position is relative to this page, so it indexes info and not
                                // the group's full list.
                                CategoryItem categoryItem = (CategoryItem) info.get(position);
                                Log.w("ftx", ((CategoryItem)adapter.getList().get(position).getObject()).getCategoryUrl());
                                JumpUtils.urlVueCRoute(mContext, categoryItem.getCategoryUrl());
                            }
                        });
                        return rl;
                    }

                });
            } else {
                dataBinding.topListMenu.setVisibility(View.GONE);
                dataBinding.rvView.setVisibility(View.VISIBLE);

                LinearLayoutManager manager;
                int columnCount = 0;
                // An iconSplit such as "1:2:1" gives each item its own width share and makes the
                // sum the columnCount: with three items it stores 1, 2, 1 and yields 4. If the
                // segment count differs from the item count, or there is no colon, columnCount
                // falls back to the item count. A non-numeric segment makes parseInt throw
                // NumberFormatException.
                if (!TextUtils.isEmpty(ambassadorResult.getIconSplit()) && ambassadorResult.getIconSplit().contains(":")) {
                    String[] split = ambassadorResult.getIconSplit().split(":");
                    if (split.length == list.size()) {
                        for (int j = 0; j < list.size(); j++) {
                            CategoryItem categoryItem = list.get(j);
                            categoryItem.setIconSplit(Integer.parseInt(split[j]));
                            columnCount += categoryItem.getIconSplit();
                        }
                    } else {
                        columnCount = list.size();
                    }
                } else {
                    columnCount = list.size();
                }

                manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                dataBinding.rvView.setLayoutManager(manager);
                NewsIndexPicAdapter adapter = new NewsIndexPicAdapter(mContext, count, columnCount, ambassadorResult.getIconStyle());
                dataBinding.rvView.setAdapter(adapter);
                adapter.setParams(showText, showLocation);
                for (int i = 0; i < list.size(); i++) {
                    CategoryItem item = list.get(i);
                    ItemBean bean = new ItemBean();
                    bean.setObject(item);
                    adapter.add(bean);
                }
                // Without this, each rebind would stack one more scroll listener on this reused
                // RecyclerView.
                dataBinding.rvView.clearOnScrollListeners();
                if (!TextUtils.isEmpty(showSliderBar) && showSliderBar.equals("1")) {
                    dataBinding.slidingLl.setVisibility(View.VISIBLE);
                    dataBinding.rvView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            sidDis = sidDis + dx;
                            // total is the scrollable width: the content width from getDistance,
                            // minus the screen width, plus 15dp. The offset is scaled to at most
                            // 11dp of left padding. For 10 items 200px wide on a 1080px screen at
                            // density 3: total = 2000 − 1080 + 45 = 965, so a 965px scroll moves
                            // the indicator 965 × 33 / 965 = 33px. mContext must be an Activity
                            // for the cast.
                            int total = getDistance(dataBinding.rvView) - SystemUtil.getWidthPixels((Activity) mContext) + SystemUtil.dp2px(mContext, 15);
                            int distance = sidDis * SystemUtil.dp2px(mContext, 11) / total;
                            dataBinding.slidingLl.setPadding(distance, 0, 0, 0);
                        }
                    });
                } else {
                    dataBinding.slidingLl.setVisibility(View.GONE);
                }
                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerViewHolder holder, int position) {
                        CategoryItem categoryItem = list.get(position);
                        // 首先处理跳转方式
                        if (!JumpUtils.urlVueCRoute(mContext, categoryItem.getCategoryUrl())) {
                            if (categoryItem.getCategoryUrl().contains("repute/report")) {
                                if (focusBeans != null && focusBeans.size() > 0) {
                                    // A random followed item is picked as the report subject,
                                    // using a new Random on each click.
                                    Random random = new Random();
                                    int index = random.nextInt(focusBeans.size());
                                    JGServiceFactory.getInstance().getService(INewsService.class).startPublicOpinionReportActivity(mContext, "WORD", focusBeans.get(index).getId());

                                }
                            } else {
                                // 进入搜索页
                                if (JGServiceFactory.getInstance().getService(IMainService.class) != null) {
                                    // Search opens with "0" plus the category's uuid and name;
                                    // when no IMainService is registered, the click does nothing.
                                    JGServiceFactory.getInstance().getService(IMainService.class).startSearchActivity(mContext, "0", categoryItem.getCategoryUuid(), categoryItem.getCategoryName());
                                }
                            }
                        }
                    }
                });
            }
        }

    }

    /**
     * Estimates the content width as the item count times the width of the first visible child.
     * That assumes all items are equally wide, and it needs at least one laid-out child and a
     * LinearLayoutManager.
     */
    private int getDistance(RecyclerView rv) {
        LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
        View firstView = rv.getChildAt(0);
        int itemCount = manager.getItemCount();
        return (itemCount) * firstView.getWidth();
    }


}
