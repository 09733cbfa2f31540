/*
 * Binds the picker_list_item layout, a FrameLayout root holding one TextView, to typed fields.
 * inflate builds the tree, optionally adds it to a parent and hands it to bind. bind resolves the
 * text view by id or throws if it is absent.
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

public final class PickerListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvPickerItemText;

    private PickerListItemBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvPickerItemText) {
        this.rootView = rootView;
        this.tvPickerItemText = tvPickerItemText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no parent layout parameters are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, and attaching happens below only when asked; in that case
        // parent must be non-null.
        View root = inflater.inflate(R.layout.picker_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerListItemBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Only one view is required, so a break always reports tv_picker_item_text in the
        // exception message.
        missingId: {
            id = R.id.tv_picker_item_text;
            TextView tvPickerItemText = ViewBindings.findChildViewById(rootView, id);
            if (tvPickerItemText == null) {
                break missingId;
            }

            return new PickerListItemBinding((FrameLayout) rootView, tvPickerItemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
