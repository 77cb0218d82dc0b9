/*
 * Makes HomeShelf a concrete subclass of HomeShelfAbstract that adds nothing of its own.
 */
package com.caldato.shelf

class HomeShelf : HomeShelfAbstract()
