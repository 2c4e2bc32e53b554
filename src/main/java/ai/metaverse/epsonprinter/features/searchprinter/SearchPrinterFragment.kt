package ai.metaverse.epsonprinter.features.searchprinter

import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.model.Printer
import ai.metaverse.epsonprinter.databinding.FragmentSearchPrinterBinding
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.DefaultItemAnimator
import co.solvaza.library.extension.N
import co.solvaza.library.extension.y
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus
import org.koin.android.ext.android.inject
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import unnamed.PrinterSelectedEvent
import unnamed.hideKeyboard
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class SearchPrinterFragment : BaseFragment<FragmentSearchPrinterBinding>(FragmentSearchPrinterBinding::class.java) {

    /**
     * Created once per fragment instance, so the list outlives view recreation and setupView
     * reattaches it.
     */
    private val printerAdapter: SearchPrinterAdapter by lazy {
        // Clearing the text fires the watcher with an empty query, which restores the full list
        // for the next search.
        SearchPrinterAdapter { printer ->
            RxBus.post(PrinterSelectedEvent(printer))
            viewbinding?.edtSearch?.hideKeyboard()
            viewbinding?.edtSearch?.text?.clear()
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewbinding?.let { viewbinding ->

            viewbinding.edtSearch.apply {

                // A tap anywhere on the container focuses the search field.
                viewbinding.searchContainer.setOnClickListener {
                    requestFocus()
                    N()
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
                        // Filtering is requested here and again in afterTextChanged with the same
                        // text.
                        printerAdapter.filter.filter(charSequence)
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        printerAdapter.filter.filter(editable.toString())
                    }
                })

                setOnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus) {
                        v.y()
                    }
                }

                // Returning true consumes the editor action. Clearing focus then runs the focus
                // listener above.
                setOnEditorActionListener { textview, _, _ ->
                    textview.y()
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

    /**
     * Replaces the whole list without reapplying the current query.
     */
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
