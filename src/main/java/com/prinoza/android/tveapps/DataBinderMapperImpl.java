/*
 * Maps Android layout resource ids and view tags to the data-binding classes that wrap inflated
 * views, and maps numeric binding-variable ids back to their names. A caller passes a layout id,
 * layoutIndexById turns it into a small positive index, and the switch in getDataBinder picks that
 * layout's case. The root view's tag string then selects which resource-folder variant's binding
 * class to build, so one layout id can yield several different binding classes. getLayoutId runs
 * the reverse path, from a tag string to the layout id, and convertBrIdToString turns a variable
 * id into its name. All tables are static, are filled once in static initializers and are only
 * read afterwards, so every instance shares them.
 */
package com.prinoza.android.tveapps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinoza.history.watch.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.prinoza.android.tveapps.databinding.AePickerViewBinding;
import com.prinoza.android.tveapps.databinding.AppBarViewBinding;
import com.prinoza.android.tveapps.databinding.AuthViewBinding;
import com.prinoza.android.tveapps.databinding.CarouselEpisodeViewBinding;
import com.prinoza.android.tveapps.databinding.CarouselExternalViewBinding;
import com.prinoza.android.tveapps.databinding.CarouselMovieViewBinding;
import com.prinoza.android.tveapps.databinding.CarouselMvpdMessagingViewBinding;
import com.prinoza.android.tveapps.databinding.CarouselPlaylistViewBinding;
import com.prinoza.android.tveapps.databinding.CarouselSeriesViewBinding;
import com.prinoza.android.tveapps.databinding.CarouselSpecialViewBinding;
import com.prinoza.android.tveapps.databinding.EpisodeRowTileViewBinding;
import com.prinoza.android.tveapps.databinding.FaqItemViewQaBinding;
import com.prinoza.android.tveapps.databinding.FaqItemViewTitleBinding;
import com.prinoza.android.tveapps.databinding.FaqViewBinding;
import com.prinoza.android.tveapps.databinding.FeaturedCarouselViewBinding;
import com.prinoza.android.tveapps.databinding.GridScreenBinding;
import com.prinoza.android.tveapps.databinding.GridTileViewBinding;
import com.prinoza.android.tveapps.databinding.HighlightSettingsListSw720Binding;
import com.prinoza.android.tveapps.databinding.HighlightSettingsListSw600LandBinding;
import com.prinoza.android.tveapps.databinding.HomeScreenBinding;
import com.prinoza.android.tveapps.databinding.ItemSearchHistoryCleanBinding;
import com.prinoza.android.tveapps.databinding.ItemSearchResultBinding;
import com.prinoza.android.tveapps.databinding.LivetvLayoutBinding;
import com.prinoza.android.tveapps.databinding.MainScreenBinding;
import com.prinoza.android.tveapps.databinding.MainScreenNoCastBinding;
import com.prinoza.android.tveapps.databinding.MoreDetailsViewBinding;
import com.prinoza.android.tveapps.databinding.MoreDetailsViewSw720Binding;
import com.prinoza.android.tveapps.databinding.MvpdAuthViewBinding;
import com.prinoza.android.tveapps.databinding.MvpdItemViewBinding;
import com.prinoza.android.tveapps.databinding.MvpdLogoutViewBinding;
import com.prinoza.android.tveapps.databinding.MvpdTier1ItemViewBinding;
import com.prinoza.android.tveapps.databinding.NonPlayableRowTileViewBinding;
import com.prinoza.android.tveapps.databinding.PlayListItemViewBinding;
import com.prinoza.android.tveapps.databinding.RowViewBinding;
import com.prinoza.android.tveapps.databinding.ScreenShowDetailBinding;
import com.prinoza.android.tveapps.databinding.ScreenShowDetailSw600LandBinding;
import com.prinoza.android.tveapps.databinding.ScreenShowDetailSw720Binding;
import com.prinoza.android.tveapps.databinding.ScreenShowDetailNoCastBinding;
import com.prinoza.android.tveapps.databinding.ScreenShowDetailNoCastSw600LandBinding;
import com.prinoza.android.tveapps.databinding.ScreenShowDetailNoCastSw720Binding;
import com.prinoza.android.tveapps.databinding.SearchLayoutBinding;
import com.prinoza.android.tveapps.databinding.SearchScreenBinding;
import com.prinoza.android.tveapps.databinding.SeasonPickerItemViewBinding;
import com.prinoza.android.tveapps.databinding.SeasonPickerItemViewSw600LandBinding;
import com.prinoza.android.tveapps.databinding.SeasonPickerItemViewSw720Binding;
import com.prinoza.android.tveapps.databinding.SeasonPickerItemViewSw720LandBinding;
import com.prinoza.android.tveapps.databinding.SeasonPickerViewBinding;
import com.prinoza.android.tveapps.databinding.SeasonPickerViewSw600LandBinding;
import com.prinoza.android.tveapps.databinding.SeasonPickerViewSw720Binding;
import com.prinoza.android.tveapps.databinding.SeeAllTileViewBinding;
import com.prinoza.android.tveapps.databinding.SettingsAuthViewBinding;
import com.prinoza.android.tveapps.databinding.SettingsDetailHeaderBinding;
import com.prinoza.android.tveapps.databinding.SettingsDetailHeaderSw600LandBinding;
import com.prinoza.android.tveapps.databinding.SettingsDetailHeaderSw720Binding;
import com.prinoza.android.tveapps.databinding.SettingsDetailsBinding;
import com.prinoza.android.tveapps.databinding.SettingsHeaderBinding;
import com.prinoza.android.tveapps.databinding.SettingsListBinding;
import com.prinoza.android.tveapps.databinding.SettingsLogoutViewBinding;
import com.prinoza.android.tveapps.databinding.SettingsViewBinding;
import com.prinoza.android.tveapps.databinding.SettingsViewSw600LandBinding;
import com.prinoza.android.tveapps.databinding.SettingsViewSw720Binding;
import com.prinoza.android.tveapps.databinding.SsoLoggedInViewBinding;
import com.prinoza.android.tveapps.databinding.ShowDetailAppBarBinding;
import com.prinoza.android.tveapps.databinding.ShowDetailExtrasItemViewBinding;
import com.prinoza.android.tveapps.databinding.ShowDetailHeaderViewBinding;
import com.prinoza.android.tveapps.databinding.ShowDetailItemViewBinding;
import com.prinoza.android.tveapps.databinding.ShowDetailListHeaderViewBinding;
import com.prinoza.android.tveapps.databinding.ShowDetailSfItemViewBinding;
import com.prinoza.android.tveapps.databinding.ShowDetailStickyHeaderViewBinding;
import com.prinoza.android.tveapps.databinding.ShowDetailStickyHeaderViewSw600LandBinding;
import com.prinoza.android.tveapps.databinding.ShowDetailStickyHeaderViewSw720Binding;
import com.prinoza.android.tveapps.databinding.ShowDetailViewBinding;
import com.prinoza.android.tveapps.databinding.ShowInfoViewBinding;
import com.prinoza.android.tveapps.databinding.ShowInfoViewSw720Binding;
import com.prinoza.android.tveapps.databinding.VideoRowTileViewBinding;

