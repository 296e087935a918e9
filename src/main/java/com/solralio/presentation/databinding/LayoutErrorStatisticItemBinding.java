/*
 * Wraps layout_error_statistic_item, a LinearLayout root holding one Button, btnReload. The
 * inflate overloads end in bind, and bind is also called directly by the two statistic item
 * bindings for their included errorStatisticItem view. bind throws unless btnReload is found, so
 * the field is never null in a built instance.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class LayoutErrorStatisticItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReload;

  /**
   * Private; bind constructs it only once btnReload has been found.
   */
  private LayoutErrorStatisticItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReload) {
    this.rootView = rootView;
    this.btnReload = btnReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorStatisticItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorStatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is what bind receives; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_error_statistic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorStatisticItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnReload;
      // When this binding is nested, a missing btnReload makes this throw name btnReload, and the
      // outer bind stops before its later lookups.
      Button btnReload = rootView.findViewById(id);
      if (btnReload == null) {
        break missingId;
      }

      return new LayoutErrorStatisticItemBinding((LinearLayout) rootView, btnReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
