/*
 * Holds a mutable pair of character indices, start inclusive and end exclusive; for example (3, 7)
 * covers the four characters at 3 to 6.
 */
package com.galsalor.lib_exam.bean;

/**
 * 填空题空白在题干文字中的位置：[start, end) 两个字符下标。
 */
public class AnswerRange {
    public int start;
    public int end;

    public AnswerRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
