/*
 * Creates one row from recycleview_item for each entry in the AllVideoBean list passed to the
 * constructor. The row count is read straight from that list. Binding a row only stores its
 * position in pos, and ViewHolder looks up the title and container views once.
 */
package com.galsalor.lib_author.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.bean.AllVideoBean;

import java.util.List;

public class ViewPagerAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AllVideoBean> itemDataList;
    private Context context;
    /**
     * Holds only the position of the most recent bind, so with several rows bound it reflects
     * whichever one was bound last.
     */
    private int pos;
    private String state;

    public ViewPagerAllAdapter(Context context, List<AllVideoBean> dataList, String state) {
        this.itemDataList = dataList;
        this.context = context;
        this.state = state;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Called with the same arguments as LayoutInflater.inflate: the parent is passed for
        // layout params, with attach set to false because RecyclerView attaches rows itself.
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.recycleview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        this.pos = pos;
    }


    @Override
    public int getItemCount() {
        // The list is kept by reference rather than copied, so changes the caller makes to it
        // alter this count once the adapter is notified.
        return itemDataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView myTextView;
        RelativeLayout relativeLayout;

        ViewHolder(View view) {
            super(view);
            myTextView = view.findViewById(R.id.tvTitle);
            relativeLayout = view.findViewById(R.id.container);
        }
    }


}
