/*
 * Shows a user's saved items as a list, with each ItemBean row's item_type picking one of three
 * layouts: a saved paper, a saved question bank or a wrong-question book. getItemViewType returns
 * that type, onCreateViewHolder inflates the matching binding, and onInitView casts the holder
 * back by the same number before calling init. Paper and question-bank rows read a FavoritesBean,
 * and wrong-question rows read a WrongQuestionBookBean.
 */
package com.galsalor.lib_exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.FavoritesBean;
import com.galsalor.lib_common.bean.exam.WrongQuestionBookBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.databinding.ItemCollectionPaperBinding;
import com.galsalor.lib_exam.databinding.ItemCollectionQuestionsBinding;
import com.galsalor.lib_exam.databinding.ItemWrongQuestionBookBinding;

public class QuestionsCollectionAdapter extends BaseRecyclerAdapter<ItemBean> {


    public QuestionsCollectionAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder baseHolder, ItemBean item, int position) {
        // These numbers must stay paired with the cases in onCreateViewHolder, because each branch
        // casts to the holder created for that type. Type -1 is bound as the base adapter's
        // EmptyViewHolder, and other types are bound only if the holder is a NoDataViewHolder.
        if (getItemViewType(position) == 1) {
            ((CollectionPaperViewHolder) baseHolder).init(mContext, item, position);
        } else if (getItemViewType(position) == 2) {
            ((CollectionQuestionsViewHolder) baseHolder).init(mContext, item, position);
        } else if (getItemViewType(position) == 3) {
            ((WrongQuestionBookViewHolder) baseHolder).init(mContext, item, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) baseHolder).initView(item, position);
        } else if (baseHolder instanceof NoDataViewHolder) {
            ((NoDataViewHolder) baseHolder).initView(item, position);
        }
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                ItemCollectionPaperBinding araListBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_collection_paper, parent, false);
                return new CollectionPaperViewHolder(araListBinding);
            }
            case 2: {
                ItemCollectionQuestionsBinding questionsBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_collection_questions, parent, false);
                return new CollectionQuestionsViewHolder(questionsBinding);
            }
            case 3: {
                ItemWrongQuestionBookBinding bookBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_wrong_question_book, parent, false);
                return new WrongQuestionBookViewHolder(bookBinding);
            }
            // Types other than 1, 2 and 3 are created by the base adapter.
            default: {
                return super.onCreateViewHolder(parent, viewType);
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The layout choice depends only on the row's item_type, so rows must have it set before
        // they are added.
        return getItem(position).getItem_type();
    }

    /**
     * 试卷
     */
    class CollectionPaperViewHolder extends BaseViewHolder<ItemCollectionPaperBinding> {
        /**
         * Kept from the latest bind and replaced only by a FavoritesBean payload; the null check
         * returns only when no FavoritesBean has ever been bound to this holder.
         */
        private FavoritesBean favoritesBean;

        public CollectionPaperViewHolder(ItemCollectionPaperBinding baseDataBinding) {
            super(baseDataBinding);
        }

        @Override
        public void init(Context context, ItemBean object, int position) {
            if (object.getObject() instanceof FavoritesBean) {
                favoritesBean = (FavoritesBean) object.getObject();
            }
            if (favoritesBean == null) {
                return;
            }
            // Paper type "2" gets the imitate-paper cover, the 2d84fe text colour and the
            // mock_exam label; every other non-empty type gets the formal cover, the d6000f colour
            // and the official_exam label. Labels come from the cached "education" language table
            // and fall back to the bundled string when the lookup is empty. An empty paper type
            // leaves the cover and label as the recycled view last had them, and only the name is
            // set.
            if (!TextUtils.isEmpty(favoritesBean.getPaperType())) {
                if (favoritesBean.getPaperType().equals("2")) {
                    dataBinding.ivCover.setImageResource(R.mipmap.icon_imitate_paper);
                    dataBinding.tvType.setTextColor(mContext.getResources().getColor(R.color.color_2d84fe));
                    String mockText = LocalCacheUtils.getLanguageKVSName("education", "mock_exam");
                    dataBinding.tvType.setText(TextUtils.isEmpty(mockText) ? context.getString(R.string.text_mock_exam) : mockText);
                } else {
                    dataBinding.ivCover.setImageResource(R.mipmap.icon_formal_paper);
                    dataBinding.tvType.setTextColor(mContext.getResources().getColor(R.color.red_d6000f));
                    String formalText = LocalCacheUtils.getLanguageKVSName("education", "official_exam");
                    dataBinding.tvType.setText(TextUtils.isEmpty(formalText) ? context.getString(R.string.text_official_exam) : formalText);
                }
            }
            dataBinding.tvName.setText(favoritesBean.getRelName());
        }
    }


    /**
     * 收藏题库
     */
    class CollectionQuestionsViewHolder extends BaseViewHolder<ItemCollectionQuestionsBinding> {
        /**
         * Question-bank rows only show the favourite's relName, with the same field-retention rule
         * as the paper holder.
         */
        private FavoritesBean favoritesBean;

        public CollectionQuestionsViewHolder(ItemCollectionQuestionsBinding baseDataBinding) {
            super(baseDataBinding);
        }

        @Override
        public void init(Context context, ItemBean object, int position) {
            if (object.getObject() instanceof FavoritesBean) {
                favoritesBean = (FavoritesBean) object.getObject();
            }
            if (favoritesBean == null) {
                return;
            }
            dataBinding.tvName.setText(favoritesBean.getRelName());
        }
    }

    /**
     * 错题本
     */
    class WrongQuestionBookViewHolder extends BaseViewHolder<ItemWrongQuestionBookBinding> {
        /**
         * Wrong-question rows show only getQuestionName; the field is replaced only by a
         * WrongQuestionBookBean payload.
         */
        private WrongQuestionBookBean wrongQuestionBookBean;

        public WrongQuestionBookViewHolder(ItemWrongQuestionBookBinding baseDataBinding) {
            super(baseDataBinding);
        }

        @Override
        public void init(Context context, ItemBean object, int position) {
            if (object.getObject() instanceof WrongQuestionBookBean) {
                wrongQuestionBookBean = (WrongQuestionBookBean) object.getObject();
            }
            if (wrongQuestionBookBean == null) {
                return;
            }
            dataBinding.tvName.setText(wrongQuestionBookBean.getQuestionName());
        }
    }

}
