package app.util

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// View extension to create a debounced click listener
fun View.setDebouncedClickListener(
    debounceTime: Long = 500L, // Default debounce time in milliseconds
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main), // Default coroutine scope
    onClick: (View) -> Unit // Callback for the actual click action
) {
    // Shared by all clicks on this view, so each new click cancels the pending one; only the last
    // click within debounceTime runs.
    var debounceJob: Job? = null

    setOnClickListener { view ->
        // Cancel the previous job if it exists
        debounceJob?.cancel()

        // Launch a new job to handle the debounced click
        debounceJob = coroutineScope.launch {
            delay(debounceTime) // Wait for the debounce time
            onClick(view) // Call the actual click handler
        }
    }
}
