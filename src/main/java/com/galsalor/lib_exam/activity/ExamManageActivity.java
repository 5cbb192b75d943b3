/*
 * Hosts a two-tab exam management screen: a ViewPager with one ExamManageFragment per tab, plus a
 * hand-built tab strip above it. initData reads the course id, examination type and starting tab
 * from the intent. It then builds the tab list, loading the translated names first. initView turns
 * that list into pager pages and picks the start page. moduleTitleSelect rebuilds the tab strip
 * from scratch whenever a tab is clicked or the pager settles on a new page, and selectPosition
 * records the last selected page. The view model is created, but none of its methods are called
 * here.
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
import com.galsalor.lib_exam.databinding.ActivityExamManageBinding;
import com.galsalor.lib_exam.fragment.ExamManageFragment;
import com.galsalor.lib_exam.view_model.ExanListActivityModel;

import java.util.ArrayList;
import java.util.List;

//考试管理
public class ExamManageActivity extends MBaseActivity<ActivityExamManageBinding, ExanListActivityModel> {


    /**
     * initData fills these three from the intent extras; type only chooses which tab is shown
     * first.
     */
    private String courseId = "";
    private String examinationType = "";
    private List<TabTypeBean> TitleList;
    private int selectPosition = 0;
    private ExamManageViewPagerAdapter viewPagerAdapter;
    private String type = "";
    /**
     * Translated tab names from the language cache; when either is null or empty, the bundled
     * string is used for that tab.
     */
    private String examYkm;
    private String examDks;

    public static void startExamManageActivity(Context context, String courseId, String examinationType, String type) {
        Intent intent = new Intent(context, ExamManageActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("examinationType", examinationType);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_exam_manage;
    }

    @Override
    protected void initData() {
        // Must run before the tab list is built below, because the tab names come from the fields
        // it sets.
        initLanguage();
        if (getIntent() != null) {
            courseId = getIntent().getStringExtra("courseId");
            examinationType = getIntent().getStringExtra("examinationType");
            type = getIntent().getStringExtra("type");
        }
        dataBinding.include.line.setVisibility(View.GONE);
        dataBinding.include.tvTitle.setText("考试管理");
        TitleList = new ArrayList<>();
        // Each tab carries its display name and two codes that initView hands on to that tab's
        // fragment.
        TitleList.add(new TabTypeBean(TextUtils.isEmpty(examDks) ? getString(R.string.text_exam_dks) : examDks, "1", "4"));
        TitleList.add(new TabTypeBean(TextUtils.isEmpty(examYkm) ? getString(R.string.text_exam_ykw) : examYkm, "2", "3"));

        dataBinding.include.llLayout.setBackgroundColor(getResources().getColor(R.color.night_ff_1f));

    }

    private void initLanguage() {
        examYkm = LocalCacheUtils.getLanguageKVSName("education", "exam_ykw");
        examDks = LocalCacheUtils.getLanguageKVSName("education", "exam_dks");

    }

    @Override
    protected void initView() {
        // Returns without creating pages or tabs when the list is missing or empty, which is the
        // case if initData has not run yet.
        if (TitleList == null || TitleList.size() == 0) {
            return;
        }
        if (TitleList.size() != 0) {
            viewPagerAdapter = new ExamManageViewPagerAdapter(getSupportFragmentManager());
            for (int i = 0; i < TitleList.size(); i++) {
                TabTypeBean bean = TitleList.get(i);
                // Fragments are added in list order, so pager index i matches TitleList index i
                // and the tab view that moduleTitleSelect builds at index i.
                viewPagerAdapter.addItem(ExamManageFragment.newInstance(courseId, examinationType, bean.getType(), bean.getExamStatus()), bean.getName());
            }
            dataBinding.vpExam.setAdapter(viewPagerAdapter);
            viewPagerAdapter.notifyDataSetChanged();
        }

        //当前位置
        if (type.equals("2")) {
            // Only a type of "2" opens on the second tab; any other value, including an empty one,
            // goes to the else branch and opens on the first.
            dataBinding.vpExam.setCurrentItem(1);
            moduleTitleSelect(1);
        } else {
            dataBinding.vpExam.setCurrentItem(0);
            moduleTitleSelect(0);
        }

    }

    /**
     * Redraws the whole tab strip for the given selected index. Old views are removed, one view is
     * inflated per title, and only the selected one gets bold text and a visible indicator.
     */
    public void moduleTitleSelect(int position) {
        dataBinding.llTab.removeAllViews();
        if (TitleList == null) {
            return;
        }
        for (int i = 0; i < TitleList.size(); i++) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View viewCl;
            if (!(inflater instanceof LayoutInflater)) {
                viewCl = inflater.inflate(R.layout.exam_manage_tab_title, null);
            } else {
                viewCl = XMLParseInstrumentation.inflate(inflater, R.layout.exam_manage_tab_title, null);
            }
            LinearLayout llContainer = viewCl.findViewById(R.id.title_layout);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llContainer.getLayoutParams();
            // Tabs share the screen width equally; on a 1080px-wide screen with two titles, each
            // tab is 540px wide.
            layoutParams.width = ScreenUtils.getScreenWidth(mContext) / TitleList.size();
            llContainer.setLayoutParams(layoutParams);

            TextView tvTitle = viewCl.findViewById(R.id.title);
            TextView tvIndicator = viewCl.findViewById(R.id.indicator);
            tvTitle.setText(TitleList.get(i).getName());

            // Both branches set the same size and color, so the selected tab differs only by its
            // bold text and its indicator.
            if (i == position) {
                tvTitle.setTextSize(16);
                tvTitle.getPaint().setFakeBoldText(true);
                tvTitle.setTextColor(getResources().getColor(R.color.night_26));
                tvIndicator.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setTextSize(16);
                tvTitle.getPaint().setFakeBoldText(false);
                tvTitle.setTextColor(getResources().getColor(R.color.night_26));
                tvIndicator.setVisibility(View.GONE);
            }
            dataBinding.llTab.addView(viewCl);
            // Copies the loop index into an effectively final local so the click listener can
            // capture it.
            int finalI = i;
            viewCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ExamManageActivity.class);
                    // Redraws the strip at once and moves the pager; if the page actually changes,
                    // the page listener redraws the strip again.
                    moduleTitleSelect(finalI);
                    dataBinding.vpExam.setCurrentItem(finalI);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, ExamManageActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.vpExam.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (selectPosition != position) {
                    ExamManageFragment currentFragment = (ExamManageFragment) viewPagerAdapter.getItem(selectPosition);
                }
                // Remembers the new page and redraws the strip, so swiping keeps the tab highlight
                // in step with the pager.
                selectPosition = position;
                moduleTitleSelect(selectPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(ExanListActivityModel.class);
    }
}
