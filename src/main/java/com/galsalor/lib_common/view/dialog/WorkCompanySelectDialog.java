/*
 * Builds a dialog that lists companies in a RecyclerView and lets the user pick one, with two
 * action buttons whose colours and titles follow the selected company. The caller supplies the
 * adapter, whose items each wrap a WorkTopBean.CompanyBean, and a CompanyBean that acts as the
 * shared current selection. Tapping an item marks it alone as selected and copies its fields into
 * that shared bean. It then recolours and retitles both buttons. Button clicks check the shared
 * bean's enable flags at click time: a flag of 0 stops the click; otherwise the listener runs and
 * the dialog is dismissed.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.form.FormAuthorSelectAdapter;
import com.galsalor.lib_common.bean.action.WorkTopBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

/**
 * Description：选择公司选择
 */
public class WorkCompanySelectDialog extends Dialog {

    /**
     * Used by create() with R.style.Dialog.
     */
    public WorkCompanySelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public WorkCompanySelectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static class Builder {
        private Context context;
        private boolean mCancelable = true;
        /**
         * Applied last in create(), after the earlier setCanceledOnTouchOutside(false), so this
         * value decides outside-touch cancel.
         */
        private boolean mTouchCancelable = true;
        private String positiveButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private String negativeButtonText;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private View contentView;
        /**
         * Must be set before create() whenever the layout contains author_rv, because create()
         * registers an item-click listener on it.
         */
        private FormAuthorSelectAdapter adapter;
        /**
         * Reassigned on every create() to the list in the newly inflated layout.
         */
        private RecyclerView recyclerView;
        /**
         * Held by reference and changed in place by item selection. The caller's own instance
         * therefore reflects the user's choice, and the button handlers read its enable flags.
         */
        private WorkTopBean.CompanyBean companyBean;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean maCancelable) {
            this.mCancelable = maCancelable;
            return this;
        }

        public Builder setTouchCancelable(boolean mTouchCancelable) {
            return this;
        }

