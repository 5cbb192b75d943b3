/*
 * Builds and shows a modal dialog listing FromAuthorBean entries, where the user picks one entry
 * and either confirms it or opens its detail web page. The Builder collects labels, the entry
 * list, the type, button texts and listeners. create() inflates the layout, splits entries into an
 * author group (getInfoType() == 2) and the rest, fills a FormAuthorListAdapter and wires the
 * buttons. With type 1 and both groups present, two tabs swap the adapter contents; otherwise a
 * single title line replaces the tabs. The tapped adapter position is kept in the Builder's index
 * field and passed to the positive listener.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.form.FormAuthorListAdapter;
import com.galsalor.lib_common.bean.main.FromAuthorBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adds no behaviour of its own; all setup happens in Builder.create().
 */
public class FromAuthorListDialog extends Dialog {

    public FromAuthorListDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public FromAuthorListDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * Holds configuration until create(), and every setter returns the Builder for chaining.
     * index, recyclerView and adapter live on the Builder rather than on the dialog, so each
     * create() call overwrites them.
     */
    public static class Builder {
        private Context context;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private RecyclerView recyclerView;
        private FormAuthorListAdapter adapter;
        /**
         * Adapter position of the last tapped row, not an index into authorList. It stays -1 until
         * a row is tapped, so the positive listener then receives -1.
         */
        private int index = -1;
        /**
         * setAuthorList stores the caller's list by reference, and create() sets check flags on
         * these beans, so the caller's objects change.
         */
        private List<FromAuthorBean> authorList = new ArrayList<>();
        /**
         * Only values 1 and 2 put rows into the list; any other value hides the tabs and leaves
         * the list empty.
         */
        private int awardsType = 1;//1.作者，企业
        private boolean mCancelable = true;
        /**
         * Looked up by key for tab captions and tips. When the map is null, built-in Chinese texts
         * are used instead, but a non-null map that lacks a key passes null to setText.
         */
        private Map<String, String> labelsMap;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLabelsMap(Map<String, String> labelsMap) {
            this.labelsMap = labelsMap;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setAuthorList(List<FromAuthorBean> aList) {
            this.authorList = aList;
            return this;
        }

        public Builder setAwardsType(int type) {
            this.awardsType = type;
            return this;
        }


        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Builds a new dialog on each call. The tab listeners read the adapter field, which is
         * only assigned later in the list block; they work because taps can only happen after
         * create() returns.
         */
        public FromAuthorListDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final FromAuthorListDialog dialog = new FromAuthorListDialog(context, R.style.Dialog);
            // Touches outside the dialog do not close it. Back-key cancelling follows mCancelable,
            // which is applied at the end.
            dialog.setCanceledOnTouchOutside(false);
            View layout = inflater.inflate(R.layout.dialog_form_author_layout, null);
            // The layout is attached here so the lookups below can find its views. setContentView
            // at the end sets the same layout again as the whole content.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout moreLl = layout.findViewById(R.id.more_ll);
            TextView authorTv = layout.findViewById(R.id.author_tv);
            TextView companyTv = layout.findViewById(R.id.company_tv);
            TextView noteTv = layout.findViewById(R.id.note_tv);
            TextView titleContentTv = layout.findViewById(R.id.title_content);
            if (labelsMap != null) {
                authorTv.setText(labelsMap.get("introduce_person_title"));
                companyTv.setText(labelsMap.get("introduce_ent_title"));
            } else {
                authorTv.setText("作者介绍");
                companyTv.setText("企业介绍");
            }

            // Type 1 starts with the author/company tab row visible. This may be undone below if
            // the list holds only one group.
            if (awardsType == 1) {
                moreLl.setVisibility(View.VISIBLE);
                titleContentTv.setVisibility(View.GONE);

                // Shows only beans with getInfoType() == 2, styles this tab as selected (white
                // background, red_d6 text) and dims the other tab. Check flags are left untouched,
                // so a row checked earlier keeps its mark.
                authorTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (labelsMap != null) {
                            noteTv.setText(labelsMap.get("introduce_person_tip"));
                        } else {
                            noteTv.setText("请您选择完善介绍的作者");
                        }
                        companyTv.setBackgroundResource(R.color.red_f2ef);
                        companyTv.setTextColor(context.getResources().getColor(R.color.black_2f));
                        authorTv.setBackgroundResource(R.color.white);
                        authorTv.setTextColor(context.getResources().getColor(R.color.red_d6));
                        adapter.clear();
                        for (FromAuthorBean bean : authorList) {
                            if (bean.getInfoType() == 2) {
                                adapter.add(new ItemBean(0, bean));
                            }
                        }
                    }
                });

