/*
 * Builds a modal dialog that shows a rich-text note and, when overrun items are supplied, a list
 * where the user picks items up to a limit before submitting. The Builder collects the title,
 * items, limit, button texts and listeners, and create() inflates the layout, fills the list and
 * wires the close icon and the submit button; show() just calls create() and shows the result.
 * Selection state lives in each item's enable value, which the list click handler rewrites and
 * getSelectNum counts. The close icon reports which=0 to the positive listener, and the submit
 * button reports which=1 to the negative listener.
 */
package com.galsalor.lib_common.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.form.ApplyListItemAdapter;
import com.galsalor.lib_common.bean.main.FormOverrunBean;
import com.galsalor.lib_common.enums.ApplyListEnum;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

public class FromGroupLimitDialog extends Dialog {

    public FromGroupLimitDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
    public FromGroupLimitDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds the settings until create() runs; create() also sets recyclerView and adapter, which
     * the click handlers and getSelectNum read later.
     */
    public static class Builder {

        private Context context;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private boolean mCancelable = true;
        /**
         * Starts as an empty list; a null or empty list makes create() hide the picker and show
         * button_view instead.
         */
        private List<FormOverrunBean> overrunBeans = new ArrayList<>();
        private String uuid = "";
        private String title = "";
        private RecyclerView recyclerView;
        private ApplyListItemAdapter adapter;
        /**
         * Compared for exact equality with the selected count: when the count reaches this value,
         * every remaining selectable item is blocked.
         */
        private int limitCount = 0;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * <br> method description: Set whether the dialog can be canceled
         */
        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        //set the overrun items
        public Builder setOverrunBeans(List<FormOverrunBean> overrunBeans) {
            // Only the reference is kept; the list is read once in create(), where each bean is
            // wrapped as a list item.
            this.overrunBeans = overrunBeans;
            return this;
        }

        /**
         * <br> method description: Set the title
         *
         * @return Builder
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * <br> method description: Set limit selection number
         *
         * @return Builder
         */
        public Builder setLimitCount(int limitCount) {
            this.limitCount = limitCount;
            return this;
        }

        /**
         * <br> method description: Set the content view
         *
         * @return Builder
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * <br> method description: Set the positive button resource and it's listener
         *
         * @return Builder
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            // The cast requires the resource to resolve to a plain String; styled text resolves to
            // another CharSequence type and the cast would fail.
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * <br> method description: Set the positive button text and it's listener
         *
         * @return Builder
         */
        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * <br> method description: Set the negative button resource and it's listener
         *
         * @return Builder
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * <br> method description: Set the negative button text and it's listener
         *
         * @return Builder
         */
        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * <br> method description: create the dialog and set the listeners
         * 
         * return FromGroupLimitDialog
         */
        @SuppressLint({"InflateParams"})
        public FromGroupLimitDialog create() {

            // get the layout inflater
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // instantiate the normal style dialog
            final FromGroupLimitDialog dialog = new FromGroupLimitDialog(context,
                    R.style.Dialog);
            // Outside touches never close the dialog; whether the back key cancels it is decided
            // by mCancelable at the end of create().
            dialog.setCanceledOnTouchOutside(false);

            // *****set the normal dialog view******//
            View layout = XMLParseInstrumentation.inflate(inflater,R.layout.dialog_form_group_limit_layout, null);




            // add the content view to normal dialog
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));


            TextView noteTv = layout.findViewById(R.id.note_tv);
            TextView noticeTv = layout.findViewById(R.id.tv_notice);

            // The localized text comes from the cache; TextUtils.isEmpty covers both null and ""
            // and falls back to the bundled string resource.
            String notice = LocalCacheUtils.getLanguageKVSName("common","notice");
            noticeTv.setText(TextUtils.isEmpty(notice)?context.getString(R.string.text_notice):notice);
            // Goes through RichText rather than setText, so markup in the title is rendered into
            // note_tv.
            RichText.from(title).bind(this).showBorder(false).autoPlay(true).size(Integer.MAX_VALUE,Integer.MIN_VALUE).into(noteTv);
            recyclerView = layout.findViewById(R.id.rv_view);

