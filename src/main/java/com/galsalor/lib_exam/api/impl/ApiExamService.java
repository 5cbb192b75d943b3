/*
 * Implements IExamService by passing each call, with its arguments in the same order, to the
 * static start method of one exam activity. It holds no state and does not check or convert any
 * argument. ExamApp registers an instance in JGServiceFactory, and other code reaches the exam
 * screens through that registration.
 */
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

public class ApiExamService implements IExamService {
    /**
     * courseId comes before examinationUuid here and in the target call; since every argument is a
     * String, swapping them would still compile but send the wrong values.
     */
    @Override
    public void startExamDetailActivity(Context context, String courseId,String examinationUuid, String title, String type) {
        ExamDetailActivity.startExamDetailActivity(context,courseId, examinationUuid,title,type);
    }

    @Override
    public void startExamListActivity(Context context, String courseId, String examinationType) {
        ExamListActivity.startExamListActivity(context, courseId, examinationType);
    }

    /**
     * The four ids reach ExamHistoryActivity in the order given. Keep that order matched to its
     * parameter list, because no type check would catch a swap.
     */
    @Override
    public void startExamHistoryActivity(Context context, String courseId, String examinationUuid, String paperUuid, String type) {
        ExamHistoryActivity.startExamHistoryActivity(context,  courseId,examinationUuid,paperUuid,type);
    }

    /**
     * examinationType and type are separate Strings, and both are forwarded untouched; this class
     * gives neither a meaning.
     */
    @Override
    public void startExamManageActivity(Context context, String courseId, String examinationType, String type) {
        ExamManageActivity.startExamManageActivity(context,  courseId, examinationType,type);
    }

    /**
     * Six arguments pass straight through, and title sits between paperUuid and type in both
     * signatures.
     */
    @Override
    public void startPaperDirectoryActivity(Context context, String courseId, String examinationUuid, String paperUuid,
                                            String title, String type) {
        PaperDirectoryActivity.startPaperDirectoryActivity(context, courseId, examinationUuid, paperUuid, title,type);
    }

    @Override
    public void startExamActivity(Context context, ArrayList<String> questionUuidList, String studentPaperScoreUuid,
                                  String examinationUuid, String paperUuid, String title,
                                  String type, String answerType, int selectPosition) {
        // The list and selectPosition go through unchecked. An out-of-range selectPosition or a
        // null list reaches ExamActivity as is.
        ExamActivity.startExamActivity(context,questionUuidList,studentPaperScoreUuid,examinationUuid,paperUuid, title,type, answerType,selectPosition);
    }

    @Override
    public void startAnswerSheetActivity(Context context, String studentPaperScoreUuid, String type, String title, String source) {
        // All four values are Strings, and source is not converted here.
        AnswerSheetActivity.startAnswerSheetActivity(context, studentPaperScoreUuid, type, title,source);

    }

    /**
     * fileId and pSign are handed to the video screen as received, with no check for null or empty
     * values.
     */
    @Override
    public void startVideoHorizontalActivity(Context context, String fileId, String pSign) {
        VideoHorizontalActivity.startVideoHorizontalActivity(context, fileId, pSign);
    }

    @Override
    public void startEndOfExamActivity(Context context, String title, String courseId) {
        EndOfExamActivity.startEndOfExamActivity(context, title, courseId);
    }

    /**
     * checkStudentAnswerFlag is carried as a String, not a boolean, so whatever text the caller
     * gives reaches SelfRatingActivity unchanged.
     */
    @Override
    public void startSelfRatingActivity(Context context, String examinationUuid, String paperUuid, String studentPaperScoreUuid, String checkStudentAnswerFlag, String examinationType) {
        SelfRatingActivity.startSelfRatingActivity(context, examinationUuid, paperUuid, studentPaperScoreUuid, checkStudentAnswerFlag,examinationType);
    }

    /**
     * Takes the same kind of question id list as startExamActivity but no selected position. The
     * list object is passed on as given.
     */
    @Override
    public void startQuestionsAnalysisActivity(Context context, ArrayList<String> questionUuidList, String studentPaperScoreUuid, String title,
                                               String type, String source) {
        QuestionsAnalysisActivity.startQuestionsAnalysisActivity(context, questionUuidList, studentPaperScoreUuid, title, type, source);
    }

    /**
     * Only the context is needed; this screen receives no ids from the caller.
     */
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
    public void startExamSubmitActivity(Context context, String studentPaperScoreUuid, String title, String type, String examinationType) {
        // type is a String flag passed through untouched. This method does not
        // interpret it.
        ExamSubmitActivity.startExamSubmitActivity(context, studentPaperScoreUuid, title, type, examinationType);
    }

    /**
     * productUuid is the only value forwarded, and it is not checked here.
     */
    @Override
    public void startLessonPeriodActivity(Context context, String productUuid) {
        LessonPeriodActivity.startLessonPeriodActivity(context, productUuid);
    }
}
