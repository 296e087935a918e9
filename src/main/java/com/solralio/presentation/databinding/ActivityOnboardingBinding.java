/*
 * Wraps the activity_onboarding layout and keeps only its root view. inflate builds the tree,
 * optionally adds it to a parent, and passes it to bind. bind rejects a null root and stores it;
 * no child views are looked up.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityOnboardingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    // Calling with true and a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // @NonNull is only a marker for tools, so this explicit check is what stops a null root at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityOnboardingBinding(rootView);
  }
}
