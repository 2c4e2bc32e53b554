/*
 * Shows the printer search screen: a text field that filters the adapter as the user types, and a
 * list whose rows announce the chosen printer. Printers arrive from outside through updateData and
 * clearData, which pass straight to the adapter. Selecting a row posts an AddPrinterEvent on
 * RxBus, hides the keyboard and empties the field. Emptying the text fires the watcher, which
 * filters with an empty string and restores the full list.
 */
package ai.metaverse.epsonprinter.features.searchprinter

import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.model.Printer
import ai.metaverse.epsonprinter.databinding.FragmentSearchPrinterBinding
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.DefaultItemAnimator
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus
import org.koin.android.ext.android.inject
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.base_lib.localevent.AddPrinterEvent
import unnamed.hideKeyboard
import unnamed.showKeyboard
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class SearchPrinterFragment : BaseFragment<FragmentSearchPrinterBinding>(FragmentSearchPrinterBinding::class.java) {

    /**
     * Lazy, so updateData may create it before setupView attaches it to the RecyclerView; the same
     * instance is used in both places.
     */
    private val printerAdapter: SearchPrinterAdapter by lazy {
        SearchPrinterAdapter { printer ->
            RxBus.post(AddPrinterEvent(printer))
            viewbinding?.edtSearch?.hideKeyboard()
            viewbinding?.edtSearch?.text?.clear()
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewbinding?.let { viewbinding ->

            viewbinding.edtSearch.apply {

                // Tapping anywhere in the search container moves focus to the field and opens the
                // keyboard.
                viewbinding.searchContainer.setOnClickListener {
                    requestFocus()
                    showKeyboard()
                }

                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Both onTextChanged and afterTextChanged queue a filter with the current
                        // text, and each run replaces the shown list with the result for that
                        // text.
                        printerAdapter.filter.filter(charSequence)
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        printerAdapter.filter.filter(editable.toString())
                    }
                })

                setOnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus) {
                        v.hideKeyboard()
                    }
                }

                // Any IME action closes the keyboard and drops focus, and returning true marks the
                // action as handled.
                setOnEditorActionListener { textview, _, _ ->
                    textview.hideKeyboard()
                    textview.clearFocus()
                    true
                }
            }

            viewbinding.rvPrinter.apply {
                adapter = printerAdapter
                itemAnimator = DefaultItemAnimator()
            }
        }

        viewbinding?.ivArrow?.setOnSingleClickListener {
            activity?.onBackPressed()
        }
    }

    fun updateData(printers: List<Printer>) {
        printerAdapter.updateData(printers)
    }

    fun clearData() {
        printerAdapter.clearData()
    }

    override val viewModel: SearchPrinterViewModel by inject()
    private val adsManager: MultiAdsManager by inject()
    private val pref: PrefManager by inject()
}
