/*
 * Gathers unrelated helpers into one class that implements several interfaces. An integer variant
 * chooses which security object createProvider returns, and the two extra constructors fix variant
 * at 6 or 28, which both land in createProvider's last branch. The static helpers work only on
 * their arguments: one picks a ViewModelProvider factory and creation extras from an owner, and
 * the other widens a delete around a text cursor to cover whole emoji spans. The other instance
 * methods are single calls into Android, Firebase components or a worker thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package crypto.provider

import com.google.firebase.components.ComponentMonitorFactory

import work.WorkRequestHandler
import work.WorkResult
import work.WorkSettings

import androidx.emoji2.text.EmojiSpan

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.text.Editable
import android.text.Selection

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.google.firebase.components.ComponentRegistrar

import compat.CompatHook
import compat.SignatureSource
import compat.TextTypeCheck
import com.google.firebase.components.Component
import android.view.inputmethod.InputConnection
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory
import com.google.firebase.components.ComponentRegistrarProcessor
import setup.SetupOptions
import androidx.emoji2.text.SpannableBuilder
import androidx.lifecycle.viewmodel.CreationExtras
import worker.WorkerThread

import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.CopyOnWriteArrayList

import javax.crypto.KeyAgreement
import javax.crypto.Mac

open class MiscHelpers(val variant: Int) : ProviderFactory, WorkRequestHandler, SignatureSource, TextTypeCheck,
    CompatHook, ComponentRegistrarProcessor, CreationExtras.Key<Any> {
    constructor(settings: WorkSettings) : this(6)
    constructor(options: SetupOptions) : this(28) {
        CopyOnWriteArrayList<Any>()
    }

    companion object {
        @JvmField
        var instance: MiscHelpers? = null

        /**
         * Builds a provider over the owner's ViewModelStore, taking the factory and extras from
         * the owner when it offers defaults.
         */
        @JvmStatic
        fun createViewModelProvider(
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory?,
            defaultsMask: Int
        ): ViewModelProvider {
            // Bit 2 of defaultsMask: ignore the given factory and use the owner's default one
            val providerFactory: ViewModelProvider.Factory? = if ((defaultsMask and 2) == 0) {
                // Example: defaultsMask 0 or 1 keeps factory, while 2 or 3 takes a default. With
                // the bit clear, a null factory reaches the !! below and throws.
                factory
            } else if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                DefaultViewModelProviderFactory
            }
            // Extras come from the owner whenever it has defaults, even when the caller's own
            // factory was kept.
            val creationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            return ViewModelProvider(owner.viewModelStore, providerFactory!!, creationExtras)
        }

        /**
         * Deletes text around a collapsed cursor and widens the range to cover every EmojiSpan it
         * touches. The counts are in chars, or in code points when checkSurrogatePairs is true.
         * Returns true only if such a span was found and the delete happened.
         */
        @JvmStatic
        fun deleteSpansAtSelection(
            editor: InputConnection,
            editable: Editable?,
            beforeSelectionSpansToDelete: Int,
            afterSelectionSpansToDelete: Int,
            checkSurrogatePairs: Boolean
        ): Boolean {
            if (editable == null || beforeSelectionSpansToDelete < 0 || afterSelectionSpansToDelete < 0) {
                return false
            }

            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // A missing selection (-1) or one that spans text is refused, so only a bare cursor is
            // handled.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }

            var newStart = -1
            var newEnd = -1

            if (checkSurrogatePairs) {
                // Walk back by code points; a broken surrogate pair leaves newStart at -1
                var toDelete = Math.max(beforeSelectionSpansToDelete, 0)
                val length = editable.length
                if (selectionStart >= 0 && length >= selectionStart && toDelete >= 0) {
                    var pos = selectionStart
                    var foundSurrogate = false
                    // Example: with text a, high, low, b, the cursor at 4 and a count of 2, b
                    // counts 1, the low half sets foundSurrogate, and the high half counts 2, so
                    // newStart is 1.
                    while (true) {
                        if (toDelete == 0) {
                            newStart = pos
                            break
                        }
                        pos--
                        if (pos < 0) {
                            if (!foundSurrogate) {
                                newStart = 0
                            }
                            break
                        }
                        val charAt = editable.get(pos)
                        if (foundSurrogate) {
                            if (Character.isHighSurrogate(charAt)) {
                                toDelete--
                                foundSurrogate = false
                            } else {
                                break
                            }
                        } else if (Character.isSurrogate(charAt)) {
                            if (Character.isHighSurrogate(charAt)) {
                                // A high surrogate met first means a split or lone pair, so the
                                // walk stops with newStart still -1.
                                break
                            }
                            foundSurrogate = true
                        } else {
                            toDelete--
                        }
                    }
                }

                // Walk forward by code points; a broken surrogate pair leaves newEnd at -1
                toDelete = Math.max(afterSelectionSpansToDelete, 0)
                val length2 = editable.length
                if (selectionEnd >= 0 && length2 >= selectionEnd && toDelete >= 0) {
                    var pos = selectionEnd
                    var foundSurrogate = false
                    while (true) {
                        if (toDelete == 0) {
                            newEnd = pos
                            break
                        }
                        // Reaching the end stops at the text length, unless a high surrogate is
                        // still waiting for its low half.
                        if (pos >= length2) {
                            if (!foundSurrogate) {
                                newEnd = pos
                            }
                            break
                        }
                        val charAt = editable.get(pos)
                        if (foundSurrogate) {
                            if (Character.isLowSurrogate(charAt)) {
                                toDelete--
                                pos++
                                foundSurrogate = false
                            } else {
                                break
                            }
                        } else if (Character.isSurrogate(charAt)) {
                            if (Character.isLowSurrogate(charAt)) {
                                // A low surrogate met first means a split or lone pair, so newEnd
                                // stays -1.
                                break
                            }
                            foundSurrogate = true
                            pos++
                        } else {
                            toDelete--
                            pos++
                        }
                    }
                }
            } else {
                // Without surrogate checks the counts are plain chars clamped to the text: a
                // cursor at 3 with counts 5 and 2 in 6 chars gives 0..5.
                newStart = Math.max(selectionStart - beforeSelectionSpansToDelete, 0)
                newEnd = Math.min(selectionEnd + afterSelectionSpansToDelete, editable.length)
            }

            if (newStart == -1 || newEnd == -1) {
                return false
            }

            // The range grows to each overlapping EmojiSpan's full extent, so no emoji is cut in
            // half.
            val spans = editable.getSpans(newStart, newEnd, EmojiSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    newStart = Math.min(editable.getSpanStart(span), newStart)
                    newEnd = Math.max(editable.getSpanEnd(span), newEnd)
                }

                val finalStart = Math.max(newStart, 0)
                val finalEnd = Math.min(newEnd, editable.length)

                // The delete is wrapped in a batch edit on the InputConnection, so the editor gets
                // it as one change.
                editor.beginBatchEdit()
                editable.delete(finalStart, finalEnd)
                editor.endBatchEdit()

                return true
            }
            // No EmojiSpan in range, so nothing is deleted even though the range was valid.
            return false
        }
    }

    /**
     * Returns a JCA object of the type variant picks: 0 is KeyAgreement, up to 4 for
     * MessageDigest, and any other value gives Signature. Each asks for the algorithm name
     * SHA-512, from the given provider if one is passed, else from the installed providers.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun createProvider(security: Provider?): Any {
        return when (this.variant) {
            0 -> if (security == null) KeyAgreement.getInstance("SHA-512") else KeyAgreement.getInstance("SHA-512", security)
            1 -> if (security == null) KeyFactory.getInstance("SHA-512") else KeyFactory.getInstance("SHA-512", security)
            2 -> if (security == null) KeyPairGenerator.getInstance("SHA-512") else KeyPairGenerator.getInstance("SHA-512", security)
            3 -> if (security == null) Mac.getInstance("SHA-512") else Mac.getInstance("SHA-512", security)
            4 -> if (security == null) MessageDigest.getInstance("SHA-512") else MessageDigest.getInstance("SHA-512", security)
            else -> if (security == null) java.security.Signature.getInstance("SHA-512") else java.security.Signature.getInstance("SHA-512", security)
        }
    }

    /**
     * Reads the signatures array from the named package's PackageInfo. An unknown package name
     * throws NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSigningSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        return packageManager.getPackageInfo(packageName, 64).signatures
    }

    /**
     * True only for text built as an emoji2 SpannableBuilder. Any other CharSequence gives false.
     */
    fun isMarkupSequence(sequence: CharSequence): Boolean {
        return sequence is SpannableBuilder
    }

    /**
     * Copies each component in order. A named one is rebuilt with the same fields but with a
     * ComponentMonitorFactory made from its name and the original as its factory, and an unnamed
     * one passes through unchanged.
     */
    fun wrapComponents(componentRegistrar: ComponentRegistrar): List<Component<*>> {
        val wrappedComponents = ArrayList<Component<*>>()
        for (component in componentRegistrar.components) {
            var wrappedComponent = component as Component<Any?>
            val componentName = wrappedComponent.name
            if (componentName != null) {
                wrappedComponent = Component(
                    componentName,
                    wrappedComponent.providedInterfaces,
                    wrappedComponent.dependencies,
                    wrappedComponent.instantiation,
                    wrappedComponent.type,
                    ComponentMonitorFactory(componentName, 12, wrappedComponent),
                    wrappedComponent.publishedEvents
                )
            }
            wrappedComponents.add(wrappedComponent)
        }
        return wrappedComponents
    }

    /**
     * Starts a new WorkerThread for the tag and returns SUCCESS at once, without waiting for it.
     */
    override fun enqueueWork(workSpecTag: String): WorkResult {
        WorkerThread(1, workSpecTag).start()
        return WorkResult.SUCCESS
    }
}
