/*
 * Lets the user tick serial numbers for one order and hands the choice back through the static
 * NFTReportDialog.nftSeqList. init first shows that earlier selection, then asks the presenter for
 * the order's serials. nftSeqData then replaces the lists with the server data, re-checks earlier
 * picks and recounts. The search box narrows the shown list from the full copy, item taps toggle
 * check flags and the count, and submit writes the checked items back to the static list and
 * closes.
 */
package com.netease.nim.yunduo.ui.reportcenter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityNftSeqSelectBinding;
import com.netease.nim.yunduo.ui.reportcenter.adapter.NftSeqItemAdapter;
import com.netease.nim.yunduo.ui.reportcenter.dialog.NFTReportDialog;
import com.netease.nim.yunduo.ui.reportcenter.entity.NFTSeq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NftSeqSelectActivity extends BaseActivity implements NftSeqSelectContract.view {

    private Context mContext;
    private ActivityNftSeqSelectBinding dataBinding;
    private NftSeqSelectPresenter presenter;
    /**
     * The list given to the adapter and indexed by item taps. Search and nftSeqData empty and
     * refill it in place rather than replacing it.
     */
    private List<NFTSeq> nftSeqList;
    private NftSeqItemAdapter adapter;
    /**
     * The number of checked items shown in the counter. The tap handler keeps it in step, and
     * nftSeqData recounts it from scratch.
     */
    private int selectAmount = 0;
    /**
     * The full server list that search results are taken from. It stays empty until nftSeqData
     * runs.
     */
    private List<NFTSeq> filterNftSeqList;
    private String orderPcs,orderTtl;

    @Override
    public void doBusiness(Context mContext, View inflate) {
        dataBinding = DataBindingUtil.bind(inflate);
        this.mContext = this;

        init();

        Event();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_nft_seq_select;
    }


    private void initLanguage() {
        String commitText = LocalCacheUtils.getLanguageKVSName("common", "common_submit");
        dataBinding.commitBtn.setText(TextUtils.isEmpty(commitText) ? getString(R.string.text_common_submit) : commitText);

        orderPcs = LocalCacheUtils.getLanguageKVSName("orders", "order_pcs");
        orderTtl = LocalCacheUtils.getLanguageKVSName("orders", "order_ttl");

        String placeholder = LocalCacheUtils.getLanguageKVSName("orders", "number_placeholder");
        dataBinding.seqSearch.setHint(TextUtils.isEmpty(placeholder) ? getString(R.string.text_number_placeholder) : placeholder);

        String title = LocalCacheUtils.getLanguageKVSName("orders", "select_no");
        dataBinding.header.tvHeadCenter.setText(TextUtils.isEmpty(title) ? getString(R.string.text_select_no) : title);

    }

    private void init() {
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);

        initLanguage();

        // The presenter must be set up before queryNftSeqNumber below, since its onCreate creates
        // the request helper.
        if (presenter == null) presenter = new NftSeqSelectPresenter(this);
        presenter.onCreate();

        nftSeqList = new ArrayList<>();
        filterNftSeqList = new ArrayList<>();

        // Until server data arrives, the earlier selection itself is shown, and the counter starts
        // at its size.
        if (NFTReportDialog.nftSeqList != null){
            selectAmount = NFTReportDialog.nftSeqList.size();
            nftSeqList.addAll(NFTReportDialog.nftSeqList);
        }

        setSelectAmount(selectAmount);

        dataBinding.list.setLayoutManager(new GridLayoutManager(mContext,4));
        adapter = new NftSeqItemAdapter(mContext,nftSeqList);
        dataBinding.list.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        Map<String, Object> params = new HashMap<>();
        // The orderId intent extra is the only request parameter.
        params.put("orderId", getIntent().getStringExtra("orderId"));
        presenter .queryNftSeqNumber(mContext,params);
    }


    private void Event(){
        dataBinding.header.imgHeadLeft.setOnClickListener(v -> {
            finish();
        });

        dataBinding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks submit when nothing is checked, so an empty selection is never written
                // back.
                if (selectAmount == 0){
                    ToastUtil.showToast("请选择对应的序号");
                    return;
                }

                List<NFTSeq> selectList = new ArrayList<>();
                // This walks the unfiltered server list, so checked items hidden by the search
                // filter are collected too. Before server data arrives, the shown list is used.
                for (NFTSeq item : filterNftSeqList.isEmpty() ? nftSeqList : filterNftSeqList){
                    if (item.isCheck()){
                        selectList.add(item);
                    }
                }

                // The static list is cleared and refilled rather than replaced, so the dialog
                // reads the new selection from the same field.
                if (NFTReportDialog.nftSeqList == null) NFTReportDialog.nftSeqList = new ArrayList<>();
                NFTReportDialog.nftSeqList.clear();
                NFTReportDialog.nftSeqList.addAll(selectList);

                finish();
            }
        });

        adapter.setOnItemClickListener(position -> {
            // position indexes the shown list, which may be a search result. Those entries are the
            // same objects as in the full list, so a check set here survives clearing the search.
            if (nftSeqList.get(position).isCheck()){
                nftSeqList.get(position).setCheck(false);
                selectAmount--;
            }else {
                nftSeqList.get(position).setCheck(true);
                selectAmount++;
            }
            setSelectAmount(selectAmount);
            adapter.notifyDataSetChanged();
        });

        dataBinding.seqSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text restores the full list; otherwise a case-sensitive substring match
                // keeps items. For example, typing 12 keeps serials 0120 and A12 but not 21.
                if (s.length() == 0){
                    nftSeqList.clear();
                    nftSeqList.addAll(filterNftSeqList);
                }else {
                    nftSeqList.clear();
                    List<NFTSeq> filterList = new ArrayList<>();
                    for (NFTSeq item : filterNftSeqList){
                        if (item.getSerialNumber().contains(s)){
                            filterList.add(item);
                        }
                    }

                    nftSeqList.addAll(filterList);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void setSelectAmount(int amount){
        // The counter text is the total label, then the amount, then the pieces label. Each label
        // falls back to a string resource when its cached translation is empty.
        dataBinding.seqAmount.setText((TextUtils.isEmpty(orderTtl) ? getString(R.string.text_order_ttl) : orderTtl) + amount + (TextUtils.isEmpty(orderPcs) ? getString(R.string.text_order_pcs) : orderPcs));

    }


    @Override
    public void onDestroyView() {
        // Destroying the presenter clears its view reference, so a response that arrives
        // afterwards is dropped.
        if (presenter != null){
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void nftSeqData(List<NFTSeq> data) {

        nftSeqList.clear();
        filterNftSeqList.clear();

        // Server items whose serial equals a previous selection are pre-checked. selectAmount is
        // then recounted from the checked server items.
        if (NFTReportDialog.nftSeqList != null) for (NFTSeq selectItem : NFTReportDialog.nftSeqList){
            for (NFTSeq item : data){
                if (selectItem.getSerialNumber().equals(item.getSerialNumber())){
                    item.setCheck(true);
                }
            }
        }


        // The count is rebuilt from the server items rather than the earlier selection. For
        // example, earlier picks 001 and 009 against server serials 001 and 002 leave only 001
        // checked, so the count becomes 1.
        selectAmount = 0;
        for (NFTSeq item : data){
            if (item.isCheck()) selectAmount++;
        }
        setSelectAmount(selectAmount);

        nftSeqList.addAll(data);
        filterNftSeqList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void resultFail(String message, String code) {

    }
}
