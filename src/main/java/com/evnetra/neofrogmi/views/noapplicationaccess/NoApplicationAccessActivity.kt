/*
 * Shows a fixed screen for users without application access. It inflates the generated view
 * binding and sets its root as the content, and does nothing else.
 */
package com.evnetra.neofrogmi.views.noapplicationaccess

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evnetra.neofrogmi.databinding.ActivityNoApplicationAccessBinding

class NoApplicationAccessActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNoApplicationAccessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoApplicationAccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
