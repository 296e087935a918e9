/*
 * Gives typed access to the views of the fragment_client_profile layout, among them a
 * SwipeRefreshLayout, a PreviewPhotoEditor, a ProgressButtonView and a CenteredToolbar. Either
 * inflate overload builds the tree from that layout and delegates to bind. bind checks thirteen
 * ids in a fixed order before building the binding with the root cast to LinearLayout. Fields are
 * public and final, so callers read views directly and none can be swapped out. A layout that
 * lacks any listed id makes bind throw instead of returning.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.solralio.presentation.views.PreviewPhotoEditor;
import com.solralio.presentation.views.ProgressButtonView;

/**
 * Holds no state beyond the root and thirteen view references; it adds no listeners and keeps no
 * data of its own.
 */
public final class FragmentClientProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView clientProfileAboutTextView;

  @NonNull
  public final AppCompatTextView clientProfileChaneLanguageTextView;

  @NonNull
  public final AppCompatTextView clientProfileChanePasswordTextView;

  @NonNull
  public final AppCompatTextView clientProfileFaqTextView;

  @NonNull
  public final AppCompatTextView clientProfileLogoutTextView;

  @NonNull
  public final AppCompatTextView clientProfileNameTextView;

  @NonNull
  public final AppCompatTextView clientProfileOffers;

  @NonNull
  public final AppCompatTextView clientProfileOwnerDescriptionView;

  @NonNull
  public final ProgressButtonView clientProfileOwnerDownloadButton;

  @NonNull
  public final AppCompatTextView clientProfileOwnerTitleView;

  @NonNull
  public final PreviewPhotoEditor clientProfilePhotoEditor;

  @NonNull
  public final CenteredToolbar clientProfileToolbar;

  /**
   * The refresh container is a descendant found by id, not the root; the root is the LinearLayout
   * held in rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind; field names such as
   * clientProfileChaneLanguageTextView match the ids they were looked up by.
   */
  private FragmentClientProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView clientProfileAboutTextView,
      @NonNull AppCompatTextView clientProfileChaneLanguageTextView,
      @NonNull AppCompatTextView clientProfileChanePasswordTextView,
      @NonNull AppCompatTextView clientProfileFaqTextView,
      @NonNull AppCompatTextView clientProfileLogoutTextView,
      @NonNull AppCompatTextView clientProfileNameTextView,
      @NonNull AppCompatTextView clientProfileOffers,
      @NonNull AppCompatTextView clientProfileOwnerDescriptionView,
      @NonNull ProgressButtonView clientProfileOwnerDownloadButton,
      @NonNull AppCompatTextView clientProfileOwnerTitleView,
      @NonNull PreviewPhotoEditor clientProfilePhotoEditor,
      @NonNull CenteredToolbar clientProfileToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.clientProfileAboutTextView = clientProfileAboutTextView;
    this.clientProfileChaneLanguageTextView = clientProfileChaneLanguageTextView;
    this.clientProfileChanePasswordTextView = clientProfileChanePasswordTextView;
    this.clientProfileFaqTextView = clientProfileFaqTextView;
    this.clientProfileLogoutTextView = clientProfileLogoutTextView;
    this.clientProfileNameTextView = clientProfileNameTextView;
    this.clientProfileOffers = clientProfileOffers;
    this.clientProfileOwnerDescriptionView = clientProfileOwnerDescriptionView;
    this.clientProfileOwnerDownloadButton = clientProfileOwnerDownloadButton;
    this.clientProfileOwnerTitleView = clientProfileOwnerTitleView;
    this.clientProfilePhotoEditor = clientProfilePhotoEditor;
    this.clientProfileToolbar = clientProfileToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers need no cast
   * to use layout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout
    // attributes from the layout file take no effect until the caller supplies params when adding
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the new root rather than the parent; when
    // attachToParent is true the root is added on the next line instead, with the same end result.
    View root = inflater.inflate(R.layout.fragment_client_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and which holds all thirteen ids, not only
   * one inflated from fragment_client_profile.
   */
  @NonNull
  public static FragmentClientProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.clientProfileAboutTextView;
      // Lookups run in the order written, so if several views are missing, only the first in this
      // sequence is named: with both clientProfileFaqTextView and swipeRefreshLayout absent, the
      // message names clientProfileFaqTextView.
      AppCompatTextView clientProfileAboutTextView = rootView.findViewById(id);
      if (clientProfileAboutTextView == null) {
        break missingId;
      }

      id = R.id.clientProfileChaneLanguageTextView;
      AppCompatTextView clientProfileChaneLanguageTextView = rootView.findViewById(id);
      if (clientProfileChaneLanguageTextView == null) {
        break missingId;
      }

      id = R.id.clientProfileChanePasswordTextView;
      AppCompatTextView clientProfileChanePasswordTextView = rootView.findViewById(id);
      if (clientProfileChanePasswordTextView == null) {
        break missingId;
      }

      id = R.id.clientProfileFaqTextView;
      AppCompatTextView clientProfileFaqTextView = rootView.findViewById(id);
      if (clientProfileFaqTextView == null) {
        break missingId;
      }

      id = R.id.clientProfileLogoutTextView;
      AppCompatTextView clientProfileLogoutTextView = rootView.findViewById(id);
      if (clientProfileLogoutTextView == null) {
        break missingId;
      }

      id = R.id.clientProfileNameTextView;
      AppCompatTextView clientProfileNameTextView = rootView.findViewById(id);
      if (clientProfileNameTextView == null) {
        break missingId;
      }

      id = R.id.clientProfileOffers;
      AppCompatTextView clientProfileOffers = rootView.findViewById(id);
      if (clientProfileOffers == null) {
        break missingId;
      }

      id = R.id.clientProfileOwnerDescriptionView;
      AppCompatTextView clientProfileOwnerDescriptionView = rootView.findViewById(id);
      if (clientProfileOwnerDescriptionView == null) {
        break missingId;
      }

      id = R.id.clientProfileOwnerDownloadButton;
      ProgressButtonView clientProfileOwnerDownloadButton = rootView.findViewById(id);
      if (clientProfileOwnerDownloadButton == null) {
        break missingId;
      }

      id = R.id.clientProfileOwnerTitleView;
      AppCompatTextView clientProfileOwnerTitleView = rootView.findViewById(id);
      if (clientProfileOwnerTitleView == null) {
        break missingId;
      }

      id = R.id.clientProfilePhotoEditor;
      PreviewPhotoEditor clientProfilePhotoEditor = rootView.findViewById(id);
      if (clientProfilePhotoEditor == null) {
        break missingId;
      }

      id = R.id.clientProfileToolbar;
      CenteredToolbar clientProfileToolbar = rootView.findViewById(id);
      if (clientProfileToolbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; a root that is not a LinearLayout
      // still throws ClassCastException at this cast.
      return new FragmentClientProfileBinding((LinearLayout) rootView, clientProfileAboutTextView,
          clientProfileChaneLanguageTextView, clientProfileChanePasswordTextView,
          clientProfileFaqTextView, clientProfileLogoutTextView, clientProfileNameTextView,
          clientProfileOffers, clientProfileOwnerDescriptionView, clientProfileOwnerDownloadButton,
          clientProfileOwnerTitleView, clientProfilePhotoEditor, clientProfileToolbar,
          swipeRefreshLayout);
    }
    // id holds the last id tried, which is the one whose view was missing; getResourceName turns
    // it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers need no throws clause and a layout mismatch
    // surfaces as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
