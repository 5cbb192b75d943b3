/*
 * Callback for click and long-click on a list item, given its position and value.
 */
package com.galsalor.lib_details.adapter;

public interface ItemClickListener<T> {
    void onClick(int position, T t);
    void onLongClick(int position, T t);
}
