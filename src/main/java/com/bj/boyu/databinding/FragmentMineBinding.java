/*
 * Binds the fragment_mine layout, whose root is a FrameLayout, into thirteen fields. Eight of them
 * are ItemMineBinding wrappers, and there is one each of ItemMineHeadBinding,
 * ItemMineHeadLogoutBinding and ItemMineCountBinding. The remaining two are direct views,
 * ivHeaderBg and tvLogout. inflate creates the tree and calls bind. bind walks the ids in
 * declaration order: each included row is found as a plain View and immediately wrapped by its own
 * binding class before the next search. The first absent id ends with a NullPointerException
 * naming it.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.OvalImageView;
import com.bj.boyu.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Unlike most layouts here, the root is a FrameLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * about, applyV, bind, clearCache, help, personPage, recharge and scan all share
   * ItemMineBinding, so they expose the same set of inner views.
   */
  @NonNull
  public final ItemMineBinding about;

  @NonNull
  public final ItemMineBinding applyV;

  /**
   * A field named bind sits next to the static method bind without conflict, since Java keeps
   * field and method names apart.
   */
  @NonNull
  public final ItemMineBinding bind;

  @NonNull
  public final ItemMineBinding clearCache;

  /**
   * header and headerLogout are both required, so the layout must contain both.
   */
  @NonNull
  public final ItemMineHeadBinding header;

  @NonNull
  public final ItemMineHeadLogoutBinding headerLogout;

  @NonNull
  public final ItemMineBinding help;

  @NonNull
  public final OvalImageView ivHeaderBg;

  @NonNull
  public final ItemMineCountBinding mineInfo;

  @NonNull
  public final ItemMineBinding personPage;

  @NonNull
  public final ItemMineBinding recharge;

  @NonNull
  public final ItemMineBinding scan;

  @NonNull
  public final TextView tvLogout;

  /**
   * Private; the only caller is bind, after all thirteen parts are resolved.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull ItemMineBinding about,
      @NonNull ItemMineBinding applyV, @NonNull ItemMineBinding bind,
      @NonNull ItemMineBinding clearCache, @NonNull ItemMineHeadBinding header,
      @NonNull ItemMineHeadLogoutBinding headerLogout, @NonNull ItemMineBinding help,
      @NonNull OvalImageView ivHeaderBg, @NonNull ItemMineCountBinding mineInfo,
      @NonNull ItemMineBinding personPage, @NonNull ItemMineBinding recharge,
      @NonNull ItemMineBinding scan, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.about = about;
    this.applyV = applyV;
    this.bind = bind;
    this.clearCache = clearCache;
    this.header = header;
    this.headerLogout = headerLogout;
    this.help = help;
    this.ivHeaderBg = ivHeaderBg;
    this.mineInfo = mineInfo;
    this.personPage = personPage;
    this.recharge = recharge;
    this.scan = scan;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root is returned; addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id first, so a break reports the step that failed. For example, if
    // ivHeaderBg is missing, the seven rows before it have been found and wrapped, and id ends as
    // R.id.ivHeaderBg.
    missingId: {
      id = R.id.about;
      View about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }
      // Wrapping happens straight after the null check. An exception from a nested bind call
      // therefore stops the walk before any later id is searched.
      ItemMineBinding binding_about = ItemMineBinding.bind(about);

      id = R.id.applyV;
      View applyV = rootView.findViewById(id);
      if (applyV == null) {
        break missingId;
      }
      ItemMineBinding binding_applyV = ItemMineBinding.bind(applyV);

      id = R.id.bind;
      // This local View named bind shadows the field and is passed to ItemMineBinding.bind, a
      // different class's method, so no call recurses.
      View bind = rootView.findViewById(id);
      if (bind == null) {
        break missingId;
      }
      ItemMineBinding binding_bind = ItemMineBinding.bind(bind);

      id = R.id.clearCache;
      View clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }
      ItemMineBinding binding_clearCache = ItemMineBinding.bind(clearCache);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      ItemMineHeadBinding binding_header = ItemMineHeadBinding.bind(header);

      id = R.id.headerLogout;
      View headerLogout = rootView.findViewById(id);
      if (headerLogout == null) {
        break missingId;
      }
      ItemMineHeadLogoutBinding binding_headerLogout = ItemMineHeadLogoutBinding.bind(headerLogout);

      id = R.id.help;
      View help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }
      ItemMineBinding binding_help = ItemMineBinding.bind(help);

      // One of only two lookups cast to a concrete widget class; a different class under this id
      // throws ClassCastException.
      id = R.id.ivHeaderBg;
      OvalImageView ivHeaderBg = (OvalImageView) rootView.findViewById(id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.mineInfo;
      View mineInfo = rootView.findViewById(id);
      if (mineInfo == null) {
        break missingId;
      }
      ItemMineCountBinding binding_mineInfo = ItemMineCountBinding.bind(mineInfo);

      id = R.id.personPage;
      View personPage = rootView.findViewById(id);
      if (personPage == null) {
        break missingId;
      }
      ItemMineBinding binding_personPage = ItemMineBinding.bind(personPage);

      id = R.id.recharge;
      View recharge = rootView.findViewById(id);
      if (recharge == null) {
        break missingId;
      }
      ItemMineBinding binding_recharge = ItemMineBinding.bind(recharge);

      id = R.id.scan;
      View scan = rootView.findViewById(id);
      if (scan == null) {
        break missingId;
      }
      ItemMineBinding binding_scan = ItemMineBinding.bind(scan);

      id = R.id.tvLogout;
      TextView tvLogout = (TextView) rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // The cast requires fragment_mine's root to be a FrameLayout.
      return new FragmentMineBinding((FrameLayout) rootView, binding_about, binding_applyV,
          binding_bind, binding_clearCache, binding_header, binding_headerLogout, binding_help,
          ivHeaderBg, binding_mineInfo, binding_personPage, binding_recharge, binding_scan,
          tvLogout);
    }
    // getResourceName turns the id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
