/*
 * Builds the works section of an author's detail page: a horizontal row of four tab titles above a
 * pager with one two-column list per work type (live, video, article, recommended). The
 * constructor creates all four pages up front. Each page resets its page counter, asks the shared
 * view model for its data and observes two LiveData streams: one for loaded works and one for
 * updated counts of the last clicked row. init attaches the title adapter and pager and keeps the
 * highlighted tab and the current page in step through changeTab. As results arrive, video and
 * live entries are also turned into player-side objects built by reflection and kept in three
 * shared lists, which startPlayVideos and startPlayLive pack into a Bundle when a row is tapped.
 */
package com.galsalor.lib_author.adapter.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.activity.AuthorDetailsActivity;
import com.galsalor.lib_author.adapter.ChildWorksListAdapter;
import com.galsalor.lib_author.bean.AllVideoBean;
import com.galsalor.lib_author.bean.ArticleWorkBean;
import com.galsalor.lib_author.bean.LiveWorksBean;
import com.galsalor.lib_author.bean.RecommendedWorkBean;
import com.galsalor.lib_author.bean.VdoWorksBean;
import com.galsalor.lib_author.bean.WorksBean;
import com.galsalor.lib_author.databinding.FragmentChildWorksListBinding;
import com.galsalor.lib_author.databinding.LayoutDetailWorksBinding;
import com.galsalor.lib_author.view_model.AuthorDetailsActivityViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.TitleTypeAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ReflectUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_common.view.viewpage.NestedViewPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Pages are built once in the constructor and reused across calls to init. The MBaseActivity
 * passed in owns every LiveData observer registered here, so those observers follow that
 * activity's lifecycle rather than this holder's.
 */
public class AuthorDetailWorkViewHolder extends BaseViewHolder<LayoutDetailWorksBinding> {


    private MBaseActivity mBaseActivity;

    /**
     * Tab titles in page order: index 0 live, 1 video, 2 article, 3 recommended. This order must
     * match mViews and the pager positions set in the constructor, because a tab index is used
     * directly as a page index.
     */
    private List<String> mWorksTypeList;
    /**
     * Created anew in each init call; changeTab reads and sets its selected index, so changeTab
     * must not run before init has set it.
     */
    private TitleTypeAdapter mTypeAdapter;
    /**
     * The four page roots in tab order; the pager adapter built in init wraps this same list.
     */
    private List<View> mViews;
    private NestedViewPagerAdapter mCommonPagerAdapter;
    /**
     * Shared with AuthorDetailsActivity through ViewModelBus; it holds per-key page counters,
     * requests and result streams, so each page here reads and writes only its own key.
     */
    private AuthorDetailsActivityViewModel viewModel;
    /**
     * Adapter position of the last tapped row, shared by all four pages; each page's click
     * listener sets it and the count-update observer reads it.
     */
    private int clickPosition = 0;
    /**
     * Hold the class last loaded by name in the result observer; it is loaded again for every
     * entry rather than reused.
     */
    Class<?> videoInfoClass = null;
    Class<?> videoLiveInfoClass = null;
    List<AllVideoBean> list_all = new ArrayList<>();
    /**
     * Player-side video objects built from the video tab's latest result; startPlayVideos and
     * startPlayLive work on copies of it and leave it unchanged.
     */
    List list = new ArrayList<>();
    /**
     * Player-side video objects built from live-tab entries whose videoState is "2".
     */
    List list_Live_video = new ArrayList<>();
    /**
     * Player-side live objects built from the other live-tab entries; startPlayLive sends them as
     * LIST, startPlayVideos as LIST_SP.
     */
    List list_live = new ArrayList<>();


