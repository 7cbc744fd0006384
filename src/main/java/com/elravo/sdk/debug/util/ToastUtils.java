/*
 * Shows short text toasts one after another on the current activity. Public show and enqueue calls
 * only post messages to a single background handler thread, where ToastHandler edits the shared
 * deque and asks for the next toast. The isShowing flag lets only one display chain run at a time.
 * Each toast is shown on the UI thread of an activity found through lifecycle callbacks or
 * reflection, and is cancelled after its own duration, after which the next queued item is shown.
 * When the queue runs dry or no activity is found, everything is cleared and the flag reset.
 */
package com.elravo.sdk.debug.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.IntRange;
import androidx.core.util.Pair;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Deque;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicBoolean;

public class ToastUtils {
  private final static String TAG = "d";
  private static final int MSG_POLL = 0, MSG_SHOW_FIRST = 1, MSG_ENQUEUE = 2;
  private static volatile Toast currentToast;
  private static WeakReference<Activity> resumedActivity;
  private static volatile HandlerThread workThread;
  private static volatile ToastHandler workHandler;
  private static final Object lock = new Object();
  /**
   * Holds text and display time in milliseconds; items are added on the handler thread and polled
   * on the main thread.
   */
  private static Deque<Pair<String, Long>> queue;
  /**
   * True from a successful poll request until clearToasts runs; while it is true, further poll
   * requests are ignored and new items wait for the current toast's timeout.
   */
  private static final AtomicBoolean isShowing = new AtomicBoolean(false);

  static {
    if (Build.VERSION.SDK_INT >= 21) {
      queue = new ConcurrentLinkedDeque<>();
    } else {
      queue = new LinkedList<>();
    }
  }

  public static AtomicBoolean isToastShowing() {
    return isShowing;
  }

  public static void showNextToast() {
    tryShowNextToast();
  }

  public static void cancelToasts() {
    clearToasts();
  }

  public static Deque getQueue() {
    return queue;
  }

  public static void requestShowNext() {
    sendShowNextMessage();
  }

  private static Activity getResumedActivity() {
    return resumedActivity != null ? resumedActivity.get() : null;
  }

  private static void sendShowNextMessage() {
    sendMessage(MSG_POLL, "", 0);
  }

  // 展示下一个Toast，如果没有则清空
  private static void tryShowNextToast() {
    Activity activity = getResumedActivity() != null ? getResumedActivity() // 在Activity生命周期回调中获取
            : findActivityViaReflection(); // 反射获取
    // Without an activity nothing can be shown, so the whole queue is dropped rather than kept for
    // later.
    if (activity != null && queue.size() > 0) {
      activity.runOnUiThread(() -> showQueuedToast(activity));
    } else {
      clearToasts();
    }
  }

  // 取消当前Toast，并清空队列
  private static void clearToasts() {
    try {
      if (currentToast != null) {
        currentToast.cancel();
        currentToast = null;
      }
    } catch (Exception ex) {
      NoahLog.error("[" + TAG + "] clear toast error: " + ex.getLocalizedMessage(), ex);
    } finally {
      // Runs in finally so the queue and flag are reset even if cancelling fails, which lets the
      // next poll request start a new chain.
      queue.clear();
      isShowing.set(false);
    }
  }

  // 初始化handler线程
  private static void ensureWorkThread() {
    // Double-checked under lock with volatile fields so that concurrent first calls create exactly
    // one thread and handler.
    if (workThread == null) {
      synchronized (lock) {
        if (workThread == null) {
          workThread = new HandlerThread("ToastWorkHandler", 5);
          workThread.start();
          workHandler = new ToastHandler(workThread.getLooper());
        }
      }
    }
  }

  // 反射获取当前活动的activity
  @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
  private static Activity findActivityViaReflection() {
    try {
      Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
      Method currentActivityThreadMethod = activityThreadClass.getMethod("currentActivityThread");
      currentActivityThreadMethod.setAccessible(true);

      Object currentActivityThread = currentActivityThreadMethod.invoke(null);
      Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
      activitiesField.setAccessible(true);

      Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(currentActivityThread);
      if (activities != null) {
        // Returns the first record whose paused field is false; any missing class, method or field
        // ends in null.
        for (Object activityRecord : activities.values()) {
          Class<?> activityRecordClass = activityRecord.getClass();

          // 检查 Activity 是否是 resumed 状态
          Field pausedField = activityRecordClass.getDeclaredField("paused");
          pausedField.setAccessible(true);
          boolean paused = (boolean) pausedField.get(activityRecord);

          if (!paused) {
            Field activityField = activityRecordClass.getDeclaredField("activity");
            activityField.setAccessible(true);
            return (Activity) activityField.get(activityRecord);
          }
        }
      }
    } catch (Exception e) {
    }
    return null;
  }

