/*
 * Binds a document form field by showing its name and rendering the params content as rich text
 * into the content view. It then builds a new FormItemAdapter that lists the field's attached
 * files. init passes the listener held at that moment to the new adapter, so
 * setOnItemClickListener has to be called before init for file clicks to reach it.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormDocumentBinding;
import com.galsalor.lib_common.enums.FormTypeEnum;
import com.zzhoujay.richtext.RichText;

public class FormDocumentViewHolder extends BaseViewHolder<ItemFormDocumentBinding> {
    private BaseRecyclerAdapter.OnItemClickListener mOnItemClickListener;

    public FormDocumentViewHolder(ItemFormDocumentBinding b) {
        super(b);
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void init(Context context, ItemBean item, int position) {
        if (item.getObject() instanceof SignUpFieldBean) {
            SignUpFieldBean bean = (SignUpFieldBean) item.getObject();
            dataBinding.fieldName.setText(bean.getFieldName());
            RichText.from(bean.getParams().getContent())
                    .bind(this)
                    .showBorder(false)//是否展示ImageView的Border
                    .autoPlay(true)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)//ImageView的最大值
                    .into(dataBinding.content);
            // The nested adapter gets mode 1 only when params use equals "1" and signUpStatus is
            // 0, otherwise 0; for example, use "1" with status 2 gives 0. equals is called on
            // getUse(), so use must not be null.
            FormItemAdapter adapter = new FormItemAdapter(context, bean.getParams().getUse().equals("1") && bean.getSignUpStatus() == 0 ? 1 : 0);
            adapter.setOnItemClickListener(mOnItemClickListener);
            dataBinding.listRv.setLayoutManager(new LinearLayoutManager(context));
            dataBinding.listRv.setAdapter(adapter);//附件
            // Files are added after setAdapter, each as a SIGN_NOTICE_FILE item; each init creates
            // a new adapter, so a recycled holder never keeps the previous field's files.
            for (FileUploadBean fileUploadBean :
                    bean.getParams().getFiles()) {
                adapter.add(new ItemBean(FormTypeEnum.SIGN_NOTICE_FILE.getType(), fileUploadBean));
            }
        }
    }
}
