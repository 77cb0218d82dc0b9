/*
 * Handles ticket templates for a set of tags. downloadAndRemoveOldTemplates removes the stored
 * templates for the tags and downloads them again. On success it reloads templateList from local
 * storage before calling the caller's onSuccess. getPresentationTemplateTagModels turns
 * templateList into name and id pairs for display, and goToTicketDetails opens incident creation
 * with the chosen template, tags and version.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.models.ticketworkflow.TemplateTagRelationModel
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IUserSessionRepository
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.DownloadTemplatesUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetTemplateUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.RemoveTemplateUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.RetrieveTagsLocallyUseCase
import com.evnetra.neofrogmi.views.IncidentCreationActivity
import com.evnetra.neofrogmi.views.login.LoginView

class TemplateViewModel(
    private val sessionRepository: IUserSessionRepository,
    private val getTemplateUseCase: GetTemplateUseCase,
    private val retrieveTagsLocally: RetrieveTagsLocallyUseCase,
    private val removeTemplatesForTags: RemoveTemplateUseCase,
    private val downloadTemplatesUseCase: DownloadTemplatesUseCase,
) : ViewModel() {
    /**
     * Null until retrieveLocalTemplatesForTags runs; until then getPresentationTemplateTagModels
     * returns an empty list.
     */
    var templateList: List<TemplateTagRelationModel>? = null

    /**
     * Opens LoginView first, then logs the session out.
     */
    private fun goToLogoutAndLogin(context: Context) {
        FlowManager(context).goToActivity(LoginView::class.java, null, true)
        sessionRepository.logout()
    }

    fun downloadAndRemoveOldTemplates(
        context: Context,
        tags: List<String>,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
       // Runs before the download is started, whatever the download's outcome.
       removeTemplatesForTags(tags)
        downloadTemplatesUseCase.invoke(
            tags,
            onSuccess = {
                retrieveLocalTemplatesForTags(tags)
                onSuccess.invoke()
            },
            onFailed = { shouldLogout ->
                if(shouldLogout) {
                    goToLogoutAndLogin(context)
                } else {
                    onFailed.invoke()
                }
            }
        )
    }

    /**
     * A template the use case cannot find keeps its id but gets an empty name.
     */
    fun getPresentationTemplateTagModels() = templateList?.map { TemplateTagWrapper(getTemplateUseCase.invoke(it.templateId)?.name ?: "", it.templateId) } ?: emptyList()

    fun goToTicketDetails(context: Context, templateId: String, tags: ArrayList<String>, swVersion: String) {
        // Passes the template id, tags list and version as extras under the keys template_id, tags
        // and swversion.
        FlowManager(context).goToActivity(IncidentCreationActivity::class.java, Bundle().apply {
            putString("template_id", templateId)
            putStringArrayList("tags", tags)
            putString("swversion", swVersion)
        }, true, 0, false, false)
    }

    data class TemplateTagWrapper(val name: String, val id: String)

    fun retrieveLocalTemplatesForTags(tags: List<String>) {
        templateList = retrieveTagsLocally.invoke(tags)
    }
}
