/*
 * Binds the FAQ layout: a LinearLayout root holding an AppBarLayout, a CenteredToolbar, a
 * RecyclerView list and a SwipeRefreshLayout, each reached through a final field. inflate builds
 * the tree from R.layout.fragment_faq and can attach it to a parent. bind looks up the four ids in
 * order and throws on the first one that is absent, and the private constructor stores the
 * results.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CenteredToolbar faqToolbar;

  /**
   * Nothing in this class sets an adapter or layout manager on the list; it only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView listFaq;

  @NonNull
  public final SwipeRefreshLayout refreshFaqList;

  private FragmentFaqBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CenteredToolbar faqToolbar, @NonNull RecyclerView listFaq,
      @NonNull SwipeRefreshLayout refreshFaqList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.faqToolbar = faqToolbar;
    this.listFaq = listFaq;
    this.refreshFaqList = refreshFaqList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; parent only shapes the root's layout
    // params. attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order appBar, faqToolbar, listFaq, refreshFaqList. The first null stops
      // the rest, and id then holds that view's identifier for the error below.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.faqToolbar;
      CenteredToolbar faqToolbar = rootView.findViewById(id);
      if (faqToolbar == null) {
        break missingId;
      }

      id = R.id.listFaq;
      RecyclerView listFaq = rootView.findViewById(id);
      if (listFaq == null) {
        break missingId;
      }

      id = R.id.refreshFaqList;
      SwipeRefreshLayout refreshFaqList = rootView.findViewById(id);
      if (refreshFaqList == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails with
      // ClassCastException only after all four ids are found.
      return new FragmentFaqBinding((LinearLayout) rootView, appBar, faqToolbar, listFaq,
          refreshFaqList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
