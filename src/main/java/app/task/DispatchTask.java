/*
 * Wraps one deferred action in a Runnable so it can be handed to an executor, handler or scheduler
 * and run later. Each constructor fixes a type code from 0 to 17 and stores its two arguments in
 * payload and target. run() switches on that code, casts both fields back to the types that
 * constructor took, and performs the matching step. The steps cover task results and listener
 * callbacks, binding a service stub, forwarding events and screen data, notifying asset pack
 * listeners and pruning old pack files. Several cases lock the object they act on, and case 2 may
 * post the same instance again.
 */
package app.task;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.play.core.assetpacks.AssetPackState;

import packs.PackListenerSet;
import packs.PackState;
import packs.PackTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;

import remote.RemoteCallback;

import measurement.EventParams;
import measurement.ScheduledCounter;
import measurement.ScreenEvent;
import measurement.ServiceConnection;
import measurement.ServiceHandle;
import measurement.ServiceRecord;
import measurement.TaskDispatcher;

import w7.e6_2;

import rpc.ConnectRunnable;
import rpc.ServiceConnector;
import rpc.ServiceStub;

import listeners.PackStateListener;

import coretasks.FailureListener;
import coretasks.TaskHolder;
import coretasks.TaskImpl;

import tasks.OnCompleteHolder;
import tasks.OnSuccessHolder;
import tasks.TaskCompletion;
import tasks.TaskException;
import tasks.TaskExecutor;
import tasks.TaskSource;

import y7.u_2;

/**
 * Runnable that performs one of several actions, selected by {@code type} at construction.
 */
public final class DispatchTask implements Runnable {
    /**
     * Its meaning depends on type, so the casts in run() must match the constructor that set the
     * code; a new constructor needs its own case that reads the fields the same way.
     */
    public final Object payload;
    /**
     * For codes 0, 1, 7, 13, 14, 15 and 16 the constructor's first argument goes here and the
     * second into payload, so the field names do not follow argument order.
     */
    public final Object target;
    /**
     * Selects the branch in run(). Codes 0 through 16 have explicit cases; 17, set only by the
     * TaskHolder constructor, falls to the default branch.
     */
    public final int type;

    public DispatchTask(AppMeasurementDynamiteService appMeasurementDynamiteService, androidx.appcompat.widget.w_2 input) {
        this.type = 8;
        this.payload = appMeasurementDynamiteService;
        this.target = input;
    }

    /**
     * Code 17 has no case label, so run() reaches deliverException through default; any code added
     * without a case would also land there and fail on the TaskHolder cast.
     */
    public DispatchTask(TaskHolder taskHolder, TaskImpl taskImpl) {
        this.type = 17;
        this.payload = taskHolder;
        this.target = taskImpl;
    }

    public DispatchTask(AppMeasurementDynamiteService appMeasurementDynamiteService, RemoteCallback callback) {
        this.type = 9;
        this.payload = appMeasurementDynamiteService;
        this.target = callback;
    }

    public DispatchTask(ScheduledCounter scheduledCounter, TaskDispatcher taskDispatcher) {
        this.type = 2;
        this.payload = scheduledCounter;
        this.target = taskDispatcher;
    }

    public DispatchTask(ServiceHandle serviceHandle, EventParams eventParams) {
        this.type = 3;
        this.payload = serviceHandle;
        this.target = eventParams;
    }

    public DispatchTask(ServiceHandle serviceHandle, ServiceRecord serviceRecord) {
        this.type = 4;
        this.payload = serviceHandle;
        this.target = serviceRecord;
    }

    public DispatchTask(com.google.android.gms.measurement.internal.p_2 client, ScreenEvent screenEvent) {
        this.type = 5;
        this.payload = client;
        this.target = screenEvent;
    }

    public DispatchTask(ServiceConnection serviceConnection, ComponentName componentName) {
        this.type = 6;
        this.payload = serviceConnection;
        this.target = componentName;
    }

    public DispatchTask(e6_2 appMeasurementService, Runnable runnable) {
        this.type = 7;
        this.target = appMeasurementService;
        this.payload = runnable;
    }

    public DispatchTask(ServiceConnector serviceConnector, IBinder iBinder) {
        this.type = 1;
        this.target = serviceConnector;
        this.payload = iBinder;
    }

