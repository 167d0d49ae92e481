/*
 * Builds the navigation action from the buy-record screen to the edit-or-create screen, carrying
 * an optional thingsId. The private constructor leaves toEditOrCreateThings as the way to get one.
 */
package app.ui.things.buyrecord

import android.os.Bundle

import androidx.navigation.NavDirections

import cn.velteto.housekeeper.R

class BuyRecordFragmentDirections private constructor() {
    data class ActionBuyRecordFragmentToEditOrCreateThingsFragment(val thingsId: String?) : NavDirections {
        override fun getActionId(): Int = R.id.action_buyRecordFragment_to_editOrCreateThingsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Stored even when null, so the key always exists as
            // EditOrCreateThingsFragmentArgs.fromBundle requires.
            result.putString("thingsId", this.thingsId)
            return result
        }
    }

    companion object {
        fun toEditOrCreateThings(thingsId: String?): NavDirections =
            ActionBuyRecordFragmentToEditOrCreateThingsFragment(thingsId)
    }
}
