package com.galsalor.lib_common.provider.api;

import android.content.Context;

import java.util.ArrayList;

public interface IExamService {

    void startExamHistoryActivity(Context context, String quizId, String quizName, String categoryId, String paperName);

    void startExamDetailActivity(Context context, String quizId, String quizName, String categoryId, String paperName);

    /**
     * categoryId comes before quizName here, unlike the other exam methods. Both are Strings, so a
     * swap compiles.
     */
    void startAnswerSheetActivity(Context context, String quizId, String categoryId, String quizName, String questionListSize);

    void startExamManageActivity(Context context, String quizId, String quizName, String quizStatus);

    void startEndOfExamActivity(Context context, String quizId, String userName);

    void startExamListActivity(Context context, String articleId, String courseName);

    void startExamSubmitActivity(Context context, String quizId, String quizName, String categoryId, String paperName);

    void startLessonPeriodActivity(Context context, String topicId);

    void startVideoHorizontalActivity(Context context, String url, String articleTitle);

    /**
     * practiceMode is an int here but a String in startPaperDirectoryActivity.
     */
    void startExamActivity(Context context, ArrayList<String> idList, String quizId, String quizName, String categoryId, String paperName, String practiceType, String quizType, int practiceMode);

    void startWrongQuestionBookActivity(Context context);

    void startQuestionsAnalysisActivity(Context context, ArrayList<String> idList, String quizId, String quizName, String paperId, String practiceType);

    /**
     * practiceMode is passed as a String; see the int form in startExamActivity.
     */
    void startPaperDirectoryActivity(Context context, String quizId, String quizName, String quizType, String practiceMode, String questionId);

    void startSelfRatingActivity(Context context, String quizId, String quizName, String quizType, String levelKey, String levelKeyName);

    void startQuestionsCollectionActivity(Context context);
}
