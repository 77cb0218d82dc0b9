/*
 * Builds the splash logo path from the theme model. For example, company "c1" with logo "logo.png"
 * gives rootPath + "/companies/c1/logo.png".
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels

import android.content.Context
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository

class SplashViewModel(context: Context, sessionRepository: UserSessionRepository) :
        BaseViewModel(context, sessionRepository) {

    fun getSplashImagePath(): String {
        return Paths.Filesystem.rootPath + "/companies/${colorManager.themeModel.companyUuid}/" + colorManager.themeModel.logoSmall
    }
}
