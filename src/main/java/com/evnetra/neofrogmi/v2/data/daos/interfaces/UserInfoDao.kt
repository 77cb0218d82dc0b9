/*
 * Declares access to the current company and user UUIDs as non-null strings.
 */
package com.evnetra.neofrogmi.v2.data.daos.interfaces

interface UserInfoDao {
    fun getCompanyUuid(): String
    fun getUserUuid(): String
}
