/*
 * Builds a modal notice dialog that shows a title, an HTML tip and a list of conflict entries
 * taken from a FormMoreBean, plus optional confirm and cancel buttons. The Builder stores the
 * bean, button texts and listeners, and create() inflates and binds the layout, fills the adapter,
 * and wires the close icon and buttons; show() calls create() and shows the dialog. setAuthorList
 * must be called before create(), because create() reads the bean without a null check. The
 * positive listener receives which=1 and the negative listener which=0.
 */
package com.galsalor.lib_common.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.form.FormAuthorSelectAdapter;
import com.galsalor.lib_common.bean.main.FormMoreBean;
import com.galsalor.lib_common.bean.main.FormMoreConflictBean;
import com.galsalor.lib_common.databinding.DialogFormSubmitNoteLayoutBinding;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

public class FromSubmitNoteDialog extends Dialog {

    public FromSubmitNoteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
    public FromSubmitNoteDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Collects the settings; create() also builds the adapter field anew on each call.
     */
    public static class Builder {

        private Context context;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private boolean mCancelable = true;
        private FormMoreBean formMoreBean;
        private FormAuthorSelectAdapter adapter;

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

        //set author list
        public Builder setAuthorList(FormMoreBean bean) {
            // Only the reference is kept; create() later reads its title, tip and conflict list.
            this.formMoreBean = bean;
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
            // The cast requires the resource to resolve to a plain String rather than styled text.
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
         * return FromSubmitNoteDialog
         */
        @SuppressLint({"InflateParams"})
        public FromSubmitNoteDialog create() {

            // get the layout inflater
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // instantiate the normal style dialog
            final FromSubmitNoteDialog dialog = new FromSubmitNoteDialog(context,
                    R.style.Dialog);
            // Outside touches never close the dialog; back-key cancelling follows mCancelable,
            // which is applied at the end of create().
            dialog.setCanceledOnTouchOutside(false);

            // *****set the normal dialog view******//
            View layout = XMLParseInstrumentation.inflate(inflater,R.layout.dialog_form_submit_note_layout, null);




            // add the content view to normal dialog
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // Binds the view that was already inflated, so the same views are reached through
            // binding here and through findViewById further down.
            DialogFormSubmitNoteLayoutBinding binding = DataBindingUtil.bind(layout);
            adapter = new FormAuthorSelectAdapter(context);
            // The close icon always dismisses without calling either listener, so it stays usable
            // even when both buttons are hidden.
            binding.formCloseImg.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, Builder.class);
                dialog.dismiss();
                MethodInfo.onClickEventEnd();
            });
            binding.authorRv.setLayoutManager(new LinearLayoutManager(context));
            binding.authorRv.setAdapter(adapter);
            adapter.clear();
            // Each conflict entry is wrapped as an ItemBean of view type 3. A null conflict list
            // would make this loop fail.
            for(FormMoreConflictBean conflictBean : formMoreBean.getConflictList()){
                adapter.add(new ItemBean(3,conflictBean));
            }

            String notice = LocalCacheUtils.getLanguageKVSName("common","notice");
            // The bean's title wins when it is non-empty; otherwise the cached localized notice is
            // used, and the string resource only when that is empty too.
            binding.titleContent.setText(TextUtils.isEmpty(formMoreBean.getTitle())?(TextUtils.isEmpty(notice)?context.getString(R.string.text_notice):notice):formMoreBean.getTitle());
            // The tip is parsed as HTML, so tags in it are rendered as formatting instead of being
            // shown as text.
            binding.noteContent.setText(Html.fromHtml(formMoreBean.getTip()));


            // Without text the button is hidden; with text but no listener it is shown without a
            // click handler.
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.positive_btn))
                        .setText(positiveButtonText);
                if(positiveButtonClickListener != null){
                    ((Button) layout.findViewById(R.id.positive_btn))
                            .setOnClickListener(new android.view.View.OnClickListener() {
                                public void onClick(View v) {
                                    MethodInfo.onClickEventEnter(v, FromSubmitNoteDialog.class);
                                    // Reports which=1, then dismisses the dialog after the
                                    // listener returns.
                                    positiveButtonClickListener.onClick(dialog, 1);
                                    dialog.dismiss();
                                    MethodInfo.onClickEventEnd();
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.positive_btn).setVisibility(
                        View.GONE);
            }

            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.negative_btn))
                        .setText(negativeButtonText);
                if(negativeButtonClickListener != null){
                    ((Button) layout.findViewById(R.id.negative_btn))
                            .setOnClickListener(new android.view.View.OnClickListener() {
                                public void onClick(View v) {
                                    MethodInfo.onClickEventEnter(v, FromSubmitNoteDialog.class);
                                    // Reports which=0, then dismisses the dialog.
                                    negativeButtonClickListener.onClick(dialog, 0);
                                    dialog.dismiss();
                                    MethodInfo.onClickEventEnd();
                                }
                            });
                }

            } else {
                // Only this button is hidden; the positive button keeps its own visibility.
                layout.findViewById(R.id.negative_btn).setVisibility(
                        View.GONE);
            }

            dialog.setContentView(layout);
            // Applied last, so it sets the final cancelable state.
            dialog.setCancelable(mCancelable);
            return dialog;
        }

        /**
         * <br> method description: show the dialog
         *
         * @return Dialog
         */
        public FromSubmitNoteDialog show() {

            // Every call builds and shows a new dialog through create().
            FromSubmitNoteDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }


}
