/*
 * Shows maintenance messages from Firebase Remote Config and leaves the screen once maintenance
 * ends. On creation, the JSON in "maintenance_messages" is parsed into "titles" and "subtitles"
 * string lists. Each list feeds its own RecyclerView with a vertical divider: titles go through
 * TitlesAdapter and subtitles through MessagesAdapter. On every resume the activity rereads
 * "maintenance_mode", and if it is false it opens LoginView and finishes itself.
 */
package com.evnetra.neofrogmi.views.support

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.v2.data.repositories.structures.getStringListRepresentation
import com.evnetra.neofrogmi.views.login.LoginView
import org.json.JSONObject

class MaintenanceActivity : AppCompatActivity() {

    /**
     * Copies the JSON array under key into a new ArrayList. org.json's getJSONArray throws if the
     * key is missing or is not an array, and that aborts setData.
     */
    private fun getArray(messages: JSONObject, key: String): ArrayList<String> {
        val jsonArray = messages.getJSONArray(key)
        val arrayList = ArrayList<String>()
        arrayList.addAll(jsonArray.getStringListRepresentation())
        return arrayList
    }

    private fun setAdapter(items: ArrayList<String>, container: RecyclerView) {
        val adapter = MessagesAdapter()
        container.layoutManager = LinearLayoutManager(this)
        container.adapter = adapter
        container.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        adapter.submitList(items)
    }

    private fun setData() {
        val remoteConfig = Firebase.remoteConfig
        // The JSONObject constructor throws on malformed text. Both lists are read before either
        // adapter is set, so a parse error leaves both RecyclerViews without adapters.
        val messages = JSONObject(remoteConfig["maintenance_messages"].asString())
        val titles = getArray(messages, "titles")
        val subtitles = getArray(messages, "subtitles")
        // An empty list is skipped, so its RecyclerView gets no layout manager, adapter or
        // divider.
        if (titles.isNotEmpty()) {
            val container = findViewById<RecyclerView>(R.id.titleList)
            setTitleAdapter(titles, container)
        }
        if (subtitles.isNotEmpty()) {
            val container = findViewById<RecyclerView>(R.id.subtitleList)
            setAdapter(subtitles, container)
        }
    }

    private fun setTitleAdapter(items: ArrayList<String>, container: RecyclerView) {
        val adapter = TitlesAdapter()
        container.layoutManager = LinearLayoutManager(this)
        container.adapter = adapter
        container.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        adapter.submitList(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Parse errors are reported to Crashlytics instead of crashing, and the screen simply
        // shows no messages.
        try {
            setData()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onResume() {
        super.onResume()

        val remoteConfig = Firebase.remoteConfig

        // This check runs on every resume, not only at creation, so coming back after maintenance
        // has ended sends the user to LoginView. finish() removes this activity so that Back does
        // not return to it.
        if (!(remoteConfig["maintenance_mode"].asBoolean())) {
            startActivity(
                Intent(
                    this,
                    LoginView::class.java
                )
            )
            this.finish()
        }
    }

}
