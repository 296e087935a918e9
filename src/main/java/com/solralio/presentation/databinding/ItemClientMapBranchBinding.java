/*
 * Binds the client map branch item to typed fields: an all-offers control with its label, a list
 * of offers, a separator and a bonuses button. Either inflate method inflates the layout and
 * passes its root to bind, which looks up all five children in a fixed order. Any absent child
 * stops binding with an exception naming that child, so each public field of a returned binding
 * refers to a view inside the root returned by getRoot.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemClientMapBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout container rather than a Button; any click handling is attached to
   * the whole container.
   */
  @NonNull
  public final ConstraintLayout btnClientMapAllOffers;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView clientMapBranchOffers;

  @NonNull
  public final View clientMapBranchSeparator;

  @NonNull
  public final AppCompatButton clientMapBranchViewBonuses;

  @NonNull
  public final TextView tvClientMapItemAllOffers;

  private ItemClientMapBranchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClientMapAllOffers,
      @NonNull RecyclerView clientMapBranchOffers, @NonNull View clientMapBranchSeparator,
      @NonNull AppCompatButton clientMapBranchViewBonuses,
      @NonNull TextView tvClientMapItemAllOffers) {
    this.rootView = rootView;
    this.btnClientMapAllOffers = btnClientMapAllOffers;
    this.clientMapBranchOffers = clientMapBranchOffers;
    this.clientMapBranchSeparator = clientMapBranchSeparator;
    this.clientMapBranchViewBonuses = clientMapBranchViewBonuses;
    this.tvClientMapItemAllOffers = tvClientMapItemAllOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientMapBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the caller must add the returned root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientMapBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater keeps the inflated root as the return value; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_client_map_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientMapBranchBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so when a break leaves this block it still identifies
    // the view that failed.
    missingId: {
      id = R.id.btnClientMapAllOffers;
      ConstraintLayout btnClientMapAllOffers = rootView.findViewById(id);
      if (btnClientMapAllOffers == null) {
        break missingId;
      }

      id = R.id.clientMapBranchOffers;
      RecyclerView clientMapBranchOffers = rootView.findViewById(id);
      if (clientMapBranchOffers == null) {
        break missingId;
      }

      id = R.id.clientMapBranchSeparator;
      View clientMapBranchSeparator = rootView.findViewById(id);
      if (clientMapBranchSeparator == null) {
        break missingId;
      }

      id = R.id.clientMapBranchViewBonuses;
      AppCompatButton clientMapBranchViewBonuses = rootView.findViewById(id);
      if (clientMapBranchViewBonuses == null) {
        break missingId;
      }

      id = R.id.tvClientMapItemAllOffers;
      TextView tvClientMapItemAllOffers = rootView.findViewById(id);
      if (tvClientMapItemAllOffers == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all five lookups succeed.
      return new ItemClientMapBranchBinding((ConstraintLayout) rootView, btnClientMapAllOffers,
          clientMapBranchOffers, clientMapBranchSeparator, clientMapBranchViewBonuses,
          tvClientMapItemAllOffers);
    }
    // getResourceName yields the full resource name for the failing id, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
