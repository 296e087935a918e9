/*
 * Wraps layout_tooltip, a FrameLayout root with a tip view and a message TextView. inflate hands
 * the new root to bind, which finds ivTip and then tvTooltipMessage and builds the binding only if
 * both exist; otherwise it throws, naming the first missing id.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class LayoutTooltipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so any kind of view may carry this id; callers get no subclass methods
   * without a cast.
   */
  @NonNull
  public final View ivTip;

  @NonNull
  public final TextView tvTooltipMessage;

  private LayoutTooltipBinding(@NonNull FrameLayout rootView, @NonNull View ivTip,
      @NonNull TextView tvTooltipMessage) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.tvTooltipMessage = tvTooltipMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.ivTip;
      View ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tvTooltipMessage;
      TextView tvTooltipMessage = rootView.findViewById(id);
      if (tvTooltipMessage == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type is.
      return new LayoutTooltipBinding((FrameLayout) rootView, ivTip, tvTooltipMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
