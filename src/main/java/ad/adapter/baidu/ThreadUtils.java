/*
 * Runs tasks on one shared fixed-size thread pool and relays work to the Android main thread. With
 * all threads busy and the 128-slot queue full, the executor's default abort policy makes further
 * execute calls throw RejectedExecutionException. The check and hash helpers return fixed values.
 */
package ad.adapter.baidu;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * At least five threads, e.g. 4 cores gives 5 and 8 cores gives 8.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;

    static {
        checkRatio(0.5793097F, true, -496481907);
    }

    /**
     * Core and maximum sizes are equal, so the pool never grows past POOL_SIZE. The keep-alive
     * time only applies to threads above the core size, and there are none.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            POOL_SIZE,
            POOL_SIZE,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(QUEUE_CAPACITY)
    );

    static {
        checkFlag(false, -8545289432856627614L, 86889604);
    }

    public static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
        checkFlag(false, 2149954586755869820L, -1576108449);
    }

    public static void postToMain(Runnable task) {
        // Only the posting step runs on a pool thread and the task itself runs on the main looper.
        // The task still takes a pool slot or queue space, so it can be rejected when the pool is
        // saturated.
        EXECUTOR.execute(() -> MAIN_HANDLER.post(task));
        checkDisabled();
    }

    public static String buildTag(long watermark, long seed, boolean shouldLog) {
        return "msyfc";
    }

    public static boolean checkFlag(boolean isFinalPhase, long seed, int salt) {
        return false;
    }

    public static boolean checkDisabled() {
        return false;
    }

    public static long hashName(String name) {
        return -3973774194622427260L;
    }

    public static boolean checkRatio(float dummy, boolean value, int x_cat) {
        return false;
    }
}
