/*
 * Shows a list of DialogListBean entries in a vertical RecyclerView with divider lines and passes
 * the tapped entry to a BackListener before dismissing itself. The title is the constructor's
 * title when StringUtil.isNotNull accepts it; otherwise initLanguage supplies the localized
 * region-select text, with a string resource as fallback. The cancel button would report null, but
 * onCreate hides it. Both click handlers call the listener directly, so setListener must be called
 * before the user can tap.
 */
package com.netease.nim.yunduo.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.DialogListAdapter;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.DialogListBean;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.List;

public class ListDialog extends Dialog {

    protected RecyclerView my_recycleView;
    protected View view_loading;
    protected View view_nodata;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected RecyclerView.ItemDecoration mItemDecoration;
    private Context mContext;
    /**
     * This same list object is handed to DialogListAdapter, and click positions are looked up in
     * it, so rows and lookups match only while the list is not changed behind the adapter.
     */
    private List<DialogListBean> dialogListBeanList;
    private BackListener selectedListener;
    private TextView bankDialogButton;
    private String mTitle;
    /**
     * Filled by initLanguage and read only by the title fallback in onCreate.
     */
    private String regionSelect;
    private TextView mTvTitle;

    public ListDialog(Context context, List<DialogListBean> dialogListBeanList) {
        super(context, R.style.dialog_style);
        this.mContext = context;
        this.dialogListBeanList = dialogListBeanList;
    }
    public ListDialog(Context context, List<DialogListBean> dialogListBeanList,String title) {
        super(context, R.style.dialog_style);
        this.mContext = context;
        this.dialogListBeanList = dialogListBeanList;
        this.mTitle = title;
    }
    public void setListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list);
        mTvTitle = findViewById(R.id.tv_title);

        my_recycleView = findViewById(R.id.my_recycleView);
        mLayoutManager = new LinearLayoutManager(mContext);
        mItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        my_recycleView.setLayoutManager(mLayoutManager);
        my_recycleView.addItemDecoration(mItemDecoration);

        DialogListAdapter adapter = new DialogListAdapter(mContext, dialogListBeanList);
        my_recycleView.setAdapter(adapter);
        bankDialogButton = findViewById(R.id.bank_dialog_button);
        // The button starts hidden, and no shown code makes it visible again.
        bankDialogButton.setVisibility(View.GONE);
        // Must run after bankDialogButton is found, because it sets that button's text, and before
        // the title block, because it fills regionSelect.
        initLanguage();

        // Example: a title of "City" is shown as is; with no title, a non-empty cached
        // regionSelect is shown, otherwise R.string.text_region_select.
        if (StringUtil.isNotNull(mTitle)){
            mTvTitle.setText(mTitle);
        }else {
            mTvTitle.setText(TextUtils.isEmpty(regionSelect)? getContext().getString(R.string.text_region_select):regionSelect);
        }
        bankDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ListDialog.class);
                // Null lets the listener tell a cancel apart from a real choice.
                selectedListener.onItemSelected(null);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
        adapter.setOnItemClickListener(new DialogListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position indexes dialogListBeanList directly, so tapping the third
                // row passes element 2.
                selectedListener.onItemSelected(dialogListBeanList.get(position));
                dismiss();
            }

            // Left empty, so only the position callback makes a selection.
            @Override
            public void onItemClick(View view, Object object) {

            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }
    private void initLanguage() {
        String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        // The cached text is used when non-empty; otherwise the string resource is used.
        bankDialogButton.setText(TextUtils.isEmpty(cancel)?mContext.getString(R.string.text_common_cancel):cancel);
        regionSelect = LocalCacheUtils.getLanguageKVSName("address", "region_select");
    }

    /**
     * Only works after onCreate, because bankDialogButton is assigned there.
     */
    public void setCancleHide() {
        bankDialogButton.setVisibility(View.GONE);
    }

}
