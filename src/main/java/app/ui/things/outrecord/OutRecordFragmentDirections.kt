/*
 * Builds the navigation action from the out-record screen to the edit screen, carrying an optional
 * outId; toEditOutRecord is the only way to create one.
 */
package app.ui.things.outrecord

import android.os.Bundle

import androidx.navigation.NavDirections

import cn.velteto.housekeeper.R

class OutRecordFragmentDirections private constructor() {
    data class ActionOutRecordFragmentToEditOutRecordFragment(val outId: String?) : NavDirections {
        override fun getActionId(): Int = R.id.action_outRecordFragment_to_editOutRecordFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Stored even when null, so the "outId" key is always present in the bundle.
            result.putString("outId", this.outId)
            return result
        }
    }

    companion object {
        fun toEditOutRecord(outId: String?): NavDirections =
            ActionOutRecordFragmentToEditOutRecordFragment(outId)
    }
}
