/*
 * Bottom popup for picking an industry from a three-level tree. The top list shows the given
 * beans; tapping one fills the second list with its children, and tapping a second-level row fills
 * the third. A tap on the root layout confirms: it reports the deepest chosen level and saves the
 * three selected indexes in select, selectOne and selectTwo. showAtLocationBottom reads those
 * indexes back to rebuild the lists, so reopening restores the last confirmed choice rather than
 * the last tapped one.
 */
package com.galsalor.lib_news.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.ListedChannelAdapter;
import com.galsalor.lib_news.bean.ListedBean;
import com.galsalor.lib_news.databinding.PopupIndustryTreeBinding;

import java.util.List;

public class IndustryTreePopupWindow extends BaseBindingBottomPopupWindow<PopupIndustryTreeBinding> {

    /**
     * There is one adapter per tree level. adapterOne and adapterTwo are only created together
     * with adapter, so code guarded by adapter != null may use all three.
     */
    private ListedChannelAdapter adapter;
    private ListedChannelAdapter adapterOne;
    private ListedChannelAdapter adapterTwo;
    private List<ListedBean> data;
    protected OnViewChangeListener mOnViewChangeListener;
    /**
     * Index of the top-level row at the last confirmation. It starts at 0, so the first opening
     * highlights the first row.
     */
    private int select = 0;
    /**
     * Level-one and level-two indexes from the last confirmation. In the confirm handler, 0 also
     * means that no deeper choice was made.
     */
    private int selectOne = 0;
    private int selectTwo = 0;

    public interface OnViewChangeListener {
        void OnClick(ListedBean bean);
    }

    public IndustryTreePopupWindow(Context mContext, List<ListedBean> data) {
        super(mContext, R.layout.popup_industry_tree, true, false);
        // initLanguage only sets texts on the binding, so it can run before data is stored.
        // initData must still come before onListener so that the item listeners find their
        // adapters.
        initLanguage();
        setGoldenHeight();
        this.data = data;
        initData();
        onListener();
    }

    private void initLanguage() {
        String txt = "";

        // Each label uses the cached language text for its section and key when one exists, and
        // falls back to the bundled string resource when the lookup is empty.
        txt = LocalCacheUtils.getLanguageKVSName("headline", "select_hy_tip");
        dataBinding.allTv.setText(TextUtils.isEmpty(txt) ? mContext.getString(R.string.text_select_hy_tip) : txt);

        txt = LocalCacheUtils.getLanguageKVSName("headline", "select_hy");
        dataBinding.tvSelectHy.setText(TextUtils.isEmpty(txt) ? mContext.getString(R.string.text_select_hy) : txt);
    }

    @Override
    protected void initData() {
        if (data != null && data.size() > 0) {
            adapter = new ListedChannelAdapter(mContext);
            dataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
            dataBinding.rv.setAdapter(adapter);
            for (int i = 0; i < data.size(); i++) {
                // Only the top list is filled here. The lower two lists start empty until a row is
                // tapped or showAtLocationBottom rebuilds them.
                adapter.add(new ItemBean(7, data.get(i)));
            }

            adapterOne = new ListedChannelAdapter(mContext);
            adapterOne.setLevel(1);
            dataBinding.rvOne.setLayoutManager(new LinearLayoutManager(mContext));
            dataBinding.rvOne.setAdapter(adapterOne);

            adapterTwo = new ListedChannelAdapter(mContext);
            adapterTwo.setLevel(2);
            dataBinding.rvTwo.setLayoutManager(new LinearLayoutManager(mContext));
            dataBinding.rvTwo.setAdapter(adapterTwo);

        }
    }

