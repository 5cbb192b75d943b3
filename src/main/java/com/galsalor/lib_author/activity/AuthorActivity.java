/*
 * Hosts a tab strip above a pager of AuthorFragment pages, and the set of pages depends on the
 * launch Intent. initData builds the first fragment either from a VueC route bean or from
 * author_type, tagId and optional product or course extras, and stores type, tag and route in the
 * view model. initHeader then reads those view-model values to choose tab titles, may append more
 * fragments, and connects a CommonPagerAdapter. onListener keeps the tab selection and the pager
 * position in step, and finish clears each fragment's data before closing.
 */
package com.galsalor.lib_author.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.databinding.ActivityAuthorBinding;
import com.galsalor.lib_author.fragment.AuthorFragment;
import com.galsalor.lib_author.view_model.AuthorFragmentViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.adapter.TitleTypeAdapter;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.screen.NotchTools;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.StatusBarUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.belraria.configer.AppValueService;

import io.github.prototypez.appjoint.AppJoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 学者页面
 */
public class AuthorActivity extends MBaseActivity<ActivityAuthorBinding, AuthorFragmentViewModel> {
    /**
     * Filled from the "tittle" extra on the product and type "5" paths; it becomes the tab title
     * for tagId "333" or type "5".
     */
    private String tittle = "";
    private TitleTypeAdapter titleTypeAdapter;
    private List<Fragment> fragments;// 用于存储fragment集合
    /**
     * Localized titles from LocalCacheUtils; each is used only when non-empty, with a string
     * resource as the fallback.
     */
    private String brand;
    private String payTitle1 ;
    private String payTitle2 ;
    private String titleMqzl ;
    private String dataType ="" ; // 初始选中的页签下标

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_author;
    }

    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void onResume() {

        int appType = AppJoint.service(AppValueService.class).getAppType();
        // Only app type 1 gets the negative top margin that lifts layout_2 by the notch height;
        // other types keep the inflated layout.
        if (appType == 1) {
            NotchTools.getInstance().checkNotch();
            int height = NotchTools.getInstance().getNotchScreenSupport().getNotchHeight(getWindow());
            // When no notch height is reported, 25dp converted to pixels is used, so the layout is
            // still lifted.
            if (height == 0) {
                height = DensityUtil.dip2px(this, 25);
            }
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) dataBinding.layout_2.getLayoutParams();
            lp.topMargin = -height;
            dataBinding.layout_2.setLayoutParams(lp);
        }
        super.onResume();
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initLanguage();
        fragments = new ArrayList<>();
        // author_type may be null; the fragment factories below then receive "2".
        String type = getIntent().getStringExtra("author_type");
        // A VueC route bean takes priority over all other extras and yields exactly one fragment;
        // type and tagId are not set on this path, so initHeader relies on the route's "title"
        // query.
        if (getIntent() != null && getIntent().hasExtra("VueC")) {
            VueCRouteBean vueCRouteBean = (VueCRouteBean) getIntent().getSerializableExtra("VueC");
            viewModel.setVueCRouteBean(vueCRouteBean);
            fragments.add(AuthorFragment.createAuthorFragment(vueCRouteBean));
        } else {

            String tagId = getIntent().getStringExtra("tagId");
            String courseUuid = getIntent().getStringExtra("courseUuid");
            viewModel.setmIdoiType(type);
            viewModel.setTagId(tagId);

            //如果有产品id走这条路
            if (getIntent().hasExtra("productUuid")) {
                String productUuid = getIntent().getStringExtra("productUuid");
                String targetType = getIntent().getStringExtra("targetType");
                tittle = getIntent().getStringExtra("tittle");
                fragments.add(AuthorFragment.createAuthorFragment(type == null ? "2" : type, tagId, productUuid, targetType,tittle));
            } else if ("5".equals(type)) {
                tittle = getIntent().getStringExtra("tittle");
                fragments.add(AuthorFragment.createAuthorFragment(type == null ? "2" : type, tagId, courseUuid,tittle));
            } else {
                fragments.add(AuthorFragment.createAuthorFragment(type == null ? "2" : type, tagId));
            }
        }
        // Read before initHeader, which applies it as the initial tab.
        if(getIntent().hasExtra("dataType")){
            dataType = getIntent().getStringExtra("dataType");
        }
        // initHeader also creates titleTypeAdapter, so onListener needs initData to have run
        // first.
        initHeader();
    }

    private void initLanguage() {
        brand = LocalCacheUtils.getLanguageKVSName("mall", "brand");
        payTitle1 = LocalCacheUtils.getLanguageKVSName("headline", "payTitle1");
        payTitle2 = LocalCacheUtils.getLanguageKVSName("headline", "payTitle2");
        titleMqzl = LocalCacheUtils.getLanguageKVSName("headline", "title_mqzl");

    }

    @Override
    protected void onListener() {
        titleTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // A tap moves the selector, redraws the strip and switches the pager to the same
                // index, which assumes that titles and fragments line up one to one.
                titleTypeAdapter.setSeletorPosition(position);
                titleTypeAdapter.notifyDataSetChanged();
                dataBinding.vpAuthor.setCurrentItem(position);
            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(AuthorFragmentViewModel.class);
    }

    private void initHeader() {
        // Titles are collected in the same order as the fragments, so tab i names page i.
        List<String> values = new ArrayList<>();
        titleTypeAdapter = new TitleTypeAdapter(this);
        titleTypeAdapter.setScroll(true);
        titleTypeAdapter.setMarginLeft(DensityUtil.dip2px(this, 15));
        titleTypeAdapter.setmTextSize(17);
        dataBinding.rvAuthorType.setAdapter(titleTypeAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvAuthorType.setLayoutManager(linearLayoutManager);
        if(viewModel.getmIdoiType() !=null && viewModel.getmIdoiType().equals("1")) {
            if (viewModel.getTagId().equals("111")) {
                values.add(getResources().getString(R.string.observation));
            } else if (viewModel.getTagId().equals("222")) {
                values.add(getResources().getString(R.string.economist));
            } else if(viewModel.getTagId().equals("333")){
                values.add(tittle);
            } else if(viewModel.getTagId().equals("101")){
                values.add(TextUtils.isEmpty(payTitle1) ? getString(R.string.text_pay_title1) : payTitle1);
                values.add(TextUtils.isEmpty(payTitle2) ? getString(R.string.text_pay_title2) : payTitle2);
                fragments.add(AuthorFragment.createAuthorFragment("3", ""));
                values.add(TextUtils.isEmpty(titleMqzl) ? getString(R.string.text_title_mqzl) : titleMqzl);
                fragments.add(AuthorFragment.createAuthorFragment("4", ""));
            } else {

                // Any other tagId under type "1" shows one pay-title tab, hides the back button
                // and pushes the title row down by the status bar height.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) dataBinding.llLayout.getLayoutParams();
                linearParams.topMargin = StatusBarUtils.getHeight(this);
                dataBinding.llLayout.setLayoutParams(linearParams);
                values.add(TextUtils.isEmpty(payTitle1) ? getString(R.string.text_pay_title1) : payTitle1);
                dataBinding.btnBack.setVisibility(View.GONE);

            }
        } else
        if(viewModel.getmIdoiType() !=null && viewModel.getmIdoiType().equals("2")) {
            values.add(TextUtils.isEmpty(brand) ? getString(R.string.text_brand) : brand);
        } else if(viewModel.getmIdoiType() !=null && viewModel.getmIdoiType().equals("5")) {
            values.add(tittle);
        } else if(viewModel.getVueCRouteBean() != null && viewModel.getVueCRouteBean().getQuery() != null && viewModel.getVueCRouteBean().getQuery().containsKey("title")) {
            values.add(viewModel.getVueCRouteBean().getQuery().get("title"));
        } else {
            // With no matching type or route title the title row is hidden, while the pager still
            // shows its fragments.
            dataBinding.llLayout.setVisibility(View.GONE);
        }
        titleTypeAdapter.setList(values);
        CommonPagerAdapter commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments);
        dataBinding.vpAuthor.setAdapter(commonPagerAdapter);

        // "0", "1" or "2" select that tab and page without a tap; any other non-empty value leaves
        // the selection as it is and only redraws. Of the paths above, only tagId "101" creates
        // more than one page.
        if(!TextUtils.isEmpty(dataType)){
            switch (dataType){
                case "0":
                    titleTypeAdapter.setSeletorPosition(0);
                    dataBinding.vpAuthor.setCurrentItem(0);
                    break;
                case "1":
                    titleTypeAdapter.setSeletorPosition(1);
                    dataBinding.vpAuthor.setCurrentItem(1);
                    break;
                case "2":
                    titleTypeAdapter.setSeletorPosition(2);
                    dataBinding.vpAuthor.setCurrentItem(2);
                    break;
            }
            titleTypeAdapter.notifyDataSetChanged();
        }
        dataBinding.ivMenu.setImageResource(R.mipmap.icon_title_menu);
        dataBinding.line.setVisibility(View.GONE);
        dataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AuthorActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

    }

    @Override
    public void finish() {
        // Every entry comes from AuthorFragment.createAuthorFragment, so the cast holds; clearData
        // runs on each fragment before the activity closes.
        for (int i = 0; i < fragments.size(); i++) {
            ((AuthorFragment) fragments.get(i)).clearData();
        }
        super.finish();
    }
}
