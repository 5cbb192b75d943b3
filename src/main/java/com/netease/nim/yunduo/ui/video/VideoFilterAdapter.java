/*
 * Binds one mixed list to a RecyclerView: each item that is a List becomes a row of tag buttons,
 * and any other item is cast to a video bean and shown as a picture card. When attached to a grid,
 * tag rows span every column and videos take one cell. The adapter keeps the selected id of each
 * of the four tag kinds. Tapping a tag stores its id, rebinds the whole list so the colours follow
 * the new choice, then tells every listener. Video taps go to the same listeners with the movie
 * item type.
 */
package com.netease.nim.yunduo.ui.video;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.VideoAgeBean;
import com.netease.nim.yunduo.author.bean.video.VideoCategoryBean;
import com.netease.nim.yunduo.author.bean.video.VideoDetailBean;
import com.netease.nim.yunduo.author.bean.video.VideoOrderByBean;
import com.netease.nim.yunduo.author.bean.video.VideoRigionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter screen's list: rows of tags (a list of order, category, region or year beans each,
 * spanning the grid's width, the selected tag in red) then the videos, three to a row.
 */
public class VideoFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The ordinals of these constants are the view type numbers, so getItemViewType, the span
     * lookup and onCreateViewHolder all depend on this order.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_TAG,
        ITEM_TYPE_MOVIE
    }

    public interface OnTagClickListener<T> {
        void onTagClick(ITEM_TYPE itemType, int pos, T obj);
    }

    private final Context context;
    private List<Object> mDatas;
    private final List<OnTagClickListener<Object>> listeners = new ArrayList<>();
    private String selectedAllTag;
    private String selectedCateId;
    private String selectedRegionId;
    private String selectedYearId;

    public VideoFilterAdapter(Context context, List<Object> datas) {
        this.context = context;
        this.mDatas = datas;
    }

    /**
     * A listener already in the list, compared by equals, is not added twice, so it hears each
     * click once.
     */
    public void addOnTagClickListener(OnTagClickListener<Object> listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Replaces the list and redraws all rows; the stored selections are kept.
     */
    public void setMdatas(List<Object> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * The selection setters do not redraw. The new colour shows on the next bind, for example
     * after setMdatas.
     */
    public void setSelectedAllTag(String selectedAllTag) {
        this.selectedAllTag = selectedAllTag;
    }

    public void setSelectedCateId(String selectedCateId) {
        this.selectedCateId = selectedCateId;
    }

    public void setSelectedRegionId(String selectedRegionId) {
        this.selectedRegionId = selectedRegionId;
    }

    public void setSelectedYearId(String selectedYearId) {
        this.selectedYearId = selectedYearId;
    }

    @Override
    public int getItemViewType(int position) {
        // Any List counts as a tag row, whatever its contents and even when empty. With the
        // presenter's list, positions 0 to 3 are tag rows and videos start at 4.
        return (mDatas.get(position) instanceof List ? ITEM_TYPE.ITEM_TYPE_TAG : ITEM_TYPE.ITEM_TYPE_MOVIE).ordinal();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With three columns, for example, a tag row takes 3 spans and fills its own
                    // line, while each video takes 1, so three sit side by side.
                    return getItemViewType(position) == ITEM_TYPE.ITEM_TYPE_TAG.ordinal() ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_TYPE.ITEM_TYPE_TAG.ordinal()) {
            return new TagHolder(inflater.inflate(R.layout.item_video_filter_tags, parent, false));
        }
        return new MovieHolder(inflater.inflate(R.layout.item_cardview_image_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = mDatas.get(position);
        if (holder instanceof TagHolder) {
            bindTags((TagHolder) holder, (List<?>) item);
        } else {
            final VideoDetailBean bean = (VideoDetailBean) item;
            MovieHolder movieHolder = (MovieHolder) holder;
            movieHolder.title.setText(bean.getTitle());
            Glide.with(context).load(bean.getPictureUrl()).into(movieHolder.picture);
            movieHolder.itemView.setOnClickListener(v -> notifyClick(ITEM_TYPE.ITEM_TYPE_MOVIE, position, bean));
        }
    }

    /**
     * Rebuilds the row's buttons on every bind because holders are reused; without removeAllViews,
     * a recycled row would keep the buttons of the row it showed before.
     */
    private void bindTags(TagHolder holder, List<?> tags) {
        holder.container.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final Object tag = tags.get(i);
            final int pos = i;
            TextView text = (TextView) LayoutInflater.from(context).inflate(R.layout.item_video_filter_tag, holder.container, false);
            text.setText(nameOf(tag));
            // Red marks the tag whose id matches the stored selection of its kind; the rest are
            // dark grey.
            text.setTextColor(isSelected(tag) ? Color.parseColor("#FF0101") : Color.parseColor("#333333"));
            // The order matters here: the selection is stored and every row redrawn before the
            // listeners run, so a listener sees the adapter already showing the new choice. pos is
            // the tag's index inside its own row, not the adapter position.
            text.setOnClickListener(v -> {
                select(tag);
                notifyDataSetChanged();
                notifyClick(ITEM_TYPE.ITEM_TYPE_TAG, pos, tag);
            });
            holder.container.addView(text);
        }
    }

    private void notifyClick(ITEM_TYPE type, int pos, Object obj) {
        for (OnTagClickListener<Object> listener : listeners) {
            listener.onTagClick(type, pos, obj);
        }
    }

    private static String nameOf(Object tag) {
        if (tag instanceof VideoOrderByBean) {
            return ((VideoOrderByBean) tag).getOrderBy();
        } else if (tag instanceof VideoCategoryBean) {
            return ((VideoCategoryBean) tag).getCate();
        } else if (tag instanceof VideoRigionBean) {
            return ((VideoRigionBean) tag).getRegion();
        } else if (tag instanceof VideoAgeBean) {
            return ((VideoAgeBean) tag).getYearrange();
        }
        // Anything other than the four tag bean types is shown by its string form.
        return String.valueOf(tag);
    }

    private boolean isSelected(Object tag) {
        if (tag instanceof VideoOrderByBean) {
            return same(selectedAllTag, ((VideoOrderByBean) tag).getOrderById());
        } else if (tag instanceof VideoCategoryBean) {
            return same(selectedCateId, ((VideoCategoryBean) tag).getCateId());
        } else if (tag instanceof VideoRigionBean) {
            return same(selectedRegionId, ((VideoRigionBean) tag).getRegionId());
        } else if (tag instanceof VideoAgeBean) {
            // Year tags have no separate id here; their range text serves as both the label and
            // the selection key.
            return same(selectedYearId, ((VideoAgeBean) tag).getYearrange());
        }
        return false;
    }

    private void select(Object tag) {
        if (tag instanceof VideoOrderByBean) {
            selectedAllTag = ((VideoOrderByBean) tag).getOrderById();
        } else if (tag instanceof VideoCategoryBean) {
            selectedCateId = ((VideoCategoryBean) tag).getCateId();
        } else if (tag instanceof VideoRigionBean) {
            selectedRegionId = ((VideoRigionBean) tag).getRegionId();
        } else if (tag instanceof VideoAgeBean) {
            selectedYearId = ((VideoAgeBean) tag).getYearrange();
        }
    }

    /**
     * A null selection matches a tag whose id is null or empty, so before any choice those tags
     * are the ones shown in red. A set selection matches only an equal id, and a null id is read
     * as empty.
     */
    private static boolean same(String a, String b) {
        return a == null ? b == null || b.isEmpty() : a.equals(b == null ? "" : b);
    }

    static class TagHolder extends RecyclerView.ViewHolder {
        final LinearLayout container;

        TagHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_video_filter_tags);
        }
    }

    static class MovieHolder extends RecyclerView.ViewHolder {
        final ImageView picture;
        final TextView title;

        MovieHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.imgv_carview_centre_bg);
            title = itemView.findViewById(R.id.tv_cardview_bottom_text);
        }
    }
}
