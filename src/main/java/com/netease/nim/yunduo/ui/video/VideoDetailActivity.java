/*
 * Shows one video's details, lets the user pick an episode, and plays the chosen episode either on
 * the phone or on a connected TV. A static launcher passes sourceId, vid and channelId as extras.
 * doBusiness reads them, builds three horizontal lists (episodes, actors, recommendations) and
 * asks the presenter for movie info, actors and recommendations. The presenter answers through
 * showMovieInfo, onActorInfoBack and onRecommendMovieBack. Play, share and episode-dialog actions
 * all read the shared movieDetailBean, which stays null until showMovieInfo succeeds, and the
 * shared currentPlayChapter, an index into the first playlist's episodes.
 */
package com.netease.nim.yunduo.ui.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.ActorBean;
import com.netease.nim.yunduo.author.bean.video.MovieDetailBean;
import com.netease.nim.yunduo.author.bean.video.VideoDetailBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityVideoDetailBinding;
import com.netease.nim.yunduo.ui.share.UmShareCommodityInfoActivity;
import com.netease.nim.yunduo.ui.tvcontrol.ConnectTvActivity;
import com.netease.nim.yunduo.ui.tvcontrol.TvControlActivity;
import com.netease.nim.yunduo.utils.AppIsInstallerUtils;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.PixAndDpUtil;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.tcl.tcastsdk.mediacontroller.TCLDeviceManager;
import com.tcl.tcastsdk.mediacontroller.TCLOnlineVideoPlayerProxy;

import java.util.List;

/**
 * Acts as the view side of VideoDetailContract. The presenter created in doBusiness drives it
 * through the three callback methods further down.
 */
public class VideoDetailActivity extends BaseActivity implements VideoDetailContract.view {
    private final String TAG = "VideoDetailActivity";

    String sourceId;
    String vid;
    String channelId;
    VideoDetailContract.presenter presenter;
    private ActivityVideoDetailBinding dataBinding;
    private VideoChaptersAdapter videoChaptersAdapter;
    private VideoActorAdapter videoActorAdapter;
    private SearchVideoResultShowAdapter searchVideoResultShowAdapter;
    /**
     * Brief text rules: collapsed shows MIN_LINE (3) lines ending in an ellipsis, and expanded
     * shows up to MAX_LINE (10) lines with no ellipsis.
     */
    private int maxLine = 3;
    private String elipseString;
    /**
     * Holds the full description used for every re-measure of the brief. It starts empty, so a
     * toggle before showMovieInfo measures an empty text.
     */
    private String notElipseString = "";
    private String commonCollapse;
    private String commonExpand;
    /**
     * Number of recommendations requested on first load. The "more" link asks the recommendation
     * screen for 30 instead.
     */
    String reqNum = "6";
    private final int MAX_LINE = 10;
    private final int MIN_LINE = 3;
    /**
     * Index of the selected episode within the first playlist. Both chapter listeners update it,
     * and playVideoOnTv reads it.
     */
    private int currentPlayChapter = 0;
    AlertDialog alertDialog;
    MovieDetailBean movieDetailBean;

    /**
     * Each launch adds a new instance, including one opened from a recommendation on this same
     * screen, so instances stack on the back stack.
     */
    public static void gotoVideoDetailActivity(Activity activity, String sourceId, String vid, String channelId) {
        Intent intent = new Intent(activity, VideoDetailActivity.class);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("vid", vid);
        intent.putExtra("channelId", channelId);
        activity.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_video_detail;
    }

    LinearLayoutManager ll_video_detail_brief_container;

