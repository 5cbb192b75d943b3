/*
 * Builds a full-width dropdown that lists three sort choices in a RecyclerView and highlights one
 * of them. The constructor inflates the layout, creates the SortAllPopupAdapter in initView, then
 * fills it in initModels. The listener and the selected index are kept in fields, so they reach
 * the adapter whether they are set during or after construction. Clicks reach the caller as a row
 * index through SortAllPopupAdapter.OnItemClickListenr.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.nearby.adapter.SortAllPopupAdapter;

import java.util.ArrayList;

//商铺排序PopupWindow
public class StoreSortAllPopupWindow extends PopupWindow {
    private final Context context;
    private SortAllPopupAdapter adapter;
    private SortAllPopupAdapter.OnItemClickListenr listener;
    private int selectPosition = 0;

    public StoreSortAllPopupWindow(Context context) {
        super(context);
        this.context = context;

        // Being focusable and outside-touchable lets a touch outside the window dismiss it,
        // instead of passing to the views underneath.
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View contentView = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.popup_sort_all, null, false);
        // initView must run before initModels, because initModels calls methods on the adapter
        // that initView creates.
        initView(contentView);
        initModels();

        setContentView(contentView);
    }

    private void initModels() {
        ArrayList<String> models = new ArrayList<>();
        models.add("综合排序");
        models.add("新品优先");
        //优先获取后台配置文件
        String reviews_tip = LocalCacheUtils.getLanguageKVSName("mall", "reviews_tip");
        models.add(TextUtils.isEmpty(reviews_tip) ? context.getString(R.string.text_reviews_tip) : reviews_tip);
        adapter.setModels(models);
        // At construction the listener is still null, so no callback is wired yet;
        // setOnItemClickListener forwards the real one later.
        adapter.setOnItemClickListener(listener);
        adapter.setSelectPosition(selectPosition);
    }

    public void setOnItemClickListener(SortAllPopupAdapter.OnItemClickListenr listener) {
        this.listener = listener;
        if (adapter != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    private void initView(View contentView) {
        RecyclerView rv_popup_sort_all = contentView.findViewById(R.id.rv_popup_sort_all);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv_popup_sort_all.setLayoutManager(layoutManager);
        adapter = new SortAllPopupAdapter();
        rv_popup_sort_all.setAdapter(adapter);
    }

    /**
     * The index is the row to highlight, 0 to 2 for the three labels. Any other value leaves no
     * row highlighted, because no position matches it.
     */
    public void setSelectType(int selectPosition) {
        this.selectPosition = selectPosition;
        if (adapter != null) {
            adapter.setSelectPosition(selectPosition);
        }
    }
}
