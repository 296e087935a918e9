/*
 * Binds item_tag, whose root view is itself the text view. bind does no id lookups: it casts the
 * root and stores it both as rootView and as tagTextView, so getRoot and tagTextView return the
 * same object.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tagTextView;

  private ItemTagBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tagTextView) {
    this.rootView = rootView;
    this.tagTextView = tagTextView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that bind always receives the tag view itself rather than the parent.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this check and the casts below are the only ways bind can
    // fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same reference as rootView. A root that is not an AppCompatTextView throws
    // ClassCastException here.
    AppCompatTextView tagTextView = (AppCompatTextView) rootView;

    return new ItemTagBinding((AppCompatTextView) rootView, tagTextView);
  }
}
