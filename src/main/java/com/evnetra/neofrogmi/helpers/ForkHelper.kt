package com.evnetra.neofrogmi.helpers

import com.evnetra.neofrogmi.controllers.executionnavigation.ScreenNavigationInstance
import com.evnetra.neofrogmi.models.AlternativeModel
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs

import io.realm.OrderedRealmCollection
import io.realm.Realm

/**
 * Fork questions: an alternative with a go_to_type/go_to_uuid jumps ahead, and everything between
 * the fork question and the jump target is marked fork_skipped. Skipped questions remember the
 * fork that skipped them (fork_question_from), so un-skipping one fork leaves other forks' skips.
 *
 * Jump kinds: Question (up to that question, possibly on a later page of the level), Page and
 * Repetition (up to that page of the level), EndOfPage (rest of the fork's page). Inside a
 * repetition only jumps within the page apply.
 */
class ForkHelper {

    fun isQuestionAFork(question: QuestionModel, isRepetition: Boolean): Boolean {
        if (!question.isQuestionAFork) return false
        if (!isRepetition) return true
        return question.alternatives.any { isJumpInsidePage(it) }
    }

    /**
     * The alternative whose uuid is the question's answer, else the one flagged selected.
     */
    fun getSelectedAlternativeFromQuestion(question: QuestionModel): AlternativeModel? {
        val alternatives = question.alternatives ?: return null
        return alternatives.firstOrNull { it.uuid == question.answer }
            ?: alternatives.firstOrNull { it.isSelected }
    }

    /**
     * Moves the skipped range from the old alternative's jump to the newly selected one, in one
     * transaction on the given realm.
     */
    fun updateCurrentForkQuestion(
        question: QuestionModel,
        oldAlternative: AlternativeModel?,
        selectedAlternative: AlternativeModel?,
        realm: Realm,
        currentScreen: ScreenModel,
        isRepetition: Boolean,
        currentLevel: OrderedRealmCollection<ScreenModel>?,
        isCPG: Boolean
    ) {
        val update = {
            markRange(currentScreen, question, oldAlternative, false, currentLevel, isRepetition, isCPG)
            markRange(currentScreen, question, selectedAlternative, true, currentLevel, isRepetition, isCPG)
        }
        if (realm.isInTransaction) update() else realm.executeTransaction { update() }
    }

    /**
     * Marks (status true) or un-marks (false) what the alternative's jump passes over.
     */
    fun setSkippedUntil(
        screen: ScreenModel,
        question: QuestionModel,
        alternative: AlternativeModel?,
        status: Boolean,
        currentLevel: OrderedRealmCollection<ScreenModel>?,
        isRepetition: Boolean,
        isCPG: Boolean
    ) {
        inTransaction(screen) { markRange(screen, question, alternative, status, currentLevel, isRepetition, isCPG) }
    }

    /**
     * Same as setSkippedUntil over the execution's pages, used when answers are loaded from
     * stored data: with alternativeAlreadyChosen the jump is applied, otherwise it is undone.
     */
    fun setSkippedQuestionUntil(
        screen: ScreenModel,
        question: QuestionModel,
        alternative: AlternativeModel?,
        alternativeAlreadyChosen: Boolean,
        isRepetition: Boolean,
        screens: OrderedRealmCollection<ScreenModel>?,
        isCPG: Boolean
    ) {
        setSkippedUntil(screen, question, alternative, alternativeAlreadyChosen, screens, isRepetition, isCPG)
    }

    /**
     * Undoes the jump of the question's current answer, before the question is cleared.
     */
    fun clearQuestionFork(screen: ScreenModel, question: QuestionModel, screenNavigation: ScreenNavigationInstance) {
        setSkippedUntil(
            screen, question, getSelectedAlternativeFromQuestion(question), false,
            screenNavigation.getCurrentLevel(), screenNavigation.isCurrentScreenARepetition(),
            screenNavigation.getExecution()?.isCPGActivity ?: false
        )
    }

