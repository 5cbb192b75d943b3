/*
 * Backs an alphabetical city ListView. setData takes cities already sorted by letter and records,
 * for each letter, the index of its first city, so a side index can jump there through
 * getLetterPosition. getView shows a letter header only on the first row of each letter group.
 * Tapping a city name passes the city string to the registered OnCityClickListener. setData also
 * creates the inflater that getView uses, so rows can be drawn only after it has run.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.City;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityListAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * A null list leaves the field null, because the replacement below only reassigns the
     * parameter. getCount then reports 0 and the index maps end up empty.
     */
    public void setData(List<City> mCities) {
        this.mCities = mCities;
        mInflater = LayoutInflater.from(mContext);

        if (mCities == null) mCities = new ArrayList<>();
        int count = mCities.size();
        // 添加按字母来索引列表的功能，所以一定要先给列表排序好再进行后面的操作。
        // 首字母求出来后跟前一个用户Item的首字母比较是否一样，
        // 不一样就需要存下这个位置。
        letterIndexes = new HashMap<String, Integer>();
        sections = new String[count];
        // A letter is recorded only where it differs from the previous row's. For example, letters
        // A, A, B give letterIndexes {A:0, B:2} and sections [A, null, B]; the first row always
        // counts because it is compared with "".
        for (int i = 0; i < count; i++) {
            String currentLetter = mCities.get(i).getLetter();
            String previousLetter = i >= 1 ? mCities.get(i - 1).getLetter() : "";
            if (!TextUtils.equals(currentLetter, previousLetter)) {
                letterIndexes.put(currentLetter, i);
                sections[i] = currentLetter;
            }
        }
        notifyDataSetChanged();
    }

    public CityListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Both arguments are ignored; the method only asks the list to redraw every row.
     */
    public void updateLocateState(int position, String msg) {
        notifyDataSetChanged();
    }

    private List<City> mCities;
    private LayoutInflater mInflater;

    private String[] sections;//存放存在的汉语拼音首字母
    private HashMap<String, Integer> letterIndexes;//存放首字母和它所在cities中所对应的下表

    /**
     * Returns the first index of the given letter, or -1 when no city has it. letterIndexes exists
     * only after setData.
     */
    public int getLetterPosition(String sectionLetters) {
        Integer p;
        if ((p = letterIndexes.get(sectionLetters)) == null) {
            return -1;
        }
        return p;
    }

    private static final int VIEW_TYPE_COUNT = 3;
    private OnCityClickListener onCityClickListener;

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public City getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Positions 0 and 1 each get their own type and every later row shares type 2, which keeps all
     * values below VIEW_TYPE_COUNT of 3. All three types use the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position >= 2 ? 2 : position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_city_listview, parent, false);
            holder = new CityViewHolder();
            holder.letter = convertView.findViewById(R.id.tv_item_city_listview_letter);
            holder.name = convertView.findViewById(R.id.tv_item_city_listview_name);
            convertView.setTag(holder);
        } else holder = (CityViewHolder) convertView.getTag();
        final String city = mCities.get(position).getCity();
        holder.name.setText(city);
        String currentLetter = mCities.get(position).getLetter();
        // Uses the same first-of-group test as setData. For rows A, A, B, the header is shown on
        // rows 0 and 2 and hidden on row 1.
        String previousLetter = position >= 1 ? mCities.get(position - 1).getLetter() : "";
        if (!TextUtils.equals(currentLetter, previousLetter)) {
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(currentLetter);
        } else {
            holder.letter.setVisibility(View.GONE);
        }
        // A new listener is made on each bind so it captures this row's city rather than the city
        // of the row the view was recycled from.
        holder.name.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(city);
                }
            }
        });
        return convertView;
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }

    public interface OnCityClickListener {
        void onCityClick(String name);
    }

}
