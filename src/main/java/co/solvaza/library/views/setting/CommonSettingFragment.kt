/*
 * Builds a settings list screen. In setupView it can add a vertical divider, then builds a
 * SettingAdapter from the items and row layout that the open hooks return. It hands that adapter
 * the binding's RecyclerView and sends row clicks to onItemSettingClick. Subclasses change the
 * screen by overriding the hooks.
 */
package co.solvaza.library.views.setting

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import co.solvaza.library.base.R
import co.solvaza.library.base.databinding.SettingFragmentBinding
import co.solvaza.library.views.base.CommonBaseFragment

open class CommonSettingFragment : CommonBaseFragment<SettingFragmentBinding>(
    SettingFragmentBinding::class.java
) {

    override fun setupView(savedInstanceState: Bundle?) {
        // If viewbinding is null, nothing is set up: no divider, no adapter and no click handler.
        viewbinding?.let { binding ->

            if (isNeedDividerItem()) {
                binding.listSetingView.addItemDecoration(
                    DividerItemDecoration(
                        context, LinearLayout.VERTICAL
                    )
                )
            }

            val adapter = SettingAdapter(
                getSettingsList(), getItemSettingLayoutId()
            )
            adapter.setRecycleView(binding.listSetingView)
            // Clicks go to the open hook below, whose default body does nothing.
            adapter.onItemClick = this::onItemSettingClick
        }
    }

    open fun getItemSettingLayoutId(): Int {
        return R.layout.item_setting
    }


    /**
     * The default is empty, so the list shows no rows unless a subclass supplies items.
     */
    open fun getSettingsList(): ArrayList<SettingItem> {
        return arrayListOf()
    }

    open fun onItemSettingClick(position: Int, item: SettingItem) {}

    open fun isNeedDividerItem(): Boolean {
        return true
    }

}
