/*
 * Contract for types that expose a key naming their content description.
 */
package com.prinoza.mobile.domain.boundaries.video

interface IContentDescription {
  val contentDescriptionKey: String
}
