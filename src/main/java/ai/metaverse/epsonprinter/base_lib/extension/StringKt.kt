/*
 * String helpers that style text with spans, localize a trial-length purchase label, and render an
 * ISO-8601 period as readable text. toSpannable applies a font span over the whole string plus an
 * optional color. parseDuration appends days, weeks, months and years in that order, using
 * localized unit strings.
 */
package ai.metaverse.epsonprinter.base_lib.extension

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.model.CustomTypefaceSpan

import android.app.Activity
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.res.ResourcesCompat

import co.solvaza.library.extension.handleException

import java.io.IOException

import org.joda.time.Period

/**
 * style is a font resource id and color a color resource id. EXCLUSIVE_INCLUSIVE lets text
 * appended at the end keep the font.
 */
fun String.toSpannable(activity: Activity, style: Int, color: Int? = null): SpannableStringBuilder {
    val typeface = ResourcesCompat.getFont(activity, style)
    val spannableStringBuilder = SpannableStringBuilder(this)
    spannableStringBuilder.setSpan(
        CustomTypefaceSpan("", typeface), 0,
        length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
    color?.let {
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(activity.resources.getColor(it)),
            0,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableStringBuilder
}

@Throws(IOException::class)
fun String.localizeDescrItemPurchase(resources: Resources): String {
    var result = this
    // The whole string must match, e.g. "7 days trial" becomes "7" followed by the days_trial
    // string; anything else, such as "7 Days trial", is returned unchanged.
    if ("[0-9]+ days trial".toRegex().matches(this)) {
        result = this.filter { it.isDigit() }
        return "$result${resources.getString(R.string.days_trial)}"
    }
    return result
}

fun String.parseDuration(
    resources: Resources,
    separation: String = " ",
    isHavePluralSuffix: Boolean = true
): String {
    // An empty input is returned as is, without calling Period.parse.
    if (isEmpty()) return this
    return try {
        val period =
            Period.parse(this)
        // For each unit, zero is omitted, one uses the singular string, and more uses the plural
        // unless isHavePluralSuffix is false. Example: "P1W3D" gives "3 days 1 week". Later parts
        // start with a space that trim removes, so "P2M" gives "2 months". Time-only periods like
        // "PT5H" give "".
        val periodText = StringBuilder()
            .append(
                if (period.days == 0)
                    ""
                else if (period.days == 1)
                    "${period.days}${separation}${resources.getString(R.string.text_day)}"
                else "${period.days}${separation}" +
                        resources.getString(
                            if (isHavePluralSuffix) R.string.text_days
                            else R.string.text_day
                        )
            )
            .append(
                if (period.weeks == 0)
                    ""
                else if (period.weeks == 1)
                    " ${period.weeks}${separation}${resources.getString(R.string.text_week)}"
                else " ${period.weeks}${separation}" +
                        resources.getString(
                            if (isHavePluralSuffix) R.string.text_weeks
                            else R.string.text_week
                        )
            )
            .append(
                if (period.months == 0)
                    ""
                else if (period.months == 1)
                    " ${period.months}${separation}${resources.getString(R.string.text_month)}"
                else " ${period.months}${separation}" +
                        resources.getString(
                            if (isHavePluralSuffix) R.string.text_months
                            else R.string.text_month
                        )
            )
            .append(
                if (period.years == 0)
                    ""
                else if (period.years == 1)
                    " ${period.years}${separation}${resources.getString(R.string.text_year)}"
                else " ${period.years}${separation}" +
                        resources.getString(
                            if (isHavePluralSuffix) R.string.text_years
                            else R.string.text_year
                        )
            ).trim()
        periodText.toString()
    } catch (exception: Exception) {
        exception.handleException()
        ""
    }
}
