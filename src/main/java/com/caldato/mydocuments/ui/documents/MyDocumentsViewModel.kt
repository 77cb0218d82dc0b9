/*
 * An empty ViewModel with no state or methods of its own.
 */
package com.caldato.mydocuments.ui.documents

import androidx.lifecycle.ViewModel

class MyDocumentsViewModel : ViewModel()
