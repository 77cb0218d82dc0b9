/*
 * Stages of a send, emitted by SendCommunicationsRepository.saveCommunication.
 */
package com.caldato.communications.data.api

enum class DataSendState {
    NONE,
    STARTING,
    SENDING,
    SUCCESS,
    ERROR,
}
