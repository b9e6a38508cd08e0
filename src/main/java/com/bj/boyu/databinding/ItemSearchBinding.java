/*
 * Binds the item_search layout: a LinearLayout root containing another LinearLayout, a
 * TextSwitcher and two texts. bind looks up all four children by id in order and throws on the
 * first one missing. The inflate methods only create the view tree and defer to bind.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

/**
 * 搜索词
 */
public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id, unlike the root, so llSearch is a child view distinct from the one getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextSwitcher tsW;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSearch;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull TextSwitcher tsW, @NonNull TextView tvContent, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.tsW = tsW;
    this.tvContent = tvContent;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate passes null here, so the root is built without a parent's layout
    // params.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Four lookups run in order: llSearch, tsW, tvContent, tvSearch. If, say, tsW is absent, the
    // block exits with id equal to R.id.tsW, and the error names tsW even when later views are
    // also missing.
    missingId: {
      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tsW;
      // The generic result of findViewById is cast to TextSwitcher here, so a view of another type
      // under this id throws ClassCastException rather than the missing-view error.
      TextSwitcher tsW = rootView.findViewById(id);
      if (tsW == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast happens last, after all four children were found.
      return new ItemSearchBinding((LinearLayout) rootView, llSearch, tsW, tvContent, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
