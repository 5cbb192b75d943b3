/*
 * Builds a topic page as one vertical RecyclerView of ItemBean rows, told apart by item type and
 * driven by LiveData from the topic view model. initData hands the launch intent to the view
 * model, and initView requests the topic details. The details observer lays out the header, ad,
 * tab and section-title rows, then asks for articles and flashes. The article observer inserts
 * each section's articles after its title row and adds rows that page forward and back in place,
 * while the flash observer appends rows on load-more. A horizontal tab strip follows scrolling,
 * and the view model is shared through ViewModelBus under mTag until finish or back.
 */
package com.galsalor.lib_topic.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.IBean.IArticleBean;
import com.galsalor.lib_common.bean.IBean.INewsFlashBean;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_common.view.apply.ApplyView;
import com.galsalor.lib_topic.R;
import com.galsalor.lib_topic.adapter.TopicDetailsAdapter;
import com.galsalor.lib_topic.bean.ClassifyListBean;
import com.galsalor.lib_topic.bean.TopicArticleResult;
import com.galsalor.lib_topic.bean.TopicDetailsBean;
import com.galsalor.lib_topic.bean.TopicFlashBean;
import com.galsalor.lib_topic.databinding.ActivityTopicDetailsBinding;
import com.galsalor.lib_topic.view_model.ITopicDetailsViewModel;
import com.galsalor.lib_topic.view_model.TopicDetailsActivityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专题
 */
public class TopicDetailsActivity extends MBaseActivity<ActivityTopicDetailsBinding, ITopicDetailsViewModel> {

    /**
     * Key under which createViewModel stores the view model in ViewModelBus; finish and the back
     * key put null there again.
     */
    public static final String mTag = TopicDetailsActivity.class.getSimpleName();
    /**
     * Intent extra keys written by goTopicDetailsActivity; initData passes the whole intent to the
     * view model rather than reading them here.
     */
    public static final String mTopicId = "topicId";
    public static final String mTopicName = "topicName";

    /**
     * Rows of the main list; the item type picks the layout, and the code finds rows by type and
     * by the string they hold.
     */
    private TopicDetailsAdapter mAdapter;
    private ApplyView applyView;

    /**
     * Tab entries in display order: the topic's classify sections, then the image, video and flash
     * titles that are non-empty. A tab's position here is matched to its section-title row by
     * title text, both when a tab is clicked and when scrolling picks the selected tab.
     */
    private List<ClassifyListBean> classifyList = new ArrayList<>();

    private LinearLayoutManager linearLayoutManager;

    private int floatHeight;

    /**
     * Position key, as a string, of the section whose paging row was last clicked; while
     * non-empty, the article observer only reworks that section. It is null at first and "" after
     * pull-to-refresh, so in both cases every section is handled.
     */
    private String localRefershUuid;

    /**
     * Number of articles a section shows on its first page; rows past this are added only after
     * the next-page row is clicked.
     */
    private int count = 5;

    /**
     * Adapter position of the last clicked article, read later by userEventBus to find whose
     * author to update; it stays 0 until an article is clicked.
     */
    private int clickPosition = 0;

