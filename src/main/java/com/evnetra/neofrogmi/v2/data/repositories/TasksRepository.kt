package com.evnetra.neofrogmi.v2.data.repositories

import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ITasksRepository

/**
 * Tasks repository
 */
class TasksRepository : ITasksRepository {
}
