/*
 * Builds a search box from a CustomEditText and a close button inflated from a layout, styled by
 * AESearchView attributes. Each text change first updates the close button and then forwards the
 * text to a single listener. Focus changes show or hide the soft keyboard. The hint can take one
 * font over its whole length, keeping any StyleSpans, plus a second font and white color over a
 * given range. The text field is focused after construction through post, and detaching the view
 * hides the keyboard.
 */
package com.prinoza.android.tveapps.app.ui.customviews;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.FontRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.content.res.ResourcesCompat;

import com.prinoza.history.watch.R;


public class AESearchView extends LinearLayout {
  /**
   * Sentinel for an attribute resource id that was not set; each font lookup below is skipped when
   * it sees this value.
   */
  private static final int DEFAULT_FONT_RES_ID = -1;

  private final CustomEditText searchSrcTextView;
  private final ImageView closeButton;
  /**
   * Holds at most one listener, and null disables forwarding; AEPickerView sets it to feed its
   * query stream.
   */
  private OnTextChanged onTextChangedListener;

  public AESearchView(Context context) {
    this(context, null);
  }

  public AESearchView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AESearchView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setOrientation(HORIZONTAL);

    // The array is read throughout the constructor and must be recycled once the last attribute
    // has been read.
    final TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, attrs,
        R.styleable.AESearchView, defStyle, 0);

    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.ae_search_view, this, true);

    searchSrcTextView = findViewById(androidx.appcompat.R.id.search_src_text);

    searchSrcTextView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence characters, int start, int before, int count) {
      }

      @Override
      public void onTextChanged(CharSequence characters, int start, int before, int count){
        // Runs before the listener so the close button already matches the new text when the
        // listener is called.
        updateCloseButton();

        if (onTextChangedListener != null) {
          onTextChangedListener.onTextChanged(characters);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });

    searchSrcTextView.setOnFocusChangeListener((view, hasFocus) -> setImeVisibility(hasFocus));
    // Clearing focus fires the focus listener above with false, which hides the keyboard.
    searchSrcTextView.setKeyboardListener(this::clearFocus);
    // Posted so the focus request runs after the current construction pass; requestFocus is
    // overridden below to pass focus to the text field.
    searchSrcTextView.post(this::requestFocus);

    // The numbers are indexes into R.styleable.AESearchView. DEFAULT_FONT_RES_ID and -1 mean the
    // attribute was not set.
    int fontResId = attributes.getResourceId(6, DEFAULT_FONT_RES_ID);

    if (fontResId != DEFAULT_FONT_RES_ID) {
      Typeface typeface = ResourcesCompat.getFont(getContext(), fontResId);
      searchSrcTextView.setTypeface(typeface);
    }

    // Indexes 5, 3, 1, 4 and 2 supply the hint text, hint font, bold font, range start and range
    // end, in setHint's parameter order.
    setHint(
        attributes.getText(5),
        attributes.getResourceId(3, DEFAULT_FONT_RES_ID),
        attributes.getResourceId(1, DEFAULT_FONT_RES_ID),
        attributes.getInt(4, -1),
        attributes.getInt(2, -1)
    );

    closeButton = findViewById(androidx.appcompat.R.id.search_close_btn);
    // The drawable may be absent; updateCloseButton checks it for null before setting its state.
    closeButton.setImageDrawable(attributes.getDrawable(0));
    closeButton.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        onCloseClicked();
      }
    });
    // Sets the button's state for the initially empty text, so it starts hidden.
    updateCloseButton();

    attributes.recycle();
  }

  private void onCloseClicked() {
    // Clearing the text fires onTextChanged, which hides the close button and sends empty text to
    // the listener; the keyboard is then shown again.
    searchSrcTextView.setText("");
    setImeVisibility(true);
  }

  private void setHint(@Nullable CharSequence hint,
      @FontRes int hintFontRes,
      @FontRes int boldFontRes,
      int boldStart,
      int boldEnd)
  {
    // A null or empty hint returns early and leaves the layout's own hint in place.
    if (TextUtils.isEmpty(hint)) {
      return;
    }

    SpannableString spannableHint = new SpannableString(hint.toString());

    if (boldFontRes != DEFAULT_FONT_RES_ID) {
      Typeface typeface = ResourcesCompat.getFont(getContext(), boldFontRes);
      TypefaceSpan boldSpan = new TypefaceSpan(typeface);

      // Puts the bold font over the whole hint, from 0 to its length.
      spannableHint.setSpan(boldSpan, 0, hint.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

      // new SpannableString(hint.toString()) drops the original styling, so each StyleSpan from a
      // styled hint is copied back at its original start and end.
      if (hint instanceof Spanned) {
        Spanned spannedHint = (Spanned) hint;
        StyleSpan[] spans = spannedHint.getSpans(0, hint.length(), StyleSpan.class);

        for (StyleSpan span : spans) {
          spannableHint.setSpan(
              span,
              spannedHint.getSpanStart(span),
              spannedHint.getSpanEnd(span),
              Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                               );
        }
      }
    }

    if (hintFontRes != DEFAULT_FONT_RES_ID) {
      Typeface typeface = ResourcesCompat.getFont(getContext(), hintFontRes);
      TypefaceSpan fontSpan = new TypefaceSpan(typeface);

      // The hint font and the white color cover only boldStart to boldEnd. For the hint "Find 12
      // providers" with start 5 and end 7, only "12" gets them.
      spannableHint.setSpan(
          fontSpan,
          boldStart,
          boldEnd,
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE
      );

      int color = getResources().getColor(android.R.color.white);
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

      spannableHint.setSpan(
          colorSpan,
          boldStart,
          boldEnd,
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE
      );
    }

    searchSrcTextView.setHint(spannableHint);
  }

  private void setImeVisibility(final boolean visible) {
    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
        Context.INPUT_METHOD_SERVICE);

    // Returns without action when no input method service is available.
    if (imm == null) return;

    if (visible) {
      imm.showSoftInput(searchSrcTextView, 0);
    } else {
      // Hiding uses this view's window token, so it also works when the text field does not have
      // focus.
      imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }
  }

  private void updateCloseButton() {
    boolean hasText = !TextUtils.isEmpty(searchSrcTextView.getText());
    closeButton.setVisibility(hasText ? VISIBLE : GONE);
    Drawable closeIcon = closeButton.getDrawable();

    if (closeIcon != null) {
      // Switches the close icon between its enabled and empty drawable states to match the text.
      closeIcon.setState(hasText ? ENABLED_STATE_SET : EMPTY_STATE_SET);
    }
  }

  public String getText() {
    return searchSrcTextView.getText().toString();
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    setImeVisibility(false);
  }

  /**
   * Passes focus requests to the text field, so focusing this view puts the cursor in the search
   * box.
   */
  @Override public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
    return searchSrcTextView.requestFocus(direction, previouslyFocusedRect);
  }

  public void setOnTextChangedListener(OnTextChanged l) {
    onTextChangedListener = l;
  }

  public void setTypeface(Typeface tf) {
    searchSrcTextView.setTypeface(tf);
  }

  /**
   * As a MetricAffectingSpan, it applies its typeface both when text is measured and when it is
   * drawn, so sizes match what is rendered. The constructor rejects a null typeface with
   * IllegalArgumentException.
   */
  private static class TypefaceSpan extends MetricAffectingSpan {
    private final Typeface typeface;

    TypefaceSpan(Typeface typeface) {
      if (typeface == null) throw new IllegalArgumentException("typeface is null");
      this.typeface = typeface;
    }

    private void apply(Paint p) {
      p.setTypeface(typeface);
    }

    @Override public void updateDrawState(TextPaint tp) {
      apply(tp);
    }

    @Override public void updateMeasureState(TextPaint tp) {
      apply(tp);
    }
  }
}
