/*
 * Hosts a page-turning widget from a data-binding layout. setListData wraps each image URL in an
 * ImgDataBean, builds a PageWidgetAdapter over them and installs it on the widget at a start page.
 * Page changes are reported through OnViewChangeListener as "current/total" strings. Buy clicks
 * from the adapter are forwarded to OnBuyViewChangeListener, which is read at click time and so
 * must be set before a page's buy button is tapped.
 */
package com.galsalor.lib_common.view.turning;

import android.content.Context;
import android.widget.LinearLayout;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.databinding.ViewTurningPageBinding;

import java.util.ArrayList;
import java.util.List;

public class TurningPageView extends BaseCustomView<ViewTurningPageBinding> {

    private PageWidgetAdapter pageWidgetAdapter;

    public TurningPageView(Context mContext, LinearLayout viewGroup) {
        super(mContext, viewGroup);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_turning_page;
    }

    @Override
    protected void onListener() {

    }

    private List<ImgDataBean> imgDataBeans = new ArrayList<>();
    private OnViewChangeListener mOnViewChangeListener;

    /**
     * Standard mode, opening at page 0. The counter is sent once right away and then on each turn.
     * With 8 URLs it first reports "1/8", and turning to index 2 reports "3/8". The total is read
     * from this call's list argument.
     */
    public void setListData(List<String> list, String haveByFlag, String xnStockCount) {
        this.haveBuyFlag = haveByFlag;
        this.xnStockCount = xnStockCount;
        // The imgDataBeans field is replaced on each call, so it holds only this call's pages and
        // matches the counter's list size.
        imgDataBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ImgDataBean imgDataBean = new ImgDataBean();
            imgDataBean.setUrl(list.get(i));
            imgDataBeans.add(imgDataBean);
        }
        pageWidgetAdapter = new PageWidgetAdapter(mContext, imgDataBeans,haveByFlag,xnStockCount);
        dataBinding.pageWidget.setAdapter(pageWidgetAdapter, 0);
        if (mOnViewChangeListener != null) {
            mOnViewChangeListener.OnClick("1" + "/" + list.size());
        }

        dataBinding.pageWidget.setOnPageTurnListener(new PageWidget.OnPageTurnListener() {

            @Override
            public void onTurn(int fromIndex, int toIndex) {
                if (mOnViewChangeListener != null) {
                    mOnViewChangeListener.OnClick((toIndex + 1) + "/" + list.size());
                }
            }
        });
        pageWidgetAdapter.setViewOnChangeListener(new PageWidgetAdapter.OnBuyViewChangeListener() {
            @Override
            public void OnClick() {
                // Forwarded without a null check, so setBuyViewOnChangeListener must have been
                // called by then.
                mOnBuyViewChangeListener.OnClick();
            }
        });
    }

    private OnBuyViewChangeListener mOnBuyViewChangeListener;

    /**
     * Hold the arguments of the latest setListData call. Only the two setListData methods write
     * them.
     */
    private String haveBuyFlag = "";

    private String xnStockCount = "";

    /**
     * Night-style mode: it tints the root with night_ff, builds the adapter with type 1 and opens
     * at page. Unlike the other overload, it sends no initial counter, so the first "n/total"
     * string arrives only after a turn.
     */
    public void setListData(List<String> list, String haveByFlag, String xnStockCount, int page) {
        this.haveBuyFlag = haveByFlag;
        this.xnStockCount = xnStockCount;
        dataBinding.rlRoot.setBackgroundColor(mContext.getResources().getColor(R.color.night_ff));
        imgDataBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ImgDataBean imgDataBean = new ImgDataBean();
            imgDataBean.setUrl(list.get(i));
            imgDataBeans.add(imgDataBean);
        }
        pageWidgetAdapter = new PageWidgetAdapter(mContext, imgDataBeans,haveByFlag,xnStockCount,1);
        dataBinding.pageWidget.setAdapter(pageWidgetAdapter, page);
        dataBinding.pageWidget.setOnPageTurnListener(new PageWidget.OnPageTurnListener() {

            @Override
            public void onTurn(int fromIndex, int toIndex) {
                if (mOnViewChangeListener != null) {
                    mOnViewChangeListener.OnClick((toIndex + 1) + "/" + list.size());
                }
            }
        });
        //夜间模式处理购买
        pageWidgetAdapter.setViewOnChangeListener(new PageWidgetAdapter.OnBuyViewChangeListener() {
            @Override
            public void OnClick() {
                mOnBuyViewChangeListener.OnClick();
            }
        });
    }

    /**
     * Receiver of the "current/total" page strings. Both setListData methods check it for null
     * before each call, so it may be set at any time.
     */
    public void setViewOnChangeListener(OnViewChangeListener onViewChangeListener) {
        mOnViewChangeListener = onViewChangeListener;
    }

    public void setBuyViewOnChangeListener(OnBuyViewChangeListener onBuyViewChangeListener) {
        mOnBuyViewChangeListener = onBuyViewChangeListener;
    }

    public interface OnViewChangeListener {
        void OnClick(String content);
    }

    public interface OnBuyViewChangeListener {
        void OnClick();
    }

}
