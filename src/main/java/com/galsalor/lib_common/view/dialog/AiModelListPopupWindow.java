/*
 * Shows a full-width popup with a transparent background and a five-column grid of AI model
 * entries, and keeps a single entry checked. setAiModelBeans wraps each model in an ItemBean,
 * checks the first model and reports it to the listener. A later tap unchecks every entry, checks
 * the tapped one, refreshes the grid and reports the new choice. Both paths read the same listener
 * field, so it must be set before setAiModelBeans for the first choice to be reported.
 */
package com.galsalor.lib_common.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.AiModelListAdapter;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.ai.AiModelBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.view.listview.GridSpaceItemDecoration;

import java.util.ArrayList;

public class AiModelListPopupWindow extends PopupWindow {

    protected Context mContext;
    protected View mMenuView;
    private final AiModelListAdapter mAdapter;
    private final LinearLayout llRoot;
    private OnViewChangeListener mOnViewChangeListener;

    public AiModelListPopupWindow(Context context) {
        super(context);
        this.mContext = context;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = XMLParseInstrumentation.inflate(inflater, R.layout.popup_ai_model_list, null);
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // With clipping off, the popup may be placed so that it extends past the screen bounds.
        setClippingEnabled(false);
        // Not focusable, so the window below keeps input focus while this popup is shown.
        setFocusable(false);

        RecyclerView rvAiModel = mMenuView.findViewById(R.id.rv_ai_model);
        llRoot = mMenuView.findViewById(R.id.ll_root);
        // The span count 5 is repeated in the decoration on the next line, so change both
        // together.
        rvAiModel.setLayoutManager(new GridLayoutManager(mContext, 5));
        rvAiModel.addItemDecoration(new GridSpaceItemDecoration(5, DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 10)));

        mAdapter = new AiModelListAdapter(mContext);
        rvAiModel.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder baseViewHolder, int position) {
                // Assumes every item wraps an AiModelBean, which is how setAiModelBeans builds
                // them.
                AiModelBean bean = (AiModelBean) mAdapter.getList().get(position).getObject();
                // Clearing every flag before setting the tapped one keeps the selection single.
                // Tapping the checked entry again leaves it checked and reports it again.
                for (ItemBean itemBean : mAdapter.getList()) {
                    ((AiModelBean) itemBean.getObject()).setCheck(false);
                }
                bean.setCheck(true);
                mAdapter.notifyDataSetChanged();
                if (mOnViewChangeListener != null) {
                    mOnViewChangeListener.OnClick(bean);
                }

            }
        });

    }


    /**
     * Null or empty input does nothing. Otherwise the first model is checked and reported before
     * any item reaches the adapter. Each model is then added on top of whatever the adapter
     * already holds, and check flags already set on the other models stay as they are.
     */
    public void setAiModelBeans(ArrayList<AiModelBean> aiModelBeans) {
        if (aiModelBeans != null && aiModelBeans.size() > 0) {
            aiModelBeans.get(0).setCheck(true);
            if (mOnViewChangeListener != null) {
                mOnViewChangeListener.OnClick(aiModelBeans.get(0));
            }
            for (AiModelBean bean : aiModelBeans) {
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(0);
                itemBean.setObject(bean);
                mAdapter.add(itemBean);
            }

        }
    }

    /**
     * Rebinds every row and reloads the root background from the current resources.
     */
    public void setRefreshResources() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (llRoot != null) {
            llRoot.setBackground(mContext.getResources().getDrawable(R.drawable.bg_popup_ai));
        }
    }


    public interface OnViewChangeListener {
        void OnClick(AiModelBean bean);
    }

    public void setViewOnChangeListener(OnViewChangeListener listener) {
        this.mOnViewChangeListener = listener;
    }
}
