/*
 * Screen for creating or viewing a digital human, made of a name, an uploaded image or video, a
 * voice model and a coefficient set on a two-way seek bar. doBusiness reads the bean and source
 * from the intent and loads localized labels. It then picks the layout from the bean's type (1
 * sets up creation, 2 shows an existing entry) and, for type 2, from its status (2 trained with a
 * preview video, 3 failed, anything else still generating). The cover picker uploads through the
 * presenter, which reports back in fileResult to set path; the voice comes from the presenter's
 * voice list or from a voice screen via onActivityResult. Confirm validates the fields and sends a
 * JSON save whose callback closes the screen, while the preview uses the player shared through
 * VideoUtil, attached here and detached in onDestroyView.
 */
package com.netease.nim.yunduo.ui.digital;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.h5.DigitalHumanJsonBean;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IVideoEditService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.TwoWaysSeekBar;
import com.galsalor.lib_common.view.video.VideoUtil;
import com.galsalor.lib_video_edit.bean.VoiceListBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityDigitalHumanBinding;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数字人创建
 */
public class DigitalHumanActivity extends BaseActivity implements DigitaHumanContract.digitahumanContractView {
    private ActivityDigitalHumanBinding dataBinding;
    private DigitalHumanPresenter presenter;
    private DigitalHumanJsonBean digitalHumanJsonBean;
    /**
     * Matched in onActivityResult together with RESULT_OK for the result of VoiceListActivity,
     * started from the voice row when source is 0.
     */
    private static final int REQUEST_CODE = 1; //请求的码
    /**
     * Declared here with value 1, so the voice list screen must finish with result code 1 for its
     * name and id to be applied.
     */
    private static final int RESULT_OK = 1; //返回的码
    /**
     * Second result path in onActivityResult: a request code of 100 paired with result code 1011
     * carries a VoiceListBean under the extra "data".
     */
    private static final int REQUEST_CODE_VOICE = 100;
    private static final int RESULT_CODE_VOICE = 1011;
    /**
     * Holds the image/video chooser; kept as a field so a second tap on the cover returns early
     * while it is showing, and so the gallery callbacks can dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * Selected voice model; vprModelId must be non-empty before confirm sends a save, otherwise
     * the tap does nothing.
     */
    private String vprModelId = "", vprModelName = "";
    /**
     * Voice coefficient shown on the seek bar as coef + 100, so coef 0 puts the bar at 100 and
     * coef -30 at 70.
     */
    private int coef = 0;

    private int isImg = 0; //0 图片，1 视频

    /**
     * Localized labels read in initLanguage; each may be empty, in which case every use falls back
     * to the matching string resource.
     */
    private String video, image, toastScxx, toastTxszrmc, szrGenerating, szrView, szrEdit, szrCreat, commonCancel;
    /**
     * 0 opens VoiceListActivity for the voice choice; any other value goes through the video-edit
     * service instead.
     */
    private int source;
    /**
     * Remote URL of the uploaded cover image or video, or the asset URL of an existing entry;
     * empty means nothing is chosen and confirm refuses to save.
     */
    private String path;

