package com.galsalor.lib_exam.api.impl;

import android.content.Context;

import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_exam.activity.AnswerSheetActivity;
import com.galsalor.lib_exam.activity.EndOfExamActivity;
import com.galsalor.lib_exam.activity.ExamActivity;
import com.galsalor.lib_exam.activity.ExamDetailActivity;
import com.galsalor.lib_exam.activity.ExamHistoryActivity;
import com.galsalor.lib_exam.activity.ExamListActivity;
import com.galsalor.lib_exam.activity.ExamManageActivity;
import com.galsalor.lib_exam.activity.ExamSubmitActivity;
import com.galsalor.lib_exam.activity.LessonPeriodActivity;
import com.galsalor.lib_exam.activity.PaperDirectoryActivity;
import com.galsalor.lib_exam.activity.QuestionsAnalysisActivity;
import com.galsalor.lib_exam.activity.QuestionsCollectionActivity;
import com.galsalor.lib_exam.activity.SelfRatingActivity;
import com.galsalor.lib_exam.activity.VideoHorizontalActivity;
import com.galsalor.lib_exam.activity.WrongQuestionBookActivity;

import java.util.ArrayList;

/**
 * Forwards each IExamService call to the static starter of one activity. Arguments go through
 * unchanged and in the same order, and nothing is parsed, defaulted or null-checked here.
 */
public class ApiExamService implements IExamService {
    @Override
    public void startExamDetailActivity(Context context, String studentPaperScoreUUID,String supplierId, String paperUUID, String isZJ) {
        // The argument order must match the starter's parameter order. All are Strings, so a swap
        // still compiles but passes the wrong ids.
        ExamDetailActivity.startExamDetailActivity(context,studentPaperScoreUUID, supplierId,paperUUID,isZJ);
    }

    @Override
    public void startExamListActivity(Context context, String supplierId, String courseId) {
        ExamListActivity.startExamListActivity(context, supplierId, courseId);
    }

    @Override
    public void startExamHistoryActivity(Context context, String supplierId, String courseId, String examinationCount, String paperScore) {
        ExamHistoryActivity.startExamHistoryActivity(context,  supplierId,courseId,examinationCount,paperScore);
    }

    @Override
    public void startExamManageActivity(Context context, String supplierId, String courseId, String teacherId) {
        ExamManageActivity.startExamManageActivity(context,  supplierId, courseId,teacherId);
    }

    @Override
    public void startPaperDirectoryActivity(Context context, String studentExamUuid, String studentExamPaperScoreUuid, String pageFlag,
                                            String supplierId, String courseId) {
        // pageFlag is passed through as given. Any meaning of its values belongs to
        // PaperDirectoryActivity.
        PaperDirectoryActivity.startPaperDirectoryActivity(context, studentExamUuid, studentExamPaperScoreUuid, pageFlag, supplierId,courseId);
    }

    @Override
    public void startExamActivity(Context context, ArrayList<String> possession, String studentExamUUID,
                                  String jumpType, String ifAnswer, String isZj,
                                  String examName, String paperName, int position) {
        // The list and position go through unchecked. An out-of-range position or a null list
        // reaches ExamActivity as is.
        ExamActivity.startExamActivity(context,possession,studentExamUUID,jumpType,ifAnswer, isZj,examName, paperName,position);
    }

    @Override
    public void startAnswerSheetActivity(Context context, String id, String name, String shijuan, String timeStart) {
        // All four values are Strings, and timeStart is not converted here.
        AnswerSheetActivity.startAnswerSheetActivity(context, id, name, shijuan,timeStart);

    }

    @Override
    public void startVideoHorizontalActivity(Context context, String supplierId, String analysisVideo) {
        VideoHorizontalActivity.startVideoHorizontalActivity(context, supplierId, analysisVideo);
    }

    @Override
    public void startEndOfExamActivity(Context context, String studentExamUuid, String studentExamPaperScoreUuid) {
        EndOfExamActivity.startEndOfExamActivity(context, studentExamUuid, studentExamPaperScoreUuid);
    }

    @Override
    public void startSelfRatingActivity(Context context, String supplierId, String courseId, String jumpType, String paperUuid, String fistPaperUuid) {
        // fistPaperUuid keeps its spelling because it must match the interface parameter. It is a
        // separate value from paperUuid.
        SelfRatingActivity.startSelfRatingActivity(context, supplierId, courseId, jumpType, paperUuid,fistPaperUuid);
    }

    @Override
    public void startQuestionsAnalysisActivity(Context context, ArrayList<String> studentExamAnswerInfoUuid, String currentPageFlag, String applyViewFlag,
                                               String supplierId, String courseId) {
        // The id list is handed on without a copy, so later changes by the caller are seen by
        // whatever holds it.
        QuestionsAnalysisActivity.startQuestionsAnalysisActivity(context, studentExamAnswerInfoUuid, currentPageFlag, applyViewFlag, supplierId, courseId);
    }

    @Override
    public void startQuestionsCollectionActivity(Context context) {
        QuestionsCollectionActivity.startQuestionsCollectionActivity(context);

    }

    /**
     * 跳转到错题本界面
     * @param context 上下文
     */
    @Override
    public void startWrongQuestionBookActivity(Context context){
        WrongQuestionBookActivity.startWrongQuestionBookActivity(context);
    }

    @Override
    public void startExamSubmitActivity(Context context, String supplierId, String studentExamPaperScoreUuid, String isClearExamPath, String courseId) {
        // isClearExamPath is a String flag passed through untouched. This method does not
        // interpret it.
        ExamSubmitActivity.startExamSubmitActivity(context, supplierId, studentExamPaperScoreUuid, isClearExamPath, courseId);
    }

    @Override
    public void startLessonPeriodActivity(Context context, String schoolUuid) {
        LessonPeriodActivity.startLessonPeriodActivity(context, schoolUuid);
    }
}
