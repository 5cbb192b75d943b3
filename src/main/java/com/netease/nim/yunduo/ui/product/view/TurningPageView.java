/*
 * Wraps the data-bound PageWidget in a reusable custom view. setListData turns a list of image
 * URLs into beans, builds a fresh PageWidgetAdapter for them and wires up its events. Page changes
 * are reported to an OnViewChangeListener as a "current/total" string, and buy-button clicks from
 * the adapter are relayed to an OnBuyViewChangeListener.
 */
package com.netease.nim.yunduo.ui.product.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.view.turning.ImgDataBean;
import com.galsalor.lib_common.view.turning.PageWidget;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ViewTurningPageNewBinding;

import java.util.ArrayList;
import java.util.List;

public class TurningPageView extends BaseCustomView<ViewTurningPageNewBinding> {
    private PageWidgetAdapter pageWidgetAdapter;
    /**
     * A single list object is reused across setListData calls and handed to every adapter built.
     */
    private List<ImgDataBean> imgDataBeans = new ArrayList<>();
    private String haveBuyFlag = "";
    private String xnStockCount = "";

    public interface OnViewChangeListener{
        void OnClick(String s);
    }
    private OnViewChangeListener mOnViewChangeListener;
    public interface OnBuyViewChangeListener{
        void OnClick();
    }
    private OnBuyViewChangeListener mOnBuyViewChangeListener;



    public TurningPageView(Context context, LinearLayout linearLayout) {
        super(context, linearLayout);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_turning_page_new;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {

    }
    /**
     * haveBuyFlag and xnStockCount are passed unchanged to the adapter. Set the listeners before
     * this call to catch the initial "1/N" report, which is sent only at this point.
     */
    public void setListData(List<String> stringList, String haveBuyFlag, String xnStockCount, boolean isNeedRefresh){
        this.haveBuyFlag =haveBuyFlag;
        this.xnStockCount =xnStockCount;
        // Clearing the list instead of replacing it also empties it inside any adapter made by an
        // earlier call, since they share it.
        imgDataBeans.clear();
        for (int i = 0; i < stringList.size(); i++) {
            ImgDataBean imgDataBean = new ImgDataBean();
            imgDataBean.setUrl(stringList.get(i));
            imgDataBeans.add(imgDataBean);
        }

        pageWidgetAdapter = new PageWidgetAdapter(mContext, imgDataBeans,haveBuyFlag,xnStockCount);
        // The second argument opens the widget on the first page.
        dataBinding.pageWidget.setAdapter(pageWidgetAdapter, 0);
        if(mOnViewChangeListener!=null)mOnViewChangeListener.OnClick("1"+"/"+stringList.size());
        dataBinding.pageWidget.setOnPageTurnListener(new PageWidget.OnPageTurnListener() {
            @Override
            public void onTurn(int frontPageNum, int targetPageNum) {
                // targetPageNum is zero-based: with 5 URLs, turning to index 2 reports "3/5".
                if(mOnViewChangeListener!=null)mOnViewChangeListener.OnClick(targetPageNum+1+"/"+stringList.size());
            }
        });
        // The relay checks the listener at click time, so setBuyViewOnChangeListener may be called
        // after this method.
        pageWidgetAdapter.setViewOnChangeListener(new PageWidgetAdapter.OnBuyViewChangeListener() {
            @Override
            public void OnClick() {
                if(mOnBuyViewChangeListener!=null)mOnBuyViewChangeListener.OnClick();
            }
        });

        // setItems gives the adapter the list it already holds and forces a rebind.
        if(isNeedRefresh)pageWidgetAdapter.setItems(imgDataBeans);
    }

    public void setViewOnChangeListener(OnViewChangeListener listener){
        this.mOnViewChangeListener = listener;
    }

    public void setBuyViewOnChangeListener(OnBuyViewChangeListener listener){
        this.mOnBuyViewChangeListener = listener;
    }
}
