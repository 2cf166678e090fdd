/*
 * Static helpers shared by the dispatch code. They cover argument checks that throw on bad input,
 * theme and color math, slash-separated path handling, deep Bundle comparison, and readable
 * identity strings. Failure handling works as a pair: createFailure wraps a Throwable in
 * Outcome.Failure, and throwIfFailure throws that stored Throwable unchanged. describeContinuation
 * uses the same wrapping so that an exception from a continuation's toString does not escape.
 * INSTANCE is the ValueSupplier whose getVersionCode reads FlagStore.entries before its value
 * lookup.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import adclient.AdSizeGroup;

import ads.AdSize;

import checks.ParameterChecks;

import color.ColorHelper;

import com.google.android.gms.internal.ads.cx0;
import com.google.android.gms.internal.ads.l8;
import com.google.android.gms.internal.ads.n8;
import com.google.android.gms.internal.ads.s8;
import com.google.android.gms.internal.ads.vf0;
import com.google.android.gms.internal.ads.xk1;
import com.google.android.gms.internal.ads.yd0;
import com.google.android.gms.internal.measurement.ca;

import common.ObjectsHelper;

import content.ContextHelper;

import continuation.TaskContinuation;

import measurement.FlagStore;
import measurement.ValueSupplier;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import quality.screen.test.apps.labs.R;

import result.Outcome;

import runtime.WrappedContinuation;

import text.StringHelper;

import theme.ThemeAttributes;

public class CoreUtils implements ValueSupplier {
    /**
     * Each array lists attribute ids in a fixed order. When such an array is passed to
     * obtainStyledAttributes, the values come back indexed by position, so reordering an array
     * shifts the index of every later attribute.
     */
    public static final int[] DefaultsStyle = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar};
    public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
    public static final int[] FontFamilyFont = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    public static final int[] GradientColor = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
    public static final int[] GradientColorItem = {android.R.attr.color, android.R.attr.offset};
    public static final cx0 FIREBASE_PERF = new cx0(0);
    public static final vf0 NONE = new vf0(2);
    public static final yd0 FINISHED = new yd0(5);
    public static final CoreUtils INSTANCE = new CoreUtils();

    public static final void checkParallelism(int parallelism) {
        if (!(parallelism >= 1)) {
            String message = StringHelper.concat("Expected positive parallelism level, but got ", parallelism);
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * When attr points at a resource (resourceId non-zero), that resource is read as a color.
     * Otherwise the raw data field is returned, such as the bits of an inline color literal. An
     * attribute the theme cannot resolve yields defaultValue.
     */
    public static int getThemeInt(Context context, int attr, int defaultValue) {
        TypedValue value = ThemeAttributes.resolve(context, attr);
        Integer color;
        if (value != null) {
            color = value.resourceId != 0 ? ContextHelper.getColor(context, value.resourceId) : value.data;
        } else {
            color = null;
        }
        return color != null ? color.intValue() : defaultValue;
    }

    /**
     * This is the same lookup as getThemeInt but with no default. resolveOrThrow also receives the
     * view's canonical class name, which is null for anonymous and local view classes.
     */
    public static int getViewAttrInt(View view, int attr) {
        Context context = view.getContext();
        TypedValue value = ThemeAttributes.resolveOrThrow(attr, view.getContext(), view.getClass().getCanonicalName());
        int resourceId = value.resourceId;
        return resourceId != 0 ? ContextHelper.getColor(context, resourceId) : value.data;
    }

    /**
     * Returns true when relative luminance exceeds 50 on a 0 to 100 scale, and alpha is ignored.
     * White decodes to linear 1.0 per channel, so Y = 100 and the result is true. Gray 0x808080
     * decodes to about 0.216 per channel, so Y is about 21.6 and the result is false. The value 0
     * returns false with no math.
     */
    public static boolean isLightColor(int color) {
        if (color != 0) {
            // The buffer is per thread, so concurrent callers do not share it. X and Z are written
            // into it as well, but only Y decides the result.
            ThreadLocal<double[]> threadLocal = ColorHelper.XYZ_BUFFER;
            double[] xyz = threadLocal.get();
            if (xyz == null) {
                xyz = new double[3];
                threadLocal.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // This is sRGB decoding: values below 0.04045 use the linear segment (divide by
            // 12.92), and larger ones use the 2.4 power curve.
            double r = red / 255.0d;
            double linearR = r < 0.04045d ? r / 12.92d : Math.pow((r + 0.055d) / 1.055d, 2.4d);
            double g = green / 255.0d;
            double linearG = g < 0.04045d ? g / 12.92d : Math.pow((g + 0.055d) / 1.055d, 2.4d);
            double b = blue / 255.0d;
            double linearB = b < 0.04045d ? b / 12.92d : Math.pow((b + 0.055d) / 1.055d, 2.4d);
            xyz[0] = ((linearB * 0.1805d) + (linearG * 0.3576d) + (linearR * 0.4124d)) * 100.0d;
            double luminance = ((linearB * 0.0722d) + (linearG * 0.7152d) + (linearR * 0.2126d)) * 100.0d;
            xyz[1] = luminance;
            xyz[2] = ((linearB * 0.9505d) + (linearG * 0.1192d) + (linearR * 0.0193d)) * 100.0d;
            if (luminance / 100.0d > 0.5d) {
                return true;
            }
        }
        return false;
    }

    /**
     * The foreground's own alpha is scaled by alphaFactor, rounded, and the result is composited
     * over background. For an opaque foreground at factor 0.5, Math.round(127.5) gives alpha 128.
     * alphaFactor is not clamped here.
     */
    public static int blendColorAlpha(float alphaFactor, int background, int foreground) {
        return ColorHelper.compositeColors(ColorHelper.setAlphaComponent(foreground, Math.round(alphaFactor * Color.alpha(foreground))), background);
    }

    @Override
    public Object getVersionCode() {
        // Reading the flag list makes sure it is initialised.
        List<?> flags = FlagStore.entries;
        // The int cast narrows the looked-up value, which is then returned boxed as an Integer
        // through the Object return type.
        return (int) ca.x.a_6().c();
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void requireNonNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    public static final Outcome.Failure createFailure(Throwable exception) {
        ParameterChecks.checkNotNull(exception, "exception");
        return new Outcome.Failure(exception);
    }

    /**
     * Uses the identity hash rather than any overridden hashCode, so equal objects still print
     * differently; 255 prints as "ff". The hash is not guaranteed to be unique.
     */
    public static final String hexIdentity(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * The message is formatted only on failure. If the format string does not match args,
     * String.format throws its own exception instead of the AssertionError.
     */
    public static void assertTrue(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + String.format(format, args));
        }
    }

    /**
     * An empty list gives "/", but a non-empty list gets no leading slash: [a, b] gives "a/b" and
     * [a] gives "a". An empty segment, or one containing "/", does not survive a later splitPath.
     */
    public static String joinPath(List<String> list) {
        if (list.isEmpty()) {
            return "/";
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String segment : list) {
            if (!first) {
                sb.append("/");
            }
            sb.append(segment);
            first = false;
        }
        return sb.toString();
    }

    /**
     * The -1 limit keeps trailing empty pieces, but every empty piece is dropped anyway. So
     * "/a//b/" gives [a, b], and both "" and "/" give an empty list.
     */
    public static ArrayList<String> splitPath(String path) {
        ArrayList<String> segments = new ArrayList<>();
        for (String segment : path.split("/", -1)) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    /**
     * Two nulls are equal; a single null is not. After the size check, finding each key of bundle
     * in other proves the key sets match, so only one direction is iterated.
     */
    public static boolean bundlesEqual(Bundle bundle, Bundle other) {
        if (bundle == null || other == null) {
            return bundle == null && other == null;
        }
        if (bundle.size() != other.size()) {
            return false;
        }
        for (String key : bundle.keySet()) {
            if (!other.containsKey(key)) {
                return false;
            }
            Object value = bundle.get(key);
            Object otherValue = other.get(key);
            if (value == null || otherValue == null) {
                if (value != otherValue) {
                    return false;
                }
                continue;
            }
            if (value instanceof Bundle) {
                if (otherValue instanceof Bundle && bundlesEqual((Bundle) value, (Bundle) otherValue)) {
                    continue;
                }
                return false;
            }
            // Arrays of any component type are compared element by element through reflection,
            // which boxes primitives. A length mismatch, or a non-array on the other side, counts
            // as unequal.
            if (value.getClass().isArray()) {
                int length = Array.getLength(value);
                if (otherValue.getClass().isArray() && length == Array.getLength(otherValue)) {
                    for (int i = 0; i < length; i++) {
                        if (!ObjectsHelper.equal(Array.get(value, i), Array.get(otherValue, i))) {
                            return false;
                        }
                    }
                    continue;
                }
                return false;
            }
            if (!value.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Because T is erased, the cast checks nothing, and the Throwable, checked or not, is thrown
     * as is. The RuntimeException return type is never produced; it lets callers write throw
     * rethrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static final void throwIfFailure(Object obj) {
        if (obj instanceof Outcome.Failure) {
            throw rethrow(((Outcome.Failure) obj).exception);
        }
    }

    /**
     * WrappedContinuation supplies its own text. Others get toString, "@" and the identity hash.
     * If toString throws, the Throwable is wrapped in a Failure, and when exceptionOf reports it,
     * the class name takes the place of toString.
     */
    public static final String describeContinuation(TaskContinuation continuation) {
        if (continuation instanceof WrappedContinuation) {
            return continuation.toString();
        }
        Object description;
        try {
            description = continuation + "@" + hexIdentity(continuation);
        } catch (Throwable th) {
            description = createFailure(th);
        }
        return (String) (Outcome.exceptionOf(description) != null
                ? continuation.getClass().getName() + "@" + hexIdentity(continuation)
                : description);
    }

    public static AdSizeGroup buildAdSizes(Context context, List<xk1> sizes) {
        ArrayList<AdSize> adSizes = new ArrayList<>();
        for (xk1 size : sizes) {
            if (size.c) {
                adSizes.add(AdSize.FLUID);
                continue;
            }
            adSizes.add(new AdSize(size.a, size.b));
        }
        AdSize[] array = adSizes.toArray(new AdSize[adSizes.size()]);
        return new AdSizeGroup(context, array);
    }

    /**
     * Stores runtimeException only while the reference is null, so the first recorded failure
     * wins. If the compare-and-set fails but the reference reads null again, it was cleared in
     * between and the loop retries. Otherwise the existing value is kept.
     */
    public static void recordFailure(AtomicReference atomicReference, RuntimeException runtimeException) {
        while (true) {
            boolean set;
            if (atomicReference.compareAndSet(null, runtimeException)) {
                set = true;
            } else {
                if (atomicReference.get() == null) {
                    continue;
                }
                set = false;
            }
            if (set) {
                return;
            }
            if (atomicReference.get() != null) {
                return;
            }
        }
    }

    /**
     * For each index i below source.a(), a non-empty list c(b(i)) is sent to the sink in an l8
     * together with b(i) and the gap b(i + 1) - b(i). With b values 0, 100, 250 and a list at
     * index 0, the gap is 100. Zero or negative gaps are skipped. A non-empty list at the last
     * index throws, because no next value exists.
     */
    public static void emitSegments(n8 source, s8 sink) {
        for (int i = 0; i < source.a(); i++) {
            long time = source.b(i);
            List cues = source.c(time);
            if (!cues.isEmpty()) {
                if (i == source.a() - 1) {
                    throw new IllegalStateException();
                }
                long duration = source.b(i + 1) - source.b(i);
                if (duration > 0L) {
                    sink.d(new l8(cues, time, duration));
                }
            }
        }
    }
}
