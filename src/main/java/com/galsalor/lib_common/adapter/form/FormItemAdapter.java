/*
 * Drives a RecyclerView form in which each ItemBean's item_type number serves as both the row kind
 * and the RecyclerView view type. onCreateViewHolder turns that number into an inflated
 * data-binding layout and a matching holder. onInitView later compares the same number with
 * FormTypeEnum values, casts the holder back and calls its init with the item and position. Some
 * holders also get the adapter's mOnItemClickListener, and the two file-upload holders get the
 * flag given at construction. Numbers without a case fall back to the base adapter for creation
 * and to NoDataViewHolder for binding.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.databinding.ItemFormCheckboxBinding;
import com.galsalor.lib_common.databinding.ItemFormDocumentBinding;
import com.galsalor.lib_common.databinding.ItemFormFileBinding;
import com.galsalor.lib_common.databinding.ItemFormGeneralNoteBinding;
import com.galsalor.lib_common.databinding.ItemFormGroupBinding;
import com.galsalor.lib_common.databinding.ItemFormInputBinding;
import com.galsalor.lib_common.databinding.ItemFormListBinding;
import com.galsalor.lib_common.databinding.ItemFormNoteBinding;
import com.galsalor.lib_common.databinding.ItemFormPhotoBinding;
import com.galsalor.lib_common.databinding.ItemFormRadioBinding;
import com.galsalor.lib_common.databinding.ItemFormRedNoteBinding;
import com.galsalor.lib_common.databinding.ItemFormSelectBinding;
import com.galsalor.lib_common.databinding.ItemFormSentInfoBinding;
import com.galsalor.lib_common.databinding.ItemFormSignNoticeBinding;
import com.galsalor.lib_common.databinding.ItemFormSignNoticeFileBinding;
import com.galsalor.lib_common.databinding.ItemFormSubTitleBinding;
import com.galsalor.lib_common.databinding.ItemFormTextAreaBinding;
import com.galsalor.lib_common.databinding.ItemFormTextBinding;
import com.galsalor.lib_common.databinding.ItemFormToptipBinding;
import com.galsalor.lib_common.databinding.ItemFormUseConcatBinding;
import com.galsalor.lib_common.enums.FormTypeEnum;

/**
 * The adapter itself reads only item_type from each ItemBean; the row's payload is read by the
 * holder's init.
 */
public class FormItemAdapter extends BaseRecyclerAdapter<ItemBean> {


    /**
     * Read only when file-upload holders are created (types 4, 12 and 14). It stays 0 with the
     * one-argument constructor. Because it is private and set only in a constructor, it cannot
     * change for the adapter's lifetime.
     */
    private int flag = 0;

    public FormItemAdapter(Context context) {
        super(context);
    }

    /**
     * Use this constructor when the file-upload rows need a non-zero flag.
     */
    public FormItemAdapter(Context context, int flag) {
        super(context);
        this.flag = flag;
    }

