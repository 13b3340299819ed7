// Stand-in for expo-modules-core: a JavaScript object argument, and how the host fills one in.
package expo.modules.kotlin.records

interface Record

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Field

/**
 * Converts a JavaScript value to [type]: an object becomes a record through its @Field properties
 * (the ones it leaves out keep their defaults), and a number becomes an Int or a Double.
 */
fun convertArgument(value: Any?, type: Class<*>): Any? = when {
  // A value that no branch converts passes through unchecked; expo-modules-core rejects an
  // argument of the wrong type.
  value is Map<*, *> && Record::class.java.isAssignableFrom(type) ->
    type.getDeclaredConstructor().newInstance().also { record ->
      for (field in type.declaredFields) {
        if (!field.isAnnotationPresent(Field::class.java) || !value.containsKey(field.name)) continue
        field.isAccessible = true
        field.set(record, convertArgument(value[field.name], field.type))
      }
    }
  value is Number && type.kotlin.javaObjectType == Int::class.javaObjectType -> value.toInt()
  value is Number && type.kotlin.javaObjectType == Double::class.javaObjectType -> value.toDouble()
  else -> value
}
