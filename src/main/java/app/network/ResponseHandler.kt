/*
 * Routes many unrelated callbacks through one class: the integer kind picks a behavior, and target
 * holds the object that behavior acts on. JSON results arrive in onResult, which branches on kind
 * to store values through Prefs, show toasts and update the target activity. Other overrides do
 * several jobs. Some lock and update state on a w_2 or N_2 target. Others bridge a Task to a
 * coroutine continuation, run a flow block under a SafeCollector, return a package name, or
 * re-register an insets callback. getPrimitive checks a Keyset target and wraps a PrimitiveSet
 * built from it, and fromKeysetHandle decrypts and parses a keyset into a kind-3 instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network

import unityads.AdsHelper
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.common.api.i_2
import com.google.android.gms.common.api.internal.H_2
import com.google.android.gms.common.api.internal.L_2
import com.google.android.gms.common.api.internal.N_2
import com.google.android.gms.common.api.internal.X_2
import com.google.android.gms.common.api.internal.r_2
import com.google.android.gms.common.api.internal.w_2
import com.google.android.gms.common.internal.f
import com.google.android.gms.common.internal.u_2
import com.google.android.gms.internal.base.zac
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.mp.cashbackwallet.Activity.LoginActivity
import com.mp.cashbackwallet.Activity.PromoCodeActivity
import com.mp.cashbackwallet.Activity.PubWithdrawalActivity
import com.mp.cashbackwallet.Activity.ScratchActivity
import com.mp.cashbackwallet.Activity.SplashActivity
import com.mp.cashbackwallet.Activity.VideoDetailsActivity
import com.mp.cashbackwallet.Activity.WithdrawalHistoryActivity
import app.connection.ConnectionStatus
import credential.CallbackFactory
import credential.TaskResultCallback
import java.io.CharConversionException
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider
import keyset.EntryKey
import keyset.KeysetReader
import keyset.KeysetValidator
import keyset.OutputPrefixBytes
import keyset.PrimitiveEntry
import keyset.PrimitiveRegistry
import keyset.PrimitiveSet
import keyset.PrimitiveWrapper
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import app.ui.ActionClickListener
import app.ui.PromoCodeSubmitListener
import model.WithdrawalItem
import org.json.JSONArray
import org.json.JSONObject
import proto.KeyEntry
import proto.KeyStatus
import proto.KeyType
import proto.Keyset
import proto.KeysetProto
import proto.OutputPrefix
import request.KeysetSource
import service.ServiceBinder
import service.ServiceClient
import sheet.BottomSheetHolder
import sheet.InsetsListener
import task.DelayedRunnable
import app.ads2.JsonCallback
import app.ads2.LoadingDialog as Prefs

/**
 * Only accept, onResult and toString branch on kind; every other override casts target straight to
 * the type it needs. An instance therefore works only for the methods whose target type matches
 * what it was built with.
 */
class ResponseHandler : Provider<Any>, Flow<Any?>, OnCompleteListener<Any?>, r_2, JsonCallback, L_2, f, X_2, OnApplyWindowInsetsListener {

    // Selects which of the callbacks this instance serves.
    @JvmField
    val kind: Int

    /**
     * Set once by a constructor and never reassigned. Depending on the constructor and kind it is
     * an activity, a listener, a client, a Keyset, a flow block, a continuation, a Provider, a map
     * or a KeyStore.
     */
    @JvmField
    val target: Any?

    constructor(callbackFactory: CallbackFactory, keysetSource: KeysetSource) {
        // Kind 18 matches no named case in accept, so accept takes its else branch and passes this
        // keysetSource to the zzp client's service.
        kind = 18
        target = keysetSource
    }

    override fun a(bundle: Bundle?) {
    }

