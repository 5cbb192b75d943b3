/*
 * Screen that hosts ShoppingCartFragment in fragment_container with its back button enabled. It
 * reloads the cart on every resume and closes itself when either a cart-close or a page-close
 * event arrives on the EventBus. It registers with the bus in doBusiness and unregisters in
 * onDestroyView.
 */
package com.netease.nim.yunduo.ui.cart;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCartActivity extends BaseActivity {
    private ShoppingCartFragment shoppingCartFragment = null;

    @Override
    public int bindLayout() {
        // The night-mode bits of uiMode choose the status-bar text: light text when night mode is
        // on, dark text otherwise.
        if ((mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES) {
            //黑色模式
            StatusBarUtils.setTextDark(this, false);
        } else {
            //白色模式
            StatusBarUtils.setTextDark(this, true);
        }
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        if (shoppingCartFragment == null) {
            shoppingCartFragment = new ShoppingCartFragment();
        }
        // Set before the add, so the flag is already in place when the transaction runs.
        shoppingCartFragment.isShowBackBtn = true;
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, shoppingCartFragment).commit();
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (shoppingCartFragment != null && shoppingCartFragment instanceof ShoppingCartFragment) {
            // Runs on each resume, including the first one after creation, so returning from
            // another screen refreshes the cart.
            shoppingCartFragment.loadData();
        }
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread whichever thread posted the
     * event. Other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//成功回调
    public void userEventBus(MessageEventEntity messageEventEntity) {
        switch (messageEventEntity.getType()) {
            case CommonEvent.EVENT_SHOPCART_CLOSE:
                finish();
                break;
            case CommonEvent.EVENT_PAGE_CLOSE:
                finish();
                break;
        }
    }
}
