/*
 * Bottom popup with one text field: it opens with the given text, then after a 200 ms delay
 * focuses the field and raises the soft keyboard. The confirm button dismisses the popup and
 * reports the text to the listener with action 0. A keyboard listener grows the layout by the
 * keyboard height and dismisses the popup when the keyboard hides.
 */
package com.frank.ffmpeg.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.SoftKeyBoardListener;
import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.PopupEditeBorderBinding;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;

public class EditeBorderPopupWindow extends BaseBindingBottomPopupWindow<PopupEditeBorderBinding> {


	private OnViewChangeListener mOnViewChangeListener;

	/**
	 * The context is cast to Activity for the keyboard listener. onListener is called here
	 * directly so the confirm button is wired once the view model is set.
	 */
	public EditeBorderPopupWindow(Context context, VideoEditorViewModel viewModel) {
		super(context, R.layout.popup_edite_border, false, false);
		softInputListener((Activity) context);
		this.viewModel = viewModel;
		onListener();
	}

	private VideoEditorViewModel viewModel;
	private String orgText = "";
	protected int temp_height = 0;


	@Override
	protected void initData() {

	}

	@Override
	protected void onListener() {

		dataBinding.subtitleTv.setOnClickListener(v -> {
			MethodInfo.onClickEventEnter(v, EditeBorderPopupWindow.class);
			// Dismisses first, then reports the edited text; with no listener set, the text is
			// dropped.
			dismiss();
			if (mOnViewChangeListener != null) {
				mOnViewChangeListener.OnClick(dataBinding.subtitleEdit.getText().toString(),0);
			}
			MethodInfo.onClickEventEnd();
		});
	}

	@Override
	protected void initView() {

	}

	public void showAtLocationBottom(View parent, String text) {
		orgText = text;
		dataBinding.subtitleEdit.setText(text);
		showAtLocationBottom(parent);
	}

	@Override
	public void showAtLocationBottom(View parent) {
		super.showAtLocationBottom(parent);
		setEdit();
	}

	private void setEdit() {
		// Deferred by 200 ms so the focus and keyboard requests run after the window has been
		// shown.
		dataBinding.subtitleEdit.postDelayed(new Runnable() {
			@Override
			public void run() {
				setEditLast(dataBinding.subtitleEdit);
			}
		}, 200);
	}

	//让dialog立即获取焦点，拉起软键盘
	private void setEditLast(EditText v) {
		v.setFocusable(true);
		v.setFocusableInTouchMode(true);
		v.requestFocus();
		InputMethodManager inputMethodManager = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager != null) {
			inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
		}
		// Puts the caret after the last character so typing appends to the existing text.
		v.setSelection(v.getText().length());
	}



	private void softInputListener(Activity activity) {
		SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
			@Override
			public void keyBoardShow(int height) {
				ViewGroup.LayoutParams layoutParams = popupLayout.getLayoutParams();
				// Adds the keyboard height to the current measured height, e.g. 300 px plus an 800
				// px keyboard gives 1100 px, keeping the field above the keyboard.
				layoutParams.height = popupLayout.getMeasuredHeight() + height;
				popupLayout.setLayoutParams(layoutParams);
				popupLayout.invalidate();
			}

			@Override
			public void keyBoardHide(int height) {
				ViewGroup.LayoutParams layoutParams = popupLayout.getLayoutParams();
				// Restores wrap-content height and then dismisses, so hiding the keyboard closes
				// the popup without reporting the text.
				layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				popupLayout.setLayoutParams(layoutParams);
				popupLayout.invalidate();
				dismiss();
			}
		});
	}

	public void setOnChangeListener(OnViewChangeListener mOnViewChangeListener) {
		this.mOnViewChangeListener = mOnViewChangeListener;
	}

	public interface OnViewChangeListener {
		void OnClick(Object obj, int action);
	}
}