            //init recyclerview
            if(overrunBeans != null && overrunBeans.size() > 0){
                recyclerView.setVisibility(View.VISIBLE);
                layout.findViewById(R.id.button_view).setVisibility(View.GONE);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                adapter = new ApplyListItemAdapter(context);
                recyclerView.setAdapter(adapter);
                adapter.clear();
                for(FormOverrunBean overrunBean : overrunBeans){
                    adapter.add(new ItemBean(ApplyListEnum.APPLY_OVERRUN_SELECT.ordinal(),overrunBean));
                }
                // Each click runs three steps in order: toggle the clicked row, recount the
                // selection, then block or unblock the other rows from that count.
                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                        // enable: 0 unavailable, 1 unselected, 2 selected, 3 blocked by the limit
                        for(int i = 0; i < adapter.getList().size(); i++){
                            if(adapter.getList().get(i).getItem_type() == ApplyListEnum.APPLY_OVERRUN_SELECT.ordinal()){
                                FormOverrunBean overrunBean = (FormOverrunBean) adapter.getList().get(i).getObject();
                                if(overrunBean.getEnable() != 0){
                                    // Position is matched to the adapter list index, so rows must
                                    // appear in list order. A row at 0 is never touched; 1 becomes
                                    // 2, and 2 or 3 becomes 1.
                                    if(position == i){
                                        overrunBean.setEnable(overrunBean.getEnable() == 1?2:1);
                                    }
                                }
                            }
                        }

                        // Example with limitCount 2 and rows [1,1,1]: clicking row 0 gives [2,1,1]
                        // and count 1, so nothing is blocked; clicking row 1 gives [2,2,1] and
                        // count 2, so row 2 becomes 3; clicking row 0 again gives [1,2,3] and
                        // count 1, so row 2 returns to 1.
                        int number = getSelectNum();
                        if(number == limitCount){
                            for(int i = 0; i < adapter.getList().size(); i++){
                                if(adapter.getList().get(i).getItem_type() == ApplyListEnum.APPLY_OVERRUN_SELECT.ordinal()){
                                    FormOverrunBean overrunBean = (FormOverrunBean) adapter.getList().get(i).getObject();
                                    if(overrunBean.getEnable() != 0 && overrunBean.getEnable() != 2){
                                       overrunBean.setEnable(3);
                                    }
                                }
                            }
                        }else{
                            for(int i = 0; i < adapter.getList().size(); i++){
                                if(adapter.getList().get(i).getItem_type() == ApplyListEnum.APPLY_OVERRUN_SELECT.ordinal()){
                                    FormOverrunBean overrunBean = (FormOverrunBean) adapter.getList().get(i).getObject();
                                    if(overrunBean.getEnable() == 3){
                                        overrunBean.setEnable(1);
                                    }
                                }
                            }
                        }
                        // A full refresh is needed because the block and unblock passes can change
                        // rows other than the clicked one.
                        adapter.notifyDataSetChanged();

                        Button button = layout.findViewById(R.id.negative_btn);
                        String submitSelection = LocalCacheUtils.getLanguageKVSName("activity", "submit_selection");
                        // The label becomes the localized submit text followed by the count in
                        // parentheses. This replaces any negativeButtonText after the first click.
                        button.setText((TextUtils.isEmpty(submitSelection) ? context.getString(R.string.text_submit_selection) : submitSelection) + "(" + number + ")");
                        // Red means the button will submit; the translucent grey matches the
                        // initial colour set when the list is shown, which signals that nothing is
                        // selected yet.
                        if(number > 0){
                            button.setTextColor(context.getResources().getColor(R.color.red_d6));
                        }else{
                            button.setTextColor(Color.parseColor("#662F2F2F"));
                        }
                    }
                });
                ((Button)layout.findViewById(R.id.negative_btn)).setTextColor(Color.parseColor("#662F2F2F"));
            }else{
                // With no items there is no adapter, so the submit button's adapter==null check
                // lets it fire unconditionally.
                recyclerView.setVisibility(View.GONE);
                layout.findViewById(R.id.button_view).setVisibility(View.VISIBLE);
            }

            // the positive listener is bound to the close icon
            if (positiveButtonText != null) {
                // The positive text is never displayed. Its presence only keeps the close icon
                // visible, and a listener is needed to give the icon any click handler.
                if(positiveButtonClickListener != null){
                    ((ImageView) layout.findViewById(R.id.form_close_img))
                            .setOnClickListener(new android.view.View.OnClickListener() {
                                public void onClick(View v) {
                                    // Each click handler in this file runs its body between
                                    // MethodInfo.onClickEventEnter and onClickEventEnd.
                                    MethodInfo.onClickEventEnter(v, FromGroupLimitDialog.class);
                                    // Passes which=0, then closes the dialog after the listener
                                    // returns.
                                    positiveButtonClickListener.onClick(dialog, 0);
                                    dialog.dismiss();
                                    MethodInfo.onClickEventEnd();
                                }
                            });
                }
            } else {
                // if no positive button just hide the close icon
                layout.findViewById(R.id.form_close_img).setVisibility(
                        View.GONE);
            }

            // The text is shown only until the first list click, which rewrites the label with the
            // selection count.
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.negative_btn))
                        .setText(negativeButtonText);
                if(negativeButtonClickListener != null){
                    ((Button) layout.findViewById(R.id.negative_btn))
                            .setOnClickListener(new android.view.View.OnClickListener() {
                                public void onClick(View v) {
                                    MethodInfo.onClickEventEnter(v, FromGroupLimitDialog.class);
                                    // When the list is shown and nothing is selected, the click is
                                    // ignored and the dialog stays open. The short-circuit keeps
                                    // getSelectNum from running without an adapter.
                                    if(adapter == null || getSelectNum() != 0){
                                        negativeButtonClickListener.onClick(dialog, 1);
                                        dialog.dismiss();
                                    }
                                    MethodInfo.onClickEventEnd();
                                }
                            });
                }

            } else {
                // Without submit text, both the button row and the button are hidden and
                // button_show_view is revealed.
                layout.findViewById(R.id.button_view).setVisibility(View.GONE);
                layout.findViewById(R.id.negative_btn).setVisibility(View.GONE);
                layout.findViewById(R.id.button_show_view).setVisibility(View.VISIBLE);
            }

            dialog.setContentView(layout);
            // Applied last, so it sets the final cancelable state of the returned dialog.
            dialog.setCancelable(mCancelable);
            return dialog;
        }

        /**
         * <br> method description: show the dialog
         *
         * @return Dialog
         */
        public FromGroupLimitDialog show() {

            // Each call builds a new dialog and re-runs create(), which replaces the builder's
            // adapter and recyclerView.
            FromGroupLimitDialog dialog = create();
            dialog.show();
            return dialog;
        }

        /**
         * @Description Get number of selections
         */
        private int getSelectNum(){
            // Counts rows at state 2 among APPLY_OVERRUN_SELECT items. It dereferences adapter, so
            // it is only valid after create() has taken the list branch.
            int number = 0;
            for(int i = 0; i < adapter.getList().size(); i++){
                if(adapter.getList().get(i).getItem_type() == ApplyListEnum.APPLY_OVERRUN_SELECT.ordinal()){
                    FormOverrunBean overrunBean = (FormOverrunBean) adapter.getList().get(i).getObject();
                    if(overrunBean.getEnable() == 2){
                        number++;
                    }
                }
            }
            return number;
        }
    }


}
