/*
 * Bottom popup that shows a pageable list of linked products in a pull-to-refresh area two thirds
 * of the screen tall. The host supplies pages through UpdateList. The first page number seen
 * becomes both pageStartNum and pageEndNum; later pages are appended below when their number
 * equals pageEndNum and prepended above otherwise. Pulling down lowers pageStartNum and loading
 * more raises pageEndNum, and each asks the host for that page through OnLoad. Tapping a product
 * reports an id to the host, passes the product uuid to the adapter through setUuid and closes the
 * popup.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.live.RelationUnionAdapter;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.live.RelationUnionBean;
import com.galsalor.lib_common.bean.live.RelationUnionBeanList;
import com.galsalor.lib_common.databinding.PopupRelationUnionBinding;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * @Description: 气泡
 */
public class RelationUnionPopupWindow extends BaseBindingBottomPopupWindow<PopupRelationUnionBinding> {

    private OnViewChangeListener mOnViewChangeListener;
    private RelationUnionBean model;
    private int location = -1;
    private boolean orientation = true;
    private String unlocked, collectionTotal2, collectionTotal1;

    public RelationUnionPopupWindow(Context context) {
        super(context, R.layout.popup_relation_union, true, false);
        // Casts the context to Activity, so a non-Activity context throws here; the window is made
        // 28dp taller than the screen height.
        setHeight(SystemUtil.getHeightPixels((Activity) context) + SystemUtil.dp2px(context, 28));
        // The list area is fixed at two thirds of the screen height, e.g. a 1920 px screen gives
        // 1280 px.
        int height = SystemUtil.getHeightPixels((Activity) mContext) * 2 / 3;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) dataBinding.srlLayout.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = height;// 控件的高强制设成
        dataBinding.srlLayout.setLayoutParams(linearParams); //使设置好的布局参数应用到控件中
    }

    public void setOrientation(boolean orientation) {
        this.orientation = orientation;
    }

    /**
     * Lowest and highest page numbers loaded so far; both at 0 means no page has arrived, which
     * UpdateList treats as the first-page case.
     */
    public int pageStartNum = 0; //第几页数 从0开始
    public int pageEndNum = 0; //第几页数 从0开始
    protected BaseHttpRequest baseHttpRequest;
    /**
     * A page with fewer rows than this is taken to be the last one.
     */
    public static final int pageSize = 15; //每页显示几条

    public RelationUnionAdapter adapter;

    @Override
    protected void initData() {
        if (baseHttpRequest == null) baseHttpRequest = new BaseHttpRequest();
        adapter = new RelationUnionAdapter(mContext);
        dataBinding.unionRv.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.unionRv.setAdapter(adapter);

        initLanguage();
    }

    private void initLanguage() {
        String linkedItems = LocalCacheUtils.getLanguageKVSName("videoLive","linked_items");
        dataBinding.titleText.setText(TextUtils.isEmpty(linkedItems) ? mContext.getString(R.string.text_linked_items) : linkedItems);
        unlocked = LocalCacheUtils.getLanguageKVSName("videoLive","unlocked");
        collectionTotal2 = LocalCacheUtils.getLanguageKVSName("videoLive","collection_total2");
        collectionTotal1 = LocalCacheUtils.getLanguageKVSName("videoLive","collection_total1");
    }

    @Override
    protected void initView() {
        dataBinding.srlLayout.setEnableRefresh(true);
    }

    public void setLocation(int location) {
        this.location = location;
    }

    /**
     * Relies on the adapter built in initData; passes the uuid to it and redraws every row so they
     * reflect it.
     */
    public void setUuid(String uuid) {
        adapter.setUuid(uuid);
        adapter.notifyDataSetChanged();
    }

    public void setTitleData(String count1, String count2) {
        // Builds the format "%s · " + total1 label + "%s" + total2 label, each label falling back
        // to a string resource; count1 "3" and count2 "12" give "3 · <label1>12<label2>".
        dataBinding.titleText.setText(String.format(new StringBuilder("%s · ").append(TextUtils.isEmpty(collectionTotal1) ? mContext.getString(R.string.text_collection_total1) : collectionTotal1).append("%s").append(TextUtils.isEmpty(collectionTotal2) ? mContext.getString(R.string.text_collection_total2) : collectionTotal2).toString(), count1, count2));
        dataBinding.titleText.setSelected(true);
    }

    /**
     * 设置会员信息
     * @param vipDes
     */
    public void setVipData(String vipDes, boolean unlocked, boolean hideVip) {
        if (hideVip) {
            dataBinding.vipLl.setVisibility(View.GONE);
        } else {
            dataBinding.vipLl.setVisibility(View.VISIBLE);
            dataBinding.vipDesText.setText(vipDes);
            // The parameter unlocked shadows the field; this.unlocked below is the cached label
            // text, not this flag.
            if (unlocked) {
                dataBinding.vipClickNowTv.setVisibility(View.GONE);
                dataBinding.vipNoteText.setText(new StringBuilder("（").append(TextUtils.isEmpty(this.unlocked) ? mContext.getString(R.string.text_unlocked) : this.unlocked).append("）").toString());
            } else {
                dataBinding.vipClickNowTv.setVisibility(View.VISIBLE);
                String buyNow = LocalCacheUtils.getLanguageKVSName("mall","buy_now");
                dataBinding.vipClickNowTv.setText(TextUtils.isEmpty(buyNow) ? mContext.getString(R.string.text_buy_now) : buyNow);
                dataBinding.vipNoteText.setText("");
            }
        }
    }

    /**
     * 设置
     * @param listBean
     */
    public void UpdateList(RelationUnionBeanList listBean) {
        // With no page loaded yet, this page's number becomes the whole loaded range and
        // OnShow(true) fires; if that number is 0 the counters stay 0, so this branch runs again
        // on the next call.
        if (pageEndNum == 0 && pageStartNum == 0) {
            pageEndNum = listBean.getPageNum();
            pageStartNum = listBean.getPageNum();
            if (mOnViewChangeListener != null) mOnViewChangeListener.OnShow(true);
        }

        // A number equal to pageEndNum is the first page or a load-more result and is appended;
        // any other number is a refresh result and is prepended. E.g. range 3..3, refresh sets
        // start to 2, page 2 arrives, 2 != 3, so it goes on top.
        if (pageEndNum == listBean.getPageNum()) {
            setAdapter(listBean.getList(), 1);
        } else {
            setAdapter(listBean.getList(), 0);
        }
    }

    @Override
    public void showAtLocationBottom(View anchor) {
        super.showAtLocationBottom(anchor);
        // Closes any refresh indicator still running when the popup is shown again.
        dataBinding.srlLayout.finishRefresh();
    }

    @Override
    protected void onListener() {
        dataBinding.formCloseImg.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, RelationUnionPopupWindow.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.vipClickNowTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, RelationUnionPopupWindow.class);
            if (mOnViewChangeListener != null) mOnViewChangeListener.buyNow();
            MethodInfo.onClickEventEnd();
        });

        adapter.setOnItemClickListener((holder, i) -> {
            Log.w("ftx", "position = " + i);
            // Only product rows carry a RelationUnionBean; placeholder and footer rows fail this
            // check and taps on them do nothing.
            if (adapter.getItem(i).getObject() instanceof RelationUnionBean) {
                model = (RelationUnionBean) adapter.getItem(i).getObject();
                if (mOnViewChangeListener != null) {
                    // A RESERVE product with a preheat video id and a non-empty begin time other
                    // than "0" reports its preheat video id; every other product reports its
                    // product uuid.
                    if (model.getProduct().getMediaStatus().equals("RESERVE") && !TextUtils.isEmpty(model.getProduct().getPreheatVideoId()) && !TextUtils.isEmpty(model.getProduct().getBeginTimeUnix()) && !model.getProduct().getBeginTimeUnix().equals("0")) {
                        mOnViewChangeListener.OnClick(model.getProduct().getPreheatVideoId(), i);
                    } else {
                        mOnViewChangeListener.OnClick(model.getProduct().getProductUuid(), i);
                    }
                }
                setUuid(model.getProduct().getProductUuid());

                dismiss();
            }
        });

        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enables load-more, which a short page may have switched off, before asking
                // the host for the previous page.
                dataBinding.srlLayout.setEnableLoadMore(true);
                pageStartNum -= 1;
                if (mOnViewChangeListener != null) mOnViewChangeListener.OnLoad(pageStartNum);
            }
        });

        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks the host for the next page; when it comes back through UpdateList its
                // number equals pageEndNum, so it is appended.
                pageEndNum += 1;
                if (mOnViewChangeListener != null) mOnViewChangeListener.OnLoad(pageEndNum);
            }
        });
    }


    private void getData() {
    }

    public RelationUnionBean getModel() {
        return model;
    }


    private void setAdapter(List<RelationUnionBean> unionBeans, int type) {
        // 完成刷新
        dataBinding.srlLayout.finishLoadMore();
        // Both pull indicators are closed whichever direction started the load.
        dataBinding.srlLayout.finishRefresh();

        // 更新数据
        if (pageStartNum == pageEndNum) {
            adapter.clear();
            if (unionBeans == null || unionBeans.size() == 0) {
                // 空数据占位
                adapter.add(new ItemBean(-1));
                if (mOnChangeListener != null) mOnChangeListener.OnClick("0");
                return;
            } else {
                if (type == 1) {
                    for (RelationUnionBean unionBean : unionBeans) {
                        adapter.add(new ItemBean(1, unionBean));
                    }
                }
                else {
                    // Inserting from last to first at index 0 keeps the page in its own order
                    // above the existing rows: [a, b, c] inserts c, then b, then a, giving a, b,
                    // c, then the older rows.
                    for (int i = unionBeans.size() - 1; i >= 0; i--) {
                        adapter.add(0, new ItemBean(1, unionBeans.get(i)));
                    }
                }
            }
        }
        else {
            // A null page adds no rows here, but the footer check below still runs.
            if (unionBeans != null) {
                if (type == 1) {
                    for (RelationUnionBean unionBean : unionBeans) {
                        adapter.add(new ItemBean(1, unionBean));
                    }
                }
                else {
                    for (int i = unionBeans.size() - 1; i >= 0; i--) {
                        adapter.add(0, new ItemBean(1, unionBeans.get(i)));
                    }
                }
            }
        }


        // 没有更多数据
        int index = ItemUtil.getIndex(-2, adapter.getList());
        // && binds tighter than ||: a null page always adds the end footer (-2), while a page
        // shorter than pageSize, e.g. 10 of 15, adds it only if no -2 row exists yet; load-more is
        // then turned off.
        if (unionBeans == null || unionBeans.size() < pageSize && index == -1) {
            adapter.add(new ItemBean(-2));
            dataBinding.srlLayout.setEnableLoadMore(false);
        }

        // Page 0 is the earliest page, so pull-to-refresh is turned off once it is loaded.
        if (pageStartNum == 0) {
            dataBinding.srlLayout.setEnableRefresh(false);
        }
    }

    /**
     * 仅显示在底部
     */
    public void showAtLocation(View v) {
        // Re-applies the two-thirds list height, then shows the popup flush with the bottom edge
        // and no offset.
        int height = SystemUtil.getHeightPixels((Activity) mContext) * 2 / 3;
        LinearLayout.LayoutParams con = (LinearLayout.LayoutParams) dataBinding.srlLayout.getLayoutParams(); //取控件当前的布局参数
        con.height = height;// 控件的高强制设成
        dataBinding.srlLayout.setLayoutParams(con); //使设置好的布局参数应用到控件中
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    public void setOnChangeListener(OnViewChangeListener onChangeListener) {
        mOnViewChangeListener = onChangeListener;
    }

    /**
     * Host callbacks: OnClick gets the chosen id and row position, OnShow fires on the first page,
     * buyNow fires on the VIP button, and OnLoad gets the page number to fetch, whose result
     * should be passed to UpdateList.
     */
    public interface OnViewChangeListener {
        void OnClick(String data, int position);

        void OnShow(boolean statue);

        void buyNow();

        void OnLoad(int isUp);
    }
}