    /**
     * Binds a row by re-reading its type through getItemViewType at each comparison, then casting
     * the holder to the class onCreateViewHolder built for that number. Each cast holds only while
     * the FormTypeEnum values equal the case numbers there; a mismatch throws ClassCastException
     * at bind time. The file branch accepts two types because cases 4 and 12 share one holder.
     */
    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean mData, int pos) {
        // Input rows take no listener, because their holder stores typed text in the bean itself.
        if (getItemViewType(pos) == FormTypeEnum.INPUT.getType()) {
            ((FormInputViewHolder) holder).init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.RADIO.getType()) {
            // Radio rows receive the click listener before init, so it is already set while init
            // runs.
            FormRadioViewHolder viewHolder = (FormRadioViewHolder) holder;
            viewHolder.setOnItemClickListener(mOnItemClickListener);
            viewHolder.init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.CHECKBOX.getType()) {
            ((FormCheckboxViewHolder) holder).init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.SELECT.getType()) {
            ((FormSelectViewHolder) holder).init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.FILE.getType() || getItemViewType(pos) == FormTypeEnum.CERTIFICATE.getType()) {
            ((FormFileViewHolder) holder).init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.TEXTAREA.getType()) {
            ((FormTextAreaViewHolder) holder).init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.NOTE.getType()) {
            ((FormNoteViewHolder) holder).init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.GROUP.getType()) {
            // Group rows also receive the listener before init.
            FormGroupViewHolder viewHolder = (FormGroupViewHolder) holder;
            viewHolder.setOnItemClickListener(mOnItemClickListener);
            viewHolder.init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.APPLY_GROUP.getType()) {
            // Apply-group rows use the group layout with their own holder class, and also receive
            // the listener first.
            FormApplyGroupViewHolder viewHolder = (FormApplyGroupViewHolder) holder;
            viewHolder.setOnItemClickListener(mOnItemClickListener);
            viewHolder.init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.TEXT.getType()) {
            ((FormTextViewHolder) holder).init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.LIST.getType()) {
            ((FormListViewHolder) holder).init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.SUB_TITLE.getType()) {
            ((FormSubTitleViewHolder) holder).init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.INPUT_SELECT.getType()) {
            ((FormInputSelectViewHolder) holder).init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.SIGN_NOTICE.getType()) {
            ((FormSignNoticeViewHolder) holder).init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.DOCUMENT.getType()) {
            ((FormDocumentViewHolder) holder).init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.SIGN_NOTICE_GROUP.getType()) {
            ((FormSignNoticeGroupViewHolder) holder).init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.SIGN_NOTICE_FILE.getType()) {
            ((FormSignNoticeFileViewHolder) holder).init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.SIGN_GENERAL_NOTE.getType()) {
            ((FormGeneralNoteViewHolder) holder).init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.SIGN_RED_NOTE.getType()) {
            ((FormRedNoteViewHolder) holder).init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.TOPTIP.getType()) {
            ((FormTopTipViewHolder) holder).init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.PHOTO.getType()) {
            ((FormPhotoViewHolder) holder).init(mContext, mData, pos);
        } else if (getItemViewType(pos) == FormTypeEnum.AGREE_SENT_INFO.getType()) {
            // Sent-info rows are initialised first and given the listener afterwards, the reverse
            // of the radio and group branches.
            FormSentInfoViewHolder viewHolder = (FormSentInfoViewHolder) holder;
            viewHolder.init(mContext, mData, pos);
            viewHolder.setOnItemClickListener(mOnItemClickListener);
        } else if (getItemViewType(pos) == FormTypeEnum.AGREE_USE_CONCAT.getType()) {
            ((FormUseConcatViewHolder) holder).init(mContext, mData, pos);
        } else {
            ((BaseRecyclerAdapter.NoDataViewHolder) holder).initView(mData, pos);
        }
    }

    /**
     * Builds a holder for a view type number. Each layout is inflated with attachToParent false,
     * because RecyclerView attaches item views itself. The case numbers must line up with the
     * FormTypeEnum types tested in onInitView.
     */
    @Override
    public BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerAdapter.BaseRecyclerViewHolder holder = null;
        switch (viewType) {
            // Type 0 and type 11 inflate the same item_form_input layout but get different
            // holders.
            case 0:
                //输入框
                ItemFormInputBinding itemFormInputBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_input, parent, false);
                holder = new FormInputViewHolder(itemFormInputBinding);
                break;
            case 1:
                //单选框
                ItemFormRadioBinding itemFormRadioBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_radio, parent, false);
                holder = new FormRadioViewHolder(itemFormRadioBinding);
                break;
            case 2:
                //复选框
                ItemFormCheckboxBinding itemFormCheckboxBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_checkbox, parent, false);
                holder = new FormCheckboxViewHolder(itemFormCheckboxBinding);
                break;
            case 3:
                //下拉框
                ItemFormSelectBinding itemFormSelectBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_select, parent, false);
                holder = new FormSelectViewHolder(itemFormSelectBinding);
                break;
            // Cases 4 and 12 fall through to one branch, so both get the file layout and
            // FormFileViewHolder, matching the two-type test in onInitView.
            case 4:
                //上传文件
            case 12:
                //材料上传
                ItemFormFileBinding itemFormFileBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_file, parent, false);
                // The flag reaches the file holder only through this constructor argument.
                holder = new FormFileViewHolder(itemFormFileBinding, flag);
                break;
            case 5:
                //文本域
                ItemFormTextAreaBinding itemFormTextAreaBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_text_area, parent, false);
                holder = new FormTextAreaViewHolder(itemFormTextAreaBinding);
                break;
            case 6:
                //提示
                ItemFormNoteBinding itemFormNoteBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_note, parent, false);
                holder = new FormNoteViewHolder(itemFormNoteBinding);
                break;
            case 7:
                //类组合
                ItemFormGroupBinding itemFormGroupBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_group, parent, false);
                holder = new FormGroupViewHolder(itemFormGroupBinding);
                break;
            case 8:
                //文本
                ItemFormTextBinding itemFormTextBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_text, parent, false);
                holder = new FormTextViewHolder(itemFormTextBinding);
                break;
            case 9:
                //子标题
                ItemFormSubTitleBinding itemFormSubTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_sub_title, parent, false);
                holder = new FormSubTitleViewHolder(itemFormSubTitleBinding);
                break;
            case 10:
                //列表
                ItemFormListBinding itemFormListBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_list, parent, false);
                holder = new FormListViewHolder(itemFormListBinding);
                break;
            // Because the view type differs from 0, RecyclerView keeps these holders in a separate
            // recycle pool and never hands a plain input holder to a type 11 row.
            case 11:
                //输入框带下一级按钮
                ItemFormInputBinding formInputBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_input, parent, false);
                holder = new FormInputSelectViewHolder(formInputBinding);
                break;
            case 13:
                //知情通知书
                ItemFormSignNoticeBinding formSignNoticeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_sign_notice, parent, false);
                holder = new FormSignNoticeViewHolder(formSignNoticeBinding);
                break;
            case 14:
                //知情通知书_上传文件
                ItemFormSignNoticeFileBinding formSignNoticeFileBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_sign_notice_file, parent, false);
                // The sign-notice file holder is the other holder that receives the flag.
                holder = new FormSignNoticeFileViewHolder(formSignNoticeFileBinding, flag);
                break;
            case 15:
                //知情通知书_温馨提示
                ItemFormGeneralNoteBinding formGeneralNoteBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_general_note, parent, false);
                holder = new FormGeneralNoteViewHolder(formGeneralNoteBinding);
                break;
            case 16:
                //知情通知书_红色提示
                ItemFormRedNoteBinding formRedNoteBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_red_note, parent, false);
                holder = new FormRedNoteViewHolder(formRedNoteBinding);
                break;
            // Uses the same sign-notice layout as type 13, with a separate holder class and a
            // separate recycle pool.
            case 17:
                //知情通知书
                ItemFormSignNoticeBinding formSignNoticeGroupBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_sign_notice, parent, false);
                holder = new FormSignNoticeGroupViewHolder(formSignNoticeGroupBinding);
                break;
            // Uses the same group layout as type 7, with its own holder class; onInitView binds it
            // through the APPLY_GROUP branch.
            case 18:
                //所有报名单
                ItemFormGroupBinding formApplyGroupBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_group, parent, false);
                holder = new FormApplyGroupViewHolder(formApplyGroupBinding);
                break;
            case 19:
                //顶部提示
                ItemFormToptipBinding topTipBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_toptip, parent, false);
                holder = new FormTopTipViewHolder(topTipBinding);
                break;
            case 20:
                //照片
                ItemFormPhotoBinding FormPhotoBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_photo, parent, false);
                holder = new FormPhotoViewHolder(FormPhotoBinding);
                break;
            case 21:
                //参考资讯
                ItemFormDocumentBinding FormDocumentBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_document, parent, false);
                holder = new FormDocumentViewHolder(FormDocumentBinding);
                break;
            case 22:
                //FormSentInfoViewHolder：发送信息布局
                ItemFormSentInfoBinding FormSentInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_sent_info, parent, false);
                holder = new FormSentInfoViewHolder(FormSentInfoBinding);
                break;
            case 23:
                //FormUseConcatViewHolder：收费标准和是否同意使用子女用户list
                ItemFormUseConcatBinding itemFormUseConcatBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_form_use_concat, parent, false);
                holder = new FormUseConcatViewHolder(itemFormUseConcatBinding);
                break;

            // Numbers with no case here are created by the base adapter, and the last branch of
            // onInitView casts them to NoDataViewHolder.
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }

        return holder;
    }

    /**
     * The view type is the raw item_type of the item at that position, so it must be set before
     * the item is shown. For example, an item with item_type 11 gets the input layout with
     * FormInputSelectViewHolder.
     */
    @Override
    public int getItemViewType(int position) {

        // Runs getItem on every call, and onInitView calls this once for each branch it tests
        // until one matches.
        return getItem(position).getItem_type();
    }
}
