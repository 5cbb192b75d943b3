// Stand-in for the live component's TCChatMsgListAdapter (com.tencent.qcloud.xiaozhibo.common.msg):
// the room's chat list, one "sender: message" line per entry, keeping to the latest lines.
package com.tencent.qcloud.xiaozhibo.common.msg;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class TCChatMsgListAdapter extends BaseAdapter {
    private final Context mContext;
    private final ListView mListView;
    private final ArrayList<TCChatEntity> mList;

    public TCChatMsgListAdapter(Context context, ListView listView, ArrayList<TCChatEntity> list) {
        mContext = context;
        mListView = listView;
        mList = list;
        listView.setAdapter(this);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public TCChatEntity getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Drops the entry at position (the oldest when 0). */
    public void remove(int position) {
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        mListView.post(() -> mListView.setSelection(getCount() - 1));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        text.setTextColor(Color.WHITE);
        text.setPadding(16, 6, 16, 6);
        TCChatEntity entity = getItem(position);
        SpannableStringBuilder line = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(entity.getSenderName())) {
            line.append(entity.getSenderName()).append("：");
            line.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE9B05D")), 0, line.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (entity.getContent() != null) line.append(entity.getContent());
        text.setText(line);
        return text;
    }
}
