/*
 * A Realm-stored screen record that forms a tree: each screen holds its own questions, child
 * screens and child nodes, and Realm links each node back to any screen that lists it in nodes.
 * The completion checks look at the screen's own questions first and then recurse only into
 * screens and nodes that were shown. Most checks use !! on questions, screens or nodes, so callers
 * must make sure those lists are set before calling them.
 */
package com.evnetra.neofrogmi.models

import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import io.realm.annotations.Required
import java.util.Date

open class ScreenModel: RealmObject() {

    @Required
    var uuid : String? = null
    @Required
    var execution_uuid : String? = null

    @Required
    var node_id : String? = null
    @Required
    var creator_uuid : String? = null
    @Required
    var timestamp : Date? = null

    var order : Int = 0
    @Required
    var type : String? = null
    @Required
    var title : String? = null
    var additional_info : String? = null
    var minimum: Int = 0
    var maximum: Int = 0
    @Required
    var initial_question : String? = null
    @Required
    var final_question : String? = null

    var was_showed = false
    var fork_skipped = false
    var finished = false

    var questions : RealmList<QuestionModel>? = null

    var screens : RealmList<ScreenModel>? = null

    var nodes : RealmList<ScreenModel>? = null

    /**
     * Realm fills this read-only list with every ScreenModel whose nodes list contains this one;
     * it is never assigned here.
     */
    @LinkingObjects("nodes")
    val parent_node : RealmResults<ScreenModel>? = null

    fun getAdditionalInfoKey(key:String): String =  AdditionalInfoHelper(this).getValueFromKey(key)

    /**
     * Null nodes gives false rather than throwing; only a non-empty list gives true.
     */
    fun containsNodes() : Boolean = this.nodes != null && nodes?.size != 0

    /**
     * An empty nodes list also gives true, because no node in it was shown.
     */
    fun nodesAreUnopened(): Boolean{
        return !this.nodes!!.any {
            it.was_showed
        }
    }

    /**
     * Nodes that were never shown never count, so a screen whose nodes are all unopened gives
     * false.
     */
    fun hasAtLeastOneNodeIncompleted() = this.nodes!!.any { node -> node.was_showed && !node.finished}

    /**
     * Questions skipped by a fork or not required are ignored; for example, a shown node with one
     * required, unfinished question makes the whole screen return true.
     */
    fun hasRequiredQuestionsLeft(): Boolean {
        if(this.questions!!.any { question -> !question.isFork_skipped && question.isRequired && !question.isFinished }) return true

        //recursiveCheck for nodes and Screen
        if(this.screens!!.any { screen -> screen.was_showed && screen.hasRequiredQuestionsLeft()}) return true

        if(this.nodes!!.any { node -> node.was_showed && node.hasRequiredQuestionsLeft()}) return true

        return false
    }

    /**
     * Elvis binds tighter than &&, so a null list counts as empty on each side.
     */
    fun isTotallyEmptyNodeAndQuestion() = this.nodes?.isEmpty() ?: true && this.questions?.isEmpty() ?: true

    fun openQuestionForCategorySection(): Boolean {

        // A null questions list gives false instead of throwing.
        return this.questions?.iterator()?.hasNext() ?: false

    }

    fun hasFileQuestions(): Boolean {
        return questions!!.any { question -> question.type.equals(QuestionModel.TYPE_FILE) }
    }

    /**
     * The first value is whether any node has a question; the second is true only when every node
     * has one.
     */
    fun questionnaireAndOpenQuestions(): Pair<Boolean, Boolean> {
        var counter = 0
        var atLeastOneQuestionOpen = false
        var atLeastOneItemInQuestionnaire = false

        val questionnaireLength = nodes!!.size

        // The inner loop breaks after its first question, so counter counts nodes that have
        // questions, not the questions themselves.
        nodes!!.forEach { node ->
            val nodeQuestion = node.questions?.iterator()

            if(nodeQuestion != null) {
                while(nodeQuestion.hasNext()) {
                    val question = nodeQuestion.next()
                    counter++
                    atLeastOneQuestionOpen = true
                    break
                }//end nodeQuestion loop
            }
            if(!atLeastOneQuestionOpen) atLeastOneQuestionOpen = false

        }//end nodes loop

        // With 3 nodes where 2 have questions, counter is 2, so the result is (true, false); with
        // no nodes, counter 0 equals length 0 and the result is (false, false).
        if(counter== questionnaireLength) atLeastOneItemInQuestionnaire = atLeastOneQuestionOpen

        return Pair(atLeastOneQuestionOpen, atLeastOneItemInQuestionnaire)
    }

    companion object {
        @Ignore val ADDITIONAL_INFO_CPG_CATEGORY_ID       = "category_identifier"
        @Ignore val ADDITIONAL_INFO_CPG_GROUP_ID          = "grouping_identifier"
        @Ignore val ADDITIONAL_INFO_CPG_GROUP_NAME        = "grouping_name"
        @Ignore val ADDITIONAL_INFO_CPG_PRODUCT_BARCODE   = "cpg_product_barcode"
        @Ignore val ADDITIONAL_INFO_CPG_PRODUCT_SKU       = "cpg_product_sku"
        @Ignore val ADDITIONAL_INFO_CPG_PRODUCT_NON_AVAILABLE= "cpg_product_non_available"
        @Ignore val ADDITIONAL_INFO_CPG_AVAILABILITY      = "availability"
        @Ignore val ADDITIONAL_INFO_CPG_AVAILABILITY_UUID = "availability_uuid"

        @Ignore val ADDITIONAL_INFO_SALES_BREAKAGE_HASH   = "breakage_hash"
        @Ignore val ADDITIONAL_INFO_SALES_PRIORITY_ALERT  = "priority_alert"
        @Ignore val ADDITIONAL_INFO_SALES_STORE_HASH      = "store_hash"

        @Ignore val TYPE_CPG_CATEGORY_SCREEN = "Category"
        @Ignore val TYPE_CPG_PRODUCT_SCREEN  = "Product"
        @Ignore val TYPE_CPG_CATEGORY_PLACES_PAGE  = "Places"


        @Ignore val CPG_AVAILABILITY_AVAILABLE   = "available"
        @Ignore val CPG_AVAILABILITY_UNAVAILABLE = "unavailable"
        @Ignore val CPG_AVAILABILITY_NEWLY       = "newly"

        @Ignore var TYPE_REPETITION_NODE = "RepetitionNode"
        @Ignore var TYPE_REPETITION = "Repetition"
        @Ignore var TYPE_PAGE = "Page"



        @Ignore var TASK_MANAGER_INITIAL_PAGE = "INITIAL_PAGE"
        @Ignore var TASK_MANAGER_DEFAULT = "DEFAULT"
        @Ignore var TASK_MANAGER_INSTRUCTION_PAGE = "INSTRUCTION_PAGE"


    }





}
