/*
 * Binds the footer row's text from a string object and applies the footer skin color to it.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.databinding.ItemActionDetailsIpcBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;

public class DetailsIpcViewHolder extends BaseViewHolder<ItemActionDetailsIpcBinding> {

  public DetailsIpcViewHolder(ItemActionDetailsIpcBinding binding) {
    super(binding);
  }

  @Override public void init(Context context, ItemBean itemBean, int position) {
    // An empty or non-string object leaves the previous text in place, but the color is still
    // applied below.
    if (itemBean.getObject() instanceof String) {
      String ipc = (String) itemBean.getObject();
      if (!TextUtils.isEmpty(ipc)) {
        dataBinding.tvIpc.setText(ipc);
      }
    }
    ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.tvIpc, "footer");
  }
}
