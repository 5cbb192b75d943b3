// Stand-in for sticky-headers-recyclerview's StickyHeaderAdapter (ca.barrenechea.widget.recyclerview.decoration),
// which no registry serves: the adapter side of StickyHeaderDecoration. Items with the same header id
// share one header.
package ca.barrenechea.widget.recyclerview.decoration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T viewholder, int position);
}
