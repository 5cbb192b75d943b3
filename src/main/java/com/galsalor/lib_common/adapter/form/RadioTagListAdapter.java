/*
 * A ListView-style adapter that shows radio tags, each with its text and a checked or unchecked
 * icon. Although the adapter is generic, getView casts every item to FormTagBean, so only
 * FormTagBean items can be shown. Data changes only through onlyAddAll, which appends, and
 * clearAndAddAll, which replaces; both refresh the views.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.bean.main.FormTagBean;

import java.util.ArrayList;
import java.util.List;

public class RadioTagListAdapter<T> extends BaseAdapter {
    private final Context mContext;
    private final List<T> mDataList;
    private OnViewChangeListener mOnViewChangeListener;

    public RadioTagListAdapter(Context context) {
        super();
        mContext = context;
        mDataList = new ArrayList<>();

    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_form_radio_tag,null);
        TextView textView = view.findViewById(R.id.tag_text);
        ImageView imageView = view.findViewById(R.id.tag_radio_cb);
        FormTagBean formTagBean = (FormTagBean) mDataList.get(position);
        textView.setText(formTagBean.getTag());
        // Attendee 1 picks the ic_new_def icon pair, and any other value picks the ic_def pair.
        if (formTagBean.getAttendee()==1){
            imageView.setImageResource(formTagBean.isCheck()? R.mipmap.ic_new_def_choice:R.mipmap.ic_new_def_no);
        }else {
            imageView.setImageResource(formTagBean.isCheck()?R.mipmap.ic_def_choice:R.mipmap.ic_def_no);
        }
        return view;
    }


    public void onlyAddAll(List<T> list) {
        mDataList.addAll(list);
        this.notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> list) {
        mDataList.clear();
        // Calls onlyAddAll after clearing, so a single refresh follows the replacement.
        onlyAddAll(list);
    }

    public void setViewOnChangeListener(OnViewChangeListener listener) {
        mOnViewChangeListener = listener;
    }

    public interface OnViewChangeListener {
        void OnClick(int position);
    }
}
