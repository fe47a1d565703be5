package app.holder

/** Key of a primitive constructor: its key type and primitive type. */
data class ConstructorKey(val keyType: Class<*>, val primitiveType: Class<*>)
