/*
 * Stores a set of strings added one at a time; get may return null.
 */
package com.prinoza.mobile.domain.boundaries.repository

interface LocalListMetaDataRepository {
  fun get(): Set<String>?
  fun put(item: String)
}
