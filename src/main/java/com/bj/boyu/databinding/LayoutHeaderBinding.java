/*
 * Binds the layout_header layout, whose root is a RelativeLayout. bind looks up four ids and
 * reuses the root itself as headLayout, so getRoot and headLayout return the same object. The
 * title_line view is not kept directly: it is passed to ViewLineBinding.bind, and the resulting
 * nested binding is what the titleLine field holds.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding rather than a view; reach the line's own views through it.
   */
  @NonNull
  public final ViewLineBinding titleLine;

  @NonNull
  public final TextView titleTxt;

  private LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout headLayout, @NonNull ProgressBar progressBar,
      @NonNull ViewLineBinding titleLine, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.headLayout = headLayout;
    this.progressBar = progressBar;
    this.titleLine = titleLine;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned view is the RelativeLayout root, which the later cast in
    // bind depends on.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    // With true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      // Needs no lookup or null check, because the root itself is cast here. A root of another
      // type therefore throws ClassCastException, but only after back_img has been found.
      RelativeLayout headLayout = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }
      // Runs only after title_line was found; any exception from the nested bind passes straight
      // out, before title_txt is looked up.
      ViewLineBinding binding_titleLine = ViewLineBinding.bind(titleLine);

      id = R.id.title_txt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      return new LayoutHeaderBinding((RelativeLayout) rootView, backImg, headLayout, progressBar,
          binding_titleLine, titleTxt);
    }
    // The failed id becomes a resource name for the exception; the root itself is never reported
    // as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
