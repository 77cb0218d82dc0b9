/*
 * Declares WebViewViewModel as a ViewModel subclass with no fields or methods of its own.
 */
package com.caldato.mydocuments.ui.webview

import androidx.lifecycle.ViewModel

class WebViewViewModel: ViewModel() {
}
