/*
 * Declares no members, so implementing it only tags a type.
 */
package com.evnetra.neofrogmi.utils.interfaces

interface CaldatoExecutable
