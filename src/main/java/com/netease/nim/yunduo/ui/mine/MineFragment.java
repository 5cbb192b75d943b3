/*
 * Builds the mine tab inside one LinearLayout and rebuilds it whenever the login state or the user
 * centre's data changes. showPage clears the content and adds the tourist or account header. It
 * then adds the mine module's function grid, loaded by reflection. For an account it also shows
 * the cached components and profile before firing seven presenter requests. The result callbacks
 * fill the header and cache the data again. They do nothing while headerBinding is null, which is
 * the tourist case. EventBus events and showing the tab again call showPage once more, and
 * DetoryViewAndThing unregisters and releases the presenter.
 */
package com.netease.nim.yunduo.ui.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.enums.OrderMessageEnum;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IImService;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_common.view.banner.bean.Info;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.databinding.MineLayoutBinding;
import com.netease.nim.yunduo.databinding.MineLayoutHeaderBinding;
import com.netease.nim.yunduo.databinding.MineNoLoginHeaderBinding;
import com.netease.nim.yunduo.factory.ClickResponse;
import com.netease.nim.yunduo.ui.mine.adapter.ProductItemAdapter;
import com.netease.nim.yunduo.ui.mine.model.ChildOrder;
import com.netease.nim.yunduo.ui.mine.model.CollectBrowse;
import com.netease.nim.yunduo.ui.mine.model.Components;
import com.netease.nim.yunduo.ui.mine.model.LogisticsModel;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.mine.model.UserButton;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.view.BaseInterposer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的（底部“我的”栏目）。A tourist sees the login header; a logged-in user sees the account header
 * (photo, name, real-name check, counts, account buttons, messages, settings), the function grid of
 * the mine module, the user centre's ads and the recommended products. Cached data shows first and
 * is replaced by what the user centre answers.
 */
public class MineFragment extends BaseFragment implements MineContract.view {
    /**
     * These pages are started by class name through Intent.setClassName; a name with no matching
     * activity in the app makes startActivity throw ActivityNotFoundException.
     */
    private static final String SETTINGS_ACTIVITY = "com.netease.nim.yunduo.ui.mine.settings.SettingsActivity";
    private static final String PERSONAL_PROFILE_ACTIVITY = "com.netease.nim.yunduo.ui.mine.settings.PersonalProfileActivity";
    private static final String HISTORY_COLLECTION_ACTIVITY = "com.netease.nim.yunduo.ui.mine.history.HistoryCollectionActivity";
    private static final String WORK_LOG_ACTIVITY = "com.dalrevex.lib_mine.activity.WorkLogActivity";
    /**
     * Loaded by reflection in mineFunctionView; if the class is absent, the page has no grid.
     */
    private static final String MINE_INTERPOSER = "com.netease.nim.yunduo.mine.MineInterposer";
    /**
     * Page of each function code of the grid (R.array.mine_*_key) that is no order kind: class and,
     * for the favourites pages, their FLAG.
     */
    private static final Map<String, String[]> FUNCTION_PAGES = new HashMap<>();

    static {
        // The FLAG values 0, 1 and 2 are the same ones the header's collect, browse and like
        // counts pass to this page.
        FUNCTION_PAGES.put("mine_collect", new String[]{HISTORY_COLLECTION_ACTIVITY, "0"});
        FUNCTION_PAGES.put("mine_browse", new String[]{HISTORY_COLLECTION_ACTIVITY, "1"});
        FUNCTION_PAGES.put("mine_like", new String[]{HISTORY_COLLECTION_ACTIVITY, "2"});
        FUNCTION_PAGES.put("mine_wallet", new String[]{"com.netease.nim.yunduo.ui.mine.mywallet.MyWalletActivity"});
        FUNCTION_PAGES.put("mine_address", new String[]{"com.netease.nim.yunduo.ui.order.AddressListActivity"});
        FUNCTION_PAGES.put("order_signup", new String[]{"com.netease.nim.yunduo.ui.mine.signup.MineSignupActivity"});
        FUNCTION_PAGES.put("mine_report", new String[]{"com.netease.nim.yunduo.ui.reportcenter.ReportCenterActivity"});
        FUNCTION_PAGES.put("mine_complaint", new String[]{"com.netease.nim.yunduo.ui.complaint.ComplaintListActivity"});
        FUNCTION_PAGES.put("mine_advice", new String[]{"com.netease.nim.yunduo.ui.mine.advice.CustomerAdviceActivity"});
        FUNCTION_PAGES.put("mine_version", new String[]{"com.netease.nim.yunduo.ui.mine.version.VersionInformationActivity"});
        FUNCTION_PAGES.put("mine_setting", new String[]{SETTINGS_ACTIVITY});
    }

