/*
 * Holds a typed reference to the text view of the item_header layout, whose root is a FrameLayout.
 * inflate creates the root, and bind finds the single headerTextView by id, returning the binding
 * or throwing if it is absent.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerTextView;

  private ItemHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.headerTextView;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      // ClassCastException if the root is not a FrameLayout.
      return new ItemHeaderBinding((FrameLayout) rootView, headerTextView);
    }
    // Only one lookup exists, so the message always names headerTextView, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
