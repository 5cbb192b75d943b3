// Stand-in for SlideAdapter's ItemBind (com.wyh.slideAdapter), which no registry serves: fills one row
// from its item.
package com.wyh.slideAdapter;

public interface ItemBind<T> {
    void onBind(ItemView itemView, T data, int position);
}
