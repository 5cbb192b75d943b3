/*
 * Renders the answer options of one ExamBean as a nested vertical list and turns taps on them into
 * the student's answer. init builds a fresh QuestionOptionAdapter on each call. For question type
 * "30" it first adds two fixed options, then one row per entry of the bean's question item list.
 * Each row is preselected from the correct answer when analysis is "2" and from the student answer
 * when answer type is "1" or "2". The click listener reads the examBean field, updates the
 * selection flags, writes the chosen names back into the bean's student answer and, for
 * single-choice and type "30", posts a message to the handler.
 */
package com.galsalor.lib_exam.viewholder;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.bean.exam.QuestionItemBean;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.QuestionOptionAdapter;
import com.galsalor.lib_exam.databinding.ItemQuestionOptionBinding;

import java.util.Arrays;

/**
 * 题目模块--选项
 */
public class QuestionOptionViewHolder extends BaseViewHolder<ItemQuestionOptionBinding>{

    /**
     * Set by init and read later by the click listener, so taps always act on the bean of the most
     * recent bind.
     */
    private ExamBean examBean;
    /**
     * May be null; the click listener only posts a message when it is set.
     */
    private Handler handler;

    public QuestionOptionViewHolder(ItemQuestionOptionBinding view, Handler handler){
        super(view);
        this.handler = handler;
    }

