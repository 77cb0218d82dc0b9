package com.evnetra.neofrogmi.models

/**
 * DynamicModule
 *
 * This class defines the Dynamic Module model object
 */
data class DynamicModule(val name: String, val id: String, val url: String)
