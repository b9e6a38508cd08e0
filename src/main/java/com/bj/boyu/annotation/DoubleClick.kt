/*
 * Function marker, kept at runtime so it can be read by reflection.
 */
package com.bj.boyu.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DoubleClick
