/*
 * Holds a shared string constant for use across the code.
 */
package net.elnebex.utils

const val EMPTY_STRING = ""