    /**
     * Icon of each delivery progress code, shown on the logistics cards (LogisticsFragment).
     */
    public static final Map<String, Drawable> logisticsMap = new HashMap<>();

    private MineLayoutBinding dataBinding;
    private LinearLayout content;
    private MineLayoutHeaderBinding headerBinding;
    private MineNoLoginHeaderBinding noLoginBinding;
    private MinePreseenter presenter;
    private BaseInterposer mineInterposer;
    private final List<SearchProductBean> recommendProducts = new ArrayList<>();
    private ProductItemAdapter productAdapter;
    private UserButton userButton;

    @Override
    public int getLayoutId() {
        return R.layout.mine_layout;
    }

    @Override
    public void bindingLayout(View view) {
        dataBinding = DataBindingUtil.bind(view);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        content = view.findViewById(R.id.mine_content);
        // Keys and icons are paired by index, with key i taking icon i, so both arrays must have
        // the same order and length.
        String[] progressKeys = getResources().getStringArray(R.array.mine_logistics_key);
        android.content.res.TypedArray progressIcons = getResources().obtainTypedArray(R.array.mine_logistics_image);
        for (int i = 0; i < progressKeys.length; i++) {
            // The map is static and refilled on each initView; put replaces the earlier drawables
            // under the same keys.
            logisticsMap.put(progressKeys[i], progressIcons.getDrawable(i));
        }
        // recycle releases the TypedArray once all icons are read; it must not be used after this.
        progressIcons.recycle();
        presenter = new MinePreseenter(this);
        presenter.onCreate();
        // Registered once here and unregistered in DetoryViewAndThing.
        EventBus.getDefault().register(this);
        showPage();
    }

    /**
     * Lays the page out for who is using the app, then asks the user centre for its data.
     */
    private void showPage() {
        // The page is rebuilt from scratch. Both bindings are dropped first, so a tourist layout
        // ignores the results the earlier account layout asked for.
        content.removeAllViews();
        headerBinding = null;
        noLoginBinding = null;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (AppLoginUtils.isTourists()) {
            noLoginBinding = MineNoLoginHeaderBinding.inflate(inflater, content, false);
            content.addView(noLoginBinding.getRoot());
            initNoLoginHeader();
        } else {
            headerBinding = MineLayoutHeaderBinding.inflate(inflater, content, false);
            content.addView(headerBinding.getRoot());
            initHeader();
        }
        View functionView = mineFunctionView();
        // The grid comes after the header: inside it for an account, and directly in content for a
        // tourist.
        if (functionView != null) {
            (headerBinding != null ? headerBinding.mineFunctionLl : content).addView(functionView);
        }
        // Tourists get no cached data and no requests.
        if (headerBinding == null) {
            return;
        }
        // The cached data shows first so the header isn't blank while the requests run; the
        // answers overwrite it and save the cache again.
        Object cached = LocalCacheUtils.getCacheData("mine_components");
        if (cached instanceof Components) {
            componentsResult((Components) cached);
        }
        Object person = LocalCacheUtils.getCacheData("mine_person_info");
        if (person instanceof PersonInfo) {
            personInfoResult((PersonInfo) person);
        }
        // The components request goes with an empty parameter map.
        Map<String, Object> map = new HashMap<>();
        presenter.requestComponentsData(map);
        presenter.requestPersonInfoData();
        presenter.requestCollectBrowseData();
        presenter.requestLogisticsInfoData();
        // Message counts are asked for with "1", the same argument used when the count-refresh
        // event arrives.
        presenter.requestMessageCountData("1");
        presenter.requestAdvData();
        presenter.requestRecommondProductsData();
    }

