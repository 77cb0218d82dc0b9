/*
 * Parsed response shape: the numeric status the repository checks, plus the folder data.
 */
package com.caldato.mydocuments.data

data class ResponseApi(val status: Int, val data: DataModel)
