/*
 * Binds layout_item_statistic_diagram, a ConstraintLayout root, to eleven public fields: ten views
 * found by id plus a nested LayoutErrorStatisticItemBinding for the included errorStatisticItem.
 * Both inflate overloads end in bind. bind looks the views up one by one in a fixed order inside a
 * labelled block; any miss breaks out to a single throw naming the id last stored in id. Only when
 * every lookup and the nested bind succeed does the private constructor run, so every field of a
 * built instance is non-null and fixed for its lifetime.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.ui.owner.branches.statistics.DiagramView;
import com.solralio.presentation.ui.owner.branches.statistics.DropDownTooltip;
import com.solralio.presentation.ui.owner.branches.statistics.DropdownView;

public final class LayoutItemStatisticDiagramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DiagramView diagram;

  @NonNull
  public final ConstraintLayout diagramContent;

  @NonNull
  public final LinearLayout emptyPeriodView;

  /**
   * Not a view but a binding over the included layout, built by
   * LayoutErrorStatisticItemBinding.bind. Its btnReload is reached through this field.
   */
  @NonNull
  public final LayoutErrorStatisticItemBinding errorStatisticItem;

  @NonNull
  public final HorizontalScrollView itemStatisticDiagramDiagram;

  @NonNull
  public final DropdownView itemStatisticDiagramDropdown;

  @NonNull
  public final ImageView ivPeriodNext;

  @NonNull
  public final ImageView ivPeriodPrevious;

  @NonNull
  public final DropDownTooltip periodTooltip;

  @NonNull
  public final ProgressBar progressBarDiagram;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Private, so instances come only from bind, with all eleven fields already found.
   */
  private LayoutItemStatisticDiagramBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiagramView diagram, @NonNull ConstraintLayout diagramContent,
      @NonNull LinearLayout emptyPeriodView, @NonNull LayoutErrorStatisticItemBinding errorStatisticItem,
      @NonNull HorizontalScrollView itemStatisticDiagramDiagram,
      @NonNull DropdownView itemStatisticDiagramDropdown, @NonNull ImageView ivPeriodNext,
      @NonNull ImageView ivPeriodPrevious, @NonNull DropDownTooltip periodTooltip,
      @NonNull ProgressBar progressBarDiagram, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.diagram = diagram;
    this.diagramContent = diagramContent;
    this.emptyPeriodView = emptyPeriodView;
    this.errorStatisticItem = errorStatisticItem;
    this.itemStatisticDiagramDiagram = itemStatisticDiagramDiagram;
    this.itemStatisticDiagramDropdown = itemStatisticDiagramDropdown;
    this.ivPeriodNext = ivPeriodNext;
    this.ivPeriodPrevious = ivPeriodPrevious;
    this.periodTooltip = periodTooltip;
    this.progressBarDiagram = progressBarDiagram;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStatisticDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStatisticDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root and not parent. parent, if
    // given, only shapes the root's layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_item_statistic_diagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStatisticDiagramBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.diagram;
      // findViewById searches the root and all descendants and casts to the declared type. A view
      // with the right id but the wrong class throws ClassCastException instead of the
      // missing-view error.
      DiagramView diagram = rootView.findViewById(id);
      if (diagram == null) {
        break missingId;
      }

      id = R.id.diagramContent;
      ConstraintLayout diagramContent = rootView.findViewById(id);
      if (diagramContent == null) {
        break missingId;
      }

      id = R.id.emptyPeriodView;
      LinearLayout emptyPeriodView = rootView.findViewById(id);
      if (emptyPeriodView == null) {
        break missingId;
      }

      id = R.id.errorStatisticItem;
      View errorStatisticItem = rootView.findViewById(id);
      if (errorStatisticItem == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. So if the include lacks btnReload, its
      // own exception names btnReload, even when views later in the order are missing too.
      LayoutErrorStatisticItemBinding binding_errorStatisticItem = LayoutErrorStatisticItemBinding.bind(errorStatisticItem);

      id = R.id.itemStatisticDiagramDiagram;
      HorizontalScrollView itemStatisticDiagramDiagram = rootView.findViewById(id);
      if (itemStatisticDiagramDiagram == null) {
        break missingId;
      }

      id = R.id.itemStatisticDiagramDropdown;
      DropdownView itemStatisticDiagramDropdown = rootView.findViewById(id);
      if (itemStatisticDiagramDropdown == null) {
        break missingId;
      }

      id = R.id.ivPeriodNext;
      ImageView ivPeriodNext = rootView.findViewById(id);
      if (ivPeriodNext == null) {
        break missingId;
      }

      id = R.id.ivPeriodPrevious;
      ImageView ivPeriodPrevious = rootView.findViewById(id);
      if (ivPeriodPrevious == null) {
        break missingId;
      }

      id = R.id.periodTooltip;
      DropDownTooltip periodTooltip = rootView.findViewById(id);
      if (periodTooltip == null) {
        break missingId;
      }

      id = R.id.progressBarDiagram;
      ProgressBar progressBarDiagram = rootView.findViewById(id);
      if (progressBarDiagram == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the passed root is not a ConstraintLayout. That
      // is checked only after all lookups have passed.
      return new LayoutItemStatisticDiagramBinding((ConstraintLayout) rootView, diagram,
          diagramContent, emptyPeriodView, binding_errorStatisticItem, itemStatisticDiagramDiagram,
          itemStatisticDiagramDropdown, ivPeriodNext, ivPeriodPrevious, periodTooltip,
          progressBarDiagram, tvPeriod);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/tvPeriod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
