/*
 * Binds the item_downloading layout: a ConstraintLayout root with two image views, a progress bar
 * and four text views. inflate builds the tree, and bind resolves each child by its snake_case id,
 * such as delete_btn, into a camelCase field, such as deleteBtn. bind either returns a binding
 * with every field set or throws, naming the first id it could not find.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ItemDownloadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView downloadBtn;

  /**
   * A ProgressBar, so the view with id download_process must be one for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final ProgressBar downloadProcess;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final TextView downloadState;

  @NonNull
  public final TextView downloadTitle;

  /**
   * Private; bind is the only caller and passes views already checked for null, in this argument
   * order.
   */
  private ItemDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteBtn, @NonNull TextView des, @NonNull ImageView downloadBtn,
      @NonNull ProgressBar downloadProcess, @NonNull TextView downloadSpeed,
      @NonNull TextView downloadState, @NonNull TextView downloadTitle) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.des = des;
    this.downloadBtn = downloadBtn;
    this.downloadProcess = downloadProcess;
    this.downloadSpeed = downloadSpeed;
    this.downloadState = downloadState;
    this.downloadTitle = downloadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; parent only supplies layout params until the flag check adds
    // the root.
    View root = inflater.inflate(R.layout.item_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and each sets id first, so if download_speed is missing, the
    // break leaves id at R.id.download_speed and the last two views are not searched.
    missingId: {
      id = R.id.delete_btn;
      ImageView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.download_btn;
      ImageView downloadBtn = rootView.findViewById(id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.download_process;
      ProgressBar downloadProcess = rootView.findViewById(id);
      if (downloadProcess == null) {
        break missingId;
      }

      id = R.id.download_speed;
      TextView downloadSpeed = rootView.findViewById(id);
      if (downloadSpeed == null) {
        break missingId;
      }

      id = R.id.download_state;
      TextView downloadState = rootView.findViewById(id);
      if (downloadState == null) {
        break missingId;
      }

      id = R.id.download_title;
      TextView downloadTitle = rootView.findViewById(id);
      if (downloadTitle == null) {
        break missingId;
      }

      return new ItemDownloadingBinding((ConstraintLayout) rootView, deleteBtn, des, downloadBtn,
          downloadProcess, downloadSpeed, downloadState, downloadTitle);
    }
    // getResourceName reports the snake_case resource name, for example download_speed with its
    // package and type, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
