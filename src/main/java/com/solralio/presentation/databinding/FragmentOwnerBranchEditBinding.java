/*
 * Binds the views of the fragment_owner_branch_edit layout to twenty-eight typed fields. inflate
 * creates the view tree, optionally attaches it to a parent, and passes its root to bind. bind
 * checks every required id under the root, one after another, in the order of the field names. The
 * first absent id ends the checks with a NullPointerException that names it; otherwise the private
 * constructor receives every view. Each field is assigned once and never changes, so the binding
 * keeps every view it found reachable until the binding itself is released.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.solralio.presentation.views.NonReplaceableAutoCompleteTextView;
import com.solralio.presentation.views.ProgressButtonView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentOwnerBranchEditBinding implements ViewBinding {
  /**
   * Same object bind received, cast to LinearLayout; callers get it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressHeaderView;

  /**
   * A plain ProgressBar; any ProgressBar subclass in the layout also passes the typed assignment
   * in bind.
   */
  @NonNull
  public final ProgressBar addressProgress;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CenteredToolbar branchEditToolbar;

  @NonNull
  public final AppCompatTextView categoryHeaderView;

  /**
   * categoryInput, schedulerInput and tagsInput are declared as TextView, so any TextView subclass
   * under these ids satisfies bind.
   */
  @NonNull
  public final TextView categoryInput;

  @NonNull
  public final AppCompatTextView descriptionHeaderView;

  /**
   * Declared as EditText, like instagramInput, while the other text inputs are AppCompatEditText.
   * An AppCompatEditText in the layout still fits here because it extends EditText.
   */
  @NonNull
  public final EditText descriptionInput;

  /**
   * Declared as plain View, as is tagsTooltipButton, so bind only checks that the id exists; no
   * class mismatch can fail it.
   */
  @NonNull
  public final View descriptionTooltipButton;

  @NonNull
  public final AppCompatTextView facebookHeaderView;

  @NonNull
  public final AppCompatEditText facebookInput;

  @NonNull
  public final AppCompatTextView instagramHeaderView;

  @NonNull
  public final EditText instagramInput;

  @NonNull
  public final AppCompatTextView phoneHeaderView;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final NonReplaceableAutoCompleteTextView placeInput;

  @NonNull
  public final ProgressButtonView saveButton;

  @NonNull
  public final AppCompatTextView schedulerHeaderView;

  @NonNull
  public final TextView schedulerInput;

  /**
   * A NestedScrollView, unlike the platform ScrollView used in the details binding; a ScrollView
   * under this id would fail bind's assignment with ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView siteHeaderView;

  @NonNull
  public final AppCompatEditText siteInput;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tagsHeaderView;

  @NonNull
  public final TextView tagsInput;

  @NonNull
  public final View tagsTooltipButton;

  @NonNull
  public final AppCompatTextView titleHeaderView;

  @NonNull
  public final AppCompatEditText titleInput;

  /**
   * Takes the root plus twenty-eight views in the same order bind looks them up. Many neighbours
   * share a type, such as the AppCompatTextView headers and the AppCompatEditText inputs. If two
   * arguments of the same type were swapped, the code would still compile but would bind each
   * field to the wrong view.
   */
  private FragmentOwnerBranchEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressHeaderView, @NonNull ProgressBar addressProgress,
      @NonNull AppBarLayout appBar, @NonNull CenteredToolbar branchEditToolbar,
      @NonNull AppCompatTextView categoryHeaderView, @NonNull TextView categoryInput,
      @NonNull AppCompatTextView descriptionHeaderView, @NonNull EditText descriptionInput,
      @NonNull View descriptionTooltipButton, @NonNull AppCompatTextView facebookHeaderView,
      @NonNull AppCompatEditText facebookInput, @NonNull AppCompatTextView instagramHeaderView,
      @NonNull EditText instagramInput, @NonNull AppCompatTextView phoneHeaderView,
      @NonNull AppCompatEditText phoneInput,
      @NonNull NonReplaceableAutoCompleteTextView placeInput, @NonNull ProgressButtonView saveButton,
      @NonNull AppCompatTextView schedulerHeaderView, @NonNull TextView schedulerInput,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView siteHeaderView,
      @NonNull AppCompatEditText siteInput, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tagsHeaderView, @NonNull TextView tagsInput,
      @NonNull View tagsTooltipButton, @NonNull AppCompatTextView titleHeaderView,
      @NonNull AppCompatEditText titleInput) {
    this.rootView = rootView;
    this.addressHeaderView = addressHeaderView;
    this.addressProgress = addressProgress;
    this.appBar = appBar;
    this.branchEditToolbar = branchEditToolbar;
    this.categoryHeaderView = categoryHeaderView;
    this.categoryInput = categoryInput;
    this.descriptionHeaderView = descriptionHeaderView;
    this.descriptionInput = descriptionInput;
    this.descriptionTooltipButton = descriptionTooltipButton;
    this.facebookHeaderView = facebookHeaderView;
    this.facebookInput = facebookInput;
    this.instagramHeaderView = instagramHeaderView;
    this.instagramInput = instagramInput;
    this.phoneHeaderView = phoneHeaderView;
    this.phoneInput = phoneInput;
    this.placeInput = placeInput;
    this.saveButton = saveButton;
    this.schedulerHeaderView = schedulerHeaderView;
    this.schedulerInput = schedulerInput;
    this.scrollView = scrollView;
    this.siteHeaderView = siteHeaderView;
    this.siteInput = siteInput;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagsHeaderView = tagsHeaderView;
    this.tagsInput = tagsInput;
    this.tagsTooltipButton = tagsTooltipButton;
    this.titleHeaderView = titleHeaderView;
    this.titleInput = titleInput;
  }

  /**
   * Narrows ViewBinding's View return to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is neither given parent layout params nor
   * attached.
   */
  @NonNull
  public static FragmentOwnerBranchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attachToRoot, so the returned root is the inflated view
   * itself; when attachToParent is true it is then added with addView, which needs a non-null
   * parent. bind runs after attaching, and its lookups only search the root's own subtree.
   */
  @NonNull
  public static FragmentOwnerBranchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_owner_branch_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerBranchEditBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Each failed check breaks here, skipping the return, and the throw below uses whatever id was
    // set last. For example, if titleInput alone is absent, all twenty-seven earlier checks pass
    // and the message names titleInput.
    missingId: {
      // findViewById returns the first view with this id in rootView's subtree, or null. The
      // result is cast to the declared type on assignment, so a view of the wrong class throws
      // ClassCastException here, not the missing-view exception.
      id = R.id.addressHeaderView;
      AppCompatTextView addressHeaderView = rootView.findViewById(id);
      if (addressHeaderView == null) {
        break missingId;
      }

      id = R.id.addressProgress;
      ProgressBar addressProgress = rootView.findViewById(id);
      if (addressProgress == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.branchEditToolbar;
      CenteredToolbar branchEditToolbar = rootView.findViewById(id);
      if (branchEditToolbar == null) {
        break missingId;
      }

      id = R.id.categoryHeaderView;
      AppCompatTextView categoryHeaderView = rootView.findViewById(id);
      if (categoryHeaderView == null) {
        break missingId;
      }

      id = R.id.categoryInput;
      TextView categoryInput = rootView.findViewById(id);
      if (categoryInput == null) {
        break missingId;
      }

      id = R.id.descriptionHeaderView;
      AppCompatTextView descriptionHeaderView = rootView.findViewById(id);
      if (descriptionHeaderView == null) {
        break missingId;
      }

      id = R.id.descriptionInput;
      EditText descriptionInput = rootView.findViewById(id);
      if (descriptionInput == null) {
        break missingId;
      }

      // The target type is View, so the only way this check fails is when the id is absent from
      // the tree.
      id = R.id.descriptionTooltipButton;
      View descriptionTooltipButton = rootView.findViewById(id);
      if (descriptionTooltipButton == null) {
        break missingId;
      }

      id = R.id.facebookHeaderView;
      AppCompatTextView facebookHeaderView = rootView.findViewById(id);
      if (facebookHeaderView == null) {
        break missingId;
      }

      id = R.id.facebookInput;
      AppCompatEditText facebookInput = rootView.findViewById(id);
      if (facebookInput == null) {
        break missingId;
      }

      id = R.id.instagramHeaderView;
      AppCompatTextView instagramHeaderView = rootView.findViewById(id);
      if (instagramHeaderView == null) {
        break missingId;
      }

      id = R.id.instagramInput;
      EditText instagramInput = rootView.findViewById(id);
      if (instagramInput == null) {
        break missingId;
      }

      id = R.id.phoneHeaderView;
      AppCompatTextView phoneHeaderView = rootView.findViewById(id);
      if (phoneHeaderView == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      AppCompatEditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.placeInput;
      NonReplaceableAutoCompleteTextView placeInput = rootView.findViewById(id);
      if (placeInput == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ProgressButtonView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.schedulerHeaderView;
      AppCompatTextView schedulerHeaderView = rootView.findViewById(id);
      if (schedulerHeaderView == null) {
        break missingId;
      }

      id = R.id.schedulerInput;
      TextView schedulerInput = rootView.findViewById(id);
      if (schedulerInput == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.siteHeaderView;
      AppCompatTextView siteHeaderView = rootView.findViewById(id);
      if (siteHeaderView == null) {
        break missingId;
      }

      id = R.id.siteInput;
      AppCompatEditText siteInput = rootView.findViewById(id);
      if (siteInput == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tagsHeaderView;
      AppCompatTextView tagsHeaderView = rootView.findViewById(id);
      if (tagsHeaderView == null) {
        break missingId;
      }

      id = R.id.tagsInput;
      TextView tagsInput = rootView.findViewById(id);
      if (tagsInput == null) {
        break missingId;
      }

      id = R.id.tagsTooltipButton;
      View tagsTooltipButton = rootView.findViewById(id);
      if (tagsTooltipButton == null) {
        break missingId;
      }

      id = R.id.titleHeaderView;
      AppCompatTextView titleHeaderView = rootView.findViewById(id);
      if (titleHeaderView == null) {
        break missingId;
      }

      // The last of the twenty-eight checks; getting past it means every field passed to the
      // constructor is non-null.
      id = R.id.titleInput;
      AppCompatEditText titleInput = rootView.findViewById(id);
      if (titleInput == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed; a root of another class throws
      // ClassCastException here.
      return new FragmentOwnerBranchEditBinding((LinearLayout) rootView, addressHeaderView,
          addressProgress, appBar, branchEditToolbar, categoryHeaderView, categoryInput,
          descriptionHeaderView, descriptionInput, descriptionTooltipButton, facebookHeaderView,
          facebookInput, instagramHeaderView, instagramInput, phoneHeaderView, phoneInput,
          placeInput, saveButton, schedulerHeaderView, schedulerInput, scrollView, siteHeaderView,
          siteInput, swipeRefreshLayout, tagsHeaderView, tagsInput, tagsTooltipButton,
          titleHeaderView, titleInput);
    }
    // getResourceName gives the id's full package:type/entry name, so the message identifies which
    // of the twenty-eight views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
