/*
 * Declares one method that fills in a MessagingService's dependencies.
 */
package bellarex.dp.ua.horoscope.firebase;

public interface MessagingService_GeneratedInjector {
  void injectMessagingService(MessagingService messagingService);
}
