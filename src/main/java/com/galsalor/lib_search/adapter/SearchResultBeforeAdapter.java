/*
 * Builds the pre-search list from ItemBean rows, choosing one of three layouts from each bean's
 * item type: a search-history block, a trending title, and ranked trending entries. The history
 * block shows the shared mRecords list as tags, ten at a time. A blank placeholder tag loads ten
 * more when tapped, other tags go to the OnSearchListener, and the delete icon goes to the
 * presenter. The presenter, listener and records come in through setters: with no records the tag
 * view stays empty, and with no listener tag taps do nothing. Each hot row works out its rank from
 * the hot rows above it.
 */
package com.galsalor.lib_search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.lujun.androidtagview.TagView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_search.R;
import com.galsalor.lib_search.databinding.ItemSearchHotBinding;
import com.galsalor.lib_search.databinding.ItemSearchHotTitleBinding;
import com.galsalor.lib_search.databinding.ItemSearchRecordBinding;
import com.galsalor.lib_search.fragment.SearchBeforeFragment;
import com.galsalor.lib_search.persenter.NewSearchPersenter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultBeforeAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * View type ids are compared with ItemBean.getItem_type(); an item type outside 0 to 2 gets a
     * null holder from onCreateViewHolder.
     */
    private static final int SEARCH_HOT = 0;    //热点数据
    private static final int SEARCH_HOT_TITLE = 1;    //热点标题
    private static final int SEARCH_RECORD = 2;        //搜索记录

    private NewSearchPersenter mPresenter;
    private SearchBeforeFragment.OnSearchListener onSearchListener;
    /**
     * The history strings shown as tags. initRecord edits this list in place, adding and removing
     * the placeholder tag, so the list the caller passed in changes too.
     */
    private List<String> mRecords;

    public void setmPresenter(NewSearchPersenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    public void setOnSearchListener(SearchBeforeFragment.OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    public void setmRecords(List<String> records) {
        this.mRecords = records;
    }

    public SearchResultBeforeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;
        switch (viewType) {
            case SEARCH_RECORD:
                ViewDataBinding recordBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_record, parent, false);
                viewHolder = new SearchRecordViewHolder(recordBinding);
                break;
            case SEARCH_HOT_TITLE:
                ViewDataBinding hotTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_hot_title, parent, false);
                viewHolder = new SearchHotTitleViewHolder(hotTitleBinding);
                break;
            case SEARCH_HOT:
                ViewDataBinding hotBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_hot, parent, false);
                viewHolder = new SearchHotViewHolder(hotBinding);
                break;
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean object, int position) {
        if (getItemViewType(position) == SEARCH_RECORD) {
            ((SearchRecordViewHolder) holder).initView(position);
        } else if (getItemViewType(position) == SEARCH_HOT) {
            ((SearchHotViewHolder) holder).initView(object, position);
        } else if (getItemViewType(position) == SEARCH_HOT_TITLE) {
            ((SearchHotTitleViewHolder) holder).initView(object, position);
        }
    }

    class SearchRecordViewHolder extends BaseRecyclerViewHolder {
        ItemSearchRecordBinding mBinding;

        public SearchRecordViewHolder(@NonNull ViewDataBinding dataBinding) {
            super(dataBinding);
            mBinding = (ItemSearchRecordBinding) dataBinding;
        }

        /**
         * Paging state belongs to the holder: pageNum counts placeholder taps, and the tag view
         * shows pageSize*(pageNum+1) records. A recycled holder keeps its pageNum.
         */
        private int pageNum = 0;
        private int pageSize = 10;
        List<int[]> colorArrayList;
        /**
         * One four-color array is shared by every tag; initRecord adds one reference per tag so
         * the color list is as long as the tag list.
         */
        int color1[] = new int[]{mContext.getResources().getColor(R.color.night_f6_2B), Color.parseColor("#00000000"), mContext.getResources().getColor(R.color.night_66), mContext.getResources().getColor(R.color.night_f6_2B)};

        public void initView(int position) {
            String searchHistory = LocalCacheUtils.getLanguageKVSName("search", "history");
            // Uses the cached localized label when there is one, and falls back to the string
            // resource when it is null or empty.
            mBinding.tvSearchHistory.setText(TextUtils.isEmpty(searchHistory)? mContext.getString(R.string.text_search_history):  searchHistory);
            initRecord();
            mBinding.tagView.setOnTagClickListener(new TagView.OnTagClickListener() {
                @Override
                public void onTagClick(int position, String text) {
                    if (onSearchListener != null) {
                        // The six-space tag is the paging placeholder that initRecord adds.
                        // Tapping it shows ten more records instead of starting a search. Paging,
                        // like searching, runs only when a listener is set.
                        if (text.equals("      ")) {
                            pageNum++;
                            initRecord();
                        } else {
                            onSearchListener.search(text);
                        }
                    }
                }

                @Override
                public void onTagLongClick(int position, String text) {
                }

                @Override
                public void onSelectedTagDrag(int position, String text) {
                }

                @Override
                public void onTagCrossClick(int position) {
                }
            });

            mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The MethodInfo enter and end calls wrap the click handling.
                    MethodInfo.onClickEventEnter(v, SearchResultBeforeAdapter.class);
                    // Drops the record row and asks the presenter to delete the history.
                    removed(position);
                    mPresenter.requestSearchHistoryDelete();
                    MethodInfo.onClickEventEnd();
                }
            });

        }

        private void initRecord() {
            //设置搜索历史tag样式
            Typeface typeface = Typeface.createFromAsset(mContext.getResources().getAssets(), mContext.getResources().getString(R.string.defaultFontPath));
            mBinding.tagView.setTagTypeface(typeface);


            // With null records nothing is set on the tag view.
            if (mRecords != null) {
                int size = 0;
                colorArrayList = new ArrayList<>();
                // Removes a placeholder left over from the last render. The subList add below
                // writes the placeholder into mRecords itself, so without this step the size and
                // the searchable tags would include it.
                mRecords.remove("      ");
                size = mRecords.size();

                //超过十个 显示向下箭头
                if (size > pageSize * (pageNum+1)) {
                    // Example with 25 records: page 0 shows indices 0 to 9 plus the placeholder at
                    // 10. One tap gives toIndex 20. A second tap finds 25 is not above 30 and
                    // shows all 25 with no placeholder.
                    int toIndex = pageSize * (pageNum + 1);
                    List<String> recordList = mRecords.subList(0, toIndex);
                    // subList is a view, so this add puts the placeholder into mRecords at
                    // toIndex. recordList becomes toIndex+1 long, which is why the loop adds
                    // toIndex+1 colors.
                    recordList.add("      ");
                    for (int i = 0; i < toIndex + 1; i++) {
                        colorArrayList.add(color1);
                    }
                    mBinding.tagView.setTags(recordList, colorArrayList);
                    // The placeholder sits at index toIndex. It gets a transparent background and
                    // the open-arrow image instead of the tag colors.
                    TagView tagView = mBinding.tagView.getTagView(toIndex);
                    tagView.setTagBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                    tagView.setTagSelectedBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                    tagView.setBackground(mContext.getDrawable(R.mipmap.search_history_open));
                } else {
                    for (int i = 0; i < mRecords.size(); i++) {
                        colorArrayList.add(color1);
                    }
                    mBinding.tagView.setTags(mRecords, colorArrayList);
                }
            }
        }
    }


    class SearchHotViewHolder extends BaseRecyclerViewHolder {

        ItemSearchHotBinding mBinding;

        public SearchHotViewHolder(@NonNull ViewDataBinding dataBinding) {
            super(dataBinding);
            mBinding = (ItemSearchHotBinding) dataBinding;
        }

        private void initView(ItemBean object, int position) {
            // Ranks 1 to 3 get the highlight color in bold; later ranks use the regular color and
            // weight. The rank counts the hot rows before this adapter position.
            int rank = 1;
            // Example: history at 0, title at 1, hot rows from 2. Position 4 counts the hot rows
            // at 2 and 3, giving rank 3. The scan looks up the type of every earlier position on
            // each bind.
            for (int i = 0; i < position; i++) {
                if (SearchResultBeforeAdapter.this.getItemViewType(i) == SEARCH_HOT) {
                    rank++;
                }
            }
            if (rank <= 3) {
                mBinding.tvNumber.setTextColor(mContext.getResources().getColor(R.color.color_search_top3_number));
                mBinding.tvNumber.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            } else {
                mBinding.tvNumber.setTextColor(mContext.getResources().getColor(R.color.color_search_top10_number));
                mBinding.tvNumber.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            }

            mBinding.tvNumber.setText(String.valueOf(rank));
            // The bean's object is cast to CharSequence, so hot items must carry text.
            mBinding.tvTitle.setText((CharSequence) object.getObject());
        }
    }

    class SearchHotTitleViewHolder extends BaseRecyclerViewHolder {

        ItemSearchHotTitleBinding mBinding;

        public SearchHotTitleViewHolder(@NonNull ViewDataBinding dataBinding) {
            super(dataBinding);
            mBinding = (ItemSearchHotTitleBinding) dataBinding;
        }

        private void initView(ItemBean object, int position) {
            String trending = LocalCacheUtils.getLanguageKVSName("search", "trending");
            // Uses the same cached-label fallback as the history title, with the trending key.
            mBinding.tvHot.setText(TextUtils.isEmpty(trending)? mContext.getString(R.string.text_trending): trending);
        }
    }

}