    /**
     * Kind 6 takes a parcel from the client's service, writes target into it with zac.zac, sends
     * it with zad(1, parcel) and completes the task with null. Every other kind hands the
     * completion source, wrapped in a TaskResultCallback, to the zzp service along with target.
     */
    override fun accept(value1: Any?, value2: Any?) {
        when (kind) {
            6 -> {
                val client = value1 as ServiceClient
                val taskCompletionSource = value2 as TaskCompletionSource<*>
                val service = client.getService() as ServiceBinder
                val parcel = service.zaa()
                zac.zac(parcel, target as u_2?)
                service.zad(1, parcel)
                // The task is completed only after zad returns; if zad throws, the exception
                // propagates and setResult is not reached.
                taskCompletionSource.setResult(null)

            }
            else -> {
                val client = value1 as zzp
                // The completion source is cast as nullable, so a null value2 reaches
                // TaskResultCallback as null.
                val resultCallback = TaskResultCallback(value2 as TaskCompletionSource<*>?)
                (client.getService() as zzs).zzc(resultCallback, target as KeysetSource?)

            }
        }
    }

    /**
     * Branches count status as success only when its string is exactly "true". getString and
     * getJSONObject throw a JSONException when a key is missing, so each branch needs every key it
     * reads. Kind values not listed fall into the withdrawal-history branch.
     */
    override fun onResult(jsonObject: JSONObject) {
        val equals:Boolean

        when(kind){
            8 -> {
                // On success the login flag and user id are stored before the toast, so the
                // runnable posted below sees them.
                equals = jsonObject.getString("status") == "true"
                val loginActivity = target as LoginActivity
                if (equals){
                    Prefs.putString(loginActivity,"IS_LOGIN","TRUE")
                    Prefs.putString(loginActivity,"USER_ID",jsonObject.getJSONObject("data")
                        .getString("userid"))

                    Toast.makeText(loginActivity,jsonObject.getString("msg"),
                        Toast.LENGTH_SHORT).show()
                    // Handler() binds to the calling thread's Looper, so this branch must run on a
                    // thread that has one. The DelayedRunnable built from this handler and 10 runs
                    // after 1000 ms.
                    Handler().postDelayed(DelayedRunnable(this, 10),1000)
                }else{
                    Toast.makeText(loginActivity,jsonObject.getString("msg"),
                        Toast.LENGTH_SHORT).show()
                }
            }
            // The whole response is logged before it is parsed. On success this branch reads the
            // balance from the top level of the response, not from a data object.
            9 -> {
                Log.d("response","$jsonObject")
                equals = jsonObject.getString("status") == "true"
                val submitListener = target as PromoCodeSubmitListener
                if (equals){
                    AdsHelper.loadInterstitialAd(submitListener.activity,submitListener.activity)
                    val balance = jsonObject.getString("balance")
                    Prefs.putString(submitListener.activity,"BALANCE" ,balance)
                    // The text field is refilled from the stored preference rather than from the
                    // response, so it shows whatever Prefs returns for BALANCE.
                    submitListener.mainMsg.setText(Prefs.getString(submitListener.activity,"BALANCE"))
                }
                // The msg toast is shown whether or not status succeeded.
                Toast.makeText(submitListener.activity,jsonObject.getString("msg"),
                    Toast.LENGTH_SHORT).show()
            }
            // Unlike kind 9, the balance here is read from the nested data object.
            10 -> {
                equals = jsonObject.getString("status") == "true"
                val actionClickListener = target as ActionClickListener
                // The cast throws if the listener's activity is not a PubWithdrawalActivity.
                val withdrawalActivity = actionClickListener.delegate as PubWithdrawalActivity
                if (equals){
                    AdsHelper.loadInterstitialAd(withdrawalActivity,withdrawalActivity)
                    val balance =  jsonObject.getJSONObject("data")
                        .getString("balance")
                    Prefs.putString(withdrawalActivity,"BALANCE" ,balance)

                    Toast.makeText(withdrawalActivity,jsonObject.getString("msg"),
                        Toast.LENGTH_SHORT).show()
                    withdrawalActivity.balanceText.setText(Prefs.getString(withdrawalActivity,"BALANCE"))
                }else{
                    Toast.makeText(withdrawalActivity,jsonObject.getString("msg"),
                        Toast.LENGTH_SHORT).show()

                }
            }
            // Balance, scratches left and completed-task count all come from data. They are stored
            // before refreshBalances is called.
            11 -> {
                equals = jsonObject.getString("status") == "true"
                val scratchActivity = target as ScratchActivity
                if (equals){
                   val data = jsonObject.getJSONObject("data")
                    Prefs.putString(scratchActivity,"BALANCE" ,data.getString("balance"))
                    Prefs.putString(scratchActivity,"SCRATCHLEFT" ,data.getString("scratch_left"))
                    Prefs.putString(scratchActivity,"TOTAL_TASK_COMPLETED" ,data.getString("total_completed_task"))

                    Toast.makeText(scratchActivity,jsonObject.getString("msg"),
                        Toast.LENGTH_SHORT).show()
                    scratchActivity.refreshBalances()
                } else{
                    Toast.makeText(scratchActivity,jsonObject.getString("msg"),
                        Toast.LENGTH_SHORT).show()
                }
            }
            // Slider, scratch and system values are stored before any check, so they are saved
            // even when the app is disabled or the user status fails.
            12 -> {
                val jsonArray = jsonObject.getJSONArray("slider").toString()
                val splashActivity = target as SplashActivity
                Prefs.putString(splashActivity,"sliderList" ,jsonArray)
                Prefs.putString(splashActivity,"scratchList" ,jsonObject.getJSONArray("scratch").toString())
                val system = jsonObject.getJSONObject("system")
                Prefs.putString(splashActivity,"CONTACT_LINK" ,system.getString("contact_link"))
                Prefs.putString(splashActivity,"IS_APP_ENABLED" ,system.getString("isAppEnabled"))
                Prefs.putString(splashActivity,"USER_SHARE_REFER_TEXT" ,system.getString("share_message"))
                Prefs.putString(splashActivity,"TELEGRAM_URL" ,system.getString("telegram_link"))
                Prefs.putString(splashActivity,"YOUTUBE_URL" ,system.getString("youtube_link"))
                Prefs.putString(splashActivity,"VERSION_CODE" ,system.getString("version_code"))
                Prefs.putString(splashActivity,"AFTER_UPDATE_VERSION_CODE" ,system.getString("after_update_version_code"))
                Prefs.putString(splashActivity,"PRIVACY_POLICY_URL" ,system.getString("policy_link"))
                Prefs.putString(splashActivity,"VALUEFORDECIMAL" ,system.getString("value_for_decimal"))

                // The checks run in a fixed order: app enabled, then version, then status, and
                // each failure takes its own exit. For example, isAppEnabled "true" and
                // version_code "1.2" opens appUpdateUrl and never reads data.
                if (system.getString("isAppEnabled") == "true"){
                    // This is an exact string match against "1.1", so any other text, including
                    // "1.10", takes the update path.
                    if (system.getString("version_code") == "1.1"){
                        if (jsonObject.getString("status") == "true"){
                            val innerJsonObject = jsonObject.getJSONObject("data")
                            Prefs.putString(splashActivity,"USER_GMAIL" ,innerJsonObject.getString("email"))
                            Prefs.putString(splashActivity,"BALANCE" ,innerJsonObject.getString("balance"))
                            Prefs.putString(splashActivity,"SPINLEFT" ,innerJsonObject.getString("spin_left"))
                            Prefs.putString(splashActivity,"SCRATCHLEFT" ,innerJsonObject.getString("scratch_left"))
                            Prefs.putString(splashActivity,"TOTAL_TASK_COMPLETED" ,innerJsonObject.getString("total_completed_task"))

                            // The splash continues after 20 ms. The user prefs above are written
                            // before it runs.
                            Handler().postDelayed(DelayedRunnable(splashActivity, 11),20L)
                        }else{
                            Toast.makeText(splashActivity,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        // The update URL is opened through an ACTION_VIEW intent; this branch
                        // shows no toast.
                        val uri = Uri.parse(splashActivity.baseUrl.appUpdateUrl)
                        splashActivity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                }else{
                    // Any isAppEnabled value other than the exact string "true" opens appCloseUrl
                    // and then toasts app_close_msg from system.
                    val uri = Uri.parse(splashActivity.baseUrl.appCloseUrl)
                    splashActivity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    Toast.makeText(splashActivity,system.getString("app_close_msg"),Toast.LENGTH_SHORT).show()
                }
            }
            // On success the balance is read from the top level, stored, then shown from the
            // stored value; both outcomes toast msg.
            13 -> {
                equals = jsonObject.getString("status") == "true"
                val videoDetailsActivity = target as VideoDetailsActivity
                if (equals){
                    Prefs.putString(videoDetailsActivity,"BALANCE" ,jsonObject.getString("balance"))
                    videoDetailsActivity.balanceText.setText(Prefs.getString(videoDetailsActivity,"BALANCE"))
                    Toast.makeText(videoDetailsActivity,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show()
                }else
                    Toast.makeText(videoDetailsActivity,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show()
            }
            else -> {
                // This branch also receives any kind not listed above, and it casts target to
                // WithdrawalHistoryActivity.
                equals = jsonObject.getString("status") == "true"
                val withdrawalHistoryActivity = target as WithdrawalHistoryActivity
                if (equals){
                    val responseArray: JSONArray = jsonObject.getJSONArray("content")
                    // Rows are appended to the activity's existing list rather than replacing it.
                    // Each row must carry all six keys, or getString throws partway through and
                    // leaves earlier rows added.
                    for (i in 0 until responseArray.length()) {
                        val row = responseArray.getJSONObject(i)
                        withdrawalHistoryActivity.withdrawals.add(
                            WithdrawalItem().apply {
                                date = row.getString("date")
                                points = row.getString("points")
                                message = row.getString("message")
                                status = row.getString("status")
                                type = row.getString("type")
                                account = row.getString("account")
                            })
                    }
                    // The adapter is notified once, after all rows are added.
                    withdrawalHistoryActivity.adapter.notifyDataSetChanged()
                    Log.d("RequestData","$jsonObject")
                }else{
                    Toast.makeText(withdrawalHistoryActivity,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * While holding the client's lock m, this stores result in k and calls w_2.k on the client.
     * The finally releases the lock even if that call throws.
     */
    override fun c(result: ConnectionStatus?) {
        val client = target as w_2
        client.m.lock()
        try {
            client.k = result
            w_2.k(client)
        } finally {
            client.m.unlock()
        }
    }

    /**
     * The collector is wrapped in a SafeCollector bound to the caller's coroutine context, then
     * target is invoked as a suspending block.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (target as suspend (FlowCollector<Any?>) -> Unit).invoke(safeCollector)
        } finally {
            // This runs in finally, so the SafeCollector is released even when the block throws or
            // is cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * While holding state.a, this replaces state.k with a new H_2 built from seven fields of state
     * and calls g on it. signalAll on state.b runs before the unlock, so woken waiters can only
     * proceed after the new k is in place.
     */
    override fun d() {
        val state = target as N_2
        state.a.lock()
        try {
            state.k = H_2(state, state.h, state.i, state.d, state.j, state.a, state.c)
            state.k.g()
            state.b.signalAll()
        } finally {
            state.a.unlock()
        }
    }

    /**
     * This is the same locked update as c, with the status fixed to ConnectionStatus.SUCCESS
     * instead of a passed-in result.
     */
    override fun e(bundle: Bundle?) {
        val client = target as w_2
        client.m.lock()
        try {
            client.k = ConnectionStatus.SUCCESS
            w_2.k(client)
        } finally {
            client.m.unlock()
        }
    }

    override fun f(cause: Int) {
    }

    /**
     * Calls disconnect on every value in state.f, then sets state.m.t to an empty set. No lock is
     * taken here, unlike d.
     */
    override fun g() {
        val state = target as N_2
        for (client in state.f.values as Collection<com.google.android.gms.common.api.g_2>) {
            client.disconnect()
        }
        state.m.t = Collections.emptySet()
    }

    /**
     * The Provider is asked for a Context on every call. The elvis throw keeps a null package name
     * from being returned as a non-null Any.
     */
    override fun get(): Any {
        val packageName = ((target as Provider<*>).get() as Context).packageName ?: throw NullPointerException(
            "Cannot return null from a non-@Nullable @Provides method"
        )

        return packageName
    }

    /**
     * Toggles client.l under lock m. If it was set, it is cleared and w_2.j runs with cause and
     * flag; otherwise it is set and client.d gets onConnectionSuspended(cause). Starting from
     * false, a first call reports suspension and a second call runs w_2.j.
     */
    override fun h(cause: Int, flag: Boolean) {
        val client = target as w_2
        client.m.lock()
        try {
            if (client.l) {
                client.l = false
                w_2.j(client, cause, flag)
            } else {
                client.l = true
                client.d.onConnectionSuspended(cause)
            }
        } finally {
            client.m.unlock()
        }
    }

    override fun i(): Boolean {
        return true
    }

    override fun j(result: ConnectionStatus?, api: i_2?, flag: Boolean) {
    }

    /**
     * Every call throws, so any call passed here is rejected.
     */
    override fun k(call: com.google.android.gms.common.api.internal.d?): com.google.android.gms.common.api.internal.d {
        throw IllegalStateException("GoogleApiClient is not connected yet.")
    }

    /**
     * The previously registered edge callback is removed before a new InsetsListener is built for
     * the new insets. With null insets the old one is removed and none is added. The insets are
     * returned unchanged.
     */
    override fun onApplyWindowInsets(v: View?, insets: WindowInsetsCompat?): WindowInsetsCompat? {
        val holder = target as BottomSheetHolder
        holder.edgeCallback?.let { holder.behavior.a0.remove(it) }
        if (insets != null) {
            val insetPadding = InsetsListener(holder.bottomSheet, insets)
            holder.edgeCallback = insetPadding
            insetPadding.setWindow(holder.window)
            with(holder.behavior.a0) {
                // The contains check keeps the same instance from being added twice.
                if (!contains(insetPadding)) add(insetPadding)
            }
        }
        return insets
    }

    /**
     * The exception is checked first, so a failed task always resumes the continuation with that
     * failure. With no exception, a cancelled task cancels the continuation and any other task
     * resumes it with task.result.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val continuation = target as CancellableContinuation<Any?>
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else continuation.resumeWith(Result.failure(exception))
    }

    /**
     * Validates the Keyset in target and builds a PrimitiveSet holding one primitive per ENABLED
     * key. It marks the primary and returns the registered wrapper's wrap of the set. Each
     * primitive is obtained as the wrapper's input class, which need not equal primitiveType.
     */
    @Throws(GeneralSecurityException::class)
    fun getPrimitive(primitiveType: Class<*>): Any {
        val wrapper = PrimitiveRegistry.wrappers[primitiveType] as PrimitiveWrapper?
        val primitiveClass: Class<*>? = wrapper?.getInputPrimitiveClass()
        if (primitiveClass == null) {
            val name = primitiveType.name
            throw GeneralSecurityException(
                "No wrapper found for $name"
            )
        } else {
            val keyset = target as Keyset
            val primaryKeyId = keyset.getPrimaryKeyId()
            // allPublic stays true only if every ENABLED key is ASYMMETRIC_PUBLIC. Such a keyset
            // is accepted below even without a primary.
            var allPublic = true
            var primarySeen = 0
            var enabledCount = 0
            for (key in keyset.getKeyList() as List<KeyEntry>) {
                // Keys that are not ENABLED are skipped before any check, so their missing data or
                // unknown prefix never fails validation.
                if (key.getStatus() != KeyStatus.ENABLED) {
                    continue
                }
                if (!key.hasKeyData()) {
                    throw GeneralSecurityException(
                        String.format(
                            "key %d has no key data",
                            key.getKeyId()
                        )
                    )
                } else if (key.getOutputPrefix() == OutputPrefix.UNKNOWN_PREFIX) {
                    throw GeneralSecurityException(
                        String.format(
                            "key %d has unknown prefix", key.getKeyId()
                        )
                    )
                } else if (key.getStatus() == KeyStatus.UNKNOWN_STATUS) {
                    throw GeneralSecurityException(
                        String.format(
                            "key %d has unknown status",
                            key.getKeyId()
                        )
                    )
                } else {
                    if (key.getKeyId() == primaryKeyId) {
                        // A second ENABLED key with the primary id is an error.
                        if (primarySeen != 0) {
                            throw GeneralSecurityException(
                                "keyset contains multiple primary keys"
                            )
                        }
                        primarySeen = 1
                    }
                    if (key.getKeyData()
                            .getKeyType() != KeyType.ASYMMETRIC_PUBLIC
                    ) {
                        allPublic = false
                    }
                    // With no ENABLED key the keyset is rejected.
                    enabledCount++
                }
            }
            // For example, two ENABLED non-public keys with ids 5 and 7 and primary id 9 pass the
            // count check but fail the primary check. If both were ASYMMETRIC_PUBLIC, the set
            // would be built with no primary.
            if (enabledCount == 0) {
                throw GeneralSecurityException("keyset must contain at least one ENABLED key")
            } else if (primarySeen == 0 && !allPublic) {
                throw GeneralSecurityException("keyset doesn't contain a valid primary key")
            } else {
                // The second pass walks the same list again. The first pass already guarantees
                // that each ENABLED key has data and a known prefix.
                val primitiveSet = PrimitiveSet(primitiveClass)
                for (key in keyset.getKeyList() as List<KeyEntry>) {
                    if (key.getStatus() != KeyStatus.ENABLED) {
                        continue
                    }
                    // The primitive is resolved from the key's type URL and serialized value. Any
                    // exception thrown here propagates and abandons the partly built set.
                    val primitive = PrimitiveRegistry.getPrimitive(
                        key.getKeyData().getTypeUrl(),
                        key.getKeyData().getValue(),
                        primitiveClass
                    )
                    if (key.getStatus() != KeyStatus.ENABLED) {
                        throw GeneralSecurityException("only ENABLED key is allowed")
                    } else {
                        // The prefix depends on the output prefix ordinal. Ordinal 1 gives byte 1
                        // followed by the 4-byte big-endian key id, 2 and 4 give byte 0 followed
                        // by the id, 3 gives OutputPrefixBytes.emptyPrefix, and any other ordinal
                        // throws. For example, key id 258 with ordinal 1 gives 01 00 00 01 02.
                        val prefix: ByteArray = when (key.getOutputPrefix().ordinal) {
                            1 -> {
                                ByteBuffer.allocate(5).put(1.toByte()).putInt(key.getKeyId()).array()
                            }
                            else -> {
                                when (key.getOutputPrefix().ordinal) {
                                    2 -> {
                                        ByteBuffer.allocate(5).put(0.toByte()).putInt(key.getKeyId())
                                            .array()
                                    }
                                    else -> {
                                        when (key.getOutputPrefix().ordinal) {
                                            3 -> {
                                                OutputPrefixBytes.emptyPrefix
                                            }
                                            else -> {
                                                when (key.getOutputPrefix().ordinal) {
                                                    4 -> {
                                                        ByteBuffer.allocate(5).put(0.toByte())
                                                            .putInt(key.getKeyId()).array()
                                                    }
                                                    else -> {
                                                        throw GeneralSecurityException("unknown output prefix type")
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        val entry = PrimitiveEntry(
                            primitive,
                            prefix,
                            key.getStatus(),
                            key.getOutputPrefix()
                        )
                        // Entries are grouped by identifier in unmodifiable lists. put first
                        // stores a single-entry list. If a list was already there, it is replaced
                        // by a copy of the old list plus this entry, so keys that share an
                        // identifier end up in keyset order.
                        val arrayList = ArrayList<Any?>()
                        arrayList.add(entry)
                        val entryKey = EntryKey(entry.getIdentifier())
                        val entries = primitiveSet.entries as ConcurrentHashMap<Any?, Any?>
                        val list = Collections.unmodifiableList(
                            arrayList
                        )
                        val previous = entries.put(entryKey, list)
                        if (previous != null) {
                            val merged = ArrayList<Any?>()
                            merged.addAll(previous as List<*>)
                            merged.add(entry)
                            entries[entryKey] = Collections.unmodifiableList(merged)
                        }
                        // The primary is assigned only after its entry is stored in the set, so
                        // the membership check below can find it.
                        if (key.getKeyId() == keyset.getPrimaryKeyId()) {
                            if (entry.status != KeyStatus.ENABLED) {
                                throw IllegalArgumentException(
                                    "the primary entry has to be ENABLED"
                                )
                            } else if (primitiveSet.getEntriesForPrefix(entry.getIdentifier()).isEmpty()) {
                                throw IllegalArgumentException(
                                    "the primary entry cannot be set to an entry which is not held by this primitive set"
                                )
                            } else {
                                primitiveSet.primary = entry
                            }
                        }
                    }
                }
                // The wrapper is looked up a second time, and its input class is compared with the
                // set's class, so wrap only receives a set built for that class.
                val outputWrapper = PrimitiveRegistry.wrappers[primitiveType] as PrimitiveWrapper?

                val setClass = primitiveSet.primitiveClass
                if (outputWrapper == null) {
                    val name = setClass.name
                    throw GeneralSecurityException(
                        "No wrapper found for $name"
                    )
                } else if (outputWrapper.getInputPrimitiveClass() != setClass) {
                    val expected = outputWrapper.getInputPrimitiveClass()
                    throw GeneralSecurityException(
                        "Wrong input primitive class, expected $expected, got $setClass"
                    )
                } else {
                    return outputWrapper.wrap(primitiveSet)
                }
            }
        }
    }

    /**
     * Returns null when the key is absent. target must be a ConcurrentHashMap, such as the one
     * made by the kind-only constructor for any kind but 7.
     */
    fun lookup(key: String): Any? {
        val cache = target as ConcurrentHashMap<String, Any?>

        return cache[key]
    }

    override fun toString(): String {
        // Kind 3 holds a Keyset, so its text is the summary built by KeysetValidator.getInfo.
        // Other kinds fall back to the default toString.
        return when(kind){
            3 ->{
            val keyset = target as  Keyset
            val keysetInfo =
                KeysetValidator.getInfo(keyset)
            keysetInfo.toString()

        }else ->  super.toString()
        }
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 7 creates an AndroidKeyStore and loads it, turning its checked exceptions into
     * IllegalStateException. Every other kind starts with an empty ConcurrentHashMap, which lookup
     * reads.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            7 -> try {
                // A KeyStore must be loaded before use; load(null) does this without an input
                // stream.
                KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            } catch (e: GeneralSecurityException) {
                throw IllegalStateException(e)
            } catch (e: IOException) {
                throw IllegalStateException(e)
            }
            else -> ConcurrentHashMap<Any, Any>()
        }
    }

    companion object {
        @JvmStatic
        @Throws(
            InvalidProtocolBufferException::class,
            CharConversionException::class,
            FileNotFoundException::class,
            GeneralSecurityException::class
        )
        /**
         * Parses the encrypted keyset message, rejects an empty encrypted payload, and decrypts
         * the payload with an empty second argument. It then parses the plaintext as a Keyset and
         * rejects one with no keys. The result is a kind-3 handler, so getPrimitive and toString
         * read its target as a Keyset.
         */
        fun fromKeysetHandle( keysetHandle: KeysetInput, keysetReader: KeysetReader): ResponseHandler {
            val encryptedKeyset = KeysetProto.parseFrom(keysetHandle.read(), com.google.crypto.tink.shaded.protobuf.r_2.a())
            if (encryptedKeyset.getEncryptedKeyset().size() == 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val keyset: Keyset
            try {
                keyset = Keyset.parseFrom(
                    keysetReader.decrypt(encryptedKeyset.getEncryptedKeyset().g(), ByteArray(0)),
                    com.google.crypto.tink.shaded.protobuf.r_2.a()
                )
                // This exception is not caught by the catch below, so a keyset with no keys
                // surfaces as "empty keyset". Only a parse failure of the decrypted bytes becomes
                // "corrupted key material".
                if (keyset.getKeyCount() <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
            } catch (e: InvalidProtocolBufferException) {
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }
            return ResponseHandler(keyset, 3)
        }

    }
}
