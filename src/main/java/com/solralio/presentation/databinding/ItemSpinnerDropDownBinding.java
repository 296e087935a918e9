/*
 * Wraps the item_spinner_drop_down layout, whose only view is a TextView root. That root is
 * exposed both through getRoot and as dropDownTextView, with no child lookups. inflate delegates
 * to bind, which checks for null and casts.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemSpinnerDropDownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView that getRoot returns, since the layout has no separate child.
   */
  @NonNull
  public final TextView dropDownTextView;

  /**
   * Private, so instances come only from bind, which passes the same view for both arguments.
   */
  private ItemSpinnerDropDownBinding(@NonNull TextView rootView,
      @NonNull TextView dropDownTextView) {
    this.rootView = rootView;
    this.dropDownTextView = dropDownTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; a true attachToParent then adds the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spinner_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDropDownBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView, since there are no id lookups to report a missing
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById here because the drop-down text view is the root itself. The cast
    // throws ClassCastException if the root is not a TextView.
    TextView dropDownTextView = (TextView) rootView;

    return new ItemSpinnerDropDownBinding((TextView) rootView, dropDownTextView);
  }
}
