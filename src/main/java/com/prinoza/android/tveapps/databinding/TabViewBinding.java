/*
 * Binds the tab_view layout, a FrameLayout root with a selected and an unselected TextView, to
 * typed fields. The inflate overloads produce the view tree, and bind checks both text views by id
 * in a fixed order. It returns a binding only when each view is present and otherwise throws with
 * the name of the first missing one.
 */
package com.prinoza.android.tveapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinoza.android.tveapps.R;

public final class TabViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvSelected;

    @NonNull
    public final TextView tvUnselected;

    private TabViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSelected,
            @NonNull TextView tvUnselected) {
        this.rootView = rootView;
        this.tvSelected = tvSelected;
        this.tvUnselected = tvUnselected;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root has no parent layout
        // parameters applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root itself; addView below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabViewBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Lookup order decides the reported id: if both views are missing, only tv_selected is
        // named, because the block is left at the first failure.
        missingId: {
            id = R.id.tv_selected;
            TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvSelected == null) {
                break missingId;
            }

            id = R.id.tv_unselected;
            TextView tvUnselected = ViewBindings.findChildViewById(rootView, id);
            if (tvUnselected == null) {
                break missingId;
            }

            return new TabViewBinding((FrameLayout) rootView, tvSelected, tvUnselected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
