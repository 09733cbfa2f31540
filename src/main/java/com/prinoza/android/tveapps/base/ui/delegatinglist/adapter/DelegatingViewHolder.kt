/*
 * Base holder type that delegates create and the adapter binds.
 */
package com.prinoza.android.tveapps.base.ui.delegatinglist.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class DelegatingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
}
