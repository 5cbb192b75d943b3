package com.netease.nim.yunduo.utils.view.superRv;

import java.util.List;

/**
 * A list whose data can be replaced, extended and trimmed, each change shown at once.
 */
public interface Refreshable {

    /** Shows these items instead of the ones shown. */
    void refresh(List datas);

    /** Adds these items after the ones shown. */
    void addAll(List datas);

    void clear();

    void delete(int index);

    void add(Object object);
}
