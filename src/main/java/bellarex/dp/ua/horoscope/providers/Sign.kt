/*
 * Enumerates the twelve zodiac signs in calendar order, each carrying a numeric id, string
 * resources for its name and date text, a 24-size icon drawable and a separate image drawable.
 */
package bellarex.dp.ua.horoscope.providers

import net.elnebex.dictionary.R
import net.elnebex.ui_kit.R as UiKitR

/**
 * The id runs from 1 to 12 while ordinal runs from 0 to 11, so ARIES has id 1 but ordinal 0;
 * finding a sign by id must compare id rather than index values() directly.
 */
enum class Sign(val id: Int, val naming: Int, val icon: Int, val image: Int, val date: Int) {
  ARIES(1, R.string.aries, UiKitR.drawable.ic_aries_size_24, UiKitR.drawable.aries, R.string.aries_date),
  TAURUS(2, R.string.taurus, UiKitR.drawable.ic_taurus_size_24, UiKitR.drawable.taurus, R.string.taurus_date),
  GEMINI(3, R.string.gemini, UiKitR.drawable.ic_gemini_size_24, UiKitR.drawable.gemini, R.string.gemini_date),
  CANCER(4, R.string.cancer, UiKitR.drawable.ic_cancer_size_24, UiKitR.drawable.cancer, R.string.cancer_date),
  LEO(5, R.string.leo, UiKitR.drawable.ic_leo_size_24, UiKitR.drawable.leo, R.string.leo_date),
  VIRGO(6, R.string.virgo, UiKitR.drawable.ic_virgo_size_24, UiKitR.drawable.virgo, R.string.virgo_date),
  LIBRA(7, R.string.libra, UiKitR.drawable.ic_libra_size_24, UiKitR.drawable.libra, R.string.libra_date),
  SCORPIO(8, R.string.scorpio, UiKitR.drawable.ic_scorpio_size_24, UiKitR.drawable.scorpio, R.string.scorpio_date),
  SAGITTARIUS(9, R.string.sagittarius, UiKitR.drawable.ic_sagittarius_size_24, UiKitR.drawable.sagittarius, R.string.sagittarius_date),
  CAPRICORN(10, R.string.capricorn, UiKitR.drawable.ic_capricorn_size_24, UiKitR.drawable.capricorn, R.string.capricorn_date),
  AQUARIUS(11, R.string.aquarius, UiKitR.drawable.ic_aquarius_size_24, UiKitR.drawable.aquarius ,R.string.aquarius_date),
  PISCES(12, R.string.pisces, UiKitR.drawable.ic_pisces_size_24, UiKitR.drawable.pisces, R.string.pisces_date)
}
