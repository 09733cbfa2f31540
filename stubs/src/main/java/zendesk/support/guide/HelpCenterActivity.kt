// Stand-in for the Zendesk Support SDK's help centre screens (zendesk.support.guide, not served):
// the builders the app calls. The help centre is not available here, so show() opens nothing.
package zendesk.support.guide

import android.content.Context

class HelpCenterActivity {
    class Builder {
        private var contactUsButtonVisible = true

        fun withContactUsButtonVisible(visible: Boolean) = apply { contactUsButtonVisible = visible }
        fun show(context: Context, vararg configs: ViewArticleActivity.Config) {}
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

class ViewArticleActivity {
    class Config(val contactUsButtonVisible: Boolean)

    class Builder {
        private var contactUsButtonVisible = true

        fun withContactUsButtonVisible(visible: Boolean) = apply { contactUsButtonVisible = visible }
        fun config() = Config(contactUsButtonVisible)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
