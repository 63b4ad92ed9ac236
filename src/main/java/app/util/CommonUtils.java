/*
 * Static helpers shared across the app, none of which keeps state. They cover small arithmetic,
 * string building with or without a preset StringBuilder capacity, view inflation, and wrappers
 * around Parcel, binder and Preconditions calls. The append methods that take a builder change
 * that builder and return its full text, so earlier contents are part of the result. Capacity
 * arguments only size the initial buffer; they never limit the output length.
 */
package app.util;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;

import d.e.b.a.e.g.g_2;
import d.e.b.a.i.a.BR;
import d.e.b.a.i.a.DR;
import d.e.b.a.i.a.Gu;

import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;

public class CommonUtils
{
    /**
     * Maps the input linearly: subtract the base, multiply by the range factor, add the output
     * base. Example: input 5, base 2, range 3 and output base 1 give (5-2)*3+1 = 10.
     */
    public static float scaleAndOffset(
            float input, float inputBase, float inputRange, float outputBase)
    {
        return (input - inputBase) * inputRange + outputBase;
    }

    /**
     * Uses String.valueOf, so null counts as the four-character text "null". Example: value 123
     * with offset 2 gives 5.
     */
    public static int lengthWithOffset(
            Object value, int offset)
    {
        return String.valueOf(value).length() + offset;
    }

    /**
     * Logs the message and cause through g_2.c, then returns a new RemoteException rather than
     * throwing it. The message and cause are not attached to that exception.
     */
    public static RemoteException remoteError(
            String logMessage, Throwable e)
    {
        g_2.c(logMessage, e);
        return new RemoteException();
    }

    /**
     * Inflates with the parent's context. The container and attach flag go to LayoutInflater
     * unchanged, so true attaches the view to the container and returns the container instead of
     * the view.
     */
    public static View inflateView(
            ViewGroup parent, int layoutId, ViewGroup container, boolean attachToRoot)
    {
        return LayoutInflater.from(parent.getContext())
                .inflate(layoutId, container, attachToRoot);
    }

    /**
     * The binder is read before the parcel is recycled, because recycling first would discard the
     * reply data. After this call the caller must not use the parcel again.
     */
    public static IObjectWrapper readBinderResult(
            Parcel parcel)
    {
        IObjectWrapper binderFactory = IObjectWrapper.Stub.asInterface(
                parcel.readStrongBinder());
        parcel.recycle();
        return binderFactory;
    }

    /**
     * Stores both objects as one Pair under id, replacing any entry already held at that id.
     */
    public static void putPair(
            Object loader, Object foundLoader, SparseArray sparseArray, int id)
    {
        final Pair loaderPair = new Pair<>(loader, foundLoader);
        sparseArray.put(id, loaderPair);
    }

    /**
     * Example: a builder holding "a", obj 1 and delimiter ',' leave the builder as "a1," and
     * return "a1,".
     */
    public static String appendObjChar(
            StringBuilder stringBuilder, Object obj, char delimiter)
    {
        stringBuilder.append(obj);
        stringBuilder.append(delimiter);
        return stringBuilder.toString();
    }

