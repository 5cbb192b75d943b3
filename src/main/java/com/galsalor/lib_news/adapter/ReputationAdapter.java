/*
 * Renders a mixed list of ItemBean rows and picks the layout and holder from each bean's
 * item_type: 1 ReputationIndexViewHolder, 2 FocusListTypeViewHolder, 3 FocusListViewHolder, 4
 * FocusListItemViewHolder, 5 HotSearchViewHolder, 6 ReportViewHolder and -1 ItemSearchViewHolder.
 * getItemViewType, onCreateViewHolder and onInitView must agree on these numbers, since onInitView
 * casts the holder by type. Two adapter fields are read while binding: the selected tab index and
 * the focus list passed down to category rows. The static format helper shortens popularity counts
 * for hot-search rows.
 */
package com.galsalor.lib_news.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.news.CategoryListResult;
import com.galsalor.lib_common.bean.news.CategoryResult;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.view_holder.news.NewsIndexListViewAdapter;
import com.galsalor.lib_news.adapter.view_holder.reputation.FocusListViewHolder;
import com.galsalor.lib_news.bean.FocusBean;
import com.galsalor.lib_news.bean.FocusTagsBean;
import com.galsalor.lib_news.bean.HotSearchBean;
import com.galsalor.lib_news.bean.ReportBean;
import com.galsalor.lib_news.databinding.ItemFocusListBinding;
import com.galsalor.lib_news.databinding.ItemFocusListItemBinding;
import com.galsalor.lib_news.databinding.ItemFocusListTypeBinding;
import com.galsalor.lib_news.databinding.ItemHotSearchBinding;
import com.galsalor.lib_news.databinding.ItemReportBinding;
import com.galsalor.lib_news.databinding.ItemReputationIndexListBinding;
import com.galsalor.lib_news.databinding.ItemSearchOpenWordsEmptyBinding;

import java.util.List;

public class ReputationAdapter extends BaseRecyclerAdapter<ItemBean> {

    public ReputationAdapter(Context context) {
        super(context);
    }

    /**
     * Index of the highlighted type tab; FocusListTypeViewHolder compares each row's position with
     * it. The setter does not notify the adapter, so rows repaint only when they are bound again.
     */
    private int setSeletor = 0;

    public int getSetSeletor() {
        return setSeletor;
    }

    public void setSetSeletor(int setSeletor) {
        this.setSeletor = setSeletor;
    }

    /**
     * Handed to each ReputationIndexViewHolder just before it binds, which passes it on to the
     * nested adapter it creates.
     */
    private List<FocusBean> focusBeans;

    public void setFocusBeans(List<FocusBean> focusBeans) {
        this.focusBeans = focusBeans;
    }

