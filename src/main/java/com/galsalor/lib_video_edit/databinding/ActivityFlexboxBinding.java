/*
 * Wraps the activity_flexbox layout, whose root is a ConstraintLayout, with plain view binding
 * that keeps only that root. inflate builds the tree, adds it to the parent only when asked, and
 * hands it to bind, which checks the view and casts it.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_video_edit.R;

public final class ActivityFlexboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFlexboxBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlexboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = null;
    // The inflater is declared as LayoutInflater, so any non-null inflater takes the instrumented
    // else branch.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_flexbox, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_flexbox, parent, false);
    }

    // Inflating with attach set to false and adding afterwards keeps root as the layout's own
    // view, since LayoutInflater returns the parent when it attaches. parent must be non-null on
    // this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlexboxBinding bind(@NonNull View rootView) {
    // A null view fails with a NullPointerException naming rootView, and a root that is not a
    // ConstraintLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFlexboxBinding((ConstraintLayout) rootView);
  }
}
