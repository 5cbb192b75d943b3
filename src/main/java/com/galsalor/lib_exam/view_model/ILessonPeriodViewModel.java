/*
 * Lesson list contract that takes the product id on each call instead of through a setter.
 */
package com.galsalor.lib_exam.view_model;

public interface ILessonPeriodViewModel {

    void requestData(String productUuid);
}
