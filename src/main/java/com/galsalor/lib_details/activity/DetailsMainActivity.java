/*
 * Shows one detail page as a vertical RecyclerView of ItemBean rows with numbered view types,
 * drawn by DetailsTypeAdapter, under a title bar and above a bottom bar for like, collect, share
 * and comment. initData hands the intent and result launcher to the ViewModel and reads the
 * comment switch. initView builds a skeleton of rows chosen by the ViewModel flag and starts the
 * requests. onListener observes each ViewModel result and fills, inserts or removes rows, finding
 * them by type with ItemUtil because positions shift after every change, so it must run after
 * initRecycleriew has created the adapter. Audio, ad exposure records and EventBus follow and
 * payment events are handled alongside.
 */
package com.galsalor.lib_details.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.FilePdfBean;
import com.galsalor.lib_common.bean.FunctionItemBean;
import com.galsalor.lib_common.bean.IBean.IArticleBean;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.comment.CommentListBean;
import com.galsalor.lib_common.bean.comment.PostAddCommentBean;
import com.galsalor.lib_common.bean.event.VirtualPayEvent;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.main.AwardDetailBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_common.provider.utils.HomePageExposeUtil;
import com.galsalor.lib_common.provider.utils.OnItemExposeListener;
import com.galsalor.lib_common.provider.utils.RecordUtils;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.AudioPlayerInstance;
import com.galsalor.lib_common.utils.AudioRecordPlayerUtil;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.SoftKeyBoardListener;
import com.galsalor.lib_common.utils.StatusBarUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.SystemCheckUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.download.DownloadFileUtils;
import com.galsalor.lib_common.utils.font.FontSizeUtils;
import com.galsalor.lib_common.utils.textview.HtmlImgUtil;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_common.view.DataCheckLinearLayoutManager;
import com.galsalor.lib_common.view.WebViewUtils;
import com.galsalor.lib_common.view.apply.ApplyArticleView;
import com.galsalor.lib_common.view.dialog.PdfDownloadDialog;
import com.galsalor.lib_common.view.video.VideoUtil;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.adapter.DetailsTypeAdapter;
import com.galsalor.lib_details.adapter.ItemClickListener;
import com.galsalor.lib_details.adapter.NewMoreFunctionAdapter;
import com.galsalor.lib_details.adapter.view_holder.DetailsAbstractViewHolder;
import com.galsalor.lib_details.bean.DetailsCommentBean;
import com.galsalor.lib_details.bean.DetailsCommentResult;
import com.galsalor.lib_details.bean.DetailsGoodRecommendedBean;
import com.galsalor.lib_details.bean.DetailsPagerImagesBean;
import com.galsalor.lib_details.bean.DetailsRecommendedBean;
import com.galsalor.lib_details.bean.DetailsSharedInfo;
import com.galsalor.lib_details.bean.DetailsTopicInfo;
import com.galsalor.lib_details.bean.DetailsTopicListBean;
import com.galsalor.lib_details.bean.DetailsTopicMergeInfo;
import com.galsalor.lib_details.bean.PostCommentBean;
import com.galsalor.lib_details.bean.detail.AnnexBean;
import com.galsalor.lib_details.bean.detail.ArticleAdBean;
import com.galsalor.lib_details.bean.detail.DetailsBean;
import com.galsalor.lib_details.databinding.ActivityDetailsMainBinding;
import com.galsalor.lib_details.dialog.FontSizeDialog;
import com.galsalor.lib_details.float_layout.FloatingService;
import com.galsalor.lib_details.view_model.DetailsMainActivityViewModel;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>文章详情页
 */
public class DetailsMainActivity extends MBaseActivity<ActivityDetailsMainBinding, DetailsMainActivityViewModel> {

    /**
     * comment holds the global comment switch; it starts at "1" and is replaced in initData when
     * IMainService is present, and "0" disables sending and hides the comment area. type is the
     * content type sent with every comment request: "1" by default, set to "5" by refershData on
     * the flag 3 path before the first comment request.
     */
    private String comment = "1", type = "1";
    /**
     * Kept as a field because the comment-jump scroll, the comment button and Exposuremonitoring
     * all query visible positions and scroll through this same manager.
     */
    DataCheckLinearLayoutManager linearLayoutManager;
    /**
     * Passed to ApplyArticleView.setState when the sign-up view is first built; onPause sets it to
     * false, and because applyView is created only once, only the first detail result reads it.
     */
    private boolean isShow = true;

    /**
     * 是否打开评论
     */
    private String openComment = "0";

    /**
     * 是否显示评论
     */
    private String showComment = "0";
    private String cover = "";

    public static final String mTag = DetailsMainActivity.class.getSimpleName();

    /**
     * Set by the exposure listener to the view of the type 3 row each time that row is reported
     * visible, so it holds the latest such view or null before the first report.
     */
    public View articleview;

    /**
     * Owns the row list; code elsewhere never keeps a row position across an add or remove, it
     * asks ItemUtil.getIndex again because every insert or removal shifts the rows after it.
     */
    private DetailsTypeAdapter mDetailsAdapter;

