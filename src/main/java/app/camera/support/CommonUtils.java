/*
 * Gathers stateless static helpers: string assembly for log and error text, logging through Logger
 * and android.util.Log, error reports wrapped in ValueNode, hash steps of the form (base + h) *
 * multiplier, adding SurfaceConfigs entries to K0_2 builders, and closing with checked exceptions
 * rethrown undeclared. The helpers do not call each other, except close, which relies on
 * sneakyThrow. Those taking a StringBuilder mutate it and return its whole contents, not just the
 * appended part.
 */
package app.camera.support;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import androidx.camera.core.impl.J0_2;
import androidx.camera.core.impl.K0_2;
import androidx.camera.core.impl.L0_2;
import androidx.camera.core.impl.N0_2;
import androidx.camera.core.impl.P0_2;


import io.trtc.tuikit.atomicx.basecomponent.theme.Font;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import listeners.Listener;
import listeners.ListenerAdapter;
import support.SurfaceConfigs;
import registration.Registrar;
import reporting.ErrorReport;
import reporting.ReportFields;
import util.IntChecks;
import logging.Logger;
import values.ValueHolder;
import values.ValueNode;

public abstract class CommonUtils {
    /**
     * Logs prefix followed by value under the given tag, e.g. ("fps=", "30", "Cam") logs "fps=30"
     * under "Cam".
     */
    public static void logWithTag(String prefix, String value, String tag) {
        StringBuilder builder = new StringBuilder(prefix).append(value);
        Logger.log(tag, builder.toString());
    }

    /**
     * Fails the deferred with a FailureMessage carrying the text, so code awaiting it gets that
     * exception.
     */
    public static void failWithMessage(String message, kotlinx.coroutines.CompletableDeferred<?> continuation) {
        continuation.completeExceptionally(new FailureMessage(message));
    }

    /**
     * The third argument is the Log tag and the second, followed by the code, is the text: (7,
     * "err ", "Cam") logs "err 7" at error level under "Cam".
     */
    public static void logErrorWithCode(int code, String tag, String message) {
        String msg = new StringBuilder(tag).append(code).toString();
        Log.e(message, msg);
    }

    /**
     * Builds the same report and ValueNode as createFailure but returns neither, so any effect
     * comes from their constructors.
     */
    public static void reportFailure(String firebaseCategory, String exceptionCategory, String message) {
        ErrorReport exception = new ErrorReport(firebaseCategory, exceptionCategory, message);
        new ValueNode(exception);
    }

