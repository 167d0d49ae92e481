package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.res.ResourceIds
import cn.velteto.housekeeper.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingLayoutTest {

    @Test
    fun aLayoutInflatesToItsConcreteBindingWithItsViewsWhereResourceIdsFindThem() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_HouseKeeper))
        val binding = DataBindingUtil.inflate<AddLogisticsDialogBinding>(inflater, R.layout.dialog_add_logistics, null, false)
        assertTrue(binding is LogisticsBinding)
        binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }
            .forEach { assertNotNull(it.name, it.get(binding)) }
        assertSame(binding.nameEdit, binding.root.findViewById<View>(ResourceIds.logistics_edit))
        assertSame(binding.codeEdit, binding.root.findViewById<View>(ResourceIds.logistics_name_edit))
    }
}