                // Mirror of the author tab: shows every bean whose getInfoType() is not 2.
                companyTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (labelsMap != null) {
                            noteTv.setText(labelsMap.get("introduce_ent_tip"));
                        } else {
                            noteTv.setText("请您选择完善介绍的企业");
                        }
                        authorTv.setBackgroundResource(R.color.red_f2ef);
                        authorTv.setTextColor(context.getResources().getColor(R.color.black_2f));
                        companyTv.setBackgroundResource(R.color.white);
                        companyTv.setTextColor(context.getResources().getColor(R.color.red_d6));
                        adapter.clear();
                        for (FromAuthorBean bean : authorList) {
                            if (bean.getInfoType() != 2) {
                                adapter.add(new ItemBean(0, bean));
                            }
                        }

                    }
                });
            } else {
                // Any type other than 1 shows just the title line, with no tabs.
                moreLl.setVisibility(View.GONE);
                titleContentTv.setVisibility(View.VISIBLE);
            }

            // This block runs on every create() from this Builder and sets up the list in the
            // new layout.
            {
                recyclerView = layout.findViewById(R.id.author_rv);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                adapter = new FormAuthorListAdapter(context, awardsType);
                recyclerView.setAdapter(adapter);


                // First pass. The first author bean and the first non-author bean each get
                // setCheck(true), but only author beans go into the adapter (every bean when the
                // type is 2). Example with type 1 and infoTypes [2, 1, 2]: beans 0 and 1 are
                // checked, bean 2 is not, and the adapter shows beans 0 and 2. Flags are only set
                // to true here, never cleared.
                boolean authorCheck = false;
                boolean companyCheck = false;
                for (FromAuthorBean bean : authorList) {
                    if ((bean.getInfoType() == 2 && awardsType == 1) || awardsType == 2) {
                        if (!authorCheck) {
                            authorCheck = true;
                            bean.setCheck(true);
                        }
                        adapter.add(new ItemBean(0, bean));
                    } else {
                        if (!companyCheck) {
                            companyCheck = true;
                            bean.setCheck(true);
                        }

                    }
                }

                // With type 1, a list holding a single group drops the tabs and shows that group's
                // tip as the title. With both groups the tabs stay and the author group is shown
                // first. With an empty list the tabs stay above an empty list.
                if (awardsType == 1) {
                    if (authorCheck && !companyCheck) {
                        moreLl.setVisibility(View.GONE);
                        titleContentTv.setVisibility(View.VISIBLE);
                        if (labelsMap != null) {
                            titleContentTv.setText(labelsMap.get("introduce_person_tip"));
                        } else {
                            titleContentTv.setText("请您选择完善介绍的作者");
                        }
                    } else if (!authorCheck && companyCheck) {
                        moreLl.setVisibility(View.GONE);
                        titleContentTv.setVisibility(View.VISIBLE);
                        if (labelsMap != null) {
                            titleContentTv.setText(labelsMap.get("introduce_ent_tip"));
                        } else {
                            titleContentTv.setText("请您选择完善介绍的企业");
                        }

                        // The first pass loaded only author beans, so the company-only case must
                        // reload the adapter with the non-author beans.
                        adapter.clear();
                        for (FromAuthorBean bean : authorList) {
                            if (bean.getInfoType() != 2) {
                                adapter.add(new ItemBean(0, bean));
                            }
                        }
                    }
                }


                // Single choice: every row except the tapped one is unchecked, and each row is
                // redrawn. position is an adapter position, so after a tab switch index refers to
                // the group currently shown.
                adapter.setOnItemClickListener((object, position) -> {
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        FromAuthorBean bean = (FromAuthorBean) adapter.getList().get(i).getObject();
                        bean.setCheck(position == i);
                        index = position;
                        adapter.notifyItemChanged(i);
                    }
                });
            }

            // A null positive text hides the button. Text without a listener shows a button with
            // no click handler attached here.
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.positive_btn)).setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.positive_btn))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // index is passed as the which argument, and then the dialog
                                    // closes.
                                    positiveButtonClickListener.onClick(dialog, index);
                                    dialog.dismiss();
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.positive_btn).setVisibility(View.GONE);
            }

            // The negative button shows whenever its text is set, but its click handler is
            // attached only when a listener is given. That listener is only checked for null and
            // never called; the handler opens detail pages instead.
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.negative_btn)).setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.negative_btn))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The dialog is dismissed before navigating; the adapter is
                                    // still read afterwards.
                                    dialog.dismiss();
                                    // Each checked row in the adapter's current list opens a page:
                                    // infoType 2 goes to the user-info page and any other value to
                                    // the enterprise-info page. Each page gets the bean's uuid and
                                    // the customerUuid stored under sp_customerUuid in the sp_user
                                    // preferences. Nothing opens if IMainService is not
                                    // registered.
                                    for (int i = 0; i < adapter.getList().size(); i++) {
                                        FromAuthorBean bean = (FromAuthorBean) adapter.getList().get(i).getObject();
                                        if (bean.isCheck()) {
                                            if (JGServiceFactory.getInstance().getService(IMainService.class) != null) {
                                                String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                                                if (bean.getInfoType() == 2) {
                                                    JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(context, "https://web.example/userInfo/index?source=app&id=" + bean.getUuid() + "&customerUuid=" + customerUuid);
                                                } else {
                                                    JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(context, "https://web.example/enterpriseInfo/index?source=app&id=" + bean.getUuid() + "&customerUuid=" + customerUuid);
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.negative_btn).setVisibility(View.GONE);
            }

            // A custom view replaces whatever the layout's content container already holds.
            if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(contentView);
            }
            dialog.setContentView(layout);
            dialog.setCancelable(mCancelable);
            return dialog;
        }

        /**
         * Creates a new dialog through create() and shows it at once.
         */
        public FromAuthorListDialog show() {
            FromAuthorListDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

}
