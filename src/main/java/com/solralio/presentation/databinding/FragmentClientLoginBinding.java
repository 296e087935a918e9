/*
 * Gives a login screen typed access to the ten required child views of its layout and to its
 * LinearLayout root. Callers either inflate the layout through one of the inflate overloads or
 * hand an existing tree to bind, and both paths end in bind. bind checks every ID in a fixed order
 * and constructs the holder only when all ten are found. The first ID that findViewById cannot
 * resolve stops the search and is reported by resource name in a NullPointerException, so any
 * later missing views go unreported until that one is present. The holder never changes its
 * references after construction.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.ProgressButtonView;
import com.solralio.presentation.views.TopErrorInputEditText;

public final class FragmentClientLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButtonView clientAuthActionButton;

  @NonNull
  public final TopErrorInputEditText clientAuthEmailLayout;

  @NonNull
  public final AppCompatTextView clientAuthForgotPassword;

  @NonNull
  public final AppCompatTextView clientAuthHeader;

  @NonNull
  public final TopErrorInputEditText clientAuthPasswordLayout;

  @NonNull
  public final AppCompatTextView tvChangeLangClientLogin;

  @NonNull
  public final TextView tvClientLoginGoogle;

  @NonNull
  public final TextView tvClientLoginMoveToRegistration;

  @NonNull
  public final TextView tvOrLoginWIth;

  @NonNull
  public final CardView vClientLoginGoogle;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument against null.
   */
  private FragmentClientLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButtonView clientAuthActionButton,
      @NonNull TopErrorInputEditText clientAuthEmailLayout,
      @NonNull AppCompatTextView clientAuthForgotPassword,
      @NonNull AppCompatTextView clientAuthHeader,
      @NonNull TopErrorInputEditText clientAuthPasswordLayout,
      @NonNull AppCompatTextView tvChangeLangClientLogin, @NonNull TextView tvClientLoginGoogle,
      @NonNull TextView tvClientLoginMoveToRegistration, @NonNull TextView tvOrLoginWIth,
      @NonNull CardView vClientLoginGoogle) {
    this.rootView = rootView;
    this.clientAuthActionButton = clientAuthActionButton;
    this.clientAuthEmailLayout = clientAuthEmailLayout;
    this.clientAuthForgotPassword = clientAuthForgotPassword;
    this.clientAuthHeader = clientAuthHeader;
    this.clientAuthPasswordLayout = clientAuthPasswordLayout;
    this.tvChangeLangClientLogin = tvChangeLangClientLogin;
    this.tvClientLoginGoogle = tvClientLoginGoogle;
    this.tvClientLoginMoveToRegistration = tvClientLoginMoveToRegistration;
    this.tvOrLoginWIth = tvOrLoginWIth;
    this.vClientLoginGoogle = vClientLoginGoogle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so that inflate returns the new root, not the parent.
    // Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_client_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the last ID
    // tried.
    int id;
    missingId: {
      id = R.id.clientAuthActionButton;
      ProgressButtonView clientAuthActionButton = rootView.findViewById(id);
      if (clientAuthActionButton == null) {
        break missingId;
      }

      id = R.id.clientAuthEmailLayout;
      TopErrorInputEditText clientAuthEmailLayout = rootView.findViewById(id);
      if (clientAuthEmailLayout == null) {
        break missingId;
      }

      id = R.id.clientAuthForgotPassword;
      AppCompatTextView clientAuthForgotPassword = rootView.findViewById(id);
      if (clientAuthForgotPassword == null) {
        break missingId;
      }

      id = R.id.clientAuthHeader;
      AppCompatTextView clientAuthHeader = rootView.findViewById(id);
      if (clientAuthHeader == null) {
        break missingId;
      }

      id = R.id.clientAuthPasswordLayout;
      TopErrorInputEditText clientAuthPasswordLayout = rootView.findViewById(id);
      if (clientAuthPasswordLayout == null) {
        break missingId;
      }

      id = R.id.tvChangeLangClientLogin;
      AppCompatTextView tvChangeLangClientLogin = rootView.findViewById(id);
      if (tvChangeLangClientLogin == null) {
        break missingId;
      }

      // These three lookups ask only for TextView, so any TextView subclass in the layout
      // satisfies them. A view of an unrelated type carrying the same ID would fail with
      // ClassCastException at the assignment instead.
      id = R.id.tvClientLoginGoogle;
      TextView tvClientLoginGoogle = rootView.findViewById(id);
      if (tvClientLoginGoogle == null) {
        break missingId;
      }

      id = R.id.tvClientLoginMoveToRegistration;
      TextView tvClientLoginMoveToRegistration = rootView.findViewById(id);
      if (tvClientLoginMoveToRegistration == null) {
        break missingId;
      }

      id = R.id.tvOrLoginWIth;
      TextView tvOrLoginWIth = rootView.findViewById(id);
      if (tvOrLoginWIth == null) {
        break missingId;
      }

      id = R.id.vClientLoginGoogle;
      CardView vClientLoginGoogle = rootView.findViewById(id);
      if (vClientLoginGoogle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast expects a LinearLayout.
      return new FragmentClientLoginBinding((LinearLayout) rootView, clientAuthActionButton,
          clientAuthEmailLayout, clientAuthForgotPassword, clientAuthHeader,
          clientAuthPasswordLayout, tvChangeLangClientLogin, tvClientLoginGoogle,
          tvClientLoginMoveToRegistration, tvOrLoginWIth, vClientLoginGoogle);
    }
    // If tvOrLoginWIth alone is missing, the message ends with
    // "com.solralio.presentation:id/tvOrLoginWIth".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
