/*
 * Holds typed references to the views of the include_client_map_default layout, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes a root it already has straight to bind. bind looks up
 * each required child by resource ID in declaration order. Only if every child is present does it
 * pass them all to the private constructor, which stores them in final fields. A missing child
 * stops the process with a NullPointerException that names the first absent ID.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.StatusBarSpace;

/**
 * Instances are created only through bind. So every public field refers to a view that was found
 * under the root when the binding was built, and since the fields are final, none is ever
 * reassigned.
 */
public final class IncludeClientMapDefaultBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, the one method the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearSearch;

  @NonNull
  public final AppCompatImageView clientMapChangeViewButton;

  @NonNull
  public final AppCompatImageView clientMapFavoriteButton;

  @NonNull
  public final AppCompatButton clientMapFilterCategoryButton;

  @NonNull
  public final AppCompatButton clientMapFilterOpenButton;

  @NonNull
  public final ConstraintLayout clientMapFilterOpenButtonCont;

  @NonNull
  public final ProgressBar clientMapProgressBar;

  @NonNull
  public final View clientMapSearchBackground;

  @NonNull
  public final AppCompatAutoCompleteTextView clientMapSearchInput;

  @NonNull
  public final AppCompatSpinner clientMapSearchSpinner;

  @NonNull
  public final StatusBarSpace clientMapStatusBarSpace;

  @NonNull
  public final ProgressBar clientMapStoriesProgressBar;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout clientMapToolbar;

  @NonNull
  public final LinearLayout expandableMapStories;

  @NonNull
  public final RecyclerView listStories;

  @NonNull
  public final LinearLayout storyControlChild;

  @NonNull
  public final TextView tvClientMapStoriesPlaceholder;

  @NonNull
  public final TextView tvStory;

  @NonNull
  public final ConstraintLayout vClientMapSearch;

  @NonNull
  public final FrameLayout vClientMapSearchContainer;

  @NonNull
  public final View vStoryButtonClose;

  /**
   * Private, so that bind is the only way to build an instance. It only stores its arguments and
   * checks none of them, which is why bind must verify every view before calling it.
   */
  private IncludeClientMapDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearSearch,
      @NonNull AppCompatImageView clientMapChangeViewButton,
      @NonNull AppCompatImageView clientMapFavoriteButton,
      @NonNull AppCompatButton clientMapFilterCategoryButton,
      @NonNull AppCompatButton clientMapFilterOpenButton,
      @NonNull ConstraintLayout clientMapFilterOpenButtonCont,
      @NonNull ProgressBar clientMapProgressBar, @NonNull View clientMapSearchBackground,
      @NonNull AppCompatAutoCompleteTextView clientMapSearchInput,
      @NonNull AppCompatSpinner clientMapSearchSpinner,
      @NonNull StatusBarSpace clientMapStatusBarSpace,
      @NonNull ProgressBar clientMapStoriesProgressBar,
      @NonNull ConstraintLayout clientMapToolbar, @NonNull LinearLayout expandableMapStories,
      @NonNull RecyclerView listStories, @NonNull LinearLayout storyControlChild,
      @NonNull TextView tvClientMapStoriesPlaceholder, @NonNull TextView tvStory,
      @NonNull ConstraintLayout vClientMapSearch,
      @NonNull FrameLayout vClientMapSearchContainer, @NonNull View vStoryButtonClose) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.clientMapChangeViewButton = clientMapChangeViewButton;
    this.clientMapFavoriteButton = clientMapFavoriteButton;
    this.clientMapFilterCategoryButton = clientMapFilterCategoryButton;
    this.clientMapFilterOpenButton = clientMapFilterOpenButton;
    this.clientMapFilterOpenButtonCont = clientMapFilterOpenButtonCont;
    this.clientMapProgressBar = clientMapProgressBar;
    this.clientMapSearchBackground = clientMapSearchBackground;
    this.clientMapSearchInput = clientMapSearchInput;
    this.clientMapSearchSpinner = clientMapSearchSpinner;
    this.clientMapStatusBarSpace = clientMapStatusBarSpace;
    this.clientMapStoriesProgressBar = clientMapStoriesProgressBar;
    this.clientMapToolbar = clientMapToolbar;
    this.expandableMapStories = expandableMapStories;
    this.listStories = listStories;
    this.storyControlChild = storyControlChild;
    this.tvClientMapStoriesPlaceholder = tvClientMapStoriesPlaceholder;
    this.tvStory = tvStory;
    this.vClientMapSearch = vClientMapSearch;
    this.vClientMapSearchContainer = vClientMapSearchContainer;
    this.vStoryButtonClose = vStoryButtonClose;
  }

  /**
   * Typed as ConstraintLayout because bind casts the root to that type before constructing the
   * binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static IncludeClientMapDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeClientMapDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but attachToRoot false. That builds layout parameters suited to
    // parent while leaving the view detached, so the value returned is the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.include_client_map_default, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was already inflated from this layout. It throws NullPointerException when
   * a required child is absent, and ClassCastException when the root is not a ConstraintLayout.
   */
  @NonNull
  public static IncludeClientMapDefaultBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; success
    // never falls through, because the block ends in a return. For example, if clearSearch and
    // clientMapChangeViewButton are found but clientMapFavoriteButton is not, id equals
    // R.id.clientMapFavoriteButton at the break and the exception names that view. The views after
    // it are never searched.
    missingId: {
      // findViewById checks the root and all of its descendants, so a matching ID anywhere under
      // the root satisfies the check.
      id = R.id.clearSearch;
      AppCompatImageView clearSearch = rootView.findViewById(id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.clientMapChangeViewButton;
      AppCompatImageView clientMapChangeViewButton = rootView.findViewById(id);
      if (clientMapChangeViewButton == null) {
        break missingId;
      }

      id = R.id.clientMapFavoriteButton;
      AppCompatImageView clientMapFavoriteButton = rootView.findViewById(id);
      if (clientMapFavoriteButton == null) {
        break missingId;
      }

      id = R.id.clientMapFilterCategoryButton;
      AppCompatButton clientMapFilterCategoryButton = rootView.findViewById(id);
      if (clientMapFilterCategoryButton == null) {
        break missingId;
      }

      id = R.id.clientMapFilterOpenButton;
      AppCompatButton clientMapFilterOpenButton = rootView.findViewById(id);
      if (clientMapFilterOpenButton == null) {
        break missingId;
      }

      id = R.id.clientMapFilterOpenButtonCont;
      ConstraintLayout clientMapFilterOpenButtonCont = rootView.findViewById(id);
      if (clientMapFilterOpenButtonCont == null) {
        break missingId;
      }

      id = R.id.clientMapProgressBar;
      ProgressBar clientMapProgressBar = rootView.findViewById(id);
      if (clientMapProgressBar == null) {
        break missingId;
      }

      id = R.id.clientMapSearchBackground;
      View clientMapSearchBackground = rootView.findViewById(id);
      if (clientMapSearchBackground == null) {
        break missingId;
      }

      id = R.id.clientMapSearchInput;
      AppCompatAutoCompleteTextView clientMapSearchInput = rootView.findViewById(id);
      if (clientMapSearchInput == null) {
        break missingId;
      }

      id = R.id.clientMapSearchSpinner;
      AppCompatSpinner clientMapSearchSpinner = rootView.findViewById(id);
      if (clientMapSearchSpinner == null) {
        break missingId;
      }

      id = R.id.clientMapStatusBarSpace;
      StatusBarSpace clientMapStatusBarSpace = rootView.findViewById(id);
      if (clientMapStatusBarSpace == null) {
        break missingId;
      }

      id = R.id.clientMapStoriesProgressBar;
      ProgressBar clientMapStoriesProgressBar = rootView.findViewById(id);
      if (clientMapStoriesProgressBar == null) {
        break missingId;
      }

      // Uses the root itself, with no lookup and no null check, so this step cannot reach the
      // missing-ID path. id still holds the previous ID here, which is harmless because the next
      // step overwrites it.
      ConstraintLayout clientMapToolbar = (ConstraintLayout) rootView;

      id = R.id.expandableMapStories;
      LinearLayout expandableMapStories = rootView.findViewById(id);
      if (expandableMapStories == null) {
        break missingId;
      }

      id = R.id.listStories;
      RecyclerView listStories = rootView.findViewById(id);
      if (listStories == null) {
        break missingId;
      }

      id = R.id.storyControlChild;
      LinearLayout storyControlChild = rootView.findViewById(id);
      if (storyControlChild == null) {
        break missingId;
      }

      id = R.id.tvClientMapStoriesPlaceholder;
      TextView tvClientMapStoriesPlaceholder = rootView.findViewById(id);
      if (tvClientMapStoriesPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvStory;
      TextView tvStory = rootView.findViewById(id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.vClientMapSearch;
      ConstraintLayout vClientMapSearch = rootView.findViewById(id);
      if (vClientMapSearch == null) {
        break missingId;
      }

      id = R.id.vClientMapSearchContainer;
      FrameLayout vClientMapSearchContainer = rootView.findViewById(id);
      if (vClientMapSearchContainer == null) {
        break missingId;
      }

      id = R.id.vStoryButtonClose;
      View vStoryButtonClose = rootView.findViewById(id);
      if (vStoryButtonClose == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which is what keeps the
      // constructor's non-null annotations true.
      return new IncludeClientMapDefaultBinding((ConstraintLayout) rootView, clearSearch,
          clientMapChangeViewButton, clientMapFavoriteButton, clientMapFilterCategoryButton,
          clientMapFilterOpenButton, clientMapFilterOpenButtonCont, clientMapProgressBar,
          clientMapSearchBackground, clientMapSearchInput, clientMapSearchSpinner,
          clientMapStatusBarSpace, clientMapStoriesProgressBar, clientMapToolbar,
          expandableMapStories, listStories, storyControlChild, tvClientMapStoriesPlaceholder,
          tvStory, vClientMapSearch, vClientMapSearchContainer, vStoryButtonClose);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; a root whose hierarchy lacks
    // any required ID fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
