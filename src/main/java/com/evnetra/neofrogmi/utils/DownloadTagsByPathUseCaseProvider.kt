/*
 * Kodein binding factory that resolves a NetworkManager from the container and passes it to a new
 * DownloadTagsByPathUseCase on each invoke call.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.DownloadTagsByPathUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

@Suppress("UnnecessaryVariable")
internal object DownloadTagsByPathUseCaseProvider : (NoArgBindingKodein<*>)
-> DownloadTagsByPathUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): DownloadTagsByPathUseCase {
        // Passing null as the tag resolves the untagged NetworkManager binding, so a tagged one
        // alone would not match.
        val networkManager = kodein.dkodein.Instance(
            TT(NetworkManagerTypeReference()), null
        )
        val downloadTagsByPathUseCase = DownloadTagsByPathUseCase(networkManager)
        return downloadTagsByPathUseCase
    }
}
