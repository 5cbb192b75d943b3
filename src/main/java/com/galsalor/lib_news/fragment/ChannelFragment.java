/*
 * Shows one news channel as a RecyclerView list inside a pull-to-refresh layout, built from
 * NewsActivityViewModel LiveData results. The arguments name the channel either through plain
 * bundle keys or through a serialized VueCRouteBean. initData copies them into the view model,
 * initView builds the adapter with placeholder header rows and asks for page 0, and onListener
 * attaches observers that insert, update or remove typed rows. A page 0 result hands map to
 * ItemUtil.clearOthersList and rebuilds the article rows, later pages append, and a page of fewer
 * than 10 items ends loading. EventBus events update rows in place, reload the list or switch
 * flash tabs, while the expose listener, resume and a manual scan report banner and ad exposure
 * through HomeBannerRecordUtils and RecordUtils.
 */
package com.galsalor.lib_news.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.IBean.IArticleBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.news.CategoryItem;
import com.galsalor.lib_common.bean.news.CategoryListResult;
import com.galsalor.lib_common.bean.news.CategoryResult;
import com.galsalor.lib_common.bean.news.NewsFlashListBean;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.utils.HomeBannerRecordUtils;
import com.galsalor.lib_common.provider.utils.HomePageExposeUtil;
import com.galsalor.lib_common.provider.utils.OnItemExposeListener;
import com.galsalor.lib_common.provider.utils.RecordUtils;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.RequestParametersUtil;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.NewsAdapter;
import com.galsalor.lib_news.adapter.view_holder.news.NewsIndexTabAdapter;
import com.galsalor.lib_news.bean.AmbassadorResult;
import com.galsalor.lib_news.bean.IndexBean;
import com.galsalor.lib_news.bean.NewBannerBean;
import com.galsalor.lib_news.bean.NewsFlashBean;
import com.galsalor.lib_news.bean.NewspaperBean;
import com.galsalor.lib_news.bean.indexBanner;
import com.galsalor.lib_news.databinding.FragmentChannelBinding;
import com.galsalor.lib_news.utils.PreLoadImage;
import com.galsalor.lib_news.view_model.NewsActivityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Rows in mAdapter are ItemBeans told apart by an int type: 0 banner list, 1 index list, 3 flash
 * carousel, 5 or 6 ambassador or category block, 2 article, 4 article with ads, 20 flash entry, -1
 * no-news footer holding its text, and -2 end footer. Most handlers find a row with
 * ItemUtil.getIndex and treat -1 as "type not in the list".
 */
public class ChannelFragment extends MBaseFragment<FragmentChannelBinding> {

    /**
     * Created in initData with this fragment as owner, so channel id, name, recommended type, page
     * number and route belong to this fragment alone. initView and onListener both read it, so
     * they rely on initData having assigned it first.
     */
    NewsActivityViewModel viewModel;
    private LinearLayoutManager linearLayoutManager;
    private List<NewBannerBean> newBannerBeans;
    /**
     * Carousel view of the banner row, looked up again on every exposure check so its current page
     * is read fresh each time.
     */
    private CycleViewPager cycleViewPager;
    /**
     * Shared by the expose listener and Exposuremonitoring. It goes false when a check finds a row
     * hidden, and true when the banner or a multi-ad carousel is seen. While it is false, a check
     * on any other row turns HomeBannerRecordUtils recording off.
     */
    private boolean isvisible = true;
    /**
     * Tab type from the last 48400 event. It defaults to 0, so onResume runs the exposure scan
     * until an event reports a non-zero tab.
     */
    private int tabtype;
    /**
     * Starts true, so the first 48400 event with tab type 0 turns recording on and scans. It is
     * then cleared, and any non-zero tab sets it again, so each return to tab 0 scans exactly
     * once.
     */
    private boolean ishometab = true;
    /**
     * Adapter of the flash tab strip. setTab creates it only when the first category block has
     * icon style "4", and updateFlash returns at once while it is null.
     */
    private NewsIndexTabAdapter newsIndexTabAdapter;
    private HomePageExposeUtil homePageExposeUtil;
    /**
     * Taken from the route's "queryType" query. It stays null when the fragment was built from
     * plain channel keys, and initView hands it to the adapter either way.
     */
    private String queryType;


    /**
     * Builds the fragment from a channel id, name and recommended type. initData reads the same
     * three keys back and uses -1 if the type key is missing.
     */
    public static ChannelFragment createChannelFragment(String channelid, String channelName,int recommededType) {
        ChannelFragment fragment = new ChannelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channel_key", channelid);
        bundle.putString("channelName", channelName);
        bundle.putInt("recommededType", recommededType);

        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * Builds the fragment from a route bean. initData checks the "VueC" key before the plain keys,
     * takes channel id, title and queryType from the route, and forces the recommended type to -1.
     */
    public static ChannelFragment createChannelFragment(VueCRouteBean vueCRouteBean) {
        ChannelFragment fragment = new ChannelFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VueC", vueCRouteBean);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Sets up the list, the refresh header and footer, and the placeholder rows, then asks for
     * page 0 and attaches exposure tracking. Because it reads viewModel, initData must already
     * have run on this instance.
     */
    @Override
    protected void initView() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.homeList.setLayoutManager(linearLayoutManager);

        mAdapter = new NewsAdapter(getActivity());
        // The adapter gets the channel id and queryType here, so both must already be in the view
        // model and field before initView runs.
        mAdapter.setChannelId(viewModel.getChannelId());
        mAdapter.setQueryType(queryType);
        mAdapter.setIsFrom("1");

        dataBinding.homeList.setAdapter(mAdapter);
        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        dataBinding.refreshLayout.setDisableContentWhenLoading(true);
        // The banner row is added before any data arrives, so it sits at position 0. Its list
        // holds one blank indexBanner, and the banner observer later puts the real
        // List<NewBannerBean> into this same row.
        ItemBean bannerbean = new ItemBean();
        bannerbean.setItem_type(0);
        indexBanner indexBanner=new indexBanner();//设置空白指示灯
        indexBanner.setImagePath("");
        indexBanner.setTitle("");
        List<indexBanner>banner_list=new ArrayList<indexBanner>();
        banner_list.add(indexBanner);
        bannerbean.setObject(banner_list);
        mAdapter.add(bannerbean);

        // An empty flash row (type 3, no object) is reserved only for recommended type 0 with the
        // news_flash_show switch on. The flash observer later fills it, or removes it when the
        // data is empty.
        if(viewModel.getmRecommededType() == 0 && LocalCacheUtils.getControlState("news_flash_show")){
            ItemBean itemBean=new ItemBean();
            itemBean.setItem_type(3);
            mAdapter.add(itemBean);
        }


        // Message 1 is posted after 100 ms and makes the list visible. The
        // AsynchronousInstrumentation begin and end calls bracket the whole handling of each
        // message.
        mHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                AsynchronousInstrumentation.handlerMessageBegin(this, msg);
                super.handleMessage(msg);
                if (msg.what == 1) {
                    dataBinding.homeList.setVisibility(View.VISIBLE);
                }
                AsynchronousInstrumentation.handlerMessageEnd();
            }
        };
        mHandler.sendEmptyMessageDelayed(1, 100);

