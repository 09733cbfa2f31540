/*
 * The documentaries tab reuses the shared index screen with a DocumentaryIndexViewModel injected
 * by Koin.
 */
package com.prinoza.android.tveapps.feature.documentariesindex

import com.prinoza.android.tveapps.feature.index.IndexFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The documentaries tab. */
class DocumentaryIndexFragment : IndexFragment() {
    override val viewModel: DocumentaryIndexViewModel by viewModel()
}
