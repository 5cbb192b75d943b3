/*
 * Lets the user pick one transition from a grid loaded by the view model, set its duration on a
 * slider, and return the choice to the caller. The caller passes the line position and the current
 * selection through startForResult. initData restores those values, clamps the duration, builds a
 * five-column grid with spacing and requests the transition list. Tapping an item selects it, or
 * clears the selection if it was already selected, and the duration row shows only while something
 * is selected. The header confirm button returns position, id, name, image and duration under
 * RESULT_CODE, with an empty duration when nothing is selected.
 */
package com.galsalor.lib_video_edit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.TransitionSelectAdapter;
import com.galsalor.lib_video_edit.databinding.ActivityTransitionSelectBinding;
import com.galsalor.lib_video_edit.view_model.VideoScriptViewModel;
import com.frank.ffmpeg.bean.VideoBgBean;

import java.util.List;
import java.util.Locale;

/**
 * 转场选择页面
 */
public class TransitionSelectActivity extends MBaseActivity<ActivityTransitionSelectBinding, VideoScriptViewModel> {

    public static final int REQUEST_CODE = 2001;
    public static final int RESULT_CODE = 2011;
    public static final String EXTRA_TRANSITION_ID = "transitionId";
    public static final String EXTRA_TRANSITION_NAME = "transitionName";
    public static final String EXTRA_TRANSITION_IMAGE = "transitionImage";
    /**
     * The line position is echoed back unchanged so the caller knows which line the returned
     * transition belongs to.
     */
    public static final String EXTRA_LINE_POSITION = "linePosition";
    public static final String EXTRA_TRANSITION_DURATION = "transitionDuration";

    // 0.1-2.0 秒
    private static final float DURATION_MIN = 0.1f;
    private static final float DURATION_MAX = 2.0f;

    private TransitionSelectAdapter transitionAdapter;

    /**
     * Stays -1 when the launch intent carries no position.
     */
    private int linePosition = -1;
    private String selectedTransitionId = "";
    private String selectedTransitionName = "";
    private String selectedTransitionImage = "";
    /**
     * 0.8 seconds is the default whenever no duration, or an unreadable one, is passed in.
     */
    private float selectedDuration = 0.8f;

    public static void startForResult(Context context, int linePosition,
                                      String currentTransitionId, String currentTransitionName,
                                      String currentTransitionImage, String currentTransitionDuration) {
        // context must be an Activity, or the cast below throws; null arguments travel as empty
        // strings, and the duration travels as text.
        Intent intent = new Intent(context, TransitionSelectActivity.class);
        intent.putExtra(EXTRA_LINE_POSITION, linePosition);
        intent.putExtra(EXTRA_TRANSITION_ID, currentTransitionId != null ? currentTransitionId : "");
        intent.putExtra(EXTRA_TRANSITION_NAME, currentTransitionName != null ? currentTransitionName : "");
        intent.putExtra(EXTRA_TRANSITION_IMAGE, currentTransitionImage != null ? currentTransitionImage : "");
        intent.putExtra(EXTRA_TRANSITION_DURATION, currentTransitionDuration != null ? currentTransitionDuration : "");
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_transition_select;
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(VideoScriptViewModel.class);
    }

