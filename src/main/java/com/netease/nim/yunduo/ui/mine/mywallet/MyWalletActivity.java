/*
 * Shows the wallet screen. Once the layout is bound, it starts the presenter, sets the localized
 * title, shows a loading dialog and requests the account wallet list. The presenter answers
 * through the MyWalletContract.view callbacks. A successful answer inflates one row per entry into
 * the settings container and closes the dialog; a failure just closes it. Each row opens either
 * VoucherAccountActivity or a web page built from the entry's link.
 */
package com.netease.nim.yunduo.ui.mine.mywallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.ftx.dialog.SimpleLoadingDialog;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityMyWalletBinding;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.List;

public class MyWalletActivity extends BaseActivity implements MyWalletContract.view {
    private ActivityMyWalletBinding dataBinding;
    private MyWalletPresenter presenter;
    /**
     * Created in doBusiness and used for every row, so showSettingItem relies on doBusiness having
     * run first.
     */
    private LayoutInflater mInflater = null;
    /**
     * Shown before the wallet request and dismissed by whichever of the two wallet callbacks
     * arrives.
     */
    private SimpleLoadingDialog dialog;
    @Override
    public int bindLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding= DataBindingUtil.bind(view);
        if (presenter == null) {
            presenter = new MyWalletPresenter(this);
        }
        // onCreate builds the presenter's HTTP helper. It has to run before the request below,
        // which uses that helper.
        presenter.onCreate();
        initLanguage();
        mInflater = LayoutInflater.from(this.mContext);
        dialog=new SimpleLoadingDialog(mContext);
        dialog.show();
        presenter.requestFindCustomerAccountWallet();
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initLanguage() {
        // Prefers the cached language text stored under "mine" / "my_wallet". A null or empty
        // value falls back to the built-in string resource.
        String value=LocalCacheUtils.getLanguageKVSName("mine","my_wallet");
        if(TextUtils.isEmpty(value)){
            value=getString(R.string.text_my_wallet);
        }
        dataBinding.include.tvTitle.setText(value);
    }
    /**
     * 设置列表型item
     */
    private void showSettingItem(List<WalletListBean> fourBeans, LinearLayout linearLayout) {
        // A null or empty list adds no rows, and null entries are skipped without stopping the
        // loop.
        if (fourBeans != null && fourBeans.size() > 0) {
            for (int i = 0; i < fourBeans.size(); i++) {
                WalletListBean fourBean = fourBeans.get(i);
                if (fourBean != null) {
                    View item = mInflater.inflate(R.layout.item_setting, null);
                    TextView tv_title = item.findViewById(R.id.tv_title);
                    TextView tv_value = item.findViewById(R.id.tv_value);
                    ImageView iv_header = item.findViewById(R.id.iv_header);
                    ImageView iv_next = item.findViewById(R.id.iv_next);
                    View view = item.findViewById(R.id.view);
                    tv_title.setText(fourBean.getResourceName());
                    tv_value.setText(fourBean.getValue());
                    //只有最后一项显示分割线
                    if(fourBeans.size()==i+1){
                        view.setVisibility(View.VISIBLE);
                    }else {
                        view.setVisibility(View.GONE);
                    }
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The key "surplusMoney" opens the native voucher account screen. Any
                            // other key opens a web page whose address is the API base followed by
                            // the entry's link path, passed to the H5 helper with "1".
                            if(fourBean.getShowKey().equals("surplusMoney")){
                                startActivity(new Intent(mContext,VoucherAccountActivity.class));
                            }else {
                                String url="https://api.example/api/"+fourBean.getLinkUrl();
                                GoToH5PageUtils.startAddIsFromAndCustomerUuidWithReferer(MyWalletActivity.this.mContext,url,"1");

                            }
                        }
                    });
                    linearLayout.addView(item);//绑定布局，显示
                }
            }
        }
    }
    @Override
    public void onDestroyView() {
        // Only drops this screen's reference to the presenter.
        presenter=null;
    }

    @Override
    public void responseFindCustomerAccountWallet(List<WalletListBean> walletListBeans) {
        // Rows are appended to llSetting, so each answer adds its own set of rows below any
        // already there.
        showSettingItem(walletListBeans,dataBinding.llSetting);
        dialog.dismiss();
    }

    /**
     * Voucher callbacks are part of the shared contract. This screen never requests them, so it
     * leaves them empty.
     */
    @Override
    public void responseFindCustomerVoucherList(List<List<VoucherListBean>> voucherListBeans) {

    }

    @Override
    public void responseVoucherTotal(String total) {

    }

    @Override
    public void requestFail(String message, String code) {
        dialog.dismiss();
    }
}
