/*
 * A LinearLayout that wraps an editable search box, a non-editable placeholder box and a clear
 * button. It reports submitted queries and cleared text to a SearchInputListener. A query is
 * submitted when the keyboard's search action fires or performSearch is called. The text watcher
 * spots deletions that empty the field. isSearchEnabled swaps the placeholder and the real box.
 * hasFocus shows or hides the soft keyboard.
 */
package com.caldato.common.presentation

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.caldato.common.databinding.CommLayoutSearchViewBinding

class SearchInput(fContext: Context, attrs: AttributeSet? = null) :
    LinearLayout(fContext, attrs) {

    /**
     * Every callback uses a safe call, so events are simply dropped while this is null.
     */
    var listener: SearchInputListener? = null

    private val searchWatcher = object : android.text.TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // This fires when a deletion replaces more characters than the change's start offset.
            // For example, clearing "abc" gives start 0, before 3 and count 0, so onCleared runs.
            // A backspace at the end of "abc" gives start 2 and before 1, so it does not.
            if (before > start) {
                if (count == 0)
                    listener?.onCleared()
            }

        }
    }

    val binding: CommLayoutSearchViewBinding

    /**
     * Disabling also hides the clear button. Enabling leaves the clear button to the focus
     * listener.
     */
    var isSearchEnabled = true
        set(value) {
            field = value
            if (value) {
                binding.fakeSearchBox.visibility = View.GONE
                binding.searchBox.visibility = View.VISIBLE
            } else {
                binding.clearSearch.visibility = View.GONE
                binding.fakeSearchBox.visibility = View.VISIBLE
                binding.searchBox.visibility = View.GONE
            }


        }

    /**
     * The getter always returns the live EditText content. Setting a non-empty value leaves the
     * clear button's visibility unchanged.
     */
    var searchText: String = ""
        get() = binding.searchBox.text.toString()
        set(value) {
            field = value
            binding.searchBox.setText(value)
            if (value.isEmpty()) binding.clearSearch.visibility = GONE
        }

    /**
     * Setting true requests focus and shows the keyboard. Setting false clears focus and hides it.
     */
    var hasFocus: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.searchBox.showKeyboard()
                binding.searchBox.isCursorVisible = true
            } else {
                binding.searchBox.hideKeyboard(clearFocus = true)
            }
        }

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CommLayoutSearchViewBinding.inflate(layoutInflater, this, true)

        // The clear button is visible only while the search box holds focus.
        binding.searchBox.setOnFocusChangeListener { view, hasFocus ->
            binding.clearSearch.visibility = if (view.isFocused) View.VISIBLE else View.GONE
        }

        binding.clearSearch.setOnClickListener {
            // If the box held text, this triggers onCleared through the watcher, as in the "abc"
            // example.
            binding.searchBox.setText("")
            this.hasFocus = false
        }

        binding.searchBox.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) performSearch()
            // Returning true consumes every editor action, not only the search action.
            true
        }
        binding.searchBox.addTextChangedListener(searchWatcher)


        // Assigning here runs the setter, so the initial visibility is applied once binding
        // exists.
        isSearchEnabled = true
    }

    fun performSearch() {
        listener?.searchPerformed(binding.searchBox.text.toString())
        binding.searchBox.hideKeyboard(clearFocus = true)
    }

    // Extensions to make work with the keyboard
    fun EditText.hideKeyboard(clearFocus: Boolean = false) {
        if (clearFocus) this.clearFocus()
        // Zero passes no flags to hideSoftInputFromWindow.
        val hideMessage = 0
        val imm =
            this.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, hideMessage)
    }

    fun EditText.showKeyboard() {
        this.requestFocus()
        val showFlags = InputMethodManager.SHOW_IMPLICIT
        val imm =
            this.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, showFlags)
    }
}
