/*
 * Declares one method that injects dependencies into a given SubscriptionFragment.
 */
package bellarex.dp.ua.horoscope.presentation.subscription;

public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
