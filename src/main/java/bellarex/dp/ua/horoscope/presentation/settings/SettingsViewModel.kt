/*
 * Mirrors the stored reminder flag and sign into state flows for the settings screen, and counts
 * launches. On creation it starts one collector for each repository flow and bumps the launch
 * count once. Writes go through setReminder and setSign on the IO dispatcher and never touch the
 * state flows directly, so the screen sees a change only when the repository flow emits it again.
 */
package bellarex.dp.ua.horoscope.presentation.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import net.elnebex.repository.settings.SettingsRepository

class SettingsViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    var firstCheck: Boolean = false
    val remindStateFlow = MutableStateFlow(false)
    /**
     * Holds -1 until the repository's first emission replaces it.
     */
    val signStateFlow = MutableStateFlow(-1)
    val startedSignIdFlow = MutableStateFlow(-1)
    val authCountFlow = MutableStateFlow(-1)

    var keepOnScreen: Boolean = true

    init {
        getReminder()
        getSign()
        // setAuthCount suspends, so it needs a coroutine, and it runs once for each ViewModel
        // instance.
        viewModelScope.launch {
            setAuthCount()
        }
    }

    private fun getReminder() {
        viewModelScope.launch {
            val reminder = settingsRepository.getReminder()
            // collect suspends while the repository keeps emitting, so this coroutine lives until
            // viewModelScope is cancelled.
            reminder.collect {
                remindStateFlow.value = it
            }
        }
    }

    private fun getSign() {
        viewModelScope.launch {
            val sign = settingsRepository.getSign()
            sign.collect {
                signStateFlow.value = it
            }
        }
    }

    fun setReminder(reminder: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            settingsRepository.setReminder(reminder)
        }
    }

    fun setSign(sign: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            settingsRepository.setSign(sign)
        }
    }

    // Increments the stored launch count and publishes the new value.
    private suspend fun setAuthCount() {
        val authCount = settingsRepository.getAuthCount()
        // first() reads only the current value and stops collecting. For example, a stored 3 is
        // written back as 4 and published as 4.
        val count = authCount.first()
        settingsRepository.setAuthCount(count + 1)
        authCountFlow.value = count + 1
    }
}
