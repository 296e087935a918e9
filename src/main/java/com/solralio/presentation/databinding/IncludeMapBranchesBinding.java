/*
 * Binds a collapsible panel built on ExpandableLayout, which contains a content layout, an
 * empty-state stub, a RecyclerView and a hide button inside its own container. Inflation goes
 * through bind. bind resolves five children by ID in turn and casts the root, producing an object
 * whose fields are all non-null. A layout lacking any of the five IDs makes bind throw instead of
 * returning a partly filled binding.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.EmptyViewStub;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class IncludeMapBranchesBinding implements ViewBinding {
  @NonNull
  private final ExpandableLayout rootView;

  @NonNull
  public final RelativeLayout clientMapBranchContentLayout;

  @NonNull
  public final EmptyViewStub clientMapBranchEmptyViewStub;

  @NonNull
  public final RecyclerView clientMapBranchListView;

  /**
   * Refers to the same object as rootView. It is exposed as a public field, whereas rootView is
   * reached only through getRoot.
   */
  @NonNull
  public final ExpandableLayout clientMapBranchRoot;

  @NonNull
  public final Button clientMapBranchesHideButton;

  @NonNull
  public final FrameLayout clientMapBranchesHideButtonContainer;

  private IncludeMapBranchesBinding(@NonNull ExpandableLayout rootView,
      @NonNull RelativeLayout clientMapBranchContentLayout,
      @NonNull EmptyViewStub clientMapBranchEmptyViewStub,
      @NonNull RecyclerView clientMapBranchListView,
      @NonNull ExpandableLayout clientMapBranchRoot,
      @NonNull Button clientMapBranchesHideButton,
      @NonNull FrameLayout clientMapBranchesHideButtonContainer) {
    this.rootView = rootView;
    this.clientMapBranchContentLayout = clientMapBranchContentLayout;
    this.clientMapBranchEmptyViewStub = clientMapBranchEmptyViewStub;
    this.clientMapBranchListView = clientMapBranchListView;
    this.clientMapBranchRoot = clientMapBranchRoot;
    this.clientMapBranchesHideButton = clientMapBranchesHideButton;
    this.clientMapBranchesHideButtonContainer = clientMapBranchesHideButtonContainer;
  }

  @Override
  @NonNull
  public ExpandableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMapBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMapBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only supplies layout
    // params here. The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_map_branches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMapBranchesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clientMapBranchContentLayout;
      RelativeLayout clientMapBranchContentLayout = rootView.findViewById(id);
      if (clientMapBranchContentLayout == null) {
        break missingId;
      }

      id = R.id.clientMapBranchEmptyViewStub;
      EmptyViewStub clientMapBranchEmptyViewStub = rootView.findViewById(id);
      if (clientMapBranchEmptyViewStub == null) {
        break missingId;
      }

      id = R.id.clientMapBranchListView;
      RecyclerView clientMapBranchListView = rootView.findViewById(id);
      if (clientMapBranchListView == null) {
        break missingId;
      }

      // The root needs no lookup: it is cast directly, which throws ClassCastException if the
      // layout's top element is not an ExpandableLayout.
      ExpandableLayout clientMapBranchRoot = (ExpandableLayout) rootView;

      id = R.id.clientMapBranchesHideButton;
      Button clientMapBranchesHideButton = rootView.findViewById(id);
      if (clientMapBranchesHideButton == null) {
        break missingId;
      }

      id = R.id.clientMapBranchesHideButtonContainer;
      FrameLayout clientMapBranchesHideButtonContainer = rootView.findViewById(id);
      if (clientMapBranchesHideButtonContainer == null) {
        break missingId;
      }

      return new IncludeMapBranchesBinding((ExpandableLayout) rootView,
          clientMapBranchContentLayout, clientMapBranchEmptyViewStub, clientMapBranchListView,
          clientMapBranchRoot, clientMapBranchesHideButton, clientMapBranchesHideButtonContainer);
    }
    // Reached only via break, when id holds the first of the five IDs whose lookup returned null.
    // For example, it is clientMapBranchesHideButton if the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
