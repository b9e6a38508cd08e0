/*
 * Holds typed references to the recharge layout's children: a close ImageView, a title and a
 * tvProblem TextView, a RecyclerView recyclerviewVirtual, and three RelativeLayouts (reLayout,
 * wechatPay, zfbPay). inflate creates the tree from R.layout.fragment_recharge and delegates to
 * bind. bind resolves the seven children in a fixed order and builds the binding only if all are
 * present. The fields are final and set once in the private constructor, so a binding never
 * changes which views it points to.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class FragmentRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final RecyclerView recyclerviewVirtual;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final RelativeLayout wechatPay;

  @NonNull
  public final RelativeLayout zfbPay;

  private FragmentRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout reLayout, @NonNull RecyclerView recyclerviewVirtual,
      @NonNull TextView title, @NonNull TextView tvProblem, @NonNull RelativeLayout wechatPay,
      @NonNull RelativeLayout zfbPay) {
    this.rootView = rootView;
    this.close = close;
    this.reLayout = reLayout;
    this.recyclerviewVirtual = recyclerviewVirtual;
    this.title = title;
    this.tvProblem = tvProblem;
    this.wechatPay = wechatPay;
    this.zfbPay = zfbPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form inflates without a parent, so the root gets no parent-derived
    // layout parameters and is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps the value handed to bind
    // equal to the layout's own root. With a null parent this branch must not be taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If close and re_layout are found but recyclerview_virtual is
    // not, the break leaves id = R.id.recyclerview_virtual and the later four lookups are skipped,
    // so only that first missing ID is reported.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.re_layout;
      RelativeLayout reLayout = rootView.findViewById(id);
      if (reLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_virtual;
      RecyclerView recyclerviewVirtual = rootView.findViewById(id);
      if (recyclerviewVirtual == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvProblem;
      TextView tvProblem = rootView.findViewById(id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.wechat_pay;
      RelativeLayout wechatPay = rootView.findViewById(id);
      if (wechatPay == null) {
        break missingId;
      }

      id = R.id.zfb_pay;
      RelativeLayout zfbPay = rootView.findViewById(id);
      if (zfbPay == null) {
        break missingId;
      }

      return new FragmentRechargeBinding((ConstraintLayout) rootView, close, reLayout,
          recyclerviewVirtual, title, tvProblem, wechatPay, zfbPay);
    }
    // getResources().getResourceName yields the full package:type/entry name of the missing ID,
    // which makes the exception text readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
