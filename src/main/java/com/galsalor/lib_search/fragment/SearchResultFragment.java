/*
 * Shows one tab of search results as a two-column grid with pull-to-refresh and load-more, and the
 * fragment arguments decide which request type is sent and how many rows of each kind are shown.
 * Each keyword change from the activity-wide view model clears the list, resets the page to 0 and
 * calls loadData, which hands the request to the presenter. The presenter answers through
 * OnResultListCallBack, OnError and the praise, focus and poster callbacks. The result callback
 * turns each list in the response into ItemBean rows tagged with an item type, and the click
 * listeners and span lookup later dispatch on that type. The page number lives both in pageNum and
 * in the view model, and every change here is written to both.
 */
package com.galsalor.lib_search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.InnerItemDecoration;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.live.VideoLiveInfoBean;
import com.galsalor.lib_search.R;
import com.galsalor.lib_search.adapter.SearchResultAfterAdapter;
import com.galsalor.lib_search.bean.ArticleSearchBean;
import com.galsalor.lib_search.bean.BaseSearchBean;
import com.galsalor.lib_search.bean.NewVideoSearchResult;
import com.galsalor.lib_search.bean.SearchResultBean;
import com.galsalor.lib_search.databinding.FragmentSearchResultBinding;
import com.galsalor.lib_search.persenter.NewSearchContract;
import com.galsalor.lib_search.persenter.NewSearchPersenter;
import com.galsalor.lib_search.view_model.NewSearchActivityViewModel;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.dialog.SharedCommonActivity;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view, so every network answer comes back through the override methods
 * below and is applied to the single adapter built in initRecyclerView.
 */
public class SearchResultFragment extends MBaseFragment<FragmentSearchResultBinding> implements NewSearchContract.ASearchView {

    /**
     * Holds every visible row; the click listeners and span lookup all index into this adapter's
     * list, so rows must be added in display order.
     */
    private SearchResultAfterAdapter mSearchResultAfterAdapter;
    /**
     * Shared with the host activity, so the keyword and page number it holds are the same ones
     * other fragments of that activity see.
     */
    private NewSearchActivityViewModel newSearchActivityViewModel;
    /**
     * Set from the "Search_type" argument; the value "video" moves the image block after the
     * videos and leaves articles out of the empty check and the output.
     */
    private String searchtype = "";
    private String from = "";
    /**
     * Tab selector read from the "type" argument: 0 shows capped previews with headers and more
     * rows, while 1, 2, 3 and 10 page through a single request type.
     */
    private int type;
    /**
     * Zero-based page index sent to the presenter; it goes back to 0 on refresh or a new keyword
     * and rises by one on load-more.
     */
    private int pageNum  = 0;
    private int position = 0;
    private NewSearchPersenter mPersenter;
    private String keyWord;//搜索关键词
    private SharedCommonActivity dialog;
    private KProgressHUD kProgressHUD;
    /**
     * Reset to 1 per response and raised by one for each non-empty category counted in the type 0
     * tab; headers are added only when it is above 1.
     */
    private int typesize = 1;//所有下分几个类别   用.来判断是否多余1个,

    //语言包字符串
    private String commonLoading;
    private String emptyFound;
    private String emptyNo;

    private OnWacthMore onWacthMore;

    public void setOnWacthMore(OnWacthMore onWacthMore) {
        this.onWacthMore = onWacthMore;
    }

    /**
     * Builds the fragment with the keys that initData later reads back, so the key strings here
     * and there must match.
     */
    public static SearchResultFragment createSearchResultFragment(int type,String searchType,String from){
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("Search_type",searchType);
        bundle.putString("from",from);
        searchResultFragment.setArguments(bundle);
        return searchResultFragment;
    }

