/*
 * Inflates the FAQ layout with data binding and, when a view model is given, binds it at once.
 */
package com.prinoza.android.tveapps.app.ui.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.prinoza.history.watch.R;

import w1.FaqViewBinding;

import w4.FaqViewModel;

public class SettingsFaqView extends FrameLayout {
  private FaqViewBinding binding;

  public SettingsFaqView(final Context context, final FaqViewModel faqViewModel) {
    super(context);
    init(context, faqViewModel);
  }

  private void init(final Context context, final FaqViewModel faqViewModel) {
    final LayoutInflater inflater = LayoutInflater.from(context);
    binding =
      DataBindingUtil.inflate(inflater, R.layout.faq_view, this, true);

    // A null view model leaves the layout unbound; executePendingBindings applies the model now
    // rather than on the next frame.
    if (faqViewModel != null) {
      binding.setViewModel(faqViewModel);
      binding.executePendingBindings();
    }
  }
}
