/*
 * Binds the legend row of an answer sheet, giving each status swatch a drawable and a label that
 * fit the sheet's type. Labels come from the cached language table under "education" and fall back
 * to string resources when the cached value is empty. Type "1" shows two states, and type "3"
 * shows a single not-answered state. Type "2" shows up to four states, with the third depending on
 * the self-check flag.
 */
package com.galsalor.lib_exam.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.bean.AnswerSheetBean;
import com.galsalor.lib_exam.databinding.ItemAnswerSheetPromptBinding;

public class AnswerSheetPromptViewHolder extends BaseViewHolder<ItemAnswerSheetPromptBinding> {

    private AnswerSheetBean answerSheetBean;

    public AnswerSheetPromptViewHolder(ItemAnswerSheetPromptBinding mDataBinding) {
        super(mDataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        // The cast is unchecked, so the item's object must be an AnswerSheetBean or null; the
        // field is replaced on every bind.
        answerSheetBean = (AnswerSheetBean) itemBean.getObject();
        if (answerSheetBean == null) {
            return;
        }
        // Read once before the switch because types "2" and "3" both show it.
        String weizuoda = LocalCacheUtils.getLanguageKVSName("education", "exams_wz");
        // A type other than "1", "2" or "3" changes nothing, leaving the views as the last bind
        // set them.
        switch (answerSheetBean.getType()) {
            case "1":
                dataBinding.tvOne.setBackgroundResource(R.drawable.bg_item_issues_2d84fe_2);
                dataBinding.tvTwo.setBackgroundResource(R.drawable.bg_item_issues_bdbdbd_2);
                String wancheng = LocalCacheUtils.getLanguageKVSName("education", "edu_completed");
                dataBinding.tvStateOne.setText(TextUtils.isEmpty(wancheng) ? mContext.getString(R.string.text_edu_completed) : wancheng);

                String weiwancheng = LocalCacheUtils.getLanguageKVSName("education", "edu_incomplete");
                dataBinding.tvStateTwo.setText(TextUtils.isEmpty(weiwancheng) ? mContext.getString(R.string.text_edu_incomplete) : weiwancheng);
                // Rows three and four are hidden because type "1" has only two states; this also
                // undoes a type "2" bind on a reused holder.
                dataBinding.llStateThree.setVisibility(View.GONE);
                dataBinding.llStateFour.setVisibility(View.GONE);
                break;
            case "2":
                dataBinding.tvOne.setBackgroundResource(R.drawable.bg_item_issues_1dc26d_2);
                dataBinding.tvTwo.setBackgroundResource(R.drawable.bg_item_issues_ff6e6e_2);
                dataBinding.tvFour.setBackgroundResource(R.drawable.bg_item_issues_bdbdbd_2);
                String zhengque = LocalCacheUtils.getLanguageKVSName("education", "exams_zq");
                dataBinding.tvStateOne.setText(TextUtils.isEmpty(zhengque) ? mContext.getString(R.string.text_exams_zq) : zhengque);
                String cuowu = LocalCacheUtils.getLanguageKVSName("education", "exams_cw");
                dataBinding.tvStateTwo.setText(TextUtils.isEmpty(cuowu) ? mContext.getString(R.string.text_exams_cw) : cuowu);
                dataBinding.tvStateFour.setText(TextUtils.isEmpty(weizuoda) ? mContext.getString(R.string.text_exams_wz) : weizuoda);
                // The third state is listed only when the flag is "1"; getHaveSelfCheckFlag() must
                // be non-null for this comparison.
                if (answerSheetBean.getHaveSelfCheckFlag().equals("1")) {
                    dataBinding.tvThree.setBackgroundResource(R.drawable.bg_item_issues_ff953f_2);
                    String weipi = LocalCacheUtils.getLanguageKVSName("education", "exams_wzp");
                    dataBinding.tvStateThree.setText(TextUtils.isEmpty(weipi) ? mContext.getString(R.string.text_exams_wzp) : weipi);
                    dataBinding.llStateThree.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.llStateThree.setVisibility(View.GONE);
                }
                dataBinding.llStateFour.setVisibility(View.VISIBLE);
                break;
            // Type "3" puts the not-answered label on the first swatch and hides rows two to four.
            case "3":
                dataBinding.tvOne.setBackgroundResource(R.drawable.bg_item_issues_bdbdbd_2);
                dataBinding.tvStateOne.setText(TextUtils.isEmpty(weizuoda) ? mContext.getString(R.string.text_exams_wz) : weizuoda);
                dataBinding.llStateThree.setVisibility(View.GONE);
                dataBinding.llStateTwo.setVisibility(View.GONE);
                dataBinding.llStateFour.setVisibility(View.GONE);
                break;
        }
    }
}
