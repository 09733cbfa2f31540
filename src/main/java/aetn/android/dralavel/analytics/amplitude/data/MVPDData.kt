/*
 * Defines the MVPD payload variants, each written by Gson under its @SerializedName key.
 * MVPDNoArgs is a singleton with no fields.
 */
package aetn.android.dralavel.analytics.amplitude.data

import com.google.gson.annotations.SerializedName

sealed class MVPDData {
    data class MVPDScreen(
        @SerializedName("MVPD Placement")
        val mvpdPlacement: String,
    ) : MVPDData()

    data class MVPDError(
        @SerializedName("Error")
        val mvpdError: String
    ) : MVPDData()

    object MVPDNoArgs : MVPDData()
}
