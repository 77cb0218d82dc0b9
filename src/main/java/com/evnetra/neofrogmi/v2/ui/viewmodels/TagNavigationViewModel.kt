/*
 * Tracks drill-down through a tag hierarchy as a stack of levels. Each level holds the tag chosen
 * to enter it and the tags listed there. The bottom level has no chosen tag and lists level-0
 * tags. pushNextLevel and popLevel move down and up, while refreshLevel and downloadTags fill the
 * top level, using the chosen tag ids as the path.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.models.ticketworkflow.TagPathModel
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IUserSessionRepository
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.DownloadTagTitlesUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.DownloadTagsByPathUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetTagLevelNameUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetTagLevelUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetTagsByPathUseCase
import com.evnetra.neofrogmi.views.login.LoginView
import java.util.LinkedList
import java.util.Stack

class TagNavigationViewModel(
    private val sessionRepository: IUserSessionRepository,
    private val downloadTagsByPathUseCase: DownloadTagsByPathUseCase,
    private val downloadTagTitlesUseCase: DownloadTagTitlesUseCase,
    private val getTagLevelUseCase: GetTagLevelUseCase,
    private val getTagLevelName: GetTagLevelNameUseCase,
    private val getTagsByPathUseCase: GetTagsByPathUseCase
) : ViewModel() {

    /**
     * Never empty: the root entry is pushed here and popLevel never removes it, so peek()
     * elsewhere always finds an entry.
     */
    private val stack = Stack<TagSelection>().apply {
        push(TagSelection(null, getTagLevelUseCase.getLevel(0)))
    }

    /**
     * Opens the login screen first, then ends the stored session.
     */
    private fun goToLogoutAndLogin(context: Context) {
        FlowManager(context).goToActivity(LoginView::class.java, null, true)
        sessionRepository.logout()
    }

    fun refreshLevel(
        onTagsExistsLocally: () -> Unit = {},
        onTagsRequireToBeDownloaded: () -> Unit = {}
    ) {
        // The path is the chosen tag ids in stack order, so ids 4 then 9 give "4/9"; at the root
        // the path is empty.
        val tags = getTagsByPathUseCase.getTagsByPath(
            getSeletedTags().map { it.id }.joinToString("/")
        )
        if (tags.isEmpty()) {
            onTagsRequireToBeDownloaded()
        } else {
            // Only the top level's list is replaced; lower levels keep what they loaded.
            stack.peek().tags = tags
            onTagsExistsLocally()
        }
    }

    fun downloadTagTitles(onSuccess: () -> Unit) = downloadTagTitlesUseCase { onSuccess() }

    /**
     * The failure callback gets a flag: true sends the user to log in again, false calls onFailed.
     */
    fun downloadTags(
        context: Context,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) = downloadTagsByPathUseCase(
        getSeletedTags().map { it.id },
        onSuccess
    ) { logout ->
        if (logout)
            goToLogoutAndLogin(context)
        else onFailed()
    }

    fun getCurrentPresentationLevel() =
        stack.peek()
            .tags
            .map {
                TagPresentationModel(
                    id = it.tagId,
                    path = it.path,
                    name = it.name,
                    showLeftIcon = stack.size == 3,
                    showArrow = stack.size < 3,
                    childrenCount = it.childrenCount.toLong()
                )
            }

    /**
     * Builds a new list on each call, so changing the result leaves the stack alone; the root
     * entry, having no chosen tag, is skipped.
     */
    fun getSeletedTags() = stack
        .filter { it.tagSelected != null }
        .map {
            TagPresentationModel(
                id = it.tagSelected!!.id,
                name = it.tagSelected.name,
                childrenCount = it.tagSelected.childrenCount,
            )
        }.toCollection(LinkedList())

    fun getTagLevelTitle(context: Context): String {
        // With 0 to 2 chosen tags the title is that level's name; with 3 or more it is the
        // incident list text.
        return when (getSeletedTags().size) {
            0 -> getTagLevelName.getLevelName(0)
            1 -> getTagLevelName.getLevelName(1)
            2 -> getTagLevelName.getLevelName(2)
            3 -> context.getString(R.string.incident_list)
            else -> context.getString(R.string.incident_list)
        }
    }

    fun isFirstLevel(): Boolean {
        return stack.size == 1
    }

    fun popLevel(): TagSelection {
        // The root is never popped; at the root its entry is returned unchanged.
        return if (stack.size > 1) {
            getSeletedTags().pop()
            stack.pop()
        } else {
            stack.peek()
        }
    }

    fun pushNextLevel(tag: TagPresentationModel) {
        stack.push(
            TagSelection(
                tag,
                getTagsByPathUseCase.getTagsByPath(tag.path)
            )

        )
    }

    data class TagSelection(
        val tagSelected: TagPresentationModel?,
        var tags: List<TagPathModel>
    )

    data class TagPresentationModel(
        val id: String,
        val path: String = "",
        val name: String,
        val showLeftIcon: Boolean = false,
        val showArrow: Boolean = false,
        val childrenCount: Long? = 0,
    )
}
