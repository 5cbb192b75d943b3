// Stand-in for BaseRecyclerViewAdapterHelper 2.x's IExpandable (com.chad.library): an item that
// holds sub items shown after it when expanded.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