    public DispatchTask(com.android.billingclient.api.b_2 billingClient, TaskResult taskResult) {
        this.type = 0;
        this.target = billingClient;
        this.payload = taskResult;
    }

    public DispatchTask(TaskCompletion taskCompletion, TaskSource taskSource) {
        this.type = 10;
        this.payload = taskCompletion;
        this.target = taskSource;
    }

    public DispatchTask(OnCompleteHolder onCompleteHolder, TaskSource taskSource) {
        this.type = 11;
        this.payload = onCompleteHolder;
        this.target = taskSource;
    }

    public DispatchTask(OnSuccessHolder onSuccessHolder, TaskSource taskSource) {
        this.type = 12;
        this.payload = onSuccessHolder;
        this.target = taskSource;
    }

    public DispatchTask(u_2 taskCompletionSource, Callable callable) {
        this.type = 13;
        this.target = taskCompletionSource;
        this.payload = callable;
    }

    public DispatchTask(PackListenerSet packListenerSet, AssetPackState assetPackState) {
        this.type = 14;
        this.target = packListenerSet;
        this.payload = assetPackState;
    }

    public DispatchTask(com.google.android.play.core.assetpacks.h_2 handler, Intent intent) {
        this.type = 15;
        this.target = handler;
        this.payload = intent;
    }

    public DispatchTask(PackState packState, PackTask packTask) {
        this.type = 16;
        this.target = packState;
        this.payload = packTask;
    }

    /**
     * Takes the holder's lock first and the task's lock only while reading the exception, so the
     * two locks are always taken in that order. The listener is then called while the holder's
     * lock is still held, and a null listener means nothing is delivered.
     */
    private final void deliverException() {
        FailureListener failureListener;
        synchronized (((TaskHolder) this.payload).lock) {
            if (((TaskHolder) this.payload).failureListener != null) {
                failureListener = ((TaskHolder) this.payload).failureListener;
                TaskImpl taskImpl = (TaskImpl) this.target;
                Exception exception;
                synchronized (taskImpl.lock) {
                    exception = taskImpl.exception;
                }
                failureListener.onFailure(exception);
            }
        }
    }