    public AuthorDetailWorkViewHolder(LayoutDetailWorksBinding itemView, MBaseActivity activity) {
        super(itemView);
        this.mBaseActivity = activity;
        this.mWorksTypeList = new ArrayList<>();
        this.mViews = new ArrayList<>();
        // The first two titles come from a cached language table, and an empty lookup falls back
        // to the app's string resource; the last two titles are fixed.
        String liveName = LocalCacheUtils.getLanguageKVSName("videoLive", "live");
        String vidoeName = LocalCacheUtils.getLanguageKVSName("videoLive", "video");
        mWorksTypeList.add(TextUtils.isEmpty(liveName) ? mBaseActivity.getString(R.string.text_live) : liveName);
        mWorksTypeList.add(TextUtils.isEmpty(vidoeName) ? mBaseActivity.getString(R.string.text_video) : vidoeName);
        mWorksTypeList.add("文章");
        mWorksTypeList.add("推荐");

        // Must already be registered under AuthorDetailsActivity.TAG, because the initViewPager
        // calls below use it immediately to reset counters and start requests.
        viewModel = (AuthorDetailsActivityViewModel)
                ViewModelBus.getInstance().get(AuthorDetailsActivity.TAG);


        // Each page is registered with the pager at the same index as its title and its slot in
        // mViews; resetHeight and the tab clicks rely on the three staying in step.
        View liveView= initViewPager(activity, "live");
        dataBinding.vpList.setObjectForPosition(liveView, 0);
        mViews.add(liveView);

        View vdoView= initViewPager(activity, "vdo");

        dataBinding.vpList.setObjectForPosition(vdoView, 1);

        mViews.add(vdoView);

        View articleView= initViewPager(activity, "article");
        dataBinding.vpList.setObjectForPosition(articleView, 2);
        mViews.add(articleView);

        View recommendedView= initViewPager(activity, "recommended");
        dataBinding.vpList.setObjectForPosition(recommendedView, 3);
        mViews.add(recommendedView);
    }