    /**
     * Appends the parser's position description and then the suffix, giving text that names where
     * parsing stood.
     */
    public static String appendParserPosition(
            XmlPullParser xmlPullParser, StringBuilder stringBuilder, String suffix)
    {
        stringBuilder.append(xmlPullParser.getPositionDescription());
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    /**
     * Same pattern as the other append helpers: the two strings go onto the given builder, and its
     * whole text is returned.
     */
    public static String appendStrStr(
            StringBuilder stringBuilder, String str1, String str2)
    {
        stringBuilder.append(str1);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    public static String appendObjStr(
            StringBuilder stringBuilder, Object obj, String str)
    {
        stringBuilder.append(obj);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    public static String appendExceptionLabel(
            RecyclerView grid, StringBuilder sb)
    {
        // Adds the RecyclerView's exceptionLabel text to sb and returns the whole builder text.
        sb.append(grid.exceptionLabel());
        return sb.toString();
    }

    public static String appendLabels(
            d.e.f.d.a_2 labelSource, StringBuilder sb)
    {
        // l() is appended before j(), and the order of these two calls sets the order in the
        // result.
        sb.append(labelSource.l());
        sb.append(labelSource.j());
        return sb.toString();
    }

    /**
     * Example: capacity 16, "id=" and 42 give "id=42". A capacity smaller than the result only
     * makes the builder grow.
     */
    public static String concatWithCapacityStrInt(
            int capacity, String strA, int intA)
    {
        return new StringBuilder(capacity)
                .append(strA)
                .append(intA)
                .toString();
    }

    public static String concatWithCapacityStrLong(
            int capacity, String strA, long longA)
    {
        return new StringBuilder(capacity)
                .append(strA)
                .append(longA)
                .toString();
    }

    public static String concatWithCapacityStrStr(
            int capacity, String strA, String strB)
    {
        return new StringBuilder(capacity)
                .append(strA)
                .append(strB)
                .toString();
    }

    public static String concatWithCapacityStrStrStr(
            int capacity, String strA, String strB, String strC)
    {
        return new StringBuilder(capacity)
                .append(strA)
                .append(strB)
                .append(strC)
                .toString();
    }

    public static String concatStrInt(
            String strA, int intA)
    {
        // Java string concatenation turns a null strA into "null". Example: "n" and 7 give "n7".
        return strA + intA;
    }

    public static String concatStrStr(
            String strA, String strB)
    {
        return strA + strB;
    }

    public static String concatWithCapacityStrIntStrInt(
            int capacity, String strA, int intA, String strB, int intB)
    {
        return new StringBuilder(capacity)
                .append(strA)
                .append(intA)
                .append(strB)
                .append(intB)
                .toString();
    }

    public static String concatWithCapacityStrStrStrStr(
            int capacity, String strA, String strB, String strC, String strD)
    {
        return new StringBuilder(capacity)
                .append(strA)
                .append(strB)
                .append(strC)
                .append(strD)
                .toString();
    }

    /**
     * mPrefix is the log tag, and mDebugTag followed by obj is the message, written at verbose
     * level.
     */
    public static void logVerbose(
            String mDebugTag, Object obj, String mPrefix)
    {
        Log.v(mPrefix, mDebugTag + obj);
    }

    public static String concatStrObjStrObj(
            String mDebugTag, Object obj, String mPrefix, Object discoShow)
    {
        // Plain concatenation in argument order; a null in any position appears as "null".
        return mDebugTag + obj + mPrefix + discoShow;
    }

    public static String concatStrStrStr(
            String strA, String strB, String strC)
    {
        return strA + strB + strC;
    }

    public static String concatStrObjStr(
            String mPrefix, Object obj, String mError)
    {
        return mPrefix + obj + mError;
    }

    public static String concatStrObj(
            String mPrefix, Object obj)
    {
        return mPrefix + obj;
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending, as the navigation
     * listener does.
     */
    public static StringBuilder startBuilder(
            String mAppVersion)
    {
        return new StringBuilder().append(mAppVersion);
    }

    public static StringBuilder buildStrStrStr(
            String string, String value, String languageVersion)
    {
        return new StringBuilder().append(string).append(value).append(languageVersion);
    }

    public static StringBuilder buildStrStr(
            String mUrl, String item)
    {
        return new StringBuilder().append(mUrl).append(item);
    }

    public static StringBuilder buildStrObjStr(
            String mUrl, Object value, String item)
    {
        return new StringBuilder().append(mUrl).append(value).append(item);
    }

    /**
     * Unlike the concatWithCapacity methods, this returns the builder itself for further appends.
     */
    public static StringBuilder buildStrStrStrStr(
            int capacity, String strA, String strB, String strC, String strD)
    {
        return new StringBuilder(capacity)
                .append(strA)
                .append(strB)
                .append(strC)
                .append(strD);
    }

    public static void transactWithBinder(
            BR remoteTransactor, IInterface binder, int transactionId)
    {
        // Takes a parcel from remoteTransactor.b(), passes it with binder to DR.a, then passes
        // transactionId and that same parcel to remoteTransactor.b. The parcel is filled before
        // that last call.
        Parcel data = remoteTransactor.b();
        DR.a(data, binder);
        remoteTransactor.b(transactionId, data);
    }

    public static Gu newExecutorTask(
            Object endpoint, Executor executor, String processName)
    {
        // Builds the Gu from endpoint and executor, then passes it with processName to g_2.a
        // before returning it.
        Gu executorTask = new Gu<>(endpoint, executor);
        g_2.a(executorTask, processName);
        return executorTask;
    }

    public static void checkWithMessage(
            int capacity, String strA, int intA, boolean assertion)
    {
        // The message is built on every call, even when assertion is true. When assertion is
        // false, Preconditions.checkArgument throws IllegalArgumentException with that message;
        // for example, "index " and 5 give "index 5".
        Preconditions.checkArgument(assertion, new StringBuilder(capacity)
                .append(strA)
                .append(intA)
                .toString());
    }
}
