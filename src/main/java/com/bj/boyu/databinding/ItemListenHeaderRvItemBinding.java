/*
 * Gives typed access to the item_listen_header_rv_item layout, which contains a Banner from the
 * com.youth.banner library, a ProgressBar, three RelativeLayouts and four TextViews. The inflate
 * overloads create the tree from R.layout.item_listen_header_rv_item and pass its root to bind.
 * bind resolves nine views by id in a fixed order and builds the binding only when all are
 * present. Several resource ids are written in snake_case while the matching fields use camelCase,
 * so each field is tied to its id only through the lookups in bind.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;
import com.youth.banner.Banner;

public final class ItemListenHeaderRvItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from R.id.album_download_item_progress; the field name differs from the id name, so
     * renaming either one means changing its lookup in bind.
     */
    @NonNull
    public final ProgressBar albumDownloadItemProgress;

    @NonNull
    public final Banner banner;

    @NonNull
    public final RelativeLayout downDetails;

    @NonNull
    public final TextView downloadCount;

    @NonNull
    public final TextView downloadDetail;

    /**
     * Declared as a TextView because that is the type bind looks up at R.id.ivEdit; the name does
     * not reflect the view's type.
     */
    @NonNull
    public final TextView ivEdit;

    @NonNull
    public final RelativeLayout layoutEdit;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final TextView tips;

    /**
     * Receives the nine views in the same order that bind finds them; the argument order must
     * match the parameter list, since several parameters share a type.
     */
    private ItemListenHeaderRvItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar albumDownloadItemProgress, @NonNull Banner banner,
            @NonNull RelativeLayout downDetails, @NonNull TextView downloadCount,
            @NonNull TextView downloadDetail, @NonNull TextView ivEdit,
            @NonNull RelativeLayout layoutEdit, @NonNull RelativeLayout layoutTop,
            @NonNull TextView tips) {
        this.rootView = rootView;
        this.albumDownloadItemProgress = albumDownloadItemProgress;
        this.banner = banner;
        this.downDetails = downDetails;
        this.downloadCount = downloadCount;
        this.downloadDetail = downloadDetail;
        this.ivEdit = ivEdit;
        this.layoutEdit = layoutEdit;
        this.layoutTop = layoutTop;
        this.tips = tips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and attachToParent false.
     */
    @NonNull
    public static ItemListenHeaderRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListenHeaderRvItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false means this call returns the item's root view, which bind
        // needs; the parent, if given, only shapes the layout params.
        View root = inflater.inflate(R.layout.item_listen_header_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListenHeaderRvItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookup order is album_download_item_progress, banner, down_details, download_count,
        // download_detail, ivEdit, layout_edit, layout_top, tips; id always holds the lookup being
        // tried, so a break leaves it naming the first absent view.
        missingId: {
            id = R.id.album_download_item_progress;
            ProgressBar albumDownloadItemProgress = rootView.findViewById(id);
            if (albumDownloadItemProgress == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.down_details;
            RelativeLayout downDetails = rootView.findViewById(id);
            if (downDetails == null) {
                break missingId;
            }

            id = R.id.download_count;
            TextView downloadCount = rootView.findViewById(id);
            if (downloadCount == null) {
                break missingId;
            }

            id = R.id.download_detail;
            TextView downloadDetail = rootView.findViewById(id);
            if (downloadDetail == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            // The result is assigned to a TextView, so the view at R.id.ivEdit must be a TextView
            // or a subclass of it, or this assignment fails with ClassCastException.
            TextView ivEdit = rootView.findViewById(id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.layout_edit;
            RelativeLayout layoutEdit = rootView.findViewById(id);
            if (layoutEdit == null) {
                break missingId;
            }

            id = R.id.layout_top;
            RelativeLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens only after all nine lookups succeed, so a
            // wrong root type shows up only when every child view is present.
            return new ItemListenHeaderRvItemBinding((ConstraintLayout) rootView,
                    albumDownloadItemProgress, banner, downDetails, downloadCount, downloadDetail,
                    ivEdit, layoutEdit, layoutTop, tips);
        }
        // Example: if only tips is missing, the first eight lookups pass, id equals R.id.tips, and
        // the message shows that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
