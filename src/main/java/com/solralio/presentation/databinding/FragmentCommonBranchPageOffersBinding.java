/*
 * Binds the offers-page layout. inflate builds fragment_common_branch_page_offers and hands its
 * root to bind. bind finds offersAdd, offersEmptyStub, offersRecyclerView and progressBar and
 * stores them, with the root, in final fields. The root must be a FrameLayout containing all four
 * ids, or bind throws and no object is made.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.EmptyViewStub;

public final class FragmentCommonBranchPageOffersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button offersAdd;

  @NonNull
  public final EmptyViewStub offersEmptyStub;

  @NonNull
  public final RecyclerView offersRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentCommonBranchPageOffersBinding(@NonNull FrameLayout rootView,
      @NonNull Button offersAdd, @NonNull EmptyViewStub offersEmptyStub,
      @NonNull RecyclerView offersRecyclerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.offersAdd = offersAdd;
    this.offersEmptyStub = offersEmptyStub;
    this.offersRecyclerView = offersRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonBranchPageOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonBranchPageOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_branch_page_offers, parent, false);
    // Attaching with addView after inflation keeps the inflated value the layout root that bind
    // expects. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonBranchPageOffersBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.offersAdd;
      Button offersAdd = rootView.findViewById(id);
      if (offersAdd == null) {
        break missingId;
      }

      id = R.id.offersEmptyStub;
      EmptyViewStub offersEmptyStub = rootView.findViewById(id);
      if (offersEmptyStub == null) {
        break missingId;
      }

      id = R.id.offersRecyclerView;
      RecyclerView offersRecyclerView = rootView.findViewById(id);
      if (offersRecyclerView == null) {
        break missingId;
      }

      // progressBar is checked last, so it is reported only when the other three views were all
      // found.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentCommonBranchPageOffersBinding((FrameLayout) rootView, offersAdd,
          offersEmptyStub, offersRecyclerView, progressBar);
    }
    // Example: a layout missing both offersEmptyStub and progressBar throws with a message naming
    // offersEmptyStub, because its check comes earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
