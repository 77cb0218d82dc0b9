/*
 * Hosts the shelf navigation graph under a themed toolbar. onCreate builds the layout, colours the
 * status bar and toolbar, links the action bar to the NavController, and creates the
 * ShelfViewModel that the fragments share; titles they post become the action-bar title. It also
 * watches the shared connection status: on a 401 with the remote-config flag
 * shelf_v2_vm_session_check turned on, it logs the user out and opens the login screen. Every
 * navigation change re-checks whether the back-to-stores menu item should show, using the menu
 * captured in onCreateOptionsMenu.
 */
package com.caldato.dynamicshelf

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.caldato.dynamicshelf.databinding.ActivityTestBinding
import com.caldato.dynamicshelf.domain.ConnectionStatus
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.views.login.LoginView
import java.net.HttpURLConnection

class ShelfActivity : AppCompatActivity() {
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController
    private lateinit var binding: ActivityTestBinding
    private lateinit var viewModel: ShelfViewModel
    /**
     * Null until onCreateOptionsMenu runs. Destination changes can fire before that, so
     * validateStoreMenuOption skips them while this is null.
     */
    private var menu: Menu? = null
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    private fun addToolbar() {
        setSupportActionBar(binding.toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because addToolbar and setCustomColors read views from binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test)
        addToolbar()
        setCustomColors()
        navController = this.findNavController(R.id.shelfNavHostFragment)
        // No ids are given, so no destination counts as top level and the Up arrow shows even on
        // the start screen. onSupportNavigateUp handles that case by finishing the activity.
        appBarConfiguration = AppBarConfiguration.Builder().build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        // The factory creates the model here. BaseFragment later gets this same instance through
        // ViewModelProviders.of(activity).
        viewModel = ViewModelProviders.of(this, ShelfViewModelFactory()).get(ShelfViewModel::class.java)
        // Receives the titles that fragments post through updateActionBarTitle.
        viewModel.title.observe(this) {
            supportActionBar?.title = it
        }
        ConnectionStatus.currentUserLiveData.observe(this) {
            Log.e("connectionCode", it?.code.toString())
            // Both conditions must hold. With the flag off, a 401 is only logged, and a null
            // status compares unequal, so nothing happens.
            if (it?.code == HttpURLConnection.HTTP_UNAUTHORIZED && remoteConfig["shelf_v2_vm_session_check"].asBoolean())
                goToLoginView()
        }

        navController.addOnDestinationChangedListener { _, _, _ ->
            validateStoreMenuOption()
        }


    }

    private fun isStoresView(): Boolean{
       // True only when a current destination exists and it is storesFragment.
       return navController.currentDestination != null && navController.currentDestination?.id == R.id.storesFragment
    }

    private fun setCustomColors(){
        val window = this.window

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Parses the theme's dark primary colour string. A value that Color.parseColor rejects
        // throws here, and onCreate fails.
        window.statusBarColor = (Color.parseColor(UIColorManager.getInstance().themeModel.primaryColorDark))
        UIColorManager.getInstance().setColor(this, binding.toolbar, UIColorManager.IS_PRIMARY)
    }

    private fun validateStoreMenuOption(){
        // Hides the item on the stores screen and shows it everywhere else.
        menu?.let { it.findItem(R.id.home_back_stores).isVisible = !isStoresView() }
    }


    /**
     * Clears the session, opens LoginView and finishes this activity, so Back does not return to
     * the shelf.
     */
    fun goToLoginView() {
        SessionManager.getInstance(this).logoutFromSession()
        startActivityForResult(Intent(baseContext, LoginView::class.java), 72)
        finish()
    }

    override fun onCreateOptionsMenu(pMenu: Menu): Boolean {
        menu = pMenu
        menuInflater.inflate(R.menu.home_shelf, pMenu)
        // home_add_store is hidden every time the menu is created, and nothing here shows it
        // again.
        pMenu.findItem(R.id.home_add_store).isVisible = false
        // Catches up with a destination change that happened before the menu existed.
        validateStoreMenuOption()
        return true
    }


    override fun onSupportNavigateUp(): Boolean {
        val navigationSuccessful = navController.navigateUp()
        // When there is nothing left to navigate up to, the activity closes instead.
        if (!navigationSuccessful) {
            finish()
        }
        return navigationSuccessful
    }


    /**
     * Reports only home_add_store as handled. Every other item returns false without calling
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        item.itemId == R.id.home_add_store
}
