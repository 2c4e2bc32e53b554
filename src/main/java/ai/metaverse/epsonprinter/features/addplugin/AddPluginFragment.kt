/*
 * Lets the user pick a print-service plugin for a printer, opens its store page, and checks on
 * return whether it got installed. setAddingPrinter must be called first: it builds the plugin
 * list, fills the adapter, opens the missing-plugin dialog and keeps the printer. A tap on a row
 * logs the choice, opens the store and records the package name. onActivityResult then looks up
 * that package and either posts AddPrinterAfterCheckInstallPlugin with the kept printer or reopens
 * the dialog. Insert results from the view model become a go-home event or an error report.
 */
package ai.metaverse.epsonprinter.features.addplugin

import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.management.PrintServiceSelectedBackEvent
import ai.metaverse.epsonprinter.base_lib.model.Printer
import ai.metaverse.epsonprinter.base_lib.model.PrinterPlugin
import ai.metaverse.epsonprinter.databinding.FragmentAddPluginBinding
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import co.solvaza.library.managers.RxBus
import org.koin.android.ext.android.inject
import unnamed.ErrorReporter
import ai.metaverse.epsonprinter.base_lib.management.PrintPluginManager
import ai.metaverse.epsonprinter.base_lib.localevent.InsertPrinterSuccess
import ai.metaverse.epsonprinter.base_lib.localevent.AddPrinterAfterCheckInstallPlugin
import ai.metaverse.epsonprinter.base_lib.localevent.GoHomeEvent
import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior

