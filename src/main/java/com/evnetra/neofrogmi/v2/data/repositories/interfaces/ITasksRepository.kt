/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.evnetra.neofrogmi.v2.data.repositories.interfaces

interface ITasksRepository {

}
