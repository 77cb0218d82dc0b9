/*
 * Pairs an alert state with a nullable count, displayed as 0 when null.
 */
package com.evnetra.neofrogmi.utils.views.adapters

data class AlertIndicatorState(val type: AlertIndicator, val countLabel: Int?)
