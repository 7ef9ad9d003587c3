package com.lorvivia.lorvivia_parallax.internal.injection

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * A scoping annotation to permit objects whose lifetime should conform to the life of the activity
 * to be memorized in the correct component.
 */
@Scope
@Retention(RUNTIME)
annotation class PerActivity