    @Override
    public void onInitView(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        // Dispatches on the same item_type that onCreateViewHolder used, so each cast matches the
        // holder created for that type; any other type is left unbound.
        if (getItemViewType(position) == 1) {
            ReputationIndexViewHolder viewHolder = (ReputationIndexViewHolder) holder;
            // Set before init because init hands this list to the nested adapter it builds.
            viewHolder.setFocusBeans(focusBeans);
            viewHolder.init(mContext, bean, position);
        } else if (getItemViewType(position) == 2) {
            FocusListTypeViewHolder viewHolder = (FocusListTypeViewHolder) holder;
            viewHolder.init(mContext, bean, position);
        } else if (getItemViewType(position) == 3) {
            FocusListViewHolder viewHolder = (FocusListViewHolder) holder;
            viewHolder.init(mContext, bean, position);
        } else if (getItemViewType(position) == 4) {
            FocusListItemViewHolder viewHolder = (FocusListItemViewHolder) holder;
            viewHolder.init(mContext, bean, position);
        } else if (getItemViewType(position) == 5) {
            HotSearchViewHolder viewHolder = (HotSearchViewHolder) holder;
            viewHolder.init(mContext, bean, position);
        } else if (getItemViewType(position) == 6) {
            ReportViewHolder viewHolder = (ReportViewHolder) holder;
            viewHolder.init(mContext, bean, position);
        } else if (getItemViewType(position) == -1) {
            ItemSearchViewHolder viewHolder = (ItemSearchViewHolder) holder;
            viewHolder.init(mContext, bean, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Stays null for any view type not listed below, and that null is what gets returned.
        BaseViewHolder bh = null;
        ViewDataBinding binding;
        switch (viewType) {
            case -1:
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_open_words_empty, parent, false);
                bh = new ItemSearchViewHolder((ItemSearchOpenWordsEmptyBinding) binding);
                break;
            case 1:
                binding = DataBindingUtil.inflate(inflater, R.layout.item_reputation_index_list, parent, false);
                bh = new ReputationIndexViewHolder((ItemReputationIndexListBinding) binding);
                break;
            //关注
            case 2:
                binding = DataBindingUtil.inflate(inflater, R.layout.item_focus_list_type, parent, false);
                bh = new FocusListTypeViewHolder((ItemFocusListTypeBinding) binding);
                break;
            case 3:
                binding = DataBindingUtil.inflate(inflater, R.layout.item_focus_list, parent, false);
                bh = new FocusListViewHolder((ItemFocusListBinding) binding);
                break;
            case 4:
                binding = DataBindingUtil.inflate(inflater, R.layout.item_focus_list_item, parent, false);
                bh = new FocusListItemViewHolder((ItemFocusListItemBinding) binding);
                break;
            case 5:
                binding = DataBindingUtil.inflate(inflater, R.layout.item_hot_search, parent, false);
                bh = new HotSearchViewHolder((ItemHotSearchBinding) binding);
                break;
            case 6:
                binding = DataBindingUtil.inflate(inflater, R.layout.item_report, parent, false);
                bh = new ReportViewHolder((ItemReportBinding) binding);
                break;
        }
        return bh;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read straight from the bean, so every ItemBean in the list needs one of the
        // item_type values handled above.
        return getItem(position).getItem_type();
    }

    //舆情
    public class ReputationIndexViewHolder extends BaseViewHolder<ItemReputationIndexListBinding> {
        private int type;
        private List<FocusBean> focusBeans;

        public void setFocusBeans(List<FocusBean> focusBeans) {
            this.focusBeans = focusBeans;
        }

        public ReputationIndexViewHolder(ItemReputationIndexListBinding dataBinding) {
            super(dataBinding);
        }


        @Override
        public void init(Context context, ItemBean bean, int position) {
            // The bean's object is cast to CategoryResult without a type check; a null object or a
            // null item list leaves the row unchanged.
            CategoryResult categoryResult = (CategoryResult) bean.getObject();
            if (null == categoryResult) {
                return;
            }
            List<CategoryListResult> list = categoryResult.getItemList();
            if (null == list) return;
            dataBinding.root.setBackgroundColor(context.getResources().getColor(R.color.night_ff_1f));
            LinearLayoutManager llm = new LinearLayoutManager(context);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            dataBinding.rvLabel.setLayoutManager(llm);
            // A new nested vertical adapter is built on every bind and configured with the cut
            // line, the focus list and the three display flags. It is then filled by wrapping each
            // CategoryListResult, in list order, in its own ItemBean.
            NewsIndexListViewAdapter adapter = new NewsIndexListViewAdapter(context, categoryResult.getCutLine());
            adapter.setFocusBeans(focusBeans);
            dataBinding.rvLabel.setAdapter(adapter);
            adapter.setParams(categoryResult.getShowText(), categoryResult.getShowSliderBar(), categoryResult.getShowLocation());
            for (int i = 0; i < list.size(); i++) {
                CategoryListResult category = list.get(i);
                ItemBean itemBean = new ItemBean();
                itemBean.setObject(category);
                adapter.add(itemBean);
            }
        }
    }

    /**
     * Row for view type -1, inflated from item_search_open_words_empty.
     */
    class ItemSearchViewHolder extends BaseViewHolder<ItemSearchOpenWordsEmptyBinding> {

        public ItemSearchViewHolder(ItemSearchOpenWordsEmptyBinding dataBinding) {
            super(dataBinding);
        }


        @Override
        public void init(Context context, ItemBean bean, int position) {
            // Only a non-empty String replaces the hint; anything else leaves the text view as it
            // was.
            if (bean.getObject() instanceof String) {
                String words = (String) bean.getObject();
                if (!TextUtils.isEmpty(words)) {
                    dataBinding.tvSearchProdNodataHint.setText(words);
                }
            }

        }
    }

    public class HotSearchViewHolder extends BaseViewHolder<ItemHotSearchBinding> {

        public HotSearchViewHolder(ItemHotSearchBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context context, ItemBean bean, int position) {
            HotSearchBean data = (HotSearchBean) bean.getObject();
            if (null == data) {
                return;
            }
            // The first three ranks each get their own background and every later rank shares one.
            // The label shows the 1-based rank, so position 0 shows 1.
            if (position == 0) {
                dataBinding.tvPosition.setBackgroundResource(R.drawable.bg_corners_e75858_2);
            } else if (position == 1) {
                dataBinding.tvPosition.setBackgroundResource(R.drawable.bg_corners_ed6e46_2);
            } else if (position == 2) {
                dataBinding.tvPosition.setBackgroundResource(R.drawable.bg_corners_81c761_2);
            } else {
                dataBinding.tvPosition.setBackgroundResource(R.drawable.bg_corners_b8c0cc_2);
            }
            dataBinding.tvPosition.setText((position + 1) + "");
            // Appending a null word to a StringBuffer adds the text null instead of leaving the
            // label empty.
            StringBuffer sb = new StringBuffer();
            sb.append(data.getWord());
            dataBinding.tvName.setText(sb);
            // A non-positive popularity hides the count, so format never produces -1 here.
            if (data.getPopularity() > 0) {
                dataBinding.tvPopularity.setVisibility(View.VISIBLE);
                dataBinding.tvPopularity.setText(format(data.getPopularity()));
            } else {
                dataBinding.tvPopularity.setVisibility(View.GONE);
            }
        }
    }

    //关注类型
    public class FocusListTypeViewHolder extends BaseViewHolder<ItemFocusListTypeBinding> {

        public FocusListTypeViewHolder(ItemFocusListTypeBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context context, ItemBean bean, int position) {
            // A bean without tags leaves the row untouched, including its previous selected look.
            FocusTagsBean tags = (FocusTagsBean) bean.getObject();
            if (null == tags) return;
            // Both branches set the colour, underline and bold, so a recycled holder never keeps
            // the selected look. INVISIBLE keeps the underline's space in the layout.
            if (position == setSeletor) {
                dataBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_26));
                dataBinding.line.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.getPaint().setFakeBoldText(true);
            } else {
                TextPaint paint = dataBinding.tvTitle.getPaint();
                dataBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_99_66));
                paint.setFakeBoldText(false);
                dataBinding.line.setVisibility(View.INVISIBLE);
            }
            dataBinding.tvTitle.setText(tags.getTyeName());
        }
    }

    /**
     * Formats a count, using "w" (ten thousand) units with one decimal above 10000.
     */
    public static String format(long count) {
        // Counts from 1 to 10000 are returned as they are, so 10000 itself stays 10000 rather than
        // 1.0w.
        if (count > 0 && count <= 10000) {
            return String.valueOf(count);
        } else if (count > 10000) {
            // wan is the whole number of ten-thousands and qian/1000 the next digit, truncated
            // rather than rounded. For example, 123456 gives 12 and 3456, so "12.3w", and 19999
            // gives "1.9w".
            long wan = count / 10000;
            long qian = count - (wan * 10000);
            return wan + "." + (qian / 1000) + "w";
        } else {
            // Zero and negative counts return the string -1.
            return "-1";
        }
    }

    /**
     * 关注列表viewholder
     */
    public class FocusListItemViewHolder extends BaseViewHolder<ItemFocusListItemBinding> {

        public FocusListItemViewHolder(ItemFocusListItemBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context context, ItemBean bean, int position) {
            FocusBean focusBean = (FocusBean) bean.getObject();
            if (null == focusBean) return;
            StringBuffer sb = new StringBuffer();
            if(LocalCacheUtils.isChinese(mContext)){
                // The word is cut to 7 characters under Chinese and to 15 otherwise, with ...
                // appended only when it is cut; a 10-character word under Chinese shows its first
                // 7 plus .... getWord must not be null here, since length() is called on it.
                if (focusBean.getWord().length() > 7) {
                    sb.append(focusBean.getWord().substring(0, 7));
                    sb.append("...");
                } else {
                    sb.append(focusBean.getWord());
                }
            }else {
                if (focusBean.getWord().length() > 15) {
                    sb.append(focusBean.getWord().substring(0, 15));
                    sb.append("...");
                } else {
                    sb.append(focusBean.getWord());
                }
            }
            dataBinding.tvName.setText(sb);
            // The sentiment counts are shown as plain numbers, without the format helper.
            dataBinding.tvPositiveCnt.setText(String.valueOf(focusBean.getPositiveCnt()));
            dataBinding.tvNegativeCnt.setText(String.valueOf(focusBean.getNegativeCnt()));
            dataBinding.tvNeutralCnt.setText(String.valueOf(focusBean.getNeutralCnt()));
            // Clicking the row asks the INewsService from JGServiceFactory to start the public
            // opinion report activity with type "WORD" and this bean's id. The listener is
            // replaced on every bind, so it always uses the bean currently shown.
            dataBinding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ReputationAdapter.class);
                    JGServiceFactory.getInstance().getService(INewsService.class)
                            .startPublicOpinionReportActivity(mContext, "WORD", focusBean.getId());
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    /**
     * 舆情报告
     */
    public class ReportViewHolder extends BaseViewHolder<ItemReportBinding> {

        public ReportViewHolder(ItemReportBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context context, ItemBean bean, int position) {
            // A null report leaves the row as it was last bound.
            ReportBean report = (ReportBean) bean.getObject();
            if (null == report) {
                return;
            }
            dataBinding.tvName.setText(report.getName());
            StringBuffer sb = new StringBuffer();
            // The date label comes from the cached language strings under opinion/opinion_date and
            // falls back to text_opinion_date when that is empty. The report's create date is
            // appended directly after it.
            String createTime = LocalCacheUtils.getLanguageKVSName("opinion", "opinion_date");
            sb.append(TextUtils.isEmpty(createTime) ? mContext.getString(R.string.text_opinion_date) : createTime)
                    .append(report.getCreateDate());
            dataBinding.tvTime.setText(sb);
        }
    }
}
