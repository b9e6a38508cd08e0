/*
 * Binds the play_circle_bar layout to final fields. Its root is a FrameLayout holding a
 * CircleProgress, an ImageView, a CircleImageViewAnimator and an OvalImageView. inflate creates
 * the tree and calls bind, which resolves the four ids in order and builds the binding only when
 * all are present. The first missing id is reported by resource name in a NullPointerException.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.CircleProgress;
import com.norbenor.widget.OvalImageView;
import com.bj.boyu.R;
import com.bj.boyu.view.CircleImageViewAnimator;

public final class PlayCircleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a class from com.norbenor.widget, as is oIvLogoCover; the views with these ids in the
   * layout must be of these types or their subclasses.
   */
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final ImageView ivBuffer;

  @NonNull
  public final CircleImageViewAnimator oIvLogo;

  @NonNull
  public final OvalImageView oIvLogoCover;

  private PlayCircleBarBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgress circleProgress, @NonNull ImageView ivBuffer,
      @NonNull CircleImageViewAnimator oIvLogo, @NonNull OvalImageView oIvLogoCover) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.ivBuffer = ivBuffer;
    this.oIvLogo = oIvLogo;
    this.oIvLogoCover = oIvLogoCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayCircleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayCircleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout_ attributes become layout params for
    // parent's type; a true attachToParent then requires parent to be non-null.
    View root = inflater.inflate(R.layout.play_circle_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayCircleBarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.circleProgress;
      CircleProgress circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.ivBuffer;
      ImageView ivBuffer = rootView.findViewById(id);
      if (ivBuffer == null) {
        break missingId;
      }

      id = R.id.oIvLogo;
      // findViewById casts to the assigned type, so a view with this id that is not a
      // CircleImageViewAnimator fails with ClassCastException rather than with the missing-view
      // exception.
      CircleImageViewAnimator oIvLogo = rootView.findViewById(id);
      if (oIvLogo == null) {
        break missingId;
      }

      id = R.id.oIvLogoCover;
      OvalImageView oIvLogoCover = rootView.findViewById(id);
      if (oIvLogoCover == null) {
        break missingId;
      }

      // The root cast expects a FrameLayout at the top of play_circle_bar.
      return new PlayCircleBarBinding((FrameLayout) rootView, circleProgress, ivBuffer, oIvLogo,
          oIvLogoCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
