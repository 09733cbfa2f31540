package com.prinoza.android.tveapps.core.domain.usecase.video

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.domain.usecase.CommonUseCase
import com.prinoza.android.tveapps.provider.ResProvider

/** Whether a playlist name is the user's My List, the name GetMyListUseCase gives its items. */
class IsPlaylistIsMyListUseCase(
    private val resProvider: ResProvider
) : CommonUseCase<String?, Boolean>() {
    override fun run(params: String?): Boolean = params == resProvider.getString(R.string.my_list)
}
