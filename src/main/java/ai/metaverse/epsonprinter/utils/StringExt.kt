/*
 * Turns an ISO-8601 period string such as "P2M" into readable text by parsing it with Joda-Time
 * and appending the days, weeks, months and years parts in that order. Each part is the count, the
 * separation string and a unit word taken from string resources. A zero count adds nothing. A
 * count of 1 always takes the singular word. Any other count takes the plural word unless
 * isHavePluralSuffix is false. Empty input, or input Period.parse rejects, yields an empty string;
 * a rejected string is also logged.
 */
package ai.metaverse.epsonprinter.utils

import ai.metaverse.epsonprinter.R
import android.content.res.Resources
import co.solvaza.library.extension.logException
import java.util.Locale
import org.joda.time.Period

/**
 * separation goes only between a count and its unit word. capitalize titlecases just the first
 * character of the unit word, using Locale.ROOT.
 */
fun String.parseDuration(
    resources: Resources,
    separation: String = " ",
    isHavePluralSuffix: Boolean = true,
    capitalize: Boolean = false
): String {
    // An empty receiver skips parsing and falls through to the final return of "".
    if (isNotEmpty()) {
        return try {
            // Period.parse keeps fields as written and does not normalize them, so "P14D" gives
            // days = 14 and weeks = 0, not two weeks. Hour, minute and second fields are read but
            // never printed.
            val period: Period = Period.parse(this)
            // Appending goes from the smallest unit to the largest, so the day text comes first in
            // the result and the year text comes last.
            StringBuilder()
                .append(
                    when (period.days) {
                        // A zero field appends an empty string, so "P0D" builds nothing and the
                        // trimmed result is "".
                        0 -> ""
                        // Exactly 1 ignores isHavePluralSuffix: "P1D" with the defaults becomes
                        // "1", a space, then the text_day string.
                        1 -> {
                            "${period.days}$separation${
                                if (capitalize) {
                                    resources.getString(R.string.text_day).replaceFirstChar {
                                        it.titlecase(
                                            Locale.ROOT
                                        )
                                    }
                                } else {
                                    resources.getString(R.string.text_day)
                                }
                            }"
                        }

                        else -> {
                            "${period.days}$separation${
                                if (capitalize) {
                                    resources.getString(
                                        if (isHavePluralSuffix) R.string.text_days else R.string.text_day
                                    ).replaceFirstChar {
                                        it.titlecase(
                                            Locale.ROOT
                                        )
                                    }
                                } else {
                                    resources.getString(
                                        if (isHavePluralSuffix) R.string.text_days else R.string.text_day
                                    )
                                }
                            }"
                        }
                    }
                )
                .append(
                    when (period.weeks) {
                        // Weeks are filled only when the input has a W field, because parsing does
                        // not convert days to weeks.
                        0 -> ""
                        1 -> {
                            "${period.weeks}$separation${
                                if (capitalize) {
                                    resources.getString(R.string.text_week).replaceFirstChar {
                                        it.titlecase(
                                            Locale.ROOT
                                        )
                                    }
                                } else {
                                    resources.getString(R.string.text_week)
                                }
                            }"
                        }

                        else -> {
                            "${period.weeks}$separation${
                                if (capitalize) {
                                    resources.getString(
                                        if (isHavePluralSuffix) R.string.text_weeks else R.string.text_week
                                    ).replaceFirstChar {
                                        it.titlecase(
                                            Locale.ROOT
                                        )
                                    }
                                } else {
                                    resources.getString(
                                        if (isHavePluralSuffix) R.string.text_weeks else R.string.text_week
                                    )
                                }
                            }"
                        }
                    }
                )
                .append(
                    when (period.months) {
                        // Months follow the same rules: "P2M" with isHavePluralSuffix = false
                        // becomes "2 " plus the text_month string.
                        0 -> ""
                        1 -> {
                            "${period.months}$separation${
                                if (capitalize) {
                                    resources.getString(R.string.text_month).replaceFirstChar {
                                        it.titlecase(
                                            Locale.ROOT
                                        )
                                    }
                                } else {
                                    resources.getString(R.string.text_month)
                                }
                            }"
                        }

                        else -> {
                            "${period.months}$separation${
                                if (capitalize) {
                                    resources.getString(
                                        if (isHavePluralSuffix) R.string.text_months else R.string.text_month
                                    ).replaceFirstChar {
                                        it.titlecase(
                                            Locale.ROOT
                                        )
                                    }
                                } else {
                                    resources.getString(
                                        if (isHavePluralSuffix) R.string.text_months else R.string.text_month
                                    )
                                }
                            }"
                        }
                    }
                )
                .append(
                    when (period.years) {
                        // Years are appended last, so they appear at the end of the text.
                        0 -> ""
                        1 -> {
                            "${period.years}$separation${
                                if (capitalize) {
                                    resources.getString(
                                        R.string.text_year
                                    ).replaceFirstChar {
                                        it.titlecase(
                                            Locale.ROOT
                                        )
                                    }
                                } else {
                                    resources.getString(R.string.text_year)
                                }
                            }"
                        }

                        else -> {
                            "${period.years}$separation${
                                if (capitalize) {
                                    resources.getString(
                                        if (isHavePluralSuffix) R.string.text_years else R.string.text_year
                                    ).replaceFirstChar {
                                        it.titlecase(
                                            Locale.ROOT
                                        )
                                    }
                                } else {
                                    resources.getString(
                                        if (isHavePluralSuffix) R.string.text_years else R.string.text_year
                                    )
                                }
                            }"
                        }
                    }
                ).toString().trim()
        } catch (e: Exception) {
            // Any exception from parsing or from a resource lookup lands here.
            logException(e)
            // The caller gets "" here, the same value as for empty or all-zero input, so these
            // cases can't be told apart from the result.
            return ""
        }
    }
    return ""
}
