/*
 * Binds the owner login layout: a ConstraintLayout root with eight children, namely two
 * TopErrorInputEditText fields, a ProgressButtonView, an AppCompatTextView, three TextViews and a
 * CardView. The inflate overloads create the tree and delegate to bind. bind resolves each child
 * ID in a fixed order and stops at the first one not found, so a caller gets either a fully
 * populated instance or an exception. The private constructor, called only from bind, sets every
 * public field once.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.ProgressButtonView;
import com.solralio.presentation.views.TopErrorInputEditText;

public final class FragmentOwnerLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopErrorInputEditText emailLayout;

  @NonNull
  public final ProgressButtonView enterButton;

  @NonNull
  public final AppCompatTextView forgotPasswordButton;

  @NonNull
  public final TopErrorInputEditText passwordLayout;

  @NonNull
  public final TextView tvClientLoginGoogle;

  @NonNull
  public final TextView tvOrLoginWIth;

  @NonNull
  public final TextView tvOwnerLoginMoveToRegistration;

  @NonNull
  public final CardView vOwnerLoginGoogle;

  private FragmentOwnerLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopErrorInputEditText emailLayout, @NonNull ProgressButtonView enterButton,
      @NonNull AppCompatTextView forgotPasswordButton,
      @NonNull TopErrorInputEditText passwordLayout, @NonNull TextView tvClientLoginGoogle,
      @NonNull TextView tvOrLoginWIth, @NonNull TextView tvOwnerLoginMoveToRegistration,
      @NonNull CardView vOwnerLoginGoogle) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.enterButton = enterButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.passwordLayout = passwordLayout;
    this.tvClientLoginGoogle = tvClientLoginGoogle;
    this.tvOrLoginWIth = tvOrLoginWIth;
    this.tvOwnerLoginMoveToRegistration = tvOwnerLoginMoveToRegistration;
    this.vOwnerLoginGoogle = vOwnerLoginGoogle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters derived from a parent and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentOwnerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent so the inflater does not attach the view
    // itself. The conditional addView below does it instead, so a true flag with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.fragment_owner_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Checks run in the order the constructor takes its arguments. If both emailLayout and
      // passwordLayout are absent, the exception names only emailLayout because the block is left
      // at the first miss.
      id = R.id.emailLayout;
      TopErrorInputEditText emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.enterButton;
      ProgressButtonView enterButton = rootView.findViewById(id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      AppCompatTextView forgotPasswordButton = rootView.findViewById(id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TopErrorInputEditText passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.tvClientLoginGoogle;
      TextView tvClientLoginGoogle = rootView.findViewById(id);
      if (tvClientLoginGoogle == null) {
        break missingId;
      }

      id = R.id.tvOrLoginWIth;
      TextView tvOrLoginWIth = rootView.findViewById(id);
      if (tvOrLoginWIth == null) {
        break missingId;
      }

      id = R.id.tvOwnerLoginMoveToRegistration;
      TextView tvOwnerLoginMoveToRegistration = rootView.findViewById(id);
      if (tvOwnerLoginMoveToRegistration == null) {
        break missingId;
      }

      // The CardView is checked last, so the exception reports it only when all seven earlier
      // views were found.
      id = R.id.vOwnerLoginGoogle;
      CardView vOwnerLoginGoogle = rootView.findViewById(id);
      if (vOwnerLoginGoogle == null) {
        break missingId;
      }

      // The root itself is not looked up by ID; this cast throws ClassCastException if it is not a
      // ConstraintLayout.
      return new FragmentOwnerLoginBinding((ConstraintLayout) rootView, emailLayout, enterButton,
          forgotPasswordButton, passwordLayout, tvClientLoginGoogle, tvOrLoginWIth,
          tvOwnerLoginMoveToRegistration, vOwnerLoginGoogle);
    }
    // The id variable still holds the ID of the failed lookup, which getResourceName turns into a
    // readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
