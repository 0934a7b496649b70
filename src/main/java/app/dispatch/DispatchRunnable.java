/*
 * Wraps a target and a payload in a Runnable whose run() performs one of five actions, picked by
 * the kind that the chosen constructor sets. The actions are: hand a bitmap to an image target's
 * listener, finish a scheduled job, install a provider into a holder once, deliver an event to a
 * map entry's key, or update a main activity's bottom navigation visibility. The fields are final
 * and set only by the constructors, so each cast in run() matches the parameter types of the
 * constructor that chose that kind.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.graphics.Bitmap;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.dalbeto.yogawl.presentation.main.MainActivity;

import java.util.Map;
import java.util.Objects;

import rl.l_2;

import w9.j_2;
import w9.t_2;
import w9.u_2;

/**
 * Runs one of several small tasks, chosen by {@code kind} from the constructor used.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        // Kinds 0 to 3 return from their own case; any other kind, which only the kind-4
        // constructor produces, falls past the switch to the MainActivity branch.
        switch (kind) {
            case 0: {
                ImageTarget object = (ImageTarget)target;
                Bitmap bitmap = (Bitmap)payload;
                l_2.e(object, "this$0");
                l_2.e(bitmap, "$bitmap");
                object.listener.accept(bitmap);
                return;
            }
            case 1: {
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService)target;
                JobParameters jobParametersCompat = (JobParameters)payload;
                int n = JobInfoSchedulerService.t;
                // Passing false as wantsReschedule tells JobScheduler the job is done and need not
                // be run again.
                jobInfoSchedulerService.jobFinished(jobParametersCompat, false);
                return;
            }
            case 2: {
                u_2 providerHolder = (u_2)target;
                da.a_2 provider = (da.a_2)payload;
                int n = j_2.g;
                // The holder's b still equal to the t_2.b marker means nothing has been provided
                // yet; any other value means a provider was already set, so a second call throws.
                if (providerHolder.b != t_2.b) {
                    {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                }
                r6.g_2 subscriber = null;
                Object object = providerHolder;
                // Taking the pending a, clearing it and publishing the provider happen under the
                // holder's lock, so code that synchronizes on the same holder sees either the old
                // state or the new one, never a mix.
                synchronized (object) {
                    subscriber = providerHolder.a;
                    providerHolder.a = null;
                    providerHolder.b = provider;
                }
                Objects.requireNonNull(subscriber);
                return;
            }
            case 3: {
                Map.Entry entry = (Map.Entry)target;
                ba.a_2 event = (ba.a_2)payload;
                ((ba.b_2)entry.getKey()).a(event);
                return;
            }
        }
        // Reached for kind 4, whose payload is the visibility flag passed on unchanged.
        MainActivity mainActivity = (MainActivity)target;
        MainActivity.updateBottomNavVisibility(mainActivity, (Boolean)payload);
    }

    public DispatchRunnable(MainActivity object, Boolean object2) {
        this.kind = 4;
        this.target = object;
        this.payload = object2;
    }

    public DispatchRunnable(Map.Entry object, ba.a_2 object2) {
        this.kind = 3;
        this.target = object;
        this.payload = object2;
    }

    public DispatchRunnable(u_2 object, da.a_2 object2) {
        this.kind = 2;
        this.target = object;
        this.payload = object2;
    }

    public DispatchRunnable(JobInfoSchedulerService object, JobParameters object2) {
        this.kind = 1;
        this.target = object;
        this.payload = object2;
    }

    public DispatchRunnable(ImageTarget object, Bitmap object2) {
        this.kind = 0;
        this.target = object;
        this.payload = object2;
    }
}
