/*
 * Shows a searchable grid of providers (MvpdEntity) and lets the user pick one. Text typed into
 * the search box becomes a filter intent, or a clear-filter intent when the text is empty. These
 * are merged with provider-list updates from setMvpds and bound to a new PickerPresenter each time
 * the view is attached. The presenter's distinct result lists arrive on the main thread and fill
 * the adapter and the emptyList flag. onFinishInflate must run before attach and before
 * getSelectedProvider, because it creates the adapter both of them use.
 */
package com.prinoza.android.tveapps.app.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prinoza.android.tveapps.data.auth.picker.IPickerIntent;
import com.prinoza.android.tveapps.data.auth.picker.PickerPresenter;
import com.prinoza.history.watch.R;
import com.prinoza.mobile.domain.entities.auth.MvpdEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import util.IdlingTracker;
import util.TextChecks;

import io.reactivex.subjects.PublishSubject;

import com.prinoza.android.tveapps.databinding.AePickerViewBinding;

import adapters.MvpdAdapter;

public class AEPickerView extends RelativeLayout {
  private static IdlingTracker loadingIdlingResource;

  private Disposable subscription;
  private AePickerViewBinding binding;
  private MvpdAdapter adapter;
  /**
   * Public so the layout binding can read it; set to true whenever the latest result list is
   * empty.
   */
  public final ObservableBoolean emptyList = new ObservableBoolean();

  private final PublishSubject<String> query = PublishSubject.create();
  private final PublishSubject<IPickerIntent.ProvidersUpdateIntent> updateIntent = PublishSubject.create();
  /**
   * Keeps the most recent update so onAttachedToWindow can replay it. A PublishSubject drops
   * values sent while nothing is subscribed.
   */
  private IPickerIntent.ProvidersUpdateIntent lastUpdate;
  private final OnTextChanged onTextChangedListener = sequence -> query.onNext(sequence.toString());

  public AEPickerView(Context context) {
    this(context, null);
  }

  public AEPickerView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AEPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater inflater = LayoutInflater.from(context);
    binding = DataBindingUtil.inflate(inflater, R.layout.ae_picker_view, this, true);
    binding.setView(this);
  }

  /**
   * Maps each search text to an intent: text that TextChecks.isEmpty accepts becomes a
   * ClearFiltersIntent, and any other text becomes a FilterIntent carrying it. For example, typing
   * "ab" gives FilterIntent("a"), then FilterIntent("ab").
   */
  private Observable<IPickerIntent> queryIntents() {
    return query
        .map(new Function<String, IPickerIntent>() {
          @Override
          public IPickerIntent apply(String s) {
            return TextChecks.isEmpty(s)
                ?
                new IPickerIntent.ClearFiltersIntent()
                :
                new IPickerIntent.FilterIntent(s);
          }
        });
  }

  public static void setLoadingIdlingResource(IdlingTracker resource) {
  }

  /**
   * Depends on the adapter created in onFinishInflate.
   */
  public Observable<MvpdEntity> getSelectedProvider() {
    return adapter.selectedProvider();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Emits the saved update first when one exists, so providers set while detached still reach
    // the presenter.
    Observable<IPickerIntent.ProvidersUpdateIntent> updates =
        lastUpdate == null ? updateIntent : updateIntent.startWith(lastUpdate);
    Observable<IPickerIntent> intents = Observable.merge(
        queryIntents(),
        updates
    );
    // Builds a new presenter on each attach. distinctUntilChanged skips a list equal to the
    // previous one, and observeOn moves delivery to the main thread, where the adapter and views
    // must be updated.
    subscription = new PickerPresenter().bind(intents)
        .distinctUntilChanged()
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Consumer<List<MvpdEntity>>() {
          @Override
          public void accept(List<MvpdEntity> mvpdEntities) {
            emptyList.set(mvpdEntities.isEmpty());
            adapter.setItems(mvpdEntities);
            adapter.notifyDataSetChanged();
            if (mvpdEntities.size() > 0) {
              IdlingTracker resource = loadingIdlingResource;
            }
          }
        });
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Disposing on detach stops results from reaching the adapter, and nulling the field lets the
    // next attach subscribe again.
    if (subscription != null) {
      subscription.dispose();
      subscription = null;
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // Items whose view type is mvpd_tier1_item_view take one column; every other item spans the
    // full row. With 3 columns, three tier-1 items share a row, while any other item fills a row
    // alone.
    final int columns = getResources().getInteger(R.integer.mvpd_grid_columns);
    GridLayoutManager layout = new GridLayoutManager(getContext(), columns);
    layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override public int getSpanSize(int position) {
        int vt = adapter.getItemViewType(position);
        return (vt == R.layout.mvpd_tier1_item_view)
            ? 1
            : columns;
      }
    });
    binding.mvpdList.setLayoutManager(layout);

    adapter = new MvpdAdapter();
    binding.mvpdList.setAdapter(adapter);

    binding.searchView.setOnTextChangedListener(onTextChangedListener);
  }

  public void setMvpds(List<MvpdEntity> mvpds) {
    // Pairs the new list with the current search text, so the presenter gets the active query
    // along with the providers.
    lastUpdate = new IPickerIntent.ProvidersUpdateIntent(
        binding.searchView.getText(),
        mvpds
    );
    updateIntent.onNext(lastUpdate);
  }
}
