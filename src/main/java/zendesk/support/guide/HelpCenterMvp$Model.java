/*
 * Defines the data source for a help center view, which hands settings and search results back
 * through callbacks rather than return values.
 */
package zendesk.support.guide;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

import zendesk.support.HelpCenterSettings;
import zendesk.support.SearchArticle;

public interface HelpCenterMvp$Model {
  void getSettings(ZendeskCallback<HelpCenterSettings> callback);
  void search(List<Long> categoryIds, List<Long> sectionIds, String query,
              String[] labelNames, ZendeskCallback<List<SearchArticle>> callback);
}
