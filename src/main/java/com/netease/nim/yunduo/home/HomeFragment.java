/*
 * Home screen tab: a top bar with search, an optional AI entry, a message badge and an optional
 * language switch, with the news module's fragment filling the rest. bindingLayout stores the data
 * binding, initView then reads it to set up the bar, and initView registers with EventBus; the
 * matching unregister is in DetoryViewAndThing. Events from other screens change the badge count,
 * the language label and the localized search hint. Tapping the AI icon first sends guests to
 * login, then asks the server for the user's profile and opens either the AI dialog or real-name
 * verification.
 */
package com.netease.nim.yunduo.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.main.PersonInfoBean;
import com.galsalor.lib_common.constants.CommonEvent;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.provider.api.ISearchService;
import com.galsalor.lib_common.screen.NotchTools;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_im.utils.UnionImInit;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.HomeFullFragmentBinding;
import com.netease.nim.yunduo.widget.BadgeView;
import com.dalrevex.im.config.IMSImpl;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {
    /**
     * Set in bindingLayout; must be non-null before initView, onResume or any event handler runs,
     * since each of them dereferences it.
     */
    private com.netease.nim.yunduo.databinding.HomeFullFragmentBinding dataBinding;
    private BadgeView badgeView;
    protected BaseHttpRequest baseHttpRequest;
    private String channelName = "";
    /**
     * Read from preferences only when the "language" control is on, otherwise left null, and later
     * replaced by language events; initLanguage passes it on to the IM setup as it stands.
     */
    private String languageName;
    private String searchKeyWordPlaceholder;

    @Override
    public int getLayoutId() {
        return R.layout.home_full_fragment;
    }
    @Override
    public void bindingLayout(View rootView) {
        dataBinding = DataBindingUtil.bind(rootView);
    }
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // A cached server control flag decides whether the AI entry shows at all.
        if (LocalCacheUtils.getControlState("ai_item")) {
            dataBinding.ivAi.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivAi.setVisibility(View.GONE);
        }

        // The badge is anchored to the message button; its count only comes from
        // EVENT_REFRESH_TOP_RIGHT_MESSAGE events.
        badgeView = new BadgeView(getContext());
        badgeView.setTargetView(dataBinding.llMessage);
        badgeView.setBadgeMargin(10, 15, 0, 0);

        // Keeps a request object already set by a subclass or an earlier initView instead of
        // replacing it.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }

        if (LocalCacheUtils.getControlState("language")) {
            languageName = SharedPreferencesUtil.getPrefString(mActivity, "language_name", "");
            if (!TextUtils.isEmpty(languageName)) {
                dataBinding.llLanguage.setVisibility(View.VISIBLE);
                // Maps the stored code to a label: "zh-Hans" gives R.string.zh_jz, "zh-Hant" gives
                // R.string.zh_fz, "en" gives "En"; any other non-empty code shows the switch with
                // the label text left unchanged.
                if (languageName.equals("zh-Hans")){
                    dataBinding.language.setText(getResources().getString(R.string.zh_jz));
                }else if (languageName.equals("zh-Hant")){
                    dataBinding.language.setText(getResources().getString(R.string.zh_fz));
                }else if (languageName.equals("en")){
                    dataBinding.language.setText("En");
                }
            }else{
                dataBinding.llLanguage.setVisibility(View.GONE);
            }
        } else {
            dataBinding.llLanguage.setVisibility(View.GONE);
        }
        // Must run after languageName is read above, because initLanguage sends that value to the
        // IM layer.
        initLanguage();
        onClick();
        // The news module's feed fills the page under the search bar.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_home_news,
                JGServiceFactory.getInstance().getService(INewsService.class).getNewsFragment()).commit();
    }

    private void initLanguage() {
        // Re-initialises IM with the current language and requests a data sync for it;
        // EVENT_LANGUAGE calls this again, so both steps repeat on every language change.
        UnionImInit.init(App.application, languageName, true);
        IMSImpl.requestSyncData(languageName);
        // The hint comes from the cached language key-value table under
        // "search"/"search_keyword_placeholder"; an empty or missing value falls back to the
        // bundled string resource.
        searchKeyWordPlaceholder = LocalCacheUtils.getLanguageKVSName("search", "search_keyword_placeholder");
        dataBinding.tvHomeSearch.setText(TextUtils.isEmpty(searchKeyWordPlaceholder)
                ? getString(R.string.text_search_keyword_placeholder) : searchKeyWordPlaceholder);
    }

    @Override
    public void onResume() {
        // Recomputed on each resume; a notch height of 0 falls back to 25dp, so on a device
        // without a notch the bar is pushed down by dip2px(25), e.g. 75 px at 3x density.
        NotchTools.getInstance().checkNotch();
        int statusBarHeight = NotchTools.getInstance().getNotchScreenSupport().getNotchHeight(getActivity().getWindow());
        if (statusBarHeight == 0) {
            statusBarHeight = DensityUtil.dip2px(mActivity, 25);
        }
        FrameLayout.LayoutParams child = (FrameLayout.LayoutParams) dataBinding.layout.getLayoutParams();
        child.topMargin = statusBarHeight;
        dataBinding.layout.setLayoutParams(child);

        super.onResume();
    }

    @Override
    public void DetoryViewAndThing() {
        // Pairs with the register call in initView; without it the bus would keep delivering
        // events to this fragment after its view is gone.
        EventBus.getDefault().unregister(this);
    }

    public void onClick() {

        dataBinding.llHomeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转搜索页
                JGServiceFactory.getInstance().getService(ISearchService.class).startSearchActivity(getContext(), "");
            }
        });

        dataBinding.ivAi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests stop here, after checkUser has already posted the login event.
                if (checkUser()) return;
                getData();
            }
        });

        dataBinding.llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JGServiceFactory.getInstance().getService(IMainService.class).startMessageActivity(getContext());
            }
        });

        dataBinding.llLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JGServiceFactory.getInstance().getService(INewsService.class).startLanguageListActivity(mActivity, dataBinding.language.getText().toString());
            }
        });

    }

    /**
     * Delivered on the main thread, so the view updates below run on the UI thread. The payload
     * type depends on the event: String for channel and language, int for the message count, where
     * a null object would fail when the count is unboxed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        if (messageEventEntity.getType() == CommonEvent.EVENT_CHANNEL) {
            channelName = (String) messageEventEntity.getObject();
        } else if (messageEventEntity.getType() == CommonEvent.EVENT_REFRESH_TOP_RIGHT_MESSAGE) {
            int count = (int) messageEventEntity.getObject();
            if (badgeView != null) {
                badgeView.setBadgeCount(count);
            }
        } else if (messageEventEntity.getType() == CommonEvent.EVENT_REFRESH_TOP_LEFT_LANGUAGE) {
            languageName = (String) messageEventEntity.getObject();
            if (!TextUtils.isEmpty(languageName)) {
                dataBinding.llLanguage.setVisibility(View.VISIBLE);
                // Unlike initView, the label shows the raw value sent with the event, with no
                // mapping from language codes.
                dataBinding.language.setText(languageName);
            } else {
                dataBinding.llLanguage.setVisibility(View.GONE);
            }
        } else if (messageEventEntity.getType() == CommonEvent.EVENT_LANGUAGE){
            initLanguage();
        }
    }

    private void getData() {
        // Posts with an empty parameter map; the user is identified by whatever BaseHttpRequest
        // adds to the request.
        String url = "https://app.example/api/user/center/v0/getPersonInfo/app";
        HashMap<String, Object> params = new HashMap<>();
        baseHttpRequest.sendPostData(url, params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {

                // An empty data string is ignored, so the tap then has no visible effect.
                if (responseData != null && !responseData.getData().isEmpty()) {

                    PersonInfoBean personInfoBean = GsonUtil.changeGsonToBean(responseData.getData(), PersonInfoBean.class);

                    // Only the string "true" counts as certified; null or any other value routes
                    // to real-name verification, and that step is skipped if no IMineService is
                    // registered.
                    if (personInfoBean.getIsCertification() != null && personInfoBean.getIsCertification().equals("true")) {
                        JGServiceFactory.getInstance().getService(IMainService.class).startAiDialogActivity(getContext());
                    } else {
                        if (JGServiceFactory.getInstance().getService(IMineService.class) != null) {
                            JGServiceFactory.getInstance().getService(IMineService.class).startNewRealNameAuthActivity(getContext());
                        }
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Failures are only logged, with no message shown to the user.
                Log.e("fail", msg);
            }
        });
    }


    public boolean checkUser() {
        // The stored customer id marks a guest session by containing "tourists"; e.g. an id such
        // as "tourists_1" posts EVENT_TO_LOGIN and returns true, so the AI click handler stops
        // before getData.
        String customerId = SPUtils.getInstance("sp_user").
                getString("sp_customerUuid");

        if (customerId.contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN));
            return true;
        }
        return false;
    }


}
