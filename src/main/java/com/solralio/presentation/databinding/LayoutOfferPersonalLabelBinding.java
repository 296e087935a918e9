/*
 * Wraps layout_offer_personal_label, whose root FrameLayout is also the only exposed view, so
 * vBranchPersonalLabel and getRoot return the same object. inflate creates the view, adds it to a
 * parent if asked, and hands it to bind, which does no id lookups.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class LayoutOfferPersonalLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout vBranchPersonalLabel;

  private LayoutOfferPersonalLabelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout vBranchPersonalLabel) {
    this.rootView = rootView;
    this.vBranchPersonalLabel = vBranchPersonalLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfferPersonalLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfferPersonalLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_offer_personal_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfferPersonalLabelBinding bind(@NonNull View rootView) {
    // The check is made explicitly because bind has no lookup that would fail first, and the
    // annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The named view is the root itself, cast here; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout vBranchPersonalLabel = (FrameLayout) rootView;

    return new LayoutOfferPersonalLabelBinding((FrameLayout) rootView, vBranchPersonalLabel);
  }
}
