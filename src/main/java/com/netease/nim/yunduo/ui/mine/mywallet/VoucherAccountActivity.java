/*
 * Shows a voucher account screen. doBusiness binds the layout, creates a presenter, fills the
 * title and balance labels, and asks for the voucher total and the consumption record list. The
 * results come back through the contract callbacks. responseVoucherTotal writes the total text,
 * and responseFindCustomerVoucherList turns each non-null record into an inflated row inside
 * ll_setting. The wallet list and failure callbacks do nothing here, and onDestroyView drops the
 * presenter reference.
 */
package com.netease.nim.yunduo.ui.mine.mywallet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityVoucherAccountBinding;

import java.util.List;

/**
 * 代金券账户
 */
public class VoucherAccountActivity extends BaseActivity implements MyWalletContract.view {

    private ActivityVoucherAccountBinding dataBinding;
    private MyWalletPresenter presenter;
    private LayoutInflater mInflater = null;

    @Override
    public void doBusiness(Context context,View view) {
        // Binding comes first because initLanguage and every callback write through dataBinding.
        dataBinding= (ActivityVoucherAccountBinding) DataBindingUtil.bind(view);
        // An existing presenter is reused. After onDestroyView clears it, the next doBusiness
        // builds a new one.
        if (presenter == null) {
            presenter = new MyWalletPresenter(this);
        }
        presenter.onCreate();
        initLanguage();
        // The inflater is set before the two requests go out, so it is ready when showSettingItem
        // runs on the list response.
        mInflater=LayoutInflater.from(mContext);
        presenter.requestCustomerVoucherTotal();//代金券总数
        presenter.requestFindCustomerVoucherList();//代金券消费记录列表

        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, VoucherAccountActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Each label uses the cached language string from group "mine" and falls back to the bundled
     * string resource when that string is null or empty.
     */
    private void initLanguage() {
        String tv_voucher_account = LocalCacheUtils.getLanguageKVSName("mine", "voucher_account");
        dataBinding.include.tvTitle.setText(!TextUtils.isEmpty(tv_voucher_account)
                ? tv_voucher_account : getString(R.string.text_voucher_account));

        String tv_voucher_balance = LocalCacheUtils.getLanguageKVSName("mine", "voucher_balance");
        dataBinding.tvVoucherBalance.setText(!TextUtils.isEmpty(tv_voucher_balance)
                ? tv_voucher_balance : getString(R.string.text_voucher_balance));

    }
    @Override
    public int bindLayout() {
        return R.layout.activity_voucher_account;
    }
    @Override
    public void onDestroyView() {
        presenter=null;
    }

    /**
     * 代金券种类总数
     * @param totalVoucher
     */
    @Override
    public void responseVoucherTotal(String totalVoucher) {
        // A null or empty total leaves the text already in the view unchanged.
        if (!TextUtils.isEmpty(totalVoucher)){
            dataBinding.tvVoucher.setText(totalVoucher);
        }
    }

    /**
     * 代金券消费列表
     * @param list
     */
    @Override
    public void responseFindCustomerVoucherList(List<List<VoucherListBean>> list) {
        // A null or empty outer list adds no rows.
        if(list!=null){
            if(list.size()>0){
                showSettingItem(list,dataBinding.llSetting);
            }
        }
    }

    @Override
    public void responseFindCustomerAccountWallet(List<WalletListBean> walletListBeans) {

    }

    @Override
    public void requestFail(String msg, String code) {

    }

    /**
     * The outer list holds groups and each inner list holds one group's records. Rows are appended
     * in group order, then record order, and null groups, empty groups and null records are
     * skipped.
     */
    @SuppressLint("ResourceAsColor")
    private void showSettingItem(List<List<VoucherListBean>> list_show, LinearLayout ll_menu) {
        for (int i = 0; i < list_show.size(); i++) {
            List<VoucherListBean> itemBeans = list_show.get(i);
            if (itemBeans != null && itemBeans.size() > 0) {
                for (int j = 0; j < itemBeans.size(); j++) {
                    VoucherListBean itemBean = itemBeans.get(j);
                    if (itemBean != null) {
                        View conentView;
                        if (!(mInflater instanceof LayoutInflater)) {
                            conentView = mInflater.inflate(R.layout.item_voucher_consumption_record, null);
                        } else {
                            conentView = XMLParseInstrumentation.inflate(mInflater, R.layout.item_voucher_consumption_record, null);
                        }
                        LinearLayout item_menu_user = conentView.findViewById(R.id.ll_menu);
                        TextView tvValue = conentView.findViewById(R.id.tv_value);
                        TextView tvTitle = conentView.findViewById(R.id.tv_title);
                        View line = conentView.findViewById(R.id.view);
                        // The title always gets a full-width colon appended.
                        tvTitle.setText(itemBean.getShowName() + "：");
                        // A colour flag of exactly "1" shows the value with a yen sign in red_19.
                        // Any other flag, null included, shows the bare value in night_38.
                        if ("1".equals(itemBean.getShowColor())) {
                            tvValue.setText("￥" + itemBean.getShowNameValue());
                            tvValue.setTextColor(getResources().getColor(R.color.red_19));
                        } else {
                            tvValue.setText(itemBean.getShowNameValue());
                            tvValue.setTextColor(getResources().getColor(R.color.night_38));
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item_menu_user.getLayoutParams();
                        // Margins for a group of three: the first row gets 10dp top, the second
                        // 2dp top, and the last 2dp top plus 10dp bottom with its divider shown. A
                        // group of one row ends with top 2dp, bottom 10dp and a visible divider,
                        // because the last-row branch overwrites the first-row margin.
                        if (j == 0) {
                            params.topMargin = DensityUtil.dip2px(mContext, 10);
                        } else {
                            params.topMargin = DensityUtil.dip2px(mContext, 2);
                        }
                        if (itemBeans.size() == j + 1) {
                            params.topMargin = DensityUtil.dip2px(mContext, 2);
                            params.bottomMargin = DensityUtil.dip2px(mContext, 10);
                            line.setVisibility(View.VISIBLE);
                        } else {
                            line.setVisibility(View.GONE);
                        }
                        item_menu_user.setLayoutParams(params);
                        ll_menu.addView(conentView);
                    }
                }
            }
        }
    }
}
