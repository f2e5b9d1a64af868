package com.example.platformcore.utils

/**
 * Reflection helpers to reach private members of framework/library classes.
 */
object JavaUtil {

    /** The value of field [field] declared in [cls] on [target]. */
    fun getFieldValue(cls: Class<*>, target: Any, field: String): Any? {
        val f = cls.getDeclaredField(field)
        f.isAccessible = true
        return f.get(target)
    }

    /** Calls method [method] declared in [cls] on [target] with [args]. */
    fun invoke(cls: Class<*>, target: Any, method: String, vararg args: Any?): Any? {
        val m = cls.declaredMethods.firstOrNull { m ->
            m.name == method && m.parameterTypes.size == args.size &&
                m.parameterTypes.withIndex().all { (i, t) -> args[i] == null && !t.isPrimitive || args[i] != null && box(t).isInstance(args[i]) }
        } ?: throw NoSuchMethodException("${cls.name}.$method with ${args.size} argument(s)")
        m.isAccessible = true
        return m.invoke(target, *args)
    }

    private fun box(t: Class<*>): Class<*> = when (t) {
        java.lang.Integer.TYPE -> java.lang.Integer::class.java
        java.lang.Long.TYPE -> java.lang.Long::class.java
        java.lang.Boolean.TYPE -> java.lang.Boolean::class.java
        java.lang.Float.TYPE -> java.lang.Float::class.java
        java.lang.Double.TYPE -> java.lang.Double::class.java
        java.lang.Short.TYPE -> java.lang.Short::class.java
        java.lang.Byte.TYPE -> java.lang.Byte::class.java
        java.lang.Character.TYPE -> java.lang.Character::class.java
        else -> t
    }
}
