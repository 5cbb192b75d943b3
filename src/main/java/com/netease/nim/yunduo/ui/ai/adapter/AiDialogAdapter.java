/*
 * Renders a chat list with two row kinds chosen by each item's item_type: type 1 shows the user's
 * own plain-text message, and type 2 shows a reply rendered from Markdown by Markwon. A reply that
 * is not yet marked shown is typed out character by character by a linear ValueAnimator. The
 * animator is kept as the TextView's tag so that a rebind or a recycle can cancel it. The number
 * of characters revealed so far is kept per adapter position in progressMap, so a rebind resumes
 * from that point. While the text grows, each step posts a scroll that keeps the row's bottom 32dp
 * above the list's bottom, and the end of a reveal re-enables the send box.
 */
package com.netease.nim.yunduo.ui.ai.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.ai.AiDialogBean;
import com.galsalor.lib_common.databinding.ItemAiModelAnswerBinding;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemAiModelMineBinding;
import com.netease.nim.yunduo.utils.ClipboardUtils;

import io.noties.markwon.Markwon;

public class AiDialogAdapter extends BaseRecyclerAdapter<ItemBean> {
    private Markwon markwon;
    /**
     * Maps an adapter position to the count of Markdown characters already revealed. It is read as
     * the animation start, written on every animation step, and deleted when a reveal finishes
     * without cancel or when an animating row is recycled.
     */
    private final SparseIntArray progressMap = new SparseIntArray();//进度缓存
    /**
     * Send box supplied by the caller; this adapter only ever enables it, either when binding a
     * shown reply or when a reveal ends.
     */
    private EditText edSend;

