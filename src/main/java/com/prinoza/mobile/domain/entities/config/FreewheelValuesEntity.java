package com.prinoza.mobile.domain.entities.config;

/**
 * The FreeWheel key values a TV provider's config carries.
 */
public class FreewheelValuesEntity {
}
