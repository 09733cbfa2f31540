/*
 * onCreate runs BaseActivity's setup first and then makes the subclass's composable the whole
 * window. Unlike the dialog base, it does not wrap the content in AppTheme.
 */
package com.prinoza.android.tveapps.feature.common.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.prinoza.android.tveapps.feature.main.BaseActivity

/** An activity whose whole content is the Compose Content(). */
abstract class AbstractComposeActivity : BaseActivity() {

    @Composable
    abstract fun Content()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Content() }
    }
}
