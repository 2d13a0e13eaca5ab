/*
 * Callbacks that let callers ask an implementer to hide or show bottom navigation.
 */
package net.elnebex.droidutils.activity

interface BottomNavListener {

    fun hideBottomNav()
    fun showBottomNav()

}
