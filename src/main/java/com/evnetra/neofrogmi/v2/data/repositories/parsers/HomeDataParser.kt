/*
 * Stores the user_metrics part of a JSON object in the default Realm inside one transaction. Each
 * entry of its values array is created or updated as a CaldatoNumberModel and linked to the given
 * user, and the scope string is set on that user.
 */
package com.evnetra.neofrogmi.v2.data.repositories.parsers

import com.evnetra.neofrogmi.models.others.CaldatoNumberModel
import com.evnetra.neofrogmi.models.others.UserModel
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm
import org.json.JSONException
import org.json.JSONObject

class HomeDataParser {

    fun saveHomeData(json: JSONObject, user: UserModel?) {

        val realm : Realm = Realm.getInstance(RealmConfigs.realmDefaultConfig!!)

        realm.executeTransaction {

            try {
                val scope = json.getJSONObject("user_metrics").getString("scope")

                val values = json.getJSONObject("user_metrics").getJSONArray("values")

                for (i in 0 until values.length()) {
                    val numberModel = realm.createOrUpdateObjectFromJson(CaldatoNumberModel::class.java, values.getJSONObject(i))
                    // The link is added only while the user's list is valid and lacks the model,
                    // so parsing the same values again adds no duplicates.
                    if (user != null && user.caldato_numbers.isValid && !user.caldato_numbers.contains(numberModel)) {
                        user.caldato_numbers.add(numberModel)
                    }
                }
                if (user != null) {
                    user.numbers_scope = scope
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        realm.close()
    }
}
