/*
 * Exposes five named TextViews of the item_video_refer_comments_more layout, plus static factories
 * that inflate that layout or bind a view built from it. The field names match those of
 * ItemVideoCommentReferBinding, but this is a separate type tied to a different layout id, so the
 * two cannot be swapped. Every factory passes R.layout.item_video_refer_comments_more to a
 * ViewDataBinding helper, which returns the concrete subclass.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_video_refer_comments_more.
 */
public abstract class ItemVideoReferCommentsMoreBinding extends ViewDataBinding {
  /**
   * Non-null and fixed at construction, like the other four TextViews; callers set their content
   * directly because no variables are bound.
   */
  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMoreReplies;

  /**
   * Parameters are in alphabetical field order, and the subclass has to supply views in this same
   * order.
   */
  protected ItemVideoReferCommentsMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvComment, TextView tvContent, TextView tvData, TextView tvLikeCount, TextView tvMoreReplies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvLikeCount = tvLikeCount;
    this.tvMoreReplies = tvMoreReplies;
  }

  @NonNull
  public static ItemVideoReferCommentsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoReferCommentsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoReferCommentsMoreBinding>inflateInternal(inflater, R.layout.item_video_refer_comments_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoReferCommentsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoReferCommentsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false, so the caller adds the root and
    // provides its layout params.
    return ViewDataBinding.<ItemVideoReferCommentsMoreBinding>inflateInternal(inflater, R.layout.item_video_refer_comments_more, null, false, component);
  }

  public static ItemVideoReferCommentsMoreBinding bind(@NonNull View view) {
    // For a view already inflated from item_video_refer_comments_more.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoReferCommentsMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the library associates this layout id with a subclass of this
    // type.
    return (ItemVideoReferCommentsMoreBinding)bind(component, view, R.layout.item_video_refer_comments_more);
  }
}