    @Override
    public void init(Context context, ItemBean data, int position) {
        // A null object detaches the adapter and returns, so a reused holder shows no options
        // from its earlier bind.
        examBean = (ExamBean) data.getObject();
        if (examBean == null) {
            dataBinding.rvOption.setAdapter(null);
            return;
        }
        // A new layout manager and adapter are made on every init, so rows from an earlier bind
        // are replaced rather than appended to.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvOption.setLayoutManager(linearLayoutManager);
        QuestionOptionAdapter mAdapter = new QuestionOptionAdapter(context);
        dataBinding.rvOption.setAdapter(mAdapter);

        //题型为30时，固定添加两个选项
        if (examBean.getQuestionType().equals("30")){
            QuestionItemBean questionItemBean = new QuestionItemBean();
            // Looks the label up in the language cache under the "education" group; an empty
            // result falls back to the bundled string resource.
            String itemNa = LocalCacheUtils.getLanguageKVSName("education", "exams_zq");
            questionItemBean.setItemName(TextUtils.isEmpty(itemNa) ? context.getString(R.string.text_exams_zq) : itemNa);
            questionItemBean.setQuestionType(examBean.getQuestionType());
            questionItemBean.setAnswerType(examBean.getAnswerType());
            //当显示解析的时候，解析选项的正确答案
            if (examBean.getIsAnalysis().equals("2")){
                    questionItemBean.setIsAnalysis("2");
                    for (String name : Arrays.asList(examBean.getQuestionAnswer().split(","))) {
                        if (questionItemBean.getItemName().equals(name)) questionItemBean.setSelect(true);
                    }
            }
            //当试题类型是选择或者多选时，解析学生选项
            if (examBean.getAnswerType().equals(("1")) || examBean.getAnswerType().equals(("2"))){
                if (StringUtil.isNotNull(examBean.getStudentAnswer().getQuestionAnswer()))
                    for (String name : Arrays.asList(examBean.getStudentAnswer().getQuestionAnswer().split(","))) {
                        if (questionItemBean.getItemName().equals(name)) questionItemBean.setSelect(true);
                    }
            }
            // Every option row carries the full correct-answer string, not just its own part.
            questionItemBean.setQuestionAnswer(examBean.getQuestionAnswer());
            ItemBean ib = new ItemBean();
            ib.setObject(questionItemBean);
            // The two fixed options use view type 1, the same type the loop below gives to items
            // of question type "30".
            ib.setItem_type(1);//设置选项样式
            mAdapter.add(ib);
            QuestionItemBean questionItemBean2 = new QuestionItemBean();
            String itemNb = LocalCacheUtils.getLanguageKVSName("education", "exams_cw");
            questionItemBean2.setItemName(TextUtils.isEmpty(itemNb) ? context.getString(R.string.text_exams_cw) : itemNb);
            questionItemBean2.setQuestionType(examBean.getQuestionType());
            questionItemBean2.setAnswerType(examBean.getAnswerType());
            //当显示解析的时候，解析选项的正确答案
            if (examBean.getIsAnalysis().equals("2")){
                questionItemBean2.setIsAnalysis("2");
                for (String name : Arrays.asList(examBean.getQuestionAnswer().split(","))) {
                    if (questionItemBean2.getItemName().equals(name)) questionItemBean2.setSelect(true);
                }
            }
            //当试题类型是选择或者多选时，解析学生选项
            if (examBean.getAnswerType().equals(("1")) || examBean.getAnswerType().equals(("2"))){
                if (StringUtil.isNotNull(examBean.getStudentAnswer().getQuestionAnswer()))
                    for (String name : Arrays.asList(examBean.getStudentAnswer().getQuestionAnswer().split(","))) {
                        if (questionItemBean2.getItemName().equals(name)) questionItemBean2.setSelect(true);
                    }
            }
            questionItemBean2.setQuestionAnswer(examBean.getQuestionAnswer());
            ItemBean ik = new ItemBean();
            ik.setObject(questionItemBean2);
            ik.setItem_type(1);//设置选项样式
            mAdapter.add(ik);
        }
        // These QuestionItemBean objects come from the ExamBean's own list and are changed in
        // place, so their selection flags stay on the bean across binds, while the two fixed
        // options are rebuilt from the answer strings each time.
        if (examBean != null && examBean.getQuestionItem() != null && examBean.getQuestionItem().size() > 0) {
            for (QuestionItemBean questionItemBean : examBean.getQuestionItem()) {
                questionItemBean.setAnswerType(examBean.getAnswerType());
                questionItemBean.setQuestionType(examBean.getQuestionType());
                //当显示解析的时候，解析选项的正确答案
                if (examBean.getIsAnalysis().equals("2")){
                    questionItemBean.setIsAnalysis("2");
                    for (String name : Arrays.asList(examBean.getQuestionAnswer().split(","))) {
                        if (questionItemBean.getItemName().equals(name)) questionItemBean.setSelect(true);
                    }
                }
                //当试题类型是选择或者多选时，解析学生选项
                if (examBean.getAnswerType().equals(("1")) || examBean.getAnswerType().equals(("2"))){
                    if (StringUtil.isNotNull(examBean.getStudentAnswer().getQuestionAnswer()))
                    for (String name : Arrays.asList(examBean.getStudentAnswer().getQuestionAnswer().split(","))) {
                        if (questionItemBean.getItemName().equals(name)) questionItemBean.setSelect(true);
                    }
                }
                questionItemBean.setQuestionAnswer(examBean.getQuestionAnswer());
                ItemBean itemBean = new ItemBean();
                itemBean.setObject(questionItemBean);
                //设置选项样式
                if (questionItemBean.getQuestionType().equals("30")){
                    itemBean.setItem_type(1);
                }else {
                    itemBean.setItem_type(3);
                }
                mAdapter.add(itemBean);
            }
        }

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // The position indexes the adapter list, which includes the two fixed options when
                // they were added.
                QuestionItemBean questionItemBean = (QuestionItemBean) mAdapter.getList().get(position).getObject();
                //当答题类型为3或2,或者试题为查看解析状态的时候,无法点击选项
                if (examBean.getAnswerType().equals("3") || examBean.getAnswerType().equals("2")) return;
                if (examBean.getIsAnalysis().equals("2")) return;
                switch (questionItemBean.getQuestionType()){
                /**
                 * 单选和判断：
                 * 先把所有的选项取消，再把主动点击的选项选中(不需要判断对错)
                 */
                    case "10":
                    case "30":
                        // Clears every row, fixed options included, so exactly one row is selected
                        // afterwards.
                        for (ItemBean itemBean : mAdapter.getList()) {
                            QuestionItemBean questionBean = (QuestionItemBean) itemBean.getObject();
                            questionBean.setSelect(false);
                        }
                        questionItemBean.setSelect(true);
                        //同步学生的选项
                        examBean.getStudentAnswer().setQuestionAnswer(questionItemBean.getItemName());
                        if (handler != null){
                            Message mage = Message.obtain();
                            // Message code 3 carries the whole ExamBean; the multi-choice branch
                            // below posts nothing.
                            mage.what = 3;
                            mage.obj = examBean;
                            handler.sendMessage(mage);
                        }
                        break;
                        /**
                         * 多选，直接取反
                         */
                    case "15":
                        if (questionItemBean.isSelect()){
                            questionItemBean.setSelect(false);
                        }else {
                            questionItemBean.setSelect(true);
                        }
                        //同步学生的选项
                        StringBuffer stringBuffer = new StringBuffer();
                        // Joins the selected names in adapter order with a trailing comma, e.g. A
                        // and C selected gives "A,C,"; on the next bind split(",") drops the
                        // trailing empty entry, so "A" and "C" match again.
                        for (ItemBean itemBean : mAdapter.getList()) {
                            QuestionItemBean questionBean = (QuestionItemBean) itemBean.getObject();
                            if (questionBean.isSelect()){
                                stringBuffer.append(questionBean.getItemName());
                                stringBuffer.append(",");
                            }
                        }
                        examBean.getStudentAnswer().setQuestionAnswer(stringBuffer.toString());
                        break;
                }
                // Redraws the whole list because a tap can change several rows; question types not
                // listed in the switch only reach this redraw.
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
