/*
 * Builds an activity details page as one six-column grid list of header rows and content rows,
 * each identified by an integer item type. initData hands the launch intent to the view model and
 * initView sets up the adapter, grid, floating title bar and sign-up popups, then requests the
 * details. When the details arrive, the result observer runs listSort to lay down every header and
 * its skin background in display order. It then runs setModules to hide headers and start
 * per-section requests, setSignAward to configure the bottom buttons, and setModuleList, after
 * which it fills sections with setModule, setGuestModule and setMoreData. Later LiveData results
 * insert rows after their headers. The shared totalResult map tracks pending requests, and once
 * every entry is true the page background is applied. Expand and collapse rows page through
 * sections via clickMoreView, and theme colors are kept in shared preferences between the details
 * result and onDestroy.
 */
package com.galsalor.lib_action.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionButtonAdapter;
import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.adapter.ActionDetailsAdapter;
import com.galsalor.lib_action.adapter.ActionDetailsCompanyTitleAdapter;
import com.galsalor.lib_action.adapter.ActionDetailsMeetingDateAdapter;
import com.galsalor.lib_action.adapter.ActionDetailsMeetingTitleAdapter;
import com.galsalor.lib_action.adapter.viewholder.DetailsChildMeetingViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsGuestViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsMeetingViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsVideoNewBannerViewHolder;
import com.galsalor.lib_action.bean.ActionAwardBean;
import com.galsalor.lib_action.bean.ActionAwardPublicBean;
import com.galsalor.lib_action.bean.ActionDetailsBean;
import com.galsalor.lib_action.bean.ActionVoteStatusBean;
import com.galsalor.lib_action.bean.AgendaPlaceBean;
import com.galsalor.lib_action.bean.AgendaResultBean;
import com.galsalor.lib_action.bean.AwardsListBean;
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_action.bean.CommonResultBean;
import com.galsalor.lib_action.bean.DescribeSizeBean;
import com.galsalor.lib_action.bean.GuestBean;
import com.galsalor.lib_action.bean.MultiTitleBean;
import com.galsalor.lib_action.bean.TransformerBean;
import com.galsalor.lib_action.bean.VideoBean;
import com.galsalor.lib_action.databinding.ActivityActionDetailsBinding;
import com.galsalor.lib_action.view.AwardsVoteView;
import com.galsalor.lib_action.view_model.ActionDetailsActivityViewModel;
import com.galsalor.lib_action.view_model.IActionDetailsViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.action.ActionBgBean;
import com.galsalor.lib_common.bean.action.ApplyAwardGroupBean;
import com.galsalor.lib_common.bean.main.FromContestantBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_common.utils.ContentUriUtil;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.RepeatClickUtils;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.SpacesItemDecoration;
import com.galsalor.lib_common.utils.StatusBarUtils;
import com.galsalor.lib_common.utils.action.FromAuthorSelectUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.ApplyFormListPopupWindow;
import com.galsalor.lib_common.view.dialog.ApplyFormPopupWindow;
import com.galsalor.lib_common.view.dialog.SignNoticePopupWindow;
import com.galsalor.lib_common.view.video.VideoUtil;
import com.evrevex.imagezoom.util.ImageZoom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.zzhoujay.richtext.RichText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sections are found by searching the adapter list for a header's item type with
 * ItemUtil.getIndex, which yields -1 once that header has been removed; nearly every insertion
 * step first checks for -1 and does nothing when its header is gone. Each insertion shifts all
 * later rows, so positions are looked up again rather than kept across calls.
 */
public class ActionDetailsActivity extends MBaseActivity<ActivityActionDetailsBinding, IActionDetailsViewModel> {

    /**
     * The single adapter behind rvActionDetails; it receives the view model and the handler below,
     * and every section's rows live in its list.
     */
    private ActionDetailsAdapter mAdapter;
    /**
     * Runs on the thread that constructs the activity; messages with what == 1 re-sync the
     * background drawing of rvActionDetails with its current scroll offset.
     */
    private Handler handler;

    /**
     * Extra height used by the floating-title threshold in onScrolled; set to 35dp only when the
     * meeting title adapter is installed and left at 0 for the date adapter.
     */
    private int floatHeight;
    /**
     * Vote selection passed in the launch intent; listSort feeds it into awardsVoteView once and
     * then blanks it so a rebuilt page does not add it again.
     */
    private String ids;//投票id

    /**
     * Six-span grid; the span lookup below lets rows share a line as 2 or 3 spans.
     */
    private GridLayoutManager gridLayoutManager;
    private String TAG_DETAIL = "details";
    /**
     * Key written true into the totalResult map after every common-list result, so the all-done
     * check also waits on at least one such result once it has been marked false.
     */
    private String TAG_MULTI = "multi";

    /**
     * Adapter of the floating title strip rvGrede1, either a meeting title adapter or a meeting
     * date adapter; null until the meeting view holder reports one, which is why the position
     * observer checks it.
     */
    private BaseRecyclerAdapter titleAdapter;

    /**
     * Filled by startMoveSmoothActivity: the number of video rows found and the index of the
     * clicked one among them.
     */
    private int videoListSize = 0;
    private int videoPosition = 0;
    /**
     * Becomes 1 after a successful single-button sign-up and is then forwarded to the group
     * sign-up list popup.
     */
    private int signUpStatus = 0;

    /**
     * Localized labels read in initLanguage; each use falls back to a string resource when the
     * cached text is empty.
     */
    private String video, live;//视频/直播  官宣名称
    private String commonCollapse;
    private String commonExpandMore;
    private String applied1;
    /**
     * Show mode of the details; stays "style1" unless listSort takes the non-merged branch, and
     * clearMultiData reads it to decide whether to drop the image label row.
     */
    private String styleDef = "style1";

    //主题色
    public static final String BORDERCOLOR = "borderColor";
    /**
     * Shared-preference keys for the theme; written by the details observer, BACKGROUNDVAL is read
     * back by the totalResult observer, and all four are blanked in onDestroy.
     */
    public static final String FONTCOLOR = "fontColor";
    public static final String FONTCOLOR1 = "fontColor1";
    public static final String BACKGROUNDVAL = "BackgroundVal";
    public static final String STYLE_ONE = "style1";
    /**
     * Sign-up popups and helpers, all built in initView with the activity id and wired to
     * listeners in onListener.
     */
    private ApplyFormPopupWindow popupWindow;
    private SignNoticePopupWindow signNoticePopupWindow;
    private ApplyFormListPopupWindow applyFormListPopupWindow;
    private ActionButtonAdapter actionButtonAdapter;

    private FromAuthorSelectUtils fromAuthorSelectUtils;
    /**
     * Details currently shown; set in listSort, cleared on pull-to-refresh, and required non-null
     * before the totalResult observer applies the background.
     */
    private ActionDetailsBean detailsBean;

    /**
     * Parallel to the headers added in listSort, pairing a section's item type with its skin
     * background; handed to rvActionDetails together with the item list.
     */
    private List<ActionBgBean> actionBgBeans = new ArrayList<>();

