/*
 * Wraps layout_empty_news_with_add, a LinearLayout root holding one ProgressButtonView, and
 * exposes that button as a field. Inflating and binding share one path: the inflate overloads call
 * bind. bind throws unless the button is present, so the field is never null once an instance
 * exists.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.ProgressButtonView;

public final class LayoutEmptyNewsWithAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButtonView emptyNewsAddButton;

  /**
   * Private: bind is the only caller, after its lookup succeeds.
   */
  private LayoutEmptyNewsWithAddBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButtonView emptyNewsAddButton) {
    this.rootView = rootView;
    this.emptyNewsAddButton = emptyNewsAddButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNewsWithAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNewsWithAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. That way it returns the inflated root, and parent, when
    // given, only shapes that root's layout params. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_empty_news_with_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNewsWithAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.emptyNewsAddButton;
      // findViewById searches the root and all its descendants. A view with this id but of another
      // class fails the implicit cast with ClassCastException.
      ProgressButtonView emptyNewsAddButton = rootView.findViewById(id);
      if (emptyNewsAddButton == null) {
        break missingId;
      }

      return new LayoutEmptyNewsWithAddBinding((LinearLayout) rootView, emptyNewsAddButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
