/*
 * Defines the four status kinds synced with the server, each with its request key, response array
 * key and a distinct single-bit flag.
 */
package com.evnetra.neofrogmi.helpers.services.sync.trees.statuses

enum class StatusEnum(val requestKey: String, val responseKey: String, val bin: Int) {
    EXECUTION("execution_uuids", "executions",      0x00000001),
    TASK     ("task_uuids",      "task_executions", 0x00000002),
    CPG      ("cpg_uuids",       "cpg_executions",  0x00000004),
    STORE    ("store_uuids",     "stores",          0x00000008)
}
