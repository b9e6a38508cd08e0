package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.MyRecyclerView;
import com.bj.boyu.R;

public final class FragmentSelectiondownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final TextView batchShow;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout downloadTips;

  @NonNull
  public final MyRecyclerView rv;

  /**
   * Typed as CheckBox, so the view found under select_all must be a CheckBox or a subclass; the
   * implicit cast in bind rejects other views.
   */
  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final TextView toDownload;

  @NonNull
  public final RelativeLayout topLayout;

  private FragmentSelectiondownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allNum, @NonNull TextView batchShow,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout downloadTips,
      @NonNull MyRecyclerView rv, @NonNull CheckBox selectAll, @NonNull TextView selectNum,
      @NonNull TextView toDownload, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.allNum = allNum;
    this.batchShow = batchShow;
    this.bottomLayout = bottomLayout;
    this.downloadTips = downloadTips;
    this.rv = rv;
    this.selectAll = selectAll;
    this.selectNum = selectNum;
    this.toDownload = toDownload;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectiondownBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no parent-derived layout parameters, so whoever
    // adds it later decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectiondownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_selectiondown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectiondownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allNum;
      TextView allNum = rootView.findViewById(id);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.batch_show;
      TextView batchShow = rootView.findViewById(id);
      if (batchShow == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.download_tips;
      RelativeLayout downloadTips = rootView.findViewById(id);
      if (downloadTips == null) {
        break missingId;
      }

      id = R.id.rv;
      MyRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.select_all;
      CheckBox selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      // The ID is referenced as R.id.select_Num with its capital N, while the field spelling is
      // selectNum; the two names differ only by the underscore.
      id = R.id.select_Num;
      TextView selectNum = rootView.findViewById(id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.toDownload;
      TextView toDownload = rootView.findViewById(id);
      if (toDownload == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new FragmentSelectiondownBinding((ConstraintLayout) rootView, allNum, batchShow,
          bottomLayout, downloadTips, rv, selectAll, selectNum, toDownload, topLayout);
    }
    // The message uses the resource name rather than the integer so the missing view can be
    // identified; if only the last lookup failed, it ends in id/top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
