/*
 * Checks, on a plain Application so the app's own start does not run, that the committed
 * item_plugin binding inflates through the data binding mapper as its generated implementation
 * class, is tied to its root view and reaches the real TextView; it also checks the app name
 * resource.
 */
package ai.metaverse.epsonprinter

import ai.metaverse.epsonprinter.databinding.ItemPluginBinding
import ai.metaverse.epsonprinter.databinding.ItemPluginBindingImpl
import android.app.Application
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingTest {

    @Test
    fun committedBindingInflatesThroughTheAppMapper() {
        val ctx = RuntimeEnvironment.getApplication()
        val binding = DataBindingUtil.inflate<ItemPluginBinding>(LayoutInflater.from(ctx), R.layout.item_plugin, null, false)
        assertTrue(binding is ItemPluginBindingImpl)
        // getBinding on the root gives back the same object only if inflate registered the binding
        // with its view.
        assertSame(binding, DataBindingUtil.getBinding(binding.root))

        binding.tvPrinterName.text = "EcoTank L3250"
        binding.executePendingBindings()
        assertEquals("EcoTank L3250", binding.root.findViewById<TextView>(R.id.tvPrinterName)!!.text.toString())

        assertEquals("Smart Printer", ctx.getString(R.string.app_name))
    }
}
