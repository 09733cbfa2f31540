package aetn.android.dralavel.analytics.amplitude.data

import com.google.gson.annotations.SerializedName as c_2

sealed class MVPDData {
    data class MVPDScreen(
        @c_2("MVPD Placement")
        val mvpdPlacement: String,
    ) : MVPDData()

    data class MVPDError(
        @c_2("Error")
        val mvpdError: String
    ) : MVPDData()

    /**
     * One shared instance for MVPD events that carry no properties.
     */
    object MVPDNoArgs : MVPDData()
}
