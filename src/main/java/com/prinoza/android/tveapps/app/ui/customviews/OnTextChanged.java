package com.prinoza.android.tveapps.app.ui.customviews;

/** Told of each change of an {@link AESearchView}'s text. */
public interface OnTextChanged {
    void onTextChanged(CharSequence text);
}
