/*
 * Shows the detail page for an author, a special column or a company column, chosen by the
 * "dataType" and "param" extras the static launchers put in the intent. The ViewModel loads the
 * details and publishes them as a map whose "success" entry holds an AuthorBean, and the observers
 * registered in onListener read that entry to fill the header, the follow button and the tab
 * strip. initTypes builds one fragment for each known tab type and links a horizontal RecyclerView
 * of titles to a ViewPager through changeTab. Follow state stays in step with other screens
 * through EventBus messages, and the ViewModel is shared through ViewModelBus under TAG.
 */
package com.galsalor.lib_author.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_author.R;
import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_author.databinding.ActivityAuthorDetailsBinding;
import com.galsalor.lib_author.fragment.AuthorDetailFragment;
import com.galsalor.lib_author.fragment.AuthorFragment;
import com.galsalor.lib_author.fragment.AuthorWebFragment;
import com.galsalor.lib_author.view_model.AuthorDetailsActivityViewModel;
import com.galsalor.lib_author.view_model.AuthorFragmentViewModel;
import com.galsalor.lib_author.view_model.IAuthorDetailViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.adapter.TitleTypeAdapter;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.SystemCheckUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_common.view.AuthorTagsUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.evrevex.imagezoom.util.ImageZoom;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthorDetailsActivity extends MBaseActivity<ActivityAuthorDetailsBinding, IAuthorDetailViewModel> {
    /**
     * Key under which initData stores this page's ViewModel in ViewModelBus, so other screens can
     * look it up.
     */
    public static final String TAG = AuthorDetailsActivity.class.getName();
    private TitleTypeAdapter mTypeAdapter;
    private CommonPagerAdapter mCommonPagerAdapter;
    /**
     * Tab titles in the order of the bean's tab list; initTypes fills it in the same loop that
     * builds the fragments.
     */
    private List<String> mStatusList;
    private List<Fragment> fragments;
    /**
     * Localized strings read once in initLanguage; either may be empty, so every use falls back to
     * a string resource.
     */
    private String commonNoData;
    private String statusOffline;
    private String param;
    private GestureDetector mGestureDetector;

    /**跳转专题栏目详情页面*/
    public static void  startSpecialDetailsActivity(Context context, String id){

        // dataType "1" with param "1" selects the special-column variant of this page.
        Intent intent = new Intent(context, AuthorDetailsActivity.class);
        intent.putExtra("authorId", id);
        intent.putExtra("dataType", "1");
        intent.putExtra("param", "1");
        context.startActivity(intent);


    }
    /**跳转作者栏目详情页面*/
    public static void startAuthorDetailsActivity(Context context,String id){

        // dataType "0" means an author page; initView shows the chat icon only for this value.
        Intent intent = new Intent(context, AuthorDetailsActivity.class);
        intent.putExtra("authorId", id);
        intent.putExtra("dataType", "0");
        intent.putExtra("param", "0");
        context.startActivity(intent);
    }

    /**跳转作者栏目详情页面*/
    public static void startAuthorDetailsTypeActivity(Context context,String id,String type){

        // The caller picks dataType, while param stays "0".
        Intent intent = new Intent(context, AuthorDetailsActivity.class);
        intent.putExtra("authorId", id);
        intent.putExtra("dataType", type);
        intent.putExtra("param", "0");
        context.startActivity(intent);
    }

    /**跳转企业栏目详情页面*/
    public static void startCompanyDetailsActivity(Context context,String id){

        // The company variant pairs dataType "2" with param "6".
        Intent intent = new Intent(context, AuthorDetailsActivity.class);
        intent.putExtra("authorId", id);
        intent.putExtra("dataType", "2");
        intent.putExtra("param", "6");
        context.startActivity(intent);
    }


    /**
     * Author page with a caller-supplied param, which the share board later receives through
     * viewModel.getParam().
     */
    public static void startAuthorDetailsActivity(Context context, String authorId,String param){
        Intent intent = new Intent(context, AuthorDetailsActivity.class);
        intent.putExtra("authorId", authorId);
        intent.putExtra("dataType", "0");
        intent.putExtra("param", param);
        context.startActivity(intent);
    }


    /**
     * Same as the overload above, plus a "tittle" extra.
     */
    public static void startAuthorDetailsActivity(Context context, String authorId,String param, String tittle){
        Intent intent = new Intent(context, AuthorDetailsActivity.class);
        intent.putExtra("authorId", authorId);
        intent.putExtra("dataType", "0");
        intent.putExtra("param", param);
        intent.putExtra("tittle",tittle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_author_details;
    }

    @Override
    protected void initData() {
        if(getIntent() != null){
            // The ViewModel takes its ids and types from the intent, so this must run before
            // getAuthorId or getDataType is read.
            viewModel.setIntent(getIntent());
        }

        // A ViewModel from ViewModelProvider survives configuration changes, so the details are
        // fetched only when no value has been published yet, and a rotation reuses the cached map.
        if(viewModel.getAuthorDeatilData().getValue() == null){
            viewModel.requestAuthorDetails(viewModel.getAuthorId());
        }

        //注入ViewModel，可跨页面获取ViewModel
        ViewModelBus.getInstance().put(TAG, (AuthorDetailsActivityViewModel) viewModel);

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData call from failing.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread, because both branches change views or ViewModel state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEvent event) {

        switch (event.getType()) {
            // Marks an article as read; updateItem ignores events that lack either string.
            case 81400:
                updateItem(event);
                break;
            case 14400:
                // The event object carries the new follow flag as a Boolean. It is written into
                // the cached bean so that a later tap on the follow button toggles from the
                // correct state.
                boolean isFocus = (boolean) event.getObject();
                AuthorBean authorBean = viewModel.getAuthorDeatilData().getValue().get("success");
                if (isFocus) {
                    authorBean.setIsFocusOn(1);
                } else {
                    authorBean.setIsFocusOn(0);
                }

                //0 未关注  1 已关注
                if (authorBean.getIsFocusOn() == 1) {
                    dataBinding.header.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_1);
                    dataBinding.header.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.night_77));
                    String str = LocalCacheUtils.getLanguageKVSName("common", "common_followed");
                    dataBinding.header.tvAuthorFollow.setText(TextUtils.isEmpty(str) ? mContext.getString(R.string.text_common_followed) : str);
                } else {
                    dataBinding.header.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_d6000f_12_solid_white_1);
                    dataBinding.header.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.red_color));
                    String str = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
                    dataBinding.header.tvAuthorFollow.setText(TextUtils.isEmpty(str) ? mContext.getString(R.string.text_common_follow) : str);
                }
                break;
        }
    }


    @Override
    protected void initView() {
        // The chat icon is first given zero width, so it takes no room in the toolbar. The details
        // observer widens it to 20dp only for author pages whose bean carries a session id.
        dataBinding.include.ivMenu.setImageResource(R.mipmap.icon_message_right);
        // Only author pages (dataType "0") show the chat icon; every other type keeps it
        // invisible.
        dataBinding.include.ivMenu.setVisibility(viewModel.getDataType().equals("0") ? View.VISIBLE : View.INVISIBLE);
        dataBinding.include.ivMenu.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams ivMenuLayoutParams = dataBinding.include.ivMenu.getLayoutParams();
        ivMenuLayoutParams.width = DensityUtil.dip2px(mContext, 0);
        ivMenuLayoutParams.height = DensityUtil.dip2px(mContext, 20);
        dataBinding.include.ivMenu.setLayoutParams(ivMenuLayoutParams);


        // The share icon is shown for every page type at a fixed 17dp square.
        dataBinding.include.ivMenu2.setImageResource(R.mipmap.icon_common_share_n);
        dataBinding.include.ivMenu2.setVisibility(View.VISIBLE);
        dataBinding.include.ivMenu2.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams ivMenu2LayoutParams = dataBinding.include.ivMenu2.getLayoutParams();
        ivMenu2LayoutParams.width = DensityUtil.dip2px(mContext, 17);
        ivMenu2LayoutParams.height = DensityUtil.dip2px(mContext, 17);
        dataBinding.include.ivMenu2.setLayoutParams(ivMenu2LayoutParams);


        initLanguage();
    }

    /**
     * Each visible label uses the cached translation when one exists; otherwise it uses the
     * bundled string resource.
     */
    private void initLanguage() {
        //多语言文案
        String str = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
        dataBinding.header.tvUp.setText(TextUtils.isEmpty(str) ? getString(R.string.text_common_collapse) : str);

        str = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
        dataBinding.header.tvAuthorFollow.setText(TextUtils.isEmpty(str) ? mContext.getString(R.string.text_common_follow) : str);

        commonNoData = LocalCacheUtils.getLanguageKVSName("common", "common_noData");

        str = LocalCacheUtils.getLanguageKVSName("common", "common_expand");
        dataBinding.header.tvMore.setText(TextUtils.isEmpty(str) ? mContext.getString(R.string.text_common_expand) : str);

        // statusOffline is read from the "orders" group, unlike the other keys, which come from
        // "common".
        statusOffline = LocalCacheUtils.getLanguageKVSName("orders", "status_offline");


        // The follow label gets 14sp in Chinese and 11sp otherwise, presumably so longer
        // translations fit the same button.
        if (LocalCacheUtils.isChinese(mContext)){
            dataBinding.header.tvAuthorFollow.setTextSize(14);
        }else {
            dataBinding.header.tvAuthorFollow.setTextSize(11);
        }
    }


    @Override
    protected void onListener() {

        //下架观察结果
        viewModel.getOnLine().observe(this, str -> {
            dataBinding.refreshLayout.setVisibility(View.GONE);
            dataBinding.include.ivMenu2.setVisibility(View.GONE);
            dataBinding.include.ivMenu.setVisibility(View.GONE);
            dataBinding.emptyLl.setVisibility(View.VISIBLE);
            // A non-empty message from the ViewModel is shown as is. Otherwise a fallback is built
            // by formatting the current toolbar title into a fixed prefix followed by the
            // localized offline label.
            dataBinding.includeEmpty.tvTips.setText(TextUtils.isEmpty(str) ? String.format("该%s" + (TextUtils.isEmpty(statusOffline) ? getString(R.string.text_status_offline) : statusOffline), dataBinding.include.tvTitle.getText()) : str);
            dataBinding.includeEmpty.icon.setImageResource(R.mipmap.icon_offline_topic);
        });

        // Expanding drops the line limit and the ellipsis, and swaps the expand control for the
        // collapse one.
        dataBinding.header.llMore.setOnClickListener(view -> {
            dataBinding.header.llMore.setVisibility(View.GONE);
            dataBinding.header.tvAuthorIntroduction.setMaxLines(Integer.MAX_VALUE);
            dataBinding.header.tvAuthorIntroduction.setEllipsize(null);
            dataBinding.header.tvUp.setVisibility(View.VISIBLE);
        });

        // Collapsing restores the 3-line limit with an end ellipsis and shows the expand control
        // again.
        dataBinding.header.tvUp.setOnClickListener(view -> {
            dataBinding.header.llMore.setVisibility(View.VISIBLE);
            dataBinding.header.tvAuthorIntroduction.setMaxLines(3);
            dataBinding.header.tvAuthorIntroduction.setEllipsize(TextUtils.TruncateAt.END);
            dataBinding.header.tvUp.setVisibility(View.GONE);
        });

        // Renders the header and tabs each time new details arrive; maps without a non-null
        // "success" entry are ignored.
        viewModel.getAuthorDeatilData().observe(this, authorBeanMap -> {
            if (authorBeanMap.containsKey("success")) {
                AuthorBean authorBean = authorBeanMap.get("success");
                if (authorBean == null) return;
                // Tabs are rebuilt first, so the pager and strip are ready even if header
                // rendering below is slow.
                initTypes(authorBean);

                if(!TextUtils.isEmpty(authorBean.getAuthorTypeName())){
                    dataBinding.include.tvTitle.setText(authorBean.getAuthorTypeName());
                }

                // For dataType "4" the author name replaces the type name as the title, because
                // this assignment runs after the one above.
                if (!TextUtils.isEmpty(viewModel.getDataType())
                        && viewModel.getDataType().equals("4")) {

                    dataBinding.include.tvTitle.setText(authorBean.getName());
                }

                // With no session id the chat icon keeps zero width. With one, it gets 20dp only
                // on author pages, so a column with a session id still shows no chat icon.
                if (TextUtils.isEmpty(authorBean.getSessionId())) {
                    ViewGroup.LayoutParams ivMenuLayoutParams = dataBinding.include.ivMenu.getLayoutParams();
                    ivMenuLayoutParams.width = DensityUtil.dip2px(mContext, 0);
                    ivMenuLayoutParams.height = DensityUtil.dip2px(mContext, 20);
                    dataBinding.include.ivMenu.setLayoutParams(ivMenuLayoutParams);
                }else {
                    ViewGroup.LayoutParams ivMenuLayoutParams = dataBinding.include.ivMenu.getLayoutParams();
                    ivMenuLayoutParams.width = DensityUtil.dip2px(mContext, viewModel.getDataType().equals("0") ? 20 : 0);
                    ivMenuLayoutParams.height = DensityUtil.dip2px(mContext, 20);
                    dataBinding.include.ivMenu.setLayoutParams(ivMenuLayoutParams);
                }

                dataBinding.header.llCover.setBackground(null);

                // The avatar loads from the bean's URL; tapping it opens a zoom view only when
                // that URL is non-empty.
                ImageUtils.setHeadImage(mContext, authorBean.getImageUrl(), dataBinding.header.headImage);

                dataBinding.header.headImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        if (!TextUtils.isEmpty(authorBean.getImageUrl())) {
                            List<String> imageUrl = new ArrayList<>();
                            imageUrl.add(authorBean.getImageUrl());

                            // Index 0 selects the only image in the single-element list.
                            ImageZoom.show(mContext, 0, imageUrl);
                        }
                    }
                });
                dataBinding.header.tvReadName.setText(authorBean.getName());
                dataBinding.header.tvAuthorIntroduction.setText(authorBean.getIntroduce());
                // A TextView's Layout exists only after a layout pass, so the check is posted to
                // run once the introduction has been measured.
                dataBinding.header.tvAuthorIntroduction.post(new Runnable() {
                    public void run() {
                        // A positive ellipsis count on the last laid-out line means the text was
                        // cut off, so the expand control is needed. For example, a five-line
                        // introduction limited to three lines gives a count above 0.
                        int count = dataBinding.header.tvAuthorIntroduction.getLayout().getEllipsisCount(dataBinding.header.tvAuthorIntroduction.getLineCount() - 1);
                        Log.w("ftx", "ellipsisCount = " + count);
                        if (count > 0) {
                            dataBinding.header.llMore.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.header.llMore.setVisibility(View.GONE);
                        }
                    }
                });
                //0 未关注  1 已关注
                if (authorBean.getIsFocusOn() == 1) {
                    dataBinding.header.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_1);
                    dataBinding.header.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.night_77));
                    String str = LocalCacheUtils.getLanguageKVSName("common", "common_followed");
                    dataBinding.header.tvAuthorFollow.setText(TextUtils.isEmpty(str) ? mContext.getString(R.string.text_common_followed) : str);
                } else {
                    dataBinding.header.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_d6000f_12_solid_white_1);
                    dataBinding.header.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.mainColor));
                    String str = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
                    dataBinding.header.tvAuthorFollow.setText(TextUtils.isEmpty(str) ? mContext.getString(R.string.text_common_follow) : str);
                }


                // Broadcasts the loaded follow state as event type 12000 so other subscribers can
                // match it.
                EventBus.getDefault().post(new MessageEvent(true, 12000, authorBean.getIsFocusOn() == 1));


                dataBinding.header.tvAuthorFollow.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A tourist session returns early, leaving both the flag and the button
                        // unchanged.
                        if(SystemCheckUtils.checkUserIsTourists()){
                            return;
                        }
                        // The bean is read again from the LiveData, not the captured one, so a tap
                        // acts on the most recently delivered details.
                        AuthorBean authorBean = viewModel.getAuthorDeatilData().getValue().get("success");
                        // Flips the flag in place on the cached bean. The button is restyled at
                        // once, before the request is sent, and LiveData observers are not
                        // notified of this change.
                        authorBean.setIsFocusOn(authorBean.getIsFocusOn() == 1 ? 0 : 1);
                        //0 未关注  1 已关注
                        if (authorBean.getIsFocusOn() == 1) {
                            dataBinding.header.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_1);
                            dataBinding.header.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.night_77));
                            String str = LocalCacheUtils.getLanguageKVSName("common", "common_followed");
                            dataBinding.header.tvAuthorFollow.setText(TextUtils.isEmpty(str) ? mContext.getString(R.string.text_common_followed) : str);
                        } else {
                            dataBinding.header.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_d6000f_12_solid_white_1);
                            dataBinding.header.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.red_color));
                            String str = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
                            dataBinding.header.tvAuthorFollow.setText(TextUtils.isEmpty(str) ? mContext.getString(R.string.text_common_follow) : str);
                        }
                        //关注作者接口
                        viewModel.requestFollow(authorBean.getId(),authorBean.getAuthorId(), authorBean.getIsFocusOn());
                    }

                });
                // Tag chips are built from the bean's tag set inside the header's tag container.
                AuthorTagsUtils.setTag(mContext, dataBinding.header.authorTagLl, authorBean.getTagsSet());

            }
        });

        //观察结果响应
        viewModel.getIsRefersh().observe(this, isRefersh -> {
            // After a refresh the current follow state is broadcast again. This assumes details
            // were already loaded, since the map and its "success" entry are read without a null
            // check.
            AuthorBean authorBean = viewModel.getAuthorDeatilData().getValue().get("success");
            EventBus.getDefault().post(new MessageEvent(true, 12000, authorBean.getIsFocusOn() == 1));

            // The refresh flag is forwarded to AuthorFragment's ViewModel, but only while that
            // fragment has one registered in ViewModelBus.
            AuthorFragmentViewModel authorFragmentViewModel = (AuthorFragmentViewModel) ViewModelBus.getInstance().get(AuthorFragment.mTag);
            if (authorFragmentViewModel != null){
                authorFragmentViewModel.getIsRefersh().setValue(isRefersh);
            }

        });

        dataBinding.include.ivMenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens chat with the author only after details are loaded and the user is not a
                // tourist. isTourists also opens the login screen as a side effect.
                if (viewModel.getAuthorDeatilData().getValue() != null
                        && viewModel.getAuthorDeatilData().getValue().get("success") != null && !isTourists()) {
                    JGServiceFactory.getInstance().getService(IImService.class).startAuthorChart(mContext, viewModel.getAuthorDeatilData().getValue().get("success").getAuthorId());
                }
            }

        });
        dataBinding.header.tvAuthorIntroduce.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the full introduction page for the loaded author id with type "0"; before
                // details load, the tap does nothing.
                if (viewModel.getAuthorDeatilData().getValue() != null
                        && viewModel.getAuthorDeatilData().getValue().get("success") != null) {
                    AuthorIntroduceActivity.start(mContext, viewModel.getAuthorDeatilData().getValue().get("success").getAuthorId(), "0");
                }
            }

        });

        dataBinding.include.ivMenu2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Analytics name for the share: "0" maps to Author, "1" to Column and "2" to
                // CompanyColumn. Any other type, such as "4", keeps the default Author.
                String eventName = "Author";
                switch (viewModel.getDataType()){
                    case "0" :
                        eventName = "Author";
                        break;
                    case "1" :
                        eventName = "Column";
                        break;
                    case "2" :
                        eventName = "CompanyColumn";
                        break;
                }

                // The share board receives the page id, its type, its param and the event name,
                // plus two fixed endpoints for the link and the poster.
                JGServiceFactory.getInstance().getService(ISharedService.class).showSharedBoard(mContext, viewModel.getAuthorId(), "https://share.example/api/author/v0/share/app",
                        "https://share.example/api/author/v0/sharePoster/app", viewModel.getDataType(), viewModel.getParam(),eventName);
            }

        });

        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }

        });

        // Local data is loaded only after every observer above has been registered.
        viewModel.loadLocalData(viewModel.getAuthorId());
    }


    /**
     * Builds the tab strip and pager from the bean's tab list, or shows an empty tip when the list
     * is null or empty.
     */
    private void initTypes(final AuthorBean authorBean) {
        if (authorBean.getTabList() != null && authorBean.getTabList().size() > 0) {
            // Fresh lists are made on every call, so a new details value replaces the tabs instead
            // of adding to them.
            fragments = new ArrayList<>();
            int currentPosition = 0;

            mStatusList = new ArrayList<>();
            dataBinding.magicIndicator.setBackgroundColor(Color.WHITE);
            dataBinding.magicIndicator.setVisibility(View.GONE);
            dataBinding.tipsLl.setVisibility(View.GONE);
            dataBinding.vpList.setVisibility(View.VISIBLE);
            dataBinding.rvTab1.setVisibility(View.VISIBLE);



            for(int i=0;i<authorBean.getTabList().size();i++){
                mStatusList.add(authorBean.getTabList().get(i).getTitle());
                // The loop keeps overwriting currentPosition, so the last tab with select 1 wins.
                // For flags [0, 1, 1] the pager starts at index 2; with none set it starts at 0.
                if (authorBean.getTabList().get(i).getSelect() == 1){//1为选中
                    currentPosition = i;
                }
                // Most query types map to a list fragment, while "hangqing" and "fenxi" map to a
                // web fragment. Each fragment receives its query type as its only argument.
                switch (authorBean.getTabList().get(i).getQueryType()){
                    case "recommended":
                        fragments.add(AuthorDetailFragment.createAuthorDetailFragment("recommended"));
                        break;
                    case "article":
                        fragments.add(AuthorDetailFragment.createAuthorDetailFragment("article"));
                        break;
                    case "yanbao":
                        fragments.add(AuthorDetailFragment.createAuthorDetailFragment("yanbao"));
                        break;
                    case "esg":
                        fragments.add(AuthorDetailFragment.createAuthorDetailFragment("esg"));
                        break;
                    case "nianbao":
                        fragments.add(AuthorDetailFragment.createAuthorDetailFragment("nianbao"));
                        break;
                    case "vdo":
                        fragments.add(AuthorDetailFragment.createAuthorDetailFragment("vdo"));
                        break;
                    case "live":
                        fragments.add(AuthorDetailFragment.createAuthorDetailFragment("live"));
                        break;
                    case "image":
                        fragments.add(AuthorDetailFragment.createAuthorDetailFragment("image"));
                        break;
                    case "hangqing":
                        fragments.add(AuthorWebFragment.createAuthorWebFragment("hangqing"));
                        break;
                    case "fenxi":
                        fragments.add(AuthorWebFragment.createAuthorWebFragment("fenxi"));
                        break;
                }
            }

            // Tab titles are laid out as a horizontal list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            dataBinding.rvTab1.setLayoutManager(layoutManager);
            mTypeAdapter = new TitleTypeAdapter(mContext);
            mTypeAdapter.setmTextSize(14);

            // The scrolling threshold depends on language. Chinese scrolls above five tabs and
            // other languages above four, so six Chinese tabs scroll while five fit, and five
            // English tabs scroll. Scrolling strips also get a 24dp left margin.
            if (LocalCacheUtils.isChinese(mContext)) {
                if (mStatusList.size() > 3 + 2) {
                    mTypeAdapter.setScroll(true);
                    mTypeAdapter.setMarginLeft(DensityUtil.dip2px(mContext, 24));
                } else {
                    mTypeAdapter.setScroll(false);
                    mTypeAdapter.setMarginLeft(DensityUtil.dip2px(mContext, 0));
                }
            } else {
                if (mStatusList.size() > 3 + 1) {
                    mTypeAdapter.setScroll(true);
                    mTypeAdapter.setMarginLeft(DensityUtil.dip2px(mContext, 24));
                } else {
                    mTypeAdapter.setScroll(false);
                    mTypeAdapter.setMarginLeft(DensityUtil.dip2px(mContext, 0));
                }
            }

            dataBinding.rvTab1.setAdapter(mTypeAdapter);

            mTypeAdapter.setList(mStatusList);

            // A single tab needs no selector, so the strip is hidden and only its page shows.
            if (mStatusList.size() == 1) {
                dataBinding.rvTab1.setVisibility(View.GONE);
            }

            // The pager adapter is built on the fragment list, so page index i matches title index
            // i in mStatusList.
            mCommonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments);

            dataBinding.vpList.setAdapter(mCommonPagerAdapter);
            dataBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
                if (verticalOffset < 0) {
                    //section 向上滚动中
                    dataBinding.refreshLayout.setEnabled(false);
                } else {
                    //section 向下滚动中
                    dataBinding.refreshLayout.setEnabled(false);
                }
            });

            // A tap on a title highlights it and moves the pager. The page listener below also
            // calls changeTab, so swipes and taps keep the strip and pager in step.
            mTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                    changeTab(position);
                    dataBinding.vpList.setCurrentItem(position);
                }

            });

            dataBinding.vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    // Repeats the highlight when a swipe changes the page. After a tap this runs
                    // again for the same position, which only rebinds the same rows.
                    changeTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            //viewPager 切换到选中栏目
            dataBinding.vpList.setCurrentItem(currentPosition);
            // The explicit call highlights the starting tab even if the pager reports no page
            // change for its first item.
            changeTab(currentPosition);
        } else {
            // With no tabs, the pager and strip are hidden and the no-data tip shows the localized
            // text or its resource fallback.
            dataBinding.vpList.setVisibility(View.GONE);
            dataBinding.rvTab1.setVisibility(View.GONE);
            dataBinding.tipsLl.setVisibility(View.VISIBLE);
            dataBinding.tipsEmpty.tvTips.setText(TextUtils.isEmpty(commonNoData) ? getString(R.string.text_common_no_data) : commonNoData);
        }

    }


    /**
     * Only the old and new rows are rebound, not the whole strip. Moving from 0 to 2 rebinds rows
     * 0 and 2, and reselecting the same row rebinds it twice. This requires mTypeAdapter, which
     * initTypes creates.
     */
    private void changeTab(int position) {
        int selectorPosition = mTypeAdapter.getSeletorPosition();
        mTypeAdapter.setSeletorPosition(position);
        mTypeAdapter.notifyItemChanged(selectorPosition);
        mTypeAdapter.notifyItemChanged(position);
    }


    /**
     * 游客身份判断
     *
     * @return true  --- 游客    false --- 不是游客
     */
    public boolean isTourists() {
        // A customer uuid containing "tourists" marks a guest. The method then opens the login
        // screen and returns true, so callers only need to return early.
        SPUtils sp_user = SPUtils.getInstance("sp_user");
        String user_id = sp_user.getString("sp_customerUuid");
        if (user_id.contains("tourists")) {
            JGServiceFactory.getInstance().getService(IMainService.class).goUserLogin();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void createViewModel() {
        // Scoped to this activity, so the same instance comes back after a configuration change
        // and the data check in initData can skip the refetch.
        viewModel = new ViewModelProvider(this).get(AuthorDetailsActivityViewModel.class);
    }

    private void getmove() {
        Log.e("TestUser", "切换前---3-是否反应");
        mGestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                //y轴移动距离过大
                if (Math.abs(e2.getRawY() - e1.getRawY()) > 200) {
                    return true;
                }
                if (Math.abs(velocityX) < 100) {
                    return true;
                }

                if (e2.getRawX() - e1.getRawX() > 200) {
                    //向右
                    Log.e("TestUser", "切换前---4-是否反应");
                    if (viewModel != null) {
                        if ((viewModel.getSeletorPosition() == 0)) {
                            finish();
                        }
                    }
                    return true;
                }
                if (e1.getRawX() - e2.getRawX() > 200) {
                    //向左
                    return true;
                }
                return super.onFling(e1, e2, velocityX, velocityY);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the guarded register call in initData, so the finished
        // activity gets no more events.
        super.onDestroy();

        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }

        // When the IM service is available, it is told to update its location data as the page
        // closes.
        if(JGServiceFactory.getInstance().getService(IImService.class)!=null){
            JGServiceFactory.getInstance().getService(IImService.class).updateLocationData();
        }

    }

    private void updateItem(MessageEvent event) {


        // A read mark needs both strings from the event, so an event missing either one is
        // dropped.
        if(TextUtils.isEmpty(event.getStr1()) || TextUtils.isEmpty(event.getStr2())){
            return;
        }

        // The two strings are passed straight to the ViewModel, which marks the article as read.
        viewModel.setArticleRead(event.getStr1(),event.getStr2());

    }
}
