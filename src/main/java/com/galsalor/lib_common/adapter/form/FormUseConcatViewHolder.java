/*
 * Binds a multi-choice form field: an optional HTML intro with clickable links, then a vertical
 * list of checkbox tags parsed from the comma-separated field value. Tags whose text appears in
 * the comma-separated saved input start checked. Tapping a tag toggles it and rewrites the bean's
 * input from every checked tag. Taps are ignored when the field's other flag is 0 and its sign-up
 * status is 1.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.FormTagBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormUseConcatBinding;
import com.galsalor.lib_common.utils.textview.CustomClickableSpan;

public class FormUseConcatViewHolder extends BaseViewHolder<ItemFormUseConcatBinding> {
    public FormUseConcatViewHolder(ItemFormUseConcatBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        SignUpFieldBean fieldBean= (SignUpFieldBean) itemBean.getObject();
        if (fieldBean==null){
            return;
        }
        if (fieldBean.getParams()!=null){
            // For a required field, an HTML red asterisk is appended after two spaces, so it goes
            // through the same HTML parsing as the content.
            String content=fieldBean.getRequired()==0?fieldBean.getParams().getContent():fieldBean.getParams().getContent()+"  <font color='#D6000F'>*</font>";
            SpannableString spannableString = processHtmlLinks(content,context.getResources().getColor(R.color.red_d6000f));
            dataBinding.tvContent.setText(spannableString);

            // 设置TextView可点击
            dataBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            // 取消点击后的背景色
            dataBinding.tvContent.setHighlightColor(Color.TRANSPARENT);

            dataBinding.tvContent.setVisibility(View.VISIBLE);
        }else {
            dataBinding.tvContent.setVisibility(View.GONE);
        }
        //解析出多个标签
        String[] list = fieldBean.getFieldVal().split(",");
        // The click listener reads the tag text by index from this array, so its order has to
        // match the adapter's item order.
        String[] copyList = fieldBean.getFieldVal().split(",");

        String[] inputDataList = null;
        if (!TextUtils.isEmpty(fieldBean.getInputData())) {
            inputDataList = fieldBean.getInputData().split(",");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        dataBinding.radioFlt.setLayoutManager(layoutManager);
        VerticalRadioTagAdapter verticalRadioTagAdapter=new VerticalRadioTagAdapter(context);
        dataBinding.radioFlt.setAdapter(verticalRadioTagAdapter);
        // A new adapter is created on every bind, so the tags are rebuilt from the bean each time.
        verticalRadioTagAdapter.clear();
        for (int i = 0; i < list.length; i++) {
            ItemBean tagItemBean=new ItemBean();
            tagItemBean.setItem_type(0);
            FormTagBean formTagBean = new FormTagBean();
            formTagBean.setTag(list[i]);
            if (!TextUtils.isEmpty(fieldBean.getInputData()) && inputDataList!=null) {
                for (int j = 0; j < inputDataList.length; j++) {
                    // Once a tag matches one saved value it stays checked; without this guard, a
                    // later non-matching value would reset it. Example: tag "C" against saved
                    // input "A,C," is checked on the second pass.
                    if (!formTagBean.isCheck()) {
                        formTagBean.setCheck(copyList[i].equals(inputDataList[j]));
                    }
                }
            }
            formTagBean.setSelectBoxStyle(1);
            tagItemBean.setObject(formTagBean);
            verticalRadioTagAdapter.add(tagItemBean);
        }

        verticalRadioTagAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {

                //检测是否允许点击
                if (fieldBean.getOther()==0 && fieldBean.getSignUpStatus()==1 ){
                    return;
                }
                FormTagBean tagBean = (FormTagBean) verticalRadioTagAdapter.getList().get(position).getObject();
                if (tagBean.isCheck()) {
                    tagBean.setCheck(false);
                } else {
                    tagBean.setCheck(true);
                }
                StringBuffer stringBuffer = new StringBuffer();
                // Rebuilds the input from scratch in list order, adding a comma after each tag.
                // Checking A and C of "A,B,C" gives "A,C,". Clearing every tag gives an empty
                // string, which the next bind reads as no selection.
                for (int i = 0; i < verticalRadioTagAdapter.getList().size(); i++) {
                    FormTagBean contentBean = (FormTagBean) verticalRadioTagAdapter.getList().get(i).getObject();
                    if (contentBean.isCheck()) {
                        stringBuffer.append(copyList[i]);
                        stringBuffer.append(",");
                    }
                }
                fieldBean.setInputData(stringBuffer.toString());
                verticalRadioTagAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Parses the HTML, then swaps each URLSpan for a CustomClickableSpan built from the same URL
     * and the given color. Each span's start, end and flags are kept, so the linked text range
     * stays the same. Clicks only reach these spans because init sets LinkMovementMethod on the
     * text view.
     */
    private SpannableString processHtmlLinks(String html, int color) {
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        SpannableString spannableString = new SpannableString(spanned);
        URLSpan[] urlSpans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            int start = spannableString.getSpanStart(urlSpan);
            int end = spannableString.getSpanEnd(urlSpan);
            int flags = spannableString.getSpanFlags(urlSpan);
            final String url = urlSpan.getURL();
            // 用自定义的可点击span替换链接
            CustomClickableSpan customClickableSpan = new CustomClickableSpan(url,
                    color);
            spannableString.removeSpan(urlSpan);
            spannableString.setSpan(customClickableSpan, start, end, flags);
        }
        return spannableString;
    }
}