    /**
     * Starts the page for one topic; the id and name travel as intent extras under mTopicId and
     * mTopicName.
     */
    public static void goTopicDetailsActivity(Context context, String topicId, String topicName) {
        Intent intent = new Intent(context, TopicDetailsActivity.class);
        intent.putExtra(mTopicId, topicId);
        intent.putExtra(mTopicName, topicName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_topic_details;
    }

    @Override
    protected void initData() {
        // The check stops a repeated initData from registering twice; onDestroy undoes this with
        // the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dataBinding.include.ivMenu.setImageResource(R.mipmap.icon_shared);
        dataBinding.include.ivMenu.setVisibility(View.VISIBLE);
        // The view model takes the topic from this intent, so it must be set before initView calls
        // requestTopicDetails.
        viewModel.setIntent(getIntent());
    }

    /**
     * Layout manager of the horizontal tab strip. It is created only when the view model publishes
     * a tab adapter, and the scroll listener touches it only after checking that this adapter is
     * non-null.
     */
    LinearLayoutManager manager;

    @Override
    protected void initView() {
        // The vertical manager is kept in a field because the tab click and the scroll listener
        // read positions from it.
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvTopic.setLayoutManager(linearLayoutManager);
        mAdapter = new TopicDetailsAdapter(mContext);
        dataBinding.rvTopic.setAdapter(mAdapter);
        // First load; the details observer in onListener builds every row from its answer, and
        // pull-to-refresh repeats this call after clearing the list.
        viewModel.requestTopicDetails();
    }

    @Override
    protected void onListener() {
        // Runs on each details answer, whether from the first load or from a pull-to-refresh.
        // Without a "success" entry it only stops the refresh spinner and leaves the list as it
        // is.
        viewModel.getResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                dataBinding.srlLayout.finishRefresh();
                Map<String, TopicDetailsBean> map = (Map<String, TopicDetailsBean>) o;
                if (map.containsKey("success")) {
                    TopicDetailsBean data = map.get("success");
                    dataBinding.include.tvTitle.setText(data.getTopName());
                    // An online value of "0" shows only the topic's message in a type -1 row,
                    // hides the share button and turns off both refresh and load-more, so the page
                    // stays static.
                    if (!TextUtils.isEmpty(data.getOnline()) && data.getOnline().equals("0")) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-1);
                        itemBean.setObject(data.getMessage());
                        mAdapter.add(itemBean);
                        dataBinding.include.ivMenu.setVisibility(View.INVISIBLE);
                        dataBinding.srlLayout.setEnableRefresh(false);
                        dataBinding.srlLayout.setEnableLoadMore(false);
                        return;
                    }
                    // With sign-up on, the apply view gets the title of the online sign-up's first
                    // button when one exists, and an empty title otherwise.
                    if (data.getSignUp() == 1) {
                        applyView = new ApplyView(mContext, dataBinding.applySaveLl, viewModel.getTopicUuid(), "Topic", data.getDisAgree(), data.getSignMethod(), data.getOnlineSignup());
                        if (data.getOnlineSignup() != null) {
                            if (data.getOnlineSignup().getButtons() != null && data.getOnlineSignup().getButtons().size() > 0) {
                                applyView.setState(data.getOnlineSignup().getButtons().get(0).getTitle(), data.getSignUpStatus(), data.getSignUpFields());
                            } else {
                                applyView.setState("", data.getSignUpStatus(), data.getSignUpFields());
                            }
                        } else {
                            applyView.setState("", data.getSignUpStatus(), data.getSignUpFields());
                        }
                    }

                    // Type 13 is the head ad row. An existing one is updated in place or removed
                    // to match the new answer, and a new one is added only when the answer has an
                    // ad.
                    int adIndex = ItemUtil.getIndex(13, mAdapter.getList());
                    if (adIndex != -1) {
                        if (data.getHeadAd() == null) {
                            mAdapter.removed(adIndex);
                        } else {
                            mAdapter.getItem(adIndex).setObject(data.getHeadAd());
                            mAdapter.notifyItemChanged(adIndex);
                        }
                    } else {
                        if (data.getHeadAd() != null) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(13);
                            itemBean.setObject(data.getHeadAd());
                            mAdapter.add(itemBean);
                        }
                    }

                    //头部
                    int index = ItemUtil.getIndex(1, mAdapter.getList());
                    // Type 1 is the header row, holding the whole details bean. An existing header
                    // is removed when there is no visual image, but a missing header is always
                    // added, whatever the image.
                    if (index != -1) {
                        if (TextUtils.isEmpty(data.getVisualImg())) {
                            mAdapter.removed(index);
                        } else {
                            mAdapter.getItem(index).setObject(data);
                            mAdapter.notifyItemChanged(index);
                        }
                    } else {
                        ItemBean header = new ItemBean();
                        header.setItem_type(1);
                        header.setObject(data);
                        mAdapter.add(header);
                    }

