/*
 * Health shop screen: on startup it shows a loading overlay and asks HeathMallPresenter for the
 * mall data and the notice list, then renders the banner, a flipping notice strip and the shop
 * list as results arrive. Header buttons go back, open MainActivity with an intent_2home extra,
 * open a search page in BrowserActivity, or show a popup menu of further MainActivity
 * destinations. The loading and no-data overlays switch between three states through loadStart,
 * loadFinish and loadFail, and every failure callback ends in loadFail.
 */
package com.netease.nim.yunduo.ui.health_shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.HealthShopListAdapter;
import com.netease.nim.yunduo.author.bean.ShopBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.base.BaseListActivity;
import com.netease.nim.yunduo.databinding.ActivityHealthShopBinding;
import com.netease.nim.yunduo.ui.health_mall.HeathMallContract;
import com.netease.nim.yunduo.ui.health_mall.HeathMallPresenter;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.youth.banner.Transformer;
import com.zyyoona7.lib.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class HealthShopActivity extends BaseListActivity implements HeathMallContract.view {
    private ActivityHealthShopBinding dataBinding;
    private HeathMallPresenter presenter;
    /**
     * Popup menu behind the message icon; it is rebuilt on every click.
     */
    private EasyPopup mCirclePop;
    private EasyPopup loadingLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_health_shop;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // The binding must exist before loadStart and the listeners touch it, so it comes first.
        dataBinding = DataBindingUtil.bind(view);
        presenter = new HeathMallPresenter(this);
        // Creates the request helper; requestHealthMall and getForum would have none without this
        // call.
        presenter.onCreate();
        loadStart();
        presenter.requestHealthMall();
        // Notice request; its results go to resultNotice, and its failures share resultHealthFail
        // with the mall request.
        presenter.getForum("21", "APP");
        // Each notice stays on screen for 4000 ms before the flipper moves on; flipping itself
        // only starts in resultNotice, once views exist.
        dataBinding.filpper.setFlipInterval(4000); //设置循环时间,单位毫秒
        dataBinding.filpper.isFlipping();
        onListener();
    }


    private void onListener() {
        // One Intent is shared by the cart and search clicks; each click sets its target class
        // before starting it.
        Intent intent = new Intent();
        dataBinding.header.ivLeftBack.setOnClickListener(view -> finish());
        dataBinding.header.ivCart.setOnClickListener(view -> {
            intent.setClass(this, MainActivity.class);
            // The cart opens MainActivity with intent_2home 3; the popup entries use 0, 1, 2 and
            // 4.
            intent.putExtra("intent_2home", 3);
            ActivityUtils.startActivity(intent);
        });
        dataBinding.header.etSearch.setOnClickListener(view -> {
            intent.setClass(this, BrowserActivity.class);
            intent.putExtra("param_url", "https://mall.example/api/toSearch/tosearchindex");
            startActivity(intent);
        });
        dataBinding.header.ivMessage.setOnClickListener(view -> setMessage());
    }

    @Override
    protected List getData() {
        // No list or adapter is given up front; resultHealth supplies the adapter once the mall
        // data arrives.
        return null;
    }

    @Override
    protected BaseAdapter getRecycleAdapter() {
        return null;
    }

    @Override
    public void resultBanner(List<String> list) {
        try {
            // Images are the banner URLs from the model, loaded through GlideImageLoader and
            // auto-playing every 3000 ms; any exception from this setup is swallowed, leaving the
            // banner unset.
            dataBinding.homeBanner.setImages(list)
                    .setImageLoader(new GlideImageLoader())
                    .isAutoPlay(true)
                    .setDelayTime(3000)
                    .setIndicatorGravity(6)
                    .setBannerAnimation(Transformer.Default)
                    .setBannerStyle(1).start();
        } catch (Exception e) {
        }
    }

    @Override
    public void resultNotice(List<ReportHealthTopBean> result) {
        try {
            List<String> contentAd = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                final ReportHealthTopBean contentAdBean = result.get(i);
                // Items whose title fails StringUtil.isNotNull still get a view, with empty text,
                // so the flipper keeps one view per item.
                String trim = "";
                if (StringUtil.isNotNull(contentAdBean.getTitle()))
                    trim = contentAdBean.getTitle();
                TextView textView = new TextView(this);
                // The view id is the item index, so the ids run from 0 to size-1.
                textView.setId(i);
                textView.setTextColor(getResources().getColor(R.color.black_1));
                textView.setTextSize(15.0f);
                textView.setLines(2);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setText(trim);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail URL is built from the item's uuid at click time, read through
                        // the final contentAdBean captured in this loop pass.
                        final String detail_url = "https://mall.example/api/front/recommendNews/getByContentUuid/" + contentAdBean.getUuid() + "?topshowType=top&healthsource=21";
                        Intent intent = new Intent(HealthShopActivity.this, BrowserActivity.class);
                        intent.putExtra("param_url", detail_url);
                        startActivity(intent);
                    }
                });
                dataBinding.filpper.addView(textView);
            }
            // Starts only after all views are added; with two items, each one shows for 4000 ms in
            // turn.
            dataBinding.filpper.startFlipping();
        } catch (Exception e) {
        }
    }

    @Override
    public void resultHealth(List<ShopBean> list) {
        // Hides both overlays before building the list adapter from the shop beans.
        loadFinish();
        initView(new HealthShopListAdapter(this, list));
    }

    @Override
    public void resultHealthFail(String message) {
        // Toasts whatever text it receives; presenter paths that have already toasted produce a
        // second toast here.
        ToastUtils.showLong(AppGlobals.getsApplication(), message);
        loadFail();
    }

    //设置message点击弹窗
    private void setMessage() {
        // A new popup is built on each click, one third of the screen wide, and it closes on a
        // touch outside.
        mCirclePop = new EasyPopup(this);
        mCirclePop.setContentView(R.layout.popwindow_shop_message)
                .setAnimationStyle(R.style.CirclePopAnim)
                .setFocusAndOutsideEnable(true)
                .setWidth(ScreenUtils.getScreenWidth(this) / 3)
                .createPopup();
        LinearLayout layout_home = mCirclePop.getView(R.id.layout_home);
        LinearLayout layout_message = mCirclePop.getView(R.id.layout_message);
        LinearLayout layout_report = mCirclePop.getView(R.id.layout_report);
        LinearLayout layout_me = mCirclePop.getView(R.id.layout_me);

        // Each entry opens MainActivity with its own intent_2home value, closes the popup and
        // finishes this screen, so Back does not return here.
        layout_home.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.putExtra("intent_2home", 0);
            ActivityUtils.startActivity(intent);
            mCirclePop.dismiss();
            finish();
        });
        layout_message.setOnClickListener(view -> {
            //跳转到消息
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.putExtra("intent_2home", 2);
            ActivityUtils.startActivity(intent);
            mCirclePop.dismiss();
            finish();
        });
        layout_report.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.putExtra("intent_2home", 1);
            ActivityUtils.startActivity(intent);
            mCirclePop.dismiss();
            finish();
        });
        layout_me.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.putExtra("intent_2home", 4);
            ActivityUtils.startActivity(intent);
            mCirclePop.dismiss();
            finish();
        });
        // Shown anchored to the message icon that opened it.
        mCirclePop.showAtAnchorView(dataBinding.header.ivMessage, 2, 3, 0, 0);
    }

    /**
     * Loading state: load view shown, no-data view hidden.
     */
    public void loadStart() {
        dataBinding.noload.vsLoad.setVisibility(View.VISIBLE);
        dataBinding.noload.vsNodata.setVisibility(View.GONE);
    }

    /**
     * Content state: both overlays hidden.
     */
    public void loadFinish() {
        dataBinding.noload.vsLoad.setVisibility(View.GONE);
        dataBinding.noload.vsNodata.setVisibility(View.GONE);
    }

    /**
     * Failure state: load view hidden, no-data view shown.
     */
    public void loadFail() {
        dataBinding.noload.vsLoad.setVisibility(View.GONE);
        dataBinding.noload.vsNodata.setVisibility(View.VISIBLE);
    }

}
