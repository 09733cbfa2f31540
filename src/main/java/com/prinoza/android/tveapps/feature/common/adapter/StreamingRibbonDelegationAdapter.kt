/*
 * Displays ScreenListItem.StreamingRibbon entries as ribbon buttons in a delegating list. Matching
 * models are routed here and each holder inflates the ribbon layout. The bind step pushes the
 * ribbon data into the root view and, unless the ribbon is a link, attaches the adapter's click
 * callback. RibbonDataDiffer uses the title as each item's identity.
 */
package com.prinoza.android.tveapps.feature.common.adapter

import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingAdapter
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingItemDiffer
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingViewHolder
import com.prinoza.android.tveapps.base.utils.extentions.layoutInflater
import com.prinoza.android.tveapps.component.button.ribbon.RibbonButton
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.RibbonType
import com.prinoza.android.tveapps.databinding.ListItemRibbonBinding
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import android.view.ViewGroup

class StreamingRibbonDelegationAdapter(
    private val onItemClick: (RibbonButton.Data) -> Unit
) : DelegatingAdapter<ScreenListItem.StreamingRibbon, StreamingRibbonDelegationAdapter.ViewHolder> {

    override val differ: DelegatingItemDiffer<ScreenListItem.StreamingRibbon>
        get() = RibbonDataDiffer

    override fun isModelAppropriate(model: Any): Boolean = model is ScreenListItem.StreamingRibbon

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(ListItemRibbonBinding.inflate(parent.layoutInflater, parent, false))
    }

    override fun bindViewHolder(model: ScreenListItem.StreamingRibbon, viewHolder: ViewHolder) {
        viewHolder.bind(model.data)
    }

    inner class ViewHolder(private val binding: ListItemRibbonBinding) : DelegatingViewHolder(binding.root) {
        private var model: RibbonButton.Data? = null
        fun bind(model: RibbonButton.Data) {
            this.model = model
            with(binding.root) {
                setData(model)
                // Link ribbons get no click handler from the adapter
                if (model.streamingRibbon?.type != RibbonType.LINK) {
                    setOnClick {
                        // The lambda captures the model from this bind, so a click reports that
                        // bind's data.
                        this@StreamingRibbonDelegationAdapter.onItemClick(model)
                    }
                }
            }
        }
    }

    object RibbonDataDiffer : DelegatingItemDiffer<ScreenListItem.StreamingRibbon> {
        override fun id(model: ScreenListItem.StreamingRibbon): Any {
            // Identity is the title alone, so two ribbons with the same title count as one item to
            // the differ.
            return model.data.metaInfo.title
        }

        override fun content(model: ScreenListItem.StreamingRibbon): Any {
            // The whole model is the content value, so any change its equality detects triggers a
            // rebind.
            return model
        }
    }
}
