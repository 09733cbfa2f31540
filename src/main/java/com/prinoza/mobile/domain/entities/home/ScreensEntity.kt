package com.prinoza.mobile.domain.entities.home

/** The home screen's layout as the screens service returns it. */
class ScreensEntity
