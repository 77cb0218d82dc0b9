/*
 * Declares the top-level constant FAIL_COUNTER_NUMBER, which Java sees under BaseFragmentKt.
 */
@file:JvmName("BaseFragmentKt")

package com.caldato.dynamicshelf

const val FAIL_COUNTER_NUMBER = 20000
