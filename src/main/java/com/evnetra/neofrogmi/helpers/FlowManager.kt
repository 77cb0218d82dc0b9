/*
 * Centralizes screen navigation for a host context. The Class-based goToActivity builds an Intent
 * from a target class and optional extras, then hands it to the Intent-based overload. That
 * overload applies a fixed flag value, starts the activity normally or for a result, and can
 * finish the current activity. The two fragment-aware overloads launch some or all of their
 * intents through the given fragment. The companion turns a back or next screen, stored in a
 * Bundle by simple class name, into a concrete activity class and falls back to HomeView.
 */
package com.evnetra.neofrogmi.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.utils.NeoCaldatoFragment
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3
import com.evnetra.neofrogmi.v2.ui.activities.ShelfExecutor
import com.evnetra.neofrogmi.views.HomeActivitiesView
import com.evnetra.neofrogmi.views.HomeCPGActivitiesView
import com.evnetra.neofrogmi.views.HomeRoutineManagerActivity
import com.evnetra.neofrogmi.views.HomeSalesView
import com.evnetra.neofrogmi.views.HomeTaskManagementView
import com.evnetra.neofrogmi.views.HomeTasksView
import com.evnetra.neofrogmi.views.HomeView
import com.evnetra.neofrogmi.views.SalesAlertDetails
import com.evnetra.neofrogmi.views.SummaryView
import com.evnetra.neofrogmi.views.TaskManagementProductsView
import com.evnetra.neofrogmi.views.task_management.TaskManagementExternalDataViewer

/**
 * mContext must be an Activity for any call that finishes, starts for a result or opens the store,
 * because those paths cast it and a plain Context would throw ClassCastException.
 */
class FlowManager(private val mContext : Context){

    /**
     * Each entry carries a package id that openGooglePlayStore formats into the google_play_uri
     * string resource to build the store link.
     */
    enum class ExternalApplication(val id : String){
        QR("com.google.zxing.client.android"),
        WEBVIEW("com.google.android.webview")
    }
    fun openGooglePlayStore(externalApplication: ExternalApplication) {

        val uri: Uri = Uri.parse(mContext.getString(R.string.google_play_uri, externalApplication.id))

        // ACTION_VIEW lets the system choose which installed app handles the formatted store URI.
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)

        (mContext as Activity).startActivity(myAppLinkToMarket)

