/*
 * Shows a cached splash advertisement full-screen for a five-second countdown and then closes
 * itself unless the user leaves earlier. The static starter opens the screen only when an ad is
 * cached under "start_ad_new", and doBusiness reads that same entry again to load the image and
 * start the timer. Tapping the skip label closes the screen. Tapping the picture or the detail
 * button closes it and opens the ad's target, either in-app or in an external browser.
 * onDestroyView cancels the countdown so it cannot finish the screen after teardown.
 */
package com.netease.nim.yunduo.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.provider.utils.RecordUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityAdLoadingBinding;
import com.netease.nim.yunduo.ui.home.SplashAdvertisementBean;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

public class AdLoadingActivity extends BaseActivity {

    /**
     * Display length in seconds; it sets both the timer's total duration and the starting value of
     * adLeftShowTime.
     */
    private final int TIME_OF_AD_SHOW = 5;
    CountDownTimer countDownTimer;
    private  SplashAdvertisementBean advertisementBean;
    private ActivityAdLoadingBinding dataBinding;

    /**
     * Seconds left in the countdown, reset to TIME_OF_AD_SHOW in doBusiness and lowered by one on
     * each tick.
     */
    private int adLeftShowTime;


    public AdLoadingActivity() {
        // The timer is built here but only started in doBusiness after dataBinding is bound,
        // because onTick reads dataBinding. With 5 * 1000 = 5000 ms total and a 1000 ms interval,
        // onTick runs about once a second and onFinish runs after about five seconds.
        countDownTimer = new CountDownTimer(TIME_OF_AD_SHOW * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (dataBinding.tvSplashAdLeftTime != null) {
                    // The skip label stays hidden until the first tick, then it and its container
                    // are shown once.
                    if (dataBinding.tvSplashAdLeftTime.getVisibility() != View.VISIBLE) {
                        dataBinding.llSplashAdLeftTime.setVisibility(View.VISIBLE);
                        dataBinding.tvSplashAdLeftTime.setVisibility(View.VISIBLE);
                    }
                    // Uses the localized "skip_btn" text when present, otherwise falls back to the
                    // bundled skip string.
                    String skip = LocalCacheUtils.getLanguageKVSName("register_login", "skip_btn");
                    dataBinding.tvSplashAdLeftTime.setText(TextUtils.isEmpty(skip) ? getString(R.string.skip) : skip);
                }
                adLeftShowTime--;
            }

            @Override
            public void onFinish() {
                // The countdown ended without a tap, so the ad screen closes on its own.
                finish();
            }
        };
    }

    public static void startAdLoadingActivity(Context context) {
        // Checks only that a cached ad exists; doBusiness reloads it from the cache rather than
        // receiving it through the Intent.
        SplashAdvertisementBean startAD = (SplashAdvertisementBean) LocalCacheUtils.getCacheData("start_ad_new");
        if(startAD != null){
            context.startActivity(new Intent(context, AdLoadingActivity.class));
        }
    }

    @Override
    public void doBusiness(Context context, View view) {
        // Must run before countDownTimer.start() below, since the tick and click handlers all go
        // through dataBinding.
        dataBinding = DataBindingUtil.bind(view);

        //哀悼模式
        if (LocalCacheUtils.getControlState("mourning_mode")) {
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);//饱和度 0 为灰色
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            // A zero-saturation filter on a hardware layer over the whole decor view renders the
            // entire window in grayscale.
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.transparent)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        advertisementBean = (SplashAdvertisementBean) LocalCacheUtils.getCacheData("start_ad_new");

        // The welcome container and the picture become visible only once the bitmap has loaded. If
        // loading fails, they stay hidden while the countdown still runs.
        SimpleTarget<Bitmap> imgTarget = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                dataBinding.llWelcome.setVisibility(View.VISIBLE);
                dataBinding.imgvSplAdvertisePiture.setImageDrawable(new BitmapDrawable(bitmap));
                dataBinding.imgvSplAdvertisePiture.setVisibility(View.VISIBLE);

            }
        };
        if (advertisementBean != null) {
            Glide.with(getActivity()).asBitmap().load(advertisementBean.getImagePath()).into(imgTarget);
        }

        // The countdown starts even when no ad is cached, so the screen closes after five seconds
        // regardless.
        adLeftShowTime = TIME_OF_AD_SHOW;
        countDownTimer.start();
        // The detail button appears only when the ad has a target URL, which matches the condition
        // the click handlers check.
        if (advertisementBean != null && !TextUtils.isEmpty(advertisementBean.getImageUrl())) {
            dataBinding.gotoDetailLl.setVisibility(View.VISIBLE);
            ImageUtils.setImage(mContext, R.drawable.icon_goto_detail_gif, dataBinding.gotoDetailImg);
        }

        onViewClick();
    }

    public void onViewClick() {
        this.dataBinding.tvSplashAdLeftTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, AdLoadingActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        this.dataBinding.imgvSplAdvertisePiture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, AdLoadingActivity.class);
                // With an empty target URL, a tap on the picture does nothing and the countdown
                // continues.
                if (!TextUtils.isEmpty(advertisementBean.getImageUrl())) {
                    finish();
                    // The ad's uuid is recorded before navigating, whichever branch below is
                    // taken.
                    RecordUtils.saveAdUuid(mContext, advertisementBean.getUuid());
                    // An inside value of "1" routes through the in-app jump using the link type
                    // and id. Any other value opens the URL in an external browser.
                    if (advertisementBean.getInside().equals("1")) {
                        JumpUtils.adJump(mContext, advertisementBean.getAdLinkType(), advertisementBean.getId(), advertisementBean.getImagePath(), advertisementBean.getTitle());
                    } else {
                        GoToH5PageUtils.startBrowserExternal(mContext, advertisementBean.getImageUrl(),advertisementBean.getUuid());
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // Shares the same navigation logic as the picture tap, so both entry points behave
        // identically.
        this.dataBinding.gotoDetailLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, AdLoadingActivity.class);
                if (!TextUtils.isEmpty(advertisementBean.getImageUrl())) {
                    finish();
                    RecordUtils.saveAdUuid(mContext, advertisementBean.getUuid());
                    if (advertisementBean.getInside().equals("1")) {
                        JumpUtils.adJump(mContext, advertisementBean.getAdLinkType(), advertisementBean.getId(), advertisementBean.getImagePath(), advertisementBean.getTitle());
                    } else {
                        GoToH5PageUtils.startBrowserExternal(mContext, advertisementBean.getImageUrl(), advertisementBean.getUuid());
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_ad_loading;
    }

    @Override
    public void onDestroyView() {
        // Cancelling prevents a late onTick or onFinish from touching the binding or calling
        // finish after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
