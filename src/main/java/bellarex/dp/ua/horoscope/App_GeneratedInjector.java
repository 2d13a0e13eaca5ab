/*
 * Declares the single method a component implements to fill an App instance.
 */
package bellarex.dp.ua.horoscope;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
