/*
 * Popup that lists account strings in a vertical RecyclerView. The constructor sizes the window to
 * the screen width minus 100dp and to content height, inflates R.layout.dialog_account and
 * attaches a LoginAccountAdapter. Callers then pass the strings through setModels and a click
 * listener through setOnItemClickListener, and both are forwarded to the adapter. dismiss() closes
 * the window and then calls this class's own OnDismissListener.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.LoginAccountAdapter;
import com.netease.nim.yunduo.utils.ScreenUtil;
import com.netease.nim.yunduo.utils.ScreenUtils;

public class AccountListPopupWindow extends PopupWindow {
    private LoginAccountAdapter adapter;

    private OnDismissListener listener;

    public AccountListPopupWindow(Context context) {
        super(context);
        // Touches outside the popup dismiss it, and focus lets it receive key events such as back.
        setOutsideTouchable(true);
        setFocusable(true);

        int widthPx = ScreenUtils.screenWidthPx(context);
        ScreenUtil.init(context);
        // Width is the screen width in pixels minus 100dp: on a 1080px screen where dip2px(100)
        // gives 300, the popup is 780px wide.
        setWidth(widthPx - ScreenUtil.dip2px(100.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Inflated with no parent, so the layout_ attributes of the root element are not applied.
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.dialog_account, null, false);
        initView(view);

        setContentView(view);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.dismiss();
        }
    }

    /**
     * The parameter is this class's nested OnDismissListener, which hides PopupWindow's type of
     * that name. This overloads rather than replaces the platform setter, and only a listener set
     * here is called from dismiss().
     */
    public void setOnDismissListener(OnDismissListener listener) {
        this.listener = listener;
    }

    private void initView(View view) {
        RecyclerView rv_account_list = view.findViewById(R.id.rv_account_list);
        rv_account_list.setLayoutManager(new LinearLayoutManager(Utils.getApp()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(Utils.getApp(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(Utils.getApp().getDrawable(R.drawable.divider_vertical_1dp));
        rv_account_list.addItemDecoration(itemDecoration);
        adapter = new LoginAccountAdapter();
        rv_account_list.setAdapter(adapter);
    }

    public void setOnItemClickListener(LoginAccountAdapter.OnItemClickListener listener) {
        if (adapter != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    /**
     * adapter is created in the constructor, so models can be set as soon as the popup exists.
     */
    public void setModels(String[] models) {
        adapter.setModels(models);
    }

    public interface OnDismissListener {
        void dismiss();
    }
}