    @Override
    public void init(Context context, ItemBean item, int position) {


        // All of this is rebuilt on each init call: a new title adapter and a new pager adapter
        // over the same four page views, so the pages and the rows they already loaded survive
        // rebinding.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvWorksTypeList.setLayoutManager(linearLayoutManager);
        mTypeAdapter = new TitleTypeAdapter(context);
        dataBinding.rvWorksTypeList.setAdapter(mTypeAdapter);
        mTypeAdapter.setList(mWorksTypeList);

        Log.e("AuthorWorks",   "切换前---2-是否反应");

        mCommonPagerAdapter = new NestedViewPagerAdapter(mViews);
        dataBinding.vpList.setAdapter(mCommonPagerAdapter);


        // A tab tap updates the highlight, switches the page and resizes the pager to that page.
        // When the page actually changes, setCurrentItem also fires onPageSelected below, so
        // changeTab can run twice for one tap with the same position.
        mTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {

                changeTab(position);
                dataBinding.vpList.setCurrentItem(position);
                dataBinding.vpList.resetHeight(position);

            }
        });
        // Swiping keeps the title highlight and the selection stored in the view model in step,
        // and resizes the pager to the new page.
        dataBinding.vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeTab(position);
                dataBinding.vpList.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on index 2, the article tab, in both the title row and the pager.
        changeTab(2);
        dataBinding.vpList.setCurrentItem(2);
        //以下处理高度
        dataBinding.vpList.resetHeight(2);

    }


    /**
     * Builds the page for one key ("live", "vdo", "article" or "recommended"), starts its first
     * request and wires its observers and tap handling. The page counter is set to 0 before
     * requestAuthorWorks so that the first result clears the adapter instead of appending to it.
     */
    private View initViewPager(Context mContext,String mKey) {

        viewModel.setPageNum(mKey, 0);

        FragmentChildWorksListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fragment_child_works_list, null, false);

        ChildWorksListAdapter mChildWorksListAdapter = new ChildWorksListAdapter(mContext);
        mChildWorksListAdapter.setKey(mKey);

        //设置adapter
        binding.rvWorksList.setAdapter(mChildWorksListAdapter);
        //创建布局管理
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);

        manager.setOrientation(GridLayoutManager.VERTICAL);
        // Two columns. Article rows, and rows of type -1 (the empty placeholder added below) or
        // -2, take both spans; other rows take one. Example: five video rows fill three lines, as
        // 2 + 2 + 1.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mKey.equals("article") || mChildWorksListAdapter.getItemViewType(position) == -1 || mChildWorksListAdapter.getItemViewType(position) == -2) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        //设置布局管理器
        binding.rvWorksList.setLayoutManager(manager);
        //请求数据
        viewModel.requestAuthorWorks(mKey);

        // getArticleWorkBean() is one LiveData shared by all four pages, so every page's observer
        // fires and each acts only for its own key. It updates the count of the row last clicked.
        // clickPosition is shared by all tabs, so the type and id checks keep another tab's click
        // from changing an unrelated row or a placeholder. A page with no rows yet is skipped.
        viewModel.getArticleWorkBean().observe(mBaseActivity, new Observer<ArticleWorkBean>() {
            @Override
            public void onChanged(ArticleWorkBean articleWorkBean) {

                // An empty adapter means this page has loaded nothing yet, so
                // getItem(clickPosition) would have no row to read.
                if (mChildWorksListAdapter.getItemCount() == 0) {
                    return;
                }
                // For articles, the pushed read count replaces the row's read count only when the
                // ids match.
                if (mKey.equals("article")) {
                    Object clicked = mChildWorksListAdapter.getItem(clickPosition).getObject();
                    ArticleWorkBean bean = clicked instanceof ArticleWorkBean ? (ArticleWorkBean) clicked : null;
                    if (bean == null) {
                        return;
                    }
                    if (bean.getId().equals(articleWorkBean.getId())) {
                        bean.setRead(articleWorkBean.getRead());
                        mChildWorksListAdapter.notifyItemChanged(clickPosition);
                    }
                } else if (mKey.equals("live")) {
                    // Live rows keep the count in one of two fields: playAmount when videoState is
                    // "2", audienceAmount otherwise. Example: a matching row in state "1" that
                    // receives read "120" shows 120 as its audience count.
                    ItemBean bean = mChildWorksListAdapter.getItem(clickPosition);
                    if (bean.getObject() instanceof LiveWorksBean) {
                        LiveWorksBean liveWorksBean = (LiveWorksBean) bean.getObject();
                        if (liveWorksBean == null) {
                            return;
                        }
                        if (liveWorksBean.getId().equals(articleWorkBean.getId())) {
                            if (liveWorksBean.getVideoState().equalsIgnoreCase("2")) {
                                liveWorksBean.setPlayAmount(articleWorkBean.getRead());
                            } else {
                                liveWorksBean.setAudienceAmount(articleWorkBean.getRead());
                            }
                            mChildWorksListAdapter.notifyItemChanged(clickPosition);
                        }
                    }
                } else if (mKey.equals("vdo")) {
                    // Video rows always take the pushed count as their play amount.
                    ItemBean bean = mChildWorksListAdapter.getItem(clickPosition);
                    if (bean.getObject() instanceof VdoWorksBean) {
                        VdoWorksBean vdoWorksBean = (VdoWorksBean) bean.getObject();
                        if (vdoWorksBean == null) {
                            return;
                        }
                        if (vdoWorksBean.getId().equals(articleWorkBean.getId())) {
                            vdoWorksBean.setPlayAmount(articleWorkBean.getRead());
                            mChildWorksListAdapter.notifyItemChanged(clickPosition);
                        }
                    }
                }
            }
        });

        // Handles each result for this key. On page 0 the adapter is cleared first, so a fresh
        // first page replaces the rows; later pages are appended. Only a "success" entry carries
        // data; any other map adds one placeholder row.
        viewModel.getWorkResult(mKey).observe(mBaseActivity, new Observer<Map<String, WorksBean>>() {
            @Override
            public void onChanged(Map<String, WorksBean> mapStringWorksBeanMap) {

                if (viewModel.getPageNum(mKey) == 0) {
                    mChildWorksListAdapter.clear();
                }

                if (mapStringWorksBeanMap.containsKey("success")) {


                    WorksBean workBean = mapStringWorksBeanMap.get("success");

                    // An empty or missing live array adds one placeholder row of type -1 and
                    // returns, leaving list_live and list_Live_video as they were.
                    if (mKey.equals("live")) {
                        if (workBean == null||workBean.getLiveArr()==null||workBean.getLiveArr().size()==0) {

                            ItemBean bean = new ItemBean();
                            bean.setItem_type(-1);
                            bean.setObject("EMPTY_TYPE_DESC_暂无直播");
                            mChildWorksListAdapter.add(bean);
                            return;
                        }
                        // Both player lists are emptied before the loop, so they reflect only the
                        // latest live result.
                        if (list_live!=null&&list_live.size()>0){
                            list_live.clear();
                        }
                        if (list_Live_video!=null&&list_Live_video.size()>0){
                            list_Live_video.clear();
                        }

                        // Every live entry becomes an adapter row. It also yields one player
                        // object: a video object for videoState "2", put in list_Live_video, or a
                        // live object otherwise, put in list_live.
                        for (int i = 0; i < workBean.getLiveArr().size(); i++) {
                            ItemBean bean = new ItemBean();
                            bean.setObject(workBean.getLiveArr().get(i));
                            mChildWorksListAdapter.add(bean);

                            if (workBean.getLiveArr().get(i).getVideoState().equalsIgnoreCase("2")) {
                                // The player class is loaded by name and filled through setters
                                // reached with ReflectUtils. If loading or any setter throws, only
                                // the stack trace is printed: the row stays in the adapter and the
                                // player list gets no entry for it.
                                try {

                                    videoInfoClass = Class.forName("com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean");
                                    Object videoInfo = videoInfoClass.newInstance();
                                    Map datas = ReflectUtils.beanToMap(videoInfo);
                                    ReflectUtils.invoke("setAuthorId", datas,videoInfo, workBean.getLiveArr().get(i).getAuthorId());

                                    ReflectUtils.invoke("setId", datas,videoInfo, workBean.getLiveArr().get(i).getId());

                                    ReflectUtils.invoke("setFileId", datas,videoInfo, workBean.getLiveArr().get(i).getFileId());
                                    // Trims a trailing ".0" from the play count before it is
                                    // copied; for example, "35.0" becomes "35".
                                    if (workBean.getLiveArr().get(i).getPlayAmount().endsWith(".0")) {

                                        workBean.getLiveArr().get(i).setPlayAmount(workBean.getLiveArr().get(i).getPlayAmount().replace(".0", ""));
                                    }

                                    ReflectUtils.invoke("setPlayAmount", datas,videoInfo, workBean.getLiveArr().get(i).getPlayAmount());
                                    ReflectUtils.invoke("setTitle", datas,videoInfo, workBean.getLiveArr().get(i).getTitle());
                                    list_Live_video.add(videoInfo);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    videoLiveInfoClass = Class.forName("com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean");
                                    Object liveInfo = videoLiveInfoClass.newInstance();
                                    Map datas = ReflectUtils.beanToMap(liveInfo);
                                    ReflectUtils.invoke("setLiveId", datas,liveInfo, workBean.getLiveArr().get(i).getLiveId());

                                    ReflectUtils.invoke("setAudienceAmount", datas,liveInfo, workBean.getLiveArr().get(i).getAudienceAmount());

                                    ReflectUtils.invoke("setRtmppullUrl", datas,liveInfo, workBean.getLiveArr().get(i).getRtmppullUrl());


                                    // The state string is passed on as an int live type. A
                                    // non-numeric state throws here and is caught below, so that
                                    // entry is left out of list_live.
                                    ReflectUtils.invoke("setLiveType", datas,liveInfo, Integer.parseInt(workBean.getLiveArr().get(i).getVideoState()));

                                    // Only entries in state "3" copy a begin time into the live
                                    // object.
                                    if (workBean.getLiveArr().get(i).getVideoState().equals("3")) {
                                        ReflectUtils.invoke("setBeginTime", datas,liveInfo, workBean.getLiveArr().get(i).getBeginTime());

                                    }
                                    ReflectUtils.invoke("setAuthorId", datas,liveInfo, workBean.getLiveArr().get(i).getAuthorId());

                                    ReflectUtils.invoke("setId", datas,liveInfo, workBean.getLiveArr().get(i).getId());
                                    list_live.add(liveInfo);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }


                        }

                    }

                    // Video tab: same placeholder rule as the live tab; each entry becomes a row
                    // plus one video object in list.
                    if (mKey.equals("vdo")) {

                        if (workBean == null||workBean.getVdoArr()==null||workBean.getVdoArr().size()==0) {

                            ItemBean bean = new ItemBean();
                            bean.setItem_type(-1);
                            bean.setObject("EMPTY_TYPE_DESC_暂无视频");
                            mChildWorksListAdapter.add(bean);
                            return;
                        }
                        // The player list is rebuilt from this response only, so it is cleared
                        // before the loop refills it.
                        if (list!=null&&list.size()>0){
                            list.clear();
                        }
                        for (int i = 0; i < workBean.getVdoArr().size(); i++) {


                            ItemBean bean = new ItemBean();
                            bean.setObject(workBean.getVdoArr().get(i));


                            mChildWorksListAdapter.add(bean);

                            // A failed reflection step drops only this entry's player object; its
                            // row was already added above.
                            try {


                                videoInfoClass = Class.forName("com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean");
                                Object videoInfo = videoInfoClass.newInstance();

                                Map datas=ReflectUtils.beanToMap(videoInfo);
                                ReflectUtils.invoke( "setAuthorId",datas,videoInfo, workBean.getVdoArr().get(i).getAuthorId());

                                ReflectUtils.invoke("setId",datas,videoInfo, workBean.getVdoArr().get(i).getId());

                                ReflectUtils.invoke("setFileId",datas,videoInfo, workBean.getVdoArr().get(i).getFileId());

                                ReflectUtils.invoke("setPlayAmount",datas,videoInfo, workBean.getVdoArr().get(i).getPlayAmount());

                                ReflectUtils.invoke("setTitle",datas,videoInfo, workBean.getVdoArr().get(i).getTitle());
                                list.add(videoInfo);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    }

                    // Articles and recommendations only fill rows; neither builds player objects.
                    if (mKey.equals("article")) {
                        if (workBean == null||workBean.getArticleArr()==null||workBean.getArticleArr().size()==0) {

                            ItemBean bean = new ItemBean();
                            bean.setItem_type(-1);
                            bean.setObject("EMPTY_TYPE_DESC_暂无文章");
                            mChildWorksListAdapter.add(bean);
                            return;
                        }

                        for (int i = 0; i < workBean.getArticleArr().size(); i++) {
                            ItemBean bean = new ItemBean();
                            bean.setObject(workBean.getArticleArr().get(i));
                            mChildWorksListAdapter.add(bean);

                        }
                    }

                    if (mKey.equals("recommended")) {
                        if (workBean == null||workBean.getRecommendedArr()==null||workBean.getRecommendedArr().size()==0) {

                            ItemBean bean = new ItemBean();
                            bean.setItem_type(-1);
                            bean.setObject("EMPTY_TYPE_DESC_暂无推荐");
                            mChildWorksListAdapter.add(bean);
                            return;
                        }

                        for (int i = 0; i < workBean.getRecommendedArr().size(); i++) {
                            ItemBean bean = new ItemBean();
                            bean.setObject(workBean.getRecommendedArr().get(i));
                            mChildWorksListAdapter.add(bean);

                        }
                    }

                } else {

                    // A result without a "success" entry shows one placeholder row whose text
                    // depends on the key.
                    if (mKey.equals("live")) {

                        ItemBean bean = new ItemBean();
                        bean.setItem_type(-1);
                        bean.setObject("EMPTY_TYPE_DESC_暂无直播");
                        mChildWorksListAdapter.add(bean);
                    }

                    if (mKey.equals("vdo")) {

                        ItemBean bean = new ItemBean();
                        bean.setItem_type(-1);
                        bean.setObject("EMPTY_TYPE_DESC_暂无视频");
                        mChildWorksListAdapter.add(bean);
                    }

                    if (mKey.equals("article")) {
                        ItemBean bean = new ItemBean();
                        bean.setItem_type(-1);
                        bean.setObject("EMPTY_TYPE_DESC_暂无文章");
                        mChildWorksListAdapter.add(bean);
                    }

                    if (mKey.equals("recommended")) {
                        ItemBean bean = new ItemBean();
                        bean.setItem_type(-1);
                        bean.setObject("EMPTY_TYPE_DESC_暂无推荐");
                        mChildWorksListAdapter.add(bean);
                    }
                }
            }
        });

        // Only rows of view type 0 open anything, so taps on placeholder rows do nothing;
        // clickPosition is still recorded for every tap.
        mChildWorksListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                clickPosition = position;
                if (mKey.equals("article") && mChildWorksListAdapter.getItemViewType(position) == 0) {

                    ArticleWorkBean bean = (ArticleWorkBean) mChildWorksListAdapter.getItem(position).getObject();
                    Bundle bundle = new Bundle();
                    // The article screen is opened by class name with the article id, the view
                    // model's data type, and the author id under "from".
                    bundle.putString("news_id", bean.getId());
                    bundle.putString("dataType", viewModel.getDataType());
                    bundle.putString("from", viewModel.getAuthorId());

                    ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);

                } else if (mKey.equals("recommended") && mChildWorksListAdapter.getItemViewType(position) == 0) {


                    RecommendedWorkBean bean = (RecommendedWorkBean) mChildWorksListAdapter.getItem(position).getObject();

                    if (bean != null) {


                        // Products open through the main-module service; the column tag is
                        // "AUTHORCOLUMN" when the data type is "0" and "SPECIALCOLUMN" otherwise.
                        IMainService service = JGServiceFactory.getInstance().getService(IMainService.class);
                        service.startProductDetailActivity(mContext, bean.getProductImg(), bean.getProductUuid(), viewModel.getDataType().equals("0") ? "AUTHORCOLUMN" : "SPECIALCOLUMN", viewModel.getAuthorId());

                    }


                } else if (mKey.equals("vdo") && mChildWorksListAdapter.getItemViewType(position) == 0) {

                    VdoWorksBean vdoWorksBean = (VdoWorksBean) mChildWorksListAdapter.getItem(position).getObject();

                    // Location 1 puts the live-tab videos after the video tab's own videos.
                    startPlayVideos(vdoWorksBean.getId(), 1);


                } else if (mKey.equals("live") && mChildWorksListAdapter.getItemViewType(position) == 0) {

                    LiveWorksBean liveWorksBean = (LiveWorksBean) mChildWorksListAdapter.getItem(position).getObject();
                    // Live entries in state "2" open the video player with the live-tab videos
                    // first; entries in any other state open the live player.
                    if (liveWorksBean.getVideoState().equals("2")) {
                        startPlayVideos(liveWorksBean.getId(), 0);


                    } else {
                        startPlayLive(liveWorksBean.getId());
                    }


                }
            }
        });


        return binding.getRoot();
    }

    /**
     * Builds the video player's list from list and list_Live_video. From the live tab (0), replays
     * go first; from the video tab, they go last. Example: 3 videos and 2 replays give a list of
     * 5, with the replays at indices 0–1 or 3–4. The merge writes into a copy of list, so the
     * field keeps the videos alone for the next click.
     */
    private void startPlayVideos(String id, int location) {
        List list = new ArrayList<>(this.list);

        if (location == 0) {
            if (list != null && list.size() > 0) {
              list.addAll(0, list_Live_video);
            } else {
                list = new ArrayList<>();
                list.addAll(list_Live_video);
            }

        } else {
            if (list_Live_video != null && list_Live_video.size() > 0) {
                list.addAll(list_Live_video);
            }
        }

        // If reflection produced no player objects at all, the merged list is empty and nothing
        // opens.
        if (list != null && list.size() > 0) {

            Bundle b = new Bundle();
            b.putSerializable("LIST", (Serializable) list);
            b.putSerializable("LIST_SP", (Serializable) list_live);
            b.putInt("POSITION", -1);
            b.putString("ID", id);
            b.putString("Actor", "1");

            //生命周期销毁指定的Activity
            for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                // Finishes any open instance of either video player screen before the new one is
                // routed to.
                if (ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity") || ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.VideoPlayerActivity")) {
                    ActivityUtils.getActivityList().get(i).finish();
                }
            }

            ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity", b);
        }


    }

    /**
     * Opens the live player only if list_live has entries. LIST_SP gets the videos with replays in
     * front, the replays alone, or null when both are empty. Like startPlayVideos, this prepends
     * into a copy of list.
     */
    private void startPlayLive(String id) {
        List list = new ArrayList<>(this.list);


        if (list_live != null && list_live.size() > 0) {

            Bundle bundle = new Bundle();
            bundle.putSerializable("LIST", (Serializable) list_live);
            bundle.putString("QUERY_TYPE", "video_live");
            bundle.putInt("POSITION", -1);
            bundle.putString("ID", id);
            bundle.putString("Actor", "1");

            if (list != null && list.size() > 0) {
                if (list_Live_video != null && list_Live_video.size() > 0) {
                    list.addAll(0, list_Live_video);
                }
                bundle.putSerializable("LIST_SP", (Serializable) list);
            } else {

                if (list_Live_video != null && list_Live_video.size() > 0) {

                    list=new ArrayList<>();
                    list.addAll( list_Live_video);
                    bundle.putSerializable("LIST_SP", (Serializable) list);
                } else {
                    bundle.putSerializable("LIST_SP", null);
                }

            }


            //生命周期销毁指定的Activity
            for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                // Finishes any open instance of either live player screen before the new one is
                // opened with this Bundle.
                if (ActivityUtils.getActivityList().get(i).getClass().getName().
                        equals("com.netease.nim.yunduo.ui.livevideo.LiveAudienceActivity") || ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity")) {
                    ActivityUtils.getActivityList().get(i).finish();
                }

            }
            bundle.putString("State", "1");

            ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity", bundle);

        }

    }

    /**
     * Reads the old selection before overwriting it, so both the old and the new title rows are
     * redrawn, and the view model stores the same index. Example: moving from 2 to 0 redraws rows
     * 2 and 0.
     */
    private void changeTab(int position) {
        int currentPosition = mTypeAdapter.getSeletorPosition();
        mTypeAdapter.setSeletorPosition(position);
        viewModel.setSeletorPosition(position);
        mTypeAdapter.notifyItemChanged(currentPosition);
        mTypeAdapter.notifyItemChanged(position);
    }


}
