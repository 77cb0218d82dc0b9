package com.caldato.shelf.ui.stores;

public abstract class StoresListBase {
}
