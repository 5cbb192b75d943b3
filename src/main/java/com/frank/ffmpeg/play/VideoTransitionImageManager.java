/*
 * Imitates transition effects by animating the translation, scale, alpha and visibility of the
 * current view and two frame images, rather than rendering the effect. preStartTransition loads
 * the next and previous frame images through two ImagePlayerManager instances. startTransition
 * then picks which current view to move, sets starting poses for the effect and builds a
 * ValueAnimator kept in pendingAnimator. Callers drive that animator by position through
 * setTransitionFraction, and reaching the end runs completeTransition, which restores all three
 * views, clears pendingAnimator and notifies the listener.
 */
package com.frank.ffmpeg.play;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * 视频转场特效管理器
 */
public class VideoTransitionImageManager {
    private static final String TAG = "ftx:VideoTransition";

    private StyledPlayerView currentPlayerView;
    private ImageView currentImageView;// 当前播放的视频
    private ImageView previousImageView;// 上一帧
    private ImageView nextImageView; // 下一帧
    /**
     * Replaced on each startTransition call; setTransitionFraction uses it to turn fractions into
     * play time and to detect the end.
     */
    private long duration = 1000; // 默认动画时长
    private TransitionListener listener;
    /**
     * Set when either frame image reports ready and reset when a new load starts;
     * startPendingAnimation reveals the next image only while it is true.
     */
    private boolean isFirstFrameRendered = false;
    private ImagePlayerManager nextImageManager;
    private ImagePlayerManager previousImageManager;
    /**
     * Non-null from startTransition until completeTransition, which marks whether
     * setTransitionFraction has anything to drive.
     */
    private ValueAnimator pendingAnimator = null;
    /**
     * Together with videoTime, remembers the last requested load so that preStartTransition skips
     * a repeat request for the same URL and time.
     */
    private String pendingNextUrl = null;
    private long videoTime = 0;
    /**
     * Either the player view or the current image, chosen in startTransition; every effect moves
     * this view.
     */
    private View currentTargetView;

    public interface TransitionListener {
        void onTransitionStart();

        void onTransitionEnd();
    }

    public VideoTransitionImageManager(
            StyledPlayerView currentPlayerView,
            ImageView currentImageView,
            ImageView nextImageView,
            ImageView previousImageView) {
        this.currentPlayerView = currentPlayerView;
        this.currentImageView = currentImageView;
        this.nextImageView = nextImageView;
        this.previousImageView = previousImageView;
        // Each manager owns one image view and uses the player view's context.
        nextImageManager = new ImagePlayerManager(currentPlayerView.getContext(), nextImageView);
        previousImageManager = new ImagePlayerManager(currentPlayerView.getContext(), previousImageView);
    }

    public void setTransitionListener(TransitionListener listener) {
        this.listener = listener;
    }

    /**
     * 预加载转场资源
     */
    public void preStartTransition(String previousUrl, long previousVideoTime, String nextUrl, long videoTime) {
        Log.d(TAG, "预加载转场资源: url=" + nextUrl);
        // A reload happens only for a non-empty next URL whose URL or time differs from the last
        // request; an empty nextUrl also skips loading the previous image.
        if (!TextUtils.isEmpty(nextUrl) &&
                (!nextUrl.equals(pendingNextUrl) || this.videoTime != videoTime)) {
            this.videoTime = videoTime;
            isFirstFrameRendered = false;
            pendingNextUrl = nextUrl;
            // Both listeners are replaced on every reload, and callbacks from both loads set the
            // same flag.
            nextImageManager.setListener(new ImagePlayerManager.ImageLoadingListener() {
                @Override
                public void onReady() {
                    Log.d(TAG, "下一帧图片准备完成");
                    isFirstFrameRendered = true;
                    startPendingAnimation();
                }

                @Override
                public void onError(Exception exception) {
                    Log.e(TAG, "下一帧图片加载失败: " + exception.getMessage());
                    // On error the flag is left as it is, so the next image appears only if the
                    // other image has already loaded.
                    startPendingAnimation();
                }
            });
            previousImageManager.setListener(new ImagePlayerManager.ImageLoadingListener() {
                @Override
                public void onReady() {
                    Log.d(TAG, "上一帧图片准备完成");
                    isFirstFrameRendered = true;
                    startPendingAnimation();
                }

                @Override
                public void onError(Exception exception) {
                    Log.e(TAG, "上一帧图片加载失败: " + exception.getMessage());
                    startPendingAnimation();
                }
            });
            nextImageManager.prepareImage(nextUrl, videoTime);
            previousImageManager.prepareImage(previousUrl, previousVideoTime);
        }
    }

