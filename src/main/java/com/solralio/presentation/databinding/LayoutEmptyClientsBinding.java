/*
 * Binds layout_empty_clients, exposing its AppCompatTextView viewStubText alongside the
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves the text
 * view by id and throws with the id's name when it is absent.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class LayoutEmptyClientsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView viewStubText;

  private LayoutEmptyClientsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView viewStubText) {
    this.rootView = rootView;
    this.viewStubText = viewStubText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is kept unattached during inflation so that bind gets the LinearLayout itself. When
    // attachToParent is true, the root is attached afterwards through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_clients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyClientsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // viewStubText is the only id checked, so it is the only name the error can carry.
    missingId: {
      id = R.id.viewStubText;
      AppCompatTextView viewStubText = rootView.findViewById(id);
      if (viewStubText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutEmptyClientsBinding((LinearLayout) rootView, viewStubText);
    }
    // The message uses the id's package:type/name string rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
