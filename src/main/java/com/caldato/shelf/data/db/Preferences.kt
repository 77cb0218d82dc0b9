/*
 * Contract for reading and saving string settings by key.
 */
package com.caldato.shelf.data.db

interface Preferences{
    fun findString(key: String, defaultValue:String? = null):String?
    fun saveString(key:String, value:String)
}
