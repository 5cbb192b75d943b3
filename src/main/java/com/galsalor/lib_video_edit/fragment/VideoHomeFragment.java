/*
 * Hosts the video home screen. It contains a main child fragment, an optional top channel
 * fragment, a membership banner, and a pull-to-refresh layout that forwards refresh and load-more
 * to the main child. initView picks the layout by whether a news service is registered. initData
 * registers with EventBus, and onDestroy unregisters. The banner is redrawn from stored
 * preferences on each resume and on each matching bus event.
 */
package com.galsalor.lib_video_edit.fragment;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.FragmentVideoHomeBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoHomeFragment extends MBaseFragment<FragmentVideoHomeBinding> {

    public static VideoHomeFragment create() {
        return new VideoHomeFragment();
    }

    /**
     * Created in initView. The refresh and load-more handlers call into it, so they rely on
     * initView having run first.
     */
    private VideoHomeMainFragment videoHomeMainFragment;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_video_home;
    }

    @Override
    protected void initView() {
        videoHomeMainFragment = VideoHomeMainFragment.create();

        // With a news service, its channel fragment goes into the top slot in the same transaction
        // as the main child. Without one, the top slot is hidden, the function area is shown
        // instead and only the main child is added.
        if (JGServiceFactory.getInstance().getService(INewsService.class) != null) {
            Fragment fragment = JGServiceFactory.getInstance().getService(INewsService.class).getChannelFragment("");
            getChildFragmentManager().beginTransaction().replace(R.id.top_fra, fragment).replace(R.id.main_fra, videoHomeMainFragment).commit();
        } else {
            dataBinding.topFra.setVisibility(View.GONE);
            dataBinding.function.setVisibility(View.VISIBLE);
            getChildFragmentManager().beginTransaction().replace(R.id.main_fra, videoHomeMainFragment).commit();
        }
    }

    @Override
    protected void initData() {
        // Registration here pairs with the unregister in onDestroy, so bus events arrive from
        // initData until the fragment is destroyed, whether or not it is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Stored banner values can change while the fragment is paused, so they are reread each
        // time it resumes.
        setVipShow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onListener() {


        dataBinding.functionStart.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoHomeFragment.class);
            MethodInfo.onClickEventEnd();
        });
        dataBinding.close.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoHomeFragment.class);
            // This hides the banner only until the next resume or matching event, because
            // setVipShow sets its visibility again from preferences.
            dataBinding.vipShow.setVisibility(View.GONE);
            MethodInfo.onClickEventEnd();
        });
        dataBinding.state.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoHomeFragment.class);
            JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionVideoActivity(mContext, "视频通会员", "", "VideoMember", "0");
            MethodInfo.onClickEventEnd();
        });

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator is closed at once and load-more is switched back on, while the
                // actual reload is left to the main child fragment.
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(true);
                Log.w("ftx", "onRefresh");

                videoHomeMainFragment.refresh();
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.w("ftx", "onLoadMore");
                refreshLayout.finishLoadMore();
                videoHomeMainFragment.loadMore();
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        // Only events of type 117700 redraw the banner, and other types are ignored. Delivery is
        // on the main thread, so views can be updated directly.
        if (event.getType() == 117700) {
            Log.w("ftx1", "更新会员状态");
            setVipShow();
        }
    }


    private void setVipShow() {
        // The banner shows only when vip_Close is "1" and vip_HaveStatus is "0", "2" or "3". For
        // example, vip_Close "1" with status "1" hides it, and a missing vip_Close defaults to "0"
        // and hides it. The message and button texts are still set whenever vip_Close is "1", even
        // if the banner ends up hidden.
        String showClose = SharedPreferencesUtil.getPrefString(mContext, "vip_Close", "0");
        if (showClose.equals("1")) {
            String ShowMessage = SharedPreferencesUtil.getPrefString(mContext, "vip_ShowMessage", "0");
            String HaveStatus = SharedPreferencesUtil.getPrefString(mContext, "vip_HaveStatus", "0");
            String ButtonName = SharedPreferencesUtil.getPrefString(mContext, "vip_buttonName", "");

            dataBinding.message.setText(ShowMessage);
            dataBinding.state.setText(ButtonName);
            switch (HaveStatus) {
                case "0":
                case "2":
                case "3":
                    dataBinding.vipShow.setVisibility(View.VISIBLE);
                    break;
                default:
                    dataBinding.vipShow.setVisibility(View.GONE);
                    break;
            }
        } else {
            dataBinding.vipShow.setVisibility(View.GONE);
        }
    }
}