    //启动数字人页面
    public static void startDigitalHumanActivity(Context context, DigitalHumanJsonBean digitalHumanJsonBean, int source) {
        // The bean must be non-null: doBusiness reads its type right after taking it from this
        // extra.
        Intent intent = new Intent(context, DigitalHumanActivity.class);
        intent.putExtra("digitalHumanJsonBean", digitalHumanJsonBean);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    public void doBusiness(final Context context, View view) {
        // Binding comes first because initLanguage and every branch below write to its views.
        dataBinding = DataBindingUtil.bind(view);
        presenter = new DigitalHumanPresenter(this);
        digitalHumanJsonBean = (DigitalHumanJsonBean) getIntent().getSerializableExtra("digitalHumanJsonBean");
        source = getIntent().getIntExtra("source", 0);
        // Runs before the type branch so szrCreat, szrEdit, szrView and szrGenerating are loaded
        // when the titles below are chosen.
        initLanguage();
        //数据回填
        if (digitalHumanJsonBean.getType() == 1) {
            dataBinding.tvHeadCenter.setText(TextUtils.isEmpty(szrCreat) ? mContext.getString(R.string.text_szr_creat) : szrCreat);
            dataBinding.rlData.setVisibility(View.VISIBLE);
            dataBinding.rlNext.setVisibility(View.VISIBLE);
            dataBinding.rlPreviewDigitalhuman.setVisibility(View.GONE);
            //获取声色
            presenter.requestVoiceList(digitalHumanJsonBean.getCustomerUuid(), "system", "", "0");
        } else if (digitalHumanJsonBean.getType() == 2) {
            dataBinding.tvHeadCenter.setText(TextUtils.isEmpty(szrEdit) ? mContext.getString(R.string.text_szr_edit) : szrEdit);
            dataBinding.rlData.setVisibility(View.VISIBLE);
            dataBinding.rlNext.setVisibility(View.VISIBLE);
            dataBinding.rlPreviewDigitalhuman.setVisibility(View.GONE);
            dataBinding.rlMouth.setVisibility(View.VISIBLE);
            ImageUtils.setRoundCornerImage(mContext, digitalHumanJsonBean.getAssetUrl(), dataBinding.ivCover);
            dataBinding.digitahumanName.setText(digitalHumanJsonBean.getName());
            dataBinding.ivDelete.setVisibility(View.VISIBLE);
            // Seeding path with the existing asset lets confirm pass its path check without a new
            // upload.
            path = digitalHumanJsonBean.getAssetUrl();
            coef = digitalHumanJsonBean.getCoef();
            dataBinding.tvVoice.setText(digitalHumanJsonBean.getVprModelName());
            if (coef == 0) {
                dataBinding.seekBar.setProgress(100);
            } else {
                dataBinding.seekBar.setProgress(digitalHumanJsonBean.getCoef() + 100);
            }

            vprModelId = digitalHumanJsonBean.getVprModelId();
            vprModelName = digitalHumanJsonBean.getVprModelName();
            //显示
            dataBinding.tvHeadCenter.setText(TextUtils.isEmpty(szrView) ? mContext.getString(R.string.text_szr_view) : szrView);
            dataBinding.rlNext.setVisibility(View.GONE);
            // Trained entries get a read-only form plus a looping preview video; the fields are
            // disabled below so nothing can be changed.
            if (digitalHumanJsonBean.getStatus() == 2) {//训练完毕
                // Takes rlData out of rlCreate before it is wrapped, since addView throws when the
                // view still has a parent.
                if (dataBinding.rlCreate.getChildCount() == 2) {
                    for (int i = 0; i < dataBinding.rlCreate.getChildCount(); i++) {
                        if (dataBinding.rlCreate.getChildAt(i).getClass().toString().contains("RelativeLayout")) {
                            dataBinding.rlCreate.removeView(dataBinding.rlData);
                        }
                    }
                }
                // Wrapping the data section in a scroll view lets the form and the preview fit on
                // small screens; fillViewport stretches it to the full height.
                NestedScrollView scrollView = new NestedScrollView(this);
                scrollView.setFillViewport(true);
                scrollView.addView(dataBinding.rlData);
                dataBinding.rlCreate.addView(scrollView);

                dataBinding.rlMouth.setVisibility(View.VISIBLE);

                //播放器
                VideoUtil.getInstance().init(mContext);

                dataBinding.rlData.setVisibility(View.VISIBLE);
                dataBinding.rlPreviewDigitalhuman.setVisibility(View.VISIBLE);
                dataBinding.digitahumanName.setText(digitalHumanJsonBean.getName());
                dataBinding.digitahumanName.setTextColor(getResources().getColor(R.color.night_33));
                dataBinding.digitahumanName.setEnabled(false);
                dataBinding.seekBar.setSlide(false);
                dataBinding.llVoice.setEnabled(false);
                dataBinding.ivMore.setVisibility(View.GONE);
                coef = digitalHumanJsonBean.getCoef();
                dataBinding.tvVoice.setText(digitalHumanJsonBean.getVprModelName());
                if (coef == 0) {
                    dataBinding.seekBar.setProgress(100);
                } else {
                    dataBinding.seekBar.setProgress(digitalHumanJsonBean.getCoef() + 100);
                }

                vprModelId = digitalHumanJsonBean.getVprModelId();
                vprModelName = digitalHumanJsonBean.getVprModelName();
                ImageUtils.setRoundCornerImage(mContext, digitalHumanJsonBean.getAssetUrl(), dataBinding.ivCover);
                dataBinding.ivCover.setEnabled(false);

                //播放器数据
                if (dataBinding.rlPreviewDigitalhuman.getChildCount() == 2) {
                    if (VideoUtil.getInstance().getMsuperPlayerView().getParent() != null) {
                        ViewGroup parent = (ViewGroup) VideoUtil.getInstance().getMsuperPlayerView().getParent();
                        parent.removeView(VideoUtil.getInstance().getMsuperPlayerView());
                        int childCount1 = parent.getChildCount();
                        for (int i = 0; i < childCount1; i++) {
                            if (parent.getChildAt(i).getClass().toString().contains("ImageView")) {
                                parent.getChildAt(i).setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                // The player goes in at child index 1 of the preview layout, 336dp tall and 50dp
                // below the top, so it sits between the existing children.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        DensityUtil.dip2px(mContext, 336));
                params.gravity = Gravity.CENTER_HORIZONTAL;
                params.topMargin = DensityUtil.dip2px(mContext, 50);
                VideoUtil.getInstance().getMsuperPlayerView().setBackgroundColor(Color.parseColor("#ffffff"));
                dataBinding.rlPreviewDigitalhuman.addView(VideoUtil.getInstance().getMsuperPlayerView(), 1,
                        params);
                VideoUtil.getInstance().getMsuperPlayerView().setVisibility(View.VISIBLE);
                //视频类型
                VideoUtil.getInstance().getMsuperPlayerView().switchPlayCustomMode(SuperPlayerDef.PlayerCustomMode.SINGLE);
                //播放视频
                VideoUtil.getInstance().play_url_mv(digitalHumanJsonBean.getDemoUrl());

                // Tapping start acts as a toggle: after the end it restarts if a URL is loaded,
                // when paused it resumes, and while playing it pauses.
                VideoUtil.getInstance().getMsuperPlayerView().setPlayerCallback(new SuperPlayerView.OnSuperPlayerCallback() {
                    @Override
                    public void onStartPlayer() {
                        VideoUtil.getInstance().getMsuperPlayerView().setVisibility(View.VISIBLE);
                        if (VideoUtil.getInstance().getMsuperPlayerView().getPlayerState() == SuperPlayerDef.PlayerState.END) {//播放结束
                            if (!TextUtils.isEmpty(VideoUtil.getInstance().getModel().url)) {
                                VideoUtil.getInstance().getMsuperPlayerView().reStart();
                            }
                        } else if (VideoUtil.getInstance().getMsuperPlayerView().getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {//暂停播放
                            VideoUtil.getInstance().getMsuperPlayerView().onResume();
                        } else if (VideoUtil.getInstance().getMsuperPlayerView().getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {//正在播放
                            Log.e("PlayerLog", "-------PLAYING------要暂停");
                            VideoUtil.getInstance().getMsuperPlayerView().onPause();
                        }
                    }

                    @Override
                    public void onPlayProgress(long l, long l1) {

                    }

                    @Override
                    public void onPlayStop() {

                    }
                });
            } else if (digitalHumanJsonBean.getStatus() == 3) {//训练失败
                dataBinding.rlData.setVisibility(View.GONE);
                dataBinding.tvNoData.setVisibility(View.VISIBLE);
                dataBinding.tvNoData.setText("数字人训练失败");
            } else {//训练中
                dataBinding.rlData.setVisibility(View.GONE);
                dataBinding.tvNoData.setVisibility(View.VISIBLE);
                dataBinding.tvNoData.setText(TextUtils.isEmpty(szrGenerating) ? getString(R.string.text_szr_generating) : szrGenerating);
            }
        }

        //返回
        dataBinding.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DigitalHumanActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        //上传视频img
        dataBinding.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DigitalHumanActivity.class);
                hideKeyboard(dataBinding.digitahumanName);
                // The delete icon is visible whenever a cover is set, so the picker opens only
                // after the current cover is removed.
                if (dataBinding.ivDelete.getVisibility() == View.GONE) {
                    PicturesAndVideos();
                }
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DigitalHumanActivity.class);
                // Clearing path and resetting isImg puts the form back to its empty state, so
                // confirm will ask for a new upload.
                path = "";
                isImg = 0;
                dataBinding.ivCover.setImageResource(R.mipmap.icon_digital_human_upload);
                dataBinding.ivDelete.setVisibility(View.GONE);
                dataBinding.rlMouth.setVisibility(View.GONE);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DigitalHumanActivity.class);
                // Checks run in order name, upload, voice; the first failure shows its toast and
                // stops, and a missing voice stops without any message.
                if (TextUtils.isEmpty(dataBinding.digitahumanName.getText().toString())) {
                    ToastUtils.showShort(mContext, TextUtils.isEmpty(toastTxszrmc) ? getString(R.string.text_toast_txszrmc) : toastTxszrmc);
                    MethodInfo.onClickEventEnd();
                    return;
                } else if (TextUtils.isEmpty(path)) {
                    ToastUtils.showShort(mContext, TextUtils.isEmpty(toastScxx) ? getString(R.string.text_toast_scxx) : toastScxx);
                    MethodInfo.onClickEventEnd();
                    return;
                } else if (TextUtils.isEmpty(vprModelId)) {
                    MethodInfo.onClickEventEnd();
                    return;
                } else {
                    DigitaHumanBean digitaHumanBean = new DigitaHumanBean();
                    digitaHumanBean.setName(dataBinding.digitahumanName.getText().toString());
                    digitaHumanBean.setAssetUrl(path);
                    // The id comes from the incoming bean, which lets the presenter save over an
                    // existing entry when one is given.
                    digitaHumanBean.setId(digitalHumanJsonBean.getId());
                    // Sent as a string, e.g. coef 25 becomes "25".
                    digitaHumanBean.setCoef(String.valueOf(coef));
                    digitaHumanBean.setVprModelId(vprModelId);
                    Log.e("SYKKK", "JSON================" + GsonUtil.createGsonString(digitaHumanBean));
                    // The bean is serialized to JSON and sent with the customer id;
                    // digitahumanSaveResult closes the screen when the save returns.
                    presenter.requestDigitaHumanSave(digitalHumanJsonBean.getCustomerUuid(), GsonUtil.createGsonString(digitaHumanBean));
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.llVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DigitalHumanActivity.class);
                //跳转
                if (source == 0) {
                    Intent intent = new Intent(mContext, VoiceListActivity.class);
                    intent.putExtra("customerUuid", digitalHumanJsonBean.getCustomerUuid());
                    intent.putExtra("vprModelId", vprModelId);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    JGServiceFactory.getInstance().getService(IVideoEditService.class).startVideoVoiceActivity(mContext);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.seekBar.setOnSeekBarChangeListener(new TwoWaysSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(TwoWaysSeekBar seek, double progress) {

            }

            @Override
            public void onProgressBefore() {

            }

            @Override
            public void onProgressAfter(double progress) {
                // The coefficient is updated only when the drag ends, truncating the reported
                // value, e.g. 37.8 becomes 37.
                coef = (int) progress;
            }
        });
    }

    /**
     * Each label is read from the cached language table by section and key; an empty value means
     * the string resource is used instead.
     */
    private void initLanguage() {
        String common_confirm = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
        dataBinding.btnNext.setText(TextUtils.isEmpty(common_confirm) ? getString(R.string.text_common_confirm) : common_confirm);
        commonCancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        video = LocalCacheUtils.getLanguageKVSName("videoLive", "video");
        image = LocalCacheUtils.getLanguageKVSName("videoLive", "image");
        String tip_fillIn = LocalCacheUtils.getLanguageKVSName("mine", "tip_fillIn");
        dataBinding.digitahumanName.setHint(TextUtils.isEmpty(tip_fillIn) ? mContext.getString(R.string.text_tip_fill_in) : tip_fillIn);
        String VideoEditing = LocalCacheUtils.getLanguageKVSName("VideoEditing", "szr_preview");
        dataBinding.tvPreviewTitle.setText(TextUtils.isEmpty(VideoEditing) ? getString(R.string.text_szr_preview) : VideoEditing);
        szrGenerating = LocalCacheUtils.getLanguageKVSName("VideoEditing", "szr_generating");
        // Sets the generating text as a default; doBusiness overwrites tvNoData for failed
        // entries.
        dataBinding.tvNoData.setText(TextUtils.isEmpty(szrGenerating) ? getString(R.string.text_szr_generating) : szrGenerating);
        String szr_xzsw = LocalCacheUtils.getLanguageKVSName("VideoEditing", "szr_xzsw");
        dataBinding.tvSzrXzsw.setText(TextUtils.isEmpty(szr_xzsw) ? getString(R.string.text_szr_xzsw) : szr_xzsw);
        String szr_zxdx = LocalCacheUtils.getLanguageKVSName("VideoEditing", "szr_zxdx");
        dataBinding.tvMouth.setText(TextUtils.isEmpty(szr_zxdx) ? getString(R.string.text_szr_zxdx) : szr_zxdx);
        String szr_upload = LocalCacheUtils.getLanguageKVSName("VideoEditing", "szr_upload");
        dataBinding.title.setText(TextUtils.isEmpty(szr_upload) ? getString(R.string.text_szr_upload) : szr_upload);
        String szr_name = LocalCacheUtils.getLanguageKVSName("VideoEditing", "szr_name");
        dataBinding.tvSzrName.setText(TextUtils.isEmpty(szr_name) ? getString(R.string.text_szr_name) : szr_name);
        toastScxx = LocalCacheUtils.getLanguageKVSName("VideoEditing", "toast_scxx");
        toastTxszrmc = LocalCacheUtils.getLanguageKVSName("VideoEditing", "toast_txszrmc");
        szrView = LocalCacheUtils.getLanguageKVSName("VideoEditing", "szr_view");
        szrEdit = LocalCacheUtils.getLanguageKVSName("VideoEditing", "szr_edit");
        szrCreat = LocalCacheUtils.getLanguageKVSName("VideoEditing", "szr_creat");

    }

    @Override
    public void onDestroyView() {
        // The shared player outlives this screen, so release it, detach it from this layout and drop the callback set here.
        SuperPlayerView playerView = VideoUtil.getInstance().getMsuperPlayerView();
        // Acts only when the player is still in this screen's preview layout, so a player already
        // moved to another screen is left alone.
        if (dataBinding != null && playerView != null && playerView.getParent() == dataBinding.rlPreviewDigitalhuman) {
            VideoUtil.getInstance().play_release_mv();
            dataBinding.rlPreviewDigitalhuman.removeView(playerView);
            playerView.setPlayerCallback(null);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_digital_human;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only non-empty values replace the current voice, so a result missing the name keeps the
        // old label.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("name");
            String id = data.getStringExtra("id");
            if (!TextUtils.isEmpty(id)) {
                vprModelId = id;
            }
            if (!TextUtils.isEmpty(name)) {
                vprModelName = name;
                dataBinding.tvVoice.setText(name);
            }
            // Puts the seek bar back at the saved coefficient; at coef 0 the bar is left where it
            // is.
            if (coef != 0) {
                dataBinding.seekBar.setProgress(coef + 100);
            }
        }

        // Result from the video-edit voice screen; a null bean or empty fields leave the current
        // voice as it is.
        if(requestCode == REQUEST_CODE_VOICE && resultCode == RESULT_CODE_VOICE && data != null){
            VoiceListBean bean = (VoiceListBean) data.getSerializableExtra("data");
            if(bean!=null) {
                if (!TextUtils.isEmpty(bean.getId())) {
                    vprModelId = bean.getId();
                }
                if (!TextUtils.isEmpty(bean.getName())) {
                    vprModelName = bean.getName();
                    dataBinding.tvVoice.setText(vprModelName);
                }
            }
        }
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        // A player in float mode keeps playing outside this screen; otherwise it is paused and the
        // system bars are shown again.
        if (null != VideoUtil.getInstance().getMsuperPlayerView() && VideoUtil.getInstance().getMsuperPlayerView().getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            VideoUtil.getInstance().getMsuperPlayerView().onPause();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }


    /**
     * Opens the bottom chooser for a cover picture or video; the chosen file is uploaded by the
     * presenter and handled in fileResult.
     */
    private void PicturesAndVideos() {
        // Returns while the chooser is already open, so repeated taps do not stack windows.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.popup_window_pictures_and_videos, null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent background. With focusable set, a touch outside dismisses
        // the window.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        //点击空白处时，隐藏掉pop窗口
        popupWindow.setFocusable(true);
        //添加弹出、弹入的动画
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        // Shown before the labels are set, which is fine since the text views are filled right
        // after in the same pass.
        popupWindow.showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0);
        // One gallery builder is shared by both buttons; each button switches it to image or video
        // mode before opening.
        final RxGalleryFinal rxGalleryFinal = RxGalleryFinal.with(mContext);
        ((TextView) inflate.findViewById(R.id.item__cancel)).setText(TextUtils.isEmpty(commonCancel) ? getString(R.string.text_common_cancel) : commonCancel);
        ((TextView) inflate.findViewById(R.id.tv_video)).setText(TextUtils.isEmpty(video) ? getString(R.string.text_video) : video);
        ((TextView) inflate.findViewById(R.id.tv_img)).setText(TextUtils.isEmpty(image) ? getString(R.string.text_image) : image);
        inflate.findViewById(R.id.item__cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DigitalHumanActivity.class);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                MethodInfo.onClickEventEnd();
            }
        });
        inflate.findViewById(R.id.tv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DigitalHumanActivity.class);
                // Set before the gallery opens so fileResult knows to use the remote path itself
                // as the cover.
                isImg = 0;
                rxGalleryFinal.image();
                // maxSize(1) limits the choice to one file, though the result is still handled as
                // a list.
                rxGalleryFinal.multiple()
                        .gif(true)
                        .maxSize(1)
                        .imageLoader(ImageLoaderType.FRESCO)
                        .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                            @Override
                            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                                // Files are keyed by name, so two picks with the same file name
                                // would keep only the last.
                                Map<String, File> map = new HashMap();
                                for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {
                                    File file = new File(imageMultipleResultEvent.getResult().get(i).getOriginalPath());
                                    map.put(file.getName(), file);
                                }
                                // Uploads the files; the presenter reports the remote paths back
                                // through fileResult.
                                presenter.setFile(mContext, map);
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                            }
                        });
                rxGalleryFinal.openGallery();
                MethodInfo.onClickEventEnd();
            }
        });
        inflate.findViewById(R.id.tv_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DigitalHumanActivity.class);
                // Marks the upload as a video so fileResult shows its first frame instead of the
                // video URL.
                isImg = 1;
                rxGalleryFinal.video();
                rxGalleryFinal.multiple()
                        .gif(true)
                        .maxSize(1)
                        .imageLoader(ImageLoaderType.FRESCO)
                        .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                            @Override
                            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                                Map<String, File> map = new HashMap();
                                for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {
                                    File file = new File(imageMultipleResultEvent.getResult().get(i).getOriginalPath());
                                    map.put(file.getName(), file);
                                }
                                presenter.setFile(mContext, map);
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                            }
                        });
                rxGalleryFinal.openGallery();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void fileResult(List<FileUploadBean> result) {
        // An empty or null result leaves the form unchanged.
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                if (isImg == 0) {
                    ImageUtils.setRoundCornerImage(mContext, result.get(i).get_RemotePaths(), dataBinding.ivCover);
                } else {
                    ImageUtils.setRoundCornerImage(mContext, result.get(i).getFirstImage(), dataBinding.ivCover);
                }
                // With several entries the last one wins, since path is overwritten on each pass.
                path = result.get(i).get_RemotePaths();
            }
            // Showing the delete icon also blocks the cover tap from opening the picker until the
            // upload is removed.
            dataBinding.rlMouth.setVisibility(View.VISIBLE);
            dataBinding.ivDelete.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void digitahumanSaveResult(String result) {//保存结果

        // Closes the screen whatever the result string holds.
        finish();
    }

    @Override
    public void VoiceListResult(List<VoiceBean> result) {
        // The first voice in the list becomes the default; an empty list leaves the voice unset,
        // which blocks confirm.
        if (result != null && result.size() != 0) {
            vprModelId = result.get(0).getId();
            vprModelName = result.get(0).getName();
            dataBinding.tvVoice.setText(vprModelName);
        }
    }

    @Override
    public void VoiceListFail() {
        // The voice stays unset, as with an empty list.
    }

    /**
     * 输入框隐藏键盘
     *
     * @param view 视图
     */
    public void hideKeyboard(View view) {
        // Uses the view's window token, so the view must be attached for the keyboard to be
        // hidden.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
