// Stand-in for SmartRefreshLayout 1.x's FalsifyFooter (com.scwang.smartrefresh): a footer that
// shows nothing; pulling up still drives the layout's load-more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class FalsifyFooter extends SimpleComponent implements RefreshFooter {

    public FalsifyFooter(Context context) {
        this(context, null);
    }

    public FalsifyFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
