package com.lorvivia.lorvivia_parallax.internal.injection.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * A scoping annotation for objects that live as long as the main or settings screen.
 */
@Scope
@Retention(RUNTIME)
annotation class MainScope
