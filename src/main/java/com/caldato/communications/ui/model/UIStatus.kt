/*
 * Defines the three states a communication can take: pending, done or expired.
 */
package com.caldato.communications.ui.model

enum class UIStatus {
    PENDING, DONE, EXPIRED
}