    private fun isJumpInsidePage(alternative: AlternativeModel): Boolean =
        alternative.go_to_type == AlternativeModel.GO_TO_TYPE_QUESTION ||
                alternative.go_to_type == AlternativeModel.GO_TO_TYPE_END_OF_PAGE

    /**
     * Managed pages live in the user realm; writing to them needs its transaction, which the
     * caller may already hold.
     */
    private fun inTransaction(screen: ScreenModel, action: () -> Unit) {
        if (!screen.isManaged) {
            action()
            return
        }
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        if (realm.isInTransaction) action() else realm.executeTransaction { action() }
        realm.close()
    }

    private fun markRange(
        screen: ScreenModel,
        fork: QuestionModel,
        alternative: AlternativeModel?,
        status: Boolean,
        currentLevel: OrderedRealmCollection<ScreenModel>?,
        isRepetition: Boolean,
        isCPG: Boolean
    ) {
        val goToType = alternative?.go_to_type ?: return
        if (goToType.isEmpty()) return
        if (isRepetition && !isJumpInsidePage(alternative)) return

        val questions = screen.questions ?: return
        val forkIndex = questions.indexOfFirst { it.uuid == fork.uuid }
        if (forkIndex < 0) return
        val target = alternative.go_to_uuid ?: ""

        // Pages after the fork's page in the level; jumps never go backwards.
        val levelScreens = if (isRepetition || currentLevel == null) emptyList() else currentLevel.toList()
        val screenIndex = levelScreens.indexOfFirst { it.uuid == screen.uuid }
        val laterScreens = if (screenIndex >= 0) levelScreens.subList(screenIndex + 1, levelScreens.size) else emptyList()

        when (goToType) {
            AlternativeModel.GO_TO_TYPE_END_OF_PAGE ->
                markQuestions(questions.drop(forkIndex + 1), fork, status)

            AlternativeModel.GO_TO_TYPE_QUESTION -> {
                val targetIndex = questions.indexOfFirst { it.uuid == target }
                if (targetIndex > forkIndex) {
                    markQuestions(questions.subList(forkIndex + 1, targetIndex), fork, status)
                } else {
                    // The target is on a later page: the rest of this page, the pages in between
                    // and the questions before the target on its page.
                    val targetScreenIndex = laterScreens.indexOfFirst { s -> s.questions?.any { it.uuid == target } == true }
                    if (targetScreenIndex < 0) return
                    markQuestions(questions.drop(forkIndex + 1), fork, status)
                    laterScreens.subList(0, targetScreenIndex).forEach { markScreen(it, fork, status, isCPG) }
                    val targetQuestions = laterScreens[targetScreenIndex].questions!!
                    markQuestions(targetQuestions.takeWhile { it.uuid != target }, fork, status)
                }
            }

            AlternativeModel.GO_TO_TYPE_PAGE, AlternativeModel.GO_TO_TYPE_REPETITION -> {
                val targetScreenIndex = laterScreens.indexOfFirst { it.uuid == target }
                if (targetScreenIndex < 0) return
                markQuestions(questions.drop(forkIndex + 1), fork, status)
                laterScreens.subList(0, targetScreenIndex).forEach { markScreen(it, fork, status, isCPG) }
            }
        }
    }

    private fun markScreen(screen: ScreenModel, fork: QuestionModel, status: Boolean, isCPG: Boolean) {
        screen.fork_skipped = status
        screen.questions?.let { markQuestions(it, fork, status) }
        // CPG pages hold their products as nodes, which go with the page.
        if (isCPG) {
            screen.nodes?.forEach { node -> markScreen(node, fork, status, isCPG) }
        }
    }

    /**
     * Un-marking only touches questions this fork skipped.
     */
    private fun markQuestions(questions: List<QuestionModel>, fork: QuestionModel, status: Boolean) {
        for (question in questions) {
            if (status) {
                question.isFork_skipped = true
                question.fork_question_from = fork.uuid
            } else if (question.fork_question_from == fork.uuid) {
                question.isFork_skipped = false
                question.fork_question_from = ""
            }
        }
    }
}
