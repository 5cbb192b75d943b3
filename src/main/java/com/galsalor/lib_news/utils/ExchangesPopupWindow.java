/*
 * Bottom popup that lists the given exchange entries and reports the tapped one through
 * OnViewChangeListener before closing. The constructor stores the list, then initData builds the
 * adapter, then onListener wires the clicks. That order matters because item clicks are only
 * hooked up when initData has created an adapter.
 */
package com.galsalor.lib_news.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.ListedChannelAdapter;
import com.galsalor.lib_news.bean.ListedBean;
import com.galsalor.lib_news.databinding.PopupExchangesBinding;

import java.util.List;

public class ExchangesPopupWindow extends BaseBindingBottomPopupWindow<PopupExchangesBinding>{

    private ListedChannelAdapter adapter;
    private List<ListedBean> data;
    /**
     * Receives the chosen entry; if it stays null, a tap on a row only dismisses the popup.
     */
    protected OnViewChangeListener mOnViewChangeListener;

    public interface OnViewChangeListener {
        void OnClick(ListedBean list);
    }

    public ExchangesPopupWindow(Context mContext, List<ListedBean> data) {
        super(mContext, R.layout.popup_exchanges, false, false);
        this.data = data;
        initData();
        onListener();
    }

    @Override
    protected void initData() {
        // The cast requires the RecyclerView's parent to be a LinearLayout; any other parent would
        // throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.rv.getLayoutParams();
        // In the Chinese locale the list grows to fit its content; in other locales it is held in
        // a fixed 300dp box, converted to pixels for the current density, and scrolls inside it.
        if (LocalCacheUtils.isChinese(mContext)) {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = DensityUtil.dip2px(mContext, 300);
        }
        dataBinding.rv.setLayoutParams(layoutParams);

        // With a null or empty list no adapter is created, the RecyclerView stays empty, and
        // onListener wires no item clicks.
        if (data != null && data.size() > 0) {
            adapter = new ListedChannelAdapter(mContext);
            dataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
            dataBinding.rv.setAdapter(adapter);
            for (int i = 0; i < data.size(); i++) {
                // Every row is wrapped with the same view type, 6.
                adapter.add(new ItemBean(6, data.get(i)));
            }
        }
    }

    @Override
    protected void initView() {
        // Masking uiMode keeps only the night bits, so the comparison ignores the other mode
        // flags.
        int nightMode = mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            dataBinding.icon.setImageResource(R.mipmap.ic_night_triangle_wh);
            // Force dark is switched off so the system does not re-tint the icon that is already
            // meant for night mode.
            dataBinding.icon.setForceDarkAllowed(false);
        } else {
            dataBinding.icon.setImageResource(R.mipmap.ic_triangle_wh);
        }
    }

    @Override
    protected void onListener() {
        // Tapping the popup's root layout closes it without reporting any choice.
        dataBinding.popupLayout.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, ExchangesPopupWindow.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });

        if (adapter != null) {
            adapter.setOnItemClickListener((viewType, postion) -> {
                // The tapped row is highlighted first, and its bean is then read from the
                // adapter's own list at the same position.
                adapter.setSetSelector(postion);
                ListedBean bean = (ListedBean) adapter.getList().get(postion).getObject();
                // A name equal to the first literal is replaced by the second before reporting.
                // The rename is written onto the bean object itself, so later reads of that entry
                // see the new name.
                if (!TextUtils.isEmpty(bean.getName()) && bean.getName().equals("全部")) bean.setName("代码");
                if (mOnViewChangeListener != null) {
                    mOnViewChangeListener.OnClick(bean);
                }
                dismiss();
            });
        }
    }

    public void showLocation(View view,int topHeight) {
        // The left padding is 15dp converted to pixels, while topHeight is used as a raw pixel
        // value. The padding is set before the popup is shown.
        dataBinding.popupLayout.setPadding(SystemUtil.dp2px(mContext, 15), topHeight, 0, 0);
        showAtLocationBottom(view);
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        this.mOnViewChangeListener = listener;
    }
}
