/*
 * Wraps the inflated create-offer layout in one object with typed references to its views, so
 * callers reach each widget through a final field instead of repeated lookups. An instance is
 * built in three steps: inflate, then bind, then the private constructor. inflate builds the view
 * tree from R.layout.fragment_create_offer and can attach it to a parent. bind resolves forty ids
 * in a fixed order and stops at the first one it cannot find, and the constructor only stores what
 * bind found. Every field is set once, so an instance stays tied to the one tree it was built
 * from, and a newly inflated tree needs a new instance.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.solralio.presentation.views.ProgressButtonView;

/**
 * Implements ViewBinding, so generic code can ask for the root through getRoot. The class is final
 * and its constructor private, so bind is the only route to an instance, and every instance has
 * passed all forty lookups.
 */
public final class FragmentCreateOfferBinding implements ViewBinding {
  /**
   * Top of the inflated tree, private and exposed only through getRoot. bind casts the view it
   * receives to LinearLayout, so this layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and filled with a non-null view before the constructor returns, so
   * callers can read any of them without null checks for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView actionHeaderView;

  @NonNull
  public final AppCompatSpinner actionSpinner;

  /**
   * A Space draws nothing, but bind still requires its id like every other one, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Space bottomSpace;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the views it references, so the
   * branch section can be shown or hidden through this one field instead of widget by widget.
   */
  @NonNull
  public final Group branchGroup;

  @NonNull
  public final AppCompatTextView branchHeaderView;

  @NonNull
  public final AppCompatSpinner branchSpinner;

  @NonNull
  public final AppCompatImageView branchSpinnerArrow;

  @NonNull
  public final AppCompatCheckBox checkboxInfinityDate;

  @NonNull
  public final AppCompatEditText commentEditText;

  @NonNull
  public final AppCompatTextView commentHeaderView;

  /**
   * Typed only as View, so the field offers no widget-specific methods; click listeners and other
   * View-level calls still work on it.
   */
  @NonNull
  public final View commentTooltipButton;

  /**
   * Also a plain View, yet bind requires it to exist just as strictly as the typed widgets.
   */
  @NonNull
  public final View conditionsAnchor;

  /**
   * Uses the same Group mechanism as branchGroup, here for the conditions section.
   */
  @NonNull
  public final Group conditionsGroup;

  @NonNull
  public final AppCompatTextView conditionsHeaderView;

  @NonNull
  public final AppCompatSpinner conditionsSpinner;

  @NonNull
  public final AppCompatImageView conditionsSpinnerArrow;

  @NonNull
  public final View conditionsTooltipButton;

  /**
   * Found by id below the root. The root itself is not looked up; bind takes it from its argument.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressButtonView createOfferSubmit;

  @NonNull
  public final CenteredToolbar createOfferToolbar;

  @NonNull
  public final AppCompatTextView dateEndButton;

  @NonNull
  public final AppCompatTextView dateStartButton;

  @NonNull
  public final AppCompatTextView dateStartHeaderView;

  @NonNull
  public final View dateTooltipButton;

  @NonNull
  public final AppCompatEditText pointsEditText;

  /**
   * Uses the same Group mechanism as branchGroup, for the points section; titleGroup and
   * userNameGroup below work the same way.
   */
  @NonNull
  public final Group pointsGroup;

  @NonNull
  public final AppCompatTextView pointsHeaderView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatEditText titleEditText;

  @NonNull
  public final Group titleGroup;

  @NonNull
  public final AppCompatTextView titleHeaderView;

  @NonNull
  public final View titleTooltipButton;

  @NonNull
  public final AppCompatTextView tvInfinityDate;

  @NonNull
  public final AppCompatTextView typeHeaderView;

  @NonNull
  public final AppCompatSpinner typeSpinner;

  @NonNull
  public final View typeTooltipButton;

  @NonNull
  public final Group userNameGroup;

  @NonNull
  public final AppCompatTextView userNameHeaderView;

  @NonNull
  public final AppCompatTextView userNameTextView;

