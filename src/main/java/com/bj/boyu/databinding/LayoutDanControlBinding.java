/*
 * Binds the layout_dan_control layout: four SeekBars, pbSize, sbAlpha, sbDensity and sbSpeed, and
 * four text views under a LinearLayout root. It can be inflated on its own, or bound from an
 * already inflated tree, as SimpleDanLayoutBinding does for the included view with id
 * layoutDanControl. bind looks up the eight ids in a fixed order and builds the binding only if
 * each is found; otherwise it throws a NullPointerException naming the missing id.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class LayoutDanControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar pbSize;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final SeekBar sbDensity;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvDensity;

  @NonNull
  public final TextView tvSizeP;

  @NonNull
  public final TextView tvSpeed;

  private LayoutDanControlBinding(@NonNull LinearLayout rootView, @NonNull SeekBar pbSize,
      @NonNull SeekBar sbAlpha, @NonNull SeekBar sbDensity, @NonNull SeekBar sbSpeed,
      @NonNull TextView tvAlpha, @NonNull TextView tvDensity, @NonNull TextView tvSizeP,
      @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.pbSize = pbSize;
    this.sbAlpha = sbAlpha;
    this.sbDensity = sbDensity;
    this.sbSpeed = sbSpeed;
    this.tvAlpha = tvAlpha;
    this.tvDensity = tvDensity;
    this.tvSizeP = tvSizeP;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true the root is added by hand,
    // so parent must not be null.
    View root = inflater.inflate(R.layout.layout_dan_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanControlBinding bind(@NonNull View rootView) {
    // In this labelled block, each failed lookup breaks out with id naming that view, so only a
    // complete set of eight reaches the constructor.
    int id;
    missingId: {
      id = R.id.pbSize;
      SeekBar pbSize = rootView.findViewById(id);
      if (pbSize == null) {
        break missingId;
      }

      id = R.id.sbAlpha;
      SeekBar sbAlpha = rootView.findViewById(id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.sbDensity;
      SeekBar sbDensity = rootView.findViewById(id);
      if (sbDensity == null) {
        break missingId;
      }

      id = R.id.sbSpeed;
      SeekBar sbSpeed = rootView.findViewById(id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.tvAlpha;
      TextView tvAlpha = rootView.findViewById(id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tvDensity;
      TextView tvDensity = rootView.findViewById(id);
      if (tvDensity == null) {
        break missingId;
      }

      id = R.id.tvSizeP;
      TextView tvSizeP = rootView.findViewById(id);
      if (tvSizeP == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type fails here with ClassCastException
      // rather than returning a binding.
      return new LayoutDanControlBinding((LinearLayout) rootView, pbSize, sbAlpha, sbDensity,
          sbSpeed, tvAlpha, tvDensity, tvSizeP, tvSpeed);
    }
    // For example, if sbSpeed is absent, id is R.id.sbSpeed at the break and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
