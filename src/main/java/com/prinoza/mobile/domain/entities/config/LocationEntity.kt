/*
 * Supported locations with their string codes, plus a lookup that matches a code exactly and
 * returns US for null or unknown input.
 */
package com.prinoza.mobile.domain.entities.config

enum class LocationEntity(val location: String) {
  US("US"), CA("CA");

  companion object {
    // Falls back to US when no entry matches
    @JvmStatic
    fun findLocationEntityByName(location: String?): LocationEntity {
      for (locationEntity in values()) {
        // The match is case-sensitive, so "ca" yields US rather than CA.
        if (location != null && locationEntity.location == location) {
          return locationEntity
        }
      }
      return US
    }
  }
}