class AddPluginFragment :
    BaseFragment<FragmentAddPluginBinding>(FragmentAddPluginBinding::class.java) {
    /**
     * Null until setAddingPrinter runs; it is posted as-is when the user comes back from the
     * store.
     */
    private var addingPrinter: Printer? = null
    override val viewModel: AddPluginViewModel by inject(mode = LazyThreadSafetyMode.NONE)
    private val pluginManager: PrintPluginManager by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Set only when a row is tapped; onActivityResult looks up this name to decide whether the
     * plugin is installed.
     */
    var selectedPluginPackageName: String = ""
    private val pluginAdapter: AddPluginAdapter by lazy {
        // startActivityForResult returns at once and onActivityResult runs later on the main
        // thread, so the package name is stored before it is read.
        AddPluginAdapter { pluginItem ->
            viewModel.logPrintServiceSelectedEvent(pluginItem)
            launchGooglePlay(pluginItem.playStoreUrl)
            selectedPluginPackageName = pluginItem.packageName
        }
    }


    /**
     * On success, GoHomeEvent is posted tagged with this screen. For an error snack bar, its
     * string resource is resolved and passed to ErrorReporter. Other behaviors are ignored.
     */
    private fun handleBehaviorSuccess(event: BaseBehavior) {
        when (event) {
            is InsertPrinterSuccess -> RxBus.post(GoHomeEvent(ScreenType.ADD_PLUG_IN))
            is BaseBehavior.ErrorSnackBar -> ErrorReporter.report(getString(event.msg))
            else -> {
                // no - op
            }
        }
    }

    companion object {
        const val GG_PLAY_REQUEST_CODE = 696
    }

    fun launchGooglePlay(url: String) {
        try {
            val splittedList: List<String> = url.split("=")
            if (splittedList.size > 1) {
                startActivityForResult(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + splittedList[1])
                    ),
                    GG_PLAY_REQUEST_CODE
                )
            }
        } catch (anfe: ActivityNotFoundException) {
            // Reached only when nothing handles the market scheme; the full URL is opened instead.
            startActivityForResult(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                ), GG_PLAY_REQUEST_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked; the result code is ignored, because backing out of the
        // store is also a normal return.
        if (requestCode == GG_PLAY_REQUEST_CODE) {
            var isPackageFound: Boolean
            try {
                // The flag starts as found and becomes false only on NameNotFoundException. With
                // no context attached, the lookup is skipped and the flag stays true.
                isPackageFound = true
                context?.packageManager?.getPackageInfo(selectedPluginPackageName, 1)
            } catch (e: PackageManager.NameNotFoundException) {
                isPackageFound = false
            }
            if (isPackageFound) {
                RxBus.post(AddPrinterAfterCheckInstallPlugin(addingPrinter))
            } else {
                showMissingPluginDialog()
            }
            viewModel.logPrintServiceSelectedBackEvent(if (isPackageFound) PrintServiceSelectedBackEvent.DidPrintServiceParam.YES else PrintServiceSelectedBackEvent.DidPrintServiceParam.NO)
            // Refreshed so later getPluginVersionMap() lookups can reflect a plugin installed from
            // the store.
            pluginManager.checkInstallPlugin()
        }

    }


    fun setAddingPrinter(printer: Printer) {
       // The Mopria entry comes first when the map has it. For example, a printer named "hp
       // laserjet" gets Mopria, then HP.
       var listOfPlugin : MutableList<PrinterPlugin> = mutableListOf()
        pluginManager.getPluginVersionMap()["org.mopria.printplugin"]?.let { plugin ->
            listOfPlugin.add(plugin)
        }
        when  {
            // Matching ignores case and the first match wins, so a name containing both "HP" and
            // "Canon" adds only the HP plugin. A null name or no match leaves just the Mopria
            // entry.
            printer.name?.contains("HP", true) == true -> {
                pluginManager.getPluginVersionMap()["com.hp.android.printservice"]?.let { plugin ->
                    listOfPlugin.add(plugin)
                }
            }
            printer.name?.contains("Canon", true) == true -> {
                pluginManager.getPluginVersionMap()["jp.co.canon.android.printservice.plugin"]?.let { plugin ->
                    listOfPlugin.add(plugin)
                }
            }
            printer.name?.contains("Brother", true) == true -> {
                pluginManager.getPluginVersionMap()["com.brother.printservice"]?.let { plugin ->
                    listOfPlugin.add(plugin)
                }
            }
            printer.name?.contains("Samsung", true) == true -> {
                pluginManager.getPluginVersionMap()["com.sec.app.samsungprintservice"]?.let { plugin ->
                    listOfPlugin.add(plugin)
                }
            }
            printer.name?.contains("Epson", true) == true -> {
                pluginManager.getPluginVersionMap()["com.epson.mobilephone.android.epsonprintserviceplugin"]?.let { plugin ->
                    listOfPlugin.add(plugin)
                }
            }
            printer.name?.contains("Fx", true) == true -> {
                pluginManager.getPluginVersionMap()["jp.co.fujixerox.prt.PrintUtil.PCL"]?.let { plugin ->
                    listOfPlugin.add(plugin)
                }
            }
            else -> {
            }
        }
        pluginAdapter.updatePlugin(listOfPlugin)
        // The dialog opens right away, before the user has chosen a row.
        showMissingPluginDialog()
        // Kept for the AddPrinterAfterCheckInstallPlugin posted when the user returns from the
        // store.
        addingPrinter = printer
    }

    override fun setupView(savedInstanceState: Bundle?) {

        // Skipped when the view binding is null.
        viewbinding?.rvPlugin?.let { recyclerView ->
            recyclerView.adapter = pluginAdapter
            recyclerView.itemAnimator = DefaultItemAnimator()
        }


        // Observing with the view lifecycle stops delivery once the view is destroyed.
        viewModel.insertPrinter.observe(viewLifecycleOwner, { event ->
            handleBehaviorSuccess(event)
        })
    }

    /**
     * This overload of setupView only toggles viewStep, which is visible by default.
     */
    fun setupView(visibility: Boolean = true) {
        viewbinding?.viewStep?.isVisible = visibility
    }

    private fun showMissingPluginDialog() {
        // Each call creates a new dialog under the same tag; nothing checks whether one is already
        // showing.
        val missingPrinterDialog = MissingPluginDialog()
        missingPrinterDialog.show(childFragmentManager, "missingPlugin")
    }
}
