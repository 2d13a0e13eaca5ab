/*
 * Overloaded helpers that build a Pair or Triple from separate values.
 */
package net.elnebex.remote.appresult.tuples

fun <A, B> tupled(a: A, b: B) : Pair<A, B> = Pair(a, b)
fun <A, B, C> tupled(a: A, b: B, c: C) : Triple<A, B, C> = Triple(a, b, c)
