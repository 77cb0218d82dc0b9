/*
 * Wraps a UserModel so callers can ask which modules the user has switched on and get a display
 * title for a module. Module checks go through userHasModuleEnabled to
 * UserDecoratorModel.getModule. That method finds the first enabled entry with the given name in
 * userModel.modules and returns a Module carrying a localized title. The nested model copies user
 * fields once, when it is built.
 */
package com.evnetra.neofrogmi.v2.local.modeldecorators

import android.content.Context
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.others.ModuleModel
import com.evnetra.neofrogmi.models.others.UserModel
import java.util.Locale

/** Manipula as informações contidas no model, de maneira mais compreensível para os repositories */
class UserDecorator(
    @get:JvmName("userModelValue") val userModel: UserModel,
    val decoratorModel: UserDecoratorModel = UserDecoratorModel(userModel)
) {

    val canCreateTickets = userModel.isUserCanCreateTickets

    /**
     * The property getter is renamed to userModelValue on the JVM, so this explicit getUserModel()
     * does not clash with it.
     */
    fun getUserModel() = userModel

    /**
     * Reads the copied flag on decoratorModel, not userModel, so it reflects any later assignment
     * to that var.
     */
    fun oldDataWasMigrated(context: Context) = decoratorModel.oldDataWasMigrated

    /**
     * Each of these wrappers only passes a ModuleModel name constant to userHasModuleEnabled.
     */
    fun userHasCPGEnabled(context: Context) = userHasModuleEnabled(ModuleModel.CPG, context)
    fun userHasDashboardsEnabled(context: Context) = userHasModuleEnabled(ModuleModel.POWER_BI, context)
    fun userHasDataIntegrationEnabled(context: Context) = userHasModuleEnabled(ModuleModel.DATA_INTEGRATION, context)
    fun userHasRoutines(context: Context) = userHasModuleEnabled(ModuleModel.ROUTINE_MANAGER, context)
    fun userHasSalesAction(context: Context) = userHasModuleEnabled(ModuleModel.SALES_ACTION, context)
    fun userHasTaskManagementEnabled(context: Context) = userHasModuleEnabled(ModuleModel.TASK_MANAGEMENT, context)
    fun userHasTicketManagerEnabled(context: Context) = userHasModuleEnabled(ModuleModel.TICKET_MANAGER, context)
    fun userHasTicketWorkflowEnabled(context: Context) = userHasModuleEnabled(ModuleModel.TICKET_WORKFLOW, context)

    /**
     * True only when some module in userModel.modules has exactly this name and is enabled; a
     * disabled or missing module gives false.
     */
    private fun userHasModuleEnabled(moduleName: String, context: Context): Boolean = decoratorModel.getModule(moduleName, context) != null

    /**
     * The default arguments read userModel once, at construction. Reassigning the var fields later
     * changes only this object, not userModel.
     */
    class UserDecoratorModel(
        private val userModel: UserModel,
        val uuid: String = userModel.uuid,
        val name: String = userModel.name,
        val username: String = userModel.username,
        val email: String = userModel.email,
        val companyName: String = userModel.company_name,
        val companyUuid: String = userModel.company_uuid,
        val pictureName: String? = userModel.picture_name,
        val timeZoneOffset: String = userModel.time_zone_offset,
        val hasActivitiesAssigned: Boolean = userModel.isHas_activities_assigned,
        var caldatoServerLastVersion: String = userModel.caldato_server_last_version,
        var oldDataWasMigrated: Boolean = userModel.isOld_data_migrated,
        var lastServerVersionHighPriority: Boolean = userModel.isCaldato_server_priority
    ) {
        fun getModule(moduleName: String, context: Context): Module? {
            // The first element matching both name and enabled wins, so duplicates after it are
            // ignored. An empty module list returns null.
            val module = userModel.modules.find { it.name == moduleName && it.enabled } ?: return null

            val model = module

            // Gives the bare ISO language code of the default locale, such as "pt" for pt-BR,
            // without the country part.
            val language = Locale.getDefault().language

            // A custom name for the current language wins over the default module title
            val moduleLocalizedName = if (model.hasCustomNameForCurrentLanguage(language)) {
                model.getCustomNameForLanguage(language)
            } else if (moduleName == ModuleModel.STORE_EXECUTION) {
                context.getString(R.string.activities)
            } else if (moduleName == ModuleModel.CPG) {
                context.getString(R.string.cpg_activities_title)
            } else if (moduleName == ModuleModel.SALES_ACTION) {
                context.getString(R.string.sales_action)
            } else if (moduleName == ModuleModel.TICKET_MANAGER) {
                context.getString(R.string.ticket_manager_title)
            } else if (moduleName == ModuleModel.ROUTINE_MANAGER) {
                context.getString(R.string.routines_activities_title)
            } else if (moduleName == ModuleModel.TASK_MANAGEMENT) {
                context.getString(R.string.task_management)
            } else if (moduleName == ModuleModel.TICKET_WORKFLOW) {
                context.getString(R.string.ticket_workflow)
            } else if (moduleName == ModuleModel.DATA_INTEGRATION) {
                context.getString(R.string.company_data)
            } else if (moduleName == ModuleModel.POWER_BI) {
                context.getString(R.string.dashboard_module)
            } else if (moduleName == ModuleModel.SHELF_MANAGER) {
                context.getString(R.string.shelf_manager)
            } else if (moduleName == ModuleModel.COMMUNICATIONS_MANAGER) {
                context.getString(R.string.communications_manager)
            } else if (moduleName == ModuleModel.MY_DOCUMENTS) {
                context.getString(R.string.my_documents)
            } else if (moduleName == ModuleModel.MY_DESK) {
                context.getString(R.string.my_desk)
            } else {
                // Any name not covered above falls back to the same string as STORE_EXECUTION.
                context.getString(R.string.activities)
            }

            // The enabled flag is always true, because disabled modules already returned null.
            return Module(moduleLocalizedName, true)
        }
    }

    /**
     * Holds only the resolved title and the enabled flag that getModule produces.
     */
    class Module(val name: String, val enabled: Boolean)
}
