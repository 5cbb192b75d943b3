/*
 * Binds an IntroduceTypeBean into the education introduction row, putting its title into a text
 * view and rendering its introduce text through RichText.
 */
package com.galsalor.lib_author.adapter.viewholder;

import android.content.Context;

import com.galsalor.lib_author.bean.IntroduceTypeBean;
import com.galsalor.lib_author.databinding.ItemIntroduceEduBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.zzhoujay.richtext.RichText;

public class AuthorIntroduceEduViewHolder extends BaseViewHolder<ItemIntroduceEduBinding> {
    public AuthorIntroduceEduViewHolder(ItemIntroduceEduBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    public void init(Context context, ItemBean item, int position) {
        // The instanceof test also rules out null, so any item holding another type leaves the row
        // as it was.
        if(item.getObject()!=null && item.getObject() instanceof IntroduceTypeBean){
            IntroduceTypeBean eduBean = (IntroduceTypeBean) item.getObject();
            dataBinding.eduTittleTittle.setText(eduBean.getTittle());
            // RichText is tied to this holder, draws without image borders, autoplays, and is
            // given Integer.MAX_VALUE and Integer.MIN_VALUE as its size before rendering into
            // eudIntroduce.
            RichText.from(eduBean.getIntroduce()).bind(this)
                    .showBorder(false)
                    .autoPlay(true)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .into(dataBinding.eudIntroduce);
        }
    }
}
