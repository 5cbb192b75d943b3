/*
 * Shows a list of image sources in a TurningPageView and offers casting through LeLinkUtils.
 * Callers first call preloadData, which stores the list in a static field and starts loading, and
 * then call startBrowseTurningActivity with the buy flag and stock count. initData closes the
 * activity if no list is stored. A cached control state sets the cast button's visibility;
 * onResume starts browsing, and onDestroy stops playback and disconnects. Buy clicks from the page
 * view go to a static listener.
 */
package com.galsalor.lib_common.view.turning;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.databinding.ActivityBrowseTurningBinding;
import com.galsalor.lib_common.utils.LeLinkUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class BrowseTurningActivity extends MBaseActivity<ActivityBrowseTurningBinding, ViewModel> {

    private TurningPageView pageTurningView;
    private String haveBuyFlag = "";
    private String xnStockCount = "";

    /**
     * Static so preloadData can fill it before the activity exists; it outlives each instance
     * until the next preloadData call.
     */
    private static List<String> fileUrl;
    /**
     * Set only when Glide delivers the first bitmap, so they hold their previous values (0 at
     * first) until then.
     */
    private static float imageWidth, imageHeight;
    /**
     * One static registration serves every instance until replaced; it may be null.
     */
    public static OnBuyViewChangeListener mOnBuyViewChangeListeners;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity Context. Both strings come back
     * in initData as extras.
     */
    public static void startBrowseTurningActivity(Context context, String haveBuyFlag, String xnStockCount) {
        Intent intent = new Intent(context, BrowseTurningActivity.class);
        intent.putExtra("haveBuyFlag", haveBuyFlag);
        intent.putExtra("xnStockCount", xnStockCount);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_browse_turning;
    }

    @Override
    protected void initData() {
        haveBuyFlag = getIntent().getStringExtra("haveBuyFlag");
        xnStockCount = getIntent().getStringExtra("xnStockCount");
       ImmersionBar.with(this).transparentBar().init();
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) dataBinding.readLayout.getLayoutParams();
        // "0" hides the VIP icon and the title, while any other accepted value hides only the
        // title. A flag that StringUtil.isNotNull rejects leaves both as laid out.
        if (StringUtil.isNotNull(haveBuyFlag)) {
            if (haveBuyFlag.equals("0")) {
                dataBinding.vipIcon.setVisibility(View.GONE);
                dataBinding.tvTitle.setVisibility(View.GONE);
            } else {
                dataBinding.tvTitle.setVisibility(View.GONE);
            }

        }
        // Without a stored list the activity closes and pageTurningView stays null, which the
        // buy-listener block checks.
        if (null == fileUrl || 0 == fileUrl.size()) {
            finish();
        } else {
            pageTurningView = new TurningPageView(mContext, dataBinding.readLayout);
            pageTurningView.setViewOnChangeListener(new TurningPageView.OnViewChangeListener() {
                @Override
                public void OnClick(String scale) {
                    dataBinding.sizeTv.setText( scale);
                }
            });
            pageTurningView.setListData(fileUrl, haveBuyFlag, xnStockCount);
        }

        if (LocalCacheUtils.getControlState("screen_image")) {
            dataBinding.castBtn.setVisibility(View.VISIBLE);
        } else {
            dataBinding.castBtn.setVisibility(View.GONE);
        }

        LeLinkUtils.getInstance().init(this, dataBinding.browseContainer, dataBinding.castBtn);
        
        dataBinding.castBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While isClose is true, a tap starts browsing and casting. Otherwise it stops
                // playback, disconnects and marks the state closed, so the next tap starts casting
                // again.
                if (LeLinkUtils.getInstance().isClose()) {
                    LeLinkUtils.getInstance().browseAndCast();
                } else {
                    LeLinkUtils.getInstance().stopPlay();
                    LeLinkUtils.getInstance().disconnect();
                    LeLinkUtils.getInstance().setIsClose(true);
                }
            }
        });

        if (pageTurningView != null) {
            pageTurningView.setBuyViewOnChangeListener(new TurningPageView.OnBuyViewChangeListener() {
                @Override
                public void OnClick() {
                    // The static listener is read at click time, so one registered after the
                    // activity started still receives the click.
                    if (mOnBuyViewChangeListeners != null) {
                        mOnBuyViewChangeListeners.OnClick();
                    }
                }
            });
        }
    }

    @Override
    protected void onListener() {
        dataBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BrowseTurningActivity.this.finish();
            }
        });
    }

    @Override
    protected void createViewModel() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        LeLinkUtils.getInstance().startBrowse();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LeLinkUtils.getInstance().stopPlay();
        LeLinkUtils.getInstance().disconnect();
    }


    /**
     * Call this before startBrowseTurningActivity. fileUrls needs at least one entry because
     * element 0 is read directly. The list is stored by reference.
     */
    public static void preloadData(Context context, List<String> fileUrls) {
        fileUrl = fileUrls;
        PageWidgetAdapter.preloadData(context, fileUrls);
        Glide.with(context).asBitmap().load(fileUrls.get(0)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageWidth = resource.getWidth();
                imageHeight = resource.getHeight();
            }
        });
    }

    public static void setBuyViewOnChangeListener(OnBuyViewChangeListener listener) {
        mOnBuyViewChangeListeners = listener;
    }

    public interface OnBuyViewChangeListener {

        public void OnClick();
    }
}