    public ActionDetailsActivity() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The instrumentation begin and end calls bracket the message handling so the work
                // inside is timed as one unit.
                AsynchronousInstrumentation.handlerMessageBegin(this, msg);
                super.handleMessage(msg);
                // Copies the recycler's computed vertical offset into its scrollY, recomputes
                // background locations and forces a layout pass and redraw.
                if (msg.what == 1) {
                    dataBinding.rvActionDetails.setScrollY(dataBinding.rvActionDetails.computeVerticalScrollOffset());
                    dataBinding.rvActionDetails.setLocation();
                    dataBinding.rvActionDetails.requestLayout();
                    dataBinding.rvActionDetails.invalidate();
                }
                AsynchronousInstrumentation.handlerMessageEnd();
            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_action_details;
    }

    @Override
    protected void initData() {
        // EventBus rejects a second registration of the same subscriber, so the check keeps
        // repeated initData calls from failing; onDestroy unregisters with the matching check.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        // RichText needs its cache directory before any rich-text description row renders.
        RichText.initCacheDir(mContext);
        viewModel.setIntent(getIntent());
        // ids is only taken when the extra is present, so a missing extra leaves it null and
        // listSort skips the vote replay.
        if (getIntent().hasExtra("ids")){
            ids = getIntent().getStringExtra("ids");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both the light and the dark night-mode values relaunch the page with the same intent,
        // rebuilding every color decided in initView such as the divider colors; an undefined mode
        // changes nothing. Because finish runs first, the activity's view model is discarded, and
        // the new instance requests the details again from scratch.
        switch (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_NO:
            case Configuration.UI_MODE_NIGHT_YES:
                Intent intent = getIntent();
                finish();
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void initView() {
        // The title from the view model shows until the details arrive, when the result observer
        // replaces it with the activity name.
        dataBinding.include.tvTitle.setText(viewModel.getTitle());
        dataBinding.include.ivMenu.setImageResource(R.mipmap.icon_action_shared);
        dataBinding.include.ivMenu.setVisibility(View.VISIBLE);
        mAdapter = new ActionDetailsAdapter(this,viewModel,handler);
        dataBinding.rvActionDetails.setAdapter(mAdapter);
        // Examples from the span lookup: three type 3 guest rows fill a line at 2 spans each, two
        // type 46 half cards share a line at 3 spans each, and any type not listed takes all 6
        // spans.
        gridLayoutManager = new GridLayoutManager(this, 6);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Types 3, 143, 84 and 52 get 2 spans (three per line); 46, 100 and 51 get 3 (two
                // per line); everything else is full width.
                if (mAdapter.getItemViewType(position) == 3 ||
                        mAdapter.getItemViewType(position) == 143 ||
                        mAdapter.getItemViewType(position) == 84 || mAdapter.getItemViewType(position) == 52){
                    return 2;
                }else if (mAdapter.getItemViewType(position) == 46
                    || mAdapter.getItemViewType(position) == 100
                        || mAdapter.getItemViewType(position) == 51){
                    return 3;
                }
                else {
                    return 6;
                }

            }
        });

        // Only pull-to-refresh is active because load-more is disabled below; content ignores
        // touches while a refresh is running.
        dataBinding.srlLayout.setRefreshHeader(new ClassicsHeader(mContext));//全局设置主题颜色
        dataBinding.srlLayout.setRefreshFooter(new ClassicsFooter(mContext));//全局设置主题颜色
        dataBinding.srlLayout.setDisableContentWhenLoading(true);
        dataBinding.rvActionDetails.setLayoutManager(gridLayoutManager);
        dataBinding.srlLayout.setEnableLoadMore(false);

        // Horizontal manager for rvGrede1, the floating strip that mirrors the meeting titles or
        // dates while the agenda is scrolled past.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // 10dp left and right gaps between strip items, none above or below.
        HashMap<String, Integer> mapIcon = new HashMap<>();
        mapIcon.put("top_space", 0);
        mapIcon.put("bottom_space", 0);
        mapIcon.put("left_space", DensityUtil.dip2px(mContext,10));
        mapIcon.put("right_space", DensityUtil.dip2px(mContext,10));
        dataBinding.rvGrede1.addItemDecoration(new SpacesItemDecoration(mapIcon, true));
        dataBinding.rvGrede1.setLayoutManager(linearLayoutManager);

        // The meeting view holder hands over the title adapter it built; the same adapter instance
        // is shown in the floating strip so both stay on the same selection.
        mAdapter.setAdapterListener((DetailsMeetingViewHolder.OnTitleAdapterListener)(adapter) -> {
            dataBinding.rvGrede1.setAdapter(adapter);
            titleAdapter = adapter;
            // The title variant needs the extra 35dp threshold and black secondary text; the date
            // variant gets a black default color; both get flag 1.
            if (titleAdapter instanceof ActionDetailsMeetingTitleAdapter) {
                floatHeight = DensityUtil.dip2px(mContext, 35f);
                ((ActionDetailsMeetingTitleAdapter) titleAdapter).setmOtherColor(R.color.black);
                ((ActionDetailsMeetingTitleAdapter) titleAdapter).setFlag(1);
            }else {
                ((ActionDetailsMeetingDateAdapter) titleAdapter).setDefaultColor(R.color.black);
                ((ActionDetailsMeetingDateAdapter) titleAdapter).setFlag(1);
            }
            titleAdapter.setOnItemClickListener((new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                    // p is the row of the type 4 agenda item; with no agenda row the strip only
                    // updates its own selection.
                    int p = ItemUtil.getIndex(4, mAdapter.getList());
                    if (titleAdapter instanceof ActionDetailsMeetingTitleAdapter) {
                        ((ActionDetailsMeetingTitleAdapter) titleAdapter).setCurrentPosition(position);
                        titleAdapter.notifyDataSetChanged();
                        if (p != -1) {
                            // The agenda holder is reached through the adapter's static
                            // meetingViewHolder, switching its content to the tapped entry before
                            // scrolling back to the agenda row, 40dp lower for the title variant
                            // and with no offset for dates.
                            ActionDetailsAdapter.meetingViewHolder.setOnItemClick(mAdapter.getItem(p),position);
                            gridLayoutManager.scrollToPositionWithOffset(p ,DensityUtil.dip2px(mContext,-40));

                            // The strip hides after the jump; onScrolled decides again on the next
                            // scroll.
                            dataBinding.llTitle.setVisibility(View.GONE);
                        }
                    }else{
                        ((ActionDetailsMeetingDateAdapter) titleAdapter).setCurrentPosition(position);
                        titleAdapter.notifyDataSetChanged();
                        if (p != -1) {
                            ActionDetailsAdapter.meetingViewHolder.setOnItemClick(mAdapter.getItem(p),position);
                            gridLayoutManager.scrollToPositionWithOffset(p, 0);

                            dataBinding.llTitle.setVisibility(View.GONE);
                        }
                    }

                }
            }));
        });

        // Each popup is bound to the current activity id; the main form gets the tag "Activity".
        popupWindow = new ApplyFormPopupWindow(mContext, viewModel.getActivityId(), "Activity");
        signNoticePopupWindow = new SignNoticePopupWindow(mContext, viewModel.getActivityId());
        applyFormListPopupWindow = new ApplyFormListPopupWindow(mContext, viewModel.getActivityId());
        actionButtonAdapter = new ActionButtonAdapter(mContext);
        fromAuthorSelectUtils = new FromAuthorSelectUtils();

        // When the launch carried an award detail bean, the form is primed with it; setSignAward
        // later auto-opens the form only while that bean is still set.
        if (viewModel.getAwardDetailBean() != null) {
            popupWindow.setAwardDetailBean(viewModel.getAwardDetailBean());
        }
        // LiveData delivers its latest value when an observer becomes active, so the details
        // result reaches the observer registered in onListener.
        viewModel.requestActionDetails();

        // Night mode sets both divider lines to a fixed background value; day mode shows the page
        // divider and makes the header divider transparent.
        if ((mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            dataBinding.line.setBackgroundColor(8);
            dataBinding.include.line.setBackgroundColor(8);

        } else {
            dataBinding.line.setVisibility(View.VISIBLE);
            dataBinding.include.line.setBackgroundColor(Color.TRANSPARENT);
        }
        // Runs after the views exist because it sets the real-name tip text directly.
        initLanguage();
    }

    private void initLanguage() {
        // Each value may be empty; the callers substitute a string resource in that case.
        commonCollapse = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
        commonExpandMore = LocalCacheUtils.getLanguageKVSName("common", "common_expandMore");

        video = LocalCacheUtils.getLanguageKVSName("videoLive", "video");
        live = LocalCacheUtils.getLanguageKVSName("videoLive", "live");
        String smrz_tip1 = LocalCacheUtils.getLanguageKVSName("activity", "smrz_tip1");
        dataBinding.tvSmrzTip1.setText(TextUtils.isEmpty(smrz_tip1) ? mContext.getString(R.string.text_smrz_tip1) : smrz_tip1);
        applied1 = LocalCacheUtils.getLanguageKVSName("activity", "applied1");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 returns a chosen contestant: result 1000 fills the form's contestant, 2000
        // fills the applying contestant; a null bean changes nothing.
        if (requestCode == 200 && resultCode == 1000) {
            FromContestantBean bean = (FromContestantBean) data.getSerializableExtra("data");
            if (bean != null) {
                popupWindow.setFromContestantBean(bean);
            }
        } else if (requestCode == 200 && resultCode == 2000) {
            FromContestantBean bean = (FromContestantBean) data.getSerializableExtra("data");
            if (bean != null) {
                popupWindow.setFromApplyContestantBean(bean);
            }
        } else if (requestCode == 300 && resultCode == 3000) {
            // Result 3000 drops any award detail bean so the form opens in its plain state, adds
            // the source when one was returned, and shows the form.
            String sourceUuid = data.getStringExtra("sourceUuid");
            popupWindow.setAwardDetailBean(null);
            if (!TextUtils.isEmpty(sourceUuid)) {
                popupWindow.setSourceUuid(sourceUuid);
            }
            popupWindow.showAtLocation(dataBinding.rlRoot, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        }else if (requestCode == 300 && resultCode == 4000) {
            // Result 4000 without a group bean reopens the general form from the cached details;
            // with a bean it loads that award's notice list and configures the group form without
            // showing it (flag 0), using signup 1 when the extra is absent.
            ApplyAwardGroupBean bean = (ApplyAwardGroupBean) data.getSerializableExtra("data");
            if (bean == null) {
                Map<String, ActionDetailsBean> map = (Map<String, ActionDetailsBean>) viewModel.getResult().getValue();
                if (map.containsKey("success")) {
                    ActionDetailsBean detailsBean = map.get("success");
                    updateSignAward(detailsBean);
                }
            } else {
                String groupUuid = data.getStringExtra("groupUuid");
                String sourceUuid = data.getStringExtra("sourceUuid");
                String awardUuid = data.getStringExtra("awardUuid");
                int signup = data.getIntExtra("signup", 1);
                signNoticePopupWindow.getListData(awardUuid);
                updateSignAward(bean, awardUuid, groupUuid, signup, 0);
                if (!TextUtils.isEmpty(sourceUuid)) {
                    popupWindow.setSourceUuid(sourceUuid);
                }
            }
        }else if (requestCode == 300 && resultCode == 5000) {
            // Result 5000 takes the same path as a 4000 result without a bean.
            Map<String, ActionDetailsBean> map = (Map<String, ActionDetailsBean>) viewModel.getResult().getValue();
            if (map.containsKey("success")) {
                ActionDetailsBean detailsBean = map.get("success");
                updateSignAward(detailsBean);
            }
        } else if (resultCode == 1011) {
            if (awardsVoteView != null) {
                awardsVoteView.addAdapterData(data.getStringExtra("data"));
            }
        } else if (requestCode == 199 && resultCode == RESULT_OK) {
            // Image picker result: a multi-item selection only logs each path, while a single Uri
            // is resolved to a file path and handed to the form popup.
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                int currentItem = 0;
                Log.i("ftx", "url count ：  " + count);
                while (currentItem < count) {
                    Uri imageUri = data.getClipData().getItemAt(currentItem).getUri();
                    Log.i("ftx", "url " + ContentUriUtil.getPath(this, imageUri));
                    currentItem++;
                }
            } else if (data.getData() != null) {
                Uri imageUri = data.getData();
                String path = ContentUriUtil.getPath(this, imageUri);
                Log.i("ftx", "Single image path ---- " + path);
                popupWindow.setFile(path);
            }
        }
    }

    /**
     * Created only for menu voting in listSort, so it is null on other pages; the code paths at
     * results 1011 and event 89100 check for null before use.
     */
    private AwardsVoteView awardsVoteView;


    /**
     * Lays down every section header in display order and records the matching skin background. It
     * appends to the adapter without clearing it; the refresh and reload paths clear the adapter
     * before requesting again. It must run before setModules and the section fills, which look
     * these headers up by type.
     */
    private void listSort(ActionDetailsBean data) {
        actionBgBeans.clear();
        actionBgBeans = new ArrayList<>();
        detailsBean = data;
        // ActionColorUtil is seeded from the details here; later code reads its formula model,
        // related-award style and related-award model key.
        ActionColorUtil.getInstance().initActionData(data);

        //是否菜单投票
        if (data.getVoteCount() > 1 && !TextUtils.isEmpty(data.getVoteType()) && data.getVoteType().equals("style2")) {
            awardsVoteView = new AwardsVoteView(mContext,
                    dataBinding.voteLl, dataBinding.selectVoteLl);
            awardsVoteView.setAwardsUuid(data.getUuid());
            // The launch vote selection is replayed once and then cleared.
            if (!TextUtils.isEmpty(ids)){
                awardsVoteView.addAdapterData(ids);
                ids = "";
            }
            awardsVoteView.setViewOnChangeListener(new AwardsVoteView.OnViewChangeListener() {
                @Override
                public void OnClick(int flag, int type, ActionAwardBean actionAwardBean) {
                    // Type 0 publishes the vote view's current status: it is stored in the view
                    // model, broadcast as event 90200, and copied into every type 84 contestant
                    // row so each row redraws with the new status.
                    if (type == 0) {
                        Map<String, ActionVoteStatusBean> map = new HashMap<>();
                        map.put("success", awardsVoteView.getActionVoteStatusBean());
                        viewModel.setVoteStrResult(map);
                        EventBus.getDefault().post(new MessageEvent(true, 90200, awardsVoteView.getActionVoteStatusBean()));
                        ActionVoteStatusBean actionVoteStatusBean = awardsVoteView.getActionVoteStatusBean();
                        for (int i = 0; i < mAdapter.getList().size(); i++) {
                            if (mAdapter.getList().get(i).getItem_type() == 84) {
                                ActionAwardBean bean = (ActionAwardBean) mAdapter.getList().get(i).getObject();
                                bean.setStr(actionVoteStatusBean);
                                mAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            });
        }


        /**
         * 标题
         */
        mAdapter.add(new ItemBean(0));
        // Type 0 is the top title row; the details observer later sets its object to the visual
        // image.
        actionBgBeans.add(new ActionBgBean(0,data.getSkin().getCover(),mContext));//最外层背景

        /**
         * 视频 / 直播
         */
        VideoUtil.getInstance().init(this);
        // The header text joins the live and video labels, for example "Live/Video" when both
        // cached labels are empty and the string resources read that way.
        mAdapter.add(new ItemBean(11, (TextUtils.isEmpty(live) ? getString(R.string.text_live) : live) + "/" + (TextUtils.isEmpty(video) ? getString(R.string.text_video) : video)));
        actionBgBeans.add(new ActionBgBean(11,data.getSkin().getVideoLive(),mContext));//视频直播
        /**
         * 活动介绍
         */
        mAdapter.add(new ItemBean(12, "活动介绍"));
        actionBgBeans.add(new ActionBgBean(12,data.getSkin().getIntro(),mContext));//活动介绍
        /**
         * 参赛须知
         */
        mAdapter.add(new ItemBean(61, "参赛须知"));
        /**
         * 评奖须知
         */
        mAdapter.add(new ItemBean(64, "评奖须知"));
        /**
         * 嘉宾背景
         */
        mAdapter.add(new ItemBean(13));
        actionBgBeans.add(new ActionBgBean(13,data.getSkin().getGuest(),mContext));//嘉宾
        /**
         * 嘉宾背景2
         */
        mAdapter.add(new ItemBean(56));
        actionBgBeans.add(new ActionBgBean(56,data.getSkin().getAwardsGuest(),mContext));//嘉宾
        /**
         * 颁奖流程
         */
        mAdapter.add(new ItemBean(47, "评选进程"));
        actionBgBeans.add(new ActionBgBean(47,data.getSkin().getAwardProcess(),mContext));//评选进程
        /**
         * 会议议程
         */
        mAdapter.add(new ItemBean(14));
        actionBgBeans.add(new ActionBgBean(14,data.getSkin().getAgenda(),mContext));//会议
        /**
         * 颁奖公示
         */
        mAdapter.add(new ItemBean(57));
        actionBgBeans.add(new ActionBgBean(57,data.getSkin().getAwardPub(),mContext));//颁奖公示

        /**
         * 参赛作品
         */
        if (data.getEntryTitleList() != null && data.getEntryTitleList().size() > 0){
            mAdapter.add(new ItemBean(66));
            actionBgBeans.add(new ActionBgBean(66,data.getSkin().getWorks(),mContext));//参赛作品
        }

        /**
         * 参选
         */
        mAdapter.add(new ItemBean(83));
        actionBgBeans.add(new ActionBgBean(83,data.getSkin().getContestant(),mContext));

        /**
         * 相关活动
         */
        mAdapter.add(new ItemBean(80, "相关活动"));
        actionBgBeans.add(new ActionBgBean(80,data.getSkin().getActivity(),mContext));//相关活动

        /**
         * 榜单
         */
        mAdapter.add(new ItemBean(93, "榜单"));
        actionBgBeans.add(new ActionBgBean(93,data.getSkin().getAwardsList(),mContext));


        /**
         * 传统文章主题
         */
        switch (data.getShowMode()) {
            case STYLE_ONE://合并新闻文章/视频/图片
                mAdapter.add(new ItemBean(36));
                actionBgBeans.add(new ActionBgBean(36,data.getSkin().getArticle(),mContext));//新闻文章
                break;
            default:
                styleDef = data.getShowMode();
                //新闻文章
                mAdapter.add(new ItemBean(15));
                actionBgBeans.add(new ActionBgBean(15,data.getSkin().getArticle(),mContext));//新闻文章
                //视频动新
                mAdapter.add(new ItemBean(24));
                actionBgBeans.add(new ActionBgBean(24,data.getSkin().getVideo(),mContext));//视频动新
                //文字报道
                mAdapter.add(new ItemBean(16));
                actionBgBeans.add(new ActionBgBean(16,data.getSkin().getReport(),mContext));//文字报道
                //图片集
                mAdapter.add(new ItemBean(60));
                actionBgBeans.add(new ActionBgBean(60,data.getSkin().getImage(),mContext));//图片集
                break;
        }

        /**
         * 行业案例
         */
        mAdapter.add(new ItemBean(37));
        actionBgBeans.add(new ActionBgBean(37,data.getSkin().getCase(),mContext));//行业案例
        /**
         * 获奖名单
         */
        mAdapter.add(new ItemBean(40));
        actionBgBeans.add(new ActionBgBean(40,data.getSkin().getAwards(),mContext));//获奖名单
        /**
         * 会议组织
         */
        mAdapter.add(new ItemBean(17, "会议组织"));
        actionBgBeans.add(new ActionBgBean(17,data.getSkin().getOrg(),mContext));//会议组织
        /**
         * 相关专题
         */
        mAdapter.add(new ItemBean(87, "相关专题"));
        actionBgBeans.add(new ActionBgBean(87,data.getSkin().getTopic(),mContext));//相关专题
        /**
         * 历届回顾
         */
        mAdapter.add(new ItemBean(18, "历届回顾"));
        actionBgBeans.add(new ActionBgBean(18,data.getSkin().getReview(),mContext));//历届回顾
        /**
         *案例
         */
        mAdapter.add(new ItemBean(98));
        actionBgBeans.add(new ActionBgBean(98,data.getSkin().getOtherCase(),mContext));//案例
        /**
         * 二维码和微信公众号
         */
        mAdapter.add(new ItemBean(22));
        actionBgBeans.add(new ActionBgBean(22,data.getSkin().getFooter(),mContext));//二维码和微信公众号
        /**
         * 版权
         */
        mAdapter.add(new ItemBean(21));
        actionBgBeans.add(new ActionBgBean(21,data.getSkin().getFooter(),mContext));//版权
    }

    @Override
    protected void onListener() {
        // Handles a new details result: clears any refresh spinner, then either shows the offline
        // view or rebuilds every section from the details.
        viewModel.getResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                Map<String, ActionDetailsBean> map = (Map<String, ActionDetailsBean>) o;
                if (map.containsKey("success")) {
                    ActionDetailsBean data = map.get("success");
                    // A success entry holding null leaves the page unchanged.
                    if (data == null) {
                        return;
                    }
                    dataBinding.include.tvTitle.setText(data.getName());
                    //设置标题
                    popupWindow.setTitle(data.getName());
                    // Online value "0" shows the offline message and icon and hides the share
                    // button; no sections are built.
                    if (!TextUtils.isEmpty(data.getOnline()) && data.getOnline().equals("0")) {
                        dataBinding.include.ivMenu.setVisibility(View.INVISIBLE);
                        dataBinding.emptyLl.setVisibility(View.VISIBLE);
                        dataBinding.includeEmpty.tvTips.setText(data.getMessage());
                        dataBinding.includeEmpty.icon.setImageResource(R.mipmap.icon_offline_activity);
                    } else {
                        // The order matters: listSort creates the headers, setModules removes
                        // hidden ones and starts their requests, setSignAward configures the
                        // bottom buttons, and setModuleList fills the works header. Only then are
                        // the directly available sections filled, and each fill skips a header
                        // that is no longer present.
                        listSort(data);

                        //去除直接展示的模块
                        setModules(data);

                        //设置报名按钮
                        setSignAward(data);

                        //设置entryTitleList
                        setModuleList(data);

                        // Skin global colors take priority over the colors on the details
                        // themselves, and a background image takes priority over a background
                        // color; the totalResult observer later tells color from image by pattern.
                        if (data.getSkin() != null && data.getSkin().getGlobal() != null) {
                            SharedPreferencesUtil.put(mContext, BORDERCOLOR, data.getSkin().getGlobal().getBorderColor());
                            SharedPreferencesUtil.put(mContext, FONTCOLOR, data.getSkin().getGlobal().getFontColor());
                            SharedPreferencesUtil.put(mContext, FONTCOLOR1, data.getSkin().getGlobal().getFontHighColor());
                            if (TextUtils.isEmpty(data.getSkin().getGlobal().getBgImg())) {
                                SharedPreferencesUtil.put(mContext, BACKGROUNDVAL, data.getSkin().getGlobal().getBgColor());
                            } else {
                                SharedPreferencesUtil.put(mContext, BACKGROUNDVAL, data.getSkin().getGlobal().getBgImg());
                            }

                        } else {
                            SharedPreferencesUtil.put(mContext, BORDERCOLOR, data.getBorderColor());
                            SharedPreferencesUtil.put(mContext, FONTCOLOR, data.getFontColor());
                            SharedPreferencesUtil.put(mContext, FONTCOLOR1, data.getFontColor1());
                            SharedPreferencesUtil.put(mContext, BACKGROUNDVAL, data.getBackgroundVal());
                        }

                        /**
                         * 标题背景图
                         */
                        int p4 = ItemUtil.getIndex(0, mAdapter.getList());
                        if (p4 != -1) {
                            mAdapter.getItem(p4).setObject(data.getVisualImg());
                            mAdapter.notifyItemChanged(p4);
                        }

                        /**
                         * 视频 / 直播
                         */
                        setModule(11, 1, getVideoLivePic(data));

                        /**
                         * 活动介绍
                         */
                        setModule(12, 2, data.getTheme(), viewModel.getPageSize("activityintro"));

                        /**
                         * 参赛须知
                         */
                        setModule(61, 62, data.getEntryNotice(), viewModel.getPageSize("entrynotice"));

                        /**
                         * 评奖须知
                         */
                        setModule(64, 65, data.getAwardNotice(), viewModel.getPageSize("awardsnotice"));

                        /**
                         * 版权
                         */
                        setModule(21, data.getCopyright());
                        /**
                         * 嘉宾背景
                         */
                        setGuestModule(13, data.getGuestList(), data.getGuestShowModel());

                        /**
                         * 嘉宾背景2
                         */
                        setGuestModule(56, data.getAwardsGuestList(), data.getAwardsGuestShowModel());

                        /**
                         * 颁奖流程
                         */
                        setModule(47, 48, data.getTimeStatus());

                        /**
                         * 会议议程
                         */
                        if (data.getHcList().size() > 1) {
                            setModule(14, 96, data.getHcList());
                            setModule(96, 4, data.getGroupAgendaList());
                        } else {
                            setModule(14, 4, data.getGroupAgendaList());
                        }

                        /**
                         * 获奖名单
                         */
                        setMoreData(data.getAwardsList(), 40, 41, 42, 10000, 99999);

                        // The organisation header is removed when there are no groups; otherwise a
                        // type 10 groups row goes directly under it and, when an organiser text
                        // exists, a type 23 row follows at the next position.
                        int p = ItemUtil.getIndex(17, mAdapter.getList());
                        if (p != -1) {
                            if (data.getOrgGroupList() == null) {
                                mAdapter.remove(p);
                            } else {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(10);
                                itemBean.setObject(data.getOrgGroupList());
                                mAdapter.add(p + 1, itemBean);

                                if (!TextUtils.isEmpty(data.getOrgCom())) {
                                    ItemBean itemBean1 = new ItemBean();
                                    itemBean1.setItem_type(23);
                                    itemBean1.setObject(data.getOrgCom());
                                    mAdapter.add(p + 2, itemBean1);
                                }
                            }
                        }
                    }
                }
            }
        });

        // Choosing an author in the bottom selector presets the form's source and opens the form;
        // an empty choice does nothing.
        fromAuthorSelectUtils.setViewOnChangeListener(new FromAuthorSelectUtils.OnViewChangeListener() {
            @Override
            public void OnClick(String mAuthorUuid, int type) {
                if (!TextUtils.isEmpty(mAuthorUuid)) {
                    popupWindow.setSourceUuid(mAuthorUuid);
                    popupWindow.showAtLocation(dataBinding.rlRoot, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
                }
            }
        });

        //列表点击
        //各个模块点击切换更多数据
        mAdapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position, int id, Object obj) {
                // The id is chosen by the clicked view inside a row; the object's type depends on
                // that id.
                switch (id) {//唯一标识
                    case 0:
                        // A merged-section tab was chosen: its feed restarts at page 0 and is
                        // requested again.
                        MultiTitleBean multiTitleTitleBean = (MultiTitleBean) obj;
                        viewModel.putPageNum(multiTitleTitleBean.getKey(), 0);
                        viewModel.requestCommonList(multiTitleTitleBean.getKey());
                        break;
                    case 1:
                        // An image group was chosen: images restart at page 0 filtered by the
                        // group's uuid.
                        CommonBean commonBean = (CommonBean) obj;
                        viewModel.putPageNum("image", 0);//重置页码
                        viewModel.setMainUuid(commonBean.getUuid());
                        viewModel.requestCommonList("image");
                        break;
                    case 3:
                        // A contestant sort was chosen: the contestant list restarts at page 0
                        // with the new sort.
                        viewModel.putPageNum("contestant", 0);
                        viewModel.setSortUserMethod((String) obj);
                        viewModel.requestAwardsContestantList("contestant");
                        break;
                    case 4:
                        // Builds the zoom gallery from every type 143 image in list order and
                        // rewrites position to the clicked image's index in that gallery; for
                        // example, the third type 143 row found gives position 2.
                        CommonBean commonBean4 = (CommonBean) obj;
                        List<String> imgList = new ArrayList<>();
                        for (int i = 0; i < mAdapter.getList().size(); i++) {
                            if (mAdapter.getList().get(i).getItem_type() == 143) {
                                CommonBean commonBean5 = (CommonBean) mAdapter.getList().get(i).getObject();
                                imgList.add(commonBean5.getImage());
                                if (commonBean5.getUuid().equals(commonBean4.getUuid())) {
                                    position = imgList.size() - 1;
                                }
                            }
                        }
                        ImageZoom.show(mContext,position,imgList);
                        break;
                    case 15:
                        // Voting needs a logged-in, non-tourist user; otherwise the login screen
                        // opens when the main service is available and nothing else happens.
                        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                        if (TextUtils.isEmpty(customerUuid) || customerUuid.contains("tourists")) {
                            if (JGServiceFactory.getInstance().getService(IMainService.class) != null){
                                JGServiceFactory.getInstance().getService(IMainService.class).goAllUserLogin();
                            }
                            return;
                        }
                        awardsVoteView.addAdapterData(obj);

                        // With buttons configured, the save bar stays hidden while the "VOTE_DATA"
                        // preference holds text, and otherwise appears 200 ms later.
                        if (detailsBean.getButtons() != null && detailsBean.getButtons().size() > 0){
                            if (!TextUtils.isEmpty(SharedPreferencesUtil.getPrefString(mContext, "VOTE_DATA",""))){
                                dataBinding.saveLl.setVisibility(View.GONE);
                            }else {
                                dataBinding.saveLl.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dataBinding.saveLl.setVisibility(View.VISIBLE);
                                    }
                                },200);
                            }
                        }
                        break;
                    case 16:
                        // The works search receives the stored vote status, or an empty status
                        // when none has been stored.
                        ActionVoteStatusBean actionVoteStatusBean = new ActionVoteStatusBean();
                        Map<String, ActionVoteStatusBean> dataMap = (Map<String, ActionVoteStatusBean>) viewModel.getVoteStrResult().getValue();
                        if (dataMap != null && dataMap.containsKey("success")) {
                            actionVoteStatusBean = dataMap.get("success");
                        }
                        SearchWorksActivity.start(mContext, viewModel.getActivityId(), (String) obj, actionVoteStatusBean);
                        break;
                    case 17:
                        // An agenda place was chosen; the agenda observer swaps the type 4 row's
                        // content when the result arrives.
                        AgendaPlaceBean agendaPlaceBean = (AgendaPlaceBean) obj;
                        viewModel.requestCommonAgendaList(agendaPlaceBean.getUuid());
                        break;
                    case 18:
                        // Replaces every row from the first to the last type 81 item (p6 - p5 + 1
                        // rows) with the given list, inserted directly after the type 95 group
                        // row; without a 95 row nothing is inserted.
                        List<AwardsListBean> lists = (List<AwardsListBean>) obj;
                        int p5 = ItemUtil.getIndex(81, mAdapter.getList());
                        int p6 = ItemUtil.getLastIndex(81, mAdapter.getList());
                        if (p5 != -1 && p6 != -1) {
                            mAdapter.removed(p5, (p6 - p5 + 1));
                        }
                        int p7 = ItemUtil.getIndex(95, mAdapter.getList());
                        if (p7 != -1) {
                            for (int i = 0; i < lists.size(); i++) {
                                mAdapter.add(i + p7 + 1, new ItemBean(81,lists.get(i)));
                            }
                        }
                        break;
                    case 19:
                        // The title starts as the name of the model at the click position, but the
                        // name of the "awardsList" model replaces it whenever that model exists.
                        String title = detailsBean.getModels().get(position).getName();
                        for (int i = 0; i < detailsBean.getModels().size(); i++) {
                            if (detailsBean.getModels().get(i).getKey().equals("awardsList")){
                                title = detailsBean.getModels().get(i).getName();
                            }
                        }
                        ActionRewardActivity.startActionRewardActivity(mContext, title,viewModel.getActivityId(),(String)obj);
                        break;
                }
            }
        });

        // Handles contestant pages: page 0 removes all earlier contestant rows and their expand
        // row, each item takes the head show mode of the details, and setMoreData places them
        // under header 83.
        viewModel.getAwardUserResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Map<String, List<ActionAwardBean>> map = (Map<String, List<ActionAwardBean>>) o;
                if (map.containsKey("success")) {
                    List<ActionAwardBean> items = map.get("success");
                    if (items != null) {
                        if (viewModel.getPageNum("contestant") == 0) {
                            ItemUtil.clearCurrentList(84, mAdapter.getList());
                            ItemUtil.clearCurrentList(86, mAdapter.getList());
                            mAdapter.notifyDataSetChanged();
                        }
                        Map<String, ActionDetailsBean> map1 = (Map<String, ActionDetailsBean>) viewModel.getResult().getValue();
                        if (map1.containsKey("success")) {
                            ActionDetailsBean detailsBean = map1.get("success");
                            for (int i = 0; i < items.size(); i++) {
                                items.get(i).setAuthorHeadShowMode(detailsBean.getAuthorHeadShowMode());
                            }
                        }

                        setMoreData(items, 83, 84, 86,
                                viewModel.getPageTotal("contestant"), viewModel.getPageSize("contestant"));
                        // The shared totalResult map is changed in place and posted, which runs
                        // the all-done check on the main thread.
                        Map<String, Boolean> totalMap = viewModel.getTotalResult().getValue();
                        totalMap.put("contestant", true);//只要参选成功就改变
                        viewModel.getTotalResult().postValue(totalMap);
                    }

                }
            }
        });


        // Handles every common-list result; the key says which section it belongs to, and
        // setMoreData places the rows and the expand or collapse row.
        viewModel.getCommonResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Map<String, CommonResultBean> map = (Map<String, CommonResultBean>) o;
                if (map.containsKey("success")) {
                    CommonResultBean dataList = map.get("success");
                    if (dataList == null) {
                        return;
                    }
                    // A type 36 header means the merged layout; page 0 results then clear the
                    // merged feed's previous rows before new ones are added.
                    int p = ItemUtil.getIndex(36, mAdapter.getList());
                    if (p != -1) {
                        clearMultiData(dataList.getKey(), dataList.getPageNum());
                    }
                    switch (dataList.getKey()) {
                        case "case"://行业案例
                            setMoreData(dataList.getList(), 37, 38, 39,
                                    dataList.getCount(), dataList.getPageSize());
                            break;
                        case "topic"://相关专题
                            setMoreData(dataList.getList(), 87, 88, 89,
                                    dataList.getCount(), dataList.getPageSize());
                            break;
                        case "review"://历届回顾
                            setMoreData(dataList.getList(), 18, 19, 20,
                                    dataList.getCount(), dataList.getPageSize());
                            break;
                        // In the merged layout video, article, report and image rows all go under
                        // header 36; otherwise each goes under its own header.
                        case "video"://视频动新
                            setMoreData(dataList.getList(), p != -1 ? 36 : 24, 125,
                                    126, dataList.getCount(), dataList.getPageSize());
                            break;
                        case "article"://传统新闻文章
                            setMoreData(dataList.getList(), p != -1 ? 36 : 15, 106,
                                    108, dataList.getCount(), dataList.getPageSize());
                            break;
                        case "report"://传统文字报道
                            setMoreData(dataList.getList(), p != -1 ? 36 : 16, 107,
                                    109, dataList.getCount(), dataList.getPageSize());
                            break;
                        case "image"://图集
                            // In the separate layout a first image page clears earlier images and
                            // their expand row, so choosing a group replaces the images.
                            if (dataList.getPageNum() == 0 && p == -1) {
                                ItemUtil.clearCurrentList(143, mAdapter.getList());
                                ItemUtil.clearCurrentList(144, mAdapter.getList());
                                mAdapter.notifyDataSetChanged();
                            }
                            setMoreData(dataList.getList(), p != -1 ? 36 : 60, 143,
                                    144, dataList.getCount(), dataList.getPageSize());
                            break;
                        // Image groups gain a leading "all" entry with an empty uuid and become
                        // the view model's date list; the label row 45 is inserted after the image
                        // header, or updated in place when it already exists.
                        case "imagegroup"://图集分组
                            if (dataList.getList() != null) {
                                String commonAll = LocalCacheUtils.getLanguageKVSName("common", "common_all");
                                CommonBean allBean = new CommonBean("", TextUtils.isEmpty(commonAll) ? getString(R.string.text_common_all) : commonAll, true);
                                dataList.getList().add(0, allBean);
                                viewModel.setDateList(dataList.getList());
                                int imageIndex = ItemUtil.getIndex(60, mAdapter.getList());
                                int labelIndex = ItemUtil.getIndex(45, mAdapter.getList());
                                if (imageIndex != -1) {
                                    if (labelIndex == -1) {
                                        mAdapter.add(imageIndex + 1, new ItemBean(45, viewModel.getDateList()));
                                    } else {
                                        mAdapter.getItem(labelIndex).setObject(viewModel.getDateList());
                                        mAdapter.notifyItemChanged(labelIndex);
                                    }
                                }
                            }
                            break;
                        // Keys containing "_" are the extra report feeds created in setModules;
                        // keys without "_" that reach this branch add no rows and only mark the
                        // key done. Java matches the later cases regardless of where default sits.
                        default:
                            if (dataList.getKey().contains("_")){
                                if (p != -1) {//合并
                                    setMoreData(dataList.getList(), 36, 107,
                                            109, dataList.getCount(), dataList.getPageSize());
                                } else {
                                    // The fourth underscore-separated part gives the report's
                                    // offset: for offset 2, rows go under header 1602 as type
                                    // 10702 with expand row 10902, while offset 0 uses the base
                                    // types 16, 107 and 109.
                                    int count = Integer.parseInt(dataList.getKey().split("_")[3]);
                                    if (count == 0){
                                        setMoreData(dataList.getList(),
                                                16, 107,
                                                109, dataList.getCount(), dataList.getPageSize());
                                    }else {
                                        setMoreData(dataList.getList(),
                                                1600 + count,
                                                10700 + count,
                                                10900 + count, dataList.getCount(), dataList.getPageSize());
                                    }
                                }
                            }
                            break;
                        case "otherCase":
                            setMoreData(dataList.getList(), 98,
                                    99, 110,
                                    dataList.getCount(), dataList.getPageSize());
                            break;
                        case "activity"://相关活动
                            //先判断首位
                            if (viewModel.getPageNum(ActionColorUtil.getInstance().getRelAwardStyleModel()) == 0 && dataList.getPageNum() != 0){
                                //相关活动滚动
                                viewModel.putPageNum(ActionColorUtil.getInstance().getRelAwardStyleModel(),dataList.getPageNum());
                                setMoreData(dataList.getList(), 80, 81,
                                        82, dataList.getCount(), dataList.getList().size());
                            }else {
                                setMoreData(dataList.getList(), 80, 81,
                                        82, dataList.getCount(), dataList.getPageSize());
                            }
                            break;
                        case "awardsRotation"://荣誉滚动
                            Log.w("ftx","ACTION_MODELS_AWARDS_ROTATION");
                            // Rotation needs at least three entries; it goes after the chart row
                            // 94 when that row exists, otherwise directly under header 93, as one
                            // type 97 row.
                            if (dataList.getList() != null && dataList.getList().size() >= 3) {
                                int nPType = ItemUtil.getIndex(94, mAdapter.getList());
                                if (nPType != -1) {
                                    setModule(94, 97, dataList.getList());
                                } else {
                                    setModule(93, 97, dataList.getList());
                                }
                            }
                            break;
                        case "awardsList"://荣誉单元图表展示
                            Log.w("ftx","ACTION_MODELS_AWARDS_LIST_CHART");
                            // The chart goes directly under header 93 as one type 94 row.
                            setModule(93, 94, dataList.getList());
                            break;
                        case "awardsGroupList":
                            Log.w("ftx","ACTION_MODELS_AWARDS_GROUP_LIST");
                            // Inserts the first group as a type 95 row after header 80, then its
                            // entries as type 81 rows starting at p2 + 2. The entries come from
                            // the first child's first child when present, else the first child's
                            // own list, else the group's own list.
                            int p2 = ItemUtil.getIndex(80,mAdapter.getList());
                            if (dataList.getList().size() > 0){
                                mAdapter.add(p2 + 1,new ItemBean(95,dataList.getList().get(0)));
                                CommonBean commonBean =  dataList.getList().get(0);
                                if (commonBean.getChildren() !=null && commonBean.getChildren().size() != 0){
                                    if (commonBean.getChildren().get(0).getChildren() != null &&
                                            commonBean.getChildren().get(0).getChildren().size() != 0){
                                        for (int i = 0; i < commonBean.getChildren().get(0).getChildren().get(0).getList().size();i++){
                                            mAdapter.add(i + p2 + 2,new ItemBean(81,commonBean.getChildren().get(0).getChildren().get(0).getList().get(i)));
                                        }
                                    }else {
                                        if (commonBean.getChildren().get(0).getList() != null && commonBean.getChildren().get(0).getList().size() != 0){
                                            for (int i = 0; i < commonBean.getChildren().get(0).getList().size();i++){
                                                mAdapter.add(i + p2 + 2,new ItemBean(81,commonBean.getChildren().get(0).getList().get(i)));
                                            }
                                        }
                                    }

                                }else {
                                    if (commonBean.getList() != null && commonBean.getList().size() != 0){
                                        for (int i = 0; i < commonBean.getList().size();i++){
                                            mAdapter.add(i + p2 + 2,new ItemBean(81,commonBean.getList().get(i)));
                                        }
                                    }
                                }

                            }
                            break;
                    }
                    // Marks this key and TAG_MULTI done, whatever the key was.
                    Map<String, Boolean> totalMap = viewModel.getTotalResult().getValue();
                    totalMap.put(dataList.getKey(), true);//只要请求成功就改变
                    totalMap.put(TAG_MULTI, true);//只要请求成功就改变
                    viewModel.getTotalResult().postValue(totalMap);
                }
            }
        });

        viewModel.getAgendaResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Swaps the content of the type 4 agenda row only when the row exists and the
                // result holds a list.
                Map<String, AgendaResultBean> map = (Map<String, AgendaResultBean>) o;
                if (map.containsKey("success")) {
                    AgendaResultBean agendaResultBean = map.get("success");
                    int p = ItemUtil.getIndex(4, mAdapter.getList());
                    if (agendaResultBean != null && p != -1 && agendaResultBean.getList() != null) {
                        mAdapter.getItem(p).setObject(agendaResultBean.getList());
                        mAdapter.notifyItemChanged(p);
                    }
                }
            }
        });

        viewModel.getAwardPublicResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Handles award-public results: page 0 removes all earlier award rows and their
                // expand rows before setAwardPublicData rebuilds them under header 57.
                Map<String, List<ActionAwardPublicBean>> map = (Map<String, List<ActionAwardPublicBean>>) o;
                if (map.containsKey("success")) {
                    List<ActionAwardPublicBean> data = map.get("success");
                    if (data == null) {
                        return;
                    }
                    if (viewModel.getPageNum("awardsShow") == 0) {
                        ItemUtil.clearCurrentList(50, mAdapter.getList());
                        ItemUtil.clearCurrentList(51, mAdapter.getList());
                        ItemUtil.clearCurrentList(59, mAdapter.getList());
                        ItemUtil.clearCurrentList(92, mAdapter.getList());
                        mAdapter.notifyDataSetChanged();
                    }
                    setAwardPublicData(data);
                    Map<String, Boolean> totalMap = viewModel.getTotalResult().getValue();
                    totalMap.put("awardsShow", true);//只要请求成功就改变
                    viewModel.getTotalResult().postValue(totalMap);
                }
            }
        });


        // Runs the all-done check: flag stays true only when every recorded request is true, so an
        // empty map counts as done.
        viewModel.getTotalResult().observe(this, new Observer<Map<String, Boolean>>() {
            @Override
            public void onChanged(Map<String, Boolean> booleanMap) {
                boolean flag = true;
                for (Map.Entry<String, Boolean> entry : booleanMap.entrySet()) {
                    if (!entry.getValue()) {
                        flag = entry.getValue();
                    }
                }
                // With all requests done and details present, the recycler gets the current rows
                // and backgrounds. The stored background is treated as a color when it parses as
                // one, and otherwise as an image URL; an empty value becomes "#000000".
                if (flag && detailsBean != null) {
                    String background = SharedPreferencesUtil.getPrefString(mContext, BACKGROUNDVAL, "#000000");

                    if (TextUtils.isEmpty(background)){
                        background = "#000000";
                    }
                    if (PatternUtils.isColor(background)){
                        dataBinding.rvActionDetails.setItemBeanList(mAdapter.getList());
                        dataBinding.rvActionDetails.setActionBgBeans(actionBgBeans);
                        dataBinding.rvActionDetails.setLocation();
                        dataBinding.rvActionDetails.setBackgroundColor(Color.parseColor(background));
                    }else {
                        // Glide loads the image as a bitmap and scales it to screen width; for
                        // example a 540 px wide image on a 1080 px screen scales by 2.0 in both
                        // directions.
                        Glide.with(mContext).asBitmap().load(background).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(final Bitmap source, Transition<? super Bitmap> transition) {
                                if (source == null){
                                    return;
                                }
                                float mWidth = source.getWidth();
                                final float scale = ScreenUtil.getScreenWidth(mContext) / mWidth;
                                Matrix matrix = new Matrix();
                                matrix.postScale(scale, scale);
                                Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                                dataBinding.rvActionDetails.setItemBeanList(mAdapter.getList());
                                dataBinding.rvActionDetails.setActionBgBeans(actionBgBeans);
                                dataBinding.rvActionDetails.setLocation();
                                dataBinding.rvActionDetails.setBitmap(bitmap);

                            }
                        });
                    }

                    // When a target uuid was set, scrolls smoothly to the first type 81 row whose
                    // bean has that uuid.
                    if (!TextUtils.isEmpty(viewModel.getLocationUuid())) {
                        for (int i = 0; i < mAdapter.getList().size(); i++) {
                            if (mAdapter.getList().get(i).getItem_type() == 81 &&
                                    mAdapter.getList().get(i).getObject() instanceof CommonBean) {
                                CommonBean commonBean = (CommonBean) mAdapter.getList().get(i).getObject();
                                if (viewModel.getLocationUuid().equals(commonBean.getUuid())) {
                                    dataBinding.rvActionDetails.smoothScrollToPosition(i);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ActionDetailsActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        //活动二维码
        viewModel.getActivityQR().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Map<String, String> map = (Map<String, String>) o;
                int p = ItemUtil.getIndex(22, mAdapter.getList());
                if (p != -1) {
                    if (map.containsKey("success")) {
                        String url = map.get("success");
                        if (!TextUtils.isEmpty(url)){
                            ImageUtils.preLoadImage(BaseApp.appContext,url,239,239);
                            mAdapter.getItem(p).setObject(url);
                            mAdapter.notifyItemChanged(p);
                        }else {
                            mAdapter.removed(p);
                        }
                    } else {
                        mAdapter.removed(p);
                    }
                }
            }
        });

        dataBinding.include.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ActionDetailsActivity.class);
                // Opens the share board for this activity with its share and poster endpoints.
                JGServiceFactory.getInstance().getService(ISharedService.class).showSharedBoard(mContext, viewModel.getActivityId(),
                        "https://share.example/api/topicAndActive/v1/activityShare/app",
                        "https://share.example/api/topicAndActive/v0/activityPoster/app", "Activity");
                MethodInfo.onClickEventEnd();
            }
        });


        //按钮点击处理
        actionButtonAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Buttons act on their key; unknown or empty keys do nothing.
                String key = actionButtonAdapter.getItem(position).getKey();
                if (!TextUtils.isEmpty(key)) {
                    switch (key) {
                        case "entry":
                            //参赛作品
                            popupWindow.startUploadWorksActivity();
                            break;
                        case "message":
                            //完善信息
                            popupWindow.getAuthorList();
                            break;
                        case "sign":
                            //参赛报名
                            if (popupWindow.getAuthFlag() == 0) {
                                popupWindow.startRealNameAuth();
                            } else {
                                popupWindow.showAtLocation(dataBinding.rlRoot, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
                            }
                            break;
                        case "sign_select":
                            //授权企业上传资料
                            fromAuthorSelectUtils.showView();
                            break;
                        case "entry_group":
                            //群组-参赛作品、资料
                            Log.w("ftx","群组-查看参赛作品/资料");
                            popupWindow.startUploadWorksActivity("entry_group");
                            break;
                        case "message_group":
                            //群组-完善信息
                            Log.w("ftx","群组-完善信息");
                            popupWindow.getAuthorList("message_group");
                            break;
                        case "sign_group":
                            //群组-报名
                            Log.w("ftx","群组-报名");
                            // Group sign-up needs a logged-in, non-tourist user; a stored status
                            // of 1 is forwarded before the list popup opens.
                            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                            if (TextUtils.isEmpty(customerUuid) || customerUuid.contains("tourists")) {
                                if (JGServiceFactory.getInstance().getService(IMainService.class) != null){
                                    JGServiceFactory.getInstance().getService(IMainService.class).goAllUserLogin();
                                }
                                return;
                            }
                            if (signUpStatus == 1){
                                applyFormListPopupWindow.setSignUpStatus(signUpStatus);
                            }
                            applyFormListPopupWindow.showAtLocationBottom(dataBinding.rlRoot);//报名
                            break;
                        // Both individual and group notice buttons open the same notice popup.
                        case "signup_info":
                        case "group_signup_info":
                            //报名须知
                            signNoticePopupWindow.showAtLocationBottom(dataBinding.rlRoot);
                            break;
                    }
                }
            }
        });

        // Keeps the floating strip's selection in step with the position chosen inside the agenda
        // row.
        viewModel.getPosition().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (titleAdapter != null) {
                    if (titleAdapter instanceof ActionDetailsMeetingTitleAdapter) {
                        ((ActionDetailsMeetingTitleAdapter) titleAdapter).setCurrentPosition(integer);
                    }else {
                        ((ActionDetailsMeetingDateAdapter) titleAdapter).setCurrentPosition(integer);
                    }
                    titleAdapter.notifyDataSetChanged();
                }
            }
        });
        applyFormListPopupWindow.setViewOnChangeListener(new ApplyFormListPopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(ApplyAwardGroupBean bean, String awardUuid, String groupUuid) {
                // No group bean means the general form is reopened from the cached details;
                // otherwise that award's notices are loaded and the group form is configured
                // without being shown.
                if (bean == null) {
                    Map<String, ActionDetailsBean> map = (Map<String, ActionDetailsBean>) viewModel.getResult().getValue();
                    if (map.containsKey("success")) {
                        ActionDetailsBean detailsBean = map.get("success");
                        updateSignAward(detailsBean);
                    }
                } else {
                    signNoticePopupWindow.getListData(awardUuid);
                    updateSignAward(bean, awardUuid, groupUuid);//群组报名
                }
            }
        });

        signNoticePopupWindow.setViewOnChangeListener(new SignNoticePopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(String groupUuid) {
                // Notice choices are forwarded to the form; a list choice also opens the form.
                if (popupWindow != null && !TextUtils.isEmpty(groupUuid)) {
                    popupWindow.setSignNoticeBean(groupUuid);
                }
            }

            @Override
            public void OnListClick(String awardUuid) {
                if (popupWindow != null && !TextUtils.isEmpty(awardUuid)) {
                    popupWindow.setSignNoticeBeans(awardUuid);
                    popupWindow.showAtLocation(dataBinding.rlRoot, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
                }
            }
        });

        popupWindow.setViewOnChangeListener(new ApplyFormPopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(String key) {
                // Key "1" with exactly one button: an enabled button keeps the save bar visible
                // and records status 1, while a disabled one turns into a "signup_already" button
                // with the applied label.
                if ("1".equals(key) && actionButtonAdapter.getItemCount() == 1) {
                    if (detailsBean.getButtons().get(0).getEnable() == 1){
                        dataBinding.saveLl.setVisibility(View.VISIBLE);
                        popupWindow.setSignUpStatus(1);
                        signUpStatus = 1;
                    }else {
                        actionButtonAdapter.getItem(0).setKey("signup_already");
                        actionButtonAdapter.getItem(0).setTitle(TextUtils.isEmpty(applied1) ? getString(com.galsalor.lib_common.R.string.text_applied1) : applied1);
                        actionButtonAdapter.notifyItemChanged(0);
                    }
                } else {
                    // Any other key, or more than one button, reloads the whole page; clearing the
                    // award detail bean stops setSignAward from auto-opening the form again.
                    mAdapter.clear();
                    viewModel.setAwardDetailBean(null);
                    viewModel.requestActionDetails();
                }
            }

            @Override
            public void OnShow(boolean flag) {

            }

            @Override
            public void OnAuthentication(boolean flag) {
                // The authentication bar shows only while the form reports no authentication.
                if (flag){
                    dataBinding.authenticationLl.setVisibility(View.GONE);
                }else {
                    dataBinding.authenticationLl.setVisibility(View.VISIBLE);
                }
            }
        });
        dataBinding.authenticationLl.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ActionDetailsActivity.class);
            if (popupWindow.getAuthFlag() == 0) {
                popupWindow.startRealNameAuth();
            }
            MethodInfo.onClickEventEnd();
        });

        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing detailsBean keeps the all-done check from applying a background until
                // listSort sets it from the new details.
                mAdapter.clear();
                detailsBean = null;
                viewModel.requestActionDetails();
            }
        });


        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // The code acts only when isFastClick returns true.
                if (RepeatClickUtils.isFastClick()) {//防连点
                    // Related activity and review rows open another instance of this page for the
                    // tapped item's uuid and title.
                    if (mAdapter.getItemViewType(position) == 19 ||
                            mAdapter.getItemViewType(position) == 81){
                        Intent intent = new Intent(mContext, ActionDetailsActivity.class);
                        CommonBean commonBean = (CommonBean) mAdapter.getItem(position).getObject();
                        intent.putExtra("customerUuid", commonBean.getUuid());
                        intent.putExtra("title", commonBean.getTitle());
                        startActivity(intent);
                    } else if (mAdapter.getItemViewType(position) == 88){
                        CommonBean commonBean = (CommonBean) mAdapter.getItem(position).getObject();
                        JGServiceFactory.getInstance().getService(ITopicService.class).startTopicDetailActivity(ActionDetailsActivity.this,commonBean.getUuid(),commonBean.getTitle());
                    }else if (
                            mAdapter.getItemViewTypeSelect(position) == 107 ||
                                    mAdapter.getItemViewType(position) == 106) {
                        // Article and report rows open the details screen with a bundle whose
                        // string fields default to empty text; the cover prefers the image
                        // object's cover over the plain image, and the video flag is "1" when the
                        // item has videos.
                        if (mAdapter.getItem(position).getObject() instanceof CommonBean) {
                            CommonBean commonBean = (CommonBean) mAdapter.getItem(position).getObject();
                            Bundle bundle = new Bundle();
                            bundle.putString("news_id", commonBean.getUuid());
                            bundle.putString("common_article_tittle",TextUtils.isEmpty(commonBean.getTitle()) ?"" : commonBean.getTitle());
                            bundle.putString("common_article_time", TextUtils.isEmpty(commonBean.getPublishTime())  ?"" : commonBean.getPublishTime());
                            bundle.putString("common_article_original", TextUtils.isEmpty(commonBean.getOriginalType())  ?"" : commonBean.getOriginalType());
                            bundle.putString("common_article_author_name", TextUtils.isEmpty(commonBean.getAuthorName())  ?"" : commonBean.getAuthorName());
                            if (commonBean.getImageObj() != null && !TextUtils.isEmpty(commonBean.getImageObj().getCover())){
                                bundle.putString("common_article_img", commonBean.getImageObj().getCover());
                            }else {
                                bundle.putString("common_article_img", TextUtils.isEmpty(commonBean.getImage()) ? "" : commonBean.getImage());
                            }
                            bundle.putString("common_article_abstract", TextUtils.isEmpty(commonBean.getAbstractX()) ? "" : commonBean.getAbstractX());
                            bundle.putString("common_article_charge", TextUtils.isEmpty(commonBean.getCharge()) ? "" : commonBean.getCharge());
                            bundle.putString("common_article_style", TextUtils.isEmpty(commonBean.getArticleStyle()) ? "" : commonBean.getArticleStyle());
                            bundle.putString("common_article_show_video", commonBean.getVideoCount() > 0 ? "1" : "0");
                            if (commonBean.getLabels() != null && commonBean.getLabels().size() > 0) {
                                bundle.putSerializable("common_article_labels", (Serializable) commonBean.getLabels());
                            }
                            if (commonBean.getTopAuthor() != null) {
                                bundle.putSerializable("common_article_top_author", commonBean.getTopAuthor());
                            }
                            if (commonBean.getCoverList() != null && commonBean.getCoverList().size() > 0) {
                                bundle.putSerializable("common_article_cover_list", (Serializable) commonBean.getCoverList());
                            }
                            bundle.putString("common_article_file_id", !TextUtils.isEmpty(commonBean.getFileId()) ? commonBean.getFileId() : "");
                            JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(ActionDetailsActivity.this, bundle);
                        }
                    } else if (mAdapter.getItemViewType(position) == 38
                            || mAdapter.getItemViewType(position) == 46
                            || mAdapter.getItemViewType(position) == 99
                            || mAdapter.getItemViewType(position) == 100) {//案例
                        // Case cards of both widths open the details screen with mode 1.
                        if (mAdapter.getItem(position).getObject() instanceof CommonBean) {
                            String uuid = ((CommonBean) mAdapter.getItem(position).getObject()).getUuid();
                            JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(ActionDetailsActivity.this, uuid, 1);
                        }
                    } else if (mAdapter.getItemViewType(position) == 52
                            || mAdapter.getItemViewType(position) == 51
                            || mAdapter.getItemViewType(position) == 92
                            || mAdapter.getItemViewType(position) == 50){//颁奖作品
                        // Winner object type 1 opens the contestant page; otherwise awards type 2
                        // opens the details screen with mode 2 and any other type opens the
                        // product page, each using uuid or, when empty, works uuid.
                        if (mAdapter.getItem(position).getObject() instanceof ActionAwardBean) {
                            ActionAwardBean actionAwardBean = (ActionAwardBean) mAdapter.getItem(position).getObject();
                            if (actionAwardBean.getWinnerObjType() == 1){
                                Log.w("ftx","选手详情");
                                ActionAwardUserActivity.startActionAwardUserActivity(mContext,viewModel.getActivityId(),actionAwardBean.getGroupId());
                            }else if (actionAwardBean.getAwardsType() == 2){
                                if (JGServiceFactory.getInstance().getService(IDetailsService.class) != null){
                                    JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(mContext,TextUtils.isEmpty(actionAwardBean.getUuid()) ? actionAwardBean.getWorksUuid() : actionAwardBean.getUuid(),2);
                                }
                            }else {
                                JGServiceFactory.getInstance().getService(IMainService.class).startProductTypeDetailActivity(mContext,TextUtils.isEmpty(actionAwardBean.getUuid()) ? actionAwardBean.getWorksUuid() : actionAwardBean.getUuid(),"awards");
                            }
                        }
                    } else if (mAdapter.getItemViewType(position) == 84) {//参赛者详情
                        // Contestant rows open the contestant page with the stored vote ids, or
                        // empty text when none are stored.
                        Log.w("ftx", "选手详情 1");
                        ActionAwardBean awardBean = (ActionAwardBean) mAdapter.getItem(position).getObject();
                        Map<String, ActionVoteStatusBean> map = (Map<String, ActionVoteStatusBean>) viewModel.getVoteStrResult().getValue();
                        String voteIds = "";
                        if (map != null && map.containsKey("success")) {
                            ActionVoteStatusBean bean = map.get("success");
                            if (bean != null) {
                                voteIds = bean.getIds();
                            }
                        }
                        ActionAwardUserActivity.startActionAwardUserActivity(mContext, viewModel.getActivityId(), awardBean.getGroupId(), voteIds);
                    } else if (mAdapter.getItemViewType(position) == 125) {//视频播放
                        startMoveSmoothActivity(position);
                    } else  if (mAdapter.getItemViewType(position) == 126) {//多出视频
                        clickMoreView("video",  mAdapter.getItem(position).getObject(), 125, 126);
                    } else  if (mAdapter.getItemViewType(position) == 108) {//多出新闻文章
                        clickMoreView("article",  mAdapter.getItem(position).getObject(), 106, 108);
                    } else if (mAdapter.getItemViewTypeSelect(position) == 109) {
                        if (mAdapter.getItemViewType(position) > 1000){//多出文字报道
                            int key = mAdapter.getItemViewType(position) % 100;
                            MultiTitleBean reportModel = viewModel.getReportModels("report_" + key);
                            if (key != 0){
                                clickMoreView(reportModel.getKey(), mAdapter.getItem(position).getObject(), 10700 + key, 10900 + key);
                            }else {
                                clickMoreView(reportModel.getKey(),  mAdapter.getItem(position).getObject(), 107, 109);
                            }
                        }else {
                            MultiTitleBean reportModel = viewModel.getReportModels("report_0");
                            if (reportModel != null){
                                clickMoreView(reportModel.getKey(), mAdapter.getItem(position).getObject(), 107, 109);
                            }else {
                                clickMoreView("report", mAdapter.getItem(position).getObject(), 107, 109);
                            }
                        }

                    } else  if (mAdapter.getItemViewType(position) == 144) {//图片集
                        clickMoreView("image",  mAdapter.getItem(position).getObject(), 143, 144);
                    } else  if (mAdapter.getItemViewType(position) == 39) {//行业案例
                        clickMoreView("case",  mAdapter.getItem(position).getObject(), 38, 39);
                    } else  if (mAdapter.getItemViewType(position) == 110) {//案例
                        clickMoreView("otherCase",  mAdapter.getItem(position).getObject(), 99, 110);
                    } else  if (mAdapter.getItemViewType(position) == 20) {//历届回顾
                        clickMoreView("review",  mAdapter.getItem(position).getObject(), 19, 20);
                    } else if (mAdapter.getItemViewType(position) == 89) {//相关专题
                        clickMoreView("topic",  mAdapter.getItem(position).getObject(), 88, 89);
                    }else if(mAdapter.getItemViewType(position) == 82){//相关活动
                        clickMoreView("activity",  mAdapter.getItem(position).getObject(), 81, 82);
                    }else if(mAdapter.getItemViewType(position) == 86){//参选展示更多
                        clickMoreView("contestant",  mAdapter.getItem(position).getObject(), 84, 86);
                    }else  if (mAdapter.getItemViewType(position) == 59) {
                        clickAwardShowMoreView(position, mAdapter.getItem(position).getObject());
                    } else if (mAdapter.getItemViewType(position) == 3){//嘉宾
                        // Type 3 rows can sit under either guest header; these comparisons with
                        // the positions of headers 13 and 56 decide whether the click returns
                        // early before the author page opens with mode "2".
                        int pid = ItemUtil.getIndex(13, mAdapter.getList());
                        int cid = ItemUtil.getIndex(56, mAdapter.getList());
                        if (cid != 1){
                            if (cid > pid){
                                if (position > cid){
                                    return;
                                }
                            }else if (position < pid){
                                return;
                            }
                        }
                        GuestBean guestBean = (GuestBean)mAdapter.getItem(position).getObject();
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext,guestBean.getUuid(), "2");
                    }
                }
            }
        });

        dataBinding.rvActionDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (DetailsGuestViewHolder.dialog != null && DetailsGuestViewHolder.dialog.isShowing()){
                    DetailsGuestViewHolder.dialog.dismiss();
                }

                if (DetailsChildMeetingViewHolder.dialog != null && DetailsChildMeetingViewHolder.dialog.isShowing()){
                    DetailsChildMeetingViewHolder.dialog.dismiss();
                }

                if (ActionDetailsCompanyTitleAdapter.dialog != null && ActionDetailsCompanyTitleAdapter.dialog.isShowing()){
                    ActionDetailsCompanyTitleAdapter.dialog.dismiss();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows the floating strip once the agenda row has scrolled above a threshold. The
                // test reduces to top < 50dp + status bar − 44dp − floatHeight; at density 3 with
                // a 72 px status bar and the title variant, that is 150 + 72 − 132 − 105 = −15 px,
                // and with the date variant 90 px.
                int p = ItemUtil.getIndex(4, mAdapter.getList());
                if (p != -1) {
                    RecyclerView.ViewHolder viewHolder = dataBinding.rvActionDetails.findViewHolderForAdapterPosition(p);
                    // A missing holder means the agenda row is off screen and not laid out, so the
                    // strip hides.
                    if (viewHolder == null) {
                        dataBinding.llTitle.setVisibility(View.GONE);
                        return;
                    }
                    int[] location = new int[2];
                    viewHolder.itemView.getLocationOnScreen(location);
                    if (location[1] - DensityUtil.dip2px(mContext, 50f)
                            - ThridConstants.statusBarHeight < (-DensityUtil.dip2px(mContext, 44) - floatHeight)) {
                        dataBinding.llTitle.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.llTitle.setVisibility(View.GONE);
                    }
                }
            }
        });

        viewModel.getSignUpStatusResultResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Map<String, String> map = (Map<String, String>) o;
                if (map.containsKey("success")){
                    // The status arrives as text and must be numeric, since Integer.valueOf throws
                    // otherwise.
                    int status = Integer.valueOf(map.get("success"));
                    if (popupWindow != null) {
                        popupWindow.setSignUpStatus(status);
                    }
                }
            }
        });


    }

    @Override
    protected void createViewModel() {
        // Scoped to this activity, so it lasts only as long as this instance; the night-mode
        // relaunch creates a new one.
        viewModel = new ViewModelProvider(this).get(ActionDetailsActivityViewModel.class);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {//点空白关闭弹框
        try {
            if (DetailsGuestViewHolder.dialog != null && DetailsGuestViewHolder.dialog.isShowing()){
                DetailsGuestViewHolder.dialog.dismiss();
            }
            if (DetailsChildMeetingViewHolder.dialog != null && DetailsChildMeetingViewHolder.dialog.isShowing()){
                DetailsChildMeetingViewHolder.dialog.dismiss();
            }
        } catch (Exception e1) {

        } finally {
            DetailsGuestViewHolder.dialog = null;
            DetailsChildMeetingViewHolder.dialog = null;
        }
        return super.dispatchTouchEvent(ev);

    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        // A player that is not floating is paused, and the system UI and dark status-bar text are
        // restored; a floating player keeps playing.
        if (VideoUtil.getInstance().getMsuperPlayerView() != null && VideoUtil.getInstance().getMsuperPlayerView().getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            VideoUtil.getInstance().getMsuperPlayerView().onPause();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            StatusBarUtils.setTextDark(this, true);
        }
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // The color helper is re-seeded with the current details, which are null until the first
        // result arrives.
        ActionColorUtil.getInstance().initActionData(detailsBean);
        ItemUtil.getIndex(1,mAdapter.getList());
        // For each visible type 1 banner row, the selected video is re-selected in its inner
        // adapter after 500 ms; rows without a laid-out holder are skipped.
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            if (mAdapter.getList().get(i).getItem_type() == 1){
                DetailsVideoNewBannerViewHolder viewHolder =  (DetailsVideoNewBannerViewHolder) dataBinding.rvActionDetails.findViewHolderForAdapterPosition(i);
                if (viewHolder != null){
                    List<VideoBean> videoBeans = (List<VideoBean>) mAdapter.getList().get(i).getObject();
                    for (int j = 0; j < videoBeans.size(); j++) {
                        if(videoBeans.get(j).isSelected()){
                            int finalI = j;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    viewHolder.setSelectPosition(finalI);
                                    viewHolder.adapter.notifyItemChanged(finalI);
                                }
                            },500);
                        }
                    }

                }
            }
        }
        // Both forms refresh the user's personal info on every resume; sign-up messages are
        // fetched only for non-tourist users.
        popupWindow.requestPersonInfoData();
        if (applyFormListPopupWindow != null){
            applyFormListPopupWindow.requestPersonInfoData();
        }
        if (!SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")){
            if (viewModel != null){
                viewModel.getSignMsg();
            }
        }

        ActivityInfo.endResumeTrace(getClass().getName());
    }

    /**
     * Delivered on the main thread; event 91300 only logs, and event 89100 passes its string to
     * the vote view when one exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEvent event) {
        switch (event.getType()) {
            case 91300://更新参赛主体
                Log.w("ftx","UPDATE_ACTION_COMPANY_NAME");
                break;
            case 89100:
                Log.w("ftx","UPDATE_VOTE_STATUS");
                if (awardsVoteView != null){
                    awardsVoteView.addAdapterData(event.getStr1());
                }
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running live stream is left, and sound is unmuted whether leaving succeeds or fails.
        if (MLVBLiveRoom.sharedInstance(mContext).isPlaying()) {
            MLVBLiveRoom.sharedInstance(mContext).exitVideo(new IMLVBLiveRoomListener.ExitRoomCallback() {
                @Override
                public void onError(int i, String s) {
                    Log.w("ftx","exit room error : " + s);
                    MLVBLiveRoom.sharedInstance(mContext).setMute(false);
                }

                @Override
                public void onSuccess() {
                    MLVBLiveRoom.sharedInstance(mContext).setMute(false);
                    Log.w("ftx","exit room success ");

                }
            });
        }
        // The theme keys are blanked, and the all-done check treats an empty background as
        // "#000000".
        SharedPreferencesUtil.put(mContext, BORDERCOLOR, "");
        SharedPreferencesUtil.put(mContext, FONTCOLOR, "");
        SharedPreferencesUtil.put(mContext, FONTCOLOR1, "");
        SharedPreferencesUtil.put(mContext, BACKGROUNDVAL, "");
        VideoUtil.getInstance().play_release_mv();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 设置参赛/颁奖 是否显示,报名按钮
     *
     * @param data
     */
    private void setSignAward(ActionDetailsBean data) {
        // Sign-up 0 hides the bottom bar; any other value shows it, and 3 also preloads the notice
        // list without an award uuid.
        if (data.getSignUp() == 0) {//不显示
            dataBinding.saveLl.setVisibility(View.GONE);
        } else {
            if (data.getSignUp() == 3) {//群组PopWindow查看
                signNoticePopupWindow.getListData("");
            }
            dataBinding.saveLl.setVisibility(View.VISIBLE);
            // One grid column per button, so three buttons form a single row; the list must not be
            // empty, since a grid needs at least one span.
            dataBinding.buttonRv.setLayoutManager(new GridLayoutManager(mContext, data.getButtons().size()));
            dataBinding.buttonRv.setAdapter(actionButtonAdapter);
            actionButtonAdapter.setList(data.getButtons());

            popupWindow.setDisAgree(data.getDisagree());
            popupWindow.setSignMethod(data.getSignMethod());
            popupWindow.setOnlineSignup(data.getOnlineSignup());
            // Status 0 means not yet signed up. Publication type "3" prepares the company selector
            // and the form in mode 1; otherwise the standard form is prepared and opens at once
            // when the sign method is 1.
            if (data.getSignUpStatus() == 0) {
                if (!TextUtils.isEmpty(data.getPubType()) && data.getPubType().equals("3")) {
                    fromAuthorSelectUtils.setData(mContext, data.getUuid(),data.getAwardsType(),data.getSignUp(),  "请选择上传终赛资料的企业");// 底部选择
                    popupWindow.setCommitmentName(data.getCommitmentName());
                    popupWindow.setViewData(data.getSignUpFields(), 1, data.getAwardsType());
                    popupWindow.setViewTitle(data.getAddWinTitle(), data.getEntryLimitTip(),data.getSignUp());
                    popupWindow.setAuthShow(0);
                } else {
                    popupWindow.setGroupType(data.getSignUp());
                    popupWindow.setSignup(data.getSignUp());
                    popupWindow.setSignUpStatus(data.getSignUpStatus());
                    popupWindow.setViewData(data.getSignUpFields());
                    if (data.getSignMethod() == 1) {
                        popupWindow.showAtLocation(dataBinding.rlRoot, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
                    }

                }
            } else {
                // Already signed up with publication type "3": the form is prepared with the soft
                // keyboard hidden and resizing, and opens only while an award detail bean is set.
                if (!TextUtils.isEmpty(data.getPubType()) && data.getPubType().equals("3")) {
                    fromAuthorSelectUtils.setData(mContext, data.getUuid(),data.getAwardsType(),data.getSignUp(),  "请选择上传终赛资料的企业");// 底部选择
                    popupWindow.setCommitmentName(data.getCommitmentName());
                    popupWindow.setViewData(data.getSignUpFields(), 1, data.getAwardsType());
                    popupWindow.setViewTitle(data.getAddWinTitle(), data.getEntryLimitTip(),data.getSignUp());
                    popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                    if (viewModel.getAwardDetailBean() != null) {
                        popupWindow.showAtLocation(dataBinding.rlRoot, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0,1);
                    }
                }else {
                    // Otherwise the fields are loaded only when the first button is enabled, and
                    // the form's signup flag becomes 1 for sign-up value 2 and 2 for any other
                    // value.
                    if (data.getButtons() != null && data.getButtons().size() > 0){
                        if (data.getButtons().get(0).getEnable() == 1){//可报名
                            popupWindow.setSignUpStatus(data.getSignUpStatus());
                            popupWindow.setViewData(data.getSignUpFields());
                        }
                    }
                    popupWindow.setSignup(data.getSignUp() != 2 ? 2 : 1);
                    popupWindow.setGroupType(data.getSignUp());
                }
            }
        }
    }

    //群组-参赛作品报名
    private void updateSignAward(ApplyAwardGroupBean bean, String awardUuid, String groupUuid) {
        // Defaults to signup 1 and flag 0, so the form is configured but not shown.
        updateSignAward(bean, awardUuid, groupUuid, 1, 0);
    }

    //群组-参赛作品报名
    private void updateSignAward(ApplyAwardGroupBean bean, String awardUuid, String groupUuid, int signUp, int flag) {
        // Configures the form for one award group: its fields in mode 1, status 0, the award and
        // group uuids, and the group's title and tip; it is shown only when flag is 1.
        popupWindow.setCommitmentName(bean.getCommitmentName());
        popupWindow.setViewData(bean.getFields(), 1, bean.getAwardsType());
        popupWindow.setSignUpStatus(0);
        popupWindow.setAwardsUuid(awardUuid, groupUuid);
        popupWindow.setViewTitle(bean.getAddWinTitle(), bean.getTip(), signUp);
        popupWindow.setAuthShow(0);
        if (flag == 1) {
            popupWindow.showAtLocation(dataBinding.rlRoot, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        }
    }

    //群组-修改报名状态 完善资料
    private void updateSignAward(ActionDetailsBean data) {
        // A status of 1 from the list popup carries over to the form.
        if (applyFormListPopupWindow.getSignUpStatus() == 1){
            popupWindow.setSignUpStatus(applyFormListPopupWindow.getSignUpStatus());
        }
        if (data.getSignUpFields() != null && data.getSignUpFields().size() > 0){
            // Clears the typed and list input of every field except the one whose uuid is
            // "agency", so that field keeps its value while the others start empty.
            for (int i = 0; i < data.getSignUpFields().size(); i++) {
                if (!data.getSignUpFields().get(i).getUuid().equals("agency")){
                    data.getSignUpFields().get(i).setInputData("");
                    data.getSignUpFields().get(i).getInputListData().clear();
                }
            }
        }
        // Reconfigures the form in mode 0 with empty award uuids and always shows it.
        popupWindow.setCommitmentName(data.getCommitmentName());
        popupWindow.setViewData(data.getSignUpFields(), 0, data.getAwardsType());
        popupWindow.setViewTitle(data.getAddWinTitle(), data.getEntryLimitTip(), 1);
        popupWindow.setAwardsUuid("","");
        popupWindow.setAuthShow(0);
        popupWindow.showAtLocation(dataBinding.rlRoot, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
    }

    /**
     * 参赛作品列表
     * @param data
     */
    private void setModuleList(ActionDetailsBean data) {
            // Each entry title first receives the sort list. The filled row is inserted at the
            // placeholder's position and the later duplicate is removed; for example, a
            // placeholder at 20 moves to 21 and is removed, leaving one type 66 row.
            if (data != null && data.getEntryTitleList() != null && data.getEntryTitleList().size() > 0){
                int p = ItemUtil.getIndex(66, mAdapter.getList());
                if (p != -1) {
                    if (data.getSortList() != null){
                        for (int i = 0; i < data.getEntryTitleList().size(); i++) {
                            data.getEntryTitleList().get(i).setSortList(data.getSortList());
                        }
                    }
                    mAdapter.add(p, new ItemBean(66,data.getEntryTitleList()));
                    if (ItemUtil.getTypeCount(66,mAdapter.getList()) >1){
                        mAdapter.remove(ItemUtil.getLastIndex(66,mAdapter.getList()));
                    }
                }
        }
    }


    private void setModules(ActionDetailsBean data){
        // Fresh pending map: a section is added as false only when its header stays visible and
        // its request is started, so hidden sections never block the all-done check.
        Map<String, Boolean> totalMap = new HashMap<>();
        if (data.getModels() != null && data.getModels().size() != 0){
            for (int i = 0; i < data.getModels().size(); i++) {
                String key = data.getModels().get(i).getKey();
                // Each model starts at page 0 with its own page size and total, which setMoreData
                // and clickMoreView read later.
                viewModel.putPageNum(key, 0);//初始化页码P
                viewModel.putPageSize(key, data.getModels().get(i).getPageSize());//初始化页码P
                viewModel.putPageTotal(key, data.getModels().get(i).getTotal());//初始化页码P
                switch (key) {
                    case "guest"://嘉宾
                        setTitleShow(data.getModels().get(i), 13);
                        break;
                    case "awardsguest"://嘉宾2
                        setTitleShow(data.getModels().get(i), 56);
                        break;
                    case "contestant"://参与者列表
                        // setTitleShow returns true only when the header exists and is shown; only
                        // then is the section requested.
                        if (setTitleShow(data.getModels().get(i), 83)) {
                            totalMap.put(key, false);
                            viewModel.requestAwardsContestantList(key);
                        }
                        break;
                    case "activityintro"://活动介绍
                        setTitleShow(data.getModels().get(i), 12);
                        break;
                    case "agenda"://议程
                        setTitleShow(data.getModels().get(i), 14);
                        break;
                    case "AwardProcess"://评选进程
                        setTitleShow(data.getModels().get(i), 47);
                        break;
                    case "awards"://获奖名单
                        setTitleShow(data.getModels().get(i), 40);
                        break;
                    case "awardsShow"://颁奖公示
                        if (setTitleShow(data.getModels().get(i), 57)) {
                            totalMap.put(key, false);
                            viewModel.requestAwardsPublicList(key);
                        }
                        break;
                    case "org"://会议组织
                        setTitleShow(data.getModels().get(i), 17);
                        break;
                    case "topic"://相关专题
                        if (setTitleShow(data.getModels().get(i), 87)) {
                            totalMap.put(key, false);
                            viewModel.requestCommonList(key);
                        }
                        break;
                    case "case"://行业案例
                        if (setTitleShow(data.getModels().get(i), 37)) {
                            totalMap.put(key, false);
                            viewModel.requestCommonList(key);
                        }
                        break;
                    case "review"://历年回顾
                        if (setTitleShow(data.getModels().get(i), 18)) {
                            totalMap.put(key, false);
                            viewModel.requestCommonList(key);
                        }
                        break;
                    case "video"://视频动新
                        // In the merged layout video, article, report and image have no headers of
                        // their own; their feeds are requested through the tabs of header 36
                        // further down.
                        if (data.getShowMode().equals(STYLE_ONE)) {//去掉视频模块
                        } else {
                            if (setTitleShow(TransformerBean.transformerName(data.getModels().get(i),data), 24)) {
                                totalMap.put(key, false);
                                viewModel.requestCommonList(key);
                            }
                        }
                        break;
                    case "article"://传统新闻文章
                        if (data.getShowMode().equals(STYLE_ONE)) {//去掉文章模块
                        } else {
                            if (setTitleShow(TransformerBean.transformerName(data.getModels().get(i),data), 15)) {
                                totalMap.put(key, false);
                                viewModel.requestCommonList(key);
                            }
                        }
                        break;
                    case "report"://传统文字报道
                        if (data.getShowMode().equals(STYLE_ONE)) {//去掉文字模块
                        } else {
                            //传参数
                            int p = -1;
                            for (int j = 0; j < data.getShowTitles().size(); j++) {
                                if (data.getShowTitles().get(j).getKey().contains("report")) {
                                    if (p == -1) {//参数起始点
                                        p = j;
                                    }
                                    int q = (j - p);
                                    MultiTitleBean multiTitleBean = TransformerBean.transformer(data.getShowTitles().get(j),q);
                                    viewModel.putPageNum(multiTitleBean.getKey(), 0);//初始文字报道页码
                                    // Stored as the title key, "_" and the offset, for example
                                    // "report_1", matching the key the report expand click reads.
                                    viewModel.putReportModels(data.getShowTitles().get(j).getKey() + "_" + q,multiTitleBean);
                                    viewModel.putPageSize(multiTitleBean.getKey(), multiTitleBean.getPageSize());//初始文字报道页码
                                    viewModel.putPageTotal(multiTitleBean.getKey(), multiTitleBean.getTotal());//初始文字报道页码

                                    int fp = ItemUtil.getIndex(16,mAdapter.getList()) ;
                                    if (q != 0 && fp != -1){
                                        mAdapter.add(fp + q,new ItemBean(1600 + q));
                                        setTitleShow(multiTitleBean,1600 + q);//追加的文字报道模块
                                    }else {
                                        setTitleShow(multiTitleBean,16);
                                    }

                                    totalMap.put(multiTitleBean.getKey(), false);
                                    viewModel.requestCommonList(multiTitleBean.getKey());
                                }
                            }
                        }
                        break;
                    case "image"://图集
                        if (data.getShowMode().equals(STYLE_ONE)) {//去掉图集模块
                        } else {
                            if (setTitleShow(TransformerBean.transformerName(data.getModels().get(i) ,data), 60)) {
                                totalMap.put(key, false);
                                viewModel.requestCommonList(key);
                            }
                        }
                        break;
                    case "otherCase"://案例
                        if (setTitleShow(data.getModels().get(i), 98)) {
                            totalMap.put(key, false);
                            viewModel.requestCommonList(key);
                        }
                        break;
                    case "imagegroup"://图集分组
                        if (data.getModels().get(i).getShow() == 1){
                            viewModel.requestCommonList(key);
                        }
                        break;
                    case "activity"://相关活动
                        ActionColorUtil.getInstance().setActivityTip(data.getModels().get(i).getTip());
                        // The "group_list" style also pages the related-award model key; the
                        // request and pending entry use that key rather than "activity".
                        if (ActionColorUtil.getInstance().getRelAwardStyle().equals("group_list")){
                            viewModel.putPageNum(ActionColorUtil.getInstance().getRelAwardStyleModel(), 0);//初始化页码P
                            viewModel.putPageSize(ActionColorUtil.getInstance().getRelAwardStyleModel(), data.getModels().get(i).getPageSize());//初始化页码P
                            viewModel.putPageTotal(ActionColorUtil.getInstance().getRelAwardStyleModel(), data.getModels().get(i).getTotal());//初始化页码P
                        }
                        if (setTitleShow(data.getModels().get(i), 80)) {
                            totalMap.put(ActionColorUtil.getInstance().getRelAwardStyleModel(), false);
                            viewModel.requestCommonList(ActionColorUtil.getInstance().getRelAwardStyleModel());
                        }
                        break;
                    case "awardsList"://榜单
                        // A visible ranking also requests the rotation feed with a fixed page size
                        // of 6 and total of 10.
                        if (setTitleShow(data.getModels().get(i), 93)) {
                            totalMap.put(key, false);
                            viewModel.requestCommonList(key);
                            viewModel.putPageNum("awardsRotation", 0);
                            viewModel.putPageSize("awardsRotation", 6);
                            viewModel.putPageTotal("awardsRotation", 10);
                            viewModel.requestCommonList("awardsRotation");
                        }
                        break;
                    case "videolive"://视频直播
                        setTitleShow(TransformerBean.transformerName(data.getModels().get(i), data), 11);
                        break;
                    case "entrynotice"://参赛须知
                        setTitleShow(data.getModels().get(i), 61);
                        break;
                    case "awardsnotice"://评奖须知
                        setTitleShow(data.getModels().get(i), 64);
                        break;
                    default:
                        break;
                }
            }

            //设置ShowTitleBean
            int p1 = ItemUtil.getIndex(36, mAdapter.getList());
            if (p1 != -1) {
                List<MultiTitleBean> l = new ArrayList<>();
                for (int i = 0; i < data.getShowTitles().size(); i++) {
                    MultiTitleBean multiTitleBean = TransformerBean.transformer(data.getShowTitles().get(i));
                    l.add(multiTitleBean);
                    viewModel.putPageNum(multiTitleBean.getKey(), 0);//初始页码
                    viewModel.putPageSize(multiTitleBean.getKey(), multiTitleBean.getPageSize());//初始页码P
                    viewModel.putPageTotal(multiTitleBean.getKey(), multiTitleBean.getTotal());//初始页码P
                }
                if (l.size() > 0) {
                    l.get(0).setSelect(true);
                    mAdapter.getItem(p1).setObject(l);
                    mAdapter.notifyItemChanged(p1);
                    viewModel.requestCommonList(l.get(0).getKey());
                } else {
                    mAdapter.remove(p1);
                }
            }
            // setValue replaces the map synchronously; later results mark their keys in this same
            // map.
            viewModel.getTotalResult().setValue(totalMap);
        }
        // The QR code is requested even when the details carry no models.
        viewModel.requestActivityQR();//相关二维码和微信公众号
    }

    /**
     * Returns false and logs when the model is null or the header is missing; a model with show 0
     * removes the header and also returns false; otherwise the header takes the model and returns
     * true.
     */
    private boolean setTitleShow(MultiTitleBean multiTitleBean, int p1) {
        int p = ItemUtil.getIndex(p1, mAdapter.getList());
        if (multiTitleBean != null) {
            if (p != -1) {
                if (multiTitleBean.getShow() == 0) {//不显示
                    mAdapter.remove(p);
                    return false;
                } else {
                    mAdapter.getItem(p).setObject(multiTitleBean);
                    mAdapter.notifyItemChanged(p);
                }
                return true;
            } else {
                Log.w("ftx", "不存在对应模块 " + multiTitleBean.getName());
                return false;
            }
        } else {
            Log.w("ftx", "数据为空");
            return false;
        }
    }


    /**
     * Combines videos and images into one banner list; each image becomes an entry of type "img",
     * added after the videos.
     */
    private List<VideoBean> getVideoLivePic(ActionDetailsBean data) {

        List<VideoBean> videoBeans = data.getVideoList();
        if (videoBeans == null) {
            videoBeans = new ArrayList<>();
        }
        if (data.getImageList() != null && data.getImageList().size() > 0) {
            for (int i = 0; i < data.getImageList().size(); i++) {
                VideoBean videoBean = new VideoBean();
                videoBean.setType("img");
                videoBean.setImg(data.getImageList().get(i).getImage());
                videoBeans.add(videoBean);
            }
        }
        return videoBeans;
    }

    /**
     * Inserts the whole list as one row of the given type directly after the header, or removes
     * the header when the list is null or empty.
     */
    private void setModule(int p1, int type, List data) {
        int p = ItemUtil.getIndex(p1, mAdapter.getList());
        if (p != -1) {
            if (data == null || data.size() == 0) {
                mAdapter.removed(p);
            } else {
                mAdapter.add(p + 1, new ItemBean(type,data));
            }
        }
    }


    /**
     * Show model 0 adds one type 3 row per guest, which the span lookup lays out three to a line;
     * 1 and 2 add a single type 33 or 34 row with the whole list; any other value keeps the header
     * with nothing below it.
     */
    private void setGuestModule(int p1, List<GuestBean> data, int type) {
        int p = ItemUtil.getIndex(p1, mAdapter.getList());
        if (p != -1) {
            if (data == null || data.size() == 0) {
                mAdapter.remove(p);
            } else {
                switch (type){
                    case 0:
                        for (int i = 0; i < data.size(); i++) {
                            mAdapter.add(p + 1 + i,new ItemBean(3,data.get(i)));
                        }
                        break;
                    case 1:
                        mAdapter.add(p + 1,new ItemBean(33,data));
                        break;
                    case 2:
                        mAdapter.add(p + 1,new ItemBean(34,data));
                        break;
                }
            }
        }
    }

    /**
     * The text and its page size travel together in one row directly after the header; empty text
     * removes the header.
     */
    private void setModule(int p1, int type, String data, int size) {
        DescribeSizeBean describeSizeBean = new DescribeSizeBean(data, size);
        int p = ItemUtil.getIndex(p1, mAdapter.getList());
        if (p != -1) {
            if (TextUtils.isEmpty(data)) {
                mAdapter.removed(p);
            } else {
                mAdapter.add(p + 1, new ItemBean(type, describeSizeBean));
            }
        }
    }

    /**
     * Only sets the header's own object; a null or empty value leaves the header untouched.
     */
    private void setModule(int p1, String data) {

        int p = ItemUtil.getIndex(p1, mAdapter.getList());
        if (p != -1 && !TextUtils.isEmpty(data)) {
            mAdapter.getItem(p).setObject(data);
            mAdapter.notifyItemChanged(p);
        }
    }

    /**
     * 颁奖公示初始化数据
     */
    private void setAwardPublicData(List<ActionAwardPublicBean> data) {
        // Rebuilds the award list under header 57 in order: a type 58 name row per honour, a type
        // 53 row per set item, then its entries. Each entry records its honour, set item and entry
        // indices for the expand handler.
        int pageSize = viewModel.getPageSize("awardsShow");
        int index = ItemUtil.getIndex(57, mAdapter.getList());
        for (int i = 0; i < data.size(); i++) {
            mAdapter.add(index + 1, new ItemBean(58, data.get(i).getHonoraryName()));
            index = index + 1;
            for (int j = 0; j < data.get(i).getSetItems().size(); j++) {
                mAdapter.add(index + 1, new ItemBean(53, data.get(i).getSetItems().get(j).getItemName()));
                index = index + 1;
                List<ActionAwardBean> beans = data.get(i).getSetItems().get(j).getEntryList();
                // With page size 3 and five entries, three rows of type 51 (or 92) are added
                // followed by a type 59 expand row; with three or fewer entries all of them are
                // added as type 50 (or 92) with no expand row.
                if (beans.size() > pageSize) {
                    for (int k = 0; k < pageSize; k++) {
                        beans.get(k).setLocation1(i);
                        beans.get(k).setLocation2(j);
                        beans.get(k).setLocation3(k);
                        mAdapter.add(index + 1, new ItemBean(ActionColorUtil.getInstance().getFormulaModel().equals("style1") ? 51 : 92, beans.get(k)));
                        index = index + 1;
                    }
                    mAdapter.add(index + 1, new ItemBean(59, TextUtils.isEmpty(commonExpandMore) ? getString(R.string.text_common_expand_more) : commonExpandMore));
                    index = index + 1;
                } else {
                    for (int k = 0; k < beans.size(); k++) {
                        beans.get(k).setLocation1(i);
                        beans.get(k).setLocation2(j);
                        beans.get(k).setLocation3(k);
                        mAdapter.add(index + 1, new ItemBean(ActionColorUtil.getInstance().getFormulaModel().equals("style1") ? 50 : 92, beans.get(k)));
                        index = index + 1;
                    }
                }

            }
        }
    }

    /**
     * 显示全部更多数据
     *
     * @param data
     * @param p1
     * @param type
     * @param expend
     * @param totalCount
     * @param pageSize
     */
    private void setMoreData(List data, int p1, int type, int expend, int totalCount, int pageSize) {
        // The last row already holding this item type is where a later page continues, so page 2
        // lands after page 1.
        int lastTypeIndex = ItemUtil.getLastIndex(type, mAdapter.getList());//原先的位置
        int p = ItemUtil.getIndex(p1, mAdapter.getList());
        // Image and award sections have a filter row directly under the header, so insertion
        // starts one row lower when that row applies.
        p = (addDateToPic(p, type) || addAwardFiltrate(p, type)) ? p + 1 : p;
        if (data != null) {
            if (p != -1) {
                // An empty first page removes the header and, when one sits below it, the filter
                // row; an empty later page leaves the existing rows alone.
                if (data.size() == 0 && lastTypeIndex == -1) {
                    int h = ItemUtil.getIndex(p1, mAdapter.getList());
                    if (p != h) {
                        mAdapter.removed(p);
                    }
                    mAdapter.removed(h);
                } else {
                    // Shows at most a page of rows, and an expand row follows only when the total
                    // exceeds one page. With page size 4 and total 10, pages one and two end with
                    // "expand more", while after the third the 10 rows are no longer fewer than 10
                    // and the row reads "collapse".
                    int count = Math.min(pageSize, data.size());//可以设置页面不展示超出length的量
                    if (!setCaseData(data, type, count, p, totalCount, pageSize, expend)) {
                        if (lastTypeIndex != -1) {
                            p = lastTypeIndex;
                        }
                        for (int i = 0; i < count; i++) {
                            mAdapter.add(p + i + 1, new ItemBean(type, data.get(i)));
                        }
                        if (totalCount > pageSize) {
                            if (ItemUtil.getTypeCount(type, mAdapter.getList()) < totalCount) {
                                mAdapter.add(p + count + 1, new ItemBean(expend, TextUtils.isEmpty(commonExpandMore) ? getString(R.string.text_common_expand_more) : commonExpandMore));
                            } else {
                                mAdapter.add(p + count + 1, new ItemBean(expend, TextUtils.isEmpty(commonCollapse) ? getString(R.string.text_common_collapse) : commonCollapse));
                            }
                        }
                    }
                }
            } else {
                Log.w("ftx", "应预先设置标题，请检测代码");
            }
        } else {
            // A null list removes the header row.
            mAdapter.removed(p);
        }


    }

    /**
     * For image rows this adds the group label row after the header when it is missing and always
     * reports a filter row.
     */
    private boolean addDateToPic(int p, int type) {
        if (type == 143) {
            int pos = ItemUtil.getIndex(45, mAdapter.getList());
            if (pos == -1) {
                mAdapter.add(p + 1, new ItemBean(45, viewModel.getDateList()));
            }
            return true;
        }
        return false;
    }

    /**
     * Award works (52) add the sort row 54 once and always report a filter row; contestants (84)
     * add sort row 85 once and report a filter row only when 85 is actually present. Either way
     * the first sort entry becomes selected.
     */
    private boolean addAwardFiltrate(int p, int type) {
        if (type == 52) {//作品筛选
            int pos = ItemUtil.getIndex(54, mAdapter.getList());
            if (pos == -1) {
                Map<String, ActionDetailsBean> map = (Map<String, ActionDetailsBean>) viewModel.getResult().getValue();
                if (map.containsKey("success")) {
                    ActionDetailsBean data = map.get("success");
                    //判断排序是否为空
                    if (data != null && data.getSortList() != null && data.getSortList().size() > 0) {
                        data.getSortList().get(0).setSelect(true);
                        mAdapter.add(p + 1, new ItemBean(54, data.getSortList()));
                    }
                }
            }
            return true;
        } else if (type == 84) {//参赛者筛选
            int pos = ItemUtil.getIndex(85, mAdapter.getList());
            if (pos == -1) {
                Map<String, ActionDetailsBean> map = (Map<String, ActionDetailsBean>) viewModel.getResult().getValue();
                if (map.containsKey("success")) {
                    ActionDetailsBean data = map.get("success");
                    //判断排序是否为空
                    if (data != null && data.getSortList() != null && data.getSortList().size() > 0) {
                        data.getSortList().get(0).setSelect(true);
                        mAdapter.add(p + 1, new ItemBean(85, data.getSortList()));
                    }
                }
            }
            return ItemUtil.getIndex(85, mAdapter.getList()) != -1;
        }
        return false;
    }

    /**
     * Lays case cards out so the total count decides the first card: an odd total keeps one
     * full-width 38 card followed by half-width 46 cards, and an even total uses only halves. New
     * cards go after the last half card, else after the wide card, else after the header.
     */
    private boolean setCaseData(List data, int type, int count, int p, int totalCount, int pageSize, int expend) {
        if (type == 38) {
            int lastWideIndex = ItemUtil.getLastIndex(type, mAdapter.getList());
            int firstHalfIndex = ItemUtil.getIndex(46, mAdapter.getList());
            int insertAfter = ItemUtil.getLastIndex(46, mAdapter.getList());
            insertAfter = insertAfter == -1 ? lastWideIndex : insertAfter;
            insertAfter = insertAfter == -1 ? p : insertAfter;
            int wideCount = ItemUtil.getTypeCount(38, mAdapter.getList());
            int halfCount = ItemUtil.getTypeCount(46, mAdapter.getList());
            int resultCount = wideCount + halfCount + Math.min(count, data.size());
            // Example: five cards, then five more gives 10, which is even, so the existing wide
            // card turns into a half and all 10 fill five lines of two. Five new cards on an empty
            // section gives 5, so the first is wide and four halves follow.
            if (resultCount % 2 == 0) {
                if (lastWideIndex != -1) {
                    mAdapter.getItem(lastWideIndex).setItem_type(46);
                    mAdapter.notifyItemChanged(lastWideIndex);
                }
                for (int i = 0; i < count; i++) {
                    mAdapter.add(insertAfter + i + 1, new ItemBean(46, data.get(i)));
                }
            } else {
                if (lastWideIndex == -1) {
                    if (firstHalfIndex != -1) {
                        mAdapter.getItem(firstHalfIndex).setItem_type(38);
                        mAdapter.notifyItemChanged(firstHalfIndex);
                        for (int i = 0; i < count; i++) {
                            mAdapter.add(insertAfter + i + 1, new ItemBean(46, data.get(i)));
                        }
                    } else {
                        for (int i = 0; i < count; i++) {
                            mAdapter.add(insertAfter + i + 1, new ItemBean(i == 0 ? 38 : 46, data.get(i)));
                        }
                    }
                } else {
                    for (int i = 0; i < count; i++) {
                        mAdapter.add(insertAfter + i + 1, new ItemBean(46, data.get(i)));
                    }
                }
            }
            // The expand check counts wide and half cards together against the total.
            if (totalCount > pageSize) {//case_1也算进去
                if (ItemUtil.getTypeCount(type, mAdapter.getList()) + ItemUtil.getTypeCount(46, mAdapter.getList()) < totalCount) {
                    mAdapter.add(insertAfter + count + 1, new ItemBean(expend, TextUtils.isEmpty(commonExpandMore) ? getString(R.string.text_common_expand_more) : commonExpandMore));
                } else {
                    mAdapter.add(insertAfter + count + 1, new ItemBean(expend, TextUtils.isEmpty(commonCollapse) ? getString(R.string.text_common_collapse) : commonCollapse));
                }
            }
            return true;

        } else if (type == 99) {
            int lastWideIndex = ItemUtil.getLastIndex(type, mAdapter.getList());
            int firstHalfIndex = ItemUtil.getIndex(100, mAdapter.getList());
            int insertAfter = ItemUtil.getLastIndex(100, mAdapter.getList());
            insertAfter = insertAfter == -1 ? lastWideIndex : insertAfter;
            insertAfter = insertAfter == -1 ? p : insertAfter;
            int wideCount = ItemUtil.getTypeCount(99, mAdapter.getList());
            int halfCount = ItemUtil.getTypeCount(100, mAdapter.getList());
            int resultCount = wideCount + halfCount + Math.min(count, data.size());
            if (resultCount % 2 == 0) {
                if (lastWideIndex != -1) {
                    mAdapter.getItem(lastWideIndex).setItem_type(100);
                    mAdapter.notifyItemChanged(lastWideIndex);
                }
                for (int i = 0; i < count; i++) {
                    mAdapter.add(insertAfter + i + 1, new ItemBean(100, data.get(i)));
                }
            } else {
                if (lastWideIndex == -1) {
                    if (firstHalfIndex != -1) {
                        mAdapter.getItem(firstHalfIndex).setItem_type(99);
                        mAdapter.notifyItemChanged(firstHalfIndex);
                        for (int i = 0; i < count; i++) {
                            mAdapter.add(insertAfter + i + 1, new ItemBean(100, data.get(i)));
                        }
                    } else {
                        for (int i = 0; i < count; i++) {
                            mAdapter.add(insertAfter + i + 1, new ItemBean(i == 0 ? 99 : 100, data.get(i)));
                        }
                    }
                } else {
                    for (int i = 0; i < count; i++) {
                        mAdapter.add(insertAfter + i + 1, new ItemBean(100, data.get(i)));
                    }
                }
            }
            if (totalCount > pageSize) {//case_1也算进去
                if (ItemUtil.getTypeCount(type, mAdapter.getList()) + ItemUtil.getTypeCount(100, mAdapter.getList()) < totalCount) {
                    mAdapter.add(insertAfter + count + 1, new ItemBean(expend, TextUtils.isEmpty(commonExpandMore) ? getString(R.string.text_common_expand_more) : commonExpandMore));
                } else {
                    mAdapter.add(insertAfter + count + 1, new ItemBean(expend, TextUtils.isEmpty(commonCollapse) ? getString(R.string.text_common_collapse) : commonCollapse));
                }
            }
            return true;
        }

        return false;
    }

    private void clickAwardShowMoreView(int position, Object obj) {
        // The clicked type 59 row is removed first; the row above it is then the last shown entry,
        // and its third stored index is its place in its entry list.
        Map<String, List<ActionAwardPublicBean>> map = (Map<String, List<ActionAwardPublicBean>>) viewModel.getAwardPublicResult().getValue();
        int l;
        l = viewModel.getPageSize("awardsShow");
        int c1 = position;
        mAdapter.remove(c1);
        c1 = c1 - 1;
        ActionAwardBean actionAwardBean = (ActionAwardBean) mAdapter.getItem(c1).getObject();
        int p = actionAwardBean.getLocation3();//知道参赛者列表位置
        if (map.containsKey("success")) {
            List<ActionAwardPublicBean> data = map.get("success");
            String toggleText = (String) obj;
            List<ActionAwardBean> items = data.get(actionAwardBean.getLocation1()).getSetItems().get(actionAwardBean.getLocation2()).getEntryList();//参赛者列表
            if (toggleText.equals(TextUtils.isEmpty(commonCollapse) ? getString(R.string.text_common_collapse) : commonCollapse)) {//点击收起
                // Collapsing removes from the last shown entry back to index l, p − l + 1 rows,
                // and puts an expand row there. For example, with l = 3 and entries 0..6 shown,
                // rows for entries 6 to 3 go and entries 0..2 stay.
                for (int i = c1; i >= c1 - (p - l); i--) {
                    mAdapter.remove(i);
                }
                mAdapter.add(c1 - (p - l), new ItemBean(59, TextUtils.isEmpty(commonExpandMore) ? getString(R.string.text_common_expand_more) : commonExpandMore));

            } else {//点击展开更多
                // Expanding inserts entries p + 1 through p + q − 1 after the last shown one, with
                // q = min(l, size − p). For example, l = 3, size 8 and p = 2 give q = 3, so
                // entries 3 and 4 go at c1 + 1 and c1 + 2, and since 8 − 2 − 3 = 3 is above 0 an
                // expand row follows at c1 + 3.
                if (items.size() > l && p != -1) {
                    int q = Math.min(l, (items.size() - p));
                    for (int i = p + 1; i < q + p; i++) {
                        items.get(i).setLocation1(actionAwardBean.getLocation1());
                        items.get(i).setLocation2(actionAwardBean.getLocation2());
                        items.get(i).setLocation3(i);
                        mAdapter.add(i - p + c1, new ItemBean(ActionColorUtil.getInstance().getFormulaModel().equals("style1") ? 51 : 92, items.get(i)));
                    }
                    if ((items.size() - p - l) > 0) {
                        mAdapter.add(c1 + q, new ItemBean(59, TextUtils.isEmpty(commonExpandMore) ? getString(R.string.text_common_expand_more) : commonExpandMore));
                    } else {
                        mAdapter.add(c1 + q, new ItemBean(59, TextUtils.isEmpty(commonCollapse) ? getString(R.string.text_common_collapse) : commonCollapse));
                    }

                }
            }
        }

    }

    /**
     * 点击更多按钮相应
     *
     * @param key   表明商品获取页码
     * @param obj   展开按钮对应的obj判断是收起还是展开更多
     * @param type  商品的唯一标识用于删除旧数据
     * @param type1 展开更多按钮唯一标识
     */
    private void clickMoreView(String key, Object obj, int type, int type1) {
        String toggleText = (String) obj;
        ItemUtil.clearCurrentList(type1, mAdapter.getList());
        mAdapter.notifyDataSetChanged();
        if (toggleText.equals(TextUtils.isEmpty(commonCollapse) ? getString(R.string.text_common_collapse) : commonCollapse)) {//点击收起按钮
            viewModel.putPageNum(key, 0);
            if (type == 38) {
                setPackUpCaseData(viewModel.getPageSize(key));
            } else if (type == 99) {
                setPackUpOtherCaseData(viewModel.getPageSize(key));
            } else {
                setPackUpData(type, type1, viewModel.getPageSize(key));
            }
        } else {//点击展开按钮
            viewModel.putAddPageNum(key);
            // Contestant pages come from the contestant endpoint; every other section uses the
            // common list.
            if (type != 84) {
                viewModel.requestCommonList(key);
            } else {
                viewModel.requestAwardsContestantList(key);
            }
        }

    }

    /**
     * Trims case cards back to l: the first card's type follows l's parity (even gives all halves,
     * odd keeps a wide first card), half cards from index position + l onward are removed from the
     * end backward, and an expand row takes their place.
     */
    private void setPackUpCaseData(int l) {
        int position = ItemUtil.getIndex(38, mAdapter.getList());
        if (position == -1) {
            position = ItemUtil.getIndex(46, mAdapter.getList());
        } else {
            position = ItemUtil.getIndex(38, mAdapter.getList());
        }
        int p = ItemUtil.getLastIndex(46, mAdapter.getList());
        //修改第一个数据位置类型
        if (l % 2 == 0) {
            mAdapter.getItem(position).setItem_type(46);
        } else {
            mAdapter.getItem(position).setItem_type(38);
        }
        mAdapter.notifyItemChanged(position);
        for (int i = p; i >= position + l; i--) {//批量移除
            if (mAdapter.getItemViewType(i) == 46) {
                mAdapter.remove(i);
            }
        }
        mAdapter.add(position + l, new ItemBean(39, TextUtils.isEmpty(commonExpandMore) ? getString(R.string.text_common_expand_more) : commonExpandMore));
    }

    /**
     * The same trim for the other-case section with wide 99 and half 100.
     */
    private void setPackUpOtherCaseData(int l) {
        int position = ItemUtil.getIndex(99, mAdapter.getList());
        if (position == -1) {
            position = ItemUtil.getIndex(100, mAdapter.getList());
        } else {
            position = ItemUtil.getIndex(99, mAdapter.getList());
        }
        int p = ItemUtil.getLastIndex(100, mAdapter.getList());
        //修改第一个数据位置类型
        if (l % 2 == 0) {
            mAdapter.getItem(position).setItem_type(100);
        } else {
            mAdapter.getItem(position).setItem_type(99);
        }
        mAdapter.notifyItemChanged(position);
        for (int i = p; i >= position + l; i--) {//批量移除
            if (mAdapter.getItemViewType(i) == 100) {
                mAdapter.remove(i);
            }
        }
        mAdapter.add(position + l, new ItemBean(110, TextUtils.isEmpty(commonExpandMore) ? getString(R.string.text_common_expand_more) : commonExpandMore));
    }

    /**
     * Removes rows of the type from the last one back to position + l and puts an expand row
     * there; for example, with l = 4 and rows at 30..41, rows 34..41 go and the expand row lands
     * at 34.
     */
    private void setPackUpData(int type, int type1, int l) {
        int position = ItemUtil.getIndex(type, mAdapter.getList());
        int p = ItemUtil.getLastIndex(type, mAdapter.getList());
        for (int i = p; i >= position + l; i--) {//批量移除 只做view移除
            if (mAdapter.getItemViewType(i) == type) {
                mAdapter.remove(i);
            }
        }
        mAdapter.add(position + l, new ItemBean(type1, TextUtils.isEmpty(commonExpandMore) ? getString(R.string.text_common_expand_more) : commonExpandMore));
    }

    private void clearMultiData(String key, int pageNum) {
        // A first page of a merged feed removes every row whose type is above 100 anywhere in the
        // list, covering the merged feed's rows such as 106, 107, 108, 109, 125, 126, 143 and 144.
        if (pageNum == 0 && (key.equals("article") || key.contains("report") || key.equals("video") || key.equals("image"))) {
            for (int i = mAdapter.getItemCount() - 1; i >= 0; i--) {
                if (mAdapter.getItemViewType(i) > 100) {
                    mAdapter.remove(i);
                }
            }
            // For non-image feeds the image group label row is also removed while the show mode is
            // "style1".
            if (!key.equals("image")) {
                int p = ItemUtil.getIndex(45, mAdapter.getList());
                if (p != -1 && styleDef.equals(STYLE_ONE)){
                    mAdapter.remove(p);
                }
            }
        }
    }

    /**
     * Gathers every type 125 video row into the player list in page order. For example, video rows
     * at 30, 31 and 33 with a click on 33 give three entries and start index 2; the current video
     * page and page size go to the player too.
     */
    private void startMoveSmoothActivity(int position) {
        List<VideoInfoBean> data = new ArrayList<>();
        videoListSize = 0;
        videoPosition = 0;

        for (int i = 0; i < mAdapter.getList().size(); i++) {
            if (mAdapter.getList().get(i).getItem_type() == 125
                    && mAdapter.getList().get(i).getObject() instanceof CommonBean) {
                if (position == i) {
                    videoPosition = videoListSize;
                }
                videoListSize++;
                CommonBean item = (CommonBean) mAdapter.getList().get(i).getObject();
                VideoInfoBean bean = new VideoInfoBean();
                bean.setId(item.getId());
                bean.setAuthorDataId(item.getAuthorDataId());
                bean.setAuthorId(item.getAuthorId());
                bean.setNickName(item.getNickName());
                bean.setCoverUrl(item.getCoverUrl());
                bean.setTitle(item.getTitle());
                bean.setPartName(item.getPartName());
                bean.setPlayAmount(item.getPlayAmount());
                bean.setFileId(item.getFileId());
                bean.setType(item.getType());
                bean.setIsFocusOn(item.getIsFocusOn());
                bean.setPraiseState(item.getPraiseState());
                bean.setVideoType(item.getVideoType());
                bean.setSignUp(item.getSignUp());
                bean.setDisAgree(item.getDisagree());
                bean.setSignUpStatus(item.getSignUpStatus());
                bean.setDuration(item.getDuration());
                bean.setOnLine(item.getOnline());
                bean.setCommentsAmount(item.getCommentsAmount());
                bean.setForwardingAmount(item.getForwardingAmount());
                bean.setVideoUrl(item.getVideoUrl());
                bean.setVideoUuid(item.getVideoUuid());
                bean.setNeedPwd(item.getNeedPwd());
                bean.setNeedPwd(item.getNeedPwd());
                bean.setObjectUuid(item.getObjectUuid());
                bean.setObjectType(item.getObjectType());
                bean.setCollection(item.getCollection());
                bean.setPlayInfo(item.getPlayInfo());

                data.add(bean);
            }
        }
        if (data.size() > 0) {
            JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(mContext, data, videoPosition, viewModel.getActivityId(), "video",
                    viewModel.getPageNum("video"), viewModel.getPageSize("video"));
        }

    }


}
