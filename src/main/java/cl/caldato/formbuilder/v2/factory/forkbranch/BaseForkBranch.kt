/*
 * Evaluates fork conditions for one input against its JSON options. triggerFork parses jsonOptions
 * with JsonPath, runs each branch condition, and tells formForkHandler to add the branch target
 * when the result is non-empty and to remove it otherwise. It then passes one summary string of
 * every action to goProcessFork. With no handler set, all three calls are skipped silently.
 */
package cl.caldato.formbuilder.v2.factory.forkbranch

import cl.caldato.formbuilder.v2.factory.helpers.ForkBranch
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import org.json.JSONObject

open class BaseForkBranch {
    var jsonOptions: JSONObject = JSONObject()
    var inputUUID: String = ""
    var formForkHandler: FormForkHandler? = null
    var forkBranch = arrayListOf<ForkBranch>()

    open fun triggerFork() {
        val parseContext = Configuration.defaultConfiguration().jsonProvider().parse(jsonOptions.toString())

        var forkSummary = inputUUID

        for (item in this.forkBranch) {
            // Each condition must be a JsonPath that yields a list, such as a filter; a definite
            // path returns a single value and this cast fails.
            val readList = JsonPath.read(parseContext, item.condition) as List<Any>
            val action: String

            if (!readList.isEmpty()) {
                formForkHandler?.addForkBranch(this.inputUUID, item.target)
                action = "+add-" + item.target
            } else {
                formForkHandler?.removeForkBranch(this.inputUUID, item.target)
                action = "+rem-" + item.target
            }

            // Example: inputUUID "a", with branch "b" matching and branch "c" not matching, gives
            // "a+add-b+rem-c".
            forkSummary = forkSummary.plus(action)
        }

        formForkHandler?.goProcessFork(forkSummary)
    }
}
