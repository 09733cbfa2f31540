package com.prinoza.mobile.domain.entities.config;

/**
 * The config entry of a feeds API.
 */
public class ApiEntity {
}
