/*
 * Hosts the my-documents navigation graph in one activity with a toolbar. onCreate inflates the
 * layout, then takes the NavHostFragment's controller and gives it
 * R.navigation.mydocuments_navigation, then attaches the toolbar as the action bar bound to that
 * controller, and last tints the status bar and toolbar from UIColorManager's theme. The Up button
 * goes through onSupportNavigateUp, which leaves the activity once the graph can go no further up.
 */
package com.caldato.mydocuments.ui

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.caldato.mydocuments.R
import com.caldato.mydocuments.databinding.ActivityMyDocumentsBinding
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.views.HomeView

class MyDocumentsActivity : AppCompatActivity() {

    private var _binding: ActivityMyDocumentsBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreate assigns it.
     */
    private val binding get() = _binding!!
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    private fun addToolbar() {
        setSupportActionBar(binding.toolbar)
        configureActionBar()
    }

    private fun configureActionBar() {
        // Built with no top-level destinations, so the Up arrow shows even on the graph's start
        // destination; onSupportNavigateUp handles that case.
        appBarConfiguration = AppBarConfiguration.Builder().build()
        NavigationUI.setupActionBarWithNavController(
            this,
            navController,
            appBarConfiguration
        )
    }

    private fun setCustomColors() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.parseColor(UIColorManager.getInstance().getThemeModel().primaryColorDark)
        }
        UIColorManager.getInstance().setColor(
            this, binding.toolbar, UIColorManager.IS_PRIMARY
        )
    }

    private fun setUpNavController() {
        val args = Bundle()
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fcvContainer) as NavHostFragment
        navController = navHostFragment.navController
        // An empty Bundle is passed as the start destination's arguments.
        navController.setGraph(R.navigation.mydocuments_navigation, args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMyDocumentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before addToolbar, because configureActionBar reads the lateinit navController
        // and would throw if it were still unset.
        setUpNavController()
        addToolbar()
        setCustomColors()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navigateUp = navController.navigateUp()
        // navigateUp is false on the start destination. If no other activity sits below this one
        // in the task, HomeView is opened; otherwise the activity just finishes.
        return if (!navigateUp) {
            if (isTaskRoot) {
                FlowManager(this).goToActivity(HomeView::class.java, null, true)
            } else {
                finish()
            }
            navigateUp
        } else {
            navigateUp
        }
    }
}
