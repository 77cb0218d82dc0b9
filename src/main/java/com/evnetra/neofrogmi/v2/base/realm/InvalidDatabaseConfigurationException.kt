/*
 * Exception for an unusable database configuration; it carries only a message.
 */
package com.evnetra.neofrogmi.v2.base.realm

class InvalidDatabaseConfigurationException(message : String) : Exception(message)
