/*
 * Hosts the shelf screens: it inflates the data-bound layout, finds the navigation controller and
 * wires the toolbar to it. It then builds the task view model's dependency chain and applies the
 * theme colors. A shared ShelfViewModel supplies the action bar title, and the connection status
 * LiveData can send the user to the login screen. The cached menu is shown or hidden through
 * validateStoreMenuOption, from both menu creation and destination changes.
 */
package com.caldato.shelf

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.caldato.shelf.data.db.StoreDaoImpl
import com.caldato.shelf.data.db.TaskDaoImpl
import com.caldato.shelf.data.repository.ShelfRepositoryImpl
import com.caldato.shelf.databinding.HomeShelfBinding
import com.caldato.shelf.domain.ConnectionStatus
import com.caldato.shelf.domain.GetProductUseCase
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.ui.tasks.TaskViewModel
import com.caldato.shelf.ui.tasks.TaskViewModelFactory
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.views.HomeView
import com.evnetra.neofrogmi.views.login.LoginView
import java.net.HttpURLConnection

open class HomeShelfAbstract : AppCompatActivity() {

    /**
     * Stays null until onCreateOptionsMenu runs, which can happen after the first destination
     * change.
     */
    private var menu: Menu? = null
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    private lateinit var binding: HomeShelfBinding
    private lateinit var navController: NavController

    private lateinit var viewModel: ShelfViewModel
    private lateinit var taskViewModel: TaskViewModel

    /**
     * Needs binding and navController to be set already, so onCreate calls it only after both.
     */
    private fun addToolbar() {
        setSupportActionBar(binding.toolbar)
        val toolbar: Toolbar = binding.toolbar
        // With no top-level destinations in the configuration, the Up button shows on every
        // destination, including the start one.
        val configuration = AppBarConfiguration.Builder().build()
        setupActionBarWithNavController(navController, configuration)
        // At the task root there is nothing to go back to, so open the home screen instead
        toolbar.setNavigationOnClickListener {
            if (isTaskRoot) {
                FlowManager(this).goToActivity(HomeView::class.java, null, true)
            } else {
                onBackPressed()
            }
        }
    }

    /**
     * Builds DAOs, then the repository, use cases and factory in dependency order;
     * ViewModelProvider returns the same TaskViewModel while this activity's scope lives.
     */
    private fun initViewmodel() {
        val storeDao = StoreDaoImpl()
        val taskDao = TaskDaoImpl(BroadcastHelper(this))

        val repository = ShelfRepositoryImpl(taskDao, HTTPRequestUtils(this@HomeShelfAbstract.application))
        val getStoreNameUseCase = GetStoreNameUseCase(storeDao)
        val getProductUseCase = GetProductUseCase(repository)
        val taskViewModelFactory = TaskViewModelFactory(getStoreNameUseCase, getProductUseCase)
        taskViewModel = ViewModelProvider(this, taskViewModelFactory)[TaskViewModel::class.java]
    }

    private fun isStoresView() = navController.currentDestination?.id == R.id.storesFragment

    private fun setCustomColors() {
        // Clearing translucency and enabling system bar backgrounds lets the statusBarColor
        // assignment take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Color.parseColor throws IllegalArgumentException if the theme string is not a parseable
        // color.
        window.statusBarColor = Color.parseColor(UIColorManager.getInstance().themeModel.primaryColorDark)

        UIColorManager.getInstance().setColor(this, binding.toolbar, UIColorManager.IS_PRIMARY)
    }

    /**
     * The null guard covers destination changes that fire before the menu exists;
     * onCreateOptionsMenu repeats the call so the first state is still applied.
     */
    private fun validateStoreMenuOption() {
        if(menu != null) {
        menu!!.findItem(R.id.home_back_stores).isVisible = !isStoresView()
        }
    }

    /**
     * Logs out before the login screen opens, and finish removes this activity so Back does not
     * return to it.
     */
    fun goToLoginView() {
        SessionManager.getInstance(this).logoutFromSession()
        startActivityForResult(Intent(baseContext, LoginView::class.java), 72)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before the nav host fragment can be found by id.
        binding = DataBindingUtil.setContentView(this, R.layout.home_shelf)
        navController = findNavController(R.id.shelfNavHostFragment)
        addToolbar()

        viewModel = ViewModelProviders.of(this, ShelfViewModelFactory()).get(ShelfViewModel::class.java)
        viewModel.title.observe(this) { title ->
            supportActionBar?.title = title
        }

        // On an unauthorized response, log out when the remote session check is enabled
        ConnectionStatus.currentUserLiveData.observe(this) {
            Log.e("connectionCode", "${it?.code}")
            if (it?.code == HttpURLConnection.HTTP_UNAUTHORIZED && remoteConfig["shelf_v3_vm_session_check"].asBoolean()
            ) {
                // Overwrites the stored status before leaving the screen.
                ConnectionStatus.lastStatus = ConnectionStatus.Code(0)
                goToLoginView()
            }
        }
        navController.addOnDestinationChangedListener { controller, navDestination, arguments ->
            validateStoreMenuOption()
        }
        initViewmodel()
        setCustomColors()
    }

    override fun onCreateOptionsMenu(pMenu: Menu): Boolean {
        menu = pMenu
        val inflater = menuInflater
        inflater.inflate(R.menu.home_shelf_v3, pMenu)

        // The add-store item is always hidden here, whatever the menu resource declares.
        pMenu.findItem(R.id.home_add_store).isVisible = false
        validateStoreMenuOption()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the add-store selection is reported as handled; every other item returns false
        // without calling super.
        return item.itemId == R.id.home_add_store
    }

    /**
     * Falls back to the default handling when the nav controller has nothing to pop.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }


}
