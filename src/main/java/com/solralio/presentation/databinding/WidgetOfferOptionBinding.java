/*
 * Finds and holds the four views of an option row layout: a divider View, a dropdown ImageView, a
 * title TextView and an AppCompatSpinner for the value. inflate places the layout's views directly
 * into the given parent and binds from there, so getRoot() is the parent. bind also works on any
 * view whose subtree has these ids, and it throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

import java.util.Objects;

public final class WidgetOfferOptionBinding implements ViewBinding {
  /**
   * Is the caller's parent when the binding comes from inflate, because the layout adds no root of
   * its own there.
   */
  private final View rootView;

  public final View optionDivider;

  public final ImageView optionDropdown;

  public final TextView optionTitle;

  public final AppCompatSpinner optionValue;

  private WidgetOfferOptionBinding(View rootView, View optionDivider, ImageView optionDropdown,
      TextView optionTitle, AppCompatSpinner optionValue) {
    this.rootView = rootView;
    this.optionDivider = optionDivider;
    this.optionDropdown = optionDropdown;
    this.optionTitle = optionTitle;
    this.optionValue = optionValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent fails immediately with message "parent". Given a non-null root, the inflater
   * attaches the views to parent, and bind then searches parent, which may return an earlier view
   * that already has a matching id.
   */
  @NonNull
  public static WidgetOfferOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_offer_option, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetOfferOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // For example, if optionTitle is absent, id stays at R.id.optionTitle after the break and the
    // spinner lookup is skipped.
    missingId: {
      id = R.id.optionDivider;
      View optionDivider = rootView.findViewById(id);
      if (optionDivider == null) {
        break missingId;
      }

      id = R.id.optionDropdown;
      ImageView optionDropdown = rootView.findViewById(id);
      if (optionDropdown == null) {
        break missingId;
      }

      id = R.id.optionTitle;
      TextView optionTitle = rootView.findViewById(id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.optionValue;
      AppCompatSpinner optionValue = rootView.findViewById(id);
      if (optionValue == null) {
        break missingId;
      }

      // Makes no cast, so the root may be any View type.
      return new WidgetOfferOptionBinding(rootView, optionDivider, optionDropdown, optionTitle,
          optionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
