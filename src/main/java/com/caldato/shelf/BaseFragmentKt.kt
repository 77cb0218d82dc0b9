/*
 * Holds a package-level constant that Java code reaches through the BaseFragmentKt class.
 */
@file:JvmName("BaseFragmentKt")

package com.caldato.shelf

const val FAIL_COUNTER_NUMBER = 20000
