/*
 * Builds a font-size picker dialog whose labels come from a cached language table, and whose seek
 * bar position maps to one of four size levels, 0 to 3. The caller sets the starting level with
 * setCurrSize and a listener with setOnFontListener. init reads that level into the seek bar and
 * highlights the matching label without notifying the listener. After that, only user drags call
 * selectorFont with notification on. selectorFont clears every label, marks the chosen one and
 * reports the level.
 */
package com.galsalor.lib_details.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.dialog.BaseDialog;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.databinding.DialogFontSizeBinding;

public class FontSizeDialog extends BaseDialog<DialogFontSizeBinding> {
    private onFontListener onFontListener;
    /**
     * Size level 0 to 3, used both as the seek bar progress and as the selectorFont case; level 1
     * is shown by both the medium and the default labels.
     */
    private int currSize = 1;

    public FontSizeDialog(Context context) {
        super(context);
        super.setCancelable(true);
    }

    /**
     * Each label takes the cached language text for its key, or the bundled string resource when
     * that lookup is null or empty; the default label reads from the "invoice" group, the others
     * from "headline".
     */
    private void initLanguage() {
        String extra_large = LocalCacheUtils.getLanguageKVSName("headline", "extra_large");
        dataBinding.tvFontSuperBig.setText(TextUtils.isEmpty(extra_large) ? getContext().getString(R.string.text_extra_large) : extra_large);

        String large = LocalCacheUtils.getLanguageKVSName("headline", "large");
        dataBinding.tvFontBig.setText(TextUtils.isEmpty(large) ? getContext().getString(R.string.text_large) : large);

        String medium = LocalCacheUtils.getLanguageKVSName("headline", "medium");
        dataBinding.tvFontIn.setText(TextUtils.isEmpty(medium) ? getContext().getString(R.string.text_medium) : medium);

        String small = LocalCacheUtils.getLanguageKVSName("headline", "small");
        dataBinding.tvFontSamll.setText(TextUtils.isEmpty(small) ? getContext().getString(R.string.text_small) : small);

        String aDefault = LocalCacheUtils.getLanguageKVSName("invoice", "default");
        dataBinding.tvFontDefault.setText(TextUtils.isEmpty(aDefault) ? getContext().getString(R.string.text_default) : aDefault);
    }

    public void setOnFontListener(onFontListener onFontListener) {
        this.onFontListener = onFontListener;
    }

    /**
     * Only read in init, so calling this after init has run moves neither the seek bar nor the
     * highlight.
     */
    public void setCurrSize(int currSize) {
        this.currSize = currSize;
    }

    /**
     * Receives the chosen level 0 to 3, and only for changes the user makes on the seek bar.
     */
    public interface onFontListener {
        void fontSize(int num);
    }

    @Override
    protected int getResId() {
        return R.layout.dialog_font_size;
    }

    @Override
    protected boolean getCanceled() {
        return false;
    }

    @Override
    protected void init() {
        initLanguage();
        // The change listener is attached later, so this programmatic progress change triggers no
        // callback.
        dataBinding.seekBar.setProgress(currSize);
        // Tapping layout_2 only closes the dialog; no size is reported.
        dataBinding.layout_2.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, FontSizeDialog.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        // Highlights the starting level without notifying, so opening the dialog never reports a
        // size change.
        selectorFont(currSize, false);
        dataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // b is the fromUser flag, so only user touches highlight and report; dragging to
                // progress 2, for example, selects the large label and calls fontSize(2).
                if (b) selectorFont(i, true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    //高亮选中的字号选项,需要时通知监听
    private void selectorFont(int num, boolean setsize) {
        // Clearing first ensures only the new level stays highlighted.
        initFont();
        // A level outside 0 to 3 matches no case and leaves every label cleared, while the
        // listener still receives the value.
        switch (num) {
            case 3:
                dataBinding.tvFontSuperBig.setSelected(true);
                dataBinding.tvFontSuperBig.setTextColor(getContext().getResources().getColor(R.color.color_details_font_selected));
                break;
            case 2:
                dataBinding.tvFontBig.setSelected(true);
                dataBinding.tvFontBig.setTextColor(getContext().getResources().getColor(R.color.color_details_font_selected));
                break;
            // Level 1 highlights two labels at once, medium and default.
            case 1:
                dataBinding.tvFontIn.setSelected(true);
                dataBinding.tvFontDefault.setSelected(true);
                dataBinding.tvFontIn.setTextColor(getContext().getResources().getColor(R.color.color_details_font_selected));
                dataBinding.tvFontDefault.setTextColor(getContext().getResources().getColor(R.color.color_details_font_selected));
                break;
            case 0:
                dataBinding.tvFontSamll.setSelected(true);
                dataBinding.tvFontSamll.setTextColor(getContext().getResources().getColor(R.color.color_details_font_selected));
                break;
        }
        if (setsize && onFontListener != null) onFontListener.fontSize(num);
    }

    /**
     * Resets all five labels to unselected and the night_80 color, undoing whatever selectorFont
     * highlighted before.
     */
    private void initFont() {
        dataBinding.tvFontSamll.setSelected(false);
        dataBinding.tvFontIn.setSelected(false);
        dataBinding.tvFontBig.setSelected(false);
        dataBinding.tvFontDefault.setSelected(false);
        dataBinding.tvFontSuperBig.setSelected(false);
        dataBinding.tvFontSamll.setTextColor(getContext().getResources().getColor(R.color.night_80));
        dataBinding.tvFontIn.setTextColor(getContext().getResources().getColor(R.color.night_80));
        dataBinding.tvFontBig.setTextColor(getContext().getResources().getColor(R.color.night_80));
        dataBinding.tvFontDefault.setTextColor(getContext().getResources().getColor(R.color.night_80));
        dataBinding.tvFontSuperBig.setTextColor(getContext().getResources().getColor(R.color.night_80));
    }
}
