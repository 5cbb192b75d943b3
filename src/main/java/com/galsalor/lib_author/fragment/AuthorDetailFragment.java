/*
 * Shows one category of an author's works (articles, live streams, videos, annual, research and
 * ESG reports, recommended products or images) in a two-column grid with page-by-page loading,
 * using the key passed in when the fragment is created. It reads the view model shared by the
 * author details activity, asks it for page 0, and then watches its per-key result stream: page 0
 * clears the list, later pages append to it, and an empty or failed first page shows one
 * full-width placeholder row. A second observer patches the read or play count of the item last
 * tapped, found by the saved click position. Taps open the matching detail, preview, purchase or
 * player screen, and video and live rows hand their cached lists to the player screen.
 */
package com.galsalor.lib_author.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.activity.AuthorDetailsActivity;
import com.galsalor.lib_author.adapter.ChildWorksListAdapter;
import com.galsalor.lib_author.bean.ArticleWorkBean;
import com.galsalor.lib_author.bean.AuthorPaperBean;
import com.galsalor.lib_author.bean.LiveWorksBean;
import com.galsalor.lib_author.bean.RecommendedWorkBean;
import com.galsalor.lib_author.bean.VdoWorksBean;
import com.galsalor.lib_author.bean.WorksBean;
import com.galsalor.lib_author.databinding.FragmentAuthorDetailBinding;
import com.galsalor.lib_author.view_model.AuthorDetailsActivityViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuthorDetailFragment extends MBaseFragment<FragmentAuthorDetailBinding> {
    /**
     * Adapter shared by the grid, the span lookup, both observers and the click listener; it is
     * created in initViewPager, so none of those can run before that method.
     */
    private ChildWorksListAdapter mChildWorksListAdapter;
    private AuthorDetailsActivityViewModel viewModel;
    /**
     * Category key read from the arguments; every branch below compares it with fixed literals
     * such as "article", "live" or "vdo", so any other key gets no rows at all.
     */
    private String mKey;

    Class<?> class1 = null;
    Class<?> class2 = null;

    /**
     * Adapter position of the last tapped row; the read-count observer uses it to decide which
     * single row to refresh.
     */
    private int clickPosition = 0;

    /**
     * VideoInfoBean copies of every loaded "vdo" item, in load order; it is sent as "LIST" to the
     * video player screen and emptied again when page 0 reloads.
     */
    List list = new ArrayList();
    /**
     * Extra video entries that startPlayVideos merges into list, at the front for source 0 and at
     * the end otherwise; it is emptied when page 0 reloads.
     */
    List list_Live_video = new ArrayList();
    /**
     * Sent to the video player screen as "LIST_SP" next to list, and emptied when page 0 reloads.
     */
    List list_live = new ArrayList();
    /**
     * Live beans collected across all loaded "live" pages; startPlayLive passes it to the live
     * screen, whose POSITION is an adapter position, so it matches this list's index only while
     * the adapter holds no extra rows.
     */
    List<VideoLiveInfoBean> new_live_lsit = new ArrayList<>();
    List<VideoLiveInfoBean> new_video_lsit = new ArrayList<>();
    /**
     * Buffer for the images of the most recent page only; it is cleared and refilled on each page
     * that has images before it is wrapped into a single adapter item.
     */
    List<VideoInfoBean> imageList = new ArrayList<VideoInfoBean>();

    /**
     * Preferred way to build the fragment: the key is stored under "author_key", and initData
     * reads it back with getArguments(), which would be null if the fragment were built with only
     * the constructor.
     */
    public static AuthorDetailFragment createAuthorDetailFragment(String key) {
        AuthorDetailFragment fragment = new AuthorDetailFragment();
        Bundle args = new Bundle();
        args.putString("author_key", key);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected void initView() {
        // Pull-to-refresh is turned off, so the only gesture on this layout is load-more at the
        // bottom, which fetches the next page.
        dataBinding.srlLayout.setEnableRefresh(false);
    }

    @Override
    protected void initData() {
        // Both mKey and viewModel must be set before onListener runs, because initViewPager and
        // the load-more listener use both right away.
        mKey = getArguments().getString("author_key");
        createViewModel();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_author_detail;
    }

    @Override
    protected void onListener() {
        initViewPager();
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                    // Moves the page counter kept in the view model for this key up by one before
                    // the request, so the result observer sees a non-zero page and appends instead
                    // of clearing. Example: after page 0 loads, the first load-more sets page 1
                    // and the second sets page 2.
                    viewModel.setPageNum(mKey, viewModel.getPageNum(mKey) + 1);
                    viewModel.requestAuthorWorks(mKey);
            }
        });
    }

    private void createViewModel() {
        // Gets the view model that AuthorDetailsActivity registered in ViewModelBus under its TAG,
        // so every category fragment in that activity shares one instance and its per-key page
        // counters and results; if nothing was registered under that tag the cast value is null
        // and later calls fail.
        viewModel = (AuthorDetailsActivityViewModel) ViewModelBus.getInstance().get(AuthorDetailsActivity.TAG);
    }

    private void initViewPager() {
        // Resets the page counter for this key to 0 before the first request, so the first result
        // takes the clear-and-rebuild path.
        viewModel.setPageNum(mKey, 0);
        mChildWorksListAdapter = new ChildWorksListAdapter(mContext);
        mChildWorksListAdapter.setKey(mKey);
        dataBinding.rv.setAdapter(mChildWorksListAdapter);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        // The grid has 2 columns; each row says how many of them it takes.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For these keys every row takes both columns, so the list shows one item per row.
                // The "live", "vdo" and "recommended" keys fall through to the view-type check
                // below.
                if (mKey.equals("article") || mKey.equals("nianbao") || mKey.equals(
                        "yanbao") || mKey.equals("esg") || mKey.equals("image")) {
                    return 2;
                } else {
                    // For the other keys only rows with view type -1 or -2 take the full width;
                    // type -1 is the empty placeholder added below. Example: for "vdo" two video
                    // items share a row, and the placeholder fills a row alone.
                    if (mChildWorksListAdapter.getItemViewType(position) == -1 || mChildWorksListAdapter.getItemViewType(position) == -2) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            }
        });
        dataBinding.rv.setLayoutManager(manager);
        // Asks for page 0 of this key; the answer comes back through the getWorkResult(mKey)
        // observer below.
        viewModel.requestAuthorWorks(mKey);
        // These observers are tied to this fragment's view lifecycle, so they go with its view.
        viewModel.getArticleWorkBean().observe(getViewLifecycleOwner(), new Observer<ArticleWorkBean>() {
            @Override
            public void onChanged(ArticleWorkBean bean) {
                // Runs only when the list has rows; it also assumes clickPosition is still a valid
                // position for the current list.
                if (mChildWorksListAdapter.getList() != null && mChildWorksListAdapter.getList().size() > 0) {
                    if (mKey.equals("article")) {
                        // The instanceof and id checks make sure the count is written only to the
                        // tapped row, and only when the update is for that same work, so rows
                        // whose content has changed since the tap are left alone.
                        if (mChildWorksListAdapter.getItem(clickPosition).getObject() instanceof ArticleWorkBean) {
                            ArticleWorkBean item = (ArticleWorkBean) mChildWorksListAdapter.getItem(clickPosition).getObject();
                            if (item != null && item.getId().equals(bean.getId())) {
                                item.setRead(bean.getRead());
                                mChildWorksListAdapter.notifyItemChanged(clickPosition);
                            }
                        }
                    } else if (mKey.equals("live")) {
                        ItemBean item = mChildWorksListAdapter.getItem(clickPosition);
                        if (item.getObject() instanceof LiveWorksBean) {
                            LiveWorksBean item1 = (LiveWorksBean) item.getObject();
                            if (item1 != null && item1.getId().equals(bean.getId())) {
                                // A video state of "2" updates the play count; every other state
                                // updates the audience count. Both take the value from the
                                // update's read field.
                                if (item1.getVideoState().equalsIgnoreCase("2")) {
                                    item1.setPlayAmount(bean.getRead());
                                } else {
                                    item1.setAudienceAmount(bean.getRead());
                                }
                                mChildWorksListAdapter.notifyItemChanged(clickPosition);
                            }
                        }
                    } else if (mKey.equals("vdo")) {
                        ItemBean item = mChildWorksListAdapter.getItem(clickPosition);
                        if (item.getObject() instanceof VdoWorksBean) {
                            VdoWorksBean item1 = (VdoWorksBean) item.getObject();
                            if (item1 != null && item1.getId().equals(bean.getId())) {
                                item1.setPlayAmount(bean.getRead());
                                mChildWorksListAdapter.notifyItemChanged(clickPosition);
                            }
                        }
                    }
                }
            }
        });
        // Receives a map from the view model for this key: when it holds a "success" entry its
        // WorksBean gives the page content, and when it has no "success" entry the failure branch
        // runs.
        viewModel.getWorkResult(mKey).observe(getViewLifecycleOwner(), new Observer<Map<String, WorksBean>>() {
            @Override
            public void onChanged(Map<String, WorksBean> map) {
                // Ends the load-more spinner first, whatever the outcome, so the footer never
                // stays spinning after any reply.
                dataBinding.srlLayout.finishLoadMore();
                // On page 0 the adapter and the cached lists used by the player screens are all
                // emptied, so a reload does not keep old rows or old play lists.
                if (viewModel.getPageNum(mKey) == 0) {
                    mChildWorksListAdapter.clear();
                    if (list_live != null && list_live.size() > 0)
                        list_live.clear();
                    if (list_Live_video != null && list_Live_video.size() > 0)
                        list_Live_video.clear();
                    if (list != null && list.size() > 0) {
                        list.clear();
                    }
                    if (new_live_lsit != null && new_live_lsit.size() > 0) {
                        new_live_lsit.clear();
                    }
                    if (new_video_lsit != null && new_video_lsit.size() > 0) {
                        new_video_lsit.clear();
                    }
                }
                // The blocks below check the key one by one; since mKey can equal only one
                // literal, at most one block adds rows.
                if (map.containsKey("success")) {
                    WorksBean workBean = map.get("success");
                    if (mKey.equals("live")) {

                        // A null bean, a null list and an empty list are all treated as no
                        // content.
                        if (workBean == null || workBean.getLiveArr() == null || workBean.getLiveArr().size() == 0) {
                            // The placeholder is added only on page 0, so an empty later page just
                            // adds nothing and the rows already loaded stay as they are.
                            if (viewModel.getPageNum(mKey) == 0) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(-1);
                                itemBean.setObject("EMPTY_TYPE_DESC_暂无直播");
                                mChildWorksListAdapter.add(itemBean);
                            }
                        } else {
                            // Each live item becomes its own row and is also kept in
                            // new_live_lsit, which startPlayLive later hands to the live screen.
                            for (int i = 0; i < workBean.getLiveArr().size(); i++) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setObject(workBean.getLiveArr().get(i));
                                mChildWorksListAdapter.add(itemBean);
                                new_live_lsit.add(workBean.getLiveArr().get(i));
                            }
                        }
                    }
                    if (mKey.equals("vdo")) {
                        if (workBean == null || workBean.getVdoArr() == null || workBean.getVdoArr().size() == 0) {
                            if (viewModel.getPageNum(mKey) == 0) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(-1);
                                itemBean.setObject("EMPTY_TYPE_DESC_暂无视频");
                                mChildWorksListAdapter.add(itemBean);
                            }
                        } else {
                            // Each video item becomes its own row, and a VideoInfoBean copy of its
                            // id, author, file, play count, title and play info goes into list for
                            // the video player screen.
                            for (int i = 0; i < workBean.getVdoArr().size(); i++) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setObject(workBean.getVdoArr().get(i));
                                mChildWorksListAdapter.add(itemBean);
                                // If copying one item throws, only its copy in list is skipped;
                                // the row itself was already added.
                                try {
                                    VideoInfoBean video = new VideoInfoBean();
                                    video.setAuthorId(workBean.getVdoArr().get(i).getAuthorId());
                                    video.setId(workBean.getVdoArr().get(i).getId());
                                    video.setFileId(workBean.getVdoArr().get(i).getFileId());
                                    video.setPlayAmount(workBean.getVdoArr().get(i).getPlayAmount());
                                    video.setTitle(workBean.getVdoArr().get(i).getTitle());
                                    video.setPlayInfo(workBean.getVdoArr().get(i).getPlayInfo());
                                    list.add(video);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    if (mKey.equals("nianbao")) {

                        if (workBean == null || workBean.getNianbao() == null || workBean.getNianbao().size() == 0) {
                            if (viewModel.getPageNum(mKey) == 0) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(-1);
                                itemBean.setObject("EMPTY_TYPE_DESC_暂无年报");
                                mChildWorksListAdapter.add(itemBean);
                            }
                        } else {

                            for (int i = 0; i < workBean.getNianbao().size(); i++) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setObject(workBean.getNianbao().get(i));
                                mChildWorksListAdapter.add(itemBean);
                            }
                        }
                    }

                    if (mKey.equals("yanbao")) {

                        if (workBean == null || workBean.getYanbao() == null || workBean.getYanbao().size() == 0) {
                            if (viewModel.getPageNum(mKey) == 0) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(-1);
                                itemBean.setObject("EMPTY_TYPE_DESC_暂无研报");
                                mChildWorksListAdapter.add(itemBean);
                            }
                        } else {

                            for (int i = 0; i < workBean.getYanbao().size(); i++) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setObject(workBean.getYanbao().get(i));
                                mChildWorksListAdapter.add(itemBean);
                            }
                        }
                    }
                    if (mKey.equals("esg")) {

                        if (workBean == null || workBean.getEsg() == null || workBean.getEsg().size() == 0) {
                            if (viewModel.getPageNum(mKey) == 0) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(-1);
                                itemBean.setObject("EMPTY_TYPE_DESC_暂无ESG报告");
                                mChildWorksListAdapter.add(itemBean);
                            }
                        } else {

                            for (int i = 0; i < workBean.getEsg().size(); i++) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setObject(workBean.getEsg().get(i));
                                mChildWorksListAdapter.add(itemBean);
                            }
                        }
                    }

                    if (mKey.equals("article")) {
                        if (workBean == null || workBean.getArticleArr() == null || workBean.getArticleArr().size() == 0) {
                            if (viewModel.getPageNum(mKey) == 0) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(-1);
                                itemBean.setObject("EMPTY_TYPE_DESC_暂无文章");
                                mChildWorksListAdapter.add(itemBean);
                            }
                        } else {
                            for (int i = 0; i < workBean.getArticleArr().size(); i++) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setObject(workBean.getArticleArr().get(i));
                                mChildWorksListAdapter.add(itemBean);
                            }
                        }
                    }

                    if (mKey.equals("recommended")) {
                        if (workBean == null || workBean.getRecommendedArr() == null || workBean.getRecommendedArr().size() == 0) {
                            if (viewModel.getPageNum(mKey) == 0) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(-1);
                                itemBean.setObject("EMPTY_TYPE_DESC_暂无推荐");
                                mChildWorksListAdapter.add(itemBean);
                            }
                        } else {
                            for (int i = 0; i < workBean.getRecommendedArr().size(); i++) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setObject(workBean.getRecommendedArr().get(i));
                                mChildWorksListAdapter.add(itemBean);
                            }
                        }
                    }
                    if (mKey.equals("image")) {
                        if (workBean == null || workBean.getImageArr() == null || workBean.getImageArr().size() == 0) {
                            if (viewModel.getPageNum(mKey) == 0) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(-1);
                                itemBean.setObject("EMPTY_TYPE_DESC_暂无图片");
                                mChildWorksListAdapter.add(itemBean);
                            }
                        } else {
                            // Images are not added one per row: the adapter gets the current page
                            // number, imageList is refilled with this page's images, and the whole
                            // batch goes in as one adapter item.
                            mChildWorksListAdapter.setPageNum(viewModel.getPageNum(mKey));
                            imageList.clear();
                            // Looks up a position with ItemUtil.getIndex(0, ...) and removes that
                            // row when found (any result other than -1) before the new image item
                            // is added.
                            int index = ItemUtil.getIndex(0, mChildWorksListAdapter.getList());
                            if (index != -1) {
                                mChildWorksListAdapter.remove(index);
                            }
                            for (int j = 0; j < workBean.getImageArr().size(); j++) {
                                imageList.add(workBean.getImageArr().get(j));
                            }
                            ItemBean itemBean = new ItemBean();
                            itemBean.setObject(imageList);
                            mChildWorksListAdapter.add(itemBean);
                        }

                    }
                } else {
                    // No "success" entry: on page 0 the placeholder for this key is shown; on
                    // later pages the list is left as it is, so a failed load-more does not remove
                    // rows.
                    if (viewModel.getPageNum(mKey) == 0) {
                        if (mKey.equals("live")) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("EMPTY_TYPE_DESC_暂无直播");
                            mChildWorksListAdapter.add(itemBean);
                        }
                        if (mKey.equals("vdo")) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("EMPTY_TYPE_DESC_暂无视频");
                            mChildWorksListAdapter.add(itemBean);
                        }
                        if (mKey.equals("yanbao")) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("EMPTY_TYPE_DESC_暂无研报");
                            mChildWorksListAdapter.add(itemBean);
                        }
                        if (mKey.equals("nianbao")) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("EMPTY_TYPE_DESC_暂无年报");
                            mChildWorksListAdapter.add(itemBean);
                        }

                        if (mKey.equals("esg")) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("EMPTY_TYPE_DESC_暂无ESG报告");
                            mChildWorksListAdapter.add(itemBean);
                        }
                        if (mKey.equals("article")) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("EMPTY_TYPE_DESC_暂无文章");
                            mChildWorksListAdapter.add(itemBean);
                        }
                        if (mKey.equals("recommended")) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("EMPTY_TYPE_DESC_暂无推荐");
                            mChildWorksListAdapter.add(itemBean);
                        }
                        if (mKey.equals("image")) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("EMPTY_TYPE_DESC_暂无图片");
                            mChildWorksListAdapter.add(itemBean);
                        }

                    }
                }

            }
        });
        // Each tap is routed by the current key, and only rows of view type 0 open anything, so
        // placeholder rows do nothing when tapped.
        mChildWorksListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Saved before the routing, so a later read-count update can find the tapped row.
                clickPosition = position;
                if (mKey.equals("article") && mChildWorksListAdapter.getItemViewType(position) == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("news_id", ((ArticleWorkBean) mChildWorksListAdapter.getItem(position).getObject()).getId());
                    bundle.putString("dataType", viewModel.getDataType());
                    bundle.putString("from", viewModel.getAuthorId());
                    ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity",bundle);
                } else if (mKey.equals("recommended") && mChildWorksListAdapter.getItemViewType(position) == 0) {
                    RecommendedWorkBean recommendedWorkBean = (RecommendedWorkBean) mChildWorksListAdapter.getItem(position).getObject();
                    if (recommendedWorkBean != null) {
                        // A view-model data type of "0" sends "AUTHORCOLUMN" as the source tag,
                        // and any other value sends "SPECIALCOLUMN"; the author id goes with it.
                        JGServiceFactory.getInstance().getService(IMainService.class).startProductDetailActivity(mContext,
                                recommendedWorkBean.getProductImg(), recommendedWorkBean.getProductUuid(),
                                viewModel.getDataType().equals("0") ?"AUTHORCOLUMN":"SPECIALCOLUMN",viewModel.getAuthorId());
                    }
                } else if ((mKey.equals("nianbao") || mKey.equals(
                        "yanbao") || mKey.equals("esg")) && mChildWorksListAdapter.getItemViewType(position) == 0) {
                    AuthorPaperBean authorPaperBean = (AuthorPaperBean) mChildWorksListAdapter.getItem(position).getObject();
                    if (authorPaperBean != null) {
                        // Files with a "pdf" extension (any case) open in the office preview
                        // screen with their attachment; all others, including those with no
                        // extension, open their browse address in a web page. A missing title is
                        // passed as an empty string.
                        if (!TextUtils.isEmpty(authorPaperBean.getExtension()) && authorPaperBean.getExtension().equalsIgnoreCase("pdf")) {
                            JGServiceFactory.getInstance().getService(IActionService.class).startOfficePreviewActivity(mContext,
                                    !TextUtils.isEmpty(authorPaperBean.getTitle()) ? authorPaperBean.getTitle() : "", authorPaperBean.getAttachment());
                        } else {
                            JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(mContext,
                                    authorPaperBean.getBrowse(), !TextUtils.isEmpty(authorPaperBean.getTitle()) ? authorPaperBean.getTitle() : "");
                        }
                    }
                } else if (mKey.equals("vdo") && mChildWorksListAdapter.getItemViewType(position) == 0) {
                    VdoWorksBean vdoWorksBean = (VdoWorksBean) mChildWorksListAdapter.getItem(position).getObject();
                    // A video goes to the purchase screen only when its play info exists and is
                    // not free, not bought and not open for a trial view; in every other case,
                    // including no play info, it plays at once.
                    if (vdoWorksBean.getPlayInfo() != null && !vdoWorksBean.getPlayInfo().isFree()
                            && !vdoWorksBean.getPlayInfo().isBuy() && !vdoWorksBean.getPlayInfo().isTryAndSee()
                    ) {
                        Log.w("ftx", "直接够买");
                        JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionVideoActivity(getContext(),
                                vdoWorksBean.getTitle(), vdoWorksBean.getPlayInfo().getFeeObjectUuid(), vdoWorksBean.getId(), vdoWorksBean.getPlayInfo().getFeeType(), "", "");
                    } else {
                        // Plays with query type "vdo" and source 1, so any extra entries are added
                        // at the end of list and the player screen also gets the "vdo" page
                        // number.
                        startPlayVideos(vdoWorksBean.getId(), "vdo", 1);
                    }
                } else if (mKey.equals("live") && mChildWorksListAdapter.getItemViewType(position) == 0) {
                    // Live rows are opened by their adapter position, which is passed through as
                    // the live screen's POSITION.
                    startPlayLive(position);
                }
            }
        });

    }

    /**
     * Builds the list for the video player screen and opens it. Source 0 puts list_Live_video in
     * front of list (or starts a new list from it); any other source adds it at the end when it is
     * non-empty. Nothing opens when the merged list is empty.
     */
    private void startPlayVideos(String id, String QUERY_TYPE, int source) {
        if (source == 0) {
            if (list != null && list.size() > 0) {
                list.addAll(0, list_Live_video);
            } else {
                list = new ArrayList();
                list.addAll(list_Live_video);
            }
        } else {
            if (list_Live_video != null && list_Live_video.size() > 0) {
                list.addAll(list_Live_video);
            }
        }
        if (list != null && list.size() > 0) {
            Bundle bundleSlide = new Bundle();
            bundleSlide.putSerializable("LIST", (Serializable) list);
            bundleSlide.putSerializable("LIST_SP", (Serializable) list_live);
            bundleSlide.putInt("POSITION", -1);
            bundleSlide.putString("ID", id);
            bundleSlide.putString("Actor", "1");
            bundleSlide.putInt("SOURCE", 1);
            // Passes the current page number for the query type and the author and data-type
            // values, so the player screen has the same paging position and query values as this
            // list.
            bundleSlide.putInt("PAGE_NUM", viewModel.getPageNum(QUERY_TYPE));
            bundleSlide.putString("authorId", viewModel.getAuthorId());
            bundleSlide.putString("queryType", QUERY_TYPE);
            bundleSlide.putString("dataType", viewModel.getDataType());
            // Any player activity already open with either of these class names is finished first,
            // so opening a new one does not stack a second player on the back stack.
            for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                if (ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity")
                        || ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.VideoPlayerActivity")) {
                    ActivityUtils.getActivityList().get(i).finish();
                }
            }
            ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity", bundleSlide);

        }

    }


    /**
     * Does the same merge as the overload above, but sends PAGE_NUM -1 and no author, query-type,
     * data-type or SOURCE values.
     */
    private void startPlayVideos(String id, int source) {
        if (source == 0) {
            if (list != null && list.size() > 0) {
                list.addAll(0, list_Live_video);
            } else {
                list = new ArrayList();
                list.addAll(list_Live_video);
            }
        } else {
            if (list_Live_video != null && list_Live_video.size() > 0) {
                list.addAll(list_Live_video);
            }
        }
        if (list != null && list.size() > 0) {
            Bundle bundleSlide = new Bundle();
            bundleSlide.putSerializable("LIST", (Serializable) list);
            bundleSlide.putSerializable("LIST_SP", (Serializable) list_live);
            bundleSlide.putInt("POSITION", -1);
            bundleSlide.putString("ID", id);
            bundleSlide.putString("Actor", "1");
            bundleSlide.putInt("PAGE_NUM", -1);
            for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                if (ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity")
                        || ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.VideoPlayerActivity")) {
                    ActivityUtils.getActivityList().get(i).finish();
                }
            }
            ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity", bundleSlide);

        }

    }

    /**
     * Opens the live screen with query type "video_live" and the tapped position. For "vdo" and
     * "live" it returns without opening anything when the matching cached list is empty.
     */
    private void startPlayLive(int position) {
        Bundle bundleSlide = new Bundle();
        bundleSlide.putString("QUERY_TYPE", "video_live");
        bundleSlide.putInt("POSITION", position);
        bundleSlide.putString("Actor", "1");
        bundleSlide.putString("State", "1");
        // For any key other than "vdo" and "live", no LIST is put in the bundle, and the screen
        // opens without one.
        if (mKey.equals("vdo")) {
            if (new_video_lsit != null && new_video_lsit.size() > 0) {
                bundleSlide.putSerializable("LIST", (Serializable) new_video_lsit);
            } else {
                return;
            }
        } else if (mKey.equals("live")) {
            if (new_live_lsit != null && new_live_lsit.size() > 0) {
                bundleSlide.putSerializable("LIST", (Serializable) new_live_lsit);
            } else {
                return;
            }
        }

        // Any open live-audience or smooth-scroll live activity is finished first, so only one
        // live screen is open at a time.
        for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
            if (ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.LiveAudienceActivity")
                    || ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity")) {
                ActivityUtils.getActivityList().get(i).finish();
            }
        }
        // Opens the screen by its class name through the project's router, which must be able to
        // resolve that name.
        ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity", bundleSlide);
    }


}
