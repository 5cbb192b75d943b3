/*
 * Shows a right-hand filter panel with a category grid and a brand grid, both three columns wide,
 * plus reset and confirm buttons. The caller seeds the starting selection with setSelectModels and
 * registers an ItemClickListener. onViewCreated builds the empty grids and wires the buttons, and
 * each onStart fills the grids with fixed labels and reapplies the stored selection. Confirm
 * reports the category position and the set of brand positions; reset clears both grids and
 * notifies the listener. The stored selection fields change only through setSelectModels, so
 * unconfirmed choices are replaced by them the next time onStart runs.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.nearby.adapter.SortConditionAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class StoreConditionDialog extends DialogFragment {

    private RecyclerView rv_sort_condition_cate;
    private RecyclerView rv_sort_condition_brand;
    private ItemClickListener listener;
    private SortConditionAdapter cateAdapter;
    private SortConditionAdapter brandAdapter;
    /**
     * Category position applied in onStart; it is 0 until setSelectModels sets it.
     */
    private int selectPosition;
    /**
     * Brand positions applied in onStart; null unless setSelectModels supplied a set, and the
     * field holds the caller's own set object.
     */
    private Set<Integer> selectPositions;
    private TextView tv_sort_condition_confirm;
    private TextView tv_sort_condition_reset;
    private TextView tv_brand;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        // Tapping outside the panel or pressing back cancels it.
        getDialog().setCanceledOnTouchOutside(true);
        View view;
        if (!(inflater instanceof LayoutInflater)) {
            view = inflater.inflate(R.layout.dialog_sort_condition, container, false);
        } else {
            view = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_sort_condition, container, false);
        }
        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv_sort_condition_cate = view.findViewById(R.id.rv_sort_condition_cate);
        rv_sort_condition_brand = view.findViewById(R.id.rv_sort_condition_brand);
        tv_sort_condition_confirm = view.findViewById(R.id.tv_sort_condition_confirm);
        tv_sort_condition_reset = view.findViewById(R.id.tv_sort_condition_reset);
        tv_brand = view.findViewById(R.id.tv_brand);

        // Clears both grids' selections first, then tells the listener. The stored fields are left
        // unchanged, so a later onStart restores them unless the caller calls setSelectModels
        // again.
        view.findViewById(R.id.tv_sort_condition_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, StoreConditionDialog.class);
                cateAdapter.clean();
                brandAdapter.clean();
                if (listener != null) {
                    listener.itemReset();
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // Reads the live selections from the adapters rather than the stored fields, and does not
        // dismiss the dialog.
        view.findViewById(R.id.tv_sort_condition_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, StoreConditionDialog.class);
                if (listener != null) {
                    listener.itemConfirm(cateAdapter.getSelectedPosition(), brandAdapter.getSelectPositions());
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // The adapters are created only here, so the button handlers and onStart depend on
        // onViewCreated having run. The category grid is built with true and read back as one
        // position; the brand grid is built with false and read back as a set.
        rv_sort_condition_cate.setLayoutManager(new GridLayoutManager(getContext(), 3));
        cateAdapter = new SortConditionAdapter(true);
        rv_sort_condition_cate.setAdapter(cateAdapter);
        rv_sort_condition_brand.setLayoutManager(new GridLayoutManager(getContext(), 3));
        brandAdapter = new SortConditionAdapter(false);
        rv_sort_condition_brand.setAdapter(brandAdapter);

        initLanguage();
    }

    private void initLanguage() {
        String kvsValue = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        tv_sort_condition_confirm.setText(TextUtils.isEmpty(kvsValue) ? getContext().getString(R.string.text_common_sure) : kvsValue);
        kvsValue = LocalCacheUtils.getLanguageKVSName("mall", "reset");
        tv_sort_condition_reset.setText(TextUtils.isEmpty(kvsValue) ? getString(R.string.text_reset) : kvsValue);
        kvsValue = LocalCacheUtils.getLanguageKVSName("mall", "brand");
        tv_brand.setText(TextUtils.isEmpty(kvsValue) ? getString(R.string.text_brand) : kvsValue);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        // Height fills the screen; the width is overridden below.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.dimAmount = 0.6f;
        attributes.gravity = Gravity.RIGHT;
        // 80 percent of the screen width: a 1080 px screen gives 864 px, and the int cast drops
        // any fraction, so 1079 gives 863.2 and then 863.
        attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        // Right gravity pins the panel to the right edge, and the RightDialogAnimation style
        // supplies its window animations.
        attributes.windowAnimations = R.style.RightDialogAnimation;
        getDialog().getWindow().setAttributes(attributes);

        // Models are set before selections so the positions refer to loaded labels. Because this
        // runs on every start, the grids return to the stored values each time the dialog starts
        // again.
        cateAdapter.setModels(formatCate());
        cateAdapter.setSelectPosition(selectPosition);
        brandAdapter.setModels(formatBrand());
        brandAdapter.setSelectPositions(selectPositions);
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Six fixed category labels; positions 0 to 5 are what itemConfirm's first argument indexes.
     */
    private List<String> formatCate() {
        List<String> models = new ArrayList<>();
        models.add("电视");
        models.add("空调");
        models.add("冰箱");
        models.add("洗衣机");
        models.add("洗碗机");
        models.add("榨汁机");
        return models;
    }


    /**
     * Only one brand label, so the only valid brand position is 0.
     */
    private List<String> formatBrand() {
        List<String> models = new ArrayList<>();
        models.add("TCL");
        return models;
    }

    /**
     * Values are read in onStart, so call this before the dialog is shown; after that, they take
     * effect at the next onStart.
     */
    public void setSelectModels(int cate, Set<Integer> brandSelectModels) {
        this.selectPosition = cate;
        this.selectPositions = brandSelectModels;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(getActivity(), this);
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }

    public interface ItemClickListener {

        /**
         * Receives the category grid's position and the brand grid's position set as they stood
         * when confirm was tapped.
         */
        void itemConfirm(int selectPosition, Set<Integer> selectPositions);

        void itemReset();
    }

}
