/*
 * Binds the views of the R.layout.dialog_song_list layout to typed fields: a MyRecyclerView and
 * four TextViews. Callers inflate through either inflate overload or pass an existing root to
 * bind. bind checks each child in field order and throws on the first absent one, so a returned
 * binding always holds all five views. The root has to be a ConstraintLayout.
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

import com.norbenor.widget.MyRecyclerView;
import com.bj.boyu.R;

public final class DialogSongListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById's generic result is cast to MyRecyclerView on assignment, so the view with id rv
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final MyRecyclerView rv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort;

  private DialogSongListBinding(@NonNull ConstraintLayout rootView, @NonNull MyRecyclerView rv,
      @NonNull TextView tvClose, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvClose = tvClose;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, not the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_song_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSongListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Lookups run rv, tvClose, tvCount, tvName, tvSort; the first null breaks out and skips the
    // constructor call.
    missingId: {
      id = R.id.rv;
      MyRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only with all five views found; the root cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogSongListBinding((ConstraintLayout) rootView, rv, tvClose, tvCount, tvName,
          tvSort);
    }
    // id still holds the failed lookup, so the exception names that one resource, not every
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
