/*
 * Turns the callback-based download into a Flow of TransferResult: Transferring items carry
 * progress, and one Success or Error ends the flow by closing the channel. conflate keeps only the
 * newest item for a slow collector, so intermediate progress values may be dropped, while the
 * final result still arrives.
 */
package com.caldato.common.domain.usecases

import com.caldato.common.data.files.FileTransferS3
import com.caldato.common.data.files.TransferResult
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

class GetFileUseCase @Inject constructor(private val fileTransfer: FileTransferS3) {

    @ExperimentalCoroutinesApi
    operator fun invoke(fileUrl: String, outputPath: String): Flow<TransferResult> {
        return callbackFlow {
            // The three lambdas handle failure, completion and progress; trySend is used because
            // the callbacks are not suspend functions.
            fileTransfer.download(fileUrl, outputPath,
                { trySend(TransferResult.Error(null)); close() },
                { trySend(TransferResult.Success(it)); close() },
                { trySend(TransferResult.Transferring(it)) }
            )
            // Suspends until the download ends or the collector stops; without it callbackFlow
            // throws once the block returns.
            awaitClose {
                // Cancelling the producer scope stops the block when the collector goes away.
                cancel()
            }
        }.conflate()
    }
}
