package com.galsalor.lib_im.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.databinding.PopupSelectSendDataBinding;
import com.galsalor.lib_im.fragment.SelectSendDataFragment;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.event.I_CEventListener;
import com.dalrevex.im.utils.CThreadPoolExecutor;

/**
 * Bottom panel of the chat screen for picking an order or product to send (my orders, history,
 * favourites, cart: SelectSendDataFragment). The picker is made on the first show, inside the
 * chat screen's fragments, and its view is shown in the panel; the panel closes once a card is
 * sent.
 */
public class SelectSendDataPopupWindow extends BaseBindingBottomPopupWindow<PopupSelectSendDataBinding> implements I_CEventListener {
    private static final String TAG = "select_send_data";
    private static final String[] EVENTS = {"chat_send_order", "chat_send_product"};

    private SelectSendDataFragment fragment;

    public SelectSendDataPopupWindow(Context context) {
        super(context, R.layout.popup_select_send_data, true, false);
    }

    @Override
    protected void initData() {
        CEventCenter.registerEventListener(this, EVENTS);
    }

    @Override
    protected void initView() {
        setGoldenHeight();
    }

    @Override
    protected void onListener() {
        dataBinding.ivClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public void showAtLocationBottom(View anchor) {
        if (fragment == null && mContext instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) mContext).getSupportFragmentManager();
            fragment = SelectSendDataFragment.createFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
            View view = fragment.getView();
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                dataBinding.sendDataFl.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        super.showAtLocationBottom(anchor);
    }

    @Override
    public void onCEvent(String event, int param1, int param2, Object obj) {
        CThreadPoolExecutor.runOnMainThread(() -> {
            if (isShowing()) {
                dismiss();
            }
        });
    }

    /**
     * Called when the chat screen goes: closes the panel and drops the picker.
     */
    public void onDestroy() {
        CEventCenter.unregisterEventListener(this, EVENTS);
        if (isShowing()) {
            dismiss();
        }
        if (fragment != null && mContext instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) mContext).getSupportFragmentManager();
            if (!manager.isDestroyed() && !manager.isStateSaved()) {
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
            fragment = null;
        }
    }
}
