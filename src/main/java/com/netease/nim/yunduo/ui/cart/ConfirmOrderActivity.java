/*
 * Shows the order confirmation screen: it binds the layout, puts cached translations on two
 * labels, and changes visibility and the shipping hint as the user picks options. The radio groups
 * and the invoice switch only show or hide rows and swap text, while the settle button and the
 * address row open other screens.
 */
package com.netease.nim.yunduo.ui.cart;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ConfirmOrderListAdapter;
import com.netease.nim.yunduo.author.bean.ShopCartBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.base.BaseListActivity;
import com.netease.nim.yunduo.databinding.ActivityShopcartConfirmorderBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseListActivity {

    private List<ShopCartBean> mList = new ArrayList<>();
    private ActivityShopcartConfirmorderBinding dataBinding;

    @Override
    protected BaseAdapter getRecycleAdapter() {
        return new ConfirmOrderListAdapter(this);
    }

    @Override
    protected List getData() {
        return null;
    }

    @Override
    public void doBusiness(final Context mContext, View view) {
        // Binding must come first, because initLanguage and every listener below go through
        // dataBinding. The starting hint and hidden rows match the male_rb branch of sexRg and the
        // rb_person branch of rgType.
        dataBinding = DataBindingUtil.bind(view);
        initLanguage();
        initView();

        dataBinding.tvHint.setText("国内发货:澳洲悉尼海外仓库发货至中国仓库，再配送全国地区。同样品质，时效保证。");
        dataBinding.llRise.setVisibility(View.GONE);
        dataBinding.llNotice.setVisibility(View.GONE);
        dataBinding.rlInvoiceType.setVisibility(View.GONE);
        dataBinding.cbNotice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            }
        });
        dataBinding.sexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // male_rb picks the domestic-shipping hint and hides the notice row; famale_rb
                // shows the notice row and the overseas direct-mail hint. Any other id leaves the
                // screen unchanged.
                if (id == R.id.male_rb) {
                    dataBinding.llNotice.setVisibility(View.GONE);
                    dataBinding.tvHint.setText("国内发货:澳洲悉尼海外仓库发货至中国仓库，再配送全国地区。同样品质，时效保证。");
                } else if (id == R.id.famale_rb) {
                    dataBinding.llNotice.setVisibility(View.VISIBLE);
                    dataBinding.tvHint.setText("海外直邮:从澳洲悉尼海外仓库发货至客户收货地址,物流及关税已经包含在商品费用中无需额外支付。");
                }
            }
        });
        dataBinding.cbDistribution.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            }
        });
        dataBinding.swInvoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning the switch on hides the invoice type row, and turning it off shows it.
                if (b) {
                    dataBinding.rlInvoiceType.setVisibility(View.GONE);
                } else {
                    dataBinding.rlInvoiceType.setVisibility(View.VISIBLE);
                }
            }
        });

        dataBinding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // rb_company shows llRise and rb_person hides it again; other ids change nothing.
                if (id == R.id.rb_person) {
                    dataBinding.llRise.setVisibility(View.GONE);
                } else if (id == R.id.rb_company) {
                    dataBinding.llRise.setVisibility(View.VISIBLE);
                }
            }
        });
        onListener();

    }

    /**
     * Sets up the two navigation taps; each handler body is wrapped by the paired MethodInfo enter
     * and end calls, as in the cart adapter.
     */
    private void onListener() {
        dataBinding.tvSettleaccounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ConfirmOrderActivity.class);
                startActivity(PayWayListActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ConfirmOrderActivity.class);
                startActivity(PlaceOfRelptActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Each label takes the cached translation for its section and key, and falls back to the
     * string resource when that lookup is empty.
     */
    private void initLanguage() {
        /*invoice*/
        String rbStr = LocalCacheUtils.getLanguageKVSName("invoice", "type_individual");
        dataBinding.rbPerson.setText(TextUtils.isEmpty(rbStr) ? getString(R.string.text_type_individual) : rbStr);

        String psfsStr = LocalCacheUtils.getLanguageKVSName("mall", "mall_psfs");
        dataBinding.tvPsfs.setText(TextUtils.isEmpty(psfsStr) ? getString(R.string.text_mall_psfs) : psfsStr);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shopcart_confirmorder;
    }

    @Override
    public void onDestroyView() {

    }
}
