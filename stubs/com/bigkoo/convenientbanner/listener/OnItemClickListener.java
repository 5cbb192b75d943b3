// Stand-in for the page-banner library's OnItemClickListener: a tap on a page, by its index in the
// list given to setPages.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
