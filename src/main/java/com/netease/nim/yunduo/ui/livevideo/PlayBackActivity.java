/*
 * Shows one recorded live playback with its cover image and buttons to play, share, delete, list
 * products or close. doBusiness binds the layout, creates the loading HUD and a
 * LivePlayBackPresenter, hands the presenter the launch Intent, then sets the labels and click
 * listeners. The presenter answers through the view methods below, such as initView, showDelete,
 * showProduct and setShowSharePoster. Every label is looked up in the LocalCacheUtils language
 * cache and falls back to a string resource when the lookup is empty. The share listener placed on
 * the ApiSharedServiceImpl singleton is cleared again in onDestroyView.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.dialog.SharedCommonActivity;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityPlayBackBinding;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartInfoBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.play_back.LivePlayBackContract;
import com.netease.nim.yunduo.ui.livevideo.mvp.play_back.LivePlayBackPresenter;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.CommonDialog;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

/**
 * Acts as the view side of the playback contract: it renders what the presenter sends and forwards
 * clicks, and it reads the playback id back from the presenter when sharing.
 */
public class PlayBackActivity extends BaseActivity implements LivePlayBackContract.view {

    private ActivityPlayBackBinding dataBinding;

    /**
     * Created once in doBusiness and shown only while initView loads the cover image.
     */
    private KProgressHUD kProgressHUD;

    private LivePlayBackPresenter presenter;

    private SharedCommonActivity dialog;

    @Override
    public int bindLayout() {
        return R.layout.activity_play_back;
    }

    @Override
    public void doBusiness(Context mContext, View root) {
        // dataBinding is assigned before initInfo runs, so any view callback the presenter makes
        // finds the views already bound.
        dataBinding = DataBindingUtil.bind(root);
        kProgressHUD = KProgressHUD.create(this.mContext);
        presenter = new LivePlayBackPresenter(this);
        // The presenter reads the playback it manages from the Intent that opened this screen.
        presenter.initInfo(getIntent());
        initLanguage();
        onClick();
    }

    /**
     * Each label uses the cached translation for its group and key, for example videoLive and
     * live_fx for the share label. TextUtils.isEmpty treats both null and an empty string as
     * missing, and either case falls back to the bundled resource.
     */
    private void initLanguage() {
        String delete = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
        dataBinding.liveDeleteText.setText(TextUtils.isEmpty(delete) ? getString(R.string.text_common_delete) : delete);
        String share = LocalCacheUtils.getLanguageKVSName("videoLive", "live_fx");
        dataBinding.liveShareText.setText(TextUtils.isEmpty(share) ? this.mContext.getString(R.string.text_live_fx) : share);
        String setting = LocalCacheUtils.getLanguageKVSName("videoLive", "live_setting");
        dataBinding.liveSettingText.setText(TextUtils.isEmpty(setting) ? this.mContext.getString(R.string.text_live_setting) : setting);
        String product = LocalCacheUtils.getLanguageKVSName("videoLive", "live_xm");
        dataBinding.liveProductText.setText(TextUtils.isEmpty(product) ? this.mContext.getString(R.string.text_live_xm) : product);
    }

