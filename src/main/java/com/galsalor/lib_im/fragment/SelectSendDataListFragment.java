/*
 * Shows one tab's paged list of order cards or product cards and turns a tapped card into a send
 * request. initData stores the type argument on the view model, attaches the adapter and starts
 * the first load using the team id read from preferences. onListener observes the view model's
 * results and appends them to the adapter, adding either a no-data item or a no-more-data footer.
 * Pull-to-refresh resets the page number to 0 and clears the list, while load-more advances the
 * page number. Card taps go back to the view model, and a select result opens a confirmation
 * dialog that can request a product card.
 */
package com.galsalor.lib_im.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.CommonShowDialog;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.adapter.SelectDataListAdapter;
import com.galsalor.lib_im.databinding.FragmentSelectSendDataListBinding;
import com.galsalor.lib_im.view_model.FragmentSelectSendDataListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectSendDataListFragment extends MBaseFragment<FragmentSelectSendDataListBinding> {
    private SelectDataListAdapter contactsListAdapter;
    private FragmentSelectSendDataListViewModel viewModel;
    private String custSvcTeamId;

    /**
     * The parent fragment passes the localized tab title here, so type holds a display string, and
     * the product-click handler compares against that string.
     */
    public static SelectSendDataListFragment createFragment(String type) {
        SelectSendDataListFragment contactsListFragment = new SelectSendDataListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        contactsListFragment.setArguments(bundle);
        return contactsListFragment;
    }
    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(FragmentSelectSendDataListViewModel.class);
        // The same team id is passed to every data request and to the favorites/history product
        // request.
        custSvcTeamId =SPUtils.getInstance("sp_user").getString("sp_cust_Svc_TeamId");
        /*客服角色id*/
        if (getArguments() != null) {
            if (getArguments().containsKey("type")) {
                viewModel.setType(getArguments().getString("type"));
            }
        }
        contactsListAdapter = new SelectDataListAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        dataBinding.selectSendDataRlv.setLayoutManager(manager);
        dataBinding.selectSendDataRlv.setAdapter(contactsListAdapter);
        // The first page is requested as soon as the adapter is attached, using whatever page
        // number the view model currently holds.
        viewModel.requestData(custSvcTeamId, mContext);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_select_send_data_list;
    }

    @Override
    protected void onListener() {
        // Depends on viewModel and contactsListAdapter being set in initData, so initData must run
        // before this.
        viewModel.getResult().observe(this, result -> {
            // Both spinners are stopped on every result, because the same observer serves refresh
            // and load-more.
            dataBinding.srlLayout.finishLoadMore();
            dataBinding.srlLayout.finishRefresh();
            Map map = (Map) result;
            List<ItemBean> datas = new ArrayList<>();
            // "success" carries order cards and "success2" carries product cards. If both keys are
            // present, only the orders are used.
            if (map.containsKey("success")) {
                List<OrderCard> orderCards = (List<OrderCard>) map.get("success");
                for (OrderCard s : orderCards) {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(402);
                    itemBean.setObject(s);
                    datas.add(itemBean);
                }
            } else if (map.containsKey("success2")) {
                List<ProductCard> productCards = (List<ProductCard>) map.get("success2");
                for (ProductCard s : productCards) {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(401);
                    itemBean.setObject(s);
                    datas.add(itemBean);
                }
            }
            // The placeholder is added only for an empty first page. For example, page 0 with 0
            // items yields a single type -1 item. With a page size of 10, a later page with 3
            // items gets a type -2 footer and load-more is switched off. A page of exactly 10 gets
            // no footer, and load-more stays on.
            if (datas.size() == 0 && viewModel.getPageNum() == 0) {
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(-1);
                String resultName = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
                itemBean.setObject(TextUtils.isEmpty(resultName) ? mContext.getString(R.string.text_common_no_data) : resultName);
                datas.add(itemBean);
            } else if (datas.size() < viewModel.getPageSize()) {
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(-2);
                String resultName = LocalCacheUtils.getLanguageKVSName("common", "common_noMoreData");
                itemBean.setObject(TextUtils.isEmpty(resultName) ? mContext.getString(R.string.text_common_no_more_data) : resultName);
                datas.add(itemBean);
                dataBinding.srlLayout.setEnableLoadMore(false);
            }
            // Results are appended rather than replacing the list, so each load-more adds to the
            // items already shown. Only refresh clears them.
            contactsListAdapter.addAll(datas);
        });
        viewModel.getSelectIm().observe(this, map -> {
            // A result without "success" opens no dialog.
            if (map.containsKey("success")) {
                String uuid = map.get("success");
                String confirmText = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
                String cancelText = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                String changeSupportText = LocalCacheUtils.getLanguageKVSName("message", "change_support");
                new CommonShowDialog.Builder(mContext)
                        .setMessage(TextUtils.isEmpty(changeSupportText)?mContext.getString(R.string.text_change_support):changeSupportText)
                        .setPositiveButton(TextUtils.isEmpty(cancelText) ? getString(R.string.text_common_cancel) : cancelText, (dialogInterface, i) -> {
                            dialogInterface.cancel();
                        })
                        .setNegativeButton(TextUtils.isEmpty(confirmText) ? getString(R.string.text_common_confirm) : confirmText, (dialogInterface, i) -> {
                            Log.w("ftx", "sure");
                            viewModel.requestProductCard(mContext,uuid);
                            dialogInterface.cancel();
                        })
                        .setCancelable(false)
                        .show();
            }
        });
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page number is reset to 0 before the request, so the response counts as a
                // first page, and an empty one shows the no-data item.
                viewModel.setPageNum(0);
                viewModel.requestData(custSvcTeamId, mContext);
                contactsListAdapter.clear();
                // Re-enables load-more, which an earlier short page may have switched off.
                dataBinding.srlLayout.setEnableLoadMore(true);
            }
        });
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before requesting, so the view model fetches the
                // next page.
                viewModel.setPageNum(viewModel.getPageNum() + 1);
                viewModel.requestData(custSvcTeamId, mContext);

            }
        });
        contactsListAdapter.setViewOnChangeListener(new SelectDataListAdapter.OnViewChangeListener() {
            @Override
            public void OnClick(OrderCard orderCard) {
                Log.w("ftx", "SelectOrderBean name = " + orderCard.getProduct().getName());
                viewModel.requestSendOrderData(orderCard);
            }

            @Override
            public void OnClick(ProductCard productCard) {
                String resultName = LocalCacheUtils.getLanguageKVSName("message", "shopCar");
                // The tab type and this comparison use the same cache lookup with the same
                // resource fallback, so only the shop-car tab matches and sends the product
                // directly. Any other tab goes through the favorites/history request together with
                // the team id.
                if (viewModel.getType().equals(TextUtils.isEmpty(resultName)?mContext.getString(R.string.text_shopCar):resultName)){
                    viewModel.requestSendProductData(productCard);
                }else{
                    viewModel.requestGetFavoritesHistoryBrowsingProductCustSvcData(productCard, custSvcTeamId, mContext);
                }

                Log.w("ftx", "SelectDataBean name = " + productCard.getName());
            }
        });
    }
}