        // The page number is reset before loadData so that the list observers see getPageNum() as
        // "0" and rebuild the list instead of appending to it.
        viewModel.setPageNum(0);

        loadData();

        // The listener is called per item, with ischeck telling whether the item is shown. When it
        // is shown, ad and banner exposure is recorded for the reported position; otherwise the
        // only effect is isvisible going false.
        homePageExposeUtil = new HomePageExposeUtil();
        homePageExposeUtil.setRecyclerItemExposeListener(dataBinding.homeList, null, new OnItemExposeListener() {
            @Override
            public void onItemViewVisible(boolean ischeck, int position, View mainview) {
                if (ischeck) {
                    // Every ad article row (type 4) is compared with the reported position. A row
                    // with one ad records that ad's id through RecordUtils with code "2". With
                    // several ads, the carousel's getIndexes() minus one picks the ad and 0 is
                    // skipped, so a value of 3 records the third ad. A non-matching row turns
                    // recording off, but only while isvisible is false.
                    List<Integer> indexs = ItemUtil.getIndexList(4, mAdapter.getList());

                    if (indexs.size() != 0) {

                        for (int i = 0; i < indexs.size(); i++) {
                            if (indexs.get(i) == position) {
                                ItemBean itemBean = mAdapter.getItem(indexs.get(i));
                                NewspaperBean newspaperBean = (NewspaperBean) itemBean.getObject();

                                //广告
                                if (newspaperBean.getAdInfo().size() == 1) {
                                    RecordUtils.saveRecord(newspaperBean.getAdInfo().get(0).getId(), "2");
                                } else if (newspaperBean.getAdInfo().size() > 1) {
                                    CycleViewPager ad_cycleViewPager = mainview.findViewById(R.id.banner_advertisement);
                                    if (ad_cycleViewPager.getIndexes() != 0) {
                                        isvisible = true;
                                        HomeBannerRecordUtils.getInstance().setRecord(true);
                                        RecordUtils.saveRecord(newspaperBean.getAdInfo().get(ad_cycleViewPager.getIndexes() - 1).getId(), "2");
                                    }

                                }

                            } else {
                                if (!isvisible) {
                                    HomeBannerRecordUtils.getInstance().setRecord(false);
                                }

                            }

                        }
                    }

                    // The banner row follows the same pattern. Seeing it sets isvisible and
                    // recording on, then recordData stores the uuid of the banner at getIndexes()
                    // - 1 for this channel.
                    int index = ItemUtil.getIndex(0, mAdapter.getList());

                    if (index != -1) {
                        if (index == position) {
                            isvisible = true;
                            HomeBannerRecordUtils.getInstance().setRecord(true);

                            List<NewBannerBean> NewBannerBeans = (List<NewBannerBean>) mAdapter.getItem(index).getObject();
                            cycleViewPager = mainview.findViewById(R.id.home_banner);
                            if (cycleViewPager.getIndexes() != 0) {
                                HomeBannerRecordUtils.getInstance().recordData(viewModel.getChannelId(),NewBannerBeans.get(cycleViewPager.getIndexes() - 1).getUuid());
                            }
                        } else {
                            if (!isvisible) {
                                HomeBannerRecordUtils.getInstance().setRecord(false);
                            }
                        }
                    }
                } else {
                    isvisible = false;

                }
            }
        });
    }

    /**
     * Does the setup that the other hooks rely on. It loads the localized no-news text, creates
     * the view model, resets the stored FLASH_TAB, copies the arguments into the view model, fills
     * map, sets the refresh and load-more switches, and registers for EventBus.
     */
    @Override
    protected void initData() {
        initLanguage();
        viewModel = new ViewModelProvider(this).get(NewsActivityViewModel.class);
        // The stored flash tab restarts at 0 every time this runs. Tab taps in setTab overwrite it
        // later.
        SharedPreferencesUtil.put(mContext,"FLASH_TAB",0);
        if (getArguments() != null) {
            // A route argument takes priority. Without arguments nothing is copied, and the view
            // model keeps whatever values it already has.
            if(getArguments().containsKey("VueC")) {
                VueCRouteBean vueCRouteBean = (VueCRouteBean) getArguments().getSerializable("VueC");
                viewModel.setChannelId(VueCRouteUtils.getQuery("channelId", vueCRouteBean));
                viewModel.setChannelName(VueCRouteUtils.getQueryTitle(vueCRouteBean));
                viewModel.setmRecommededType(-1);
                viewModel.setVueCRouteBean(vueCRouteBean);
                queryType = VueCRouteUtils.getQuery("queryType", vueCRouteBean);
            }else {
                viewModel.setChannelId(getArguments().getString("channel_key"));
                viewModel.setChannelName(getArguments().getString("channelName"));
                viewModel.setmRecommededType(getArguments().getInt("recommededType", -1));
            }
        }

        // map lists the row types handed to ItemUtil.clearOthersList whenever a first page is
        // rebuilt or the flash tab changes. 0 and 1 are always listed, 3 only with the flash
        // switch on, and 5 and 6 unless the recommended type is -2.
        map = new HashMap<>();
        map.put(0, 0);
        map.put(1, 1);
        if(viewModel.getmRecommededType() != -2) {
            if (LocalCacheUtils.getControlState("news_flash_show")) {
                map.put(3, 3);
            }

            map.put(5, 5);
            map.put(6, 6);
            dataBinding.refreshLayout.setEnableLoadMore(true);

        }else {
            // Recommended type -2 turns off both pull-to-refresh and load more, so after the first
            // load only events can change the list.
            dataBinding.refreshLayout.setEnableLoadMore(false);
            dataBinding.refreshLayout.setEnableRefresh(false);
        }
        // The check avoids EventBus's error when the same subscriber is registered twice.
        // onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Localized no-news text. When it is empty, the -1 footer falls back to R.string.text_no_news.
     */
    private String noNews;
    private void initLanguage() {
        noNews = LocalCacheUtils.getLanguageKVSName("common","no_news");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_channel;
    }

    private NewsAdapter mAdapter;
    private Handler mHandler;
    private String groupDate;
    /**
     * Position of the last article row tapped. updateItem and the 13200 event use it to find the
     * row whose state changed elsewhere.
     */
    private int clickPosition = 0;

    /**
     * Wires the taps, every LiveData observer and the refresh and load-more listeners, then asks
     * for local data. It uses mAdapter, so initView must already have built it.
     */
    @Override
    protected void onListener() {
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // For article rows the position is saved first so later events can update that
                // row. Articles whose data type is "YANBAO" open the online preview with their
                // title and detail URL; all other articles open the details screen with the
                // channel id.
                if(mAdapter.getItemViewType(position) == 2) {
                    ItemBean itemBean = mAdapter.getItem(position);
                    clickPosition = position;
                    if (itemBean.getObject() instanceof NewspaperBean) {
                        NewspaperBean newspaperBean = (NewspaperBean) itemBean.getObject();
                        if (newspaperBean != null && (!TextUtils.isEmpty(newspaperBean.getDataType())) && newspaperBean.getDataType().equals("YANBAO")) {
                            JGServiceFactory.getInstance().getService(IActionService.class).startOnlinePreviewActivity(mContext, newspaperBean.getTitle(), newspaperBean.getDetailUrl(), "0");
                        } else {
                            JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(mContext, newspaperBean, viewModel.getChannelId());
                        }
                    }

                }else if(mAdapter.getItemViewType(position) == 5){
                    if(viewModel.getmRecommededType() == 1) {
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorListActivity(mContext, "1", "111");
                    }else if(viewModel.getmRecommededType() == 2) {
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorListActivity(mContext, "1", "222");
                    }else if(viewModel.getmRecommededType() == 4) {
                        Log.w("ftx", " 4444 ");
                    }
                }
            }
        });


        // Puts the banner list into the placeholder row found by type 0 and redraws only that row.
        // A failed result leaves the blank placeholder in place.
        viewModel.getBanner().observe(getViewLifecycleOwner(), new Observer<Map<String, List<NewBannerBean>>>() {
            @Override
            public void onChanged(Map<String, List<NewBannerBean>> stringListMap) {
                if (stringListMap.containsKey("success")) {
                    List<NewBannerBean> data = stringListMap.get("success");
                    int index = ItemUtil.getIndex(0, mAdapter.getList());
                    mAdapter.getItem(index).setObject(data);
                    mAdapter.notifyItemChanged(index);
                }
            }
        });


        // Index row handling: empty data removes the row; otherwise an existing row is updated, or
        // a new type 1 row goes right after the banner, so a banner at 0 puts it at 1. Any result
        // that is not a success removes the row.
        viewModel.getIndexs().observe(getViewLifecycleOwner(), new Observer<Map<String, List<IndexBean>>>() {
            @Override
            public void onChanged(Map<String, List<IndexBean>> stringListMap) {
                if (stringListMap.containsKey("success")) {
                    int index = ItemUtil.getIndex(1, mAdapter.getList());
                    List<IndexBean> data = stringListMap.get("success");

                    if(data == null || data.size() == 0){
                        mAdapter.removed(index);
                        return;
                    }

                    if (index != -1) {
                        mAdapter.getItem(index).setObject(data);
                        mAdapter.notifyItemChanged(index);
                    } else {
                        int bannerIndex = ItemUtil.getIndex(0, mAdapter.getList());
                        ItemBean itemBean = new ItemBean();
                        itemBean.setObject(data);
                        itemBean.setItem_type(1);
                        mAdapter.add(bannerIndex + 1, itemBean);
                    }
                } else {
                    int index = ItemUtil.getIndex(1, mAdapter.getList());
                    if (index != -1) {
                        mAdapter.removed(index);
                    }
                }
            }
        });

        // Recommended type 4 shows the ambassador block as a type 6 row, and every other type
        // shows it as type 5. In both cases an empty ad list removes the row or skips the insert,
        // and a new row goes right after the banner. A failure removes rows of both types.
        viewModel.getAmbassadorResult().observe(getViewLifecycleOwner(), new Observer<Map<String, AmbassadorResult>>() {
            @Override
            public void onChanged(Map<String, AmbassadorResult> stringListMap) {
                Log.w("ftx", "getAmbassadorResult");
                if (stringListMap.containsKey("success")) {
                    AmbassadorResult data = stringListMap.get("success");
                    if(viewModel.getmRecommededType() == 4) {
                        int index = ItemUtil.getIndex(6, mAdapter.getList());
                        if (index != -1) {
                            if (data == null || data.getAdList() == null || data.getAdList().size() == 0) {
                                mAdapter.removed(index);
                                return;
                            }
                            mAdapter.getItem(index).setObject(data);
                            mAdapter.notifyItemChanged(index);
                        } else {
                            if (data == null || data.getAdList() == null || data.getAdList().size() == 0) {
                                return;
                            }
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(6);
                            itemBean.setObject(data);
                            int bannerIndex = ItemUtil.getIndex(0, mAdapter.getList());
                            mAdapter.add(bannerIndex + 1, itemBean);
                        }
                    }else {
                        int index = ItemUtil.getIndex(5, mAdapter.getList());
                        if (index != -1) {
                            if (data == null || data.getAdList() == null || data.getAdList().size() == 0) {
                                mAdapter.removed(index);
                                return;
                            }
                            mAdapter.getItem(index).setObject(data);
                            mAdapter.notifyItemChanged(index);
                        } else {
                            if (data == null || data.getAdList() == null || data.getAdList().size() == 0) {
                                return;
                            }
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(5);
                            itemBean.setObject(data);
                            int bannerIndex = ItemUtil.getIndex(0, mAdapter.getList());
                            mAdapter.add(bannerIndex + 1, itemBean);
                        }

                    }
                } else {
                    int index = ItemUtil.getIndex(5, mAdapter.getList());
                    if (index != -1) {
                        mAdapter.removed(index);
                    }
                    index = ItemUtil.getIndex(6, mAdapter.getList());
                    if (index != -1) {
                        mAdapter.removed(index);
                    }
                }
            }
        });

        // In model 1 the category data also builds the tab strip. With no banner, the strip is
        // shown and the type 6 row is removed. Otherwise, as with the ambassador block, a
        // non-empty item list lives in a type 6 row after the banner, and an empty one removes it.
        viewModel.getCategoryResult().observe(getViewLifecycleOwner(), new Observer<Map<String, CategoryResult>>() {
            @Override
            public void onChanged(Map<String, CategoryResult> stringListMap) {
                Log.w("ftx", "getAmbassadorResult");
                if (stringListMap.containsKey("success")) {
                    CategoryResult data = stringListMap.get("success");
                    int index = ItemUtil.getIndex(6, mAdapter.getList());
                    if(viewModel.getModel() == 1){
                        setTab(data);
                        if(viewModel.getHaveBanner() == 0) {
                            dataBinding.rvTab.setVisibility(View.VISIBLE);
                            if (index != -1) {
                                mAdapter.removed(index);
                            }
                            return;
                        }
                    }
                      if (index != -1) {
                            if (data == null || data.getItemList() == null || data.getItemList().size() == 0) {
                                mAdapter.removed(index);
                                return;
                            }
                         mAdapter.getItem(index).setObject(data);
                         mAdapter.notifyItemChanged(index);
                        } else {
                          if (data == null || data.getItemList() == null || data.getItemList().size() == 0) {
                              return;
                          }
                          ItemBean itemBean = new ItemBean();
                          itemBean.setItem_type(6);
                          itemBean.setObject(data);
                          int bannerIndex = ItemUtil.getIndex(0, mAdapter.getList());
                          mAdapter.add(bannerIndex + 1, itemBean);
                     }
                } else {
                    int index = ItemUtil.getIndex(6, mAdapter.getList());
                    if (index != -1) {
                        mAdapter.removed(index);
                    }
                }
            }
        });

        // Flash carousel row: an existing row is updated, or removed when the data is empty. A
        // missing row with data is inserted after the index row if there is one, else after the
        // banner, and is dropped when neither exists. The flash switch must be on for any of this.
        viewModel.getNewsflash().observe(getViewLifecycleOwner(), new Observer<Map<String, List<NewsFlashBean>>>() {
            @Override
            public void onChanged(Map<String, List<NewsFlashBean>> stringListMap) {
                if (stringListMap.containsKey("success")) {
                    if(LocalCacheUtils.getControlState("news_flash_show")) {
                        int index = ItemUtil.getIndex(3, mAdapter.getList());
                        List<NewsFlashBean> data = stringListMap.get("success");


                        if (index != -1) {
                            if (data == null || data.size() == 0) {
                                mAdapter.removed(index);
                                return;
                            }
                            mAdapter.getItem(index).setObject(data);
                            mAdapter.notifyItemChanged(index);
                        } else {

                            if (data == null || data.size() == 0) {
                                return;
                            }

                            if(LocalCacheUtils.getControlState("news_flash_show")){
                                ItemBean itemBean = new ItemBean();
                                itemBean.setObject(data);
                                itemBean.setItem_type(3);
                                int imageIndex = ItemUtil.getIndex(1, mAdapter.getList());

                                if (imageIndex != -1) {
                                    mAdapter.add(imageIndex + 1, itemBean);
                                } else {
                                    int bannerIndex = ItemUtil.getIndex(0, mAdapter.getList());
                                    if(bannerIndex != -1) {
                                        mAdapter.add(bannerIndex + 1, itemBean);
                                    }
                                }
                            }

                        }
                    }
                } else {
                    int index = ItemUtil.getIndex(3, mAdapter.getList());
                    if (index != -1) {
                        mAdapter.removed(index);
                    }
                }
            }
        });

        // Both the refresh and the load-more spinners are stopped first, so they end even when the
        // result is ignored or empty.
        viewModel.getNewlist().observe(getViewLifecycleOwner(), new Observer<Map<String, List<NewspaperBean>>>() {
            @Override
            public void onChanged(Map<String, List<NewspaperBean>> stringListMap) {

                dataBinding.refreshLayout.finishLoadMore();
                dataBinding.refreshLayout.finishRefresh();

                if (viewModel.getChannelId().equals("")) {
                    return;
                }

                PreLoadImage preLoadImage = new PreLoadImage();


                // Page "0" means a fresh load, so map is handed to clearOthersList before the
                // article rows are rebuilt. A null list or a failed result adds the -1 footer with
                // the no-news text and disables load more.
                if (viewModel.getPageNum().equals("0")) {
                    if (mAdapter != null) {
                        ItemUtil.clearOthersList(map, mAdapter.getList());
                    }


                    if (stringListMap.containsKey("success")) {
                        List<NewspaperBean> data = stringListMap.get("success");
                        if (data == null) {
                            ItemBean footbean = new ItemBean();
                            footbean.setItem_type(-1);
                            footbean.setObject(TextUtils.isEmpty(noNews) ? getString(R.string.text_no_news) : noNews);
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                            mAdapter.add(footbean);
                            return;
                        } else {
                            preLoadImage.load(data, mContext);
                            for (int i = 0; i < data.size(); i++) {
                                NewspaperBean newspaperBean = data.get(i);
                                ItemBean itemBean = new ItemBean();
                                if (newspaperBean.getMediaType().equals("0") && newspaperBean.getAdInfo() != null && newspaperBean.getAdInfo().size() != 0) {
                                    itemBean.setItem_type(4);
                                    itemBean.setObject(newspaperBean);
                                } else {
                                    itemBean.setItem_type(2);
                                    itemBean.setObject(newspaperBean);
                                }
                                mAdapter.add(itemBean);
                            }
                        }


                        // Fewer than 10 items is taken as the last page. For example, a page of 7
                        // items appends the -2 end footer and disables load more.
                        if (data.size() < 10) {
                            ItemBean footbean = new ItemBean();
                            footbean.setItem_type(-2);

                            mAdapter.add(footbean);
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        ItemBean footbean = new ItemBean();
                        footbean.setItem_type(-1);
                        footbean.setObject(TextUtils.isEmpty(noNews) ? getString(R.string.text_no_news) : noNews);
                        dataBinding.refreshLayout.setEnableLoadMore(false);
                        mAdapter.add(footbean);
                        return;
                    }
                } else {

                    // Later pages append after the existing rows. An empty or failed page ends
                    // loading, and isExists makes sure there is never more than one -2 footer
                    // across pages.
                    if (stringListMap.containsKey("success")) {
                        List<NewspaperBean> data = stringListMap.get("success");
                        if (data.isEmpty()) {
                            if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                                ItemBean footbean = new ItemBean();
                                footbean.setItem_type(-2);

                                mAdapter.add(footbean);
                            }

                            dataBinding.refreshLayout.setEnableLoadMore(false);
                            return;
                        } else {

                            preLoadImage.load(data, mContext);
                            for (int i = 0; i < data.size(); i++) {
                                NewspaperBean newspaperBean = data.get(i);

                                ItemBean itemBean = new ItemBean();
                                // On later pages, as on the first, mediaType "0" selects the ad
                                // row only when the item carries at least one ad.
                                if (newspaperBean.getMediaType().equals("0") && newspaperBean.getAdInfo() != null && newspaperBean.getAdInfo().size() != 0) {
                                    itemBean.setItem_type(4);
                                    itemBean.setObject(newspaperBean);
                                } else {
                                    itemBean.setItem_type(2);
                                    itemBean.setObject(newspaperBean);
                                }

                                mAdapter.add(itemBean);
                            }
                        }
                        // The same short-page rule as on page 0 applies: fewer than 10 items ends
                        // loading, but a footer is added only if none exists yet.
                        if (data.size() < 10) {

                            if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                                ItemBean footbean = new ItemBean();
                                footbean.setItem_type(-2);
                                mAdapter.add(footbean);
                            }
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                        }

                    } else {
                        if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                            ItemBean footbean = new ItemBean();
                            footbean.setItem_type(-2);
                            mAdapter.add(footbean);
                        }
                        dataBinding.refreshLayout.setEnableLoadMore(false);
                    }
                }
            }
        });

        // Flash list observer, following the same paging rules as the news list: page "0" clears
        // and rebuilds, later pages append, and fewer than 10 items ends loading. Every entry
        // becomes a type 20 row.
        viewModel.getNewsflashList().observe(getViewLifecycleOwner(), new Observer<Map<String, List<NewsFlashListBean>>>() {
            @Override
            public void onChanged(Map<String, List<NewsFlashListBean>> stringListMap) {

                dataBinding.refreshLayout.finishLoadMore();
                dataBinding.refreshLayout.finishRefresh();

                if (viewModel.getPageNum().equals("0")) {
                    if (mAdapter != null) {
                        ItemUtil.clearOthersList(map, mAdapter.getList());
                        // groupDate restarts with the list, so the first entry of the new list
                        // opens a date group.
                        groupDate = null;
                    }

                    if (stringListMap.containsKey("success")) {
                        List<NewsFlashListBean> data = stringListMap.get("success");
                        if (data == null) {
                            ItemBean footbean = new ItemBean();
                            footbean.setItem_type(-1);
                            footbean.setObject(TextUtils.isEmpty(noNews) ? getString(R.string.text_no_news) : noNews);
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                            mAdapter.add(footbean);
                            return;
                        } else {
                            for (int i = 0; i < data.size(); i++) {
                                NewsFlashListBean newsFlashListBean = data.get(i);

                                // An entry is marked first when its day differs from the day of
                                // the entry before it; for example, days D1, D1, D2 give true,
                                // false, true. groupDate carries over to the next page, so a day
                                // that continues across a page break keeps a single header.
                                if(groupDate == null){
                                    newsFlashListBean.setFrist(true);
                                    groupDate = DateFormatUtils.toDate(newsFlashListBean.getPublishTimeStr());
                                }else {
                                    if(!groupDate.equals(DateFormatUtils.toDate(newsFlashListBean.getPublishTimeStr()))){
                                        newsFlashListBean.setFrist(true);
                                        groupDate = DateFormatUtils.toDate(newsFlashListBean.getPublishTimeStr());
                                    }else {
                                        newsFlashListBean.setFrist(false);
                                    }
                                }

                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(20);
                                itemBean.setObject(newsFlashListBean);
                                mAdapter.add(itemBean);
                            }
                        }


                        if (data.size() < 10) {
                            ItemBean footbean = new ItemBean();
                            footbean.setItem_type(-2);

                            mAdapter.add(footbean);
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        ItemBean footbean = new ItemBean();
                        footbean.setItem_type(-1);
                        footbean.setObject(TextUtils.isEmpty(noNews) ? getString(R.string.text_no_news) : noNews);
                        dataBinding.refreshLayout.setEnableLoadMore(false);
                        mAdapter.add(footbean);
                        return;
                    }
                } else {

                    if (stringListMap.containsKey("success")) {
                        List<NewsFlashListBean> data = stringListMap.get("success");
                        if (data.isEmpty()) {
                            if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                                ItemBean footbean = new ItemBean();
                                footbean.setItem_type(-2);

                                mAdapter.add(footbean);
                            }

                            dataBinding.refreshLayout.setEnableLoadMore(false);
                            return;
                        } else {

                            for (int i = 0; i < data.size(); i++) {
                                NewsFlashListBean newsFlashListBean = data.get(i);

                                ItemBean itemBean = new ItemBean();
                                // Later pages go on from the groupDate left by the previous page.
                                // Only a refresh, a page-0 result or event 16800 resets it.
                                if(groupDate == null){
                                    newsFlashListBean.setFrist(true);
                                    groupDate = DateFormatUtils.toDate(newsFlashListBean.getPublishTimeStr());
                                }else {
                                    if(!groupDate.equals(DateFormatUtils.toDate(newsFlashListBean.getPublishTimeStr()))){
                                        newsFlashListBean.setFrist(true);
                                        groupDate = DateFormatUtils.toDate(newsFlashListBean.getPublishTimeStr());
                                    }else {
                                        newsFlashListBean.setFrist(false);
                                    }
                                }
                                itemBean.setItem_type(20);
                                itemBean.setObject(newsFlashListBean);

                                mAdapter.add(itemBean);
                            }
                        }
                        if (data.size() < 10) {
                            if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                                ItemBean footbean = new ItemBean();
                                footbean.setItem_type(-2);
                                mAdapter.add(footbean);
                            }
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                        }

                    } else {
                        if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                            ItemBean footbean = new ItemBean();
                            footbean.setItem_type(-2);
                            mAdapter.add(footbean);
                        }
                        dataBinding.refreshLayout.setEnableLoadMore(false);
                    }
                }
            }
        });


        // Pull-to-refresh re-enables load more, which a short page may have turned off. It then
        // resets to page 0 and clears groupDate before reloading, so the flash entries regroup
        // from the top.
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                dataBinding.refreshLayout.setEnableLoadMore(true);
                viewModel.setPageNum(0);
                groupDate = null;
                loadData();
            }
        });

        // Paging is handled by the view model's loadMoreList. The page number is not changed here.
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                viewModel.loadMoreList();
            }
        });

        // Runs after every observer above is attached.
        viewModel.loadLocalData();

        // Only model 1 follows scrolling. Each scroll passes the first visible position to
        // setNewFlashTopItem, which shows or hides the tab strip. The choice is made once, here.
        if(viewModel.getModel() == 1) {
            dataBinding.homeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int visibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                        setNewFlashTopItem(visibleItemPosition);
                    }
                }
            });
        }
    }

    /**
     * Holds the first and last visible positions of the latest exposure scan. The scan reads its
     * upper bound from this array.
     */
    int[] range = new int[2];

    /**
     * Runs the exposure scan again on resume, unless the last 48400 event set a non-zero tab type.
     */
    @Override
    public void onResume() {
        super.onResume();


        if (tabtype == 0) {
            Exposuremonitoring();
        }


    }

    /**
     * A sticky subscriber, so the last posted MessageEventEntity is delivered as soon as initData
     * registers. A 48400 event carries a tab type: non-zero turns recording off, and 0 turns it on
     * and scans once through ishometab. 7590 redraws the type 6 row, 18000 installs a new refresh
     * header and footer, 16800 reloads, and 19200 removes the flash row for recommended type 0
     * once the flash switch is off.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity loginEventEntity) {

        if (loginEventEntity.getType() == 48400) {
            tabtype = loginEventEntity.getTabtype();
            if (loginEventEntity.getTabtype() != 0) {

                ishometab = true;
                HomeBannerRecordUtils.getInstance().setRecord(false);


            } else {

                if (ishometab) {
                    HomeBannerRecordUtils.getInstance().setRecord(true);
                    Exposuremonitoring();
                }

                ishometab = false;

            }
        }else if(loginEventEntity.getType() == 7590){
            Log.w("ftx", "entity channelName = " + (String) loginEventEntity.getObject());
            int index = ItemUtil.getIndex(6, mAdapter.getList());
            if (index != -1) {
                  mAdapter.notifyItemChanged(index);
            }
        }else if(loginEventEntity.getType() == 18000){
            dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
            dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        }else if(loginEventEntity.getType() == 16800){
            // The reload keeps the current page number and only restarts the date grouping.
            groupDate = null;
            loadData();
        }else if(loginEventEntity.getType() == 19200){
            if(viewModel.getmRecommededType() == 0){
                if(!LocalCacheUtils.getControlState("news_flash_show")){
                    int index = ItemUtil.getIndex(3, mAdapter.getList());
                    if(index != -1){
                        mAdapter.removed(index);
                    }
                }
            }
        }

    }

    /**
     * Scans the laid-out rows from the first to the last visible position. It records exposure
     * only for rows shown at least to two thirds of their measured height; with a measured height
     * of 300 px, a visible height under 200 px sets isvisible false instead. Ad rows that are seen
     * record their single ad or current carousel ad, and the banner row records its current
     * banner, through HomeBannerRecordUtils.recordData with the channel id.
     */
    public void Exposuremonitoring() {

        try {
            if (linearLayoutManager == null) {
                return;
            }

            int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisible = linearLayoutManager.findLastVisibleItemPosition();

            // Both positions are RecyclerView.NO_POSITION (-1) when nothing is laid out.
            if (firstVisible == -1 && lastVisible == -1)
                return;

            range[0] = firstVisible;
            range[1] = lastVisible;

            for (int i = firstVisible; i <= range[1]; i++) {


                View child = linearLayoutManager.findViewByPosition(i);
                // The scan returns at the first position that has no view, so later positions in
                // the range are not checked.
                if (child == null) {
                    return;
                }


                Rect globalVisibleRect = new Rect();
                child.getGlobalVisibleRect(globalVisibleRect);

                // The division by 1.5 is done in double. For a measured height of 301 px the limit
                // is 200.67, so the row needs at least 201 visible pixels to count.
                if (globalVisibleRect.height() < (child.getMeasuredHeight() / 1.5)) {
                    isvisible = false;
                } else {
                    List<Integer> indexs = ItemUtil.getIndexList(4, mAdapter.getList());

                    if (indexs.size() != 0) {

                        for (int j = 0; j < indexs.size(); j++) {
                            if (indexs.get(j) == i) {
                                HomeBannerRecordUtils.getInstance().setRecord(true);
                                ItemBean itemBean = mAdapter.getItem(indexs.get(j));
                                NewspaperBean newspaperBean = (NewspaperBean) itemBean.getObject();

                                // Unlike the expose listener, which uses RecordUtils for a single
                                // ad, a single ad here is recorded through recordData with the
                                // channel id.
                                if (newspaperBean.getAdInfo().size() == 1) {
                                    HomeBannerRecordUtils.getInstance().recordData(viewModel.getChannelId(), newspaperBean.getAdInfo().get(0).getId());
                                } else if (newspaperBean.getAdInfo().size() > 1) {
                                    isvisible = true;
                                    HomeBannerRecordUtils.getInstance().setRecord(true);

                                    CycleViewPager ad_cycleViewPager = child.findViewById(R.id.banner_advertisement);
                                    if (ad_cycleViewPager.getIndexes() != 0) {
                                        HomeBannerRecordUtils.getInstance().recordData(viewModel.getChannelId(), newspaperBean.getAdInfo().get(ad_cycleViewPager.getIndexes() - 1).getId());
                                    }

                                }

                            } else {
                                if (!isvisible) {
                                    HomeBannerRecordUtils.getInstance().setRecord(false);
                                }

                            }

                        }
                    }
                    // Banner row handling matches the expose listener: recording and isvisible go
                    // on, then the uuid at the carousel index minus one is recorded.
                    int index = ItemUtil.getIndex(0, mAdapter.getList());
                    if (index != -1) {
                        if (index == i) {
                            isvisible = true;
                            HomeBannerRecordUtils.getInstance().setRecord(true);

                            List<NewBannerBean> NewBannerBeans = (List<NewBannerBean>) mAdapter.getItem(index).getObject();
                            cycleViewPager = child.findViewById(R.id.home_banner);
                            if (cycleViewPager.getIndexes() != 0) {
                                HomeBannerRecordUtils.getInstance().recordData(viewModel.getChannelId(), NewBannerBeans.get(cycleViewPager.getIndexes() - 1).getUuid());
                            }
                        } else {
                            if (!isvisible) {
                                HomeBannerRecordUtils.getInstance().setRecord(false);
                            }


                        }
                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters from EventBus, pairing the registration done in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Every reload goes through this method. Callers reset groupDate, and pull-to-refresh also the
     * page number, before calling it.
     */
    private void loadData() {
        viewModel.refershList();
    }


    /**
     * Filled in initData and read each time the list is cleared for a first page or a tab switch.
     */
    Map<Integer, Integer> map;


    /**
     * Main-thread, non-sticky handler keyed by event type. 81400 marks the tapped article as read,
     * 13200 copies a follow state to posts by the same author, 9600 and 10800 copy praise and
     * collect data onto matching flash entries, and 119900 switches the flash tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEvent messageEvent) {
        int type = messageEvent.getType();
        switch (type) {
            case 81400:
                updateItem(messageEvent);

                break;
            case 13200:
                // Every article row whose top author id equals that of the tapped row takes the
                // new showFocus value and is redrawn, so all visible posts by that author change
                // together. Rows with no author or an empty id are skipped.
                String showFocus = (String) messageEvent.getObject();
                if (mAdapter != null && mAdapter.getList() != null && mAdapter.getList().size() > 0) {
                    for (int i = 0; i < mAdapter.getList().size(); i++) {
                        if (mAdapter.getList().get(i).getItem_type() == 2) {
                            IArticleBean iArticleBean = (IArticleBean) mAdapter.getList().get(i).getObject();

                            IArticleBean clickIArticleBean = mAdapter.getList().get(clickPosition).getObject() instanceof IArticleBean ? (IArticleBean) mAdapter.getList().get(clickPosition).getObject() : null;

                            if (iArticleBean.getTopAuthor() != null && clickIArticleBean != null && clickIArticleBean.getTopAuthor() != null) {
                                if (!TextUtils.isEmpty(iArticleBean.getTopAuthor().getAuthorId()) && !TextUtils.isEmpty(clickIArticleBean.getTopAuthor().getAuthorId())) {
                                    if (iArticleBean.getTopAuthor().getAuthorId().equals(clickIArticleBean.getTopAuthor().getAuthorId())) {
                                        iArticleBean.getTopAuthor().setShowFocus(showFocus);
                                        mAdapter.notifyItemChanged(i);
                                    }
                                }

                            }

                        }
                    }
                }
                break;
            case 9600://快讯赞踩
                // Rows are matched by article uuid, so every type 20 row of that article takes the
                // event's praise amount and state.
                NewsFlashListBean newsFlashListBeanPraise = (NewsFlashListBean) messageEvent.getObject();
                for (int i = 0; i < mAdapter.getList().size(); i++) {
                    if (mAdapter.getList().get(i).getItem_type() == 20) {
                        NewsFlashListBean newsFlashListBean = (NewsFlashListBean) mAdapter.getList().get(i).getObject();
                        if (newsFlashListBeanPraise.getArticleUuid().equals(newsFlashListBean.getArticleUuid())) {
                            newsFlashListBean.setPraiseAmount(newsFlashListBeanPraise.getPraiseAmount());
                            newsFlashListBean.setPraiseState(newsFlashListBeanPraise.getPraiseState());
                            mAdapter.notifyItemChanged(i);
                        }

                    }
                }
                break;
            case 10800://快讯收藏取消收藏
                // Same matching by article uuid, copying the collect amount and collection state.
                NewsFlashListBean newsFlashListBeanCollect = (NewsFlashListBean) messageEvent.getObject();
                for (int i = 0; i < mAdapter.getList().size(); i++) {
                    if (mAdapter.getList().get(i).getItem_type() == 20) {
                        NewsFlashListBean newsFlashListBean = (NewsFlashListBean) mAdapter.getList().get(i).getObject();
                        if (newsFlashListBeanCollect.getArticleUuid().equals(newsFlashListBean.getArticleUuid())) {
                            newsFlashListBean.setCollectAmount(newsFlashListBeanCollect.getCollectAmount());
                            newsFlashListBean.setCollectionState(newsFlashListBeanCollect.getCollectionState());
                            mAdapter.notifyItemChanged(i);
                        }

                    }
                }
                break;
            case 119900:
                // The event object is unboxed to the tab position passed to updateFlash.
                int pos = (int) messageEvent.getObject();
                updateFlash(pos);
                break;
        }
    }

    /**
     * Only the row at clickPosition is checked. When its article id equals str1 and str2 is not
     * null, str2 is stored as the read state and only that row is redrawn. The size check skips a
     * saved position that lies past the end after a reload has shortened the list.
     */
    private void updateItem(MessageEvent messageEvent) {
        if (clickPosition < mAdapter.getList().size()) {
            if (mAdapter.getItem(clickPosition).getObject() instanceof NewspaperBean) {
                NewspaperBean newspaperBean = (NewspaperBean) mAdapter.getItem(clickPosition).getObject();
                if (newspaperBean != null) {
                    if (newspaperBean.getId().equals(messageEvent.getStr1())) {
                        if (messageEvent.getStr2() != null) {
                            newspaperBean.setRead(messageEvent.getStr2());
                            //刷新清单
                            mAdapter.getItem(clickPosition).setObject(newspaperBean);
                            //更新子项
                            mAdapter.notifyItemChanged(clickPosition);
                        }
                    }
                }
            }
        }
    }


    /**
     * Switches the flash tab. It marks the tab selected, builds a route from the tab's category
     * URL for the view model, scrolls to the top, re-enables load more, hands map to
     * clearOthersList and asks for the flash list again.
     */
    private void updateFlash(int pos){
        if (newsIndexTabAdapter == null) {
            return;
        }
        newsIndexTabAdapter.setSelectPosition(pos);
        VueCRouteBean vueCRouteBean = RequestParametersUtil.getUrlVueCRoute(((CategoryItem) newsIndexTabAdapter.getItem(pos).getObject()).getCategoryUrl());
        viewModel.setVueCRouteBean(vueCRouteBean);
        dataBinding.homeList.scrollToPosition(0);
        dataBinding.refreshLayout.setEnableLoadMore(true);
        ItemUtil.clearOthersList(map, mAdapter.getList());
        viewModel.refersNewsFlash();
    }

    /**
     * Builds the tab strip only when the first category block has icon style "4", and returns at
     * once on null or empty data. Each category item becomes a tab row, and a tap saves the
     * position as FLASH_TAB before switching.
     */
    private void setTab(CategoryResult data){
        if(data == null || data.getItemList().size() == 0){
            return;
        }
        if(data.getItemList().get(0).getIconStyle().equals("4")) {

            CategoryListResult categoryListResult = data.getItemList().get(0);
            newsIndexTabAdapter = new NewsIndexTabAdapter(mContext);
            int indexSize = categoryListResult.getItems().size();
            if (LocalCacheUtils.isChinese(mContext)) {
                // In Chinese, more than 8 tabs scroll horizontally. Otherwise all tabs share one
                // grid row with one column each, so 5 tabs give 5 columns (no tabs still give
                // one). Other languages always scroll.
                if (indexSize > 8) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    dataBinding.rvTab.setLayoutManager(linearLayoutManager);
                    newsIndexTabAdapter.setType(1);
                } else {
                    GridLayoutManager indexAdapter = new GridLayoutManager(mContext, Math.max(categoryListResult.getItems().size(), 1));
                    dataBinding.rvTab.setLayoutManager(indexAdapter);
                    newsIndexTabAdapter.setType(0);
                }
            } else {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                dataBinding.rvTab.setLayoutManager(linearLayoutManager);
                newsIndexTabAdapter.setType(1);
            }
            dataBinding.rvTab.setAdapter(newsIndexTabAdapter);

            newsIndexTabAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                    SharedPreferencesUtil.put(mContext,"FLASH_TAB",position);
                    updateFlash(position);
                }
            });

            for (int i = 0; i < categoryListResult.getItems().size(); i++) {
                newsIndexTabAdapter.add(new ItemBean(0, categoryListResult.getItems().get(i)));
            }

        }
    }

    /**
     * With a banner present, the tab strip is hidden while the top row is the banner or the type 6
     * block, and shown otherwise. Without a banner it is always shown. Model 0 returns at once.
     */
    private void setNewFlashTopItem(int firstPosition){

        if(viewModel.getModel() == 0){
            return;
        }
        ItemBean itemBean = mAdapter.getItem(firstPosition);
        if(viewModel.getHaveBanner() == 1) {
            if (itemBean.getItem_type() == 0 || itemBean.getItem_type() == 6) {
                dataBinding.rvTab.setVisibility(View.GONE);
            } else {
                dataBinding.rvTab.setVisibility(View.VISIBLE);
            }
        }else{
            dataBinding.rvTab.setVisibility(View.VISIBLE);
        }
    }
}
