/*
 * Checks under Robolectric that the app and its MessagingService are injected, that incoming
 * messages reach the library's handler and produce a notification only while the reminder setting
 * is on, and that a new token is logged. The shadow replaces FirebaseMessagingService's own
 * onMessageReceived with a recorder, so the test sees exactly which messages the service hands on.
 * The reminder is written through the app's settings repository with runBlocking before each
 * message, so the stored value is in place when the service reads it.
 */
package bellarex.dp.ua.horoscope.firebase

import android.app.Notification
import android.app.NotificationManager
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/**
 * Registering the shadow on the class applies it to every FirebaseMessagingService built in these
 * tests, including the service under test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MessagingServiceTest.ShadowFirebaseMessagingService::class])
class MessagingServiceTest {

    /** Records what MessagingService passes on to the library's own (empty) message handler. */
    @Implements(FirebaseMessagingService::class, isInAndroidSdk = false)
    class ShadowFirebaseMessagingService {
        /**
         * There is one list per shadow, so one per service instance; the test reaches it through
         * Shadow.extract on the service.
         */
        val passedOn = mutableListOf<RemoteMessage>()

        /**
         * Any call that reaches FirebaseMessagingService.onMessageReceived lands here instead of
         * in the library.
         */
        @Implementation
        fun onMessageReceived(message: RemoteMessage) {
            passedOn += message
        }
    }

    /** A message with a notification part: a title and a body. */
    private fun reminder() = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        // The title and body are the values compared later against the notification's EXTRA_TITLE
        // and EXTRA_TEXT.
        putString("gcm.n.title", "Your horoscope")
        putString("gcm.n.body", "Today's text is ready")
    })

    @Test
    fun appAndServiceAreInjectedAndMessagesPassOnlyWhileTheReminderIsOn() {
        // App built the app's component and was injected in onCreate.
        val settings = (RuntimeEnvironment.getApplication() as App).settingsRepository
        // Building the service through Robolectric runs its onCreate, where it must already be
        // injected for the next assertion to pass.
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        assertTrue(service.settingsRepository is SettingsRepositoryImpl)
        val passedOn = Shadow.extract<ShadowFirebaseMessagingService>(service).passedOn

        // With the reminder off, the first message must be neither passed on nor shown. Idling the
        // main looper lets anything it posted run before the checks below.
        runBlocking { settings.setReminder(false) }
        service.onMessageReceived(reminder())
        ShadowLooper.idleMainLooper()

        runBlocking { settings.setReminder(true) }
        // A fresh message is used so the equality check proves this very instance was handed on.
        // The check polls, so it also covers work that finishes off the main thread.
        val message = reminder()
        service.onMessageReceived(message)
        TestSupport.waitUntil { passedOn.isNotEmpty() }
        assertEquals(listOf(message), passedOn)
        // The message is shown, and only the one that came while the reminder was on.
        val shown = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications
        // Exactly one notification is expected, because the message sent while the reminder was
        // off added none.
        assertEquals(listOf("Your horoscope"), shown.map { it.extras.getString(Notification.EXTRA_TITLE) })
        assertEquals("Today's text is ready", shown.single().extras.getString(Notification.EXTRA_TEXT))

        // The token must appear as the message of a single log entry under the FirebaseToken tag.
        service.onNewToken("token-1")
        assertEquals(listOf("token-1"), ShadowLog.getLogsForTag("FirebaseToken").map { it.msg })
    }
}
