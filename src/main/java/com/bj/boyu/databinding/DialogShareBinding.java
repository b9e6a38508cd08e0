/*
 * Binds the views of the R.layout.dialog_share layout to typed fields: one Flow helper and eight
 * TextViews. Both inflate overloads end in bind, which also serves a root inflated elsewhere. bind
 * looks up each child once, in field order, and either returns a fully populated binding or throws
 * with the first id it could not find, so callers never see a null field. The root must be a
 * ConstraintLayout.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Flow helper; bind requires it like any other child, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvQQZ;

  @NonNull
  public final TextView tvShareWX;

  @NonNull
  public final TextView tvShareWXZ;

  @NonNull
  public final TextView tvWB;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is set exactly once and
   * never null.
   */
  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow,
      @NonNull TextView tv, @NonNull TextView tvClose, @NonNull TextView tvLink,
      @NonNull TextView tvQQ, @NonNull TextView tvQQZ, @NonNull TextView tvShareWX,
      @NonNull TextView tvShareWXZ, @NonNull TextView tvWB) {
    this.rootView = rootView;
    this.flow = flow;
    this.tv = tv;
    this.tvClose = tvClose;
    this.tvLink = tvLink;
    this.tvQQ = tvQQ;
    this.tvQQZ = tvQQZ;
    this.tvShareWX = tvShareWX;
    this.tvShareWXZ = tvShareWXZ;
    this.tvWB = tvWB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself, which
    // bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, so the return below runs only when all
    // nine views were found.
    missingId: {
      id = R.id.flow;
      // flow is looked up first, so when several ids are missing the error names flow before any
      // TextView.
      Flow flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvQQ;
      TextView tvQQ = rootView.findViewById(id);
      if (tvQQ == null) {
        break missingId;
      }

      id = R.id.tvQQZ;
      TextView tvQQZ = rootView.findViewById(id);
      if (tvQQZ == null) {
        break missingId;
      }

      id = R.id.tvShareWX;
      TextView tvShareWX = rootView.findViewById(id);
      if (tvShareWX == null) {
        break missingId;
      }

      id = R.id.tvShareWXZ;
      TextView tvShareWXZ = rootView.findViewById(id);
      if (tvShareWXZ == null) {
        break missingId;
      }

      id = R.id.tvWB;
      TextView tvWB = rootView.findViewById(id);
      if (tvWB == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type ends in
      // ClassCastException.
      return new DialogShareBinding((ConstraintLayout) rootView, flow, tv, tvClose, tvLink, tvQQ,
          tvQQZ, tvShareWX, tvShareWXZ, tvWB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name of the last id tried, not the raw integer, so
    // a missing tvWB reads "...:id/tvWB".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
