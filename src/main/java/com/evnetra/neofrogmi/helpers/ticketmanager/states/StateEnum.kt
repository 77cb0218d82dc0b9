/*
 * Lists ticket states, each with the label used once it is overdue and, where it has one, its
 * approval flow. RESOLVED and EXPIRED carry no flow, and EXPIRED uses the same label whether late
 * or not.
 */
package com.evnetra.neofrogmi.helpers.ticketmanager.states

enum class StateEnum(val state:String, val lateState: String, val flowType: String = "") {
    OPEN_FLOW_REOPEN("open", "open_and_late", "without_approval"),
    OPEN_FLOW_APPROVE("open", "open_and_late", "with_approval"),
    IN_PROGRESS_FLOW_REOPEN("in_progress","in_progress_and_late", "without_approval"),
    IN_PROGRESS_FLOW_APPROVE("in_progress","in_progress_and_late", "with_approval"),
    RESOLVED("resolved","resolved_and_late"),
    UNRESOLVED_FLOW_REOPEN("unresolved", "unresolved_and_late", "without_approval"),
    UNRESOLVED_FLOW_APPROVE("unresolved", "unresolved_and_late", "with_approval"),
    TO_BE_APPROVE("to_be_approved", "to_be_approved_and_late", "with_approval"),
    EXPIRED("expired", "expired");
}
