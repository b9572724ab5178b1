/*
 * Obtains an application Context without being handed one. getContext first calls a static
 * no-argument method that it looks up by reflection on a class named by a decrypted string. If
 * that call returns null, it falls back to findContextFromActivityThread, which reads private
 * fields of the main thread to pull a Context out of a stored record. On success the result is
 * wrapped in an ApplicationContextWrapper, whose base is null when both lookups come up empty.
 */
package mobi.ixtevan.mpqr;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ApplicationContextWrapper extends ContextWrapper {
    public ApplicationContextWrapper(Context base) {
        super(base);
    }

    public static Context getContext()
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchFieldException, NoSuchMethodException,
            InvocationTargetException {
        Class appGlobals=null;
        Context ctx=null;
        int step = 0;
        while(step==0) {
            // Each while loop increments step inside its own body, so each one runs exactly once
            // as a sequential block. Any reflection failure propagates as one of the declared
            // checked exceptions.
            appGlobals = Class.forName(StringCipher.decryptString(""));
            Method m= appGlobals.getDeclaredMethod(StringCipher.decryptString(""), (Class<?>[])null);
            // Passing a null receiver works only because the looked-up method is static; an
            // instance method invoked this way would throw.
            ctx = (Context) m.invoke((Object[])null, (Object[])null);
            step++;
        }
        while(step==1) {
            if (ctx == null) {
                ctx = findContextFromActivityThread();
            }
            ctx = new ApplicationContextWrapper(ctx);
            step++;
        }
        return ctx;
    }

    private static Context findContextFromActivityThread()
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchFieldException, NoSuchMethodException,
            InvocationTargetException {
        int step=0;
        Thread mainThread=null;
        while(step==0) {
            // The field lookup below uses the class of the main looper's thread object, not the
            // class of the calling thread.
            mainThread = Looper.getMainLooper().getThread();
            step++;
        }
        Class activityThread=null;
        Field mActivities=null;
        Object holder=null;
        Field actField=null;
        Object[] activityArray=null;
        while(step==1) {
            activityThread = Class.forName(StringCipher.decryptString(""));
            mActivities = mainThread.getClass().getDeclaredField(StringCipher.decryptString(""));
            step++;
        }
        while(step==2) {
            mActivities.setAccessible(true);

            // holder is the value of that private field; its own private field is cast to Object[]
            // below.
            holder = mActivities.get(mainThread);
            actField = holder.getClass().getDeclaredField(StringCipher.decryptString(""));
            step++;
        }
        while(step==3) {
            actField.setAccessible(true);
            activityArray = (Object[]) actField.get(holder);
            step++;
        }
        // The scan starts at index 1 and steps by 2, so a length-6 array checks slots 1, 3 and 5.
        // The first slot whose exact class equals the loaded class supplies the Context; if no
        // slot matches, the method returns null.
        int i=1;
        while(step==4) {
            if (i < activityArray.length) {
                Object activityRecord = activityArray[i];
                if (activityRecord != null
                        && activityRecord.getClass() == activityThread) {
                    Method getActivity = activityThread
                            .getDeclaredMethod(StringCipher.decryptString(""), (Class<?>[])null);
                    Context ctx = (Context) getActivity.invoke(activityRecord, (Object[])null);
                    return ctx;
                }
                i += 2;
            } else {
                return null;
            }
        }
        return null;
    }
}
