/*
 * Stand-in for androidx.work: WorkManager keeps each unique periodic request in memory and runs its
 * worker on the main looper once per period while the request's network constraint holds. A
 * request enqueued again under the same name with KEEP leaves the first one and its timing alone.
 */
package androidx.work

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

enum class NetworkType { NOT_REQUIRED, CONNECTED }

enum class ExistingPeriodicWorkPolicy { KEEP, UPDATE }

class Constraints(val requiredNetworkType: NetworkType) {
    class Builder {
        private var networkType = NetworkType.NOT_REQUIRED
        fun setRequiredNetworkType(type: NetworkType) = apply { networkType = type }
        fun build() = Constraints(networkType)
    }
}

class PeriodicWorkRequest(
    val workerClass: Class<out CoroutineWorker>,
    val intervalMillis: Long,
    val constraints: Constraints,
) {
    class Builder(private val workerClass: Class<out CoroutineWorker>, interval: Long, unit: TimeUnit) {
        /**
         * Any interval is kept as given, unlike WorkManager, whose builder raises a periodic
         * interval below its 15-minute minimum to that minimum.
         */
        private val intervalMillis = unit.toMillis(interval)
        private var constraints = Constraints(NetworkType.NOT_REQUIRED)
        fun setConstraints(constraints: Constraints) = apply { this.constraints = constraints }
        fun build() = PeriodicWorkRequest(workerClass, intervalMillis, constraints)
    }
}

class WorkerParameters

abstract class ListenableWorker(private val context: Context, val params: WorkerParameters) {
    fun getApplicationContext(): Context = context

    class Result private constructor(val name: String) {
        override fun toString() = name

        companion object {
            private val SUCCESS = Result("success")
            private val RETRY = Result("retry")
            @JvmStatic fun success() = SUCCESS
            @JvmStatic fun retry() = RETRY
        }
    }
}

abstract class CoroutineWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    abstract suspend fun doWork(): Result
}

class WorkManager private constructor(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Requests live only in this map, so they are lost with the process, unlike WorkManager, which
     * stores enqueued work in its database and keeps it across restarts.
     */
    private val unique = HashMap<String, PeriodicWorkRequest>()

    fun enqueueUniquePeriodicWork(name: String, policy: ExistingPeriodicWorkPolicy, request: PeriodicWorkRequest) {
        if (policy == ExistingPeriodicWorkPolicy.KEEP && unique.containsKey(name)) return
        unique[name] = request
        schedule(name, request)
    }

    private fun schedule(name: String, request: PeriodicWorkRequest) {
        handler.postDelayed({
            // A request replaced under the same name stops its own schedule.
            if (unique[name] === request) {
                if (constraintsMet(request.constraints)) run(request)
                schedule(name, request)
            }
        }, request.intervalMillis)
    }

    private fun constraintsMet(constraints: Constraints): Boolean {
        if (constraints.requiredNetworkType == NetworkType.NOT_REQUIRED) return true
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        @Suppress("DEPRECATION")
        return connectivity?.activeNetworkInfo?.isConnected == true
    }

    private fun run(request: PeriodicWorkRequest): ListenableWorker.Result {
        val worker = request.workerClass
            .getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, WorkerParameters())
        // doWork runs blocking on the main looper's thread in this stub, unlike WorkManager, which
        // runs a CoroutineWorker off the main thread (on Dispatchers.Default by default).
        return runBlocking { worker.doWork() }
    }

    companion object {
        private var instance: WorkManager? = null

        /** One manager per application: a new application (a new process) starts with no work. */
        fun getInstance(context: Context): WorkManager {
            val app = context.applicationContext
            val current = instance
            if (current != null && current.context === app) return current
            return WorkManager(app).also { instance = it }
        }
    }
}
