package com.caldato.mlkit_barcode.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Camera stand-in: this host has no camera, so instead of scanning live, the screen returns the
 * code it is given in the String extra "barcode" (or, without one, the code typed into it). It
 * finishes with RESULT_OK and an Intent carrying "barcode" plus every extra it was started with.
 */
class LiveBarcodeScanningActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val given = intent.getStringExtra(BARCODE)
        if (!given.isNullOrEmpty()) {
            finishWith(given)
            return
        }
        val input = EditText(this).apply {
            inputType = InputType.TYPE_CLASS_TEXT
            hint = BARCODE
        }
        val done = Button(this).apply {
            setText(android.R.string.ok)
            setOnClickListener {
                val code = input.text.toString().trim()
                if (code.isNotEmpty()) finishWith(code)
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(input, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(done)
        })
    }

    private fun finishWith(code: String) {
        val result = Intent()
        intent.extras?.let { result.putExtras(it) }
        result.putExtra(BARCODE, code)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    companion object {
        const val BARCODE = "barcode"
    }
}
