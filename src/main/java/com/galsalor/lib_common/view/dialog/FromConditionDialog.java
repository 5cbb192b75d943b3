/*
 * Shows a modal dialog listing the options of one SignupConditionBean with its title and HTML
 * subtitle, and reports the user's choice through two listeners. Builder setters only store
 * values. create() wraps each option string in a SignupOptionBean row, and the negative button
 * reads back every row whose selectData is 1. The selected options are joined with commas into the
 * bean's condition before the listener runs. When nothing is selected and the bean is required,
 * the dialog stays open and the subtitle turns red.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.form.FormConditionAdapter;
import com.galsalor.lib_common.bean.main.SignupConditionBean;
import com.galsalor.lib_common.bean.main.SignupOptionBean;
import com.galsalor.lib_common.databinding.DialogFormConditionLayoutBinding;

public class FromConditionDialog extends Dialog {


    public FromConditionDialog(Context context, int theme) {
        super(context, theme);
    }

    public FromConditionDialog(Context context) {
        super(context);
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }
    
    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {
        
        private Context context;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        
        private DialogInterface.OnClickListener
                        positiveButtonClickListener,
                        negativeButtonClickListener;
        /**
         * Replaced on every create(); the negative button reads the selection back from it.
         */
        private FormConditionAdapter adapter;
        /**
         * Must be set through setAuthorList before create(), which reads its option type, options,
         * title and subtitle. The negative button writes condition back into this same object.
         */
        private SignupConditionBean signupConditionBean;
        private boolean mCancelable = true;
        
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable=cancelable;
            return this;
        }

        public Builder setAuthorList(SignupConditionBean signupConditionBean) {
            this.signupConditionBean=signupConditionBean;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }
        
        public Builder setPositiveButton(int textolor,
                        DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context
                            .getText(textolor);
            this.positiveButtonClickListener = listener;
            return this;
        }
        
        public Builder setPositiveButton(String textolor,
                                     DialogInterface.OnClickListener listener) {
            this.positiveButtonText = textolor;
            this.positiveButtonClickListener = listener;
            return this;
        }
        
        public Builder setNegativeButton(int textolor,
                        DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                            .getText(textolor);
            this.negativeButtonClickListener = listener;
            return this;
        }
        
        public Builder setNegativeButton(String textolor,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = textolor;
            this.negativeButtonClickListener = listener;
            return this;
        }
        
        public FromConditionDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Touching outside never cancels. Back-key cancel follows mCancelable, applied at the
            // end of create().
            final FromConditionDialog dialog = new FromConditionDialog(context, R.style.Dialog);
            dialog.setCanceledOnTouchOutside(false);
            
            View layout = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_form_condition_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The binding is made on the view already inflated above, so binding fields and
            // findViewById refer to the same widgets.
            DialogFormConditionLayoutBinding binding = DataBindingUtil.bind(layout);
            // The option type is handed to the adapter, which decides how rows are drawn and
            // selected.
            adapter =new FormConditionAdapter(context,signupConditionBean.getOptionType());
            binding.authorRv.setLayoutManager(new LinearLayoutManager(context));
            binding.authorRv.setAdapter(adapter);
            // Each option string becomes a new SignupOptionBean of item type 0, so selection state
            // starts fresh on every create().
            adapter.clear();
            for (String option:signupConditionBean.getOptions()){
                SignupOptionBean optionBean=new SignupOptionBean();
                optionBean.setOption(option);
                adapter.add(new ItemBean(0, optionBean));
            }
            // A null or empty title falls back to the built-in prompt. The subtitle is parsed as
            // HTML.
            binding.titleContent.setText(TextUtils.isEmpty(signupConditionBean.getTitle()) ? "请阅读后选择" : signupConditionBean.getTitle());
            binding.noteContent.setText(Html.fromHtml(signupConditionBean.getSubtitle()));

            if (positiveButtonText!=null) {
                ((Button) layout.findViewById(R.id.positive_btn))
                   .setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.positive_btn))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MethodInfo.onClickEventEnter(v, FromConditionDialog.class);
                                    // which is always 1 here, and no selection is collected on
                                    // this path.
                                    positiveButtonClickListener.onClick(dialog,1);
                                    dialog.dismiss();
                                    MethodInfo.onClickEventEnd();
                                }
                            });
                }
            }else {
                layout.findViewById(R.id.positive_btn).setVisibility(View.GONE);
            }
            
            if (negativeButtonText!=null) {
                ((Button) layout.findViewById(R.id.negative_btn))
                        .setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.negative_btn))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MethodInfo.onClickEventEnter(v, FromConditionDialog.class);
                                    // Joins options whose selectData is 1, in list order. Example:
                                    // options A, B, C with A and C selected build ",A,C", and
                                    // replaceFirst strips the leading comma to give "A,C".
                                    String condition="";
                                    for (int i=0;i<adapter.getItemCount();i++){
                                        SignupOptionBean optionBean=(SignupOptionBean) adapter.getItem(i).getObject();
                                        if (optionBean.getSelectData()==1){
                                            condition=condition+","+optionBean.getOption();
                                        }
                                    }
                                    // The bean's condition is only overwritten when something was
                                    // selected. With nothing selected and required not "1", it
                                    // keeps its previous value and the listener still runs.
                                    if (!TextUtils.isEmpty(condition)){
                                        condition=condition.replaceFirst(",","");
                                        signupConditionBean.setCondition(condition);
                                    }else if (signupConditionBean.getRequired().equals("1")){
                                        // Required with no selection: colour the subtitle red and
                                        // return before the listener and dismiss, so the dialog
                                        // stays open. onClickEventEnd is called first so each
                                        // enter call still has its matching end.
                                        binding.noteContent.setTextColor(Color.parseColor("#D6000F"));
                                        MethodInfo.onClickEventEnd();
                                        return;
                                    }
                                    // which is 0; the joined selection is available from
                                    // signupConditionBean.getCondition().
                                    negativeButtonClickListener.onClick(dialog,0);
                                    dialog.dismiss();
                                    MethodInfo.onClickEventEnd();
                                }
                            });
                }
            }else {
                layout.findViewById(R.id.negative_btn).setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            dialog.setCancelable(mCancelable);
            return dialog;
        }
        /**
         * Builds a fresh dialog through create() and shows it at once.
         */
        public FromConditionDialog show(){
            FromConditionDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