    /**
     * 开始转场
     */
    public void startTransition(String effectName, long duration) {
        // 准备转场动画
        this.duration = duration;
        // The listener hears the start before any view is changed.
        if (listener != null) {
            listener.onTransitionStart();
        }
        // A GONE current image means the player view is the one on screen, so the player view
        // becomes the view to animate.
        currentTargetView = (currentImageView.getVisibility() == View.GONE) ? currentPlayerView : currentImageView;
        // 设置初始状态
        setupInitialState(effectName);
        // 创建动画
        pendingAnimator = createTransitionAnimation(effectName);
    }

    /**
     * 动画已创建且图片已就绪时显示下一帧
     */
    private void startPendingAnimation() {
        // This needs both an animator and a loaded image; it only changes visibility and never
        // starts the animator.
        if (pendingAnimator != null && isFirstFrameRendered) {
            nextImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置转场特效的初始状态
     */
    private void setupInitialState(String effectName) {
        if (nextImageView == null) {
            return;
        }
        nextImageView.setVisibility(View.VISIBLE);
        // A string switch throws NullPointerException for a null effectName. "Directional" shares
        // wipeDown's start above the view, and "wipeLeft" shares DirectionalX's start to the
        // right. Unknown names leave the view visible and unchanged, and before layout the sizes
        // are 0, so the offsets are 0 too.
        switch (effectName) {
            case "LinearBlur":
                // 下一帧从大变小
                nextImageView.setScaleX(0.8f);
                nextImageView.setScaleY(0.8f);
                nextImageView.setAlpha(0f);
                break;

                case "Directional":
                    // 从上到下
                case "wipeDown":
                    // 从上到下
                    nextImageView.setTranslationY(-nextImageView.getHeight());
                    break;

                case "wipeUp":
                    // 从下到上
                    nextImageView.setTranslationY(nextImageView.getHeight());
                    break;

                case "wipeRight":
                    // 从左到右
                    nextImageView.setTranslationX(-nextImageView.getWidth());
                    break;

                case "wipeLeft":
                    // 从右到左
                case "DirectionalX":
                    // 从右到左
                    nextImageView.setTranslationX(nextImageView.getWidth());
                    break;

                case "SCALE":
                    // 缩放效果
                    nextImageView.setScaleX(0);
                    nextImageView.setScaleY(0);
                    break;
            }
    }

    /**
     * 创建转场动画
     */
    private ValueAnimator createTransitionAnimation(String effectName) {
        // The value runs from 0 to 1 and is eased by AccelerateDecelerateInterpolator, so the
        // update methods see a progress that differs from the linear fraction except at 0, 0.5 and
        // 1. For example, a quarter of the duration gives about 0.146.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();

            // Unknown effect names produce no updates.
            switch (effectName) {
                case "LinearBlur":
                    updateLinearBlurTransition(progress);
                    break;

                case "wipeLeft":
                case "wipeRight":
                case "wipeUp":
                case "wipeDown":
                    updateWipeTransition(progress, effectName);
                    break;

                case "Directional":
                case "DirectionalX":
                    // The flag is true only for DirectionalX, which selects the horizontal branch.
                    updateSlideTransition(progress, effectName.equals("DirectionalX"));
                    break;

                case "SCALE":
                    updateScaleTransition(progress);
                    break;
            }
        });
        // The end handler runs the same cleanup as reaching the end through setTransitionFraction.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                completeTransition();
            }
        });
        return animator;
    }

    /**
     * 设置转场动画的进度
     *
     * @param fraction 0-1 之间的浮点数，表示动画进度
     */
    public void setTransitionFraction(float fraction) {
        // Ignored until startTransition has created an animator, and ignored again after
        // completeTransition has cleared it.
        if (pendingAnimator == null) {
            return;
        }
        // 确保 fraction 在有效范围内
        fraction = Math.max(0f, Math.min(1f, fraction));
        // 计算当前的播放时间
        long currentPlayTime = (long)(duration * fraction);

        // 设置动画播放时间
        pendingAnimator.setCurrentPlayTime(currentPlayTime);
        // For example, duration 800 and fraction 1.2 clamp to 1, giving play time 800; cleanup
        // then runs and later calls return early.
        if (fraction >= 1f) {
            completeTransition();
        }
    }

    /**
     * Takes milliseconds directly with no clamping; any time at or past duration ends the
     * transition.
     */
    public void setTransitionFraction(long currentPlayTime) {
        if (pendingAnimator == null) {
            return;
        }
        pendingAnimator.setCurrentPlayTime(currentPlayTime);
        if (currentPlayTime >= duration) {
            completeTransition();
        }
    }

    /**
     * 更新同时滑动的转场效果
     * 上一帧向一个方向滑动，下一帧从反方向滑入
     */
    private void updateSlideTransition(float progress, boolean isHorizontal) {
        // 调整进度曲线使两个动画更加平滑
        float adjustedProgress = progress * 2f;
        // Doubling and capping makes the first-phase motion finish at progress 0.5, so 0.3 gives
        // 0.6 and 0.7 gives 1.
        if (adjustedProgress > 1f) {
            adjustedProgress = 1f;
        }
        float transitionProgress = adjustedProgress;
        float currentProgress = adjustedProgress;

        // The current view's offset is assigned twice per frame, and the second assignment wins:
        // -size * (progress - 0.5) / 2, e.g. +62.5 at 0.25 and -250 at 1 for a size of 1000. The
        // next view moves from its starting edge (-size above, +size to the right) to half of that
        // over the first half and is then hidden. The previous view goes from -size / 2 to
        // +size / 2, using the current view's size.
        if (isHorizontal) {
            // 水平方向
            currentTargetView.setTranslationX(
                    -currentTargetView.getWidth() * currentProgress / 2);
            nextImageView.setTranslationX(
                    nextImageView.getWidth() - nextImageView.getWidth() * currentProgress / 2);

            // From the midpoint the next image is hidden, so the second half shows only the
            // previous image and the current view.
            if (progress >= 0.5f) {
                nextImageView.setVisibility(View.GONE);
            } else {
                nextImageView.setVisibility(View.VISIBLE);
            }
            previousImageView.setTranslationX(currentTargetView.getWidth() * (progress - 0.5f));
            currentTargetView.setTranslationX(-currentTargetView.getWidth() * (progress - 0.5f) / 2);

        } else {
            // 垂直方向
            currentTargetView.setTranslationY(
                    -currentTargetView.getHeight() * transitionProgress / 2);
            nextImageView.setTranslationY(
                    -nextImageView.getHeight() + nextImageView.getHeight() * transitionProgress / 2);

            // 当滑动进度达到 50% 时，隐藏nextImageView
            if (progress >= 0.5f) {
                nextImageView.setVisibility(View.GONE);
            } else {
                nextImageView.setVisibility(View.VISIBLE);
            }

            previousImageView.setTranslationY(currentTargetView.getHeight() * (progress - 0.5f));
            currentTargetView.setTranslationY(-currentTargetView.getHeight() * (progress - 0.5f) / 2);
        }
    }

    /**
     * 更新插页转场效果
     */
    private void updateWipeTransition(float progress, String direction) {
        // 调整进度曲线使两个动画更加平滑
        float adjustedProgress = progress * 2f;
        // This uses the same doubling as the slide effect, so the next image reaches its halfway
        // offset at progress 0.5.
        if (adjustedProgress > 1f) {
            adjustedProgress = 1f;
        }
        float transitionProgress = adjustedProgress;
        float nextImageAlpha = adjustedProgress;

        // In all four directions the current view moves along the axis from +size/4 to -size/4
        // over the whole run, with the same sign in every direction. For a size of 1000 that is
        // +250 at 0, 0 at 0.5 and -250 at 1. Meanwhile the next image slides from its edge to half
        // the size during the first half, and previousImageView is never moved.
        switch (direction) {
            case "wipeLeft":
                // 背景视图从右到左移入
                nextImageView.setTranslationX(nextImageView.getWidth() - nextImageView.getWidth() * transitionProgress / 2);

                // 原画面平移
                currentTargetView.setTranslationX(
                        -currentTargetView.getWidth() * (progress - 0.5f) / 2);
                break;

            case "wipeRight":
                // 背景视图从左到右移入
                nextImageView.setTranslationX(-nextImageView.getWidth() + nextImageView.getWidth() * transitionProgress / 2);

                // 原画面平移
                currentTargetView.setTranslationX(
                        -currentTargetView.getWidth() * (progress - 0.5f) / 2);
                break;

            case "wipeUp":
                // 背景视图从下到上移入
                nextImageView.setTranslationY(nextImageView.getHeight() - nextImageView.getHeight() * transitionProgress / 2);

                // 原画面平移
                currentTargetView.setTranslationY(
                        -currentTargetView.getHeight() * (progress - 0.5f) / 2);
                break;

            case "wipeDown":
                // 背景视图从上到下移入
                nextImageView.setTranslationY(-nextImageView.getHeight() + nextImageView.getHeight() * transitionProgress / 2);

                // 原画面平移
                currentTargetView.setTranslationY(
                        -currentTargetView.getHeight() * (progress - 0.5f) / 2);
                break;
        }
        // Hidden from the midpoint on.
        if (progress >= 0.5f) {
            nextImageView.setVisibility(View.GONE);
        } else {
            nextImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新缩放转场效果
     */
    private void updateScaleTransition(float progress) {
        // 调整进度曲线使两个动画更加平滑
        float adjustedProgress = progress * 2f;
        // In the first half the current view shrinks from 1 to 0.5 and the next image grows from
        // 0.5 to 1; the first update replaces the scale of 0 set for SCALE in setupInitialState.
        if (adjustedProgress > 1f) {
            adjustedProgress = 1f;
        }
        float transitionProgress = adjustedProgress;
        float nextImageScale = adjustedProgress;

        // 原画面缩小
        currentTargetView.setScaleX(1f - transitionProgress * 0.5f);
        currentTargetView.setScaleY(1f - transitionProgress * 0.5f);

        // 背景图片放大
        nextImageView.setScaleX(0.5f + nextImageScale * 0.5f);
        nextImageView.setScaleY(0.5f + nextImageScale * 0.5f);


        // The second half overwrites the current view's scale so it grows back from 0.5 to 1,
        // while the previous image shrinks from 1 to 0.5; at 0.75 both are 0.75.
        if (progress > 0.5f) {
            previousImageView.setScaleX(1f - ((progress - 0.5f) * 2 * 0.5f));
            previousImageView.setScaleY(1f - ((progress - 0.5f) * 2 * 0.5f));
            currentTargetView.setScaleX(0.5f + ((progress - 0.5f) * 2 * 0.5f));
            currentTargetView.setScaleY(0.5f + ((progress - 0.5f) * 2 * 0.5f));

        }
        if (progress >= 0.5f) {
            nextImageView.setVisibility(View.GONE);
        } else {
            nextImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs linearly over progress with no doubling. The current view grows from 1 to 1.1 and fades
     * out while the next image shrinks from 1.1 to 1 and fades in, both at alpha 0.5 at the
     * midpoint. The starting scale of 0.8 from setupInitialState is replaced by 1.1 on the first
     * update.
     */
    private void updateLinearBlurTransition(float progress) {
        // 原画面变大并淡出
        currentTargetView.setScaleX(1f + progress * 0.1f);
        currentTargetView.setScaleY(1f + progress * 0.1f);
        currentTargetView.setAlpha(1f - progress);

        // 背景视图从大变小并淡入
        nextImageView.setScaleX(1.1f - progress * 0.1f);
        nextImageView.setScaleY(1.1f - progress * 0.1f);
        nextImageView.setAlpha(progress);
    }

    /**
     * 通用的View状态重置方法，用于清除Android属性动画产生的视图变换。
     *
     * @param view 要重置的View对象。
     */
    private void resetViewState(View view) {
        // Visibility is not reset here, so callers set it themselves.
        if (view == null) {
            return;
        }

        // 将所有可能被动画修改的属性重置为默认值
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setScaleX(1f);
        view.setScaleY(1f);


    }

    /**
     * Restores all three views and clears pendingAnimator, so later setTransitionFraction calls
     * return early. It then hides the next image and only after that notifies the listener.
     */
    private void completeTransition() {
        // 清理视图状态
        if (currentTargetView != null) {
            resetViewState(currentTargetView);
        }

        if (nextImageView != null) {
            resetViewState(nextImageView);

        }
        resetViewState(previousImageView);
        pendingAnimator = null;

        nextImageView.setVisibility(View.GONE);

        if (listener != null) {
            listener.onTransitionEnd();
        }
        Log.d(TAG, "转场结束");
    }
}
