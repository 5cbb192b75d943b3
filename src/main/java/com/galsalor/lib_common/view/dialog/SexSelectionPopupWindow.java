/*
 * Bottom popup offering a male and a female option whose labels come from the language cache and
 * fall back to string resources when the cached value is empty. A tap passes the shown label and a
 * code, 1 for male and 2 for female, to the listener, then dismisses the popup.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.databinding.PopupSexSelectionBinding;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

/**
 * @Description: 气泡
 */
public class SexSelectionPopupWindow extends BaseBindingBottomPopupWindow<PopupSexSelectionBinding> {

    private OnChangeListener mOnChangeListener;

    public SexSelectionPopupWindow(Context context) {
        super(context, R.layout.popup_sex_selection, true, false);
        // Needs an Activity context for the cast; the height is the screen height plus 28dp.
        setHeight(SystemUtil.getHeightPixels((Activity) context) + SystemUtil.dp2px(context, 28));
    }

    @Override
    protected void initData() {
        initLanguage();
    }

    private void initLanguage() {
        String male = LocalCacheUtils.getLanguageKVSName("mine", "male");
        // A null or empty cached label falls back to the bundled text_male string; the female
        // label below works the same way.
        dataBinding.tvMale.setText(TextUtils.isEmpty(male) ? mContext.getString(R.string.text_male) : male);

        String female = LocalCacheUtils.getLanguageKVSName("mine", "female");
        dataBinding.tvFemale.setText(TextUtils.isEmpty(female) ? mContext.getString(R.string.text_female) : female);
    }

    @Override
    public void showAtLocationBottom(View anchor) {
        super.showAtLocationBottom(anchor);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

    public interface OnChangeListener {
        void OnClick(Object object, int position);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onListener() {
        // Both handlers call the listener without a null check, so setOnChangeListener must be
        // called before the user can tap; the listener runs before dismiss.
        dataBinding.tvMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, SexSelectionPopupWindow.class);
                // Passes the label as displayed, which may be the cached translation, together
                // with code 1.
                mOnChangeListener.OnClick(dataBinding.tvMale.getText(),1);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.tvFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, SexSelectionPopupWindow.class);
                mOnChangeListener.OnClick(dataBinding.tvFemale.getText(),2);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
    }

}
