/*
 * Contract for installing a toolbar; HomeView implements it and calls it from onCreate.
 */
package com.evnetra.neofrogmi.views

interface HomeViewToolbarHandler {
    fun addToolbarToActivity()
}
