/*
 * Declares operations that start exam screens. Nearly every parameter is a String id or type
 * value, so most calls rely on argument order alone.
 */
package com.galsalor.lib_common.provider.api;

import android.content.Context;

import java.util.ArrayList;

public interface IExamService {

    /**
     * courseId, examinationUuid and paperUuid lead here as in startPaperDirectoryActivity, which
     * inserts title before type.
     */
    void startExamHistoryActivity(Context context, String courseId, String examinationUuid, String paperUuid, String type);

    void startExamDetailActivity(Context context, String courseId, String examinationUuid, String title, String type);

    /**
     * type comes before title here, unlike the other exam methods. Both are Strings, so a
     * swap compiles.
     */
    void startAnswerSheetActivity(Context context, String studentPaperScoreUuid, String type, String title, String source);

    /**
     * examinationType comes before type here, while startExamSubmitActivity puts type first.
     */
    void startExamManageActivity(Context context, String courseId, String examinationType, String type);

    void startEndOfExamActivity(Context context, String title, String courseId);

    /**
     * Takes the same courseId and examinationType as startExamManageActivity, without type.
     */
    void startExamListActivity(Context context, String courseId, String examinationType);

    void startExamSubmitActivity(Context context, String studentPaperScoreUuid, String title, String type, String examinationType);

    void startLessonPeriodActivity(Context context, String productUuid);

    void startVideoHorizontalActivity(Context context, String fileId, String pSign);

    /**
     * selectPosition is an int here, unlike the String values before it.
     */
    void startExamActivity(Context context, ArrayList<String> questionUuidList, String studentPaperScoreUuid, String examinationUuid, String paperUuid, String title, String type, String answerType, int selectPosition);

    void startWrongQuestionBookActivity(Context context);

    /**
     * questionUuidList is a concrete ArrayList, as in startExamActivity.
     */
    void startQuestionsAnalysisActivity(Context context, ArrayList<String> questionUuidList, String studentPaperScoreUuid, String title, String type, String source);

    void startPaperDirectoryActivity(Context context, String courseId, String examinationUuid, String paperUuid, String title, String type);

    /**
     * checkStudentAnswerFlag is passed as a String, not a boolean.
     */
    void startSelfRatingActivity(Context context, String examinationUuid, String paperUuid, String studentPaperScoreUuid, String checkStudentAnswerFlag, String examinationType);

    void startQuestionsCollectionActivity(Context context);
}
