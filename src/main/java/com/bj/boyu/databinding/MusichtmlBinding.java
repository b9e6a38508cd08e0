/*
 * Binds the musichtml layout to final fields. Its root is a RelativeLayout holding a header, an
 * X5CommonWebView and a load-failure container. inflate builds the tree and calls bind, which
 * resolves three ids and exposes the root a second time as rlLayout.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;
import com.bj.boyu.view.X5CommonWebView;

public final class MusichtmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final X5CommonWebView html;

  @NonNull
  public final LinearLayout loadFailLly;

  /**
   * Same object as rootView: bind assigns the root itself rather than finding a child by id.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  private MusichtmlBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull X5CommonWebView html, @NonNull LinearLayout loadFailLly,
      @NonNull RelativeLayout rlLayout) {
    this.rootView = rootView;
    this.header = header;
    this.html = html;
    this.loadFailLly = loadFailLly;
    this.rlLayout = rlLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusichtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusichtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.musichtml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusichtmlBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.html;
      X5CommonWebView html = rootView.findViewById(id);
      if (html == null) {
        break missingId;
      }

      // The resource is named load_fail_lly while the field is loadFailLly; the lookup uses the
      // resource name.
      id = R.id.load_fail_lly;
      LinearLayout loadFailLly = rootView.findViewById(id);
      if (loadFailLly == null) {
        break missingId;
      }

      // There is no findViewById here, so rlLayout can never be missing; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      return new MusichtmlBinding((RelativeLayout) rootView, header, html, loadFailLly, rlLayout);
    }
    // Only header, html or load_fail_lly can reach this throw, since rlLayout is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
