/*
 * Binds the views of the item_listen_rv_item layout to typed final fields so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up sixteen child views by id in a fixed order and builds the object only when all of them are
 * found. The first absent id stops the lookup and is reported in a NullPointerException. The root
 * view doubles as rootLl, so getRoot() and rootLl return the same ConstraintLayout.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.OvalImageView;
import com.norbenor.widget.RoundProgressBar;
import com.bj.boyu.R;

public final class ItemListenRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bang;

  @NonNull
  public final RelativeLayout bangId;

  @NonNull
  public final Barrier barr;

  @NonNull
  public final ImageView delDownload;

  @NonNull
  public final RoundProgressBar downloading;

  @NonNull
  public final TextView duration;

  @NonNull
  public final OvalImageView ivLogo;

  @NonNull
  public final TextView process;

  /**
   * Holds the root itself, not a child found by id; bind fills it by casting rootView, so it is
   * never the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootLl;

  @NonNull
  public final ImageView select;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final OvalImageView subDesLogo;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView updated;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before storing it.
   */
  private ItemListenRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bang,
      @NonNull RelativeLayout bangId, @NonNull Barrier barr, @NonNull ImageView delDownload,
      @NonNull RoundProgressBar downloading, @NonNull TextView duration,
      @NonNull OvalImageView ivLogo, @NonNull TextView process, @NonNull ConstraintLayout rootLl,
      @NonNull ImageView select, @NonNull RelativeLayout selectLayout,
      @NonNull OvalImageView subDesLogo, @NonNull TextView tvDes1, @NonNull TextView tvDes2,
      @NonNull TextView tvSongName, @NonNull TextView tvTitle, @NonNull ImageView updated) {
    this.rootView = rootView;
    this.bang = bang;
    this.bangId = bangId;
    this.barr = barr;
    this.delDownload = delDownload;
    this.downloading = downloading;
    this.duration = duration;
    this.ivLogo = ivLogo;
    this.process = process;
    this.rootLl = rootLl;
    this.select = select;
    this.selectLayout = selectLayout;
    this.subDesLogo = subDesLogo;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvSongName = tvSongName;
    this.tvTitle = tvTitle;
    this.updated = updated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root stands alone until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is what
    // bind needs; attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.item_listen_rv_item, parent, false);
    // With attachToParent true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenRvItemBinding bind(@NonNull View rootView) {
    // Breaking out of the labelled block leaves the id of the first missing view in "id".
    int id;
    // Views are looked up in this order, so when several are absent the error names the first; for
    // example, if tvDes1 and tvDes2 are both missing, id holds R.id.tvDes1 when the block is left.
    missingId: {
      id = R.id.bang;
      ImageView bang = rootView.findViewById(id);
      if (bang == null) {
        break missingId;
      }

      id = R.id.bang_id;
      RelativeLayout bangId = rootView.findViewById(id);
      if (bangId == null) {
        break missingId;
      }

      id = R.id.barr;
      Barrier barr = rootView.findViewById(id);
      if (barr == null) {
        break missingId;
      }

      id = R.id.del_download;
      ImageView delDownload = rootView.findViewById(id);
      if (delDownload == null) {
        break missingId;
      }

      id = R.id.downloading;
      RoundProgressBar downloading = rootView.findViewById(id);
      if (downloading == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      OvalImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.process;
      TextView process = rootView.findViewById(id);
      if (process == null) {
        break missingId;
      }

      // rootLl is the root cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException before the remaining lookups run.
      ConstraintLayout rootLl = (ConstraintLayout) rootView;

      id = R.id.select;
      ImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select_layout;
      RelativeLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.sub_des_logo;
      OvalImageView subDesLogo = rootView.findViewById(id);
      if (subDesLogo == null) {
        break missingId;
      }

      id = R.id.tvDes1;
      TextView tvDes1 = rootView.findViewById(id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tvDes2;
      TextView tvDes2 = rootView.findViewById(id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tvSongName;
      TextView tvSongName = rootView.findViewById(id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.updated;
      ImageView updated = rootView.findViewById(id);
      if (updated == null) {
        break missingId;
      }

      // The same root is cast again for the rootView field, so rootView and rootLl hold one
      // object.
      return new ItemListenRvItemBinding((ConstraintLayout) rootView, bang, bangId, barr,
          delDownload, downloading, duration, ivLogo, process, rootLl, select, selectLayout,
          subDesLogo, tvDes1, tvDes2, tvSongName, tvTitle, updated);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
