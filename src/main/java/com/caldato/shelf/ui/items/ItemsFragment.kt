/*
 * Item list screen whose behaviour comes entirely from ItemsView.
 */
package com.caldato.shelf.ui.items

class ItemsFragment : ItemsView()
