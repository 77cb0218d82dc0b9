/*
 * Hosts the communications navigation graph. On creation it inflates the layout and starts the
 * graph with the UUID and push-notification flag from the launching intent. It then binds the
 * toolbar to the navigation controller and applies theme colors. Up navigation first pops the
 * graph; when nothing is left to pop, it opens HomeView if this activity is the task root, or
 * finishes otherwise.
 */
package com.caldato.communications.ui

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.caldato.communications.R
import com.caldato.communications.databinding.ActivityCommunicationLayoutContainerBinding
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.views.HomeView

class CommunicationsActivity : AppCompatActivity() {
	private lateinit var binding: ActivityCommunicationLayoutContainerBinding
	private lateinit var navController: NavController
	private lateinit var appBarConfiguration: AppBarConfiguration

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityCommunicationLayoutContainerBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// This must run before addToolbar, which reads navController.
		setUpNavController()
		addToolbar()
		setCustomColors()
	}

	override fun onSupportNavigateUp(): Boolean {
		val navigateUp = navController.navigateUp()
		// navigateUp returns false when the back stack has nothing left to pop.
		if (!navigateUp) checkActivityStack()
		return navigateUp
	}

	private fun setUpNavController() {
		val bundle = Bundle()
		// The UUID is null when the intent has no such extra, and the graph receives it as is.
		bundle.putString("communication_uuid", communicationUuidFromNotification())
		bundle.putBoolean("came_from_push_notification", communicationOpenFromNotification())
		navController = (supportFragmentManager.findFragmentById(R.id.communication_nav_host_fragment) as NavHostFragment).navController
		navController.setGraph(R.navigation.communication_navigation, bundle)
	}

	private fun addToolbar() {
		setSupportActionBar(binding.toolbar)
		configureActionBar()
	}

	private fun configureActionBar() {
		appBarConfiguration = AppBarConfiguration
			.Builder()
			.build()
		NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
	}

	private fun setCustomColors() {
		with(window) {
			clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
			addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			// Color.parseColor throws IllegalArgumentException if the theme string cannot be
			// parsed.
			statusBarColor = Color.parseColor(UIColorManager.getInstance().themeModel.primaryColorDark)
		}
		UIColorManager.getInstance().setColor(this, binding.toolbar, UIColorManager.IS_PRIMARY)
	}

	private fun communicationUuidFromNotification(): String? {
		return intent.getStringExtra("communication_uuid")
	}

	private fun communicationOpenFromNotification(): Boolean {
		return intent.getBooleanExtra("came_from_push_notification", false)
	}

	private fun checkActivityStack() {
		// As task root, finishing would leave no screen beneath, so HomeView is opened instead.
		if (isTaskRoot) FlowManager(this).goToActivity(
			HomeView::class.java,
			null,
			true
		)
		else finish()
	}
}