    @Override
    public final void run() {
        // Holds the executor's return value in case 10 so that setResult runs only after the try
        // block finished without an exception.
        Object execute;
        switch (this.type) {
            case 0:
                // Passes the stored result, with null as the second argument, to the listener
                // reached through the billing client's d.v field cast to UpdateReceiver.
                com.android.billingclient.api.b_2 billingClient = (com.android.billingclient.api.b_2) this.target;
                TaskResult taskResult = (TaskResult) this.payload;
                ((UpdateReceiver) billingClient.d.v).listener.onUpdated(taskResult, null);
                return;
            case 1:
                ServiceConnector serviceConnector = (ServiceConnector) this.target;
                IBinder iBinder = (IBinder) this.payload;
                // The connector's monitor covers the stub, the state and the fail call together,
                // so another thread that holds it sees either a failed connector or a stored stub
                // with state 2.
                synchronized(serviceConnector) {
                    if (iBinder == null) {
                        // A null binder is reported with code 0 instead of being wrapped.
                        serviceConnector.fail(0, "Null service connection");
                    } else {
                        try {
                            // The ServiceStub constructor may throw RemoteException; then state
                            // keeps its old value and fail receives the exception message.
                            serviceConnector.stub = new ServiceStub(iBinder);
                            serviceConnector.state = 2;
                            // The follow-up ConnectRunnable, built with 1, is queued on the
                            // client's executor only after stub and state are set, so it runs
                            // against the stored stub.
                            serviceConnector.client.executor.execute(new ConnectRunnable(serviceConnector, 1));
                        } catch(RemoteException remoteException) {
                            serviceConnector.fail(0, remoteException.getMessage());
                        }
                    }
                }
                return;
            case 3:
                ((ServiceHandle) this.payload).service.a();
                // The value of eventParams.payload picks the branch: null leads to n(), anything
                // else to q(). Both branches first look up a ServiceRecord by the event name
                // through y() and do nothing when it returns null.
                if (((EventParams) this.target).payload.getValue() == null) {
                    e6_2 appMeasurementService = ((ServiceHandle) this.payload).service;
                    EventParams eventParams = (EventParams) this.target;
                    Objects.requireNonNull(appMeasurementService);
                    String str = eventParams.name;
                    // A null event name throws NullPointerException with the message "null
                    // reference" before any lookup.
                    Objects.requireNonNull(str, "null reference");
                    ServiceRecord record = appMeasurementService.y(str);
                    if (record != null) {
                        appMeasurementService.n(eventParams, record);
                        return;
                    }
                    return;
                }
                e6_2 appMeasurementService2 = ((ServiceHandle) this.payload).service;
                EventParams eventParams2 = (EventParams) this.target;
                Objects.requireNonNull(appMeasurementService2);
                String str2 = eventParams2.name;
                Objects.requireNonNull(str2, "null reference");
                ServiceRecord record2 = appMeasurementService2.y(str2);
                if (record2 != null) {
                    appMeasurementService2.q(eventParams2, record2);
                    return;
                }
                return;
            case 4:
                ((ServiceHandle) this.payload).service.a();
                e6_2 appMeasurementService4 = ((ServiceHandle) this.payload).service;
                ServiceRecord serviceRecord = (ServiceRecord) this.target;
                appMeasurementService4.b().h();
                appMeasurementService4.g();
                // The calls run strictly in this order: a(), b().h(), g(), then i_2.d with the
                // record name, and J with the record last.
                com.google.android.gms.common.internal.i_2.d(serviceRecord.name);
                appMeasurementService4.J(serviceRecord);
                return;
            case 5:
                Object owner = this.payload;
                com.google.android.gms.measurement.internal.d_2 remoteService = ((com.google.android.gms.measurement.internal.p_2) owner).d;
                // With no remote service present the screen is not sent; the failure message goes
                // to a.d().f.a and the case returns.
                if (remoteService == null) {
                    ((com.google.android.gms.measurement.internal.p_2) owner).a.d().f.a("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenEvent screenEvent = (ScreenEvent) this.target;
                    // A null ScreenEvent is sent as id 0L with null name and class, so the remote
                    // call still receives the package name.
                    if (screenEvent != null) {
                        remoteService.f(screenEvent.screenId, screenEvent.screenName, screenEvent.screenClass, ((com.google.android.gms.measurement.internal.p_2) this.payload).a.a.getPackageName());
                    } else {
                        remoteService.f(0L, null, null, ((com.google.android.gms.measurement.internal.p_2) this.payload).a.a.getPackageName());
                    }
                    ((com.google.android.gms.measurement.internal.p_2) this.payload).s();
                    return;
                } catch (RemoteException e) {
                    ((com.google.android.gms.measurement.internal.p_2) this.payload).a.d().f.b("Failed to send current screen to the service", e);
                    return;
                }
            case 6:
                // Forwards the connection's client and the component name to the static v method
                // of p_2.
                com.google.android.gms.measurement.internal.p_2.v(((ServiceConnection) this.payload).client, (ComponentName) this.target);
                return;
            case 7:
                ((e6_2) this.target).a();
                e6_2 appMeasurementService3 = (e6_2) this.target;
                Runnable runnable = (Runnable) this.payload;
                appMeasurementService3.b().h();
                // The list p is created on first use, then the runnable is appended and t() is
                // called; nothing here removes entries.
                if (appMeasurementService3.p == null) {
                    appMeasurementService3.p = new ArrayList();
                }
                appMeasurementService3.p.add(runnable);
                ((e6_2) this.target).t();
                return;
            case 8:
                ((AppMeasurementDynamiteService) this.payload).a.w().x((androidx.appcompat.widget.w_2) this.target);
                return;
            case 9:
                ((AppMeasurementDynamiteService) this.payload).a.B()
                        .B((RemoteCallback) this.target, ((AppMeasurementDynamiteService) this.payload).a.a());
                return;
            case 10:
                TaskSource taskSource = (TaskSource) this.target;
                // A cancelled source skips the executor and cancels the completion rather than
                // setting a result or an exception.
                if (taskSource.isCanceled()) {
                    ((TaskCompletion) this.payload).completion.cancel();
                    return;
                }
                try {
                    execute = ((TaskExecutor) ((TaskCompletion) this.payload).executor).execute((TaskSource) this.target);
                } catch (TaskException e2) {
                    // A TaskException is unwrapped when its cause is an Exception: one wrapping an
                    // IOException reports the IOException, while one with no cause, or with an
                    // Error as cause, reports the TaskException itself.
                    if (e2.getCause() instanceof Exception) {
                        ((TaskCompletion) this.payload).completion.setException((Exception) e2.getCause());
                        return;
                    } else {
                        ((TaskCompletion) this.payload).completion.setException(e2);
                        return;
                    }
                } catch (Exception e3) {
                    ((TaskCompletion) this.payload).completion.setException(e3);
                    return;
                }
                ((TaskCompletion) this.payload).completion.setResult(execute);
                return;
            case 11:
                // The listener is read and called under the holder's lock: a null listener skips
                // delivery, and the callback runs while that lock is held.
                synchronized (((OnCompleteHolder) this.payload).lock) {
                    if (((OnCompleteHolder) this.payload).listener != null) {
                        ((OnCompleteHolder) this.payload).listener.onComplete((TaskSource) this.target);
                    }
                }
                return;
            case 12:
                synchronized (((OnSuccessHolder) this.payload).lock) {
                    if (((OnSuccessHolder) this.payload).listener != null) {
                        ((OnSuccessHolder) this.payload).listener.onSuccess(((TaskSource) this.target).getResult());
                    }
                }
                return;
            case 13:
                try {
                    ((u_2) this.target).q(((Callable) this.payload).call());
                    return;
                } catch (Exception e4) {
                    ((u_2) this.target).p(e4);
                    return;
                }
            case 14:
                PackListenerSet packListenerSet = (PackListenerSet) this.target;
                AssetPackState assetPackState = (AssetPackState) this.payload;
                // The set's monitor is held for the whole loop, and each listener receives the
                // same AssetPackState instance.
                synchronized (packListenerSet) {
                    // Iterate over a copy so listeners may change the set while being notified
                    Iterator it = new HashSet(packListenerSet.listeners).iterator();
                    while (it.hasNext()) {
                        ((PackStateListener) it.next()).onStateUpdate(assetPackState);
                    }
                }
                return;
            case 15:
                com.google.android.play.core.assetpacks.h_2 handler = (com.google.android.play.core.assetpacks.h_2) this.target;
                // Hands the handler's c field and the intent to b.a.
                handler.b.a(handler.c, (Intent) this.payload);
                return;
            case 16:
                PackState packState = (PackState) this.target;
                PackTask packTask = (PackTask) this.payload;
                com.google.android.play.core.assetpacks.c_2 storage = packState.storage;
                // Example: with version 3 and timestamp 1700, a pack directory holding "2", "3"
                // and "stale.tmp" loses "2" and keeps "stale.tmp"; inside "3", an entry "1650" is
                // deleted and "1700" is kept.
                String name = (String) packTask.name;
                int i = packTask.version;
                long j = packTask.timestamp;
                File packDir = storage.a(name);
                // A missing pack directory leaves nothing to prune, and the case ends without
                // touching storage.
                if (packDir.exists()) {
                    // Remove every entry except the current version (and the stale marker),
                    // and inside the current version everything but the current timestamp
                    for (File file : packDir.listFiles()) {
                        if (!file.getName().equals(String.valueOf(i)) && !file.getName().equals("stale.tmp")) {
                            // Each removed entry is passed to the static c_2.g.
                            com.google.android.play.core.assetpacks.c_2.g(file);
                        } else if (file.getName().equals(String.valueOf(i))) {
                            for (File file2 : file.listFiles()) {
                                if (!file2.getName().equals(String.valueOf(j))) {
                                    com.google.android.play.core.assetpacks.c_2.g(file2);
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            case 2:
                ((TaskDispatcher) this.target).prepare();
                // When a_2.j() returns true the same instance is posted to the dispatcher's
                // scheduler and the counter is left as it is; the reposted run calls prepare()
                // again before this check.
                if (androidx.databinding.a_2.j()) {
                    ((TaskDispatcher) this.target).getScheduler().post(this);
                    return;
                }
                ScheduledCounter scheduledCounter = (ScheduledCounter) this.payload;
                // The time is read and cleared before onScheduled runs, so a later run that finds
                // 0 does nothing. For example, scheduledTime 1500 gives one onScheduled call and
                // leaves 0.
                boolean pending = scheduledCounter.scheduledTime != 0L;
                scheduledCounter.scheduledTime = 0L;
                if (pending) {
                    scheduledCounter.onScheduled();
                }
                return;
            default:
                // Only type 17 reaches this branch, since codes 0 to 16 each have their own case.
                deliverException();
                return;
        }
    }
}
