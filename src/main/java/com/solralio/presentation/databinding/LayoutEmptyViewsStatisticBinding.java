/*
 * Wraps layout_empty_views_statistic, a LinearLayout root with one Button, btnReload, and exposes
 * that button. Both inflate overloads funnel into bind. bind looks the button up, throws if it is
 * absent, and only then builds the instance.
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

public final class LayoutEmptyViewsStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReload;

  /**
   * Private, so an instance always comes from bind with btnReload already found.
   */
  private LayoutEmptyViewsStatisticBinding(@NonNull LinearLayout rootView,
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
  public static LayoutEmptyViewsStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewsStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root even when attaching; a given
    // parent only supplies its layout params. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_views_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewsStatisticBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnReload;
      // The lookup covers the root itself and every descendant. A view with this id that is not a
      // Button throws ClassCastException.
      Button btnReload = rootView.findViewById(id);
      if (btnReload == null) {
        break missingId;
      }

      return new LayoutEmptyViewsStatisticBinding((LinearLayout) rootView, btnReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
