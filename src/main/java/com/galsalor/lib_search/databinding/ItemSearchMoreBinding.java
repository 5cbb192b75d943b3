/*
 * Gives typed access to the single tvMore view of the item_search_more layout. The static inflate
 * methods create the view tree and the bind methods attach to one already inflated. Both hand off
 * to ViewDataBinding, which builds the concrete subclass and passes the found view to the
 * protected constructor. Overloads without a component use DataBindingUtil's default and forward
 * to the ones that take it.
 */
package com.galsalor.lib_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_search.R;

public abstract class ItemSearchMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  protected ItemSearchMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view the subclass found; never reassigned.
    this.tvMore = tvMore;
  }

  @NonNull
  public static ItemSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchMoreBinding>inflateInternal(inflater, R.layout.item_search_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ItemSearchMoreBinding>inflateInternal(inflater, R.layout.item_search_more, null, false, component);
  }

  public static ItemSearchMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchMoreBinding)bind(component, view, R.layout.item_search_more);
  }
}