    private void initNoLoginHeader() {
        noLoginBinding.loginText.setText(R.string.text_mine_login_register);
        noLoginBinding.loginLl.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, MineFragment.class);
            AppLoginUtils.touristsToLogin();
            MethodInfo.onClickEventEnd();
        });
        // The text has its own listener, so a click on it also goes to touristsToLogin, but
        // without the click-tracking calls.
        noLoginBinding.loginText.setOnClickListener(v -> AppLoginUtils.touristsToLogin());
        noLoginBinding.tvRegisterProtocol.setOnClickListener(v -> openAgreement("service_prolicy"));
        noLoginBinding.tvRegisterServiceProtocol.setOnClickListener(v -> openAgreement("privacy_prolicy"));
    }

    /**
     * The agreement a switch names as "key,title", shown as the agreement pages are elsewhere.
     */
    private void openAgreement(String switchKey) {
        String desc = LocalCacheUtils.getSwitchDesc(switchKey);
        // A switch value that is empty or has no comma opens nothing. For example, "abc,Terms"
        // gives key "abc" and title "Terms"; with "abc,Terms,x" only the first two parts are used.
        if (TextUtils.isEmpty(desc) || !desc.contains(",")) {
            return;
        }
        String[] split = desc.split(",");
        Intent intent = new Intent().setClassName(requireContext(), "com.netease.nim.yunduo.ui.mine.settings.AgreementActivity");
        intent.putExtra("key", split[0]);
        intent.putExtra("title", split[1]);
        startActivity(intent);
    }

    private void initHeader() {
        headerBinding.realName.setText(R.string.text_mine_default_name);
        headerBinding.settingBtn.setText(R.string.text_mine_setting);
        headerBinding.certificationBtn.setText(R.string.text_mine_certification);
        headerBinding.workLog.setText(R.string.text_mine_work_log);
        // All optional buttons start hidden; componentsResult shows the ones the user centre marks
        // "1".
        headerBinding.workAccount.setVisibility(View.GONE);
        headerBinding.viewAccount.setVisibility(View.GONE);
        headerBinding.homeAccount.setVisibility(View.GONE);
        headerBinding.workLog.setVisibility(View.GONE);
        headerBinding.bindOldAccount.setVisibility(View.GONE);
        headerBinding.tvMember.setVisibility(View.GONE);
        headerBinding.tvUnderstandMember.setVisibility(View.GONE);
        // The banner and the recommendations stay hidden until non-empty ads or products arrive.
        headerBinding.banner.setVisibility(View.GONE);
        headerBinding.recommendLl.setVisibility(View.GONE);
        headerBinding.tvRecommendTip.setText(R.string.text_mine_recommend);
        headerBinding.ivMessage.setImageResource(R.mipmap.icon_message_n);
        // An empty CollectBrowse sets all three counts to "0" until the real counts arrive.
        collectBrowseResult(new CollectBrowse());

        headerBinding.headImageLayout.setOnClickListener(v -> openActivity(PERSONAL_PROFILE_ACTIVITY, null));
        headerBinding.headImage.setOnClickListener(v -> openActivity(PERSONAL_PROFILE_ACTIVITY, null));
        headerBinding.settingBtn.setOnClickListener(v -> openActivity(SETTINGS_ACTIVITY, null));
        headerBinding.settingLl.setOnClickListener(v -> openActivity(SETTINGS_ACTIVITY, null));
        headerBinding.llMessage.setOnClickListener(v -> mainService().startMessageActivity(getContext()));
        headerBinding.ivMessage.setOnClickListener(v -> mainService().startMessageActivity(getContext()));
        headerBinding.certificationBtn.setOnClickListener(v ->
                JGServiceFactory.getInstance().getService(IMineService.class).startNewRealNameAuthActivity(getContext()));
        headerBinding.collectCountContainer.setOnClickListener(v -> openActivity(HISTORY_COLLECTION_ACTIVITY, 0));
        headerBinding.browserCountLayout.setOnClickListener(v -> openActivity(HISTORY_COLLECTION_ACTIVITY, 1));
        headerBinding.likeCountContainer.setOnClickListener(v -> openActivity(HISTORY_COLLECTION_ACTIVITY, 2));
        headerBinding.workAccount.setOnClickListener(v -> mainService().startWorkAccountActivity(getContext()));
        // userButton comes from the components answer; before that the URL is null and openUrl
        // does nothing.
        headerBinding.viewAccount.setOnClickListener(v -> openUrl(userButton == null ? null : userButton.getViewAccountUrl()));
        headerBinding.homeAccount.setOnClickListener(v -> openUrl(userButton == null ? null : userButton.getHomeAccountUrl()));
        headerBinding.workLog.setOnClickListener(v -> openActivity(WORK_LOG_ACTIVITY, null));

        productAdapter = new ProductItemAdapter(getContext(), recommendProducts);
        // The position indexes recommendProducts, the same list the adapter shows.
        productAdapter.setOnItemClickListener(position -> {
            SearchProductBean bean = recommendProducts.get(position);
            mainService().startProductDetailActivity(getContext(), bean.getProductImg(), bean.getProductUuid());
        });
        // The recommended products are laid out in two columns.
        headerBinding.recommendProductRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        headerBinding.recommendProductRecycler.setNestedScrollingEnabled(false);
        headerBinding.recommendProductRecycler.setAdapter(productAdapter);
    }

    /**
     * The function grid the mine module builds (ModuleFactory's mine view); the page goes without it
     * while that module is not in the build.
     */
    private View mineFunctionView() {
        try {
            // The interposer is created once and kept; later rebuilds reuse it to make new grid
            // views.
            if (mineInterposer == null) {
                mineInterposer = (BaseInterposer) Class.forName(MINE_INTERPOSER).newInstance();
            }
        } catch (ReflectiveOperationException | ClassCastException e) {
            // A missing class, a class that can't be instantiated, or one that isn't a
            // BaseInterposer all leave the page without a grid.
            return null;
        }
        return mineInterposer.getMineView(getContext(), new ClickResponse() {
            @Override
            public void click(Object data) {
                // The grid passes the function code; String.valueOf turns a null code into the
                // text "null".
                onFunctionClick(String.valueOf(data));
            }
        });
    }

    /**
     * A function of the grid, by its code: an order kind opens its order list, the other codes
     * their pages (FUNCTION_PAGES); a tourist logs in first.
     */
    private void onFunctionClick(String code) {
        // Checks run in this order: the login gate, order kinds, the two service-backed codes,
        // then the page table. A code matching none of them does nothing.
        if (AppLoginUtils.touristsToLogin()) {
            return;
        }
        OrderMessageEnum orderEnum = OrderMessageEnum.getModuleEnum(code);
        // An order enum without an order type falls through to the checks below.
        if (orderEnum != null && !TextUtils.isEmpty(orderEnum.getOrderType())) {
            mainService().startOrderListActivity(getContext(), "", orderEnum.getOrderType());
            return;
        }
        IActionService events = JGServiceFactory.getInstance().getService(IActionService.class);
        // Each service may be absent (null). The code then falls through to FUNCTION_PAGES, which
        // has neither "mine_works" nor "mine_service", so nothing opens.
        if ("mine_works".equals(code) && events != null) {
            events.startMineWorkActivity(getContext());
            return;
        }
        // The service messages: the chat module's conversations, one tab a role of the user.
        IImService chat = JGServiceFactory.getInstance().getService(IImService.class);
        if ("mine_service".equals(code) && chat != null) {
            chat.startRoleTab(getContext());
            return;
        }
        String[] page = FUNCTION_PAGES.get(code);
        if (page != null) {
            // For example, "mine_like" maps to {HISTORY_COLLECTION_ACTIVITY, "2"} and opens with
            // FLAG 2, while "mine_wallet" has one entry and opens with no FLAG.
            openActivity(page[0], page.length > 1 ? Integer.valueOf(page[1]) : null);
        }
    }

    private IMainService mainService() {
        return JGServiceFactory.getInstance().getService(IMainService.class);
    }

    private void openActivity(String className, Integer flag) {
        // requireContext throws if the fragment is no longer attached.
        Intent intent = new Intent().setClassName(requireContext(), className);
        if (flag != null) {
            // The flag goes in as an int extra; a null flag means no extra at all.
            intent.putExtra("FLAG", flag.intValue());
        }
        startActivity(intent);
    }

    private void openUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            mainService().startBrowser(getContext(), url);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // presenter is null before initView and after DetoryViewAndThing. Coming back to the tab
        // rebuilds the page and requests everything again.
        if (!hidden && presenter != null) {
            showPage();
        }
    }

    /**
     * A login, a logout or a page of the user centre changing the data lays the page out again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            case CommonEvent.EVENT_AUTOLOGIN_SUCCESS:
            case CommonEvent.EVENT_CHANGE_ACCOUNT:
            case CommonEvent.EVENT_REFRESHMINE_SUCCESS:
                showPage();
                break;
            // Only the counts are asked for again, and only when an account header is showing.
            case CommonEvent.EVENT_REFRESHMESSAGE_NUMBER_SUCCESS:
                if (headerBinding != null) {
                    presenter.requestMessageCountData("1");
                }
                break;
            default:
                break;
        }
    }

    /**
     * A login made from the login prompt (EVENT_REFRESH_PAGE) lays the page out for the account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventEntity(MessageEventEntity event) {
        if (event.getType() == CommonEvent.EVENT_REFRESH_PAGE) {
            showPage();
        }
    }

    @Override
    public void componentsResult(Components components) {
        // Nothing happens for tourists or a null answer, and a null answer leaves the cache
        // untouched.
        if (headerBinding == null || components == null) {
            return;
        }
        // The answer is saved before the userButton check, so an answer without buttons is still
        // cached and shown next time.
        LocalCacheUtils.saveCacheData("mine_components", components);
        userButton = components.getUserButton();
        if (userButton == null) {
            return;
        }
        // Each button shows only when its mark is exactly "1"; null or any other value hides it.
        headerBinding.workAccount.setVisibility("1".equals(userButton.getWorkAccountMark()) ? View.VISIBLE : View.GONE);
        headerBinding.workAccount.setText(R.string.text_mine_work_account);
        headerBinding.viewAccount.setVisibility("1".equals(userButton.getViewAccountMark()) ? View.VISIBLE : View.GONE);
        headerBinding.viewAccount.setText(R.string.text_mine_view_account);
        headerBinding.homeAccount.setVisibility("1".equals(userButton.getHomeAccountMark()) ? View.VISIBLE : View.GONE);
        headerBinding.homeAccount.setText(R.string.text_mine_home_account);
        headerBinding.workLog.setVisibility("1".equals(userButton.getShowWorkDashFlag()) ? View.VISIBLE : View.GONE);
        // A name from the server replaces the default work-log text; an empty name keeps the
        // default.
        if (!TextUtils.isEmpty(userButton.getGongzuotaiButtonName())) {
            headerBinding.workLog.setText(userButton.getGongzuotaiButtonName());
        }
    }

    @Override
    public void personInfoResult(PersonInfo personInfo) {
        if (headerBinding == null || personInfo == null) {
            return;
        }
        // The profile is cached before any fields are applied; an empty name or photo keeps what
        // is already shown.
        LocalCacheUtils.saveCacheData("mine_person_info", personInfo);
        if (!TextUtils.isEmpty(personInfo.getRealName())) {
            headerBinding.realName.setText(personInfo.getRealName());
        }
        if (!TextUtils.isEmpty(personInfo.getImgUrl())) {
            ImageUtils.setCircleImage(getContext(), personInfo.getImgUrl(), headerBinding.headImage);
        }
        // Any value but "true", null included, keeps the real-name button visible.
        headerBinding.certificationBtn.setVisibility("true".equals(personInfo.getIsCertification()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void collectBrowseResult(CollectBrowse collectBrowse) {
        if (headerBinding == null || collectBrowse == null) {
            return;
        }
        headerBinding.likeCount.setText(getString(R.string.text_mine_like_count, count(collectBrowse.getLikeCount())));
        headerBinding.collectCount.setText(getString(R.string.text_mine_collect_count, count(collectBrowse.getCollectCount())));
        headerBinding.browserCount.setText(getString(R.string.text_mine_browse_count, count(collectBrowse.getBrowseCount())));
    }

    private static String count(String value) {
        // Null or empty counts show as "0".
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    /**
     * The delivery progress of the user's orders: one card (LogisticsFragment) each, under the
     * account header; the cards of an earlier answer go.
     */
    @Override
    public void logisticsInfoResult(List<LogisticsModel> logisticsModels) {
        // isAdded guards getChildFragmentManager, which throws when the fragment isn't attached.
        if (headerBinding == null || logisticsModels == null || !isAdded()) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The old cards are removed in the same transaction that adds the new ones, so the swap
        // happens in one commit; an empty list just clears them.
        for (androidx.fragment.app.Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof LogisticsFragment) {
                transaction.remove(fragment);
            }
        }
        for (LogisticsModel model : logisticsModels) {
            transaction.add(R.id.mine_logistics_ll, LogisticsFragment.buildFragment(model));
        }
        // commitAllowingStateLoss lets an answer land even after the state has been saved, at the
        // cost that this change may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void recommondProductsResult(List<SearchProductBean> products) {
        if (headerBinding == null || products == null) {
            return;
        }
        // The adapter holds this same list, so it is refilled in place rather than replaced.
        recommendProducts.clear();
        recommendProducts.addAll(products);
        productAdapter.notifyDataSetChanged();
        headerBinding.recommendLl.setVisibility(recommendProducts.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The unread counts of the mine page's functions, as a JSON object of function key -> count;
     * the grid marks them.
     */
    @Override
    public void messageCountResult(String messageCount) {
        // Without the grid there is nothing to mark.
        if (mineInterposer == null || TextUtils.isEmpty(messageCount)) {
            return;
        }
        Map<String, Integer> notice = new HashMap<>();
        try {
            com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSON.parseObject(messageCount);
            for (String key : object.keySet()) {
                // getInteger converts numeric text. A null value is skipped, and a value that
                // can't be converted throws and drops the whole answer. For example,
                // {"a":3,"b":null} gives {a=3}.
                Integer value = object.getInteger(key);
                if (value != null) {
                    notice.put(key, value);
                }
            }
        } catch (Exception e) {
            // Malformed JSON drops the answer as well, leaving the grid's marks as they were.
            return;
        }
        mineInterposer.getModelNotice(notice);
    }

    /**
     * The wallet is shown by the wallet page.
     */
    @Override
    public void refreshWalletResult(List<ChildOrder> childOrderList) {
    }

    @Override
    public void setReportCount(String data, String isOrNot) {
    }

    @Override
    public void refreshAdvResult(List<AdsBean> advList) {
        if (headerBinding == null || advList == null || advList.isEmpty()) {
            return;
        }
        List<Info> infos = new ArrayList<>();
        for (AdsBean ad : advList) {
            infos.add(new Info(ad.getTitle(), ad.getImagePath()));
        }
        headerBinding.banner.setVisibility(View.VISIBLE);
        // A single ad doesn't cycle; two or more do.
        headerBinding.banner.setCycle(infos.size() > 1);
        headerBinding.banner.setData(infos, new CycleViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(Info info, int position, View view) {
                // advList and infos are built in the same order, so the position picks the ad of
                // the image clicked.
                JumpUtils.adJump(getContext(), advList.get(position));
            }

            @Override
            public View getView(Info info) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageUtils.setImage(getContext(), info.getUrl(), imageView);
                return imageView;
            }
        });
    }

    @Override
    public void requestFail(String message, String code) {
    }

    @Override
    public void DetoryViewAndThing() {
        // Checked first, since registration happens in initView, which may not have run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            // Set to null so onHiddenChanged no longer rebuilds the page.
            presenter.onDestroy();
            presenter = null;
        }
    }
}
