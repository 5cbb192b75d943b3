/*
 * Builds a modal dialog for picking one entry from a list of FromAuthorSelectBean values,
 * optionally split into a personal tab and an enterprise tab. Builder setters only store values.
 * create() inflates the layout, picks the header and list rows from awardsType, signup, label and
 * each entry's infoType, then wires up the list and the buttons. Tapping an uploadable row stores
 * its uuid on the Builder. Both bottom buttons turn that uuid into an index in authorList through
 * getIndex() before dismissing. A footer row, added only when signup is 1, forwards to the
 * negative listener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.form.FormAuthorSelectAdapter;
import com.galsalor.lib_common.bean.action.FromAuthorSelectBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Plain Dialog subclass; all content, listeners and selection state are set up by the nested
 * Builder.
 */
public class FromAuthorSelectDialog extends Dialog {


    public FromAuthorSelectDialog(Context context, int theme) {
        super(context, theme);
    }

    public FromAuthorSelectDialog(Context context) {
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
         * Replaced on every create() when the list view exists. The tab click handlers read this
         * field at tap time, which is after create() has assigned it.
         */
        private FormAuthorSelectAdapter adapter;

        private RecyclerView recyclerView;
        /**
         * Source for every tab refill and for getIndex(). It defaults to empty so create() works
         * without a setter call, but it must not be null when create() runs, since the loops
         * iterate it directly.
         */
        private List<FromAuthorSelectBean> authorList=new ArrayList<>();
        /**
         * 1 shows the personal/enterprise tabs and splits rows by infoType. 2 shows a single title
         * and lists every entry.
         */
        private int awardsType = 1;
        /**
         * 1 adds the footer row and picks the first wording of the fallback prompts; any other
         * value picks the second wording.
         */
        private int signup = 0;
        /**
         * uuid of the last tapped uploadable row. It lives on the Builder, so it carries over
         * between create() calls on the same Builder.
         */
        private String uuid = "";
        private String title = "";
        /**
         * Optional text overrides keyed by resign_tab* names. When null or empty, every text falls
         * back to built-in strings or resources.
         */
        private Map<String,String> label;
        private boolean mCancelable = true;

        /**
         * Filled by initLanguage() inside create() before the personal tab label is chosen.
         */
        private String commonCreator;
        
        public Builder(Context context) {
            this.context = context;
        }
        public Builder setLabel(Map<String,String> label) {
            this.label=label;
            return this;
        }
        public Builder setCancelable(boolean cancelable) {
            mCancelable=cancelable;
            return this;
        }

        public Builder setAuthorList(List<FromAuthorSelectBean> authorList) {
            this.authorList=authorList;
            return this;
        }

        public Builder setAwardsType(int awardsType) {
            this.awardsType = awardsType;
            return this;
        }

        public Builder setSignup(int signup) {
            this.signup = signup;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }
        
        /**
         * The resource is resolved through Context.getText and cast to String, so it must be plain
         * text; a styled resource returns a spanned CharSequence and the cast fails.
         */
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
        
        public FromAuthorSelectDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Touching outside never cancels. Back-key cancel follows mCancelable, which is
            // applied at the end of create().
            final FromAuthorSelectDialog dialog = new FromAuthorSelectDialog(context, R.style.Dialog);
            dialog.setCanceledOnTouchOutside(false);
            
            View layout = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_form_author_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout moreLL = layout.findViewById(R.id.more_ll);
            TextView authorTv = layout.findViewById(R.id.author_tv);
            TextView compayTv = layout.findViewById(R.id.company_tv);
            final TextView noteTv = layout.findViewById(R.id.note_tv);
            TextView titleContent = layout.findViewById(R.id.title_content);
            // Must run before the fallback branch below reads commonCreator.
            initLanguage();
            // awardsType 1 shows the two tabs with the personal label and prompt. The initial list
            // is filled further down, once the adapter exists.
            if (awardsType == 1) {
                moreLL.setVisibility(View.VISIBLE);
                titleContent.setVisibility(View.GONE);
                if (label!=null&&label.size()>0){
                    // All three keys are read as soon as label has any entry, so a missing key
                    // yields null text.
                    authorTv.setText(label.get("resign_tabPerName"));
                    compayTv.setText(label.get("resign_tabEntName"));
                    noteTv.setText( label.get("resign_tabPerTip"));
                }else {
                    authorTv.setText(TextUtils.isEmpty(commonCreator) ? context.getString(R.string.text_comments_creator) : commonCreator);
                    String companyStr = LocalCacheUtils.getLanguageKVSName("activity", "enterprise");
                    compayTv.setText(TextUtils.isEmpty(companyStr) ? context.getString(R.string.text_enterprise) : companyStr);
                    noteTv.setText("请选择上传" + (signup == 1 ? "初赛" : "终赛") + "作品的作者");
                }
                // Personal tab: restyle both tabs so this one is highlighted, then rebuild the
                // list with only entries whose infoType is 2, plus the add row when signup is 1.
                authorTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, FromAuthorSelectDialog.class);
                        if (label!=null&&label.size()>0){
                            noteTv.setText( label.get("resign_tabPerTip"));
                        }else {
                            noteTv.setText("请选择上传" + (signup == 1 ? "初赛" : "终赛") + "作品的作者");
                        }
                        compayTv.setBackgroundResource(R.color.red_f2ef);
                        compayTv.setTextColor(context.getResources().getColor(R.color.black_2f));
                        authorTv.setBackgroundResource(R.color.white);
                        authorTv.setTextColor(context.getResources().getColor(R.color.red_d6));
                        adapter.clear();
                        for (FromAuthorSelectBean author : authorList){
                            if (author.getInfoType()==2){
                                adapter.add(new ItemBean(1, author));
                            }
                        }
                        if (signup==1) {
                            if (label!=null&&label.size()>0){
                                adapter.add(new ItemBean(2, label.get("resign_tabPerBtn")));
                            }else {
                                adapter.add(new ItemBean(2, "新增参赛作者"));
                            }
                        }
                        MethodInfo.onClickEventEnd();
                    }
                });
                // Mirrors the personal tab with the complement filter: every entry whose infoType
                // is not 2.
                compayTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, FromAuthorSelectDialog.class);
                        if (label!=null&&label.size()>0){
                            noteTv.setText( label.get("resign_tabEntTip"));
                        }else {
                            noteTv.setText("请选择上传" + (signup == 1 ? "初赛" : "终赛") + "作品的企业");
                        }
                        authorTv.setBackgroundResource(R.color.red_f2ef);
                        authorTv.setTextColor(context.getResources().getColor(R.color.black_2f));
                        compayTv.setBackgroundResource(R.color.white);
                        compayTv.setTextColor(context.getResources().getColor(R.color.red_d6));
                        adapter.clear();
                        for (FromAuthorSelectBean author: authorList){
                            if (author.getInfoType()!=2) {
                                adapter.add(new ItemBean(1, author));
                            }
                        }
                        if (signup==1) {
                            if (label!=null&&label.size()>0){
                                adapter.add(new ItemBean(2, label.get("resign_tabEntBtn")));
                            }else {
                                adapter.add(new ItemBean(2, "新增参赛企业"));
                            }
                        }
                        MethodInfo.onClickEventEnd();
                    }
                });
            }else {
                // Any awardsType other than 1 hides the tabs and shows the title, keeping the
                // layout's default text when title is empty.
                moreLL.setVisibility(View.GONE);
                titleContent.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(title)){
                    titleContent.setText(title);
                }
            }
            // These flags record whether any personal or non-personal entry was seen, so a tab
            // with nothing in it can be hidden below.
            boolean person=false;
            boolean ent=false;
            // recyclerView is kept on the Builder and taken from each newly inflated layout, so
            // the list, adapter and item handler are set up on every create() call.
            recyclerView = layout.findViewById(R.id.author_rv);
            if (recyclerView!=null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                adapter = new FormAuthorSelectAdapter(context, awardsType);
                recyclerView.setAdapter(adapter);
                for (FromAuthorSelectBean author : authorList) {
                    // && binds tighter than ||, so a row is added when awardsType is 2, or when
                    // awardsType is 1 and infoType is 2. Example with awardsType 1 and infoTypes
                    // [2, 3]: the first row is added and person becomes true; the second is
                    // skipped and ent becomes true. An awardsType other than 1 or 2 adds nothing.
                    if (author.getInfoType()==2&&awardsType == 1||awardsType == 2) {
                        if (!person){
                            person=true;
                        }
                        adapter.add(new ItemBean(1, author));
                    }else {
                        if (!ent){
                            ent=true;
                        }
                    }
                }
                if (awardsType==1){
                    // Only personal entries: drop the tabs and show the personal prompt as the
                    // title; the list already holds those entries.
                    if (person&&!ent){
                        moreLL.setVisibility(View.GONE);
                        titleContent.setVisibility(View.VISIBLE);
                        if (label!=null&&label.size()>0){
                            titleContent.setText(label.get("resign_tabPerTip"));
                        }else {
                            titleContent.setText("请选择上传" + (signup == 1 ? "初赛" : "终赛") + "作品的作者");
                        }
                    }else if (!person&&ent){
                        moreLL.setVisibility(View.GONE);
                        titleContent.setVisibility(View.VISIBLE);
                        if (label!=null&&label.size()>0){
                            titleContent.setText(label.get("resign_tabEntTip"));
                        }else {
                            titleContent.setText("请选择上传" + (signup == 1 ? "初赛" : "终赛") + "作品的企业");
                        }
                        adapter.clear();
                        for (FromAuthorSelectBean author: authorList){
                            if (author.getInfoType()!=2) {
                                adapter.add(new ItemBean(1, author));
                            }
                        }
                    }
                }
                // Footer row of item type 2, appended after all entry rows; its text is chosen by
                // awardsType.
                if (signup==1) {
                    if (label!=null&&label.size()>0) {
                        adapter.add(new ItemBean(2, awardsType == 1 ? label.get("resign_tabPerBtn") : label.get("resign_tabEntBtn")));
                    }else {
                        adapter.add(new ItemBean(2, awardsType == 1 ? "新增参赛作者" : "新增参赛企业"));
                    }
                }
                // Item type 1 is an entry row and 2 is the footer. The switch uses the view
                // holder's type, not the bound data.
                adapter.setOnItemClickListener((viewHolder, position) -> {
                    switch (viewHolder.getItemViewType()){
                        case 1:
                            // Single choice: every row with isUpload 1 is checked only if it is
                            // the tapped position, then redrawn; rows with other isUpload values
                            // are never touched. Example: rows 0 and 2 uploadable, tap 2, so row 0
                            // is unchecked, row 2 is checked and uuid comes from row 2. Tapping a
                            // non-uploadable row unchecks every uploadable row and leaves uuid as
                            // it was.
                            for (int i=0;i<adapter.getItemCount();i++){
                                if (adapter.getList().get(i).getItem_type()==1){
                                    if (((FromAuthorSelectBean)adapter.getList().get(i).getObject()).getIsUpload()==1) {
                                        ((FromAuthorSelectBean) adapter.getList().get(i).getObject()).setCheck(position == i);
                                        if (position == i) {
                                            uuid = ((FromAuthorSelectBean) adapter.getList().get(i).getObject()).getUuid();
                                        }
                                        adapter.notifyItemChanged(i);
                                    }
                                }
                            }
                            break;
                        case 2:
                            // The footer row notifies the negative listener, if set, and then
                            // closes the dialog.
                            if (negativeButtonClickListener != null) {
                                negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                            }
                            dialog.dismiss();
                            break;
                    }
                });
            }

            // Without text the button is hidden. With text but no listener it is shown, but no
            // click handler is set here.
            if (positiveButtonText!=null) {
                ((Button) layout.findViewById(R.id.positive_btn))
                   .setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.positive_btn))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MethodInfo.onClickEventEnter(v, FromAuthorSelectDialog.class);
                                    // which carries getIndex(), the position of the chosen uuid in
                                    // authorList or -1, rather than a DialogInterface button
                                    // constant.
                                    positiveButtonClickListener.onClick(dialog,getIndex());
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
                                    MethodInfo.onClickEventEnter(v, FromAuthorSelectDialog.class);
                                    // Passes the same index as the positive button, so callers
                                    // tell the two apart by listener, not by which.
                                    negativeButtonClickListener.onClick(dialog,getIndex());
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
         * 读取“创建者”的多语言文案
         */
        private void initLanguage() {
            // An empty result makes create() fall back to the text_comments_creator string
            // resource.
            commonCreator = LocalCacheUtils.getLanguageKVSName("common", "comments_creator");
        }
        /**
         * Builds a fresh dialog through create() and shows it at once.
         */
        public FromAuthorSelectDialog show(){
            FromAuthorSelectDialog dialog = create();
            dialog.show();
            return dialog;
        }

        /**
         * Linear search of authorList by uuid, returning the first match. Example: uuids [a, b, c]
         * with uuid b gives 1; an empty uuid, null list or no match gives -1. The result indexes
         * authorList, not adapter positions, which differ once rows are filtered by tab.
         */
        private int getIndex(){
            if (TextUtils.isEmpty(uuid)||authorList==null){
                return -1;
            }
            for (int i=0;i<authorList.size();i++){
                if (uuid.equals(authorList.get(i).getUuid())){
                    return i;
                }
            }
            return -1;
        }
    }
}
