/*
 * Shows a mixed RecyclerView list for subtitle editing with five row kinds: titles, language
 * chips, read-only subtitle lines and two editable subtitle line forms. Each ItemBean's item_type
 * picks the row kind. onCreateViewHolder inflates the matching binding, and onInitView casts the
 * holder back and calls its init. One shared index, setSelector, drives the highlight on title and
 * language rows. When that index equals 1, every read-only line also gets a clickable label. The
 * editable rows write each change straight back into their VideoFrameBean, so the adapter's data
 * always holds the typed text.
 */
package com.galsalor.lib_video_edit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.live.SubtitleBean;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.bean.VideoSubTitleBean;
import com.galsalor.lib_video_edit.databinding.ItemVideoSubCopyEditBinding;
import com.galsalor.lib_video_edit.databinding.ItemVideoSubEditBinding;
import com.galsalor.lib_video_edit.databinding.ItemVideoSubLangBinding;
import com.galsalor.lib_video_edit.databinding.ItemVideoSubTextBinding;
import com.galsalor.lib_video_edit.databinding.ItemVideoSubTitleBinding;
import com.galsalor.lib_video_edit.util.RoundedBackgroundSpan;
import com.cyleto.video.timeline.bean.VideoFrameBean;

public class VideoSubAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Index of the highlighted row, read by every holder. It starts at 0, so the first row shows
     * as selected before any call. Text rows also read it as a mode switch (equal to 1).
     */
    private int setSelector = 0;

    /**
     * Stores the new index and rebinds only the previously selected row and the new one, so their
     * highlight flips without a full refresh. For example, moving from 0 to 2 rebinds positions 0
     * and 2. Passing the current index does nothing.
     */
    public void setSetSelector(int setSelector) {
        if (setSelector != this.setSelector) {
            int temp = this.setSelector;
            this.setSelector = setSelector;
            notifyItemChanged(temp);
            notifyItemChanged(setSelector);
        }
    }

    public int getSetSelector() {
        return setSelector;
    }

    public VideoSubAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder viewHolder, ItemBean bean, int position) {
        // The holder is cast by the same type value that onCreateViewHolder used, so each
        // item_type must map to the holder created for it. Rows of type -1 go to the base class's
        // EmptyViewHolder; any other unlisted type is not bound here.
        if (getItemViewType(position) == 1) {
            ItemTitleViewHolder itemTitleViewHolder = (ItemTitleViewHolder) viewHolder;
            itemTitleViewHolder.init(bean, position);
        } else if (getItemViewType(position) == 2) {
            ItemLangViewHolder itemLangViewHolder = (ItemLangViewHolder) viewHolder;
            itemLangViewHolder.init(bean, position);
        } else if (getItemViewType(position) == 3) {
            ItemTextViewHolder itemTextViewHolder = (ItemTextViewHolder) viewHolder;
            itemTextViewHolder.init(bean, position);
        } else if (getItemViewType(position) == 4) {
            ItemCopyTextViewHolder itemCopyTextViewHolder = (ItemCopyTextViewHolder) viewHolder;
            itemCopyTextViewHolder.init(bean, position);
        } else if (getItemViewType(position) == 5) {
            ItemEditViewHolder itemEditViewHolder = (ItemEditViewHolder) viewHolder;
            itemEditViewHolder.init(bean, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) viewHolder).initView(bean, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is read straight from the ItemBean, so the list data alone decides which
        // layout each row gets.
        return getItem(position).getItem_type();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder baseRecyclerViewHolder;
        LayoutInflater from = LayoutInflater.from(mContext);
        // Types 1 to 5 get this adapter's own layouts; every other type falls back to the base
        // adapter's holder.
        switch (viewType) {
            case 1:
                ItemVideoSubTitleBinding itemVideoSubTitleBinding = DataBindingUtil.inflate(from, R.layout.item_video_sub_title, parent, false);
                baseRecyclerViewHolder = new ItemTitleViewHolder(itemVideoSubTitleBinding);
                break;
            case 2:
                ItemVideoSubLangBinding itemVideoSubLangBinding = DataBindingUtil.inflate(from, R.layout.item_video_sub_lang, parent, false);
                baseRecyclerViewHolder = new ItemLangViewHolder(itemVideoSubLangBinding);
                break;
            case 3:
                ItemVideoSubTextBinding itemVideoSubTextBinding = DataBindingUtil.inflate(from, R.layout.item_video_sub_text, parent, false);
                baseRecyclerViewHolder = new ItemTextViewHolder(itemVideoSubTextBinding);
                break;
            case 4:
                ItemVideoSubCopyEditBinding itemVideoSubCopyEditBinding = DataBindingUtil.inflate(from, R.layout.item_video_sub_copy_edit, parent, false);
                baseRecyclerViewHolder = new ItemCopyTextViewHolder(itemVideoSubCopyEditBinding);
                break;
            case 5:
                ItemVideoSubEditBinding itemVideoSubEditBinding = DataBindingUtil.inflate(from, R.layout.item_video_sub_edit, parent, false);
                baseRecyclerViewHolder = new ItemEditViewHolder(itemVideoSubEditBinding);
                break;
            default:
                baseRecyclerViewHolder = super.onCreateViewHolder(parent, viewType);
        }
        return baseRecyclerViewHolder;
    }

    class ItemTitleViewHolder extends BaseRecyclerViewHolder<ItemVideoSubTitleBinding> {

        public ItemTitleViewHolder(ItemVideoSubTitleBinding mDataBinding) {
            super(mDataBinding);
        }

        public void init(ItemBean bean, int position) {
            Object object = bean.getObject();
            // Unchecked cast: a type 1 row must carry a VideoSubTitleBean, or binding throws
            // ClassCastException.
            VideoSubTitleBean videoSubTitleBean = (VideoSubTitleBean) object;
            // Both branches set the colour, the bold flag and the line visibility, so a recycled
            // holder never keeps the previous row's selected look.
            if (position == setSelector) {
                dataBinding.line.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_33));
                dataBinding.tvTitle.getPaint().setFakeBoldText(true);
            } else {
                dataBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_99));
                dataBinding.tvTitle.getPaint().setFakeBoldText(false);
                dataBinding.line.setVisibility(View.INVISIBLE);
            }
            dataBinding.tvTitle.setText(videoSubTitleBean.getName());
        }
    }

    class ItemTextViewHolder extends BaseRecyclerViewHolder<ItemVideoSubTextBinding> {

        public ItemTextViewHolder(ItemVideoSubTextBinding mDataBinding) {
            super(mDataBinding);
        }

        public void init(ItemBean bean, int position) {
            Object object = bean.getObject();
            // Rows whose object is not a VideoFrameBean are left untouched and keep whatever a
            // recycled holder last showed.
            if (object instanceof VideoFrameBean) {
                VideoFrameBean subtitleBean = (VideoFrameBean) object;
                dataBinding.time.setText(subtitleBean.getStartTime());
                // Compares the adapter-wide selected index with 1, not with this row's position.
                // So every text row switches to label mode together when position 1 is selected,
                // and back when the selection moves.
                if (setSelector == 1) {
                    String mainText = subtitleBean.getText() + " ";
                    String selectText="设置配音";
                    SpannableStringBuilder s = new SpannableStringBuilder(mainText+selectText);
                    // The label spans start after the main text and its trailing space. For
                    // example, text "Hi" gives mainText "Hi " of length 3, so the four-character
                    // label covers 3 to 7.
                    int start = mainText.length();
                    int end =  start+selectText.length();

                    // The click span reports this row, action 0 and its VideoFrameBean to the
                    // item-view listener. updateDrawState keeps the label white and drops the
                    // usual link underline.
                    s.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Log.w("VideoSubAdapter", "mainText = " + mainText);
                                if (mOnItemViewClickListener != null)
                                    mOnItemViewClickListener.onItemViewClick(ItemTextViewHolder.this, position, 0, subtitleBean);
                            }

                            @Override
                            public void updateDrawState(TextPaint textPaint) {
                                textPaint.setColor(Color.WHITE);
                                textPaint.setUnderlineText(false);
                            }
                        }, start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    s.setSpan(new AbsoluteSizeSpan(12,true), start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //文字大小
                        //圆角背景span
                    s.setSpan(new RoundedBackgroundSpan(Color.parseColor("#D6000F"), Color.WHITE, 10), start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The click, size and rounded-background spans all cover the same label range,
                    // so only the label is styled and tappable.
                    dataBinding.text.setText(s);
                    // Without LinkMovementMethod the TextView would not pass touches to the
                    // ClickableSpan. The transparent highlight hides the press tint over the
                    // label.
                    dataBinding.text.setMovementMethod(LinkMovementMethod.getInstance());
                        dataBinding.text.setHighlightColor(Color.TRANSPARENT);
                } else {
                    // Plain mode sets a String, which replaces any spannable left over from label
                    // mode. The movement method set in label mode stays on the recycled view.
                    dataBinding.text.setText(subtitleBean.getText());
                }
            }
        }
    }

    class ItemLangViewHolder extends BaseRecyclerViewHolder<ItemVideoSubLangBinding> {

        public ItemLangViewHolder(ItemVideoSubLangBinding mDataBinding) {
            super(mDataBinding);
        }

        public void init(ItemBean bean, int position) {
            Object object = bean.getObject();
            if (object instanceof SubtitleBean) {
                SubtitleBean subtitleBean = (SubtitleBean) object;
                // The selected chip gets the tinted background and accent text colour, the others
                // the neutral pair. Both branches set both values, which resets recycled views.
                if (position == setSelector) {
                    dataBinding.itemLl.setBackgroundResource(R.drawable.shape_fcecec_bg_4);
                    dataBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_D6000F_FF3B49));
                } else {
                    dataBinding.itemLl.setBackgroundResource(R.drawable.shape_f6f6f6_bg_4);
                    dataBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_33));
                }
                dataBinding.tvTitle.setText(subtitleBean.getLabel());
            }
        }
    }


    class ItemEditViewHolder extends BaseRecyclerViewHolder<ItemVideoSubEditBinding> {
        public ItemEditViewHolder(ItemVideoSubEditBinding mDataBinding) {
            super(mDataBinding);
        }

        /**
         * The watcher currently attached by this holder, kept so the next bind can detach it.
         */
        private TextWatcher textWatcher;

        public void init(ItemBean bean, int position) {
            Object object = bean.getObject();
            if (object instanceof VideoFrameBean) {
                VideoFrameBean frameBean = (VideoFrameBean) object;
                dataBinding.time.setText(frameBean.getStartTime());
                // The old watcher still points at the previous row's bean, so it must be removed
                // before setText. Otherwise loading this row's text would overwrite that other
                // bean.
                if (textWatcher != null) {
                    dataBinding.text.removeTextChangedListener(textWatcher);
                }
                dataBinding.text.setText(frameBean.getText());
                // A new watcher is made on every bind so it captures this row's bean. It is added
                // only after setText, so loading the text does not echo back into the bean.
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every edit is written straight into the bean, so the list data holds the
                        // typed text with no separate save step.
                        frameBean.setText(s.toString());
                    }
                };
                dataBinding.text.addTextChangedListener(textWatcher);
            }
        }
    }

    class ItemCopyTextViewHolder extends BaseRecyclerViewHolder<ItemVideoSubCopyEditBinding> {

        public ItemCopyTextViewHolder(ItemVideoSubCopyEditBinding mDataBinding) {
            super(mDataBinding);
        }

        private TextWatcher textWatcher;

        public void init(ItemBean bean, int position) {
            Object object = bean.getObject();
            if (object instanceof VideoFrameBean) {
                VideoFrameBean subtitleBean = (VideoFrameBean) object;
                // Uses the same detach, set, attach order as the edit row for the same reason: the
                // previous watcher would otherwise copy this row's text into the bean it was bound
                // to.
                if (textWatcher != null) {
                    dataBinding.text.removeTextChangedListener(textWatcher);
                }
                dataBinding.text.setText(subtitleBean.getText());
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Copies each edit into this row's VideoFrameBean. Unlike the edit row,
                        // this layout shows no start time.
                        subtitleBean.setText(s.toString());
                    }
                };
                dataBinding.text.addTextChangedListener(textWatcher);
            }
        }
    }

}
