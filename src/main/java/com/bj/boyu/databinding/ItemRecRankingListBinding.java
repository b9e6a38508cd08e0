/*
 * Binds a recommendation card for a ranking list. It holds a logo, a Layer helper, a RecyclerView,
 * a title sub-layout and three text fields on a ConstraintLayout root. The inflate overloads load
 * the card and call bind, which finds each child by id. bind passes the title sub-view to
 * ItemTitleBinding.bind and throws on the first missing view, whether in the card or inside the
 * title. The RecyclerView is only found here; no adapter or layout manager is set.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.OvalImageView;
import com.bj.boyu.R;

public final class ItemRecRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView ivLogo;

  /**
   * A constraintlayout Layer helper, found by id like any other view.
   */
  @NonNull
  public final Layer layer;

  /**
   * List inside the card; whoever holds the binding must set it up before it shows items.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * A nested binding rather than a View, so the title's own children are reached through it.
   */
  @NonNull
  public final ItemTitleBinding title;

  @NonNull
  public final TextView tvAlbumDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayNum;

  private ItemRecRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView ivLogo, @NonNull Layer layer, @NonNull RecyclerView rv,
      @NonNull ItemTitleBinding title, @NonNull TextView tvAlbumDes, @NonNull TextView tvName,
      @NonNull TextView tvPlayNum) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layer = layer;
    this.rv = rv;
    this.title = title;
    this.tvAlbumDes = tvAlbumDes;
    this.tvName = tvName;
    this.tvPlayNum = tvPlayNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating the card also inflates the title sub-layout it contains.
    View root = inflater.inflate(R.layout.item_rec_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecRankingListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivLogo;
      OvalImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layer;
      // Layer is a View subclass, so findViewById can return it directly.
      Layer layer = rootView.findViewById(id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs before the three text lookups, so a missing view inside the title is reported ahead
      // of a missing tvAlbumDes, tvName or tvPlayNum.
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      id = R.id.tvAlbumDes;
      TextView tvAlbumDes = rootView.findViewById(id);
      if (tvAlbumDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlayNum;
      TextView tvPlayNum = rootView.findViewById(id);
      if (tvPlayNum == null) {
        break missingId;
      }

      // Stores the title's binding, not its root view.
      return new ItemRecRankingListBinding((ConstraintLayout) rootView, ivLogo, layer, rv,
          binding_title, tvAlbumDes, tvName, tvPlayNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
