/*
 * Stateless static helpers that are independent of one another: byte-range comparison and bounds
 * checking, closing a resource without losing an earlier exception, null-aware ordering, color
 * alpha math, adjustments to a shape background's corner radius and elevation, per-owner Koin
 * scope lookup bound to the owner's lifecycle, and an RxJava set-once slot for a disposable.
 */
package app.util2;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import g4.g_2;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import o7.f_2;

import org.koin.android.scope.ScopeObserver;

import rl.l_2;
import rl.z_2;

import u2.r_2;
import u2.v_2;

import x8.j_2;

public class CommonUtilsKt {

    public static final kj.a_2 createObserver(jj.c_2 preferencesStorage, boolean bl) {
        return new kj.a_2(preferencesStorage.a_5, bl);
    }

    /**
     * Compares byteCount bytes from each offset; a byteCount of 0 returns true. Offsets are not
     * checked, so offset plus byteCount must fit both arrays or indexing throws.
     */
    public static final boolean regionMatches(byte[] aByte, int offsetA, byte[] bByte, int offsetB, int byteCount) {
        l_2.e(aByte, "a");
        int n = 0;
        while (n < byteCount) {
            if(aByte[n + offsetA] != bByte[n + offsetB]) {
                return false;
            }
            ++n;
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR is negative if either value is negative, and size - offset < byteCount avoids
        // overflowing offset + byteCount; for example size 10, offset 8 and byteCount 3 give 2 <
        // 3, so it throws.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final void closeQuietly(Closeable closeable, Throwable exception) {
        try {
            if(closeable != null) {
                // With no pending exception a close failure propagates; with one, the close
                // failure goes to s7.a_2.c together with the original instead of replacing it.
                if (exception == null) {
                    closeable.close();
                }else {
                    try {
                        closeable.close();
                    } catch (Throwable closeFailure) {
                        s7.a_2.c(exception, closeFailure);
                    }
                }
            } else return ;
        } catch (Throwable throwable) {
            // Rethrows checked exceptions unchanged, without wrapping them.
            throw rethrowUnchecked(throwable);
        }
    }

    public static final <T extends Comparable<?>> int compareNullable(T comparable, T comparable2) {
        // The same reference, including two nulls, is equal; otherwise null sorts before any
        // non-null value.
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        T comparable2T = comparable2;
        return ((Comparable)comparable).compareTo(comparable2T);
    }

    public static int withAlpha(int color, int alpha) {
        // Scales the color's own alpha by alpha/255; >>> keeps the top byte unsigned. For example
        // alpha 128 and argument 51 give 128*51/255 = 25.
        return n2.a_2.c(color, (color >>> 24) * alpha / 255);
    }

    public static f_2 createInterpolator(int interpolatorType) {
        // 0 selects j_2, 1 selects x8.d_2, and any other value falls back to j_2.
        switch (interpolatorType) {
            case 0: {
                return new j_2();
            }
            case 1: {
                return new x8.d_2();
            }
        }
        return new j_2();
    }

    public static x8.e_2 createDefaultShape() {
        return new x8.e_2(0);
    }

    public static int resolveAttrData(Context context, final int attributeId, int defaultValue) {
        TypedValue typedValue = u8.b_2.a(context, attributeId);
        // Returns the raw data of the resolved attribute, or defaultValue when it does not
        // resolve.
        return typedValue != null ? typedValue.data : defaultValue;
    }

    public static int resolveViewAttr(View view, int attr) {
        return u8.b_2.c(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    public static final ln.a_2 getLifecycleScope(LifecycleOwner lifecycleOwner) {
        l_2.f(lifecycleOwner, "$this$lifecycleScope");
        // The identity hash makes the id unique per owner instance, even when two instances are
        // equal.
        String scopeId = mn.a_2.a(z_2.a(lifecycleOwner.getClass())) + "@" + System.identityHashCode(lifecycleOwner);
        // The owner must also implement ComponentCallbacks, or this cast throws.
        ComponentCallbacks componentCallbacks = (ComponentCallbacks)lifecycleOwner;
        g_2 container = k6.e_2.e(componentCallbacks);
        Objects.requireNonNull(container);
        l_2.f(scopeId, "scopeId");
        i1.e_2 registry = (i1.e_2)container.a;
        Objects.requireNonNull(registry);
        ln.a_2 scope = (ln.a_2)((HashMap)registry.b).get(scopeId);
        // Only the first lookup for an id creates and registers a scope; later calls return the
        // stored one.
        if (scope == null) {
            jn.c_2 typeQualifier;
            typeQualifier = new jn.c_2(z_2.a(lifecycleOwner.getClass()));
            g_2 creatingContainer = k6.e_2.e(componentCallbacks);
            Objects.requireNonNull(creatingContainer);
            if (((gn.c_2)creatingContainer.c).e(gn.b_2.DEBUG)) {
                ((gn.c_2)creatingContainer.c).a("!- create scope - id:'" + scopeId + "' q:" + typeQualifier);
            }
            scope = ((i1.e_2)creatingContainer.a).c(scopeId, typeQualifier, lifecycleOwner);
            Lifecycle.Event clearEvent = Lifecycle.Event.ON_DESTROY;
            l_2.f(scope, "scope");
            l_2.f(clearEvent, "event");
            // Closes the scope when the owner reaches the clear event.
            lifecycleOwner.getLifecycle().a(new ScopeObserver(clearEvent, lifecycleOwner, scope));
        }
        return scope;
    }

    public static int blendColor(int color1, int color2, float mask) {
        // Scales color2's alpha by mask, rounded; for example alpha 200 with mask 0.5 becomes 100.
        // The result and color1 then go to n2.a_2.a.
        color2 = n2.a_2.c(color2, Math.round((float)(color2 >>> 24) * mask));
        return n2.a_2.a(color2, color1);
    }

    public static final float maxOf(float maxOf, float ... floats) {
        // Starting from the first argument means empty varargs return it; NaN anywhere yields NaN.
        float max = maxOf;
        for (float number : floats) {
            max = Math.max(max, number);
        }
        return max;
    }

    public static final float minOf(float minOf, float ... floats) {
        float min = minOf;
        for (float number : floats) {
            min = Math.min(min, number);
        }
        return min;
    }

    public static void setBackgroundRadius(View view, float radius) {
        Drawable bg = view.getBackground();
        // Only x8.g_2 backgrounds are affected, and A() runs only when the radius actually
        // changes.
        if (bg instanceof x8.g_2) {
            x8.g_2 shape = (x8.g_2)bg;
            x8.g_2.b_2 state = shape.t;
            if (state.o != radius) {
                state.o = radius;
                shape.A();
            }
        }
    }

    public static boolean setOnce(AtomicReference<jk.a_2> atomicReference, jk.a_2 disposable, Class<?> disposableName) {
        {
            Objects.requireNonNull(disposable, "next is null");
            // Only the first disposable is stored; a later one is disposed and false is returned.
            // The error is reported unless the slot already holds the DISPOSED marker.
            if (!atomicReference.compareAndSet(null, disposable)) {
                disposable.dispose();
                if (atomicReference.get() != nk.b_2.DISPOSED) {
                    {
                        String string;
                        RxJavaPlugins.onError(new kk.c_2("It is not allowed to subscribe with a(n) " + (string = disposableName.getName()) + " multiple times. Please create a fresh instance of " + string + " and subscribe that to the target source instead."));
                    }
                }
                return false;
            }
            return true;
        }
    }

    public static void updateParentElevation(View view, x8.g_2 shape) {
        n8.a_2 overlay = shape.t.b;
        // Acts only when the shape has an overlay with its a flag set.
        if (overlay != null && overlay.a) {
            ViewParent parent = view.getParent();
            float elevation = 0.0F;
            // Sums the elevation of all ancestor views.
            for (; parent instanceof View; parent = parent.getParent()) {
                View parentView = (View)parent;
                WeakHashMap<View, v_2> viewMap = r_2.a;
                elevation += parentView.getElevation();
            }
            x8.g_2.b_2 state = shape.t;
            // As with the radius, A() runs only when the summed elevation differs.
            if (state.n != elevation) {
                state.n = elevation;
                shape.A();
            }
        }
    }

    public static final String byteToHex(byte b) {
        // Indexes the table with the high nibble, then the low nibble; &15 drops the sign
        // extension, so b = -1 gives 15 and 15.
        return new String(new char[] {xm.b_2.a[b >> 4 & 15], xm.b_2.a[b & 15]});
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
