/*
 * Trims repeated blocks out of stack traces, and in its companion resumes a continuation from a
 * ResumeTask's stored state and refreshes the SDK config. syncConfig reads the expiry time from
 * the config store's preferences. Once that time has passed, it builds the config URL and a
 * checksum header and passes a ConfigRequest to ConfigApi, with ConfigSyncCallback handling the
 * outcome. Before expiry it only logs and sends an analytics event. Analytics errors are caught
 * and logged in both branches, so they do not stop the sync.
 */
package phonepe

import app.coroutine.NO_THREAD_ELEMENTS
import app.coroutine.restoreThreadContext
import app.coroutine.updateThreadContext
import com.phonepe.intent.sdk.api.PhonePeInitException
import common.Component
import config.IntentSDKConfig
import core.ObjectFactoryProvider
import dispatch.ResumeTask
import dispatch.updateUndispatchedCompletion
import factory.ObjectFactory
import java.util.Date
import kotlin.coroutines.Continuation
import dispatch.DispatchedContinuation
import network.ConfigApi
import network.ConfigRequest
import network.Endpoints
import sync.ConfigSyncCallback
import trace.StackTraceTrimmer
import util.AnalyticsManager
import util.SdkLog
import util.SdkUtils

class PhonePeSdkHelper: StackTraceTrimmer, Component {
    /**
     * Walks the trace once. When an element reappears d places after its last recorded index, and
     * the d elements from there equal the d before, that block counts as a repeat. Up to nine
     * consecutive repeats are copied after the first occurrence, and later ones are dropped. Any
     * element that does not repeat resets the count. Example: [A,B,A,B,C] keeps all five elements,
     * so the original array is returned.
     */
    override fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each element to the index where it last started a step of the walk. Elements inside
        // a skipped-over block are not recorded.
        val seen = HashMap<StackTraceElement, Int>()
        val trimmed = stackTrace.copyOf()
        var trimmedIndex = 0
        var repeatCount = 1

        var i = 0
        while (i < stackTrace.size) {
            val e = stackTrace[i]
            var last = i
            var repeated = false

            if (seen.get(e) != null) {
                val j = seen.get(e) as Int
                val distance = i - j
                // The candidate block i..i+d-1 must fit inside the trace, so a shorter tail at the
                // end is never treated as a repeat.
                if (i + distance <= stackTrace.size) {
                    var match = true
                    for (k in 0..<distance) {
                        if (stackTrace[j + k] != stackTrace[i + k])
                        {
                            match = false
                            break
                        }
                    }
                    if (match) {
                        // repeat of common trace found: copy it while under the limit, then skip past it
                        val nextIndex = i - j + i
                        if (repeatCount < 10) {
                            System.arraycopy(stackTrace, i, trimmed, trimmedIndex, nextIndex - i)
                            trimmedIndex += nextIndex - i
                            repeatCount += 1
                        }

                        // The loop adds one, so the walk resumes just after the repeated block
                        // whether it was copied or dropped.
                        last = nextIndex - 1
                        repeated = true
                    }
                }
            }

            if (!repeated) {
                trimmed[trimmedIndex] = stackTrace[i]
                trimmedIndex += 1
                repeatCount = 1
            }

            seen.put(e, i)
            i = last + 1
        }

        // trimmedIndex never passes i, so writes stay within the copy. A trace with nothing
        // dropped comes back as the same array, not a copy.
        val result =
            if (trimmedIndex < stackTrace.size)
                trimmed.copyOfRange(0, trimmedIndex)
            else
                stackTrace

