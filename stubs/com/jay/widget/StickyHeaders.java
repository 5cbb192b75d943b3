// Stand-in for sticky-headers' StickyHeaders (com.jay.widget), which no registry serves: the adapter
// side of StickyHeadersLinearLayoutManager, naming the rows that stick to the top.
package com.jay.widget;

import android.view.View;

public interface StickyHeaders {
    boolean isStickyHeader(int position);

    /** Optional adapter hooks for the view while it is pinned. */
    interface ViewSetup {
        void setupStickyHeaderView(View stickyHeader);

        void teardownStickyHeaderView(View stickyHeader);
    }
}
