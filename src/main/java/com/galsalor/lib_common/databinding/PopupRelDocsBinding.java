/*
 * Wraps the id'd views of popup_rel_docs in final fields: two TextViews, an ImageView and two
 * LinearLayouts. It adds static factories that either inflate the layout or bind an already
 * inflated tree of it. Factories without a component pass DataBindingUtil.getDefaultComponent() to
 * ViewDataBinding.inflateInternal or bind, together with R.layout.popup_rel_docs.
 * PopupRelDocsBindingImpl provides the views.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of popup_rel_docs.
 */
public abstract class PopupRelDocsBinding extends ViewDataBinding {
  @NonNull
  public final TextView aiSite;

  @NonNull
  public final TextView aiTitle;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final LinearLayout arrowUp;

  @NonNull
  public final LinearLayout titleContent;

  /**
   * Arguments come in field-name order: aiSite, aiTitle, arrowImg, arrowUp, titleContent. The two
   * TextViews and two LinearLayouts can be swapped without a compile error, which would mislabel
   * views.
   */
  protected PopupRelDocsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aiSite, TextView aiTitle, ImageView arrowImg, LinearLayout arrowUp, LinearLayout titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiSite = aiSite;
    this.aiTitle = aiTitle;
    this.arrowImg = arrowImg;
    this.arrowUp = arrowUp;
    this.titleContent = titleContent;
  }

  @NonNull
  public static PopupRelDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. With false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRelDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRelDocsBinding>inflateInternal(inflater, R.layout.popup_rel_docs, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRelDocsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRelDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation with a null parent and false for attach, which is why the tree comes back
    // detached.
    return ViewDataBinding.<PopupRelDocsBinding>inflateInternal(inflater, R.layout.popup_rel_docs, null, false, component);
  }

  public static PopupRelDocsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRelDocsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the popup_rel_docs binding on view and casts it to this type.
    return (PopupRelDocsBinding)bind(component, view, R.layout.popup_rel_docs);
  }
}
