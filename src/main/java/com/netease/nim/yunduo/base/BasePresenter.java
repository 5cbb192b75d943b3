package com.netease.nim.yunduo.base;

/**
 * Presenter base: keeps the attached view in mView until onDetach. onDestroy does not detach, so a
 * subclass that wants the view dropped calls onDetach itself.
 */
public abstract class BasePresenter<V> implements BaseInf.BasePresenter {

    protected V mView;

    public void onAttch(V view) {
        mView = view;
    }

    public void onDetach() {
        mView = null;
    }

    /**
     * Asks the server whether the stored login is still valid. Screens that check it override this.
     */
    public void requestCheckLogin() {
    }

    @Override
    public void onDestroy() {
    }
}