                    // Type 7 is the tab row, and classifyList is rebuilt from scratch on each
                    // answer. An existing tab row is refreshed when the list has any entry, while
                    // a new one is added only for two or more. For example, one classify section
                    // plus a flash title gives two entries and a tab row; one section alone gives
                    // no tab row.
                    int tabIndex = ItemUtil.getIndex(7, mAdapter.getList());
                    classifyList = new ArrayList<>();
                    if (tabIndex != -1) {
                        for (ClassifyListBean bean : data.getClassifyList()) {
                            classifyList.add(bean);
                        }
                        if (!TextUtils.isEmpty(data.getImageTitle())) {
                            classifyList.add(new ClassifyListBean(data.getImageTitle()));
                        }
                        if (!TextUtils.isEmpty(data.getVideoTitle())) {
                            classifyList.add(new ClassifyListBean(data.getVideoTitle()));
                        }
                        if (!TextUtils.isEmpty(data.getFlashTitle())) {
                            classifyList.add(new ClassifyListBean(data.getFlashTitle()));
                        }
                        if (classifyList.size() > 0) {
                            mAdapter.getItem(tabIndex).setObject(classifyList);
                            mAdapter.notifyItemChanged(tabIndex);
                        }
                    } else {
                        for (ClassifyListBean bean : data.getClassifyList()) {
                            classifyList.add(bean);
                        }
                        if (!TextUtils.isEmpty(data.getImageTitle())) {
                            classifyList.add(new ClassifyListBean(data.getImageTitle()));
                        }
                        if (!TextUtils.isEmpty(data.getVideoTitle())) {
                            classifyList.add(new ClassifyListBean(data.getVideoTitle()));
                        }
                        if (!TextUtils.isEmpty(data.getFlashTitle())) {
                            classifyList.add(new ClassifyListBean(data.getFlashTitle()));
                        }
                        if (classifyList.size() > 1) {
                            ItemBean tab = new ItemBean();
                            tab.setItem_type(7);
                            tab.setObject(classifyList);
                            mAdapter.add(tab);
                        }
                    }

                    // Each classify section's page is reset to 0 under its position key "0", "1"
                    // and so on, the same keys the article observer and the paging rows use. Type
                    // 4 title rows, which hold the title string, appear only when there is more
                    // than one tab; without them the article observer falls back to
                    // getItemDataIndex.
                    for (int i = 0; i < data.getClassifyList().size(); i++) {
                        viewModel.setPageNum(String.valueOf(i), 0);
                        if (classifyList.size() > 1) {
                            ItemBean classify = new ItemBean(4, data.getClassifyList().get(i).getTitle());
                            mAdapter.add(classify);
                        }
                    }
                    // Articles are requested only after the section title rows exist, because the
                    // article observer places each section right after its title row.
                    viewModel.requestTopicArticle();

                    //图集
                    if (data.getImageList() != null && data.getImageList().size() > 0) {
                        if (classifyList.size() > 1) {
                            if (!TextUtils.isEmpty(data.getImageTitle())) {
                                ItemBean bean = new ItemBean(4, data.getImageTitle());
                                mAdapter.add(bean);
                            }
                        }
                        // Images come as one type 8 row holding the whole list, placed after its
                        // title row when tabs are shown.
                        ItemBean image = new ItemBean(8, data.getImageList());
                        mAdapter.add(image);

                    }

                    //视频
                    if (data.getVideoList() != null && data.getVideoList().size() > 0) {
                        if (classifyList.size() > 1) {
                            if (!TextUtils.isEmpty(data.getVideoTitle())) {
                                ItemBean bean = new ItemBean(4, data.getVideoTitle());
                                mAdapter.add(bean);
                            }
                        }
                        // Videos likewise come as one type 9 row holding the whole list.
                        ItemBean video = new ItemBean(9, data.getVideoList());
                        mAdapter.add(video);
                    }

