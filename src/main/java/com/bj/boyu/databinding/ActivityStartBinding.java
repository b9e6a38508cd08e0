/*
 * Binds the activity_start layout to four typed fields plus its ConstraintLayout root. inflate
 * creates the view tree and hands it to bind, which checks the ids ivAd, rl0, start_bg and tvDown
 * in that order and throws on the first one absent.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ActivityStartBinding implements ViewBinding {

  


  private final ConstraintLayout rootView;

  public final ImageView ivAd;

  public final RelativeLayout rl0;

  /**
   * Named startBg after the layout id start_bg.
   */
  public final ImageView startBg;

  public final TextView tvDown;

  private ActivityStartBinding(ConstraintLayout rootView, ImageView ivAd, RelativeLayout rl0,
      ImageView startBg, TextView tvDown) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.rl0 = rl0;
    this.startBg = startBg;
    this.tvDown = tvDown;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  

  public static ActivityStartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  

  public static ActivityStartBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent; the optional
    // addView then attaches it, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  

  public static ActivityStartBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAd;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.rl0;
      RelativeLayout rl0 = rootView.findViewById(id);
      if (rl0 == null) {
        break missingId;
      }

      id = R.id.start_bg;
      ImageView startBg = rootView.findViewById(id);
      if (startBg == null) {
        break missingId;
      }

      id = R.id.tvDown;
      TextView tvDown = rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all four lookups succeed.
      return new ActivityStartBinding((ConstraintLayout) rootView, ivAd, rl0, startBg, tvDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
