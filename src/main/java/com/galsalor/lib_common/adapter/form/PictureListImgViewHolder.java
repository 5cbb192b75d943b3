/*
 * Binds one uploaded picture in a form's picture list. It loads a rounded-corner thumbnail and
 * shows a delete button unless the field is locked. A tap on delete reports this row's position to
 * the listener given through setOnItemClickListener, which must be set before any tap.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.databinding.ItemPictureImgBinding;
import com.galsalor.lib_common.utils.ImageUtils;

public class PictureListImgViewHolder  extends BaseViewHolder<ItemPictureImgBinding> {
    private OnItemClickListener mListener;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mListener=listener;
    }
    public PictureListImgViewHolder(ItemPictureImgBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        FileUploadBean bean = (FileUploadBean) itemBean.getObject();
        if (bean==null){
            return;
        }
        // Uses the first image when it is present, otherwise the remote thumbnail path.
        ImageUtils.setRoundCorner5Image(context,TextUtils.isEmpty(bean.getFirstImage())?bean.getMinRemotePaths():bean.getFirstImage(),dataBinding.img);
        // Locked means other is 0 and sign-up status is 1, the same rule that blocks tag taps in
        // FormUseConcatViewHolder.
        if (bean.getOther()==0 && bean.getSignUpStatus()==1){
            dataBinding.imgDelete.setVisibility(View.GONE);
        } else{
            dataBinding.imgDelete.setVisibility(View.VISIBLE);
        }
        dataBinding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one passed to this bind, captured by the click listener.
                mListener.onItemClick(position);
            }
        });
    }
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
