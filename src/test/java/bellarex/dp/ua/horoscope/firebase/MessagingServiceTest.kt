package bellarex.dp.ua.horoscope.firebase

import android.os.Bundle
import bellarex.dp.ua.horoscope.App
import bellarex.dp.ua.horoscope.TestSupport
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import net.elnebex.repository.settings.SettingsRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MessagingServiceTest.ShadowFirebaseMessagingService::class])
class MessagingServiceTest {

    /** Records what MessagingService passes on to the library's own (empty) message handler. */
    @Implements(FirebaseMessagingService::class, isInAndroidSdk = false)
    class ShadowFirebaseMessagingService {
        val passedOn = mutableListOf<RemoteMessage>()

        @Implementation
        fun onMessageReceived(message: RemoteMessage) {
            passedOn += message
        }
    }

    @Test
    fun appAndServiceAreInjectedAndMessagesPassOnlyWhileTheReminderIsOn() {
        // App built the app's component and was injected in onCreate.
        val settings = (RuntimeEnvironment.getApplication() as App).settingsRepository
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        assertTrue(service.settingsRepository is SettingsRepositoryImpl)
        val passedOn = Shadow.extract<ShadowFirebaseMessagingService>(service).passedOn

        runBlocking { settings.setReminder(false) }
        service.onMessageReceived(RemoteMessage(Bundle()))
        ShadowLooper.idleMainLooper()

        runBlocking { settings.setReminder(true) }
        val message = RemoteMessage(Bundle())
        service.onMessageReceived(message)
        TestSupport.waitUntil { passedOn.isNotEmpty() }
        assertEquals(listOf(message), passedOn)

        service.onNewToken("token-1")
        assertEquals(listOf("token-1"), ShadowLog.getLogsForTag("FirebaseToken").map { it.msg })
    }
}
