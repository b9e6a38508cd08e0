/*
 * Binds the activity_send_sms layout, whose children here are one EditText, a Flow helper, one
 * ImageView and nine TextViews, six of them numbered tvCode0 to tvCode5. inflate inflates and
 * forwards to bind. bind resolves all twelve ids in field order and calls the private constructor
 * only when every one is found. The resulting object is immutable and keeps the root as a
 * ConstraintLayout.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ActivitySendSmsBinding implements ViewBinding {

  


  private final ConstraintLayout rootView;

  public final EditText et;

  /**
   * Typed as androidx Flow; findViewById infers that type from the assignment in bind, so a view
   * with this id of another class fails there with ClassCastException.
   */
  public final Flow flow;

  public final ImageView smsBack;

  public final TextView tv0;

  /**
   * The six code views are separate fields, not an array; code that walks them must name each of
   * tvCode0 to tvCode5.
   */
  public final TextView tvCode0;

  public final TextView tvCode1;

  public final TextView tvCode2;

  public final TextView tvCode3;

  public final TextView tvCode4;

  public final TextView tvCode5;

  public final TextView tvSendCode;

  public final TextView tvSendDes;

  private ActivitySendSmsBinding(ConstraintLayout rootView, EditText et, Flow flow,
      ImageView smsBack, TextView tv0, TextView tvCode0, TextView tvCode1, TextView tvCode2,
      TextView tvCode3, TextView tvCode4, TextView tvCode5, TextView tvSendCode,
      TextView tvSendDes) {
    this.rootView = rootView;
    this.et = et;
    this.flow = flow;
    this.smsBack = smsBack;
    this.tv0 = tv0;
    this.tvCode0 = tvCode0;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvSendCode = tvSendCode;
    this.tvSendDes = tvSendDes;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  

  /**
   * Convenience overload: no parent and no attaching.
   */
  public static ActivitySendSmsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  

  public static ActivitySendSmsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent; the optional
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  

  public static ActivitySendSmsBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      // The field smsBack maps to the layout id sms_back; the lookup uses the id as declared.
      id = R.id.sms_back;
      ImageView smsBack = rootView.findViewById(id);
      if (smsBack == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      // The six code lookups run in index order, so when several are missing the message names the
      // lowest-numbered one.
      id = R.id.tvCode0;
      TextView tvCode0 = rootView.findViewById(id);
      if (tvCode0 == null) {
        break missingId;
      }

      id = R.id.tvCode1;
      TextView tvCode1 = rootView.findViewById(id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tvCode2;
      TextView tvCode2 = rootView.findViewById(id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tvCode3;
      TextView tvCode3 = rootView.findViewById(id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tvCode4;
      TextView tvCode4 = rootView.findViewById(id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tvCode5;
      TextView tvCode5 = rootView.findViewById(id);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvSendDes;
      TextView tvSendDes = rootView.findViewById(id);
      if (tvSendDes == null) {
        break missingId;
      }

      return new ActivitySendSmsBinding((ConstraintLayout) rootView, et, flow, smsBack, tv0,
          tvCode0, tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvSendCode, tvSendDes);
    }
    // Builds the message from the resource name of the id that failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