    @Override
    protected void initView() {
        int nightMode = mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            dataBinding.formCloseImg.setImageResource(R.mipmap.icon_common_night_close);
            dataBinding.formCloseImg.setForceDarkAllowed(false);
        } else {
            dataBinding.formCloseImg.setImageResource(R.mipmap.icon_common_close);
        }
    }

    @Override
    protected void onListener() {
        dataBinding.popupLayout.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, IndustryTreePopupWindow.class);
            // Without a listener or without data, nothing is reported or saved, but the popup
            // still closes.
            if (mOnViewChangeListener != null && adapter != null) {
                // The indexes are saved first so that the next showAtLocationBottom restores
                // exactly this choice.
                select = adapter.getSetSelector();
                selectOne = adapterOne.getSetSelector();
                selectTwo = adapterTwo.getSetSelector();

                // 选中最深一级的行业，未选下一级时取上一级
                ListedBean bean = null;
                // Index 0 in a lower list counts as no deeper choice, so the bean falls back to
                // the parent level. For example, select 3, selectOne 2 and selectTwo 0 report row
                // 2 of the second list. If the level-two index is non-zero but that list is empty,
                // bean stays null and the listener receives null.
                if (adapterOne.getSetSelector() == 0) {
                    bean = (ListedBean) adapter.getList().get(adapter.getSetSelector()).getObject();
                } else if (adapterOne.getSetSelector() != 0 && adapterTwo.getSetSelector() == 0) {
                    bean = (ListedBean) adapterOne.getList().get(adapterOne.getSetSelector()).getObject();
                } else if (adapterTwo.getSetSelector() != 0 && adapterTwo.getList().size() > 0) {
                    bean = (ListedBean) adapterTwo.getList().get(adapterTwo.getSetSelector()).getObject();
                }
                mOnViewChangeListener.OnClick(bean);
            }
            dismiss();
            MethodInfo.onClickEventEnd();
        });

        if (adapter != null) {
            adapter.setOnItemClickListener((viewType, postion) -> {
                // Picking a new top row clears both lower lists and their selections, so no child
                // of the previously chosen row can be confirmed.
                adapter.setSetSelector(postion);
                ListedBean bean = (ListedBean) adapter.getList().get(postion).getObject();

                adapterOne.setOnlySelector(0);
                adapterOne.clear();
                adapterTwo.setOnlySelector(0);
                adapterTwo.clear();

                // With children, both lower lists are shown and the hint text is hidden; rvTwo
                // stays empty until a level-one row is tapped. Without children, the hint is shown
                // instead, and confirming reports the top row itself because the level-one index
                // is 0.
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                    dataBinding.rvOne.setVisibility(View.VISIBLE);
                    dataBinding.rvTwo.setVisibility(View.VISIBLE);
                    dataBinding.allTv.setVisibility(View.GONE);
                    for (int i = 0; i < bean.getChildren().size(); i++) {
                        adapterOne.add(new ItemBean(7, bean.getChildren().get(i)));
                    }
                } else {
                    dataBinding.rvOne.setVisibility(View.GONE);
                    dataBinding.rvTwo.setVisibility(View.GONE);
                    dataBinding.allTv.setVisibility(View.VISIBLE);
                }
            });
        }

        if (adapterOne != null) {
            adapterOne.setOnItemClickListener((viewType, postion) -> {
                adapterOne.setSetSelector(postion);
                ListedBean bean = (ListedBean) adapterOne.getList().get(postion).getObject();
                // Changing the level-one row clears the third list. A row without children leaves
                // that list empty but does not hide it.
                adapterTwo.setOnlySelector(0);
                adapterTwo.clear();
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                    for (int i = 0; i < bean.getChildren().size(); i++) {
                        adapterTwo.add(new ItemBean(7, bean.getChildren().get(i)));
                    }
                }
            });
        }

        if (adapterTwo != null) {
            adapterTwo.setOnItemClickListener((viewType, postion) -> {
                // The last level only records its highlight; nothing is reported until the root
                // layout is tapped.
                adapterTwo.setSetSelector(postion);
            });
        }
    }

    @Override
    public void showAtLocationBottom(View view) {
        // Without data there is nothing to restore, so the popup opens as it is.
        if (adapter == null) {
            super.showAtLocationBottom(view);
            return;
        }
        // 恢复上次确认的选中状态
        adapter.setSetSelector(select);

        // The lower lists are rebuilt from scratch because taps made after the last confirmation
        // may have changed what is on screen.
        adapterOne.setOnlySelector(0);
        adapterOne.clear();
        adapterTwo.setOnlySelector(0);
        adapterTwo.clear();
        // select was read from this same adapter, so it stays in range as long as the top list is
        // unchanged; selectOne likewise depends on the same row's children.
        ListedBean bean = (ListedBean) adapter.getList().get(select).getObject();
        if (bean.getChildren() != null && bean.getChildren().size() > 0) {
            dataBinding.rvOne.setVisibility(View.VISIBLE);
            dataBinding.rvTwo.setVisibility(View.VISIBLE);
            dataBinding.allTv.setVisibility(View.GONE);
            for (int i = 0; i < bean.getChildren().size(); i++) {
                adapterOne.add(new ItemBean(7, bean.getChildren().get(i)));
            }

            // For example, a saved select 2, selectOne 1 and selectTwo 4 highlights top row 2,
            // lists its children with row 1 highlighted, then lists row 1's children with row 4
            // highlighted.
            adapterOne.setSetSelector(selectOne);
            ListedBean bean1 = (ListedBean) adapterOne.getList().get(selectOne).getObject();
            if (bean1.getChildren() != null && bean1.getChildren().size() > 0) {
                for (int i = 0; i < bean1.getChildren().size(); i++) {
                    adapterTwo.add(new ItemBean(7, bean1.getChildren().get(i)));
                }
            }

            adapterTwo.setSetSelector(selectTwo);
        } else {
            // A top row without children hides both lower lists and shows the hint, matching the
            // top-level click handler.
            dataBinding.rvOne.setVisibility(View.GONE);
            dataBinding.rvTwo.setVisibility(View.GONE);
            dataBinding.allTv.setVisibility(View.VISIBLE);
        }

        // The popup is shown only after the lists are rebuilt, so the restored state is what
        // appears.
        super.showAtLocationBottom(view);
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        this.mOnViewChangeListener = listener;
    }
}
