/*
 * Holds one wrong-answer record as three strings: its own uuid, the uuid of the paper-score record
 * it belongs to, and the question's name. There is no logic beyond getters and setters.
 */
package com.galsalor.lib_common.bean.exam;

import java.io.Serializable;

/**
 * A question answered wrongly, in the wrong-question book.
 */
public class WrongQuestionBookBean implements Serializable {
    private String uuid;
    /**
     * This uuid points to a paper-score record only by value; nothing here loads or checks that
     * record.
     */
    private String studentPaperScoreUuid;
    private String questionName;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getStudentPaperScoreUuid() {
        return studentPaperScoreUuid;
    }

    public void setStudentPaperScoreUuid(String studentPaperScoreUuid) {
        this.studentPaperScoreUuid = studentPaperScoreUuid;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }
}
