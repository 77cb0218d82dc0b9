/*
 * A search bar that inflates its own layout and reports submitted searches and clearing through a
 * SearchInputListener. Focus, the soft keyboard and the clear button stay in step: gaining focus
 * shows the clear button and losing it hides it. Setting hasFocus or tapping clear changes focus,
 * which fires the focus listener. When isSearchEnabled is false, a fake box replaces the editable
 * one.
 */
package com.caldato.shelf.ui.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.view.inputmethod.InputMethodManager
import com.caldato.shelf.databinding.LayoutSearchViewBinding

class SearchInput(fContext: Context, attrs: AttributeSet? = null) : LinearLayout(fContext, attrs) {

    val binding: LayoutSearchViewBinding
    var listener: SearchInputListener? = null
        set(value) {
            field = value
        }
    /**
     * Assigning true requests focus and shows the keyboard. Assigning false clears focus, and the
     * focus listener then hides the clear button.
     */
    var hasFocus: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.searchBox.showKeyboard()
                binding.searchBox.isCursorVisible = true
            } else {
                binding.searchBox.hideKeyboard(true)
            }
        }

    private val searchWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Fires when text is removed, nothing is inserted and the removed span is longer than
            // its start offset. For example, clearing "abc" gives start 0, before 3 and count 0.
            if(before > start && count == 0) {
                listener?.onCleared()
            }
        }
    }

    var searchText: String = ""
        get() {
            return binding.searchBox.text.toString()
        }
        set(value) {
            field = value
            binding.searchBox.setText(value)
            // Only an empty value hides the clear button. A non-empty value leaves the button's
            // visibility as it was.
            if (value.isNullOrEmpty()) {
                binding.clearSearch.visibility = GONE
            }
        }

    var isSearchEnabled = true
        set(value) {
            field = value
            if (value) {
                binding.fakeSearchBox.visibility = GONE
                binding.searchBox.visibility = VISIBLE
            } else {
                binding.clearSearch.visibility = GONE
                binding.fakeSearchBox.visibility = VISIBLE
                binding.searchBox.visibility = GONE
            }
        }

    //region initialization
    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LayoutSearchViewBinding.inflate(layoutInflater, this, true)

        binding.searchBox.onFocusChangeListener =
            OnFocusChangeListener { view, hasFocus ->
                binding.clearSearch.visibility =
                    if (view.isFocused) VISIBLE else GONE
            }
        // If the box held text, emptying it calls onCleared through searchWatcher. Dropping focus
        // then hides the keyboard and the clear button.
        binding.clearSearch.setOnClickListener {
            binding.searchBox.setText("")
            this.hasFocus = false
        }

        binding.searchBox.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    performSearch()
                }
                else -> {
                }
            }
            // Every editor action is consumed, but only the search action runs performSearch.
            true
        }

        binding.searchBox.addTextChangedListener(searchWatcher)

        // A property initializer does not run the setter, so this assignment is what applies the
        // visible-box state.
        isSearchEnabled = true
    }

    //endregion

    fun EditText.hideKeyboard(clearFocus: Boolean = false) {
        if(clearFocus) {
            this.clearFocus()
        }
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }

    fun EditText.showKeyboard(){
        this.requestFocus()
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    fun performSearch() {
        this.listener?.searchPerformed(binding.searchBox.text.toString())
        binding.searchBox.hideKeyboard(true)
    }
}