    @Override
    protected void initView() {
        // ViewModelProvider scoped to the activity returns the same instance for every fragment of
        // that activity.
        newSearchActivityViewModel = new ViewModelProvider(getActivity()).get(NewSearchActivityViewModel.class);
        newSearchActivityViewModel.getKeyWord().observe(getActivity(), new Observer<String>() {
            @Override
            public void onChanged(String keyWord) {
                // The null check covers a keyword delivered before initRecyclerView has built the
                // adapter; after that, a new keyword empties the list and resets the page before
                // the request.
                if (mSearchResultAfterAdapter != null) {
                    mSearchResultAfterAdapter.clear();
                    pageNum = 0;
                    newSearchActivityViewModel.setPageNum(pageNum);
                }
                loadData(keyWord);
            }
        });
        initRecyclerView();
    }

    /**
     * Chooses the request type string from type and switches load-more off for tab 0, whose
     * sections are capped previews; a type outside the listed cases leaves requestType null and
     * the load-more setting unchanged, and the request is still sent.
     */
    private void loadData( String keyWord){
        this.keyWord = keyWord;
        String requestType = null;
        switch (type){
            case 0:
                // In tab 0 the searchtype argument picks between the two preview requests.
                if(searchtype.equals("video")) {//更多视频里面的数据
                    requestType = "liveAll";
                }else{
                    requestType = "all";//查看更多综合里面的数据
                }
                dataBinding.refreshLayout.setEnableLoadMore(false);
                break;
            case 1:
                dataBinding.refreshLayout.setEnableLoadMore(true);
                requestType = "zx";
                break;
            case 2:
                dataBinding.refreshLayout.setEnableLoadMore(true);
                requestType = "sp";
                break;
            case 3:
                dataBinding.refreshLayout.setEnableLoadMore(true);
                requestType = "tp";
                break;
            case 10:
                dataBinding.refreshLayout.setEnableLoadMore(true);
                requestType = "live";
                break;

        }

        // The page goes out as text, so after two load-mores from a fresh keyword the presenter
        // receives "2".
        mPersenter.requestSearchData(requestType,String.valueOf(pageNum),keyWord,from);
    }

