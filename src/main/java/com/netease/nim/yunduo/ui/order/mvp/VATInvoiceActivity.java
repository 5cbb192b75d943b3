/*
 * Shows VAT invoices as a single VATInvoiceFragment page in a ViewPager under a header with back
 * and add buttons. The add button opens InvoiceSaveActivity with invoiceType "VAT". The title
 * comes from the "title_name" intent extra. The add label comes from the cached language table,
 * falling back to a string resource. The screen creates and starts a VATInvoicePresenter but calls
 * nothing on it beyond onCreate.
 */
package com.netease.nim.yunduo.ui.order.mvp;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityVatInvoiceBinding;
import com.netease.nim.yunduo.ui.home.widget.ViewPagerAdapter;
import com.netease.nim.yunduo.ui.mine.order.fragment.VATInvoiceFragment;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceSaveActivity;

public class VATInvoiceActivity extends BaseActivity implements VATInvoiceContract.view {

    private ActivityVatInvoiceBinding dataBinding;
    private VATInvoicePresenter presenter;
    private ViewPagerAdapter viewPagerAdapter;

    @Override
    public int bindLayout() {
        // Layout resource for this screen; doBusiness binds the view it receives to the generated
        // binding class.
        return R.layout.activity_vat_invoice;
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);

        dataBinding.header.rightBtn.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty treats both null and "" as missing, and in either case the built-in
        // add string is shown.
        String language = LocalCacheUtils.getLanguageKVSName("common", "common_add");
        dataBinding.header.rightBtn.setText(TextUtils.isEmpty(language) ? getString(R.string.text_common_add) : language);
        dataBinding.header.barTitle.setText(getIntent().getStringExtra("title_name"));

        // Keeps an existing presenter if doBusiness runs again; onCreate itself then keeps the
        // helper it already made.
        if(presenter == null){
            presenter = new VATInvoicePresenter(this);
        }
        presenter.onCreate();

        dataBinding.header.backBtn.setOnClickListener(v -> finish());

        dataBinding.header.rightBtn.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, InvoiceSaveActivity.class);
            intent.putExtra("invoiceType","VAT");
            startActivity(intent);
        });

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Exactly one page with an empty title is added, so the pager shows only index 0.
        viewPagerAdapter.addItem(VATInvoiceFragment.newInstance(), "");
        dataBinding.vatViewpager.setAdapter(viewPagerAdapter);
        viewPagerAdapter.notifyDataSetChanged();
        dataBinding.vatViewpager.setCurrentItem(0);
        // Each listener method is empty, so page changes trigger nothing.
        dataBinding.vatViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onDestroyView() {

    }
}
