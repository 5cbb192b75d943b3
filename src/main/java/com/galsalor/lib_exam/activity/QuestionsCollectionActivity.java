/*
 * Shows the collected questions screen with two tabs: exam papers, with type "1", and questions,
 * with type "2". Each tab is backed by a QuestionsCollectionFragment in a ViewPager. initData
 * loads localized labels and builds the tab list, and initView turns that list into pager pages
 * and draws a custom tab strip, which moduleTitleSelect rebuilds for a chosen index. The strip and
 * the pager are kept in step both ways: tapping a tab sets the pager item, and a page change
 * redraws the strip through the listener set in onListener.
 */
package com.galsalor.lib_exam.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.ScreenUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.ExamManageViewPagerAdapter;
import com.galsalor.lib_exam.bean.TabTypeBean;
import com.galsalor.lib_exam.databinding.ActivityQuestionsCollectionBinding;
import com.galsalor.lib_exam.fragment.QuestionsCollectionFragment;
import com.galsalor.lib_exam.view_model.QuestionsCollectionActivityModel;

import java.util.ArrayList;
import java.util.List;

public class QuestionsCollectionActivity extends MBaseActivity<ActivityQuestionsCollectionBinding, QuestionsCollectionActivityModel> {


    /**
     * Index of the page last reported by onPageSelected. It starts at 0, matching the page
     * initView selects.
     */
    private int selectPosition = 0;

    /**
     * Tab labels and fragment types in display order; a tab's index in this list equals its pager
     * index and its position in the strip.
     */
    private List<TabTypeBean> TitleList;

    private ExamManageViewPagerAdapter viewPagerAdapter;
    /**
     * Localized labels filled by initLanguage. When a label is null or empty, the bundled string
     * resource is used instead.
     */
    private String examPaper;
    private String questions;

    public static void startQuestionsCollectionActivity(Context context) {
        Intent intent = new Intent(context, QuestionsCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_questions_collection;
    }

    @Override
    protected void initData() {
        dataBinding.include.line.setVisibility(View.GONE);
        // Must run before the list is built, because it fills examPaper and questions, which are
        // read as labels just below.
        initLanguage();
        TitleList = new ArrayList<>();
        TitleList.add(new TabTypeBean(TextUtils.isEmpty(examPaper)?getString(R.string.text_exam_paper):examPaper,"1"));
        TitleList.add(new TabTypeBean(TextUtils.isEmpty(questions)?getString(R.string.text_questions):questions,"2"));
        dataBinding.include.llLayout.setBackgroundColor(getResources().getColor(R.color.night_ff_1f));
    }

    private void initLanguage() {
        String collection_questions = LocalCacheUtils.getLanguageKVSName("mine","collection_questions");
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(collection_questions)?getString(R.string.text_collection_questions):collection_questions);
        examPaper = LocalCacheUtils.getLanguageKVSName("education","exam_paper");
        questions = LocalCacheUtils.getLanguageKVSName("education","questions");
    }

    @Override
    protected void initView() {
        // initView relies on initData having built TitleList; without it no adapter is set and no
        // strip is drawn.
        if(TitleList == null || TitleList.size() == 0){
            return;
        }

        if(TitleList.size() != 0){
            viewPagerAdapter = new ExamManageViewPagerAdapter(getSupportFragmentManager());
            for (int i = 0; i < TitleList.size(); i++) {
                TabTypeBean tabTypeBean = TitleList.get(i);
                viewPagerAdapter.addItem(QuestionsCollectionFragment.newInstance(tabTypeBean.getType()),tabTypeBean.getName());
            }
            dataBinding.vpQuestionCollection.setAdapter(viewPagerAdapter);
            viewPagerAdapter.notifyDataSetChanged();
        }
        // The first page is selected and the strip drawn here directly, rather than left to the
        // page change listener.
        dataBinding.vpQuestionCollection.setCurrentItem(0);
        moduleTitleSelect(0);
    }

    /**
     * Clears and re-inflates every tab view on each call, so it can be called repeatedly with any
     * index. The tab at position gets bold text and a visible indicator, and the others get plain
     * text with the indicator gone. An index outside the list leaves every tab unselected.
     */
    public void moduleTitleSelect(int position) {
        dataBinding.llTab.removeAllViews();
        if (TitleList == null) {
            return;
        }
        for (int i = 0; i < TitleList.size(); i++) {
            View view = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.exam_manage_tab_title, null);
            LinearLayout title_layout = view.findViewById(R.id.title_layout);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) title_layout.getLayoutParams();
            // Each tab gets an equal share of the screen width by integer division; for example,
            // 1080 px over 2 tabs gives 540 px each.
            linearParams.width = ScreenUtils.getScreenWidth(mContext) / TitleList.size();
            title_layout.setLayoutParams(linearParams);
            TextView tv = view.findViewById(R.id.title);
            TextView indictor = view.findViewById(R.id.indicator);

            tv.setText(TitleList.get(i).getName());

            // Size and colour are the same in both branches, so only the bold style and the
            // indicator mark the selected tab.
            if (i == position) {
                tv.setTextSize(16);
                tv.getPaint().setFakeBoldText(true);
                tv.setTextColor(getResources().getColor(R.color.night_26));
                indictor.setVisibility(View.VISIBLE);
            } else {
                tv.setTextSize(16);
                tv.getPaint().setFakeBoldText(false);
                tv.setTextColor(getResources().getColor(R.color.night_26));
                indictor.setVisibility(View.GONE);
            }

            dataBinding.llTab.addView(view);
            // Copied to an effectively final local so that the listener captures this tab's index
            // rather than the loop variable.
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, QuestionsCollectionActivity.class);
                    // Redraws the strip before moving the pager; onPageSelected redraws it again
                    // when the page actually changes.
                    moduleTitleSelect(finalI);
                    dataBinding.vpQuestionCollection.setCurrentItem(finalI);
                    MethodInfo.onClickEventEnd();
                }
            });

        }

    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, QuestionsCollectionActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.vpQuestionCollection.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                int lastSelect = selectPosition;
                selectPosition = i;
                // Keeps the strip in step when the page changes from a swipe or from
                // setCurrentItem.
                moduleTitleSelect(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void createViewModel() {
        // Scoped to this activity, so the same model is returned across its configuration changes.
        viewModel = new ViewModelProvider(this).get(QuestionsCollectionActivityModel.class);
    }
}
