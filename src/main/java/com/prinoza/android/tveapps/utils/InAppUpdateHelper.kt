package com.prinoza.android.tveapps.utils

/**
 * The in-app update helper the splash screen is given. The splash screen decides forced and
 * optional updates from the config itself, so it asks this nothing yet.
 */
class InAppUpdateHelper
