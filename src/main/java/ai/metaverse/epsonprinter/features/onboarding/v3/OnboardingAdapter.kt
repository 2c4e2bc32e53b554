/*
 * A RecyclerView adapter that shows onboarding slides, each with a main image, a title and up to
 * four corner images, all given as resource ids. The activity fills it once through updateData,
 * and each view holder draws one slide. Holders are reused across slides, so each bind sets or
 * clears every view it owns.
 */
package ai.metaverse.epsonprinter.features.onboarding.v3

import ai.metaverse.epsonprinter.databinding.ItemOnboardingV3Binding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OnboardingAdapter : RecyclerView.Adapter<OnboardingAdapter.OnBoardingViewHolder>() {

    val items = mutableListOf<OnBoardingItem>()

    /**
     * Replaces the whole list rather than merging it, then redraws every row; an empty list leaves
     * the pager with no pages.
     */
    fun updateData(list: List<OnBoardingItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingViewHolder {
        val binding = ItemOnboardingV3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnBoardingViewHolder(binding)
    }

    override fun getItemCount() = items.size

    inner class OnBoardingViewHolder(private val binding: ItemOnboardingV3Binding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The main image and title are always set; each corner image is set from its id, or
         * cleared when the id is null.
         */
        fun bindView(item: OnBoardingItem) {
            binding.apply {
                imgMain.setImageResource(item.idImage)
                tvTitle.setText(item.idStringTitle)
                // Clearing on null matters because holders are reused: without it, a corner image
                // from an earlier slide would stay on a slide that has none there.
                item.bottomLeftImg?.let { imgBotLeft.setImageResource(it) } ?: imgBotLeft.setImageDrawable(null)
                item.bottomRightImg?.let { imgBotRight.setImageResource(it) } ?: imgBotRight.setImageDrawable(null)
                item.topLeftImg?.let { imgTopLeft.setImageResource(it) } ?: imgTopLeft.setImageDrawable(null)
                item.topRightImg?.let { imgTopRight.setImageResource(it) } ?: imgTopRight.setImageDrawable(null)
            }
        }
    }

    /**
     * All fields are resource ids; a null corner id means that corner stays empty.
     */
    data class OnBoardingItem(
        val idImage: Int,
        val idStringTitle: Int,
        val bottomLeftImg: Int? = null,
        val bottomRightImg: Int? = null,
        val topLeftImg: Int? = null,
        val topRightImg: Int? = null
    )
}
