/*
 * Builds the NavDirections for the four navigations out of the statistics screen. Each private
 * data class pairs a fixed action id with its arguments and writes them into a fresh Bundle each
 * time getArguments runs. The classes and the outer constructor are private, so the companion
 * factories are the only way to obtain them. Because they are data classes, two directions with
 * equal arguments compare equal.
 */
package app.statistics

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.velteto.housekeeper.R

class StatisticsFragmentDirections private constructor() {
    private data class ActionStatisticsFragmentToOrderListFragment(val date: String, val housekeeperId:String, val housekeeperName: String, val canShowDetail: Boolean) : NavDirections {
        override fun getActionId(): Int = R.id.action_statisticsFragment_to_orderListFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // These keys must match exactly the argument names that the destination reads. A
            // renamed key arrives as missing on the other side.
            result.putString("date", this.date)
            result.putString("housekeeperId", this.housekeeperId)
            result.putString("housekeeperName", this.housekeeperName)
            // Only this action carries canShowDetail, and it is stored as a boolean, so the
            // destination must read it with getBoolean.
            result.putBoolean("canShowDetail", this.canShowDetail)
            return result
        }
    }

    private data class ActionStatisticsFragmentToComplainAndLateFragment(val month: String, val housekeeperId:String, val housekeeperName: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_statisticsFragment_to_complainAndLateFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // This action sends "month", while the order list and integral actions send "date" and
            // the rest action sends "selectDate".
            result.putString("month", this.month)
            result.putString("housekeeperId", this.housekeeperId)
            result.putString("housekeeperName", this.housekeeperName)
            return result
        }
    }

    private data class ActionStatisticsFragmentToIntegralFragment(val date: String, val housekeeperId:String, val housekeeperName: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_statisticsFragment_to_integralFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("date", this.date)
            result.putString("housekeeperId", this.housekeeperId)
            result.putString("housekeeperName", this.housekeeperName)
            return result
        }
    }

    private data class ActionStatisticsFragmentToRestFragment(val selectDate: String, val housekeeperId:String, val housekeeperName: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_statisticsFragment_to_restFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key is "selectDate" here, not "date", even though the value is also a date
            // string.
            result.putString("selectDate", this.selectDate)
            result.putString("housekeeperId", this.housekeeperId)
            result.putString("housekeeperName", this.housekeeperName)
            return result
        }
    }

    companion object {
        /**
         * The arguments go positionally into the data class in the order date, housekeeperId,
         * housekeeperName, canShowDetail. Reordering the class fields would silently swap the two
         * string ids.
         */
        fun actionToOrderListFragment(date: String,housekeeperId:String,housekeeperName: String, canShowDetail: Boolean): NavDirections
                = ActionStatisticsFragmentToOrderListFragment(date, housekeeperId ,housekeeperName,canShowDetail)

        fun actionToComplainAndLateFragment(month: String,housekeeperId:String,housekeeperName: String): NavDirections
                = ActionStatisticsFragmentToComplainAndLateFragment(month,housekeeperId,housekeeperName)

        fun actionToIntegralFragment(date: String,housekeeperId:String,housekeeperName: String): NavDirections
                = ActionStatisticsFragmentToIntegralFragment(date,housekeeperId,housekeeperName)

        fun actionToRestFragment(selectDate: String,housekeeperId:String,housekeeperName: String): NavDirections
                = ActionStatisticsFragmentToRestFragment(selectDate,housekeeperId,housekeeperName)
    }
}
