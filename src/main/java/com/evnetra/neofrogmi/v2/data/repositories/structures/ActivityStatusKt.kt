/*
 * Turns a JSON array of routine activity objects into ActivityStatus records, using each object's
 * optional states flags to decide which records to emit. toActivityStatusesList drives the work:
 * it asks routineActivityWasDismissed and routineActivityHasStatus what to add, and it names the
 * state with toRoutineActivityStatus. Missing required keys throw org.json exceptions.
 */
@file:JvmName("ActivityStatusKt")

package com.evnetra.neofrogmi.v2.data.repositories.structures

import com.evnetra.neofrogmi.helpers.strings.texts.DateStrings
import org.json.JSONArray
import org.json.JSONObject

/**
 * Yields an empty string both for an absent key and for an explicit JSON null, so callers always
 * get a non-null String.
 */
fun JSONObject.getStringIfNotNull(key: String): String =
        if (has(key) && get(key) != JSONObject.NULL) getString(key) else ""

/**
 * Reads each entry as a string: ["a","b"] comes back as [a, b], and an entry holding a comma or
 * a slash stays whole.
 */
fun JSONArray.getStringListRepresentation(): List<String> =
        if (length() == 0) listOf<String>()
        else (0 until length()).map { getString(it) }

/**
 * True when states is absent; otherwise true only if in_progress, resolved or unresolved is set,
 * so a postponed-only entry gives false.
 */
fun JSONObject.routineActivityHasStatus() =
        if (has("states")) {
            getJSONObject("states")
                    .run {
                        arrayOf("in_progress", "resolved", "unresolved")
                                .any { this.optBoolean(it, false) }
                    }
        } else true

/**
 * True when states is absent or its postponed flag is true; a missing postponed flag reads as
 * false.
 */
fun JSONObject.routineActivityWasDismissed() =
        if (has("states")) {
            getJSONObject("states")
                    .optBoolean("postponed", false)
        } else true

/**
 * Emits zero, one or two records per entry. For example, states {postponed:true, resolved:true}
 * adds a postpone record and then a resolved record, while all-false flags add none.
 */
fun JSONArray.toActivityStatusesList(routineUuid: String, shellUuid: String): List<ActivityStatus> {
    val list = mutableListOf<ActivityStatus>()
    for (i in 0 until this.length()) {
        this.getJSONObject(i)
                .let {
                    if (it.routineActivityWasDismissed())
                        // The postpone record keeps comments and pictures empty; date_modified and
                        // postponed_pictures must exist, or getString and getJSONArray throw.
                        list.add(ActivityStatus(
                                date_modified = DateStrings()
                                        .fromISO8601ToDate(it.getString("date_modified")),
                                postponed_comments =
                                it.getStringIfNotNull("postponed_comments"),
                                postponed_pictures =
                                it.getJSONArray("postponed_pictures")
                                        .getStringListRepresentation(),
                                question_uuid =
                                it.getStringIfNotNull("question_uuid"),
                                state = "postpone",
                                tree_uuid = routineUuid,
                                shellUuid = shellUuid
                        ))
                    // This check is independent of the postpone check above, so one entry can add
                    // a second record here. This record also requires a pictures array.
                    if (it.routineActivityHasStatus())
                        list.add(ActivityStatus(
                                comments = it.getStringIfNotNull("comments"),
                                pictures = it.getJSONArray("pictures")
                                        .getStringListRepresentation(),
                                date_modified = DateStrings()
                                        .fromISO8601ToDate(it.getString("date_modified")),
                                postponed_comments =
                                it.getStringIfNotNull("postponed_comments"),
                                postponed_pictures =
                                it.getJSONArray("postponed_pictures")
                                        .getStringListRepresentation(),
                                question_uuid =
                                it.getStringIfNotNull("question_uuid"),
                                state =
                                it.toRoutineActivityStatus(),
                                tree_uuid = routineUuid,
                                shellUuid = shellUuid
                        ))
                }
    }
    
    return list
}

/**
 * Maps the states flags to ActivityStatus state strings, giving an empty string when states is
 * absent or no flag is set.
 */
fun JSONObject.toRoutineActivityStatus(): String =
        if (has("states")) {
            val states = getJSONObject("states")
            // The first true flag wins, so in_progress outranks resolved; a missing flag counts
            // as false.
            when (true) {
                states.optBoolean("in_progress")  -> "start"
                states.optBoolean("resolved")     -> "resolved"
                states.optBoolean("unresolved")   -> "unresolved"
                states.optBoolean("postponed")    -> "postpone"
                else                              -> ""
            }
        } else ""