                    //快讯
                    viewModel.setPageNum("flash", 0);
                    // The "flash" page counter is reset before this check, so it is 0 even when
                    // there is no flash title. Flashes are requested only when a flash title
                    // exists, and the flash observer appends their rows later.
                    if (!TextUtils.isEmpty(data.getFlashTitle())) {
                        if (classifyList.size() > 1) {
                            mAdapter.add(new ItemBean(4, data.getFlashTitle()));
                        }
                        viewModel.requestTopicFlash();
                    }
                    // Sets the "isFirst" value on the first tab's title row and redraws that row;
                    // the lookup is by title, so nothing happens when that title has no row.
                    if (classifyList.size() > 1) {
                        int classifyIndex = getItemIndex(4, classifyList.get(0).getTitle());
                        if (classifyIndex != -1) {
                            mAdapter.getItem(classifyIndex).setValue("isFirst", true);
                            mAdapter.notifyItemChanged(classifyIndex);
                        }
                    }
                }
            }
        });


        // The tab strip adapter is made in the view model; a null value, which finish and the back
        // key publish, is ignored here.
        viewModel.getAdapter().observe(this, new Observer<BaseRecyclerAdapter>() {
            @Override
            public void onChanged(BaseRecyclerAdapter baseRecyclerAdapter) {
                if (baseRecyclerAdapter == null) {
                    return;
                }
                manager = new LinearLayoutManager(mContext);
                manager.setOrientation(RecyclerView.HORIZONTAL);
                dataBinding.rvClass.setLayoutManager(manager);
                dataBinding.rvClass.setAdapter(baseRecyclerAdapter);
                baseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position) {
                        // Selecting a tab records it in the view model and hands the strip its own
                        // list again. The main list then scrolls so that tab's title row sits 42
                        // dp, converted to pixels by DensityUtil, below the top edge. The lookup
                        // is by title text, so a tab whose title row was never added does not
                        // scroll.
                        viewModel.setSlidePosition(position);
                        baseRecyclerAdapter.setList(baseRecyclerAdapter.getList());
                        int index = getItemIndex(4, classifyList.get(position).getTitle());
                        if (index != -1) {
                            linearLayoutManager.scrollToPositionWithOffset(index, DensityUtil.dip2px(mContext, 42));
                        }
                    }
                });
            }
        });

        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The MethodInfo enter and end calls bracket the body of each click handler.
                MethodInfo.onClickEventEnter(view,TopicDetailsActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.include.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v,TopicDetailsActivity.class);
                ISharedService sharedService = JGServiceFactory.getInstance().getService(ISharedService.class);
                // Opens the share board for this topic with two fixed endpoints and the type
                // "Topic", the same type string given to the apply view.
                sharedService.showSharedBoard(mContext, viewModel.getTopicUuid(), "https://topic.example/api/topicAndActive/v1/topicShare/app", "https://topic.example/api/topicAndActive/v0/topicPoster/app", "Topic");
                MethodInfo.onClickEventEnd();
            }
        });

        // Runs on each article answer and again when a paging row re-emits the stored answer.
        // Result i in the list is the section keyed String.valueOf(i), matching the keys set in
        // the details observer; results with no articles are skipped.
        viewModel.getTopicArticleList().observe(this, new Observer<Map<String, List<TopicArticleResult>>>() {
            @Override
            public void onChanged(Map<String, List<TopicArticleResult>> listMap) {
                if (listMap.containsKey("success")) {
                    List<TopicArticleResult> list = listMap.get("success");
                    for (int i = 0; i < list.size(); i++) {
                        TopicArticleResult result = list.get(i);
                        if (result.getArticleList() == null || result.getArticleList().size() == 0) {
                            continue;
                        }
                        //只有在根据分页刷新按钮进入时走该逻辑
                        if (!TextUtils.isEmpty(localRefershUuid) && !String.valueOf(i).equals(localRefershUuid)) {
                            continue;
                        }
                        // typeIndex is the section's title row, or -1 when titles are hidden;
                        // pageNum is 0 for the first page and grows with next-page clicks.
                        int typeIndex = getItemIndex(4, result.getTitle());
                        int pageNum = viewModel.getPageNum(String.valueOf(i));
                        if (typeIndex != -1) {
                            // First page of a section with more than 5 articles. On a fresh build
                            // it inserts the first count articles after the title and a next-page
                            // row (type -2) after them: with the title at 10, the articles go to
                            // 11 through 15 and the next-page row to 16. When a previous-page row
                            // (type 11) exists, it first removes size - count + 1 rows ending at
                            // that row.
                            if (pageNum == 0 && result.getArticleList().size() > 5) {
                                int refershIndex = getItemIndex(11, String.valueOf(i));
                                if (refershIndex != -1) {
                                    // Worked example: with 8 articles and the title at 10, the
                                    // previous-page row sits at 19 and articles 5 to 7 at 16 to
                                    // 18. Size is 8 - 5 + 1 = 4, so rows 19, 18, 17 and 16 go,
                                    // counting down so no removal shifts a lower position, and the
                                    // next-page row is then put back at 16.
                                    int size = result.getArticleList().size() - count + 1;
                                    for (int j = 0; j < size; j++) {
                                        mAdapter.removed(refershIndex - j);
                                    }
                                } else {
                                    for (int j = 0; j < count; j++) {
                                        // A media type of "0" makes a type 12 row; any other or
                                        // missing media type makes a type 5 row.
                                        if (StringUtil.isNotNull(result.getArticleList().get(j).getMediaType())) {
                                            if (result.getArticleList().get(j).getMediaType().equals("0")) {
                                                ItemBean itemBean = new ItemBean(12, result.getArticleList().get(j));
                                                mAdapter.add(typeIndex + 1 + j, itemBean);
                                            } else {
                                                ItemBean itemBean = new ItemBean(5, result.getArticleList().get(j));
                                                mAdapter.add(typeIndex + 1 + j, itemBean);
                                            }
                                        } else {
                                            ItemBean itemBean = new ItemBean(5, result.getArticleList().get(j));
                                            mAdapter.add(typeIndex + 1 + j, itemBean);
                                        }
                                    }
                                }
                                ItemBean itemBean = new ItemBean(-2, String.valueOf(i));
                                mAdapter.add((typeIndex + count + 1), itemBean);
                            } else {
                                // With pageNum > 0, articles from index count onward are added at
                                // typeIndex + 1 + j, followed by a previous-page row. With the
                                // title at 10 and 8 articles, the inserts at 16, 17 and 18 push
                                // the next-page row from 16 to 19. The previous-page row then goes
                                // to 10 + 8 + 1 = 19, pushing it to 20, where the removal below
                                // finds it by its key.
                                if (pageNum > 0) {
                                    for (int j = count; j < result.getArticleList().size(); j++) {
                                        if (StringUtil.isNotNull(result.getArticleList().get(j).getMediaType())) {
                                            if (result.getArticleList().get(j).getMediaType().equals("0")) {
                                                ItemBean itemBean = new ItemBean(12, result.getArticleList().get(j));
                                                mAdapter.add(typeIndex + 1 + j, itemBean);
                                            } else {
                                                ItemBean itemBean = new ItemBean(5, result.getArticleList().get(j));
                                                mAdapter.add(typeIndex + 1 + j, itemBean);
                                            }
                                        } else {
                                            ItemBean itemBean = new ItemBean(5, result.getArticleList().get(j));
                                            mAdapter.add(typeIndex + 1 + j, itemBean);
                                        }

                                    }
                                    ItemBean itemBean = new ItemBean(11, String.valueOf(i));
                                    mAdapter.add(typeIndex + result.getArticleList().size() + 1, itemBean);
                                } else {
                                    // A first page of 5 articles or fewer puts them all straight
                                    // after the title and makes no paging row, so any leftover
                                    // next-page row is removed below.
                                    for (int j = 0; j < result.getArticleList().size(); j++) {
                                        if (StringUtil.isNotNull(result.getArticleList().get(j).getMediaType())) {
                                            if (result.getArticleList().get(j).getMediaType().equals("0")) {
                                                ItemBean itemBean = new ItemBean(12, result.getArticleList().get(j));
                                                mAdapter.add(typeIndex + 1 + j, itemBean);
                                            } else {
                                                ItemBean itemBean = new ItemBean(5, result.getArticleList().get(j));
                                                mAdapter.add(typeIndex + 1 + j, itemBean);
                                            }
                                        } else {
                                            ItemBean itemBean = new ItemBean(5, result.getArticleList().get(j));
                                            mAdapter.add(typeIndex + 1 + j, itemBean);
                                        }
                                    }
                                }
                                int refreshIndex = getItemIndex(-2, String.valueOf(i));
                                if (refreshIndex != -1) {
                                    mAdapter.removed(refreshIndex);
                                }
                            }
                        } else {
                            // Without a title row, articles go after the header row, or after the
                            // ad row when there is no header, and the paging rows are appended at
                            // the end of the list. With neither row, dataIndex is -1 and the
                            // articles start at position 0.
                            int dataIndex = getItemDataIndex();
                            if (pageNum == 0 && result.getArticleList().size() > 5) {
                                int refershIndex = getItemIndex(11, String.valueOf(i));
                                if (refershIndex != -1) {
                                    int size = result.getArticleList().size() - count + 1;
                                    for (int j = 0; j < size; j++) {
                                        mAdapter.removed(refershIndex - j);
                                    }
                                } else {
                                    for (int j = 0; j < count; j++) {
                                        if (StringUtil.isNotNull(result.getArticleList().get(j).getMediaType())) {
                                            if (result.getArticleList().get(j).getMediaType().equals("0")) {
                                                ItemBean itemBean = new ItemBean(12, result.getArticleList().get(j));
                                                mAdapter.add(dataIndex + 1 + j, itemBean);
                                            } else {
                                                ItemBean itemBean = new ItemBean(5, result.getArticleList().get(j));
                                                mAdapter.add(dataIndex + 1 + j, itemBean);
                                            }
                                        } else {
                                            ItemBean itemBean = new ItemBean(5, result.getArticleList().get(j));
                                            mAdapter.add(dataIndex + 1 + j, itemBean);
                                        }
                                    }
                                }
                                ItemBean itemBean = new ItemBean(-2, String.valueOf(i));
                                mAdapter.add(itemBean);
                            } else {
                                if (pageNum > 0) {
                                    for (int j = count; j < result.getArticleList().size(); j++) {
                                        if (StringUtil.isNotNull(result.getArticleList().get(j).getMediaType())) {
                                            if (result.getArticleList().get(j).getMediaType().equals("0")) {
                                                ItemBean itemBean = new ItemBean(12, result.getArticleList().get(j));
                                                mAdapter.add(dataIndex + 1 + j, itemBean);
                                            } else {
                                                ItemBean itemBean = new ItemBean(5, result.getArticleList().get(j));
                                                mAdapter.add(dataIndex + 1 + j, itemBean);
                                            }
                                        } else {
                                            ItemBean itemBean = new ItemBean(5, result.getArticleList().get(j));
                                            mAdapter.add(dataIndex + 1 + j, itemBean);
                                        }
                                    }
                                    ItemBean itemBean = new ItemBean(11, String.valueOf(i));
                                    mAdapter.add(itemBean);
                                } else {
                                    for (int j = 0; j < result.getArticleList().size(); j++) {
                                        if (StringUtil.isNotNull(result.getArticleList().get(j).getMediaType())) {
                                            if (result.getArticleList().get(j).getMediaType().equals("0")) {
                                                ItemBean itemBean = new ItemBean(12, result.getArticleList().get(j));
                                                mAdapter.add(dataIndex + 1 + j, itemBean);
                                            } else {
                                                ItemBean itemBean = new ItemBean(5, result.getArticleList().get(j));
                                                mAdapter.add(dataIndex + 1 + j, itemBean);
                                            }
                                        } else {
                                            ItemBean itemBean = new ItemBean(5, result.getArticleList().get(j));
                                            mAdapter.add(dataIndex + 1 + j, itemBean);
                                        }
                                    }
                                }
                                int refreshIndex = getItemIndex(-2, String.valueOf(i));
                                if (refreshIndex != -1) {
                                    mAdapter.removed(refreshIndex);
                                }
                            }
                        }
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder baseHolder, int position) {
                // Only article (5), flash (10), next-page (-2) and previous-page (11) rows react
                // to clicks.
                if (mAdapter.getItemViewType(position) == 5) { //文章
                    IArticleBean articleBean = (IArticleBean) mAdapter.getItem(position).getObject();
                    // The row is updated with the value StringUtil.isIntegerAddOne returns for the
                    // current read count, unless that value is "0".
                    String read = StringUtil.isIntegerAddOne(articleBean.getRead());
                    if (!read.equals("0")) {
                        articleBean.setRead(read);
                        mAdapter.getItem(position).setObject(articleBean);
                        mAdapter.notifyItemChanged(position);
                    }
                    // Remembered so userEventBus can later compare other rows' authors with this
                    // article's author.
                    clickPosition = position;
                    IDetailsService detailsService = JGServiceFactory.getInstance().getService(IDetailsService.class);
                    detailsService.startDetailsMainActivity(mContext, articleBean, "");
                } else if (mAdapter.getItemViewType(position) == 10) { //快讯
                    INewsFlashBean bean = (INewsFlashBean) mAdapter.getItem(position).getObject();
                    IDetailsService detailsService = JGServiceFactory.getInstance().getService(IDetailsService.class);
                    detailsService.startDetailsMainActivity(mContext, bean.getArticleUuid(), bean.getArticleTitle());
                } else if (mAdapter.getItemViewType(position) == -2) { //刷新下一页
                    // Paging rows hold their section key. A click moves that section's page by one
                    // and re-emits the stored article answer, so the article observer reworks only
                    // that section without a new request.
                    localRefershUuid = (String) mAdapter.getItem(position).getObject();
                    viewModel.setPageNum(localRefershUuid, viewModel.getPageNum(localRefershUuid) + 1);
                    viewModel.getTopicArticleList().setValue(viewModel.getTopicArticleList().getValue());
                } else if (mAdapter.getItemViewType(position) == 11) { //刷新上一页
                    localRefershUuid = (String) mAdapter.getItem(position).getObject();
                    viewModel.setPageNum(localRefershUuid, viewModel.getPageNum(localRefershUuid) - 1);
                    viewModel.getTopicArticleList().setValue(viewModel.getTopicArticleList().getValue());
                }
            }
        });

        // When scrolling settles, the selected tab is the last one whose title row is at or before
        // the last completely visible position, or 0 when none qualifies. With titles at 4 and 20,
        // position 12 selects tab 0 and position 25 selects tab 1.
        dataBinding.rvTopic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int index = 0;
                for (int i = 0; i < classifyList.size(); i++) {
                    int firstItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    int classifyIndex = getItemIndex(4, classifyList.get(i).getTitle());
                    if (classifyIndex != -1) {
                        if (firstItemPosition >= classifyIndex) {
                            index = i;
                        }
                    }
                }
                // The strip is redrawn and scrolled to that tab only when the view model holds a
                // strip adapter, which is also the case that creates the manager field.
                viewModel.setSlidePosition(index);
                if (viewModel.getAdapter().getValue() != null) {
                    viewModel.getAdapter().getValue().notifyDataSetChanged();
                    manager.scrollToPosition(index);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The floating title bar llTitle shows once the tab row is above the first
                // completely visible row and a strip adapter exists; without a tab row its
                // visibility is left unchanged.
                int classfiyIndex = ItemUtil.getIndex(7, mAdapter.getList());

                if (classfiyIndex != -1) {
                    int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position > classfiyIndex && viewModel.getAdapter().getValue() != null) {
                        dataBinding.llTitle.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.llTitle.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // Pull-to-refresh empties the list and clears the paging key so every rebuilt section
        // loads again; the details observer then rebuilds the rows and ends the spinner.
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mAdapter.clear();
                localRefershUuid = "";
                dataBinding.srlLayout.setEnableLoadMore(true);
                viewModel.requestTopicDetails();
            }
        });

        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more pages only the flash list; the details observer resets the "flash"
                // counter to 0.
                viewModel.setPageNum("flash", viewModel.getPageNum("flash") + 1);
                viewModel.requestTopicFlash();
            }
        });

        // Flash answers append type 10 rows at the end of the list, so flashes stay below
        // everything else. A page of fewer than 10 items, or an answer without "success", turns
        // load-more off, and the spinner is stopped in every case.
        viewModel.getFlashList().observe(this, new Observer<Map<String, List<TopicFlashBean>>>() {
            @Override
            public void onChanged(Map<String, List<TopicFlashBean>> listMap) {
                dataBinding.srlLayout.finishLoadMore();
                if (listMap.containsKey("success")) {
                    List<TopicFlashBean> flashList = listMap.get("success");
                    TopicDetailsBean topicDetailsBean = (TopicDetailsBean) ((Map) viewModel.getResult().getValue()).get("success");
                    getItemIndex(4, topicDetailsBean.getFlashTitle());
                    for (int i = 0; i < flashList.size(); i++) {
                        mAdapter.add(new ItemBean(10, flashList.get(i)));
                    }
                    if (flashList.size() < 10) {
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    }
                } else {
                    dataBinding.srlLayout.setEnableLoadMore(false);
                }
            }
        });
    }

    @Override
    protected void createViewModel() {
        // The view model is also put into ViewModelBus under mTag so code outside this activity
        // can reach it; finish and onKeyDown put null back.
        viewModel = new ViewModelProvider(this).get(TopicDetailsActivityViewModel.class);
        ViewModelBus.getInstance().put(mTag, (TopicDetailsActivityViewModel) viewModel);
    }

    @Override
    public void finish() {
        super.finish();
        // Publishing null drops the strip adapter; the adapter observer ignores the null.
        viewModel.getAdapter().setValue(null);
        ViewModelBus.getInstance().put(mTag, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key clears the same entries as finish, before the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.getAdapter().setValue(null);
            ViewModelBus.getInstance().put(mTag, null);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Scans in order for the first row of the given type whose object, cast to String, equals
     * value; empty strings never match, and -1 means no row. Use it only for types whose rows hold
     * strings, such as 4, 11 and -2.
     */
    private int getItemIndex(int type, String value) {
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            if (mAdapter.getList().get(i).getItem_type() == type) {
                String result = (String) mAdapter.getList().get(i).getObject();
                if (!TextUtils.isEmpty(result) && result.equals(value)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Anchor for sections without a title row: the header row, else the head ad row, else -1.
     */
    private int getItemDataIndex() {
        int index = ItemUtil.getIndex(1, mAdapter.getList());
        if (index == -1) {
            index = ItemUtil.getIndex(13, mAdapter.getList());
        }
        return index;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread. For event type 13200, the event object is a string that is set as
     * showFocus on the top author of each article row sharing the author id of the article at
     * clickPosition, and each changed row is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEvent messageEvent) {
        if (messageEvent.getType() == 13200) {
            String showFocus = (String) messageEvent.getObject();
            if (mAdapter != null && mAdapter.getList() != null && mAdapter.getList().size() > 0) {
                for (int i = 0; i < mAdapter.getList().size(); i++) {
                    if (mAdapter.getList().get(i).getItem_type() == 5) {
                        IArticleBean itemBean = (IArticleBean) mAdapter.getList().get(i).getObject();
                        // The clicked article is read at clickPosition in the current list on
                        // every pass, so paging or refresh after the click changes which row that
                        // is.
                        IArticleBean articleBean = (IArticleBean) mAdapter.getList().get(clickPosition).getObject();
                        // Rows where either author, or either author id, is missing or empty are
                        // skipped.
                        if (itemBean.getTopAuthor() != null && articleBean != null && articleBean.getTopAuthor() != null) {
                            if (!TextUtils.isEmpty(itemBean.getTopAuthor().getAuthorId()) && !TextUtils.isEmpty(articleBean.getTopAuthor().getAuthorId())) {
                                if (itemBean.getTopAuthor().getAuthorId().equals(articleBean.getTopAuthor().getAuthorId())) {
                                    itemBean.getTopAuthor().setShowFocus(showFocus);
                                    mAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