    /**
     * Sets up the refresh header and footer, the row click handlers, the two-span grid and the
     * item animator.
     */
    private void initRecyclerView() {
        mSearchResultAfterAdapter = new SearchResultAfterAdapter(mContext);
        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Content stays untouchable while a refresh or load is running, which keeps clicks away
        // from rows that are about to be cleared.
        dataBinding.refreshLayout.setDisableContentWhenLoading(true);

        // Dispatches on the clicked row's item type: more rows go to the host listener, and
        // content rows open their detail screen.
        mSearchResultAfterAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                //查看更多
                if(mSearchResultAfterAdapter.getItem(position).getItem_type() == 7  ||
                        mSearchResultAfterAdapter.getItem(position).getItem_type() ==  8
                        ||mSearchResultAfterAdapter.getItem(position).getItem_type() ==  9
                        ||mSearchResultAfterAdapter.getItem(position).getItem_type() ==  12){
                    // Without a registered listener, a tap on a more row does nothing, and the
                    // return still stops it from reaching the content branches.
                    if(onWacthMore != null){
                        onWacthMore.wachtMore(mSearchResultAfterAdapter.getItem(position).getItem_type());
                    }

                    return;
                }
                // Type 1 rows hold an ArticleSearchBean whose data type picks the destination:
                // articles and images open the details activity by class name with the id and the
                // current keyword.
                if (mSearchResultAfterAdapter.getItem(position).getItem_type() == 1) {
                    ArticleSearchBean articleSearchBean = (ArticleSearchBean) mSearchResultAfterAdapter.getItem(position).getObject();
                    switch (articleSearchBean.getDataType()) {
                        case "article":
                        case "image":
                            // Reads the id from the same row object, cast to BaseSearchBean.
                            BaseSearchBean baseSearchBean = (BaseSearchBean) mSearchResultAfterAdapter.getItem(position).getObject();
                            Bundle bundle = new Bundle();
                            bundle.putString("news_id", baseSearchBean.getId());
                            bundle.putString("keyword",keyWord);
                            ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);
                            break;
                        case "activity":
                            // Titles can carry markup, so deleteHtml strips tags before the title
                            // is passed to the action and topic screens.
                            JGServiceFactory.getInstance().getService(IActionService.class).startActionDetailActivity(mContext, articleSearchBean.getId(),deleteHtml(articleSearchBean.getTitle()));
                            break;
                        case "topic":
                            JGServiceFactory.getInstance().getService(ITopicService.class).startTopicDetailActivity(mContext, articleSearchBean.getId(),deleteHtml(articleSearchBean.getTitle()));
                            break;

                        default:
                            break;
                    }
                } else if (mSearchResultAfterAdapter.getItem(position).getItem_type() == 2) {
                    // Type 2 rows hold NewVideoSearchResult objects, and only the video id is
                    // passed on to the player.
                    NewVideoSearchResult newVideoSearchResult = (NewVideoSearchResult) mSearchResultAfterAdapter.getItem(position).getObject();
                    JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(mContext,newVideoSearchResult.getId());

                } else if (mSearchResultAfterAdapter.getItem(position).getItem_type() == 10) {//直播
                    // Type 10 rows hold VideoLiveInfoBean objects, as set in the live branch of
                    // OnResultListCallBack.
                    VideoLiveInfoBean videoInfoBean = (VideoLiveInfoBean) mSearchResultAfterAdapter.getItem(position).getObject();
                    JGServiceFactory.getInstance().getService(IMainService.class).startPlayLive(mContext,videoInfoBean.getId());
                }
            }
        });
        // Handles button taps inside video rows by action id: 101 sends a like, 103 opens sharing,
        // 104 follows the author, and 102 only logs.
        mSearchResultAfterAdapter.setOnViewClickListener(new SearchResultAfterAdapter.OnViewClickListener() {
            @Override
            public void onViewClick(int ActionId, int position_item) {
                switch (ActionId){
                    case 101:
                        Log.w("ftx", "VIDEO_PRAISE");
                        // The presenter replies through setPraise, which copies the new like state
                        // into the matching row.
                        mPersenter.likeVideo((NewVideoSearchResult) mSearchResultAfterAdapter.getItem(position_item).getObject());
                        break;
                    case 102:
                        Log.d("ftx", "VIDEO_COMMENT");
                        break;
                    case 103:
                        Log.w("ftx", "VIDEO_SHARE");
                        // The listener is registered before the share board opens so the board's
                        // callbacks reach this fragment: the url and position go to the presenter
                        // for a poster, and states 1 and 2 show the loading HUD.
                        ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                            @Override
                            public void OnClick(String url,String position) {
                                mPersenter.requestSharePoster(url,position);
                            }

                            @Override
                            public void OnClick(int state) {
                                if(state == 1 || state ==2){
                                    // The language-pack text is used when present, otherwise the
                                    // bundled string resource.
                                    AlertViewUtils.loadingShow(kProgressHUD,TextUtils.isEmpty(commonLoading)?mContext.getString(R.string.text_common_loading):commonLoading);
                                }
                            }
                        });

                        // The share board gets the video id of the tapped row, two share endpoint
                        // addresses and the tag "Vid".
                        ApiSharedServiceImpl.getInstance().showSharedBoard(getContext(),((NewVideoSearchResult) mSearchResultAfterAdapter.getItem(position_item).getObject()).getId(), "https://share.example/api/CTerminalStudio/v1/toVideoShare/app","https://share.example/api/CTerminalStudio/v0/doAppVideoShare/app"
                                , "Vid");


                        break;
                    case 104:
                        Log.w("ftx", "VIDEO_ATTENTION");
                        // The presenter's answer arrives in setFocusOn, which updates every row by
                        // the same author.
                        mPersenter.requestAttentionAnchor((NewVideoSearchResult) mSearchResultAfterAdapter.getItem(position_item).getObject());
                        break;
                }
            }
        });
        // Stable ids let the RecyclerView keep row identity across the full notifyDataSetChanged
        // calls used below.
        mSearchResultAfterAdapter.setHasStableIds(true);
        dataBinding.rvList.setAdapter(mSearchResultAfterAdapter);
        // Two spans per row; the lookup gives live rows one span so they sit two across, and every
        // other row takes the full width.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(mSearchResultAfterAdapter.getItem(position).getItem_type() == 10){//直播
                    return 1;
                }
                return 2;
            }
        });
        dataBinding.rvList.setLayoutManager(manager);

        // The view model page is reset here as well, so a fresh grid always starts from page 0.
        newSearchActivityViewModel.setPageNum(0);
        // Only the live tab draws the extra item decoration between its half-width cells.
        if(type ==   10){//直播
            dataBinding.rvList.addItemDecoration(new InnerItemDecoration(mContext));
        }

        //去除局部刷新闪动
        RecyclerView.ItemAnimator itemAnimator = dataBinding.rvList.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // A zero change duration, together with turning off change animations above, keeps rows
        // from fading when they are refreshed in place.
        dataBinding.rvList.getItemAnimator().setChangeDuration(0);
    }

    /**
     * Removes every substring from "<" to the next ">", so "<em>news</em> today" becomes "news
     * today"; a null input throws inside the try, and the method then returns an empty string.
     */
    public static String deleteHtml(String htmlStr) {
        String textStr = "";
        try {
            String regEx = "<[^>]+>";
            Pattern p = Pattern.compile(regEx, Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(htmlStr);
            textStr = m.replaceAll("");
        } catch (Exception e) {
            return "";
        }
        return textStr;
    }

    @Override
    protected void initData() {
        // Without arguments the defaults stay: type 0 and empty searchtype and from.
        if(getArguments() !=null){
            type = getArguments().getInt("type");
            searchtype = getArguments().getString("Search_type");
            from = getArguments().getString("from");
        }
        // The HUD is created once here and reused by the share callback to show loading.
        kProgressHUD = KProgressHUD.create(getContext());
        // The presenter keeps this fragment as its view, and loadData needs it to exist before the
        // first request.
        mPersenter = new NewSearchPersenter(this);
        initLanguage();
    }

    /**
     * Reads the localized texts from the local cache; each later use falls back to a string
     * resource when the cached value is empty.
     */
    private void initLanguage(){
        commonLoading = LocalCacheUtils.getLanguageKVSName("common","common_loading");
        emptyFound = LocalCacheUtils.getLanguageKVSName("search","empty_found");
        emptyNo = LocalCacheUtils.getLanguageKVSName("search","empty_no");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_result;
    }

    /**
     * Refresh and load-more both reload with the view model's current keyword and differ only in
     * how the page changes.
     */
    @Override
    protected void onListener() {
        //下拉刷新
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh goes back to page 0, so the result replaces the list. The request uses
                // the current keyword from the view model.
                pageNum = 0;
                newSearchActivityViewModel.setPageNum(pageNum);
                loadData(newSearchActivityViewModel.getKeyWord().getValue());
            }
        });
        //上拉加载
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if it fails, OnError lowers it again so
                // the same page is asked for next time.
                pageNum++;
                newSearchActivityViewModel.setPageNum(pageNum);
                loadData(newSearchActivityViewModel.getKeyWord().getValue());
            }
        });
    }

    /**
     * Builds the single "nothing found" row of type -1; a keyword longer than 8 characters is cut,
     * so "abcdefghij" shows as "abcdefgh...", and the text is the emptyNo prefix, the keyword and
     * the emptyFound suffix.
     */
    private ItemBean getEmptyItemBean(){
        String keyword = newSearchActivityViewModel.getKeyWord().getValue();
        if(TextUtils.isEmpty(keyword)){
            keyword = "";
        }else{
            if(keyword.length()>8){
                keyword = keyword.substring(0,8)+"...";
            }
        }
        ItemBean itemBean = new ItemBean();
        itemBean.setItem_type(-1);
        itemBean.setObject(new StringBuffer()
                .append(TextUtils.isEmpty(emptyNo)?getString(R.string.text_empty_no):emptyNo)
                .append(keyword)
                .append(TextUtils.isEmpty(emptyFound)?getString(R.string.text_empty_found):emptyFound)
                .toString());
        return itemBean;
    }

    /**
     * Turns one response into rows: page 0 replaces the list or shows the empty row, and later
     * pages are appended after what is already there.
     */
    @Override
    public void OnResultListCallBack(SearchResultBean bean) {
        // The counter is reset per response because the category count comes only from this bean.
        typesize = 1;
        mSearchResultAfterAdapter.setKeyWord(keyWord);
        // Both indicators are finished because the same callback serves both refresh and
        // load-more.
        dataBinding.refreshLayout.finishLoadMore();
        dataBinding.refreshLayout.finishRefresh();
        // For the first page the old rows are removed, and a response with no list the current
        // searchtype can show ends with the empty row; for video searches the article list is not
        // checked.
        if (newSearchActivityViewModel.getPageNum().equals("0")) {
            mSearchResultAfterAdapter.clear();
            if(!searchtype.equals("video")) {
                if (bean == null || (bean.getArticleList() == null || bean.getArticleList().size() == 0) && (bean.getImageList() == null || bean.getImageList().size() == 0)
                        && (bean.getVideoList() == null || bean.getVideoList().size() == 0) && (bean.getLive() == null || bean.getLive().size() == 0)) {
                    if (type == 0) {
                        // In tab 0 an empty result is also announced on the EventBus with this
                        // fixed event, the same as in OnError.
                        EventBus.getDefault().post(new MessageEventEntity(true, "-1", 78100));
                    }
                    mSearchResultAfterAdapter.add(getEmptyItemBean());
                    return;
                }
            } else {
                if (bean == null || (bean.getVideoList() == null || bean.getVideoList().size() == 0) && (bean.getImageList() == null || bean.getImageList().size() == 0)
                        && (bean.getLive() == null || bean.getLive().size() == 0)) {
                    if (type == 0) {
                        EventBus.getDefault().post(new MessageEventEntity(true, "-1", 78100));
                    }
                    mSearchResultAfterAdapter.add(getEmptyItemBean());
                    return;
                }
            }
        }

        // A null bean on a later page leaves the list unchanged.
        if (bean == null) {
            return;
        }
        // Counts non-empty categories for tab 0; for video searches images and articles are not
        // counted, so a response with only images gives typesize 1 and the image block has no
        // header.
        if(type == 0){//更多里面的数据  因为视频的显示和综合里面的相反.
            if(!searchtype.equals("video")){//查看更多综合里面的数据
                if(bean.getImageList() != null && bean.getImageList().size()>0){
                    typesize++;
                }
                if(bean.getArticleList() != null && bean.getArticleList().size()>0){
                    typesize++;
                }
            }
            if(bean.getLive() != null && bean.getLive().size()>0){
                typesize++;
            }

            if(bean.getVideoList() != null && bean.getVideoList().size()>0){
                typesize++;
            }
        }

        // Articles come first, and only in non-video searches; in tab 0 a header of type 4 comes
        // first, at most 2 rows follow, and a more row of type 7 is added when 2 are shown, so 5
        // articles give header, two rows and a more row.
        if(!searchtype.equals("video")) {
            if (bean.getArticleList() != null && bean.getArticleList().size() > 0) {
                int count = bean.getArticleList().size();
                if (type == 0) {
                    if(typesize>1){
                        ItemBean headerItemArticle = new ItemBean();
                        headerItemArticle.setItem_type(4);
                        headerItemArticle.setObject(newSearchActivityViewModel.getKeyWord().getValue());
                        mSearchResultAfterAdapter.add(headerItemArticle);
                    }
                    if (bean.getArticleList().size() >= 2) {
                        count = 2;
                    } else {
                        count = bean.getArticleList().size();
                    }
                }
                for (int i = 0; i < count; i++) {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(1);
                    itemBean.setObject(bean.getArticleList().get(i));
                    // Each shown article records the number of article rows displayed, not the
                    // size of the list received.
                    bean.getArticleList().get(i).setTotal(count);
                    mSearchResultAfterAdapter.add(itemBean);
                }
                if (type == 0 && count >= 2) {
                    ItemBean moreItemArticle = new ItemBean();
                    moreItemArticle.setItem_type(7);
                    mSearchResultAfterAdapter.add(moreItemArticle);
                }
            }
        }

        // Placement of the image block depends on searchtype: after articles for normal searches,
        // and after videos for video searches.
        if(!searchtype.equals("video")) {
            setPic( bean);
        }
        // Live results follow the same pattern with header type 11, a cap of 2 in tab 0 and more
        // row 12, and each item is given the tab and current page.
        if (bean.getLive() != null && bean.getLive().size()>0){
            int count = bean.getLive().size();
            if (type == 0) {
                if(typesize>1){
                    ItemBean headerItemVideo = new ItemBean();
                    headerItemVideo.setItem_type(11);
                    headerItemVideo.setObject(newSearchActivityViewModel.getKeyWord().getValue());
                    mSearchResultAfterAdapter.add(headerItemVideo);
                }
                if (bean.getLive().size() >= 2) {
                    count = 2;
                } else {
                    count = bean.getLive().size();
                }
            }
            for(int i = 0; i<count; i++){
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(10);
                bean.getLive().get(i).setTabtype(type);
                bean.getLive().get(i).setPageNum(pageNum);
                itemBean.setObject(bean.getLive().get(i));
                mSearchResultAfterAdapter.add(itemBean);
            }
            if (type == 0 && count >= 2) {
                ItemBean moreItemVideo = new ItemBean();
                moreItemVideo.setItem_type(12);
                mSearchResultAfterAdapter.add(moreItemVideo);
            }
        }

        // Videos use header type 6 and more row 9 with a cap of 2 in tab 0, and each item is given
        // the tab and the shown count.
        if (bean.getVideoList() != null && bean.getVideoList().size()>0){
            int count = bean.getVideoList().size();
            if (type == 0) {
                if(typesize>1){
                    ItemBean headerItemVideo = new ItemBean();
                    headerItemVideo.setItem_type(6);
                    headerItemVideo.setObject(newSearchActivityViewModel.getKeyWord().getValue());
                    mSearchResultAfterAdapter.add(headerItemVideo);
                }
                if (bean.getVideoList().size() >= 2) {
                    count = 2;
                } else {
                    count = bean.getVideoList().size();
                }
            }
            for(int i = 0; i<count; i++){
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(2);
                bean.getVideoList().get(i).setTabtype(type);
                itemBean.setObject(bean.getVideoList().get(i));
                bean.getVideoList().get(i).setTotal(count);
                mSearchResultAfterAdapter.add(itemBean);
            }
            if (type == 0 && count >= 2) {
                ItemBean moreItemVideo = new ItemBean();
                moreItemVideo.setItem_type(9);
                mSearchResultAfterAdapter.add(moreItemVideo);
            }
        }

        if(searchtype.equals("video")) {
            setPic( bean);
        }

    }

    /**
     * Puts the whole image list into one type 3 row for the adapter to lay out, and the count
     * decides only whether a more row follows.
     */
    private void setPic(SearchResultBean bean){
        if (bean.getImageList() != null && bean.getImageList().size()>0){
            int count = bean.getImageList().size();
            if (type == 0) {
                if(typesize>1){
                    ItemBean headerItem = new ItemBean();
                    headerItem.setItem_type(5);
                    headerItem.setObject(newSearchActivityViewModel.getKeyWord().getValue());
                    mSearchResultAfterAdapter.add(headerItem);
                }

                // Images are capped at 4 rather than 2, so the type 8 more row appears in tab 0
                // only when at least 4 images came back.
                if (bean.getImageList().size() >= 4) {
                    count = 4;
                } else {
                    count = bean.getImageList().size();
                }
            }
            // Every image is given the tab and page, not just the first four.
            for(int j = 0; j<bean.getImageList().size(); j++) {
                bean.getImageList().get(j).setTabtype(type);
                bean.getImageList().get(j).setPageNum(pageNum);
            }

            // Any existing image group row is removed first, so the list keeps a single type 3
            // row; on load-more the previous group is replaced by this page's list at the end.
            int index = ItemUtil.getIndex(3,mSearchResultAfterAdapter.getList());
            if(index != -1){
                mSearchResultAfterAdapter.remove(index);
            }
            //图集全部返回给adapter处理
            ItemBean itemBean1 = new ItemBean();
            itemBean1.setItem_type(3);
            itemBean1.setObject(bean.getImageList());
            mSearchResultAfterAdapter.add(itemBean1);


            if (type == 0 && count >= 4) {

                ItemBean moreItem = new ItemBean();
                moreItem.setItem_type(8);
                mSearchResultAfterAdapter.add(moreItem);
            }
        }

    }

    /**
     * Shows the poster from the presenter when a share dialog is held, and otherwise does nothing.
     */
    @Override
    public void setShowSharePoster(SharedInfo sharedInfo) {
        if (dialog != null) {
            dialog.showPoster(sharedInfo);
        }
    }

    /**
     * Called by the presenter after a like request with the updated video data.
     */
    @Override
    public void setPraise(NewVideoSearchResult data) {//点赞
        setLocPraise(data);
    }

    /**
     * Walks every video row and copies the follow state to all rows by the same author, since one
     * author can appear in several rows; rows with an empty author id are skipped.
     */
    private void setLocFocusOn(NewVideoSearchResult data){//关注
        for(int i = 0;i<mSearchResultAfterAdapter.getList().size();i++){
            ItemBean itemBean = mSearchResultAfterAdapter.getList().get(i);//列表上的位置
            if(itemBean.getItem_type() == 2){
                //作者id一致就设置设置相同
                String UserId = ((NewVideoSearchResult)itemBean.getObject()).getAuthorDataId();
                if(!TextUtils.isEmpty(UserId) && UserId.equals(data.getAuthorDataId())){
                    ((NewVideoSearchResult) itemBean.getObject()).setIsFocusOn(data.getIsFocusOn());
                    mSearchResultAfterAdapter.getList().get(i).setItem_type(itemBean.getItem_type());
                }

            }
        }
        // A single full refresh after the loop covers every row that was changed.
        mSearchResultAfterAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the like state and count into the first video row whose id matches, refreshes and
     * stops, so only the first row with a given video id is updated.
     */
    private void setLocPraise(NewVideoSearchResult data){//点赞
        for (ItemBean itemBean : mSearchResultAfterAdapter.getList()) {//赞列表上的位置
            if(itemBean.getItem_type() == 2){
                //videoid一致就设置设置相同
                String videoId = ((NewVideoSearchResult)itemBean.getObject()).getId();
                if(videoId.equals(data.getId())){
                    ((NewVideoSearchResult) itemBean.getObject()).setPraiseState(data.getPraiseState());
                    ((NewVideoSearchResult) itemBean.getObject()).setPraiseAmount(data.getPraiseAmount());
                    mSearchResultAfterAdapter.notifyDataSetChanged();
                    break;
                }

            }
        }
    }

    @Override
    public void setFocusOn(NewVideoSearchResult data) {//关注作者
        setLocFocusOn(data);
    }

    /**
     * Shows the error code as a toast; a failed first page gets the empty row, and a failed
     * load-more rolls the page back, so a failure at page 3 returns to 2 and the next load-more
     * asks for 3 again.
     */
    @Override
    public void OnError(String errorCode) {
        ToastUtil.showToast(errorCode);
        if (pageNum == 0){
            if (type == 0) {
                EventBus.getDefault().post(new MessageEventEntity(true, "-1", 78100));
            }
            mSearchResultAfterAdapter.add(getEmptyItemBean());
        } else if (dataBinding.refreshLayout.isLoading()) {
            pageNum--;
            newSearchActivityViewModel.setPageNum(pageNum);
        }
        // Both indicators are always finished here so a failed request never leaves the spinner
        // running.
        dataBinding.refreshLayout.finishLoadMore();
        dataBinding.refreshLayout.finishRefresh();
    }

    /**
     * Implemented by the host to open a full result tab; it receives the item type of the tapped
     * more row, which is 7, 8, 9 or 12.
     */
    public interface OnWacthMore {

        void wachtMore(int DataType);
    }
}
