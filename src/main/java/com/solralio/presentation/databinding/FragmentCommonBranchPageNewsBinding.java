/*
 * Binds the news-page layout. inflate builds fragment_common_branch_page_news and passes its root
 * to bind. bind looks up postsAdd, postsEmptyStub and postsRecyclerView and stores them, with the
 * root, in final fields. The root must be a FrameLayout holding all three ids; otherwise bind
 * throws before any object is created.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.EmptyViewStub;

public final class FragmentCommonBranchPageNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button postsAdd;

  @NonNull
  public final EmptyViewStub postsEmptyStub;

  @NonNull
  public final RecyclerView postsRecyclerView;

  private FragmentCommonBranchPageNewsBinding(@NonNull FrameLayout rootView, @NonNull Button postsAdd,
      @NonNull EmptyViewStub postsEmptyStub, @NonNull RecyclerView postsRecyclerView) {
    this.rootView = rootView;
    this.postsAdd = postsAdd;
    this.postsEmptyStub = postsEmptyStub;
    this.postsRecyclerView = postsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonBranchPageNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonBranchPageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets LayoutParams of the parent's
    // type while the return value stays the layout root. Any real attach happens on the next
    // lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_branch_page_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonBranchPageNewsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.postsAdd;
      Button postsAdd = rootView.findViewById(id);
      if (postsAdd == null) {
        break missingId;
      }

      id = R.id.postsEmptyStub;
      EmptyViewStub postsEmptyStub = rootView.findViewById(id);
      if (postsEmptyStub == null) {
        break missingId;
      }

      id = R.id.postsRecyclerView;
      RecyclerView postsRecyclerView = rootView.findViewById(id);
      if (postsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a FrameLayout; the three children may sit
      // anywhere below it.
      return new FragmentCommonBranchPageNewsBinding((FrameLayout) rootView, postsAdd,
          postsEmptyStub, postsRecyclerView);
    }
    // Reached only through a break. id holds the first failing lookup, checked in the order
    // postsAdd, postsEmptyStub, postsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
