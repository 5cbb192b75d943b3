/*
 * Builds a four-tab picker whose tabs and pages stay in step. initView reads each tab title from
 * the localized cache, falling back to a string resource when the cached value is empty. For each
 * title it creates one SelectSendDataListFragment, using the title as that fragment's type, so
 * index i of fragments and index i of the tab list always refer to the same tab. onListener then
 * links the two views: a tab click moves the ViewPager, and a page change moves the tab highlight,
 * with both routed through changeTab.
 */
package com.galsalor.lib_im.fragment;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.adapter.RoleTabAdapter;
import com.galsalor.lib_im.bean.RoleTabBean;
import com.galsalor.lib_im.databinding.FragmentSelectSendDataBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectSendDataFragment extends MBaseFragment<FragmentSelectSendDataBinding> {
    private RoleTabAdapter roleTitleTabAdapter;
    /**
     * Filled in initView in tab order, and handed to the pager adapter, so its order must match
     * the tab list.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static SelectSendDataFragment createFragment() {
        SelectSendDataFragment fragment = new SelectSendDataFragment();
        return fragment;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        List<RoleTabBean> title = new ArrayList<>();
        String myOrders = LocalCacheUtils.getLanguageKVSName("message", "my_orders");
        RoleTabBean myOrdersBean = new RoleTabBean();
        myOrdersBean.setName(TextUtils.isEmpty(myOrders) ? mContext.getString(R.string.text_my_orders) : myOrders);
        title.add(myOrdersBean);
        String myHistory = LocalCacheUtils.getLanguageKVSName("message", "my_history");
        RoleTabBean myHistoryBean = new RoleTabBean();
        myHistoryBean.setName(TextUtils.isEmpty(myHistory) ? mContext.getString(R.string.text_my_history) : myHistory);
        title.add(myHistoryBean);
        String myFavorites = LocalCacheUtils.getLanguageKVSName("message", "my_favorites");
        RoleTabBean myFavoritesBean = new RoleTabBean();
        myFavoritesBean.setName(TextUtils.isEmpty(myFavorites) ? mContext.getString(R.string.text_my_favorites) : myFavorites);
        title.add(myFavoritesBean);
        String shopCar = LocalCacheUtils.getLanguageKVSName("message", "shopCar");
        RoleTabBean shopCarBean = new RoleTabBean();
        shopCarBean.setName(TextUtils.isEmpty(shopCar) ? mContext.getString(R.string.text_shopCar) : shopCar);
        title.add(shopCarBean);
        List<ItemBean> datas = new ArrayList<>();
        // One pass creates both the page fragment and the tab item, which keeps the two lists the
        // same length and in the same order.
        for (RoleTabBean bean : title) {
            SelectSendDataListFragment contactsListFragment = SelectSendDataListFragment.createFragment(bean.getName());
            fragments.add(contactsListFragment);
            ItemBean itemBean = new ItemBean();
            itemBean.setObject(bean);
            itemBean.setItem_type(0);
            datas.add(itemBean);
        }
        // The span count equals the tab count, here 4, giving one column per tab.
        GridLayoutManager manager = new GridLayoutManager(mContext, title.size());
        dataBinding.userRoleRlv.setLayoutManager(manager);
        roleTitleTabAdapter = new RoleTabAdapter(mContext, 1);
        dataBinding.userRoleRlv.setAdapter(roleTitleTabAdapter);
        // A limit of 10 is more than the three neighbours any of the four pages can have, so every
        // list fragment stays alive and keeps its loaded data while the user switches tabs.
        dataBinding.vpList.setOffscreenPageLimit(10);
        roleTitleTabAdapter.setList(datas);
        CommonPagerAdapter pagerAdapter = new CommonPagerAdapter(getChildFragmentManager(), fragments);
        dataBinding.vpList.setAdapter(pagerAdapter);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_select_send_data;
    }

    @Override
    protected void onListener() {
        // Relies on roleTitleTabAdapter having been created in initView before this runs.
        roleTitleTabAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                changeTab(position);
                // If the page actually changes, onPageSelected then calls changeTab again with the
                // same position, which only re-notifies that one item.
                dataBinding.vpList.setCurrentItem(position);
            }
        });
        dataBinding.vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeTab(position);
                // Keeps the selected tab visible when the user selects a page by swiping instead
                // of tapping.
                dataBinding.userRoleRlv.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void changeTab(int position) {
        // The old selection has to be read before it is overwritten, so that its item can be
        // redrawn without the highlight. When the old and new positions are equal, both notify
        // calls hit the same item.
        int selectTab = roleTitleTabAdapter.getSetSeletor();
        roleTitleTabAdapter.setSetSeletor(position);
        roleTitleTabAdapter.notifyItemChanged(selectTab);
        roleTitleTabAdapter.notifyItemChanged(position);
    }
}
