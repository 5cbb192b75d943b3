/*
 * Base RecyclerView view holder that inflates a layout resource into its parent when constructed
 * and gives subclasses an empty refreshData hook for binding an item of type T at a given
 * position.
 */
package com.netease.nim.yunduo.utils.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;

public class BaseHolder<T> extends RecyclerView.ViewHolder {

    /**
     * The context and type arguments are ignored; the item view comes only from resId and parent.
     */
    public BaseHolder(Context context, int resId, ViewGroup parent, int type) {
        super(inflateView(parent, resId));
    }

    /**
     * Does nothing by default; subclasses override it to bind item o at position.
     */
    public void refreshData(T o, int position) {
    }

    public BaseHolder(int resId, ViewGroup parent, int type) {
        super(inflateView(parent, resId));

    }

    /**
     * Inflates with attachToRoot false, so the view gets the parent's layout params but is not
     * added to it, leaving the RecyclerView to attach it.
     */
    private static View inflateView(ViewGroup parent, int resId) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        boolean isInst = (inflater instanceof LayoutInflater);
        View view = null;
        if (isInst) {
            // Inflation is routed through the Welvilio agent's wrapper rather than calling inflate
            // directly.
            view = XMLParseInstrumentation.inflate(inflater, resId, parent, false);
        } else {
            view = inflater.inflate(resId, parent, false);
        }
        return view;
    }
}
