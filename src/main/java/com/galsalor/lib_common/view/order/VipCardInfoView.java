/*
 * Shows an order's membership cards in a nested RecyclerView as two sections, not yet used
 * (WAIT_USE) and used (USED). Each section is built from a count row, a title row, card rows and
 * an optional expand/collapse row. The constructor seeds the two count rows and requests the first
 * page of each status; getData fetches a page and setMoreData rewrites that status's rows.
 * Per-status paging state lives in startMap and sizeMap, which onePage resets and addPage
 * advances. Card-row callbacks run share, claim and cancel-share requests, and the claim and
 * cancel paths reload both first pages afterwards.
 */
package com.galsalor.lib_common.view.order;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.order.VipCardItemAdapter;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.order.OrderVipCardListBean;
import com.galsalor.lib_common.bean.order.VipCardShareBean;
import com.galsalor.lib_common.enums.VipCardItemEnum;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.CommonShowDialog;
import com.galsalor.lib_common.view.listview.NestedRecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员卡信息的view展示
 */
public class VipCardInfoView {
    private Context mContext;
    private NestedRecyclerView vipCardInfo;
    protected BaseHttpRequest baseHttpRequest;
    private VipCardItemAdapter adapter;
    /**
     * oneSize is both the size of the first page and the total above which an expand/collapse row
     * is shown; addPage also uses it to step past the first page.
     */
    private static final int oneSize=4;
    /**
     * Page size for every page after the first.
     */
    private static final int pageSize=10;
    /**
     * Keys are WAIT_USE and USED. addPage and setMoreData unbox these entries, so a status must go
     * through onePage before either of them reads it.
     */
    private Map<String, Integer> startMap = new HashMap<>();//记录开始的下标
    private Map<String, Integer> sizeMap  = new HashMap<>();//记录条数
    /**
     * Sent as the orderMain parameter of every list request.
     */
    private String orderMain;
    private  static  final  String WAIT_USE = "WAIT_USE";//获取未使用数据
    private  static  final  String USED = "USED";//获取已用数据
    /**
     * initData must run before onListener, since it creates the adapter the listeners are attached
     * to.
     */
    public VipCardInfoView(Context mContext, NestedRecyclerView vipCardInfo,String orderMain) {
        this.vipCardInfo=vipCardInfo;
        this.mContext=mContext;
        this.orderMain=orderMain;
        vipCardInfo.setVisibility(View.VISIBLE);
        initData();
        initView();
        onListener();
    }

