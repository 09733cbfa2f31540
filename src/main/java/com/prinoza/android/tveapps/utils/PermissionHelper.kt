package com.prinoza.android.tveapps.utils

/**
 * The runtime-permission helper the main screen is given. Nothing in the app asks it anything
 * yet, so it has no members.
 */
class PermissionHelper