  public static void onActivityResumed2(Activity activity) {
    setResumedActivity(activity);
  }

  private static void setResumedActivity(Activity resumed) {
    if (resumedActivity != null) {
      resumedActivity.clear();
      resumedActivity = null;
    }
    // Held weakly so a stored activity can still be garbage collected.
    resumedActivity = new WeakReference<>(resumed);
  }

  // 队列里获取需要展示的Toast，构建Toast对象，并显示
  private static void showQueuedToast(Activity activity) {
    Pair<String, Long> pair = queue.poll();
    if (pair != null) {
      String data = pair.first;
      Long dur = pair.second;
      // Items with empty text or no duration are skipped, and no timeout is scheduled for them.
      if (!TextUtils.isEmpty(data) && dur != null) {
        try {
          // The toast is created with LENGTH_LONG whatever the duration, and the delayed timeout
          // below cuts it short; for example, a 500 ms item is cancelled after 500 ms.
          Toast toast = Toast.makeText(activity, data, Toast.LENGTH_LONG);
          toast.show();
          currentToast = toast;
          // 做个超时检测
          new Handler(activity.getMainLooper()).postDelayed(() -> onToastTimeout(toast), dur);
        } catch (Exception ex) {
          NoahLog.error("[" + TAG + "] handle toast error: " + ex.getLocalizedMessage(), ex);
        }
      }
    } else {
      // 队列里没有需要展示的Toast了，清空
      clearToasts();
    }
  }

  public static void registerActivityCallbacks(Application application) {
    if (application != null) {
      application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
          ToastUtils.onActivityResumed2(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
      });
    } else {
      NoahLog.debug("[" + TAG + "] init failure");
    }
  }

  public static void showToast(String data) {
    // The default duration is 2000 ms; MSG_SHOW_FIRST drops whatever is queued or showing before
    // adding this text.
    sendMessage(MSG_SHOW_FIRST, data, 2000);
  }

  public static void showToast(String data, @IntRange(from = 100L, to = 7000L) int lengthMillis) {
    sendMessage(MSG_SHOW_FIRST, data, lengthMillis);
  }

  public static void enqueueToast(String data) {
    sendMessage(MSG_ENQUEUE, data, 2000);
  }

  private static void onToastTimeout(Toast toast) {
    // clearToasts may already have replaced or nulled currentToast; a timeout for any other toast
    // only cancels its own toast and leaves the queue alone.
    if (currentToast != toast) {
      toast.cancel();
      return;
    }
    // Only the current toast's timeout continues the chain; isShowing stays true, so
    // tryShowNextToast either shows the next item or clears everything and resets the flag.
    currentToast = null;
    toast.cancel();
    tryShowNextToast();
  }

  public static void enqueueToast(String data, @IntRange(from = 100L, to = 7000L) int lengthMillis) {
    sendMessage(MSG_ENQUEUE, data, lengthMillis);
  }

  private static void sendMessage(int what, String obj, int arg1) {
    // The duration travels in arg1 and the text in obj; a poll request carries an empty string and
    // 0.
    ensureWorkThread();
    if (workHandler != null) {
      Message message = Message.obtain(workHandler);
      message.what = what;
      message.obj = obj;
      message.arg1 = arg1;
      message.sendToTarget();
    }
  }

  public static class ToastHandler extends Handler {

    public ToastHandler(Looper looper) {
      super(looper);
    }

    @Override
    public void handleMessage(final Message msg) {
      final int what = msg.what;
      String data = msg.obj instanceof String ? (String) msg.obj : null;
      int dur = msg.arg1;
      switch (what) {
        case MSG_POLL:
          // compareAndSet lets only the first poll start a chain. For example, two quick enqueues
          // send two polls: the second finds the flag set, and its item waits for the first
          // toast's timeout.
          if (isToastShowing().compareAndSet(false, true)) {
            showNextToast();
          }
          break;
        case MSG_SHOW_FIRST:
          cancelToasts();
          // Empty text or a zero duration is rejected only after cancelling, so showToast with
          // empty text just clears all toasts.
          if (TextUtils.isEmpty(data) || dur == 0) {
            return;
          }
          getQueue().addFirst(new Pair<>(data, (long) dur));
          requestShowNext();
          break;
        case MSG_ENQUEUE:
          if (TextUtils.isEmpty(data) || dur == 0) {
            return;
          }
          getQueue().add(new Pair<>(data, (long) dur));
          requestShowNext();
          break;
      }
    }
  }
}
