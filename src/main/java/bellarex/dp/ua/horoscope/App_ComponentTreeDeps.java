/*
 * Empty class with no members, state or behavior of its own.
 */
package bellarex.dp.ua.horoscope;

public final class App_ComponentTreeDeps {}
