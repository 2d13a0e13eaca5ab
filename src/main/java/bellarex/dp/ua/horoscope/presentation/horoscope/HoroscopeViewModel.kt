/*
 * Loads one horoscope sign into stateFlow. It first asks the local store using the sign id, the
 * device language and today's date. If the local read fails, it requests the sign from the remote
 * source using the language and timezone. Views collect stateFlow, which starts at Loading and
 * moves to Content or Error.
 */
package bellarex.dp.ua.horoscope.presentation.horoscope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bellarex.dp.ua.horoscope.providers.localprovider.LocalProvider
import bellarex.dp.ua.horoscope.providers.timezoneprovider.TimeZoneProvider
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.elnebex.entity.SignsEntity
import net.elnebex.remote.appresult.extension.onFailure
import net.elnebex.remote.appresult.extension.onSuccess
import net.elnebex.repository.horoscope.HoroscopeRepository
import net.elnebex.utils.formatDateToCheck

class HoroscopeViewModel @Inject constructor(
    private val horoscopeRepository: HoroscopeRepository,
    private val localeProvider: LocalProvider,
    private val timeZoneProvider: TimeZoneProvider,
) : ViewModel() {
    /**
     * The IO coroutines write to this flow directly, and MutableStateFlow accepts value writes
     * from any thread.
     */
    val stateFlow = MutableStateFlow<State>(State.Loading)

    private fun getHoroscope(id: Int) {
        // Set back to Loading before the remote call, so observers see the refresh even if earlier
        // content was on screen.
        stateFlow.value = State.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val request =
                horoscopeRepository.getSignFromSource(id, getLanguage(), getTimezone())

            // On success the state is replaced by the loaded sign. On failure the state becomes
            // Error with the error's message text.
            request.onSuccess {
                stateFlow.value = State.Content(it)
            }.onFailure { _, error ->
                stateFlow.value = State.Error(error.message)
            }
        }
    }

    fun getHoroscopeLocal(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val request =
                horoscopeRepository.getSignFromLocal(
                    id,
                    getLanguage(),
                    getDate()
                )
            // A local hit sets Content right away and makes no remote call.
            if (request.isSuccess) {
                stateFlow.value = State.Content(request.getOrThrow())
            }

            // Nothing cached locally for today: load from the remote source
            if (request.exceptionOrNull() != null) {
                // getHoroscope starts its own IO coroutine, so this coroutine ends without waiting
                // for the remote result.
                getHoroscope(id)
            }
        }
    }

    private fun getLanguage(): String {
        return localeProvider.get()
    }

    private fun getDate(): String {
        // Today's date from the device clock and default time zone, formatted as text by
        // formatDateToCheck, selects the local entry together with the id and language.
        return Calendar.getInstance().time.formatDateToCheck()
    }

    private fun getTimezone(): String {
        return timeZoneProvider.get()
    }


    /**
     * Loading is shown while a fetch runs, Content holds the loaded SignsEntity, and Error holds a
     * message string.
     */
    interface State {
        object Idle : State
        object Loading : State

        data class Error(val error: String) : State

        data class Content(val sign: SignsEntity) : State
    }
}
