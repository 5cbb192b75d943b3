/*
 * Callback contract for taps and long presses on a list item, with position and data.
 */
package com.galsalor.lib_im.adapter;

public interface ItemClickListener<T> {

    void onClick(int position,T data);

    void onLongClick(int position,T data);

}
