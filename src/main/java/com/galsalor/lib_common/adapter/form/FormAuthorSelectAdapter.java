/*
 * Shows a mixed selection list in a RecyclerView. Each ItemBean's item_type chooses both the
 * layout built in onCreateViewHolder and the holder cast in onInitView. Types 1 and 4 share one
 * row layout but bind different payloads: type 1 is a form or author choice with an upload state,
 * and type 4 is a company with a selected flag. Type 3 shows a note that can be highlighted as a
 * conflict, and type 2 shows a plain string in an add-data row. The holders here only draw the
 * state they are given; nothing in this file handles clicks or changes selection.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.action.FromAuthorSelectBean;
import com.galsalor.lib_common.bean.action.WorkTopBean;
import com.galsalor.lib_common.bean.main.FormMoreConflictBean;
import com.galsalor.lib_common.databinding.ItemAwardAddDataBinding;
import com.galsalor.lib_common.databinding.ItemFormAuthorSelectBinding;
import com.galsalor.lib_common.databinding.ItemFormSelectNoteBinding;

public class FormAuthorSelectAdapter extends BaseRecyclerAdapter<ItemBean> {
    private int awardsType = 1;

    public FormAuthorSelectAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the given awardsType; the one-argument constructor leaves the default of 1.
     */
    public FormAuthorSelectAdapter(Context context, int awardsType) {
        super(context);
        this.awardsType = awardsType;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // Type 1 is tested in its own if, apart from the else-if chain below; a position has one
        // view type, so at most one holder's init runs per bind.
        if (getItemViewType(position) == 1) {
            ((FormAuthorSelectViewHolder) holder).init(mContext, item, position);
        }
        if (getItemViewType(position) == 4) {
            ((FormCompanySelectViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 3) {
            ((FormAuthorSelectNoteViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 2) {
            ((FormAuthorAddViewHolder) holder).init(mContext, item, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 to 4 matches no case, so holder stays null and null is
        // returned.
        BaseRecyclerViewHolder holder = null;
        switch (viewType) {
            case 1://选择
                // The parent is passed with attachToRoot false so layout params come from the
                // RecyclerView while the RecyclerView itself does the attaching.
                ItemFormAuthorSelectBinding selectBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_form_author_select, parent, false);
                holder = new FormAuthorSelectViewHolder(selectBinding);
                break;
            case 2://作者新增
                ItemAwardAddDataBinding addDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_award_add_data, parent, false);
                holder = new FormAuthorAddViewHolder(addDataBinding);
                break;
            case 3://表单选择说明
                ItemFormSelectNoteBinding selectNoteBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_form_select_note, parent, false);
                holder = new FormAuthorSelectNoteViewHolder(selectNoteBinding);
                break;
            case 4://公司选择
                // Company rows reuse the author-select layout; FormCompanySelectViewHolder hides
                // the intro and tip texts that it does not use.
                ItemFormAuthorSelectBinding companySelectBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_form_author_select, parent, false);
                holder = new FormCompanySelectViewHolder(companySelectBinding);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The data list alone decides layout, since the view type is the item's own item_type;
        // every item added here needs a value from 1 to 4.
        return getItem(position).getItem_type();
    }

    public class FormAuthorSelectViewHolder extends BaseViewHolder<ItemFormAuthorSelectBinding> {

        public FormAuthorSelectViewHolder(ItemFormAuthorSelectBinding b) {
            super(b);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            // Rows whose payload is not a FromAuthorSelectBean are not bound at all, so a recycled
            // holder keeps the text and colors it showed before.
            if (item.getObject() instanceof FromAuthorSelectBean) {
                FromAuthorSelectBean bean = (FromAuthorSelectBean) item.getObject();
                if (bean == null) {
                    return;
                }
                dataBinding.nameTv.setText(bean.getName());
                dataBinding.introText.setText(bean.getIntro());
                dataBinding.tipText.setText(bean.getTip());
                // The intro block is hidden only when both intro and tip are empty or null; for
                // example, intro "" with tip "x" keeps it visible.
                if (TextUtils.isEmpty(bean.getIntro()) && TextUtils.isEmpty(bean.getTip())) {
                    dataBinding.introLl.setVisibility(View.GONE);
                } else {
                    dataBinding.introLl.setVisibility(View.VISIBLE);
                }
                // isUpload picks icon and colors together; a value other than 1, 2 or 3 leaves
                // both exactly as a recycled holder last set them.
                switch (bean.getIsUpload()) {
                    case 3://禁选
                        // A disabled row shows the fixed ic_def_select_en icon and greys all three
                        // texts with black_bf.
                        dataBinding.tagRadioCb.setImageResource(R.mipmap.ic_def_select_en);
                        dataBinding.introText.setTextColor(context.getResources().getColor(R.color.black_bf));
                        dataBinding.nameTv.setTextColor(context.getResources().getColor(R.color.black_bf));
                        dataBinding.tipText.setTextColor(context.getResources().getColor(R.color.black_bf));
                        break;
                    case 2://已上传
                        dataBinding.nameTv.setTextColor(context.getResources().getColor(R.color.black_2f));
                        dataBinding.tipText.setTextColor(context.getResources().getColor(R.color.black_99));
                        dataBinding.tagRadioCb.setImageResource(R.mipmap.ic_def_select_en);
                        dataBinding.introText.setTextColor(context.getResources().getColor(R.color.black_6));
                        break;
                    case 1://未上传
                        dataBinding.nameTv.setTextColor(context.getResources().getColor(R.color.black_2f));
                        dataBinding.tipText.setTextColor(context.getResources().getColor(R.color.black_99));
                        // Only the not-uploaded state reflects the bean's isCheck flag; states 2
                        // and 3 always show ic_def_select_en whatever isCheck holds.
                        dataBinding.tagRadioCb.setImageResource(bean.isCheck() ? R.mipmap.ic_def_select_yes : R.mipmap.ic_def_select_no);
                        // A total of 0 marks the intro red_d6, any other total uses black_6; for
                        // example, total 0 gives a red intro.
                        if (bean.getTotal() == 0) {
                            dataBinding.introText.setTextColor(context.getResources().getColor(R.color.red_d6));
                        } else {
                            dataBinding.introText.setTextColor(context.getResources().getColor(R.color.black_6));
                        }
                        break;
                }
            }
        }

    }

    public class FormCompanySelectViewHolder extends BaseViewHolder<ItemFormAuthorSelectBinding> {

        public FormCompanySelectViewHolder(ItemFormAuthorSelectBinding b) {
            super(b);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            if (item.getObject() instanceof WorkTopBean.CompanyBean) {
                WorkTopBean.CompanyBean bean = (WorkTopBean.CompanyBean) item.getObject();
                if (bean == null) {
                    return;
                }
                dataBinding.nameTv.setText(bean.getCompanyName());
                // Type 4 holders are only reused for type 4 rows, so these views are hidden on
                // every bind and never need to be shown again here.
                dataBinding.introText.setVisibility(View.GONE);
                dataBinding.tipText.setVisibility(View.GONE);
                // The tick icon follows the company's isSelect flag, yes icon when true and no
                // icon when false.
                dataBinding.tagRadioCb.setImageResource(bean.isSelect() ? R.mipmap.ic_def_select_yes : R.mipmap.ic_def_select_no);
            }
        }

    }

    public class FormAuthorSelectNoteViewHolder extends BaseViewHolder<ItemFormSelectNoteBinding> {

        public FormAuthorSelectNoteViewHolder(ItemFormSelectNoteBinding b) {
            super(b);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            if (item.getObject() instanceof FormMoreConflictBean) {
                FormMoreConflictBean bean = (FormMoreConflictBean) item.getObject();
                if (bean == null) {
                    return;
                }
                dataBinding.nameTv.setText(bean.getTitle());
                dataBinding.introText.setText(bean.getIntro());
                dataBinding.tipText.setText(bean.getTip());
                // With a non-empty tip the limit block is shown and disabled picks the intro color
                // and name background; a disabled value other than 0 or 1 keeps the previous
                // colors.
                if (!TextUtils.isEmpty(bean.getTip())) {
                    dataBinding.limitLl.setVisibility(View.VISIBLE);
                    switch (bean.getDisabled()) {
                        case 1://冲突
                            dataBinding.introText.setTextColor(context.getResources().getColor(R.color.red_d6));
                            dataBinding.formNameLl.setBackgroundResource(R.color.red_fdf0f1);
                            break;
                        case 0://正常提示
                            dataBinding.introText.setTextColor(context.getResources().getColor(R.color.night_66));
                            dataBinding.formNameLl.setBackgroundResource(R.color.black_f7);
                            break;
                    }
                } else {
                    dataBinding.limitLl.setVisibility(View.GONE);
                    // Without a tip the name background is reset to black_f7, so a recycled row
                    // that showed a conflict loses its pink; the intro color is not reset on this
                    // path.
                    dataBinding.formNameLl.setBackgroundResource(R.color.black_f7);
                }
            }
        }

    }

    public class FormAuthorAddViewHolder extends BaseViewHolder<ItemAwardAddDataBinding> {


        public FormAuthorAddViewHolder(ItemAwardAddDataBinding b) {
            super(b);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            // Type 2 rows must carry a String; unlike the other holders this cast is not guarded
            // by instanceof, so any other payload type throws ClassCastException.
            String name = (String) item.getObject();
            dataBinding.fieldNameText.setText(name);
        }

    }
}
