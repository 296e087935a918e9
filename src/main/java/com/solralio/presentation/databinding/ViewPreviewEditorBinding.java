/*
 * Holds the three views of a preview editor layout: an add button of type ProgressButtonView, a
 * logo image and a remove image. inflate attaches the layout's views directly to the given parent
 * and binds from that parent, which makes the parent the root. bind can also run by itself on a
 * view that already contains these ids, and it fails with a NullPointerException naming the first
 * id it cannot find.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.ProgressButtonView;

import java.util.Objects;

public final class ViewPreviewEditorBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind; it is never a view made by the
   * layout.
   */
  private final View rootView;

  public final ProgressButtonView previewAddButtonView;

  public final AppCompatImageView previewLogoImageView;

  public final AppCompatImageView previewRemoveButtonView;

  private ViewPreviewEditorBinding(View rootView,
      ProgressButtonView previewAddButtonView, AppCompatImageView previewLogoImageView,
      AppCompatImageView previewRemoveButtonView) {
    this.rootView = rootView;
    this.previewAddButtonView = previewAddButtonView;
    this.previewLogoImageView = previewLogoImageView;
    this.previewRemoveButtonView = previewRemoveButtonView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Rejects a null parent with message "parent" before inflating. The two-argument inflate
   * attaches the views to parent, so bind searches from parent. If parent already contains a view
   * with one of these ids, findViewById may return that earlier match.
   */
  @NonNull
  public static ViewPreviewEditorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_preview_editor, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPreviewEditorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // For example, if previewLogoImageView is absent, id is left at R.id.previewLogoImageView and
    // the remove-button lookup never runs.
    missingId: {
      id = R.id.previewAddButtonView;
      ProgressButtonView previewAddButtonView = rootView.findViewById(id);
      if (previewAddButtonView == null) {
        break missingId;
      }

      id = R.id.previewLogoImageView;
      AppCompatImageView previewLogoImageView = rootView.findViewById(id);
      if (previewLogoImageView == null) {
        break missingId;
      }

      id = R.id.previewRemoveButtonView;
      AppCompatImageView previewRemoveButtonView = rootView.findViewById(id);
      if (previewRemoveButtonView == null) {
        break missingId;
      }

      return new ViewPreviewEditorBinding(rootView, previewAddButtonView, previewLogoImageView,
          previewRemoveButtonView);
    }
    // getResourceName converts the integer id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
