// Stand-in for the Zendesk Support SDK's help centre data types (zendesk.support, not served):
// the types that the tree's help centre model interfaces name.
package zendesk.support

class HelpCenterSettings
class HelpItem
class ArticleItem
class SectionItem
class SearchArticle
