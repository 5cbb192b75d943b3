/*
 * Shows a paged list of reports filtered by the "reportCategory" and "enrollmentType" intent
 * extras, marks unread messages on the items, and drives NFT give-away actions. doBusiness binds
 * the layout, builds the presenter and adapter in init, then wires pull-to-refresh and load-more.
 * refreshData resets paging, clears both lists and requests page 0 along with the message list;
 * loadMoreData requests later pages. Results come back through the ReportListContract.view
 * callbacks and are appended to lists the adapter shares by reference. The adapter and the NFT
 * dialog report back through handler: message 0 starts a give-away by fetching the max quantity,
 * and message 1 submits the chosen serial numbers.
 */
package com.netease.nim.yunduo.ui.reportcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_shared.utils.umshare.UmengShareUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.ShareInfoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityReportList2Binding;
import com.netease.nim.yunduo.ui.mine.order.module.ExtInfo;
import com.netease.nim.yunduo.ui.mine.order.module.OrderDetail;
import com.netease.nim.yunduo.ui.order.nft.NFTDetailActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.reportcenter.adapter.ReportItemAdapter;
import com.netease.nim.yunduo.ui.reportcenter.dialog.NFTReportDialog;
import com.netease.nim.yunduo.ui.reportcenter.entity.MassageDetails;
import com.netease.nim.yunduo.ui.reportcenter.entity.NFTData;
import com.netease.nim.yunduo.ui.reportcenter.entity.NFTSeq;
import com.netease.nim.yunduo.ui.reportcenter.entity.ReportButton;
import com.netease.nim.yunduo.ui.reportcenter.entity.ReportItem;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportListActivity extends BaseActivity implements ReportListContract.view {

    private ActivityReportList2Binding dataBinding;
    private ReportListPresenter presenter;
    private Context mContext;
    /**
     * The adapter holds this same list, so it is cleared and appended in place and never replaced.
     */
    private List<ReportItem> reportItemList;
    /**
     * Message entries for this category. An item click matches their dataUuid against the item's
     * order ID.
     */
    private List<MassageDetails> detailsList;
    private ReportItemAdapter adapter;
    private NFTReportDialog nftReportDialog;
    /**
     * dialogTitle, targetType and reportButton are captured on handler message 0 and read later by
     * nftMaxQuantity and message 1, so they always belong to the button tapped last.
     */
    private String dialogTitle="";
    private String targetType="";
    private ReportButton reportButton;
    /**
     * The last unread entry that a click sent a read request for. ReadMessageData flips it to
     * read.
     */
    private MassageDetails massageDetails;

    /**
     * 当前页
     */
    private int pageNum = 0;
    /**
     * True after a load-more request, so an empty page shows the no-more-data toast only for
     * load-more and not for refresh.
     */
    private boolean isLoaddingMore = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_report_list2;
    }

    @Override
    public void doBusiness(Context mContext, View inflate) {
        // Must be bound before init, because init writes to the header and the list through
        // dataBinding.
        dataBinding = DataBindingUtil.bind(inflate);
        this.mContext = this;
        init();
        Event();

        dataBinding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        dataBinding.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        initLanguage();

        // 需要显示加载更多数据
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is incremented before the request. After a refresh pageNum is 0, so
            // the first load-more asks for page 1 and the next one for page 2.
            loadMoreData(++pageNum);
        });
    }

    private void initLanguage() {
        String noData = LocalCacheUtils.getLanguageKVSName("common","common_noData");
        // Uses the cached language text when there is one and falls back to the string resource
        // when it is empty.
        dataBinding.tvNoData.setText(TextUtils.isEmpty(noData) ? getString(R.string.text_common_no_data) : noData);
    }

    private void init() {
        if (presenter == null) presenter = new ReportListPresenter(this);
        // onCreate creates the presenter's HTTP client, so it has to run before the refreshData
        // call at the end of init.
        presenter.onCreate();
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText(getIntent().getStringExtra("title"));
        reportItemList = new ArrayList<>();
        detailsList = new ArrayList<>();
        dataBinding.reportList.setLayoutManager(new GridLayoutManager(mContext,1));
        // The adapter gets the handler so that taps on report buttons come back as message 0.
        adapter = new ReportItemAdapter(mContext, reportItemList, handler);
        dataBinding.reportList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        refreshData();
    }

    private void Event() {
        dataBinding.header.imgHeadLeft.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ReportListActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
    }

    private void refreshData() {
        // The page goes back to 0 and the rows are cleared and redrawn before new data arrives, so
        // no stale rows stay on screen. The message list is re-requested alongside the first page.
        pageNum = 0;
        isLoaddingMore = false;
        reportItemList.clear();
        adapter.notifyDataSetChanged();
        detailsList.clear();
        messageDetails();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", "0");
        map.put("pageSize", 20);
        // The same two intent filters are sent here, in loadMoreData and, under other keys, in
        // messageDetails.
        map.put("reportCategory", getIntent().getStringExtra("reportCategory"));
        map.put("enrollmentType", getIntent().getStringExtra("enrollmentType"));
        presenter.queryReportListData(mContext,map);
    }

    private void loadMoreData(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", 20);
        map.put("reportCategory", getIntent().getStringExtra("reportCategory"));
        map.put("enrollmentType", getIntent().getStringExtra("enrollmentType"));
        presenter.queryReportListData(mContext,map);
        isLoaddingMore = true;
    }

    private void messageDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("moduleId", "report");
        // The message query sends the category as orderKind and the enrollment type as reportKind.
        map.put("orderKind", getIntent().getStringExtra("reportCategory"));
        map.put("reportKind", getIntent().getStringExtra("enrollmentType"));
        presenter.requestMessageDetails(map);
    }

    @Override
    public void onDestroyView() {
        // presenter.onDestroy drops this view, so any reply still in flight is ignored.
        if (presenter!=null){
            presenter.onDestroy();
            presenter=null;
        }
    }
    @Override
    public void reportListData(List<ReportItem> list) {
        // A null list skips the append but still stops the refresh and load-more indicators at the
        // end.
        if (list!=null){
            // An empty page stops both indicators and shows the no-data layout only when nothing
            // is loaded yet. For example, a refresh returning [] shows the layout without a toast,
            // while a load-more returning [] after 40 rows shows the toast and leaves the layout
            // hidden.
            if (list.size() == 0) {
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                if(isLoaddingMore){
                    ToastUtils.showShort(mContext,getResources().getString(R.string.no_more_data));
                }
                isLoaddingMore = false;
                if (reportItemList.isEmpty()) {
                    dataBinding.nodataLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            dataBinding.reportList.setVisibility(View.VISIBLE);
            dataBinding.nodataLayout.setVisibility(View.GONE);
            reportItemList.addAll(list);
            if (adapter==null) {
                adapter=new ReportItemAdapter(mContext, reportItemList, handler);
                dataBinding.reportList.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
            // Set again on every non-empty page, and each time the new listener replaces the old
            // one.
            adapter.setOnItemClickListener(position -> {
                for (MassageDetails details:detailsList) {
                    // Each message whose dataUuid equals the tapped item's order ID and whose
                    // readState is "0" gets a read request with messageType "6". massageDetails
                    // keeps the last such match.
                    if (details.getDataUuid().equals(reportItemList.get(position).getOrderId()) && details.getReadState().equals("0")){
                        massageDetails=details;
                        Map<String, Object> map = new HashMap<>();
                        map.put("messageType", "6");
                        map.put("messageUuid", details.getId());
                        presenter.requestReadMessage(map);
                    }

                }
                // EDU reports open the product page. Every other category fetches the purchase
                // order, and orderDetailsData then opens the NFT detail screen.
                if(reportItemList.get(position).getReportCategory().equals("EDU")){
                    ProductDetailActivity.startProductDetailActivity(mContext, reportItemList.get(position).getProductInfo().getProductid());
                }else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", "PURCHASE");
                    map.put("id", reportItemList.get(position).getOrderId());
                    presenter.requestOrderDetails(map);
                }
            });
        }
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void resultFail(String message, String code) {

    }

    @Override
    public void nftMaxQuantity(int maxQuantity) {
        // A new dialog is built on each call from the reportButton stored on message 0. It gets
        // the handler, so its confirm comes back as message 1.
        nftReportDialog=new NFTReportDialog();
        nftReportDialog.setData(targetType,reportButton.getOrderId(),dialogTitle,maxQuantity,handler);
        nftReportDialog.show(getSupportFragmentManager(),"NFTReportDialog");
    }

    /**
     * The share target for giveAwaySubmitData. It is not reassigned in this class.
     */
    private SHARE_MEDIA shareMedia = SHARE_MEDIA.WEIXIN;
    @Override
    public void giveAwaySubmitData(ShareInfoBean shareInfo) {
        // The share result is not acted on.
        UmengShareUtils.shareWeb(this, shareInfo.getToUrl(), shareInfo.getTitleText(), shareInfo.getTitleCon(), shareInfo.getImgUrl(), R.mipmap.icon_logo, shareMedia, new UmengShareUtils.OnResultListener() {
            @Override
            public void onResult(String result) {

            }
        });
    }

    @Override
    public void orderDetailsData(OrderDetail detail) {
        if(detail!=null){
            // Copies the first product's name, image and uuid onto ExtInfo so NFTDetailActivity
            // receives them in the "extInfo" extra. Nothing opens when ExtInfo is null.
            ExtInfo info=detail.getOrderData().getExtInfo();
            if(info!=null){
                info.setProductName(detail.getProductInfo().get(0).getProductName());
                info.setProductImage(detail.getProductInfo().get(0).getProductImage());
                info.setProductUuid(detail.getProductInfo().get(0).getProductUuid());
                Intent intent=new Intent(mContext, NFTDetailActivity.class);
                intent.putExtra("uuid",detail.getOrderData().getOrderId());
                intent.putExtra("extInfo",info);
                intent.putExtra("queryType","4");
                mContext.startActivity(intent);
            }

        }
    }

    @Override
    public void MessageDetailsData(List<MassageDetails> details) {
        // Messages are appended only while the adapter exists, and the adapter is given the same
        // list.
        if(details!=null && details.size()>0){
            if (adapter!=null){
                for (MassageDetails data:details) {
                    detailsList.add(data);
                }
                adapter.setMassageDetails(detailsList);
                adapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void ReadMessageData(String result) {
        // Success is detected by the substring "success". The local entry is then set to "1" so
        // the adapter redraws it as read without a refetch.
        if(result.contains("success")){
            if(massageDetails!=null){
                if (adapter!=null){
                    massageDetails.setReadState("1");
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The begin and end calls bracket the whole message handling.
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            // 0: a report button was tapped, 1: the give-away dialog was confirmed
            switch (msg.what){
                case 0:
                    // Stores the tapped button, its target type and its name. queryNftBase then
                    // answers through nftMaxQuantity, which opens the dialog.
                    reportButton=(ReportButton)msg.obj;
                    if(reportButton!=null){
                        targetType=reportButton.getTargetType();
                        Map<String, Object> map = new HashMap<>();
                        map.put("orderId", reportButton.getOrderId());
                        presenter.queryNftBase(mContext,map);
                        dialogTitle=reportButton.getName();
                    }
                    break;
                case 1:
                    // The dialog's NFTData supplies the amount, sent as a string, and the serial
                    // numbers, which are copied into a String[]. For example, two sequences "A1"
                    // and "A2" give an array of length 2 under "serialNumbers".
                    NFTData data=(NFTData)msg.obj;
                    Map<String, Object> map = new HashMap<>();
                    map.put("orderId", reportButton.getOrderId());
                    map.put("quantity", data.getAmount()+"");
                    List<String> idbuds = new ArrayList<>();
                    for (NFTSeq seq : data.getNftSeqList()) {
                        idbuds.add(seq.getSerialNumber());
                    }
                    String[] strs = new String[idbuds.size()];
                    for (int i = 0; i < idbuds.size(); i++) {
                        strs[i] = idbuds.get(i);
                    }
                    map.put("serialNumbers", strs);
                    presenter.giveAwaySubmit(mContext,map);
                    break;
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };

}
