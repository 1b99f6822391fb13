/*
 * Wraps Java reflection lookups and calls so that failures come back as null instead of
 * exceptions. Each function first asks CrashShieldHandler whether ReflectionHelper is marked as
 * crashing, and returns null at once if so. Otherwise it runs one reflective step and treats the
 * expected failure exceptions as a silent null. Any other throwable is passed to handleThrowable.
 * The lookups yield the Class and Method that invokeMethod takes.
 */
package reflection

import android.content.Context
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import androidx.annotation.Keep
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Null means a miss, an unexpected error handed to CrashShieldHandler, or CrashShieldHandler reporting this class as
 * crashing.
 */
object ReflectionHelper {

    @JvmStatic
    @Keep
    fun loadClass(className: String): Class<*>? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) return null
        return try {
            // Class.forName resolves through this object's class loader and initializes the class.
            // loadClassWithContext asks the Context's loader instead.
            Class.forName(className)
        } catch (_: ClassNotFoundException) {
            null
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ReflectionHelper::class.java)
            null
        }
    }
    @JvmStatic
    @Keep
    fun loadClassWithContext(context: Context, className: String): Class<*>? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) return null
         return try {
            context.classLoader.loadClass(className)
        } catch (_: ClassNotFoundException) {
            null
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ReflectionHelper::class.java)
            null
        }
    }

    @JvmStatic
    @Keep
    fun findDeclaredMethod(
        clazz: Class<*>,
        methodName: String,
        vararg args: Class<*>
    ): Method? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) return null
        return try {
            // getDeclaredMethod matches any visibility but only methods declared on clazz itself.
            // getMethod in findPublicMethod matches public methods, including inherited ones.
            clazz.getDeclaredMethod(methodName, *args)
        } catch (_: NoSuchMethodException) {
            null
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ReflectionHelper::class.java)
            null
        }
    }

    @JvmStatic
    @Keep
    fun findPublicMethod(
        clazz: Class<*>,
        methodName: String,
        vararg args: Class<*>
    ): Method? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) return null
        return try {
            clazz.getMethod(methodName, *args)
        } catch (_: NoSuchMethodException) {
            null
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ReflectionHelper::class.java)
            null
        }
    }

    @JvmStatic
    @Keep
    fun invokeMethod(
        clazz: Class<*>,
        method: Method,
        instance: Any?,
        vararg args: Any
    ): Any? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) return null
        return try {
            // A null instance passes through for static methods. A non-null instance that is not a
            // clazz makes cast throw ClassCastException, which the outer catch reports.
            val castInstance = if (instance != null) clazz.cast(instance) else instance
            // Access errors and exceptions thrown by the invoked method itself return null
            // unreported. A wrong argument list reaches the outer catch.
            try {
                method.invoke(castInstance, *args)
            } catch (_: IllegalAccessException) {
                null
            } catch (_: InvocationTargetException) {
                null
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ReflectionHelper::class.java)
            null
        }
    }

}
