/*
 * Turns edits of a TextView into a stream of search queries. Each change is trimmed and lowercased
 * with the default locale, and it is emitted only when it differs from the last normalized text.
 * The stream is debounced on the main thread, so a burst of typing delivers only its final query.
 * The view is held weakly, and disposing the subscription detaches the watcher and clears that
 * reference.
 */
package com.solralio.presentation.misc

import com.solralio.core.Const
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.MainThreadDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.TimeUnit

class SearchViewQueryObservable private constructor(textView: TextView) : ObservableOnSubscribe<String> {

    companion object {
        /**
         * Debounce waits Const.SEARCH_TIME_DELAY milliseconds without new input. Typing "ab" then
         * "abc" inside that window emits only "abc".
         */
        fun create(textView: TextView): Observable<String> = Observable.create(SearchViewQueryObservable(textView))
                .debounce(Const.SEARCH_TIME_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
    }

    private val textViewRef = WeakReference(textView)
    private val textView: TextView? get() = textViewRef.get()
    private var currentText = ""

    override fun subscribe(emitter: ObservableEmitter<String>) {

        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Skips events after disposal and changes that normalize to the stored query, e.g.
                // "Tea " after "tea".
                if (!emitter.isDisposed && isChangedText(s.toString())) {
                    emitter.onNext(currentText)
                }
            }
        }
        textView?.addTextChangedListener(watcher)

        // MainThreadDisposable runs onDispose on the main thread, where the listener is removed.
        emitter.setDisposable(object : MainThreadDisposable() {
            override fun onDispose() {
                textView?.removeTextChangedListener(watcher)
                textViewRef.clear()
            }
        })

    }

    /**
     * Always stores the normalized text as currentText, then reports whether it differed from the
     * previous value.
     */
    private fun isChangedText(newText: String): Boolean {
        newText.trim().lowercase(Locale.getDefault()).let {
            val changed = currentText != it
            currentText = it
            return changed
        }
    }

}