  /**
   * Stores each reference unchanged and checks nothing. The values are non-null because bind, its
   * only caller, returns early with an exception before construction if any lookup fails.
   */
  private FragmentCreateOfferBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionHeaderView, @NonNull AppCompatSpinner actionSpinner,
      @NonNull Space bottomSpace, @NonNull Group branchGroup,
      @NonNull AppCompatTextView branchHeaderView, @NonNull AppCompatSpinner branchSpinner,
      @NonNull AppCompatImageView branchSpinnerArrow,
      @NonNull AppCompatCheckBox checkboxInfinityDate, @NonNull AppCompatEditText commentEditText,
      @NonNull AppCompatTextView commentHeaderView, @NonNull View commentTooltipButton,
      @NonNull View conditionsAnchor, @NonNull Group conditionsGroup,
      @NonNull AppCompatTextView conditionsHeaderView, @NonNull AppCompatSpinner conditionsSpinner,
      @NonNull AppCompatImageView conditionsSpinnerArrow, @NonNull View conditionsTooltipButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressButtonView createOfferSubmit,
      @NonNull CenteredToolbar createOfferToolbar, @NonNull AppCompatTextView dateEndButton,
      @NonNull AppCompatTextView dateStartButton,
      @NonNull AppCompatTextView dateStartHeaderView, @NonNull View dateTooltipButton,
      @NonNull AppCompatEditText pointsEditText, @NonNull Group pointsGroup,
      @NonNull AppCompatTextView pointsHeaderView, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatEditText titleEditText,
      @NonNull Group titleGroup, @NonNull AppCompatTextView titleHeaderView,
      @NonNull View titleTooltipButton, @NonNull AppCompatTextView tvInfinityDate,
      @NonNull AppCompatTextView typeHeaderView, @NonNull AppCompatSpinner typeSpinner,
      @NonNull View typeTooltipButton, @NonNull Group userNameGroup,
      @NonNull AppCompatTextView userNameHeaderView, @NonNull AppCompatTextView userNameTextView) {
    this.rootView = rootView;
    this.actionHeaderView = actionHeaderView;
    this.actionSpinner = actionSpinner;
    this.bottomSpace = bottomSpace;
    this.branchGroup = branchGroup;
    this.branchHeaderView = branchHeaderView;
    this.branchSpinner = branchSpinner;
    this.branchSpinnerArrow = branchSpinnerArrow;
    this.checkboxInfinityDate = checkboxInfinityDate;
    this.commentEditText = commentEditText;
    this.commentHeaderView = commentHeaderView;
    this.commentTooltipButton = commentTooltipButton;
    this.conditionsAnchor = conditionsAnchor;
    this.conditionsGroup = conditionsGroup;
    this.conditionsHeaderView = conditionsHeaderView;
    this.conditionsSpinner = conditionsSpinner;
    this.conditionsSpinnerArrow = conditionsSpinnerArrow;
    this.conditionsTooltipButton = conditionsTooltipButton;
    this.contentLayout = contentLayout;
    this.createOfferSubmit = createOfferSubmit;
    this.createOfferToolbar = createOfferToolbar;
    this.dateEndButton = dateEndButton;
    this.dateStartButton = dateStartButton;
    this.dateStartHeaderView = dateStartHeaderView;
    this.dateTooltipButton = dateTooltipButton;
    this.pointsEditText = pointsEditText;
    this.pointsGroup = pointsGroup;
    this.pointsHeaderView = pointsHeaderView;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleEditText = titleEditText;
    this.titleGroup = titleGroup;
    this.titleHeaderView = titleHeaderView;
    this.titleTooltipButton = titleTooltipButton;
    this.tvInfinityDate = tvInfinityDate;
    this.typeHeaderView = typeHeaderView;
    this.typeSpinner = typeSpinner;
    this.typeTooltipButton = typeTooltipButton;
    this.userNameGroup = userNameGroup;
    this.userNameHeaderView = userNameHeaderView;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Returns the exact LinearLayout that bind received, not a new view, with the type narrowed from
   * View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes no parent and no attach; the root then gets no layout params from a
   * parent until it is added somewhere.
   */
  @NonNull
  public static FragmentCreateOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from that parent's type,
   * while the false argument below stops the inflater from attaching it. Attaching, when asked
   * for, happens afterwards through addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentCreateOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Resolves every required id against rootView and its descendants with findViewById, in
   * field-declaration order, checking each result for null before the next lookup. The labeled
   * block missingId lets any failed check jump to the shared error path after it. The only way out
   * of the block without a throw is the return of a new binding.
   */
  @NonNull
  public static FragmentCreateOfferBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path can still read it. Each step writes it before
    // calling findViewById, so after a break it holds the id of the lookup that failed.
    int id;
    missingId: {
      // Only the first absent view is reported, because each check breaks out at once. Restoring
      // it and running again may then expose the next absent one.
      id = R.id.actionHeaderView;
      // findViewById returns a generic type, so this assignment casts implicitly. A view that has
      // this id but a different class fails here with ClassCastException rather than with the
      // absent-view error.
      AppCompatTextView actionHeaderView = rootView.findViewById(id);
      if (actionHeaderView == null) {
        break missingId;
      }

      id = R.id.actionSpinner;
      AppCompatSpinner actionSpinner = rootView.findViewById(id);
      if (actionSpinner == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.branchGroup;
      // A Group is looked up like any other view: it sits in the tree under its own id, separate
      // from the views it references.
      Group branchGroup = rootView.findViewById(id);
      if (branchGroup == null) {
        break missingId;
      }

      id = R.id.branchHeaderView;
      AppCompatTextView branchHeaderView = rootView.findViewById(id);
      if (branchHeaderView == null) {
        break missingId;
      }

      id = R.id.branchSpinner;
      AppCompatSpinner branchSpinner = rootView.findViewById(id);
      if (branchSpinner == null) {
        break missingId;
      }

      id = R.id.branchSpinnerArrow;
      AppCompatImageView branchSpinnerArrow = rootView.findViewById(id);
      if (branchSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.checkboxInfinityDate;
      AppCompatCheckBox checkboxInfinityDate = rootView.findViewById(id);
      if (checkboxInfinityDate == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      AppCompatEditText commentEditText = rootView.findViewById(id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.commentHeaderView;
      AppCompatTextView commentHeaderView = rootView.findViewById(id);
      if (commentHeaderView == null) {
        break missingId;
      }

      id = R.id.commentTooltipButton;
      View commentTooltipButton = rootView.findViewById(id);
      if (commentTooltipButton == null) {
        break missingId;
      }

      id = R.id.conditionsAnchor;
      View conditionsAnchor = rootView.findViewById(id);
      if (conditionsAnchor == null) {
        break missingId;
      }

      id = R.id.conditionsGroup;
      Group conditionsGroup = rootView.findViewById(id);
      if (conditionsGroup == null) {
        break missingId;
      }

      id = R.id.conditionsHeaderView;
      AppCompatTextView conditionsHeaderView = rootView.findViewById(id);
      if (conditionsHeaderView == null) {
        break missingId;
      }

      id = R.id.conditionsSpinner;
      AppCompatSpinner conditionsSpinner = rootView.findViewById(id);
      if (conditionsSpinner == null) {
        break missingId;
      }

      id = R.id.conditionsSpinnerArrow;
      AppCompatImageView conditionsSpinnerArrow = rootView.findViewById(id);
      if (conditionsSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.conditionsTooltipButton;
      View conditionsTooltipButton = rootView.findViewById(id);
      if (conditionsTooltipButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.createOfferSubmit;
      // Custom view classes are resolved the same way, so the layout must put this id on a
      // ProgressButtonView, or a subclass of it, for the cast to hold.
      ProgressButtonView createOfferSubmit = rootView.findViewById(id);
      if (createOfferSubmit == null) {
        break missingId;
      }

      id = R.id.createOfferToolbar;
      CenteredToolbar createOfferToolbar = rootView.findViewById(id);
      if (createOfferToolbar == null) {
        break missingId;
      }

      id = R.id.dateEndButton;
      AppCompatTextView dateEndButton = rootView.findViewById(id);
      if (dateEndButton == null) {
        break missingId;
      }

      id = R.id.dateStartButton;
      AppCompatTextView dateStartButton = rootView.findViewById(id);
      if (dateStartButton == null) {
        break missingId;
      }

      // Worked case: if every view up to dateStartButton is present but dateStartHeaderView is
      // absent, the break leaves id equal to R.id.dateStartHeaderView. The thrown message names
      // that id, and the later lookups never run.
      id = R.id.dateStartHeaderView;
      AppCompatTextView dateStartHeaderView = rootView.findViewById(id);
      if (dateStartHeaderView == null) {
        break missingId;
      }

      id = R.id.dateTooltipButton;
      View dateTooltipButton = rootView.findViewById(id);
      if (dateTooltipButton == null) {
        break missingId;
      }

      id = R.id.pointsEditText;
      AppCompatEditText pointsEditText = rootView.findViewById(id);
      if (pointsEditText == null) {
        break missingId;
      }

      id = R.id.pointsGroup;
      Group pointsGroup = rootView.findViewById(id);
      if (pointsGroup == null) {
        break missingId;
      }

      id = R.id.pointsHeaderView;
      AppCompatTextView pointsHeaderView = rootView.findViewById(id);
      if (pointsHeaderView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      AppCompatEditText titleEditText = rootView.findViewById(id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      Group titleGroup = rootView.findViewById(id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.titleHeaderView;
      AppCompatTextView titleHeaderView = rootView.findViewById(id);
      if (titleHeaderView == null) {
        break missingId;
      }

      id = R.id.titleTooltipButton;
      View titleTooltipButton = rootView.findViewById(id);
      if (titleTooltipButton == null) {
        break missingId;
      }

      id = R.id.tvInfinityDate;
      AppCompatTextView tvInfinityDate = rootView.findViewById(id);
      if (tvInfinityDate == null) {
        break missingId;
      }

      id = R.id.typeHeaderView;
      AppCompatTextView typeHeaderView = rootView.findViewById(id);
      if (typeHeaderView == null) {
        break missingId;
      }

      id = R.id.typeSpinner;
      AppCompatSpinner typeSpinner = rootView.findViewById(id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.typeTooltipButton;
      View typeTooltipButton = rootView.findViewById(id);
      if (typeTooltipButton == null) {
        break missingId;
      }

      id = R.id.userNameGroup;
      Group userNameGroup = rootView.findViewById(id);
      if (userNameGroup == null) {
        break missingId;
      }

      id = R.id.userNameHeaderView;
      AppCompatTextView userNameHeaderView = rootView.findViewById(id);
      if (userNameHeaderView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      AppCompatTextView userNameTextView = rootView.findViewById(id);
      if (userNameTextView == null) {
        break missingId;
      }

      // Reached only after all forty checks pass. The root is cast to LinearLayout only here, so a
      // root of another type still fails with ClassCastException, but only after every child id
      // has been found. The arguments must stay in constructor order: neighbours share types, such
      // as the AppCompatTextView headers, so a swap would compile and bind the wrong widget.
      return new FragmentCreateOfferBinding((LinearLayout) rootView, actionHeaderView, actionSpinner,
          bottomSpace, branchGroup, branchHeaderView, branchSpinner, branchSpinnerArrow,
          checkboxInfinityDate, commentEditText, commentHeaderView, commentTooltipButton,
          conditionsAnchor, conditionsGroup, conditionsHeaderView, conditionsSpinner,
          conditionsSpinnerArrow, conditionsTooltipButton, contentLayout, createOfferSubmit,
          createOfferToolbar, dateEndButton, dateStartButton, dateStartHeaderView,
          dateTooltipButton, pointsEditText, pointsGroup, pointsHeaderView, scrollView,
          swipeRefreshLayout, titleEditText, titleGroup, titleHeaderView, titleTooltipButton,
          tvInfinityDate, typeHeaderView, typeSpinner, typeTooltipButton, userNameGroup,
          userNameHeaderView, userNameTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For
    // R.id.dateEndButton the message therefore ends with the app package followed by
    // :id/dateEndButton, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so the failure reaches whoever called bind, or inflate
    // through it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