        public Builder setAdapter(FormAuthorSelectAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        /**
         * Its enable flags set the first button colours. It must be non-null whenever a button
         * listener is set, since the click handlers dereference it.
         */
        public Builder setCompanyBean(WorkTopBean.CompanyBean companyBean) {
            this.companyBean = companyBean;
            return this;
        }

        public Builder setContentView(View contentView){
            this.contentView = contentView;
            return this;
        }
        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Each call inflates a new layout and dialog. The item-click listener is registered on the
         * shared adapter again, so the latest create() decides which layout the selection updates.
         */
        public WorkCompanySelectDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final WorkCompanySelectDialog dialog = new WorkCompanySelectDialog(context,
                    R.style.Dialog);
            // Only temporary; mTouchCancelable is applied at the end and overrides it.
            dialog.setCanceledOnTouchOutside(false);
            View layout = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_work_comapny_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // set the title
            String workPlatmStr = LocalCacheUtils.getLanguageKVSName("orders","order_cpyList");
            ((TextView) layout.findViewById(R.id.company_tv)).setText(TextUtils.isEmpty(workPlatmStr) ? context.getString(R.string.text_order_cpyList) : workPlatmStr);
            // List and colour setup runs on every create(), against the RecyclerView of the
            // layout inflated here.
            recyclerView = layout.findViewById(R.id.author_rv);
            // List setup, first colours and item handling run only when the layout contains
            // author_rv.
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(adapter);
                if (companyBean != null) {
                    // Each button is coloured from its enable flag: 0 picks night_D5_66 and any
                    // other value picks night_2F. Selection reapplies the same rule later.
                    if (companyBean.getLeftBtnEnable() == 0) {
                        ((Button) layout.findViewById(R.id.positive_btn)).setTextColor(context.getResources().getColor(R.color.night_D5_66));
                    } else {
                        ((Button) layout.findViewById(R.id.positive_btn)).setTextColor(context.getResources().getColor(R.color.night_2F));
                    }
                    if (companyBean.getRightBtnEnable() == 0) {
                        ((Button) layout.findViewById(R.id.negative_btn)).setTextColor(context.getResources().getColor(R.color.night_D5_66));
                    } else {
                        ((Button) layout.findViewById(R.id.negative_btn)).setTextColor(context.getResources().getColor(R.color.night_2F));
                    }
                }
                // Every item is visited on each tap. For example, with 3 items and a tap on
                // position 1, items 0 and 2 get setSelect(false) and item 1 gets setSelect(true)
                // and its data is copied. All three rows are then refreshed. Every list entry must
                // hold a CompanyBean, or the cast fails.
                adapter.setOnItemClickListener((object, position) -> {
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        WorkTopBean.CompanyBean bean = (WorkTopBean.CompanyBean) adapter.getList().get(i).getObject();
                        bean.setSelect(position == i);
                        if (position == i) {
                            // Fields are copied into the existing object rather than replacing the
                            // reference. The caller and the click handlers keep seeing the same
                            // instance.
                            if (this.companyBean != null) {
                                this.companyBean.setCompanyName(bean.getCompanyName());
                                this.companyBean.setCompanyUuid(bean.getCompanyUuid());
                                this.companyBean.setLeftBtnTitle(bean.getLeftBtnTitle());
                                this.companyBean.setRightBtnTitle(bean.getRightBtnTitle());
                                this.companyBean.setLeftBtnEnable(bean.getLeftBtnEnable());
                                this.companyBean.setRightBtnEnable(bean.getRightBtnEnable());
                            }
                            if (bean.getLeftBtnEnable() == 0) {
                                ((Button) layout.findViewById(R.id.positive_btn)).setTextColor(context.getResources().getColor(R.color.night_D5_66));
                            } else {
                                ((Button) layout.findViewById(R.id.positive_btn)).setTextColor(context.getResources().getColor(R.color.night_2F));
                            }
                            if (bean.getRightBtnEnable() == 0) {
                                ((Button) layout.findViewById(R.id.negative_btn)).setTextColor(context.getResources().getColor(R.color.night_D5_66));
                            } else {
                                ((Button) layout.findViewById(R.id.negative_btn)).setTextColor(context.getResources().getColor(R.color.night_2F));
                            }
                            ((Button) layout.findViewById(R.id.positive_btn)).setText(bean.getLeftBtnTitle());
                            ((Button) layout.findViewById(R.id.negative_btn)).setText(bean.getRightBtnTitle());
                        }
                        // Each row is refreshed on its own, so both the newly selected row and the
                        // deselected ones redraw.
                        adapter.notifyItemChanged(i);
                    }
                });
            }

                // This sets the first button texts. A later item selection can overwrite them.
                if (positiveButtonText != null) {
                    ((Button) layout.findViewById(R.id.positive_btn))
                            .setText(positiveButtonText);
                    if (positiveButtonClickListener != null) {
                        ((Button) layout.findViewById(R.id.positive_btn))
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MethodInfo.onClickEventEnter(v, WorkCompanySelectDialog.class);
                                        // The flag is read when the button is clicked, so it
                                        // reflects the latest selection. A value of 0 ends the
                                        // click event without calling the listener or dismissing.
                                        if (companyBean.getLeftBtnEnable() == 0) {
                                            MethodInfo.onClickEventEnd();
                                            return;
                                        }
                                        // Passes 1 as the which argument; the negative button
                                        // passes 1 as well.
                                        positiveButtonClickListener.onClick(dialog,
                                                1);
                                        // The dialog dismisses itself after the listener returns,
                                        // so the listener does not need to.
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
                // set the cancel button
                if (negativeButtonText != null) {
                    ((Button) layout.findViewById(R.id.negative_btn))
                            .setText(negativeButtonText);
                    if (negativeButtonClickListener != null) {
                        ((Button) layout.findViewById(R.id.negative_btn))
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MethodInfo.onClickEventEnter(v, WorkCompanySelectDialog.class);
                                        // Same gate as the positive button, using the right-button
                                        // flag of the shared bean.
                                        if (companyBean.getRightBtnEnable() == 0) {
                                            MethodInfo.onClickEventEnd();
                                            return;
                                        }
                                        negativeButtonClickListener.onClick(dialog,
                                                1);
                                        dialog.dismiss();
                                        MethodInfo.onClickEventEnd();
                                    }
                                });
                    }
                } else {
                    // if no cancel button just set the visibility to GONE
                    layout.findViewById(R.id.negative_btn).setVisibility(
                            View.GONE);
                }
                // Runs after all views are configured, so the window shows the finished layout.
                dialog.setContentView(layout);
                dialog.setCancelable(mCancelable);
                // This overrides the false set at the start of create().
                dialog.setCanceledOnTouchOutside(mTouchCancelable);
                return dialog;
            }

            /**
             * Builds a new dialog through create() and shows it at once. The returned instance is
             * already visible.
             */
            public WorkCompanySelectDialog show () {
                WorkCompanySelectDialog dialog = create();
                dialog.show();
                return dialog;
            }
        }
}
