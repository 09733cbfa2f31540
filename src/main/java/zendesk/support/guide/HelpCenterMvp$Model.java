package zendesk.support.guide;

import fh.f_2;

import java.util.List;

import zendesk.support.HelpCenterSettings;
import zendesk.support.SearchArticle;

/**
 * Both calls return void, so results are available only through the callback passed in.
 */
public interface HelpCenterMvp$Model {
  void getSettings(f_2<HelpCenterSettings> callback);
  void search(List<Long> categoryIds, List<Long> sectionIds, String query,
              String[] labelNames, f_2<List<SearchArticle>> callback);
}
