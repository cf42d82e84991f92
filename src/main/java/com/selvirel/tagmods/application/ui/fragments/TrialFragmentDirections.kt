/*
 * Builds the trial-to-main navigation action without arguments; the private constructor leaves
 * only the companion factory.
 */
package com.selvirel.tagmods.application.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvirel.tagmods.R

class TrialFragmentDirections private constructor() {
    companion object {
        fun actionTrialToMain(): NavDirections = ActionOnlyNavDirections(R.id.action_trial_to_main)
    }
}
