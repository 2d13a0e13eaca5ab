/*
 * Activity extensions that collect one flow, or the latest pair from two, in lifecycleScope while
 * the activity is at least CREATED; a new value cancels a collector call that is still running.
 */
package net.elnebex.droidutils.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

inline fun <reified E, reified F: Flow<E>> AppCompatActivity.collect(flow: F, noinline collector: suspend (E) -> Unit) {
   lifecycleScope.launch {
       // Collection stops when the state drops below CREATED and restarts when it returns.
       repeatOnLifecycle(Lifecycle.State.CREATED) {
           flow.collectLatest {
               collector(it)
           }
       }
   }
}

inline fun <reified T0, reified T1> AppCompatActivity.combineCollect(flow0: Flow<T0>, flow1: Flow<T1>, noinline collector: suspend (T0, T1) -> Unit){
    // Emits only after both flows have emitted once, then on any later emission from either.
    val flow = flow0.combine(flow1){o1, o2 -> Pair(o1, o2)}
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.CREATED){
            flow.collectLatest {
                collector(it.first, it.second)
            }
        }
    }
}
