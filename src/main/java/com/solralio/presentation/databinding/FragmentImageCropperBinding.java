/*
 * Binds the image-cropper layout: a LinearLayout root that is also exposed as contentLayout, a
 * FrameLayout container found by id, and a CenteredToolbar. inflate builds the tree and can attach
 * it, bind performs the two lookups, and the private constructor stores them.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;

public final class FragmentImageCropperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * The same object as the root: bind assigns it from rootView with a cast rather than a lookup,
   * so getRoot and this field always return one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CenteredToolbar cropToolbar;

  private FragmentImageCropperBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout contentLayout,
      @NonNull CenteredToolbar cropToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.cropToolbar = cropToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageCropperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is left to addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_cropper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageCropperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // No null check here, because the root itself is used; only a root that is not a
      // LinearLayout can fail, with ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.cropToolbar;
      CenteredToolbar cropToolbar = rootView.findViewById(id);
      if (cropToolbar == null) {
        break missingId;
      }

      return new FragmentImageCropperBinding((LinearLayout) rootView, container, contentLayout,
          cropToolbar);
    }
    // id holds R.id.container or R.id.cropToolbar, whichever lookup failed first, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
