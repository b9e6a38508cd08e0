/*
 * Binds the item_sys_notice_content layout: a ConstraintLayout root with an OvalImageView and a
 * content text. bind finds both by id and builds the binding; inflate creates the tree and ends in
 * bind.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.OvalImageView;
import com.bj.boyu.R;

public final class ItemSysNoticeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.oIvLogo, so the layout needs a view of type OvalImageView under that id.
   */
  @NonNull
  public final OvalImageView oIvLogo;

  @NonNull
  public final TextView tvContent;

  private ItemSysNoticeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView oIvLogo, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.oIvLogo = oIvLogo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysNoticeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent from the one-argument inflate leaves the root without parent layout params;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sys_notice_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysNoticeContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // oIvLogo is sought first; if it is absent, the block exits with id at R.id.oIvLogo and
    // tvContent is not searched.
    missingId: {
      id = R.id.oIvLogo;
      OvalImageView oIvLogo = rootView.findViewById(id);
      if (oIvLogo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Both children exist at this point, and the root cast is the last check.
      return new ItemSysNoticeContentBinding((ConstraintLayout) rootView, oIvLogo, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
