/*
 * Shows the search entry screen: a keyword box plus a container of suggestion blocks that
 * presenter callbacks fill. Each resume empties the container and asks the presenter for hot
 * keywords and search history. The history block is inserted at index 0, and the hot-keyword block
 * is appended after a divider. Searching from the button or the keyboard's search action, or
 * tapping any tag, opens SearchProductActivity in two-column layout. The close icon on the history
 * block opens a confirm dialog, and the clear result comes back through
 * onClearAllHistoryTagResultBack.
 */
package com.netease.nim.yunduo.ui.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.SearchKeywordBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivitySearchBinding;
import com.netease.nim.yunduo.ui.product.AutoFlexableLayout;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ScreenUtil;

import java.util.List;

public class SearchActivity extends BaseActivity implements SearchContract.View, TextView.OnEditorActionListener {

    private final String TAG = SearchActivity.class.getSimpleName();
    private SearchContract.Presenter presenter;
    private ActivitySearchBinding dataBinding;
    /**
     * Tag layout of the latest history block; it is overwritten each time history data arrives.
     */
    private AutoFlexableLayout afl_lttbt_history_tag;
    /**
     * Localized labels read from the language cache in initLanguage; any may be empty, and each
     * use then falls back to a bundled string resource.
     */
    private String commonSure;
    private String keyword;
    private String searchRecent;
    private String searchKeywordToast;
    /**
     * The dialog last built by showConfirmDialog, kept in a field so its button listeners can
     * dismiss it.
     */
    Dialog dialog;
    AlertDialog.Builder builder;

    /**
     * Starts the screen with no extras; all its content comes from the presenter and the language
     * cache.
     */
    public static void startSearchActivity(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void doBusiness(Context context, View mView) {
        // Binds the inflated root view; every later method reaches its widgets through this
        // binding, so it must come first.
        dataBinding = DataBindingUtil.bind(mView);

        // Must run before the hint is set below, because it fills the keyword field used there.
        initLanguage();

        // onResume calls this presenter, so doBusiness must have run before the first resume.
        presenter = new SearchPresenter(this);
        dataBinding.layoutSearchProdTitle2.edtLsbInputText.setOnEditorActionListener(this);
        dataBinding.layoutSearchProdTitle2.edtLsbInputText.setHint(TextUtils.isEmpty(keyword) ? mContext.getString(R.string.text_keyword) : keyword);

        onViewClick();
    }

    private void initLanguage() {
        commonSure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        keyword = LocalCacheUtils.getLanguageKVSName("search", "keyword");
        searchRecent = LocalCacheUtils.getLanguageKVSName("search", "recent");
        searchKeywordToast = LocalCacheUtils.getLanguageKVSName("search", "search_keyword_toast");
        String search = LocalCacheUtils.getLanguageKVSName("search", "search");
        dataBinding.layoutSearchProdTitle2.tvLsbSearch.setText(TextUtils.isEmpty(search) ? mContext.getString(R.string.text_search) : search);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search;
    }

    /**
     * The search button shares gotoSearch with the keyboard action, and the back icon closes the
     * screen; each handler is wrapped in the agent's click enter and end calls.
     */
    public void onViewClick() {
        dataBinding.layoutSearchProdTitle2.tvLsbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SearchActivity.class);
                gotoSearch();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.layoutSearchProdTitle2.imgvLsbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SearchActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * A non-empty key clears the box, opens product results for it and hides the keyboard; an
     * empty one only shows the localized enter-keyword toast. Whitespace-only text counts as
     * non-empty because only TextUtils.isEmpty is checked.
     */
    private void gotoSearch() {
        String key = dataBinding.layoutSearchProdTitle2.edtLsbInputText.getText().toString();
        if (!TextUtils.isEmpty(key)) {
            dataBinding.layoutSearchProdTitle2.edtLsbInputText.setText("");
            SearchProductActivity.startSearchProductActivity(SearchActivity.this, "", key, SearchListFragment.LAYOUT_TWO_COLUMN, true);
            hideKeyboard(dataBinding.layoutSearchProdTitle2.edtLsbInputText);
        } else
            ToastUtils.showShort(SearchActivity.this, TextUtils.isEmpty(searchKeywordToast) ? mContext.getString(R.string.text_search_keyword_toast) : searchKeywordToast);
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * The resume work is bracketed by the agent's resume trace calls. Both suggestion requests go
     * out and the container is emptied on each resume, so blocks from an earlier visit do not
     * remain.
     */
    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        presenter.requestHotKeywordTag();
        presenter.requestHistorySearchTag();
        if (dataBinding.llSearchProdSearchTipContainer != null)
            dataBinding.llSearchProdSearchTipContainer.removeAllViews();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            gotoSearch();
        }
        return false;
    }


