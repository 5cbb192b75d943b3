/*
 * Exposes the single text view of the item_award_add_data layout as a typed field and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_award_add_data, so the subclass registered for that layout creates the instance
 * and fills the field through the protected constructor.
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
 * Views of item_award_add_data.
 */
public abstract class ItemAwardAddDataBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found under R.id.field_name_text and never
   * reassigned.
   */
  @NonNull
  public final TextView fieldNameText;

  protected ItemAwardAddDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fieldNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldNameText = fieldNameText;
  }

  @NonNull
  public static ItemAwardAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the new view is added to root,
    // with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAwardAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAwardAddDataBinding>inflateInternal(inflater, R.layout.item_award_add_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAwardAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not turned into layout
    // parameters until a caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAwardAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAwardAddDataBinding>inflateInternal(inflater, R.layout.item_award_add_data, null, false, component);
  }

  public static ItemAwardAddDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAwardAddDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_award_add_data layout.
    return (ItemAwardAddDataBinding)bind(component, view, R.layout.item_award_add_data);
  }
}
