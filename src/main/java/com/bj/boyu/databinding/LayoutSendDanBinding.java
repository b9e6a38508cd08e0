/*
 * Binds the layout_send_dan layout, exposing an EditText, two ImageViews and a send text view
 * under a LinearLayout root. inflate builds the tree, and bind resolves the four ids in order,
 * failing fast on the first that is missing. SimpleDanLayoutBinding also calls bind on its
 * included layoutSendDan view, so these ids must exist inside that included tree.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class LayoutSendDanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDan;

  @NonNull
  public final ImageView ivDanControl;

  @NonNull
  public final ImageView ivSwitchShow;

  @NonNull
  public final TextView tvSend;

  private LayoutSendDanBinding(@NonNull LinearLayout rootView, @NonNull EditText etDan,
      @NonNull ImageView ivDanControl, @NonNull ImageView ivSwitchShow, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etDan = etDan;
    this.ivDanControl = ivDanControl;
    this.ivSwitchShow = ivSwitchShow;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendDanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes layout params. addView below attaches
    // when asked, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_send_dan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendDanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etDan;
      // The result type follows this variable, so each id must resolve to a view of the declared
      // class: EditText here, and ImageView for the next two.
      EditText etDan = rootView.findViewById(id);
      if (etDan == null) {
        break missingId;
      }

      id = R.id.ivDanControl;
      ImageView ivDanControl = rootView.findViewById(id);
      if (ivDanControl == null) {
        break missingId;
      }

      id = R.id.ivSwitchShow;
      ImageView ivSwitchShow = rootView.findViewById(id);
      if (ivSwitchShow == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new LayoutSendDanBinding((LinearLayout) rootView, etDan, ivDanControl, ivSwitchShow,
          tvSend);
    }
    // Reached only after a break; id still holds the failed lookup, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
