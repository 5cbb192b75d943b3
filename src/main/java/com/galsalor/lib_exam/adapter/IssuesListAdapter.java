/*
 * Binds a grid of question number cells from ItemBean rows, where each row's item_type picks the
 * layout: type 0 gets an item_issues cell built here, and other types go to the base adapter's
 * holders. A cell wraps either a QuestionUuidListBean or a ChildQuestionBean. ViewHolder.init
 * picks the background and text colour from the bean's answer, type and result flags, writes a
 * number label, and sets a right margin so every fifth cell, counted from the first question cell,
 * has none. Tapping a cell posts two MessageEventEntity events on the default EventBus: first one
 * carrying the tapped question's uuid with code 1200, then one with code 4800 and no uuid.
 */
package com.galsalor.lib_exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.ChildQuestionBean;
import com.galsalor.lib_common.bean.exam.QuestionUuidListBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.databinding.ItemIssuesBinding;

import org.greenrobot.eventbus.EventBus;

public class IssuesListAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Adapter position of the first question cell in the list. It is recomputed on every bind.
     * Grid columns are counted from it, so header rows before it do not shift the
     * five-per-row pattern.
     */
    private int startILivePosition = -1;

    /**
     * Returns the index of the first type-0 row before position, or position itself when none
     * precedes it. Rows [1, 1, 0, 0, 0] with position 4 give 2; position 2 also gives 2, and
     * position 0 gives 0. It makes one getItemViewType call per earlier row on every bind.
     */
    private int firstQuestionPosition(int position) {
        for (int i = 0; i < position; i++) {
            if (getItemViewType(i) == 0) return i;
        }
        return position;
    }

    public IssuesListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        // Dispatches on the row's view type: 0 binds a question cell, -1 an EmptyViewHolder, and a
        // type equal to the position a NoDataViewHolder; any other type is not bound here.
        if (getItemViewType(position) == 0) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.init(mContext, bean, position);
        } else if (getItemViewType(position) == -1) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.initView(bean, position);
        } else if (getItemViewType(position) == position) {
            NoDataViewHolder noDataViewHolder = (NoDataViewHolder) holder;
            noDataViewHolder.initView(bean, position);
        }
    }


    /**
     * The view type is the item_type stored in each ItemBean, so whoever fills the list decides
     * the layout of each row.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        // Only type 0 is inflated here, as an item_issues binding; every other type is created by
        // the base adapter.
        if (viewType == 0) {
            ItemIssuesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_issues, parent, false);
            holder = new ViewHolder(binding);
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }


    class ViewHolder extends BaseViewHolder<ItemIssuesBinding> {
        /**
         * Starts at -1 and becomes 0 once a QuestionUuidListBean is bound or 1 once a
         * ChildQuestionBean is bound; init never sets it back to -1.
         */
        private int mark = -1;//标识

        /**
         * After a bind with a recognised bean, only one of these two fields is non-null; the
         * colouring, label and click handler all branch on which one it is.
         */
        private QuestionUuidListBean questionUuidListBean;
        private ChildQuestionBean childQuestionBean;

        public ViewHolder(ItemIssuesBinding v) {
            super(v);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            // An object of neither type leaves both fields as the previous bind set them.
            if (item.getObject() instanceof QuestionUuidListBean) {
                questionUuidListBean = (QuestionUuidListBean) item.getObject();
                childQuestionBean = null;
            } else if (item.getObject() instanceof ChildQuestionBean) {
                childQuestionBean = (ChildQuestionBean) item.getObject();
                questionUuidListBean = null;
            }
            if (questionUuidListBean != null) mark = 0;
            if (childQuestionBean != null) mark = 1;

            // Only a holder that has never held either bean stops here, skipping colour, label,
            // margin and click setup.
            if (mark == -1) return;

            // The first question cell in the list fixes the column origin for every cell.
            startILivePosition = firstQuestionPosition(position);

            if (questionUuidListBean != null) {
                // answerFlag "0" overrides every other flag with the bdbdbd background and
                // night_99_E6 text. Otherwise type "1" gives 2d84fe. Types "2" and "3" use
                // answerResultFlag, where "1" gives 1dc26d and "2" gives ff6e6e, except that
                // question types "40" and "50" first need a non-empty estimateFlag, and
                // estimateFlag "0" gives ff953f. A case with no match sets nothing, so the cell
                // keeps the look from its previous bind.
                if (questionUuidListBean.getAnswerFlag().equals("0")) {
                    this.dataBinding.root.setBackgroundResource(R.drawable.bg_item_issues_bdbdbd_4);
                    this.dataBinding.tvSubject.setTextColor(context.getResources().getColor(R.color.night_99_E6));
                } else {//正常作答
                    switch (questionUuidListBean.getType()) {
                        case "1":
                            this.dataBinding.root.setBackgroundResource(R.drawable.bg_item_2d84fe_4);
                            this.dataBinding.tvSubject.setTextColor(context.getResources().getColor(R.color.color_2d84fe));
                            break;
                        case "2":
                        case "3":
                            if (questionUuidListBean.getQuestionType().equals("40") || questionUuidListBean.getQuestionType().equals("50")) {
                                if (!TextUtils.isEmpty(questionUuidListBean.getEstimateFlag())) {
                                    if (questionUuidListBean.getEstimateFlag().equals("0")) {
                                        this.dataBinding.root.setBackgroundResource(R.drawable.bg_item_issues_ff953f_4);
                                        this.dataBinding.tvSubject.setTextColor(context.getResources().getColor(R.color.color_ff953f));
                                    } else {
                                        if (StringUtil.isNotNull(questionUuidListBean.getAnswerResultFlag())) {
                                            if (questionUuidListBean.getAnswerResultFlag().equals("1")) {
                                                this.dataBinding.root.setBackgroundResource(R.drawable.bg_item_issues_1dc26d_4);
                                                this.dataBinding.tvSubject.setTextColor(context.getResources().getColor(R.color.color_1dc26d));
                                            } else if (questionUuidListBean.getAnswerResultFlag().equals("2")) {
                                                this.dataBinding.root.setBackgroundResource(R.drawable.bg_item_issues_ff6e6e_4);
                                                this.dataBinding.tvSubject.setTextColor(context.getResources().getColor(R.color.color_ff6e6e));
                                            }
                                        }

                                    }
                                }
                                break;
                            } else {
                                if (StringUtil.isNotNull(questionUuidListBean.getAnswerResultFlag())) {
                                    if (questionUuidListBean.getAnswerResultFlag().equals("1")) {
                                        this.dataBinding.root.setBackgroundResource(R.drawable.bg_item_issues_1dc26d_4);
                                        this.dataBinding.tvSubject.setTextColor(context.getResources().getColor(R.color.color_1dc26d));
                                    } else if (questionUuidListBean.getAnswerResultFlag().equals("2")) {
                                        this.dataBinding.root.setBackgroundResource(R.drawable.bg_item_issues_ff6e6e_4);
                                        this.dataBinding.tvSubject.setTextColor(context.getResources().getColor(R.color.color_ff6e6e));
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Question type "20" shows the list index and the layout position plus one, so
                // index 3 at layout position 4 shows "3-5"; other types show only the layout
                // position plus one, here "5". The label uses getLayoutPosition, while the margin
                // below uses the position argument.
                if (questionUuidListBean.getQuestionType().equals("20")) {
                    StringBuffer stringBuffer = new StringBuffer().append(questionUuidListBean.getQuestionUuidListIndex());
                    stringBuffer.append("-").append("" + (getLayoutPosition() + 1));
                    this.dataBinding.tvSubject.setText(stringBuffer);
                } else {
                    this.dataBinding.tvSubject.setText("" + (getLayoutPosition() + 1));
                }

                // The cast needs the RecyclerView to use a GridLayoutManager; the setLayoutParams
                // call afterwards pushes the changed margin into the layout.
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) dataBinding.root.getLayoutParams();
                // Offset from the column origin modulo 5. If the first question cell is at position
                // 2, position 6 gives (6-2)%5 = 4 and gets 0dp, while position 7 gives 0 and
                // gets 20dp.
                if ((position - startILivePosition) % 5 == 4) {
                    layoutParams.rightMargin = DensityUtil.dip2px(mContext, 0);
                } else {
                    layoutParams.rightMargin = DensityUtil.dip2px(mContext, 20);
                }
                dataBinding.root.setLayoutParams(layoutParams);
            } else if (childQuestionBean != null) {
                if (childQuestionBean.getAnswerFlag().equals("0")) {
                    this.dataBinding.root.setBackgroundResource(R.drawable.bg_item_issues_bdbdbd_4);
                    this.dataBinding.tvSubject.setTextColor(context.getResources().getColor(R.color.night_99_E6));
                } else {//正常作答
                    switch (childQuestionBean.getType()) {
                        case "1":
                            this.dataBinding.root.setBackgroundResource(R.drawable.bg_item_2d84fe_4);
                            this.dataBinding.tvSubject.setTextColor(context.getResources().getColor(R.color.color_2d84fe));
                            break;
                        case "2":
                        case "3":
                            if (childQuestionBean.getQuestionType().equals("40") || childQuestionBean.getQuestionType().equals("50")) {
                                if (!TextUtils.isEmpty(childQuestionBean.getEstimateFlag())) {
                                    if (childQuestionBean.getEstimateFlag().equals("0")) {
                                        this.dataBinding.root.setBackgroundResource(R.drawable.bg_item_issues_ff953f_4);
                                        this.dataBinding.tvSubject.setTextColor(context.getResources().getColor(R.color.color_ff953f));
                                    } else {
                                        if (StringUtil.isNotNull(childQuestionBean.getAnswerResultFlag())) {
                                            if (childQuestionBean.getAnswerResultFlag().equals("1")) {
                                                this.dataBinding.root.setBackgroundResource(R.drawable.bg_item_issues_1dc26d_4);
                                                this.dataBinding.tvSubject.setTextColor(context.getResources().getColor(R.color.color_1dc26d));
                                            } else if (childQuestionBean.getAnswerResultFlag().equals("2")) {
                                                this.dataBinding.root.setBackgroundResource(R.drawable.bg_item_issues_ff6e6e_4);
                                                this.dataBinding.tvSubject.setTextColor(context.getResources().getColor(R.color.color_ff6e6e));
                                            }
                                        }

                                    }
                                }
                                break;
                            } else {
                                if (StringUtil.isNotNull(childQuestionBean.getAnswerResultFlag())) {
                                    if (childQuestionBean.getAnswerResultFlag().equals("1")) {
                                        this.dataBinding.root.setBackgroundResource(R.drawable.bg_item_issues_1dc26d_4);
                                        this.dataBinding.tvSubject.setTextColor(context.getResources().getColor(R.color.color_1dc26d));
                                    } else if (childQuestionBean.getAnswerResultFlag().equals("2")) {
                                        this.dataBinding.root.setBackgroundResource(R.drawable.bg_item_issues_ff6e6e_4);
                                        this.dataBinding.tvSubject.setTextColor(context.getResources().getColor(R.color.color_ff6e6e));
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }

                // A child of question type "20" shows the parent list index and its own child
                // index, so 3 and 2 give "3-2"; any other type shows the list index and the layout
                // position plus one.
                if (childQuestionBean.getQuestionType().equals("20")) {
                    StringBuffer stringBuffer = new StringBuffer().append(childQuestionBean.getQuestionUuidListIndex());
                    stringBuffer.append("-").append(childQuestionBean.getChildQuestionindex());
                    this.dataBinding.tvSubject.setText(stringBuffer);
                } else {
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(childQuestionBean.getQuestionUuidListIndex()).append("-").append("" + (getLayoutPosition() + 1));
                    this.dataBinding.tvSubject.setText(stringBuffer);
                }

                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) dataBinding.root.getLayoutParams();
                // Same five-cell rule as for question cells, counted from the same
                // startILivePosition.
                if ((position - startILivePosition) % 5 == 4) {
                    layoutParams.rightMargin = DensityUtil.dip2px(mContext, 0);
                } else {
                    layoutParams.rightMargin = DensityUtil.dip2px(mContext, 20);
                }
                dataBinding.root.setLayoutParams(layoutParams);
            }

            // Each bind sets a new listener that replaces the previous one; it reads the holder's
            // bean fields at tap time, so it acts on the most recently bound bean.
            dataBinding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onClickEventEnter and onClickEventEnd bracket the whole handler body.
                    MethodInfo.onClickEventEnter(v, IssuesListAdapter.class);
                    // The child's uuid is used whenever a child bean is bound; the uuid event with
                    // code 1200 is posted before the 4800 event.
                    if (childQuestionBean != null) {
                        EventBus.getDefault().post(new MessageEventEntity(true, childQuestionBean.getQuestionUuid(), 1200));
                    } else {
                        EventBus.getDefault().post(new MessageEventEntity(true, questionUuidListBean.getQuestionUuid(), 1200));
                    }
                    EventBus.getDefault().post(new MessageEventEntity(true, null, 4800));
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
