/*
 * Supplies onboarding pages to a RecyclerView-backed pager. updateData copies a list of
 * OnBoardingItem entries into the adapter's own list and redraws everything. Each position
 * inflates an ItemOnboardingV2Binding and shows that item's image and title.
 */
package ai.metaverse.epsonprinter.features.onboarding.v2

import ai.metaverse.epsonprinter.databinding.ItemOnboardingV2Binding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

class OnboardingAdapter : RecyclerView.Adapter<OnboardingAdapter.OnBoardingViewHolder>() {
    private val itemList = mutableListOf<OnBoardingItem>()
    /**
     * Read-only view of the internal list, so callers cannot change the content through this
     * property.
     */
    val items: List<OnBoardingItem> get() = itemList
    /**
     * Replaces the whole content, so items added later to the caller's list are not seen until the
     * next call; notifyDataSetChanged rebinds every page.
     */
    fun updateData(list: List<OnBoardingItem>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OnBoardingViewHolder {
        return OnBoardingViewHolder(
            ItemOnboardingV2Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: OnBoardingViewHolder,
        position: Int
    ) {
        val item = itemList[position]
        holder.bindView(item)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class OnBoardingViewHolder(private val binding: ItemOnboardingV2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(item: OnBoardingItem) {
            binding.apply {
                imgMain.setImageResource(item.idImage)
                tvTitle.setText(item.idStringTitle)
            }
        }
    }

    data class OnBoardingItem(
        val idImage: Int, @StringRes val idStringTitle: Int, @StringRes val idStringDescr: Int
    )
}
