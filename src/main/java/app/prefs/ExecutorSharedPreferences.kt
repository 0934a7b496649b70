/*
 * Wraps an Android SharedPreferences so that every read, every editor creation and every listener
 * change runs through the shared-preferences executor from CoreServiceLocator instead of calling
 * the delegate directly. Reads go through executeAndGet and fall back to the caller's default,
 * false, or null when it yields null. String and string-set reads also pass values through
 * EncryptionManager.decrypt when the features manager's g() reports ENABLED. Values that don't
 * decrypt are kept as stored. Writes are not done here: edit() hands back an ExecutorEditor built
 * around the delegate's editor.
 */
package app.prefs

import android.content.SharedPreferences
import com.instabug.library.Feature
import com.instabug.library.InstabugFeaturesManager
import com.instabug.library.apichecker.ReturnableRunnable
import com.instabug.library.encryption.EncryptionManager
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import java.util.LinkedHashSet

internal class ExecutorSharedPreferences(
    private val delegate: SharedPreferences,
) : SharedPreferences {



    /**
     * A null from executeAndGet is treated as absent, so this returns false instead of failing on
     * unboxing.
     */
    override fun contains(key: String?): Boolean {
        return CoreServiceLocator.getSharedPreferencesExecutor().executeAndGet(object : ReturnableRunnable<Boolean?>() {
            override fun run(): Boolean {
                return delegate.contains(key)
            }
        }) ?: false
    }

    /**
     * If executeAndGet yields null, the editor is built on the calling thread instead, so callers
     * always receive an editor.
     */
    override fun edit(): SharedPreferences.Editor {
        return CoreServiceLocator.getSharedPreferencesExecutor().executeAndGet(object : ReturnableRunnable<SharedPreferences.Editor?>() {
            override fun run(): ExecutorEditor {
                return ExecutorEditor(delegate.edit())
            }
        })
            ?: ExecutorEditor(delegate.edit())
    }

    /**
     * Unlike the typed getters, this has no default, so a null from executeAndGet reaches the
     * caller as null.
     */
    override fun getAll(): Map<String, *>? {
        return CoreServiceLocator.getSharedPreferencesExecutor()
            .executeAndGet(object : ReturnableRunnable<Map<String, *>?>() {
                override fun run(): Map<String, *>? {
                    return delegate.getAll()
                }
            })
    }

    /**
     * defValue serves twice here: it is passed to the delegate for a missing key, and it is
     * returned if executeAndGet yields null.
     */
    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return CoreServiceLocator.getSharedPreferencesExecutor().executeAndGet(object : ReturnableRunnable<Boolean?>() {
            override fun run(): Boolean {
                return delegate.getBoolean(key, defValue)
            }
        }) ?: defValue
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return CoreServiceLocator.getSharedPreferencesExecutor().executeAndGet(object : ReturnableRunnable<Float?>() {
            override fun run(): Float {
                return delegate.getFloat(key, defValue)
            }
        }) ?: defValue
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return CoreServiceLocator.getSharedPreferencesExecutor().executeAndGet(object : ReturnableRunnable<Int?>() {
            override fun run(): Int {
                return delegate.getInt(key, defValue)
            }
        }) ?: defValue
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return CoreServiceLocator.getSharedPreferencesExecutor().executeAndGet(object : ReturnableRunnable<Long?>() {
            override fun run(): Long {
                return delegate.getLong(key, defValue)
            }
        }) ?: defValue
    }

    override fun getString(key: String?, defValue: String?): String? {
        return CoreServiceLocator.getSharedPreferencesExecutor().executeAndGet(object : ReturnableRunnable<String?>() {
            override fun run(): String? {
                // A missing key yields defValue, and that value also goes through decryption when
                // encryption is enabled.
                var value = delegate.getString(key, defValue)

                // when encryption is enabled, decrypt the value; keep the stored value if decryption gives nothing
                if (InstabugFeaturesManager.getInstance().g() == Feature.State.ENABLED) {
                    val decryptedText = EncryptionManager.decrypt(value)
                    if (decryptedText != null) {
                        value = decryptedText
                    }
                }

                return value
            }
        }) ?: defValue
    }

    override fun getStringSet(
        key: String?,
        defValues: MutableSet<String?>?,
    ): MutableSet<String?>? {
        return CoreServiceLocator.getSharedPreferencesExecutor().executeAndGet(object : ReturnableRunnable<MutableSet<String?>?>() {
            override fun run(): MutableSet<String?>? {
                var value: MutableSet<String?>? = delegate.getStringSet(key, defValues)

                // when encryption is enabled, decrypt each entry; entries that can't be decrypted are kept as stored
                if (InstabugFeaturesManager.getInstance().g() == Feature.State.ENABLED) {
                    // Building a fresh LinkedHashSet keeps the stored iteration order and leaves
                    // the delegate's set unmodified. Entries that decrypt to the same text merge,
                    // so two stored entries that both give "a" end up as one entry.
                    val decryptedSet = LinkedHashSet<String?>()
                    value?.forEach {
                        val decryptedText = EncryptionManager.decrypt(it)
                        if (decryptedText != null) {
                            decryptedSet.add(decryptedText)
                        } else {
                            decryptedSet.add(it)
                        }
                    }
                    // When encryption is enabled and the stored set was null, this assignment
                    // turns null into an empty set.
                    value = decryptedSet
                }

                return value
            }
        })
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        // The listener change goes through execute rather than executeAndGet, so no result comes
        // back to the caller.
        CoreServiceLocator.getSharedPreferencesExecutor().execute(object : Runnable {
            override fun run() {
                delegate.registerOnSharedPreferenceChangeListener(listener)
            }
        })
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        CoreServiceLocator.getSharedPreferencesExecutor().execute(object : Runnable {
            override fun run() {
                delegate.unregisterOnSharedPreferenceChangeListener(listener)
            }
        })
    }
}
