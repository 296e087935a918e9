/*
 * Binds the offer-rating layout, whose root is a ConstraintLayout. inflate inflates
 * R.layout.fragment_client_offer_rating and passes the root to bind. bind finds the seven child
 * views by id, in field order, and hands them to the private constructor. The first id that finds
 * nothing ends the lookups and is reported by resource name in a NullPointerException, so a
 * returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.solralio.presentation.views.ProgressButtonView;

public final class FragmentClientOfferRatingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButtonView clientOfferRatingLaterButton;

  @NonNull
  public final ProgressButtonView clientOfferRatingSendButton;

  @NonNull
  public final AppCompatTextView clientOfferRatingSetHeader;

  @NonNull
  public final AppCompatImageView clientOfferRatingSuccess;

  @NonNull
  public final AppCompatTextView clientOfferRatingThanks;

  @NonNull
  public final CenteredToolbar clientOfferRatingToolbar;

  /**
   * The binding only finds this RecyclerView and sets no adapter on it.
   */
  @NonNull
  public final RecyclerView horizontalPicker;

  private FragmentClientOfferRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButtonView clientOfferRatingLaterButton,
      @NonNull ProgressButtonView clientOfferRatingSendButton,
      @NonNull AppCompatTextView clientOfferRatingSetHeader,
      @NonNull AppCompatImageView clientOfferRatingSuccess,
      @NonNull AppCompatTextView clientOfferRatingThanks,
      @NonNull CenteredToolbar clientOfferRatingToolbar, @NonNull RecyclerView horizontalPicker) {
    this.rootView = rootView;
    this.clientOfferRatingLaterButton = clientOfferRatingLaterButton;
    this.clientOfferRatingSendButton = clientOfferRatingSendButton;
    this.clientOfferRatingSetHeader = clientOfferRatingSetHeader;
    this.clientOfferRatingSuccess = clientOfferRatingSuccess;
    this.clientOfferRatingThanks = clientOfferRatingThanks;
    this.clientOfferRatingToolbar = clientOfferRatingToolbar;
    this.horizontalPicker = horizontalPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientOfferRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the inflater can use parent for layout params without
   * attaching. The root is then added by addView only when attachToParent is true, which requires
   * a non-null parent.
   */
  @NonNull
  public static FragmentClientOfferRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_client_offer_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast only in the return, so a root that is not a ConstraintLayout throws
   * ClassCastException after all seven lookups pass. For example, if the layout lacks
   * horizontalPicker, the six earlier lookups succeed, id is left at R.id.horizontalPicker, and
   * the message names that id.
   */
  @NonNull
  public static FragmentClientOfferRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clientOfferRatingLaterButton;
      ProgressButtonView clientOfferRatingLaterButton = rootView.findViewById(id);
      if (clientOfferRatingLaterButton == null) {
        break missingId;
      }

      id = R.id.clientOfferRatingSendButton;
      ProgressButtonView clientOfferRatingSendButton = rootView.findViewById(id);
      if (clientOfferRatingSendButton == null) {
        break missingId;
      }

      id = R.id.clientOfferRatingSetHeader;
      AppCompatTextView clientOfferRatingSetHeader = rootView.findViewById(id);
      if (clientOfferRatingSetHeader == null) {
        break missingId;
      }

      id = R.id.clientOfferRatingSuccess;
      AppCompatImageView clientOfferRatingSuccess = rootView.findViewById(id);
      if (clientOfferRatingSuccess == null) {
        break missingId;
      }

      id = R.id.clientOfferRatingThanks;
      AppCompatTextView clientOfferRatingThanks = rootView.findViewById(id);
      if (clientOfferRatingThanks == null) {
        break missingId;
      }

      id = R.id.clientOfferRatingToolbar;
      CenteredToolbar clientOfferRatingToolbar = rootView.findViewById(id);
      if (clientOfferRatingToolbar == null) {
        break missingId;
      }

      id = R.id.horizontalPicker;
      RecyclerView horizontalPicker = rootView.findViewById(id);
      if (horizontalPicker == null) {
        break missingId;
      }

      return new FragmentClientOfferRatingBinding((ConstraintLayout) rootView,
          clientOfferRatingLaterButton, clientOfferRatingSendButton, clientOfferRatingSetHeader,
          clientOfferRatingSuccess, clientOfferRatingThanks, clientOfferRatingToolbar,
          horizontalPicker);
    }
    // Reached only through a break. getResourceName turns the int back into package:id/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
