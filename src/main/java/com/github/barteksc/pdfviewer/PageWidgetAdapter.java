/*
 * Adapter that exposes a list of PDF page parts to the page-turning widget, with one ImageView
 * item per part showing its rendered bitmap. It keeps the list it is given rather than copying it,
 * so additions to that list appear after notifyDataSetChanged; a null list becomes an empty one.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.github.barteksc.pdfviewer.model.PagePart;

import java.util.ArrayList;
import java.util.List;

public class PageWidgetAdapter extends BaseAdapter {

    private List<PagePart> list;
    private LayoutInflater inflater;
    private Context context;

    public PageWidgetAdapter(Context context, List<PagePart> list) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list = list;
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A passed-in view is reused and only a missing one is inflated; the image is set again on
        // every call.
        if (view == null) {
            view = XMLParseInstrumentation.inflate(inflater, R.layout.item_page_widget, null);
        }
        setViewContent((ViewGroup) view, i);
        return view;
    }

    private void setViewContent(ViewGroup view, int position) {
        ImageView pdfShowImg = view.findViewById(R.id.pdf_show_img);
        // A recycled bitmap is skipped, leaving the ImageView unchanged, which for a reused view
        // means it still shows the earlier image.
        if (!list.get(position).getRenderedBitmap().isRecycled()){
            pdfShowImg.setImageBitmap(list.get(position).getRenderedBitmap());
        }
    }

    /**
     * Replaces the backing list by reference and refreshes the attached widget.
     */
    public void setItems(List<PagePart> list) {
        this.list = list;
        notifyDataSetChanged();
    }

}
