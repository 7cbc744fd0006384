/*
 * Schedules, reschedules or cancels a timed alarm for an Android Context, either after a delay or
 * at a given time.
 */
package app.download3;

import android.content.Context;

public interface AlarmScheduler
{
    void schedule(Context ctx, long delay);

    void reschedule(Context ctx, long time);

    void cancel(Context context);

    void scheduleAt(Context context, long time);
}