/**
 * Keeps no instance fields, so every answer depends only on the static tables below and on the
 * arguments passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The index constants run densely from 1 to 57 and are all distinct. 0 is left unused, and that
   * matters: SparseIntArray.get returns 0 for a missing key, so 0 has to mean "layout not handled
   * here". Adding a layout needs an unused number, a put in the static block and a case in
   * getDataBinder.
   */
  private static final int LAYOUT_AEPICKERVIEW = 1;

  private static final int LAYOUT_APPBARVIEW = 2;

  private static final int LAYOUT_AUTHVIEW = 3;

  private static final int LAYOUT_CAROUSELEPISODEVIEW = 4;

  private static final int LAYOUT_CAROUSELEXTERNALVIEW = 5;

  private static final int LAYOUT_CAROUSELMOVIEVIEW = 6;

  private static final int LAYOUT_CAROUSELMVPDMESSAGINGVIEW = 7;

  private static final int LAYOUT_CAROUSELPLAYLISTVIEW = 8;

  private static final int LAYOUT_CAROUSELSERIESVIEW = 9;

  private static final int LAYOUT_CAROUSELSPECIALVIEW = 10;

  private static final int LAYOUT_EPISODEROWTILEVIEW = 11;

  private static final int LAYOUT_FAQITEMVIEWQA = 12;

  private static final int LAYOUT_FAQITEMVIEWTITLE = 13;

  private static final int LAYOUT_FAQVIEW = 14;

  private static final int LAYOUT_FEATUREDCAROUSELVIEW = 15;

  private static final int LAYOUT_GRIDSCREEN = 16;

  private static final int LAYOUT_GRIDTILEVIEW = 17;

  /**
   * Only the sw720dp and sw600dp-land folders of this layout are tested, with no plain layout
   * folder. Its binding classes are built from a View array, so it has a case in both
   * getDataBinder overloads.
   */
  private static final int LAYOUT_HIGHLIGHTSETTINGSLIST = 18;

  private static final int LAYOUT_HOMESCREEN = 19;

  private static final int LAYOUT_ITEMSEARCHHISTORYCLEAN = 20;

  private static final int LAYOUT_ITEMSEARCHRESULT = 21;

  private static final int LAYOUT_LIVETVLAYOUT = 22;

  private static final int LAYOUT_MAINSCREEN = 23;

  private static final int LAYOUT_MAINSCREENNOCAST = 24;

  private static final int LAYOUT_MOREDETAILSVIEW = 25;

  /**
   * Like LAYOUT_MVPDLOGOUTVIEW and LAYOUT_SETTINGSLIST, this layout has a single plain variant
   * whose binding constructor takes a View array, so it is also handled by the View[] overload of
   * getDataBinder.
   */
  private static final int LAYOUT_MVPDAUTHVIEW = 26;

  private static final int LAYOUT_MVPDITEMVIEW = 27;

  private static final int LAYOUT_MVPDLOGOUTVIEW = 28;

  private static final int LAYOUT_MVPDTIER1ITEMVIEW = 29;

  private static final int LAYOUT_NONPLAYABLEROWTILEVIEW = 30;

  private static final int LAYOUT_PLAYLISTITEMVIEW = 31;

  private static final int LAYOUT_ROWVIEW = 32;

  /**
   * Three folder variants share this index: plain, sw600dp-land and sw720dp. Each gets its own
   * binding class, chosen later by the tag.
   */
  private static final int LAYOUT_SCREENSHOWDETAIL = 33;

  private static final int LAYOUT_SCREENSHOWDETAILNOCAST = 34;

  private static final int LAYOUT_SEARCHLAYOUT = 35;

  private static final int LAYOUT_SEARCHSCREEN = 36;

  /**
   * With four variants this layout has the most of any here. sw720dp and sw720dp-land are kept
   * apart and build different binding classes.
   */
  private static final int LAYOUT_SEASONPICKERITEMVIEW = 37;

  private static final int LAYOUT_SEASONPICKERVIEW = 38;

  private static final int LAYOUT_SEEALLTILEVIEW = 39;

  private static final int LAYOUT_SETTINGSAUTHVIEW = 40;

  private static final int LAYOUT_SETTINGSDETAILHEADER = 41;

  private static final int LAYOUT_SETTINGSDETAILS = 42;

  private static final int LAYOUT_SETTINGSHEADER = 43;

  private static final int LAYOUT_SETTINGSLIST = 44;

  private static final int LAYOUT_SETTINGSLOGOUTVIEW = 45;

  private static final int LAYOUT_SETTINGSVIEW = 46;

  private static final int LAYOUT_SHOWDETAILAPPBAR = 47;

  private static final int LAYOUT_SHOWDETAILEXTRASITEMVIEW = 48;

  private static final int LAYOUT_SHOWDETAILHEADERVIEW = 49;

  private static final int LAYOUT_SHOWDETAILITEMVIEW = 50;

  private static final int LAYOUT_SHOWDETAILLISTHEADERVIEW = 51;

  private static final int LAYOUT_SHOWDETAILSFITEMVIEW = 52;

  private static final int LAYOUT_SHOWDETAILSTICKYHEADERVIEW = 53;

  private static final int LAYOUT_SHOWDETAILVIEW = 54;

  private static final int LAYOUT_SHOWINFOVIEW = 55;

  private static final int LAYOUT_SSOLOGGEDINVIEW = 56;

  private static final int LAYOUT_VIDEOROWTILEVIEW = 57;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above. The initial capacity of 57
   * equals the number of puts in the static block. Looking up an id that was never put yields 0,
   * which getDataBinder treats as unknown.
   */
  private static final SparseIntArray layoutIndexById = new SparseIntArray(57);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // can read it. Each put pairs one layout id with one index. A second put with the same layout
    // id would overwrite the first, and an index that is never put leaves its switch case
    // unreachable.
    layoutIndexById.put(R.layout.ae_picker_view, LAYOUT_AEPICKERVIEW);
    layoutIndexById.put(R.layout.app_bar_view, LAYOUT_APPBARVIEW);
    layoutIndexById.put(R.layout.auth_view, LAYOUT_AUTHVIEW);
    layoutIndexById.put(R.layout.carousel_episode_view, LAYOUT_CAROUSELEPISODEVIEW);
    layoutIndexById.put(R.layout.carousel_external_view, LAYOUT_CAROUSELEXTERNALVIEW);
    layoutIndexById.put(R.layout.carousel_movie_view, LAYOUT_CAROUSELMOVIEVIEW);
    layoutIndexById.put(R.layout.carousel_mvpd_messaging_view, LAYOUT_CAROUSELMVPDMESSAGINGVIEW);
    layoutIndexById.put(R.layout.carousel_playlist_view, LAYOUT_CAROUSELPLAYLISTVIEW);
    layoutIndexById.put(R.layout.carousel_series_view, LAYOUT_CAROUSELSERIESVIEW);
    layoutIndexById.put(R.layout.carousel_special_view, LAYOUT_CAROUSELSPECIALVIEW);
    layoutIndexById.put(R.layout.episode_row_tile_view, LAYOUT_EPISODEROWTILEVIEW);
    layoutIndexById.put(R.layout.faq_item_view_qa, LAYOUT_FAQITEMVIEWQA);
    layoutIndexById.put(R.layout.faq_item_view_title, LAYOUT_FAQITEMVIEWTITLE);
    layoutIndexById.put(R.layout.faq_view, LAYOUT_FAQVIEW);
    layoutIndexById.put(R.layout.featured_carousel_view, LAYOUT_FEATUREDCAROUSELVIEW);
    layoutIndexById.put(R.layout.grid_screen, LAYOUT_GRIDSCREEN);
    layoutIndexById.put(R.layout.grid_tile_view, LAYOUT_GRIDTILEVIEW);
    // R.layout.highlight_settings_list maps to 18 no matter which folder the view was inflated
    // from. The folder is told apart only later, by the tag string.
    layoutIndexById.put(R.layout.highlight_settings_list, LAYOUT_HIGHLIGHTSETTINGSLIST);
    layoutIndexById.put(R.layout.home_screen, LAYOUT_HOMESCREEN);
    layoutIndexById.put(R.layout.item_search_history_clean, LAYOUT_ITEMSEARCHHISTORYCLEAN);
    layoutIndexById.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    layoutIndexById.put(R.layout.livetv_layout, LAYOUT_LIVETVLAYOUT);
    layoutIndexById.put(R.layout.main_screen, LAYOUT_MAINSCREEN);
    layoutIndexById.put(R.layout.main_screen_no_cast, LAYOUT_MAINSCREENNOCAST);
    layoutIndexById.put(R.layout.more_details_view, LAYOUT_MOREDETAILSVIEW);
    layoutIndexById.put(R.layout.mvpd_auth_view, LAYOUT_MVPDAUTHVIEW);
    layoutIndexById.put(R.layout.mvpd_item_view, LAYOUT_MVPDITEMVIEW);
    layoutIndexById.put(R.layout.mvpd_logout_view, LAYOUT_MVPDLOGOUTVIEW);
    layoutIndexById.put(R.layout.mvpd_tier1_item_view, LAYOUT_MVPDTIER1ITEMVIEW);
    layoutIndexById.put(R.layout.non_playable_row_tile_view, LAYOUT_NONPLAYABLEROWTILEVIEW);
    layoutIndexById.put(R.layout.play_list_item_view, LAYOUT_PLAYLISTITEMVIEW);
    layoutIndexById.put(R.layout.row_view, LAYOUT_ROWVIEW);
    layoutIndexById.put(R.layout.screen_show_detail, LAYOUT_SCREENSHOWDETAIL);
    layoutIndexById.put(R.layout.screen_show_detail_no_cast, LAYOUT_SCREENSHOWDETAILNOCAST);
    layoutIndexById.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    layoutIndexById.put(R.layout.search_screen, LAYOUT_SEARCHSCREEN);
    layoutIndexById.put(R.layout.season_picker_item_view, LAYOUT_SEASONPICKERITEMVIEW);
    layoutIndexById.put(R.layout.season_picker_view, LAYOUT_SEASONPICKERVIEW);
    layoutIndexById.put(R.layout.see_all_tile_view, LAYOUT_SEEALLTILEVIEW);
    layoutIndexById.put(R.layout.settings_auth_view, LAYOUT_SETTINGSAUTHVIEW);
    layoutIndexById.put(R.layout.settings_detail_header, LAYOUT_SETTINGSDETAILHEADER);
    layoutIndexById.put(R.layout.settings_details, LAYOUT_SETTINGSDETAILS);
    layoutIndexById.put(R.layout.settings_header, LAYOUT_SETTINGSHEADER);
    layoutIndexById.put(R.layout.settings_list, LAYOUT_SETTINGSLIST);
    layoutIndexById.put(R.layout.settings_logout_view, LAYOUT_SETTINGSLOGOUTVIEW);
    layoutIndexById.put(R.layout.settings_view, LAYOUT_SETTINGSVIEW);
    layoutIndexById.put(R.layout.show_detail_app_bar, LAYOUT_SHOWDETAILAPPBAR);
    layoutIndexById.put(R.layout.show_detail_extras_item_view, LAYOUT_SHOWDETAILEXTRASITEMVIEW);
    layoutIndexById.put(R.layout.show_detail_header_view, LAYOUT_SHOWDETAILHEADERVIEW);
    layoutIndexById.put(R.layout.show_detail_item_view, LAYOUT_SHOWDETAILITEMVIEW);
    layoutIndexById.put(R.layout.show_detail_list_header_view, LAYOUT_SHOWDETAILLISTHEADERVIEW);
    layoutIndexById.put(R.layout.show_detail_sf_item_view, LAYOUT_SHOWDETAILSFITEMVIEW);
    layoutIndexById.put(R.layout.show_detail_sticky_header_view, LAYOUT_SHOWDETAILSTICKYHEADERVIEW);
    layoutIndexById.put(R.layout.show_detail_view, LAYOUT_SHOWDETAILVIEW);
    layoutIndexById.put(R.layout.show_info_view, LAYOUT_SHOWINFOVIEW);
    layoutIndexById.put(R.layout.sso_logged_in_view, LAYOUT_SSOLOGGEDINVIEW);
    layoutIndexById.put(R.layout.video_row_tile_view, LAYOUT_VIDEOROWTILEVIEW);
  }

  /**
   * Returns a new one-element list on each call, holding a new instance of the androidx
   * base-adapters mapper. That other mapper is listed here as a dependency, while the layouts and
   * variable names in this class are answered by this class itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. Returns null only when layoutId is not among the 57
   * layouts in layoutIndexById. Every mapped index has a case, and each case ends in a return or a
   * throw, so a mapped layout yields a new binding or an exception, never null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped id gives 0 here, fails the test below and drops through to the final return
    // null.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to be handled. A view from an unrelated layout
      // therefore gets null even if it has no tag, instead of an exception.
      final Object tag = view.getTag();
      // A handled layout whose root view carries no tag cannot be told apart from its folder
      // variants, so this is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against the exact strings for that layout's
      // folders. Since those strings differ from one another, the order of the tests never changes
      // which binding is built. A tag matching none of them throws IllegalArgumentException, and
      // the message includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_AEPICKERVIEW: {
          // The tag must match exactly, including its folder prefix and trailing part. A view of
          // this layout inflated from any folder other than the plain layout folder is rejected
          // below.
          if ("layout/ae_picker_view_0".equals(tag)) {
            return new AePickerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ae_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARVIEW: {
          if ("layout/app_bar_view_0".equals(tag)) {
            return new AppBarViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHVIEW: {
          if ("layout/auth_view_0".equals(tag)) {
            return new AuthViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELEPISODEVIEW: {
          if ("layout/carousel_episode_view_0".equals(tag)) {
            return new CarouselEpisodeViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_episode_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELEXTERNALVIEW: {
          if ("layout/carousel_external_view_0".equals(tag)) {
            return new CarouselExternalViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_external_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELMOVIEVIEW: {
          if ("layout/carousel_movie_view_0".equals(tag)) {
            return new CarouselMovieViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_movie_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELMVPDMESSAGINGVIEW: {
          if ("layout/carousel_mvpd_messaging_view_0".equals(tag)) {
            return new CarouselMvpdMessagingViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_mvpd_messaging_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELPLAYLISTVIEW: {
          if ("layout/carousel_playlist_view_0".equals(tag)) {
            return new CarouselPlaylistViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_playlist_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELSERIESVIEW: {
          if ("layout/carousel_series_view_0".equals(tag)) {
            return new CarouselSeriesViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_series_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELSPECIALVIEW: {
          if ("layout/carousel_special_view_0".equals(tag)) {
            return new CarouselSpecialViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_special_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EPISODEROWTILEVIEW: {
          if ("layout/episode_row_tile_view_0".equals(tag)) {
            return new EpisodeRowTileViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for episode_row_tile_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQITEMVIEWQA: {
          if ("layout/faq_item_view_qa_0".equals(tag)) {
            return new FaqItemViewQaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_item_view_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQITEMVIEWTITLE: {
          if ("layout/faq_item_view_title_0".equals(tag)) {
            return new FaqItemViewTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_item_view_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQVIEW: {
          if ("layout/faq_view_0".equals(tag)) {
            return new FaqViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDCAROUSELVIEW: {
          if ("layout/featured_carousel_view_0".equals(tag)) {
            return new FeaturedCarouselViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_carousel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDSCREEN: {
          if ("layout/grid_screen_0".equals(tag)) {
            return new GridScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDTILEVIEW: {
          if ("layout/grid_tile_view_0".equals(tag)) {
            return new GridTileViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_tile_view is invalid. Received: " + tag);
        }
        // No plain layout folder is accepted, so a view tagged "layout/highlight_settings_list_0"
        // reaches the throw. The single view is wrapped in a one-element array because these
        // binding constructors take View[], the same as in the other overload.
        case  LAYOUT_HIGHLIGHTSETTINGSLIST: {
          if ("layout-sw720dp/highlight_settings_list_0".equals(tag)) {
            // For example, R.layout.highlight_settings_list maps to index 18. A tag of
            // "layout-sw720dp/highlight_settings_list_0" matches this first test and builds
            // HighlightSettingsListSw720Binding over an array holding just this view.
            return new HighlightSettingsListSw720Binding(component, new View[]{view});
          }
          if ("layout-sw600dp-land/highlight_settings_list_0".equals(tag)) {
            return new HighlightSettingsListSw600LandBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for highlight_settings_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESCREEN: {
          if ("layout/home_screen_0".equals(tag)) {
            return new HomeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORYCLEAN: {
          if ("layout/item_search_history_clean_0".equals(tag)) {
            return new ItemSearchHistoryCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVETVLAYOUT: {
          if ("layout/livetv_layout_0".equals(tag)) {
            return new LivetvLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for livetv_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSCREEN: {
          if ("layout/main_screen_0".equals(tag)) {
            return new MainScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSCREENNOCAST: {
          if ("layout/main_screen_no_cast_0".equals(tag)) {
            return new MainScreenNoCastBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_screen_no_cast is invalid. Received: " + tag);
        }
        // Two variants: the plain folder builds MoreDetailsViewBinding and the sw720dp folder
        // builds MoreDetailsViewSw720Binding, both from the same view reference.
        case  LAYOUT_MOREDETAILSVIEW: {
          if ("layout/more_details_view_0".equals(tag)) {
            return new MoreDetailsViewBinding(component, view);
          }
          if ("layout-sw720dp/more_details_view_0".equals(tag)) {
            return new MoreDetailsViewSw720Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for more_details_view is invalid. Received: " + tag);
        }
        // Only the plain folder exists, but the view is still wrapped in an array because
        // MvpdAuthViewBinding is built from View[] here and in the other overload.
        case  LAYOUT_MVPDAUTHVIEW: {
          if ("layout/mvpd_auth_view_0".equals(tag)) {
            return new MvpdAuthViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mvpd_auth_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MVPDITEMVIEW: {
          if ("layout/mvpd_item_view_0".equals(tag)) {
            return new MvpdItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mvpd_item_view is invalid. Received: " + tag);
        }
        // Handled the same way as mvpd_auth_view: a one-element array around the single view.
        case  LAYOUT_MVPDLOGOUTVIEW: {
          if ("layout/mvpd_logout_view_0".equals(tag)) {
            return new MvpdLogoutViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mvpd_logout_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MVPDTIER1ITEMVIEW: {
          if ("layout/mvpd_tier1_item_view_0".equals(tag)) {
            return new MvpdTier1ItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mvpd_tier1_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NONPLAYABLEROWTILEVIEW: {
          if ("layout/non_playable_row_tile_view_0".equals(tag)) {
            return new NonPlayableRowTileViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for non_playable_row_tile_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLISTITEMVIEW: {
          if ("layout/play_list_item_view_0".equals(tag)) {
            return new PlayListItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for play_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIEW: {
          if ("layout/row_view_0".equals(tag)) {
            return new RowViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_view is invalid. Received: " + tag);
        }
        // The index for screen_show_detail is 33. With tag "layout-sw720dp/screen_show_detail_0",
        // the plain and sw600dp-land tests both fail and the third builds
        // ScreenShowDetailSw720Binding.
        case  LAYOUT_SCREENSHOWDETAIL: {
          if ("layout/screen_show_detail_0".equals(tag)) {
            return new ScreenShowDetailBinding(component, view);
          }
          if ("layout-sw600dp-land/screen_show_detail_0".equals(tag)) {
            return new ScreenShowDetailSw600LandBinding(component, view);
          }
          if ("layout-sw720dp/screen_show_detail_0".equals(tag)) {
            return new ScreenShowDetailSw720Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_show_detail is invalid. Received: " + tag);
        }
        // The same three folders as screen_show_detail, each with its own NoCast binding class. A
        // tag naming the other layout, such as "layout/screen_show_detail_0", does not match here
        // and throws.
        case  LAYOUT_SCREENSHOWDETAILNOCAST: {
          if ("layout/screen_show_detail_no_cast_0".equals(tag)) {
            return new ScreenShowDetailNoCastBinding(component, view);
          }
          if ("layout-sw600dp-land/screen_show_detail_no_cast_0".equals(tag)) {
            return new ScreenShowDetailNoCastSw600LandBinding(component, view);
          }
          if ("layout-sw720dp/screen_show_detail_no_cast_0".equals(tag)) {
            return new ScreenShowDetailNoCastSw720Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_show_detail_no_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLAYOUT: {
          if ("layout/search_layout_0".equals(tag)) {
            return new SearchLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSCREEN: {
          if ("layout/search_screen_0".equals(tag)) {
            return new SearchScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_screen is invalid. Received: " + tag);
        }
        // Four variants. "layout-sw720dp-land/..." and "layout-sw720dp/..." are distinct strings,
        // so a view tagged from the sw720dp-land folder builds
        // SeasonPickerItemViewSw720LandBinding and never the Sw720 class.
        case  LAYOUT_SEASONPICKERITEMVIEW: {
          if ("layout-sw600dp-land/season_picker_item_view_0".equals(tag)) {
            return new SeasonPickerItemViewSw600LandBinding(component, view);
          }
          if ("layout-sw720dp-land/season_picker_item_view_0".equals(tag)) {
            return new SeasonPickerItemViewSw720LandBinding(component, view);
          }
          if ("layout/season_picker_item_view_0".equals(tag)) {
            return new SeasonPickerItemViewBinding(component, view);
          }
          if ("layout-sw720dp/season_picker_item_view_0".equals(tag)) {
            return new SeasonPickerItemViewSw720Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for season_picker_item_view is invalid. Received: " + tag);
        }
        // Three variants: sw720dp, sw600dp-land and plain. There is no sw720dp-land variant,
        // unlike season_picker_item_view, so such a tag throws here.
        case  LAYOUT_SEASONPICKERVIEW: {
          if ("layout-sw720dp/season_picker_view_0".equals(tag)) {
            return new SeasonPickerViewSw720Binding(component, view);
          }
          if ("layout-sw600dp-land/season_picker_view_0".equals(tag)) {
            return new SeasonPickerViewSw600LandBinding(component, view);
          }
          if ("layout/season_picker_view_0".equals(tag)) {
            return new SeasonPickerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for season_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEEALLTILEVIEW: {
          if ("layout/see_all_tile_view_0".equals(tag)) {
            return new SeeAllTileViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for see_all_tile_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSAUTHVIEW: {
          if ("layout/settings_auth_view_0".equals(tag)) {
            return new SettingsAuthViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_auth_view is invalid. Received: " + tag);
        }
        // The plain, sw600dp-land and sw720dp variants each map to their own header binding. Only
        // the tag decides which, because all three share one layout id.
        case  LAYOUT_SETTINGSDETAILHEADER: {
          if ("layout-sw600dp-land/settings_detail_header_0".equals(tag)) {
            return new SettingsDetailHeaderSw600LandBinding(component, view);
          }
          if ("layout-sw720dp/settings_detail_header_0".equals(tag)) {
            return new SettingsDetailHeaderSw720Binding(component, view);
          }
          if ("layout/settings_detail_header_0".equals(tag)) {
            return new SettingsDetailHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSDETAILS: {
          if ("layout/settings_details_0".equals(tag)) {
            return new SettingsDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSHEADER: {
          if ("layout/settings_header_0".equals(tag)) {
            return new SettingsHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_header is invalid. Received: " + tag);
        }
        // Wrapped in a one-element array because SettingsListBinding is built from View[]. The
        // View[] overload passes the caller's whole array instead.
        case  LAYOUT_SETTINGSLIST: {
          if ("layout/settings_list_0".equals(tag)) {
            return new SettingsListBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for settings_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSLOGOUTVIEW: {
          if ("layout/settings_logout_view_0".equals(tag)) {
            return new SettingsLogoutViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_logout_view is invalid. Received: " + tag);
        }
        // The tests run sw720dp, then plain, then sw600dp-land. Exact equality makes this order
        // irrelevant to the result.
        case  LAYOUT_SETTINGSVIEW: {
          if ("layout-sw720dp/settings_view_0".equals(tag)) {
            return new SettingsViewSw720Binding(component, view);
          }
          if ("layout/settings_view_0".equals(tag)) {
            return new SettingsViewBinding(component, view);
          }
          if ("layout-sw600dp-land/settings_view_0".equals(tag)) {
            return new SettingsViewSw600LandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWDETAILAPPBAR: {
          if ("layout/show_detail_app_bar_0".equals(tag)) {
            return new ShowDetailAppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for show_detail_app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWDETAILEXTRASITEMVIEW: {
          if ("layout/show_detail_extras_item_view_0".equals(tag)) {
            return new ShowDetailExtrasItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for show_detail_extras_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWDETAILHEADERVIEW: {
          if ("layout/show_detail_header_view_0".equals(tag)) {
            return new ShowDetailHeaderViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for show_detail_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWDETAILITEMVIEW: {
          if ("layout/show_detail_item_view_0".equals(tag)) {
            return new ShowDetailItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for show_detail_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWDETAILLISTHEADERVIEW: {
          if ("layout/show_detail_list_header_view_0".equals(tag)) {
            return new ShowDetailListHeaderViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for show_detail_list_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWDETAILSFITEMVIEW: {
          if ("layout/show_detail_sf_item_view_0".equals(tag)) {
            return new ShowDetailSfItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for show_detail_sf_item_view is invalid. Received: " + tag);
        }
        // Three sticky-header variants under one index. The sw720dp and sw600dp-land classes are
        // picked only when the tag carries that exact folder prefix.
        case  LAYOUT_SHOWDETAILSTICKYHEADERVIEW: {
          if ("layout-sw720dp/show_detail_sticky_header_view_0".equals(tag)) {
            return new ShowDetailStickyHeaderViewSw720Binding(component, view);
          }
          if ("layout-sw600dp-land/show_detail_sticky_header_view_0".equals(tag)) {
            return new ShowDetailStickyHeaderViewSw600LandBinding(component, view);
          }
          if ("layout/show_detail_sticky_header_view_0".equals(tag)) {
            return new ShowDetailStickyHeaderViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for show_detail_sticky_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWDETAILVIEW: {
          if ("layout/show_detail_view_0".equals(tag)) {
            return new ShowDetailViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for show_detail_view is invalid. Received: " + tag);
        }
        // Two variants: sw720dp builds ShowInfoViewSw720Binding and the plain folder builds
        // ShowInfoViewBinding.
        case  LAYOUT_SHOWINFOVIEW: {
          if ("layout-sw720dp/show_info_view_0".equals(tag)) {
            return new ShowInfoViewSw720Binding(component, view);
          }
          if ("layout/show_info_view_0".equals(tag)) {
            return new ShowInfoViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for show_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SSOLOGGEDINVIEW: {
          if ("layout/sso_logged_in_view_0".equals(tag)) {
            return new SsoLoggedInViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sso_logged_in_view is invalid. Received: " + tag);
        }
        // The last index, 57. Together with the other cases it covers every value put into
        // layoutIndexById.
        case  LAYOUT_VIDEOROWTILEVIEW: {
          if ("layout/video_row_tile_view_0".equals(tag)) {
            return new VideoRowTileViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_row_tile_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId had no entry in layoutIndexById, because every mapped index
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Builds a binding that spans several root views. Only four layouts have a case here:
   * highlight_settings_list, mvpd_auth_view, mvpd_logout_view and settings_list. Any other mapped
   * layout falls out of the switch and returns null, as does an unmapped id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any lookup, so views[0] below is always present. A null or empty array gives
    // null, not an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so a layout id unknown there is unknown
    // here too.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the variant. The rest of the array is passed on whole to
      // the binding constructor.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Same two folder variants as in the single-view overload, but the caller's whole array is
        // passed instead of a wrapped single view.
        case  LAYOUT_HIGHLIGHTSETTINGSLIST: {
          if ("layout-sw720dp/highlight_settings_list_0".equals(tag)) {
            return new HighlightSettingsListSw720Binding(component, views);
          }
          if ("layout-sw600dp-land/highlight_settings_list_0".equals(tag)) {
            return new HighlightSettingsListSw600LandBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for highlight_settings_list is invalid. Received: " + tag);
        }
        // Only the plain folder exists for this layout. Any other tag throws with the received
        // value in the message.
        case  LAYOUT_MVPDAUTHVIEW: {
          if ("layout/mvpd_auth_view_0".equals(tag)) {
            return new MvpdAuthViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for mvpd_auth_view is invalid. Received: " + tag);
        }
        // Same shape as the mvpd_auth_view case: one accepted tag, the whole array passed on.
        case  LAYOUT_MVPDLOGOUTVIEW: {
          if ("layout/mvpd_logout_view_0".equals(tag)) {
            return new MvpdLogoutViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for mvpd_logout_view is invalid. Received: " + tag);
        }
        // The last case that accepts a View array. Mapped layouts without a case here, for example
        // home_screen, reach the return null below.
        case  LAYOUT_SETTINGSLIST: {
          if ("layout/settings_list_0".equals(tag)) {
            return new SettingsListBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for settings_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unmapped ids and for mapped layouts that have no multi-view case above.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout id. It returns 0 for a null tag and for any tag
   * not in the table, the same "not found" value layoutIndexById uses. Several tags give the same
   * id, so the folder variant is lost in the result.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that nested class, so its map is built
    // only when a tag lookup is first made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Without it, an unknown tag would throw
    // NullPointerException when the Integer is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for an id from 0 to 35, for example 12 gives "model". Any other id
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table. Later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A static nested holder whose table is filled when the class is first used, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 36 entries with keys 0 to 35 and no gaps. Apart from "_all" at 0, the names follow
     * alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Id 0 is "_all". The remaining ids name single binding variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "authViewModel");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "episodeViewModel");
      sKeys.put(5, "expandedItemPosition");
      sKeys.put(6, "expandedPosition");
      sKeys.put(7, "externalViewModel");
      sKeys.put(8, "field");
      sKeys.put(9, "homeViewModel");
      sKeys.put(10, "mainScreenViewAppBarModel");
      sKeys.put(11, "mainScreenViewModel");
      sKeys.put(12, "model");
      sKeys.put(13, "movieViewModel");
      sKeys.put(14, "mvpdMessagingViewModel");
      sKeys.put(15, "playlistViewModel");
      sKeys.put(16, "position");
      sKeys.put(17, "provider");
      sKeys.put(18, "pushNotificationsEnable");
      sKeys.put(19, "screensAdapter");
      sKeys.put(20, "searchViewModel");
      sKeys.put(21, "selected");
      sKeys.put(22, "selectedStateHolder");
      sKeys.put(23, "seriesViewModel");
      sKeys.put(24, "settingsDetailContainer");
      sKeys.put(25, "settingsRepositoryObservable");
      sKeys.put(26, "showDetailViewModel");
      sKeys.put(27, "showDevSettings");
      sKeys.put(28, "specialsViewModel");
      sKeys.put(29, "stateObservable");
      sKeys.put(30, "streamOverCellularEnable");
      sKeys.put(31, "title");
      sKeys.put(32, "userData");
      sKeys.put(33, "version");
      sKeys.put(34, "viewModel");
      sKeys.put(35, "vm");
    }
  }

  /**
   * A static nested holder for the tag-to-layout-id table. Like InnerBrLookup, it is filled on
   * first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 75 entries, one for each tag string getDataBinder tests: 57 layouts plus 18 extra
     * folder variants. A layout with several variants adds one key per variant, so many keys share
     * a value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // The keys use the same strings that getDataBinder compares against, so an id returned for a
      // tag leads back to the case that accepts that tag.
      sKeys.put("layout/ae_picker_view_0", R.layout.ae_picker_view);
      sKeys.put("layout/app_bar_view_0", R.layout.app_bar_view);
      sKeys.put("layout/auth_view_0", R.layout.auth_view);
      sKeys.put("layout/carousel_episode_view_0", R.layout.carousel_episode_view);
      sKeys.put("layout/carousel_external_view_0", R.layout.carousel_external_view);
      sKeys.put("layout/carousel_movie_view_0", R.layout.carousel_movie_view);
      sKeys.put("layout/carousel_mvpd_messaging_view_0", R.layout.carousel_mvpd_messaging_view);
      sKeys.put("layout/carousel_playlist_view_0", R.layout.carousel_playlist_view);
      sKeys.put("layout/carousel_series_view_0", R.layout.carousel_series_view);
      sKeys.put("layout/carousel_special_view_0", R.layout.carousel_special_view);
      sKeys.put("layout/episode_row_tile_view_0", R.layout.episode_row_tile_view);
      sKeys.put("layout/faq_item_view_qa_0", R.layout.faq_item_view_qa);
      sKeys.put("layout/faq_item_view_title_0", R.layout.faq_item_view_title);
      sKeys.put("layout/faq_view_0", R.layout.faq_view);
      sKeys.put("layout/featured_carousel_view_0", R.layout.featured_carousel_view);
      sKeys.put("layout/grid_screen_0", R.layout.grid_screen);
      sKeys.put("layout/grid_tile_view_0", R.layout.grid_tile_view);
      // Both highlight_settings_list keys map to one id. No "layout/highlight_settings_list_0" key
      // exists, so that tag gives 0.
      sKeys.put("layout-sw720dp/highlight_settings_list_0", R.layout.highlight_settings_list);
      sKeys.put("layout-sw600dp-land/highlight_settings_list_0", R.layout.highlight_settings_list);
      sKeys.put("layout/home_screen_0", R.layout.home_screen);
      sKeys.put("layout/item_search_history_clean_0", R.layout.item_search_history_clean);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/livetv_layout_0", R.layout.livetv_layout);
      sKeys.put("layout/main_screen_0", R.layout.main_screen);
      sKeys.put("layout/main_screen_no_cast_0", R.layout.main_screen_no_cast);
      // Two tags for more_details_view. For both of them getLayoutId returns the same
      // R.layout.more_details_view.
      sKeys.put("layout/more_details_view_0", R.layout.more_details_view);
      sKeys.put("layout-sw720dp/more_details_view_0", R.layout.more_details_view);
      sKeys.put("layout/mvpd_auth_view_0", R.layout.mvpd_auth_view);
      sKeys.put("layout/mvpd_item_view_0", R.layout.mvpd_item_view);
      sKeys.put("layout/mvpd_logout_view_0", R.layout.mvpd_logout_view);
      sKeys.put("layout/mvpd_tier1_item_view_0", R.layout.mvpd_tier1_item_view);
      sKeys.put("layout/non_playable_row_tile_view_0", R.layout.non_playable_row_tile_view);
      sKeys.put("layout/play_list_item_view_0", R.layout.play_list_item_view);
      sKeys.put("layout/row_view_0", R.layout.row_view);
      sKeys.put("layout/screen_show_detail_0", R.layout.screen_show_detail);
      sKeys.put("layout-sw600dp-land/screen_show_detail_0", R.layout.screen_show_detail);
      sKeys.put("layout-sw720dp/screen_show_detail_0", R.layout.screen_show_detail);
      sKeys.put("layout/screen_show_detail_no_cast_0", R.layout.screen_show_detail_no_cast);
      sKeys.put("layout-sw600dp-land/screen_show_detail_no_cast_0", R.layout.screen_show_detail_no_cast);
      sKeys.put("layout-sw720dp/screen_show_detail_no_cast_0", R.layout.screen_show_detail_no_cast);
      sKeys.put("layout/search_layout_0", R.layout.search_layout);
      sKeys.put("layout/search_screen_0", R.layout.search_screen);
      // These four keys, for the sw600dp-land, sw720dp-land, plain and sw720dp folders, all give
      // R.layout.season_picker_item_view.
      sKeys.put("layout-sw600dp-land/season_picker_item_view_0", R.layout.season_picker_item_view);
      sKeys.put("layout-sw720dp-land/season_picker_item_view_0", R.layout.season_picker_item_view);
      sKeys.put("layout/season_picker_item_view_0", R.layout.season_picker_item_view);
      sKeys.put("layout-sw720dp/season_picker_item_view_0", R.layout.season_picker_item_view);
      sKeys.put("layout-sw720dp/season_picker_view_0", R.layout.season_picker_view);
      sKeys.put("layout-sw600dp-land/season_picker_view_0", R.layout.season_picker_view);
      sKeys.put("layout/season_picker_view_0", R.layout.season_picker_view);
      sKeys.put("layout/see_all_tile_view_0", R.layout.see_all_tile_view);
      sKeys.put("layout/settings_auth_view_0", R.layout.settings_auth_view);
      sKeys.put("layout-sw600dp-land/settings_detail_header_0", R.layout.settings_detail_header);
      sKeys.put("layout-sw720dp/settings_detail_header_0", R.layout.settings_detail_header);
      sKeys.put("layout/settings_detail_header_0", R.layout.settings_detail_header);
      sKeys.put("layout/settings_details_0", R.layout.settings_details);
      sKeys.put("layout/settings_header_0", R.layout.settings_header);
      sKeys.put("layout/settings_list_0", R.layout.settings_list);
      sKeys.put("layout/settings_logout_view_0", R.layout.settings_logout_view);
      // The settings_view variants appear in the same order as the tests in getDataBinder.
      // Insertion order has no effect on lookups in a HashMap.
      sKeys.put("layout-sw720dp/settings_view_0", R.layout.settings_view);
      sKeys.put("layout/settings_view_0", R.layout.settings_view);
      sKeys.put("layout-sw600dp-land/settings_view_0", R.layout.settings_view);
      sKeys.put("layout/show_detail_app_bar_0", R.layout.show_detail_app_bar);
      sKeys.put("layout/show_detail_extras_item_view_0", R.layout.show_detail_extras_item_view);
      sKeys.put("layout/show_detail_header_view_0", R.layout.show_detail_header_view);
      sKeys.put("layout/show_detail_item_view_0", R.layout.show_detail_item_view);
      sKeys.put("layout/show_detail_list_header_view_0", R.layout.show_detail_list_header_view);
      sKeys.put("layout/show_detail_sf_item_view_0", R.layout.show_detail_sf_item_view);
      sKeys.put("layout-sw720dp/show_detail_sticky_header_view_0", R.layout.show_detail_sticky_header_view);
      sKeys.put("layout-sw600dp-land/show_detail_sticky_header_view_0", R.layout.show_detail_sticky_header_view);
      sKeys.put("layout/show_detail_sticky_header_view_0", R.layout.show_detail_sticky_header_view);
      sKeys.put("layout/show_detail_view_0", R.layout.show_detail_view);
      sKeys.put("layout-sw720dp/show_info_view_0", R.layout.show_info_view);
      sKeys.put("layout/show_info_view_0", R.layout.show_info_view);
      sKeys.put("layout/sso_logged_in_view_0", R.layout.sso_logged_in_view);
      // The final entry. Its string matches the last tested tag in getDataBinder, so the table and
      // the switch list the same set of tags.
      sKeys.put("layout/video_row_tile_view_0", R.layout.video_row_tile_view);
    }
  }
}
