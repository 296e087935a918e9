/*
 * Binds the owner's employee list layout on a LinearLayout root: inflate builds the view tree, and
 * bind finds the list, empty-state stub, toolbar and swipe-refresh container by id. Only bind can
 * create a binding. It returns one only when all four views are found, and otherwise throws a
 * NullPointerException naming the first missing id in lookup order.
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
import com.solralio.presentation.views.EmptyViewStub;

/**
 * Each field is final and set once from bind, so the binding keeps pointing at the views of the
 * tree it was built from.
 */
public final class FragmentOwnerEmployeesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView employeeRecyclerView;

  @NonNull
  public final EmptyViewStub employeesEmptyStub;

  @NonNull
  public final CenteredToolbar employeesToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; only reachable once every lookup in bind has succeeded.
   */
  private FragmentOwnerEmployeesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView employeeRecyclerView, @NonNull EmptyViewStub employeesEmptyStub,
      @NonNull CenteredToolbar employeesToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.employeeRecyclerView = employeeRecyclerView;
    this.employeesEmptyStub = employeesEmptyStub;
    this.employeesToolbar = employeesToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns the LinearLayout root given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is returned detached.
   */
  @NonNull
  public static FragmentOwnerEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes inflate return the layout root rather than the parent. Attaching
    // is left to the addView on the next lines.
    View root = inflater.inflate(R.layout.fragment_owner_employees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so an error here can leave the new view already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerEmployeesBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A break from this labelled block skips the constructor call and goes straight to the throw.
    missingId: {
      id = R.id.employeeRecyclerView;
      // findViewById searches rootView's subtree, and the assignment casts to RecyclerView, so a
      // same-id view of another class throws ClassCastException.
      RecyclerView employeeRecyclerView = rootView.findViewById(id);
      if (employeeRecyclerView == null) {
        break missingId;
      }

      id = R.id.employeesEmptyStub;
      EmptyViewStub employeesEmptyStub = rootView.findViewById(id);
      if (employeesEmptyStub == null) {
        break missingId;
      }

      id = R.id.employeesToolbar;
      CenteredToolbar employeesToolbar = rootView.findViewById(id);
      if (employeesToolbar == null) {
        break missingId;
      }

      // The id name also appears in other bindings here, but the search only covers this
      // rootView's tree.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentOwnerEmployeesBinding((LinearLayout) rootView, employeeRecyclerView,
          employeesEmptyStub, employeesToolbar, swipeRefreshLayout);
    }
    // Example: if employeeRecyclerView and employeesEmptyStub exist but employeesToolbar does not,
    // id holds R.id.employeesToolbar and the message ends with package:id/employeesToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
