/*
 * Builds the navigation directions for the two actions that leave the main screen, each an action
 * id with no arguments, for a NavController to navigate with.
 */
package com.selvirel.tagmods.application.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvirel.tagmods.R

/**
 * The private constructor means only the companion's factory methods are used.
 */
class MainFragmentDirections private constructor() {
  companion object {
    fun actionMainToDetails(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_main_to_details)
    }

    fun actionMainToTrial(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_main_to_trial)
    }
  }
}
