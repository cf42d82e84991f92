/*
 * Provides argument-free navigation directions for the splash screen's trial and main actions;
 * SplashFragment itself navigates by action id with its own bundle.
 */
package com.selvirel.tagmods.application.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvirel.tagmods.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashToTrial(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_splash_to_trial)
    }

    fun actionSplashToMain(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_splash_to_main)
    }
  }
}
