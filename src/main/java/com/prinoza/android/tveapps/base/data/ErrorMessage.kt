/*
 * Groups error text, two button labels and an optional icon resource id.
 */
package com.prinoza.android.tveapps.base.data

data class ErrorMessage(
  val header: String = "",
  val details: String = "",
  val button1Text: String = "",
  val button2Text: String = "",
  val iconRes: Int? = null
)
