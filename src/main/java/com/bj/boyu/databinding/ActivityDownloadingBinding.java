/*
 * Binds the R.layout.activity_downloading tree to two TextViews, a LinearLayout, a RecyclerView
 * and a nested CommonTitleBinding, keeping the root privately as a ConstraintLayout. inflate
 * creates the tree and hands it to bind; bind checks the ids in the order of the fields and
 * reaches the private constructor only when all five are found. The layout's ids are underscored,
 * such as clear_download, while the fields use camel case, so each field is found in the layout
 * under its underscored id.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ActivityDownloadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearDownload;

  /**
   * Nested binding for the common_header entry rather than a plain view.
   */
  @NonNull
  public final CommonTitleBinding commonHeader;

  @NonNull
  public final LinearLayout downLayout;

  @NonNull
  public final TextView pauseDownload;

  @NonNull
  public final RecyclerView rv;

  private ActivityDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearDownload, @NonNull CommonTitleBinding commonHeader,
      @NonNull LinearLayout downLayout, @NonNull TextView pauseDownload,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.clearDownload = clearDownload;
    this.commonHeader = commonHeader;
    this.downLayout = downLayout;
    this.pauseDownload = pauseDownload;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides layout parameters; attachToParent true with a null parent throws at
   * addView.
   */
  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clear_download;
      TextView clearDownload = rootView.findViewById(id);
      if (clearDownload == null) {
        break missingId;
      }

      // Found as a plain View and converted into its binding right after the check.
      id = R.id.common_header;
      View commonHeader = rootView.findViewById(id);
      if (commonHeader == null) {
        break missingId;
      }
      // Runs before the down_layout check, so anything it throws surfaces ahead of later missing
      // views.
      CommonTitleBinding binding_commonHeader = CommonTitleBinding.bind(commonHeader);

      id = R.id.down_layout;
      LinearLayout downLayout = rootView.findViewById(id);
      if (downLayout == null) {
        break missingId;
      }

      id = R.id.pause_download;
      TextView pauseDownload = rootView.findViewById(id);
      if (pauseDownload == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout.
      return new ActivityDownloadingBinding((ConstraintLayout) rootView, clearDownload,
          binding_commonHeader, downLayout, pauseDownload, rv);
    }
    // Resolves the failing id into its resource name; with clear_download absent, nothing else is
    // checked and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