    /**
     * Wires every tap handler. It is called last in doBusiness because the handlers use
     * dataBinding and the localized strings loaded before it.
     */
    public void onClick() {
        dataBinding.dbtnVideoDetailRemoteControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TvControlActivity.gotoTvControlActivity(VideoDetailActivity.this);
            }
        });
        dataBinding.tvVideoDetailMoreInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecommendVideoActivity.gotoRecommendVideoActivity(VideoDetailActivity.this, sourceId, vid, "30");
            }
        });
        dataBinding.tvVideoDetailMoreChapter.setOnClickListener(a -> {
            // Only the first playlist is ever used. Without one, the tap does nothing.
            if (movieDetailBean != null && movieDetailBean.getPlaylist() != null && movieDetailBean.getPlaylist().size() > 0)
                showBottomSheetDialog(movieDetailBean.getSetCount(),movieDetailBean.getPlaylist().get(0).getList(),currentPlayChapter);
        });
        dataBinding.imgVideoDetailBack.setOnClickListener(a -> {
            finish();
        });

        dataBinding.imgVideoDetailShare.setOnClickListener(a -> {
            // Sharing needs the first playlist to hold at least one episode. It always shares the
            // first episode's link, not the currently selected one.
            if (movieDetailBean != null && movieDetailBean.getPlaylist() != null && movieDetailBean.getPlaylist().size() > 0
                    && movieDetailBean.getPlaylist().get(0).getList() != null && movieDetailBean.getPlaylist().get(0).getList().size() > 0){
                Intent intent = new Intent(AppGlobals.getsApplication(), UmShareCommodityInfoActivity.class);
                intent.putExtra("url",movieDetailBean.getPlaylist().get(0).getList().get(0).getLink());
                intent.putExtra("title", movieDetailBean.getTitle());
                intent.putExtra("content", movieDetailBean.getDesc());
                intent.putExtra("imageUrl", movieDetailBean.getPictureUrl());
                intent.putExtra("action", "4");

                startActivity(intent);
            }
        });
        dataBinding.imgvVideoDetailPlayByPhone.setOnClickListener(a -> {
            playVideoOnTv(false);
        });
        dataBinding.imgvVideoDetailPlayByTv.setOnClickListener(a -> {
            playVideoOnTv(true);
        });
        // The view's tag holds the brief state as a string: "1" means expanded and "0" means
        // collapsed. A null tag is treated like "0", so the first tap expands.
        dataBinding.llVideoDetailBriefContainer.setOnClickListener(a -> {
            if (a.getTag() != null) {
                String tag = (String) a.getTag();
                switch (tag) {
                    case "0":
                        a.setTag("1");
                        // The arrow turns from 0 to -180 degrees on expand and back on collapse.
                        // The expanded text is re-measured against the 10-line limit without an
                        // ellipsis.
                        dataBinding.imgvVideoDetailToggleMovieBrief.startAnimation(buildAnimation(0, -180));
                        setMovieBriefContent(dataBinding.tvVideoDetailMovieBrief, MAX_LINE, notElipseString, false);
                        // Uses the localized label from the cache when one exists, otherwise the
                        // bundled string resource. The same fallback applies to the expand label.
                        dataBinding.tvVideoDetailToggleMovieBrief.setText(TextUtils.isEmpty(commonCollapse) ? getString(R.string.text_common_collapse)
                                : commonCollapse);
                        break;
                    case "1":
                        a.setTag("0");
                        dataBinding.imgvVideoDetailToggleMovieBrief.startAnimation(buildAnimation(-180, 0));
                        setMovieBriefContent(dataBinding.tvVideoDetailMovieBrief, 3, notElipseString, true);
                        dataBinding.tvVideoDetailToggleMovieBrief.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                        break;
                }
            } else {
                a.setTag("1");
                dataBinding.imgvVideoDetailToggleMovieBrief.startAnimation(buildAnimation(0, -180));
                setMovieBriefContent(dataBinding.tvVideoDetailMovieBrief, MAX_LINE, notElipseString, false);
                dataBinding.tvVideoDetailToggleMovieBrief.setText(TextUtils.isEmpty(commonCollapse) ? getString(R.string.text_common_collapse)
                        : commonCollapse);
            }
        });
    }

    /**
     * Plays the episode at currentPlayChapter from the first playlist. It does nothing silently
     * unless movieDetailBean is loaded and that playlist has more than currentPlayChapter entries.
     * For example, with 8 episodes any index from 0 to 7 plays. An empty link shows an error toast
     * instead.
     */
    private void playVideoOnTv(boolean playOnTv) {
        String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        if (movieDetailBean != null) {
            if (movieDetailBean.getPlaylist() != null && movieDetailBean.getPlaylist().size() > 0) {
                if ((movieDetailBean.getPlaylist().get(0).getList() != null && movieDetailBean.getPlaylist().get(0).getList().size() > currentPlayChapter)) {
                    String link = movieDetailBean.getPlaylist().get(0).getList().get(currentPlayChapter).getLink();
                    LogUtil.i(TAG, "播放的url：" + link);
                    if (TextUtils.isEmpty(link)) {
                        ToastUtils.showShort(this, "播放错误了！");
                    } else if (playOnTv) {
                        // 投屏到已连接的电视
                        if (TCLDeviceManager.getInstance().isConnected()) {
                            TCLOnlineVideoPlayerProxy.getInstance().playOnlineVideo(link);
                        } else {
                            warmIfNotConnectTv();
                        }
                    } else {
                        // Phone playback hands the link to an external app through ACTION_VIEW,
                        // and only when that app's package is installed. Otherwise a dialog offers
                        // to open its store page.
                        boolean tencentAppInstalled = AppIsInstallerUtils.checkAppInstalled(mContext, "com.tencent.qqlive");
                        if (tencentAppInstalled) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                        } else {
                            // 提示需要安装腾讯视频App
                            new AlertDialog
                                    .Builder(mContext).setTitle("温馨提示")
                                    .setMessage("手机观看需要安装'腾讯视频'App?")
                                    .setPositiveButton("去安装", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // 跳转到应用市场
                                            Intent intent = new Intent();
                                            intent.setAction("android.intent.action.VIEW");
                                            Uri uri = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.tencent.qqlive");
                                            intent.setData(uri);
                                            startActivity(intent);
                                        }
                                    }).setNegativeButton(TextUtils.isEmpty(cancel) ? getString(R.string.text_common_cancel) : cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                        }

                    }
                }
            }
        }
    }

    /**
     * Builds the not-connected dialog once and reuses it on later calls. The isShowing check keeps
     * repeated taps from showing it twice.
     */
    private void warmIfNotConnectTv() {
        if (alertDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.hint)).setMessage(getString(R.string.didNotConnectTv)).setPositiveButton(getString(R.string.toConnect), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ConnectTvActivity.gotoConnectTvActivity(VideoDetailActivity.this);
                }
            }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog = builder.create();
        }
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Builds a new bottom dialog listing all episodes in a 5-column grid on every call. The
     * currentPlayChapter parameter shadows the field and only sets the dialog's initial highlight.
     */
    private void showBottomSheetDialog(String setCount, List<MovieDetailBean.MoviePlaySetBean> list, int currentPlayChapter) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // For any non-null inflater the instanceof test is true, so the layout is inflated through
        // the instrumentation wrapper.
        View contentView = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.layout_movie_chapter_select, null) : inflater.inflate(R.layout.layout_movie_chapter_select, null);
        ImageView imgv_movie_select_close = contentView.findViewById(R.id.imgv_movie_select_close);
        TextView tv_video_detail_more_chapter = contentView.findViewById(R.id.tv_video_detail_more_chapter);
        ImageView imgv_movie_select_play_by_tv = contentView.findViewById(R.id.imgv_movie_select_play_by_tv);
        ImageView imgv_movie_select_play_by_phone = contentView.findViewById(R.id.imgv_movie_select_play_by_phone);
        RecyclerView rlv_movie_select_chapters = contentView.findViewById(R.id.rlv_movie_select_chapters);

        imgv_movie_select_play_by_tv.setOnClickListener(a -> playVideoOnTv(true));
        imgv_movie_select_play_by_phone.setOnClickListener(a -> playVideoOnTv(false));

        // The header text comes from the updateChapter format with setCount inserted as a string
        // argument.
        tv_video_detail_more_chapter.setText(String.format(getString(R.string.updateChapter), setCount));
        rlv_movie_select_chapters.setLayoutManager(new GridLayoutManager(this,5));
        VideoChaptersAdapter videoChaptersAdapterDialog = new VideoChaptersAdapter(getApplicationContext(), VideoChaptersAdapter.ADAPTER_TYPE.NORMAL);
        rlv_movie_select_chapters.setAdapter(videoChaptersAdapterDialog);
        videoChaptersAdapterDialog.setDatas(list);
        videoChaptersAdapterDialog.setPlayingPos(currentPlayChapter);
        // A tap keeps the dialog grid, the on-page episode list, the field and the selection label
        // in step. The page list scrolls to the exact position, unlike the on-page listener, which
        // scrolls 3 items back.
        videoChaptersAdapterDialog.addOnItemClickListener(new ItemClickListener<MovieDetailBean.MoviePlaySetBean>() {
                    @Override
                    public void onClick(int position, MovieDetailBean.MoviePlaySetBean bean) {
                        videoChaptersAdapterDialog.setPlayingPos(position);
                        videoChaptersAdapter.setPlayingPos(position);
                        dataBinding.gvVideoDetailChapters.smoothScrollToPosition(position);
                        VideoDetailActivity.this.currentPlayChapter = position;
                        setSelectedChapter(String.valueOf(position+1));
                    }


                    @Override
                    public void onLongClick(int position, MovieDetailBean.MoviePlaySetBean bean) {

                    }
                });
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither back press nor an outside touch closes the dialog, so the close icon is the only
        // way to dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        imgv_movie_select_close.setOnClickListener(a->{
            dialog.dismiss();
        });
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setContentView(contentView);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is the full screen width and the height is 70% of the screen height. For
        // example, a screen 2000 px high gives a 1400 px dialog; integer division drops any
        // fraction.
        attributes.width = ScreenUtils.getScreenWidth(this);
        attributes.height = (ScreenUtils.getScreenHeight(this)*7/10);
        window.setAttributes(attributes);
        dialog.show();
    }

    /**
     * The pivot is the horizontal centre and bottom edge of the view. fillAfter keeps the arrow at
     * its final angle after the 200 ms turn, so the next toggle starts from where this one ended.
     */
    private Animation buildAnimation(int fromAngle, int toAngle) {
        Animation animation = new RotateAnimation(fromAngle, toAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1);
        animation.setFillAfter(true);
        animation.setDuration(200);
        animation.setRepeatCount(0);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    /**
     * Handles taps on the on-page episode list. It scrolls to position minus 3, clamped at 0, so
     * the chosen episode does not sit at the left edge. For example, tapping index 5 scrolls to
     * index 2, and tapping index 1 scrolls to index 0.
     */
    private ItemClickListener chapterClickListener = new ItemClickListener<MovieDetailBean.MoviePlaySetBean>() {
        @Override
        public void onClick(int position, MovieDetailBean.MoviePlaySetBean bean) {
            videoChaptersAdapter.setPlayingPos(position);
            VideoDetailActivity.this.currentPlayChapter = position;
            int firstPosition = position - 3;
            dataBinding.gvVideoDetailChapters.smoothScrollToPosition(firstPosition < 0 ? 0 : firstPosition);
            int childCount = dataBinding.gvVideoDetailChapters.getChildCount();
            setSelectedChapter(String.valueOf(position+1));
        }

        @Override
        public void onLongClick(int position, MovieDetailBean.MoviePlaySetBean bean) {

        }
    };

    @Override
    public void doBusiness(Context context, View rootView) {
        // Binding comes first because everything below reaches views through dataBinding.
        dataBinding = DataBindingUtil.bind(rootView);
        Intent intent = getIntent();
        sourceId = intent.getStringExtra("sourceId");
        vid = intent.getStringExtra("vid");
        channelId = intent.getStringExtra("channelId");
        // Loads the localized expand and collapse labels before onClick, whose brief toggle reads
        // them.
        initLanguage();
        presenter = new VideoDetailPresenter(this, this);
        // The offset turns more negative as the header collapses. Once it passes -227 dp (for
        // example -700 px at density 3, about -233 dp), the bar turns white with a gray back icon.
        // Above that point it is transparent, with a white icon and no title.
        dataBinding.aplVideoDetailTopView.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                if (PixAndDpUtil.px2dip(VideoDetailActivity.this, offset) <= -227) {
                    // The title is only filled in once movieDetailBean has arrived. Before that,
                    // the collapsed bar shows the white style with no title.
                    if (movieDetailBean != null) {
                        dataBinding.tvVideoDetailCentreTitle.setText(movieDetailBean.getTitle());
                        Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                        dataBinding.tvVideoDetailCentreTitle.setTypeface(typeface);
                    }
                    dataBinding.imgVideoDetailBack.setBackground(getResources().getDrawable(R.mipmap.icon_back_gray));
                    dataBinding.tbVideoDetailNavBar.setBackground(getResources().getDrawable(R.color.white));
                } else {
                    dataBinding.tvVideoDetailCentreTitle.setText("");
                    dataBinding.imgVideoDetailBack.setBackground(getResources().getDrawable(R.mipmap.icon_white_back_2));
                    dataBinding.tbVideoDetailNavBar.setBackground(getResources().getDrawable(R.color.transparent));
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        dataBinding.gvVideoDetailChapters.setLayoutManager(layoutManager);

        // The adapters are created before the presenter requests below, because the result
        // callbacks write straight into them.
        videoChaptersAdapter = new VideoChaptersAdapter(getApplicationContext(), VideoChaptersAdapter.ADAPTER_TYPE.PADDING_START);
        dataBinding.gvVideoDetailChapters.setAdapter(videoChaptersAdapter);

        videoChaptersAdapter.addOnItemClickListener(chapterClickListener);


        LinearLayoutManager actor_layoutManager = new LinearLayoutManager(this);
        actor_layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.rlvVideoDetailActors.setLayoutManager(actor_layoutManager);
        videoActorAdapter = new VideoActorAdapter(getApplicationContext());
        dataBinding.rlvVideoDetailActors.setAdapter(videoActorAdapter);


        LinearLayoutManager recommend_layoutManager = new LinearLayoutManager(this);
        recommend_layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.rlvVideoDetailMovieRecommend.setLayoutManager(recommend_layoutManager);
        searchVideoResultShowAdapter = new SearchVideoResultShowAdapter(getApplicationContext());
        dataBinding.rlvVideoDetailMovieRecommend.setAdapter(searchVideoResultShowAdapter);

        searchVideoResultShowAdapter.addOnItemClickListener(recommendMovieClickListener);

        presenter.requestMovieInfo(sourceId, vid, channelId);
        presenter.requestActorInfo(sourceId, vid);
        videoChaptersAdapter.setPlayingPos(currentPlayChapter);
        presenter.requestRecommendMovie(sourceId, vid, reqNum);

        onClick();
    }

    private ItemClickListener recommendMovieClickListener = new ItemClickListener<VideoDetailBean>() {
        @Override
        public void onClick(int position, VideoDetailBean bean) {
            gotoVideoDetailActivity(VideoDetailActivity.this, bean.getSourceId(), bean.getVid(), bean.getChannelId());
        }

        @Override
        public void onLongClick(int position, VideoDetailBean bean) {

        }
    };

    /**
     * Reads localized labels from LocalCacheUtils. Either value may be empty, in which case
     * callers fall back to the string resources.
     */
    private void initLanguage() {
        commonCollapse = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
        commonExpand = LocalCacheUtils.getLanguageKVSName("common", "common_expand");
    }

    /**
     * Replaces the on-page episode list and highlights the first episode. A null list leaves the
     * old data in place but still updates the header text.
     */
    private void setChapterList(List<MovieDetailBean.MoviePlaySetBean> datas, String lastUpdateSet) {
        dataBinding.tvVideoDetailMoreChapter.setText(String.format(getString(R.string.updateChapterAndMore), "" + lastUpdateSet));
        if (datas != null) {
            videoChaptersAdapter.setDatas(datas);
            videoChaptersAdapter.setPlayingPos(0);
            setSelectedChapter(String.valueOf(1));

        }
    }

    /**
     * Colours only the episode number. The prefix "已选第 " is 4 characters long, so the number
     * starts at index 4. For position "12", the end is the length of "已选第 12", which is 6, so
     * characters 4 to 6 are coloured.
     */
    private void setSelectedChapter(String position) {
        if (dataBinding.tvVideoDetailSelectedChapter != null) {
            SpannableString spannableString = new SpannableString("已选第 "+position+" 集 请再选择播放方式");
            int start = 4;
            int end = ("已选第 "+position).length();
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_4)),start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            dataBinding.tvVideoDetailSelectedChapter.setText(spannableString);
        }
    }

    @Override
    public void showMovieInfo(MovieDetailBean movieDetailBean) {
        if (movieDetailBean != null) {
            this.movieDetailBean = movieDetailBean;
            dataBinding.imgvVideoDetailMovieTitle.setText(movieDetailBean.getTitle());
            Glide.with(this).load(movieDetailBean.getPictureUrl()).into(dataBinding.imgvVideoDetailMoviePic);
            dataBinding.tvVideoDetailMovieAge.setText(String.format(getString(R.string.movieYears), movieDetailBean.getYear()));
            dataBinding.tvVideoDetailMovieDirector.setText(String.format(getString(R.string.movieDirector), movieDetailBean.getDirector()));
            dataBinding.tvVideoDetailScoreComment.setText(String.format(getString(R.string.movieScore), movieDetailBean.getScore()));
            dataBinding.tvVideoDetailMovieType.setText(String.format(getString(R.string.movieType), movieDetailBean.getCate()));
            dataBinding.tvVideoDetailMainActor.setText(String.format(getString(R.string.movieActor), movieDetailBean.getStarring()));
            dataBinding.tvVideoDetailMoreChapter.setText(String.format(getString(R.string.updateChapterAndMore), movieDetailBean.getLastUpdateSet()));
            // The source logo and name come from fixed resources and do not depend on the bean.
            dataBinding.imgvVideoDetailMovieSourcePic.setBackground(getResources().getDrawable(R.mipmap.icon_tencent_logo));
            dataBinding.tvVideoDetailMovieSourceName.setText(getString(R.string.tencent));
            if (movieDetailBean.getPlaylist() != null && movieDetailBean.getPlaylist().size() > 0) {
                setChapterList(movieDetailBean.getPlaylist().get(0).getList(), movieDetailBean.getLastUpdateSet());
            }
            notElipseString = movieDetailBean.getDesc();
            // Every new description starts collapsed to 3 lines with an ellipsis. The brief
            // container's tag is not reset here.
            setMovieBriefContent(dataBinding.tvVideoDetailMovieBrief, 3, notElipseString, true);
            Glide.with(this).load(movieDetailBean.getHorizontalPicUrl()).into(dataBinding.imgvVideoDetailTopBg);
        } else {
            ToastUtils.showShort(this,"网络错误，请重试！");
        }
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onRecommendMovieBack(List<VideoDetailBean> list) {
        // The header shows how many recommendations arrived, as the count inserted into the
        // allRecommendMovie format.
        String allRecommendMovie = String.format(getString(R.string.allRecommendMovie), "" + list.size());
        dataBinding.tvVideoDetailMoreInterest.setText(allRecommendMovie);
        searchVideoResultShowAdapter.setDatas(list);

    }

    @Override
    public void onActorInfoBack(List<ActorBean> datas) {
        videoActorAdapter.setDatas(datas);
    }

    /**
     * Measures content with the TextView's own paint, wrapped at the screen width minus 40 dp.
     * When it needs more than maxOfLine lines, the text is cut one character before the first
     * character of the line after the limit.
     */
    private void setMovieBriefContent(TextView textView, int maxOfLine, String content, boolean using) {
        TextPaint paint = textView.getPaint();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int dis = PixAndDpUtil.dip2px(this, 40.0F);
        int maxWidth = displayMetrics.widthPixels - dis;
        StaticLayout staticLayout = new StaticLayout(content, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        if (staticLayout.getLineCount() > maxOfLine) {
            // getLineStart(maxOfLine) is the offset where the first hidden line begins. For
            // example, if line index 3 starts at offset 120, the kept text is characters 0 to 118.
            // Subtracting 1 also drops the last character of the last visible line, which leaves
            // room for the "..." that is appended when using is true.
            int lineEnd = staticLayout.getLineStart(maxOfLine) - 1;
            String subStr = content.substring(0, lineEnd);
            if (using) {
                subStr += "...";
            }
            SpannableString spannableString = new SpannableString(subStr);
            textView.setText(spannableString);
        } else {
            textView.setText(content);
        }
    }
}
