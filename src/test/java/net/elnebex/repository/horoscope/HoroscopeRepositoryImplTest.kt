/*
 * Tests the horoscope repository instance that the app hands to the horoscope view model. A remote
 * fetch must return all five period texts for the requested sign, language and today's date, and
 * must cache them for today. An unknown sign must give NOT_FOUND. Bundled about texts must be read
 * by language, and a date with nothing cached must fail.
 */
package net.elnebex.repository.horoscope

import androidx.lifecycle.ViewModelProvider
import bellarex.dp.ua.horoscope.TestSupport
import bellarex.dp.ua.horoscope.presentation.horoscope.HoroscopeViewModel
import bellarex.dp.ua.horoscope.presentation.main.MainActivity
import bellarex.dp.ua.horoscope.providers.timezoneprovider.TimeZoneProviderImpl
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.elnebex.remote.appresult.model.AppResult
import net.elnebex.remote.appresult.model.AppResultStatus
import net.elnebex.utils.formatDateToCheck
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HoroscopeRepositoryImplTest {

    private lateinit var repository: HoroscopeRepository

    @Before
    fun setUp() {
        // Read before the activity starts so the repository's remote calls have the server to
        // reach.
        TestSupport.apiServer
        // The app's singleton, as its component hands it to the horoscope screen's view model.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[HoroscopeViewModel::class.java]
        // Reads the view model's private field by reflection, so renaming or removing that field
        // breaks this setup.
        repository = HoroscopeViewModel::class.java.getDeclaredField("horoscopeRepository")
            .apply { isAccessible = true }.get(viewModel) as HoroscopeRepository
        assertTrue(repository is HoroscopeRepositoryImpl)
    }

    @Test
    fun remoteHoroscopeArrivesIsCachedForTodayAndAnUnknownSignFails() = runBlocking<Unit>(Dispatchers.IO) {
        val today = Date().formatDateToCheck()
        val timeZone = TimeZoneProviderImpl().get()

        // Sign 5 in English; the cast throws if the fetch failed, which points the failure here.
        val sign = (repository.getSignFromSource(5, "en", timeZone) as AppResult.Success).data
        assertEquals(listOf(5, today, "en"), listOf(sign.id, sign.date, sign.language))
        val texts = listOf(sign.yesterday, sign.today, sign.tomorrow, sign.week, sign.month)
        // zip pairs each expected prefix with the text for the same period, in yesterday-to-month
        // order.
        listOf("Leo: yesterday", "Leo: today", "Leo: tomorrow", "Leo: this week", "Leo: this month")
            .zip(texts).forEach { (start, text) -> assertTrue(text, text.startsWith(start)) }
        // After the fetch, a local read for the same sign, language and today's date returns an
        // equal object.
        assertEquals(sign, repository.getSignFromLocal(5, "en", today).getOrThrow())

        // Id 13 is expected to come back NOT_FOUND rather than throw.
        val unknown = repository.getSignFromSource(13, "en", timeZone)
        assertEquals(AppResultStatus.NOT_FOUND, unknown.status)
    }

    @Test
    fun bundledAboutRowsAreReadAndAnUncachedDateFails() = runBlocking<Unit>(Dispatchers.IO) {
        val about = repository.getSignAbout(5, "es").getOrThrow()
        assertEquals(listOf(5, "es"), listOf(about.id, about.language))
        // The Spanish about text is read from bundled rows, with no call to the remote server.
        assertTrue(about.info, about.info.startsWith("Leo, 23 de julio"))

        // No entry is stored for this date, so the local read is a failure rather than an empty
        // result.
        assertTrue(repository.getSignFromLocal(5, "en", "19990101").isFailure)
    }
}
