package com.brarelix.appsvcs.graphql

import com.apollographql.apollo3.api.Query

class GetConfigQuery : Query<GetConfigQuery.Data> {

  public data class Errors1(
    public val checkEmail: CheckEmail?,
    public val accountLocked: AccountLocked?
  )

  public data class Errors2(
    public val unknown: Unknown?
  )

  public data class FaqScreen(
    public val faqOne: String?,
    public val faqTwo: String?,
    public val header: String?,
    public val helpCenter: String?,
    public val image: String?,
    public val textOne: String?,
    public val textTwo: String?
  )

  /**
   * Every field is nullable, so enabled can be null as well as false.
   */
  public data class ForcedAcceptance(
    public val version: String?,
    public val enabled: Boolean?,
    public val messageText1: String?,
    public val messageText2: String?,
    public val buttonText: String?,
    public val privacyQRCodeImageUrl: String?,
    public val termsQRCodeImageUrl: String?,
    public val title: String?
  )

  public data class ForgotPassword(
    public val errors: Errors1?
  )

  /**
   * The network ID is the only non-null field, so a Freewheel cannot be built without it; the
   * other settings may be null.
   */
  public data class Freewheel(
    public val fwAdProviderSSIDPhone: String?,
    public val fwAdProviderSSIDTab: String?,
    public val fwAdProviderProfile: String?,
    public val fwAdProviderNetworkID: String,
    public val fwAdProviderServerURL: String?
  )
}