    /**
     * Wires the five buttons. Every listener places its action between
     * MethodInfo.onClickEventEnter and onClickEventEnd, so the end call runs after the action
     * returns.
     */
    public void onClick() {
        dataBinding.liveCancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PlayBackActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.liveProductText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PlayBackActivity.class);
                presenter.showProduct();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.liveShareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PlayBackActivity.class);
                // The listener is set on the shared singleton on every tap and replaces any
                // earlier one. When a poster id comes back from the share board, it goes to the
                // presenter with type VIDEO, and the answer arrives through setShowSharePoster.
                ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                    @Override
                    public void OnClick(String platform, String posterId) {
                        presenter.requestSharePoster("VIDEO", posterId);
                    }

                    @Override
                    public void OnClick(int action) {

                    }
                });
                // Opens the share board for this playback's id, with the video-share endpoint and
                // the Playback type.
                ApiSharedServiceImpl.getInstance().showSharedBoard(
                        mContext,
                        presenter.getPlaybackId(), "https://api.example/api/CTerminalStudio/v1/toVideoShare/app", "Playback");
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.liveDeleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PlayBackActivity.class);
                String determine = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
                String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                String deleteTitle = LocalCacheUtils.getLanguageKVSName("videoLive", "alert_schf");
                // The confirm dialog cannot be dismissed from outside. The positive slot carries
                // the cancel label and only closes the dialog. The negative slot carries the
                // confirm label, closes the dialog and then asks the presenter to delete.
                new CommonDialog.Builder(mContext)
                        .setTitleContent(TextUtils.isEmpty(deleteTitle) ? getString(R.string.text_alert_schf) : deleteTitle)
                        .setPositiveButton(TextUtils.isEmpty(cancel) ? getString(R.string.text_common_cancel) : cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(TextUtils.isEmpty(determine) ? getString(R.string.text_common_sure) : determine, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                presenter.requestDelete("");
                            }
                        })
                        .setCancelable(false)
                        .show();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.startPlayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PlayBackActivity.class);
                // The presenter starts the actual replay with this context.
                presenter.goVideoReplay(mContext);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void setShowShare(SharedInfo info) {
        if (info == null) {
            ToastUtils.showShort("网络连接失败");
        }
    }

    @Override
    public void setShowSharePoster(SharedInfo info) {
        // Forwards the poster only while a share dialog is held, so a null dialog makes this call
        // a no-op.
        if (dialog != null) {
            dialog.showPoster(info);
        }
    }

    @Override
    public void showDelete() {
        // Shows a localized success toast, falling back to the resource text, then closes the
        // screen, because the playback it showed is gone.
        String delete = LocalCacheUtils.getLanguageKVSName("register_login", "toast_deleteSuccess");
        ToastUtil.showToast(TextUtils.isEmpty(delete) ? getString(R.string.text_toast_delete_success) : delete);
        finish();
    }

    @Override
    public void onDestroyView() {
        // Clears the singleton's listener, since the anonymous listener set in onClick holds this
        // activity and its presenter.
        ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(null);
    }

    @Override
    public void onError(String errorState) {

    }

    @Override
    public void showProduct(String url) {
        GoToH5PageUtils.startBrowser(mContext, url);
    }

    @Override
    public void showProduct(LivePopupBean data) {

    }

    @Override
    public void initView(LiveStartInfoBean info) {
        // A null or empty file id hides play, share and delete; any non-empty id shows all three.
        // Those actions are therefore offered only when a file id exists.
        if (TextUtils.isEmpty(info.getFileId())) {
            dataBinding.startPlayText.setVisibility(View.GONE);
            dataBinding.liveShareText.setVisibility(View.GONE);
            dataBinding.liveDeleteText.setVisibility(View.GONE);
        } else {
            dataBinding.startPlayText.setVisibility(View.VISIBLE);
            dataBinding.liveShareText.setVisibility(View.VISIBLE);
            dataBinding.liveDeleteText.setVisibility(View.VISIBLE);
        }
        // The loading HUD is dismissed inside onResourceReady, once the cover drawable arrives,
        // or inside onLoadFailed when the load fails.
        AlertViewUtils.loadingShow(kProgressHUD, "图片加载中...");
        // A SimpleTarget lets the callbacks set the drawable and handle the HUD themselves.
        // DiskCacheStrategy.NONE keeps this cover out of Glide's disk cache.
        Glide.with(this)
                .load(info.getThumbnailUrl())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        dataBinding.liveStartBgImg.setImageDrawable(resource);
                        AlertViewUtils.loadingDismiss(kProgressHUD);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        AlertViewUtils.loadingDismiss(kProgressHUD);
                    }
                });
    }
}
