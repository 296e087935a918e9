package com.solralio

/**
 * Reads the in-process backend's records (stubs/api-server Store) for what the app sent that no answer shows back,
 * e.g. a user's language or push token: `backendUser("clients", id)["language"]`.
 */
object BackendState {

    private fun store(): Any {
        val server = TestBackend.server
        return server.javaClass.getDeclaredMethod("store").apply { isAccessible = true }.invoke(server)!!
    }

    /** The fields of a user record: kind is "clients" or "owners". */
    fun user(kind: String, id: String): Map<String, Any?> {
        val store = store()
        val users = store.javaClass.getDeclaredField(kind).apply { isAccessible = true }.get(store) as Map<*, *>
        val user = synchronized(store) { users[id.toInt()] } ?: return emptyMap()
        return user.javaClass.declaredFields.associate { it.isAccessible = true; it.name to it.get(user) }
    }
}
