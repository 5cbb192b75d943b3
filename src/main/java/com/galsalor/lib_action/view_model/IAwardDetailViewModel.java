/*
 * Single-call contract for loading one award entry's details.
 */
package com.galsalor.lib_action.view_model;

public interface IAwardDetailViewModel {

    void requestAwardDetail();
}
