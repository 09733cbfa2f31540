/*
 * Saves and reads an experiment variant's experience and group for each id in SharedPreferences,
 * under keys "<id>-experience" and "<id>-group"; missing values read back as empty strings.
 */
package com.prinoza.android.tveapps.repository.insights

import android.content.SharedPreferences
import com.prinoza.android.tveapps.data.insights.Variant

class LocalInsightsRepository (private val sharedPreferences: SharedPreferences){
    fun getExperience(id: String) = sharedPreferences.getString(String.format("%s-experience", id), "") ?: ""

    fun getGroup(id:String) = sharedPreferences.getString(String.format("%s-group", id), "") ?: ""

    fun saveVariant(id: String, variant: Variant) {
        val (experience, group) = variant
        // Each value goes through its own edit, so the two writes are applied separately.
        sharedPreferences.edit().putString(String.format("%s-experience",id), experience).apply()
        sharedPreferences.edit().putString(String.format("%s-group",id), group).apply()
    }
}
