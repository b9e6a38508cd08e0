/*
 * Wraps the fragment_connect_us layout in an object whose public final fields point straight at
 * eight of its views. The inflate overloads create the tree and pass its root to bind. bind
 * searches the tree once per view, in declaration order, and only returns a binding if all eight
 * are found. The first missing one ends the search with a NullPointerException that carries that
 * view's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class FragmentConnectUsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, the type bind casts the root view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView connectClose;

  @NonNull
  public final RelativeLayout connectLayout;

  @NonNull
  public final TextView copyWb;

  @NonNull
  public final TextView copyWx;

  @NonNull
  public final TextView copyWxCode;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentConnectUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView connectClose, @NonNull RelativeLayout connectLayout,
      @NonNull TextView copyWb, @NonNull TextView copyWx, @NonNull TextView copyWxCode,
      @NonNull TextView tips1, @NonNull TextView tips2, @NonNull TextView tips3) {
    this.rootView = rootView;
    this.connectClose = connectClose;
    this.connectLayout = connectLayout;
    this.copyWb = copyWb;
    this.copyWx = copyWx;
    this.copyWxCode = copyWxCode;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. When attachToParent is true, the root is added
    // afterwards by addView, so bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_connect_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectUsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to one shared error path, with id still
    // holding the failed id. For example, if tips2 is missing, connect_close through tips1 are
    // found (six views), and the break leaves id equal to R.id.tips2.
    missingId: {
      id = R.id.connect_close;
      ImageView connectClose = (ImageView) rootView.findViewById(id);
      if (connectClose == null) {
        break missingId;
      }

      id = R.id.connect_layout;
      RelativeLayout connectLayout = (RelativeLayout) rootView.findViewById(id);
      if (connectLayout == null) {
        break missingId;
      }

      id = R.id.copy_wb;
      TextView copyWb = (TextView) rootView.findViewById(id);
      if (copyWb == null) {
        break missingId;
      }

      id = R.id.copy_wx;
      TextView copyWx = (TextView) rootView.findViewById(id);
      if (copyWx == null) {
        break missingId;
      }

      id = R.id.copy_wx_code;
      TextView copyWxCode = (TextView) rootView.findViewById(id);
      if (copyWxCode == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = (TextView) rootView.findViewById(id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = (TextView) rootView.findViewById(id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      TextView tips3 = (TextView) rootView.findViewById(id);
      if (tips3 == null) {
        break missingId;
      }

      // Casting here means a layout whose root is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      return new FragmentConnectUsBinding((ConstraintLayout) rootView, connectClose, connectLayout,
          copyWb, copyWx, copyWxCode, tips1, tips2, tips3);
    }
    // Only reached by a break, so id is always the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