    @Override
    protected void initData() {
        linePosition = getIntent().getIntExtra(EXTRA_LINE_POSITION, -1);
        // getStringExtra returns null when a key is absent, for example when the screen is
        // launched without startForResult, hence the fallbacks below.
        selectedTransitionId = getIntent().getStringExtra(EXTRA_TRANSITION_ID);
        selectedTransitionName = getIntent().getStringExtra(EXTRA_TRANSITION_NAME);
        selectedTransitionImage = getIntent().getStringExtra(EXTRA_TRANSITION_IMAGE);
        String transitionDurationStr = getIntent().getStringExtra(EXTRA_TRANSITION_DURATION);
        if (selectedTransitionId == null) selectedTransitionId = "";
        if (selectedTransitionName == null) selectedTransitionName = "";
        if (selectedTransitionImage == null) selectedTransitionImage = "";
        if (transitionDurationStr == null) transitionDurationStr = "";

        if (!TextUtils.isEmpty(transitionDurationStr)) {
            try {
                // Parsed values are clamped into the range, e.g. "2.5" becomes 2.0 and "0" becomes
                // 0.1, while text that does not parse, such as "abc", falls back to 0.8.
                selectedDuration = Float.parseFloat(transitionDurationStr);
                selectedDuration = Math.max(DURATION_MIN, Math.min(DURATION_MAX, selectedDuration));
            } catch (NumberFormatException e) {
                selectedDuration = 0.8f;
            }
        } else {
            selectedDuration = 0.8f;
        }

        dataBinding.include.tvTitle.setText("转场");
        dataBinding.include.line.setVisibility(View.GONE);
        dataBinding.include.tvHeadRight.setText("确认");
        dataBinding.include.tvHeadRight.setVisibility(View.VISIBLE);

        transitionAdapter = new TransitionSelectAdapter(mContext);
        // The column count of 5 must match the literal 5 used by the item decoration to find the
        // first and last rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
        dataBinding.rvTransition.setLayoutManager(layoutManager);
        dataBinding.rvTransition.setItemAnimator(null);
        dataBinding.rvTransition.setAdapter(transitionAdapter);
        float density = getResources().getDisplayMetrics().density;
        int dp20 = (int) (20 * density);
        int dp10 = (int) (10 * density);
        int dp16 = (int) (16 * density);
        int dp4 = (int) (4 * density);
        dataBinding.rvTransition.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // A view being removed can report NO_POSITION (-1), which falls into the first-row
                // branch because -1 < 5.
                int position = parent.getChildAdapterPosition(view);
                outRect.left = dp4;
                outRect.right = dp4;
                int itemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
                // Start index of the last row: 12 items gives 12 - 2 = 10, and 10 items gives 10 -
                // 5 = 5 because a full last row counts as 5.
                int lastRowStart = itemCount - (itemCount % 5 == 0 ? 5 : itemCount % 5);
                // With no items the formula would give 0 - 5 = -5, so it is pinned to 0.
                if (itemCount == 0) {
                    lastRowStart = 0;
                }
                // The first-row test comes first, so when every item fits in one row they all get
                // the first-row spacing, not the larger last-row bottom.
                if (position < 5) {
                    outRect.top = dp16;
                    outRect.bottom = dp10;
                } else if (position >= lastRowStart) {
                    outRect.top = dp10;
                    outRect.bottom = dp20;
                } else {
                    outRect.top = dp10;
                    outRect.bottom = dp10;
                }
            }
        });

        // The slider covers the same 0.1–2.0 range in 0.1 steps, and the restored value has
        // already been clamped into it.
        dataBinding.seekBarCustom.setRange(DURATION_MIN, DURATION_MAX, 0.1f);
        dataBinding.seekBarCustom.setValue(selectedDuration);
        // The slider value is stored as it comes; formatFloat rounds it to one decimal only when
        // the result is sent back.
        dataBinding.seekBarCustom.setOnValueChangeListener(newValue -> selectedDuration = newValue);

        // Hides the duration row when the screen opens with no transition selected.
        updateBottomVisibility();

        viewModel.requestGetTransitionList();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, TransitionSelectActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.include.tvHeadRight.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, TransitionSelectActivity.class);
            Intent data = new Intent();
            data.putExtra(EXTRA_LINE_POSITION, linePosition);
            data.putExtra(EXTRA_TRANSITION_ID, selectedTransitionId);
            data.putExtra(EXTRA_TRANSITION_NAME, selectedTransitionName);
            data.putExtra(EXTRA_TRANSITION_IMAGE, selectedTransitionImage);
            // A duration is sent only alongside a selected transition; clearing the selection
            // returns an empty duration string.
            if (!TextUtils.isEmpty(selectedTransitionId)) {
                data.putExtra(EXTRA_TRANSITION_DURATION, formatFloat(selectedDuration));
            } else {
                data.putExtra(EXTRA_TRANSITION_DURATION, "");
            }
            setResult(RESULT_CODE, data);
            finish();
            MethodInfo.onClickEventEnd();
        });

        // Tapping the selected item again clears id, name and image; any other tap replaces all
        // three with that item's values.
        transitionAdapter.setOnTransitionClickListener((position, transitionBean) -> {
            if (transitionBean == null) return;
            String uuid = transitionBean.getUuid();
            if (!TextUtils.isEmpty(selectedTransitionId) && selectedTransitionId.equals(uuid)) {
                selectedTransitionId = "";
                selectedTransitionName = "";
                selectedTransitionImage = "";
            } else {
                selectedTransitionId = uuid;
                selectedTransitionName = transitionBean.getFileName();
                // The item's url is preferred, then its image url, and a null result becomes an
                // empty string.
                selectedTransitionImage = !TextUtils.isEmpty(transitionBean.getUrl())
                        ? transitionBean.getUrl()
                        : transitionBean.getImageUrl();
                if (selectedTransitionImage == null) selectedTransitionImage = "";
            }
            transitionAdapter.setSelectedUuid(selectedTransitionId);
            updateBottomVisibility();
        });

        viewModel.getResultTransitionList().observe(this, resultMap -> {
            if (resultMap != null && resultMap.containsKey("success")) {
                List<VideoBgBean> list = resultMap.get("success");
                if (list != null) {
                    transitionAdapter.setList(list);
                    // The selection is reapplied after the list is replaced so the transition
                    // passed in at launch shows as selected once the data arrives.
                    transitionAdapter.setSelectedUuid(selectedTransitionId);
                }
            }
        });
    }

    private void updateBottomVisibility() {
        boolean hasTransition = !TextUtils.isEmpty(selectedTransitionId);
        dataBinding.llDuration.setVisibility(hasTransition ? View.VISIBLE : View.GONE);
    }

    private String formatFloat(float value) {
        int intValue = (int) value;
        // Whole values lose their decimal part, e.g. 2.0f gives "2", and others keep one decimal,
        // e.g. 0.8f gives "0.8" and 0.75f rounds to "0.8".
        if (value == intValue) {
            return String.valueOf(intValue);
        }
        // Locale.US keeps a '.' separator so Float.parseFloat can read the value back
        return String.format(Locale.US, "%.1f", value);
    }
}
