/*
 * Runs a paged exam screen: one ExamFragment per question uuid passed in the launch intent, with a
 * header menu for the answer sheet and a favorite toggle for the current question. Pages change
 * through EventBus messages posted elsewhere (next, previous, jump to uuid, close), not through
 * swiping. Opening the answer sheet is a chain: the current page's answer is submitted, a success
 * response triggers loading the answer list, and that result opens ExamSubmitDialog. The favorite
 * button's selected state mirrors the current question's favoritesUuid, and the add/remove
 * responses write the new value back into that question's ExamBean so later page switches show the
 * right label.
 */
package com.galsalor.lib_exam.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.StatusBarUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.ExamFragmentAdapter;
import com.galsalor.lib_exam.bean.AnswerSheetBean;
import com.galsalor.lib_exam.databinding.ActivityExamBinding;
import com.galsalor.lib_exam.dialog.ExamSubmitDialog;
import com.galsalor.lib_exam.fragment.ExamFragment;
import com.galsalor.lib_exam.view_model.ExamActivityModel;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamActivity extends MBaseActivity<ActivityExamBinding, ExamActivityModel> {

    /**
     * Built in initView only when the uuid list is non-empty; every later lookup by page index
     * goes through it.
     */
    private ExamFragmentAdapter viewPagerAdapter;
    private ArrayList<String> questionUuidlList;
    /**
     * All default to empty strings but are overwritten from the intent in initData, where a
     * missing extra yields null.
     */
    private String studentPaperScoreUuid = "", examinationUuid = "", paperUuid = "", title = "", type = "", answerType = "";
    /**
     * Guards the jump-to-uuid event (1200) so it acts once. It is reset by event 4800 and by each
     * answer-sheet load request, so each opening of the sheet allows one jump.
     */
    private boolean first = false;
    /**
     * Index of the page currently shown; starts from the launch extra and is updated by
     * onPageSelected.
     */
    private int selectPosition = 0;
    private ExamBean examBean;
    private String commonCancel;
    /**
     * ExamBean of the page last reached through onPageSelected; stays null until a page change is
     * reported, and the answer-sheet button then submits nothing for it.
     */
    private ExamBean info;
    private ExamSubmitDialog examSubmitDialog;

    /**
     * The extra keys written here must match the ones read in initData; selectPosition is the
     * index of the question shown first.
     */
    public static void startExamActivity(Context context, ArrayList<String> questionUuidlList, String studentPaperScoreUuid, String examinationUuid, String paperUuid, String title, String type, String answerType, int selectPosition) {
        Intent intent = new Intent(context, ExamActivity.class);
        intent.putStringArrayListExtra("questionUuid", questionUuidlList);
        intent.putExtra("studentPaperScoreUuid", studentPaperScoreUuid);
        intent.putExtra("examinationUuid", examinationUuid);
        intent.putExtra("paperUuid", paperUuid);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("answerType", answerType);
        intent.putExtra("selectPosition", selectPosition);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_exam;
    }


    @Override
    protected void initData() {
        // The isRegistered check prevents a second register call if initData runs again. Because
        // the subscriber is sticky, a matching sticky event already posted is delivered during
        // this call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent() != null) {
            questionUuidlList = getIntent().getStringArrayListExtra("questionUuid");
            studentPaperScoreUuid = getIntent().getStringExtra("studentPaperScoreUuid");
            examinationUuid = getIntent().getStringExtra("examinationUuid");
            paperUuid = getIntent().getStringExtra("paperUuid");
            title = getIntent().getStringExtra("title");
            type = getIntent().getStringExtra("type");
            selectPosition = getIntent().getIntExtra("selectPosition", 0);
            answerType = getIntent().getStringExtra("answerType");
            // The view model needs this uuid for its submit and answer-list requests.
            viewModel.setStudentPaperScoreUuid(studentPaperScoreUuid);
            dataBinding.tvTitle.setText(title);
        }
        initLanguage();
    }

    private void initLanguage() {
        // Read once here and reused whenever the favorite button switches to its cancel label; an
        // empty value falls back to the string resource.
        commonCancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        String answer_sheet = LocalCacheUtils.getLanguageKVSName("education", "answer_sheet");
        dataBinding.tvMenu.setText(TextUtils.isEmpty(answer_sheet) ? getString(R.string.text_answer_sheet) : answer_sheet);
    }

    @Override
    protected void initView() {
        // With no questions the adapter stays null and no pages are created.
        if (questionUuidlList == null || questionUuidlList.size() == 0)
            return;
        viewPagerAdapter = new ExamFragmentAdapter(getSupportFragmentManager());
        for (int i = 0; i < questionUuidlList.size(); i++) {
            // Each fragment gets its own index and the last index (size - 1), e.g. for 5 questions
            // indexes 0 to 4 and last index 4.
            ExamFragment examFragment = ExamFragment.newInstance(questionUuidlList.get(i), studentPaperScoreUuid, i, answerType, title, questionUuidlList.size() - 1, type);
            viewPagerAdapter.addItem(examFragment);
        }
        dataBinding.examPager.setAdapter(viewPagerAdapter);
        // Keeping every page alive lets getItem(position).getExamBean() read the state of any
        // question, not only the neighbours of the visible page.
        dataBinding.examPager.setOffscreenPageLimit(questionUuidlList.size());
        viewPagerAdapter.notifyDataSetChanged();
        // Only answerType "1" or "2" shows the answer-sheet button; any other value hides it.
        if (answerType.equals("1") || answerType.equals("2")) {
            dataBinding.llMenu.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llMenu.setVisibility(View.GONE);
        }
        // Swiping is switched off, so navigation comes from setCurrentItem calls in userEventBus.
        dataBinding.examPager.setPagingEnabled(false);
        dataBinding.llMenu2.setVisibility(View.VISIBLE);
        // Jumps straight to the launch position without a scroll animation.
        dataBinding.examPager.setCurrentItem(selectPosition, false);
    }


    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        StatusBarUtils.setColor(getWindow(), ContextCompat.getColor(this, R.color.night_ff_15));
        // In night mode the status bar text is made light, otherwise dark, to stay readable on the
        // color set just above.
        if ((mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            StatusBarUtils.setTextDark(this, false);
        } else {
            StatusBarUtils.setTextDark(this, true);
        }
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onDestroy() {
        if (!this.isDestroyed()) {
            // Dismissing with state loss avoids an exception when the dialog is closed after the
            // activity state has been saved.
            if (examSubmitDialog != null) {
                examSubmitDialog.dismissAllowingStateLoss();
            }
        }
        // Unregistering here ends event delivery once the activity is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        if (messageEventEntity.getType() == 86900) {
            // move to the next question
            examBean = (ExamBean) messageEventEntity.getObject();
            // Moves forward only while a next page exists: with 5 questions, a bean at position 3
            // moves to page 4, and one at position 4 gives 4 + 1 == 5, so the pager stays put.
            if (examBean == null || examBean.getPosition() + 1 <= 0 || examBean.getPosition() + 1 == questionUuidlList.size()) {
                return;
            } else {
                dataBinding.examPager.setCurrentItem(examBean.getPosition() + 1);
            }
        } else if (messageEventEntity.getType() == 6000) {
            // move to the previous question
            examBean = (ExamBean) messageEventEntity.getObject();
            // Only a null bean or a position of -1 or less is rejected here; any other position
            // moves the pager to position - 1.
            if (examBean == null || examBean.getPosition() + 1 <= 0) {
                return;
            } else {
                dataBinding.examPager.setCurrentItem(examBean.getPosition() - 1);
            }
        } else if (messageEventEntity.getType() == 1200) {
            // jump to the question with the given uuid, only once until reset
            if (!first) {
                first = true;
            } else {
                return;
            }
            // The uuid is compared against the launch list in order, and the first match decides
            // the page; an unknown uuid leaves the page unchanged.
            String questionUuid = (String) messageEventEntity.getObject();
            for (int i = 0; i < questionUuidlList.size(); i++) {
                if (questionUuidlList.get(i).equals(questionUuid)) {
                    dataBinding.examPager.setCurrentItem(i);
                    break;
                }
            }
            // Closes the answer sheet after the jump so the chosen question is visible.
            if (examSubmitDialog != null) {
                examSubmitDialog.dismiss();
            }
        } else if (messageEventEntity.getType() == 3600) {
            finish();
        } else if (messageEventEntity.getType() == 4800) {
            // Re-arms the single jump guarded by first.
            first = false;
        }
    }


    @Override
    protected void onListener() {
        dataBinding.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ExamActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.examPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Skips the favorite refresh for an index equal to the list size, since no
                // fragment exists there.
                if (position == questionUuidlList.size()) {
                    return;
                }
                // Reselecting the current page does not re-read the bean or hide the keyboard.
                if (selectPosition != position) {
                    ExamFragment examFragment = (ExamFragment) viewPagerAdapter.getItem(position);
                    if (examFragment != null) {
                        info = examFragment.getExamBean();
                        if (info != null) {
                            // An empty favoritesUuid means the question is not a favorite: the
                            // button is unselected and shows the fixed favorite label; otherwise
                            // it is selected and shows the cancel label.
                            if (TextUtils.isEmpty(info.getFavoritesUuid())) {
                                dataBinding.ivMenu2.setSelected(false);
                                dataBinding.tvMenu2.setText("收藏");
                            } else {
                                dataBinding.ivMenu2.setSelected(true);
                                dataBinding.tvMenu2.setText(TextUtils.isEmpty(commonCancel) ? getString(R.string.text_common_cancel) : commonCancel);
                            }
                        }
                    }
                    // Hides the soft keyboard left open by text input on the previous page.
                    hideIputKeyboard(mContext);
                }
                selectPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        dataBinding.llMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ExamActivity.class);
                if (selectPosition != questionUuidlList.size()) {
                    ExamFragment examFragment = (ExamFragment) viewPagerAdapter.getItem(selectPosition);
                    if (examFragment != null) {
                        ExamBean examBean = examFragment.getExamBean();
                        if (examBean != null) {
                            // The selected state decides the action: selected removes the favorite
                            // by its uuid, unselected adds the question with the exam and paper
                            // uuids and the type value "2".
                            if (dataBinding.ivMenu2.isSelected()) {
                                viewModel.removeMyFavorites(examBean.getFavoritesUuid());
                            } else {
                                viewModel.addMyFavorites(examBean.getUuid(), examBean.getCourseId(), examinationUuid, paperUuid, "2");
                            }
                        }
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        viewModel.FavoritesInfo().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Map<String, ResponseData> map = (Map<String, ResponseData>) o;
                if (map.containsKey("success")) {
                    ResponseData responseData = map.get("success");
                    if (responseData != null) {
                        try {
                            // The response data must be a JSON object with a "uuid" field; if
                            // parsing or that field fails, the exception is caught before the
                            // button changes, so the UI keeps its old state.
                            JSONObject jsonObject = new JSONObject(responseData.getData());
                            String uuid = jsonObject.getString("uuid");
                            dataBinding.ivMenu2.setSelected(true);
                            dataBinding.tvMenu2.setText(TextUtils.isEmpty(commonCancel) ? getString(R.string.text_common_cancel) : commonCancel);
                            // The button is already updated; the return only skips storing the
                            // uuid when there is no page at this index.
                            if (selectPosition == questionUuidlList.size()) {
                                return;
                            }
                            ExamFragment examFragment = (ExamFragment) viewPagerAdapter.getItem(selectPosition);
                            if (examFragment != null) {
                                ExamBean examBean = examFragment.getExamBean();
                                if (examBean != null) {
                                    // Storing the new uuid lets a later removal send it, and lets
                                    // onPageSelected show the right label after leaving and
                                    // returning.
                                    examBean.setFavoritesUuid(uuid);
                                }
                            }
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
                Map<String, ResponseData> map = (Map<String, ResponseData>) o;
                if (map.containsKey("success")) {
                    ResponseData responseData = map.get("success");
                    if (responseData != null) {
                        dataBinding.ivMenu2.setSelected(false);
                        // After removal the button returns to its unselected state and the bean's
                        // uuid is cleared, so the next click adds the question again.
                        dataBinding.tvMenu2.setText("收藏");
                        if (selectPosition == questionUuidlList.size()) {
                            return;
                        }
                        ExamFragment examFragment = (ExamFragment) viewPagerAdapter.getItem(selectPosition);
                        if (examFragment != null) {
                            ExamBean examBean = examFragment.getExamBean();
                            if (examBean != null) {
                                examBean.setFavoritesUuid("");
                            }
                        }
                    }

                }
            }
        });

        // Posted so it runs after the pager has been laid out. It observes only the page shown at
        // that moment, with that fragment as the lifecycle owner, so the initial page's favorite
        // state appears once its question data loads; later pages are covered by onPageSelected.
        dataBinding.examPager.post(new Runnable() {
            @Override
            public void run() {
                if (selectPosition == questionUuidlList.size()) {
                    return;
                }
                ExamFragment examFragment = (ExamFragment) viewPagerAdapter.getItem(selectPosition);
                if (examFragment != null) {
                    examFragment.viewModel.getResult().observe(examFragment, new Observer<Map<String, ExamBean>>() {
                        @Override
                        public void onChanged(Map<String, ExamBean> stringExamBeanMap) {
                            if (stringExamBeanMap.containsKey("success")) {
                                ExamBean examBean = stringExamBeanMap.get("success");
                                if (examBean != null) {
                                    if (examBean != null) {
                                        if (TextUtils.isEmpty(examBean.getFavoritesUuid())) {
                                            dataBinding.ivMenu2.setSelected(false);
                                            dataBinding.tvMenu2.setText("收藏");
                                        } else {
                                            dataBinding.ivMenu2.setSelected(true);
                                            dataBinding.tvMenu2.setText(TextUtils.isEmpty(commonCancel) ? getString(R.string.text_common_cancel) : commonCancel);
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });

        // Final step of the answer-sheet chain: each successful load builds a new dialog, and the
        // field keeps the latest one for dismissal by event 1200 and onDestroy.
        viewModel.getAnswerInfo().observe(this, new Observer<Map<String, AnswerSheetBean>>() {
            @Override
            public void onChanged(Map<String, AnswerSheetBean> stringAnswerSheetBeanMap) {
                if (stringAnswerSheetBeanMap.containsKey("success")) {
                    AnswerSheetBean answerSheetBean = stringAnswerSheetBeanMap.get("success");
                    if (answerSheetBean != null) {
                        examSubmitDialog = new ExamSubmitDialog();
                        examSubmitDialog.setAnswerSheetBean(answerSheetBean, type, answerType);
                        examSubmitDialog.show(getSupportFragmentManager(), "ExamSubmitDialog");
                    }
                }
            }
        });

        dataBinding.llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ExamActivity.class);
                // Submits the current page's answer first. The answer sheet opens only after that
                // request succeeds, or immediately when there is nothing to submit (always for the
                // read-only answerType "2").
                submitQuestionAnswer("1".equals(answerType) ? info : null);
                MethodInfo.onClickEventEnd();
            }
        });

        // A successful answer submission continues the chain by loading the answer list, and
        // re-arms the jump guard.
        viewModel.getResponse().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Map<String, ResponseData> map = (Map<String, ResponseData>) o;
                if (map.containsKey("success")) {
                    ResponseData responseData = map.get("success");
                    if (responseData != null) {
                        viewModel.getStudentAnswerInfoList();
                        first = false;
                    }
                }
            }
        });
    }

    /**
     * 提交答案
     */
    private void submitQuestionAnswer(ExamBean bean) {
        // No bean (nothing reached yet, or a read-only answerType) skips submission and loads the
        // answer sheet directly.
        if (bean == null) {
            viewModel.getStudentAnswerInfoList();
            first = false;
            return;
        }
        // The question type picks which argument of the view model call carries the answer: text
        // answer second, blanks JSON third, image answer sixth. Each branch with an empty answer
        // loads the sheet directly instead. A type outside the listed ones sends no request, so
        // the sheet does not open.
        switch (bean.getQuestionType()) {
            case "30":
            case "15":
            case "10":
                if (TextUtils.isEmpty(bean.getStudentAnswer().getQuestionAnswer())) {
                    viewModel.getStudentAnswerInfoList();
                    first = false;
                } else {
                    viewModel.submitQuestionAnswer(bean.getUuid(), bean.getStudentAnswer().getQuestionAnswer(), "", "", "", "", "", "");
                }
                break;
            case "20":
                if (TextUtils.isEmpty(bean.getBlanksAnswerInfoJsonBean())) {
                    viewModel.getStudentAnswerInfoList();
                    first = false;
                } else {
                    viewModel.submitQuestionAnswer(bean.getUuid(), "", bean.getBlanksAnswerInfoJsonBean(), "", "", "", "", "");
                }
                break;

            case "40":
                // For type "40", allowAnswerFlag "1" means a text answer is sent; any other flag
                // sends the stored answer images.
                if ("1".equals(bean.getAllowAnswerFlag())) {
                    if (TextUtils.isEmpty(bean.getStudentAnswer().getQuestionAnswer())) {
                        viewModel.getStudentAnswerInfoList();
                        first = false;
                    } else {
                        viewModel.submitQuestionAnswer(bean.getUuid(), bean.getStudentAnswer().getQuestionAnswer(), "", "", "", "", "", "");
                    }
                } else {
                    if (TextUtils.isEmpty(bean.getStudentAnswer().getAnswerImages())) {
                        viewModel.getStudentAnswerInfoList();
                        first = false;
                    } else {
                        viewModel.submitQuestionAnswer(bean.getUuid(), "", "", "", "", bean.getStudentAnswer().getAnswerImages(), "", "");
                    }
                }
                break;
            case "50":
                // The answer list is serialized to JSON first; an empty list serializes to "[]",
                // which counts as unanswered and skips submission.
                bean.setBlanksAnswerInfoJsonBean(GsonUtil.createGsonString(bean.getBlanksAnswerInfoJsonBeans()));
                if (!bean.getBlanksAnswerInfoJsonBean().equals("[]")) {
                    viewModel.submitQuestionAnswer(bean.getUuid(), "", bean.getBlanksAnswerInfoJsonBean(), "", "", "", "", "");
                } else {
                    viewModel.getStudentAnswerInfoList();
                    first = false;
                }
                break;
        }

    }


    /**
     * The context must be an Activity, as it is cast directly. The keyboard is hidden only when a
     * view holds focus, and the window is then also set to keep the keyboard hidden.
     */
    public void hideIputKeyboard(final Context context) {
        final Activity activity = (Activity) context;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
                if (activity.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                }
            }
        });
    }

    @Override
    protected void createViewModel() {
        // Scoped to this activity, so the observers registered in onListener and the requests from
        // the click handlers share one instance.
        viewModel = new ViewModelProvider(this).get(ExamActivityModel.class);
    }

}