        return
    }


    @JvmOverloads
    fun goToActivity(
        intent: Intent,
        finishActivity : Boolean,
        forResultRequestCode : Int = -1,
        useTopFlags : Boolean = true
    ){
        if(useTopFlags){
            // setFlags replaces every flag already on the intent rather than adding to them, so
            // flags a caller set earlier are lost when useTopFlags is true.
            intent.setFlags(71434240)
        }

        // A negative code (the default -1) means a plain launch, while 0 or above starts for a
        // result, so a code of 5 comes back to this activity's onActivityResult as 5.
        if(forResultRequestCode>=0){
            (mContext as Activity).startActivityForResult(intent,forResultRequestCode)
        }else{
            mContext.startActivity(intent)
        }
        // The finish call comes after the launch, so the new activity is already requested before
        // this one is removed.
        if(finishActivity) (mContext as Activity).finish()
    }

    /**
     * Unlike the Intent overload, finishActivity defaults to true here, so
     * goToActivity(SomeView::class.java) closes the current screen.
     */
    @JvmOverloads
    fun goToActivity(
        targetClass: Class<*>,
        extras : Bundle? = null,
        finishActivity : Boolean = true,
        forResultRequestCode : Int = -1,
        forceToOpen : Boolean = false,
        useTopFlags: Boolean = true
    ){
        val intent = Intent(mContext, targetClass)
        if(useTopFlags){
            intent.setFlags(71434240)
        }
        // Extras are copied only when a bundle is given, and null leaves the intent without
        // extras.
        if(extras!=null)intent.putExtras(extras)
        goToActivity(
            intent,
            finishActivity,
            forResultRequestCode,useTopFlags
        )
    }

    @JvmOverloads
    fun goToActivity(
        fragment: Fragment,
        intent: Intent,
        finishActivity : Boolean,
        forResultRequestCode : Int = -1
    ){

        intent.setFlags(71434240)

        if(forResultRequestCode>=0){
            // Launching through the fragment delivers the result to the fragment's
            // onActivityResult instead of the activity's.
            fragment.startActivityForResult(intent,forResultRequestCode)
        }else{
            fragment.startActivity(intent)
        }
        if(finishActivity) (mContext as Activity).finish()
    }

    /**
     * A request code of 0 or above launches through the activity, so the result arrives there, and
     * a negative code lets the fragment start the intent.
     */
    fun goToActivity(
        intent: Intent,
        finishActivity : Boolean,
        forResultRequestCode : Int,
        fragment : NeoCaldatoFragment<*>
    ){

        intent.setFlags(71434240)

        if(forResultRequestCode>=0){
            (mContext as Activity).startActivityForResult(intent,forResultRequestCode)
        }else{
            fragment.startActivity(intent)
        }
        if(finishActivity) (mContext as Activity).finish()
    }

    companion object{

        /**
         * Reads the return screen under bundleKeyBackActivity. A null bundle and a missing key
         * both give HomeView, because the default name is HomeView's simple name.
         */
        fun getBackClassFromBundle(bundle: Bundle?): Class<*>{
            var clazz : Class<*> = HomeView::class.java
            if(bundle!=null){
                val classname = bundle.getString("bundleKeyBackActivity", HomeView::class.java.simpleName)
                clazz = getClassFromName(classname!!)
            }
            return clazz
        }

        /**
         * Works like getBackClassFromBundle, but reads bundleKeyNextActivity.
         */
        fun getNextClassFromBundle(bundle: Bundle?): Class<*>{
            var clazz : Class<*> = HomeView::class.java
            if(bundle!=null){
                val className = bundle.getString("bundleKeyNextActivity", HomeView::class.java.simpleName)
                clazz = getClassFromName(className!!)
            }
            return clazz
        }


        /**
         * Matches the name by string equality against the simple names of thirteen activity
         * classes. For example, "SummaryView" returns SummaryView::class.java, while an unknown or
         * fully qualified name falls through to HomeView.
         */
        fun getClassFromName(className: String): Class<out AppCompatActivity> {
            val clazz : Class<out AppCompatActivity> = if(className == HomeView::class.java.simpleName){
                HomeView::class.java
            }else if(className== HomeActivitiesView::class.java.simpleName){
                HomeActivitiesView::class.java
            }else if(className== HomeTasksView::class.java.simpleName){
                HomeTasksView::class.java
            }else if(className== HomeTaskManagementView::class.java.simpleName){
                HomeTaskManagementView::class.java
            }else if(className== HomeCPGActivitiesView::class.java.simpleName){
                HomeCPGActivitiesView::class.java
            }else if(className== HomeRoutineManagerActivity::class.java.simpleName){
                HomeRoutineManagerActivity::class.java
            }else if(className== HomeSalesView::class.java.simpleName){
                HomeSalesView::class.java
            }else if(className== SalesAlertDetails::class.java.simpleName){
                SalesAlertDetails::class.java
            }else if(className== ExecutionView3::class.java.simpleName){
                ExecutionView3::class.java
            }else if(className== ShelfExecutor::class.java.simpleName){
                ShelfExecutor::class.java
            }else if(className== SummaryView::class.java.simpleName){
                SummaryView::class.java
            }else if(className== TaskManagementExternalDataViewer::class.java.simpleName){
                TaskManagementExternalDataViewer::class.java
            }else if(className== TaskManagementProductsView::class.java.simpleName){
                TaskManagementProductsView::class.java
            }else{
                HomeView::class.java
            }

            return clazz
        }

    }
}
