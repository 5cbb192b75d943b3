// Stand-in for GroupRecyclerAdapter's OnChildClickListener (com.githang.groundrecycleradapter), which
// no registry serves: a tap on a child row of a group.
package com.githang.groundrecycleradapter;

import android.view.View;

public interface OnChildClickListener {
    void onChildClick(View itemView, int groupPosition, int childPosition);
}
