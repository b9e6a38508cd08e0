/*
 * View binding for the comment actions sheet: five text actions named reply, copy, complaint,
 * delete and cancel, and two plain views, vComplaint and vDel, under a LinearLayout root.
 * Inflation and lookup follow the same pattern as the other bindings: inflate unattached, add to
 * the parent only when asked, then bind each id in order and throw on the first that is missing.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class DialogCommentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvReply;

  /**
   * vComplaint and vDel are plain Views, found and checked just like the text views.
   */
  @NonNull
  public final View vComplaint;

  @NonNull
  public final View vDel;

  private DialogCommentMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvComplaint, @NonNull TextView tvCopy, @NonNull TextView tvDel,
      @NonNull TextView tvReply, @NonNull View vComplaint, @NonNull View vDel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvComplaint = tvComplaint;
    this.tvCopy = tvCopy;
    this.tvDel = tvDel;
    this.tvReply = tvReply;
    this.vComplaint = vComplaint;
    this.vDel = vDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.dialog_comment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is tvCancel, tvComplaint, tvCopy, tvDel, tvReply, vComplaint, vDel; a layout
      // lacking both tvDel and vDel reports tvDel.
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvComplaint;
      TextView tvComplaint = rootView.findViewById(id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.vComplaint;
      View vComplaint = rootView.findViewById(id);
      if (vComplaint == null) {
        break missingId;
      }

      id = R.id.vDel;
      View vDel = rootView.findViewById(id);
      if (vDel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new DialogCommentMoreBinding((LinearLayout) rootView, tvCancel, tvComplaint, tvCopy,
          tvDel, tvReply, vComplaint, vDel);
    }
    // The id left by the failed lookup becomes a readable resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
