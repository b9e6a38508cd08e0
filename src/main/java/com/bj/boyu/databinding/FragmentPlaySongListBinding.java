/*
 * Wraps the fragment_play_song_list layout in final fields: three TextViews for batch_show,
 * select_ji and toContinue, a sort TextView, a play ImageView, a LinearLayout title row and a
 * MyRecyclerView inside a PtrClassicFrameLayout. inflate builds the view tree and passes its root
 * to bind. bind finds each view in a fixed order and builds the binding only when all eight are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.MyRecyclerView;
import com.bj.boyu.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class FragmentPlaySongListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batchShow;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final PtrClassicFrameLayout ptrFrameLayout;

  @NonNull
  public final MyRecyclerView rv;

  @NonNull
  public final TextView selectJi;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView toContinue;

  @NonNull
  public final TextView tvSort;

  /**
   * Private, so every instance comes from bind with all eight views already found.
   */
  private FragmentPlaySongListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batchShow, @NonNull ImageView btnPlay,
      @NonNull PtrClassicFrameLayout ptrFrameLayout, @NonNull MyRecyclerView rv,
      @NonNull TextView selectJi, @NonNull LinearLayout titleLayout, @NonNull TextView toContinue,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.batchShow = batchShow;
    this.btnPlay = btnPlay;
    this.ptrFrameLayout = ptrFrameLayout;
    this.rv = rv;
    this.selectJi = selectJi;
    this.titleLayout = titleLayout;
    this.toContinue = toContinue;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaySongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaySongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the result; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_play_song_list, parent, false);
    // A true flag requires a non-null parent, and the view is added before bind looks up any
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaySongListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Several ids here use underscores (batch_show, btn_play, select_ji, title_layout) while the
      // fields use camelCase, so a search for the field name will not find the id in the layout.
      id = R.id.batch_show;
      TextView batchShow = rootView.findViewById(id);
      if (batchShow == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.ptr_frame_layout;
      PtrClassicFrameLayout ptrFrameLayout = rootView.findViewById(id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      MyRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.select_ji;
      TextView selectJi = rootView.findViewById(id);
      if (selectJi == null) {
        break missingId;
      }

      // A LinearLayout inside the ConstraintLayout root; its own children are not bound here.
      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toContinue;
      TextView toContinue = rootView.findViewById(id);
      if (toContinue == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is cast, so a root of another type throws
      // ClassCastException here.
      return new FragmentPlaySongListBinding((ConstraintLayout) rootView, batchShow, btnPlay,
          ptrFrameLayout, rv, selectJi, titleLayout, toContinue, tvSort);
    }
    // For example, if select_ji is absent but the views before it exist, id is R.id.select_ji and
    // the message ends with ":id/select_ji".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
