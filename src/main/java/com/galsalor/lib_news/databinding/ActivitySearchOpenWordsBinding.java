/*
 * Typed view holder for activity_search_open_words. It exposes a back ImageView, a search
 * TextView, an EditText input, a SmartRefreshLayout and a RecyclerView, with no included layout.
 * Instances come from the inflate overloads or from bind on an existing root. The short forms
 * supply the default binding component.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_news.R;

/**
 * Views of activity_search_open_words.
 */
public abstract class ActivitySearchOpenWordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * btnSearch is typed as a TextView and btnBack as an ImageView, matching the layout's tags
   * despite their names.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearchOpenWords;

  /**
   * With no include here, the subclass passes zero as the local field count, plus five resolved
   * views.
   */
  protected ActivitySearchOpenWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnSearch, EditText etInput, SmartRefreshLayout refreshLayout,
      RecyclerView rvSearchOpenWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.etInput = etInput;
    this.refreshLayout = refreshLayout;
    this.rvSearchOpenWords = rvSearchOpenWords;
  }

  @NonNull
  public static ActivitySearchOpenWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. With a non-null root and attachToRoot true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchOpenWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchOpenWordsBinding>inflateInternal(inflater, R.layout.activity_search_open_words, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchOpenWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchOpenWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and not attached.
    return ViewDataBinding.<ActivitySearchOpenWordsBinding>inflateInternal(inflater, R.layout.activity_search_open_words, null, false, component);
  }

  public static ActivitySearchOpenWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchOpenWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (ActivitySearchOpenWordsBinding)bind(component, view, R.layout.activity_search_open_words);
  }
}
