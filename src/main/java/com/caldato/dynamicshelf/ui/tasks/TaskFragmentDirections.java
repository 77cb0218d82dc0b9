/*
 * Provides the two navigation requests that leave the task screen, one to the new-task screen and
 * one to the stores screen; each carries only an action id and no arguments.
 */
package com.caldato.dynamicshelf.ui.tasks;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.caldato.dynamicshelf.R;

public class TaskFragmentDirections {
  private TaskFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTaskFragmentToNewTaskFragment() {
    return new ActionOnlyNavDirections(R.id.action_taskFragment_to_newTaskFragment);
  }

  @NonNull
  public static NavDirections actionTaskFragmentToStoresFragment() {
    return new ActionOnlyNavDirections(R.id.action_taskFragment_to_storesFragment);
  }
}
