package com.netease.nim.yunduo.ui.livevideo.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudiencePresenter;

/**
 * 代金券弹窗: the coupon the anchor hands out in a live room, with its amount. Receiving it goes
 * to the room's presenter (collectCoupon, the last coupon announced), which closes the dialog
 * again when done. One shared instance, like the room's other pop-ups.
 */
public class CouponDialog extends BaseDialog {

    private static CouponDialog dialog;
    private LiveAudiencePresenter presenter;
    private String money;

    /**
     * The shared dialog, told which room's presenter receives the coupon.
     */
    public static CouponDialog newInstance(LiveAudiencePresenter presenter) {
        if (dialog == null) {
            dialog = new CouponDialog();
        }
        dialog.presenter = presenter;
        return dialog;
    }

    public CouponDialog() {
    }

    public CouponDialog setMoney(String money) {
        this.money = money;
        return this;
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.live_dialog_coupon;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return mMenuView;
    }

    @Override
    public void initView() {
        ((TextView) mMenuView.findViewById(R.id.coupon_dialog_money_text)).setText(TextUtils.isEmpty(money) ? "" : money);
        String voucher = LocalCacheUtils.getLanguageKVSName("videoLive", "voucher");
        ((TextView) mMenuView.findViewById(R.id.coupon_dialog_voucher_text)).setText(TextUtils.isEmpty(voucher) ? getString(R.string.text_voucher) : voucher);
        mMenuView.findViewById(R.id.coupon_dialog_collect_text).setOnClickListener(v -> {
            if (presenter != null) {
                presenter.collectCoupon();
            }
        });
        mMenuView.findViewById(R.id.coupon_dialog_close_img).setOnClickListener(v -> dismiss());
    }
}
