/*
 * Inflates the settings details layout through its generated binding class as this frame's child,
 * and hands out the binding so callers can fill its views.
 */
package com.prinoza.android.tveapps.app.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.prinoza.android.tveapps.databinding.SettingsDetailsBinding;

public class SettingsDetailsView extends FrameLayout {
  private SettingsDetailsBinding binding;

  public SettingsDetailsView(final Context context) {
    this(context, null);
  }

  public SettingsDetailsView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SettingsDetailsView(final Context context, final AttributeSet attrs, final int defaultStyle) {
    super(context, attrs, defaultStyle);

    init();
  }

  private void init() {
    final LayoutInflater inflater = LayoutInflater.from(getContext());

    // With attach set to true the inflated root becomes a child of this view, and the binding is
    // non-null once any constructor returns.
    binding = SettingsDetailsBinding.inflate(inflater, this, true);
  }

  public SettingsDetailsBinding getBinding() {
    return binding;
  }
}
