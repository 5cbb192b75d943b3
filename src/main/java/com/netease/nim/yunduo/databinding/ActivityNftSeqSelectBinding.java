/*
 * Holds direct references to the views of the sequence-selection layout and offers static ways to
 * inflate that layout or to wrap a view already built from it. Each of these ends in a library
 * call that builds the concrete subclass. That subclass fills the final fields once in its
 * constructor, so callers read the views straight from the fields after inflating or binding.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.ClearEditText;

public abstract class ActivityNftSeqSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitBtn;

  /**
   * The binding of the included header layout rather than a plain view, so the header's own views
   * are reached through this object.
   */
  @NonNull
  public final LayoutHeader2Binding header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView seqAmount;

  @NonNull
  public final ClearEditText seqSearch;

  /**
   * Called only from the subclass constructor, which matches arguments by position: commitBtn and
   * seqAmount are both TextView, so swapping them would still compile and bind the wrong views.
   */
  protected ActivityNftSeqSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitBtn, LayoutHeader2Binding header, RecyclerView list, TextView seqAmount,
      ClearEditText seqSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.header = header;
    this.list = list;
    this.seqAmount = seqAmount;
    this.seqSearch = seqSearch;
  }

  @NonNull
  public static ActivityNftSeqSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNftSeqSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNftSeqSelectBinding>inflateInternal(inflater, R.layout.activity_nft_seq_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNftSeqSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNftSeqSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root params are not resolved against a container and the view
    // stays unattached until the caller adds it.
    return ViewDataBinding.<ActivityNftSeqSelectBinding>inflateInternal(inflater, R.layout.activity_nft_seq_select, null, false, component);
  }

  public static ActivityNftSeqSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNftSeqSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from this layout and maps its children into
    // the fields.
    return (ActivityNftSeqSelectBinding)bind(component, view, R.layout.activity_nft_seq_select);
  }
}