    private void initData() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        adapter=new VipCardItemAdapter(mContext);
        vipCardInfo.setLayoutManager(new LinearLayoutManager(mContext));
        vipCardInfo.setAdapter(adapter);
        // The placeholder count rows with value "-1" fix the section order. setMoreData finds each
        // count row and puts its title right after it, so the unused section stays above the used
        // one whichever response comes back first.
        adapter.add(new ItemBean(VipCardItemEnum.ITEM_NUM_FALSE.ordinal(), "-1"));
        adapter.add(new ItemBean(VipCardItemEnum.ITEM_NUM_TRUE.ordinal(), "-1"));
        // Both statuses start at the first page, which also fills startMap and sizeMap.
        onePage(WAIT_USE);
        onePage(USED);
    }

    private void initView() {

    }

    private void onListener() {
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // The holder's view type is taken as an ordinal of VipCardItemEnum, matching the
                // ordinal types given to each ItemBean in this class.
                VipCardItemEnum vcie= VipCardItemEnum.values()[holder.getItemViewType()];
                // The collapse label is looked up the same way setMoreData labels the more row,
                // with the same fallback, so the equals check tells which label the tapped row
                // shows.
                String more = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
                // Rows other than the two more types do nothing on click.
                switch (vcie) {
                    case ITEM_MORE_FALSE:
                        more = TextUtils.isEmpty(more)? mContext.getString(R.string.text_common_collapse):more;
                        // A row showing collapse resets the section to its first four cards; one
                        // showing expand loads the next page.
                        if (more.equals(adapter.getItem(position).getObject())) {
                            onePage(WAIT_USE);
                        } else {
                            addPage(WAIT_USE);
                        }
                        break;
                    case ITEM_MORE_TRUE:
                        more = TextUtils.isEmpty(more)? mContext.getString(R.string.text_common_collapse):more;
                        if (more.equals(adapter.getItem(position).getObject())) {
                            onePage(USED);
                        } else {
                            addPage(USED);
                        }
                        break;
                }
            }
        });

        // Card rows report an id and an action type. Type "3" asks for confirmation and cancels
        // the share; any other type fetches share info and lets getShareData decide what to do.
        adapter.setViewOnChangeListener(new VipCardItemAdapter.OnViewChangeListener() {
            @Override
            public void OnClick(String id, String type) {
                String confirm = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
                String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                String confirmTip = LocalCacheUtils.getLanguageKVSName("orders", "confirm_tip");
                switch (type) {
                    case "3":
                        // The positive button carries the cancel label and only closes the dialog;
                        // the negative one carries the confirm label and runs cancelShare. The
                        // dialog cannot be dismissed any other way.
                        new CommonShowDialog.Builder(mContext).setMessage(TextUtils.isEmpty(confirmTip)? mContext.getString(R.string.text_confirm_tip):confirmTip)
                                .setPositiveButton(TextUtils.isEmpty(cancel)? mContext.getString(R.string.text_common_cancel):cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                })
                                .setNegativeButton(TextUtils.isEmpty(confirm)? mContext.getString(R.string.text_common_confirm):confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        cancelShare(id);
                                        dialog.cancel();
                                    }
                                }).setCancelable(false).show();
                        break;
                    default:
                        getShareData(id,type);
                        break;
                }
            }
        });
    }

    private void addPage(String status) {
        // From the first page (start 1) the next start is 1 + 4 = 5; after that it grows by 10: 5,
        // 15, 25. Every later page asks for 10 cards.
        startMap.put(status, startMap.get(status) == 1 ? startMap.get(status) + oneSize : startMap.get(status) + pageSize);
        sizeMap.put(status, pageSize);
        getData(status);
    }

    private void onePage(String status) {
        // Start 1 marks a first page, which setMoreData treats as a rebuild of the section.
        startMap.put(status, 1);
        sizeMap.put(status, oneSize);
        getData(status);
    }
    /**
     * Chooses the four row types of the section for the status; a status other than the two
     * constants changes nothing.
     */
    private void setAdapter(String status, OrderVipCardListBean orderVipCardsArr){
        if(status.equals(WAIT_USE)){
            setMoreData(status,
                    orderVipCardsArr,
                    VipCardItemEnum.ITEM_NUM_FALSE.ordinal(),
                    VipCardItemEnum.ITEM_TITLE_FALSE.ordinal(),
                    VipCardItemEnum.ITEM_FALSE.ordinal(),
                    VipCardItemEnum.ITEM_MORE_FALSE.ordinal());
        }else  if(status.equals(USED)){
            setMoreData(status,
                    orderVipCardsArr,
                    VipCardItemEnum.ITEM_NUM_TRUE.ordinal(),
                    VipCardItemEnum.ITEM_TITLE_TRUE.ordinal(),
                    VipCardItemEnum.ITEM_TRUE.ordinal(),
                    VipCardItemEnum.ITEM_MORE_TRUE.ordinal());
        }
    }
    /**
     * 设置更多数据
     * @param status 状态 WAIT_USE  未使用 USED 已使用
     * @param orderVipCardsArr  更多数据
     * @param numType   数量index
     * @param titleType 标题index
     * @param itemType  item的index
     * @param moreType  more的index
     */
    private void setMoreData(String status,
                             OrderVipCardListBean orderVipCardsArr,
                             int numType,
                             int titleType,
                             int itemType,
                             int moreType) {
        // A total of zero takes the else branch, which removes the section's count row and clears
        // its title, card and more rows.
        if (orderVipCardsArr.getTotal() != 0) {
            //先删除之前显示更多的图标
            int removeIndex = ItemUtil.getIndex(moreType, adapter.getList());
            if (removeIndex != -1) {
                adapter.remove(removeIndex);
            }

            // On a first page the section's title and card rows are cleared before the new cards
            // go in, so a reset or reload replaces them instead of adding to them.
            if (startMap.get(status) == 1) {
                ItemUtil.clearCurrentList(titleType,adapter.getList());
                ItemUtil.clearCurrentList(itemType,adapter.getList());
                // clearCurrentList is handed the adapter's own list, so a full refresh follows it.
                adapter.notifyDataSetChanged();
                int numIndex = ItemUtil.getIndex(numType, adapter.getList());
                // With no count row (for example after a total of zero removed it), the count and
                // title are appended at the end of the list. Otherwise the count is updated in
                // place and the title is inserted right after it.
                if (numIndex == -1) {
                    adapter.add(new ItemBean(numType, "" + orderVipCardsArr.getTotal()));
                    adapter.add(new ItemBean(titleType));
                } else {
                    adapter.getItem(numIndex).setObject("" + orderVipCardsArr.getTotal());
                    adapter.notifyItemChanged(numIndex);
                    adapter.add(numIndex + 1, new ItemBean(titleType));
                }
            }
            // Read again because the inserts above may have shifted positions.
            int numIndex = ItemUtil.getIndex(numType, adapter.getList());
            int lastGoodsIndex = ItemUtil.getLastIndex(itemType, adapter.getList());
            // With no card rows yet, numIndex + 1 is the title row, so cards start below the
            // title. Otherwise they follow the last card, keeping the order of the response list.
            if (lastGoodsIndex == -1) {
                lastGoodsIndex = numIndex + 1;
            }
            for (int i = 0; i < orderVipCardsArr.getList().size(); i++) {
                adapter.add(lastGoodsIndex + i + 1, new ItemBean(itemType, orderVipCardsArr.getList().get(i)));
            }

            // The number of card rows now shown, compared with the total to pick the label.
            int dCurrentIndex = ItemUtil.getTypeCount(itemType, adapter.getList());
            String moreString = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
            String moreStringM = LocalCacheUtils.getLanguageKVSName("common", "common_expandMore");
            // With a total of 12, the first page shows 4 cards and an expand row. If the next page
            // brings the other 8, then 12 >= 12 and the row reads collapse. A total of 4 or less
            // gets no more row.
            if (orderVipCardsArr.getTotal() > oneSize) {
                int lastDcIndex = ItemUtil.getLastIndex(itemType, adapter.getList());
                if (dCurrentIndex >= orderVipCardsArr.getTotal()) {
                    adapter.add(lastDcIndex + 1, new ItemBean(moreType, TextUtils.isEmpty(moreString) ? mContext.getString(R.string.text_common_collapse):moreString ));
                } else {
                    adapter.add(lastDcIndex + 1, new ItemBean(moreType,  TextUtils.isEmpty(moreStringM) ? mContext.getString(R.string.text_common_expand_more):moreStringM));
                }
            }
        } else {
            //删除数量显示
            int removeIndex = ItemUtil.getIndex(numType, adapter.getList());
            if (removeIndex != -1) {
                adapter.remove(removeIndex);
            }
            ItemUtil.clearCurrentList(titleType,adapter.getList());
            ItemUtil.clearCurrentList(itemType,adapter.getList());
            ItemUtil.clearCurrentList(moreType,adapter.getList());
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Requests one page for the status using the current startMap and sizeMap values, through the
     * proxy call whose module and real-path headers name the list endpoint.
     */
    private void getData(String status){
        Map<String, String> header = new HashMap<>();
        header.put("module", "order-center");
        header.put("real-path", "v1/oder-center/vipCard/getVipCards");

        Map<String, String> mapData = new HashMap<>();
        mapData.put("status", status);
        mapData.put("orderMain", orderMain);
        mapData.put("start", String.valueOf(startMap.get(status)));
        // The start of this request is captured so the failure callback can tell whether a newer
        // request has already moved the offset.
        final int start = startMap.get(status);
        mapData.put("size",String.valueOf( sizeMap.get(status)));
        baseHttpRequest.requestStringGet1("https://app-proxy.example/api/api-proxy/call/app", mapData, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                // A response with no data leaves the list as it is.
                if (responseData != null) {
                    if (responseData.getData() != null) {
                        OrderVipCardListBean orderVipCardsArr = GsonUtil.changeGsonToBean(responseData.getData(), OrderVipCardListBean.class);
                        setAdapter(status, orderVipCardsArr);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                // A failed later page puts the start offset back, so the same page is asked for again.
                if (start != 1 && startMap.get(status) == start) {
                    // The inverse of the addPage step: start 5 returns to 1, start 15 to 5, and
                    // start 25 to 15.
                    startMap.put(status, start == 1 + oneSize ? 1 : start - pageSize);
                }
            }
        });


    }
    /**
     * Fetches share info for one card, then acts on the type from the row callback. Type "1" opens
     * the share screen and "2" asks to claim; any other type gets the data but does nothing with
     * it.
     */
    private void getShareData(String id, String type) {
        Map<String, String> header = new HashMap<>();
        header.put("module", "order-center");
        header.put("real-path", "v1/oder-center/vipCard/getVipCardShareInfo");

        Map<String, String> mapData = new HashMap<>();
        mapData.put("id", id);

        baseHttpRequest.requestStringGet1("https://app-proxy.example/api/api-proxy/call/app", mapData, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (responseData != null) {
                    if (responseData.getData() != null) {
                        VipCardShareBean vipCardShareBean = GsonUtil.changeGsonToBean(responseData.getData(), VipCardShareBean.class);

                        switch (type) {
                            case "1":
                                // The share screen gets the URL, name, intro and image from the
                                // response, a fixed "8" and the raw response data.
                                JGServiceFactory.getInstance().getService(IMainService.class)
                                        .startUmShareCommodityInfoActivity(mContext, vipCardShareBean.getShareUrl(), vipCardShareBean.getCardName(), vipCardShareBean.getIntro(), vipCardShareBean.getCardImage(), "8", responseData.getData());
                                break;
                            case "2":
                                String confirm = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
                                String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                                String confirmClaim = LocalCacheUtils.getLanguageKVSName("orders", "confirm_claim");
                                // The claim message appends the card name and a full-width
                                // question mark to the localized prompt.
                                String referenceList = (TextUtils.isEmpty(confirmClaim)? mContext.getString(R.string.text_confirm_claim):confirmClaim) + vipCardShareBean.getCardName() + "？";
                                // Same button layout as the cancel-share dialog: positive only
                                // closes, negative sends the claim.
                                new CommonShowDialog.Builder(mContext).setMessage(referenceList)
                                        .setPositiveButton(TextUtils.isEmpty(cancel)? mContext.getString(R.string.text_common_cancel):cancel, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        })
                                        .setNegativeButton(TextUtils.isEmpty(confirm)? mContext.getString(R.string.text_common_confirm):confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                getReceiveData(id);
                                                dialog.cancel();
                                            }
                                        }).setCancelable(false).show();
                                break;
                        }
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }
    /**
     * Posts the claim for one card; only a "200" code counts as success, and failures are ignored.
     */
    private void getReceiveData(String id) {
        Map<String, String> header = new HashMap<>();
        header.put("module", "order-center");
        header.put("real-path", "v1/oder-center/vipCard/receiveVipCard");

        Map<String, String> mapData = new HashMap<>();
        mapData.put("id", id);

        baseHttpRequest.requestStringPost1("https://app-proxy.example/api/api-proxy/call/app", mapData, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if ("200".equals(code)) {
                    ToastUtils.showLong(mContext,"领取成功");
                    // Both sections reload from their first page, which rebuilds their rows in
                    // place while the count rows keep their positions.
                    onePage(WAIT_USE);
                    onePage(USED);
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }
    /**
     * Posts a share cancel for one card; on a "200" code it rebuilds the whole list.
     */
    private void cancelShare(String id) {
        Map<String, String> header = new HashMap<>();
        header.put("module", "order-center");
        header.put("real-path", "v1/oder-center/vipCard/cancelShare");

        Map<String, String> mapData = new HashMap<>();
        mapData.put("id", id);
        baseHttpRequest.requestStringPost1("https://app-proxy.example/api/api-proxy/call/app", mapData, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if ("200".equals(code)) {
                    String cancelSuccess = LocalCacheUtils.getLanguageKVSName("orders", "canceled_success");
                    ToastUtils.showLong(mContext, TextUtils.isEmpty(cancelSuccess)? mContext.getString(R.string.text_canceled_success):cancelSuccess);
                    // Unlike the claim path, every row is dropped here. The two placeholder count
                    // rows are added again in the same order as in initData before both first
                    // pages reload.
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    adapter.add(new ItemBean(VipCardItemEnum.ITEM_NUM_FALSE.ordinal(), "-1"));
                    adapter.add(new ItemBean(VipCardItemEnum.ITEM_NUM_TRUE.ordinal(), "-1"));
                    onePage(WAIT_USE);
                    onePage(USED);
                }
            }
            @Override
            public void requestFail(String message, String code) {

            }
        });


    }


}
