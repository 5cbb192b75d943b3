/*
 * Holder for one list row: the constructor inflates the layout id from setLayoutRes() into
 * rootView, and the long bind overload ignores its extra arguments and calls the two-argument
 * binder.
 */
package com.netease.nim.yunduo.utils.view.superRv;

import android.app.Activity;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;

import java.util.List;

/**
 * ListView条目的Holder，创建时加载setLayoutRes()指定的布局
 */
public abstract class SuperLvHolder<T> {
    public View rootView;

    public SuperLvHolder(Activity activity) {
        // setLayoutRes() runs inside the superclass constructor, before a subclass's own fields
        // are assigned, so its result must not depend on them.
        rootView = XMLParseInstrumentation.inflate(activity, setLayoutRes(), null);
    }

    protected abstract int setLayoutRes();

    public abstract void assingDatasAndEvents(Activity context, T t);

    public void assingDatasAndEvents(Activity context, T t, int position, boolean isScrolling, boolean isListViewFling, List listData, SuperLvAdapter superLvAdapter) {
        assingDatasAndEvents(context, t);
    }
}
