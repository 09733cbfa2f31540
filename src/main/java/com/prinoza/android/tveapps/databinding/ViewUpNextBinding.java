/*
 * Binds the view_up_next layout, inflated directly into a caller's parent, to an image view, a
 * progress bar and two text views. The parent becomes the binding's root. bind resolves the four
 * children by id in a fixed order and constructs the binding only when all four exist. Otherwise
 * it throws a NullPointerException that names the first missing one.
 */
package com.prinoza.android.tveapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinoza.android.tveapps.R;

public final class ViewUpNextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivPreviewImage;

    @NonNull
    public final ProgressBar lpiWatchProgress;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVideoTitle;

    private ViewUpNextBinding(@NonNull View rootView, @NonNull ImageView ivPreviewImage,
            @NonNull ProgressBar lpiWatchProgress, @NonNull TextView tvTitle,
            @NonNull TextView tvVideoTitle) {
        this.rootView = rootView;
        this.ivPreviewImage = ivPreviewImage;
        this.lpiWatchProgress = lpiWatchProgress;
        this.tvTitle = tvTitle;
        this.tvVideoTitle = tvVideoTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUpNextBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is refused with a message naming it, because the layout is only inflated
        // into a parent here.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null root attaches the views to parent. bind is then given parent,
        // so getRoot returns the caller's ViewGroup.
        inflater.inflate(R.layout.view_up_next, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewUpNextBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Order matters for the message. If the preview image and progress bar are found but
        // tv_title is missing, id is R.id.tv_title when the block breaks, even if tv_video_title
        // is missing too.
        missingId: {
            id = R.id.iv_preview_image;
            ImageView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPreviewImage == null) {
                break missingId;
            }

            id = R.id.lpi_watch_progress;
            ProgressBar lpiWatchProgress = ViewBindings.findChildViewById(rootView, id);
            if (lpiWatchProgress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_video_title;
            TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            return new ViewUpNextBinding(rootView, ivPreviewImage, lpiWatchProgress, tvTitle,
                    tvVideoTitle);
        }
        // getResourceName turns the numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
