/*
 * Defines the data source for help listings, which hands its results back through callbacks rather
 * than return values.
 */
package zendesk.support.guide;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

import zendesk.support.ArticleItem;
import zendesk.support.HelpItem;
import zendesk.support.SectionItem;

public interface HelpMvp$Model {
  void getArticles(
      List<Long> categoryIds,
      List<Long> sectionIds,
      String[] labelNames,
      ZendeskCallback<List<HelpItem>> callback);
  /**
   * Takes a single section item and yields only article items, where getArticles yields general
   * help items.
   */
  void getArticlesForSection(
      SectionItem sectionItem,
      String[] labelNames,
      ZendeskCallback<List<ArticleItem>> callback);
}