    public AiDialogAdapter(Context mContext, Markwon markwon, EditText edSend) {
        super(mContext);
        this.markwon = markwon;
        this.edSend = edSend;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // The view type comes from the item's item_type; a position with any type other than 1 or
        // 2 is left unbound.
        if (getItemViewType(position) == 1) {
            ((AiModelMineViewHolder) holder).init(mContext, itemBean, position);
        } else if (getItemViewType(position) == 2) {
            ((AiModelAnswerViewHolder) holder).init(mContext, itemBean, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;

        // Only types 1 and 2 create a holder; any other viewType returns null.
        switch (viewType) {
            case 1://自己
                ItemAiModelMineBinding mineBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_ai_model_mine, parent, false);
                viewHolder = new AiModelMineViewHolder(mineBinding);
                break;
            case 2://回答
                ItemAiModelAnswerBinding answerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_ai_model_answer, parent, false);
                viewHolder = new AiModelAnswerViewHolder(answerBinding);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    @Override
    public void onViewRecycled(BaseRecyclerViewHolder holder) {
        super.onViewRecycled(holder);
        // Only reply rows carry an animator tag. Cancelling it stops typing into a view about to
        // be reused, and dropping the cached progress makes the next bind of that position start
        // again from character 0.
        if (holder.getItemViewType() == 2) {
            TextView textView = holder.getView().findViewById(R.id.tv_message);
            if (textView.getTag() instanceof ValueAnimator) {
                ((ValueAnimator) textView.getTag()).cancel();
                textView.setTag(null);
                progressMap.delete(holder.getAdapterPosition());
            }
        }
    }

    public class AiModelMineViewHolder extends BaseViewHolder<ItemAiModelMineBinding> {
        public AiModelMineViewHolder(ItemAiModelMineBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context mContext, ItemBean itemBean, int position) {
            // A type-1 item carries the message as a String; on null or empty the reused view
            // keeps whatever it showed before.
            String message = (String) itemBean.getObject();
            if (TextUtils.isEmpty(message)) {
                return;
            }

            dataBinding.rvContent.setBackground(AiDialogAdapter.this.mContext.getResources().getDrawable(R.drawable.bg_corner_f2f2f2_8));
            dataBinding.tvMessage.setTextColor(AiDialogAdapter.this.mContext.getResources().getColor(R.color.night_33));
            dataBinding.tvMessage.setText(message);


            // A long press anywhere on the row copies the shown text. The toast uses the cached
            // localized "share"/"copy_Success" text and falls back to the string resource when
            // that is empty.
            dataBinding.rlRoot.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    String copyText = AiModelMineViewHolder.this.dataBinding.tvMessage.getText().toString();
                    ClipboardUtils.copy(copyText);
                    String languageKVSName = LocalCacheUtils.getLanguageKVSName("share","copy_Success");
                    ToastUtils.showShort(AiDialogAdapter.this.mContext, TextUtils.isEmpty(languageKVSName)?(AiDialogAdapter.this.mContext.getString(R.string.text_copy_success)):languageKVSName);
                    return true;
                }
            });
        }
    }

    public class AiModelAnswerViewHolder extends BaseViewHolder<ItemAiModelAnswerBinding> {
        public AiModelAnswerViewHolder(ItemAiModelAnswerBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context mContext, ItemBean itemBean, int position) {
            // A type-2 item carries an AiDialogBean, whose isShow flag marks a reply that has been
            // fully revealed.
            AiDialogBean aiDialogBean = (AiDialogBean) itemBean.getObject();
            if (aiDialogBean == null) {
                return;
            }
            dataBinding.tvMessage.setTextColor(AiDialogAdapter.this.mContext.getResources().getColor(R.color.night_33));
            // This lets links inside the rendered Markdown take clicks.
            dataBinding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

            dataBinding.tvMessage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Copying is allowed only after the reveal has finished, so a half-typed reply
                    // is never copied; the long press is consumed either way.
                    if (aiDialogBean.isShow()) {
                        String copyText = AiModelAnswerViewHolder.this.dataBinding.tvMessage.getText().toString();
                        ClipboardUtils.copy(copyText);
                        String languageKVSName = LocalCacheUtils.getLanguageKVSName("share","copy_Success");
                        ToastUtils.showShort(AiDialogAdapter.this.mContext, TextUtils.isEmpty(languageKVSName)?(AiDialogAdapter.this.mContext.getString(R.string.text_copy_success)):languageKVSName);
                    }
                    return true;
                }
            });

            if (aiDialogBean.isShow()) {//不启动动画
                Markwon markwon = AiDialogAdapter.this.markwon;
                final Spanned markdown = markwon.toMarkdown(aiDialogBean.getContent());
                dataBinding.tvMessage.setText(markdown);
                edSend.setEnabled(true);
            } else {//缓存动画效果
                // A reused view may still hold an animator from its previous binding; cancelling
                // it stops that animator from writing into this TextView.
                if (dataBinding.tvMessage.getTag() instanceof ValueAnimator) {
                    ((ValueAnimator) dataBinding.tvMessage.getTag()).cancel();
                }
                int[] anims = new int[2];

                Markwon markwon = AiDialogAdapter.this.markwon;
                final Spanned markdown = markwon.toMarkdown(aiDialogBean.getContent());
                // The animation runs from the cached progress (0 if none) to the full rendered
                // length. For example, with 40 cached characters and a length of 100, values run
                // from 40 to 100.
                anims[0] = progressMap.get(position, 0);//开始
                anims[1] = markdown.length();//完成
                //属性动画
                final ValueAnimator valueAnimator = ValueAnimator.ofInt(anims);
                // At 30 ms per remaining character, the example above lasts (100 - 40) * 30 = 1800
                // ms. If the cached progress already equals the length, the duration is 0.
                valueAnimator.setDuration((anims[1] - anims[0]) * 30); //时长
                // An identity interpolator makes the value grow evenly with time, so characters
                // appear at a steady pace.
                valueAnimator.setInterpolator(f ->f);//线性
                // Each step shows the prefix up to the current value and caches that value for a
                // later rebind. It then asks for a scroll so the growing row stays in view.
                valueAnimator.addUpdateListener(animation -> {
                    int progress = (int) animation.getAnimatedValue();//0-to.length进度
                    dataBinding.tvMessage.setText(markdown.subSequence(0, progress));//截取到指定长度
                    progressMap.put(position, progress);//缓存进度
                    triggerSmartScroll(dataBinding.getRoot(), position);
                });
                valueAnimator.start(); // Start the animation
                //缓存动画
                dataBinding.tvMessage.setTag(valueAnimator);
                //监听动画
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    // This flag is set only by onAnimationCancel, so that onAnimationEnd can tell
                    // a natural finish from a cancel.
                    private boolean cancelled;

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        cancelled = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // ValueAnimator also calls onAnimationEnd after cancel. A cancelled
                        // animation keeps its cached progress and leaves the answer unshown, but
                        // still re-enables input.
                        if (!cancelled) {
                            // A natural finish drops the cached progress and marks the bean shown,
                            // so later binds render the whole text at once without animation.
                            progressMap.delete(position);
                            aiDialogBean.setShow(true);
                        }
                        edSend.setEnabled(true);
                    }
                });
            }
        }

        //滚动
        private void triggerSmartScroll(View holderView, int position) {
            // No scroll happens while the view is not inside a RecyclerView.
            final RecyclerView parent = findParentRecyclerView(holderView);
            if (parent == null) {
                return;
            }
            // The work is posted so it runs in a later pass of the main thread's queue rather than
            // inside the animation step. The cast below assumes a LinearLayoutManager.
            parent.post(() -> {
                LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                int lastVisible = layoutManager.findLastVisibleItemPosition();

                // For a visible row, the list scrolls only by the amount the row's bottom passes
                // the limit. Example: height 1000, no padding, and 32dp = 96px at density 3 give a
                // limit of 904, so a bottom at 950 scrolls by 46.
                if (position >= firstVisible && position <= lastVisible) { //目标项在屏幕内
                    View targetChild = layoutManager.findViewByPosition(position);
                    if (targetChild == null) {
                        return;
                    }// 获取目标项相对于容器的位置
                    int childBottom = targetChild.getBottom();// 目标项底部位置（相对于RecyclerView）
                    int containerBottom = parent.getHeight() - parent.getPaddingBottom(); // 容器底部有效位置（考虑padding）
                    // 判断是否需要滚动
                    if (childBottom > containerBottom - dpToPx(32)) { // 留32dp余量
                        int scrollDistance = childBottom - (containerBottom - dpToPx(32));
                        parent.smoothScrollBy(0, scrollDistance);
                    }
                } else {// 目标项不在屏幕内，直接滚动到位置
                    // For an off-screen row, the list jumps so that the row's top aligns with the
                    // top of the list.
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            });
        }

        // 查找父RecyclerView
        private RecyclerView findParentRecyclerView(View itemView) {
            // Walks up the parent chain until it reaches a RecyclerView, and returns null if there
            // is none.
            ViewParent parent = itemView.getParent();
            while (parent != null) {
                if (parent instanceof RecyclerView) {
                    return (RecyclerView) parent;
                }
                parent = parent.getParent();
            }
            return null;
        }

        // dp转px辅助方法
        private int dpToPx(int dp) {
            // Converts dp using the display density; the cast to int drops the fraction.
            return (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, dp,
                    dataBinding.getRoot().getResources().getDisplayMetrics()
            );
        }
    }
}
