/*
 * Binds the item_notification layout: a ConstraintLayout root with seven children found by ID.
 * They are a background view, title, description, creation-time and used-count text views, an icon
 * and a preview image. Both inflate overloads inflate the layout and finish in bind. bind resolves
 * the seven children one after another and returns a binding holding all of them, or throws naming
 * the first one absent. The references are public and final, so callers set text and images on
 * them directly and place the item through getRoot.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as plain View, so only View members are available without a cast, and bind
   * accepts any view class under this ID.
   */
  @NonNull
  public final View notificationBackgroundView;

  @NonNull
  public final AppCompatTextView notificationCreatedTextView;

  @NonNull
  public final AppCompatTextView notificationDescriptionTextView;

  @NonNull
  public final AppCompatImageView notificationIconView;

  @NonNull
  public final AppCompatImageView notificationPreview;

  @NonNull
  public final AppCompatTextView notificationTitle;

  @NonNull
  public final AppCompatTextView notificationUsedCountTextView;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View notificationBackgroundView,
      @NonNull AppCompatTextView notificationCreatedTextView,
      @NonNull AppCompatTextView notificationDescriptionTextView,
      @NonNull AppCompatImageView notificationIconView,
      @NonNull AppCompatImageView notificationPreview, @NonNull AppCompatTextView notificationTitle,
      @NonNull AppCompatTextView notificationUsedCountTextView) {
    this.rootView = rootView;
    this.notificationBackgroundView = notificationBackgroundView;
    this.notificationCreatedTextView = notificationCreatedTextView;
    this.notificationDescriptionTextView = notificationDescriptionTextView;
    this.notificationIconView = notificationIconView;
    this.notificationPreview = notificationPreview;
    this.notificationTitle = notificationTitle;
    this.notificationUsedCountTextView = notificationUsedCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without adding the
    // view; addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the lookup, so a break leaves id on the first missing
    // view. For example, if the first four views are found but notificationPreview is not, id
    // holds R.id.notificationPreview, and the title and used-count lookups never run.
    missingId: {
      id = R.id.notificationBackgroundView;
      // findViewById searches the root and its descendants. Its generic result is cast to the
      // declared type on assignment, so a view of another class under one of these IDs throws
      // ClassCastException instead of breaking.
      View notificationBackgroundView = rootView.findViewById(id);
      if (notificationBackgroundView == null) {
        break missingId;
      }

      id = R.id.notificationCreatedTextView;
      AppCompatTextView notificationCreatedTextView = rootView.findViewById(id);
      if (notificationCreatedTextView == null) {
        break missingId;
      }

      id = R.id.notificationDescriptionTextView;
      AppCompatTextView notificationDescriptionTextView = rootView.findViewById(id);
      if (notificationDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.notificationIconView;
      AppCompatImageView notificationIconView = rootView.findViewById(id);
      if (notificationIconView == null) {
        break missingId;
      }

      id = R.id.notificationPreview;
      AppCompatImageView notificationPreview = rootView.findViewById(id);
      if (notificationPreview == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      AppCompatTextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notificationUsedCountTextView;
      AppCompatTextView notificationUsedCountTextView = rootView.findViewById(id);
      if (notificationUsedCountTextView == null) {
        break missingId;
      }

      // This runs only when all seven lookups succeeded; the cast still requires a
      // ConstraintLayout root.
      return new ItemNotificationBinding((ConstraintLayout) rootView, notificationBackgroundView,
          notificationCreatedTextView, notificationDescriptionTextView, notificationIconView,
          notificationPreview, notificationTitle, notificationUsedCountTextView);
    }
    // getResourceName turns the numeric ID left by the break into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
