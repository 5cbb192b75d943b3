/*
 * Shows a two-pane product category screen: a vertical category list on the left and a pager
 * holding one fragment per category on the right, kept in step by click and page listeners. Launch
 * extras give the parent category, a category name to preselect, an optional uuid that keys a
 * local cache and goes into the request, and an optional periods value passed to newspaper pages.
 * doBusiness reads the extras, paints any cached list at once and then always asks the server for
 * a fresh one; every list, cached or fetched, goes through showCategory. showCategory fills a new
 * pager adapter on a worker thread and posts it to a main-thread handler, which attaches it only
 * if it is still the newest one. An EventBus subscription lets other screens move the selection to
 * the third category.
 */
package com.netease.nim.yunduo.ui.product_category;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.constants.CommonEvent;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.provider.utils.ProductCategoryBannerRecordUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_digital_newspaper.fragment.HomeNewspaperFragment;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.ActivityProductCategoryBinding;
import com.netease.nim.yunduo.ui.cart.ShoppingCartActivity;
import com.netease.nim.yunduo.ui.message.MessageActivity;
import com.netease.nim.yunduo.ui.product_category.beans.ProductCategoryNamesBean;
import com.netease.nim.yunduo.ui.search.SearchActivity;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductCategoryActivity extends BaseActivity {
    /**
     * Extra keys shared by the four start methods and doBusiness; each start method sets parent
     * uuid, name and category uuid plus at most one of the other keys, and any extra not set reads
     * back as null.
     */
    private static final String KEY_PARENT_UUID = "parentUuid";
    private static final String KEY_CATEGORY_UUID = "categoryUuid";
    private static final String KEY_CATEGORY_NAME = "categoryName";
    private static final String KEY_SHOWTYPE = "showType";
    private static final String KEY_ELECTRONIC_PERIODS = "electronicPeriods";
    private static final String UUID = "uuid";

    /**
     * Plain launch with no uuid, show type or periods, so doBusiness skips the cache and the
     * request's categoryUuid entry is null.
     */
    public static void startProductCategoryActivity(Activity mContext, String parentUuid, String categoryName, String categoryUuid) {
        Intent intent = new Intent(mContext, ProductCategoryActivity.class);
        intent.putExtra(KEY_PARENT_UUID, parentUuid);
        intent.putExtra(KEY_CATEGORY_NAME, categoryName);
        intent.putExtra(KEY_CATEGORY_UUID, categoryUuid);
        mContext.startActivity(intent);
    }

    private String parentUuid;
    private String categoryUuid;
    private String categoryName;
    /**
     * Starts as "" but doBusiness replaces it with the extra, which may be null; it is both the
     * cache-key suffix and the categoryUuid request parameter.
     */
    private String uuid = "";
    private ActivityProductCategoryBinding dataBinding;
    private CategoryRecyclerAdapter categoryRecyclerAdapter;
    /**
     * Index preselected in both panes; showCategory keeps its previous value (0 at first) when no
     * category name matches.
     */
    private int selectedPosition = 0;
    /**
     * Newest pager adapter built by showCategory; the handler compares each incoming message
     * against it, so an adapter from an earlier list is not attached once replaced.
     */
    private ProdCatFragmentPagerAdapter fragmentPagerAdapter;
    private BasePostRequest basePostRequest;
    private String showType;
    private String electronicPeriods;
    private final String TAG = "ProductCategoryActivity";

    /**
     * Only launcher that sets the uuid extra, which enables the cached first paint in doBusiness
     * and is sent as categoryUuid.
     */
    public static void startProductCategory(Activity mContext, String parentUuid, String uuid, String categoryName, String categoryUuid) {
        Intent intent = new Intent(mContext, ProductCategoryActivity.class);
        intent.putExtra(KEY_PARENT_UUID, parentUuid);
        intent.putExtra(KEY_CATEGORY_NAME, categoryName);
        intent.putExtra(KEY_CATEGORY_UUID, categoryUuid);
        intent.putExtra(UUID, uuid);
        mContext.startActivity(intent);
    }

    /**
     * Adds electronicPeriods, which showCategory hands only to newspaper pages.
     */
    public static void startAppointProductCategory(Activity mContext, String parentUuid, String categoryName, String categoryUuid, String electronicPeriods) {
        Intent intent = new Intent(mContext, ProductCategoryActivity.class);
        intent.putExtra(KEY_PARENT_UUID, parentUuid);
        intent.putExtra(KEY_CATEGORY_NAME, categoryName);
        intent.putExtra(KEY_CATEGORY_UUID, categoryUuid);
        intent.putExtra(KEY_ELECTRONIC_PERIODS, electronicPeriods);
        mContext.startActivity(intent);
    }

    /**
     * Each page's show type comes from its own list entry, not from this extra.
     */
    public static void startProductCategoryActivity(Activity mContext, String parentUuid, String categoryName, String categoryUuid, String showType) {
        Intent intent = new Intent(mContext, ProductCategoryActivity.class);
        intent.putExtra(KEY_PARENT_UUID, parentUuid);
        intent.putExtra(KEY_CATEGORY_NAME, categoryName);
        intent.putExtra(KEY_CATEGORY_UUID, categoryUuid);
        intent.putExtra(KEY_SHOWTYPE, showType);

        mContext.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_product_category;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // Binds the layout given by bindLayout; every later view access goes through dataBinding,
        // so this has to run first.
        dataBinding = DataBindingUtil.bind(view);
        basePostRequest = new BasePostRequest();
        if (getIntent() != null) {
            parentUuid = getIntent().getStringExtra(KEY_PARENT_UUID);
            categoryUuid = getIntent().getStringExtra(KEY_CATEGORY_UUID);
            // This overwrites the "" default with null when the extra is absent. The cached list
            // is then not read, as every launch without a uuid would share one key.
            uuid = getIntent().getStringExtra(UUID);
            categoryName = getIntent().getStringExtra(KEY_CATEGORY_NAME);
            showType = getIntent().getStringExtra(KEY_SHOWTYPE);
            electronicPeriods = getIntent().getStringExtra(KEY_ELECTRONIC_PERIODS);
        }
        // Registered here and unregistered in onDestroy, so userEventBus only receives events
        // while the activity lives.
        EventBus.getDefault().register(this);
        initLanguage();
        // With a cached list the screen paints at once and loadLeftData refreshes it, so
        // showCategory runs twice; the first adapter's message is dropped if the second call has
        // already replaced fragmentPagerAdapter, otherwise both are attached in turn.
        if (uuid != null && LocalCacheUtils.getCacheData("category_left_data"+uuid)!=null){
            showCategory((List<ProductCategoryNamesBean>) LocalCacheUtils.getCacheData("category_left_data"+uuid));
            loadLeftData();
        }else {
            loadLeftData();
        }
        onViewClick();
    }

    /**
     * The search bar hint comes from the cached language table, falling back to the string
     * resource when that entry is empty or null.
     */
    private void initLanguage() {
        String text_keyword = LocalCacheUtils.getLanguageKVSName("search", "keyword");
        dataBinding.tvProdCatSearchBar.setText(TextUtils.isEmpty(text_keyword) ? mContext.getString(R.string.text_keyword) : text_keyword);
    }

    /**
     * Fetches the top-level categories; parentUuid is sent both as parentUuid and as
     * chooseCategoryUuid, and uuid as categoryUuid.
     */
    public void loadLeftData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("parentUuid", parentUuid);
        hashMap.put("chooseCategoryUuid", parentUuid);
        hashMap.put("categoryUuid", uuid);
        basePostRequest.requestString("https://api.example/api/products/categorys/v0/getLevelOneCategorys/app", hashMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String json, String responseMsg, String code) {
                // An empty body changes nothing: the screen keeps what it showed before and the
                // cache is not written.
                if (!TextUtils.isEmpty(json)) {
                    List<ProductCategoryNamesBean> leftResult = GsonUtil.changeGsonToList(json, ProductCategoryNamesBean.class);
                    showCategory(leftResult);
                    // showCategory has already run on leftResult, so the list handed to the cache
                    // is the one with any NFT entry removed.
                    LocalCacheUtils.saveCacheData("category_left_data"+uuid,leftResult);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                LogUtil.e(TAG, "---->左侧品类列表数据返回失败:" + message);
                // Failure, like an empty list, switches to the no-data image and hides any cached
                // list shown before.
                showCategory(null);
            }
        });
    }

    /**
     * Renders a list in both panes, or the no-data image for null or empty. The list is modified
     * in place and is kept by the worker thread and the click listener.
     */
    private void showCategory(final List<ProductCategoryNamesBean> list) {

        //过滤掉nft
        if (list!=null&&list.size()>0&&!LocalCacheUtils.getControlState("order_comprehensive")){
            // Unless the order_comprehensive control state is on, only the first entry whose name
            // contains "nft" or "NFT" is removed; the break stops right after removal, so index
            // shifting skips nothing. Example: [Food, NFT art, nft 2] becomes [Food, nft 2].
            for(int i=0;i<list.size();i++){
                if(list.get(i).getCategoryName().contains("nft")||list.get(i).getCategoryName().contains("NFT")){
                    list.remove(i);
                    break;
                }
            }
        }
        if (list != null && list.size() > 0) {
            // No break, so the last exact match wins: names [A, B, C] with categoryName "B" give
            // 1, and a null categoryName matches nothing.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCategoryName().equals(categoryName)) {
                    selectedPosition = i;
                }
            }
            dataBinding.rlvProdCatCategoryContainer.setVisibility(View.VISIBLE);
            dataBinding.vvProdCatFragmentContainer.setVisibility(View.VISIBLE);
            dataBinding.imgvProdCatNoData.setVisibility(View.GONE);
            // The list adapter is made once and reused by later calls through setData; its
            // starting position is the selectedPosition of the first call.
            if (categoryRecyclerAdapter == null) {
                categoryRecyclerAdapter = new CategoryRecyclerAdapter(this, selectedPosition);
                dataBinding.rlvProdCatCategoryContainer.setLayoutManager(new LinearLayoutManager(this));
                dataBinding.rlvProdCatCategoryContainer.setAdapter(categoryRecyclerAdapter);
            }
            categoryRecyclerAdapter.setData(list);
            // A fresh pager adapter per call, stored in the field before the thread starts so the
            // handler can recognise its message.
            final ProdCatFragmentPagerAdapter pagerAdapter = new ProdCatFragmentPagerAdapter(getSupportFragmentManager());
            fragmentPagerAdapter = pagerAdapter;
            // Pages are created and added off the main thread, and the adapter reaches the pager
            // only after all of them exist; pages follow list order, so page i belongs to list
            // entry i.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < list.size(); i++) {
                        String currShowType = list.get(i).getShowType();
                        // Show types 4 and 9 to 13 get a newspaper page with electronicPeriods;
                        // any other value gets a product page with parentUuid.
                        if (currShowType.equals("4") || currShowType.equals("9") || currShowType.equals("10") ||
                                currShowType.equals("11") || currShowType.equals("12") || currShowType.equals("13")) {

                            Log.w("ftx", "GO HomeNewspaperFragment ");
                            Log.e("SYK",currShowType+"=========="+list.get(i).getCategoryName());
                            pagerAdapter.addItem(HomeNewspaperFragment.buildNewspaperFragment(list.get(i).getCategoryUuid(), currShowType, electronicPeriods), "");
                        } else {
                            pagerAdapter.addItem(ProductCategoryFragment.buildFragment(list.get(i).getCategoryUuid(), currShowType, parentUuid), "");
                        }

                    }
                    //消息保证view加载完成
                    handler.sendMessage(handler.obtainMessage(0, pagerAdapter));
                }
            });
            // The worker posts its adapter as msg.obj with what 0; until then the pager keeps its
            // previous adapter, or none on first load.
            thread.start();
            categoryRecyclerAdapter.setOnListener(new ItemClickListener() {
                @Override
                public void onClick(int position, Object data) {
                    // Records the chosen category uuid as the current channel, then moves the
                    // pager to the same index, which holds that category's page.
                    ProductCategoryBannerRecordUtils.getInstance().setChannelId(list.get(position).getCategoryUuid());//记录当前选择的频道
                    categoryRecyclerAdapter.setCurrentPosition(position);
                    categoryRecyclerAdapter.setCurrentPosition(position);
                    dataBinding.vvProdCatFragmentContainer.setCurrentItem(position);
                }

                @Override
                public void onLongClick(int position, Object data) {

                }
            });
            // Whether a page is reached by swipe or by a list click, the matching list row is
            // highlighted, keeping both panes aligned.
            dataBinding.vvProdCatFragmentContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    categoryRecyclerAdapter.setCurrentPosition(position);
                    dataBinding.vvProdCatFragmentContainer.setCurrentItem(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Runs before the new adapter is attached, so it acts on whatever adapter the pager
            // has now; the handler sets the item again once the new one is in place.
            dataBinding.vvProdCatFragmentContainer.setCurrentItem(selectedPosition);
        } else {//无数据
            dataBinding.rlvProdCatCategoryContainer.setVisibility(View.GONE);
            dataBinding.vvProdCatFragmentContainer.setVisibility(View.GONE);
            dataBinding.imgvProdCatNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Created on the main thread without an explicit looper, so handleMessage runs on the main
     * thread and may touch views on behalf of the worker thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The identity check drops messages from an older showCategory call whose adapter was
            // replaced; the newest adapter is attached and both panes then jump to
            // selectedPosition.
            if (msg.what == 0 && msg.obj == fragmentPagerAdapter) {
                categoryRecyclerAdapter.setCurrentPosition(selectedPosition);
                dataBinding.rlvProdCatCategoryContainer.scrollToPosition(selectedPosition);
                dataBinding.vvProdCatFragmentContainer.setAdapter(fragmentPagerAdapter);
                dataBinding.vvProdCatFragmentContainer.setCurrentItem(selectedPosition);
                dataBinding.vvProdCatFragmentContainer.setNoScroll(true);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending adapter message so the handler does not touch the views of a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(ProductCategoryActivity.this);
    }

    @Override
    public void onDestroyView() {
    }

    /**
     * Wires the header: back finishes, while the message bell, cart and search bar each open their
     * own screen.
     */
    public void onViewClick() {
        dataBinding.imgvProdCatMessageRing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MessageActivity.class);
            }
        });
        dataBinding.imgvProdCatBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBinding.imgvProdCatCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ShoppingCartActivity.class);
            }
        });
        dataBinding.tvProdCatSearchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.startSearchActivity(ProductCategoryActivity.this);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEvent messageEvent) {
        // GO_NEWS_PAPER jumps to the third category, only when more than two exist.
        if (messageEvent.getType() == CommonEvent.GO_NEWS_PAPER) {
            if (categoryRecyclerAdapter != null && categoryRecyclerAdapter.getList() != null) {
                if (categoryRecyclerAdapter.getList().size() > 2) {
                    categoryRecyclerAdapter.setCurrentPosition(2);
                    categoryRecyclerAdapter.setCurrentPosition(2);
                    // Index 2 is the same entry in both panes because pages are added in list
                    // order.
                    dataBinding.vvProdCatFragmentContainer.setCurrentItem(2);
                }
            }
        }
    }
}