    /**
     * Receives the return from the system overlay permission screen launched by the ivMenu2 click;
     * it re-checks canDrawOverlays, and only when permission was granted starts FloatingService
     * with the audio cover and plays or fetches the audio. On devices below Android M nothing
     * happens here.
     */
    public ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (Settings.canDrawOverlays(mContext)) {
                            //启动FloatingService
                            Intent intent = new Intent(mContext, FloatingService.class);
                            intent.putExtra("cover", viewModel.getAudioCover());
                            mContext.startService(intent);
                            // With no audio URL yet, the URL is requested by the detail id, which
                            // assumes the detail result already holds a "success" bean; the
                            // play-url observer then updates the voice icon.
                            if(TextUtils.isEmpty(viewModel.getPlayUrl())){
                                viewModel.requestAudioUrl(viewModel.getDetailsResult().getValue().get("success").getId());
                            }else{
                                // A known URL is loaded into the shared player and started at
                                // once.
                                AudioPlayerInstance.getInstance().initAudio(viewModel.getPlayUrl());
                                AudioPlayerInstance.getInstance().startPlayer();
                            }
                        }
                    }
                }
            });

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_details_main;
    }

    @Override
    protected void initData() {
        // EventBus throws when the same subscriber registers twice, so registration is guarded;
        // onDestroy unregisters under the matching check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The ViewModel reads flag, news id, channel id and the other launch extras from this
        // intent, and most of the methods below branch on those values.
        if (getIntent() != null) {
            viewModel.setIntent(getIntent());
        }


        // When IMainService is not available the switch keeps its default "1". initRecycleriew,
        // the observers and onResume all read this value, so it has to be set before the skeleton
        // rows are built.
        if (JGServiceFactory.getInstance().getService(IMainService.class) != null) {
            comment = JGServiceFactory.getInstance().getService(IMainService.class).getSwitch("comment");
        }
        // Publishes the ViewModel's share LiveData under the key "shared_observer" so other parts
        // of the app can reach it through ViewModelBus.
        ViewModelBus.getInstance().putObserver("shared_observer", viewModel.getShared());
        // The ViewModel gets the launcher because the ivMenu2 handler launches the permission
        // screen through viewModel.getIntentActivityResultLauncher(); a launcher has to be
        // registered before the activity starts, which the field initializer does.
        viewModel.setIntentActivityResultLauncher(intentActivityResultLauncher);
        viewModel.setContext(mContext);
    }

    @Override
    protected void initView() {
        WebViewUtils.getInstance().getmWebView();
        // INVISIBLE rather than GONE keeps the like area's space in the bottom bar while hiding it
        // when the article_praise control is on.
        if (LocalCacheUtils.getControlState("article_praise")) {
            dataBinding.llLike.setVisibility(View.INVISIBLE);
        } else {
            dataBinding.llLike.setVisibility(View.VISIBLE);
        }
        // Order matters: initLanguage fills titleTpxx before initNavigation reads it, and
        // initRecycleriew creates the adapter and skeleton rows before refershData starts requests
        // whose results are written into those rows.
        initLanguage();
        softInputListener(this);
        initNavigation();
        initRecycleriew();
        VideoUtil.getInstance().init(mContext);
        refershData();
        // Users whose stored customer uuid contains "tourists" skip the share preload; for
        // everyone else the share info is requested now and shared is set so the share button does
        // not send a second request.
        if (!SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")) {
            viewModel.requestShared("https://app.newsportal.example/api/homePage/v1/toArticleShare/app", viewModel.getNewsId(), viewModel.getChannelId(), getChannelName(viewModel.getChannelId()));
            shared = true;
        }

    }

    /**
     * Reads localized labels from LocalCacheUtils; every label falls back to a bundled string
     * resource when the cached value is empty, either here or where it is used, so the page still
     * shows text before any language pack is cached.
     */
    private void initLanguage() {
        String follow = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
        dataBinding.tvAuthorFollow.setText(TextUtils.isEmpty(follow) ? mContext.getString(R.string.text_common_follow) : follow);
        commonComplain = LocalCacheUtils.getLanguageKVSName("common", "common_complain");
        // The wzxq titles are cached because the observers later write them into section title
        // rows: title1 for the comment title, title2 for recommendations, title3 for goods and
        // title4 for topics.
        wzxqTitle4 = LocalCacheUtils.getLanguageKVSName("headline", "wzxq_title4");
        wzxqTitle3 = LocalCacheUtils.getLanguageKVSName("headline", "wzxq_title3");
        wzxqTitle2 = LocalCacheUtils.getLanguageKVSName("headline", "wzxq_title2");
        wzxqTitle1 = LocalCacheUtils.getLanguageKVSName("headline", "wzxq_title1");
        titleTpxx = LocalCacheUtils.getLanguageKVSName("videoLive", "title_tpxx");
        String comment_placeholder = LocalCacheUtils.getLanguageKVSName("videoLive", "comment_placeholder");
        dataBinding.etInput.setHint(TextUtils.isEmpty(comment_placeholder) ? mContext.getString(R.string.text_comment_placeholder) : comment_placeholder);
        // The input box uses text size 11 for Chinese and 8 for other languages.
        if (LocalCacheUtils.isChinese(mContext)) {
            dataBinding.etInput.setTextSize(11);
        } else {
            dataBinding.etInput.setTextSize(8);
        }
    }

    /**
     * Builds placeholder rows before any data arrives; the observers later find these rows by view
     * type, fill them and use them as anchors for inserting other rows, so changing this order
     * changes where later rows appear.
     */
    private void initRecycleriew() {
        linearLayoutManager = new DataCheckLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvDetails.setLayoutManager(linearLayoutManager);
        // The FLAG intent extra, defaulting to 0, is given to the adapter so it can render rows
        // according to the same launch mode.
        mDetailsAdapter = new DetailsTypeAdapter(this, getIntent().getIntExtra("FLAG", 0));
        dataBinding.rvDetails.setAdapter(mDetailsAdapter);
        // Pull-to-refresh is disabled, so mIsRefreshing normally stays false and the touch blocker
        // in onListener never fires.
        dataBinding.srlLayout.setEnabled(false);
        //条目类型对应 DetailsTypeAdapter 中的 viewType
        if (viewModel.getFlag() == 4) {
            if (viewModel.getImageCommunityBean() != null) {
                viewModel.getImageCommunityBean().setFlag(viewModel.getFlag());
                ItemBean item7 = new ItemBean();
                item7.setItem_type(34);
                item7.setObject(viewModel.getImageCommunityBean());
                mDetailsAdapter.add(item7);
                ItemBean item8 = new ItemBean();
                item8.setItem_type(33);
                item8.setObject(viewModel.getImageCommunityBean());
                mDetailsAdapter.add(item8);
            }
        } else if (viewModel.getFlag() != 3) {
            // Default skeleton in order: 0, 23, 3, 18, 4, then 6 when comments are allowed, then 8
            // and 19 unless the flag is 2, and finally 10 at the end.
            ItemBean item1 = new ItemBean();
            item1.setItem_type(0);
            mDetailsAdapter.add(item1);
            ItemBean item1_2 = new ItemBean();
            item1_2.setItem_type(23);
            mDetailsAdapter.add(item1_2);
            ItemBean item1_1 = new ItemBean();
            item1_1.setItem_type(3);
            mDetailsAdapter.add(item1_1);
            ItemBean item1_1_headline = new ItemBean();
            item1_1_headline.setItem_type(18);
            mDetailsAdapter.add(item1_1_headline);
            ItemBean item1_1_ordinary = new ItemBean();
            item1_1_ordinary.setItem_type(4);
            mDetailsAdapter.add(item1_1_ordinary);
            // Row 6 is the comment section title that the comment observers retitle and anchor
            // comments after; it is added only when the switch is "1" and the flag is not 2.
            if (comment.equals("1") && viewModel.getFlag() != 2) {
                ItemBean item1_2_2_3 = new ItemBean();
                item1_2_2_3.setItem_type(6);
                mDetailsAdapter.add(item1_2_2_3);
            }
            // Rows 8 and 19 are the titles for recommendations and goods; flag 2 leaves them out
            // and instead requests award details, which may reveal the edit button.
            if (viewModel.getFlag() != 2) {
                ItemBean item1_2_1 = new ItemBean();
                item1_2_1.setItem_type(8);
                mDetailsAdapter.add(item1_2_1);
                ItemBean item1_2_2 = new ItemBean();
                item1_2_2.setItem_type(19);
                mDetailsAdapter.add(item1_2_2);
            } else {
                requestAwardDetail();
            }
            // Row 10 closes the list; the details observer fills it later, or appends a new one if
            // it has gone.
            ItemBean item1_3 = new ItemBean();
            item1_3.setItem_type(10);
            mDetailsAdapter.add(item1_3);
        }
    }

    /**
     * 刷新数据
     */
    private void refershData() {
        // Loads or reloads the page data and is also called when a payment event arrives. Flag 4
        // needs no request because its rows come from the intent bean; flag 3 switches the comment
        // type to "5" before loading by id; flag 2 loads the entry article and all other flags
        // load news details.
        if (viewModel.getFlag() == 4) {
            return;
        }
        if (viewModel.getFlag() == 3) {
            type = "5";
            viewModel.requestVideoDataById(viewModel.getNewsId());
        } else {
            //新闻详情
            if (viewModel.getFlag() != 2) {
                viewModel.requestNewsDetailsData();
            } else {
                viewModel.requestEntryArticleInfo();
            }

        }
    }


    /**
     * Adjusts the title bar by flag. Flag 3 shows the author header instead of the title, flag 4
     * shows a close icon, the photo title and no bottom menu, and all other flags show the font
     * and more buttons.
     */
    private void initNavigation() {
        if (viewModel.getFlag() == 3) {
            dataBinding.tvTitle.setVisibility(View.GONE);
            dataBinding.line.setVisibility(View.GONE);
            dataBinding.rlAuthor.setVisibility(View.VISIBLE);
        } else if (viewModel.getFlag() == 4) {
            dataBinding.btnBack.setImageResource(R.mipmap.icon_common_close);
            dataBinding.tvTitle.setText(TextUtils.isEmpty(titleTpxx) ? mContext.getString(R.string.text_title_tpxx) : titleTpxx);
            dataBinding.line.setVisibility(View.GONE);
            dataBinding.llBottomMenu.setVisibility(View.GONE);
        } else {
            // Without a "title" extra the title view is hidden rather than left empty.
            if (TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                dataBinding.tvTitle.setVisibility(View.GONE);
            }
            // The font button is resized to 20 by 15 dp, converted to pixels for the current
            // screen density.
            ViewGroup.LayoutParams params = dataBinding.ivMenu.getLayoutParams();
            params.width = DensityUtil.dip2px(mContext, 20);
            params.height = DensityUtil.dip2px(mContext, 15);
            dataBinding.ivMenu.setLayoutParams(params);
            dataBinding.ivMenu.setImageResource(R.mipmap.icon_font_night);
            dataBinding.ivMenu.setVisibility(View.VISIBLE);
            dataBinding.ivMenu3.setVisibility(View.VISIBLE);
            dataBinding.ivMenu3.setImageResource(R.mipmap.news_icon_news_channel_menu);
            ImageUtils.setImage(mContext, R.mipmap.icon_font_night, dataBinding.ivMenu);
            dataBinding.line.setVisibility(View.GONE);
        }
    }

    /**
     * A new FontSizeDialog is built on every click of ivMenu.
     */
    private FontSizeDialog fontSizeDialog;
    /**
     * Created once from the first detail result with signUp equal to 1; later results do not
     * rebuild or update it.
     */
    private ApplyArticleView applyView;
    /**
     * Built only when a non-empty PDF list arrives, so until then the download button click does
     * nothing.
     */
    private PdfDownloadDialog.Builder pdfDownloadDialog;
    /**
     * Read when the dialog's download button is pressed, to collect the URLs of the beans marked
     * as selected.
     */
    private ArrayList<FilePdfBean> filePdfBeans;
    /**
     * Loaded by requestAwardDetail; the edit button does nothing while it is null.
     */
    private AwardDetailBean awardDetailBean;

    /**
     * Wires every click handler and LiveData observer. It reads mDetailsAdapter throughout, so it
     * depends on initRecycleriew having already run.
     */
    @Override
    protected void onListener() {
        //列表滑动监听，滑动时关闭图片弹窗
        dataBinding.rvDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断弹窗是否显示，是 则取消显示
                if (DetailsAbstractViewHolder.dialog != null && DetailsAbstractViewHolder.dialog.isShowing()) {
                    DetailsAbstractViewHolder.dialog.dismiss();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        dataBinding.ivMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click handler is wrapped by MethodInfo.onClickEventEnter and
                // onClickEventEnd; handlers that return early call onClickEventEnd before
                // returning so the pair always closes.
                MethodInfo.onClickEventEnter(view, DetailsMainActivity.class);
                // The player is shared across pages; when it holds audio from another URL it is
                // stopped and the icon reset, so the status check below sees an idle player and
                // starts this page's audio.
                if (!TextUtils.isEmpty(AudioPlayerInstance.getInstance().getPlayPath()) && !AudioPlayerInstance.getInstance().getPlayPath().equals(viewModel.getPlayUrl())) {
                    dataBinding.ivMenu2.setImageResource(R.mipmap.ic_article_voice);
                    AudioPlayerInstance.getInstance().stopPlayer();
                }
                // An idle player starts this page's audio, and any other status is toggled by
                // changeAudioStatus, so a second tap pauses or resumes.
                if (AudioPlayerInstance.getInstance().getAudioStatus() == AudioRecordPlayerUtil.RECORD_OR_PLAY_NO) {
                    // Assumes the detail result already holds a "success" bean, because its id is
                    // needed when the audio URL has to be requested.
                    DetailsBean detailsBean = viewModel.getDetailsResult().getValue().get("success");
                    // Floating playback needs the overlay permission from Android M on; below M
                    // this branch does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.canDrawOverlays(mContext)) {
                            //若没有权限，提示获取.
                            Toast.makeText(mContext, "当前无权限，请授权", Toast.LENGTH_SHORT).show();
                            // Opens the system overlay settings for this package; the answer comes
                            // back to intentActivityResultLauncher, which then starts playback.
                            viewModel.getIntentActivityResultLauncher().launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + mContext.getPackageName())));
                        } else {
                            //启动FloatingService
                            Intent intent = new Intent(mContext, FloatingService.class);
                            intent.putExtra("cover", viewModel.getAudioCover());
                            mContext.startService(intent);
                            // When the URL is not known yet, the icon is left alone and the
                            // play-url observer updates it once the URL arrives.
                            if(TextUtils.isEmpty(viewModel.getPlayUrl())){
                                viewModel.requestAudioUrl(detailsBean.getId());
                            }else{
                                AudioPlayerInstance.getInstance().initAudio(viewModel.getPlayUrl());
                                AudioPlayerInstance.getInstance().startPlayer();
                                dataBinding.ivMenu2.setImageResource(R.mipmap.ic_article_voice_sound);
                            }
                        }
                    }
                } else {
                    AudioPlayerInstance.getInstance().changeAudioStatus();
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // The player reports its visible state as a string; the icon changes only when the
        // player's path equals this page's URL, so audio from another page does not flip this
        // icon. "VISIBLE" shows the sound icon and any other value the plain voice icon.
        AudioPlayerInstance.getInstance().setViewOnChangeListener(new AudioPlayerInstance.OnViewChangeListener() {
            @Override
            public void OnClick(String str) {
                if (!TextUtils.isEmpty(AudioPlayerInstance.getInstance().getPlayPath()) && !TextUtils.isEmpty(viewModel.getPlayUrl()) && AudioPlayerInstance.getInstance().getPlayPath().equals(viewModel.getPlayUrl())) {
                    if ("VISIBLE".equals(str)) {
                        dataBinding.ivMenu2.setImageResource(R.mipmap.ic_article_voice_sound);
                    } else {
                        dataBinding.ivMenu2.setImageResource(R.mipmap.ic_article_voice);
                    }
                }
            }
        });

        // Runs when the audio URL request completes. It shows the voice button only when the
        // bean's jurisdiction is true, resets the icon, then shows the sound icon if the shared
        // player is already playing this page's URL with status 1.
        viewModel.getPlayUrlResult().observe((DetailsMainActivity) mContext ,new Observer<Map<String, String>>() {
            @Override
            public void onChanged(Map<String, String> stringMap) {
                DetailsBean detailsBean = viewModel.getDetailsResult().getValue().get("success");
                dataBinding.ivMenu2.setVisibility(detailsBean.getJurisdiction() ? View.VISIBLE : View.GONE);
                dataBinding.ivMenu2.setImageResource(R.mipmap.ic_article_voice);
                if (!TextUtils.isEmpty(AudioPlayerInstance.getInstance().getPlayPath()) && !TextUtils.isEmpty(viewModel.getPlayUrl()) && AudioPlayerInstance.getInstance().getPlayPath().equals(viewModel.getPlayUrl())) {
                    if (AudioPlayerInstance.getInstance().getAudioStatus() == 1) {
                        dataBinding.ivMenu2.setImageResource(R.mipmap.ic_article_voice_sound);
                    }
                }
            }
        });

        // Returning true consumes the touch, so the list cannot be scrolled while a refresh is in
        // progress.
        dataBinding.rvDetails.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    //刷新中拦截触摸
                    return true;
                }
                return false;
            }
        });
        dataBinding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action posts a comment. Tourists, a "0" switch and an empty
                // box stop it; returning false in every case leaves the keyboard's default
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (checkUser()) {
                        return false;
                    }
                    if (comment.equals("0")){
                        ToastUtil.showToast("暂不支持评论！");
                        return false;
                    }
                    if (StringUtil.isEmpty(dataBinding.etInput.getText())) {
                        return false;
                    }
                    // A pending reply target gives the parent and receiver ids; without one both
                    // stay null, which sends a top-level comment.
                    PostAddCommentBean commentBean = viewModel.getPostAddCommentBean().getValue();
                    String parent_id = null;
                    String receiver_id = null;
                    if (commentBean != null) {
                        parent_id = commentBean.getParentId();
                        receiver_id = commentBean.getReceiverId();
                    }
                    // The flag 3 path addresses the comment to the floor host id from the video
                    // info, and the other paths to the article author id.
                    if (viewModel.getFlag() == 3) {
                        VideoInfoBean videoInfoBean = viewModel.getVideoInfoBean();
                        viewModel.requestAddComment(type, videoInfoBean.getFloorHostId(), dataBinding.etInput.getText().toString(), parent_id, receiver_id);
                    } else {
                        //请求接口发布评论
                        DetailsBean detailsBean = viewModel.getDetailsResult().getValue().get("success");
                        viewModel.requestAddComment(type, detailsBean.getAuthorId(), dataBinding.etInput.getText().toString(), parent_id, receiver_id);
                    }
                }
                return false;
            }
        });

        // Opening a comment from the list focuses the input and forces the soft keyboard open.
        viewModel.getCommentBean().observe(this, new Observer<PostCommentBean>() {
            @Override
            public void onChanged(PostCommentBean commentBean) {
                dataBinding.etInput.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(dataBinding.etInput, InputMethodManager.SHOW_FORCED);
            }
        });

        // Would mark a refresh in progress, but the layout is disabled in initRecycleriew, so this
        // listener does not fire during normal use.
        dataBinding.srlLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
            }
        });

        //详情页数据监听
        viewModel.getDetailsResult().observe(this, new Observer<Map<String, DetailsBean>>() {
            @Override
            public void onChanged(Map<String, DetailsBean> detailsBeanMap) {
                // Any detail result ends the refresh state, whether or not it succeeded.
                dataBinding.srlLayout.setRefreshing(false);
                mIsRefreshing = false;
                // Without a "success" key the row building is skipped, but the location scroll and
                // comment jump at the end of this method still run.
                if (detailsBeanMap.containsKey("success")) {
                    DetailsBean detailsBean = detailsBeanMap.get("success");
                    // A null bean removes rows 0, 23, 3 and 31 and stops; each index is looked up
                    // again after the previous removal because the rows after it have moved up.
                    if (detailsBean == null) {
                        int authorIndex = ItemUtil.getIndex(0, mDetailsAdapter.getList());
                        if (authorIndex != -1) {
                            mDetailsAdapter.removed(authorIndex);
                        }
                        int htmlContentTopIndex = ItemUtil.getIndex(23, mDetailsAdapter.getList());
                        if (htmlContentTopIndex != -1) {
                            mDetailsAdapter.removed(htmlContentTopIndex);
                        }
                        int detailsIndex = ItemUtil.getIndex(3, mDetailsAdapter.getList());
                        if (detailsIndex != -1) {
                            mDetailsAdapter.removed(detailsIndex);
                        }
                        int imgListIndex = ItemUtil.getIndex(31, mDetailsAdapter.getList());
                        if (imgListIndex != -1) {
                            mDetailsAdapter.removed(imgListIndex);
                        }
                        return;
                    }
                    // HtmlImgUtil collects the image list from the HTML content; onResume repeats
                    // this and onDestroy clears the list.
                    if (!TextUtils.isEmpty(detailsBean.getContent())) {
                        HtmlImgUtil.getInstance().getImgList(detailsBean.getContent());
                    }
                    viewModel.setDetailsBean(detailsBean);
                    // A non-empty article style is stored as the font mode before the rows that
                    // read it are refreshed below.
                    if (!TextUtils.isEmpty(detailsBean.getArticleStyle())) {
                        FontSizeUtils.putFontMode(detailsBean.getArticleStyle());
                    }
                    //报名初始化
                    if (detailsBean.getSignUp() == 1) {
                        if (applyView == null) {
                            applyView = new ApplyArticleView(mContext, dataBinding.applySaveLl, viewModel.getNewsId(), "Article", detailsBean.getDisagree(), detailsBean.getSignMethod(), detailsBean.getOnlineSignup());
                            if(detailsBean.getOnlineSignup()!=null) {
                                if (detailsBean.getOnlineSignup().getButtons() != null && detailsBean.getOnlineSignup().getButtons().size() > 0) {
                                    applyView.setState(detailsBean.getOnlineSignup().getButtons().get(0).getTitle(), detailsBean.getSignUpStatus(), detailsBean.getSignUpFields(), isShow);
                                }else{
                                    applyView.setState("", detailsBean.getSignUpStatus(), detailsBean.getSignUpFields(), isShow);
                                }
                            }else{
                                applyView.setState("", detailsBean.getSignUpStatus(), detailsBean.getSignUpFields(), isShow);
                            }
                        }
                    }
                    // Posts the read amount with event type 81400 and the news id so other screens
                    // can update their counts.
                    EventBus.getDefault().post(new MessageEvent(true, 81400, viewModel.getNewsId(), detailsBean.getReadAmount()));
                    // For flags other than 2 the audio URL is taken from the bean; an empty one
                    // hides the button and triggers a URL request whose observer shows it again.
                    if (viewModel.getFlag() != 2) {
                        viewModel.setPlayUrl(detailsBean.getAudioUrl());
                        dataBinding.ivMenu2.setVisibility(detailsBean.getJurisdiction() ? View.VISIBLE : View.GONE);
                        if (TextUtils.isEmpty(viewModel.getPlayUrl())) {
                            dataBinding.ivMenu2.setVisibility(View.GONE);
                            viewModel.requestAudioUrl(detailsBean.getId());
                        }
                    }
                    // The like and collect buttons are selected only when the state is exactly
                    // "1".
                    dataBinding.btnLike.setSelected(detailsBean.getPraiseState().equals("1"));
                    dataBinding.btnCollection.setSelected(detailsBean.getCollectionState().equals("1"));
                    // down_pdf 1 shows the download button and fetches the file list, whose
                    // observer builds the download dialog.
                    if (detailsBean.getDown_pdf() == 1) {
                        dataBinding.ivMenu4.setImageResource(R.mipmap.menu_download);
                        dataBinding.ivMenu4.setVisibility(View.VISIBLE);
                        //获取下载文件列表
                        viewModel.requestFileList();
                    }
                    // Offline article: rows 0, 23 and 3 are removed, a -1 row carrying the bean's
                    // message goes in at position 1, recommendations are still requested and the
                    // menu is hidden. The return skips everything below, so ads, images, comments
                    // and topics are not added.
                    if (!TextUtils.isEmpty(detailsBean.getOnline()) && detailsBean.getOnline().equals("0")) {
                        int authorIndex = ItemUtil.getIndex(0, mDetailsAdapter.getList());
                        if (authorIndex != -1) {
                            mDetailsAdapter.removed(authorIndex);
                        }
                        int htmlContentTopIndex = ItemUtil.getIndex(23, mDetailsAdapter.getList());
                        if (htmlContentTopIndex != -1) {
                            mDetailsAdapter.removed(htmlContentTopIndex);
                        }
                        int detailsIndex = ItemUtil.getIndex(3, mDetailsAdapter.getList());
                        if (detailsIndex != -1) {
                            mDetailsAdapter.removed(detailsIndex);
                        }
                        ItemBean item2 = new ItemBean();
                        item2.setItem_type(-1);
                        item2.setObject(detailsBean.getMessage());
                        // The message row is inserted at 1 unless position 1 already holds one,
                        // and is appended when a single row is left; with no rows at all it is not
                        // added.
                        if (mDetailsAdapter.getList().size() > 1 && mDetailsAdapter.getList().get(1).getItem_type() != -1) {
                            mDetailsAdapter.add(1, item2);
                        } else if (mDetailsAdapter.getList().size() == 1) {
                            mDetailsAdapter.add(item2);
                        }
                        if (viewModel.getFlag() != 2) {
                            viewModel.requestNewsDetailsRecommended();
                        }
                        dataBinding.viewMenu.setVisibility(View.GONE);
                        dataBinding.llMenu.setVisibility(View.GONE);
                        return;
                    } else {
                        // Head ad handling: an existing type 21 row is updated when the ad has an
                        // image path and removed otherwise; with no such row, one is added at
                        // position 0 only when an image path exists, and the exposure util is told
                        // the first item is visible.
                        int conform_ad = ItemUtil.getIndex(21, mDetailsAdapter.getList());
                        if (conform_ad != -1) {
                            if (detailsBean.getHeadAds() != null) {
                                if (StringUtil.isNotNull(detailsBean.getHeadAds().getImagePath())) {
                                    mDetailsAdapter.getItem(conform_ad).setObject(detailsBean.getHeadAds());
                                    mDetailsAdapter.notifyItemChanged(conform_ad);
                                } else {
                                    mDetailsAdapter.removed(conform_ad);
                                }
                            } else {
                                mDetailsAdapter.removed(conform_ad);
                            }
                        } else {
                            if (detailsBean.getHeadAds() != null) {
                                if (StringUtil.isNotNull(detailsBean.getHeadAds().getImagePath())) {
                                    //添加头部广告
                                    ItemBean item2 = new ItemBean();
                                    item2.setItem_type(21);
                                    item2.setObject(detailsBean.getHeadAds());
                                    mDetailsAdapter.add(0, item2);
                                    homePageExposeUtil.setFirstVisible(true);
                                }
                            }
                        }
                    }
                    // Row 0 receives the bean; this expects row 0 to exist, which holds for the
                    // skeleton built outside flags 3 and 4.
                    int topIndex = ItemUtil.getIndex(0, mDetailsAdapter.getList());
                    mDetailsAdapter.getItem(topIndex).setObject(detailsBean);
                    mDetailsAdapter.notifyItemChanged(topIndex);
                    // Gathers the images for row 31: the main image first, then each non-empty
                    // cover that differs from the main image.
                    List<DetailsBean> imgList = new ArrayList<>();
                    // The aspect ratio is read from an "_W_H_" part of the image URL. For example
                    // "pic_800_600_a.jpg" gives width 800 and height 600 and a ratio of about
                    // 1.333; with no match the bean keeps its existing ratio.
                    if (!TextUtils.isEmpty(detailsBean.getImage())) {
                        // Regular expression to match the numbers
                        Pattern pattern = Pattern.compile("_(\\d+)_(\\d+)_");
                        Matcher matcher = pattern.matcher(detailsBean.getImage());
                        // Check if the pattern is found and extract the numbers
                        if (matcher.find()) {
                            int width = Integer.parseInt(matcher.group(1));
                            int height = Integer.parseInt(matcher.group(2));
                            detailsBean.setAspectRatio((float) width / height);

                        } else {
                            System.out.println("No dimensions found in the URL.");
                        }
                        imgList.add(detailsBean);
                    }
                    if (detailsBean.getCoverList() != null && detailsBean.getCoverList().size() > 0) {
                        for (int i = 0; i < detailsBean.getCoverList().size(); i++) {
                            if (TextUtils.isEmpty(detailsBean.getCoverList().get(i))) continue;

                            // Only at index 0, and only while the ratio is still -1, is it read
                            // again, and that reading uses the main image URL, not the cover.
                            if (i == 0 && detailsBean.getAspectRatio() == -1.0f) {
                                // Regular expression to match the numbers
                                Pattern pattern = Pattern.compile("_(\\d+)_(\\d+)_");
                                Matcher matcher = pattern.matcher(detailsBean.getImage());
                                // Check if the pattern is found and extract the numbers
                                if (matcher.find()) {
                                    int width = Integer.parseInt(matcher.group(1));
                                    int height = Integer.parseInt(matcher.group(2));
                                    detailsBean.setAspectRatio((float) width / height);

                                } else {
                                    System.out.println("No dimensions found in the URL.");
                                }
                            }
                            // Covers equal to the main image are skipped so the same picture is
                            // not shown twice; each extra cover becomes a new bean sharing the
                            // ratio and content.
                            if (!detailsBean.getImage().equals(detailsBean.getCoverList().get(i))) {
                                DetailsBean coverBean = new DetailsBean();
                                coverBean.setAspectRatio(detailsBean.getAspectRatio());
                                coverBean.setContent(detailsBean.getContent());
                                coverBean.setImage(detailsBean.getCoverList().get(i));
                                imgList.add(coverBean);
                            }
                        }
                    }
                    // Row 31 is updated in place, or inserted at 2 when a head ad occupies
                    // position 0 and otherwise at 1, which places it right after row 0 in both
                    // cases.
                    if (imgList.size() > 0) {
                        int imgIndex = ItemUtil.getIndex(31, mDetailsAdapter.getList());
                        if (imgIndex != -1) {
                            mDetailsAdapter.getItem(imgIndex).setObject(imgList);
                            mDetailsAdapter.notifyItemChanged(imgIndex);
                        } else {
                            int headIndex = ItemUtil.getIndex(21, mDetailsAdapter.getList());
                            ItemBean item = new ItemBean();
                            item.setItem_type(31);
                            item.setObject(imgList);
                            if (headIndex != -1) {
                                mDetailsAdapter.add(2, item);
                            } else {
                                mDetailsAdapter.add(1, item);
                            }

                        }
                    }

                    // Row 23 is shown only when the abstract is non-empty and the style is "1";
                    // otherwise it is removed. When absent and those conditions hold, it is
                    // inserted directly before row 3.
                    int middleIndex = ItemUtil.getIndex(23, mDetailsAdapter.getList());
                    int authorIndex = ItemUtil.getIndex(3, mDetailsAdapter.getList());

                    if (middleIndex != -1) {
                        if (!TextUtils.isEmpty(detailsBean.getAbstractX()) && !TextUtils.isEmpty(detailsBean.getArticleStyle()) && detailsBean.getArticleStyle().equals("1")) {
                            mDetailsAdapter.getItem(middleIndex).setObject(detailsBean);
                            mDetailsAdapter.notifyItemChanged(middleIndex);
                        } else {
                            mDetailsAdapter.removed(middleIndex);
                        }
                    } else {
                        if (authorIndex != -1 && !TextUtils.isEmpty(detailsBean.getAbstractX()) && !TextUtils.isEmpty(detailsBean.getArticleStyle()) && detailsBean.getArticleStyle().equals("1")) {
                            mDetailsAdapter.add(authorIndex, new ItemBean(23, detailsBean));
                        }
                    }
                    // Row 3 is looked up again because the row 23 change may have shifted it by
                    // one.
                    int authorIndex5 = ItemUtil.getIndex(3, mDetailsAdapter.getList());

                    ItemBean item1_1 = mDetailsAdapter.getItem(authorIndex5);
                    item1_1.setObject(detailsBean);
                    mDetailsAdapter.notifyItemChanged(authorIndex5);

                    // For flag 2 with a company, row 25 is updated or inserted one place before
                    // the row preceding row 3; for example, with row 3 at position 4 the new row
                    // goes to position 3.
                    if (detailsBean.getCompany() != null && viewModel.getFlag() == 2) {
                        int companyIndex = ItemUtil.getIndex(25, mDetailsAdapter.getList());
                        if (companyIndex != -1) {
                            mDetailsAdapter.getItem(companyIndex).setObject(detailsBean);
                            mDetailsAdapter.notifyItemChanged(companyIndex);
                        } else {
                            mDetailsAdapter.add(authorIndex5 - 1, new ItemBean(25, detailsBean));
                        }
                    }

                    // A charge other than "0" shows row 18 directly after row 3, updating it if
                    // present; a charge of "0" removes it.
                    if (!detailsBean.getCharge().equals("0")) {
                        int adviceIndex = ItemUtil.getIndex(18, mDetailsAdapter.getList());
                        if (adviceIndex != -1) {
                            mDetailsAdapter.getItem(adviceIndex).setObject(detailsBean);
                            mDetailsAdapter.notifyItemChanged(adviceIndex);
                        } else {
                            ItemBean item = new ItemBean();
                            item.setItem_type(18);
                            item.setObject(detailsBean);
                            mDetailsAdapter.add(ItemUtil.getIndex(3, mDetailsAdapter.getList()) + 1, item);
                        }
                    } else {
                        if (ItemUtil.getIndex(18, mDetailsAdapter.getList()) != -1) {
                            mDetailsAdapter.removed(ItemUtil.getIndex(18, mDetailsAdapter.getList()));
                        }
                    }

                    // Row 4 is kept only when the author object exists. When missing it is
                    // reinserted after row 18, at row 3 plus 2, or else at row 3 plus 1; for
                    // example, with row 3 at 5 and row 18 at 6 it goes to 7.
                    int emotionalCommentaryIndex = ItemUtil.getIndex(4, mDetailsAdapter.getList());
                    if (emotionalCommentaryIndex != -1) {
                        if (detailsBean.getAuthorObject() != null) {
                            mDetailsAdapter.getItem(emotionalCommentaryIndex).setObject(detailsBean);
                            mDetailsAdapter.notifyItemChanged(emotionalCommentaryIndex);
                        } else {
                            mDetailsAdapter.removed(emotionalCommentaryIndex);
                        }
                    } else {
                        if (detailsBean.getAuthorObject() != null) {
                            ItemBean item = new ItemBean();
                            item.setItem_type(4);
                            item.setObject(detailsBean);
                            int adviceI = ItemUtil.getIndex(18, mDetailsAdapter.getList());
                            int authorI = ItemUtil.getIndex(3, mDetailsAdapter.getList());
                            if (adviceI != -1) {
                                if (authorI != -1) {
                                    mDetailsAdapter.add(authorI + 2, item);
                                }
                            } else {
                                if (authorI != -1) {
                                    mDetailsAdapter.add(authorI + 1, item);
                                }

                            }
                        }
                    }

                    // Both anchors are captured once before the annex inserts, so the relDocs
                    // insert further down also uses these pre-insert positions.
                    int purchaseSubscriptionIndex = ItemUtil.getIndex(4, mDetailsAdapter.getList());

                    int customColumnIndex = ItemUtil.getIndex(3, mDetailsAdapter.getList());
                    // Each file becomes a type 26 annex row with type 0, inserted before row 4 in
                    // file order. For example, with row 4 at 7, two files land at 7 and 8 and row
                    // 4 moves to 9. Without row 4 they follow row 3.
                    if (detailsBean.getFileList() != null && detailsBean.getFileList().size() > 0) {
                        for (int i = 0; i < detailsBean.getFileList().size(); i++) {
                            detailsBean.getFileList().get(i).setType(0);
                            ItemBean annexBean = new ItemBean();
                            annexBean.setItem_type(26);
                            annexBean.setObject(detailsBean.getFileList().get(i));
                            if (purchaseSubscriptionIndex != -1) {
                                mDetailsAdapter.add(purchaseSubscriptionIndex + i, annexBean);
                            } else if (customColumnIndex != -1) {
                                mDetailsAdapter.add(customColumnIndex + 1 + i, annexBean);
                            }
                        }
                    }
                    // Links get type 1 and are placed straight after the last annex row; with the
                    // last annex at 9, two links go to 10 and 11. When there are no annex rows,
                    // links are not added.
                    List<Integer> annexList = ItemUtil.getIndexList(26, mDetailsAdapter.getList());
                    if (detailsBean.getLinkList() != null && detailsBean.getLinkList().size() > 0) {
                        for (int i = 0; i < detailsBean.getLinkList().size(); i++) {
                            detailsBean.getLinkList().get(i).setType(1);
                            ItemBean annexBean = new ItemBean();
                            annexBean.setItem_type(26);
                            annexBean.setObject(detailsBean.getLinkList().get(i));
                            if (annexList != null && annexList.size() > 0) {
                                mDetailsAdapter.add(annexList.get(annexList.size() - 1) + i + 1, annexBean);
                            }
                        }
                    }

                    // wordsIndex is captured before the new type 35 row is inserted, and that
                    // captured position is removed afterwards.
                    int wordsIndex = ItemUtil.getIndex(35, mDetailsAdapter.getList());
                    if (detailsBean.getRelDocs() != null && detailsBean.getRelDocs().size() > 0) {
                        if (purchaseSubscriptionIndex != -1) {
                            mDetailsAdapter.add(purchaseSubscriptionIndex, new ItemBean(35, detailsBean));
                        } else if (customColumnIndex != -1) {
                            mDetailsAdapter.add(customColumnIndex + 1, new ItemBean(35, detailsBean));
                        }
                    }
                    if (wordsIndex != -1) {
                        mDetailsAdapter.removed(wordsIndex);
                    }


                    // Recommendations and comments are requested only for non-empty content;
                    // recommendations skip flag 2, and comments also need the switch to be "1".
                    if (!TextUtils.isEmpty(detailsBean.getContent())) {
                        //获取推荐
                        if (viewModel.getFlag() != 2) {
                            viewModel.requestNewsDetailsRecommended();
                            viewModel.requestRelevantRecommended();
                        }
                        //获取评论
                        if (comment.equals("1")) {
                            if (viewModel.getFlag() != 2) {
                                viewModel.requestCommentList(type, "0", "3");
                            }
                        }
                    }


                    // Footer ads: any old type 22 rows are cleared first, then each ad is inserted
                    // at the current index of row 8. For ads A and B this gives A, B, then row 8.
                    // Without row 8 no ad is added. The two branches differ only in the clearing
                    // step.
                    if (ItemUtil.getIndex(22, mDetailsAdapter.getList()) == -1) {
                        if (detailsBean.getFooterAds() != null && detailsBean.getFooterAds().size() != 0) {
                            for (int i = 0; i < detailsBean.getFooterAds().size(); i++) {
                                ItemBean item = new ItemBean();
                                item.setItem_type(22);
                                item.setObject(detailsBean.getFooterAds().get(i));
                                if (ItemUtil.getIndex(8, mDetailsAdapter.getList()) != -1) {
                                    mDetailsAdapter.add(ItemUtil.getIndex(8, mDetailsAdapter.getList()), item);
                                }
                            }
                        }
                    } else {
                        ItemUtil.clearCurrentList(22, mDetailsAdapter.getList());
                        if (detailsBean.getFooterAds() != null && detailsBean.getFooterAds().size() != 0) {
                            for (int i = 0; i < detailsBean.getFooterAds().size(); i++) {
                                ItemBean item = new ItemBean();
                                item.setItem_type(22);
                                item.setObject(detailsBean.getFooterAds().get(i));
                                if (ItemUtil.getIndex(8, mDetailsAdapter.getList()) != -1) {
                                    mDetailsAdapter.add(ItemUtil.getIndex(8, mDetailsAdapter.getList()), item);
                                }
                            }

                        }
                    }


                    // The fixed ad image becomes one type 24 row before row 8, or after row 4 when
                    // row 8 is missing; an old type 24 row is cleared first.
                    if (ItemUtil.getIndex(24, mDetailsAdapter.getList()) == -1) {
                        if (detailsBean.getFixAdImg() != null && !TextUtils.isEmpty(detailsBean.getFixAdImg())) {
                            //添加广告
                            ItemBean item = new ItemBean();
                            item.setItem_type(24);
                            item.setObject(detailsBean.getFixAdImg());
                            if (ItemUtil.getIndex(8, mDetailsAdapter.getList()) != -1) {
                                mDetailsAdapter.add(ItemUtil.getIndex(8, mDetailsAdapter.getList()), item);
                            } else {
                                if (ItemUtil.getIndex(4, mDetailsAdapter.getList()) != -1) {
                                    mDetailsAdapter.add(ItemUtil.getIndex(4, mDetailsAdapter.getList()) + 1, item);
                                }
                            }
                        }
                    } else {
                        ItemUtil.clearCurrentList(24, mDetailsAdapter.getList());
                        if (detailsBean.getFixAdImg() != null && !TextUtils.isEmpty(detailsBean.getFixAdImg())) {
                            //添加广告
                            ItemBean item = new ItemBean();
                            item.setItem_type(24);
                            item.setObject(detailsBean.getFixAdImg());
                            if (ItemUtil.getIndex(8, mDetailsAdapter.getList()) != -1) {
                                mDetailsAdapter.add(ItemUtil.getIndex(8, mDetailsAdapter.getList()), item);
                            } else {
                                if (ItemUtil.getIndex(4, mDetailsAdapter.getList()) != -1) {
                                    mDetailsAdapter.add(ItemUtil.getIndex(4, mDetailsAdapter.getList()) + 1, item);
                                }
                            }
                        }
                    }

                    // Row 10 gets the bean, or a new empty one is appended at the end if it has
                    // been removed.
                    int viewIndex = ItemUtil.getIndex(10, mDetailsAdapter.getList());
                    if (viewIndex != -1) {
                        mDetailsAdapter.getItem(viewIndex).setObject(detailsBean);
                        mDetailsAdapter.notifyItemChanged(viewIndex);
                    } else {
                        ItemBean item = new ItemBean();
                        item.setItem_type(10);
                        mDetailsAdapter.add(item);
                    }

                    // An electronic issue value triggers the paper-image request; its observer
                    // adds row 27.
                    if (!TextUtils.isEmpty(detailsBean.getElectronicPeriods())) {
                        viewModel.requestPaperImages(detailsBean.getElectronicPeriods());
                    }

                    // Topics are requested on every successful detail result; their observer
                    // replaces the old topic rows.
                    viewModel.requestTopicList();
                }

                //判断是否定位
                if (viewModel.getFlag() == 2 && viewModel.getLocation() == 1) {
                    int index = ItemUtil.getIndex(3, mDetailsAdapter.getList());
                    if (index != -1) {
                        final int finalIndex = index;
                        dataBinding.rvDetails.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.rvDetails.getLayoutManager();
                                layoutManager.scrollToPositionWithOffset(finalIndex, 0);
                            }
                        }, 200);
                    }
                }

                //需要时跳转到评论区
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int index1 = ItemUtil.getIndex(6, mDetailsAdapter.getList());
                        if (index1 != -1) {
                            if(!TextUtils.isEmpty(viewModel.getCommentJump())){
                                linearLayoutManager.scrollToPositionWithOffset(index1, 0);
                                linearLayoutManager.setStackFromEnd(true);
                            }
                        }
                    }
                }, 1000);
            }
        });

        // Handles the DetailsCommentResult form of the comment list. With no placeholder 11, the
        // comments go after row 6: with row 6 at 10, the title is set, then an empty result adds
        // placeholder 11 at 11 and stops, and otherwise the comments fill 11 onward.
        viewModel.getCommentListResult().observe(this, new Observer<Map<String, DetailsCommentResult>>() {
            @Override
            public void onChanged(Map<String, DetailsCommentResult> resultMap) {
                if (resultMap.containsKey("success")) {
                    if (comment.equals("0")) return;
                    //判断是否存在
                    DetailsCommentResult commentResult = resultMap.get("success");
                    int index = ItemUtil.getIndex(11, mDetailsAdapter.getList());
                    if (index == -1) {
                        int index2 = ItemUtil.getIndex(6, mDetailsAdapter.getList());
                        index = index2 + 1;
                        if (index > 0) {
                            //更改标题
                            mDetailsAdapter.getItem(index2).setObject(TextUtils.isEmpty(wzxqTitle1) ? mContext.getString(R.string.text_wzxq_title1) : wzxqTitle1);
                            mDetailsAdapter.notifyItemChanged(index2);
                            if (commentResult == null || commentResult.getCommentsArray() == null || commentResult.getTotal() == 0) {
                                ItemBean item7 = new ItemBean();
                                item7.setItem_type(11);
                                mDetailsAdapter.add(index, item7);
                                return;
                            }
                        }
                    } else {
                        // With a placeholder already present, an empty result keeps it, and a
                        // non-empty one removes it so the comments take its position.
                        if (commentResult == null || commentResult.getCommentsArray() == null || commentResult.getTotal() == 0) {
                            return;
                        }
                        mDetailsAdapter.removed(index);
                    }
                    List<DetailsCommentBean> comments = commentResult.getCommentsArray();
                    for (int i = 0; i < comments.size(); i++) {
                        ItemBean item7 = new ItemBean();
                        item7.setItem_type(7);
                        item7.setObject(comments.get(i));
                        mDetailsAdapter.add(index + i, item7);
                    }

                    // A "more" row 13 follows the comments when at least three arrived and none
                    // exists yet; for three comments at 11, 12 and 13 it lands at 14.
                    if (comments.size() >= 3 && !ItemUtil.isExists(13, mDetailsAdapter.getList())) {
                        ItemBean moreComment = new ItemBean();
                        moreComment.setItem_type(13);
                        mDetailsAdapter.add(index + comments.size(), moreComment);
                    }
                }
            }
        });


        // Recommendations: a non-empty list sets row 8's title, clears old type 9 rows and inserts
        // the new ones directly after the title, in order. An empty or failed result sets the
        // title object to null so the adapter can hide the section. This expects row 8 to exist.
        viewModel.getRecommendedResult().observe(this, new Observer<Map<String, List<DetailsRecommendedBean>>>() {
            @Override
            public void onChanged(Map<String, List<DetailsRecommendedBean>> stringListMap) {
                if (stringListMap.containsKey("success")) {
                    List<DetailsRecommendedBean> recommendedBeans = stringListMap.get("success");
                    if (recommendedBeans != null && recommendedBeans.size() > 0) {
                        int titleIndex = ItemUtil.getIndex(8, mDetailsAdapter.getList());
                        mDetailsAdapter.getItem(titleIndex).setObject(TextUtils.isEmpty(wzxqTitle2) ? mContext.getString(R.string.text_wzxq_title2) : wzxqTitle2);
                        mDetailsAdapter.notifyItemChanged(titleIndex);

                        ItemUtil.clearCurrentList(9, mDetailsAdapter.getList());
                        for (int i = 0; i < recommendedBeans.size(); i++) {
                            ItemBean item = new ItemBean();
                            item.setItem_type(9);
                            item.setObject(recommendedBeans.get(i));
                            mDetailsAdapter.insertedOne(item, titleIndex + i + 1);
                        }
                    } else {
                        int titleIndex = ItemUtil.getIndex(8, mDetailsAdapter.getList());
                        mDetailsAdapter.getItem(titleIndex).setObject(null);
                        mDetailsAdapter.notifyItemChanged(titleIndex);
                    }
                } else {
                    int titleIndex = ItemUtil.getIndex(8, mDetailsAdapter.getList());
                    mDetailsAdapter.getItem(titleIndex).setObject(null);
                    mDetailsAdapter.notifyItemChanged(titleIndex);
                }
            }
        });

        // Goods work the same way with title row 19 and item rows 20: the old items are cleared
        // and the new ones are inserted after the title in order, and an empty or failed result
        // nulls the title object.
        viewModel.getGoodRecommended().observe(this, new Observer<Map<String, List<DetailsGoodRecommendedBean>>>() {
            @Override
            public void onChanged(Map<String, List<DetailsGoodRecommendedBean>> stringListMap) {
                if (stringListMap.containsKey("success")) {
                    List<DetailsGoodRecommendedBean> recommendedBeans = stringListMap.get("success");
                    if (recommendedBeans != null && recommendedBeans.size() > 0) {
                        int goodRecommendedTitleIndex = ItemUtil.getIndex(19, mDetailsAdapter.getList());
                        mDetailsAdapter.getItem(goodRecommendedTitleIndex).setObject(TextUtils.isEmpty(wzxqTitle3) ? mContext.getString(R.string.text_wzxq_title3) : wzxqTitle3);
                        mDetailsAdapter.notifyItemChanged(goodRecommendedTitleIndex);
                        ItemUtil.clearCurrentList(20, mDetailsAdapter.getList());
                        if ((recommendedBeans == null || recommendedBeans.size() == 0) && goodRecommendedTitleIndex != -1) {
                            mDetailsAdapter.removed(goodRecommendedTitleIndex);
                            return;
                        }
                        for (int i = 0; i < recommendedBeans.size(); i++) {
                            ItemBean item = new ItemBean();
                            item.setItem_type(20);
                            item.setObject(recommendedBeans.get(i));
                            mDetailsAdapter.insertedOne(item, goodRecommendedTitleIndex + i + 1);
                        }
                    } else {
                        int goodRecommendedTitleInde1 = ItemUtil.getIndex(19, mDetailsAdapter.getList());
                        mDetailsAdapter.getItem(goodRecommendedTitleInde1).setObject(null);
                        mDetailsAdapter.notifyItemChanged(goodRecommendedTitleInde1);
                    }
                } else {
                    int goodRecommendedTitleIndex = ItemUtil.getIndex(19, mDetailsAdapter.getList());
                    mDetailsAdapter.getItem(goodRecommendedTitleIndex).setObject(null);
                    mDetailsAdapter.notifyItemChanged(goodRecommendedTitleIndex);
                }
            }
        });

        // Row clicks are dispatched by view type; types not listed below do nothing.
        mDetailsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position) {
                // The "more comments" row opens ChildCommentActivity with the same id used for
                // posting: the floor host id on the flag 3 path and the author id otherwise.
                if (mDetailsAdapter.getItemViewType(position) == 13) {
                    if (viewModel.getFlag() == 3) {
                        ChildCommentActivity.startChildCommentActivity(mContext, viewModel.getNewsId(), viewModel.getVideoInfoBean().getFloorHostId(), type, viewModel.getFlag());
                    } else {
                        DetailsBean detailsBean = viewModel.getDetailsResult().getValue().get("success");
                        ChildCommentActivity.startChildCommentActivity(mContext, viewModel.getNewsId(), detailsBean.getAuthorId(), type, viewModel.getFlag());
                    }
                }
                // Recommended rows open an article, video or live screen by relation type; an
                // empty or other relation type does nothing.
                if (mDetailsAdapter.getItemViewType(position) == 9) {
                    DetailsRecommendedBean recommendedBean = (DetailsRecommendedBean) mDetailsAdapter.getItem(position).getObject();
                    if (!TextUtils.isEmpty(recommendedBean.getRelationType())) {
                        if (recommendedBean.getRelationType().equals("Article")) {
                            JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(mContext, recommendedBean, viewModel.getChannelId());
                        } else if (recommendedBean.getRelationType().equals("Vid")) {
                            JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(mContext, recommendedBean.getId());
                        } else if (recommendedBean.getRelationType().equals("Live")) {
                            JGServiceFactory.getInstance().getService(IMainService.class).startPlayLive(mContext, recommendedBean.getId());
                        }
                    }
                } else if (mDetailsAdapter.getItemViewType(position) == 2) {
                    DetailsBean rawBean = viewModel.getDetailsResult().getValue().get("success");
                    TextUtils.isEmpty(rawBean.getFileId());
                } else if (mDetailsAdapter.getItemViewType(position) == 18) {
                    DetailsBean detailsBean = (DetailsBean) mDetailsAdapter.getItem(position).getObject();
                    if (detailsBean.getSubscriptionAlreadyFlag().equals("0")) {
                        if (detailsBean.getPayType().equals("0")) {
                            String paper_num2 = LocalCacheUtils.getLanguageKVSName("mall", "paper_num2");
                            String paper_num1 = LocalCacheUtils.getLanguageKVSName("mall", "paper_num1");
                            String title_jgszb = LocalCacheUtils.getLanguageKVSName("headline", "title_jgszb");
                            //需要跳转到报纸
                            JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionNewspaperActivity(mContext, (TextUtils.isEmpty(title_jgszb) ? mContext.getString(R.string.text_title_jgszb) : title_jgszb) + (TextUtils.isEmpty(paper_num1) ? mContext.getString(R.string.text_paper_num1) : paper_num1) + detailsBean.getElectronicPeriods() + (TextUtils.isEmpty(paper_num2) ? mContext.getString(R.string.text_paper_num2) : paper_num2), detailsBean.getElectronicPeriods(), detailsBean.getId(), detailsBean.getPayType(), "", "");

                        } else {
                            //需要跳转到作者订阅
                            JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionNewspaperActivity(mContext, detailsBean.getTitle(), detailsBean.getAuthorId(), detailsBean.getId(), detailsBean.getPayType(), detailsBean.getAuthorObject() != null ? detailsBean.getAuthorObject().getImage() : "", detailsBean.getAuthorObject() != null ? detailsBean.getAuthorObject().getName() : "");
                        }
                    }
                } else if (mDetailsAdapter.getItemViewType(position) == 20) {
                    DetailsGoodRecommendedBean recommendedBean = (DetailsGoodRecommendedBean) mDetailsAdapter.getItem(position).getObject();
                    JGServiceFactory.getInstance().getService(IMainService.class).startProductDetailActivity(mContext, recommendedBean.getProductImg(), recommendedBean.getProductUuid(), "ARTICLE", viewModel.getNewsId());
                } else if (mDetailsAdapter.getItemViewType(position) == 27) {
                    //报纸列表进入订阅
                    DetailsBean rawBean = viewModel.getDetailsResult().getValue().get("success");
                    JGServiceFactory.getInstance().getService(IMainService.class).startAppointProductCategory(DetailsMainActivity.this, "", "示例周刊", "", rawBean.getElectronicPeriods());
                } else if (mDetailsAdapter.getItemViewType(position) == 4) {
                    goAuthor();
                } else if (mDetailsAdapter.getItemViewType(position) == 26) {
                    AnnexBean annexBean = (AnnexBean) mDetailsAdapter.getItem(position).getObject();
                    JGServiceFactory.getInstance().getService(IMainService.class).startCoursewareWbeviewActivity(mContext, annexBean.getFileUrl(), annexBean.getTitle());
                }
            }
        });

        dataBinding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, DetailsMainActivity.class);
                // The dialog starts at the stored font size. Each change stores the new size and
                // redraws rows 0, 3 and 23; row 3 gets height flag 2 first so it measures its
                // content again at the new size.
                fontSizeDialog = new FontSizeDialog(DetailsMainActivity.this);
                fontSizeDialog.setCurrSize(FontSizeUtils.getFontSize());
                fontSizeDialog.setOnFontListener(new FontSizeDialog.onFontListener() {
                    @Override
                    public void fontSize(int size) {
                        FontSizeUtils.putFontSize(size);
                        //更新标题
                        mDetailsAdapter.notifyItemChanged(ItemUtil.getIndex(0, mDetailsAdapter.getList()));
                        int idx = ItemUtil.getIndex(3, mDetailsAdapter.getList());
                        if (idx != -1) {
                            ((DetailsBean) mDetailsAdapter.getList().get(idx).getObject()).setHeightFlag(2);
                            mDetailsAdapter.notifyItemChanged(idx);
                        }
                        int position = ItemUtil.getIndex(23, mDetailsAdapter.getList());
                        if (position != -1) {
                            mDetailsAdapter.notifyItemChanged(position);
                        }
                    }
                });
                fontSizeDialog.show();
                MethodInfo.onClickEventEnd();
            }
        });
        //编辑稿件
        dataBinding.tvHeadRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DetailsMainActivity.class);
                if (awardDetailBean != null) {
                    JGServiceFactory.getInstance().getService(IActionService.class).startActionEditDetailActivity(mContext, viewModel.getNewsId(), awardDetailBean);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, DetailsMainActivity.class);
                DetailsMainActivity.this.finish();
                MethodInfo.onClickEventEnd();
            }
        });

        // Like toggles optimistically: the button and the cached state flip before the request.
        // The flag 3 path uses the video's int state with "image" and "7"; other paths use the
        // article's string state with "article" and "1". Tourists are stopped first.
        dataBinding.btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DetailsMainActivity.class);
                if (SystemCheckUtils.checkUserIsTourists()) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if (viewModel.getFlag() == 3) {
                    if (viewModel == null || viewModel.getVideoInfoBean() == null) {
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                    if (viewModel.getVideoInfoBean().getPraiseState() == 0) {
                        dataBinding.btnLike.setSelected(true);
                        viewModel.getVideoInfoBean().setPraiseState(1);
                        viewModel.requestLike(viewModel.getNewsId(), 1, "image", "7");
                    } else {
                        dataBinding.btnLike.setSelected(false);
                        viewModel.getVideoInfoBean().setPraiseState(0);
                        viewModel.requestLike(viewModel.getNewsId(), 0, "image", "7");
                    }
                } else {
                    if (viewModel == null || viewModel.getDetailsResult() == null || viewModel.getDetailsResult().getValue() == null) {
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                    DetailsBean detailsBean = viewModel.getDetailsResult().getValue().get("success");
                    if (detailsBean != null) {
                        if (detailsBean.getPraiseState().equals("0")) {
                            dataBinding.btnLike.setSelected(true);
                            //重新设置按钮状态
                            detailsBean.setPraiseState("1");
                            viewModel.requestLike(viewModel.getNewsId(), 1, "article", "1");
                        } else {
                            //重新设置按钮状态
                            dataBinding.btnLike.setSelected(false);
                            detailsBean.setPraiseState("0");
                            viewModel.requestLike(viewModel.getNewsId(), 0, "article", "1");
                        }
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // Following uses the video info bean, so it has an effect only once the flag 3 data has
        // loaded.
        dataBinding.tvAuthorFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DetailsMainActivity.class);
                if (SystemCheckUtils.checkUserIsTourists()) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if (viewModel == null || viewModel.getVideoInfoBean() == null) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                viewModel.requestAttentionAnchor(viewModel.getVideoInfoBean());
                MethodInfo.onClickEventEnd();
            }
        });

        // Tapping the author header on the flag 3 path opens a screen chosen by the video's author
        // type; "org" only logs, "company" opens the company detail by news id, and unknown types
        // open the plain author detail. The mapping matches goAuthor.
        dataBinding.llCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, DetailsMainActivity.class);
                if (SystemCheckUtils.checkUserIsTourists()) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if (viewModel == null || viewModel.getVideoInfoBean() == null) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if (!TextUtils.isEmpty(viewModel.getVideoInfoBean().getAuthorId())) {
                    switch (viewModel.getVideoInfoBean().getType()) {
                        case "org":
                            Log.w("ftx", "org事业部");
                            break;

                        case "column":
                            JGServiceFactory.getInstance().getService(IAuthorService.class).startSpecialDetailsActivity(mContext, viewModel.getVideoInfoBean().getAuthorId());
                            break;
                        case "observer":
                            JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, viewModel.getVideoInfoBean().getAuthorId(), "3");//观察员
                            break;
                        case "economist":
                            JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, viewModel.getVideoInfoBean().getAuthorId(), "4");//经济学家
                            break;
                        case "guest":
                            JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, viewModel.getVideoInfoBean().getAuthorId(), "2");//嘉宾
                            break;
                        case "author":
                            JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, viewModel.getVideoInfoBean().getAuthorId(), "0");//作者
                            break;
                        case "brand":
                            JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, viewModel.getVideoInfoBean().getAuthorId(), "5");//品牌
                            break;
                        case "companyColumn":
                            JGServiceFactory.getInstance().getService(IAuthorService.class).startCompanyDetailsActivity(mContext, viewModel.getVideoInfoBean().getAuthorId());
                            break;
                        case "company":
                            JGServiceFactory.getInstance().getService(IActionService.class).startCompanyDetailActivity(mContext, "", viewModel.getNewsId());
                            break;
                        default:
                            JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, viewModel.getVideoInfoBean().getAuthorId());
                            break;
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        //评论跳转
        dataBinding.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, DetailsMainActivity.class);
                int index = ItemUtil.getIndex(6, mDetailsAdapter.getList());
                if (index != -1) {
                    linearLayoutManager.scrollToPositionWithOffset(index, 0);
                    linearLayoutManager.setStackFromEnd(true);
                } else {
                    dataBinding.etInput.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(dataBinding.etInput, InputMethodManager.SHOW_FORCED);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        //收藏
        dataBinding.btnCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DetailsMainActivity.class);
                if (SystemCheckUtils.checkUserIsTourists()) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if (viewModel.getFlag() == 3) {
                    if (viewModel == null || viewModel.getVideoInfoBean() == null) {
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                    if (TextUtils.isEmpty(viewModel.getVideoInfoBean().getCollectionState()) || viewModel.getVideoInfoBean().getCollectionState().equals("0")) {
                        dataBinding.btnCollection.setSelected(true);
                        viewModel.getVideoInfoBean().setCollectionState("1");
                        viewModel.requestCollection(viewModel.getNewsId(), 1, "image", "7");
                    } else {
                        dataBinding.btnCollection.setSelected(false);
                        viewModel.getVideoInfoBean().setCollectionState("0");
                        viewModel.requestCollection(viewModel.getNewsId(), 0, "image", "7");
                    }
                } else {
                    DetailsBean detailsBean = viewModel.getDetailsResult().getValue().get("success");
                    if (detailsBean == null) {
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                    if (detailsBean.getCollectionState().equals("0")) {
                        dataBinding.btnCollection.setSelected(true);
                        detailsBean.setCollectionState("1");
                        viewModel.requestCollection(viewModel.getNewsId(), 1, "article", "1");
                    } else {
                        dataBinding.btnCollection.setSelected(false);
                        detailsBean.setCollectionState("0");
                        viewModel.requestCollection(viewModel.getNewsId(), 0, "article", "1");
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        //分享
        dataBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DetailsMainActivity.class);
                if (checkUser()) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if (viewModel.getFlag() != 3) {
                    if (viewModel.getSharedBean() != null) {
                        JGServiceFactory.getInstance().getService(ISharedService.class).showSharedBoard(mContext, viewModel.getNewsId(), viewModel.getChannelId(), "https://app.newsportal.example/api/homePage/v1/toArticleShare/app", "https://app.newsportal.example/api/homePage/v0/doAppArticleShare/app", "Article", viewModel.getSharedBean());
                    } else {
                        if (!shared) {
                            viewModel.requestShared("https://app.newsportal.example/api/homePage/v1/toArticleShare/app", viewModel.getNewsId(), viewModel.getChannelId(), getChannelName(viewModel.getChannelId()));
                        }
                    }
                } else {
                    if (checkUser()) {
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                    if (viewModel.getVideoInfoBean() != null) {
                        //分享
                        ApiSharedServiceImpl.getInstance().showSharedBoard(mContext, viewModel.getVideoInfoBean().getId(), viewModel.getVideoInfoBean().getFileId(), "https://app.newsportal.example/api/CTerminalStudio/v1/toVideoShare/app", "https://app.newsportal.example/api/CTerminalStudio/v0/doAppVideoShare/app", "Vid");
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        viewModel.getShared().observe(this, new Observer<Map<String, DetailsSharedInfo>>() {
            @Override
            public void onChanged(Map<String, DetailsSharedInfo> stringDetailsSharedInfoMap) {
                stringDetailsSharedInfoMap.containsKey("success");
            }
        });

        // The ViewModel can ask for a single row to be redrawn by posting its position.
        viewModel.getIndex().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mDetailsAdapter.notifyItemChanged(integer);
            }
        });

        // Records ad exposures with type "2" when the expose util reports a row visible: the head
        // ad row, any footer ad row at that position, and in-article ads inside row 3.
        homePageExposeUtil = new HomePageExposeUtil();
        homePageExposeUtil.setRecyclerItemExposeListener(dataBinding.rvDetails, null, new OnItemExposeListener() {
            @Override
            public void onItemViewVisible(boolean visible, int position, View view) {
                if (visible) {
                    int conform_ad = ItemUtil.getIndex(21, mDetailsAdapter.getList());
                    if (conform_ad != -1 && conform_ad == position) {
                        DetailsBean.HeadAdsBean headAdsBean = (DetailsBean.HeadAdsBean) mDetailsAdapter.getItem(conform_ad).getObject();
                        RecordUtils.saveRecord(getApplicationContext(), headAdsBean.getUuid(), "2");
                    }
                    List<Integer> footerList = ItemUtil.getIndexList(22, mDetailsAdapter.getList());
                    if (footerList.size() != 0) {
                        for (int i = 0; i < footerList.size(); i++) {
                            if (footerList.get(i) == position) {
                                DetailsBean.FooterAdsBean footerAdsBean = (DetailsBean.FooterAdsBean) mDetailsAdapter.getItem(footerList.get(i)).getObject();
                                RecordUtils.saveRecord(getApplicationContext(), footerAdsBean.getUuid(), "2");
                            }
                        }
                    }

                    int htmlContent = ItemUtil.getIndex(3, mDetailsAdapter.getList());
                    if (htmlContent != -1 && htmlContent == position) {
                        Rect showRect = new Rect();
                        view.getLocalVisibleRect(showRect);
                        articleview = view;
                        DetailsBean detailsBean = (DetailsBean) mDetailsAdapter.getItem(htmlContent).getObject();
                        if (detailsBean != null && detailsBean.getArticleAdBeans() != null && detailsBean.getArticleAdBeans().size() > 0) {
                            for (int i = 0; i < detailsBean.getArticleAdBeans().size(); i++) {
                                ArticleAdBean adBean = detailsBean.getArticleAdBeans().get(i);
                                // An in-article ad counts when its offset lies between the visible
                                // top and bottom, each shifted up by half the ad's height. With
                                // visible top 0 and bottom 1200 and an ad 300 tall, an offset of
                                // 800 passes since 1050 > 800 and -150 < 800, while an offset of
                                // 1100 fails.
                                if ((showRect.bottom - adBean.getClientHeight() / 2) > adBean.getOffsetTop() && (showRect.top - adBean.getClientHeight() / 2) < adBean.getOffsetTop()) {
                                    RecordUtils.saveRecord(getApplicationContext(), adBean.getAdsBean().getUuid(), "2");
                                }
                            }
                        }
                    }
                }
            }
        });
        //评论
        viewModel.getCommentList().observe(this, new Observer<Map<String, CommentListBean>>() {
            @Override
            public void onChanged(Map<String, CommentListBean> commentListBeanMap) {
                if (commentListBeanMap.containsKey("success")) {
                    CommentListBean commentListBean = commentListBeanMap.get("success");
                    // Appending "" turns the bean values into strings such as "1", which the
                    // checks below and the adapter compare against.
                    openComment = commentListBean.getOpenComment() + "";
                    showComment = commentListBean.getShowComment() + "";
                    if (comment.equals("1")) {
                        if (showComment.equals("1")) {
                            dataBinding.btnComment.setVisibility(View.VISIBLE);
                            dataBinding.commentLl.setVisibility(View.VISIBLE);
                            if (StringUtil.isNotNull(openComment)) {
                                // The input box is shown only when openComment is "1" and the flag
                                // is not 2; a pending comment jump also opens the keyboard.
                                if (openComment.equals("1") && viewModel.getFlag() != 2) {
                                    dataBinding.etInput.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(viewModel.getCommentJump())) {
                                        dataBinding.etInput.requestFocus();
                                        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                        inputManager.showSoftInput(dataBinding.etInput, InputMethodManager.SHOW_FORCED);
                                    }
                                } else {
                                    dataBinding.etInput.setVisibility(View.INVISIBLE);
                                }
                            }
                            mDetailsAdapter.setOpenComment(openComment);
                            // Old comment rows are cleared first because onResume requests the
                            // list again, and keeping them would duplicate the comments.
                            if (ItemUtil.isExists(7, mDetailsAdapter.getList())) {
                                ItemUtil.clearCurrentList(7, mDetailsAdapter.getList());
                            }
                            // Without a placeholder the comments go after row 6. An empty result
                            // adds the placeholder there, but only when the index is above 1, then
                            // stops; the same check guards the retitle.
                            int index = ItemUtil.getIndex(11, mDetailsAdapter.getList());
                            if (index == -1) {
                                int index2 = ItemUtil.getIndex(6, mDetailsAdapter.getList());
                                index = index2 + 1;
                                if (index > 1) {
                                    //更改标题
                                    mDetailsAdapter.getItem(index2).setObject(TextUtils.isEmpty(wzxqTitle1) ? mContext.getString(R.string.text_wzxq_title1) : wzxqTitle1);
                                    mDetailsAdapter.notifyItemChanged(index2);
                                }
                                if (commentListBean == null || commentListBean.getCommentList() == null || commentListBean.getCommentList().size() == 0 || commentListBean.getTotal() == 0) {
                                    if (index > 1) {
                                        ItemBean item7 = new ItemBean();
                                        item7.setItem_type(11);
                                        mDetailsAdapter.add(index, item7);
                                    }

                                    return;
                                }
                            } else {
                                // With a placeholder, an empty result just refreshes the title row
                                // above it; otherwise the placeholder is removed and its position
                                // is reused for the first comment.
                                if (commentListBean == null || commentListBean.getCommentList() == null || commentListBean.getCommentList().size() == 0 || commentListBean.getTotal() == 0) {
                                    if (index > 1) {
                                        //更改标题
                                        mDetailsAdapter.getItem(index - 1).setObject(TextUtils.isEmpty(wzxqTitle1) ? mContext.getString(R.string.text_wzxq_title1) : wzxqTitle1);
                                        mDetailsAdapter.notifyItemChanged(index - 1);
                                    }
                                    return;
                                }
                                mDetailsAdapter.removed(index);
                            }
                            if (index > 1) {
                                //更改标题
                                mDetailsAdapter.getItem(index - 1).setObject(TextUtils.isEmpty(wzxqTitle1) ? mContext.getString(R.string.text_wzxq_title1) : wzxqTitle1);
                                mDetailsAdapter.notifyItemChanged(index - 1);
                            }
                            for (int i = 0; i < commentListBean.getCommentList().size(); i++) {
                                ItemBean item7 = new ItemBean();
                                item7.setItem_type(7);
                                item7.setObject(commentListBean.getCommentList().get(i));
                                mDetailsAdapter.add(index + i, item7);
                            }

                            // Here the "more" row is added after any non-empty list, unlike the
                            // other comment observer, which needs at least three comments.
                            if (commentListBean.getCommentList().size() > 0 && !ItemUtil.isExists(13, mDetailsAdapter.getList())) {
                                ItemBean moreComment = new ItemBean();
                                moreComment.setItem_type(13);
                                mDetailsAdapter.add(index + commentListBean.getCommentList().size(), moreComment);
                            }
                        }
                    } else {
                        dataBinding.etInput.setVisibility(View.INVISIBLE);
                        dataBinding.btnComment.setVisibility(View.GONE);
                        dataBinding.commentLl.setVisibility(View.GONE);
                    }
                }
            }
        });


        //评论发布
        viewModel.getAddCommentResult().observe(this, new Observer<Map<String, String>>() {
            @Override
            public void onChanged(Map<String, String> stringStringMap) {
                if (viewModel.getPostAddCommentBean().getValue() != null) {
                    viewModel.getPostAddCommentBean().getValue().setParentId("");
                    viewModel.getPostAddCommentBean().getValue().setReceiverId("");
                }
                if (stringStringMap.containsKey("success")) {
                    String send_success = LocalCacheUtils.getLanguageKVSName("register_login", "send_success");
                    ToastUtil.showToast(TextUtils.isEmpty(send_success) ? getString(R.string.text_send_success) : send_success);
                    hideSoft();
                    dataBinding.etInput.setText("");
                } else {
                    JSONObject object = JSON.parseObject(stringStringMap.get("fail"));
                    if (object != null) {
                        String message = object.getString("message");
                        if (StringUtil.isNotNull(message)) {
                            ToastUtil.showToast(message);
                        }
                    }
                }
            }
        });
        // Choosing a reply target changes the hint to the reply label, two spaces, the name and "
        // ：" and opens the keyboard; hiding the keyboard restores the normal placeholder through
        // softInputListener.
        viewModel.getPostAddCommentBean().observe(this, new Observer<PostAddCommentBean>() {
            @Override
            public void onChanged(PostAddCommentBean postAddCommentBean) {
                String comments_replied = LocalCacheUtils.getLanguageKVSName("common", "comments_replied");
                dataBinding.etInput.setHint(new StringBuilder().append(TextUtils.isEmpty(comments_replied) ? mContext.getString(R.string.text_comments_replied) : comments_replied).append("  ").append(postAddCommentBean.getName()).append(" ：").toString());
                dataBinding.etInput.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(dataBinding.etInput, InputMethodManager.SHOW_FORCED);
            }
        });

        // The more menu offers only a "report" entry, shown in a bubble dialog under the button.
        dataBinding.ivMenu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DetailsMainActivity.class);
                List<FunctionItemBean> list = new ArrayList<>();
                FunctionItemBean itemBean = new FunctionItemBean("report", TextUtils.isEmpty(commonComplain) ? getString(R.string.text_common_complain) : commonComplain, R.mipmap.icon_new_complaint, 0);
                list.add(itemBean);
                initNewFunctionGoStraightDialog(dataBinding.ivMenu3, list);
                MethodInfo.onClickEventEnd();
            }
        });


        // The loaded share info is stored in the ViewModel, where the next share tap finds it.
        viewModel.getSharedInfo().observe(this, new Observer<Map<String, SharedInfo>>() {
            @Override
            public void onChanged(Map<String, SharedInfo> stringSharedInfoMap) {
                if (stringSharedInfoMap.containsKey("success")) {
                    SharedInfo sharedInfo = stringSharedInfoMap.get("success");
                    viewModel.setSharedBean(sharedInfo);
                }
            }
        });

        // Paper images become one type 27 row, replacing any old one, placed before row 6 or else
        // after row 4; with neither anchor it is not shown.
        viewModel.getNewPaperImages().observe(this, new Observer<Map<String, List<DetailsPagerImagesBean>>>() {
            @Override
            public void onChanged(Map<String, List<DetailsPagerImagesBean>> stringListMap) {
                if (stringListMap.containsKey("success")) {
                    List<DetailsPagerImagesBean> list = stringListMap.get("success");
                    //判断是否为空
                    if (list != null && list.size() > 0) {
                        if (ItemUtil.getIndex(27, mDetailsAdapter.getList()) == -1) {
                            //添加
                            ItemBean item = new ItemBean();
                            item.setItem_type(27);
                            item.setObject(list);
                            if (ItemUtil.getIndex(6, mDetailsAdapter.getList()) != -1) {
                                mDetailsAdapter.add(ItemUtil.getIndex(6, mDetailsAdapter.getList()), item);
                            } else {
                                if (ItemUtil.getIndex(4, mDetailsAdapter.getList()) != -1) {
                                    mDetailsAdapter.add(ItemUtil.getIndex(4, mDetailsAdapter.getList()) + 1, item);
                                }
                            }
                        } else {
                            //更新
                            ItemUtil.clearCurrentList(27, mDetailsAdapter.getList());
                            ItemBean item = new ItemBean();
                            item.setItem_type(27);
                            item.setObject(list);
                            if (ItemUtil.getIndex(6, mDetailsAdapter.getList()) != -1) {
                                mDetailsAdapter.add(ItemUtil.getIndex(6, mDetailsAdapter.getList()), item);
                            } else {
                                if (ItemUtil.getIndex(4, mDetailsAdapter.getList()) != -1) {
                                    mDetailsAdapter.add(ItemUtil.getIndex(4, mDetailsAdapter.getList()) + 1, item);
                                }
                            }
                        }
                    }

                }
            }
        });

        // Topics are shown only when both the item list and the row sizes are non-empty. Title row
        // 28 is placed by the first anchor found, in this order: after row 13, after the last
        // comment, after placeholder 11, before footer ad 22, before fixed ad 24, before row 8.
        viewModel.getDetailsTopic().observe(this, new Observer<Map<String, DetailsTopicListBean>>() {
            @Override
            public void onChanged(Map<String, DetailsTopicListBean> stringDetailsTopicListBeanMap) {
                if (stringDetailsTopicListBeanMap.containsKey("success")) {
                    DetailsTopicListBean topicListBean = stringDetailsTopicListBeanMap.get("success");
                    if (topicListBean != null && topicListBean.getList() != null && topicListBean.getList().size() > 0) {
                        if (topicListBean.getRows() != null && topicListBean.getRows().size() > 0) {
                            //合法
                            if (ItemUtil.getIndex(28, mDetailsAdapter.getList()) == -1) {
                                //添加专题标题
                                ItemBean item = new ItemBean();
                                item.setItem_type(28);
                                item.setObject(TextUtils.isEmpty(wzxqTitle4) ? mContext.getString(R.string.text_wzxq_title4) : wzxqTitle4);
                                if (ItemUtil.getIndex(13, mDetailsAdapter.getList()) != -1) {
                                    mDetailsAdapter.add(ItemUtil.getIndex(13, mDetailsAdapter.getList()) + 1, item);
                                } else if (ItemUtil.getIndexList(7, mDetailsAdapter.getList()).size() > 0) {
                                    List<Integer> commentLists = ItemUtil.getIndexList(7, mDetailsAdapter.getList());
                                    mDetailsAdapter.add(commentLists.get(commentLists.size() - 1) + 1, item);
                                } else if (ItemUtil.getIndex(11, mDetailsAdapter.getList()) != -1) {
                                    mDetailsAdapter.add(ItemUtil.getIndex(11, mDetailsAdapter.getList()) + 1, item);
                                } else if (ItemUtil.getIndex(22, mDetailsAdapter.getList()) != -1) {
                                    mDetailsAdapter.add(ItemUtil.getIndex(22, mDetailsAdapter.getList()), item);
                                } else if (ItemUtil.getIndex(24, mDetailsAdapter.getList()) != -1) {
                                    mDetailsAdapter.add(ItemUtil.getIndex(24, mDetailsAdapter.getList()), item);
                                } else if (ItemUtil.getIndex(8, mDetailsAdapter.getList()) != -1) {
                                    mDetailsAdapter.add(ItemUtil.getIndex(8, mDetailsAdapter.getList()), item);
                                }
                            } else {
                                //更新
                                ItemUtil.clearCurrentList(28, mDetailsAdapter.getList());
                                //添加专题标题
                                ItemBean item = new ItemBean();
                                item.setItem_type(28);
                                item.setObject(TextUtils.isEmpty(wzxqTitle4) ? mContext.getString(R.string.text_wzxq_title4) : wzxqTitle4);
                                if (ItemUtil.getIndex(13, mDetailsAdapter.getList()) != -1) {
                                    mDetailsAdapter.add(ItemUtil.getIndex(13, mDetailsAdapter.getList()) + 1, item);
                                } else if (ItemUtil.getIndexList(7, mDetailsAdapter.getList()).size() > 0) {
                                    List<Integer> commentLists = ItemUtil.getIndexList(7, mDetailsAdapter.getList());
                                    mDetailsAdapter.add(commentLists.get(commentLists.size() - 1) + 1, item);
                                } else if (ItemUtil.getIndex(11, mDetailsAdapter.getList()) != -1) {
                                    mDetailsAdapter.add(ItemUtil.getIndex(11, mDetailsAdapter.getList()) + 1, item);
                                } else if (ItemUtil.getIndex(22, mDetailsAdapter.getList()) != -1) {
                                    mDetailsAdapter.add(ItemUtil.getIndex(22, mDetailsAdapter.getList()), item);
                                } else if (ItemUtil.getIndex(24, mDetailsAdapter.getList()) != -1) {
                                    mDetailsAdapter.add(ItemUtil.getIndex(24, mDetailsAdapter.getList()), item);
                                } else if (ItemUtil.getIndex(8, mDetailsAdapter.getList()) != -1) {
                                    mDetailsAdapter.add(ItemUtil.getIndex(8, mDetailsAdapter.getList()), item);
                                }
                            }

                            //清除所有专题列表
                            ItemUtil.clearCurrentList(29, mDetailsAdapter.getList());
                            //列表
                            int itemPosition = 0;
                            int lastPosition = 0;
                            for (int i = 0; i < topicListBean.getRows().size(); i++) {
                                int size = topicListBean.getRows().get(i);
                                itemPosition += size;
                                DetailsTopicMergeInfo mergeInfo = new DetailsTopicMergeInfo();
                                List<DetailsTopicInfo> detailsTopicInfoList = new ArrayList<>();
                                mergeInfo.setRows(size);
                                for (int j = lastPosition; j < itemPosition; j++) {
                                    detailsTopicInfoList.add(topicListBean.getList().get(j));
                                }
                                mergeInfo.setList(detailsTopicInfoList);
                                lastPosition += size;
                                ItemBean specialList = new ItemBean();
                                specialList.setItem_type(29);
                                specialList.setObject(mergeInfo);
                                if (ItemUtil.getIndex(28, mDetailsAdapter.getList()) != -1) {
                                    mDetailsAdapter.add(ItemUtil.getIndex(28, mDetailsAdapter.getList()) + i + 1, specialList);
                                }
                            }
                        }
                    }
                }
            }
        });

        // A non-empty file list builds the download dialog. Its button joins the URLs of the
        // selected files with a trailing comma, for example "a,b,", and requests the download,
        // passing the dialog along.
        viewModel.getFilePdfList().observe(this, new Observer<Map<String, ArrayList<FilePdfBean>>>() {
            @Override
            public void onChanged(Map<String, ArrayList<FilePdfBean>> stringArrayListMap) {
                if (stringArrayListMap.containsKey("success")) {
                    filePdfBeans = stringArrayListMap.get("success");
                    if (filePdfBeans != null && filePdfBeans.size() > 0) {
                        pdfDownloadDialog = new PdfDownloadDialog.Builder(mContext).setPdfList(filePdfBeans).setCancelable(true).
                                setNegativeButton(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        StringBuffer filePrintUuid = new StringBuffer();
                                        for (FilePdfBean pdfBean : filePdfBeans) {
                                            if (pdfBean.isSelect()) {
                                                filePrintUuid.append(pdfBean.getUrl());
                                                filePrintUuid.append(",");
                                            }
                                        }
                                        viewModel.requestDownFile(filePrintUuid.toString(), dialog);
                                    }
                                });

                    }
                }
            }
        });

        // The returned URL is downloaded into Download/files on external storage, and on success a
        // message 0 goes to mHandler, which shows a toast and reloads the file list.
        viewModel.getDownFileUrl().observe(this, new Observer<Map<String, String>>() {
            @Override
            public void onChanged(Map<String, String> stringStringMap) {
                if (stringStringMap.containsKey("success")) {
                    String url = stringStringMap.get("success");
                    String filePrintPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/files";
                    DownloadFileUtils.get().downloadUrlFile(url, "", filePrintPath, mContext, new DownloadFileUtils.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            if (mHandler instanceof Handler) {
                                AsynchronousInstrumentation.sendEmptyMessage(mHandler,0);
                            }else {
                                mHandler.sendEmptyMessage(0);
                            }
                        }

                        @Override
                        public void onDownloading(int progress) {

                        }

                        @Override
                        public void onDownloadFailed(Exception e) {

                        }
                    });
                }
            }
        });

        dataBinding.ivMenu4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DetailsMainActivity.class);
                if (pdfDownloadDialog != null) {
                    pdfDownloadDialog.show();
                }
                MethodInfo.onClickEventEnd();
            }
        });


        /**
         * 处理关注
         */
        mDetailsAdapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position, int clickType, Object object) {
                if (clickType == 0) {
                    DetailsBean detailsBean = (DetailsBean) mDetailsAdapter.getItem(position).getObject();
                    viewModel.requestFollow(detailsBean.getTopAuthor().getAuthorId(), detailsBean.getTopAuthor().getDataType());
                }
            }
        });
        // After a follow request, row 0's top author showFocus flips between "1" and "0", and
        // events 12000 and 14400 carry true when it is no longer "1". This activity is itself
        // subscribed, so the 12000 event also reaches userEventBus below.
        viewModel.getIsRefersh().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                int index = ItemUtil.getIndex(0, mDetailsAdapter.getList());
                DetailsBean detailsBean = (DetailsBean) mDetailsAdapter.getItem(index).getObject();
                if (detailsBean.getTopAuthor() != null && !TextUtils.isEmpty(detailsBean.getTopAuthor().getShowFocus())) {
                    if (detailsBean.getTopAuthor().getShowFocus().equals("1")) {
                        detailsBean.getTopAuthor().setShowFocus("0");
                    } else {
                        detailsBean.getTopAuthor().setShowFocus("1");
                    }
                    EventBus.getDefault().post(new MessageEvent(true, 12000, !detailsBean.getTopAuthor().getShowFocus().equals("1")));
                    EventBus.getDefault().post(new MessageEvent(true, 14400, !detailsBean.getTopAuthor().getShowFocus().equals("1")));
                }
            }
        });

        // Builds the flag 3 page from scratch by clearing all rows. An offline item shows only its
        // message and hides the menus. Otherwise the like, collect and follow states and the
        // author header are set, then one type 32 row when arrangement is 0 or a type 34 row per
        // item with the shared gap, a type 33 row when shortMsg is 0, and row 6 with a comment
        // request when comments are on.
        viewModel.getImageData().observe(this, new Observer<Map<String, VideoInfoBean>>() {
            @Override
            public void onChanged(Map<String, VideoInfoBean> videoInfoBeanMap) {
                if (videoInfoBeanMap.containsKey("success")) {
                    VideoInfoBean videoInfoBean = videoInfoBeanMap.get("success");
                    if (videoInfoBean != null) {
                        //设置数据
                        if (mDetailsAdapter != null) {
                            mDetailsAdapter.clear();
                        }

                        if (videoInfoBean.getOnLine().equals("0")) {
                            dataBinding.viewMenu.setVisibility(View.GONE);
                            dataBinding.llBottomMenu.setVisibility(View.GONE);
                            ItemBean item2 = new ItemBean();
                            item2.setItem_type(-1);
                            item2.setObject(videoInfoBean.getMessage());
                            mDetailsAdapter.add(item2);
                        } else {
                            dataBinding.btnLike.setSelected(videoInfoBean.getPraiseState() == 1);
                            if (!TextUtils.isEmpty(videoInfoBean.getCollectionState())) {
                                dataBinding.btnCollection.setSelected(videoInfoBean.getCollectionState().equals("1"));
                            }
                            if ((!TextUtils.isEmpty(videoInfoBean.getType()) && videoInfoBean.getType().equals("org")) || TextUtils.isEmpty(videoInfoBean.getAuthorId()))
                                dataBinding.tvAuthorFollow.setVisibility(View.GONE);
                            else {
                                if (videoInfoBean.getIsFocusOn() == 0) {
                                    dataBinding.tvAuthorFollow.setVisibility(View.VISIBLE);
                                } else {
                                    dataBinding.tvAuthorFollow.setVisibility(View.GONE);
                                }
                            }
                            ImageUtils.setHeadImage(mContext, videoInfoBean.getHeadPortrait(), dataBinding.tittleImg);
                            if (!TextUtils.isEmpty(videoInfoBean.getNickName())) {
                                dataBinding.tvName.setText(videoInfoBean.getNickName());
                            }

                            if (videoInfoBean.getArrangement() == 0) {
                                ItemBean item7 = new ItemBean();
                                item7.setItem_type(32);
                                item7.setObject(videoInfoBean);
                                mDetailsAdapter.add(item7);
                            } else {
                                if (videoInfoBean.getItems() != null && videoInfoBean.getItems().size() > 0) {
                                    for (int i = 0; i < videoInfoBean.getItems().size(); i++) {
                                        videoInfoBean.getItems().get(i).setGap(videoInfoBean.getGap());
                                        ItemBean item = new ItemBean();
                                        item.setItem_type(34);
                                        item.setObject(videoInfoBean.getItems().get(i));
                                        mDetailsAdapter.add(item);
                                    }
                                }
                            }

                            if (videoInfoBean.getShortMsg() == 0) {
                                ItemBean item7 = new ItemBean();
                                item7.setItem_type(33);
                                item7.setObject(videoInfoBean);
                                mDetailsAdapter.add(item7);
                            }
                            if (comment.equals("1")) {
                                if (viewModel.getFlag() != 2) {
                                    ItemBean item5_1 = new ItemBean();
                                    item5_1.setItem_type(6);
                                    mDetailsAdapter.add(item5_1);
                                }
                            }
                            if (comment.equals("1")) {
                                viewModel.requestCommentList(type, "0", "3");
                            }
                        }
                    }

                }
            }
        });
        // A follow result of 0 shows the follow button and any other value hides it; event 14400
        // carries true unless the value is 1.
        viewModel.getImageAuthorFollow().observe(this, new Observer<Map<String, Integer>>() {
            @Override
            public void onChanged(Map<String, Integer> resultMap) {
                if (resultMap.containsKey("success")) {
                    int isFoucs = resultMap.get("success");
                    if (isFoucs == 0) {
                        dataBinding.tvAuthorFollow.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.tvAuthorFollow.setVisibility(View.GONE);
                    }
                    EventBus.getDefault().post(new MessageEvent(true, 14400, isFoucs != 1));
                }
            }
        });
    }

    /**
     * Set by the refresh listener and cleared by the detail observer; while true the list swallows
     * touches.
     */
    boolean mIsRefreshing = false;
    /**
     * Holds the first and last visible positions found in the latest Exposuremonitoring pass.
     */
    int[] range = new int[2];


    /**
     * 软键盘显示属性监听
     */

    private void softInputListener(Activity activity) {

        // Only the hide event matters: it restores the default placeholder, which undoes the reply
        // hint set when a reply target was chosen.
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                String comment_placeholder = LocalCacheUtils.getLanguageKVSName("videoLive", "comment_placeholder");
                dataBinding.etInput.setHint(TextUtils.isEmpty(comment_placeholder) ? getString(R.string.text_comment_placeholder) : comment_placeholder);

            }
        });

    }

    private HomePageExposeUtil homePageExposeUtil;

    /**
     * Cached localized labels filled by initLanguage; an empty value means the bundled string
     * resource is used instead.
     */
    private String titleTpxx;
    private String wzxqTitle1;
    private String wzxqTitle2;
    private String wzxqTitle3;
    private String wzxqTitle4;


    /**
     * Set once share info has been requested, so the share button does not request it again.
     */
    private boolean shared = false;

    private int totalScrollY = 0;
    private String commonComplain;

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that built the
     * activity, the main thread, and messages run on the UI thread. What 0 marks a finished PDF
     * download.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            super.handleMessage(msg);
            if (msg.what == 0) {
                ToastUtils.showLong(mContext, " 已下载到/Download/files目录");
                viewModel.requestFileList();
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };

    /**
     * ViewModelProvider scoped to this activity returns the same ViewModel across configuration
     * changes, so requested data survives a rotation.
     */
    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(DetailsMainActivityViewModel.class);
    }


    /**
     * 用户检查
     *
     * @return 是否为游客
     */
    public boolean checkUser() {
        if (SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
            return true;
        } else {
            return false;
        }
    }


    /**
     * Marks the page as hidden and pauses the embedded player unless it is in float mode; in that
     * case the player keeps running and the system UI and dark status text are left alone.
     */
    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        Log.e("DemoDev","-------暫停全屏---ys---"+VideoUtil.getInstance().getMsuperPlayerView().getPlayerMode());
        super.onPause();
        isShow = false;
        if (VideoUtil.getInstance().getMsuperPlayerView().getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            VideoUtil.getInstance().getMsuperPlayerView().onPause();
            getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
            StatusBarUtils.setTextDark(this, true);
        }
        ActivityInfo.endPauseActivity(getClass().getName());
    }


    /**
     * On return, row 3 gets height flag 1 when its height is already known and is redrawn, and
     * comments are requested again under the same switch, flag and content rules as the first
     * load, so comments posted elsewhere appear. The image list and ad exposure are refreshed too.
     */
    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        int index = ItemUtil.getIndex(3, mDetailsAdapter.getList());
        if (index != -1) {
            if (viewModel.getDetailsResult() != null && viewModel.getDetailsResult().getValue() != null && viewModel.getDetailsResult().getValue().get("success") != null) {
                if (viewModel.getDetailsResult().getValue().get("success").getHeight() != 0) {
                    viewModel.getDetailsResult().getValue().get("success").setHeightFlag(1);
                }
                if (comment.equals("1")) {
                    if (viewModel.getFlag() != 2) {
                        if (!TextUtils.isEmpty(viewModel.getDetailsResult().getValue().get("success").getContent())) {
                            viewModel.requestCommentList(type, "0", "3");
                        }
                    }
                }
            }
            mDetailsAdapter.notifyItemChanged(index);
        }
        if (viewModel.getDetailsBean() != null) {
            if (!TextUtils.isEmpty(viewModel.getDetailsBean().getContent())) {
                HtmlImgUtil.getInstance().getImgList(viewModel.getDetailsBean().getContent());
            }
        }
        Exposuremonitoring();
        ActivityInfo.endResumeTrace(getClass().getName());

    }

    /**
     * Walks the visible rows and records ad exposure. The loop stops at the first position without
     * a view. In-article ads in row 3 are checked first; head and footer ads are recorded only
     * when at least two thirds of their view shows. Any exception is caught and printed.
     */
    public void Exposuremonitoring() {
        try {
            if (linearLayoutManager == null) return;
            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            if (firstVisibleItem == -1 && lastVisibleItem == -1) return;
            range[0] = firstVisibleItem;
            range[1] = lastVisibleItem;
            //遍历当前屏中可见的Item，记录广告曝光
            for (int index = range[0]; index <= range[1]; index++) {
                View view = linearLayoutManager.findViewByPosition(index);
                if (null == view) {
                    return;
                }

                int middleIndex = ItemUtil.getIndex(3, mDetailsAdapter.getList());
                if (middleIndex != -1) {
                    if (middleIndex == index) {
                        Rect showRect = new Rect();
                        view.getLocalVisibleRect(showRect);
                        DetailsBean detailsBean = (DetailsBean) mDetailsAdapter.getItem(middleIndex).getObject();
                        for (int i = 0; i < detailsBean.getArticleAdBeans().size(); i++) {
                            ArticleAdBean adBean = detailsBean.getArticleAdBeans().get(i);
                            if ((showRect.bottom - adBean.getClientHeight() / 2) > adBean.getOffsetTop() && (showRect.top - adBean.getClientHeight() / 2) < adBean.getOffsetTop()) {
                                RecordUtils.saveRecord(getApplicationContext(), adBean.getAdsBean().getUuid(), "2");
                            }
                        }
                    }

                }


                Rect showRect = new Rect();
                view.getGlobalVisibleRect(showRect);
                // A row counts only when its visible height is at least its measured height
                // divided by 1.5; for a row 600 tall, less than 400 visible pixels skips it.
                if (showRect.height() < view.getMeasuredHeight() / 1.5) {
                    continue;
                }

                int conform_ad = ItemUtil.getIndex(21, mDetailsAdapter.getList());
                if (conform_ad != -1) {
                    if (conform_ad == index) {
                        DetailsBean.HeadAdsBean headAdsBean = (DetailsBean.HeadAdsBean) mDetailsAdapter.getItem(conform_ad).getObject();
                        RecordUtils.saveRecord(getApplicationContext(), headAdsBean.getUuid(), "2");
                    }
                }

                List<Integer> footerList = ItemUtil.getIndexList(22, mDetailsAdapter.getList());
                if (footerList.size() != 0) {
                    for (int i = 0; i < footerList.size(); i++) {
                        if (footerList.get(i) == index) {
                            DetailsBean.FooterAdsBean footerAdsBean = (DetailsBean.FooterAdsBean) mDetailsAdapter.getItem(footerList.get(i)).getObject();
                            RecordUtils.saveRecord(getApplicationContext(), footerAdsBean.getUuid(), "2");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the stored channel uuid and the collected HTML images, releases the video player, and
     * asks the shared WebView by script whether the page has a video element. evaluateJavascript
     * delivers the boolean as the string "true", and only then is the WebView destroyed. EventBus
     * is unregistered last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SPUtils.getInstance("sp_user").put("sp_channelUuid", "");
        HtmlImgUtil.getInstance().getHtmlImg().clear();
        VideoUtil.getInstance().play_release_mv();
        //页面含视频时销毁WebView
        if (WebViewUtils.getInstance().getmWebView() != null) {
            WebViewUtils.getInstance().getmWebView().evaluateJavascript("(function() { return document.getElementsByTagName('video').length > 0; })();", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    if ("true".equals(s)) {
                        //移除包含视频的web内容
                        WebViewUtils.getInstance().getmWebView().destroy();
                    }
                }
            });
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void startPlayVideo(DetailsBean detailsBean) {
        Bundle bundle = new Bundle();
        bundle.putString("pusher_id", detailsBean.getAuthorId());
        bundle.putString("room_id", detailsBean.getId());
        bundle.putString("file_id", detailsBean.getFileId());
        bundle.putString("member_count", "0");
        bundle.putString("title_name", detailsBean.getTitle());
        bundle.putString("praise", String.valueOf(detailsBean.getPraiseAmount()));
        bundle.putString("isPraise", String.valueOf(detailsBean.getPraiseState()));
        ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.VideoPlayerActivity", bundle);
    }


    /**
     * Hides the keyboard using the input box's window token.
     */
    private void hideSoft() {
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(dataBinding.etInput.getWindowToken(), 0);
    }

    /**
     * A finished payment reloads the page so content that has just been paid for is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(VirtualPayEvent messageEvent) {
        refershData();
    }

    /**
     * Event 12000 carries the new follow state. On the flag 3 path it updates the video's focus
     * flag and the follow button. Otherwise row 0's top author showFocus is copied to recommended
     * rows by the same author, event 13200 is posted and row 0 is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEvent event) {
        if (event.getType() == 12000) {
            boolean isFoucs = (boolean) event.getObject();
            if (viewModel != null && viewModel.getFlag() == 3) {
                if (viewModel.getVideoInfoBean() != null) {
                    if (isFoucs) {
                        viewModel.getVideoInfoBean().setIsFocusOn(1);
                        dataBinding.tvAuthorFollow.setVisibility(View.GONE);
                    } else {
                        viewModel.getVideoInfoBean().setIsFocusOn(0);
                        dataBinding.tvAuthorFollow.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                int index = ItemUtil.getIndex(0, mDetailsAdapter.getList());
                DetailsBean detailsBean = (DetailsBean) mDetailsAdapter.getItem(index).getObject();
                //数据相同作者则修改
                for (int i = 0; i < mDetailsAdapter.getList().size(); i++) {
                    if (9 == mDetailsAdapter.getList().get(i).getItem_type()) {
                        IArticleBean listDetailsBean = (IArticleBean) mDetailsAdapter.getList().get(i).getObject();
                        if (listDetailsBean.getTopAuthor() != null && !TextUtils.isEmpty(listDetailsBean.getTopAuthor().getAuthorId()) && listDetailsBean.getTopAuthor().getAuthorId().equals(detailsBean.getTopAuthor().getAuthorId())) {
                            listDetailsBean.getTopAuthor().setShowFocus(detailsBean.getTopAuthor().getShowFocus());
                            mDetailsAdapter.notifyItemChanged(i);
                        }
                    }

                }
                EventBus.getDefault().post(new MessageEvent(true, 13200, detailsBean.getTopAuthor().getShowFocus()));
                mDetailsAdapter.notifyItemChanged(index);
            }

        }
    }

    /**
     * Opens the author's page. It does nothing without an author id and finishes instead when the
     * page was opened from that same author, so the user goes back rather than stacking a second
     * copy. A server data type takes priority over the author type switch.
     */
    private void goAuthor() {
        viewModel.getResult().getValue();
        DetailsBean detailsBean = viewModel.getDetailsResult().getValue().get("success");
        if (TextUtils.isEmpty(detailsBean.getAuthorId())) {
            return;
        }

        if (!TextUtils.isEmpty(viewModel.getFrom()) && viewModel.getFrom().equals(detailsBean.getAuthorId())) {
            finish();
            return;
        }
        //直接使用服务器返回的跳转类型
        if (detailsBean.getAuthorObject() != null && !TextUtils.isEmpty(detailsBean.getAuthorObject().getDataType())) {
            JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsTypeActivity(mContext, detailsBean.getAuthorId(), detailsBean.getAuthorObject().getDataType());
        } else {
            switch (detailsBean.getAuthorType()) {
                case "org":
                    Log.w("ftx", "org事业部");
                    break;
                case "column":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startSpecialDetailsActivity(mContext, detailsBean.getAuthorId());
                    break;
                case "observer":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, detailsBean.getAuthorId(), "3");//观察员
                    break;
                case "economist":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, detailsBean.getAuthorId(), "4");//经济学家
                    break;
                case "guest":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, detailsBean.getAuthorId(), "2");//嘉宾
                    break;
                case "author":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, detailsBean.getAuthorId(), "0");//作者
                    break;
                case "brand":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, detailsBean.getAuthorId(), "5");//品牌
                    break;
                case "companyColumn":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startCompanyDetailsActivity(mContext, detailsBean.getAuthorId());
                    break;
                case "company":
                    JGServiceFactory.getInstance().getService(IActionService.class).startCompanyDetailActivity(mContext, "", viewModel.getNewsId());
                    break;
                default:
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, detailsBean.getAuthorId());
                    break;
            }
        }
    }

    private void setAmount(DetailsBean detailsBean) {
        if (TextUtils.isEmpty(detailsBean.getPraiseAmount()) || detailsBean.getPraiseAmount().equals("0")) {
            dataBinding.likeNumberText.setText("点赞");
        } else {
            dataBinding.likeNumberText.setText(detailsBean.getPraiseAmount());
        }

        if (TextUtils.isEmpty(detailsBean.getCollectAmount()) || detailsBean.getCollectAmount().equals("0")) {
            dataBinding.collectionNumberText.setText("收藏");
        } else {
            dataBinding.collectionNumberText.setText(detailsBean.getCollectAmount());
        }

        if (TextUtils.isEmpty(detailsBean.getForwardingAmount()) || detailsBean.getForwardingAmount().equals("0")) {
            dataBinding.shareNumberText.setText("转发");
        } else {
            dataBinding.shareNumberText.setText(detailsBean.getForwardingAmount());
        }
    }

    /**
     * Records an access first, then asks the proxy endpoint for entry details, with module and
     * real-path headers naming the backend route. A "200" code parses AwardDetailBean, and
     * isRedact 1 shows the edit button; failures leave it as it was.
     */
    public void requestAwardDetail() {
        requestAwardAccessRecord();
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("uuid", viewModel.getNewsId());
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "topic-module");
        headMap.put("real-path", "/public/awards/selectEntryDetails");
        baseHttpRequest.requestStringGet1("https://app.newsportal.example/api/api-proxy/call/app", bodyMap, headMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (responseData.getCode().equals("200")) {
                    awardDetailBean = GsonUtil.changeGsonToBean(responseData.getData(), AwardDetailBean.class);
                    if (awardDetailBean.getIsRedact() == 1) {
                        dataBinding.tvHeadRight2.setText("编辑");
                        dataBinding.tvHeadRight2.setVisibility(View.VISIBLE);

                    } else {
                        dataBinding.tvHeadRight2.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void requestFail(String error, String code) {
            }
        });
    }

    /**
     * Posts an access record for this work through the same proxy; both the success and failure
     * callbacks ignore the result.
     */
    public void requestAwardAccessRecord() {
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("worksUuid", viewModel.getNewsId());
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "topic-module");
        headMap.put("real-path", "/public/awards/accessRecord");
        baseHttpRequest.requestStringPost1("https://app.newsportal.example/api/api-proxy/call/app", bodyMap, headMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
            }

            @Override
            public void requestFail(String error, String code) {
            }
        });
    }

    /**
     * Shows a 145 dp bubble menu below the given view. Picking "report" opens the complaint screen
     * with the article id, its titleSrc or else its title, and its image. Tourists are redirected
     * by checkUser, and in that case the bubble stays open.
     */
    private void initNewFunctionGoStraightDialog(View view, List<FunctionItemBean> repliesBeanList) {

        BubbleDialog dialog;
        View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.layout_top_title_bottom_list4, null);
        BubbleLayout bubbleLayout = new BubbleLayout(DetailsMainActivity.this);
        dialog = new BubbleDialog(mContext);
        dialog.addContentView(inflate);
        bubbleLayout.setBubbleColor(getResources().getColor(R.color.night_ff_26));
        bubbleLayout.setShadowColor(getResources().getColor(R.color.transparent));
        bubbleLayout.setBubblePadding(6);
        bubbleLayout.setLookWidth(DensityUtil.dip2px(mContext, 8));
        dialog.setBubbleLayout(bubbleLayout);
        dialog.setLayout(DensityUtil.dip2px(mContext, 145), ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        dialog.setPosition(BubbleDialog.Position.BOTTOM);
        dialog.setClickedView(view);

        RecyclerView recyclerView = inflate.findViewById(R.id.rlv_lttbl_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DetailsMainActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        NewMoreFunctionAdapter adapter = new NewMoreFunctionAdapter(DetailsMainActivity.this, repliesBeanList);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(int position, Object object) {
                if (checkUser()) return;
                FunctionItemBean functionItemBean = (FunctionItemBean) object;
                if (functionItemBean.getId().equals("report")) {
                    DetailsBean detailsBean = viewModel.getDetailsResult().getValue().get("success");
                    JGServiceFactory.getInstance().getService(IMainService.class).startComplaintActivity(mContext, "Article", detailsBean.getId(), TextUtils.isEmpty(detailsBean.getTitleSrc()) ? detailsBean.getTitle() : detailsBean.getTitleSrc(), detailsBean.getImage());
                }
                dialog.dismiss();
            }

            @Override
            public void onLongClick(int position, Object object) {

            }
        });
        recyclerView.setAdapter(adapter);
        dialog.show();
    }

    /**
     * Returns null when INewsService is unavailable; the value is passed as the channel name to
     * the share request.
     */
    private String getChannelName(String channelId) {
        if (JGServiceFactory.getInstance().getService(INewsService.class) != null) {
            return JGServiceFactory.getInstance().getService(INewsService.class).getChannelName(channelId);
        }
        return null;
    }

}
