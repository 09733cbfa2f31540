package com.prinoza.android.tveapps.feature.main

import androidx.appcompat.app.AppCompatActivity

/** The base of the app's activities. */
abstract class BaseActivity : AppCompatActivity()
