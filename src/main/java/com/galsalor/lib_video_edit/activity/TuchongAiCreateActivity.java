/*
 * Searches an image library by keyword and filters and returns the chosen picture's url to the
 * caller. Filter options come from requestImageCondition and are drawn as chips by
 * buildFilterTags. A chip, the composition popup, the keyboard search key, retry and
 * pull-to-refresh all call search, which rebuilds the shared request for page 1; loadMore reuses
 * it with the next page. The search observer uses the request's page to replace or append, steps
 * the page back after a failed later page and keeps the searchId. The loading flag and total stop
 * overlapping or surplus page requests.
 */
package com.galsalor.lib_video_edit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.TuchongImageSearchAdapter;
import com.galsalor.lib_video_edit.bean.ImageConditionBean;
import com.galsalor.lib_video_edit.bean.TuchongComposition;
import com.galsalor.lib_video_edit.bean.TuchongImageBean;
import com.galsalor.lib_video_edit.bean.TuchongSearchRequest;
import com.galsalor.lib_video_edit.databinding.ActivityTuchongAiCreateBinding;
import com.galsalor.lib_video_edit.databinding.PopupTuchongCompositionBinding;
import com.galsalor.lib_video_edit.dialog.TuchongImageDetailDialog;
import com.galsalor.lib_video_edit.view_model.VideoScriptViewModel;
import com.welvilio.sdk.agent.engine.external.MethodInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Searches the picture library for a cover: a keyword, the filters the library offers (one
 * option per filter, plus the composition) and pages of 20. A picture opens its details; "使用"
 * sends its address back as "tuchongUrl" (result 4012 of request 4002).
 */
public class TuchongAiCreateActivity extends MBaseActivity<ActivityTuchongAiCreateBinding, VideoScriptViewModel> {

    public static final int REQUEST_CODE = 4002;
    public static final int RESULT_CODE = 4012;
    private static final String EXTRA_COVER = "cover";

    private TuchongImageSearchAdapter adapter;
    /**
     * One request object is reused for every search and page: search resets its term and filters,
     * and loadMore only advances the page.
     */
    private final TuchongSearchRequest request = new TuchongSearchRequest();
    /**
     * The chosen option of each filter (key -> option value).
     */
    private final Map<String, String> chosen = new HashMap<>();
    /**
     * Filter definitions from the last condition reply; while null, only the composition chip is
     * shown.
     */
    private List<ImageConditionBean> conditions;
    /**
     * ALL means no layout filter is sent.
     */
    private TuchongComposition composition = TuchongComposition.ALL;
    /**
     * The dialog most recently opened, kept so that a detail reply can be pushed into it.
     */
    private TuchongImageDetailDialog detailDialog;
    /**
     * Set when a request starts and cleared by the search observer, so scrolling cannot start a
     * second page request while one is pending.
     */
    private boolean loading = false;
    /**
     * Total hits for the current search; loadMore stops once the adapter holds this many items.
     */
    private int total = 0;

    /**
     * The context must be an Activity: the result comes back to it.
     */
    public static void startForResult(Context context, String cover) {
        Intent intent = new Intent(context, TuchongAiCreateActivity.class);
        // A null cover is stored as an empty string.
        intent.putExtra(EXTRA_COVER, cover == null ? "" : cover);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_tuchong_ai_create;
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(VideoScriptViewModel.class);
    }

    @Override
    protected void initData() {
        dataBinding.include.tvTitle.setText("图虫创意");
        dataBinding.ivCamera.setVisibility(View.GONE);
        adapter = new TuchongImageSearchAdapter(mContext);
        dataBinding.rvResult.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        dataBinding.rvResult.setAdapter(adapter);
        showState(dataBinding.llInitial);
        viewModel.requestImageCondition();
    }

    @Override
    protected void initView() {
    }

    /**
     * Shows one of the initial, loading, empty, error or result views.
     */
    private void showState(View state) {
        // Exactly one state view is visible at a time, and the result count is shown only together
        // with the result list.
        dataBinding.llInitial.setVisibility(state == dataBinding.llInitial ? View.VISIBLE : View.GONE);
        dataBinding.flLoading.setVisibility(state == dataBinding.flLoading ? View.VISIBLE : View.GONE);
        dataBinding.llEmpty.setVisibility(state == dataBinding.llEmpty ? View.VISIBLE : View.GONE);
        dataBinding.llError.setVisibility(state == dataBinding.llError ? View.VISIBLE : View.GONE);
        dataBinding.swipeRefresh.setVisibility(state == dataBinding.swipeRefresh ? View.VISIBLE : View.GONE);
        dataBinding.tvResultCount.setVisibility(state == dataBinding.swipeRefresh ? View.VISIBLE : View.GONE);
    }

