/*
 * Shows the directory of one exam paper and lets the user start or resume answering it, bookmark
 * it, or open its score history. The view model loads the paper when the screen is set up and
 * again on every resume. The result observer rebuilds a flat list of header, question and divider
 * rows, and also rebuilds questionUuidlist, the ordered list of every question uuid. Tapping a
 * question or the bottom button records a start index in selectPosition and asks the view model to
 * start an answer session. The session's returned uuid, the uuid list and that index are then
 * handed to the exam service. Bookmark state lives in the menu icon's selected flag and in the
 * bean's favoritesUuid, which the add and remove observers keep in step.
 */
package com.galsalor.lib_exam.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.exam.PaperScoreBean;
import com.galsalor.lib_common.bean.exam.QuestionTypeListBean;
import com.galsalor.lib_common.bean.exam.QuestionUuidListBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.PaperDirectoryAdapter;
import com.galsalor.lib_exam.bean.PaperDirectoryBean;
import com.galsalor.lib_exam.databinding.ActivityPaperDirectoryBinding;
import com.galsalor.lib_exam.view_model.PaperDirectoryActivityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 测验模块>试卷目录
 */
public class PaperDirectoryActivity extends MBaseActivity<ActivityPaperDirectoryBinding, PaperDirectoryActivityModel> {

    private PaperDirectoryAdapter mAdapter;

    /**
     * Latest directory loaded by the view model; it stays null until the first successful result,
     * so the bookmark click and the bookmark observers check it before use.
     */
    private PaperDirectoryBean paperDirectoryBean;

    /**
     * These defaults are replaced in initData by getStringExtra, which returns null when the extra
     * is absent.
     */
    private String examinationUuid = "";//考试Uuid
    private String paperUuid = "";//试卷Uuid
    /**
     * Overwritten by the course id in each loaded directory, so the score-history screen gets the
     * server's value.
     */
    private String courseId = "";//课程Uuid

    private String title = "";
    private String type = "";
    /**
     * Localized labels read in initLanguage; when one is empty, the matching string resource is
     * shown instead.
     */
    private String examsF;
    private String recentScores;
    private String continueExam;
    private String startExam;
    /**
     * Index into questionUuidlist at which the exam screen opens: 0 from the bottom button, or the
     * tapped question's position in the flattened list.
     */
    private int selectPosition = 0;
    /**
     * Rebuilt in directory order on each load, so positions match selectPosition and the list
     * handed to the exam screen.
     */
    private ArrayList<String> questionUuidlist = new ArrayList<>();   //该试卷所有题目

