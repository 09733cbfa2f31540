/*
 * Koin definition body that builds a CampaignRepository with no dependencies. Whether one instance
 * is shared depends on how the definition is registered.
 */
package com.prinoza.android.tveapps.core.inject.repository

import com.prinoza.android.tveapps.core.data.repository.campaign.CampaignRepository

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CampaignRepositoryFactory : Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return CampaignRepository()
    }


}