        return result
    }

    companion object {
        @JvmStatic
        fun isUtf8LeadByte(b: Byte): Boolean {
            // Signed bytes -128..-65 are 0x80..0xBF, the UTF-8 continuation bytes. Every other
            // byte, ASCII included, returns true.
            return b > -65
        }

        @JvmStatic
        fun isActiveStatus(m: Int): Boolean {
            return m == 1 || m == 2
        }

        @JvmStatic
        fun resumeContinuation(`$this$resume`: ResumeTask, continuation: Continuation<Any?>, undispatched: Boolean) {
            val res = `$this$resume`
            val state = ResumeTask.STATE.get(res)
            // A non-null exceptionalResult for the stored state becomes a failure. Otherwise
            // successfulResult supplies the success value.
            val exceptionOrNull = res.exceptionalResult(state)
            val result: Result<Any?>
            if (exceptionOrNull != null) {
                result = Result.failure(exceptionOrNull)
            } else {
                result = Result.success(res.successfulResult(state))
            }

            if (undispatched) {
                // resume the wrapped continuation inside its own thread context
                val dispatched = continuation as DispatchedContinuation<Any?>
                val delegate = dispatched.continuation
                val context = delegate.context
                // Installs the delegate's thread context elements before resuming.
                // NO_THREAD_ELEMENTS means nothing was installed, so no completion is tracked.
                val oldValue = updateThreadContext(context, dispatched.countOrElement)
                val completion =
                    if (oldValue !== NO_THREAD_ELEMENTS) updateUndispatchedCompletion(delegate, context, oldValue) else null
                try {
                    delegate.resumeWith(result)
                } finally {
                    // Runs even when resumeWith throws. The old context is restored unless a
                    // tracked completion's clearThreadContext returns false.
                    if (completion == null || completion.clearThreadContext()) {
                        restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        @JvmField
        var instance: PhonePeSdkHelper? = null

        @JvmStatic
        @Throws(PhonePeInitException::class)
        fun syncConfig() {
            val dependencyContainer: ObjectFactory = ObjectFactoryProvider.get()
            val sdkConfigHelper = dependencyContainer.get(IntentSDKConfig::class.java)
                as IntentSDKConfig
            val currentTimeMillis =  System.currentTimeMillis()
            // A missing expiry reads as 0, so a store with no saved expiry always triggers a sync.
            if (currentTimeMillis > sdkConfigHelper.store.getPreferences().getLong("sdk_config_valid_till_ms", 0)) {
                try {
                    val d = ObjectFactoryProvider.get().get(AnalyticsManager::class.java)

                    d.sendEvent(d.createEvent("SDK_SYNC_CONFIG_STARTED"))
                }
                catch (e: Exception) {
                    SdkLog.error(e, "EventDebug", "error in send event")
                }

                SdkLog.debug("checkAvailability", "Starting syncSDKConfig call")

                var requestBuilder =
                    dependencyContainer.get(ConfigApi::class.java)
                    as ConfigApi
                val config_path = "/apis/sdk/v3/merchants/{merchantId}/config"
                val callback = ConfigSyncCallback(dependencyContainer, sdkConfigHelper)
                val isUat = SdkUtils.isTrue(ObjectFactory.getMetaData("com.phonepe.android.sdk.isUAT") as Boolean?)

                val data = Endpoints.Environment.PRODUCTION_META.baseUrl

                // The MerchantId metadata must be present as a String, or this cast throws before
                // any request is made.
                val o = config_path.replace (
                        "{merchantId}", ObjectFactory.getMetaData("com.phonepe.android.sdk.MerchantId") as String
                    )
                val url = StringBuilder().append(
                    if (isUat) Endpoints.Environment.UAT.baseUrl else data
                ).append(o).toString()

                // The checksum covers the SDK context and the path with the merchant id filled in,
                // not the base URL, so it is the same for UAT and production.
                val checkSum = SdkUtils.checksum(
                    requestBuilder.sdkContext,
                    o,
                    null,
                )
                val linkedHashMap = HashMap<String, String>()
                linkedHashMap.put("X-SDK-CHECKSUM", checkSum)
                requestBuilder.execute(
                    linkedHashMap,
                    ConfigRequest(
                        requestBuilder,
                        url,
                        callback
                    )
                )
            }
            else {
                SdkLog.debug("PhonePe", "SDK Config refresh not required")

                // lastUpdateTimeStr is the expiry minus the validity length. For example, valid
                // till 10000 ms and valid for 3000 ms gives 7000 ms.
                val pairs = arrayOf(
                    Pair<String, Any>(
                        "currentTimeStr",
                        Date(System.currentTimeMillis())
                    ),
                    Pair<String, Any>(
                        "expiresAtStr",
                        Date(
                            sdkConfigHelper.store.getPreferences().getLong(
                                "sdk_config_valid_till_ms", 0
                            )
                        )
                    ),
                    Pair<String, Any>(
                        "lastUpdateTimeStr",
                        Date(
                            sdkConfigHelper.store.getPreferences().getLong(
                                "sdk_config_valid_till_ms", 0
                            ) - sdkConfigHelper.store.getPreferences().getLong(
                                "sdk_config_valid_for_ms", 0
                            )
                        )
                    )
                )

                val map = hashMapOf(*pairs)

                try {

                    val d = ObjectFactoryProvider.get().get(AnalyticsManager::class.java)

                    val event = d.createEvent("SDK_SYNC_CONFIG_NOT_REQUIRED")
                    for ((key, value) in map) {
                        event.addParam(value, key)
                    }
                    d.sendEvent(event)
                }
                catch (e: Exception) {
                    SdkLog.error(e, "EventDebug", "error in send event")
                }
            }
        }
    }
}