    /**
     * A new search (page 1) with the keyword and the chosen filters; an empty keyword searches
     * nothing.
     */
    private void search() {
        String term = dataBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(term)) {
            return;
        }
        request.setTerm(term);
        // Filters are cleared before being set again, so a filter dropped since the last search is
        // not sent; chosen.get gives null for a filter with no choice.
        request.clearFilters();
        request.setFormat(chosen.get("format"));
        request.setImageTypes(chosen.get("imageTypes"));
        request.setFaceNums(chosen.get("faceNums"));
        request.setAges(chosen.get("ages"));
        request.setRacials(chosen.get("racials"));
        request.setGender(chosen.get("gender"));
        request.setColor(chosen.get("color"));
        // The composition goes out as its enum ordinal, e.g. the constant at position 2 is sent as
        // "2", so reordering TuchongComposition changes what the server receives.
        request.setImageLayouts(composition == TuchongComposition.ALL ? null : String.valueOf(composition.ordinal()));
        // A new search drops the previous searchId; the observer stores the one from the new
        // results.
        request.setSearchId(null);
        request.setPage(1);
        // Set before the spinner shows so that loadMore stays blocked until the reply arrives.
        loading = true;
        showState(dataBinding.flLoading);
        viewModel.requestTuchongSearch(request);
    }

    private void loadMore() {
        // Example: with total 45 and 40 pictures shown, the next page is requested; at 45 no more
        // requests go out. A total of 0, before any count arrives, blocks paging.
        if (loading || adapter.getItemCount() >= total) {
            return;
        }
        loading = true;
        // The page advances before the reply; the observer steps it back if that page fails.
        request.setPage(request.getPage() + 1);
        viewModel.requestTuchongSearch(request);
    }

    /**
     * One chip per filter option and one for the composition; a chosen chip is red, a second tap
     * clears it.
     */
    private void buildFilterTags() {
        dataBinding.llFilterTags.removeAllViews();
        // The composition chip comes first and opens the popup instead of toggling; it reads "构图"
        // while ALL is chosen and the composition's name otherwise.
        dataBinding.llFilterTags.addView(chip(composition == TuchongComposition.ALL ? "构图" : compositionName(composition),
                composition != TuchongComposition.ALL, v -> showCompositionPopup(v)));
        if (conditions == null) {
            return;
        }
        for (ImageConditionBean condition : conditions) {
            if (condition.getOptions() == null) {
                continue;
            }
            for (ImageConditionBean.Option option : condition.getOptions()) {
                // chosen holds one value per filter key, so choosing an option replaces any other
                // option of the same filter.
                boolean selected = option.getValue().equals(chosen.get(condition.getKey()));
                dataBinding.llFilterTags.addView(chip(option.getLabel(), selected, v -> {
                    // selected is captured when the chip is built; every tap rebuilds all chips,
                    // so the captured value matches what is drawn.
                    if (selected) {
                        chosen.remove(condition.getKey());
                    } else {
                        chosen.put(condition.getKey(), option.getValue());
                    }
                    // Chips are rebuilt first so their colours change at once; search returns
                    // early while the keyword is empty, so filters can be picked before typing.
                    buildFilterTags();
                    search();
                }));
            }
        }
    }

    private TextView chip(String text, boolean selected, View.OnClickListener listener) {
        TextView chip = new TextView(mContext);
        // Padding is 10 dp across and 4 dp up and down, converted to pixels, e.g. 30 and 12 px on
        // a screen of density 3.
        int padH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        int padV = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        chip.setPadding(padH, padV, padH, padV);
        chip.setText(text);
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        chip.setTextColor(selected ? Color.parseColor("#FF3000") : Color.parseColor("#333333"));
        chip.setBackgroundResource(selected ? R.drawable.btn_rect_tr_1_ff3000_4 : R.drawable.btn_rect_f6f6f6_6);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins reuse the padding sizes: none on the left and padH on the right, which spaces
        // the chips in the row.
        params.setMargins(0, padV, padH, padV);
        chip.setLayoutParams(params);
        chip.setOnClickListener(listener);
        return chip;
    }

    private static String compositionName(TuchongComposition value) {
        // ALL, and any value not named here, gets the label "所有类型".
        switch (value) {
            case LANDSCAPE:
                return "横版";
            case PORTRAIT:
                return "竖版";
            case SQUARE:
                return "方图";
            case PANORAMA:
                return "全景";
            default:
                return "所有类型";
        }
    }

    private void showCompositionPopup(View anchor) {
        PopupTuchongCompositionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.popup_tuchong_composition, null, false);
        // The popup is created focusable and sized to its content.
        PopupWindow popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // One listener serves all five options; any view other than the four named ones, which
        // here means tvAll, selects ALL.
        View.OnClickListener pick = v -> {
            if (v == binding.tvLandscape) {
                composition = TuchongComposition.LANDSCAPE;
            } else if (v == binding.tvPortrait) {
                composition = TuchongComposition.PORTRAIT;
            } else if (v == binding.tvSquare) {
                composition = TuchongComposition.SQUARE;
            } else if (v == binding.tvPanorama) {
                composition = TuchongComposition.PANORAMA;
            } else {
                composition = TuchongComposition.ALL;
            }
            popup.dismiss();
            buildFilterTags();
            search();
        };
        binding.tvAll.setOnClickListener(pick);
        binding.tvLandscape.setOnClickListener(pick);
        binding.tvPortrait.setOnClickListener(pick);
        binding.tvSquare.setOnClickListener(pick);
        binding.tvPanorama.setOnClickListener(pick);
        popup.showAsDropDown(anchor, 0, 0, Gravity.START);
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, TuchongAiCreateActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Both the search and done keys start a search; returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                search();
                return true;
            }
            return false;
        });
        dataBinding.btnRetry.setOnClickListener(v -> search());
        dataBinding.swipeRefresh.setOnRefreshListener(() -> {
            // The refresh spinner is stopped at once; the loading view shown by search indicates
            // progress instead.
            dataBinding.swipeRefresh.setRefreshing(false);
            search();
        });
        dataBinding.rvResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to scrolling down, and canScrollVertically(1) being false
                // means the list has reached its bottom.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
        viewModel.getResultImageCondition().observe(this, map -> {
            if (map != null && map.containsKey("success")) {
                // New conditions rebuild the chips, keeping the choices already made in chosen.
                conditions = map.get("success");
                buildFilterTags();
            }
        });
        viewModel.getResultTuchongSearchTotal().observe(this, count -> {
            // A null count is taken as 0, which also blocks loadMore.
            total = count == null ? 0 : count;
            dataBinding.tvResultCount.setText("共" + total + "张");
        });
        // Page 1 replaces the pictures, later pages add to them.
        viewModel.getResultTuchongSearch().observe(this, map -> {
            // loading is cleared for every reply, even a null map, so paging can start again.
            loading = false;
            if (map == null) {
                return;
            }
            if (!map.containsKey("success") || map.get("success") == null) {
                // A failed first page shows the error view with its retry button; a failed later
                // page only undoes the page increment and keeps the pictures already shown.
                if (request.getPage() == 1) {
                    showState(dataBinding.llError);
                } else {
                    request.setPage(request.getPage() - 1);
                }
                return;
            }
            List<TuchongImageBean> list = map.get("success");
            if (request.getPage() == 1) {
                adapter.setList(list);
                // An empty first page shows the empty view; otherwise the list and its count are
                // shown.
                showState(list.isEmpty() ? dataBinding.llEmpty : dataBinding.swipeRefresh);
            } else {
                adapter.addList(list);
            }
            // The first item's searchId is kept for the following page requests; an empty list or
            // a missing id leaves the previous one in place.
            if (!list.isEmpty() && !TextUtils.isEmpty(list.get(0).getSearchId())) {
                request.setSearchId(list.get(0).getSearchId());
            }
        });
        adapter.setOnImageClickListener((position, item) -> {
            // A new dialog is made for each tap, and the field then points at it, so the detail
            // observer fills the latest one.
            detailDialog = new TuchongImageDetailDialog(mContext, item);
            detailDialog.setOnUseListener(bean -> {
                Intent intent = new Intent();
                intent.putExtra("tuchongUrl", bean.getUrl());
                setResult(RESULT_CODE, intent);
                finish();
            });
            detailDialog.show();
            // Details are requested after the dialog is shown and are filled in when the reply
            // arrives.
            viewModel.requestImageDetail(item.getId());
        });
        viewModel.getResultImageDetail().observe(this, map -> {
            // A reply that comes before any dialog exists is dropped.
            if (map != null && map.containsKey("success") && detailDialog != null) {
                detailDialog.updateDetail(map.get("success"));
            }
        });
    }
}
