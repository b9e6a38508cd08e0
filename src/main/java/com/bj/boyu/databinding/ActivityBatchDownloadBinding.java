/*
 * Binds the R.layout.activity_batch_download tree to six typed public fields plus a private
 * ConstraintLayout root. inflate builds the tree from a LayoutInflater, optionally adds it to a
 * parent, and hands it to bind; bind can also be called on a tree built elsewhere. Each field is
 * set once through the private constructor after bind has found every view, and the first absent
 * id stops bind with a NullPointerException that names it.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.InnerViewPager;
import com.norbenor.widget.tablayout.TabLayout;
import com.bj.boyu.R;

public final class ActivityBatchDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgTitle;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final InnerViewPager viewPage;

  /**
   * Reached only from bind, with every argument already null-checked.
   */
  private ActivityBatchDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgTitle, @NonNull ImageView ivEnd, @NonNull ImageView ivStart,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTitle, @NonNull InnerViewPager viewPage) {
    this.rootView = rootView;
    this.ivBgTitle = ivBgTitle;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters; attachToParent decides the
   * addView below, and a null parent with attachToParent true throws there.
   */
  @NonNull
  public static ActivityBatchDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_batch_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so with ivEnd and ivStart both absent the error names ivEnd:
   * ivBgTitle passes and the first break happens at R.id.ivEnd.
   */
  @NonNull
  public static ActivityBatchDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBgTitle;
      ImageView ivBgTitle = rootView.findViewById(id);
      if (ivBgTitle == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      ImageView ivEnd = rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPage;
      InnerViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityBatchDownloadBinding((ConstraintLayout) rootView, ivBgTitle, ivEnd,
          ivStart, tabLayout, tvTitle, viewPage);
    }
    // Resolves the id left by the failing check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
