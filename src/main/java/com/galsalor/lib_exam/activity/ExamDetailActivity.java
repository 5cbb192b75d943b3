/*
 * Shows the details of one exam paper and lets the user open its history, start it, or mark it as
 * a favourite. Intent extras carry the course id, examination id, title and type, and the
 * examination id is handed to the view model, which is asked to load in initData and again on
 * every resume. The result observer fills the title, total score, recent-score line, favourite
 * state and question-type list, and stores paperUuid and paperName for the click handlers that
 * open the history and paper-directory screens through IExamService. Two more observers keep the
 * favourite button and the bean's favorites uuid in step after an add or remove succeeds.
 */
package com.galsalor.lib_exam.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.exam.PaperScoreBean;
import com.galsalor.lib_common.bean.exam.QuestionTypeListBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.StatusBarUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.ExamDetailAdapter;
import com.galsalor.lib_exam.bean.ExamDetailBean;
import com.galsalor.lib_exam.databinding.ActivityExamDetailBinding;
import com.galsalor.lib_exam.view_model.ExamDetailActivityModel;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ExamDetailActivity extends MBaseActivity<ActivityExamDetailBinding, ExamDetailActivityModel> {

    private String examinationUuid = "";
    private String courseId = "";
    private String title = "";
    private String type = "";

    /**
     * Latest successful load; the collection button reads its favorites uuid to remove a
     * favourite, and the favourite observers write it back.
     */
    private ExamDetailBean examDetailBean;
    private ExamDetailAdapter mAdapter;
    /**
     * Stays null until a successful result arrives, and is passed to both the history and
     * paper-directory screens.
     */
    private String paperUuid;
    private String paperName;
    /**
     * Localized labels loaded in initLanguage and kept in fields because the recent-score line is
     * built later, inside the result observer.
     */
    private String examsF;
    private String recentScores;

    /**
     * The extra keys written here must match the ones initData reads back.
     */
    public static void startExamDetailActivity(Context context, String courseId, String examinationUuid, String title, String type) {
        Intent intent = new Intent(context, ExamDetailActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("examinationUuid", examinationUuid);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(ExamDetailActivityModel.class);
    }

    @Override
    protected int getLayoutRes() {
        // Besides returning the layout, this makes the status bar transparent with dark text;
        // initView then pushes the title bar down by the status bar height so it is not drawn
        // under it.
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, true);
        return R.layout.activity_exam_detail;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            courseId = getIntent().getStringExtra("courseId");
            examinationUuid = getIntent().getStringExtra("examinationUuid");
            title = getIntent().getStringExtra("title");
            type = getIntent().getStringExtra("type");
            viewModel.setExaminationUuid(examinationUuid);
        }
        viewModel.requestData();
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) dataBinding.rlTitle.getLayoutParams();
        // The margin is only overridden when a positive height is reported, so a zero reading
        // keeps the margin from the layout file.
        if (ImmersionBar.getStatusBarHeight(this) > 0) {
            relativeLayoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
            dataBinding.rlTitle.setLayoutParams(relativeLayoutParams);
        }

        manager.setOrientation(LinearLayout.VERTICAL);
        dataBinding.rvQuestionTypeList.setLayoutManager(manager);
        mAdapter = new ExamDetailAdapter(this);
        dataBinding.rvQuestionTypeList.setAdapter(mAdapter);

        // A type of "1" selects the pink cover; any other value gets the default cover.
        if (type.equals("1")) {
            dataBinding.ivCover.setImageResource(R.mipmap.exam_detail_pink_bg);
        } else {
            dataBinding.ivCover.setImageResource(R.mipmap.exam_detail_bg);
        }
        initLanguage();
    }

    /**
     * Each label is looked up in the cached language table by group and key, and falls back to the
     * bundled string when the lookup gives null or empty text.
     */
    private void initLanguage() {
        String common_next = LocalCacheUtils.getLanguageKVSName("common", "common_next");
        dataBinding.tvNextStep.setText(TextUtils.isEmpty(common_next) ? getString(R.string.text_common_next) : common_next);

        examsF = LocalCacheUtils.getLanguageKVSName("education", "exam_f");
        dataBinding.tvF.setText(TextUtils.isEmpty(examsF) ? getString(R.string.text_exam_f) : examsF);

        String exam_zf = LocalCacheUtils.getLanguageKVSName("education", "exam_zf");
        dataBinding.tvExamZf.setText(TextUtils.isEmpty(exam_zf) ? getString(R.string.text_exam_zf) : exam_zf);

        recentScores = LocalCacheUtils.getLanguageKVSName("education", "recent_scores");
    }

    @Override
    protected void onResume() {
        // The Welvilio trace calls bracket super.onResume so the whole resume is measured.
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // Reloads every time the activity returns to the foreground, for example after the history
        // or paper screens opened from here are closed, so scores and favourite state are
        // refreshed.
        viewModel.requestData();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onListener() {
        viewModel.getResult().observe(this, map -> {
            // The map is keyed by outcome; without a "success" entry nothing on screen is changed.
            if (map.containsKey("success")) {
                examDetailBean = map.get("success");
                if (examDetailBean != null) {
                    paperUuid = examDetailBean.getPaperUuid();
                    // With a total score both the score row and the bottom bar are shown; without
                    // one the row becomes INVISIBLE, keeping its space, while the bottom bar is
                    // removed with GONE.
                    if (StringUtil.isNotNull(examDetailBean.getTotalSumScore())) {
                        dataBinding.llTotalSumScore.setVisibility(View.VISIBLE);
                        dataBinding.rlBottom.setVisibility(View.VISIBLE);
                        dataBinding.tvTotalSumScore.setText(examDetailBean.getTotalSumScore());
                    } else {
                        dataBinding.llTotalSumScore.setVisibility(View.INVISIBLE);
                        dataBinding.rlBottom.setVisibility(View.GONE);
                    }

                    paperName = examDetailBean.getPaperName();
                    dataBinding.tvTitle.setText(examDetailBean.getPaperName());
                    PaperScoreBean paperScore = examDetailBean.getPaperScore();
                    if (paperScore != null) {
                        if (!TextUtils.isEmpty(paperScore.getPaperScore())) {
                            dataBinding.rlPaperscore.setVisibility(View.VISIBLE);
                            // Joins label, colon, score and unit; for example the label "Recent",
                            // score "85" and unit "pts" give "Recent:85pts".
                            StringBuffer paperScoreText = new StringBuffer()
                                    .append((TextUtils.isEmpty(recentScores) ? getString(R.string.text_recent_scores) : recentScores) + ":")
                                    .append(paperScore.getPaperScore())
                                    .append(TextUtils.isEmpty(examsF) ? getString(R.string.text_exam_f) : examsF);
                            dataBinding.tvPaperscore.setText(paperScoreText.toString());
                            // When the score line is shown, the next-step button sits beside it
                            // with 0 dp on the left and 15 dp on the right; without a score object
                            // it gets 38 dp on both sides.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.tvNextStep.getLayoutParams();
                            layoutParams.leftMargin = DensityUtil.dip2px(mContext, 0);
                            layoutParams.rightMargin = DensityUtil.dip2px(mContext, 15);
                            dataBinding.tvNextStep.setLayoutParams(layoutParams);
                        }
                    } else {
                        dataBinding.rlPaperscore.setVisibility(View.GONE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.tvNextStep.getLayoutParams();
                        layoutParams.leftMargin = DensityUtil.dip2px(mContext, 38);
                        layoutParams.rightMargin = DensityUtil.dip2px(mContext, 38);
                        dataBinding.tvNextStep.setLayoutParams(layoutParams);
                    }

                    // An empty favorites uuid means the paper is not a favourite, so the button's
                    // selected state mirrors whether that uuid is set.
                    if (TextUtils.isEmpty(examDetailBean.getFavoritesUuid())) {
                        dataBinding.btnCollection.setSelected(false);
                    } else {
                        dataBinding.btnCollection.setSelected(true);
                    }

                    // Cleared before refilling so that repeated loads, such as the one on each
                    // resume, do not append duplicate rows.
                    mAdapter.clear();
                    List<QuestionTypeListBean> list = examDetailBean.getQuestionTypeList();
                    // An empty or missing list leaves the adapter empty and does not change the
                    // list's visibility.
                    if (list != null && list.size() > 0) {
                        dataBinding.rvQuestionTypeList.setVisibility(View.VISIBLE);
                        for (QuestionTypeListBean item : list) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setObject(item);
                            mAdapter.add(itemBean);
                        }
                    }
                }
            }
        });

        dataBinding.tvPaperscore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ExamDetailActivity.class);
                JGServiceFactory.getInstance().getService(IExamService.class).startExamHistoryActivity(mContext, courseId, examinationUuid, paperUuid, type);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ExamDetailActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ExamDetailActivity.class);
                JGServiceFactory.getInstance().getService(IExamService.class).startPaperDirectoryActivity(mContext, courseId, examinationUuid, paperUuid, paperName, type);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.btnCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ExamDetailActivity.class);
                // The button's selected state, not the bean, decides whether this tap removes or
                // adds the favourite.
                if (dataBinding.btnCollection.isSelected()) {
                    if (examDetailBean != null) {
                        // Removal needs the favorites uuid from the last load or from a successful
                        // add, so nothing is sent if no bean has arrived yet.
                        viewModel.removeMyFavorites(examDetailBean.getFavoritesUuid());
                    }
                } else {
                    viewModel.addMyFavorites(paperUuid, courseId, examinationUuid, paperUuid, "1");
                }
                MethodInfo.onClickEventEnd();
            }
        });

        viewModel.FavoritesInfo().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The observer is raw, so the value is cast to the map type the favourite calls
                // are expected to post.
                Map<String, ResponseData> result = (Map<String, ResponseData>) o;
                if (result.containsKey("success")) {
                    ResponseData value = result.get("success");
                    String data;
                    if (value != null) {
                        try {
                            // The response data is parsed as a JSON object and its "uuid" is kept
                            // on the bean so a later tap can remove this favourite; if parsing
                            // fails, the stack trace is printed and the button stays unselected.
                            data = new JSONObject(value.getData()).getString("uuid");
                            dataBinding.btnCollection.setSelected(true);
                            if (examDetailBean != null)
                                examDetailBean.setFavoritesUuid(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        viewModel.removeFavoritesInfo().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Map<String, ResponseData> result = (Map<String, ResponseData>) o;
                if (result.containsKey("success")) {
                    ResponseData value = result.get("success");
                    if (value != null) {
                        dataBinding.btnCollection.setSelected(false);
                        if (examDetailBean != null)
                            examDetailBean.setFavoritesUuid("");

                    }
                }
            }
        });
    }
}
