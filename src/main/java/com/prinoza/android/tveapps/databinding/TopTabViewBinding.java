/*
 * Binds the top_tab_view layout to typed fields: the FrameLayout root, exposed a second time as
 * tabRoot, plus a selected and an unselected TextView. inflate builds and optionally attaches the
 * tree. bind then resolves the two text views by id and, if either is absent, throws with the name
 * of the first missing id.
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

public final class TopTabViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout tabRoot;

    @NonNull
    public final TextView tvSelected;

    @NonNull
    public final TextView tvUnselected;

    private TopTabViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout tabRoot,
            @NonNull TextView tvSelected, @NonNull TextView tvUnselected) {
        this.rootView = rootView;
        this.tabRoot = tabRoot;
        this.tvSelected = tvSelected;
        this.tvUnselected = tvUnselected;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopTabViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind gets the layout root; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.top_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopTabViewBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        missingId: {
            // tabRoot is the root view itself, not a looked-up child, so it is the same object
            // getRoot returns. The cast throws ClassCastException if the root is not a
            // FrameLayout.
            FrameLayout tabRoot = (FrameLayout) rootView;

            id = R.id.tv_selected;
            TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvSelected == null) {
                break missingId;
            }

            // Reached only when tv_selected was found; if tv_unselected is then missing, id holds
            // its id and the exception names it.
            id = R.id.tv_unselected;
            TextView tvUnselected = ViewBindings.findChildViewById(rootView, id);
            if (tvUnselected == null) {
                break missingId;
            }

            return new TopTabViewBinding((FrameLayout) rootView, tabRoot, tvSelected, tvUnselected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
