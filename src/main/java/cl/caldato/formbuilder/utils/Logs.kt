package cl.caldato.formbuilder.utils

import android.util.Log

class Logs {

    /**
     * Logging happens during construction; the instance itself keeps no state.
     */
    constructor(key: String, message: String, level: Int = 3) {
        showLog(key, message, level)
    }

    /**
     * Set a message and error level and show a log with [findClass] key
     * @param message [String] message to print
     * @param level [Int] from 0 (debug) to 3 (error), default = 3; any other value prints nothing
     */
    constructor(message: String, level: Int = 3) {
        showLog(findClass(), message, level)
    }

    /**
     * Used for get which class is implementing the show log
     */
    private fun findClass(): String {
        return try {
            // Index 3 walks back from findClass through the constructor frames. A short stack or a
            // missing file name falls back to an empty key.
            Exception().stackTrace[3].fileName
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * This method show a Log with specific level
     * @param message [String] message to print
     * @param level [Int] from 0 (debug) to 3 (error); any other value prints nothing
     */
    private fun showLog(key: String, message: String, level: Int) {
        when (level) {
            0 -> Log.d(key, message)
            1 -> Log.i(key, message)
            2 -> Log.w(key, message)
            3 -> Log.e(key, message)
        }
    }
}
