/*
 * RecyclerView adapter for onboarding pages. updateData replaces the backing list and triggers a
 * full redraw, and each page's view holder sets its image, title and description from resource
 * ids. Item views are inflated from the binding without being attached to the parent, as
 * RecyclerView requires.
 */
package ai.metaverse.epsonprinter.features.onboarding.v1

import ai.metaverse.epsonprinter.databinding.ItemOnboardingV1Binding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

class OnboardingAdapter : RecyclerView.Adapter<OnboardingAdapter.OnBoardingViewHolder>() {
    val items = mutableListOf<OnBoardingItem>()

    /**
     * Clears before adding, so the list is replaced rather than appended. An empty list leaves no
     * pages.
     */
    fun updateData(list: List<OnBoardingItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Holds resource ids only, so text and drawables are resolved when the item is bound.
     */
    data class OnBoardingItem(
        @DrawableRes
        val idImage: Int,
        @StringRes
        val idStringTitle: Int,
        @StringRes
        val idStringDescr: Int
    ) {
        override fun toString(): String {
            return "OnBoardingItem(idImage=$idImage, idStringTitle=$idStringTitle, idStringDescr=$idStringDescr)"
        }
    }

    inner class OnBoardingViewHolder(
        private val binding: ItemOnboardingV1Binding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(
            item: OnBoardingItem
        ) {
            binding.apply {
                imgMain.apply {
                    setImageResource(item.idImage)
                }

                tvTitle.apply {
                    // setText with an Int treats it as a string resource id, not as a number to
                    // display.
                    setText(item.idStringTitle)
                }

                tvContent.apply {
                    setText(item.idStringDescr)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingViewHolder {
        return OnBoardingViewHolder(
            ItemOnboardingV1Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
        holder.bindView(items[position])
    }

}
