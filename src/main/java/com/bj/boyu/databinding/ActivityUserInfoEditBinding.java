/*
 * Binds the activity_user_info_edit layout to typed fields. inflate loads the XML and hands its
 * root to bind. bind looks up seven item rows, seven line views and a title bar by ID and wraps
 * each one in its own nested binding. The fields are final and set once in the private
 * constructor, so an instance can only be obtained through inflate or bind. Callers read the
 * fields instead of calling findViewById again. If any required ID is absent, bind throws before
 * any instance exists.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ActivityUserInfoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * layout0 to layout6 hold nested bindings rather than raw views, so callers reach a row's
   * children through them.
   */
  @NonNull
  public final ItemUserInfoEditBinding layout0;

  @NonNull
  public final ItemUserInfoEditBinding layout1;

  @NonNull
  public final ItemUserInfoEditBinding layout2;

  @NonNull
  public final ItemUserInfoEditBinding layout3;

  @NonNull
  public final ItemUserInfoEditBinding layout4;

  @NonNull
  public final ItemUserInfoEditBinding layout5;

  @NonNull
  public final ItemUserInfoEditBinding layout6;

  /**
   * line0 to line6 likewise hold nested ViewLineHBinding objects, built in bind right after the
   * seven rows.
   */
  @NonNull
  public final ViewLineHBinding line0;

  @NonNull
  public final ViewLineHBinding line1;

  @NonNull
  public final ViewLineHBinding line2;

  @NonNull
  public final ViewLineHBinding line3;

  @NonNull
  public final ViewLineHBinding line4;

  @NonNull
  public final ViewLineHBinding line5;

  @NonNull
  public final ViewLineHBinding line6;

  /**
   * Built with CommonTitleBinding.bind, which throws on its own missing child IDs, so a title bar
   * without all of its children fails during this class's bind too.
   */
  @NonNull
  public final CommonTitleBinding titleLayout;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private ActivityUserInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemUserInfoEditBinding layout0, @NonNull ItemUserInfoEditBinding layout1,
      @NonNull ItemUserInfoEditBinding layout2, @NonNull ItemUserInfoEditBinding layout3,
      @NonNull ItemUserInfoEditBinding layout4, @NonNull ItemUserInfoEditBinding layout5,
      @NonNull ItemUserInfoEditBinding layout6, @NonNull ViewLineHBinding line0,
      @NonNull ViewLineHBinding line1, @NonNull ViewLineHBinding line2,
      @NonNull ViewLineHBinding line3, @NonNull ViewLineHBinding line4,
      @NonNull ViewLineHBinding line5, @NonNull ViewLineHBinding line6,
      @NonNull CommonTitleBinding titleLayout) {
    this.rootView = rootView;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the view passed to bind, cast there to ConstraintLayout; when bind was called from
   * inflate, this is the inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it itself.
   */
  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; parent, if given, only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_user_info_edit, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and throws on the first one missing; the root
   * must be a ConstraintLayout or the final cast fails with ClassCastException.
   */
  @NonNull
  public static ActivityUserInfoEditBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before calling findViewById, so a break out of this block leaves id
    // naming the view that failed. Example: if layout0 to layout6 all exist but line0 does not, id
    // is R.id.line0 and the message carries its resource name; line1 onward are not looked up.
    missingId: {
      id = R.id.layout0;
      View layout0 = rootView.findViewById(id);
      if (layout0 == null) {
        break missingId;
      }
      // Each row is bound right after it is found, so any exception from the nested bind stops the
      // method before later IDs are checked.
      ItemUserInfoEditBinding binding_layout0 = ItemUserInfoEditBinding.bind(layout0);

      id = R.id.layout1;
      View layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }
      ItemUserInfoEditBinding binding_layout1 = ItemUserInfoEditBinding.bind(layout1);

      id = R.id.layout2;
      View layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }
      ItemUserInfoEditBinding binding_layout2 = ItemUserInfoEditBinding.bind(layout2);

      id = R.id.layout3;
      View layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }
      ItemUserInfoEditBinding binding_layout3 = ItemUserInfoEditBinding.bind(layout3);

      id = R.id.layout4;
      View layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }
      ItemUserInfoEditBinding binding_layout4 = ItemUserInfoEditBinding.bind(layout4);

      id = R.id.layout5;
      View layout5 = rootView.findViewById(id);
      if (layout5 == null) {
        break missingId;
      }
      ItemUserInfoEditBinding binding_layout5 = ItemUserInfoEditBinding.bind(layout5);

      id = R.id.layout6;
      View layout6 = rootView.findViewById(id);
      if (layout6 == null) {
        break missingId;
      }
      ItemUserInfoEditBinding binding_layout6 = ItemUserInfoEditBinding.bind(layout6);

      id = R.id.line0;
      View line0 = rootView.findViewById(id);
      if (line0 == null) {
        break missingId;
      }
      ViewLineHBinding binding_line0 = ViewLineHBinding.bind(line0);

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }
      ViewLineHBinding binding_line1 = ViewLineHBinding.bind(line1);

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }
      ViewLineHBinding binding_line2 = ViewLineHBinding.bind(line2);

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }
      ViewLineHBinding binding_line3 = ViewLineHBinding.bind(line3);

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }
      ViewLineHBinding binding_line4 = ViewLineHBinding.bind(line4);

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }
      ViewLineHBinding binding_line5 = ViewLineHBinding.bind(line5);

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }
      ViewLineHBinding binding_line6 = ViewLineHBinding.bind(line6);

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

      // Reached only when all fifteen lookups succeeded; the argument order must match the
      // constructor's parameter order.
      return new ActivityUserInfoEditBinding((ConstraintLayout) rootView, binding_layout0,
          binding_layout1, binding_layout2, binding_layout3, binding_layout4, binding_layout5,
          binding_layout6, binding_line0, binding_line1, binding_line2, binding_line3,
          binding_line4, binding_line5, binding_line6, binding_titleLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
