/*
 * Holds one answer entry as three String properties: index, result and text, each with plain
 * accessors. It implements Serializable, and since every field is a String it serializes without
 * depending on other classes.
 */
package com.galsalor.lib_common.bean.exam;

import java.io.Serializable;

public class QuestionAnswerBean implements Serializable {

    private String answerIndex;

    private String  answerResult;

    private String   answerText;

    public String getAnswerIndex() {
        return answerIndex;
    }

    public void setAnswerIndex(String answerIndex) {
        this.answerIndex = answerIndex;
    }

    public String getAnswerResult() {
        return answerResult;
    }

    public void setAnswerResult(String answerResult) {
        this.answerResult = answerResult;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }


}
