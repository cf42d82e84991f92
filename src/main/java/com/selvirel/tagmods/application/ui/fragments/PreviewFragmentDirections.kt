/*
 * Supplies the one argument-free navigation direction, the details-to-main action id wrapped in
 * ActionOnlyNavDirections, for a NavController to navigate with.
 */
package com.selvirel.tagmods.application.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvirel.tagmods.R

class PreviewFragmentDirections private constructor() {
  companion object {
    fun actionDetailsToMain(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_details_to_main)
    }
  }
}