    /**
     * Hides the soft keyboard using the given view's window token, and does nothing if the input
     * method service is unavailable.
     */
    public void hideKeyboard(View view) {
        Context context = view.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onSearchHistoryTagDataBack(List<SearchKeywordBean> list) {
        if (list != null && list.size() > 0) {
            View view = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_top_title_bottom_tag, null);
            TextView tv_lttbt_title = view.findViewById(R.id.tv_lttbt_title);
            tv_lttbt_title.setText(TextUtils.isEmpty(searchRecent) ? mContext.getString(R.string.text_recent) : searchRecent);
            ImageView imageView = view.findViewById(R.id.imgv_lttbt_left_icon);
            imageView.setBackground(getResources().getDrawable(R.mipmap.icon_clock_grey));
            ImageView imgv_tv_lttbt_close = view.findViewById(R.id.imgv_tv_lttbt_close);
            imgv_tv_lttbt_close.setVisibility(View.VISIBLE);
            imgv_tv_lttbt_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, SearchActivity.class);
                    showConfirmDialog();
                    MethodInfo.onClickEventEnd();
                }
            });
            afl_lttbt_history_tag = view.findViewById(R.id.afl_lttbt_tag);
            afl_lttbt_history_tag.setTEXT_MARGIN_VERTICAL(30).setPADDING_HOR(30);
            // Tapping a history tag opens results for that keyword directly, without touching the
            // input box; long clicks do nothing.
            setSearchTipTagUi(afl_lttbt_history_tag, list, R.color.night_1E1C27, R.drawable.shape_grey_bg_15dp_corner, new ItemClickListener() {
                @Override
                public void onClick(int position, Object object) {
                    if (object instanceof SearchKeywordBean) {
                        SearchKeywordBean searchKeywordBean = (SearchKeywordBean) object;
                        SearchProductActivity.startSearchProductActivity(SearchActivity.this, "", searchKeywordBean.getKeyword(), SearchListFragment.LAYOUT_TWO_COLUMN, true);
                    }
                }

                @Override
                public void onLongClick(int position, Object object) {

                }
            });

            dataBinding.llSearchProdSearchTipContainer.addView(view, 0);
        }
        dataBinding.llSearchProdSearchTipContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Creates a fresh builder and dialog on each call and stores them in fields, so both buttons
     * dismiss the dialog shown last. Confirm only asks the presenter to clear all history; the
     * outcome arrives later in onClearAllHistoryTagResultBack.
     */
    private void showConfirmDialog() {
        builder = new AlertDialog.Builder(this);
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_confirm_dialog, null);
        TextView confirmView = view.findViewById(R.id.tv_lcd_confirm);
        TextView cancelView = view.findViewById(R.id.tv_lcd_cancel);
        confirmView.setText(TextUtils.isEmpty(commonSure) ? getString(R.string.text_common_sure) : commonSure);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SearchActivity.class);
                if (presenter != null) {
                    presenter.requestClearAllSearchHistoryTag();

                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                MethodInfo.onClickEventEnd();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SearchActivity.class);
                if (dialog != null)
                    dialog.dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }


    @Override
    public void onClearAllHistoryTagResultBack(boolean isClear) {
        if (isClear) {
            if (dataBinding.llSearchProdSearchTipContainer != null && dataBinding.llSearchProdSearchTipContainer.getChildCount() > 0)
                dataBinding.llSearchProdSearchTipContainer.removeViewAt(0);
        } else
            ToastUtils.showShort(this, getString(R.string.clearFailed));
    }

    /**
     * Replaces the given flex layout's content with one centred 14sp TextView per keyword, in list
     * order. The font is loaded once per call from the asset path in R.string.defaultFontPath.
     * Padding is 30dp across and 10dp down, so at a density of 2.0 that is 60px and 20px. A click
     * listener is attached only when one is given, and it reports the item's index and bean.
     */
    private void setSearchTipTagUi(AutoFlexableLayout lyout, List<SearchKeywordBean> data, int textColor, int textBgResource, ItemClickListener itemClickListener) {
        lyout.removeAllViews();
        Typeface tf = Typeface.createFromAsset(getAssets(), getActivity().getResources().getString(R.string.defaultFontPath));
        for (int i = 0; i < data.size(); i++) {
            final SearchKeywordBean classifitionBean = data.get(i);
            TextView tv = new TextView(this);
            // Copies the loop index into a final local so each click listener captures its own
            // position.
            final int finalI = i;
            tv.setTextSize(14);
            tv.setText(classifitionBean.getKeyword());
            tv.setTextColor(getResources().getColor(textColor));
            tv.setBackground(getDrawable(textBgResource));
            tv.setTypeface(tf);
            int tvHorPadding = DensityUtil.dip2px(this, 30);
            int tvVecPadding = DensityUtil.dip2px(this, 10);
            tv.setPadding(tvHorPadding, tvVecPadding, tvHorPadding, tvVecPadding);
            tv.setGravity(Gravity.CENTER);
            if (itemClickListener != null)
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, SearchActivity.class);
                        if (itemClickListener != null)
                            itemClickListener.onClick(finalI, classifitionBean);
                        MethodInfo.onClickEventEnd();
                    }
                });
            lyout.addView(tv);
        }
    }

    @Override
    public void onHotKeywordTagDataBack(List<SearchKeywordBean> list) {
        if (list != null && list.size() > 0) {
            View line = new View(this);
            line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(5)));
            line.setBackground(getResources().getDrawable(R.color.line));
            dataBinding.llSearchProdSearchTipContainer.addView(line);
            View view = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_top_title_bottom_tag, null);
            TextView tv_lttbt_title = view.findViewById(R.id.tv_lttbt_title);
            tv_lttbt_title.setText(getString(R.string.searchAndFind));
            ImageView imageView = view.findViewById(R.id.imgv_lttbt_left_icon);
            imageView.setBackground(getResources().getDrawable(R.mipmap.icon_compuse_grey));
            // This local shadows the field of the same name, so the field keeps pointing at the
            // history block.
            AutoFlexableLayout afl_lttbt_history_tag = view.findViewById(R.id.afl_lttbt_tag);
            afl_lttbt_history_tag.setTEXT_MARGIN_VERTICAL(30).setPADDING_HOR(30);
            setSearchTipTagUi(afl_lttbt_history_tag, list, R.color.night_53, R.drawable.shape_grey_bg_15dp_corner, new ItemClickListener() {
                @Override
                public void onClick(int position, Object object) {
                    if (object instanceof SearchKeywordBean) {
                        SearchKeywordBean searchKeywordBean = (SearchKeywordBean) object;
                        SearchProductActivity.startSearchProductActivity(SearchActivity.this, "", searchKeywordBean.getKeyword(), SearchListFragment.LAYOUT_TWO_COLUMN, true);
                    }
                }

                @Override
                public void onLongClick(int position, Object object) {

                }
            });


            dataBinding.llSearchProdSearchTipContainer.addView(view);
        }

    }
}