    /**
     * Packs the ids, title and type as extras under the keys that initData reads back.
     */
    public static void startPaperDirectoryActivity(Context context, String courseId, String examinationUuid, String paperUuid, String title, String type) {
        Intent intent = new Intent(context, PaperDirectoryActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("examinationUuid", examinationUuid);
        intent.putExtra("paperUuid", paperUuid);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_paper_directory;
    }

    @Override
    protected void initData() {
        // The view model needs both uuids before requestData runs below.
        if (null != getIntent()) {
            courseId = getIntent().getStringExtra("courseId");
            paperUuid = getIntent().getStringExtra("paperUuid");
            examinationUuid = getIntent().getStringExtra("examinationUuid");
            title = getIntent().getStringExtra("title");
            type = getIntent().getStringExtra("type");
            dataBinding.include.tvTitle.setText(title);
            viewModel.setExaminationUuid(examinationUuid);
            viewModel.setPaperUuid(paperUuid);
        }
        dataBinding.include.llLayout.setBackgroundColor(getResources().getColor(R.color.night_ff_1f));
        dataBinding.include.line.setVisibility(View.GONE);
        dataBinding.include.ivMenu.setVisibility(View.VISIBLE);
        dataBinding.include.ivMenu.setImageResource(R.drawable.selector_collect_night);

        // onResume also calls requestData, so the directory can be loaded more than once; the
        // result observer clears old rows to handle this.
        viewModel.requestData();
    }

    @Override
    protected void initView() {
        initLanguage();
        // Vertical list holding all row kinds; the adapter is created here and must exist before
        // the result observer fills it.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.paperDirectoryList.setLayoutManager(mLayoutManager);
        mAdapter = new PaperDirectoryAdapter(this);
        dataBinding.paperDirectoryList.setAdapter(mAdapter);
    }

    private void initLanguage() {
        // Each value is looked up under the education group and used only when non-empty.
        examsF = LocalCacheUtils.getLanguageKVSName("education", "exam_f");//分
        recentScores = LocalCacheUtils.getLanguageKVSName("education", "recent_scores");//最近分数
        continueExam = LocalCacheUtils.getLanguageKVSName("education", "continue_exam");//继续测验
        startExam = LocalCacheUtils.getLanguageKVSName("education", "start_exam");//开始测验
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            // The click handling is wrapped in the same enter/end tracing pair used by the other
            // click listeners.
            MethodInfo.onClickEventEnter(v, PaperDirectoryActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        viewModel.getResult().observe(this, new Observer<Map<String, PaperDirectoryBean>>() {
            @Override
            public void onChanged(Map<String, PaperDirectoryBean> listMap) {
                // Only a map holding the success key is handled; any other result leaves the
                // current list and bottom bar as they are.
                if (listMap.containsKey("success")) {
                    paperDirectoryBean = listMap.get("success");
                    if (null != paperDirectoryBean) {
                        //清除列表重新生, 防止刷新重复
                        mAdapter.clear();
                        questionUuidlist.clear();

                        PaperScoreBean paperScore = paperDirectoryBean.getPaperScore();
                        dataBinding.rlBottom.setVisibility(View.VISIBLE);
                        courseId = paperDirectoryBean.getCourseId();
                        // The bottom button's margins depend on whether the score panel sits
                        // beside it.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.tvNextStep.getLayoutParams();
                        // A flag of "1" labels the button with the continue text, and any other
                        // value with the start text; both branches lay out the score panel the
                        // same way.
                        if (paperDirectoryBean.getPaperAnswerFlag().equals("1")) {
                            if (paperScore != null) {
                                dataBinding.rlPaperscore.setVisibility(View.VISIBLE);
                                StringBuffer stringBuffer = new StringBuffer();
                                // The score line reads label, colon, score, then unit, e.g. recent
                                // label, ":", 85 and the unit text.
                                stringBuffer.append((TextUtils.isEmpty(recentScores) ? getString(R.string.text_recent_scores) : recentScores) + ":");
                                stringBuffer.append(paperScore.getPaperScore());
                                stringBuffer.append(TextUtils.isEmpty(examsF) ? getString(R.string.text_exam_f) : examsF);
                                dataBinding.tvPaperscore.setText(stringBuffer.toString());
                                layoutParams.leftMargin = DensityUtil.dip2px(mContext, 0);
                                layoutParams.rightMargin = DensityUtil.dip2px(mContext, 15);
                            } else {
                                dataBinding.rlPaperscore.setVisibility(View.GONE);
                                // With no score, the panel is hidden and the button is inset 38 dp
                                // on both sides; when a score shows, the margins are 0 dp and 15
                                // dp.
                                layoutParams.leftMargin = DensityUtil.dip2px(mContext, 38);
                                layoutParams.rightMargin = DensityUtil.dip2px(mContext, 38);
                            }
                            dataBinding.tvNextStep.setLayoutParams(layoutParams);
                            dataBinding.tvNextStep.setText(TextUtils.isEmpty(continueExam) ? getString(R.string.text_continue_exam) : continueExam);
                        } else {
                            if (paperScore != null) {
                                dataBinding.rlPaperscore.setVisibility(View.VISIBLE);
                                StringBuffer stringBuffer = new StringBuffer();
                                stringBuffer.append((TextUtils.isEmpty(recentScores) ? getString(R.string.text_recent_scores) : recentScores) + ":");
                                stringBuffer.append(paperScore.getPaperScore());
                                stringBuffer.append(TextUtils.isEmpty(examsF) ? getString(R.string.text_exam_f) : examsF);
                                dataBinding.tvPaperscore.setText(stringBuffer.toString());
                                layoutParams.leftMargin = DensityUtil.dip2px(mContext, 0);
                                layoutParams.rightMargin = DensityUtil.dip2px(mContext, 15);
                            } else {
                                dataBinding.rlPaperscore.setVisibility(View.GONE);
                                layoutParams.leftMargin = DensityUtil.dip2px(mContext, 38);
                                layoutParams.rightMargin = DensityUtil.dip2px(mContext, 38);
                            }
                            dataBinding.tvNextStep.setLayoutParams(layoutParams);
                            dataBinding.tvNextStep.setText(TextUtils.isEmpty(startExam) ? getString(R.string.text_start_exam) : startExam);
                        }
                        // An empty favorites uuid means the paper is not bookmarked, so the menu
                        // icon is shown unselected.
                        if (TextUtils.isEmpty(paperDirectoryBean.getFavoritesUuid())) {
                            //未收藏
                            dataBinding.include.ivMenu.setSelected(false);
                        } else {
                            //已收藏
                            dataBinding.include.ivMenu.setSelected(true);
                        }
                        // Flattens types into rows. With two types of 3 and 2 questions, the rows
                        // are header 1, questions 1 to 3 (size 3), divider, header 2, then
                        // questions 1 and 2 (size 2), and questionUuidlist holds 5 uuids.
                        List<QuestionTypeListBean> list = paperDirectoryBean.getQuestionTypeList();
                        if (list != null && list.size() > 0) {
                            int mm = 0;
                            for (QuestionTypeListBean listBean : list) {
                                listBean.setEstimateFlag(paperDirectoryBean.getEstimateFlag());
                                mm++;
                                // mm is a 1-based type number; after the increment it also counts
                                // the headers added so far.
                                listBean.setIndex(mm);
                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(1);
                                itemBean.setObject(listBean);
                                mAdapter.add(itemBean);

                                // A type with a null or empty question list still gets its header
                                // and divider rows.
                                if (listBean.getQuestionUuidList() != null && listBean.getQuestionUuidList().size() > 0) {
                                    int nn = 0;
                                    int size = listBean.getQuestionUuidList().size();
                                    for (QuestionUuidListBean questionBean : listBean.getQuestionUuidList()) {
                                        questionBean.setEstimateFlag(paperDirectoryBean.getEstimateFlag());
                                        //将所有题目保存到题目列表中，为了记录点击的题目位置
                                        questionUuidlist.add(questionBean.getQuestionUuid());
                                        nn++;
                                        questionBean.setPaperAnswerFlag(paperDirectoryBean.getPaperAnswerFlag());
                                        // Each question row carries its 1-based position and the
                                        // total count within its own type, not across the whole
                                        // paper.
                                        questionBean.setSize(size);
                                        questionBean.setIndex(nn);
                                        ItemBean questionItemBean = new ItemBean();
                                        questionItemBean.setItem_type(2);
                                        questionItemBean.setObject(questionBean);
                                        mAdapter.add(questionItemBean);
                                    }
                                }
                                // A divider is added only between types, so none follows the last
                                // header group.
                                if (mm != list.size()) {
                                    ItemBean itemBeanDivider = new ItemBean();
                                    itemBeanDivider.setItem_type(3);
                                    mAdapter.add(itemBeanDivider);
                                }
                            }
                        }
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, final int position) {
                // Only question rows (type 2) react to a click; header and divider rows are
                // ignored.
                if (holder.getItemViewType() == 2) {
                    QuestionUuidListBean questionUuidListBean = (QuestionUuidListBean) mAdapter.getItem(position).getObject();
                    if (questionUuidlist != null && questionUuidlist.size() > 0) {
                        // Searches by uuid rather than adapter position, because the adapter also
                        // holds header and divider rows. In the example above, the second question
                        // of the second type gives j = 4. If a uuid appears twice, the last match
                        // is kept.
                        for (int j = 0; j < questionUuidlist.size(); j++) {
                            if (questionUuidlist.get(j).equals(questionUuidListBean.getQuestionUuid())) {
                                selectPosition = j;
                            }
                        }
                        viewModel.startAnswerPaper();
                    }
                }
            }
        });

        dataBinding.include.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PaperDirectoryActivity.class);
                // The selected state of the icon decides whether this click adds or removes the
                // bookmark.
                if (dataBinding.include.ivMenu.isSelected()) {
                    //已收藏
                    //取消收藏
                    if (paperDirectoryBean != null)
                        viewModel.removeMyFavorites(paperDirectoryBean.getFavoritesUuid());
                } else {
                    //未收藏
                    //收藏
                    if (paperDirectoryBean != null)
                        viewModel.addMyFavorites(paperUuid, paperDirectoryBean.getCourseId(), examinationUuid, paperUuid, "1");
                }
                MethodInfo.onClickEventEnd();
            }
        });

        viewModel.FavoritesInfo().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                // The LiveData is typed as Object, so the payload is cast to the success-keyed
                // response map.
                Map<String, ResponseData> responseDataMap = (Map<String, ResponseData>) object;
                if (responseDataMap.containsKey("success")) {
                    ResponseData responseData = responseDataMap.get("success");
                    if (responseData != null) {
                        try {
                            // The new bookmark's uuid is saved into the bean so a later remove
                            // call can pass it; if the uuid key is missing, getString throws and
                            // the icon stays unchanged.
                            JSONObject jsonObject = new JSONObject(responseData.getData());
                            String uuid = jsonObject.getString("uuid");
                            dataBinding.include.ivMenu.setSelected(true);
                            if (paperDirectoryBean != null)
                                paperDirectoryBean.setFavoritesUuid(uuid);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        viewModel.removeFavoritesInfo().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                Map<String, ResponseData> responseDataMap = (Map<String, ResponseData>) object;
                if (responseDataMap.containsKey("success")) {
                    ResponseData responseData = responseDataMap.get("success");
                    if (responseData != null) {
                        // Clearing favoritesUuid keeps the bean matching the unselected icon until
                        // the next reload.
                        dataBinding.include.ivMenu.setSelected(false);
                        if (paperDirectoryBean != null)
                            paperDirectoryBean.setFavoritesUuid("");
                    }
                }
            }
        });

        dataBinding.tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PaperDirectoryActivity.class);
                // The bottom button always starts from the first question of the paper.
                selectPosition = 0;
                viewModel.startAnswerPaper();
                MethodInfo.onClickEventEnd();
            }
        });

        // Fires after startAnswerPaper succeeds, and relies on selectPosition having been set by
        // whichever click triggered it.
        viewModel.getResponse().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                Map<String, ResponseData> responseDataMap = (Map<String, ResponseData>) object;
                if (responseDataMap.containsKey("success")) {
                    ResponseData responseData = responseDataMap.get("success");
                    if (responseData != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData.getData());
                            // The uuid in the response identifies the answer session and is passed
                            // as resultUuid together with the full ordered uuid list and the start
                            // index.
                            String resultUuid = jsonObject.getString("uuid");
                            JGServiceFactory.getInstance().
                                    getService(IExamService.class).startExamActivity(mContext, questionUuidlist, resultUuid, examinationUuid, paperUuid, title, type, "1", selectPosition);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // Opens the score history, using the course id taken from the latest loaded directory.
        dataBinding.rlPaperscore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PaperDirectoryActivity.class);
                JGServiceFactory.getInstance().
                        getService(IExamService.class).startExamHistoryActivity(mContext, courseId, examinationUuid, paperUuid, type);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    protected void onResume() {
        // The resume tracing calls are placed around the super call and the reload.
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // Reloading on every resume brings the score, the answer flag and the bookmark state up to
        // date after returning from the exam or history screens.
        viewModel.requestData();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void createViewModel() {
        // Scoping the view model to this activity keeps it, and its LiveData, across configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(PaperDirectoryActivityModel.class);
    }
}
