/*
 * Shows a bottom-anchored, full-width dialog fragment with a three-column grid of start-date
 * ranges, and lets the user pick one. The caller calls setRangeBeans before the view is created
 * and registers a dismiss listener. After dismissal it reads getRangeBean. Tapping an item keeps a
 * single select flag on the range objects the adapter holds. Submit copies the flagged range into
 * the result field and dismisses; close dismisses without touching it.
 */
package com.galsalor.lib_buy.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_buy.R;
import com.galsalor.lib_buy.adapter.DialogStatingDateAdapter;
import com.galsalor.lib_buy.bean.ProductPriceBean;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.ArrayList;

public class OrderNewspaperDialog extends DialogFragment {
    private View inflate;
    private TextView title, save_text;
    private ImageView btn_close;
    private RecyclerView starting_date_list;
    private DialogStatingDateAdapter mAdapter;
    /**
     * Despite its name, this holds the dismiss listener. It is forwarded from onDismiss, which
     * runs after both close and submit.
     */
    private DialogInterface.OnDismissListener mOnClickListener;
    /**
     * Result of the last submit. It stays null until a submit finds a selected range, and close
     * leaves it unchanged.
     */
    ProductPriceBean.RangeBean bean;
    ArrayList<ProductPriceBean.RangeBean> rangeBeans;

    /**
     * Read only in onCreateView, so it must be called before the view is built. A list set later
     * is not shown.
     */
    public void setRangeBeans(ArrayList<ProductPriceBean.RangeBean> rangeBeans) {
        this.rangeBeans = rangeBeans;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.OrderNewspaperDialog);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        // Clearing the decor view's padding lets the MATCH_PARENT width below reach the screen
        // edges. This relies on the dialog already existing when onCreateView runs.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);

        // The view is inflated with a null parent, so its own root layout params are not applied.
        // The window attributes above control the size instead.
        inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_order_newspaper, null);
        title = inflate.findViewById(R.id.title);
        btn_close = inflate.findViewById(R.id.btn_close);
        starting_date_list = inflate.findViewById(R.id.starting_date_list);
        save_text = inflate.findViewById(R.id.save_text);
        mAdapter = new DialogStatingDateAdapter(getContext());
        // A span of 3 places ranges three per row. For example, 7 ranges fill rows of 3, 3 and 1.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 3);
        starting_date_list.setLayoutManager(mLayoutManager);
        starting_date_list.setAdapter(mAdapter);
        //设置文本
        initLanguage();
        // A null or empty list leaves the grid empty. Each range is wrapped in an ItemBean, and
        // the click handlers below cast it back.
        if (rangeBeans != null && rangeBeans.size() > 0) {
            for (int i = 0; i < rangeBeans.size(); i++) {
                ItemBean itemBean = new ItemBean();
                itemBean.setObject(rangeBeans.get(i));
                mAdapter.add(itemBean);
            }
        }

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, OrderNewspaperDialog.class);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // The tapped range is taken first, then every flag is cleared, then the tapped one
                // alone is set. For example, with three ranges, tapping position 1 gives false,
                // true, false. notifyDataSetChanged redraws every cell so the earlier selection
                // clears.
                ProductPriceBean.RangeBean rangeBean = (ProductPriceBean.RangeBean) ((ItemBean) mAdapter.getList().get(position)).getObject();
                for (int i = 0; i < mAdapter.getList().size(); i++) {
                    ProductPriceBean.RangeBean range = (ProductPriceBean.RangeBean) ((ItemBean) mAdapter.getList().get(i)).getObject();
                    range.setSelect(false);
                }
                rangeBean.setSelect(true);
                mAdapter.notifyDataSetChanged();
            }
        });


        save_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, OrderNewspaperDialog.class);
                // The scan runs through the whole list and keeps the last selected range. If
                // nothing was tapped, bean keeps its earlier value, which may be null.
                for (int i = 0; i < mAdapter.getList().size(); i++) {
                    ProductPriceBean.RangeBean rangeBean = (ProductPriceBean.RangeBean) ((ItemBean) mAdapter.getList().get(i)).getObject();
                    if (rangeBean.isSelect()) {
                        bean = rangeBean;
                    }
                }

                // bean is assigned before dismiss, so the dismiss listener can already read it
                // through getRangeBean.
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });


        ActivityInfo.endTraceFragment(getClass().getName());
        return inflate;
    }

    /**
     * This uses title and save_text, so it must run after the findViewById calls in onCreateView.
     * Called any earlier, it would dereference null fields.
     */
    private void initLanguage() {

        //提交
        String tijiao = LocalCacheUtils.getLanguageKVSName("common", "common_submit");
        save_text.setText(TextUtils.isEmpty(tijiao) ? getString(R.string.text_common_submit) :tijiao);

        //起订日期
        String select_start = LocalCacheUtils.getLanguageKVSName("mall", "select_start");
        title.setText(TextUtils.isEmpty(select_start) ? getString(R.string.text_select_start) : select_start);

    }

    /**
     * Returns null when the user closed without ever submitting a selection.
     */
    public ProductPriceBean.RangeBean getRangeBean() {
        return bean;
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.mOnClickListener = listener;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first, then the caller's listener, if one is set, receives the
        // same dialog interface.
        super.onDismiss(dialog);
        if (this.mOnClickListener != null) {
            this.mOnClickListener.onDismiss(dialog);
        }
    }

    /**
     * This and the lifecycle overrides below each place the super call between matching
     * ActivityInfo start and end calls, and add no logic of their own.
     */
    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    /**
     * Like the overrides above, this only wraps the super call between the ActivityInfo start and
     * end calls.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }
}
