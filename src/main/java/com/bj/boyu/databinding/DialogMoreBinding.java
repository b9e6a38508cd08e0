/*
 * Binds the dialog_more layout: a close text view, one SeekBar and six more text views, all found
 * under a ConstraintLayout root. inflate builds the tree from R.layout.dialog_more and delegates
 * to bind, which looks the eight views up by id in constructor-parameter order. bind either
 * returns a binding holding all eight or throws, naming the first id it could not find. Fields are
 * final and set once, so a binding always reflects the tree it was created from.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class DialogMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeDialog;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCircleOne;

  @NonNull
  public final TextView tvInverted;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRadom;

  @NonNull
  public final TextView tvShare;

  private DialogMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeDialog,
      @NonNull SeekBar seekBar, @NonNull TextView tvCircle, @NonNull TextView tvCircleOne,
      @NonNull TextView tvInverted, @NonNull TextView tvOrder, @NonNull TextView tvRadom,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.seekBar = seekBar;
    this.tvCircle = tvCircle;
    this.tvCircleOne = tvCircleOne;
    this.tvInverted = tvInverted;
    this.tvOrder = tvOrder;
    this.tvRadom = tvRadom;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater only uses parent for layout params; addView
    // below does the attaching when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_dialog;
      TextView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // findViewById is generic, so this variable sets the result type; a view with this id that
      // is not a SeekBar fails here with ClassCastException.
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvCircle;
      TextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tvCircleOne;
      TextView tvCircleOne = rootView.findViewById(id);
      if (tvCircleOne == null) {
        break missingId;
      }

      id = R.id.tvInverted;
      TextView tvInverted = rootView.findViewById(id);
      if (tvInverted == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvRadom;
      TextView tvRadom = rootView.findViewById(id);
      if (tvRadom == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; casting the root to
      // ConstraintLayout assumes the layout's top element is one.
      return new DialogMoreBinding((ConstraintLayout) rootView, closeDialog, seekBar, tvCircle,
          tvCircleOne, tvInverted, tvOrder, tvRadom, tvShare);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
