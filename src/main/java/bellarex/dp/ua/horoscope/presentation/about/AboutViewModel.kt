package bellarex.dp.ua.horoscope.presentation.about

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bellarex.dp.ua.horoscope.providers.localprovider.LocalProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.elnebex.local.db.dto.AboutDTO
import net.elnebex.repository.horoscope.HoroscopeRepository

class AboutViewModel @Inject constructor(
    private val horoscopeRepository: HoroscopeRepository,
    private val localeProvider: LocalProvider,
) : ViewModel() {

    /**
     * One flow carries both screen content and share results, so whichever call finishes last sets
     * the state.
     */
    val stateFlow: MutableStateFlow<State> = MutableStateFlow(State.Idle)

    fun getAbout(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            stateFlow.value = State.Loading
            // A failure whose message is null is reported as the text "null".
            horoscopeRepository.getSignAbout(id, getLanguage())
                .onSuccess {
                    stateFlow.value = State.Content(it)
                }
                .onFailure { error ->
                    stateFlow.value = State.Error(error.message.toString())
                }
        }
    }

    /**
     * No Loading state is emitted here, so the current state stays until the share result or an
     * error replaces it.
     */
    fun getAboutForShare(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            horoscopeRepository.getSignAbout(id, getLanguage())
                .onSuccess { stateFlow.value = State.ShareContent(it) }
                .onFailure { error ->
                    stateFlow.value = State.Error(error.message.toString())
                }
        }
    }

    private fun getLanguage(): String {
        return localeProvider.get()
    }

    sealed interface State {
        object Idle : State
        object Loading : State
        data class Error(val error: String) : State
        data class Content(val about: AboutDTO) : State
        data class ShareContent(val about: AboutDTO) : State
    }
}