    /**
     * Integer.hashCode returns the value itself, so (5, 10, 31) gives (5 + 10) * 31 = 465; large
     * inputs wrap around on int overflow.
     */
    public static int combineHash(int value, int base, int multiplier) {
        int sum = Integer.hashCode(value) + base;
        return sum * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so (0, 31, true) yields 1231 * 31 =
     * 38161.
     */
    public static int combineHashWithFlag(int base, int multiplier, boolean flag) {
        return (base + Boolean.hashCode(flag)) * multiplier;
    }

    /**
     * A null font throws NullPointerException from hashCode.
     */
    public static int combineHashWithFont(Font font, int base, int multiplier) {
        return (base + font.hashCode()) * multiplier;
    }

    /**
     * Adds an entry built from value and info with priority P0_2.e to oldBuilder, records
     * newBuilder in the list, and hands back a newly constructed K0_2.
     */
    public static K0_2 addToBuilderAndReturnNew(N0_2 value, L0_2 info, K0_2 oldBuilder, ArrayList newBuilders, K0_2 newBuilder) {
        oldBuilder.a(SurfaceConfigs.create(value, info, P0_2.e));
        newBuilders.add(newBuilder);
        return new K0_2();
    }

    /**
     * Same list step as addToBuilderAndReturnNew, without adding an entry to any builder.
     */
    public static K0_2 appendBuilder(ArrayList newBuilders, K0_2 newBuilder) {
        newBuilders.add(newBuilder);
        return new K0_2();
    }

    /**
     * Unlike reportFailure, returns the node to the caller.
     */
    public static ValueNode createFailure(String errorReason, String errorMessage, String name) {
        ErrorReport exception = new ErrorReport(errorReason, errorMessage, name);
        return new ValueNode(exception);
    }

    /**
     * With (640, "w=", "px") the result is "w=640px".
     */
    public static String buildString3(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value); // converts int to string
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Alternates strings and ints, e.g. ("[", 640, "x", 480, "]") gives "[640x480]".
     */
    public static String buildString5(String input1, int input2, String input3, int input4, String input5) {
        StringBuilder builder = new StringBuilder(input1);
        builder.append(input2);
        builder.append(input3);
        builder.append(input4);
        builder.append(input5);
        return builder.toString();
    }

    /**
     * Null arguments become "null" in the result.
     */
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat4(String input1, String input2, String input3, String input4) {
        // The StringBuilder constructor throws NullPointerException for a null first argument,
        // while later null strings are appended as "null"; the same holds for the other helpers
        // that start from input1 or prefix.
        StringBuilder builder = new StringBuilder(input1);
        builder.append(input2);
        builder.append(input3);
        builder.append(input4);
        return builder.toString();
    }

    /**
     * Appends to the caller's builder, so the result includes whatever it held before, and the
     * builder keeps the new text.
     */
    public static String appendTwoAndGet(String input1, String input2, StringBuilder builder) {
        builder.append(input1);
        builder.append(input2);
        return builder.toString();
    }

    /**
     * The throwable is appended through String.valueOf, giving its class name, plus ": " and the
     * message when there is one.
     */
    public static String formatThrowable(String input1, Throwable input2, String input3, String input4) {
        StringBuilder builder = new StringBuilder(input1);
        builder.append(input2);
        builder.append(input3);
        builder.append(input4);
        return builder.toString();
    }

    /**
     * Floats use Float.toString formatting, so appending 2f and 'x' adds "2.0x".
     */
    public static String appendFloatChar(StringBuilder builder, float floatValue, char charValue) {
        builder.append(floatValue);
        builder.append(charValue);
        return builder.toString();
    }

    public static String appendIntChar(StringBuilder builder, int intValue, char charValue) {
        builder.append(intValue);
        builder.append(charValue);
        return builder.toString();
    }

    public static String appendIntString(StringBuilder builder, int intValue, String stringValue) {
        builder.append(intValue);
        builder.append(stringValue);
        return builder.toString();
    }

    /**
     * Booleans append as "true" or "false".
     */
    public static String appendBoolChar(StringBuilder builder, boolean boolValue, char charValue) {
        builder.append(boolValue);
        builder.append(charValue);
        return builder.toString();
    }

    /**
     * Same text as buildString5, but returns the builder so callers can keep appending.
     */
    public static StringBuilder newFormattedBuilder(String input1, int input2, String input3, int input4, String input5){
        StringBuilder builder = new StringBuilder(input1);
        builder.append(input2);
        builder.append(input3);
        builder.append(input4);
        builder.append(input5);
        return builder;
    }

    /**
     * Checks the five values in argument order, one IntChecks.check call each.
     */
    public static void validateInts(int int1, int int2, int int3, int int4, int int5) {
        IntChecks.check(int1);
        IntChecks.check(int2);
        IntChecks.check(int3);
        IntChecks.check(int4);
        IntChecks.check(int5);
    }

    /**
     * As in logErrorWithCode, the third argument is the tag and prefix plus value is the text,
     * here sent through Logger.
     */
    public static void logIntMessage(int value, String prefix, String message) {
        String logMessage = new StringBuilder(prefix).append(value).toString();
        Logger.log(message, logMessage);
    }

    /**
     * Values are boxed and put key1 first, so if both keys are equal the map keeps value2.
     */
    public static void putTwo(int value1, HashMap map, String key1, int value2, String key2) {
        map.put(key1, Integer.valueOf(value1));
        map.put(key2, Integer.valueOf(value2));
    }

    /**
     * The registrar receives a new ListenerAdapter wrapping the listener rather than the listener
     * itself.
     */
    public static void registerListener(Listener listener, Registrar registrar) {
        ListenerAdapter callback = new ListenerAdapter(listener);
        registrar.register(callback);
    }

    /**
     * Adds tagBundle first, then one entry built from key and valueProducer at the given priority.
     */
    public static void addTwo(K0_2 builder, P0_2 tagBundle, N0_2 key, L0_2 valueProducer, J0_2 priority) {
        builder.a(tagBundle);
        builder.a(SurfaceConfigs.create(key, valueProducer, priority));
    }

    /**
     * Both entries share priority P0_2.e and are added in argument order.
     */
    public static void addTwoPairs(N0_2 key1, L0_2 producer1, K0_2 builder, N0_2 key2, L0_2 producer2) {
        J0_2 priority = P0_2.e;
        builder.a(SurfaceConfigs.create(key1, producer1, priority));
        builder.a(SurfaceConfigs.create(key2, producer2, priority));
    }

    /**
     * Passes a fresh ValueHolder made from the holder's current value, not the holder itself, to
     * ReportFields.put.
     */
    public static void putValue(ValueHolder holder, String key, Object value) {
        ReportFields.put(key, value, ValueHolder.of(holder.get()));
    }

    /**
     * Calls close() on the argument; any throwable from it, checked or not, reaches the caller
     * unchanged through sneakyThrow.
     */
    public static void close(AutoCloseable closeable){
        try {
            if(closeable instanceof AutoCloseable){
                ((AutoCloseable) closeable).close();
            }else if(closeable instanceof ExecutorService){
                ExecutorService executor = (ExecutorService) closeable;
                if (executor == ForkJoinPool.commonPool()) {
                    return;
                }
                boolean terminated = executor.isTerminated();
                if (!terminated) {
                    executor.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            // Wait until tasks finish
                            terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executor.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            } else if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
            } else if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
            } else if (closeable instanceof MediaDrm) {
                ((MediaDrm) closeable).release();
            }  else{
                // Reached for a null argument, which fails every instanceof test; this exception
                // is then rethrown by the catch below.
                throw new IllegalArgumentException();
            }
        }catch (Throwable thrown){
            // sneakyThrow always throws itself, so this throw statement only satisfies the
            // compiler's flow checks.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws ClassCastException for any non-null argument and returns normally for null.
     */
    public static void requireNull(Object object) {
        if (object != null) {
            throw new ClassCastException();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at runtime, so the original throwable propagates
        // with its own type.
        throw (T) thrown;
    }
}
