/*
 * Builds the header block of a digital collectible's detail page. It inflates a wrapper layout
 * into the caller's container, picks a string array of row definitions by product type, and adds
 * one label/value row per entry. setNFTInfoView is the entry point: it stores the context and
 * inflater in fields, loads localized label overrides through initLanguage, then passes the array,
 * its title map and the bean given at construction to showData. The label fields are shared state
 * that initLanguage fills and showData reads, so initLanguage must run first.
 */
package com.netease.nim.yunduo.ui.product.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.VirtualGoodsDescBean;
import com.netease.nim.yunduo.ui.mine.order.ShowOrderInfoUtils;

import java.util.Map;

public class NFTDetailView {

    private Context mContext;
    private LayoutInflater mInflater = null;
    /**
     * These are localized label overrides filled by initLanguage; where one is empty, showData
     * uses the label from nftTitleMap instead.
     */
    private String physicalStorage;
    private String manufacturer;
    private String publisher,creator;
    private String shopTitle8,shopTitle7;
    /**
     * Row definitions for the current product type. Each entry is split on "-", and its first part
     * is the key that selects both the row's label and its value.
     */
    private String[] nftInfo;
    /**
     * Key-to-label lookup built from nftInfo, used whenever no localized label is cached for a
     * row.
     */
    private Map<String, String> nftTitleMap;
    private VirtualGoodsDescBean bean;

    public NFTDetailView(VirtualGoodsDescBean bean) {

        this.bean = bean;
    }


    public void setNFTInfoView(Context context, LinearLayout container, String productType) {//数字藏品头信息

        mContext = context;
        mInflater = LayoutInflater.from(context);

        // The context and inflater are saved before this check, so they are set even when there is
        // no container to fill.
        if (container == null) {
            return;
        }
        container.setVisibility(View.VISIBLE);

        // Clearing earlier children lets the method be called again on the same container without
        // stacking duplicate headers.
        if (container.getChildCount() >= 1) {
            container.removeAllViews();
        }
        View view = mInflater.inflate(R.layout.view_nft_base_info_new, null);
        // Rows go into this inner container of the inflated wrapper, not directly into the
        // caller's container.
        LinearLayout nftInfoLayout = view.findViewById(R.id.container);
        container.addView(view);

        // Only xn01, xn02 and xn03 select an array; any other type leaves nftInfo as it was before
        // this call.
        switch (productType) {
            case "xn01":
                nftInfo = mContext.getResources().getStringArray(R.array.detail_xn01);
                break;
            case "xn02":
                nftInfo = mContext.getResources().getStringArray(R.array.detail_xn02);
                break;
            case "xn03":
                nftInfo = mContext.getResources().getStringArray(R.array.detail_xn03);
                break;
        }

        nftTitleMap = ShowOrderInfoUtils.convertMapData(nftInfo);

        // This must come before showData, which reads the label fields set here.
        initLanguage();

        showData(nftInfo, nftTitleMap, bean, nftInfoLayout, productType);

    }

    private void initLanguage(){

        physicalStorage = LocalCacheUtils.getLanguageKVSName("orders", "physical_storage");
        manufacturer = LocalCacheUtils.getLanguageKVSName("orders", "manufacturer");
        publisher = LocalCacheUtils.getLanguageKVSName("orders", "publisher");
        creator = LocalCacheUtils.getLanguageKVSName("orders", "creator");

        shopTitle8 = LocalCacheUtils.getLanguageKVSName("mall", "shop_title8");
        shopTitle7 = LocalCacheUtils.getLanguageKVSName("mall", "shop_title7");

    }


    /**
     * Adds one inflated row per nftInfo entry, in array order. For example, the entry "company-X"
     * splits to the key "company", which selects the label from titleMap and the value from
     * bean.getCompany(). A key not handled by the value switch gets a label but no value text.
     */
    private void showData(String[] nftInfo,
                          Map<String, String> titleMap,
                          VirtualGoodsDescBean bean,
                          LinearLayout parentView,
                          String productType
    ) {
        View child = null;
        for (int i = 0; i < nftInfo.length; i++) {
            final String[] info = nftInfo[i].split("-");
            child = LayoutInflater.from(mContext).inflate(R.layout.view_nft_base_info_item, null);
            ImageView headImage = child.findViewById(R.id.head_image);
            TextView titleInfo = child.findViewById(R.id.tip_info);
            TextView nftValue = child.findViewById(R.id.nft_value);
            View line = child.findViewById(R.id.line);
            // Only the last row hides its divider, so rows are separated but the block has no
            // trailing line.
            if (i == nftInfo.length-1){
                line.setVisibility(View.GONE);
            }

            String title = info[0];
            if(title.equals("productStoreAddress")){
                // A localized label gets a full-width colon appended; the fallback from titleMap
                // is used as it is.
                titleInfo.setText(TextUtils.isEmpty(physicalStorage) ? titleMap.get(title)  :physicalStorage+"：" );
            }else if(title.equals("createUserName")){
                // The creator row's label depends on product type: xn02 uses the publisher label,
                // xn01 the creator label, and any other type the manufacturer label.
                if(productType.equals("xn02")){
                    titleInfo.setText(TextUtils.isEmpty(publisher) ? titleMap.get(title)  :publisher+"：" );
                }else if(productType.equals("xn01")){
                    titleInfo.setText(TextUtils.isEmpty(creator) ? titleMap.get(title)  :creator+"：" );
                }else{
                    titleInfo.setText(TextUtils.isEmpty(manufacturer) ? titleMap.get(title)  :manufacturer+"：" );
                }
            }else if(title.equals("publishTime")){
                titleInfo.setText(TextUtils.isEmpty(shopTitle8) ? titleMap.get(title)  :shopTitle8+"：" );
            }else if(title.equals("orgIssuerName")){
                titleInfo.setText(TextUtils.isEmpty(shopTitle7) ? titleMap.get(title)  :shopTitle7+"：" );
            }else{
                titleInfo.setText(titleMap.get(title));
            }


            switch (title) {
                case "productStoreAddress":
                    nftValue.setText(bean.getProductStoreAddress());
                    break;
                case "company":
                    nftValue.setText(bean.getCompany());
                    break;
                case "createUserName":
                    if (productType.equals("xn01")) {
                        // Only xn01 shows the creator's avatar; for other types the head image
                        // keeps the visibility set in its layout.
                        ImageUtils.setHeadImage(mContext, bean.getCreateUserImage(), headImage);
                        headImage.setVisibility(View.VISIBLE);
                    }

                    nftValue.setText(bean.getCreateUserName());
                    break;
                case "publishTime":
                    // The publish time comes from the bean as a stamp and is formatted by
                    // StringUtil.dateStamp2Date.
                    nftValue.setText(StringUtil.dateStamp2Date(bean.getPublishTime()));
                    break;
                case "orgIssuerName":
                    nftValue.setText(bean.getOrgIssuerName());
                    break;
                default:
                    break;
            }
            parentView.addView(child);

        }


    }


}
