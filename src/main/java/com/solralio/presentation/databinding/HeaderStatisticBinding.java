/*
 * Binds a statistic header row, holding its content container, header container, check and main
 * images, count and title texts, and a separator. bind finds all seven children by id in field
 * order and returns a binding only if each exists. The first absent id is reported by resource
 * name in a NullPointerException. The inflate overloads inflate the layout without attaching and,
 * if asked, add it to the parent before binding. The root must be a ConstraintLayout for the final
 * cast.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class HeaderStatisticBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it may also match statisticHeader, since that lookup can
   * resolve to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentStatisticItem;

  /**
   * findViewById checks the root itself before its children, so this resolves to the root when the
   * root carries this id, otherwise to a descendant.
   */
  @NonNull
  public final ConstraintLayout statisticHeader;

  @NonNull
  public final ImageView statisticHeaderCheck;

  @NonNull
  public final TextView statisticHeaderCount;

  @NonNull
  public final ImageView statisticHeaderImage;

  /**
   * Declared as plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View statisticHeaderSeparator;

  @NonNull
  public final TextView statisticHeaderTitle;

  private HeaderStatisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentStatisticItem, @NonNull ConstraintLayout statisticHeader,
      @NonNull ImageView statisticHeaderCheck, @NonNull TextView statisticHeaderCount,
      @NonNull ImageView statisticHeaderImage, @NonNull View statisticHeaderSeparator,
      @NonNull TextView statisticHeaderTitle) {
    this.rootView = rootView;
    this.contentStatisticItem = contentStatisticItem;
    this.statisticHeader = statisticHeader;
    this.statisticHeaderCheck = statisticHeaderCheck;
    this.statisticHeaderCount = statisticHeaderCount;
    this.statisticHeaderImage = statisticHeaderImage;
    this.statisticHeaderSeparator = statisticHeaderSeparator;
    this.statisticHeaderTitle = statisticHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.header_statistic, parent, false);
    // Requires a non-null parent whenever the flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStatisticBinding bind(@NonNull View rootView) {
    // Set just before every lookup, so on an early break it still holds the id that was not found.
    // For example, a missing statisticHeaderCount leaves id equal to R.id.statisticHeaderCount.
    int id;
    missingId: {
      id = R.id.contentStatisticItem;
      LinearLayout contentStatisticItem = rootView.findViewById(id);
      if (contentStatisticItem == null) {
        break missingId;
      }

      id = R.id.statisticHeader;
      ConstraintLayout statisticHeader = rootView.findViewById(id);
      if (statisticHeader == null) {
        break missingId;
      }

      id = R.id.statisticHeaderCheck;
      // The assignment casts the found view to ImageView; a differently typed view with this id
      // throws ClassCastException rather than breaking out.
      ImageView statisticHeaderCheck = rootView.findViewById(id);
      if (statisticHeaderCheck == null) {
        break missingId;
      }

      id = R.id.statisticHeaderCount;
      TextView statisticHeaderCount = rootView.findViewById(id);
      if (statisticHeaderCount == null) {
        break missingId;
      }

      id = R.id.statisticHeaderImage;
      ImageView statisticHeaderImage = rootView.findViewById(id);
      if (statisticHeaderImage == null) {
        break missingId;
      }

      id = R.id.statisticHeaderSeparator;
      View statisticHeaderSeparator = rootView.findViewById(id);
      if (statisticHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.statisticHeaderTitle;
      TextView statisticHeaderTitle = rootView.findViewById(id);
      if (statisticHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null, which keeps every public field
      // non-null.
      return new HeaderStatisticBinding((ConstraintLayout) rootView, contentStatisticItem,
          statisticHeader, statisticHeaderCheck, statisticHeaderCount, statisticHeaderImage,
          statisticHeaderSeparator, statisticHeaderTitle);
    }
    // Converts the failing id into its resource name for the exception text, on the failure path
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
