/*
 * Finds and holds the four views of a notification layout: a background view, a ConstraintLayout
 * container, an icon and a text view. inflate puts the layout's views directly into the given
 * parent and binds from that parent, so getRoot() returns the parent itself. bind works on any
 * view whose subtree holds the four ids and stops at the first one missing, throwing a
 * NullPointerException that names it.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

import java.util.Objects;

public final class ViewNotificationBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the caller's parent rather than a view made by
   * the layout.
   */
  private final View rootView;

  public final View backgroundView;

  public final ConstraintLayout notificationContainerGroup;

  public final AppCompatImageView notificationIconImageView;

  public final AppCompatTextView notificationTextView;

  private ViewNotificationBinding(View rootView, View backgroundView,
      ConstraintLayout notificationContainerGroup,
      AppCompatImageView notificationIconImageView, AppCompatTextView notificationTextView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.notificationContainerGroup = notificationContainerGroup;
    this.notificationIconImageView = notificationIconImageView;
    this.notificationTextView = notificationTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent fails at once with message "parent", before anything is inflated. Because the
   * inflater gets a non-null root, the new views are attached to parent, and the return value of
   * inflate is ignored since bind searches from parent anyway.
   */
  @NonNull
  public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_notification, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The id is set before each lookup so that a break leaves it naming the missing view. For
    // example, with backgroundView and notificationContainerGroup present but no icon, id ends as
    // R.id.notificationIconImageView and the text lookup is skipped.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.notificationContainerGroup;
      ConstraintLayout notificationContainerGroup = rootView.findViewById(id);
      if (notificationContainerGroup == null) {
        break missingId;
      }

      id = R.id.notificationIconImageView;
      AppCompatImageView notificationIconImageView = rootView.findViewById(id);
      if (notificationIconImageView == null) {
        break missingId;
      }

      id = R.id.notificationTextView;
      AppCompatTextView notificationTextView = rootView.findViewById(id);
      if (notificationTextView == null) {
        break missingId;
      }

      // No cast is made, so rootView may be any View type.
      return new ViewNotificationBinding(rootView, backgroundView, notificationContainerGroup,
          notificationIconImageView, notificationTextView);
    }
    // getResourceName gives the package:type/entry name, which makes the message readable in place
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
